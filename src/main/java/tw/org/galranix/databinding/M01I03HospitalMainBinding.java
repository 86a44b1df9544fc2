/*
 * Exposes the views of the m01_i03_hospital_main layout as typed final fields; the layout's root
 * is a LinearLayout holding buttons, a list and a title. The inflate overloads build the view tree
 * and delegate to bind. bind resolves each child by id in declaration order and only then creates
 * the binding through the private constructor. Any absent view ends bind with an exception naming
 * the first missing id, so a returned binding has every field non-null.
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

public final class M01I03HospitalMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHospitalBack;

  @NonNull
  public final Button btnM01i03Menu;

  /**
   * Refers to the root view itself, not a child; getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout llM03i16RegDataKeyin;

  @NonNull
  public final ListView lstMainData;

  @NonNull
  public final RelativeLayout relativeLayoutMain;

  @NonNull
  public final TextView txtM01i03MainTitle;

  private M01I03HospitalMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHospitalBack, @NonNull Button btnM01i03Menu,
      @NonNull LinearLayout llM03i16RegDataKeyin, @NonNull ListView lstMainData,
      @NonNull RelativeLayout relativeLayoutMain, @NonNull TextView txtM01i03MainTitle) {
    this.rootView = rootView;
    this.btnHospitalBack = btnHospitalBack;
    this.btnM01i03Menu = btnM01i03Menu;
    this.llM03i16RegDataKeyin = llM03i16RegDataKeyin;
    this.lstMainData = lstMainData;
    this.relativeLayoutMain = relativeLayoutMain;
    this.txtM01i03MainTitle = txtM01i03MainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M01I03HospitalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M01I03HospitalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens afterwards through addView
    // when requested.
    View root = inflater.inflate(R.layout.m01_i03_hospital_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M01I03HospitalMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can report which id failed.
    int id;
    missingId: {
      id = R.id.btnHospitalBack;
      Button btnHospitalBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHospitalBack == null) {
        break missingId;
      }

      id = R.id.btn_m01i03_menu;
      Button btnM01i03Menu = ViewBindings.findChildViewById(rootView, id);
      if (btnM01i03Menu == null) {
        break missingId;
      }

      // Taken from the root by cast after the two button lookups have run. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      LinearLayout llM03i16RegDataKeyin = (LinearLayout) rootView;

      id = R.id.lst_main_data;
      ListView lstMainData = ViewBindings.findChildViewById(rootView, id);
      if (lstMainData == null) {
        break missingId;
      }

      id = R.id.relativeLayout_main;
      RelativeLayout relativeLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMain == null) {
        break missingId;
      }

      id = R.id.txt_m01i03_main_title;
      TextView txtM01i03MainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtM01i03MainTitle == null) {
        break missingId;
      }

      return new M01I03HospitalMainBinding((LinearLayout) rootView, btnHospitalBack, btnM01i03Menu,
          llM03i16RegDataKeyin, lstMainData, relativeLayoutMain, txtM01i03MainTitle);
    }
    // For example, a layout without lst_main_data passes both button checks and breaks with id set
    // to R.id.lst_main_data; the message then carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
