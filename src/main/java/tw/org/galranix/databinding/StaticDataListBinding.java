/*
 * Binds the static_data_list layout: a LinearLayout root with three buttons, a ListView, a
 * RelativeLayout and a title TextView found by id. Both inflate overloads produce the views and
 * pass the root to bind, which resolves the six children in a fixed order and builds the binding
 * only when all are present; otherwise it throws naming the first id not found.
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

public final class StaticDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBoo;

  @NonNull
  public final Button btnFloorBack;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ListView lstStaticData;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM03i16Title;

  private StaticDataListBinding(@NonNull LinearLayout rootView, @NonNull Button btnBoo,
      @NonNull Button btnFloorBack, @NonNull Button btnRight, @NonNull ListView lstStaticData,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtM03i16Title) {
    this.rootView = rootView;
    this.btnBoo = btnBoo;
    this.btnFloorBack = btnFloorBack;
    this.btnRight = btnRight;
    this.lstStaticData = lstStaticData;
    this.relativeLayout1 = relativeLayout1;
    this.txtM03i16Title = txtM03i16Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done through addView, so the inflated layout is
    // what reaches bind rather than parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.static_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticDataListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      // Each step stores the id before searching so the error path can report it;
      // findChildViewById searches below rootView only, and a view found with the right id but of
      // another class fails at the assignment with ClassCastException.
      id = R.id.btn_boo;
      Button btnBoo = ViewBindings.findChildViewById(rootView, id);
      if (btnBoo == null) {
        break missingId;
      }

      id = R.id.btnFloorBack;
      Button btnFloorBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFloorBack == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.lst_static_data;
      ListView lstStaticData = ViewBindings.findChildViewById(rootView, id);
      if (lstStaticData == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m03i16_title;
      TextView txtM03i16Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i16Title == null) {
        break missingId;
      }

      return new StaticDataListBinding((LinearLayout) rootView, btnBoo, btnFloorBack, btnRight,
          lstStaticData, relativeLayout1, txtM03i16Title);
    }
    // Only a failed lookup reaches here; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
