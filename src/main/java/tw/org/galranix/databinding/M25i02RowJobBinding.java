/*
 * Binds the views of one job row, with a LinearLayout root holding four text views, a resign
 * button and two nested LinearLayouts. inflate builds the row layout and passes its root to bind.
 * bind finds each of the seven children by ID in declaration order and returns an instance holding
 * all of them. It throws NullPointerException naming the first ID it cannot find, so a row is
 * never bound with some views missing.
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

public final class M25i02RowJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM25i02RowJobResign;

  @NonNull
  public final LinearLayout llM25i02RawSign;

  @NonNull
  public final LinearLayout lvRowM25i02;

  @NonNull
  public final TextView txtM25i02RowCreateTime;

  @NonNull
  public final TextView txtM25i02RowHospitalName;

  @NonNull
  public final TextView txtM25i02RowJobattr7;

  @NonNull
  public final TextView txtM25i02RowTempName;

  private M25i02RowJobBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM25i02RowJobResign, @NonNull LinearLayout llM25i02RawSign,
      @NonNull LinearLayout lvRowM25i02, @NonNull TextView txtM25i02RowCreateTime,
      @NonNull TextView txtM25i02RowHospitalName, @NonNull TextView txtM25i02RowJobattr7,
      @NonNull TextView txtM25i02RowTempName) {
    this.rootView = rootView;
    this.btnM25i02RowJobResign = btnM25i02RowJobResign;
    this.llM25i02RawSign = llM25i02RawSign;
    this.lvRowM25i02 = lvRowM25i02;
    this.txtM25i02RowCreateTime = txtM25i02RowCreateTime;
    this.txtM25i02RowHospitalName = txtM25i02RowHospitalName;
    this.txtM25i02RowJobattr7 = txtM25i02RowJobattr7;
    this.txtM25i02RowTempName = txtM25i02RowTempName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M25i02RowJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned row is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M25i02RowJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent is applied by hand below, so
    // passing true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.m25i02_row_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M25i02RowJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in the order listed. For example, if only txt_m25i02_row_hospital_name and
    // txt_m25i02_row_temp_name are absent, the fifth check breaks with id set to the hospital name
    // ID, and the temp name is never searched.
    missingId: {
      id = R.id.btn_m25i02_row_job_resign;
      Button btnM25i02RowJobResign = ViewBindings.findChildViewById(rootView, id);
      if (btnM25i02RowJobResign == null) {
        break missingId;
      }

      id = R.id.ll_m25i02_raw_sign;
      LinearLayout llM25i02RawSign = ViewBindings.findChildViewById(rootView, id);
      if (llM25i02RawSign == null) {
        break missingId;
      }

      id = R.id.lv_row_m25i02;
      LinearLayout lvRowM25i02 = ViewBindings.findChildViewById(rootView, id);
      if (lvRowM25i02 == null) {
        break missingId;
      }

      id = R.id.txt_m25i02_row_create_time;
      TextView txtM25i02RowCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtM25i02RowCreateTime == null) {
        break missingId;
      }

      id = R.id.txt_m25i02_row_hospital_name;
      TextView txtM25i02RowHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (txtM25i02RowHospitalName == null) {
        break missingId;
      }

      id = R.id.txt_m25i02_row_jobattr7;
      TextView txtM25i02RowJobattr7 = ViewBindings.findChildViewById(rootView, id);
      if (txtM25i02RowJobattr7 == null) {
        break missingId;
      }

      id = R.id.txt_m25i02_row_temp_name;
      TextView txtM25i02RowTempName = ViewBindings.findChildViewById(rootView, id);
      if (txtM25i02RowTempName == null) {
        break missingId;
      }

      // Each view here was checked for null above; the cast of rootView throws ClassCastException
      // when the bound view is not a LinearLayout.
      return new M25i02RowJobBinding((LinearLayout) rootView, btnM25i02RowJobResign,
          llM25i02RawSign, lvRowM25i02, txtM25i02RowCreateTime, txtM25i02RowHospitalName,
          txtM25i02RowJobattr7, txtM25i02RowTempName);
    }
    // The resource name, rather than the raw integer, is put into the message so the missing view
    // can be identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
