/*
 * Wraps layout m17_i03 in typed fields: two RadioButtons, a RadioGroup, a FrameLayout and a nested
 * binding for the header view. inflate builds the tree, adds it to a parent if asked, and passes
 * the root to bind. bind looks up five ids in a fixed order and constructs the binding only after
 * all of them are found.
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

public final class M17I03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnDept;

  @NonNull
  public final RadioButton btnDoctor;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final RadioGroup radio;

  private M17I03Binding(@NonNull ConstraintLayout rootView, @NonNull RadioButton btnDept,
      @NonNull RadioButton btnDoctor, @NonNull FrameLayout frame, @NonNull LayoutHeaderBinding header,
      @NonNull RadioGroup radio) {
    this.rootView = rootView;
    this.btnDept = btnDept;
    this.btnDoctor = btnDoctor;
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
  public static M17I03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M17I03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.m17_i03, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M17I03Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_dept;
      RadioButton btnDept = ViewBindings.findChildViewById(rootView, id);
      if (btnDept == null) {
        break missingId;
      }

      id = R.id.btn_doctor;
      RadioButton btnDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctor == null) {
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
      // Created before the radio lookup, so a missing R.id.radio discards this header binding and
      // throws instead.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new M17I03Binding((ConstraintLayout) rootView, btnDept, btnDoctor, frame,
          binding_header, radio);
    }
    // Example: if btn_dept is found but btn_doctor is not, id holds R.id.btn_doctor, and the
    // message ends with a name of the form package:id/btn_doctor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
