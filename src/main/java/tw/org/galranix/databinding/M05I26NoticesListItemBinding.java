/*
 * Gathers the children of one row of the layout m05_i26_notices_list_item into typed fields, so an
 * adapter can fill a row without id lookups. inflate builds the row and calls bind, which finds
 * seven children by id in a fixed order and passes them to the private constructor. One child,
 * layout_map_icon, is not stored as a plain view. bind wraps it in its own ViewMapIconBinding, so
 * this object holds a nested binding for that part of the row.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M05I26NoticesListItemBinding implements ViewBinding {
  /**
   * Top view of the row; no other field refers to it, and it is cast to LinearLayout only when the
   * object is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM05i26Changetime;

  @NonNull
  public final Button btnM05i26NoticesListItemMessageDelete;

  @NonNull
  public final ImageView imageView1;

  /**
   * Holds the binding built from the child with id layout_map_icon, not that view itself.
   */
  @NonNull
  public final ViewMapIconBinding layoutMapIcon;

  @NonNull
  public final TextView txtM00i01Desc;

  @NonNull
  public final TextView txtM05i26NoticesListItemDate;

  @NonNull
  public final TextView txtM05i26NoticesListItemMessage;

  /**
   * Only bind calls this, after every lookup has succeeded and the nested binding exists.
   */
  private M05I26NoticesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM05i26Changetime, @NonNull Button btnM05i26NoticesListItemMessageDelete,
      @NonNull ImageView imageView1, @NonNull ViewMapIconBinding layoutMapIcon,
      @NonNull TextView txtM00i01Desc, @NonNull TextView txtM05i26NoticesListItemDate,
      @NonNull TextView txtM05i26NoticesListItemMessage) {
    this.rootView = rootView;
    this.btnM05i26Changetime = btnM05i26Changetime;
    this.btnM05i26NoticesListItemMessageDelete = btnM05i26NoticesListItemMessageDelete;
    this.imageView1 = imageView1;
    this.layoutMapIcon = layoutMapIcon;
    this.txtM00i01Desc = txtM00i01Desc;
    this.txtM05i26NoticesListItemDate = txtM05i26NoticesListItemDate;
    this.txtM05i26NoticesListItemMessage = txtM05i26NoticesListItemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M05I26NoticesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M05I26NoticesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens afterwards, so bind
    // always receives the row's own root.
    View root = inflater.inflate(R.layout.m05_i26_notices_list_item, parent, false);
    // A true attachToParent requires a non-null parent, because parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M05I26NoticesListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_m05i26_changetime;
      Button btnM05i26Changetime = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26Changetime == null) {
        break missingId;
      }

      id = R.id.btn_m05i26_notices_list_item_message_delete;
      Button btnM05i26NoticesListItemMessageDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i26NoticesListItemMessageDelete == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layout_map_icon;
      // Typed as a plain View because only ViewMapIconBinding.bind needs it, and that method takes
      // a View.
      View layoutMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapIcon == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so the nested binding is built before txt_m00i01_desc
      // and the two date and message views are checked. If one of those is then missing, the
      // nested binding is dropped along with the thrown exception.
      ViewMapIconBinding binding_layoutMapIcon = ViewMapIconBinding.bind(layoutMapIcon);

      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      id = R.id.txt_m05i26_notices_list_item_date;
      TextView txtM05i26NoticesListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i26NoticesListItemDate == null) {
        break missingId;
      }

      id = R.id.txt_m05i26_notices_list_item_message;
      TextView txtM05i26NoticesListItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i26NoticesListItemMessage == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a row whose top view is not a
      // LinearLayout fails with ClassCastException only once every child has been found.
      return new M05I26NoticesListItemBinding((LinearLayout) rootView, btnM05i26Changetime,
          btnM05i26NoticesListItemMessageDelete, imageView1, binding_layoutMapIcon, txtM00i01Desc,
          txtM05i26NoticesListItemDate, txtM05i26NoticesListItemMessage);
    }
    // id still holds the id of the lookup that broke out, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
