/*
 * Gives typed access to the views of the m06_i00_user layout, whose root must be a RelativeLayout.
 * Both inflate methods build the view tree and end in bind, and bind can also be called on a tree
 * that already exists. bind looks up thirteen child ids in a fixed order, stops at the first one
 * it cannot find and throws a NullPointerException naming it, so any binding it returns has every
 * field set. The RelativeLayout1 field is the root itself, not a separate child.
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

public final class M06I00UserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root in bind rather than by an id lookup, because findChildViewById
   * searches only the root's descendants and would never match the root.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final Button btnM04i08IDNumber;

  @NonNull
  public final Button btnM06i00Back;

  @NonNull
  public final Button btnM06i00Id;

  @NonNull
  public final Button btnM06i00QueryReg;

  @NonNull
  public final Button btnM06i00UserSelectDept;

  @NonNull
  public final LinearLayout lM06i00Nouser;

  @NonNull
  public final ListView lstM06i00User;

  @NonNull
  public final RelativeLayout rM06i00UserButtom;

  @NonNull
  public final RelativeLayout rM06i00UserTop;

  @NonNull
  public final TextView txtCallListTitle;

  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM03i16IdtypeAuto;

  /**
   * Private, so instances come only from bind after each lookup has succeeded; it stores the
   * references and checks nothing.
   */
  private M06I00UserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnActivityBack,
      @NonNull Button btnM04i08IDNumber, @NonNull Button btnM06i00Back, @NonNull Button btnM06i00Id,
      @NonNull Button btnM06i00QueryReg, @NonNull Button btnM06i00UserSelectDept,
      @NonNull LinearLayout lM06i00Nouser, @NonNull ListView lstM06i00User,
      @NonNull RelativeLayout rM06i00UserButtom, @NonNull RelativeLayout rM06i00UserTop,
      @NonNull TextView txtCallListTitle, @NonNull TextView txtM00i00AboutDesc02,
      @NonNull TextView txtM03i16IdtypeAuto) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnActivityBack = btnActivityBack;
    this.btnM04i08IDNumber = btnM04i08IDNumber;
    this.btnM06i00Back = btnM06i00Back;
    this.btnM06i00Id = btnM06i00Id;
    this.btnM06i00QueryReg = btnM06i00QueryReg;
    this.btnM06i00UserSelectDept = btnM06i00UserSelectDept;
    this.lM06i00Nouser = lM06i00Nouser;
    this.lstM06i00User = lstM06i00User;
    this.rM06i00UserButtom = rM06i00UserButtom;
    this.rM06i00UserTop = rM06i00UserTop;
    this.txtCallListTitle = txtCallListTitle;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM03i16IdtypeAuto = txtM03i16IdtypeAuto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have nothing to resolve against and
   * the caller must add the returned root to a container.
   */
  @NonNull
  public static M06I00UserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout parameters of the parent's
   * type, and attaching is left to addView below; attachToParent true needs a non-null parent,
   * since addView is called on it.
   */
  @NonNull
  public static M06I00UserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m06_i00_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M06I00UserBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block; only the return at its end produces a binding,
    // so the lines after the block run only when a view is missing.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when all children exist.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_activity_back;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.btn_m04i08_IDNumber;
      Button btnM04i08IDNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i08IDNumber == null) {
        break missingId;
      }

      id = R.id.btn_m06i00_back;
      Button btnM06i00Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i00Back == null) {
        break missingId;
      }

      id = R.id.btn_m06i00_id;
      Button btnM06i00Id = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i00Id == null) {
        break missingId;
      }

      id = R.id.btn_m06i00_query_reg;
      Button btnM06i00QueryReg = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i00QueryReg == null) {
        break missingId;
      }

      id = R.id.btn_m06i00_user_select_dept;
      Button btnM06i00UserSelectDept = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i00UserSelectDept == null) {
        break missingId;
      }

      id = R.id.l_m06i00_nouser;
      LinearLayout lM06i00Nouser = ViewBindings.findChildViewById(rootView, id);
      if (lM06i00Nouser == null) {
        break missingId;
      }

      id = R.id.lst_m06i00_user;
      ListView lstM06i00User = ViewBindings.findChildViewById(rootView, id);
      if (lstM06i00User == null) {
        break missingId;
      }

      id = R.id.r_m06i00_user_buttom;
      RelativeLayout rM06i00UserButtom = ViewBindings.findChildViewById(rootView, id);
      if (rM06i00UserButtom == null) {
        break missingId;
      }

      id = R.id.r_m06i00_user_top;
      RelativeLayout rM06i00UserTop = ViewBindings.findChildViewById(rootView, id);
      if (rM06i00UserTop == null) {
        break missingId;
      }

      id = R.id.txtCallListTitle;
      TextView txtCallListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCallListTitle == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_02;
      TextView txtM00i00AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc02 == null) {
        break missingId;
      }

      id = R.id.txt_m03i16_idtype_auto;
      TextView txtM03i16IdtypeAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i16IdtypeAuto == null) {
        break missingId;
      }

      return new M06I00UserBinding((RelativeLayout) rootView, RelativeLayout1, btnActivityBack,
          btnM04i08IDNumber, btnM06i00Back, btnM06i00Id, btnM06i00QueryReg,
          btnM06i00UserSelectDept, lM06i00Nouser, lstM06i00User, rM06i00UserButtom,
          rM06i00UserTop, txtCallListTitle, txtM00i00AboutDesc02, txtM03i16IdtypeAuto);
    }
    // Example: if the six buttons are found but l_m06i00_nouser is not, id still holds that id,
    // the later ids are never looked up, and getResourceName turns it into the
    // package:id/l_m06i00_nouser form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
