/*
 * Turns the layout resource R.layout.m10_i06_exam_reg_finish into one object that holds a typed,
 * final reference to each of the layout's identified views. Callers normally go through an inflate
 * overload, which inflates the layout and hands the new root to bind. bind looks up each required
 * child by its ID, checks it is present, and only then calls the private constructor, so a
 * finished binding never holds a null view. The root itself must be a ScrollView; it is kept both
 * as the private root, which getRoot returns, and as the public ScrollView1 field. A layout that
 * lacks any required ID makes bind throw instead of returning a partial object.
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

/**
 * Immutable holder of view references: every field is final and set once by the private
 * constructor, and no method here changes them afterwards, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class M10I06ExamRegFinishBinding implements ViewBinding {
  /**
   * The inflated or supplied root; getRoot hands this out, and it is the very same object as
   * ScrollView1, not a separate child.
   */
  @NonNull
  private final ScrollView rootView;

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
   * Filled from the root by a cast in bind, not by an ID lookup, so it always equals rootView and
   * can never be reported as missing.
   */
  @NonNull
  public final ScrollView ScrollView1;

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
  public final Button btnM10i06Date;

  @NonNull
  public final Button btnM10i06Ok;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgM10i06AlarmDivider;

  @NonNull
  public final LinearLayout llM10i06RegDataKeyin;

  @NonNull
  public final LinearLayout llM10i06RegDataKeyinO;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ToggleButton tbM10i06Notifity;

  /**
   * Bound as a LinearLayout despite its prefix: bind assigns the looked-up view to a LinearLayout
   * variable, so if the layout's element with this ID becomes another view type, bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout tbrM10i06AlarmDatetime;

  @NonNull
  public final TextView txtM00i01Desc;

  @NonNull
  public final TextView txtM10i06AboutDesc02;

  @NonNull
  public final TextView txtM10i06AboutDesc03;

  @NonNull
  public final TextView txtM10i06AboutDesc04;

  @NonNull
  public final TextView txtM10i06AboutDesc05;

  @NonNull
  public final TextView txtM10i06ExamDate;

  @NonNull
  public final TextView txtM10i06FloorPos;

  @NonNull
  public final TextView txtM10i06HospitalAddr;

  @NonNull
  public final TextView txtM10i06HospitalArea;

  @NonNull
  public final TextView txtM10i06PackName;

  @NonNull
  public final TextView txtM10i06ServiceTel;

  @NonNull
  public final TextView txtM10i06Subdoctor;

  @NonNull
  public final TextView txtM10i06Title;

  @NonNull
  public final TextView txtM10i06UserName;

  private M10I06ExamRegFinishBinding(@NonNull ScrollView rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull ImageView ImageView03,
      @NonNull ImageView ImageView04, @NonNull ImageView ImageView05,
      @NonNull ImageView ImageView06, @NonNull ImageView ImageView07,
      @NonNull LinearLayout LinearLayout01, @NonNull ScrollView ScrollView1,
      @NonNull TextView TextView05, @NonNull TextView TextView07, @NonNull TextView TextView08,
      @NonNull TextView TextView09, @NonNull TextView TextView10, @NonNull TextView TextView11,
      @NonNull TextView TextView14, @NonNull TextView TextView15, @NonNull TextView TextView16,
      @NonNull Button btnM10i06Date, @NonNull Button btnM10i06Ok, @NonNull ImageView imageView1,
      @NonNull ImageView imgM10i06AlarmDivider, @NonNull LinearLayout llM10i06RegDataKeyin,
      @NonNull LinearLayout llM10i06RegDataKeyinO, @NonNull RelativeLayout relativeLayout1,
      @NonNull ToggleButton tbM10i06Notifity, @NonNull LinearLayout tbrM10i06AlarmDatetime,
      @NonNull TextView txtM00i01Desc, @NonNull TextView txtM10i06AboutDesc02,
      @NonNull TextView txtM10i06AboutDesc03, @NonNull TextView txtM10i06AboutDesc04,
      @NonNull TextView txtM10i06AboutDesc05, @NonNull TextView txtM10i06ExamDate,
      @NonNull TextView txtM10i06FloorPos, @NonNull TextView txtM10i06HospitalAddr,
      @NonNull TextView txtM10i06HospitalArea, @NonNull TextView txtM10i06PackName,
      @NonNull TextView txtM10i06ServiceTel, @NonNull TextView txtM10i06Subdoctor,
      @NonNull TextView txtM10i06Title, @NonNull TextView txtM10i06UserName) {
    // rootView and the ScrollView1 argument are the same object, since bind passes the cast root
    // for both.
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
    this.btnM10i06Date = btnM10i06Date;
    this.btnM10i06Ok = btnM10i06Ok;
    this.imageView1 = imageView1;
    this.imgM10i06AlarmDivider = imgM10i06AlarmDivider;
    this.llM10i06RegDataKeyin = llM10i06RegDataKeyin;
    this.llM10i06RegDataKeyinO = llM10i06RegDataKeyinO;
    this.relativeLayout1 = relativeLayout1;
    this.tbM10i06Notifity = tbM10i06Notifity;
    this.tbrM10i06AlarmDatetime = tbrM10i06AlarmDatetime;
    this.txtM00i01Desc = txtM00i01Desc;
    this.txtM10i06AboutDesc02 = txtM10i06AboutDesc02;
    this.txtM10i06AboutDesc03 = txtM10i06AboutDesc03;
    this.txtM10i06AboutDesc04 = txtM10i06AboutDesc04;
    this.txtM10i06AboutDesc05 = txtM10i06AboutDesc05;
    this.txtM10i06ExamDate = txtM10i06ExamDate;
    this.txtM10i06FloorPos = txtM10i06FloorPos;
    this.txtM10i06HospitalAddr = txtM10i06HospitalAddr;
    this.txtM10i06HospitalArea = txtM10i06HospitalArea;
    this.txtM10i06PackName = txtM10i06PackName;
    this.txtM10i06ServiceTel = txtM10i06ServiceTel;
    this.txtM10i06Subdoctor = txtM10i06Subdoctor;
    this.txtM10i06Title = txtM10i06Title;
    this.txtM10i06UserName = txtM10i06UserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root without looking anything up again; the root type is ScrollView
    // because bind casts the root to it.
    return rootView;
  }

  @NonNull
  public static M10I06ExamRegFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container; callers that need those should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I06ExamRegFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, whatever attachToParent says, so the inflater only uses parent
    // to build layout parameters and never adds the view itself; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.m10_i06_exam_reg_finish, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with attachToParent false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached, when asked for, before bind runs; if bind then throws for a
    // missing ID, the root stays in parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ScrollView, since it is cast to one both for ScrollView1 and
   * for the constructor; any other root type throws ClassCastException after all ID lookups have
   * passed.
   */
  @NonNull
  public static M10I06ExamRegFinishBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the block and is reported.
    int id;
    // id is set before each lookup and is not changed again after a failure, so once the labelled
    // block is left by break, id still holds the ID that was not found and is used for the error
    // message.
    missingId: {
      id = R.id.ImageView01;
      // The lookup is generic, so the result is cast to the variable's declared type at this
      // assignment; a view with the right ID but the wrong class throws ClassCastException here
      // instead of leading to the missing-ID path.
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

      // The lookup order follows the constructor's parameter order; it only decides which ID is
      // named when several are absent, e.g. if both ImageView03 and TextView10 are missing, the
      // message names ImageView03 because its break comes first.
      id = R.id.LinearLayout01;
      LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      // No null check is needed, since the root itself fills this field; a non-ScrollView root
      // fails right here with ClassCastException, before any TextView lookup.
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

      // IDs from here on are snake_case resource names, while the fields use camelCase; the
      // pairing of each R.id constant with its field is written out by hand in each step, so
      // renaming one side needs the other changed too.
      id = R.id.btn_m10i06_date;
      Button btnM10i06Date = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i06Date == null) {
        break missingId;
      }

      id = R.id.btn_m10i06_ok;
      Button btnM10i06Ok = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i06Ok == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_m10i06_alarm_divider;
      ImageView imgM10i06AlarmDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgM10i06AlarmDivider == null) {
        break missingId;
      }

      id = R.id.ll_m10i06_reg_data_keyin;
      LinearLayout llM10i06RegDataKeyin = ViewBindings.findChildViewById(rootView, id);
      if (llM10i06RegDataKeyin == null) {
        break missingId;
      }

      id = R.id.ll_m10i06_reg_data_keyin_o;
      LinearLayout llM10i06RegDataKeyinO = ViewBindings.findChildViewById(rootView, id);
      if (llM10i06RegDataKeyinO == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The resource ID and the field keep the spelling notifity; the field name is derived from
      // the ID, so correcting only one of them would break the match.
      id = R.id.tb_m10i06_notifity;
      ToggleButton tbM10i06Notifity = ViewBindings.findChildViewById(rootView, id);
      if (tbM10i06Notifity == null) {
        break missingId;
      }

      id = R.id.tbr_m10i06_alarm_datetime;
      LinearLayout tbrM10i06AlarmDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tbrM10i06AlarmDatetime == null) {
        break missingId;
      }

      // This ID has the m00i01 prefix, unlike its neighbours, yet it is still required in this
      // layout; removing that view from the layout makes bind throw.
      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_about_desc_02;
      TextView txtM10i06AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06AboutDesc02 == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_about_desc_03;
      TextView txtM10i06AboutDesc03 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06AboutDesc03 == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_about_desc_04;
      TextView txtM10i06AboutDesc04 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06AboutDesc04 == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_about_desc_05;
      TextView txtM10i06AboutDesc05 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06AboutDesc05 == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_Exam_Date;
      TextView txtM10i06ExamDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06ExamDate == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_FloorPos;
      TextView txtM10i06FloorPos = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06FloorPos == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_HospitalAddr;
      TextView txtM10i06HospitalAddr = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06HospitalAddr == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_HospitalArea;
      TextView txtM10i06HospitalArea = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06HospitalArea == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_PackName;
      TextView txtM10i06PackName = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06PackName == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_ServiceTel;
      TextView txtM10i06ServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06ServiceTel == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_subdoctor;
      TextView txtM10i06Subdoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06Subdoctor == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_title;
      TextView txtM10i06Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06Title == null) {
        break missingId;
      }

      id = R.id.txt_m10i06_UserName;
      TextView txtM10i06UserName = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i06UserName == null) {
        break missingId;
      }

      // Reached only if no break ran, so every local is non-null here; rootView is cast again for
      // the private root and passed next to ScrollView1, giving two references to one view.
      return new M10I06ExamRegFinishBinding((ScrollView) rootView, ImageView01, ImageView02,
          ImageView03, ImageView04, ImageView05, ImageView06, ImageView07, LinearLayout01,
          ScrollView1, TextView05, TextView07, TextView08, TextView09, TextView10, TextView11,
          TextView14, TextView15, TextView16, btnM10i06Date, btnM10i06Ok, imageView1,
          imgM10i06AlarmDivider, llM10i06RegDataKeyin, llM10i06RegDataKeyinO, relativeLayout1,
          tbM10i06Notifity, tbrM10i06AlarmDatetime, txtM00i01Desc, txtM10i06AboutDesc02,
          txtM10i06AboutDesc03, txtM10i06AboutDesc04, txtM10i06AboutDesc05, txtM10i06ExamDate,
          txtM10i06FloorPos, txtM10i06HospitalAddr, txtM10i06HospitalArea, txtM10i06PackName,
          txtM10i06ServiceTel, txtM10i06Subdoctor, txtM10i06Title, txtM10i06UserName);
    }
    // getResourceName gives the full name in the form package:type/entry, e.g.
    // tw.org.galranix:id/btn_m10i06_ok for the OK button's ID, which makes the missing view easy
    // to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with absent views; the
    // exception type is NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
