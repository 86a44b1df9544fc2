/*
 * Binds the views of the m22i10_layout_baby_main layout into one object with typed public fields,
 * so callers reach the back button, list, bar and title without their own id lookups. A caller
 * either inflates the layout through an inflate overload, which ends in bind, or passes an already
 * inflated tree straight to bind. The binding is built only if all four child ids are found.
 * Otherwise bind throws before any instance exists, so every field of a returned binding is
 * non-null.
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

import tw.org.galranix.R;

public final class M22i10LayoutBabyMainBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot. bind casts it to
   * RelativeLayout, so a tree with another root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM22i10Back;

  @NonNull
  public final ListView lstM22i10Datas;

  @NonNull
  public final RelativeLayout tbM22i10;

  @NonNull
  public final TextView txtM22i10Title;

  private M22i10LayoutBabyMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM22i10Back, @NonNull ListView lstM22i10Datas,
      @NonNull RelativeLayout tbM22i10, @NonNull TextView txtM22i10Title) {
    this.rootView = rootView;
    this.btnM22i10Back = btnM22i10Back;
    this.lstM22i10Datas = lstM22i10Datas;
    this.tbM22i10 = tbM22i10;
    this.txtM22i10Title = txtM22i10Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i10LayoutBabyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and it stays unattached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i10LayoutBabyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // only supplies layout params and the addView call below does the attaching. When
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.m22i10_layout_baby_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i10LayoutBabyMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
    // For example, if the back button is found but lst_m22i10_datas is not, the message names
    // lst_m22i10_datas and the last two ids are never searched.
    missingId: {
      id = R.id.btn_m22i10_back;
      Button btnM22i10Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i10Back == null) {
        break missingId;
      }

      id = R.id.lst_m22i10_datas;
      ListView lstM22i10Datas = ViewBindings.findChildViewById(rootView, id);
      if (lstM22i10Datas == null) {
        break missingId;
      }

      id = R.id.tb_m22i10;
      RelativeLayout tbM22i10 = ViewBindings.findChildViewById(rootView, id);
      if (tbM22i10 == null) {
        break missingId;
      }

      id = R.id.txt_m22i10_title;
      TextView txtM22i10Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i10Title == null) {
        break missingId;
      }

      return new M22i10LayoutBabyMainBinding((RelativeLayout) rootView, btnM22i10Back,
          lstM22i10Datas, tbM22i10, txtM22i10Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
