/*
 * Gathers the children of one row of the layout m05_i27_push_notification_list_item into typed
 * fields. inflate creates the row and calls bind, which finds four children by id and passes them
 * to the private constructor. The row's root is exposed twice, as rootView and as
 * txtM00I05PushListLayout. The title is bound as the project's SingleLineTextView type rather than
 * a plain TextView.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.util.model.SingleLineTextView;

public final class M05I27PushNotificationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM05i27NoticesListItemMessageDelete;

  /**
   * Same object as rootView: bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout txtM00I05PushListLayout;

  @NonNull
  public final TextView txtM05I27PushListContent;

  @NonNull
  public final TextView txtM05I27PushListId;

  /**
   * Declared as SingleLineTextView, so the view with this id must be of that type.
   */
  @NonNull
  public final SingleLineTextView txtM05I27PushListTitle;

  private M05I27PushNotificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM05i27NoticesListItemMessageDelete,
      @NonNull LinearLayout txtM00I05PushListLayout, @NonNull TextView txtM05I27PushListContent,
      @NonNull TextView txtM05I27PushListId, @NonNull SingleLineTextView txtM05I27PushListTitle) {
    this.rootView = rootView;
    this.btnM05i27NoticesListItemMessageDelete = btnM05i27NoticesListItemMessageDelete;
    this.txtM00I05PushListLayout = txtM00I05PushListLayout;
    this.txtM05I27PushListContent = txtM05I27PushListContent;
    this.txtM05I27PushListId = txtM05I27PushListId;
    this.txtM05I27PushListTitle = txtM05I27PushListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M05I27PushNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M05I27PushNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; any attaching happens afterwards, so bind receives the
    // row root.
    View root = inflater.inflate(R.layout.m05_i27_push_notification_list_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M05I27PushNotificationListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_m05i27_notices_list_item_message_delete;
      Button btnM05i27NoticesListItemMessageDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i27NoticesListItemMessageDelete == null) {
        break missingId;
      }

      // The cast sits after the first lookup. A missing delete button is reported first, as a
      // NullPointerException, and a root that is not a LinearLayout fails only after that button
      // is found.
      LinearLayout txtM00I05PushListLayout = (LinearLayout) rootView;

      id = R.id.txt_m05_i27_push_list_content;
      TextView txtM05I27PushListContent = ViewBindings.findChildViewById(rootView, id);
      if (txtM05I27PushListContent == null) {
        break missingId;
      }

      id = R.id.txt_m05_i27_push_list_id;
      TextView txtM05I27PushListId = ViewBindings.findChildViewById(rootView, id);
      if (txtM05I27PushListId == null) {
        break missingId;
      }

      id = R.id.txt_m05_i27_push_list_title;
      // findChildViewById is generic, so the declared type decides the cast. A view with this id
      // of another class fails with ClassCastException here instead of a missing-view error.
      SingleLineTextView txtM05I27PushListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtM05I27PushListTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as txtM00I05PushListLayout.
      return new M05I27PushNotificationListItemBinding((LinearLayout) rootView,
          btnM05i27NoticesListItemMessageDelete, txtM00I05PushListLayout,
          txtM05I27PushListContent, txtM05I27PushListId, txtM05I27PushListTitle);
    }
    // id holds the id of the lookup that broke out, for example txt_m05_i27_push_list_id when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
