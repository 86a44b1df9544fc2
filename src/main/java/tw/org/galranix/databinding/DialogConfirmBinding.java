/*
 * Wraps a confirmation dialog layout that has a LinearLayout root and one Button, confirm. The
 * inflate overloads inflate the layout detached, optionally attach it to a parent, and then call
 * bind. bind finds the button by ID and throws a NullPointerException with the resource name if
 * the button is absent.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class DialogConfirmBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button confirm;

  private DialogConfirmBinding(LinearLayout root, Button confirm) {
    this.rootView = root;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater li) {
    return inflate(li, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater li, ViewGroup root, boolean a) {
    // Inflating detached returns the dialog root itself; with a set to true, root must be non-null
    // for addView.
    View rtv = li.inflate(R.layout.dialog_confirm, root, false);
    if (a) {
      root.addView(rtv);
    }
    return bind(rtv);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View v) {
    int id;
    Button confirm;

    id = R.id.confirm;
    // The cast expects a Button or a subclass under this ID; any other view type throws
    // ClassCastException.
    confirm = (Button) ViewBindings.findChildViewById(v, id);
    if (confirm == null) {
      i_do_not_why_this_time(id, v);
    }

    // The root is cast to LinearLayout, so the layout's top element must be one.
    return new DialogConfirmBinding(
      (LinearLayout) v, confirm);
  }

  /**
   * Always throws, so bind never builds a binding with a null button.
   */
  private static void i_do_not_why_this_time(int i, View v) {
    throw new NullPointerException("Missing required view with ID: "
      .concat(v.getResources().getResourceName(i)));
  }

}
