/*
 * Ties a LinearLayout root to six views found beneath it: an ImageView, a nested LinearLayout and
 * four TextViews. Each inflate overload builds the tree and then calls bind. bind looks up the six
 * ids in order and constructs the object only when every one resolves. A missing id stops bind at
 * once with a NullPointerException naming it, so callers either get every reference non-null or
 * get no binding at all.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M22i08RowBabyCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgM22i08RowVaccineCheck;

  @NonNull
  public final LinearLayout lvM22i08Row;

  @NonNull
  public final TextView txtM22i08RowVaccineDate;

  @NonNull
  public final TextView txtM22i08RowVaccineDesc;

  @NonNull
  public final TextView txtM22i08RowVaccineName;

  /**
   * A different view from txtM22i08RowVaccineDesc. The two are found by ids
   * txt_m22i08_row_vaccine_desc and txt_txt_m22i08_row_vaccine_desc, so code filling them must not
   * swap the fields.
   */
  @NonNull
  public final TextView txtTxtM22i08RowVaccineDesc;

  private M22i08RowBabyCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgM22i08RowVaccineCheck, @NonNull LinearLayout lvM22i08Row,
      @NonNull TextView txtM22i08RowVaccineDate, @NonNull TextView txtM22i08RowVaccineDesc,
      @NonNull TextView txtM22i08RowVaccineName, @NonNull TextView txtTxtM22i08RowVaccineDesc) {
    this.rootView = rootView;
    this.imgM22i08RowVaccineCheck = imgM22i08RowVaccineCheck;
    this.lvM22i08Row = lvM22i08Row;
    this.txtM22i08RowVaccineDate = txtM22i08RowVaccineDate;
    this.txtM22i08RowVaccineDesc = txtM22i08RowVaccineDesc;
    this.txtM22i08RowVaccineName = txtM22i08RowVaccineName;
    this.txtTxtM22i08RowVaccineDesc = txtTxtM22i08RowVaccineDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i08RowBabyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without container layout params. Use the parent overload when the
    // row's layout attributes must apply to a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i08RowBabyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching resolves the root's layout attributes for
    // that container. The parent is then attached by hand, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.m22i08_row_baby_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i08RowBabyCardItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The ImageView is checked first. If it and the vaccine name TextView were both missing,
      // only img_m22i08_row_vaccine_check would appear in the error.
      id = R.id.img_m22i08_row_vaccine_check;
      ImageView imgM22i08RowVaccineCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgM22i08RowVaccineCheck == null) {
        break missingId;
      }

      id = R.id.lv_m22i08_row;
      LinearLayout lvM22i08Row = ViewBindings.findChildViewById(rootView, id);
      if (lvM22i08Row == null) {
        break missingId;
      }

      id = R.id.txt_m22i08_row_vaccine_date;
      TextView txtM22i08RowVaccineDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i08RowVaccineDate == null) {
        break missingId;
      }

      id = R.id.txt_m22i08_row_vaccine_desc;
      TextView txtM22i08RowVaccineDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i08RowVaccineDesc == null) {
        break missingId;
      }

      id = R.id.txt_m22i08_row_vaccine_name;
      TextView txtM22i08RowVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i08RowVaccineName == null) {
        break missingId;
      }

      id = R.id.txt_txt_m22i08_row_vaccine_desc;
      TextView txtTxtM22i08RowVaccineDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTxtM22i08RowVaccineDesc == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast still requires the root itself to be a LinearLayout.
      return new M22i08RowBabyCardItemBinding((LinearLayout) rootView, imgM22i08RowVaccineCheck,
          lvM22i08Row, txtM22i08RowVaccineDate, txtM22i08RowVaccineDesc, txtM22i08RowVaccineName,
          txtTxtM22i08RowVaccineDesc);
    }
    // The message uses the resource name rather than the bare int, so it ends in the entry name,
    // for example id/lv_m22i08_row when that LinearLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
