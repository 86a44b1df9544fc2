/*
 * Wraps one inflated row layout so callers reach its button and six text views as typed, non-null
 * fields instead of searching the view tree each time. A row enters through inflate, which builds
 * the tree from the layout resource and passes it on, or directly through bind when a view already
 * exists. bind resolves every field before the constructor runs, so a finished object never holds
 * a missing view.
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

public final class M11I06ListItemWs59nBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuery;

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
   * Private so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private M11I06ListItemWs59nBinding(@NonNull LinearLayout rootView, @NonNull Button btnQuery,
      @NonNull TextView txtDays, @NonNull TextView txtDose, @NonNull TextView txtDrugNm,
      @NonNull TextView txtDtSourLoc, @NonNull TextView txtIpDate, @NonNull TextView txtSourid) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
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
  public static M11I06ListItemWs59nBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I06ListItemWs59nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets parent supply layout parameters while
    // keeping the root detached, so the row's own root is returned rather than the parent.
    View root = inflater.inflate(R.layout.m11_i06_list_item_ws59n, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because nothing here checks for null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I06ListItemWs59nBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      // One null skips all later lookups; for example, if btn_query is found but txtDays is not,
      // id still holds R.id.txtDays at the break and the error names that id.
      if (btnQuery == null) {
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

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new M11I06ListItemWs59nBinding((LinearLayout) rootView, btnQuery, txtDays, txtDose,
          txtDrugNm, txtDtSourLoc, txtIpDate, txtSourid);
    }
    // Reached only through a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
