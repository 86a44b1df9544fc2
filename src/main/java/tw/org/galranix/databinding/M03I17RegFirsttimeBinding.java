/*
 * Holds typed references to thirty-two views of the m03_i17_reg_firsttime layout, so callers can
 * reach them without making their own findViewById calls. Both inflate overloads build the view
 * tree from that layout resource and pass its root to bind. bind looks up each required child ID
 * in a fixed order and hands the results, all non-null, to the private constructor. If any ID is
 * absent, bind stops at the first one and throws a NullPointerException that names it, so a
 * binding object exists only when every lookup succeeded.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M03I17RegFirsttimeBinding implements ViewBinding {
  /**
   * The ScrollView at the root of the layout, returned by getRoot; when built through bind it is
   * the same object as ScrollView1.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once in the constructor, and bind never passes a null one,
   * so callers can use them without null checks.
   */
  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final ImageView ImageView03;

  @NonNull
  public final ImageView ImageView04;

  @NonNull
  public final ImageView ImageView05;

  /**
   * Not found by an ID lookup: bind assigns the root itself here, so this field and rootView refer
   * to one view.
   */
  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final TableRow TableRow01;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView19;

  @NonNull
  public final EditText btnM03i16InputCaptcha;

  @NonNull
  public final Button btnM03i17Back;

  @NonNull
  public final Button btnM03i17Cancel;

  @NonNull
  public final Button btnM03i17RegOk;

  @NonNull
  public final ToggleButton chkM03i17ShowFullName;

  @NonNull
  public final Spinner cmbM03i17City;

  @NonNull
  public final Spinner cmbM03i17Citydivition;

  @NonNull
  public final EditText edtM03i17Address;

  @NonNull
  public final EditText edtM03i17Tel1;

  @NonNull
  public final EditText edtM03i17Tel2;

  @NonNull
  public final ImageView imageCaptcha;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final LinearLayout trM03i17Address;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtM00i00AboutDesc04;

  @NonNull
  public final TextView txtM03i16Title;

  @NonNull
  public final TextView txtM03i17ConsultDate;

  @NonNull
  public final TextView txtM03i17ConsultDiv;

  @NonNull
  public final TextView txtM03i17ConsultNoon;

  @NonNull
  public final TextView txtM03i17ConsultType;

  @NonNull
  public final TextView txtM03i17Doctor;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every
   * argument has been checked for null; the constructor only stores them.
   */
  private M03I17RegFirsttimeBinding(@NonNull ScrollView rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull ImageView ImageView03,
      @NonNull ImageView ImageView04, @NonNull ImageView ImageView05,
      @NonNull ScrollView ScrollView1, @NonNull TableRow TableRow01, @NonNull TextView TextView05,
      @NonNull TextView TextView06, @NonNull TextView TextView19,
      @NonNull EditText btnM03i16InputCaptcha, @NonNull Button btnM03i17Back,
      @NonNull Button btnM03i17Cancel, @NonNull Button btnM03i17RegOk,
      @NonNull ToggleButton chkM03i17ShowFullName, @NonNull Spinner cmbM03i17City,
      @NonNull Spinner cmbM03i17Citydivition, @NonNull EditText edtM03i17Address,
      @NonNull EditText edtM03i17Tel1, @NonNull EditText edtM03i17Tel2,
      @NonNull ImageView imageCaptcha, @NonNull ImageView imageView1,
      @NonNull RelativeLayout relativeLayout1, @NonNull LinearLayout trM03i17Address,
      @NonNull TextView txtAddress, @NonNull TextView txtM00i00AboutDesc04,
      @NonNull TextView txtM03i16Title, @NonNull TextView txtM03i17ConsultDate,
      @NonNull TextView txtM03i17ConsultDiv, @NonNull TextView txtM03i17ConsultNoon,
      @NonNull TextView txtM03i17ConsultType, @NonNull TextView txtM03i17Doctor) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.ImageView03 = ImageView03;
    this.ImageView04 = ImageView04;
    this.ImageView05 = ImageView05;
    this.ScrollView1 = ScrollView1;
    this.TableRow01 = TableRow01;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView19 = TextView19;
    this.btnM03i16InputCaptcha = btnM03i16InputCaptcha;
    this.btnM03i17Back = btnM03i17Back;
    this.btnM03i17Cancel = btnM03i17Cancel;
    this.btnM03i17RegOk = btnM03i17RegOk;
    this.chkM03i17ShowFullName = chkM03i17ShowFullName;
    this.cmbM03i17City = cmbM03i17City;
    this.cmbM03i17Citydivition = cmbM03i17Citydivition;
    this.edtM03i17Address = edtM03i17Address;
    this.edtM03i17Tel1 = edtM03i17Tel1;
    this.edtM03i17Tel2 = edtM03i17Tel2;
    this.imageCaptcha = imageCaptcha;
    this.imageView1 = imageView1;
    this.relativeLayout1 = relativeLayout1;
    this.trM03i17Address = trM03i17Address;
    this.txtAddress = txtAddress;
    this.txtM00i00AboutDesc04 = txtM00i00AboutDesc04;
    this.txtM03i16Title = txtM03i16Title;
    this.txtM03i17ConsultDate = txtM03i17ConsultDate;
    this.txtM03i17ConsultDiv = txtM03i17ConsultDiv;
    this.txtM03i17ConsultNoon = txtM03i17ConsultNoon;
    this.txtM03i17ConsultType = txtM03i17ConsultType;
    this.txtM03i17Doctor = txtM03i17Doctor;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static M03I17RegFirsttimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true, so that it
   * returns the layout's own root rather than parent; parent is still used to build the root's
   * layout params.
   */
  @NonNull
  public static M03I17RegFirsttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m03_i17_reg_firsttime, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static M03I17RegFirsttimeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // identifies the missing view.
    int id;
    // The labeled block is the single failure exit: any lookup that returns null breaks to the
    // code after the block, and reaching its end returns the binding.
    missingId: {
      // Each step assigns id before its lookup, so when a lookup fails, id holds exactly that
      // view's ID. Because lookups run in this order, if both ImageView01 and txt_m03i17_doctor
      // were absent, only ImageView01 would be reported.
      id = R.id.ImageView01;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; an
      // ID found on a view of another class throws ClassCastException instead of taking the
      // missingId exit.
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      id = R.id.ImageView02;
      ImageView ImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView02 == null) {
        break missingId;
      }

      id = R.id.ImageView03;
      ImageView ImageView03 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView03 == null) {
        break missingId;
      }

      id = R.id.ImageView04;
      ImageView ImageView04 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView04 == null) {
        break missingId;
      }

      id = R.id.ImageView05;
      ImageView ImageView05 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView05 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ScrollView throws
      // ClassCastException, which the missingId exit does not handle.
      ScrollView ScrollView1 = (ScrollView) rootView;

      id = R.id.TableRow01;
      TableRow tableRow01 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow01 == null) {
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

      id = R.id.TextView19;
      TextView TextView19 = ViewBindings.findChildViewById(rootView, id);
      if (TextView19 == null) {
        break missingId;
      }

      id = R.id.btn_m03i16_InputCaptcha;
      EditText btnM03i16InputCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i16InputCaptcha == null) {
        break missingId;
      }

      id = R.id.btn_m03i17_back;
      Button btnM03i17Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i17Back == null) {
        break missingId;
      }

      id = R.id.btn_m03i17_cancel;
      Button btnM03i17Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i17Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m03i17_reg_ok;
      Button btnM03i17RegOk = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i17RegOk == null) {
        break missingId;
      }

      id = R.id.chk_m03i17_showFullName;
      // A ToggleButton, so its checked state is read through the CompoundButton API.
      ToggleButton chkM03i17ShowFullName = ViewBindings.findChildViewById(rootView, id);
      if (chkM03i17ShowFullName == null) {
        break missingId;
      }

      // Both Spinners are bound here only as views; their adapters and items must be set by the
      // caller.
      id = R.id.cmb_m03i17_city;
      Spinner cmbM03i17City = ViewBindings.findChildViewById(rootView, id);
      if (cmbM03i17City == null) {
        break missingId;
      }

      id = R.id.cmb_m03i17_citydivition;
      Spinner cmbM03i17Citydivition = ViewBindings.findChildViewById(rootView, id);
      if (cmbM03i17Citydivition == null) {
        break missingId;
      }

      id = R.id.edt_m03i17_address;
      EditText edtM03i17Address = ViewBindings.findChildViewById(rootView, id);
      if (edtM03i17Address == null) {
        break missingId;
      }

      id = R.id.edt_m03i17_tel1;
      EditText edtM03i17Tel1 = ViewBindings.findChildViewById(rootView, id);
      if (edtM03i17Tel1 == null) {
        break missingId;
      }

      id = R.id.edt_m03i17_tel2;
      EditText edtM03i17Tel2 = ViewBindings.findChildViewById(rootView, id);
      if (edtM03i17Tel2 == null) {
        break missingId;
      }

      id = R.id.image_captcha;
      ImageView imageCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptcha == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tr_m03i17_address;
      LinearLayout trM03i17Address = ViewBindings.findChildViewById(rootView, id);
      if (trM03i17Address == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_04;
      TextView txtM00i00AboutDesc04 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc04 == null) {
        break missingId;
      }

      id = R.id.txt_m03i16_title;
      TextView txtM03i16Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i16Title == null) {
        break missingId;
      }

      id = R.id.txt_m03i17_consult_date;
      TextView txtM03i17ConsultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i17ConsultDate == null) {
        break missingId;
      }

      id = R.id.txt_m03i17_consult_div;
      TextView txtM03i17ConsultDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i17ConsultDiv == null) {
        break missingId;
      }

      id = R.id.txt_m03i17_consult_noon;
      TextView txtM03i17ConsultNoon = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i17ConsultNoon == null) {
        break missingId;
      }

      id = R.id.txt_m03i17_consult_type;
      TextView txtM03i17ConsultType = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i17ConsultType == null) {
        break missingId;
      }

      id = R.id.txt_m03i17_doctor;
      TextView txtM03i17Doctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i17Doctor == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the root is passed twice, once as
      // rootView and once as ScrollView1.
      return new M03I17RegFirsttimeBinding((ScrollView) rootView, ImageView01, ImageView02,
          ImageView03, ImageView04, ImageView05, ScrollView1, tableRow01, TextView05, TextView06,
          TextView19, btnM03i16InputCaptcha, btnM03i17Back, btnM03i17Cancel, btnM03i17RegOk,
          chkM03i17ShowFullName, cmbM03i17City, cmbM03i17Citydivition, edtM03i17Address,
          edtM03i17Tel1, edtM03i17Tel2, imageCaptcha, imageView1, relativeLayout1,
          trM03i17Address, txtAddress, txtM00i00AboutDesc04, txtM03i16Title, txtM03i17ConsultDate,
          txtM03i17ConsultDiv, txtM03i17ConsultNoon, txtM03i17ConsultType, txtM03i17Doctor);
    }
    // Runs only after a break. getResourceName turns the integer ID into its full name of the form
    // package:id/entry, so for a missing TableRow01 the message ends in ":id/TableRow01".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
