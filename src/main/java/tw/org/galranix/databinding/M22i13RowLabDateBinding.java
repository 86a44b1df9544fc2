/*
 * Binds the m22i13_row_lab_date layout, a LinearLayout root with two required TextViews looked up
 * by a date id and a name id, into a typed object. The inflate overloads end in bind, which throws
 * if either view is missing.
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

public final class M22i13RowLabDateBinding implements ViewBinding {
  /**
   * No public field aliases the root, so it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtM22i13RowLabDate;

  @NonNull
  public final TextView txtM22i13RowLabName;

  private M22i13RowLabDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtM22i13RowLabDate, @NonNull TextView txtM22i13RowLabName) {
    this.rootView = rootView;
    this.txtM22i13RowLabDate = txtM22i13RowLabDate;
    this.txtM22i13RowLabName = txtM22i13RowLabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i13RowLabDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i13RowLabDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it when attachToParent is true, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.m22i13_row_lab_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i13RowLabDateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The date id is tried first, so a row missing both views reports txt_m22i13_row_lab_date and
    // never searches for the name.
    missingId: {
      id = R.id.txt_m22i13_row_lab_date;
      TextView txtM22i13RowLabDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i13RowLabDate == null) {
        break missingId;
      }

      id = R.id.txt_m22i13_row_lab_name;
      TextView txtM22i13RowLabName = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i13RowLabName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing child is
      // reported ahead of a wrong root type.
      return new M22i13RowLabDateBinding((LinearLayout) rootView, txtM22i13RowLabDate,
          txtM22i13RowLabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
