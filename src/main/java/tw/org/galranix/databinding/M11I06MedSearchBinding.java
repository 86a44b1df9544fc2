/*
 * Holds the views of a screen whose root is a RelativeLayout: the btnBackHome and btnM11I06Back
 * buttons, a bottom LinearLayout, a ListView, a nested RelativeLayout, the switchA and switchB
 * buttons, and a SingleLineTextView title. inflate builds the tree from the layout resource and
 * hands it to bind. bind finds all eight child views in a fixed order and builds the object only
 * when every one is present. Callers keep the returned object to reach these views without
 * repeated lookups.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.util.model.SingleLineTextView;

public final class M11I06MedSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Button btnM11I06Back;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ListView lstM11i06;

  /**
   * Held as its own field, apart from the root RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final Button switchA;

  @NonNull
  public final Button switchB;

  /**
   * Typed as the project's SingleLineTextView, so the layout must declare that class for this id;
   * any other class fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final SingleLineTextView txtM11i06Title;

  private M11I06MedSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBackHome, @NonNull Button btnM11I06Back,
      @NonNull LinearLayout layoutBottom, @NonNull ListView lstM11i06,
      @NonNull RelativeLayout relativeLayout1, @NonNull Button switchA, @NonNull Button switchB,
      @NonNull SingleLineTextView txtM11i06Title) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnM11I06Back = btnM11I06Back;
    this.layoutBottom = layoutBottom;
    this.lstM11i06 = lstM11i06;
    this.relativeLayout1 = relativeLayout1;
    this.switchA = switchA;
    this.switchB = switchB;
    this.txtM11i06Title = txtM11i06Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static M11I06MedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I06MedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; adding the view happens separately below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.m11_i06_med_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I06MedSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: any break leaves it and falls through to the error
    // below, while a full pass returns from inside it.
    missingId: {
      id = R.id.btn_back_home;
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_m11_i06_back;
      Button btnM11I06Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11I06Back == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.lst_m11i06;
      ListView lstM11i06 = ViewBindings.findChildViewById(rootView, id);
      if (lstM11i06 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.switch_a;
      Button switchA = ViewBindings.findChildViewById(rootView, id);
      if (switchA == null) {
        break missingId;
      }

      id = R.id.switch_b;
      Button switchB = ViewBindings.findChildViewById(rootView, id);
      if (switchB == null) {
        break missingId;
      }

      // Last of the eight lookups; the object is built only when this one also succeeds.
      id = R.id.txt_m11i06_title;
      SingleLineTextView txtM11i06Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i06Title == null) {
        break missingId;
      }

      return new M11I06MedSearchBinding((RelativeLayout) rootView, btnBackHome, btnM11I06Back,
          layoutBottom, lstM11i06, relativeLayout1, switchA, switchB, txtM11i06Title);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
