/*
 * Binds the m18i01 layout under a ConstraintLayout root: a RadioGroup, two RadioButtons, a
 * FrameLayout, and an included header wrapped as a LayoutHeaderBinding. bind resolves them in
 * field order and stops at the first missing id. The inflate overloads only add the optional
 * attach step before calling bind.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M18i01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnFamily;

  @NonNull
  public final RadioButton btnManual;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * The group and the two buttons are bound as separate fields. bind does not check that the
   * buttons sit inside the group, so callers may read either the group or each button directly.
   */
  @NonNull
  public final RadioGroup radio;

  private M18i01Binding(@NonNull ConstraintLayout rootView, @NonNull RadioButton btnFamily,
      @NonNull RadioButton btnManual, @NonNull FrameLayout frame,
      @NonNull LayoutHeaderBinding header, @NonNull RadioGroup radio) {
    this.rootView = rootView;
    this.btnFamily = btnFamily;
    this.btnManual = btnManual;
    this.frame = frame;
    this.header = header;
    this.radio = radio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M18i01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M18i01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.m18i01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M18i01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_family;
      // Lookups run in alphabetical field order, which decides which id the exception names when
      // several are absent.
      RadioButton btnFamily = ViewBindings.findChildViewById(rootView, id);
      if (btnFamily == null) {
        break missingId;
      }

      id = R.id.btn_manual;
      RadioButton btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      // The include is located as a plain View first, so its absence is reported as R.id.header
      // before the nested binding is attempted.
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as its root is found, so if it throws, radio is never
      // looked up.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new M18i01Binding((ConstraintLayout) rootView, btnFamily, btnManual, frame,
          binding_header, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
