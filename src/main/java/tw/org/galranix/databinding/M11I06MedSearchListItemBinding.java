/*
 * Binds a list-row layout whose root is a LinearLayout, holding one button and six text views.
 * inflate creates the row from its layout resource and passes it to bind. bind looks up each child
 * in turn, stops at the first one it cannot find and reports it by name. When all are present, it
 * builds an object that keeps direct references to them.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M11I06MedSearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id btn_MedSearch, whose spelling and case must match the layout exactly for the
   * lookup to succeed.
   */
  @NonNull
  public final Button btnMedSearch;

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

  private M11I06MedSearchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMedSearch, @NonNull TextView txtDays, @NonNull TextView txtDose,
      @NonNull TextView txtDrugNm, @NonNull TextView txtDtSourLoc, @NonNull TextView txtIpDate,
      @NonNull TextView txtSourid) {
    this.rootView = rootView;
    this.btnMedSearch = btnMedSearch;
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
  public static M11I06MedSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for rows built without a container; same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I06MedSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the returned root is the row
    // itself and not the parent.
    View root = inflater.inflate(R.layout.m11_i06_med_search_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I06MedSearchListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_MedSearch;
      Button btnMedSearch = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order; a null at this first step skips the six text-view lookups, and
      // id still holds R.id.btn_MedSearch for the error.
      if (btnMedSearch == null) {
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

      // Only a root that is a LinearLayout passes this cast; the checks above verify only the
      // children.
      return new M11I06MedSearchListItemBinding((LinearLayout) rootView, btnMedSearch, txtDays,
          txtDose, txtDrugNm, txtDtSourLoc, txtIpDate, txtSourid);
    }
    // id is left at the value set just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
