/*
 * Binds a RelativeLayout tree that holds two Buttons, a ListView, a nested RelativeLayout, a
 * TextView and a ViewPager, and keeps each one in a final field. Inflation and direct binding meet
 * in bind. bind checks all six ids in order and builds the object only when each view exists. On
 * the first absent id it throws a NullPointerException that names that id, and the remaining ids
 * go unchecked.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import tw.org.galranix.R;

public final class M22i08LayoutBabyCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM22i08Back;

  @NonNull
  public final Button btnM22i08Reg;

  /**
   * No adapter is attached here to this ListView or to the ViewPager. Whatever fills them must set
   * one after bind returns.
   */
  @NonNull
  public final ListView lvM22i08Datas;

  @NonNull
  public final RelativeLayout tbM22i08;

  @NonNull
  public final TextView txtM22i08Title;

  @NonNull
  public final ViewPager vpM22i08Datas;

  private M22i08LayoutBabyCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM22i08Back, @NonNull Button btnM22i08Reg, @NonNull ListView lvM22i08Datas,
      @NonNull RelativeLayout tbM22i08, @NonNull TextView txtM22i08Title,
      @NonNull ViewPager vpM22i08Datas) {
    this.rootView = rootView;
    this.btnM22i08Back = btnM22i08Back;
    this.btnM22i08Reg = btnM22i08Reg;
    this.lvM22i08Datas = lvM22i08Datas;
    this.tbM22i08 = tbM22i08;
    this.txtM22i08Title = txtM22i08Title;
    this.vpM22i08Datas = vpM22i08Datas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i08LayoutBabyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i08LayoutBabyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root container-specific layout
    // params. Attaching is done separately, so a null parent together with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.m22i08_layout_baby_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i08LayoutBabyCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_m22i08_back;
      Button btnM22i08Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i08Back == null) {
        break missingId;
      }

      id = R.id.btn_m22i08_reg;
      Button btnM22i08Reg = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i08Reg == null) {
        break missingId;
      }

      id = R.id.lv_m22i08_datas;
      ListView lvM22i08Datas = ViewBindings.findChildViewById(rootView, id);
      if (lvM22i08Datas == null) {
        break missingId;
      }

      id = R.id.tb_m22i08;
      RelativeLayout tbM22i08 = ViewBindings.findChildViewById(rootView, id);
      if (tbM22i08 == null) {
        break missingId;
      }

      id = R.id.txt_m22i08_title;
      TextView txtM22i08Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i08Title == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type is fixed by this local variable. A view with
      // this id but of another class would throw ClassCastException on assignment instead of
      // returning null.
      id = R.id.vp_m22i08_datas;
      ViewPager vpM22i08Datas = ViewBindings.findChildViewById(rootView, id);
      if (vpM22i08Datas == null) {
        break missingId;
      }

      // Only reached when all six views were found. The cast expects the root to be a
      // RelativeLayout.
      return new M22i08LayoutBabyCardBinding((RelativeLayout) rootView, btnM22i08Back, btnM22i08Reg,
          lvM22i08Datas, tbM22i08, txtM22i08Title, vpM22i08Datas);
    }
    // The reported name is the first absent id in lookup order. For example, if only the ListView
    // is missing, the message ends in id/lv_m22i08_datas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
