/*
 * Binds the list_items row layout, whose root LinearLayout holds an ImageView and a TextView. Both
 * inflate overloads end in bind. bind finds the two children by ID and builds the binding only
 * when both exist; otherwise it throws with the missing view's resource name.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class ListItemsBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView imageView1;
    @NonNull public final TextView txtListItem;

    private ListItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
            @NonNull TextView txtListItem) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.txtListItem = txtListItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the row's own root is returned. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.list_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path after it can still read the last
        // ID tried.
        int id;
        // The labeled block gives one shared exit for failure: each break skips the return and
        // falls through to the throw below.
        missingId: {
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.txtListItem;
            TextView txtListItem = ViewBindings.findChildViewById(rootView, id);
            if (txtListItem == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root is cast to LinearLayout only at
            // this point.
            return new ListItemsBinding((LinearLayout) rootView, imageView1, txtListItem);
        }
        // For example, if imageView1 is present and txtListItem is absent, id is R.id.txtListItem
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
