/*
 * Binds a LinearLayout root to a nested LinearLayout and a TextView found beneath it by id,
 * keeping both in final fields. The inflate overloads create the tree and call bind. bind builds
 * the object only when both lookups succeed and otherwise throws a NullPointerException naming the
 * first missing id.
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

public final class M22i09RowHealtheduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvM22i09Row;

  @NonNull
  public final TextView txtM22i09RowEduItem;

  private M22i09RowHealtheduBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvM22i09Row, @NonNull TextView txtM22i09RowEduItem) {
    this.rootView = rootView;
    this.lvM22i09Row = lvM22i09Row;
    this.txtM22i09RowEduItem = txtM22i09RowEduItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i09RowHealtheduBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i09RowHealtheduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row layout params for that
    // container. The explicit addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m22i09_row_healthedu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i09RowHealtheduBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The nested LinearLayout is looked up first. If both views are absent, only lv_m22i09_row
      // is reported.
      id = R.id.lv_m22i09_row;
      LinearLayout lvM22i09Row = ViewBindings.findChildViewById(rootView, id);
      if (lvM22i09Row == null) {
        break missingId;
      }

      id = R.id.txt_m22i09_row_edu_item;
      TextView txtM22i09RowEduItem = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i09RowEduItem == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, separate from the nested lvM22i09Row
      // found above.
      return new M22i09RowHealtheduBinding((LinearLayout) rootView, lvM22i09Row,
          txtM22i09RowEduItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
