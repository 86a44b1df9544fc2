/*
 * Binds a screen whose root is a RelativeLayout with a back button, a ListView, a nested
 * RelativeLayout and a SingleLineTextView title. inflate builds the tree from its layout resource
 * and hands it to bind. bind resolves the four children in order and either returns an object
 * holding them all or throws, naming the first one missing.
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

public final class M11I09CtInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM11I09Back;

  @NonNull
  public final ListView lstM11i09;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final SingleLineTextView txtM11i09Title;

  private M11I09CtInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnM11I09Back,
      @NonNull ListView lstM11i09, @NonNull RelativeLayout relativeLayout1,
      @NonNull SingleLineTextView txtM11i09Title) {
    this.rootView = rootView;
    this.btnM11I09Back = btnM11I09Back;
    this.lstM11i09 = lstM11i09;
    this.relativeLayout1 = relativeLayout1;
    this.txtM11i09Title = txtM11i09Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I09CtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I09CtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, so the root that comes back
    // is this screen's own view.
    View root = inflater.inflate(R.layout.m11_i09_ct_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I09CtInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break exits the block to the error step, so no object is ever built with a missing
    // child.
    missingId: {
      id = R.id.btn_m11_i09_back;
      Button btnM11I09Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11I09Back == null) {
        break missingId;
      }

      id = R.id.lst_m11i09;
      ListView lstM11i09 = ViewBindings.findChildViewById(rootView, id);
      if (lstM11i09 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m11i09_title;
      // The layout must use SingleLineTextView for this id; a plain TextView there fails with
      // ClassCastException on assignment.
      SingleLineTextView txtM11i09Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i09Title == null) {
        break missingId;
      }

      return new M11I09CtInfoBinding((RelativeLayout) rootView, btnM11I09Back, lstM11i09,
          relativeLayout1, txtM11i09Title);
    }
    // The message names the first missing id, because id is set immediately before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
