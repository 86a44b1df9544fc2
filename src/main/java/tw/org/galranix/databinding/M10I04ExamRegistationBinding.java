/*
 * Gives typed, direct access to the widgets of one form layout: 8 images, 14 text labels, 6
 * buttons, 5 spinners, 6 text inputs, and several containers, all held under a scrolling root.
 * Callers get an instance from one of the two inflate methods, which build the view tree from the
 * layout resource and pass it to bind, or they call bind themselves on a tree they have already
 * inflated. bind looks up each required child id in a fixed order, stops at the first one it
 * cannot find, and throws with that id's resource name; otherwise it passes every view to the
 * private constructor. The root must be a ScrollView, and both getRoot and the ScrollView1 field
 * return it. Every field is final and is set once, so an instance always refers to the exact tree
 * it was bound to.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

/**
 * Implements ViewBinding so code that accepts any binding can still reach the root through
 * getRoot. The class is final and its constructor is private, so instances can only come from bind
 * or from the inflate methods, and each inflated tree needs its own instance.
 */
public final class M10I04ExamRegistationBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the view it is given to ScrollView, so a layout whose
   * root is a different type fails at bind time instead of being stored here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final ImageView ImageView04;

  @NonNull
  public final ImageView ImageView05;

  @NonNull
  public final ImageView ImageView06;

  @NonNull
  public final ImageView ImageView07;

  @NonNull
  public final ImageView ImageView09;

  @NonNull
  public final ImageView ImageView11;

  @NonNull
  public final LinearLayout LinearLayout1a;

  @NonNull
  public final LinearLayout LinearLayout1c;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final TextView TextView09;

  @NonNull
  public final TextView TextView11;

  @NonNull
  public final TextView TextView12;

  @NonNull
  public final TextView TextView13;

  @NonNull
  public final TextView TextView15;

  @NonNull
  public final TextView TextView17;

  /**
   * The six buttons, five spinners and six text inputs that follow are each required by bind, so
   * removing any of them from the layout makes binding throw instead of leaving a field empty.
   */
  @NonNull
  public final Button btnM10i04AddItem;

  @NonNull
  public final Button btnM10i04Back;

  @NonNull
  public final Button btnM10i04Cancel;

  @NonNull
  public final Button btnM10i04DateSelector;

  @NonNull
  public final Button btnM10i04RegOk;

  @NonNull
  public final Button btnM10i04Selectuser;

  @NonNull
  public final Spinner cmbM10i04BloodType;

  @NonNull
  public final Spinner cmbM10i04Gender;

  @NonNull
  public final Spinner cmbM10i04Idtype;

  @NonNull
  public final Spinner cmbM10i04RegType;

  @NonNull
  public final Spinner cmbM10i04RoomType;

  @NonNull
  public final EditText edtM10i04Address;

  @NonNull
  public final EditText edtM10i04Cname;

  @NonNull
  public final EditText edtM10i04EmailAddress;

  @NonNull
  public final EditText edtM10i04IdNum;

  @NonNull
  public final EditText edtM10i04Tel1;

  @NonNull
  public final EditText edtM10i04Tel2;

  @NonNull
  public final LinearLayout llM10i04RegData;

  @NonNull
  public final LinearLayout llM10i04RegDataKeyin;

  @NonNull
  public final LinearLayout llM10i04RegType;

  @NonNull
  public final LinearLayout llM10i04Roomtype;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textView1a;

  /**
   * This view is held as a LinearLayout, so the layout must declare this id on a LinearLayout or
   * one of its subclasses; any other type fails the cast inside bind.
   */
  @NonNull
  public final LinearLayout trM10i04Address;

  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM00i00AboutDesc05;

  @NonNull
  public final TextView txtM10i04AgeRange;

  @NonNull
  public final TextView txtM10i04ExamDate;

  @NonNull
  public final TextView txtM10i04Examtype;

  @NonNull
  public final TextView txtM10i04HospitalArea;

  @NonNull
  public final TextView txtM10i04IdtypeAuto;

  @NonNull
  public final TextView txtM10i04IdtypeAuto1;

  @NonNull
  public final TextView txtM10i04Title;

  /**
   * Only stores the views it is handed and performs no lookups or checks. Its non-null guarantees
   * rest entirely on bind having rejected any missing view before calling it.
   */
  private M10I04ExamRegistationBinding(@NonNull ScrollView rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull ImageView ImageView04,
      @NonNull ImageView ImageView05, @NonNull ImageView ImageView06,
      @NonNull ImageView ImageView07, @NonNull ImageView ImageView09,
      @NonNull ImageView ImageView11, @NonNull LinearLayout LinearLayout1a,
      @NonNull LinearLayout LinearLayout1c, @NonNull ScrollView ScrollView1,
      @NonNull TextView TextView01, @NonNull TextView TextView02, @NonNull TextView TextView03,
      @NonNull TextView TextView05, @NonNull TextView TextView06, @NonNull TextView TextView07,
      @NonNull TextView TextView09, @NonNull TextView TextView11, @NonNull TextView TextView12,
      @NonNull TextView TextView13, @NonNull TextView TextView15, @NonNull TextView TextView17,
      @NonNull Button btnM10i04AddItem, @NonNull Button btnM10i04Back,
      @NonNull Button btnM10i04Cancel, @NonNull Button btnM10i04DateSelector,
      @NonNull Button btnM10i04RegOk, @NonNull Button btnM10i04Selectuser,
      @NonNull Spinner cmbM10i04BloodType, @NonNull Spinner cmbM10i04Gender,
      @NonNull Spinner cmbM10i04Idtype, @NonNull Spinner cmbM10i04RegType,
      @NonNull Spinner cmbM10i04RoomType, @NonNull EditText edtM10i04Address,
      @NonNull EditText edtM10i04Cname, @NonNull EditText edtM10i04EmailAddress,
      @NonNull EditText edtM10i04IdNum, @NonNull EditText edtM10i04Tel1,
      @NonNull EditText edtM10i04Tel2, @NonNull LinearLayout llM10i04RegData,
      @NonNull LinearLayout llM10i04RegDataKeyin, @NonNull LinearLayout llM10i04RegType,
      @NonNull LinearLayout llM10i04Roomtype, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView textView1a, @NonNull LinearLayout trM10i04Address,
      @NonNull TextView txtM00i00AboutDesc02, @NonNull TextView txtM00i00AboutDesc05,
      @NonNull TextView txtM10i04AgeRange, @NonNull TextView txtM10i04ExamDate,
      @NonNull TextView txtM10i04Examtype, @NonNull TextView txtM10i04HospitalArea,
      @NonNull TextView txtM10i04IdtypeAuto, @NonNull TextView txtM10i04IdtypeAuto1,
      @NonNull TextView txtM10i04Title) {
    // Plain stores in parameter order. Adding a view means adding a field, a parameter here, a
    // lookup in bind, and an argument at the constructor call, all kept in the same relative
    // position so the arguments line up with the parameters.
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.ImageView04 = ImageView04;
    this.ImageView05 = ImageView05;
    this.ImageView06 = ImageView06;
    this.ImageView07 = ImageView07;
    this.ImageView09 = ImageView09;
    this.ImageView11 = ImageView11;
    this.LinearLayout1a = LinearLayout1a;
    this.LinearLayout1c = LinearLayout1c;
    this.ScrollView1 = ScrollView1;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView07 = TextView07;
    this.TextView09 = TextView09;
    this.TextView11 = TextView11;
    this.TextView12 = TextView12;
    this.TextView13 = TextView13;
    this.TextView15 = TextView15;
    this.TextView17 = TextView17;
    this.btnM10i04AddItem = btnM10i04AddItem;
    this.btnM10i04Back = btnM10i04Back;
    this.btnM10i04Cancel = btnM10i04Cancel;
    this.btnM10i04DateSelector = btnM10i04DateSelector;
    this.btnM10i04RegOk = btnM10i04RegOk;
    this.btnM10i04Selectuser = btnM10i04Selectuser;
    this.cmbM10i04BloodType = cmbM10i04BloodType;
    this.cmbM10i04Gender = cmbM10i04Gender;
    this.cmbM10i04Idtype = cmbM10i04Idtype;
    this.cmbM10i04RegType = cmbM10i04RegType;
    this.cmbM10i04RoomType = cmbM10i04RoomType;
    this.edtM10i04Address = edtM10i04Address;
    this.edtM10i04Cname = edtM10i04Cname;
    this.edtM10i04EmailAddress = edtM10i04EmailAddress;
    this.edtM10i04IdNum = edtM10i04IdNum;
    this.edtM10i04Tel1 = edtM10i04Tel1;
    this.edtM10i04Tel2 = edtM10i04Tel2;
    this.llM10i04RegData = llM10i04RegData;
    this.llM10i04RegDataKeyin = llM10i04RegDataKeyin;
    this.llM10i04RegType = llM10i04RegType;
    this.llM10i04Roomtype = llM10i04Roomtype;
    this.relativeLayout1 = relativeLayout1;
    this.textView1a = textView1a;
    this.trM10i04Address = trM10i04Address;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i00AboutDesc05 = txtM00i00AboutDesc05;
    this.txtM10i04AgeRange = txtM10i04AgeRange;
    this.txtM10i04ExamDate = txtM10i04ExamDate;
    this.txtM10i04Examtype = txtM10i04Examtype;
    this.txtM10i04HospitalArea = txtM10i04HospitalArea;
    this.txtM10i04IdtypeAuto = txtM10i04IdtypeAuto;
    this.txtM10i04IdtypeAuto1 = txtM10i04IdtypeAuto1;
    this.txtM10i04Title = txtM10i04Title;
  }

  /**
   * Returns the same ScrollView object that ScrollView1 holds. This is the view to place on screen
   * so that the fields refer to widgets that are actually shown.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach. Layout parameters
   * declared on the root element then have no parent to resolve against, and placing getRoot into
   * a container is left to the caller.
   */
  @NonNull
  public static M10I04ExamRegistationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve layout parameters, because the inflater is always told not
   * to attach. When attaching is requested, it happens afterwards through addView, so the inflater
   * returns the layout's own root instead of the parent and bind receives the ScrollView it
   * expects.
   */
  @NonNull
  public static M10I04ExamRegistationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m10_i04_exam_registation, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing, the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ScrollView and searches that tree for each
   * required id. It either returns a binding with every field filled or throws; it never returns a
   * partial binding.
   */
  @NonNull
  public static M10I04ExamRegistationBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the first in the
    // sequence is reported. For example, a layout lacking both ImageView04 and btn_m10i04_back
    // fails naming the ImageView04 id, and the back button is never checked.
    missingId: {
      // id is set before each search so that, at a break, it holds the id that was just not found
      // rather than the last one that was found.
      id = R.id.ImageView01;
      // findChildViewById is generic and its result is typed by this assignment. A view that has
      // this id but a different class therefore fails with ClassCastException here instead of
      // being reported as missing.
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      id = R.id.ImageView02;
      ImageView ImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView02 == null) {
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

      id = R.id.ImageView06;
      ImageView ImageView06 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView06 == null) {
        break missingId;
      }

      id = R.id.ImageView07;
      ImageView ImageView07 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView07 == null) {
        break missingId;
      }

      id = R.id.ImageView09;
      ImageView ImageView09 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView09 == null) {
        break missingId;
      }

      id = R.id.ImageView11;
      ImageView ImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView11 == null) {
        break missingId;
      }

      id = R.id.LinearLayout1a;
      LinearLayout LinearLayout1a = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1a == null) {
        break missingId;
      }

      id = R.id.LinearLayout1c;
      LinearLayout LinearLayout1c = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1c == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself serves as this field. The cast
      // comes after the ten lookups above, so on a root that is not a ScrollView, a missing
      // earlier view is reported first; otherwise this cast throws ClassCastException.
      ScrollView ScrollView1 = (ScrollView) rootView;

      id = R.id.TextView01;
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView03;
      TextView TextView03 = ViewBindings.findChildViewById(rootView, id);
      if (TextView03 == null) {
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

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.TextView09;
      TextView TextView09 = ViewBindings.findChildViewById(rootView, id);
      if (TextView09 == null) {
        break missingId;
      }

      id = R.id.TextView11;
      TextView TextView11 = ViewBindings.findChildViewById(rootView, id);
      if (TextView11 == null) {
        break missingId;
      }

      id = R.id.TextView12;
      TextView TextView12 = ViewBindings.findChildViewById(rootView, id);
      if (TextView12 == null) {
        break missingId;
      }

      id = R.id.TextView13;
      TextView TextView13 = ViewBindings.findChildViewById(rootView, id);
      if (TextView13 == null) {
        break missingId;
      }

      id = R.id.TextView15;
      TextView TextView15 = ViewBindings.findChildViewById(rootView, id);
      if (TextView15 == null) {
        break missingId;
      }

      id = R.id.TextView17;
      TextView TextView17 = ViewBindings.findChildViewById(rootView, id);
      if (TextView17 == null) {
        break missingId;
      }

      // From here on the layout ids use underscore names such as btn_m10i04_AddItem, while the
      // fields use camel case. Renaming an id in the layout must be mirrored in the id reference
      // here, and renaming the field must be mirrored in the constructor.
      id = R.id.btn_m10i04_AddItem;
      Button btnM10i04AddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i04AddItem == null) {
        break missingId;
      }

      id = R.id.btn_m10i04_back;
      Button btnM10i04Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i04Back == null) {
        break missingId;
      }

      id = R.id.btn_m10i04_cancel;
      Button btnM10i04Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i04Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m10i04_DateSelector;
      Button btnM10i04DateSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i04DateSelector == null) {
        break missingId;
      }

      id = R.id.btn_m10i04_reg_ok;
      Button btnM10i04RegOk = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i04RegOk == null) {
        break missingId;
      }

      id = R.id.btn_m10i04_selectuser;
      Button btnM10i04Selectuser = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i04Selectuser == null) {
        break missingId;
      }

      // Each spinner is typed as Spinner through the assignment, so a layout that swaps one of
      // these ids onto another widget class fails with a cast error rather than the missing-view
      // message.
      id = R.id.cmb_m10i04_blood_type;
      Spinner cmbM10i04BloodType = ViewBindings.findChildViewById(rootView, id);
      if (cmbM10i04BloodType == null) {
        break missingId;
      }

      id = R.id.cmb_m10i04_gender;
      Spinner cmbM10i04Gender = ViewBindings.findChildViewById(rootView, id);
      if (cmbM10i04Gender == null) {
        break missingId;
      }

      id = R.id.cmb_m10i04_idtype;
      Spinner cmbM10i04Idtype = ViewBindings.findChildViewById(rootView, id);
      if (cmbM10i04Idtype == null) {
        break missingId;
      }

      id = R.id.cmb_m10i04_RegType;
      Spinner cmbM10i04RegType = ViewBindings.findChildViewById(rootView, id);
      if (cmbM10i04RegType == null) {
        break missingId;
      }

      id = R.id.cmb_m10i04_roomType;
      Spinner cmbM10i04RoomType = ViewBindings.findChildViewById(rootView, id);
      if (cmbM10i04RoomType == null) {
        break missingId;
      }

      // The six text inputs are required just like the labels. A layout variant that drops an
      // optional input, such as a second phone field, would need that input removed from this
      // sequence, the field and the constructor together.
      id = R.id.edt_m10i04_address;
      EditText edtM10i04Address = ViewBindings.findChildViewById(rootView, id);
      if (edtM10i04Address == null) {
        break missingId;
      }

      id = R.id.edt_m10i04_cname;
      EditText edtM10i04Cname = ViewBindings.findChildViewById(rootView, id);
      if (edtM10i04Cname == null) {
        break missingId;
      }

      id = R.id.edt_m10i04_EmailAddress;
      EditText edtM10i04EmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtM10i04EmailAddress == null) {
        break missingId;
      }

      id = R.id.edt_m10i04_id_num;
      EditText edtM10i04IdNum = ViewBindings.findChildViewById(rootView, id);
      if (edtM10i04IdNum == null) {
        break missingId;
      }

      id = R.id.edt_m10i04_tel1;
      EditText edtM10i04Tel1 = ViewBindings.findChildViewById(rootView, id);
      if (edtM10i04Tel1 == null) {
        break missingId;
      }

      id = R.id.edt_m10i04_tel2;
      EditText edtM10i04Tel2 = ViewBindings.findChildViewById(rootView, id);
      if (edtM10i04Tel2 == null) {
        break missingId;
      }

      // These four containers are looked up like any other view. A container that is present but
      // hidden still satisfies the check, because only a null lookup result counts as missing.
      id = R.id.ll_m10i04_reg_data;
      LinearLayout llM10i04RegData = ViewBindings.findChildViewById(rootView, id);
      if (llM10i04RegData == null) {
        break missingId;
      }

      id = R.id.ll_m10i04_reg_data_keyin;
      LinearLayout llM10i04RegDataKeyin = ViewBindings.findChildViewById(rootView, id);
      if (llM10i04RegDataKeyin == null) {
        break missingId;
      }

      id = R.id.ll_m10i04_RegType;
      LinearLayout llM10i04RegType = ViewBindings.findChildViewById(rootView, id);
      if (llM10i04RegType == null) {
        break missingId;
      }

      id = R.id.ll_m10i04_roomtype;
      LinearLayout llM10i04Roomtype = ViewBindings.findChildViewById(rootView, id);
      if (llM10i04Roomtype == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.textView1a;
      TextView textView1a = ViewBindings.findChildViewById(rootView, id);
      if (textView1a == null) {
        break missingId;
      }

      id = R.id.tr_m10i04_address;
      LinearLayout trM10i04Address = ViewBindings.findChildViewById(rootView, id);
      if (trM10i04Address == null) {
        break missingId;
      }

      // These two ids carry a different prefix from the rest, but they are looked up and required
      // in the same way; removing either from this layout makes bind throw.
      id = R.id.txt_m00i00_about_desc_02;
      TextView txtM00i00AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc02 == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_05;
      TextView txtM00i00AboutDesc05 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc05 == null) {
        break missingId;
      }

      id = R.id.txt_m10i04_age_range;
      TextView txtM10i04AgeRange = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i04AgeRange == null) {
        break missingId;
      }

      id = R.id.txt_m10i04_ExamDate;
      TextView txtM10i04ExamDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i04ExamDate == null) {
        break missingId;
      }

      id = R.id.txt_m10i04_examtype;
      TextView txtM10i04Examtype = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i04Examtype == null) {
        break missingId;
      }

      id = R.id.txt_m10i04_hospital_area;
      TextView txtM10i04HospitalArea = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i04HospitalArea == null) {
        break missingId;
      }

      id = R.id.txt_m10i04_idtype_auto;
      TextView txtM10i04IdtypeAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i04IdtypeAuto == null) {
        break missingId;
      }

      id = R.id.txt_m10i04_idtype_auto1;
      TextView txtM10i04IdtypeAuto1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i04IdtypeAuto1 == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means all 55 child ids were found in
      // the tree.
      id = R.id.txt_m10i04_title;
      TextView txtM10i04Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i04Title == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside ScrollView1, so the constructor's
      // rootView and ScrollView1 parameters receive the same object.
      return new M10I04ExamRegistationBinding((ScrollView) rootView, ImageView01, ImageView02,
          ImageView04, ImageView05, ImageView06, ImageView07, ImageView09, ImageView11,
          LinearLayout1a, LinearLayout1c, ScrollView1, TextView01, TextView02, TextView03,
          TextView05, TextView06, TextView07, TextView09, TextView11, TextView12, TextView13,
          TextView15, TextView17, btnM10i04AddItem, btnM10i04Back, btnM10i04Cancel,
          btnM10i04DateSelector, btnM10i04RegOk, btnM10i04Selectuser, cmbM10i04BloodType,
          cmbM10i04Gender, cmbM10i04Idtype, cmbM10i04RegType, cmbM10i04RoomType, edtM10i04Address,
          edtM10i04Cname, edtM10i04EmailAddress, edtM10i04IdNum, edtM10i04Tel1, edtM10i04Tel2,
          llM10i04RegData, llM10i04RegDataKeyin, llM10i04RegType, llM10i04Roomtype, relativeLayout1,
          textView1a, trM10i04Address, txtM00i00AboutDesc02, txtM00i00AboutDesc05,
          txtM10i04AgeRange, txtM10i04ExamDate, txtM10i04Examtype, txtM10i04HospitalArea,
          txtM10i04IdtypeAuto, txtM10i04IdtypeAuto1, txtM10i04Title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its qualified form,
    // package:id/entry, so the message names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the non-null promise on every field, so callers never receive a binding that
    // holds a null view. For example, if btn_m10i04_back is absent, the message ends with
    // id/btn_m10i04_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
