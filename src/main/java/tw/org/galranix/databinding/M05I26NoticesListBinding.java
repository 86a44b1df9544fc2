/*
 * Gathers the views of the layout m05_i26_notices_list into one object, so a caller reaches each
 * view through a typed field instead of looking it up by id. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds each required child by id in a fixed order and
 * hands them all to the private constructor. bind can also be called on a tree that was inflated
 * elsewhere.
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

public final class M05I26NoticesListBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the root to LinearLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout RelativeLayout1;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final Button btnM05i26Back;

  @NonNull
  public final Button btnM05i26Edit;

  @NonNull
  public final Button btnM05i26Save;

  @NonNull
  public final Button btnM05i26UserNotices;

  @NonNull
  public final Button btnM05i26UserPushNotices;

  @NonNull
  public final ListView lstM05i26Notices;

  @NonNull
  public final RelativeLayout rM05i26UserButtom;

  @NonNull
  public final RelativeLayout rM05i26UserTop;

  @NonNull
  public final TextView txtM05i26Title;

  /**
   * Private, so an instance only comes from bind, which has already checked every view for null.
   */
  private M05I26NoticesListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RelativeLayout1, @NonNull Button btnActivityBack,
      @NonNull Button btnM05i26Back, @NonNull Button btnM05i26Edit, @NonNull Button btnM05i26Save,
      @NonNull Button btnM05i26UserNotices, @NonNull Button btnM05i26UserPushNotices,
      @NonNull ListView lstM05i26Notices, @NonNull RelativeLayout rM05i26UserButtom,
      @NonNull RelativeLayout rM05i26UserTop, @NonNull TextView txtM05i26Title) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnActivityBack = btnActivityBack;
    this.btnM05i26Back = btnM05i26Back;
    this.btnM05i26Edit = btnM05i26Edit;
    this.btnM05i26Save = btnM05i26Save;
    this.btnM05i26UserNotices = btnM05i26UserNotices;
    this.btnM05i26UserPushNotices = btnM05i26UserPushNotices;
    this.lstM05i26Notices = lstM05i26Notices;
    this.rM05i26UserButtom = rM05i26UserButtom;
    this.rM05i26UserTop = rM05i26UserTop;
    this.txtM05i26Title = txtM05i26Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M05I26NoticesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to resolve against
    // and the root stays detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M05I26NoticesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build the root's layout params from
    // parent while still returning the inflated root rather than parent.
    View root = inflater.inflate(R.layout.m05_i26_notices_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M05I26NoticesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The root fills this field by a cast, because findChildViewById searches only descendants
      // and could never return the root itself.
      LinearLayout RelativeLayout1 = (LinearLayout) rootView;

      // The id is stored before each lookup so that a failed lookup leaves it holding the missing
      // view's id. If btn_m05i26_edit and btn_m05i26_save are both absent, the block exits at the
      // edit check, and save is never looked up or reported.
      id = R.id.btn_activity_back;
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_back;
      Button btnM05i26Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26Back == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_edit;
      Button btnM05i26Edit = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26Edit == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_save;
      Button btnM05i26Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26Save == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_user_notices;
      Button btnM05i26UserNotices = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26UserNotices == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_user_push_notices;
      Button btnM05i26UserPushNotices = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26UserPushNotices == null) {
        break missingId;
      }

      id = R.id.lst_m05i26_notices;
      ListView lstM05i26Notices = ViewBindings.findChildViewById(rootView, id);
      if (lstM05i26Notices == null) {
        break missingId;
      }

      id = R.id.r_m05i26_user_buttom;
      RelativeLayout rM05i26UserButtom = ViewBindings.findChildViewById(rootView, id);
      if (rM05i26UserButtom == null) {
        break missingId;
      }

      id = R.id.r_m05i26_user_top;
      RelativeLayout rM05i26UserTop = ViewBindings.findChildViewById(rootView, id);
      if (rM05i26UserTop == null) {
        break missingId;
      }

      id = R.id.txt_m05i26_title;
      TextView txtM05i26Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i26Title == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; rootView appears twice, as the root and as
      // RelativeLayout1.
      return new M05I26NoticesListBinding((LinearLayout) rootView, RelativeLayout1, btnActivityBack,
          btnM05i26Back, btnM05i26Edit, btnM05i26Save, btnM05i26UserNotices,
          btnM05i26UserPushNotices, lstM05i26Notices, rM05i26UserButtom, rM05i26UserTop,
          txtM05i26Title);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/entry
    // name, so a missing list would be reported with a name ending in id/lst_m05i26_notices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
