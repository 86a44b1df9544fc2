/*
 * Holds typed references to the views of the m24i03_activity_detail layout under a RelativeLayout
 * root: three buttons, three edit texts, one linear layout, eight radio buttons, one radio group,
 * one relative layout, four spinners and five text views. inflate creates the tree and passes it
 * to bind. bind searches for all 26 children by id in a fixed order and throws on the first one
 * that is absent; only then does it call the private constructor with the full set. Callers get
 * back one object whose final fields they read and wire up, since the class itself sets no
 * listeners or values.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class M24i03ActivityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not looked up by id but taken from the view passed to bind and cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind in the list-screen binding looks up the same R.id.btn_base_title_back, so each of the two
   * layouts needs a view with that id.
   */
  @NonNull
  public final Button btnBaseTitleBack;

  @NonNull
  public final Button btnM24i03Cancel;

  @NonNull
  public final Button btnM24i03Ok;

  @NonNull
  public final EditText edtM24i03Ltdpt;

  @NonNull
  public final EditText edtM24i03Ltdrid;

  @NonNull
  public final EditText edtM24i03Tel;

  /**
   * A LinearLayout that bind requires to exist; this class neither shows nor hides it.
   */
  @NonNull
  public final LinearLayout llM24i03DrInput;

  /**
   * The radio buttons come in N/Y pairs for four names, and each button of a pair is bound as its
   * own field.
   */
  @NonNull
  public final RadioButton rbM24i03InsunN;

  @NonNull
  public final RadioButton rbM24i03InsunY;

  @NonNull
  public final RadioButton rbM24i03NeedDrN;

  @NonNull
  public final RadioButton rbM24i03NeedDrY;

  @NonNull
  public final RadioButton rbM24i03NonSexN;

  @NonNull
  public final RadioButton rbM24i03NonSexY;

  @NonNull
  public final RadioButton rbM24i03ShowBedN;

  @NonNull
  public final RadioButton rbM24i03ShowBedY;

  /**
   * The only RadioGroup bound here; none of the other N/Y pairs has a group field, so they are
   * reachable only through their buttons.
   */
  @NonNull
  public final RadioGroup rgM24i03Needdr;

  @NonNull
  public final RelativeLayout rlM24i03Title;

  /**
   * The four spinners are numbered 1 to 4 in both field name and id, and bind looks them up in
   * that numeric order.
   */
  @NonNull
  public final Spinner spM24i01Bed1;

  @NonNull
  public final Spinner spM24i01Bed2;

  @NonNull
  public final Spinner spM24i01Bed3;

  @NonNull
  public final Spinner spM24i01Bed4;

  @NonNull
  public final TextView txtM24i03Dprnm;

  @NonNull
  public final TextView txtM24i03Insunm;

  @NonNull
  public final TextView txtM24i03Locnm;

  @NonNull
  public final TextView txtM24i03Name;

  @NonNull
  public final TextView txtM24i03Title;

  /**
   * Takes all 26 views in the same order bind finds them; it is private so instances come only
   * from bind, with every reference non-null.
   */
  private M24i03ActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBaseTitleBack, @NonNull Button btnM24i03Cancel,
      @NonNull Button btnM24i03Ok, @NonNull EditText edtM24i03Ltdpt, @NonNull EditText edtM24i03Ltdrid,
      @NonNull EditText edtM24i03Tel, @NonNull LinearLayout llM24i03DrInput,
      @NonNull RadioButton rbM24i03InsunN, @NonNull RadioButton rbM24i03InsunY,
      @NonNull RadioButton rbM24i03NeedDrN, @NonNull RadioButton rbM24i03NeedDrY,
      @NonNull RadioButton rbM24i03NonSexN, @NonNull RadioButton rbM24i03NonSexY,
      @NonNull RadioButton rbM24i03ShowBedN, @NonNull RadioButton rbM24i03ShowBedY,
      @NonNull RadioGroup rgM24i03Needdr, @NonNull RelativeLayout rlM24i03Title,
      @NonNull Spinner spM24i01Bed1, @NonNull Spinner spM24i01Bed2, @NonNull Spinner spM24i01Bed3,
      @NonNull Spinner spM24i01Bed4, @NonNull TextView txtM24i03Dprnm,
      @NonNull TextView txtM24i03Insunm, @NonNull TextView txtM24i03Locnm,
      @NonNull TextView txtM24i03Name, @NonNull TextView txtM24i03Title) {
    this.rootView = rootView;
    this.btnBaseTitleBack = btnBaseTitleBack;
    this.btnM24i03Cancel = btnM24i03Cancel;
    this.btnM24i03Ok = btnM24i03Ok;
    this.edtM24i03Ltdpt = edtM24i03Ltdpt;
    this.edtM24i03Ltdrid = edtM24i03Ltdrid;
    this.edtM24i03Tel = edtM24i03Tel;
    this.llM24i03DrInput = llM24i03DrInput;
    this.rbM24i03InsunN = rbM24i03InsunN;
    this.rbM24i03InsunY = rbM24i03InsunY;
    this.rbM24i03NeedDrN = rbM24i03NeedDrN;
    this.rbM24i03NeedDrY = rbM24i03NeedDrY;
    this.rbM24i03NonSexN = rbM24i03NonSexN;
    this.rbM24i03NonSexY = rbM24i03NonSexY;
    this.rbM24i03ShowBedN = rbM24i03ShowBedN;
    this.rbM24i03ShowBedY = rbM24i03ShowBedY;
    this.rgM24i03Needdr = rgM24i03Needdr;
    this.rlM24i03Title = rlM24i03Title;
    this.spM24i01Bed1 = spM24i01Bed1;
    this.spM24i01Bed2 = spM24i01Bed2;
    this.spM24i01Bed3 = spM24i01Bed3;
    this.spM24i01Bed4 = spM24i01Bed4;
    this.txtM24i03Dprnm = txtM24i03Dprnm;
    this.txtM24i03Insunm = txtM24i03Insunm;
    this.txtM24i03Locnm = txtM24i03Locnm;
    this.txtM24i03Name = txtM24i03Name;
    this.txtM24i03Title = txtM24i03Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M24i03ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment; the caller adds
    // getRoot to a container itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M24i03ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent yet still return the inflated root, which bind needs as its search root.
    View root = inflater.inflate(R.layout.m24i03_activity_detail, parent, false);
    // parent must be non-null on this path because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M24i03ActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id already set to that view's id. Because lookups run in
    // field order, only the first absent view is named: if both btn_m24i03_ok and edt_m24i03_tel
    // were absent, only btn_m24i03_ok is reported.
    missingId: {
      id = R.id.btn_base_title_back;
      Button btnBaseTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseTitleBack == null) {
        break missingId;
      }

      id = R.id.btn_m24i03_cancel;
      Button btnM24i03Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM24i03Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m24i03_ok;
      Button btnM24i03Ok = ViewBindings.findChildViewById(rootView, id);
      if (btnM24i03Ok == null) {
        break missingId;
      }

      id = R.id.edt_m24i03_ltdpt;
      EditText edtM24i03Ltdpt = ViewBindings.findChildViewById(rootView, id);
      if (edtM24i03Ltdpt == null) {
        break missingId;
      }

      id = R.id.edt_m24i03_ltdrid;
      EditText edtM24i03Ltdrid = ViewBindings.findChildViewById(rootView, id);
      if (edtM24i03Ltdrid == null) {
        break missingId;
      }

      id = R.id.edt_m24i03_tel;
      EditText edtM24i03Tel = ViewBindings.findChildViewById(rootView, id);
      if (edtM24i03Tel == null) {
        break missingId;
      }

      id = R.id.ll_m24i03_dr_input;
      LinearLayout llM24i03DrInput = ViewBindings.findChildViewById(rootView, id);
      if (llM24i03DrInput == null) {
        break missingId;
      }

      id = R.id.rb_m24i03_insun_n;
      RadioButton rbM24i03InsunN = ViewBindings.findChildViewById(rootView, id);
      if (rbM24i03InsunN == null) {
        break missingId;
      }

      id = R.id.rb_m24i03_insun_y;
      RadioButton rbM24i03InsunY = ViewBindings.findChildViewById(rootView, id);
      if (rbM24i03InsunY == null) {
        break missingId;
      }

      id = R.id.rb_m24i03_need_dr_n;
      RadioButton rbM24i03NeedDrN = ViewBindings.findChildViewById(rootView, id);
      if (rbM24i03NeedDrN == null) {
        break missingId;
      }

      id = R.id.rb_m24i03_need_dr_y;
      RadioButton rbM24i03NeedDrY = ViewBindings.findChildViewById(rootView, id);
      if (rbM24i03NeedDrY == null) {
        break missingId;
      }

      id = R.id.rb_m24i03_non_sex_n;
      RadioButton rbM24i03NonSexN = ViewBindings.findChildViewById(rootView, id);
      if (rbM24i03NonSexN == null) {
        break missingId;
      }

      id = R.id.rb_m24i03_non_sex_y;
      RadioButton rbM24i03NonSexY = ViewBindings.findChildViewById(rootView, id);
      if (rbM24i03NonSexY == null) {
        break missingId;
      }

      id = R.id.rb_m24i03_show_bed_n;
      RadioButton rbM24i03ShowBedN = ViewBindings.findChildViewById(rootView, id);
      if (rbM24i03ShowBedN == null) {
        break missingId;
      }

      id = R.id.rb_m24i03_show_bed_y;
      RadioButton rbM24i03ShowBedY = ViewBindings.findChildViewById(rootView, id);
      if (rbM24i03ShowBedY == null) {
        break missingId;
      }

      // The group is looked up after all eight radio buttons, so a missing button is reported
      // before a missing group.
      id = R.id.rg_m24i03_needdr;
      RadioGroup rgM24i03Needdr = ViewBindings.findChildViewById(rootView, id);
      if (rgM24i03Needdr == null) {
        break missingId;
      }

      id = R.id.rl_m24i03_title;
      RelativeLayout rlM24i03Title = ViewBindings.findChildViewById(rootView, id);
      if (rlM24i03Title == null) {
        break missingId;
      }

      // The spinner lookups run one after another, so a missing sp_m24i01_bed_3 ends the search
      // before bed_4 or any text view is checked.
      id = R.id.sp_m24i01_bed_1;
      Spinner spM24i01Bed1 = ViewBindings.findChildViewById(rootView, id);
      if (spM24i01Bed1 == null) {
        break missingId;
      }

      id = R.id.sp_m24i01_bed_2;
      Spinner spM24i01Bed2 = ViewBindings.findChildViewById(rootView, id);
      if (spM24i01Bed2 == null) {
        break missingId;
      }

      id = R.id.sp_m24i01_bed_3;
      Spinner spM24i01Bed3 = ViewBindings.findChildViewById(rootView, id);
      if (spM24i01Bed3 == null) {
        break missingId;
      }

      id = R.id.sp_m24i01_bed_4;
      Spinner spM24i01Bed4 = ViewBindings.findChildViewById(rootView, id);
      if (spM24i01Bed4 == null) {
        break missingId;
      }

      id = R.id.txt_m24i03_dprnm;
      TextView txtM24i03Dprnm = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i03Dprnm == null) {
        break missingId;
      }

      id = R.id.txt_m24i03_insunm;
      TextView txtM24i03Insunm = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i03Insunm == null) {
        break missingId;
      }

      id = R.id.txt_m24i03_locnm;
      TextView txtM24i03Locnm = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i03Locnm == null) {
        break missingId;
      }

      id = R.id.txt_m24i03_name;
      TextView txtM24i03Name = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i03Name == null) {
        break missingId;
      }

      id = R.id.txt_m24i03_title;
      TextView txtM24i03Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i03Title == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null; the cast still throws
      // ClassCastException if the root is some other view type, even though every child was found.
      return new M24i03ActivityDetailBinding((RelativeLayout) rootView, btnBaseTitleBack,
          btnM24i03Cancel, btnM24i03Ok, edtM24i03Ltdpt, edtM24i03Ltdrid, edtM24i03Tel,
          llM24i03DrInput, rbM24i03InsunN, rbM24i03InsunY, rbM24i03NeedDrN, rbM24i03NeedDrY,
          rbM24i03NonSexN, rbM24i03NonSexY, rbM24i03ShowBedN, rbM24i03ShowBedY, rgM24i03Needdr,
          rlM24i03Title, spM24i01Bed1, spM24i01Bed2, spM24i01Bed3, spM24i01Bed4, txtM24i03Dprnm,
          txtM24i03Insunm, txtM24i03Locnm, txtM24i03Name, txtM24i03Title);
    }
    // Converts the integer id into a readable resource name for the exception text, for example
    // one ending in id/txt_m24i03_name if that view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
