/*
 * Wraps the layout_custom_preference_arrow layout, whose root is a single ImageView with no child
 * views to look up, so bind only checks its argument and casts it.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.org.galranix.R;

@SuppressWarnings("javadoc")
public final class LayoutCustomPreferenceArrowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutCustomPreferenceArrowBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPreferenceArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPreferenceArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_preference_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPreferenceArrowBinding bind(@NonNull View rootView) {
    // No child lookups dereference rootView, so this explicit check is what turns a null argument
    // into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ImageView.
    return new LayoutCustomPreferenceArrowBinding((ImageView) rootView);
  }
}
