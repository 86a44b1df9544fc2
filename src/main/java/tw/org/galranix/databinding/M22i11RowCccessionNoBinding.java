/*
 * Binds the m22i11_row_cccession_no layout, a LinearLayout root with one required date TextView,
 * into a typed object. The inflate overloads end in bind, which either returns a fully populated
 * binding or throws.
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

public final class M22i11RowCccessionNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout lvM22i11Row;

  @NonNull
  public final TextView txtM22i11RowDate;

  private M22i11RowCccessionNoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvM22i11Row, @NonNull TextView txtM22i11RowDate) {
    this.rootView = rootView;
    this.lvM22i11Row = lvM22i11Row;
    this.txtM22i11RowDate = txtM22i11RowDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i11RowCccessionNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i11RowCccessionNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m22i11_row_cccession_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i11RowCccessionNoBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup because findChildViewById checks only children of the root.
    // A root of another type throws a ClassCastException before any id is searched.
    LinearLayout lvM22i11Row = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txt_m22i11_row_date;
      TextView txtM22i11RowDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i11RowDate == null) {
        break missingId;
      }

      return new M22i11RowCccessionNoBinding((LinearLayout) rootView, lvM22i11Row, txtM22i11RowDate
          );
    }
    // Reached only when the date view is missing, so id then always holds txt_m22i11_row_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
