/*
 * Wraps the m30i01_activity_exam_statut_query layout, whose root is a RelativeLayout. inflate
 * builds the tree and passes it to bind, which looks up nine required views in field order. These
 * are a header Toolbar with its back button and title, an ExpandableListView, a ListView, a
 * TabLayout with two TabItems, and a bottom LinearLayout. The constructor runs only if all nine
 * are found. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import tw.org.galranix.R;

public final class M30i01ActivityExamStatutQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnHeaderBack;

  /**
   * Here inc_bar_header is held directly as a Toolbar view, not as a nested binding. The header's
   * button and title are instead looked up from rootView as btnHeaderBack and txtHeaderTitle.
   */
  @NonNull
  public final Toolbar incBarHeader;

  @NonNull
  public final LinearLayout llM30i01Bottom;

  /**
   * lvM30i01Dept is an ExpandableListView, while lvM30i01Family is a plain ListView. The field
   * types must match the classes declared in the layout.
   */
  @NonNull
  public final ExpandableListView lvM30i01Dept;

  @NonNull
  public final ListView lvM30i01Family;

  @NonNull
  public final TabLayout tabsM30i01SelectType;

  /**
   * The two TabItem references are required alongside tabsM30i01SelectType. bind fails if either
   * id is not found under the root.
   */
  @NonNull
  public final TabItem tbtnCommonPatientLogonSelectFamily;

  @NonNull
  public final TabItem tbtnM30i01SelectDepart;

  @NonNull
  public final TextView txtHeaderTitle;

  private M30i01ActivityExamStatutQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnHeaderBack, @NonNull Toolbar incBarHeader,
      @NonNull LinearLayout llM30i01Bottom, @NonNull ExpandableListView lvM30i01Dept,
      @NonNull ListView lvM30i01Family, @NonNull TabLayout tabsM30i01SelectType,
      @NonNull TabItem tbtnCommonPatientLogonSelectFamily, @NonNull TabItem tbtnM30i01SelectDepart,
      @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.btnHeaderBack = btnHeaderBack;
    this.incBarHeader = incBarHeader;
    this.llM30i01Bottom = llM30i01Bottom;
    this.lvM30i01Dept = lvM30i01Dept;
    this.lvM30i01Family = lvM30i01Family;
    this.tabsM30i01SelectType = tabsM30i01SelectType;
    this.tbtnCommonPatientLogonSelectFamily = tbtnCommonPatientLogonSelectFamily;
    this.tbtnM30i01SelectDepart = tbtnM30i01SelectDepart;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M30i01ActivityExamStatutQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. The inflater receives parent only to build layout params, not to attach.
   */
  @NonNull
  public static M30i01ActivityExamStatutQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m30i01_activity_exam_statut_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M30i01ActivityExamStatutQueryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The first id not found is the one reported. For example, if lv_m30i01_family and
    // txt_header_title are both missing, four lookups pass and the message names lv_m30i01_family.
    missingId: {
      id = R.id.btn_header_back;
      Button btnHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderBack == null) {
        break missingId;
      }

      id = R.id.inc_bar_header;
      // findChildViewById casts its result to the declared type through generics. A view with this
      // id but of another class throws ClassCastException here instead of producing the
      // missing-view message.
      Toolbar incBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (incBarHeader == null) {
        break missingId;
      }

      id = R.id.ll_m30i01_bottom;
      LinearLayout llM30i01Bottom = ViewBindings.findChildViewById(rootView, id);
      if (llM30i01Bottom == null) {
        break missingId;
      }

      id = R.id.lv_m30i01_dept;
      ExpandableListView lvM30i01Dept = ViewBindings.findChildViewById(rootView, id);
      if (lvM30i01Dept == null) {
        break missingId;
      }

      id = R.id.lv_m30i01_family;
      ListView lvM30i01Family = ViewBindings.findChildViewById(rootView, id);
      if (lvM30i01Family == null) {
        break missingId;
      }

      id = R.id.tabs_m30i01_select_type;
      TabLayout tabsM30i01SelectType = ViewBindings.findChildViewById(rootView, id);
      if (tabsM30i01SelectType == null) {
        break missingId;
      }

      id = R.id.tbtn_common_patient_logon_select_family;
      TabItem tbtnCommonPatientLogonSelectFamily = ViewBindings.findChildViewById(rootView, id);
      if (tbtnCommonPatientLogonSelectFamily == null) {
        break missingId;
      }

      id = R.id.tbtn_m30i01_select_depart;
      TabItem tbtnM30i01SelectDepart = ViewBindings.findChildViewById(rootView, id);
      if (tbtnM30i01SelectDepart == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root element is a RelativeLayout. Any
      // other root type throws ClassCastException here.
      return new M30i01ActivityExamStatutQueryBinding((RelativeLayout) rootView, btnHeaderBack,
          incBarHeader, llM30i01Bottom, lvM30i01Dept, lvM30i01Family, tabsM30i01SelectType,
          tbtnCommonPatientLogonSelectFamily, tbtnM30i01SelectDepart, txtHeaderTitle);
    }
    // getResourceName turns the failed id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
