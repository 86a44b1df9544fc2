/*
 * Binds a logon screen with a RelativeLayout root holding a query button, an included header bar,
 * a patient input LinearLayout, a family list view, and a TabLayout with two TabItem entries.
 * inflate creates the layout and passes the root to bind. bind resolves each child by ID in a
 * fixed order, wrapping the header include in an IncBarHeaderBinding. It returns an instance only
 * when all seven lookups succeed, and otherwise throws with the first missing ID.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import tw.org.galranix.R;

public final class M26i02ActivityLogonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM26i02Query;

  /**
   * Nested binding for the included header bar, exposing its views through their own typed fields.
   */
  @NonNull
  public final IncBarHeaderBinding incBarHeader;

  @NonNull
  public final LinearLayout lbM26i02PatInput;

  @NonNull
  public final ListView lvM26i02Family;

  @NonNull
  public final TabLayout tabsM26i02;

  /**
   * Each TabItem field is filled only if bind finds a view with that ID under the root; otherwise
   * binding fails.
   */
  @NonNull
  public final TabItem tbtnM26i02InputId;

  @NonNull
  public final TabItem tbtnM26i02SelectFamily;

  private M26i02ActivityLogonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM26i02Query, @NonNull IncBarHeaderBinding incBarHeader,
      @NonNull LinearLayout lbM26i02PatInput, @NonNull ListView lvM26i02Family,
      @NonNull TabLayout tabsM26i02, @NonNull TabItem tbtnM26i02InputId,
      @NonNull TabItem tbtnM26i02SelectFamily) {
    this.rootView = rootView;
    this.btnM26i02Query = btnM26i02Query;
    this.incBarHeader = incBarHeader;
    this.lbM26i02PatInput = lbM26i02PatInput;
    this.lvM26i02Family = lvM26i02Family;
    this.tabsM26i02 = tabsM26i02;
    this.tbtnM26i02InputId = tbtnM26i02InputId;
    this.tbtnM26i02SelectFamily = tbtnM26i02SelectFamily;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M26i02ActivityLogonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M26i02ActivityLogonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. A true attachToParent with a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.m26i02_activity_logon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M26i02ActivityLogonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Order matters for the message: with both tabs_m26i02 and tbtn_m26i02_input_id absent, the
    // break comes at tabs_m26i02, so only that ID is reported.
    missingId: {
      id = R.id.btn_m26i02_query;
      Button btnM26i02Query = ViewBindings.findChildViewById(rootView, id);
      if (btnM26i02Query == null) {
        break missingId;
      }

      id = R.id.inc_bar_header;
      View incBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (incBarHeader == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found, so a failure inside the nested bind
      // stops the lookup before lb_m26i02_pat_input is searched.
      IncBarHeaderBinding binding_incBarHeader = IncBarHeaderBinding.bind(incBarHeader);

      id = R.id.lb_m26i02_pat_input;
      LinearLayout lbM26i02PatInput = ViewBindings.findChildViewById(rootView, id);
      if (lbM26i02PatInput == null) {
        break missingId;
      }

      id = R.id.lv_m26i02_family;
      ListView lvM26i02Family = ViewBindings.findChildViewById(rootView, id);
      if (lvM26i02Family == null) {
        break missingId;
      }

      id = R.id.tabs_m26i02;
      TabLayout tabsM26i02 = ViewBindings.findChildViewById(rootView, id);
      if (tabsM26i02 == null) {
        break missingId;
      }

      id = R.id.tbtn_m26i02_input_id;
      TabItem tbtnM26i02InputId = ViewBindings.findChildViewById(rootView, id);
      if (tbtnM26i02InputId == null) {
        break missingId;
      }

      id = R.id.tbtn_m26i02_select_family;
      TabItem tbtnM26i02SelectFamily = ViewBindings.findChildViewById(rootView, id);
      if (tbtnM26i02SelectFamily == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new M26i02ActivityLogonBinding((RelativeLayout) rootView, btnM26i02Query,
          binding_incBarHeader, lbM26i02PatInput, lvM26i02Family, tabsM26i02, tbtnM26i02InputId,
          tbtnM26i02SelectFamily);
    }
    // Converts the ID of the failed lookup into its resource name so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
