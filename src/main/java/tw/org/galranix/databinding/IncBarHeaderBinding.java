/*
 * Binds a header bar layout made of a RelativeLayout root, back and home buttons, and a title
 * TextView. inflate creates the bar and delegates to bind, which resolves the three children by id
 * in that order. If a child is absent, bind throws a NullPointerException naming it. Callers then
 * work through the typed fields instead of their own findViewById calls.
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

public final class IncBarHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnHeaderBack;

  @NonNull
  public final Button btnHeaderHome;

  @NonNull
  public final TextView txtHeaderTitle;

  private IncBarHeaderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnHeaderBack,
      @NonNull Button btnHeaderHome, @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.btnHeaderBack = btnHeaderBack;
    this.btnHeaderHome = btnHeaderHome;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncBarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncBarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned view is the bar's own root. The separate addView
    // runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_bar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncBarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break, id identifies the missing view. Because
    // the order is back, home, title, a layout missing both buttons reports only btn_header_back.
    missingId: {
      id = R.id.btn_header_back;
      Button btnHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderBack == null) {
        break missingId;
      }

      id = R.id.btn_header_home;
      Button btnHeaderHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderHome == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new IncBarHeaderBinding((RelativeLayout) rootView, btnHeaderBack, btnHeaderHome,
          txtHeaderTitle);
    }
    // getResourceName expands the stored id to package:type/entry so the message points at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
