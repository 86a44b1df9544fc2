/*
 * Binds layout m24common_activity_user_login, a LinearLayout root with two ImageViews, a button, a
 * Spinner, two EditTexts and three TextViews. inflate builds the tree and delegates to bind, which
 * looks up all nine children in field order and throws on the first absent one, so a returned
 * binding never holds a null field. The class only stores references; reading the text fields or
 * the spinner selection is up to the caller.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class M24commonActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both image views are required: bind throws if either is missing, even though this class only
   * stores them.
   */
  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final Button btnM24commonSendQuery;

  @NonNull
  public final Spinner cmbM24commonIdtype;

  @NonNull
  public final EditText edtM24commonBirthday;

  @NonNull
  public final EditText edtM24commonIdNum;

  @NonNull
  public final TextView txtBirthday;

  /**
   * These two text views use ids with the m00i00 prefix, txt_m00i00_about_desc_02 and
   * txt_m00i00_about_desc_03, inside this m24common layout.
   */
  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM00i00AboutDesc03;

  private M24commonActivityUserLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageView01, @NonNull ImageView ImageView02,
      @NonNull Button btnM24commonSendQuery, @NonNull Spinner cmbM24commonIdtype,
      @NonNull EditText edtM24commonBirthday, @NonNull EditText edtM24commonIdNum,
      @NonNull TextView txtBirthday, @NonNull TextView txtM00i00AboutDesc02,
      @NonNull TextView txtM00i00AboutDesc03) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.btnM24commonSendQuery = btnM24commonSendQuery;
    this.cmbM24commonIdtype = cmbM24commonIdtype;
    this.edtM24commonBirthday = edtM24commonBirthday;
    this.edtM24commonIdNum = edtM24commonIdNum;
    this.txtBirthday = txtBirthday;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i00AboutDesc03 = txtM00i00AboutDesc03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M24commonActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M24commonActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; parent only contributes
    // layout parameters, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.m24common_activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M24commonActivityUserLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing id so a single throw can report it.
    int id;
    missingId: {
      // Nine lookups run in the order below. For example, if the Spinner and both EditTexts are
      // missing, only cmb_m24common_idtype is reported, because the first miss ends the search.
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

      id = R.id.btn_m24common_send_query;
      Button btnM24commonSendQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnM24commonSendQuery == null) {
        break missingId;
      }

      id = R.id.cmb_m24common_idtype;
      Spinner cmbM24commonIdtype = ViewBindings.findChildViewById(rootView, id);
      if (cmbM24commonIdtype == null) {
        break missingId;
      }

      // edt_m24common_birthday and edt_m24common_id_num are both required; dropping either from
      // the layout makes bind throw.
      id = R.id.edt_m24common_birthday;
      EditText edtM24commonBirthday = ViewBindings.findChildViewById(rootView, id);
      if (edtM24commonBirthday == null) {
        break missingId;
      }

      id = R.id.edt_m24common_id_num;
      EditText edtM24commonIdNum = ViewBindings.findChildViewById(rootView, id);
      if (edtM24commonIdNum == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_02;
      TextView txtM00i00AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc02 == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_03;
      TextView txtM00i00AboutDesc03 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc03 == null) {
        break missingId;
      }

      // All nine views are passed by position, so the constructor's parameter order must match
      // this call; several share a type, and a swap would still compile.
      return new M24commonActivityUserLoginBinding((LinearLayout) rootView, ImageView01,
          ImageView02, btnM24commonSendQuery, cmbM24commonIdtype, edtM24commonBirthday,
          edtM24commonIdNum, txtBirthday, txtM00i00AboutDesc02, txtM00i00AboutDesc03);
    }
    // The message carries the resource name, in the form package:id/txtBirthday when that view is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
