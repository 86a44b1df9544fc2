/*
 * Gives typed, named access to every view in the m21i01_care layout that the screen code works
 * with, so callers read fields instead of calling findViewById themselves. A caller either
 * inflates the layout through one of the two inflate methods or hands an already inflated tree to
 * bind. Both routes end in bind, which looks up each view by its resource id under the root and
 * passes all of them to the private constructor. The resulting object holds only final references,
 * so it points at the tree it was built from and never searches it again. If any listed id is
 * absent, bind throws instead of returning a partly filled binding.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class M21i01CareBinding implements ViewBinding {
  /**
   * The tree's top view, which bind requires to be a RelativeLayout. It is the exact View object
   * given to bind, cast to this type, not a copy or the result of a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is final and set once by the constructor, and bind only
   * constructs after each lookup returned non-null. A caller may therefore use any field without a
   * null check for as long as it holds this binding.
   */
  @NonNull
  public final ImageView ImageView01;

  /**
   * The four buttons are found by id like every other field. This class attaches no listeners, so
   * any click handling must be set by the code that holds the binding.
   */
  @NonNull
  public final Button btnCommonUserListBack;

  @NonNull
  public final Button btnM21i01Family;

  @NonNull
  public final Button btnM21i01Query;

  @NonNull
  public final Button btnM21i01Visitinfo;

  @NonNull
  public final CheckBox chkM21i01Save4next;

  /**
   * Edit texts are exposed as the widgets themselves, not as their contents. Reading input means
   * calling getText on the field at the moment it is needed, because the binding stores no values.
   */
  @NonNull
  public final EditText edtM21i01Address;

  @NonNull
  public final EditText edtM21i01Birthday;

  @NonNull
  public final EditText edtM21i01Date;

  @NonNull
  public final EditText edtM21i01Id;

  @NonNull
  public final EditText edtM21i01Other;

  @NonNull
  public final EditText edtM21i01PatId;

  @NonNull
  public final EditText edtM21i01PatName;

  @NonNull
  public final EditText edtM21i01PcrDate;

  @NonNull
  public final EditText edtM21i01Tel;

  @NonNull
  public final EditText edtM21i01Tempture;

  @NonNull
  public final EditText edtM21i01Time;

  @NonNull
  public final EditText edtM21i01VaccineDate;

  @NonNull
  public final EditText edtM21i01YourName;

  @NonNull
  public final TextView lblM21i01Pcrdesc;

  @NonNull
  public final TextView lblPcrDateDesc;

  /**
   * Container layouts are held as fields so calling code can act on each one as a whole, for
   * example its visibility. They are found by the same id search beneath the root as the widgets
   * inside them.
   */
  @NonNull
  public final LinearLayout llM21i01Pcr;

  @NonNull
  public final LinearLayout llM21i01PcrOk;

  @NonNull
  public final LinearLayout llM21i01VaccineDate;

  @NonNull
  public final LinearLayout lynBoth;

  @NonNull
  public final LinearLayout lynCountry;

  @NonNull
  public final LinearLayout lynIsLoc;

  /**
   * Radio buttons are bound one by one, in addition to the radio groups further down. Which group
   * holds which button is decided by the layout, not by this class, and nothing here checks that
   * pairing.
   */
  @NonNull
  public final RadioButton rM21i01Cn;

  @NonNull
  public final RadioButton rM21i01Free;

  @NonNull
  public final RadioButton rM21i01HomeChecked;

  @NonNull
  public final RadioButton rM21i01In;

  @NonNull
  public final RadioButton rM21i01IsLocalN;

  @NonNull
  public final RadioButton rM21i01IsLocalY;

  @NonNull
  public final RadioButton rM21i01NonChecked;

  @NonNull
  public final RadioButton rM21i01Other;

  @NonNull
  public final RadioButton rM21i01PcrChecked;

  @NonNull
  public final RadioButton rM21i01PcrCheckedOther;

  @NonNull
  public final RadioButton rM21i01PcrCheckedThis;

  @NonNull
  public final RadioButton rM21i01Ph;

  @NonNull
  public final RadioButton rM21i01SexF;

  @NonNull
  public final RadioButton rM21i01SexM;

  @NonNull
  public final RadioButton rM21i01Th;

  @NonNull
  public final RadioButton rM21i01Tw;

  @NonNull
  public final RadioButton rM21i01Type1;

  @NonNull
  public final RadioButton rM21i01Type2;

  @NonNull
  public final RadioButton rM21i01Type21;

  @NonNull
  public final RadioButton rM21i01Type22;

  @NonNull
  public final RadioButton rM21i01Type23;

  @NonNull
  public final RadioButton rM21i01Type24;

  @NonNull
  public final RadioButton rM21i01Type25;

  @NonNull
  public final RadioButton rM21i01Type31;

  @NonNull
  public final RadioButton rM21i01Type32;

  @NonNull
  public final RadioButton rM21i01Vaccine;

  @NonNull
  public final RadioButton rM21i01Vn;

  /**
   * Each RadioGroup field is the group view itself. Its checked state reflects whichever of its
   * child buttons is checked, whether that button was checked through its own field or through the
   * group.
   */
  @NonNull
  public final RadioGroup rgM21i01Country;

  @NonNull
  public final RadioGroup rgM21i01IsLocal;

  @NonNull
  public final RadioGroup rgM21i01Issymptom;

  @NonNull
  public final RadioGroup rgM21i01Pcr;

  @NonNull
  public final RadioGroup rgM21i01PcrChecked;

  @NonNull
  public final RadioGroup rgM21i01Ral;

  @NonNull
  public final RadioGroup rgM21i01Sex;

  @NonNull
  public final RadioGroup rgM21i01Target;

  /**
   * Spinners come out of this class with no adapter set by it, so whatever fills their item lists
   * has to run after binding.
   */
  @NonNull
  public final Spinner spM21i01City;

  @NonNull
  public final Spinner spM21i01Hospital;

  @NonNull
  public final Spinner spM21i01Zip;

  /**
   * tbM21i01 is a RelativeLayout like rootView but is a separate view, found by id beneath the
   * root rather than being the root.
   */
  @NonNull
  public final RelativeLayout tbM21i01;

  /**
   * The text views from here to the end of the field list are bound only by id. This class neither
   * sets nor reads their text.
   */
  @NonNull
  public final TextView ttt;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt3yourname;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txtCommonUserListTitle;

  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM00i00AboutDesc03;

  @NonNull
  public final TextView txv5;

  @NonNull
  public final TextView txv6;

  /**
   * Private, so bind is the only way to build an instance. It assigns each argument to the field
   * of the same name and does no checking of its own, relying on bind having rejected nulls first.
   * Adding a view means adding a field, a parameter here, an assignment below, and a lookup plus
   * an argument in bind, all in matching positions. Many parameters share a type, so a swapped
   * pair would still compile and silently bind the wrong views.
   */
  private M21i01CareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImageView01,
      @NonNull Button btnCommonUserListBack, @NonNull Button btnM21i01Family,
      @NonNull Button btnM21i01Query, @NonNull Button btnM21i01Visitinfo,
      @NonNull CheckBox chkM21i01Save4next, @NonNull EditText edtM21i01Address,
      @NonNull EditText edtM21i01Birthday, @NonNull EditText edtM21i01Date,
      @NonNull EditText edtM21i01Id, @NonNull EditText edtM21i01Other,
      @NonNull EditText edtM21i01PatId, @NonNull EditText edtM21i01PatName,
      @NonNull EditText edtM21i01PcrDate, @NonNull EditText edtM21i01Tel,
      @NonNull EditText edtM21i01Tempture, @NonNull EditText edtM21i01Time,
      @NonNull EditText edtM21i01VaccineDate, @NonNull EditText edtM21i01YourName,
      @NonNull TextView lblM21i01Pcrdesc, @NonNull TextView lblPcrDateDesc,
      @NonNull LinearLayout llM21i01Pcr, @NonNull LinearLayout llM21i01PcrOk,
      @NonNull LinearLayout llM21i01VaccineDate, @NonNull LinearLayout lynBoth,
      @NonNull LinearLayout lynCountry, @NonNull LinearLayout lynIsLoc,
      @NonNull RadioButton rM21i01Cn, @NonNull RadioButton rM21i01Free,
      @NonNull RadioButton rM21i01HomeChecked, @NonNull RadioButton rM21i01In,
      @NonNull RadioButton rM21i01IsLocalN, @NonNull RadioButton rM21i01IsLocalY,
      @NonNull RadioButton rM21i01NonChecked, @NonNull RadioButton rM21i01Other,
      @NonNull RadioButton rM21i01PcrChecked, @NonNull RadioButton rM21i01PcrCheckedOther,
      @NonNull RadioButton rM21i01PcrCheckedThis, @NonNull RadioButton rM21i01Ph,
      @NonNull RadioButton rM21i01SexF, @NonNull RadioButton rM21i01SexM,
      @NonNull RadioButton rM21i01Th, @NonNull RadioButton rM21i01Tw,
      @NonNull RadioButton rM21i01Type1, @NonNull RadioButton rM21i01Type2,
      @NonNull RadioButton rM21i01Type21, @NonNull RadioButton rM21i01Type22,
      @NonNull RadioButton rM21i01Type23, @NonNull RadioButton rM21i01Type24,
      @NonNull RadioButton rM21i01Type25, @NonNull RadioButton rM21i01Type31,
      @NonNull RadioButton rM21i01Type32, @NonNull RadioButton rM21i01Vaccine,
      @NonNull RadioButton rM21i01Vn, @NonNull RadioGroup rgM21i01Country,
      @NonNull RadioGroup rgM21i01IsLocal, @NonNull RadioGroup rgM21i01Issymptom,
      @NonNull RadioGroup rgM21i01Pcr, @NonNull RadioGroup rgM21i01PcrChecked,
      @NonNull RadioGroup rgM21i01Ral, @NonNull RadioGroup rgM21i01Sex,
      @NonNull RadioGroup rgM21i01Target, @NonNull Spinner spM21i01City,
      @NonNull Spinner spM21i01Hospital, @NonNull Spinner spM21i01Zip,
      @NonNull RelativeLayout tbM21i01, @NonNull TextView ttt, @NonNull TextView txt10,
      @NonNull TextView txt11, @NonNull TextView txt12, @NonNull TextView txt3,
      @NonNull TextView txt3yourname, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView txt8,
      @NonNull TextView txtCommonUserListTitle, @NonNull TextView txtM00i00AboutDesc02,
      @NonNull TextView txtM00i00AboutDesc03, @NonNull TextView txv5, @NonNull TextView txv6) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.btnCommonUserListBack = btnCommonUserListBack;
    this.btnM21i01Family = btnM21i01Family;
    this.btnM21i01Query = btnM21i01Query;
    this.btnM21i01Visitinfo = btnM21i01Visitinfo;
    this.chkM21i01Save4next = chkM21i01Save4next;
    this.edtM21i01Address = edtM21i01Address;
    this.edtM21i01Birthday = edtM21i01Birthday;
    this.edtM21i01Date = edtM21i01Date;
    this.edtM21i01Id = edtM21i01Id;
    this.edtM21i01Other = edtM21i01Other;
    this.edtM21i01PatId = edtM21i01PatId;
    this.edtM21i01PatName = edtM21i01PatName;
    this.edtM21i01PcrDate = edtM21i01PcrDate;
    this.edtM21i01Tel = edtM21i01Tel;
    this.edtM21i01Tempture = edtM21i01Tempture;
    this.edtM21i01Time = edtM21i01Time;
    this.edtM21i01VaccineDate = edtM21i01VaccineDate;
    this.edtM21i01YourName = edtM21i01YourName;
    this.lblM21i01Pcrdesc = lblM21i01Pcrdesc;
    this.lblPcrDateDesc = lblPcrDateDesc;
    this.llM21i01Pcr = llM21i01Pcr;
    this.llM21i01PcrOk = llM21i01PcrOk;
    this.llM21i01VaccineDate = llM21i01VaccineDate;
    this.lynBoth = lynBoth;
    this.lynCountry = lynCountry;
    this.lynIsLoc = lynIsLoc;
    this.rM21i01Cn = rM21i01Cn;
    this.rM21i01Free = rM21i01Free;
    this.rM21i01HomeChecked = rM21i01HomeChecked;
    this.rM21i01In = rM21i01In;
    this.rM21i01IsLocalN = rM21i01IsLocalN;
    this.rM21i01IsLocalY = rM21i01IsLocalY;
    this.rM21i01NonChecked = rM21i01NonChecked;
    this.rM21i01Other = rM21i01Other;
    this.rM21i01PcrChecked = rM21i01PcrChecked;
    this.rM21i01PcrCheckedOther = rM21i01PcrCheckedOther;
    this.rM21i01PcrCheckedThis = rM21i01PcrCheckedThis;
    this.rM21i01Ph = rM21i01Ph;
    this.rM21i01SexF = rM21i01SexF;
    this.rM21i01SexM = rM21i01SexM;
    this.rM21i01Th = rM21i01Th;
    this.rM21i01Tw = rM21i01Tw;
    this.rM21i01Type1 = rM21i01Type1;
    this.rM21i01Type2 = rM21i01Type2;
    this.rM21i01Type21 = rM21i01Type21;
    this.rM21i01Type22 = rM21i01Type22;
    this.rM21i01Type23 = rM21i01Type23;
    this.rM21i01Type24 = rM21i01Type24;
    this.rM21i01Type25 = rM21i01Type25;
    this.rM21i01Type31 = rM21i01Type31;
    this.rM21i01Type32 = rM21i01Type32;
    this.rM21i01Vaccine = rM21i01Vaccine;
    this.rM21i01Vn = rM21i01Vn;
    this.rgM21i01Country = rgM21i01Country;
    this.rgM21i01IsLocal = rgM21i01IsLocal;
    this.rgM21i01Issymptom = rgM21i01Issymptom;
    this.rgM21i01Pcr = rgM21i01Pcr;
    this.rgM21i01PcrChecked = rgM21i01PcrChecked;
    this.rgM21i01Ral = rgM21i01Ral;
    this.rgM21i01Sex = rgM21i01Sex;
    this.rgM21i01Target = rgM21i01Target;
    this.spM21i01City = spM21i01City;
    this.spM21i01Hospital = spM21i01Hospital;
    this.spM21i01Zip = spM21i01Zip;
    this.tbM21i01 = tbM21i01;
    this.ttt = ttt;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt3 = txt3;
    this.txt3yourname = txt3yourname;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txtCommonUserListTitle = txtCommonUserListTitle;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i00AboutDesc03 = txtM00i00AboutDesc03;
    this.txv5 = txv5;
    this.txv6 = txv6;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. The return type is narrowed from
   * View, so callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. With a null parent,
   * LayoutInflater does not turn the layout root's own layout_width and layout_height attributes
   * into layout parameters, so a container the root is later added to supplies its defaults
   * instead.
   */
  @NonNull
  public static M21i01CareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates m21i01_care and, when asked, adds the result to parent before binding. A non-null
   * parent is still used during inflation to build layout parameters for the root, even when
   * attachToParent is false.
   */
  @NonNull
  public static M21i01CareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the new root itself rather than
    // parent, which is what bind needs. If it returned parent instead, bind would search and cast
    // the wrong view. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.m21i01_care, parent, false);
    // Passing attachToParent as true with a null parent reaches parent.addView and throws
    // NullPointerException. The Nullable annotation on parent does not prevent this case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView. If a lookup then fails, the inflated root has already been added
    // to parent and is still there when the exception propagates.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout with all the listed ids beneath it, including
   * one inflated elsewhere. It does no inflating and changes nothing in the tree.
   */
  @NonNull
  public static M21i01CareBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for failures. Each null lookup breaks out to the
    // code after the block with id still holding the failed id, while the success path returns
    // from inside the block and never reaches that code.
    missingId: {
      id = R.id.ImageView01;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its result is cast to the declared type without a check, so a view with this id but
      // another class makes the assignment throw ClassCastException rather than break to the
      // missing-id report.
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first absence. If both btn_m21i01_query and
      // txv6 were missing, only btn_m21i01_query would be named, and fixing it would reveal txv6
      // on the next run.
      id = R.id.btn_common_user_list_back;
      Button btnCommonUserListBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonUserListBack == null) {
        break missingId;
      }

      id = R.id.btn_m21i01_family;
      Button btnM21i01Family = ViewBindings.findChildViewById(rootView, id);
      if (btnM21i01Family == null) {
        break missingId;
      }

      id = R.id.btn_m21i01_query;
      Button btnM21i01Query = ViewBindings.findChildViewById(rootView, id);
      if (btnM21i01Query == null) {
        break missingId;
      }

      id = R.id.btn_m21i01_visitinfo;
      Button btnM21i01Visitinfo = ViewBindings.findChildViewById(rootView, id);
      if (btnM21i01Visitinfo == null) {
        break missingId;
      }

      id = R.id.chk_m21i01_save4next;
      CheckBox chkM21i01Save4next = ViewBindings.findChildViewById(rootView, id);
      if (chkM21i01Save4next == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_address;
      EditText edtM21i01Address = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01Address == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_birthday;
      EditText edtM21i01Birthday = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01Birthday == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_date;
      EditText edtM21i01Date = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01Date == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_id;
      EditText edtM21i01Id = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01Id == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_other;
      EditText edtM21i01Other = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01Other == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_pat_id;
      EditText edtM21i01PatId = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01PatId == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_pat_name;
      EditText edtM21i01PatName = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01PatName == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_pcr_date;
      EditText edtM21i01PcrDate = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01PcrDate == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_tel;
      EditText edtM21i01Tel = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01Tel == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_tempture;
      EditText edtM21i01Tempture = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01Tempture == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_time;
      EditText edtM21i01Time = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01Time == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_vaccine_date;
      EditText edtM21i01VaccineDate = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01VaccineDate == null) {
        break missingId;
      }

      id = R.id.edt_m21i01_your_name;
      EditText edtM21i01YourName = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i01YourName == null) {
        break missingId;
      }

      id = R.id.lbl_m21i01_pcrdesc;
      TextView lblM21i01Pcrdesc = ViewBindings.findChildViewById(rootView, id);
      if (lblM21i01Pcrdesc == null) {
        break missingId;
      }

      id = R.id.lbl_pcr_date_desc;
      TextView lblPcrDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblPcrDateDesc == null) {
        break missingId;
      }

      id = R.id.ll_m21i01_pcr;
      LinearLayout llM21i01Pcr = ViewBindings.findChildViewById(rootView, id);
      if (llM21i01Pcr == null) {
        break missingId;
      }

      id = R.id.ll_m21i01_pcr_ok;
      LinearLayout llM21i01PcrOk = ViewBindings.findChildViewById(rootView, id);
      if (llM21i01PcrOk == null) {
        break missingId;
      }

      id = R.id.ll_m21i01_vaccine_date;
      LinearLayout llM21i01VaccineDate = ViewBindings.findChildViewById(rootView, id);
      if (llM21i01VaccineDate == null) {
        break missingId;
      }

      // lynBoth, lynCountry and lynIsLoc use a different spelling style from most ids here. The R
      // constant must match the layout's id exactly, but callers always use the field name either
      // way.
      id = R.id.lynBoth;
      LinearLayout lynBoth = ViewBindings.findChildViewById(rootView, id);
      if (lynBoth == null) {
        break missingId;
      }

      id = R.id.lynCountry;
      LinearLayout lynCountry = ViewBindings.findChildViewById(rootView, id);
      if (lynCountry == null) {
        break missingId;
      }

      id = R.id.lynIsLoc;
      LinearLayout lynIsLoc = ViewBindings.findChildViewById(rootView, id);
      if (lynIsLoc == null) {
        break missingId;
      }

      id = R.id.r_m21i01_cn;
      RadioButton rM21i01Cn = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Cn == null) {
        break missingId;
      }

      id = R.id.r_m21i01_free;
      RadioButton rM21i01Free = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Free == null) {
        break missingId;
      }

      id = R.id.r_m21i01_home_checked;
      RadioButton rM21i01HomeChecked = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01HomeChecked == null) {
        break missingId;
      }

      id = R.id.r_m21i01_in;
      RadioButton rM21i01In = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01In == null) {
        break missingId;
      }

      id = R.id.r_m21i01_isLocalN;
      RadioButton rM21i01IsLocalN = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01IsLocalN == null) {
        break missingId;
      }

      id = R.id.r_m21i01_isLocalY;
      RadioButton rM21i01IsLocalY = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01IsLocalY == null) {
        break missingId;
      }

      id = R.id.r_m21i01_non_checked;
      RadioButton rM21i01NonChecked = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01NonChecked == null) {
        break missingId;
      }

      id = R.id.r_m21i01_other;
      RadioButton rM21i01Other = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Other == null) {
        break missingId;
      }

      id = R.id.r_m21i01_pcr_checked;
      RadioButton rM21i01PcrChecked = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01PcrChecked == null) {
        break missingId;
      }

      id = R.id.r_m21i01_pcr_checked_other;
      RadioButton rM21i01PcrCheckedOther = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01PcrCheckedOther == null) {
        break missingId;
      }

      id = R.id.r_m21i01_pcr_checked_this;
      RadioButton rM21i01PcrCheckedThis = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01PcrCheckedThis == null) {
        break missingId;
      }

      id = R.id.r_m21i01_ph;
      RadioButton rM21i01Ph = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Ph == null) {
        break missingId;
      }

      id = R.id.r_m21i01_sex_f;
      RadioButton rM21i01SexF = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01SexF == null) {
        break missingId;
      }

      id = R.id.r_m21i01_sex_m;
      RadioButton rM21i01SexM = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01SexM == null) {
        break missingId;
      }

      id = R.id.r_m21i01_th;
      RadioButton rM21i01Th = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Th == null) {
        break missingId;
      }

      id = R.id.r_m21i01_tw;
      RadioButton rM21i01Tw = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Tw == null) {
        break missingId;
      }

      id = R.id.r_m21i01_type1;
      RadioButton rM21i01Type1 = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Type1 == null) {
        break missingId;
      }

      id = R.id.r_m21i01_type2;
      RadioButton rM21i01Type2 = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Type2 == null) {
        break missingId;
      }

      id = R.id.r_m21i01_type21;
      RadioButton rM21i01Type21 = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Type21 == null) {
        break missingId;
      }

      id = R.id.r_m21i01_type22;
      RadioButton rM21i01Type22 = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Type22 == null) {
        break missingId;
      }

      id = R.id.r_m21i01_type23;
      RadioButton rM21i01Type23 = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Type23 == null) {
        break missingId;
      }

      id = R.id.r_m21i01_type24;
      RadioButton rM21i01Type24 = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Type24 == null) {
        break missingId;
      }

      id = R.id.r_m21i01_type25;
      RadioButton rM21i01Type25 = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Type25 == null) {
        break missingId;
      }

      id = R.id.r_m21i01_type31;
      RadioButton rM21i01Type31 = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Type31 == null) {
        break missingId;
      }

      id = R.id.r_m21i01_type32;
      RadioButton rM21i01Type32 = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Type32 == null) {
        break missingId;
      }

      id = R.id.r_m21i01_vaccine;
      RadioButton rM21i01Vaccine = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Vaccine == null) {
        break missingId;
      }

      id = R.id.r_m21i01_vn;
      RadioButton rM21i01Vn = ViewBindings.findChildViewById(rootView, id);
      if (rM21i01Vn == null) {
        break missingId;
      }

      // A RadioGroup is found the same way as its buttons. Finding both succeeds whether or not
      // the buttons above actually sit inside this group.
      id = R.id.rg_m21i01_country;
      RadioGroup rgM21i01Country = ViewBindings.findChildViewById(rootView, id);
      if (rgM21i01Country == null) {
        break missingId;
      }

      id = R.id.rg_m21i01_isLocal;
      RadioGroup rgM21i01IsLocal = ViewBindings.findChildViewById(rootView, id);
      if (rgM21i01IsLocal == null) {
        break missingId;
      }

      id = R.id.rg_m21i01_issymptom;
      RadioGroup rgM21i01Issymptom = ViewBindings.findChildViewById(rootView, id);
      if (rgM21i01Issymptom == null) {
        break missingId;
      }

      id = R.id.rg_m21i01_pcr;
      RadioGroup rgM21i01Pcr = ViewBindings.findChildViewById(rootView, id);
      if (rgM21i01Pcr == null) {
        break missingId;
      }

      id = R.id.rg_m21i01_pcr_checked;
      RadioGroup rgM21i01PcrChecked = ViewBindings.findChildViewById(rootView, id);
      if (rgM21i01PcrChecked == null) {
        break missingId;
      }

      id = R.id.rg_m21i01_ral;
      RadioGroup rgM21i01Ral = ViewBindings.findChildViewById(rootView, id);
      if (rgM21i01Ral == null) {
        break missingId;
      }

      id = R.id.rg_m21i01_sex;
      RadioGroup rgM21i01Sex = ViewBindings.findChildViewById(rootView, id);
      if (rgM21i01Sex == null) {
        break missingId;
      }

      id = R.id.rg_m21i01_target;
      RadioGroup rgM21i01Target = ViewBindings.findChildViewById(rootView, id);
      if (rgM21i01Target == null) {
        break missingId;
      }

      id = R.id.sp_m21i01_city;
      Spinner spM21i01City = ViewBindings.findChildViewById(rootView, id);
      if (spM21i01City == null) {
        break missingId;
      }

      id = R.id.sp_m21i01_hospital;
      Spinner spM21i01Hospital = ViewBindings.findChildViewById(rootView, id);
      if (spM21i01Hospital == null) {
        break missingId;
      }

      id = R.id.sp_m21i01_zip;
      Spinner spM21i01Zip = ViewBindings.findChildViewById(rootView, id);
      if (spM21i01Zip == null) {
        break missingId;
      }

      // This lookup searches only beneath the root, so even though tb_m21i01 is also a
      // RelativeLayout, the root itself can never satisfy it.
      id = R.id.tb_m21i01;
      RelativeLayout tbM21i01 = ViewBindings.findChildViewById(rootView, id);
      if (tbM21i01 == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt12;
      TextView txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt3yourname;
      TextView txt3yourname = ViewBindings.findChildViewById(rootView, id);
      if (txt3yourname == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt_common_user_list_title;
      TextView txtCommonUserListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonUserListTitle == null) {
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

      id = R.id.txv5;
      TextView txv5 = ViewBindings.findChildViewById(rootView, id);
      if (txv5 == null) {
        break missingId;
      }

      // Only once this final lookup succeeds are all locals known to be non-null, which is what
      // lets the constructor call below pass them with no further checks.
      id = R.id.txv6;
      TextView txv6 = ViewBindings.findChildViewById(rootView, id);
      if (txv6 == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root of any other class passes every
      // lookup and then throws ClassCastException here, not the missing-view exception. The
      // arguments must follow the constructor's parameter order exactly.
      return new M21i01CareBinding((RelativeLayout) rootView, ImageView01, btnCommonUserListBack,
          btnM21i01Family, btnM21i01Query, btnM21i01Visitinfo, chkM21i01Save4next, edtM21i01Address,
          edtM21i01Birthday, edtM21i01Date, edtM21i01Id, edtM21i01Other, edtM21i01PatId,
          edtM21i01PatName, edtM21i01PcrDate, edtM21i01Tel, edtM21i01Tempture, edtM21i01Time,
          edtM21i01VaccineDate, edtM21i01YourName, lblM21i01Pcrdesc, lblPcrDateDesc, llM21i01Pcr,
          llM21i01PcrOk, llM21i01VaccineDate, lynBoth, lynCountry, lynIsLoc, rM21i01Cn, rM21i01Free,
          rM21i01HomeChecked, rM21i01In, rM21i01IsLocalN, rM21i01IsLocalY, rM21i01NonChecked,
          rM21i01Other, rM21i01PcrChecked, rM21i01PcrCheckedOther, rM21i01PcrCheckedThis, rM21i01Ph,
          rM21i01SexF, rM21i01SexM, rM21i01Th, rM21i01Tw, rM21i01Type1, rM21i01Type2, rM21i01Type21,
          rM21i01Type22, rM21i01Type23, rM21i01Type24, rM21i01Type25, rM21i01Type31, rM21i01Type32,
          rM21i01Vaccine, rM21i01Vn, rgM21i01Country, rgM21i01IsLocal, rgM21i01Issymptom,
          rgM21i01Pcr, rgM21i01PcrChecked, rgM21i01Ral, rgM21i01Sex, rgM21i01Target, spM21i01City,
          spM21i01Hospital, spM21i01Zip, tbM21i01, ttt, txt10, txt11, txt12, txt3, txt3yourname,
          txt4, txt5, txt6, txt7, txt8, txtCommonUserListTitle, txtM00i00AboutDesc02,
          txtM00i00AboutDesc03, txv5, txv6);
    }
    // Reached only by a break, so id is the last value assigned, the one whose lookup returned
    // null. getResourceName turns it into the full package:type/entry name; for example, if txt12
    // were absent, the name would end in id/txt12.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the method's non-null return promise.
    // concat appends the resource name to the fixed prefix to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
