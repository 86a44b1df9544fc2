/*
 * Holds typed references to the views of the m03_i13_reg_doctor_list layout, so callers can reach
 * them without doing their own lookups. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and hand the root to bind, or calls bind directly on a root it already
 * has. bind looks up every view by ID in a fixed order. The first view it cannot find stops
 * construction with an exception that names that ID. The resulting object only keeps these
 * references, holds no other state and never looks the views up again.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.common.CEHorizontalScrollView;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind,
 * either directly or through inflate.
 */
public final class M03I13RegDoctorListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind also passes this same object as
   * llM03i16RegDataKeyin, so the two fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final RadioButton RadioButton01;

  @NonNull
  public final RadioButton RadioButton02;

  @NonNull
  public final RadioButton RadioButton03;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Button btnHospitalSelect;

  @NonNull
  public final Button btnM03I13Back;

  @NonNull
  public final Button btnM03i133Notices;

  @NonNull
  public final Button btnM03i13DateSelection;

  @NonNull
  public final Button btnM03i13Dateperiod;

  @NonNull
  public final Button btnM03i13Message;

  @NonNull
  public final LinearLayout dateSchedule;

  @NonNull
  public final TextView lblM03i13Noon0;

  /**
   * Not found by ID lookup: bind fills it with the root view itself, because findChildViewById
   * searches only below the root and would not match the root's own ID.
   */
  @NonNull
  public final LinearLayout llM03i16RegDataKeyin;

  @NonNull
  public final ListView lstM03I13DoctorList;

  @NonNull
  public final ImageView navigationLeft;

  @NonNull
  public final ImageView navigationRight;

  @NonNull
  public final RelativeLayout rM03I13Footer;

  @NonNull
  public final RelativeLayout rM03I13Header;

  @NonNull
  public final RadioButton rbM03i13Date01;

  @NonNull
  public final RadioButton rbM03i13Date02;

  @NonNull
  public final RadioButton rbM03i13Date03;

  @NonNull
  public final RadioButton rbM03i13Date04;

  @NonNull
  public final RadioButton rbM03i13Date05;

  @NonNull
  public final RadioButton rbM03i13Date06;

  @NonNull
  public final RadioButton rbM03i13Date07;

  @NonNull
  public final CEHorizontalScrollView rgM03i13Datelist;

  @NonNull
  public final RadioGroup rgM03i13Dates;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtM03I13Title;

  /**
   * Private so that every instance goes through bind, which has already checked each of these
   * arguments for null. The constructor only stores the references and does no checking of its
   * own.
   */
  private M03I13RegDoctorListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull RadioButton RadioButton01,
      @NonNull RadioButton RadioButton02, @NonNull RadioButton RadioButton03,
      @NonNull Button btnBackHome, @NonNull Button btnHospitalSelect, @NonNull Button btnM03I13Back,
      @NonNull Button btnM03i133Notices, @NonNull Button btnM03i13DateSelection,
      @NonNull Button btnM03i13Dateperiod, @NonNull Button btnM03i13Message,
      @NonNull LinearLayout dateSchedule, @NonNull TextView lblM03i13Noon0,
      @NonNull LinearLayout llM03i16RegDataKeyin, @NonNull ListView lstM03I13DoctorList,
      @NonNull ImageView navigationLeft, @NonNull ImageView navigationRight,
      @NonNull RelativeLayout rM03I13Footer, @NonNull RelativeLayout rM03I13Header,
      @NonNull RadioButton rbM03i13Date01, @NonNull RadioButton rbM03i13Date02,
      @NonNull RadioButton rbM03i13Date03, @NonNull RadioButton rbM03i13Date04,
      @NonNull RadioButton rbM03i13Date05, @NonNull RadioButton rbM03i13Date06,
      @NonNull RadioButton rbM03i13Date07, @NonNull CEHorizontalScrollView rgM03i13Datelist,
      @NonNull RadioGroup rgM03i13Dates, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView txtM03I13Title) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.RadioButton01 = RadioButton01;
    this.RadioButton02 = RadioButton02;
    this.RadioButton03 = RadioButton03;
    this.btnBackHome = btnBackHome;
    this.btnHospitalSelect = btnHospitalSelect;
    this.btnM03I13Back = btnM03I13Back;
    this.btnM03i133Notices = btnM03i133Notices;
    this.btnM03i13DateSelection = btnM03i13DateSelection;
    this.btnM03i13Dateperiod = btnM03i13Dateperiod;
    this.btnM03i13Message = btnM03i13Message;
    this.dateSchedule = dateSchedule;
    this.lblM03i13Noon0 = lblM03i13Noon0;
    this.llM03i16RegDataKeyin = llM03i16RegDataKeyin;
    this.lstM03I13DoctorList = lstM03I13DoctorList;
    this.navigationLeft = navigationLeft;
    this.navigationRight = navigationRight;
    this.rM03I13Footer = rM03I13Footer;
    this.rM03I13Header = rM03I13Header;
    this.rbM03i13Date01 = rbM03i13Date01;
    this.rbM03i13Date02 = rbM03i13Date02;
    this.rbM03i13Date03 = rbM03i13Date03;
    this.rbM03i13Date04 = rbM03i13Date04;
    this.rbM03i13Date05 = rbM03i13Date05;
    this.rbM03i13Date06 = rbM03i13Date06;
    this.rbM03i13Date07 = rbM03i13Date07;
    this.rgM03i13Datelist = rgM03i13Datelist;
    this.rgM03i13Dates = rgM03i13Dates;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtM03I13Title = txtM03I13Title;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot resolve the root's XML layout parameters
   * against a container. The caller attaches the returned root itself.
   */
  @NonNull
  public static M03I13RegDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M03I13RegDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // parent but still return the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.m03_i13_reg_doctor_list, parent, false);
    // Attaching is done here by hand. parent must be non-null when attachToParent is true,
    // otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view below rootView in the order the fields are declared. The local id
   * always holds the ID currently being looked up, so when a lookup returns null, the break leaves
   * id naming the first missing view. For example, if every view up to btn_m03i13_message is found
   * but date_schedule is absent, id ends as R.id.date_schedule and the exception names it.
   * findChildViewById is generic, so a view of the wrong class under an ID fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static M03I13RegDoctorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is only a jump target: any break skips the return and falls through to the
    // error path below, so each view needs no nested if.
    missingId: {
      id = R.id.LinearLayout2;
      // findChildViewById returns null instead of throwing when the ID is absent, and the check
      // below turns that null into a jump to the error path.
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.RadioButton01;
      RadioButton RadioButton01 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton01 == null) {
        break missingId;
      }

      id = R.id.RadioButton02;
      RadioButton RadioButton02 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton02 == null) {
        break missingId;
      }

      id = R.id.RadioButton03;
      RadioButton RadioButton03 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton03 == null) {
        break missingId;
      }

      id = R.id.btn_back_home;
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_hospital_select;
      Button btnHospitalSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnHospitalSelect == null) {
        break missingId;
      }

      id = R.id.btn_m03_i13_back;
      Button btnM03I13Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM03I13Back == null) {
        break missingId;
      }

      id = R.id.btn_m03i133_notices;
      Button btnM03i133Notices = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i133Notices == null) {
        break missingId;
      }

      id = R.id.btn_m03i13_date_selection;
      Button btnM03i13DateSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i13DateSelection == null) {
        break missingId;
      }

      id = R.id.btn_m03i13_dateperiod;
      Button btnM03i13Dateperiod = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i13Dateperiod == null) {
        break missingId;
      }

      id = R.id.btn_m03i13_message;
      Button btnM03i13Message = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i13Message == null) {
        break missingId;
      }

      id = R.id.date_schedule;
      LinearLayout dateSchedule = ViewBindings.findChildViewById(rootView, id);
      if (dateSchedule == null) {
        break missingId;
      }

      id = R.id.lbl_m03i13_noon0;
      TextView lblM03i13Noon0 = ViewBindings.findChildViewById(rootView, id);
      if (lblM03i13Noon0 == null) {
        break missingId;
      }

      // No lookup and no null check here. The cast throws ClassCastException if the root is not a
      // LinearLayout, before any later view is looked up.
      LinearLayout llM03i16RegDataKeyin = (LinearLayout) rootView;

      id = R.id.lst_m03_i13_doctor_list;
      ListView lstM03I13DoctorList = ViewBindings.findChildViewById(rootView, id);
      if (lstM03I13DoctorList == null) {
        break missingId;
      }

      id = R.id.navigation_left;
      ImageView navigationLeft = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeft == null) {
        break missingId;
      }

      id = R.id.navigation_right;
      ImageView navigationRight = ViewBindings.findChildViewById(rootView, id);
      if (navigationRight == null) {
        break missingId;
      }

      id = R.id.rM03I13Footer;
      RelativeLayout rM03I13Footer = ViewBindings.findChildViewById(rootView, id);
      if (rM03I13Footer == null) {
        break missingId;
      }

      id = R.id.rM03I13Header;
      RelativeLayout rM03I13Header = ViewBindings.findChildViewById(rootView, id);
      if (rM03I13Header == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date01;
      RadioButton rbM03i13Date01 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date01 == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date02;
      RadioButton rbM03i13Date02 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date02 == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date03;
      RadioButton rbM03i13Date03 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date03 == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date04;
      RadioButton rbM03i13Date04 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date04 == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date05;
      RadioButton rbM03i13Date05 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date05 == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date06;
      RadioButton rbM03i13Date06 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date06 == null) {
        break missingId;
      }

      id = R.id.rb_m03i13_date07;
      RadioButton rbM03i13Date07 = ViewBindings.findChildViewById(rootView, id);
      if (rbM03i13Date07 == null) {
        break missingId;
      }

      id = R.id.rg_m03i13_datelist;
      CEHorizontalScrollView rgM03i13Datelist = ViewBindings.findChildViewById(rootView, id);
      if (rgM03i13Datelist == null) {
        break missingId;
      }

      id = R.id.rg_m03i13_dates;
      RadioGroup rgM03i13Dates = ViewBindings.findChildViewById(rootView, id);
      if (rgM03i13Dates == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtM03I13Title;
      TextView txtM03I13Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03I13Title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null, as the
      // constructor's annotations require.
      return new M03I13RegDoctorListBinding((LinearLayout) rootView, LinearLayout2, RadioButton01,
          RadioButton02, RadioButton03, btnBackHome, btnHospitalSelect, btnM03I13Back,
          btnM03i133Notices, btnM03i13DateSelection, btnM03i13Dateperiod, btnM03i13Message,
          dateSchedule, lblM03i13Noon0, llM03i16RegDataKeyin, lstM03I13DoctorList, navigationLeft,
          navigationRight, rM03I13Footer, rM03I13Header, rbM03i13Date01, rbM03i13Date02,
          rbM03i13Date03, rbM03i13Date04, rbM03i13Date05, rbM03i13Date06, rbM03i13Date07,
          rgM03i13Datelist, rgM03i13Dates, textView3, textView4, textView5, txtM03I13Title);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message points
    // at a named view in the layout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need no try/catch. A layout that
    // lacks any required ID fails here, when bind is called, rather than later when the view is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
