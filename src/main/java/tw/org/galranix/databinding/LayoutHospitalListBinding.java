/*
 * Binds the layout_hospital_list layout, a ConstraintLayout root with a single required
 * CheckedTextView, title_hospital. inflate creates the view tree and passes it to bind, which
 * looks up title_hospital and either returns the binding or throws a NullPointerException naming
 * the missing ID.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class LayoutHospitalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView titleHospital;

  private LayoutHospitalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView titleHospital) {
    this.rootView = rootView;
    this.titleHospital = titleHospital;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHospitalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means that a parent given with attachToParent
    // false still shapes the layout parameters, but the view is not attached.
    View root = inflater.inflate(R.layout.layout_hospital_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHospitalListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_hospital;
      // A null result breaks to the throw below, with id holding R.id.title_hospital.
      CheckedTextView titleHospital = ViewBindings.findChildViewById(rootView, id);
      if (titleHospital == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutHospitalListBinding((ConstraintLayout) rootView, titleHospital);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
