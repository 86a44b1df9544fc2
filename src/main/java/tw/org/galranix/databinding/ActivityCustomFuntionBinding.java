/*
 * Binds activity_custom_funtion, whose root is a ConstraintLayout holding a FrameLayout and an
 * included header that gets its own nested binding. inflate leads to bind, which looks up frame
 * and then header by id, throws with the resource name of the first one missing, and passes the
 * header view to LayoutHeaderBinding.bind before building the object.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class ActivityCustomFuntionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LayoutHeaderBinding header;

  private ActivityCustomFuntionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.frame = frame;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFuntionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; when attachToParent is
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_custom_funtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFuntionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because it is handed whole to LayoutHeaderBinding.bind; an exception
      // from that call leaves this method directly, not through the missingId path.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      // Throws ClassCastException if the root is not a ConstraintLayout, after both lookups and
      // the nested bind have succeeded.
      return new ActivityCustomFuntionBinding((ConstraintLayout) rootView, frame, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
