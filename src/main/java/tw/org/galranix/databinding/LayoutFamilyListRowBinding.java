/*
 * Binds the layout_family_list_row layout, a LinearLayout root holding an ImageView and two
 * TextViews, txt_family_name and txt_family_push_open. The layout is either inflated here,
 * optionally into a parent, or an existing view is passed to bind. bind looks up the three
 * children in order and returns a binding only when all of them are found.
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

@SuppressWarnings("javadoc")
public final class LayoutFamilyListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView txtFamilyName;

  @NonNull
  public final TextView txtFamilyPushOpen;

  private LayoutFamilyListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull TextView txtFamilyName, @NonNull TextView txtFamilyPushOpen) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.txtFamilyName = txtFamilyName;
    this.txtFamilyPushOpen = txtFamilyPushOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater. With a parent and
    // attachToParent false, the row gets the parent's layout parameters but stays unattached.
    View root = inflater.inflate(R.layout.layout_family_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order imageView3, txt_family_name, txt_family_push_open. If, say, the
    // second lookup returns null, id still equals R.id.txt_family_name when the block is left, and
    // the exception names that view.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.txt_family_name;
      TextView txtFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyName == null) {
        break missingId;
      }

      id = R.id.txt_family_push_open;
      TextView txtFamilyPushOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyPushOpen == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutFamilyListRowBinding((LinearLayout) rootView, imageView3, txtFamilyName,
          txtFamilyPushOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
