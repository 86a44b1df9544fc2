/*
 * Binds the thirteen views of the m25i01_consent_query layout to typed fields. These are four
 * buttons, three linear layouts, a list view, a title relative layout, a text view, and a Material
 * TabLayout with two TabItem views. Callers reach bind either directly or through the two inflate
 * methods. bind looks up each id in order and builds the binding through the private constructor
 * only when all thirteen were found. Any missing view instead raises a NullPointerException
 * carrying that view's resource name, so a returned binding never contains a null field.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import tw.org.galranix.R;

/**
 * Use the static factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class M25i01ConsentQueryBinding implements ViewBinding {
  /**
   * The layout root; bind's cast means a root of any type other than RelativeLayout fails before
   * this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM25i01CameraDesc;

  @NonNull
  public final Button btnM25i01Manual;

  @NonNull
  public final Button btnM25i01Query;

  @NonNull
  public final Button btnTitleBack;

  @NonNull
  public final LinearLayout lbM25i01PatInput;

  @NonNull
  public final LinearLayout llM24i01Bottom;

  @NonNull
  public final LinearLayout llM25i01ConsentManual;

  @NonNull
  public final ListView lvM25i01Family;

  @NonNull
  public final RelativeLayout rlM25i01Title;

  /**
   * The Material tab bar, typed as TabLayout; the view stored under tabs_m25i01 must be that class
   * for the typed assignment in bind to succeed.
   */
  @NonNull
  public final TabLayout tabsM25i01;

  /**
   * Declared as TabItem, so the view found under tbtn_m25i01_input_id must be a TabItem; the
   * generic result of findChildViewById is cast when it is assigned.
   */
  @NonNull
  public final TabItem tbtnM25i01InputId;

  @NonNull
  public final TabItem tbtnM25i01SelectFamily;

  @NonNull
  public final TextView txtM25i01Title;

  /**
   * Private so that instances come only from bind, after each of the thirteen views was confirmed
   * non-null.
   */
  private M25i01ConsentQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM25i01CameraDesc, @NonNull Button btnM25i01Manual,
      @NonNull Button btnM25i01Query, @NonNull Button btnTitleBack,
      @NonNull LinearLayout lbM25i01PatInput, @NonNull LinearLayout llM24i01Bottom,
      @NonNull LinearLayout llM25i01ConsentManual, @NonNull ListView lvM25i01Family,
      @NonNull RelativeLayout rlM25i01Title, @NonNull TabLayout tabsM25i01,
      @NonNull TabItem tbtnM25i01InputId, @NonNull TabItem tbtnM25i01SelectFamily,
      @NonNull TextView txtM25i01Title) {
    this.rootView = rootView;
    this.btnM25i01CameraDesc = btnM25i01CameraDesc;
    this.btnM25i01Manual = btnM25i01Manual;
    this.btnM25i01Query = btnM25i01Query;
    this.btnTitleBack = btnTitleBack;
    this.lbM25i01PatInput = lbM25i01PatInput;
    this.llM24i01Bottom = llM24i01Bottom;
    this.llM25i01ConsentManual = llM25i01ConsentManual;
    this.lvM25i01Family = lvM25i01Family;
    this.rlM25i01Title = rlM25i01Title;
    this.tabsM25i01 = tabsM25i01;
    this.tbtnM25i01InputId = tbtnM25i01InputId;
    this.tbtnM25i01SelectFamily = tbtnM25i01SelectFamily;
    this.txtM25i01Title = txtM25i01Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the XML root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static M25i01ConsentQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M25i01ConsentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce layout params for it; false keeps the
    // return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.m25i01_consent_query, parent, false);
    if (attachToParent) {
      // addView is invoked on parent directly, so this path needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout; the lookups run in a fixed order, and that order
   * decides which id is reported if several views are missing.
   */
  @NonNull
  public static M25i01ConsentQueryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Each id is stored before its lookup so a break leaves the failing one in id. For example, if
    // tabs_m25i01 is absent, the nine lookups before it succeed and the message reports
    // tabs_m25i01.
    missingId: {
      id = R.id.btn_m25i01_camera_desc;
      Button btnM25i01CameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnM25i01CameraDesc == null) {
        break missingId;
      }

      id = R.id.btn_m25i01_manual;
      Button btnM25i01Manual = ViewBindings.findChildViewById(rootView, id);
      if (btnM25i01Manual == null) {
        break missingId;
      }

      id = R.id.btn_m25i01_query;
      Button btnM25i01Query = ViewBindings.findChildViewById(rootView, id);
      if (btnM25i01Query == null) {
        break missingId;
      }

      id = R.id.btn_title_back;
      Button btnTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleBack == null) {
        break missingId;
      }

      id = R.id.lb_m25i01_pat_input;
      LinearLayout lbM25i01PatInput = ViewBindings.findChildViewById(rootView, id);
      if (lbM25i01PatInput == null) {
        break missingId;
      }

      id = R.id.ll_m24i01_bottom;
      LinearLayout llM24i01Bottom = ViewBindings.findChildViewById(rootView, id);
      if (llM24i01Bottom == null) {
        break missingId;
      }

      id = R.id.ll_m25i01_consent_manual;
      LinearLayout llM25i01ConsentManual = ViewBindings.findChildViewById(rootView, id);
      if (llM25i01ConsentManual == null) {
        break missingId;
      }

      id = R.id.lv_m25i01_family;
      ListView lvM25i01Family = ViewBindings.findChildViewById(rootView, id);
      if (lvM25i01Family == null) {
        break missingId;
      }

      id = R.id.rl_m25i01_title;
      RelativeLayout rlM25i01Title = ViewBindings.findChildViewById(rootView, id);
      if (rlM25i01Title == null) {
        break missingId;
      }

      id = R.id.tabs_m25i01;
      TabLayout tabsM25i01 = ViewBindings.findChildViewById(rootView, id);
      if (tabsM25i01 == null) {
        break missingId;
      }

      id = R.id.tbtn_m25i01_input_id;
      TabItem tbtnM25i01InputId = ViewBindings.findChildViewById(rootView, id);
      if (tbtnM25i01InputId == null) {
        break missingId;
      }

      id = R.id.tbtn_m25i01_select_family;
      TabItem tbtnM25i01SelectFamily = ViewBindings.findChildViewById(rootView, id);
      if (tbtnM25i01SelectFamily == null) {
        break missingId;
      }

      id = R.id.txt_m25i01_title;
      TextView txtM25i01Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM25i01Title == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, including both tab items; the root is cast
      // to RelativeLayout here.
      return new M25i01ConsentQueryBinding((RelativeLayout) rootView, btnM25i01CameraDesc,
          btnM25i01Manual, btnM25i01Query, btnTitleBack, lbM25i01PatInput, llM24i01Bottom,
          llM25i01ConsentManual, lvM25i01Family, rlM25i01Title, tabsM25i01, tbtnM25i01InputId,
          tbtnM25i01SelectFamily, txtM25i01Title);
    }
    // Turns the numeric id into its full resource name, so the exception text points at a named
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
