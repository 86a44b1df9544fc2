/*
 * Binds the push_item layout, a RelativeLayout row holding the btn_push_switch toggle and the
 * push_type_title text. Instances come only from bind, which both inflate overloads call after
 * creating the views, so every field is non-null once an instance exists.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class PushItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton btnPushSwitch;

  @NonNull
  public final TextView pushTypeTitle;

  private PushItemBinding(@NonNull RelativeLayout rootView, @NonNull ToggleButton btnPushSwitch,
      @NonNull TextView pushTypeTitle) {
    this.rootView = rootView;
    this.btnPushSwitch = btnPushSwitch;
    this.pushTypeTitle = pushTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater; parent, when given, still
    // supplies layout params for root, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.push_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      // Lookups run in field order and id tracks the current one; if btn_push_switch is missing,
      // push_type_title is never looked up and the exception names btn_push_switch.
      id = R.id.btn_push_switch;
      ToggleButton btnPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnPushSwitch == null) {
        break missingId;
      }

      id = R.id.push_type_title;
      TextView pushTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTypeTitle == null) {
        break missingId;
      }

      return new PushItemBinding((RelativeLayout) rootView, btnPushSwitch, pushTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
