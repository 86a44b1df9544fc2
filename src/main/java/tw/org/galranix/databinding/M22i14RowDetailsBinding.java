/*
 * Wraps the view tree of the m22i14_row_details layout, one row showing a description, a
 * reference, a unit and a value. inflate reads the layout and passes its root to bind. bind looks
 * up a linear layout and four text views by id and returns a binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * instance keeps only the final view references it was built with.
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

public final class M22i14RowDetailsBinding implements ViewBinding {
  /**
   * Root of the row. bind casts its argument to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.ll_m22i14_row, the same id name that M22i14RowTitleBinding looks up in its own
   * layout.
   */
  @NonNull
  public final LinearLayout llM22i14Row;

  @NonNull
  public final TextView txtM22i14RowLabDesc;

  @NonNull
  public final TextView txtM22i14RowLabRef;

  @NonNull
  public final TextView txtM22i14RowLabUnit;

  @NonNull
  public final TextView txtM22i14RowLabValue;

  private M22i14RowDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llM22i14Row,
      @NonNull TextView txtM22i14RowLabDesc, @NonNull TextView txtM22i14RowLabRef,
      @NonNull TextView txtM22i14RowLabUnit, @NonNull TextView txtM22i14RowLabValue) {
    this.rootView = rootView;
    this.llM22i14Row = llM22i14Row;
    this.txtM22i14RowLabDesc = txtM22i14RowLabDesc;
    this.txtM22i14RowLabRef = txtM22i14RowLabRef;
    this.txtM22i14RowLabUnit = txtM22i14RowLabUnit;
    this.txtM22i14RowLabValue = txtM22i14RowLabValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static M22i14RowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only for layout parameters and never lets it attach. The view is
   * added here when attachToParent is true, which needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static M22i14RowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m22i14_row_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching. When a search returns null, the break leaves id pointing
   * at exactly that view.
   */
  @NonNull
  public static M22i14RowDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_m22i14_row;
      LinearLayout llM22i14Row = ViewBindings.findChildViewById(rootView, id);
      if (llM22i14Row == null) {
        break missingId;
      }

      id = R.id.txt_m22i14_row_lab_desc;
      TextView txtM22i14RowLabDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i14RowLabDesc == null) {
        break missingId;
      }

      id = R.id.txt_m22i14_row_lab_ref;
      TextView txtM22i14RowLabRef = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i14RowLabRef == null) {
        break missingId;
      }

      id = R.id.txt_m22i14_row_lab_unit;
      TextView txtM22i14RowLabUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i14RowLabUnit == null) {
        break missingId;
      }

      id = R.id.txt_m22i14_row_lab_value;
      TextView txtM22i14RowLabValue = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i14RowLabValue == null) {
        break missingId;
      }

      return new M22i14RowDetailsBinding((LinearLayout) rootView, llM22i14Row, txtM22i14RowLabDesc,
          txtM22i14RowLabRef, txtM22i14RowLabUnit, txtM22i14RowLabValue);
    }
    // Converts the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
