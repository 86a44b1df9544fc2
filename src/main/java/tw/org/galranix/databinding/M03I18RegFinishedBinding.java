/*
 * Holds typed references to the views of the R.layout.m03_i18_reg_finished layout, whose root is a
 * ScrollView, so callers can read the views through fields instead of looking up ids again.
 * Callers either use one of the inflate overloads, which inflate the layout and hand its root to
 * bind, or call bind directly when a view tree already exists. bind resolves each required id
 * under the root in a fixed order and wraps one included sub-layout in its own ViewMapIconBinding.
 * It then passes every reference to the private constructor, which only stores them. Instances
 * share no state with one another, and nothing here changes a view after binding.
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

public final class M03I18RegFinishedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; bind stores the
   * same object here and in the ScrollView1 field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The fields follow the same order as the constructor parameters and the lookups in bind. Adding
   * or removing a view means changing all three places together.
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
   * Not looked up by id: bind casts the root itself into this field, so it always refers to the
   * same view that getRoot returns.
   */
  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView06;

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
  public final TextView TextView12;

  @NonNull
  public final TextView TextView13;

  @NonNull
  public final TextView TextView14;

  @NonNull
  public final TextView TextView15;

  @NonNull
  public final TextView TextView16;

  @NonNull
  public final TextView TextView17;

  @NonNull
  public final Button btnM03i18Date;

  @NonNull
  public final Button btnM03i18Ok;

  @NonNull
  public final Button btnM03i18Ques;

  @NonNull
  public final Button btnM03i18VedioMeeting;

  @NonNull
  public final Button btnPaymentVedio;

  @NonNull
  public final Button goPayment;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgM03i18AlarmDivider;

  /**
   * A nested binding rather than a view. bind finds the included layout's root as a plain View and
   * wraps it with ViewMapIconBinding.bind, so the included views are reached through that binding.
   */
  @NonNull
  public final ViewMapIconBinding layoutMapIcon;

  @NonNull
  public final LinearLayout llM03i18VedioMeeting;

  @NonNull
  public final LinearLayout llM03i18VideoCellphone;

  @NonNull
  public final LinearLayout lvM03i1Ques;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ToggleButton tbM03i18Notifity;

  @NonNull
  public final LinearLayout tbrM03i18AlarmDatetime;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM00i00AboutDesc03;

  @NonNull
  public final TextView txtM00i00AboutDesc04;

  @NonNull
  public final TextView txtM00i00AboutDesc05;

  @NonNull
  public final TextView txtM03i16Title;

  @NonNull
  public final TextView txtM03i18ConsultDate;

  @NonNull
  public final TextView txtM03i18ConsultDiv;

  @NonNull
  public final TextView txtM03i18ConsultNoon;

  @NonNull
  public final TextView txtM03i18ConsultRoomLocation;

  @NonNull
  public final TextView txtM03i18ConsultTime;

  @NonNull
  public final TextView txtM03i18ConsultType;

  @NonNull
  public final TextView txtM03i18Doctor;

  @NonNull
  public final TextView txtM03i18Messages;

  @NonNull
  public final TextView txtM03i18Name;

  @NonNull
  public final TextView txtM03i18Notices;

  @NonNull
  public final TextView txtM03i18Room;

  @NonNull
  public final TextView txtM03i18Seq;

  @NonNull
  public final TextView txtM03i18Subdoctor;

  @NonNull
  public final TextView txtM03i18VideoCellphone;

  /**
   * Only bind calls this, after every reference has passed its null check. The constructor checks
   * nothing itself and just copies each argument into its field.
   */
  private M03I18RegFinishedBinding(@NonNull ScrollView rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull ImageView ImageView03, @NonNull ImageView ImageView04,
      @NonNull ImageView ImageView05, @NonNull ImageView ImageView06, @NonNull ImageView ImageView07,
      @NonNull LinearLayout LinearLayout01, @NonNull ScrollView ScrollView1,
      @NonNull TextView TextView05, @NonNull TextView TextView06, @NonNull TextView TextView07,
      @NonNull TextView TextView08, @NonNull TextView TextView09, @NonNull TextView TextView10,
      @NonNull TextView TextView11, @NonNull TextView TextView12, @NonNull TextView TextView13,
      @NonNull TextView TextView14, @NonNull TextView TextView15, @NonNull TextView TextView16,
      @NonNull TextView TextView17, @NonNull Button btnM03i18Date, @NonNull Button btnM03i18Ok,
      @NonNull Button btnM03i18Ques, @NonNull Button btnM03i18VedioMeeting,
      @NonNull Button btnPaymentVedio, @NonNull Button goPayment, @NonNull ImageView imageView1,
      @NonNull ImageView imgM03i18AlarmDivider, @NonNull ViewMapIconBinding layoutMapIcon,
      @NonNull LinearLayout llM03i18VedioMeeting, @NonNull LinearLayout llM03i18VideoCellphone,
      @NonNull LinearLayout lvM03i1Ques, @NonNull RelativeLayout relativeLayout1,
      @NonNull ToggleButton tbM03i18Notifity, @NonNull LinearLayout tbrM03i18AlarmDatetime,
      @NonNull TextView textView3, @NonNull TextView txtM00i00AboutDesc02,
      @NonNull TextView txtM00i00AboutDesc03, @NonNull TextView txtM00i00AboutDesc04,
      @NonNull TextView txtM00i00AboutDesc05, @NonNull TextView txtM03i16Title,
      @NonNull TextView txtM03i18ConsultDate, @NonNull TextView txtM03i18ConsultDiv,
      @NonNull TextView txtM03i18ConsultNoon, @NonNull TextView txtM03i18ConsultRoomLocation,
      @NonNull TextView txtM03i18ConsultTime, @NonNull TextView txtM03i18ConsultType,
      @NonNull TextView txtM03i18Doctor, @NonNull TextView txtM03i18Messages,
      @NonNull TextView txtM03i18Name, @NonNull TextView txtM03i18Notices,
      @NonNull TextView txtM03i18Room, @NonNull TextView txtM03i18Seq,
      @NonNull TextView txtM03i18Subdoctor, @NonNull TextView txtM03i18VideoCellphone) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.ImageView03 = ImageView03;
    this.ImageView04 = ImageView04;
    this.ImageView05 = ImageView05;
    this.ImageView06 = ImageView06;
    this.ImageView07 = ImageView07;
    this.LinearLayout01 = LinearLayout01;
    // Receives the same object as rootView, because bind passes the root twice: once for rootView
    // and once as ScrollView1.
    this.ScrollView1 = ScrollView1;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView07 = TextView07;
    this.TextView08 = TextView08;
    this.TextView09 = TextView09;
    this.TextView10 = TextView10;
    this.TextView11 = TextView11;
    this.TextView12 = TextView12;
    this.TextView13 = TextView13;
    this.TextView14 = TextView14;
    this.TextView15 = TextView15;
    this.TextView16 = TextView16;
    this.TextView17 = TextView17;
    this.btnM03i18Date = btnM03i18Date;
    this.btnM03i18Ok = btnM03i18Ok;
    this.btnM03i18Ques = btnM03i18Ques;
    this.btnM03i18VedioMeeting = btnM03i18VedioMeeting;
    this.btnPaymentVedio = btnPaymentVedio;
    this.goPayment = goPayment;
    this.imageView1 = imageView1;
    this.imgM03i18AlarmDivider = imgM03i18AlarmDivider;
    // Stores the wrapper binding, not the raw View that bind found for the include.
    this.layoutMapIcon = layoutMapIcon;
    this.llM03i18VedioMeeting = llM03i18VedioMeeting;
    this.llM03i18VideoCellphone = llM03i18VideoCellphone;
    this.lvM03i1Ques = lvM03i1Ques;
    this.relativeLayout1 = relativeLayout1;
    this.tbM03i18Notifity = tbM03i18Notifity;
    this.tbrM03i18AlarmDatetime = tbrM03i18AlarmDatetime;
    this.textView3 = textView3;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i00AboutDesc03 = txtM00i00AboutDesc03;
    this.txtM00i00AboutDesc04 = txtM00i00AboutDesc04;
    this.txtM00i00AboutDesc05 = txtM00i00AboutDesc05;
    this.txtM03i16Title = txtM03i16Title;
    this.txtM03i18ConsultDate = txtM03i18ConsultDate;
    this.txtM03i18ConsultDiv = txtM03i18ConsultDiv;
    this.txtM03i18ConsultNoon = txtM03i18ConsultNoon;
    this.txtM03i18ConsultRoomLocation = txtM03i18ConsultRoomLocation;
    this.txtM03i18ConsultTime = txtM03i18ConsultTime;
    this.txtM03i18ConsultType = txtM03i18ConsultType;
    this.txtM03i18Doctor = txtM03i18Doctor;
    this.txtM03i18Messages = txtM03i18Messages;
    this.txtM03i18Name = txtM03i18Name;
    this.txtM03i18Notices = txtM03i18Notices;
    this.txtM03i18Room = txtM03i18Room;
    this.txtM03i18Seq = txtM03i18Seq;
    this.txtM03i18Subdoctor = txtM03i18Subdoctor;
    this.txtM03i18VideoCellphone = txtM03i18VideoCellphone;
  }

  /**
   * Returns the ScrollView that was handed to bind. When the three-argument inflate is called with
   * attachToParent true, this view is already a child of that parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: delegates with a null parent and attachToParent false.
   * LayoutInflater then ignores the root's layout_ attributes, and the root stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static M03I18RegFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static M03I18RegFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build the root's layout
    // params and never attaches the root itself. Had true been passed, LayoutInflater would return
    // the parent rather than the layout root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.m03_i18_reg_finished, parent, false);
    if (attachToParent) {
      // Runs before bind. If bind then throws for a missing view, the root has already been added
      // to parent and stays there.
      parent.addView(root);
    }
    // Gets the inflated root whether or not it was attached, so both inflate overloads end up in
    // the same lookup path.
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding. rootView must be a ScrollView holding every
   * required id below it. Otherwise either a NullPointerException names the first id that was not
   * found, or the cast to ScrollView throws ClassCastException.
   */
  @NonNull
  public static M03I18RegFinishedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the exception code after the block. The label and the String declared after the
    // block share a name, which Java allows because labels have their own namespace.
    missingId: {
      // Worked case: if the tree lacks ImageView03, the first two lookups succeed, then id becomes
      // R.id.ImageView03 and the lookup returns null. The break leaves id at that value, so the
      // exception message names ImageView03's resource.
      id = R.id.ImageView01;
      // findChildViewById searches below rootView and returns null instead of throwing when
      // nothing matches. That null is the only failure signal the checks in this block rely on.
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

      // The root gets no lookup and no null check; the cast is the only check. A root that is not
      // a ScrollView throws ClassCastException here, but only after the eight lookups above
      // succeed, because a missing view among them breaks out first.
      ScrollView ScrollView1 = (ScrollView) rootView;

      // Lookups resume here. When several views are missing, the order decides which one is
      // reported, since only the first missing id reaches the message.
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

      id = R.id.TextView17;
      TextView TextView17 = ViewBindings.findChildViewById(rootView, id);
      if (TextView17 == null) {
        break missingId;
      }

      // Layout ids are written in snake case and the fields in camel case. Each R.id constant here
      // must keep matching the field it fills, for example btn_m03i18_date for btnM03i18Date.
      id = R.id.btn_m03i18_date;
      Button btnM03i18Date = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i18Date == null) {
        break missingId;
      }

      id = R.id.btn_m03i18_ok;
      Button btnM03i18Ok = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i18Ok == null) {
        break missingId;
      }

      id = R.id.btn_m03i18_ques;
      Button btnM03i18Ques = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i18Ques == null) {
        break missingId;
      }

      id = R.id.btn_m03i18_vedio_meeting;
      Button btnM03i18VedioMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i18VedioMeeting == null) {
        break missingId;
      }

      id = R.id.btn_payment_vedio;
      Button btnPaymentVedio = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentVedio == null) {
        break missingId;
      }

      id = R.id.goPayment;
      Button goPayment = ViewBindings.findChildViewById(rootView, id);
      if (goPayment == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_m03i18_alarm_divider;
      ImageView imgM03i18AlarmDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgM03i18AlarmDivider == null) {
        break missingId;
      }

      id = R.id.layout_map_icon;
      // Typed as a plain View, because only the include's existence is checked here before the
      // nested binding takes over. Without this null check, a missing include would reach
      // ViewMapIconBinding.bind as null.
      View layoutMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapIcon == null) {
        break missingId;
      }
      // Hands the included subtree to ViewMapIconBinding.bind. Any exception that call throws
      // propagates straight out of this method instead of going through the missing-id message
      // below.
      ViewMapIconBinding binding_layoutMapIcon = ViewMapIconBinding.bind(layoutMapIcon);

      id = R.id.ll_m03i18_vedio_meeting;
      LinearLayout llM03i18VedioMeeting = ViewBindings.findChildViewById(rootView, id);
      if (llM03i18VedioMeeting == null) {
        break missingId;
      }

      id = R.id.ll_m03i18_video_cellphone;
      LinearLayout llM03i18VideoCellphone = ViewBindings.findChildViewById(rootView, id);
      if (llM03i18VideoCellphone == null) {
        break missingId;
      }

      id = R.id.lv_m03i1_ques;
      LinearLayout lvM03i1Ques = ViewBindings.findChildViewById(rootView, id);
      if (lvM03i1Ques == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tb_m03i18_notifity;
      // The lookup is generic, so the declared variable type decides the view type. A view with
      // this id that is not a ToggleButton throws ClassCastException here instead of reaching the
      // missing-id path.
      ToggleButton tbM03i18Notifity = ViewBindings.findChildViewById(rootView, id);
      if (tbM03i18Notifity == null) {
        break missingId;
      }

      id = R.id.tbr_m03i18_alarm_datetime;
      LinearLayout tbrM03i18AlarmDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tbrM03i18AlarmDatetime == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      id = R.id.txt_m03i16_title;
      TextView txtM03i16Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i16Title == null) {
        break missingId;
      }

      id = R.id.txt_m03i18_consult_date;
      TextView txtM03i18ConsultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18ConsultDate == null) {
        break missingId;
      }

      id = R.id.txt_m03i18_consult_div;
      TextView txtM03i18ConsultDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18ConsultDiv == null) {
        break missingId;
      }

      id = R.id.txt_m03i18_consult_noon;
      TextView txtM03i18ConsultNoon = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18ConsultNoon == null) {
        break missingId;
      }

      id = R.id.txt_m03i18_consult_room_location;
      TextView txtM03i18ConsultRoomLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18ConsultRoomLocation == null) {
        break missingId;
      }

      id = R.id.txt_m03i18_consult_time;
      TextView txtM03i18ConsultTime = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18ConsultTime == null) {
        break missingId;
      }

      id = R.id.txt_m03i18_consult_type;
      TextView txtM03i18ConsultType = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18ConsultType == null) {
        break missingId;
      }

      id = R.id.txt_m03i18_doctor;
      TextView txtM03i18Doctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18Doctor == null) {
        break missingId;
      }

      id = R.id.txt_m03i18_messages;
      TextView txtM03i18Messages = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18Messages == null) {
        break missingId;
      }

      // The id keeps its capital N (txt_m03i18_Name) while the field is txtM03i18Name. Renaming
      // either side means updating this lookup to match.
      id = R.id.txt_m03i18_Name;
      TextView txtM03i18Name = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18Name == null) {
        break missingId;
      }

      id = R.id.txt_m03i18_notices;
      TextView txtM03i18Notices = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18Notices == null) {
        break missingId;
      }

      id = R.id.txt_m03i18_room;
      TextView txtM03i18Room = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18Room == null) {
        break missingId;
      }

      id = R.id.txt_m03i18_seq;
      TextView txtM03i18Seq = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18Seq == null) {
        break missingId;
      }

      id = R.id.txt_m03i18_subdoctor;
      TextView txtM03i18Subdoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18Subdoctor == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every required reference is non-null and the constructor
      // call below cannot fail.
      id = R.id.txt_m03i18_video_cellphone;
      TextView txtM03i18VideoCellphone = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i18VideoCellphone == null) {
        break missingId;
      }

      // The root goes in twice, cast again for the rootView parameter and passed as ScrollView1,
      // and the nested binding takes the place of the raw include view. The arguments must stay in
      // the constructor's exact parameter order, because many share a type and a swapped pair
      // would still compile.
      return new M03I18RegFinishedBinding((ScrollView) rootView, ImageView01, ImageView02,
          ImageView03, ImageView04, ImageView05, ImageView06, ImageView07, LinearLayout01,
          ScrollView1, TextView05, TextView06, TextView07, TextView08, TextView09, TextView10,
          TextView11, TextView12, TextView13, TextView14, TextView15, TextView16, TextView17,
          btnM03i18Date, btnM03i18Ok, btnM03i18Ques, btnM03i18VedioMeeting, btnPaymentVedio,
          goPayment, imageView1, imgM03i18AlarmDivider, binding_layoutMapIcon, llM03i18VedioMeeting,
          llM03i18VideoCellphone, lvM03i1Ques, relativeLayout1, tbM03i18Notifity,
          tbrM03i18AlarmDatetime, textView3, txtM00i00AboutDesc02, txtM00i00AboutDesc03,
          txtM00i00AboutDesc04, txtM00i00AboutDesc05, txtM03i16Title, txtM03i18ConsultDate,
          txtM03i18ConsultDiv, txtM03i18ConsultNoon, txtM03i18ConsultRoomLocation,
          txtM03i18ConsultTime, txtM03i18ConsultType, txtM03i18Doctor, txtM03i18Messages,
          txtM03i18Name, txtM03i18Notices, txtM03i18Room, txtM03i18Seq, txtM03i18Subdoctor,
          txtM03i18VideoCellphone);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // in the form package:type/entry, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partial binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
