/*
 * Binds the popup_view layout: a LinearLayout root plus its popOkB button and popup_content text
 * view. inflate creates the views and hands the root to bind, which resolves each child in turn
 * and stops at the first one missing by throwing with its resource name.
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

public final class PopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuEditItemLayout;

  @NonNull
  public final Button popOkB;

  @NonNull
  public final TextView popupContent;

  private PopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuEditItemLayout, @NonNull Button popOkB,
      @NonNull TextView popupContent) {
    this.rootView = rootView;
    this.menuEditItemLayout = menuEditItemLayout;
    this.popOkB = popOkB;
    this.popupContent = popupContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      // The root itself is exposed as menuEditItemLayout, so that field and getRoot() return the
      // same object; no lookup is needed for it, and a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout menuEditItemLayout = (LinearLayout) rootView;

      // id is reassigned before each lookup so that, after a break, it names the view not found,
      // e.g. popup_content when popOkB exists but the text view does not.
      id = R.id.popOkB;
      Button popOkB = ViewBindings.findChildViewById(rootView, id);
      if (popOkB == null) {
        break missingId;
      }

      id = R.id.popup_content;
      TextView popupContent = ViewBindings.findChildViewById(rootView, id);
      if (popupContent == null) {
        break missingId;
      }

      return new PopupViewBinding((LinearLayout) rootView, menuEditItemLayout, popOkB,
          popupContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
