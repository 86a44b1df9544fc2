/*
 * Binds the inflated activity_common_patient_login layout to typed, non-null references for its
 * buttons, linear and relative layouts, list, scroll views, tabs and text views. Both inflate
 * overloads end in bind, and bind can also be called directly on a view tree the caller already
 * has. bind looks up fifteen child ids in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor. The binding holds references only and sets no text, adapters or listeners itself.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import tw.org.galranix.R;

/**
 * Instances come only from bind, since the constructor is private, so every field of a live
 * binding is non-null.
 */
public final class ActivityCommonPatientLoginBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot, whose return type narrows
   * ViewBinding's View to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommonPatientLogonCameraDesc;

  @NonNull
  public final Button btnCommonPatientLogonConsentManual;

  @NonNull
  public final Button btnCommonPatientLogonQuery;

  @NonNull
  public final Button btnTitleBack;

  @NonNull
  public final LinearLayout llM24i01Bottom;

  @NonNull
  public final LinearLayout llM25i01ConsentHelp;

  @NonNull
  public final ListView lvCommonPatientLogonFamily;

  @NonNull
  public final RelativeLayout rlCommonPatientLogonTitle;

  @NonNull
  public final ScrollView svCommonPatientLogonInfo;

  @NonNull
  public final ScrollView svCommonPatientLogonPatInput;

  @NonNull
  public final TabLayout tabsCommonPatientLogon;

  @NonNull
  public final TabItem tbtnCommonPatientLogonInputId;

  @NonNull
  public final TabItem tbtnCommonPatientLogonSelectFamily;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView txtCommonPatientLogonTitle;

  /**
   * Only bind calls this, after every argument has passed its null check; it stores the references
   * as given and does no lookup itself.
   */
  private ActivityCommonPatientLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommonPatientLogonCameraDesc,
      @NonNull Button btnCommonPatientLogonConsentManual, @NonNull Button btnCommonPatientLogonQuery,
      @NonNull Button btnTitleBack, @NonNull LinearLayout llM24i01Bottom,
      @NonNull LinearLayout llM25i01ConsentHelp, @NonNull ListView lvCommonPatientLogonFamily,
      @NonNull RelativeLayout rlCommonPatientLogonTitle,
      @NonNull ScrollView svCommonPatientLogonInfo,
      @NonNull ScrollView svCommonPatientLogonPatInput,
      @NonNull TabLayout tabsCommonPatientLogon, @NonNull TabItem tbtnCommonPatientLogonInputId,
      @NonNull TabItem tbtnCommonPatientLogonSelectFamily, @NonNull TextView textView15,
      @NonNull TextView txtCommonPatientLogonTitle) {
    this.rootView = rootView;
    this.btnCommonPatientLogonCameraDesc = btnCommonPatientLogonCameraDesc;
    this.btnCommonPatientLogonConsentManual = btnCommonPatientLogonConsentManual;
    this.btnCommonPatientLogonQuery = btnCommonPatientLogonQuery;
    this.btnTitleBack = btnTitleBack;
    this.llM24i01Bottom = llM24i01Bottom;
    this.llM25i01ConsentHelp = llM25i01ConsentHelp;
    this.lvCommonPatientLogonFamily = lvCommonPatientLogonFamily;
    this.rlCommonPatientLogonTitle = rlCommonPatientLogonTitle;
    this.svCommonPatientLogonInfo = svCommonPatientLogonInfo;
    this.svCommonPatientLogonPatInput = svCommonPatientLogonPatInput;
    this.tabsCommonPatientLogon = tabsCommonPatientLogon;
    this.tbtnCommonPatientLogonInputId = tbtnCommonPatientLogonInputId;
    this.tbtnCommonPatientLogonSelectFamily = tbtnCommonPatientLogonSelectFamily;
    this.textView15 = textView15;
    this.txtCommonPatientLogonTitle = txtCommonPatientLogonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so LayoutInflater has no parent from which to build
   * LayoutParams for the root element's layout attributes.
   */
  @NonNull
  public static ActivityCommonPatientLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams of the parent's type, but always with
   * attachToRoot false so that inflate returns the layout root rather than the parent; attaching
   * is done by hand below.
   */
  @NonNull
  public static ActivityCommonPatientLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_patient_login, parent, false);
    // With attachToParent true, parent must not be null, because addView on a null parent throws
    // NullPointerException; the root is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fifteen ids and whose root is a RelativeLayout; the
   * root itself is never looked up by id, only cast at the end.
   */
  @NonNull
  public static ActivityCommonPatientLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks to the code after it, and the block's only other
    // exit is the return, so reaching the throw means some lookup gave null.
    missingId: {
      id = R.id.btn_common_patient_logon_camera_desc;
      // findChildViewById searches below the root's direct children but never matches the root
      // itself, and its generic result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-view path.
      Button btnCommonPatientLogonCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonPatientLogonCameraDesc == null) {
        break missingId;
      }

      id = R.id.btn_common_patient_logon_consent_manual;
      Button btnCommonPatientLogonConsentManual = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonPatientLogonConsentManual == null) {
        break missingId;
      }

      id = R.id.btn_common_patient_logon_query;
      Button btnCommonPatientLogonQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonPatientLogonQuery == null) {
        break missingId;
      }

      id = R.id.btn_title_back;
      Button btnTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleBack == null) {
        break missingId;
      }

      id = R.id.ll_m24i01_bottom;
      LinearLayout llM24i01Bottom = ViewBindings.findChildViewById(rootView, id);
      if (llM24i01Bottom == null) {
        break missingId;
      }

      id = R.id.ll_m25i01_consent_help;
      LinearLayout llM25i01ConsentHelp = ViewBindings.findChildViewById(rootView, id);
      if (llM25i01ConsentHelp == null) {
        break missingId;
      }

      id = R.id.lv_common_patient_logon_family;
      ListView lvCommonPatientLogonFamily = ViewBindings.findChildViewById(rootView, id);
      if (lvCommonPatientLogonFamily == null) {
        break missingId;
      }

      id = R.id.rl_common_patient_logon_title;
      RelativeLayout rlCommonPatientLogonTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonPatientLogonTitle == null) {
        break missingId;
      }

      id = R.id.sv_common_patient_logon_info;
      ScrollView svCommonPatientLogonInfo = ViewBindings.findChildViewById(rootView, id);
      if (svCommonPatientLogonInfo == null) {
        break missingId;
      }

      id = R.id.sv_common_patient_logon_pat_input;
      ScrollView svCommonPatientLogonPatInput = ViewBindings.findChildViewById(rootView, id);
      if (svCommonPatientLogonPatInput == null) {
        break missingId;
      }

      id = R.id.tabs_common_patient_logon;
      TabLayout tabsCommonPatientLogon = ViewBindings.findChildViewById(rootView, id);
      if (tabsCommonPatientLogon == null) {
        break missingId;
      }

      id = R.id.tbtn_common_patient_logon_input_id;
      TabItem tbtnCommonPatientLogonInputId = ViewBindings.findChildViewById(rootView, id);
      if (tbtnCommonPatientLogonInputId == null) {
        break missingId;
      }

      id = R.id.tbtn_common_patient_logon_select_family;
      TabItem tbtnCommonPatientLogonSelectFamily = ViewBindings.findChildViewById(rootView, id);
      if (tbtnCommonPatientLogonSelectFamily == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.txt_common_patient_logon_title;
      TextView txtCommonPatientLogonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonPatientLogonTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all fifteen lookups have passed.
      return new ActivityCommonPatientLoginBinding((RelativeLayout) rootView,
          btnCommonPatientLogonCameraDesc, btnCommonPatientLogonConsentManual,
          btnCommonPatientLogonQuery, btnTitleBack, llM24i01Bottom, llM25i01ConsentHelp,
          lvCommonPatientLogonFamily, rlCommonPatientLogonTitle, svCommonPatientLogonInfo,
          svCommonPatientLogonPatInput, tabsCommonPatientLogon, tbtnCommonPatientLogonInputId,
          tbtnCommonPatientLogonSelectFamily, textView15, txtCommonPatientLogonTitle);
    }
    // id still holds the value from the failed lookup, e.g. if the query button is absent, id is
    // R.id.btn_common_patient_logon_query and getResourceName turns it into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
