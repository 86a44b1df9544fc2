/*
 * Binds the list_items_deluxe row layout, whose root LinearLayout holds an ImageView and a
 * TextView under the same IDs the plain list row uses. Both inflate overloads end in bind. bind
 * finds the two children, in order, and builds the binding only when both exist; otherwise it
 * throws with the first missing view's resource name.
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

public final class ListItemsDeluxeBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView imageView1;
    @NonNull public final TextView txtListItem;

    private ListItemsDeluxeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView1, @NonNull TextView txtListItem) {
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
    public static ListItemsDeluxeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemsDeluxeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the row's own root is returned. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.list_items_deluxe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemsDeluxeBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block and falls through to the throw, with id still set to the
        // lookup that failed.
        missingId: {
            id = R.id.imageView1;
            // The local is named imageView but ends up in the imageView1 field through the
            // constructor.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.txtListItem;
            TextView txtListItem = ViewBindings.findChildViewById(rootView, id);
            if (txtListItem == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root is cast to LinearLayout only at
            // this point.
            return new ListItemsDeluxeBinding((LinearLayout) rootView, imageView, txtListItem);
        }
        // For example, if neither child exists, the first break fires with id equal to
        // R.id.imageView1, so only that resource is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
