/*
 * Binds the m11_i06_list_item_ws59g layout to typed fields; its LinearLayout root holds an arrow
 * ImageView, a Button, a nested LinearLayout and six TextViews. inflate builds the tree
 * unattached, optionally adds it to a parent, and passes it to bind. bind resolves all nine
 * children by id in a fixed order and constructs the binding only when none is missing. Five of
 * the TextView ids are the same R.id constants that M11I06ListItemWs59lBinding uses, so both
 * bindings expose matching txtDays, txtDose, txtDrugNm, txtDtSourLoc and txtIpDate fields.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M11I06ListItemWs59gBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Button btnMedRecord;

  @NonNull
  public final LinearLayout layoutMedName;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtDose;

  @NonNull
  public final TextView txtDrugNm;

  @NonNull
  public final TextView txtDtSourLoc;

  @NonNull
  public final TextView txtIpDate;

  @NonNull
  public final TextView txtSourid;

  /**
   * Called only from bind, once all nine views are known to be present.
   */
  private M11I06ListItemWs59gBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull Button btnMedRecord, @NonNull LinearLayout layoutMedName, @NonNull TextView txtDays,
      @NonNull TextView txtDose, @NonNull TextView txtDrugNm, @NonNull TextView txtDtSourLoc,
      @NonNull TextView txtIpDate, @NonNull TextView txtSourid) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnMedRecord = btnMedRecord;
    this.layoutMedName = layoutMedName;
    this.txtDays = txtDays;
    this.txtDose = txtDose;
    this.txtDrugNm = txtDrugNm;
    this.txtDtSourLoc = txtDtSourLoc;
    this.txtIpDate = txtIpDate;
    this.txtSourid = txtSourid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I06ListItemWs59gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I06ListItemWs59gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so it returns the layout root, which bind
    // expects. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.m11_i06_list_item_ws59g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I06ListItemWs59gBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // arrow is checked first, so if rootView is not a ViewGroup and nothing can be found, the
      // exception always names arrow.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_MedRecord;
      Button btnMedRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnMedRecord == null) {
        break missingId;
      }

      id = R.id.layout_med_name;
      LinearLayout layoutMedName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedName == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtDose;
      TextView txtDose = ViewBindings.findChildViewById(rootView, id);
      if (txtDose == null) {
        break missingId;
      }

      id = R.id.txtDrugNm;
      TextView txtDrugNm = ViewBindings.findChildViewById(rootView, id);
      if (txtDrugNm == null) {
        break missingId;
      }

      id = R.id.txtDtSourLoc;
      TextView txtDtSourLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtDtSourLoc == null) {
        break missingId;
      }

      id = R.id.txtIpDate;
      TextView txtIpDate = ViewBindings.findChildViewById(rootView, id);
      if (txtIpDate == null) {
        break missingId;
      }

      id = R.id.txtSourid;
      TextView txtSourid = ViewBindings.findChildViewById(rootView, id);
      if (txtSourid == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups pass, so a root of another type fails
      // here with ClassCastException.
      return new M11I06ListItemWs59gBinding((LinearLayout) rootView, arrow, btnMedRecord,
          layoutMedName, txtDays, txtDose, txtDrugNm, txtDtSourLoc, txtIpDate, txtSourid);
    }
    // If only txtSourid, the last id, is missing, all eight earlier checks pass first, so the
    // message names txtSourid only after a full scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
