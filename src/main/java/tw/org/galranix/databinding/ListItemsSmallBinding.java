/*
 * Binds the list_items_small row layout, whose root LinearLayout holds one TextView. Both inflate
 * overloads end in bind. bind finds that TextView by ID and returns the binding, or throws with
 * the view's resource name when it is absent.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class ListItemsSmallBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView txtListItem;

    private ListItemsSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView txtListItem) {
        this.rootView = rootView;
        this.txtListItem = txtListItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemsSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemsSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the row's own root is returned. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.list_items_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemsSmallBinding bind(@NonNull View rootView) {
        // With a single child there is only one point of failure, so no labeled block is needed
        // and the missing case throws directly.
        int id = R.id.txtListItem;
        TextView txtListItem = ViewBindings.findChildViewById(rootView, id);
        if (txtListItem == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout, even when
        // txtListItem was found.
        return new ListItemsSmallBinding((LinearLayout) rootView, txtListItem);
    }
}
