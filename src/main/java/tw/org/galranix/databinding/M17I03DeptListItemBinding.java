/*
 * Wraps the list-item layout m17_i03_dept_list_item, an ImageView and a TextView under a
 * ConstraintLayout root, in typed fields. inflate creates the item view, adds it to a parent if
 * asked, and passes it to bind. bind looks up img_arrow and then tv_content1, and throws if either
 * is absent.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M17I03DeptListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvContent1;

  private M17I03DeptListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull TextView tvContent1) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvContent1 = tvContent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M17I03DeptListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the item's root gets no parent-based layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M17I03DeptListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the item's root, which bind needs;
    // when asked, attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.m17_i03_dept_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M17I03DeptListItemBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. For example, if img_arrow is found but tv_content1 is
    // not, id holds R.id.tv_content1 when the exception is built.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new M17I03DeptListItemBinding((ConstraintLayout) rootView, imgArrow, tvContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
