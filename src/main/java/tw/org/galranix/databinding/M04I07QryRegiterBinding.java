/*
 * Binds the views of the m04_i07_qry_regiter layout, whose root is a LinearLayout, to thirty-three
 * public final fields. Both inflate methods build the tree and end in bind. bind looks up each id
 * in a fixed order and stops at the first one that is missing; otherwise it passes every view, in
 * declaration order, to the private constructor. The resulting object keeps no state beyond these
 * references, and none of them can change after construction.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M04I07QryRegiterBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind. Only getRoot exposes it, and it is what a caller adds to a
   * window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalized field names such as ImageView01 and TableRow02 match their ids exactly, while
   * snake_case ids such as btn_m04i07_Back become camelCase names. The lookups in bind show each
   * id-to-field pair.
   */
  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final Spinner Spinner01;

  @NonNull
  public final TableRow TableRow02;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView09;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final Button btnM04i07Back;

  @NonNull
  public final Button btnM04i07DateSelector;

  /**
   * This field's type is EditText even though its name starts with btn, so code using it gets
   * EditText methods. The view at btn_m04i07_InputCaptcha must be an EditText for bind to succeed.
   */
  @NonNull
  public final EditText btnM04i07InputCaptcha;

  @NonNull
  public final Button btnM04i07Query;

  @NonNull
  public final Button btnM04i07RegFirst;

  @NonNull
  public final Button btnM04i07User;

  @NonNull
  public final Button btnM04i08IDNumber;

  @NonNull
  public final Spinner cmbM04i07Idtype;

  @NonNull
  public final EditText edtM04i07IdNum;

  @NonNull
  public final EditText edtM04i07Password;

  /**
   * imageCaptcha and layoutCaptcha are required like every other view. A layout that lacked them
   * would make bind throw instead of leaving these fields null.
   */
  @NonNull
  public final ImageView imageCaptcha;

  @NonNull
  public final LinearLayout layoutCaptcha;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Container views such as these table rows and relativeLayout1 are bound too, so code can act on
   * a whole group through one reference.
   */
  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow6;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM00i00AboutDesc03;

  @NonNull
  public final TextView txtM00i00AboutDesc04;

  @NonNull
  public final TextView txtM00i00AboutDesc05;

  @NonNull
  public final TextView txtM00i01Desc;

  @NonNull
  public final TextView txtM03i16Title;

  @NonNull
  public final TextView txtM04i17Message;

  /**
   * Takes the root plus thirty-three views in the same order as the field declarations, and bind
   * must pass them in that order. Many arguments share a type, such as the eleven TextViews and
   * the seven Buttons, so swapping two of them would still compile but would bind the wrong view
   * to a field.
   */
  private M04I07QryRegiterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull Spinner Spinner01, @NonNull TableRow TableRow02,
      @NonNull TextView TextView05, @NonNull TextView TextView06, @NonNull TextView TextView09,
      @NonNull Button btnActivityBack, @NonNull Button btnM04i07Back,
      @NonNull Button btnM04i07DateSelector, @NonNull EditText btnM04i07InputCaptcha,
      @NonNull Button btnM04i07Query, @NonNull Button btnM04i07RegFirst,
      @NonNull Button btnM04i07User, @NonNull Button btnM04i08IDNumber,
      @NonNull Spinner cmbM04i07Idtype, @NonNull EditText edtM04i07IdNum,
      @NonNull EditText edtM04i07Password, @NonNull ImageView imageCaptcha,
      @NonNull LinearLayout layoutCaptcha, @NonNull RelativeLayout relativeLayout1,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow3,
      @NonNull TableRow tableRow6, @NonNull TextView txtBirthday,
      @NonNull TextView txtM00i00AboutDesc02, @NonNull TextView txtM00i00AboutDesc03,
      @NonNull TextView txtM00i00AboutDesc04, @NonNull TextView txtM00i00AboutDesc05,
      @NonNull TextView txtM00i01Desc, @NonNull TextView txtM03i16Title,
      @NonNull TextView txtM04i17Message) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.Spinner01 = Spinner01;
    this.TableRow02 = TableRow02;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView09 = TextView09;
    this.btnActivityBack = btnActivityBack;
    this.btnM04i07Back = btnM04i07Back;
    this.btnM04i07DateSelector = btnM04i07DateSelector;
    this.btnM04i07InputCaptcha = btnM04i07InputCaptcha;
    this.btnM04i07Query = btnM04i07Query;
    this.btnM04i07RegFirst = btnM04i07RegFirst;
    this.btnM04i07User = btnM04i07User;
    this.btnM04i08IDNumber = btnM04i08IDNumber;
    this.cmbM04i07Idtype = cmbM04i07Idtype;
    this.edtM04i07IdNum = edtM04i07IdNum;
    this.edtM04i07Password = edtM04i07Password;
    this.imageCaptcha = imageCaptcha;
    this.layoutCaptcha = layoutCaptcha;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow6 = tableRow6;
    this.txtBirthday = txtBirthday;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i00AboutDesc03 = txtM00i00AboutDesc03;
    this.txtM00i00AboutDesc04 = txtM00i00AboutDesc04;
    this.txtM00i00AboutDesc05 = txtM00i00AboutDesc05;
    this.txtM00i01Desc = txtM00i01Desc;
    this.txtM03i16Title = txtM03i16Title;
    this.txtM04i17Message = txtM04i17Message;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower LinearLayout type, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so the caller must place getRoot() somewhere itself,
   * and the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static M04I07QryRegiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M04I07QryRegiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the new root and not the parent. Passing
    // parent still lets it build LayoutParams that fit it, before bind receives the root.
    View root = inflater.inflate(R.layout.m04_i07_qry_regiter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as every listed id is present under rootView
   * with a matching view class. Otherwise it throws rather than return a binding with gaps.
   */
  @NonNull
  public static M04I07QryRegiterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this labeled block to the code after it, so the constructor
    // call at its end runs only when every lookup has succeeded.
    missingId: {
      id = R.id.ImageView01;
      // findChildViewById is generic, and the result is cast to the local's declared type. A view
      // of another class at this id causes a ClassCastException, not a null.
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      id = R.id.ImageView02;
      ImageView ImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView02 == null) {
        break missingId;
      }

      id = R.id.Spinner01;
      Spinner Spinner01 = ViewBindings.findChildViewById(rootView, id);
      if (Spinner01 == null) {
        break missingId;
      }

      id = R.id.TableRow02;
      TableRow TableRow02 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow02 == null) {
        break missingId;
      }

      id = R.id.TextView05;
      TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.TextView06;
      TextView TextView06 = ViewBindings.findChildViewById(rootView, id);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.TextView09;
      TextView TextView09 = ViewBindings.findChildViewById(rootView, id);
      if (TextView09 == null) {
        break missingId;
      }

      // From here on, the lookups use snake_case ids mapped to camelCase locals. The order of
      // these blocks decides which id gets reported when several are missing.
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

      id = R.id.btn_m04i07_DateSelector;
      Button btnM04i07DateSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i07DateSelector == null) {
        break missingId;
      }

      // The EditText type declared here fixes the cast, so a Button at this id would fail with
      // ClassCastException.
      id = R.id.btn_m04i07_InputCaptcha;
      EditText btnM04i07InputCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i07InputCaptcha == null) {
        break missingId;
      }

      id = R.id.btn_m04i07_query;
      Button btnM04i07Query = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i07Query == null) {
        break missingId;
      }

      id = R.id.btn_m04i07_reg_first;
      Button btnM04i07RegFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i07RegFirst == null) {
        break missingId;
      }

      id = R.id.btn_m04i07_User;
      Button btnM04i07User = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i07User == null) {
        break missingId;
      }

      id = R.id.btn_m04i08_IDNumber;
      Button btnM04i08IDNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i08IDNumber == null) {
        break missingId;
      }

      id = R.id.cmb_m04i07_idtype;
      Spinner cmbM04i07Idtype = ViewBindings.findChildViewById(rootView, id);
      if (cmbM04i07Idtype == null) {
        break missingId;
      }

      id = R.id.edt_m04i07_id_num;
      EditText edtM04i07IdNum = ViewBindings.findChildViewById(rootView, id);
      if (edtM04i07IdNum == null) {
        break missingId;
      }

      id = R.id.edt_m04i07_password;
      EditText edtM04i07Password = ViewBindings.findChildViewById(rootView, id);
      if (edtM04i07Password == null) {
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

      // relativeLayout1 and the tableRow ids keep the same spelling as their fields.
      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tableRow6;
      TableRow tableRow6 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow6 == null) {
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

      id = R.id.txt_m00i00_about_desc_04;
      TextView txtM00i00AboutDesc04 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc04 == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_05;
      TextView txtM00i00AboutDesc05 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc05 == null) {
        break missingId;
      }

      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      id = R.id.txt_m03i16_title;
      TextView txtM03i16Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i16Title == null) {
        break missingId;
      }

      id = R.id.txt_m04i17_message;
      TextView txtM04i17Message = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i17Message == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. The cast requires the layout root to
      // be a LinearLayout, and any other root type raises ClassCastException here.
      return new M04I07QryRegiterBinding((LinearLayout) rootView, ImageView01, ImageView02,
          Spinner01, TableRow02, TextView05, TextView06, TextView09, btnActivityBack, btnM04i07Back,
          btnM04i07DateSelector, btnM04i07InputCaptcha, btnM04i07Query, btnM04i07RegFirst,
          btnM04i07User, btnM04i08IDNumber, cmbM04i07Idtype, edtM04i07IdNum, edtM04i07Password,
          imageCaptcha, layoutCaptcha, relativeLayout1, tableRow1, tableRow2, tableRow3, tableRow6,
          txtBirthday, txtM00i00AboutDesc02, txtM00i00AboutDesc03, txtM00i00AboutDesc04,
          txtM00i00AboutDesc05, txtM00i01Desc, txtM03i16Title, txtM04i17Message);
    }
    // id holds the value from the lookup that broke the block. For example, if edt_m04i07_password
    // and txt_m04i17_message are both missing, the break happens at the password lookup, so only
    // that id's name, in package:type/entry form, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names one missing id at a time, so after fixing a layout, a later bind may still
    // report another missing view further down the list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
