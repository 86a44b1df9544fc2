/*
 * Binds the m11_i05_reg_detailed_record_item layout, a LinearLayout root with four TextView
 * children, to typed fields. inflate builds the tree without attaching it and optionally adds it
 * to a parent. bind then finds each child by id and builds the binding only if all four exist.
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

public final class M11I05RegDetailedRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRegDetailDate;

  @NonNull
  public final TextView txtRegDetailDiagnosis;

  @NonNull
  public final TextView txtRegDetailHospital;

  @NonNull
  public final TextView txtRegDetailType;

  /**
   * Private, so a binding only exists once bind has found every view.
   */
  private M11I05RegDetailedRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRegDetailDate, @NonNull TextView txtRegDetailDiagnosis,
      @NonNull TextView txtRegDetailHospital, @NonNull TextView txtRegDetailType) {
    this.rootView = rootView;
    this.txtRegDetailDate = txtRegDetailDate;
    this.txtRegDetailDiagnosis = txtRegDetailDiagnosis;
    this.txtRegDetailHospital = txtRegDetailHospital;
    this.txtRegDetailType = txtRegDetailType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I05RegDetailedRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I05RegDetailedRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's own LinearLayout. A true
    // attachToParent then calls addView on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.m11_i05_reg_detailed_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I05RegDetailedRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids here are camelCase constants and are checked in the order date, diagnosis,
      // hospital, type. That order decides which id is reported when several are missing.
      id = R.id.txtRegDetailDate;
      TextView txtRegDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRegDetailDate == null) {
        break missingId;
      }

      id = R.id.txtRegDetailDiagnosis;
      TextView txtRegDetailDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (txtRegDetailDiagnosis == null) {
        break missingId;
      }

      id = R.id.txtRegDetailHospital;
      TextView txtRegDetailHospital = ViewBindings.findChildViewById(rootView, id);
      if (txtRegDetailHospital == null) {
        break missingId;
      }

      id = R.id.txtRegDetailType;
      TextView txtRegDetailType = ViewBindings.findChildViewById(rootView, id);
      if (txtRegDetailType == null) {
        break missingId;
      }

      return new M11I05RegDetailedRecordItemBinding((LinearLayout) rootView, txtRegDetailDate,
          txtRegDetailDiagnosis, txtRegDetailHospital, txtRegDetailType);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, it holds
    // R.id.txtRegDetailHospital when the date and diagnosis views exist but the hospital one does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
