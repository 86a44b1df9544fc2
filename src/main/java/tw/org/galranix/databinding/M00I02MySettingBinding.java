/*
 * Gives typed access to the views of the m00_i02_my_setting layout: a ScrollView root holding
 * toggle buttons, buttons, a spinner, images, linear and relative layouts and text views. Either
 * inflate method builds the view tree and hands it to bind. bind looks up each required child by
 * ID and passes them, with the root, to the private constructor. bind returns a binding only when
 * every lookup succeeds; the first missing ID ends the search and is reported by name in a
 * NullPointerException. All fields of the result are final.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each public field is a view found in the inflated tree.
 */
public final class M00I02MySettingBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ScrollView; getRoot returns it so the whole tree can be
   * attached or shown as one unit.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ImageView01;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, so this
   * field is never a separate child view.
   */
  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final ToggleButton btnM00i02Autonitices;

  @NonNull
  public final ToggleButton btnM00i02Autosave;

  @NonNull
  public final ToggleButton btnM00i02CalendarSetting;

  @NonNull
  public final Button btnM00i02DeleteAll;

  @NonNull
  public final Button btnM00i02MenuSetting;

  @NonNull
  public final Button btnM00i02PushSetting;

  @NonNull
  public final Button btnM00i02Save;

  @NonNull
  public final Spinner cmbM0oi02HospitalArea;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgM00i02PushCell;

  @NonNull
  public final LinearLayout llM00i02MenuSetting;

  @NonNull
  public final LinearLayout llM00i02PushSetting;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewCalendarSetting;

  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM00i01Desc;

  @NonNull
  public final TextView txtM00i02PushService;

  @NonNull
  public final TextView txtQryCallDeptTitle;

  /**
   * Stores the references without checking them. The non-null guarantee on every field comes from
   * bind, which calls this only after all 25 lookups have returned a view.
   */
  private M00I02MySettingBinding(@NonNull ScrollView rootView, @NonNull ImageView ImageView01,
      @NonNull ScrollView ScrollView1, @NonNull Button btnActivityBack,
      @NonNull ToggleButton btnM00i02Autonitices, @NonNull ToggleButton btnM00i02Autosave,
      @NonNull ToggleButton btnM00i02CalendarSetting, @NonNull Button btnM00i02DeleteAll,
      @NonNull Button btnM00i02MenuSetting, @NonNull Button btnM00i02PushSetting,
      @NonNull Button btnM00i02Save, @NonNull Spinner cmbM0oi02HospitalArea,
      @NonNull ImageView imageView1, @NonNull ImageView imgM00i02PushCell,
      @NonNull LinearLayout llM00i02MenuSetting, @NonNull LinearLayout llM00i02PushSetting,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textViewCalendarSetting, @NonNull TextView txtM00i00AboutDesc02,
      @NonNull TextView txtM00i01Desc, @NonNull TextView txtM00i02PushService,
      @NonNull TextView txtQryCallDeptTitle) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ScrollView1 = ScrollView1;
    this.btnActivityBack = btnActivityBack;
    this.btnM00i02Autonitices = btnM00i02Autonitices;
    this.btnM00i02Autosave = btnM00i02Autosave;
    this.btnM00i02CalendarSetting = btnM00i02CalendarSetting;
    this.btnM00i02DeleteAll = btnM00i02DeleteAll;
    this.btnM00i02MenuSetting = btnM00i02MenuSetting;
    this.btnM00i02PushSetting = btnM00i02PushSetting;
    this.btnM00i02Save = btnM00i02Save;
    this.cmbM0oi02HospitalArea = cmbM0oi02HospitalArea;
    this.imageView1 = imageView1;
    this.imgM00i02PushCell = imgM00i02PushCell;
    this.llM00i02MenuSetting = llM00i02MenuSetting;
    this.llM00i02PushSetting = llM00i02PushSetting;
    this.relativeLayout1 = relativeLayout1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewCalendarSetting = textViewCalendarSetting;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i01Desc = txtM00i01Desc;
    this.txtM00i02PushService = txtM00i02PushService;
    this.txtQryCallDeptTitle = txtQryCallDeptTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Short form for callers with no container: no parent is given, so the inflated root is not
   * attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static M00I02MySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I02MySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false and attaching is handled below; a non-null parent still
    // lets the inflater build layout parameters for the root from the parent's type.
    View root = inflater.inflate(R.layout.m00_i02_my_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing the exception comes after the root has
    // already joined parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, but rootView must be a ScrollView whose
   * subtree holds every ID below with the matching widget class.
   */
  @NonNull
  public static M00I02MySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets all 25 failed lookups share the one throw below, instead of each
    // building its own message.
    missingId: {
      id = R.id.ImageView01;
      // findChildViewById searches the views below rootView, and its generic result takes the
      // local variable's type. So a view found under this ID but of another class fails with a
      // ClassCastException rather than a break.
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      // The root is cast rather than found, and only after the first lookup. A root that is a
      // ViewGroup but not a ScrollView passes the ImageView01 check and then fails here with a
      // ClassCastException. A root that is not a ViewGroup has no children, so the lookup above
      // already breaks.
      ScrollView ScrollView1 = (ScrollView) rootView;

      // Lookups run in a fixed order, so when several IDs are missing only the first is named:
      // with both btn_activity_back and btn_m00i02_save absent, the message cites
      // btn_activity_back.
      id = R.id.btn_activity_back;
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_autonitices;
      ToggleButton btnM00i02Autonitices = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02Autonitices == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_autosave;
      ToggleButton btnM00i02Autosave = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02Autosave == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_calendarSetting;
      ToggleButton btnM00i02CalendarSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02CalendarSetting == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_delete_all;
      Button btnM00i02DeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02DeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_menu_setting;
      Button btnM00i02MenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02MenuSetting == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_push_setting;
      Button btnM00i02PushSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02PushSetting == null) {
        break missingId;
      }

      id = R.id.btn_m00i02_save;
      Button btnM00i02Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i02Save == null) {
        break missingId;
      }

      id = R.id.cmb_m0oi02_hospitalArea;
      Spinner cmbM0oi02HospitalArea = ViewBindings.findChildViewById(rootView, id);
      if (cmbM0oi02HospitalArea == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_m00i02_push_cell;
      ImageView imgM00i02PushCell = ViewBindings.findChildViewById(rootView, id);
      if (imgM00i02PushCell == null) {
        break missingId;
      }

      id = R.id.ll_m00i02_menu_setting;
      LinearLayout llM00i02MenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (llM00i02MenuSetting == null) {
        break missingId;
      }

      id = R.id.ll_m00i02_push_setting;
      LinearLayout llM00i02PushSetting = ViewBindings.findChildViewById(rootView, id);
      if (llM00i02PushSetting == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewCalendarSetting;
      TextView textViewCalendarSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarSetting == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_02;
      TextView txtM00i00AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc02 == null) {
        break missingId;
      }

      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      id = R.id.txt_m00i02_push_service;
      TextView txtM00i02PushService = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i02PushService == null) {
        break missingId;
      }

      id = R.id.txtQryCallDeptTitle;
      TextView txtQryCallDeptTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQryCallDeptTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; it and ScrollView1 reach the constructor as the same
      // object.
      return new M00I02MySettingBinding((ScrollView) rootView, ImageView01, ScrollView1,
          btnActivityBack, btnM00i02Autonitices, btnM00i02Autosave, btnM00i02CalendarSetting,
          btnM00i02DeleteAll, btnM00i02MenuSetting, btnM00i02PushSetting, btnM00i02Save,
          cmbM0oi02HospitalArea, imageView1, imgM00i02PushCell, llM00i02MenuSetting,
          llM00i02PushSetting, relativeLayout1, textView2, textView3, textView4, textView5,
          textView6, textViewCalendarSetting, txtM00i00AboutDesc02, txtM00i01Desc,
          txtM00i02PushService, txtQryCallDeptTitle);
    }
    // Reached only by a break, so id is always the ID of the first missing view. Its resource
    // name, for example tw.org.galranix:id/btn_m00i02_save, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a binding with all 26 public fields set or this exception; no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
