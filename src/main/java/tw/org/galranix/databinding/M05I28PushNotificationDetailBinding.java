/*
 * Gathers the views of the layout m05_i28_push_notification_detail into typed fields for a
 * scrolling detail screen. inflate builds the tree and passes its root to bind. bind casts the
 * root to ScrollView, finds seven children by id in a fixed order, and passes everything to the
 * private constructor.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M05I28PushNotificationDetailBinding implements ViewBinding {
  /**
   * The root is a ScrollView rather than a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnM05i28Back;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM03i16Title;

  @NonNull
  public final TextView txtM05I28PushListContent;

  @NonNull
  public final TextView txtM05I28PushListTitle;

  @NonNull
  public final TextView txtM05i28Title;

  @NonNull
  public final TextView txtM05i28Web;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private M05I28PushNotificationDetailBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView ScrollView1, @NonNull Button btnM05i28Back,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtM03i16Title,
      @NonNull TextView txtM05I28PushListContent, @NonNull TextView txtM05I28PushListTitle,
      @NonNull TextView txtM05i28Title, @NonNull TextView txtM05i28Web) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnM05i28Back = btnM05i28Back;
    this.relativeLayout1 = relativeLayout1;
    this.txtM03i16Title = txtM03i16Title;
    this.txtM05I28PushListContent = txtM05I28PushListContent;
    this.txtM05I28PushListTitle = txtM05I28PushListTitle;
    this.txtM05i28Title = txtM05i28Title;
    this.txtM05i28Web = txtM05i28Web;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static M05I28PushNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M05I28PushNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attaching is done after inflation,
    // so bind always gets the ScrollView root.
    View root = inflater.inflate(R.layout.m05_i28_push_notification_detail, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M05I28PushNotificationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose top view is not a ScrollView fails with
      // ClassCastException at once. findChildViewById searches only descendants, so the root is
      // taken here and never looked up.
      ScrollView ScrollView1 = (ScrollView) rootView;

      id = R.id.btn_m05i28_back;
      Button btnM05i28Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i28Back == null) {
        break missingId;
      }

      // Unlike ScrollView1, this field is a descendant found by id, so its name says nothing about
      // whether it is the root.
      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // Each id is stored before its lookup, so if txt_m03i16_title is absent the remaining four
      // text views are not searched and this id is reported.
      id = R.id.txt_m03i16_title;
      TextView txtM03i16Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i16Title == null) {
        break missingId;
      }

      id = R.id.txt_m05_i28_push_list_content;
      TextView txtM05I28PushListContent = ViewBindings.findChildViewById(rootView, id);
      if (txtM05I28PushListContent == null) {
        break missingId;
      }

      id = R.id.txt_m05_i28_push_list_title;
      TextView txtM05I28PushListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtM05I28PushListTitle == null) {
        break missingId;
      }

      id = R.id.txt_m05i28_title;
      TextView txtM05i28Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i28Title == null) {
        break missingId;
      }

      id = R.id.txt_m05i28_web;
      TextView txtM05i28Web = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i28Web == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as ScrollView1.
      return new M05I28PushNotificationDetailBinding((ScrollView) rootView, ScrollView1,
          btnM05i28Back, relativeLayout1, txtM03i16Title, txtM05I28PushListContent,
          txtM05I28PushListTitle, txtM05i28Title, txtM05i28Web);
    }
    // Only a break reaches this, so id is the resource id of the first missing view in the lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
