/*
 * Wraps a layout whose root is a ListView and exposes only that root through getRoot(), with no
 * child fields. inflate builds the list and passes it to bind, which just casts and wraps it.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.org.galranix.R;

public final class LayoutActionListViewBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  private LayoutActionListViewBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ListView itself. An addView afterwards is optional and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_action_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionListViewBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this null check is the only validation. A root of
    // another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutActionListViewBinding((ListView) rootView);
  }
}
