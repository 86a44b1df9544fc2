/*
 * Binds a screen whose root is a RelativeLayout with a back button, a ListView, a nested
 * RelativeLayout and a SingleLineTextView title. inflate creates the tree from its layout resource
 * and passes it to bind. bind finds the four children in order and returns an object holding all
 * of them, or throws if any is absent.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.util.model.SingleLineTextView;

public final class M11I07CancerScreeningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM11I07Back;

  @NonNull
  public final ListView lstM11i07;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final SingleLineTextView txtM11i07Title;

  private M11I07CancerScreeningBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM11I07Back, @NonNull ListView lstM11i07,
      @NonNull RelativeLayout relativeLayout1, @NonNull SingleLineTextView txtM11i07Title) {
    this.rootView = rootView;
    this.btnM11I07Back = btnM11I07Back;
    this.lstM11i07 = lstM11i07;
    this.relativeLayout1 = relativeLayout1;
    this.txtM11i07Title = txtM11i07Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I07CancerScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, giving a detached root with no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I07CancerScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent only supplies layout parameters; the returned view is this
    // layout's root either way.
    View root = inflater.inflate(R.layout.m11_i07_cancer_screening, parent, false);
    if (attachToParent) {
      // Adding to the parent by hand needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I07CancerScreeningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the error; for example, a missing
    // lst_m11i07 skips the last two lookups and leaves id at R.id.lst_m11i07.
    missingId: {
      id = R.id.btn_m11_i07_back;
      Button btnM11I07Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11I07Back == null) {
        break missingId;
      }

      id = R.id.lst_m11i07;
      ListView lstM11i07 = ViewBindings.findChildViewById(rootView, id);
      if (lstM11i07 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m11i07_title;
      SingleLineTextView txtM11i07Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i07Title == null) {
        break missingId;
      }

      // All four children were found, so the constructor receives only non-null views; the root
      // cast expects a RelativeLayout.
      return new M11I07CancerScreeningBinding((RelativeLayout) rootView, btnM11I07Back, lstM11i07,
          relativeLayout1, txtM11i07Title);
    }
    // The resource name of the first absent view becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
