/*
 * Wraps the view tree of the m23i01_activity_main layout: a back button, a settings button, a list
 * view, a relative layout and a title text. Both inflate methods feed the inflated root into bind.
 * bind finds each view by id in a fixed order and builds the binding only when all five are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The object
 * keeps only these final references.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M23i01ActivityMainBinding implements ViewBinding {
  /**
   * Root view. Unlike the m22i14 detail screen, this layout's root is cast to LinearLayout in
   * bind, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM23i01Back;

  @NonNull
  public final Button btnM23i01Setting;

  @NonNull
  public final ListView lvM23i01Functions;

  @NonNull
  public final RelativeLayout tbM23i01;

  @NonNull
  public final TextView txtM23i01Title;

  private M23i01ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM23i01Back, @NonNull Button btnM23i01Setting,
      @NonNull ListView lvM23i01Functions, @NonNull RelativeLayout tbM23i01,
      @NonNull TextView txtM23i01Title) {
    this.rootView = rootView;
    this.btnM23i01Back = btnM23i01Back;
    this.btnM23i01Setting = btnM23i01Setting;
    this.lvM23i01Functions = lvM23i01Functions;
    this.tbM23i01 = tbM23i01;
    this.txtM23i01Title = txtM23i01Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching, so the root's layout parameters are not taken from a
   * container.
   */
  @NonNull
  public static M23i01ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to build layout parameters. Attaching happens here when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static M23i01ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m23i01_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view that is not found, so if several are missing only the earliest in this
   * order is reported.
   */
  @NonNull
  public static M23i01ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_m23i01_back;
      Button btnM23i01Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM23i01Back == null) {
        break missingId;
      }

      id = R.id.btn_m23i01_setting;
      Button btnM23i01Setting = ViewBindings.findChildViewById(rootView, id);
      if (btnM23i01Setting == null) {
        break missingId;
      }

      id = R.id.lv_m23i01_functions;
      ListView lvM23i01Functions = ViewBindings.findChildViewById(rootView, id);
      if (lvM23i01Functions == null) {
        break missingId;
      }

      id = R.id.tb_m23i01;
      RelativeLayout tbM23i01 = ViewBindings.findChildViewById(rootView, id);
      if (tbM23i01 == null) {
        break missingId;
      }

      id = R.id.txt_m23i01_title;
      TextView txtM23i01Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM23i01Title == null) {
        break missingId;
      }

      return new M23i01ActivityMainBinding((LinearLayout) rootView, btnM23i01Back, btnM23i01Setting,
          lvM23i01Functions, tbM23i01, txtM23i01Title);
    }
    // Turns the numeric id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
