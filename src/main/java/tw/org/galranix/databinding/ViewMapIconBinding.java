/*
 * Binds view_map_icon, a layout inflated straight into a given parent, so the binding's root is
 * that parent and not a new view. inflate attaches the layout and then bind finds the map_icon
 * image among the parent's descendants.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class ViewMapIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mapIcon;

  private ViewMapIconBinding(@NonNull View rootView, @NonNull ImageView mapIcon) {
    this.rootView = rootView;
    this.mapIcon = mapIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because the layout is always attached to it and it then serves as
    // the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_map_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMapIconBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.map_icon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      // rootView is kept as the plain View passed in, with no cast, so bind works for any
      // container that holds a map_icon child.
      return new ViewMapIconBinding(rootView, mapIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
