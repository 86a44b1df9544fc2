/*
 * Binds a list-row layout whose root is a LinearLayout, holding six text views and no buttons.
 * inflate creates the row from its layout resource and hands it to bind. bind looks up each text
 * view in a fixed order and stops at the first that cannot be found. When all six are present, it
 * wraps them in an object whose fields stay valid for the life of the row.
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

public final class M11I07CancerScreeningListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBrnDat;

  @NonNull
  public final TextView txtExamDat;

  @NonNull
  public final TextView txtExamNm;

  @NonNull
  public final TextView txtExamOrg;

  @NonNull
  public final TextView txtMemo;

  @NonNull
  public final TextView txtNxtExamDat;

  private M11I07CancerScreeningListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBrnDat, @NonNull TextView txtExamDat, @NonNull TextView txtExamNm,
      @NonNull TextView txtExamOrg, @NonNull TextView txtMemo, @NonNull TextView txtNxtExamDat) {
    this.rootView = rootView;
    this.txtBrnDat = txtBrnDat;
    this.txtExamDat = txtExamDat;
    this.txtExamNm = txtExamNm;
    this.txtExamOrg = txtExamOrg;
    this.txtMemo = txtMemo;
    this.txtNxtExamDat = txtNxtExamDat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I07CancerScreeningListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For rows created without a container: no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I07CancerScreeningListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; it goes into parent only through the explicit addView call
    // below.
    View root = inflater.inflate(R.layout.m11_i07_cancer_screening_list_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which in turn needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I07CancerScreeningListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // First of six lookups, each of which must succeed; if this one fails, id stays
      // R.id.txtBrnDat and the five later lookups are skipped.
      id = R.id.txtBrnDat;
      TextView txtBrnDat = ViewBindings.findChildViewById(rootView, id);
      if (txtBrnDat == null) {
        break missingId;
      }

      id = R.id.txtExamDat;
      TextView txtExamDat = ViewBindings.findChildViewById(rootView, id);
      if (txtExamDat == null) {
        break missingId;
      }

      id = R.id.txtExamNm;
      TextView txtExamNm = ViewBindings.findChildViewById(rootView, id);
      if (txtExamNm == null) {
        break missingId;
      }

      id = R.id.txtExamOrg;
      TextView txtExamOrg = ViewBindings.findChildViewById(rootView, id);
      if (txtExamOrg == null) {
        break missingId;
      }

      id = R.id.txtMemo;
      TextView txtMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtMemo == null) {
        break missingId;
      }

      id = R.id.txtNxtExamDat;
      TextView txtNxtExamDat = ViewBindings.findChildViewById(rootView, id);
      if (txtNxtExamDat == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; every child passed here has
      // already been checked for null.
      return new M11I07CancerScreeningListItemBinding((LinearLayout) rootView, txtBrnDat,
          txtExamDat, txtExamNm, txtExamOrg, txtMemo, txtNxtExamDat);
    }
    // id names the view whose lookup returned null, since each step sets id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
