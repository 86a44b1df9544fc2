/*
 * Gathers the views of the layout m05_i27_push_notification_list into typed fields, for a screen
 * with a list, top and bottom bars, several buttons and two text views. inflate creates the tree
 * from that layout and hands its root to bind. bind finds twelve children by id in a fixed order
 * and builds the object through the private constructor. The root is also exposed as
 * RelativeLayout1, so two fields refer to the same LinearLayout.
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

import tw.org.galranix.R;

public final class M05I27PushNotificationListBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind needs it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout RelativeLayout1;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final Button btnM05i27Back;

  @NonNull
  public final Button btnM05i27DeleteAll;

  @NonNull
  public final Button btnM05i27Edit;

  @NonNull
  public final Button btnM05i27Notices;

  @NonNull
  public final Button btnM05i27Push;

  @NonNull
  public final Button btnM05i27Save;

  @NonNull
  public final ListView lstM05I27PushList;

  @NonNull
  public final RelativeLayout rM05i27Bottom;

  @NonNull
  public final RelativeLayout rM05i27Top;

  @NonNull
  public final TextView txtCallListTitle;

  @NonNull
  public final TextView txtM05i27DiviceId;

  /**
   * Private, so bind is the single place that checks every view for null before an instance is
   * made.
   */
  private M05I27PushNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RelativeLayout1, @NonNull Button btnActivityBack,
      @NonNull Button btnM05i27Back, @NonNull Button btnM05i27DeleteAll,
      @NonNull Button btnM05i27Edit, @NonNull Button btnM05i27Notices, @NonNull Button btnM05i27Push,
      @NonNull Button btnM05i27Save, @NonNull ListView lstM05I27PushList,
      @NonNull RelativeLayout rM05i27Bottom, @NonNull RelativeLayout rM05i27Top,
      @NonNull TextView txtCallListTitle, @NonNull TextView txtM05i27DiviceId) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnActivityBack = btnActivityBack;
    this.btnM05i27Back = btnM05i27Back;
    this.btnM05i27DeleteAll = btnM05i27DeleteAll;
    this.btnM05i27Edit = btnM05i27Edit;
    this.btnM05i27Notices = btnM05i27Notices;
    this.btnM05i27Push = btnM05i27Push;
    this.btnM05i27Save = btnM05i27Save;
    this.lstM05I27PushList = lstM05I27PushList;
    this.rM05i27Bottom = rM05i27Bottom;
    this.rM05i27Top = rM05i27Top;
    this.txtCallListTitle = txtCallListTitle;
    this.txtM05i27DiviceId = txtM05i27DiviceId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M05I27PushNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M05I27PushNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below, so the inflated root, not
    // parent, goes to bind.
    View root = inflater.inflate(R.layout.m05_i27_push_notification_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M05I27PushNotificationListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before anything is searched.
      LinearLayout RelativeLayout1 = (LinearLayout) rootView;

      // Lookups run in the order below, and each one stores its id first. If btn_m05i27_delete_all
      // is missing, the later ids are never searched, and the message names delete_all even when
      // other views are absent too.
      id = R.id.btn_activity_back;
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.btn_m05i27_back;
      Button btnM05i27Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i27Back == null) {
        break missingId;
      }

      id = R.id.btn_m05i27_delete_all;
      Button btnM05i27DeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i27DeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_m05i27_edit;
      Button btnM05i27Edit = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i27Edit == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so this lookup matches only btn_m05i27_Notices with a
      // capital N, and likewise btn_m05i27_Push below.
      id = R.id.btn_m05i27_Notices;
      Button btnM05i27Notices = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i27Notices == null) {
        break missingId;
      }

      id = R.id.btn_m05i27_Push;
      Button btnM05i27Push = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i27Push == null) {
        break missingId;
      }

      id = R.id.btn_m05i27_save;
      Button btnM05i27Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i27Save == null) {
        break missingId;
      }

      id = R.id.lst_m05_i27_push_list;
      ListView lstM05I27PushList = ViewBindings.findChildViewById(rootView, id);
      if (lstM05I27PushList == null) {
        break missingId;
      }

      id = R.id.r_m05i27_bottom;
      RelativeLayout rM05i27Bottom = ViewBindings.findChildViewById(rootView, id);
      if (rM05i27Bottom == null) {
        break missingId;
      }

      id = R.id.r_m05i27_top;
      RelativeLayout rM05i27Top = ViewBindings.findChildViewById(rootView, id);
      if (rM05i27Top == null) {
        break missingId;
      }

      // This id has no screen prefix, so it matches any descendant with id txtCallListTitle, and
      // findChildViewById returns the first match.
      id = R.id.txtCallListTitle;
      TextView txtCallListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCallListTitle == null) {
        break missingId;
      }

      id = R.id.txt_m05i27_divice_id;
      TextView txtM05i27DiviceId = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i27DiviceId == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is passed again as
      // RelativeLayout1.
      return new M05I27PushNotificationListBinding((LinearLayout) rootView, RelativeLayout1,
          btnActivityBack, btnM05i27Back, btnM05i27DeleteAll, btnM05i27Edit, btnM05i27Notices,
          btnM05i27Push, btnM05i27Save, lstM05I27PushList, rM05i27Bottom, rM05i27Top,
          txtCallListTitle, txtM05i27DiviceId);
    }
    // Only a break leads here, so id names the first view in the order above that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
