/*
 * Holds typed references to one image view and two text views inside an inflated notification
 * layout whose root is a LinearLayout. Callers either go through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by resource ID in field order and stops at the first one it cannot find by throwing a
 * NullPointerException that names that ID. As a result, a binding that is returned always has
 * every field set.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class CustomNotificationLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView imageView1;
  @NonNull
  public final TextView txtNotificationMsg;
  @NonNull
  public final TextView txtNotificationTitle;

  /**
   * Only bind calls this, and only after each of the three lookups has succeeded.
   */
  private CustomNotificationLayoutBinding(LinearLayout root, ImageView imageView, TextView txt0, TextView txt1) {

    this.rootView = root;
    this.imageView1 = imageView;
    this.txtNotificationMsg = txt0;
    this.txtNotificationTitle = txt1;

  }


  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater i) {
    // Passing a null parent with no attachment gives a root that has no parent and whose layout
    // parameters come only from the layout itself.
    return inflate(i, null, false);
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater i, ViewGroup root, boolean a) {
    // Inflating with attachToRoot false makes the call return the new layout root instead of the
    // parent, which is the view bind needs. When a is true, root must be non-null because addView
    // is then called on it.
    View rtv = i.inflate(R.layout.custom_notification_layout, root, false);
    if (a) { root.addView(rtv); }
    return bind(rtv);
  }

  @NonNull
  public static CustomNotificationLayoutBinding bind(@NonNull View view) {
    int id;
    ImageView imageView; TextView txtNotificationMsg;
    TextView txtNotificationTitle;

    // The single id variable is reassigned before each lookup, so the failure path always reports
    // the ID that was just searched.
    id = R.id.imageView1;
    imageView = (ImageView) ViewBindings.findChildViewById(view, id);
    if (imageView == null) {
      i_do_not_why_this_time(id, view);
    }

    id = R.id.txtNotificationMsg;
    txtNotificationMsg = (TextView) ViewBindings.findChildViewById(view, id);
    if (txtNotificationMsg == null) {
      i_do_not_why_this_time(id, view);
    }

    id = R.id.txtNotificationTitle;
    txtNotificationTitle = (TextView) ViewBindings.findChildViewById(view, id);
    if (txtNotificationTitle == null) {
      i_do_not_why_this_time(id, view);
    }

    return new CustomNotificationLayoutBinding(
      (LinearLayout) view, imageView, txtNotificationMsg, txtNotificationTitle
    );
  }

  /**
   * Always throws, so bind never continues past a failed lookup. The message ends with the full
   * name from getResourceName, in the form package:type/entry.
   */
  private static void i_do_not_why_this_time(int i, View v) {
    throw new NullPointerException("Missing required view with ID: "
      .concat(v.getResources().getResourceName(i)));
  }
}
