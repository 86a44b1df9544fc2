/*
 * Binds util_query_layout: a RelativeLayout root holding two radio buttons, a radio group, a
 * frame, a bottom linear layout and an included header. bind resolves the children in order,
 * wrapping the header view in its own LayoutHeaderBinding, and only builds the binding once all
 * are found; the first missing id is reported in a NullPointerException. Both inflate overloads
 * create the views and then call bind.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class UtilQueryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnSelectIDNumber;

  @NonNull
  public final RadioButton btnSelectUser;

  @NonNull
  public final FrameLayout frame;

  /**
   * Holds the nested binding built from the view with id header, not that view itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RadioGroup radio;

  private UtilQueryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnSelectIDNumber, @NonNull RadioButton btnSelectUser,
      @NonNull FrameLayout frame, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout layoutBottom, @NonNull RadioGroup radio) {
    this.rootView = rootView;
    this.btnSelectIDNumber = btnSelectIDNumber;
    this.btnSelectUser = btnSelectUser;
    this.frame = frame;
    this.header = header;
    this.layoutBottom = layoutBottom;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.util_query_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilQueryLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break happens it names the first view not
      // found; with btn_select_User missing, for example, frame and the later ids are never
      // searched.
      id = R.id.btn_select_IDNumber;
      RadioButton btnSelectIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectIDNumber == null) {
        break missingId;
      }

      id = R.id.btn_select_User;
      RadioButton btnSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectUser == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as the header view is found, before layoutBottom and
      // radio are checked, so it can be created even when a later lookup then fails.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // All six children are non-null here; the root cast requires the inflated layout's root to
      // be a RelativeLayout.
      return new UtilQueryLayoutBinding((RelativeLayout) rootView, btnSelectIDNumber, btnSelectUser,
          frame, binding_header, layoutBottom, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
