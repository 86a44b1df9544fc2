/*
 * Binds the m11_i06_list_item_ws59l layout, a LinearLayout root with five TextView children, to
 * typed fields. inflate creates the tree without attaching it, optionally adds it to a parent, and
 * passes it to bind. bind must find every child by id before the private constructor runs; an
 * absent id raises an exception naming it.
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

public final class M11I06ListItemWs59lBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so a caller can only get a binding after bind's null checks have passed.
   */
  private M11I06ListItemWs59lBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDays,
      @NonNull TextView txtDose, @NonNull TextView txtDrugNm, @NonNull TextView txtDtSourLoc,
      @NonNull TextView txtIpDate) {
    this.rootView = rootView;
    this.txtDays = txtDays;
    this.txtDose = txtDose;
    this.txtDrugNm = txtDrugNm;
    this.txtDtSourLoc = txtDtSourLoc;
    this.txtIpDate = txtIpDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I06ListItemWs59lBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I06ListItemWs59lBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives this layout's
    // root. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.m11_i06_list_item_ws59l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I06ListItemWs59lBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // These five ids are also among the ids that M11I06ListItemWs59gBinding checks, though that
      // binding also requires arrow, btn_MedRecord, layout_med_name and txtSourid.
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

      return new M11I06ListItemWs59lBinding((LinearLayout) rootView, txtDays, txtDose, txtDrugNm,
          txtDtSourLoc, txtIpDate);
    }
    // Example: if txtDrugNm is absent, id is left at R.id.txtDrugNm after txtDays and txtDose
    // pass, and txtDtSourLoc and txtIpDate are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
