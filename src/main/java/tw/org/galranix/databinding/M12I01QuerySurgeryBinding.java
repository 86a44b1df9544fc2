/*
 * Binds the m12_i01_query_surgery layout to typed fields, so callers reach its seventeen child
 * views without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor. If any lookup fails, bind throws instead of returning a partly filled
 * object, so every public field of a returned instance is non-null. The instance holds only these
 * view references and keeps no other state.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M12I01QuerySurgeryBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final Button btnM04i07Back;

  @NonNull
  public final Button btnM12i01DateSelector;

  @NonNull
  public final Button btnM12i01IDNumber;

  /**
   * Typed as EditText, so it takes text input even though its name follows the button fields.
   */
  @NonNull
  public final EditText btnM12i01InputCaptcha;

  @NonNull
  public final Button btnM12i01Query;

  @NonNull
  public final Button btnM12i01User;

  @NonNull
  public final CheckBox chkYearAd;

  @NonNull
  public final Spinner cmbM012i01Idtype;

  @NonNull
  public final EditText edtM12i01IdNum;

  @NonNull
  public final ImageView imageCaptcha;

  @NonNull
  public final LinearLayout layoutCaptcha;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtM12i01Title;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores them.
   */
  private M12I01QuerySurgeryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageView01, @NonNull ImageView ImageView02,
      @NonNull Button btnActivityBack, @NonNull Button btnM04i07Back,
      @NonNull Button btnM12i01DateSelector, @NonNull Button btnM12i01IDNumber,
      @NonNull EditText btnM12i01InputCaptcha, @NonNull Button btnM12i01Query,
      @NonNull Button btnM12i01User, @NonNull CheckBox chkYearAd,
      @NonNull Spinner cmbM012i01Idtype, @NonNull EditText edtM12i01IdNum,
      @NonNull ImageView imageCaptcha, @NonNull LinearLayout layoutCaptcha,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtBirthday,
      @NonNull TextView txtM12i01Title) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.btnActivityBack = btnActivityBack;
    this.btnM04i07Back = btnM04i07Back;
    this.btnM12i01DateSelector = btnM12i01DateSelector;
    this.btnM12i01IDNumber = btnM12i01IDNumber;
    this.btnM12i01InputCaptcha = btnM12i01InputCaptcha;
    this.btnM12i01Query = btnM12i01Query;
    this.btnM12i01User = btnM12i01User;
    this.chkYearAd = chkYearAd;
    this.cmbM012i01Idtype = cmbM012i01Idtype;
    this.edtM12i01IdNum = edtM12i01IdNum;
    this.imageCaptcha = imageCaptcha;
    this.layoutCaptcha = layoutCaptcha;
    this.relativeLayout1 = relativeLayout1;
    this.txtBirthday = txtBirthday;
    this.txtM12i01Title = txtM12i01Title;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as LinearLayout
   * rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static M12I01QuerySurgeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M12I01QuerySurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, inflate would return the parent instead of the new
    // layout, and bind needs the layout's own root. Passing parent still lets the inflater build
    // layout parameters suited to that container.
    View root = inflater.inflate(R.layout.m12_i01_query_surgery, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent makes
    // parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M12I01QuerySurgeryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control leaves the block, it still
    // holds the id that was missing.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below; only a full run of lookups reaches the return.
    missingId: {
      id = R.id.ImageView01;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when no view has that id.
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      id = R.id.ImageView02;
      ImageView ImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView02 == null) {
        break missingId;
      }

      id = R.id.btn_activity_back;
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.btn_m04i07_Back;
      Button btnM04i07Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i07Back == null) {
        break missingId;
      }

      id = R.id.btn_m12i01_DateSelector;
      Button btnM12i01DateSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnM12i01DateSelector == null) {
        break missingId;
      }

      id = R.id.btn_m12i01_IDNumber;
      Button btnM12i01IDNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnM12i01IDNumber == null) {
        break missingId;
      }

      id = R.id.btn_m12i01_InputCaptcha;
      EditText btnM12i01InputCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnM12i01InputCaptcha == null) {
        break missingId;
      }

      id = R.id.btn_m12i01_query;
      Button btnM12i01Query = ViewBindings.findChildViewById(rootView, id);
      if (btnM12i01Query == null) {
        break missingId;
      }

      id = R.id.btn_m12i01_User;
      Button btnM12i01User = ViewBindings.findChildViewById(rootView, id);
      if (btnM12i01User == null) {
        break missingId;
      }

      id = R.id.chk_year_ad;
      CheckBox chkYearAd = ViewBindings.findChildViewById(rootView, id);
      if (chkYearAd == null) {
        break missingId;
      }

      id = R.id.cmb_m012i01_idtype;
      Spinner cmbM012i01Idtype = ViewBindings.findChildViewById(rootView, id);
      if (cmbM012i01Idtype == null) {
        break missingId;
      }

      id = R.id.edt_m12i01_id_num;
      EditText edtM12i01IdNum = ViewBindings.findChildViewById(rootView, id);
      if (edtM12i01IdNum == null) {
        break missingId;
      }

      id = R.id.image_captcha;
      ImageView imageCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptcha == null) {
        break missingId;
      }

      id = R.id.layout_captcha;
      LinearLayout layoutCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptcha == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_m12i01_title;
      TextView txtM12i01Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM12i01Title == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views; the cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException for any other root.
      return new M12I01QuerySurgeryBinding((LinearLayout) rootView, ImageView01, ImageView02,
          btnActivityBack, btnM04i07Back, btnM12i01DateSelector, btnM12i01IDNumber,
          btnM12i01InputCaptcha, btnM12i01Query, btnM12i01User, chkYearAd, cmbM012i01Idtype,
          edtM12i01IdNum, imageCaptcha, layoutCaptcha, relativeLayout1, txtBirthday,
          txtM12i01Title);
    }
    // Lookups stop at the first gap: if btn_m04i07_Back is absent, the first three succeed, id
    // holds R.id.btn_m04i07_Back at the break, and the message names that resource rather than any
    // later one also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/name form, and it throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
