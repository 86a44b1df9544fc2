/*
 * Binds the m11_i04_phy_measure_add layout, whose root is a ScrollView, to typed references for
 * its images, labels, buttons and input fields. inflate creates the view tree and passes its root
 * to bind. bind looks up thirty-four children by ID, takes the root itself as ScrollView1, and
 * passes everything to the private constructor. If any ID is absent, bind throws instead of
 * returning a partial object, so every field of a returned binding is non-null.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M11I04PhyMeasureAddBinding implements ViewBinding {
  /**
   * Holds the same object as ScrollView1; bind casts its argument once for that field and again
   * for this one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * ImageView01 to ImageView07 are required lookups like every other child field; if any one of
   * these IDs is missing from the layout, bind fails.
   */
  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final ImageView ImageView03;

  @NonNull
  public final ImageView ImageView05;

  @NonNull
  public final ImageView ImageView06;

  @NonNull
  public final ImageView ImageView07;

  /**
   * Not looked up by ID. bind assigns the root view itself, so this field and getRoot() return the
   * same ScrollView.
   */
  @NonNull
  public final ScrollView ScrollView1;

  /**
   * TextView01 to TextView05 are fetched by capitalized IDs such as R.id.TextView01. These are IDs
   * distinct from the lowercase textView1 and textView2 below.
   */
  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final TextView TextView04;

  @NonNull
  public final TextView TextView05;

  /**
   * Found by R.id.btn_m11_i04_back, whose spelling differs from the cancel and finish IDs
   * (btn_m11i04_Cancel, btn_m11i04_Finish). bind uses these exact IDs, so a layout edit must keep
   * each one unchanged.
   */
  @NonNull
  public final Button btnM11I04Back;

  @NonNull
  public final Button btnM11i04Cancel;

  @NonNull
  public final Button btnM11i04Finish;

  /**
   * The ten edt fields are EditText views fetched by the matching edt_m11i04_ IDs. Each layout
   * view must be an EditText or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText edtM11i04Bh;

  @NonNull
  public final EditText edtM11i04Bt;

  @NonNull
  public final EditText edtM11i04Date;

  @NonNull
  public final EditText edtM11i04Nbpd;

  @NonNull
  public final EditText edtM11i04Nbps;

  @NonNull
  public final EditText edtM11i04Pulse;

  @NonNull
  public final EditText edtM11i04Spo2;

  @NonNull
  public final EditText edtM11i04Suger;

  @NonNull
  public final EditText edtM11i04Tm;

  @NonNull
  public final EditText edtM11i04Weight;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * tvM11i04Bmi is the only tv-prefixed field typed as a plain TextView. The other five tv fields
   * below are EditText, so code can treat them as editable inputs.
   */
  @NonNull
  public final TextView tvM11i04Bmi;

  /**
   * Typed as EditText despite the tv prefix, so the layout must declare an EditText or a subclass
   * at tv_m11i04_drink.
   */
  @NonNull
  public final EditText tvM11i04Drink;

  @NonNull
  public final EditText tvM11i04Pee;

  @NonNull
  public final EditText tvM11i04SugarAc;

  @NonNull
  public final EditText tvM11i04SugarPc;

  @NonNull
  public final EditText tvM11i04Waistline;

  @NonNull
  public final TextView txtM11i04Title;

  /**
   * Receives the root twice, as rootView and as ScrollView1, and bind passes the same reference
   * for both. The remaining arguments follow the field order.
   */
  private M11I04PhyMeasureAddBinding(@NonNull ScrollView rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull ImageView ImageView03, @NonNull ImageView ImageView05,
      @NonNull ImageView ImageView06, @NonNull ImageView ImageView07,
      @NonNull ScrollView ScrollView1, @NonNull TextView TextView01, @NonNull TextView TextView02,
      @NonNull TextView TextView03, @NonNull TextView TextView04, @NonNull TextView TextView05,
      @NonNull Button btnM11I04Back, @NonNull Button btnM11i04Cancel,
      @NonNull Button btnM11i04Finish, @NonNull EditText edtM11i04Bh,
      @NonNull EditText edtM11i04Bt, @NonNull EditText edtM11i04Date,
      @NonNull EditText edtM11i04Nbpd, @NonNull EditText edtM11i04Nbps,
      @NonNull EditText edtM11i04Pulse, @NonNull EditText edtM11i04Spo2,
      @NonNull EditText edtM11i04Suger, @NonNull EditText edtM11i04Tm,
      @NonNull EditText edtM11i04Weight, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView tvM11i04Bmi,
      @NonNull EditText tvM11i04Drink, @NonNull EditText tvM11i04Pee,
      @NonNull EditText tvM11i04SugarAc, @NonNull EditText tvM11i04SugarPc,
      @NonNull EditText tvM11i04Waistline, @NonNull TextView txtM11i04Title) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.ImageView03 = ImageView03;
    this.ImageView05 = ImageView05;
    this.ImageView06 = ImageView06;
    this.ImageView07 = ImageView07;
    this.ScrollView1 = ScrollView1;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.TextView04 = TextView04;
    this.TextView05 = TextView05;
    this.btnM11I04Back = btnM11I04Back;
    this.btnM11i04Cancel = btnM11i04Cancel;
    this.btnM11i04Finish = btnM11i04Finish;
    this.edtM11i04Bh = edtM11i04Bh;
    this.edtM11i04Bt = edtM11i04Bt;
    this.edtM11i04Date = edtM11i04Date;
    this.edtM11i04Nbpd = edtM11i04Nbpd;
    this.edtM11i04Nbps = edtM11i04Nbps;
    this.edtM11i04Pulse = edtM11i04Pulse;
    this.edtM11i04Spo2 = edtM11i04Spo2;
    this.edtM11i04Suger = edtM11i04Suger;
    this.edtM11i04Tm = edtM11i04Tm;
    this.edtM11i04Weight = edtM11i04Weight;
    this.relativeLayout1 = relativeLayout1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvM11i04Bmi = tvM11i04Bmi;
    this.tvM11i04Drink = tvM11i04Drink;
    this.tvM11i04Pee = tvM11i04Pee;
    this.tvM11i04SugarAc = tvM11i04SugarAc;
    this.tvM11i04SugarPc = tvM11i04SugarPc;
    this.tvM11i04Waistline = tvM11i04Waistline;
    this.txtM11i04Title = txtM11i04Title;
  }

  /**
   * Returns the ScrollView root, identical to the ScrollView1 field.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is attached nowhere and gets no container layout params, so the
   * caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static M11I04PhyMeasureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I04PhyMeasureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot=false makes inflate return the layout root rather than parent, which bind
    // needs. parent is still passed so the inflater can derive layout params for the root.
    View root = inflater.inflate(R.layout.m11_i04_phy_measure_add, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding, or throws NullPointerException for the first ID, in listed
   * order, that has no matching view beneath rootView.
   */
  @NonNull
  public static M11I04PhyMeasureAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID in id for
    // the message. Example: if ImageView01 through ImageView07 and TextView01 exist but TextView02
    // does not, the block exits at that check and the message names TextView02.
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

      id = R.id.ImageView03;
      ImageView ImageView03 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView03 == null) {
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

      // The root is cast here, after the six ImageView checks. A missing ImageView ID is reported
      // first, but if all six exist and the root is not a ScrollView, ClassCastException is thrown
      // before any later ID is checked.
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

      id = R.id.TextView04;
      TextView TextView04 = ViewBindings.findChildViewById(rootView, id);
      if (TextView04 == null) {
        break missingId;
      }

      id = R.id.TextView05;
      TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.btn_m11_i04_back;
      Button btnM11I04Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11I04Back == null) {
        break missingId;
      }

      id = R.id.btn_m11i04_Cancel;
      Button btnM11i04Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i04Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m11i04_Finish;
      Button btnM11i04Finish = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i04Finish == null) {
        break missingId;
      }

      id = R.id.edt_m11i04_bh;
      EditText edtM11i04Bh = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i04Bh == null) {
        break missingId;
      }

      id = R.id.edt_m11i04_bt;
      EditText edtM11i04Bt = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i04Bt == null) {
        break missingId;
      }

      id = R.id.edt_m11i04_date;
      EditText edtM11i04Date = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i04Date == null) {
        break missingId;
      }

      id = R.id.edt_m11i04_nbpd;
      EditText edtM11i04Nbpd = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i04Nbpd == null) {
        break missingId;
      }

      id = R.id.edt_m11i04_nbps;
      EditText edtM11i04Nbps = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i04Nbps == null) {
        break missingId;
      }

      id = R.id.edt_m11i04_pulse;
      EditText edtM11i04Pulse = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i04Pulse == null) {
        break missingId;
      }

      id = R.id.edt_m11i04_spo2;
      EditText edtM11i04Spo2 = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i04Spo2 == null) {
        break missingId;
      }

      id = R.id.edt_m11i04_suger;
      EditText edtM11i04Suger = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i04Suger == null) {
        break missingId;
      }

      id = R.id.edt_m11i04_tm;
      EditText edtM11i04Tm = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i04Tm == null) {
        break missingId;
      }

      id = R.id.edt_m11i04_weight;
      EditText edtM11i04Weight = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i04Weight == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_m11i04_bmi;
      TextView tvM11i04Bmi = ViewBindings.findChildViewById(rootView, id);
      if (tvM11i04Bmi == null) {
        break missingId;
      }

      id = R.id.tv_m11i04_drink;
      EditText tvM11i04Drink = ViewBindings.findChildViewById(rootView, id);
      if (tvM11i04Drink == null) {
        break missingId;
      }

      id = R.id.tv_m11i04_pee;
      EditText tvM11i04Pee = ViewBindings.findChildViewById(rootView, id);
      if (tvM11i04Pee == null) {
        break missingId;
      }

      id = R.id.tv_m11i04_sugar_ac;
      EditText tvM11i04SugarAc = ViewBindings.findChildViewById(rootView, id);
      if (tvM11i04SugarAc == null) {
        break missingId;
      }

      id = R.id.tv_m11i04_sugar_pc;
      EditText tvM11i04SugarPc = ViewBindings.findChildViewById(rootView, id);
      if (tvM11i04SugarPc == null) {
        break missingId;
      }

      id = R.id.tv_m11i04_waistline;
      EditText tvM11i04Waistline = ViewBindings.findChildViewById(rootView, id);
      if (tvM11i04Waistline == null) {
        break missingId;
      }

      id = R.id.txt_m11i04_title;
      TextView txtM11i04Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i04Title == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; the cast at ScrollView1 has already ensured
      // it is a ScrollView, so this cast cannot fail.
      return new M11I04PhyMeasureAddBinding((ScrollView) rootView, ImageView01, ImageView02,
          ImageView03, ImageView05, ImageView06, ImageView07, ScrollView1, TextView01, TextView02,
          TextView03, TextView04, TextView05, btnM11I04Back, btnM11i04Cancel, btnM11i04Finish,
          edtM11i04Bh, edtM11i04Bt, edtM11i04Date, edtM11i04Nbpd, edtM11i04Nbps, edtM11i04Pulse,
          edtM11i04Spo2, edtM11i04Suger, edtM11i04Tm, edtM11i04Weight, relativeLayout1, textView1,
          textView2, tvM11i04Bmi, tvM11i04Drink, tvM11i04Pee, tvM11i04SugarAc, tvM11i04SugarPc,
          tvM11i04Waistline, txtM11i04Title);
    }
    // Reached only when a lookup returned null. getResourceName converts the numeric ID into its
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
