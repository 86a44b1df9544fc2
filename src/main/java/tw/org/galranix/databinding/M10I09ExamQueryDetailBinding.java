/*
 * Binds the m10_i09_exam_query_detail layout, whose root must be a ScrollView, to forty public
 * view fields so callers reach each view without their own lookups. Either inflate overload builds
 * the tree and hands its root to bind. bind resolves thirty-nine required children by id in a
 * fixed order, reuses the root itself as ScrollView1, and only then calls the private constructor.
 * The first absent child aborts binding with a NullPointerException naming that id, so a returned
 * instance has no null field. The object keeps no other state, and its fields cannot be
 * reassigned.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M10I09ExamQueryDetailBinding implements ViewBinding {
  /**
   * Same object as the ScrollView1 field: bind passes the one rootView both as the root and,
   * through a cast, as ScrollView1.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * ImageView01 to ImageView07 are the first ids bind resolves, so a layout lacking one of them is
   * reported before any later view is checked.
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

  @NonNull
  public final ImageView ImageView06;

  @NonNull
  public final ImageView ImageView07;

  @NonNull
  public final LinearLayout LinearLayout01;

  /**
   * The only field not found by id: bind fills it from the root view itself.
   */
  @NonNull
  public final ScrollView ScrollView1;

  /**
   * Nine TextView fields numbered 05, 07 to 11 and 14 to 16. Only these numbered ids are looked
   * up, so no field exists for other numbers.
   */
  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final TextView TextView08;

  @NonNull
  public final TextView TextView09;

  @NonNull
  public final TextView TextView10;

  @NonNull
  public final TextView TextView11;

  @NonNull
  public final TextView TextView14;

  @NonNull
  public final TextView TextView15;

  @NonNull
  public final TextView TextView16;

  @NonNull
  public final Button btnM10i09Date;

  @NonNull
  public final Button btnM10i09Ok;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgM10i09AlarmDivider;

  @NonNull
  public final LinearLayout llM10i09RegDataKeyin;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * A ToggleButton is a CompoundButton, so its on or off state is read and set through isChecked
   * and setChecked.
   */
  @NonNull
  public final ToggleButton tbM10i09Notifity;

  /**
   * Declared LinearLayout, so the view carrying id tbr_m10i09_alarm_datetime must be a
   * LinearLayout or subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout tbrM10i09AlarmDatetime;

  @NonNull
  public final TextView txtM00i01Desc;

  @NonNull
  public final TextView txtM10i09AboutDesc02;

  @NonNull
  public final TextView txtM10i09AboutDesc03;

  @NonNull
  public final TextView txtM10i09AboutDesc04;

  @NonNull
  public final TextView txtM10i09AboutDesc05;

  /**
   * These fields come from ids with mixed letter case, such as txt_m10i09_Exam_Date for
   * txtM10i09ExamDate. R.id names are Java identifiers and so case-sensitive, and they must match
   * the layout exactly.
   */
  @NonNull
  public final TextView txtM10i09ExamDate;

  @NonNull
  public final TextView txtM10i09FloorPos;

  @NonNull
  public final TextView txtM10i09HospitalAddr;

  @NonNull
  public final TextView txtM10i09HospitalArea;

  @NonNull
  public final TextView txtM10i09PackName;

  @NonNull
  public final TextView txtM10i09ServiceTel;

  @NonNull
  public final TextView txtM10i09Subdoctor;

  @NonNull
  public final TextView txtM10i09Title;

  @NonNull
  public final TextView txtM10i09UserName;

  /**
   * Called only from bind after every lookup succeeded. Many parameters share a type, so
   * reordering the arguments in bind would still compile but store views in the wrong fields; keep
   * both lists in the same order.
   */
  private M10I09ExamQueryDetailBinding(@NonNull ScrollView rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull ImageView ImageView03, @NonNull ImageView ImageView04,
      @NonNull ImageView ImageView05, @NonNull ImageView ImageView06,
      @NonNull ImageView ImageView07, @NonNull LinearLayout LinearLayout01,
      @NonNull ScrollView ScrollView1, @NonNull TextView TextView05, @NonNull TextView TextView07,
      @NonNull TextView TextView08, @NonNull TextView TextView09, @NonNull TextView TextView10,
      @NonNull TextView TextView11, @NonNull TextView TextView14, @NonNull TextView TextView15,
      @NonNull TextView TextView16, @NonNull Button btnM10i09Date, @NonNull Button btnM10i09Ok,
      @NonNull ImageView imageView1, @NonNull ImageView imgM10i09AlarmDivider,
      @NonNull LinearLayout llM10i09RegDataKeyin, @NonNull RelativeLayout relativeLayout1,
      @NonNull ToggleButton tbM10i09Notifity, @NonNull LinearLayout tbrM10i09AlarmDatetime,
      @NonNull TextView txtM00i01Desc, @NonNull TextView txtM10i09AboutDesc02,
      @NonNull TextView txtM10i09AboutDesc03, @NonNull TextView txtM10i09AboutDesc04,
      @NonNull TextView txtM10i09AboutDesc05, @NonNull TextView txtM10i09ExamDate,
      @NonNull TextView txtM10i09FloorPos, @NonNull TextView txtM10i09HospitalAddr,
      @NonNull TextView txtM10i09HospitalArea, @NonNull TextView txtM10i09PackName,
      @NonNull TextView txtM10i09ServiceTel, @NonNull TextView txtM10i09Subdoctor,
      @NonNull TextView txtM10i09Title, @NonNull TextView txtM10i09UserName) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.ImageView03 = ImageView03;
    this.ImageView04 = ImageView04;
    this.ImageView05 = ImageView05;
    this.ImageView06 = ImageView06;
    this.ImageView07 = ImageView07;
    this.LinearLayout01 = LinearLayout01;
    this.ScrollView1 = ScrollView1;
    this.TextView05 = TextView05;
    this.TextView07 = TextView07;
    this.TextView08 = TextView08;
    this.TextView09 = TextView09;
    this.TextView10 = TextView10;
    this.TextView11 = TextView11;
    this.TextView14 = TextView14;
    this.TextView15 = TextView15;
    this.TextView16 = TextView16;
    this.btnM10i09Date = btnM10i09Date;
    this.btnM10i09Ok = btnM10i09Ok;
    this.imageView1 = imageView1;
    this.imgM10i09AlarmDivider = imgM10i09AlarmDivider;
    this.llM10i09RegDataKeyin = llM10i09RegDataKeyin;
    this.relativeLayout1 = relativeLayout1;
    this.tbM10i09Notifity = tbM10i09Notifity;
    this.tbrM10i09AlarmDatetime = tbrM10i09AlarmDatetime;
    this.txtM00i01Desc = txtM00i01Desc;
    this.txtM10i09AboutDesc02 = txtM10i09AboutDesc02;
    this.txtM10i09AboutDesc03 = txtM10i09AboutDesc03;
    this.txtM10i09AboutDesc04 = txtM10i09AboutDesc04;
    this.txtM10i09AboutDesc05 = txtM10i09AboutDesc05;
    this.txtM10i09ExamDate = txtM10i09ExamDate;
    this.txtM10i09FloorPos = txtM10i09FloorPos;
    this.txtM10i09HospitalAddr = txtM10i09HospitalAddr;
    this.txtM10i09HospitalArea = txtM10i09HospitalArea;
    this.txtM10i09PackName = txtM10i09PackName;
    this.txtM10i09ServiceTel = txtM10i09ServiceTel;
    this.txtM10i09Subdoctor = txtM10i09Subdoctor;
    this.txtM10i09Title = txtM10i09Title;
    this.txtM10i09UserName = txtM10i09UserName;
  }

  /**
   * Returns the ScrollView the binding was built from, the same reference held in ScrollView1.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is attached nowhere and carries no parent
   * layout params until the caller adds it.
   */
  @NonNull
  public static M10I09ExamQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I09ExamQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind must
    // cast to ScrollView; with true the inflater would return the parent instead. Attaching is
    // then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.m10_i09_exam_query_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirty-nine child lookups in the order written and reuses the root for ScrollView1. Each
   * local's declared type forces a cast of the found view. A widget of another type therefore
   * yields a ClassCastException, while an absent id yields the NullPointerException built after
   * the block.
   */
  @NonNull
  public static M10I09ExamQueryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break carries control past the return to the error path with id still set to the lookup
    // that failed; the constructor is never reached.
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

      id = R.id.LinearLayout01;
      LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      // No id is set or looked up here: findChildViewById searches only the children of the view
      // it is given, so the root's own id would not be found. The cast throws a ClassCastException
      // if the root is not a ScrollView, but only after the eight lookups above pass.
      ScrollView ScrollView1 = (ScrollView) rootView;

      id = R.id.TextView05;
      TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView TextView08 = ViewBindings.findChildViewById(rootView, id);
      if (TextView08 == null) {
        break missingId;
      }

      id = R.id.TextView09;
      TextView TextView09 = ViewBindings.findChildViewById(rootView, id);
      if (TextView09 == null) {
        break missingId;
      }

      id = R.id.TextView10;
      TextView TextView10 = ViewBindings.findChildViewById(rootView, id);
      if (TextView10 == null) {
        break missingId;
      }

      id = R.id.TextView11;
      TextView TextView11 = ViewBindings.findChildViewById(rootView, id);
      if (TextView11 == null) {
        break missingId;
      }

      id = R.id.TextView14;
      TextView TextView14 = ViewBindings.findChildViewById(rootView, id);
      if (TextView14 == null) {
        break missingId;
      }

      id = R.id.TextView15;
      TextView TextView15 = ViewBindings.findChildViewById(rootView, id);
      if (TextView15 == null) {
        break missingId;
      }

      id = R.id.TextView16;
      TextView TextView16 = ViewBindings.findChildViewById(rootView, id);
      if (TextView16 == null) {
        break missingId;
      }

      // The Button lookups follow all TextView lookups, so a missing TextView is reported even if
      // a button is missing too.
      id = R.id.btn_m10i09_date;
      Button btnM10i09Date = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i09Date == null) {
        break missingId;
      }

      id = R.id.btn_m10i09_ok;
      Button btnM10i09Ok = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i09Ok == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_m10i09_alarm_divider;
      ImageView imgM10i09AlarmDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgM10i09AlarmDivider == null) {
        break missingId;
      }

      id = R.id.ll_m10i09_reg_data_keyin;
      LinearLayout llM10i09RegDataKeyin = ViewBindings.findChildViewById(rootView, id);
      if (llM10i09RegDataKeyin == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // Must resolve to a ToggleButton; a plain Button under this id would fail the implicit cast
      // on assignment, before the null check runs.
      id = R.id.tb_m10i09_notifity;
      ToggleButton tbM10i09Notifity = ViewBindings.findChildViewById(rootView, id);
      if (tbM10i09Notifity == null) {
        break missingId;
      }

      id = R.id.tbr_m10i09_alarm_datetime;
      LinearLayout tbrM10i09AlarmDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tbrM10i09AlarmDatetime == null) {
        break missingId;
      }

      // The id txt_m00i01_desc must be present inside this layout's tree, not merely declared in
      // R, since the search covers only views below the root.
      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      id = R.id.txt_m10i09_about_desc_02;
      TextView txtM10i09AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09AboutDesc02 == null) {
        break missingId;
      }

      id = R.id.txt_m10i09_about_desc_03;
      TextView txtM10i09AboutDesc03 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09AboutDesc03 == null) {
        break missingId;
      }

      id = R.id.txt_m10i09_about_desc_04;
      TextView txtM10i09AboutDesc04 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09AboutDesc04 == null) {
        break missingId;
      }

      id = R.id.txt_m10i09_about_desc_05;
      TextView txtM10i09AboutDesc05 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09AboutDesc05 == null) {
        break missingId;
      }

      id = R.id.txt_m10i09_Exam_Date;
      TextView txtM10i09ExamDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09ExamDate == null) {
        break missingId;
      }

      id = R.id.txt_m10i09_FloorPos;
      TextView txtM10i09FloorPos = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09FloorPos == null) {
        break missingId;
      }

      id = R.id.txt_m10i09_HospitalAddr;
      TextView txtM10i09HospitalAddr = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09HospitalAddr == null) {
        break missingId;
      }

      id = R.id.txt_m10i09_HospitalArea;
      TextView txtM10i09HospitalArea = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09HospitalArea == null) {
        break missingId;
      }

      id = R.id.txt_m10i09_PackName;
      TextView txtM10i09PackName = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09PackName == null) {
        break missingId;
      }

      id = R.id.txt_m10i09_ServiceTel;
      TextView txtM10i09ServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09ServiceTel == null) {
        break missingId;
      }

      id = R.id.txt_m10i09_subdoctor;
      TextView txtM10i09Subdoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09Subdoctor == null) {
        break missingId;
      }

      id = R.id.txt_m10i09_title;
      TextView txtM10i09Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09Title == null) {
        break missingId;
      }

      // Last lookup: passing it means all thirty-nine children exist, so the return below runs
      // with every argument non-null.
      id = R.id.txt_m10i09_UserName;
      TextView txtM10i09UserName = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i09UserName == null) {
        break missingId;
      }

      // The second cast of rootView gives the same object as ScrollView1, so the root field and
      // ScrollView1 alias one view.
      return new M10I09ExamQueryDetailBinding((ScrollView) rootView, ImageView01, ImageView02,
          ImageView03, ImageView04, ImageView05, ImageView06, ImageView07, LinearLayout01,
          ScrollView1, TextView05, TextView07, TextView08, TextView09, TextView10, TextView11,
          TextView14, TextView15, TextView16, btnM10i09Date, btnM10i09Ok, imageView1,
          imgM10i09AlarmDivider, llM10i09RegDataKeyin, relativeLayout1, tbM10i09Notifity,
          tbrM10i09AlarmDatetime, txtM00i01Desc, txtM10i09AboutDesc02, txtM10i09AboutDesc03,
          txtM10i09AboutDesc04, txtM10i09AboutDesc05, txtM10i09ExamDate, txtM10i09FloorPos,
          txtM10i09HospitalAddr, txtM10i09HospitalArea, txtM10i09PackName, txtM10i09ServiceTel,
          txtM10i09Subdoctor, txtM10i09Title, txtM10i09UserName);
    }
    // For example, if only txt_m10i09_title were absent, thirty-seven lookups pass and the break
    // fires with id set to R.id.txt_m10i09_title. The message then ends with id/txt_m10i09_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
