/*
 * Binds the m13_i01_med_quick_reg layout: two radio buttons, a radio group, a frame container, a
 * bottom layout and a nested header binding. Either inflate overload creates the tree and passes
 * its root to bind. bind looks up each child by id in a fixed order, wraps the header once found,
 * and throws on the first missing id, so a returned instance has every field set.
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

public final class M13I01MedQuickRegBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnSelectIDNumber;

  @NonNull
  public final RadioButton btnSelectUser;

  @NonNull
  public final FrameLayout frame;

  /**
   * Nested binding built from the header view, so callers reach its children through typed fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RadioGroup radio;

  private M13I01MedQuickRegBinding(@NonNull RelativeLayout rootView,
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
  public static M13I01MedQuickRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M13I01MedQuickRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root that bind needs; attaching, if
    // requested, is done separately.
    View root = inflater.inflate(R.layout.m13_i01_med_quick_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M13I01MedQuickRegBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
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
      // Looked up as a plain View; only its presence matters before it is wrapped.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Created before layoutBottom and radio are checked; if either is missing, this binding is
      // discarded and the exception names the later id.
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

      // The RelativeLayout cast throws ClassCastException if the root is of another type.
      return new M13I01MedQuickRegBinding((RelativeLayout) rootView, btnSelectIDNumber,
          btnSelectUser, frame, binding_header, layoutBottom, radio);
    }
    // If layoutBottom is missing, four lookups succeed and the header binding is made, then id is
    // R.id.layoutBottom when the break fires, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
