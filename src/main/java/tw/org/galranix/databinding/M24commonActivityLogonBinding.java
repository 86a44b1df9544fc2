/*
 * Binds layout m24common_activity_logon, whose RelativeLayout root holds a back button, a
 * ViewPager, a title RelativeLayout, a Material TabLayout and a title TextView. inflate creates
 * the tree and hands it to bind, which resolves all five views before building the object, so each
 * public field is non-null. Linking the tab strip to the pager is left to the caller, because this
 * class only holds references.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tw.org.galranix.R;

public final class M24commonActivityLogonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id, btn_base_title_back, is also looked up by M24i01ActivityMainBinding, so the two
   * layouts share that id name.
   */
  @NonNull
  public final Button btnBaseTitleBack;

  @NonNull
  public final ViewPager pM24Selected;

  @NonNull
  public final RelativeLayout rlM24Title;

  @NonNull
  public final TabLayout tabsM24common;

  @NonNull
  public final TextView txtM24Title;

  private M24commonActivityLogonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBaseTitleBack, @NonNull ViewPager pM24Selected,
      @NonNull RelativeLayout rlM24Title, @NonNull TabLayout tabsM24common,
      @NonNull TextView txtM24Title) {
    this.rootView = rootView;
    this.btnBaseTitleBack = btnBaseTitleBack;
    this.pM24Selected = pM24Selected;
    this.rlM24Title = rlM24Title;
    this.tabsM24common = tabsM24common;
    this.txtM24Title = txtM24Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M24commonActivityLogonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M24commonActivityLogonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created unattached so the layout root is returned; attachment happens only on
    // request below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.m24common_activity_logon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M24commonActivityLogonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing id so a single throw can report it.
    int id;
    missingId: {
      // Lookups run in field order. For example, with the button and pager present but
      // rl_m24_title missing, the exception names rl_m24_title and the tab and title lookups are
      // skipped.
      id = R.id.btn_base_title_back;
      Button btnBaseTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseTitleBack == null) {
        break missingId;
      }

      id = R.id.p_m24_selected;
      ViewPager pM24Selected = ViewBindings.findChildViewById(rootView, id);
      if (pM24Selected == null) {
        break missingId;
      }

      id = R.id.rl_m24_title;
      RelativeLayout rlM24Title = ViewBindings.findChildViewById(rootView, id);
      if (rlM24Title == null) {
        break missingId;
      }

      id = R.id.tabs_m24common;
      TabLayout tabsM24common = ViewBindings.findChildViewById(rootView, id);
      if (tabsM24common == null) {
        break missingId;
      }

      id = R.id.txt_m24_title;
      TextView txtM24Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM24Title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new M24commonActivityLogonBinding((RelativeLayout) rootView, btnBaseTitleBack,
          pM24Selected, rlM24Title, tabsM24common, txtM24Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
