/*
 * Binds the common_pat_query_input layout: two images, a year checkbox, an inner input container,
 * three edit fields, a captcha image, a captcha container, an id type spinner and a birthday
 * label, all under a LinearLayout root. inflate creates the tree and hands the root to bind. bind
 * resolves the eleven children one by one. A single failed lookup aborts the whole binding, so
 * callers never receive a partly filled instance.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

/**
 * Holds eleven child view fields plus the root. All are final and set once in the private
 * constructor, so instances come only from bind.
 */
public final class CommonPatQueryInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final CheckBox chkCommonYearAd;

  @NonNull
  public final LinearLayout commonPatInfoInput;

  @NonNull
  public final EditText edtCommonBirthday;

  @NonNull
  public final EditText edtCommonCaptcha;

  @NonNull
  public final EditText edtCommonIdNum;

  @NonNull
  public final ImageView imageCommonCaptcha;

  @NonNull
  public final LinearLayout layoutCaptcha;

  @NonNull
  public final Spinner spCommonIdType;

  @NonNull
  public final TextView txtCommonBirthday;

  /**
   * The parameters follow the same order as the lookups in bind, and each is stored in the field
   * of the same name.
   */
  private CommonPatQueryInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull CheckBox chkCommonYearAd,
      @NonNull LinearLayout commonPatInfoInput, @NonNull EditText edtCommonBirthday,
      @NonNull EditText edtCommonCaptcha, @NonNull EditText edtCommonIdNum,
      @NonNull ImageView imageCommonCaptcha, @NonNull LinearLayout layoutCaptcha,
      @NonNull Spinner spCommonIdType, @NonNull TextView txtCommonBirthday) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.chkCommonYearAd = chkCommonYearAd;
    this.commonPatInfoInput = commonPatInfoInput;
    this.edtCommonBirthday = edtCommonBirthday;
    this.edtCommonCaptcha = edtCommonCaptcha;
    this.edtCommonIdNum = edtCommonIdNum;
    this.imageCommonCaptcha = imageCommonCaptcha;
    this.layoutCaptcha = layoutCaptcha;
    this.spCommonIdType = spCommonIdType;
    this.txtCommonBirthday = txtCommonBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPatQueryInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPatQueryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. parent, if present, is used only for layout params, and the
    // following step decides attachment.
    View root = inflater.inflate(R.layout.common_pat_query_input, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPatQueryInputBinding bind(@NonNull View rootView) {
    // The first id that cannot be found is reported in the exception.
    int id;
    // Lookups follow the order ImageView01, ImageView02, chk_common_year_ad,
    // common_pat_info_input, then the three edt ids, image_common_captcha, layout_captcha,
    // sp_common_id_type and txt_common_birthday. id is updated before each check, so the first gap
    // in this order is the one reported. For example, if edt_common_captcha and layout_captcha are
    // both missing, the message names edt_common_captcha.
    missingId: {
      id = R.id.ImageView01;
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      id = R.id.ImageView02;
      ImageView ImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView02 == null) {
        break missingId;
      }

      id = R.id.chk_common_year_ad;
      CheckBox chkCommonYearAd = ViewBindings.findChildViewById(rootView, id);
      if (chkCommonYearAd == null) {
        break missingId;
      }

      id = R.id.common_pat_info_input;
      LinearLayout commonPatInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (commonPatInfoInput == null) {
        break missingId;
      }

      id = R.id.edt_common_birthday;
      EditText edtCommonBirthday = ViewBindings.findChildViewById(rootView, id);
      if (edtCommonBirthday == null) {
        break missingId;
      }

      id = R.id.edt_common_captcha;
      EditText edtCommonCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (edtCommonCaptcha == null) {
        break missingId;
      }

      id = R.id.edt_common_id_num;
      EditText edtCommonIdNum = ViewBindings.findChildViewById(rootView, id);
      if (edtCommonIdNum == null) {
        break missingId;
      }

      id = R.id.image_common_captcha;
      ImageView imageCommonCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageCommonCaptcha == null) {
        break missingId;
      }

      id = R.id.layout_captcha;
      LinearLayout layoutCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptcha == null) {
        break missingId;
      }

      id = R.id.sp_common_id_type;
      Spinner spCommonIdType = ViewBindings.findChildViewById(rootView, id);
      if (spCommonIdType == null) {
        break missingId;
      }

      id = R.id.txt_common_birthday;
      TextView txtCommonBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonBirthday == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new CommonPatQueryInputBinding((LinearLayout) rootView, ImageView01, ImageView02,
          chkCommonYearAd, commonPatInfoInput, edtCommonBirthday, edtCommonCaptcha, edtCommonIdNum,
          imageCommonCaptcha, layoutCaptcha, spCommonIdType, txtCommonBirthday);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
