/*
 * Wraps one inflated m999i02_row_reorder_function layout: a LinearLayout root holding an ImageView
 * and a TextView, both found by ID in bind. inflate builds the tree without attaching it by
 * default and then calls bind, which throws a NullPointerException naming the first absent ID.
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

public final class M999i02RowReorderFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRowReorder;

  @NonNull
  public final TextView txtM999i02RowFunctionName;

  /**
   * Private; only bind calls it, after both lookups succeeded, so neither field is ever null.
   */
  private M999i02RowReorderFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRowReorder, @NonNull TextView txtM999i02RowFunctionName) {
    this.rootView = rootView;
    this.imgRowReorder = imgRowReorder;
    this.txtM999i02RowFunctionName = txtM999i02RowFunctionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M999i02RowReorderFunctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M999i02RowReorderFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row's own LinearLayout; with true, inflate
    // would return the parent and the cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.m999i02_row_reorder_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M999i02RowReorderFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_row_reorder;
      ImageView imgRowReorder = ViewBindings.findChildViewById(rootView, id);
      if (imgRowReorder == null) {
        break missingId;
      }

      // Checked second, so if both IDs are missing only img_row_reorder is named in the exception.
      id = R.id.txt_m999i02_row_function_name;
      TextView txtM999i02RowFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (txtM999i02RowFunctionName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root type throws ClassCastException here
      // even when both children were found.
      return new M999i02RowReorderFunctionBinding((LinearLayout) rootView, imgRowReorder,
          txtM999i02RowFunctionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
