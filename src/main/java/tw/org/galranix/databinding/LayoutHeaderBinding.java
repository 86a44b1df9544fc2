/*
 * Binds the layout_header layout, a RelativeLayout root holding a back Button, a right Button, a
 * title TextView and an inner RelativeLayout with ID r_m04_i08_top. Besides its own inflate and
 * bind entry points, its bind is called by other bindings in this package on their included header
 * view, so a missing child here also makes their binding fail. Once an instance is built, every
 * field is non-null.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

@SuppressWarnings("javadoc")
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the private rootView: the root itself, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final RelativeLayout rM04I08Top;

  @NonNull
  public final Button right;

  @NonNull
  public final TextView title;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnActivityBack,
      @NonNull RelativeLayout rM04I08Top, @NonNull Button right, @NonNull TextView title) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnActivityBack = btnActivityBack;
    this.rM04I08Top = rM04I08Top;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that a non-null parent only lends layout parameters.
    // Attaching happens below and needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This field gets no lookup and no null check; the root is cast directly, so a root that is
      // not a RelativeLayout throws ClassCastException before any child is checked.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_activity_back;
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.r_m04_i08_top;
      RelativeLayout rM04I08Top = ViewBindings.findChildViewById(rootView, id);
      if (rM04I08Top == null) {
        break missingId;
      }

      id = R.id.right;
      Button right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((RelativeLayout) rootView, RelativeLayout1, btnActivityBack,
          rM04I08Top, right, title);
    }
    // id here is whichever of btn_activity_back, r_m04_i08_top, right or title was being looked up
    // when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
