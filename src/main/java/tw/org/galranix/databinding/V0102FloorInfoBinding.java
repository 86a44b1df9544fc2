/*
 * Binds v_01_02_floor_info: a LinearLayout root with a back button, a floor ListView, a
 * RelativeLayout and a title text. Either inflate overload creates the views and then calls bind,
 * which searches the four children by id in a fixed order and builds the binding only if each is
 * found, otherwise throwing with the resource name of the first id missing.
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

public final class V0102FloorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFloorBack;

  @NonNull
  public final ListView lstFloor;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM03i16Title;

  private V0102FloorInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnFloorBack,
      @NonNull ListView lstFloor, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtM03i16Title) {
    this.rootView = rootView;
    this.btnFloorBack = btnFloorBack;
    this.lstFloor = lstFloor;
    this.relativeLayout1 = relativeLayout1;
    this.txtM03i16Title = txtM03i16Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V0102FloorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is left without container layout params and the caller
    // must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V0102FloorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_01_02_floor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V0102FloorInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      // Lookups run in constructor-argument order; id is set first each time so the failure path
      // knows which view was absent, e.g. lstFloor when btnFloorBack exists but the list does not.
      id = R.id.btnFloorBack;
      Button btnFloorBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFloorBack == null) {
        break missingId;
      }

      id = R.id.lstFloor;
      ListView lstFloor = ViewBindings.findChildViewById(rootView, id);
      if (lstFloor == null) {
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

      return new V0102FloorInfoBinding((LinearLayout) rootView, btnFloorBack, lstFloor,
          relativeLayout1, txtM03i16Title);
    }
    // Reached only after a break; the message carries the resource name of id, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
