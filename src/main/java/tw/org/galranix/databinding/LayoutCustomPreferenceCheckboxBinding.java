/*
 * Wraps the layout_custom_preference_checkbox layout, whose root is itself a CheckBox; getRoot and
 * the public checkbox field both hand back that same view.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.org.galranix.R;

@SuppressWarnings("javadoc")
public final class LayoutCustomPreferenceCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkbox;

  private LayoutCustomPreferenceCheckboxBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPreferenceCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPreferenceCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given, so the parent only supplies
    // layout parameters; attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_custom_preference_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPreferenceCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done here: the checkbox field is the root view cast to CheckBox, so a root that
    // is not a CheckBox throws ClassCastException.
    CheckBox checkbox = (CheckBox) rootView;

    return new LayoutCustomPreferenceCheckboxBinding((CheckBox) rootView, checkbox);
  }
}
