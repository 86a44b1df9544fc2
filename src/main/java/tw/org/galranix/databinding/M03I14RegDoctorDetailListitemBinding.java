/*
 * Holds typed references to the five views of the m03_i14_reg_doctor_detail_listitem layout: four
 * buttons and one text view under a LinearLayout root. inflate builds the layout and passes its
 * root to bind. bind looks up each view by ID and either returns a filled instance or throws an
 * exception naming the first ID it could not find.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

/**
 * Fields are final and the constructor is private, so instances come only from bind or inflate.
 * Unlike the doctor-list binding, no field other than rootView refers to the root.
 */
public final class M03I14RegDoctorDetailListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM03i14ItemNoon0;

  @NonNull
  public final Button btnM03i14ItemNoon1;

  @NonNull
  public final Button btnM03i14ItemNoon2;

  @NonNull
  public final Button btnM03i14ItemNoon3;

  @NonNull
  public final TextView txtM03i14Date;

  private M03I14RegDoctorDetailListitemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM03i14ItemNoon0, @NonNull Button btnM03i14ItemNoon1,
      @NonNull Button btnM03i14ItemNoon2, @NonNull Button btnM03i14ItemNoon3,
      @NonNull TextView txtM03i14Date) {
    this.rootView = rootView;
    this.btnM03i14ItemNoon0 = btnM03i14ItemNoon0;
    this.btnM03i14ItemNoon1 = btnM03i14ItemNoon1;
    this.btnM03i14ItemNoon2 = btnM03i14ItemNoon2;
    this.btnM03i14ItemNoon3 = btnM03i14ItemNoon3;
    this.txtM03i14Date = txtM03i14Date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M03I14RegDoctorDetailListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M03I14RegDoctorDetailListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the returned view is the
    // item's own root. If attachToParent is true with a null parent, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.m03_i14_reg_doctor_detail_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M03I14RegDoctorDetailListitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are five lookups, in the order the fields are declared, and id keeps the current one.
    // A null result breaks out with id naming that view. For example, a layout lacking
    // txt_m03i14_date fails only after all four buttons have been found.
    missingId: {
      id = R.id.btn_m03i14_item_noon_0;
      Button btnM03i14ItemNoon0 = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i14ItemNoon0 == null) {
        break missingId;
      }

      id = R.id.btn_m03i14_item_noon_1;
      Button btnM03i14ItemNoon1 = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i14ItemNoon1 == null) {
        break missingId;
      }

      id = R.id.btn_m03i14_item_noon_2;
      Button btnM03i14ItemNoon2 = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i14ItemNoon2 == null) {
        break missingId;
      }

      id = R.id.btn_m03i14_item_noon_3;
      Button btnM03i14ItemNoon3 = ViewBindings.findChildViewById(rootView, id);
      if (btnM03i14ItemNoon3 == null) {
        break missingId;
      }

      id = R.id.txt_m03i14_date;
      TextView txtM03i14Date = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i14Date == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even after all five lookups succeed.
      return new M03I14RegDoctorDetailListitemBinding((LinearLayout) rootView, btnM03i14ItemNoon0,
          btnM03i14ItemNoon1, btnM03i14ItemNoon2, btnM03i14ItemNoon3, txtM03i14Date);
    }
    // Converts the ID to its resource name for the message. The exception is unchecked, so a
    // missing view shows up when bind is called rather than on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
