/*
 * Binds a header bar layout with a RelativeLayout root, two buttons and a title TextView. inflate
 * creates the bar, and bind looks up btn_activity_back, right and title in that order. The root is
 * exposed twice, as getRoot() and as rM04I08Top. A missing child raises a NullPointerException
 * naming its resource id.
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

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActivityBack;

  /**
   * This is the root view itself, not a child, because bind assigns it from the root cast.
   */
  @NonNull
  public final RelativeLayout rM04I08Top;

  @NonNull
  public final Button right;

  @NonNull
  public final TextView title;

  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnActivityBack,
      @NonNull RelativeLayout rM04I08Top, @NonNull Button right, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so bind gets the header root and not the parent. addView then
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break, id names the missing view. With both
    // buttons absent, only btn_activity_back is reported, because it is checked first.
    missingId: {
      id = R.id.btn_activity_back;
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      // Taking this field from the root means it can never be missing. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rM04I08Top = (RelativeLayout) rootView;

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

      return new HeaderBinding((RelativeLayout) rootView, btnActivityBack, rM04I08Top, right,
          title);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
