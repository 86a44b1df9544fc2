/*
 * Holds direct references to the views of the m03i18_dialog_phone_address layout, so callers can
 * reach them without their own findViewById calls. Both inflate methods build the view tree and
 * then pass it to bind. bind looks up each of the seventeen required ids under the root and hands
 * the views it finds to the private constructor. If any lookup fails, bind throws instead of
 * returning a partial binding, so every field of a returned instance is non-null. A binding refers
 * only to the tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M03i18DialogPhoneAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot; bind casts the passed view
   * to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkM03i18PaDlaSendMail;

  /**
   * The six address EditTexts are separate fields numbered 01 to 06, each tied to its own id, so
   * adding a seventh needs a new field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final EditText edtM03i18PaDlaAddress01;

  @NonNull
  public final EditText edtM03i18PaDlaAddress02;

  @NonNull
  public final EditText edtM03i18PaDlaAddress03;

  @NonNull
  public final EditText edtM03i18PaDlaAddress04;

  @NonNull
  public final EditText edtM03i18PaDlaAddress05;

  @NonNull
  public final EditText edtM03i18PaDlaAddress06;

  @NonNull
  public final EditText edtM03i18PaDlaPhone;

  @NonNull
  public final ImageView imgM03i18PaDlaLineTel;

  @NonNull
  public final LinearLayout llM03i18PaDlaAddress;

  @NonNull
  public final LinearLayout llM03i18PaDlaTel;

  @NonNull
  public final Spinner spM03i18PaDlaCity;

  @NonNull
  public final Spinner spM03i18PaDlaZip;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt101;

  @NonNull
  public final TextView txt1011;

  @NonNull
  public final TextView txt8;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null; this constructor just stores each reference.
   */
  private M03i18DialogPhoneAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkM03i18PaDlaSendMail, @NonNull EditText edtM03i18PaDlaAddress01,
      @NonNull EditText edtM03i18PaDlaAddress02, @NonNull EditText edtM03i18PaDlaAddress03,
      @NonNull EditText edtM03i18PaDlaAddress04, @NonNull EditText edtM03i18PaDlaAddress05,
      @NonNull EditText edtM03i18PaDlaAddress06, @NonNull EditText edtM03i18PaDlaPhone,
      @NonNull ImageView imgM03i18PaDlaLineTel, @NonNull LinearLayout llM03i18PaDlaAddress,
      @NonNull LinearLayout llM03i18PaDlaTel, @NonNull Spinner spM03i18PaDlaCity,
      @NonNull Spinner spM03i18PaDlaZip, @NonNull TextView txt10, @NonNull TextView txt101,
      @NonNull TextView txt1011, @NonNull TextView txt8) {
    this.rootView = rootView;
    this.chkM03i18PaDlaSendMail = chkM03i18PaDlaSendMail;
    this.edtM03i18PaDlaAddress01 = edtM03i18PaDlaAddress01;
    this.edtM03i18PaDlaAddress02 = edtM03i18PaDlaAddress02;
    this.edtM03i18PaDlaAddress03 = edtM03i18PaDlaAddress03;
    this.edtM03i18PaDlaAddress04 = edtM03i18PaDlaAddress04;
    this.edtM03i18PaDlaAddress05 = edtM03i18PaDlaAddress05;
    this.edtM03i18PaDlaAddress06 = edtM03i18PaDlaAddress06;
    this.edtM03i18PaDlaPhone = edtM03i18PaDlaPhone;
    this.imgM03i18PaDlaLineTel = imgM03i18PaDlaLineTel;
    this.llM03i18PaDlaAddress = llM03i18PaDlaAddress;
    this.llM03i18PaDlaTel = llM03i18PaDlaTel;
    this.spM03i18PaDlaCity = spM03i18PaDlaCity;
    this.spM03i18PaDlaZip = spM03i18PaDlaZip;
    this.txt10 = txt10;
    this.txt101 = txt101;
    this.txt1011 = txt1011;
    this.txt8 = txt8;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use that class's methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent, and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static M03i18DialogPhoneAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M03i18DialogPhoneAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, because inflating with true would return the parent
    // rather than the new root, and bind needs the root; passing parent still lets the inflater
    // create LayoutParams that suit it.
    View root = inflater.inflate(R.layout.m03i18_dialog_phone_address, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. The lookups run in field order and stop
   * at the first id that gives null.
   */
  @NonNull
  public static M03i18DialogPhoneAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and going
    // to the error path. Labels and local variables live in separate namespaces in Java, so this
    // label and the later String named missingId do not clash.
    missingId: {
      id = R.id.chk_m03i18_pa_dla__send_mail;
      // findChildViewById is generic, so its result is cast to the declared local type. If the
      // layout had a different view class at this id, this assignment would fail with
      // ClassCastException rather than give null.
      CheckBox chkM03i18PaDlaSendMail = ViewBindings.findChildViewById(rootView, id);
      if (chkM03i18PaDlaSendMail == null) {
        break missingId;
      }

      id = R.id.edt_m03i18_pa_dla__address_01;
      EditText edtM03i18PaDlaAddress01 = ViewBindings.findChildViewById(rootView, id);
      if (edtM03i18PaDlaAddress01 == null) {
        break missingId;
      }

      id = R.id.edt_m03i18_pa_dla__address_02;
      EditText edtM03i18PaDlaAddress02 = ViewBindings.findChildViewById(rootView, id);
      if (edtM03i18PaDlaAddress02 == null) {
        break missingId;
      }

      id = R.id.edt_m03i18_pa_dla__address_03;
      EditText edtM03i18PaDlaAddress03 = ViewBindings.findChildViewById(rootView, id);
      if (edtM03i18PaDlaAddress03 == null) {
        break missingId;
      }

      id = R.id.edt_m03i18_pa_dla__address_04;
      EditText edtM03i18PaDlaAddress04 = ViewBindings.findChildViewById(rootView, id);
      if (edtM03i18PaDlaAddress04 == null) {
        break missingId;
      }

      id = R.id.edt_m03i18_pa_dla__address_05;
      EditText edtM03i18PaDlaAddress05 = ViewBindings.findChildViewById(rootView, id);
      if (edtM03i18PaDlaAddress05 == null) {
        break missingId;
      }

      id = R.id.edt_m03i18_pa_dla__address_06;
      EditText edtM03i18PaDlaAddress06 = ViewBindings.findChildViewById(rootView, id);
      if (edtM03i18PaDlaAddress06 == null) {
        break missingId;
      }

      id = R.id.edt_m03i18_pa_dla__phone;
      EditText edtM03i18PaDlaPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtM03i18PaDlaPhone == null) {
        break missingId;
      }

      id = R.id.img_m03i18_pa_dla__line_tel;
      ImageView imgM03i18PaDlaLineTel = ViewBindings.findChildViewById(rootView, id);
      if (imgM03i18PaDlaLineTel == null) {
        break missingId;
      }

      id = R.id.ll_m03i18_pa_dla__address;
      LinearLayout llM03i18PaDlaAddress = ViewBindings.findChildViewById(rootView, id);
      if (llM03i18PaDlaAddress == null) {
        break missingId;
      }

      id = R.id.ll_m03i18_pa_dla__tel;
      LinearLayout llM03i18PaDlaTel = ViewBindings.findChildViewById(rootView, id);
      if (llM03i18PaDlaTel == null) {
        break missingId;
      }

      id = R.id.sp_m03i18_pa_dla__city;
      Spinner spM03i18PaDlaCity = ViewBindings.findChildViewById(rootView, id);
      if (spM03i18PaDlaCity == null) {
        break missingId;
      }

      id = R.id.sp_m03i18_pa_dla__zip;
      Spinner spM03i18PaDlaZip = ViewBindings.findChildViewById(rootView, id);
      if (spM03i18PaDlaZip == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt101;
      TextView txt101 = ViewBindings.findChildViewById(rootView, id);
      if (txt101 == null) {
        break missingId;
      }

      id = R.id.txt1011;
      TextView txt1011 = ViewBindings.findChildViewById(rootView, id);
      if (txt1011 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout, and any other root type raises ClassCastException here.
      return new M03i18DialogPhoneAddressBinding((ConstraintLayout) rootView,
          chkM03i18PaDlaSendMail, edtM03i18PaDlaAddress01, edtM03i18PaDlaAddress02,
          edtM03i18PaDlaAddress03, edtM03i18PaDlaAddress04, edtM03i18PaDlaAddress05,
          edtM03i18PaDlaAddress06, edtM03i18PaDlaPhone, imgM03i18PaDlaLineTel, llM03i18PaDlaAddress,
          llM03i18PaDlaTel, spM03i18PaDlaCity, spM03i18PaDlaZip, txt10, txt101, txt1011, txt8);
    }
    // id still holds the value from the last lookup tried, which is the one that failed. If txt101
    // and txt8 were both absent, the block breaks at txt101, so only that resource name, in
    // package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a view fail at bind time, not later at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
