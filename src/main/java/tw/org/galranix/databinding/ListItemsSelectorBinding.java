/*
 * Binds the list_items_selector row layout, whose root LinearLayout holds an arrow ImageView and a
 * TextView. Both inflate overloads end in bind. bind looks up the arrow first and the text second,
 * and builds the binding only when both exist; otherwise it throws with the first missing view's
 * resource name.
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

public final class ListItemsSelectorBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView imgItemSelectorArrow;
    @NonNull public final TextView txtListItem;

    private ListItemsSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgItemSelectorArrow, @NonNull TextView txtListItem) {
        this.rootView = rootView;
        this.imgItemSelectorArrow = imgItemSelectorArrow;
        this.txtListItem = txtListItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemsSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the row's own root is returned. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.list_items_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemsSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block and falls through to the throw, with id still set to the
        // lookup that failed.
        missingId: {
            // The arrow is checked first, so when both children are missing the error names
            // img_item_selector_arrow, not txtListItem.
            id = R.id.img_item_selector_arrow;
            ImageView imgItemSelectorArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgItemSelectorArrow == null) {
                break missingId;
            }

            id = R.id.txtListItem;
            TextView txtListItem = ViewBindings.findChildViewById(rootView, id);
            if (txtListItem == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root is cast to LinearLayout only at
            // this point.
            return new ListItemsSelectorBinding((LinearLayout) rootView, imgItemSelectorArrow, txtListItem);
        }
        // The resource name comes from the ID left in id. For example, a missing txtListItem alone
        // gives a message ending in id/txtListItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
