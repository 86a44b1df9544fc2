/*
 * Binds the views of the m03_i06_reg_dept_list layout, whose root is a DrawerLayout carrying two
 * buttons, a right-side list, a button row and an expandable department list. inflate builds the
 * tree and passes its root to bind. bind resolves each view by id in order, reuses the root for
 * the drawerLayout field, and constructs the binding only after every check passes. The first
 * missing view stops bind with a NullPointerException naming its resource id.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M03I06RegDeptListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnDept;

  @NonNull
  public final Button btnQrCode;

  /**
   * Same object as the private root that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView drawerListRight;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ExpandableListView lstM03I06DeprList;

  private M03I06RegDeptListBinding(@NonNull DrawerLayout rootView, @NonNull Button btnDept,
      @NonNull Button btnQrCode, @NonNull DrawerLayout drawerLayout,
      @NonNull ListView drawerListRight, @NonNull LinearLayout llBtn,
      @NonNull ExpandableListView lstM03I06DeprList) {
    this.rootView = rootView;
    this.btnDept = btnDept;
    this.btnQrCode = btnQrCode;
    this.drawerLayout = drawerLayout;
    this.drawerListRight = drawerListRight;
    this.llBtn = llBtn;
    this.lstM03I06DeprList = lstM03I06DeprList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M03I06RegDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M03I06RegDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. If attachToParent is set, the root is added to parent
    // below, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.m03_i06_reg_dept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M03I06RegDeptListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDept;
      Button btnDept = ViewBindings.findChildViewById(rootView, id);
      if (btnDept == null) {
        break missingId;
      }

      id = R.id.btnQrCode;
      Button btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      // The cast falls between the button lookups and the list lookup. A root of another type
      // therefore fails with ClassCastException after btnDept and btnQrCode have been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_list_right;
      ListView drawerListRight = ViewBindings.findChildViewById(rootView, id);
      if (drawerListRight == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.lst_m03_i06_depr_list;
      ExpandableListView lstM03I06DeprList = ViewBindings.findChildViewById(rootView, id);
      if (lstM03I06DeprList == null) {
        break missingId;
      }

      return new M03I06RegDeptListBinding((DrawerLayout) rootView, btnDept, btnQrCode, drawerLayout,
          drawerListRight, llBtn, lstM03I06DeprList);
    }
    // id keeps the value of the failed lookup, for example R.id.llBtn when only the button row is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
