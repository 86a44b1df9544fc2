/*
 * Binds the m12_i02_surgery_list layout, exposing its frame container and a nested binding for its
 * header. Either inflate overload builds the tree and passes its root to bind. bind finds both
 * children by id, wraps the header in its own binding and throws if either view is missing.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M12I02SurgeryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Held as a binding, not a View, so callers reach the header's own children through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  private M12I02SurgeryListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.frame = frame;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M12I02SurgeryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M12I02SurgeryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent; attaching, if
    // asked, follows by hand.
    View root = inflater.inflate(R.layout.m12_i02_surgery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M12I02SurgeryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only its presence is checked here; the typed wrapper is
      // built next.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only once the header view is found, so it never receives null; what happens on a
      // missing inner view is decided by LayoutHeaderBinding, not by the error path below.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      return new M12I02SurgeryListBinding((LinearLayout) rootView, frame, binding_header);
    }
    // id holds R.id.frame or R.id.header, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
