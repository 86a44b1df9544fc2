/*
 * Wraps one inflated layout tree, R.layout.m04_i25_qry_reg_detail, in an object whose final fields
 * hold typed references to its views, so callers reach each view without their own ID lookups.
 * Control runs from either inflate overload, which builds the tree from the layout and passes its
 * root to bind, or straight into bind with a tree built elsewhere. bind finds each required view
 * by ID in a fixed order, casts the root to ScrollView, and wraps the layout_map_icon subtree in
 * its own ViewMapIconBinding. It calls the private constructor only once every lookup has
 * succeeded. If any view is absent, no binding is created and a NullPointerException names the
 * first missing ID; after construction the object holds no state beyond these references.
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
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M04I25QryRegDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind supplies the same ScrollView here and to ScrollView1, so the
   * two fields point at one object.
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

  /**
   * Not found by ID: bind fills it by casting the root, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ScrollView ScrollView1;

  /**
   * TableRow01 to TableRow04 and tableRow1 to tableRow4 below are separate fields bound to
   * separate IDs, R.id.TableRow01 against R.id.tableRow1 and so on, and each is looked up on its
   * own.
   */
  @NonNull
  public final TableRow TableRow01;

  @NonNull
  public final TableRow TableRow02;

  @NonNull
  public final TableRow TableRow03;

  @NonNull
  public final TableRow TableRow04;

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

  /**
   * Button fields are bound from snake_case IDs such as R.id.btn_back_home and named as the
   * camel-case forms of those IDs, so renaming an ID in the layout requires the matching change
   * here, in the constructor and in bind.
   */
  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final Button btnM04i25Back;

  @NonNull
  public final Button btnM04i25Date;

  @NonNull
  public final Button btnM04i25Ok;

  @NonNull
  public final Button btnM04i25Ques;

  @NonNull
  public final Button btnM04i25VedioMeeting;

  @NonNull
  public final Button btnM04i2CancelRegister;

  @NonNull
  public final LinearLayout isNotifyDismiss;

  /**
   * Holds a ViewMapIconBinding, not a View: bind finds the view with ID layout_map_icon and passes
   * it to ViewMapIconBinding.bind, so callers reach that subtree's views through this object.
   */
  @NonNull
  public final ViewMapIconBinding layoutMapIcon;

  @NonNull
  public final LinearLayout llM04i25VedioMeeting;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  /**
   * Like the other fields, its type is enforced by the assignment in bind, so a view with this ID
   * but another class fails there with ClassCastException.
   */
  @NonNull
  public final ToggleButton tbM04i25Notifity;

  /**
   * Typed LinearLayout although its ID starts with tbr_ like the TableRow tbrM04i25CurrentSeq
   * below; the declared type, not the prefix, decides what bind casts the found view to.
   */
  @NonNull
  public final LinearLayout tbrM04i25AlarmDatetime;

  @NonNull
  public final TableRow tbrM04i25CurrentSeq;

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
  public final TextView txtM04i25ConsultDate;

  @NonNull
  public final TextView txtM04i25ConsultDiv;

  @NonNull
  public final TextView txtM04i25ConsultLocation;

  @NonNull
  public final TextView txtM04i25ConsultNoon;

  @NonNull
  public final TextView txtM04i25ConsultType;

  @NonNull
  public final TextView txtM04i25CurrentSeq;

  @NonNull
  public final TextView txtM04i25Doctor;

  @NonNull
  public final TextView txtM04i25Idnumber;

  @NonNull
  public final TextView txtM04i25Idtype;

  @NonNull
  public final TextView txtM04i25Seq;

  @NonNull
  public final TextView txtM04i25VedioMeeting;

  /**
   * Private, so instances come only from bind, directly or through inflate; it does no checks of
   * its own and only stores what bind has already verified. The argument order must match bind's
   * call exactly, since many parameters share a type and a swap would still compile.
   */
  private M04I25QryRegDetailBinding(@NonNull ScrollView rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull ImageView ImageView03, @NonNull ImageView ImageView04,
      @NonNull ImageView ImageView05, @NonNull ImageView ImageView06,
      @NonNull ScrollView ScrollView1, @NonNull TableRow TableRow01,
      @NonNull TableRow TableRow02, @NonNull TableRow TableRow03, @NonNull TableRow TableRow04,
      @NonNull TextView TextView05, @NonNull TextView TextView06, @NonNull TextView TextView07,
      @NonNull TextView TextView08, @NonNull TextView TextView09, @NonNull TextView TextView10,
      @NonNull TextView TextView11, @NonNull TextView TextView12, @NonNull TextView TextView13,
      @NonNull Button btnBackHome, @NonNull Button btnCheckIn, @NonNull Button btnM04i25Back,
      @NonNull Button btnM04i25Date, @NonNull Button btnM04i25Ok, @NonNull Button btnM04i25Ques,
      @NonNull Button btnM04i25VedioMeeting, @NonNull Button btnM04i2CancelRegister,
      @NonNull LinearLayout isNotifyDismiss, @NonNull ViewMapIconBinding layoutMapIcon,
      @NonNull LinearLayout llM04i25VedioMeeting, @NonNull RelativeLayout relativeLayout1,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow3,
      @NonNull TableRow tableRow4, @NonNull ToggleButton tbM04i25Notifity,
      @NonNull LinearLayout tbrM04i25AlarmDatetime, @NonNull TableRow tbrM04i25CurrentSeq,
      @NonNull TextView txtM00i00AboutDesc02, @NonNull TextView txtM00i00AboutDesc03,
      @NonNull TextView txtM00i00AboutDesc04, @NonNull TextView txtM00i00AboutDesc05,
      @NonNull TextView txtM03i16Title, @NonNull TextView txtM04i25ConsultDate,
      @NonNull TextView txtM04i25ConsultDiv, @NonNull TextView txtM04i25ConsultLocation,
      @NonNull TextView txtM04i25ConsultNoon, @NonNull TextView txtM04i25ConsultType,
      @NonNull TextView txtM04i25CurrentSeq, @NonNull TextView txtM04i25Doctor,
      @NonNull TextView txtM04i25Idnumber, @NonNull TextView txtM04i25Idtype,
      @NonNull TextView txtM04i25Seq, @NonNull TextView txtM04i25VedioMeeting) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.ImageView03 = ImageView03;
    this.ImageView04 = ImageView04;
    this.ImageView05 = ImageView05;
    this.ImageView06 = ImageView06;
    this.ScrollView1 = ScrollView1;
    this.TableRow01 = TableRow01;
    this.TableRow02 = TableRow02;
    this.TableRow03 = TableRow03;
    this.TableRow04 = TableRow04;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView07 = TextView07;
    this.TextView08 = TextView08;
    this.TextView09 = TextView09;
    this.TextView10 = TextView10;
    this.TextView11 = TextView11;
    this.TextView12 = TextView12;
    this.TextView13 = TextView13;
    this.btnBackHome = btnBackHome;
    this.btnCheckIn = btnCheckIn;
    this.btnM04i25Back = btnM04i25Back;
    this.btnM04i25Date = btnM04i25Date;
    this.btnM04i25Ok = btnM04i25Ok;
    this.btnM04i25Ques = btnM04i25Ques;
    this.btnM04i25VedioMeeting = btnM04i25VedioMeeting;
    this.btnM04i2CancelRegister = btnM04i2CancelRegister;
    this.isNotifyDismiss = isNotifyDismiss;
    // Stores the nested binding built in bind; the raw layout_map_icon view itself is not kept as
    // a field.
    this.layoutMapIcon = layoutMapIcon;
    this.llM04i25VedioMeeting = llM04i25VedioMeeting;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tbM04i25Notifity = tbM04i25Notifity;
    this.tbrM04i25AlarmDatetime = tbrM04i25AlarmDatetime;
    this.tbrM04i25CurrentSeq = tbrM04i25CurrentSeq;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i00AboutDesc03 = txtM00i00AboutDesc03;
    this.txtM00i00AboutDesc04 = txtM00i00AboutDesc04;
    this.txtM00i00AboutDesc05 = txtM00i00AboutDesc05;
    this.txtM03i16Title = txtM03i16Title;
    this.txtM04i25ConsultDate = txtM04i25ConsultDate;
    this.txtM04i25ConsultDiv = txtM04i25ConsultDiv;
    this.txtM04i25ConsultLocation = txtM04i25ConsultLocation;
    this.txtM04i25ConsultNoon = txtM04i25ConsultNoon;
    this.txtM04i25ConsultType = txtM04i25ConsultType;
    this.txtM04i25CurrentSeq = txtM04i25CurrentSeq;
    this.txtM04i25Doctor = txtM04i25Doctor;
    this.txtM04i25Idnumber = txtM04i25Idnumber;
    this.txtM04i25Idtype = txtM04i25Idtype;
    this.txtM04i25Seq = txtM04i25Seq;
    this.txtM04i25VedioMeeting = txtM04i25VedioMeeting;
  }

  /**
   * Returns the root with the narrower ScrollView type in place of the View that the ViewBinding
   * interface declares; it is the view that inflate created or that was given to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a container; a
   * caller that wants it shown adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static M04I25QryRegDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static M04I25QryRegDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build LayoutParams
    // suited to that parent, and the explicit addView below attaches the root once, leaving bind
    // with the layout's root rather than the parent, which is what LayoutInflater.inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.m04_i25_qry_reg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required view is missing the
    // NullPointerException comes after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Takes a tree whose root must be a ScrollView, since it is cast twice, and returns a binding
   * whose fields all refer to views inside it. It fails with NullPointerException on the first
   * missing ID, or with ClassCastException when a found view has an unexpected class or the root
   * is not a ScrollView.
   */
  @NonNull
  public static M04I25QryRegDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its ID is reported.
    int id;
    // The labelled block lets a single break reach the shared error path after it; id is assigned
    // before every lookup, so when break runs it still holds the ID just searched. Example: if
    // ImageView01 to ImageView06 are found but TableRow01 is absent, id equals R.id.TableRow01 at
    // the break and that name is reported, whatever else is missing later.
    missingId: {
      id = R.id.ImageView01;
      // findChildViewById is generic in its return type, so the assignment to ImageView inserts a
      // cast; a view with this ID but of some other class throws ClassCastException here rather
      // than yielding null.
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

      // The root is taken by cast, not by ID lookup; this runs after the six ImageView lookups, so
      // a non-ScrollView root missing an ImageView reports the NullPointerException, and otherwise
      // fails here with ClassCastException.
      ScrollView ScrollView1 = (ScrollView) rootView;

      id = R.id.TableRow01;
      TableRow TableRow01 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow01 == null) {
        break missingId;
      }

      id = R.id.TableRow02;
      TableRow TableRow02 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow02 == null) {
        break missingId;
      }

      id = R.id.TableRow03;
      TableRow TableRow03 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow03 == null) {
        break missingId;
      }

      id = R.id.TableRow04;
      TableRow TableRow04 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow04 == null) {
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

      id = R.id.btn_back_home;
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_check_in;
      Button btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btn_m04i25_back;
      Button btnM04i25Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i25Back == null) {
        break missingId;
      }

      id = R.id.btn_m04i25_date;
      Button btnM04i25Date = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i25Date == null) {
        break missingId;
      }

      id = R.id.btn_m04i25_ok;
      Button btnM04i25Ok = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i25Ok == null) {
        break missingId;
      }

      id = R.id.btn_m04i25_ques;
      Button btnM04i25Ques = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i25Ques == null) {
        break missingId;
      }

      id = R.id.btn_m04i25_vedio_meeting;
      Button btnM04i25VedioMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i25VedioMeeting == null) {
        break missingId;
      }

      id = R.id.btn_m04i2_cancel_register;
      Button btnM04i2CancelRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i2CancelRegister == null) {
        break missingId;
      }

      id = R.id.isNotifyDismiss;
      LinearLayout isNotifyDismiss = ViewBindings.findChildViewById(rootView, id);
      if (isNotifyDismiss == null) {
        break missingId;
      }

      id = R.id.layout_map_icon;
      // Looked up as a plain View with no narrower cast, because it is only handed on to the
      // nested binding.
      View layoutMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapIcon == null) {
        break missingId;
      }
      // Runs as soon as the view is found, so any failure inside ViewMapIconBinding.bind surfaces
      // before the remaining lookups, from ll_m04i25_vedio_meeting on.
      ViewMapIconBinding binding_layoutMapIcon = ViewMapIconBinding.bind(layoutMapIcon);

      id = R.id.ll_m04i25_vedio_meeting;
      LinearLayout llM04i25VedioMeeting = ViewBindings.findChildViewById(rootView, id);
      if (llM04i25VedioMeeting == null) {
        break missingId;
      }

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

      id = R.id.tableRow4;
      TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.tb_m04i25_notifity;
      ToggleButton tbM04i25Notifity = ViewBindings.findChildViewById(rootView, id);
      if (tbM04i25Notifity == null) {
        break missingId;
      }

      id = R.id.tbr_m04i25_alarm_datetime;
      LinearLayout tbrM04i25AlarmDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tbrM04i25AlarmDatetime == null) {
        break missingId;
      }

      id = R.id.tbr_m04i25_currentSeq;
      TableRow tbrM04i25CurrentSeq = ViewBindings.findChildViewById(rootView, id);
      if (tbrM04i25CurrentSeq == null) {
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

      id = R.id.txt_m04i25_consult_date;
      TextView txtM04i25ConsultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25ConsultDate == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_consult_div;
      TextView txtM04i25ConsultDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25ConsultDiv == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_consult_location;
      TextView txtM04i25ConsultLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25ConsultLocation == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_consult_noon;
      TextView txtM04i25ConsultNoon = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25ConsultNoon == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_consult_type;
      TextView txtM04i25ConsultType = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25ConsultType == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_currentSeq;
      TextView txtM04i25CurrentSeq = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25CurrentSeq == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_doctor;
      TextView txtM04i25Doctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25Doctor == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_idnumber;
      TextView txtM04i25Idnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25Idnumber == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_idtype;
      TextView txtM04i25Idtype = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25Idtype == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_seq;
      TextView txtM04i25Seq = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25Seq == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_vedio_meeting;
      TextView txtM04i25VedioMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25VedioMeeting == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed twice, once as rootView
      // and once as ScrollView1, and the arguments follow the constructor's parameter order.
      return new M04I25QryRegDetailBinding((ScrollView) rootView, ImageView01, ImageView02,
          ImageView03, ImageView04, ImageView05, ImageView06, ScrollView1, TableRow01, TableRow02,
          TableRow03, TableRow04, TextView05, TextView06, TextView07, TextView08, TextView09,
          TextView10, TextView11, TextView12, TextView13, btnBackHome, btnCheckIn, btnM04i25Back,
          btnM04i25Date, btnM04i25Ok, btnM04i25Ques, btnM04i25VedioMeeting, btnM04i2CancelRegister,
          isNotifyDismiss, binding_layoutMapIcon, llM04i25VedioMeeting, relativeLayout1, tableRow1,
          tableRow2, tableRow3, tableRow4, tbM04i25Notifity, tbrM04i25AlarmDatetime,
          tbrM04i25CurrentSeq, txtM00i00AboutDesc02, txtM00i00AboutDesc03, txtM00i00AboutDesc04,
          txtM00i00AboutDesc05, txtM03i16Title, txtM04i25ConsultDate, txtM04i25ConsultDiv,
          txtM04i25ConsultLocation, txtM04i25ConsultNoon, txtM04i25ConsultType, txtM04i25CurrentSeq,
          txtM04i25Doctor, txtM04i25Idnumber, txtM04i25Idtype, txtM04i25Seq, txtM04i25VedioMeeting);
    }
    // Runs only after a break, since the successful path returns inside the block. getResourceName
    // turns the numeric ID into its full name in package:type/entry form, for example ending in
    // id/txt_m04i25_seq when that view is absent, so the message points at the layout entry rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is what a caller sees for a layout that lacks a required view;
    // nothing is returned and no partial binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
