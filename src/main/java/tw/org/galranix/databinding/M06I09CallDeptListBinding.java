/*
 * Binds the views of the m06_i09_call_dept_list layout into typed public fields, following the
 * same path as the other bindings: inflate builds the tree and bind fills a private constructor
 * from id lookups. The root is not looked up; it is cast directly into RelativeLayout1, so that
 * field and getRoot return the same object. bind names the first of its ten required child ids
 * that it cannot find, and it never returns a binding with a null field.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M06I09CallDeptListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a child found by id; it is the same reference as rootView.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final Button btnDeptBack;

  @NonNull
  public final Button btnM04i07User;

  @NonNull
  public final Button btnM04i08IDNumber;

  @NonNull
  public final Button btnM06i09Id;

  @NonNull
  public final ExpandableListView lstM06I09DeptList;

  @NonNull
  public final RelativeLayout rM04I08Top;

  @NonNull
  public final RelativeLayout rM06i09Bottom;

  @NonNull
  public final RelativeLayout rloM06i12Top;

  @NonNull
  public final TextView txtCallListTitle;

  /**
   * Receives the root twice, as rootView and as RelativeLayout1, both coming from casts of the
   * same view in bind.
   */
  private M06I09CallDeptListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnActivityBack,
      @NonNull Button btnDeptBack, @NonNull Button btnM04i07User,
      @NonNull Button btnM04i08IDNumber, @NonNull Button btnM06i09Id,
      @NonNull ExpandableListView lstM06I09DeptList, @NonNull RelativeLayout rM04I08Top,
      @NonNull RelativeLayout rM06i09Bottom, @NonNull RelativeLayout rloM06i12Top,
      @NonNull TextView txtCallListTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnActivityBack = btnActivityBack;
    this.btnDeptBack = btnDeptBack;
    this.btnM04i07User = btnM04i07User;
    this.btnM04i08IDNumber = btnM04i08IDNumber;
    this.btnM06i09Id = btnM06i09Id;
    this.lstM06I09DeptList = lstM06I09DeptList;
    this.rM04I08Top = rM04I08Top;
    this.rM06i09Bottom = rM06i09Bottom;
    this.rloM06i12Top = rloM06i12Top;
    this.txtCallListTitle = txtCallListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M06I09CallDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M06I09CallDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent;
    // attaching then happens separately and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.m06_i09_call_dept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root containing the ten ids below; when several are missing, the
   * first one in the order listed is the one named in the exception.
   */
  @NonNull
  public static M06I09CallDeptListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing id is checked.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_activity_back;
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.btnDeptBack;
      Button btnDeptBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDeptBack == null) {
        break missingId;
      }

      id = R.id.btn_m04i07_User;
      Button btnM04i07User = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i07User == null) {
        break missingId;
      }

      id = R.id.btn_m04i08_IDNumber;
      Button btnM04i08IDNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i08IDNumber == null) {
        break missingId;
      }

      id = R.id.btn_m06i09_id;
      Button btnM06i09Id = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i09Id == null) {
        break missingId;
      }

      id = R.id.lst_m06_i09_dept_list;
      ExpandableListView lstM06I09DeptList = ViewBindings.findChildViewById(rootView, id);
      if (lstM06I09DeptList == null) {
        break missingId;
      }

      id = R.id.r_m04_i08_top;
      RelativeLayout rM04I08Top = ViewBindings.findChildViewById(rootView, id);
      if (rM04I08Top == null) {
        break missingId;
      }

      id = R.id.r_m06i09_bottom;
      RelativeLayout rM06i09Bottom = ViewBindings.findChildViewById(rootView, id);
      if (rM06i09Bottom == null) {
        break missingId;
      }

      id = R.id.rlo_m06i12_top;
      RelativeLayout rloM06i12Top = ViewBindings.findChildViewById(rootView, id);
      if (rloM06i12Top == null) {
        break missingId;
      }

      id = R.id.txtCallListTitle;
      TextView txtCallListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCallListTitle == null) {
        break missingId;
      }

      // The cast for rootView repeats the one made for RelativeLayout1 and cannot fail once that
      // one has passed.
      return new M06I09CallDeptListBinding((RelativeLayout) rootView, RelativeLayout1,
          btnActivityBack, btnDeptBack, btnM04i07User, btnM04i08IDNumber, btnM06i09Id,
          lstM06I09DeptList, rM04I08Top, rM06i09Bottom, rloM06i12Top, txtCallListTitle);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null, for example
    // R.id.lst_m06_i09_dept_list if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
