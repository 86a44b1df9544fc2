/*
 * Wraps the view tree of the m22i14_row_title layout. It holds a linear layout and three text
 * views, one fewer text view than M22i14RowDetailsBinding, because this layout has no unit view.
 * inflate reads the layout and calls bind on its root. bind resolves every id before creating the
 * instance and throws on the first missing one.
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

public final class M22i14RowTitleBinding implements ViewBinding {
  /**
   * Root view. bind casts its argument to LinearLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.ll_m22i14_row, the same id name used by M22i14RowDetailsBinding in its own
   * layout.
   */
  @NonNull
  public final LinearLayout llM22i14Row;

  @NonNull
  public final TextView txtM22i14RowLabDescxx;

  @NonNull
  public final TextView txtM22i14RowLabRefxx;

  @NonNull
  public final TextView txtM22i14RowLabValuexx;

  private M22i14RowTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llM22i14Row, @NonNull TextView txtM22i14RowLabDescxx,
      @NonNull TextView txtM22i14RowLabRefxx, @NonNull TextView txtM22i14RowLabValuexx) {
    this.rootView = rootView;
    this.llM22i14Row = llM22i14Row;
    this.txtM22i14RowLabDescxx = txtM22i14RowLabDescxx;
    this.txtM22i14RowLabRefxx = txtM22i14RowLabRefxx;
    this.txtM22i14RowLabValuexx = txtM22i14RowLabValuexx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so its layout parameters are not set
   * from a container.
   */
  @NonNull
  public static M22i14RowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees parent but is always told not to attach. Attaching is done here instead when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static M22i14RowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m22i14_row_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in field order and stops at the first missing view, so only that view is reported.
   */
  @NonNull
  public static M22i14RowTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_m22i14_row;
      LinearLayout llM22i14Row = ViewBindings.findChildViewById(rootView, id);
      if (llM22i14Row == null) {
        break missingId;
      }

      id = R.id.txt_m22i14_row_lab_descxx;
      TextView txtM22i14RowLabDescxx = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i14RowLabDescxx == null) {
        break missingId;
      }

      id = R.id.txt_m22i14_row_lab_refxx;
      TextView txtM22i14RowLabRefxx = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i14RowLabRefxx == null) {
        break missingId;
      }

      id = R.id.txt_m22i14_row_lab_valuexx;
      TextView txtM22i14RowLabValuexx = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i14RowLabValuexx == null) {
        break missingId;
      }

      return new M22i14RowTitleBinding((LinearLayout) rootView, llM22i14Row, txtM22i14RowLabDescxx,
          txtM22i14RowLabRefxx, txtM22i14RowLabValuexx);
    }
    // Gives the exception a readable package:type/entry name instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
