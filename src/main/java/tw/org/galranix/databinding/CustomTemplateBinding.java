/*
 * Wraps an inflated template layout that has a LinearLayout root and exposes its two text views,
 * msg and title. The inflate overloads inflate the layout detached, optionally add it to the given
 * parent, and hand it to bind. bind finds each text view by ID and throws a NullPointerException
 * naming the first one that is missing, so callers never receive a binding with a null field.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class CustomTemplateBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView msg;
  @NonNull
  public final TextView title;

  private CustomTemplateBinding(LinearLayout root, TextView msg, TextView title) {

    this.rootView = root;
    this.msg = msg;
    this.title = title;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static CustomTemplateBinding inflate(@NonNull LayoutInflater i) {
    return inflate(i, null, false);
  }

  @NonNull
  public static CustomTemplateBinding inflate(@NonNull LayoutInflater i, ViewGroup root, boolean a) {
    // attachToRoot is false here so that the inflated root, not the parent, is returned and passed
    // to bind.
    View rtv = i.inflate(R.layout.custom_template, root, false);
    if (a) {
      root.addView(rtv);
    }
    return bind(rtv);
  }

  @NonNull
  public static CustomTemplateBinding bind(@NonNull View view) {
    int id;
    TextView msg; TextView title;

    // msg is searched before title, so if both are missing the exception names msg.
    id = R.id.msg;
    msg = (TextView) ViewBindings.findChildViewById(view, id);
    if (msg == null) {
      i_do_not_why_this_time(id, view);
    }

    id = R.id.title;
    title = (TextView) ViewBindings.findChildViewById(view, id);
    if (title == null) {
      i_do_not_why_this_time(id, view);
    }

    // The root is cast to LinearLayout, so a layout whose top element is another type throws
    // ClassCastException here.
    return new CustomTemplateBinding((LinearLayout) view, msg, title);
  }

  private static void i_do_not_why_this_time(int i, View v) {
    throw new NullPointerException("Missing required view with ID: "
      .concat(v.getResources().getResourceName(i)));
  }
}
