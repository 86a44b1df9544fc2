/*
 * Binds the m21i01_dialog_row_visitinfo row layout under a LinearLayout root: five label
 * TextViews, five txtM21i01DR value TextViews, and an inner LinearLayout rowRoot. Instances come
 * only from bind, called directly or through inflate. bind needs all eleven ids to be present, or
 * it throws and names the first one missing in its lookup order.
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

public final class M21i01DialogRowVisitinfoBinding implements ViewBinding {
  /**
   * Unlike the M18 bindings, the root here is a LinearLayout, and getRoot is declared with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  /**
   * rowRoot must be a descendant of the root, because findChildViewById does not match the root
   * view's own id. A root that itself carried row_root would therefore fail this lookup.
   */
  @NonNull
  public final LinearLayout rowRoot;

  @NonNull
  public final TextView txtM21i01DRClodat;

  @NonNull
  public final TextView txtM21i01DREfdat;

  @NonNull
  public final TextView txtM21i01DRItnm;

  @NonNull
  public final TextView txtM21i01DRLimit;

  @NonNull
  public final TextView txtM21i01DRLoc;

  /**
   * bind passes the views in the same order as the fields are declared, so adding a view means
   * changing the field, the constructor, and the bind call together.
   */
  private M21i01DialogRowVisitinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull LinearLayout rowRoot,
      @NonNull TextView txtM21i01DRClodat, @NonNull TextView txtM21i01DREfdat,
      @NonNull TextView txtM21i01DRItnm, @NonNull TextView txtM21i01DRLimit,
      @NonNull TextView txtM21i01DRLoc) {
    this.rootView = rootView;
    this.label = label;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.rowRoot = rowRoot;
    this.txtM21i01DRClodat = txtM21i01DRClodat;
    this.txtM21i01DREfdat = txtM21i01DREfdat;
    this.txtM21i01DRItnm = txtM21i01DRItnm;
    this.txtM21i01DRLimit = txtM21i01DRLimit;
    this.txtM21i01DRLoc = txtM21i01DRLoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M21i01DialogRowVisitinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M21i01DialogRowVisitinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only shapes the layout params, and addView attaches the
    // view only when attachToParent is true.
    View root = inflater.inflate(R.layout.m21i01_dialog_row_visitinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M21i01DialogRowVisitinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labels are looked up before the value views, so a layout missing both label and a
      // value view reports label.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.row_root;
      // rowRoot is declared as a LinearLayout, so a view with this id of another class fails here
      // with a ClassCastException rather than taking the missing-id path.
      LinearLayout rowRoot = ViewBindings.findChildViewById(rootView, id);
      if (rowRoot == null) {
        break missingId;
      }

      id = R.id.txt_m21i01_d_r_clodat;
      TextView txtM21i01DRClodat = ViewBindings.findChildViewById(rootView, id);
      if (txtM21i01DRClodat == null) {
        break missingId;
      }

      id = R.id.txt_m21i01_d_r_efdat;
      TextView txtM21i01DREfdat = ViewBindings.findChildViewById(rootView, id);
      if (txtM21i01DREfdat == null) {
        break missingId;
      }

      id = R.id.txt_m21i01_d_r_itnm;
      TextView txtM21i01DRItnm = ViewBindings.findChildViewById(rootView, id);
      if (txtM21i01DRItnm == null) {
        break missingId;
      }

      id = R.id.txt_m21i01_d_r_limit;
      TextView txtM21i01DRLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtM21i01DRLimit == null) {
        break missingId;
      }

      id = R.id.txt_m21i01_d_r_loc;
      TextView txtM21i01DRLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtM21i01DRLoc == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, which matches getRoot's return
      // type.
      return new M21i01DialogRowVisitinfoBinding((LinearLayout) rootView, label, label2, label3,
          label4, label5, rowRoot, txtM21i01DRClodat, txtM21i01DREfdat, txtM21i01DRItnm,
          txtM21i01DRLimit, txtM21i01DRLoc);
    }
    // This line is reached only through a break, and id is whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
