/*
 * Holds typed references to the five text views of the m24i02_row_can_reg layout, which has a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind looks up the five views by
 * id in a fixed order and throws on the first one that is absent, so only a complete set reaches
 * the constructor. Each inflated row layout gets one such object, whose final fields are read
 * directly.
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

public final class M24i02RowCanRegBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root passed in, so that root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtM24i02RowDptnm;

  @NonNull
  public final TextView txtM24i02RowDrcnm;

  @NonNull
  public final TextView txtM24i02RowLocnm;

  @NonNull
  public final TextView txtM24i02RowPeaddatseqfst;

  @NonNull
  public final TextView txtM24i02RowPeaddatseqsed;

  private M24i02RowCanRegBinding(@NonNull LinearLayout rootView, @NonNull TextView txtM24i02RowDptnm,
      @NonNull TextView txtM24i02RowDrcnm, @NonNull TextView txtM24i02RowLocnm,
      @NonNull TextView txtM24i02RowPeaddatseqfst, @NonNull TextView txtM24i02RowPeaddatseqsed) {
    this.rootView = rootView;
    this.txtM24i02RowDptnm = txtM24i02RowDptnm;
    this.txtM24i02RowDrcnm = txtM24i02RowDrcnm;
    this.txtM24i02RowLocnm = txtM24i02RowLocnm;
    this.txtM24i02RowPeaddatseqfst = txtM24i02RowPeaddatseqfst;
    this.txtM24i02RowPeaddatseqsed = txtM24i02RowPeaddatseqsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M24i02RowCanRegBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied, since there is
    // no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M24i02RowCanRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the row root rather than the parent;
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.m24i02_row_can_reg, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M24i02RowCanRegBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw below, with id left at the failing lookup. For
    // example, if the locnm view is absent, the dptnm and drcnm lookups succeed, id ends as
    // R.id.txt_m24i02_row_locnm, and the two peaddatseq views are never searched.
    missingId: {
      id = R.id.txt_m24i02_row_dptnm;
      TextView txtM24i02RowDptnm = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i02RowDptnm == null) {
        break missingId;
      }

      id = R.id.txt_m24i02_row_drcnm;
      TextView txtM24i02RowDrcnm = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i02RowDrcnm == null) {
        break missingId;
      }

      id = R.id.txt_m24i02_row_locnm;
      TextView txtM24i02RowLocnm = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i02RowLocnm == null) {
        break missingId;
      }

      id = R.id.txt_m24i02_row_peaddatseqfst;
      TextView txtM24i02RowPeaddatseqfst = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i02RowPeaddatseqfst == null) {
        break missingId;
      }

      id = R.id.txt_m24i02_row_peaddatseqsed;
      TextView txtM24i02RowPeaddatseqsed = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i02RowPeaddatseqsed == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new M24i02RowCanRegBinding((LinearLayout) rootView, txtM24i02RowDptnm,
          txtM24i02RowDrcnm, txtM24i02RowLocnm, txtM24i02RowPeaddatseqfst, txtM24i02RowPeaddatseqsed);
    }
    // Resolves the failing id to its resource name, so the exception message shows the entry name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
