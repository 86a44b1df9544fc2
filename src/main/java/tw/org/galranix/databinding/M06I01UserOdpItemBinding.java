/*
 * Maps the m06_i01_user_odp_item layout, rooted at a LinearLayout, to seventeen typed child
 * fields. The inflate methods build the tree and pass it to bind, and bind can also wrap a tree
 * built elsewhere. bind checks the ids in the order listed and throws a NullPointerException for
 * the first one missing, so every field of a returned instance is non-null. No public field refers
 * to the root; getRoot is the only way to reach it.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M06I01UserOdpItemBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final TextView TextView09;

  @NonNull
  public final TextView TextView10;

  @NonNull
  public final TextView TextView12;

  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM00i00AboutDesc04;

  @NonNull
  public final TextView txtM06i01Callnextnumber;

  @NonNull
  public final TextView txtM06i01DeptName;

  @NonNull
  public final TextView txtM06i01Doctor;

  @NonNull
  public final TextView txtM06i01Location;

  /**
   * A LinearLayout, not a TextView, despite the txt prefix; bind's lookup casts to LinearLayout,
   * so a TextView under this id would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout txtM06i01Memo;

  @NonNull
  public final TextView txtM06i01Memo2;

  @NonNull
  public final TextView txtM06i01NoonType;

  @NonNull
  public final TextView txtM06i01NotView;

  @NonNull
  public final TextView txtM06i01OpdNow;

  @NonNull
  public final TextView txtM06i01YourOdp;

  /**
   * Private; only bind calls it, after all seventeen lookups succeed, and it stores the references
   * as given.
   */
  private M06I01UserOdpItemBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView05,
      @NonNull TextView TextView07, @NonNull TextView TextView09, @NonNull TextView TextView10,
      @NonNull TextView TextView12, @NonNull TextView txtM00i00AboutDesc02,
      @NonNull TextView txtM00i00AboutDesc04, @NonNull TextView txtM06i01Callnextnumber,
      @NonNull TextView txtM06i01DeptName, @NonNull TextView txtM06i01Doctor,
      @NonNull TextView txtM06i01Location, @NonNull LinearLayout txtM06i01Memo,
      @NonNull TextView txtM06i01Memo2, @NonNull TextView txtM06i01NoonType,
      @NonNull TextView txtM06i01NotView, @NonNull TextView txtM06i01OpdNow,
      @NonNull TextView txtM06i01YourOdp) {
    this.rootView = rootView;
    this.TextView05 = TextView05;
    this.TextView07 = TextView07;
    this.TextView09 = TextView09;
    this.TextView10 = TextView10;
    this.TextView12 = TextView12;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i00AboutDesc04 = txtM00i00AboutDesc04;
    this.txtM06i01Callnextnumber = txtM06i01Callnextnumber;
    this.txtM06i01DeptName = txtM06i01DeptName;
    this.txtM06i01Doctor = txtM06i01Doctor;
    this.txtM06i01Location = txtM06i01Location;
    this.txtM06i01Memo = txtM06i01Memo;
    this.txtM06i01Memo2 = txtM06i01Memo2;
    this.txtM06i01NoonType = txtM06i01NoonType;
    this.txtM06i01NotView = txtM06i01NotView;
    this.txtM06i01OpdNow = txtM06i01OpdNow;
    this.txtM06i01YourOdp = txtM06i01YourOdp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root is neither given
   * parent layout parameters nor attached.
   */
  @NonNull
  public static M06I01UserOdpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout parameters from that parent but
   * is left for the caller to add, as a container that adds its children itself requires.
   */
  @NonNull
  public static M06I01UserOdpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, since attaching there would make it return the
    // parent; addView below does the attaching so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.m06_i01_user_odp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M06I01UserOdpItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup and survives the break, so the error below can name the
    // view that was missing.
    int id;
    missingId: {
      // The root is not cast before the lookups here; it is cast to LinearLayout only in the final
      // return, so a root of another type fails there, after all lookups have passed.
      id = R.id.TextView05;
      TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.TextView09;
      TextView TextView09 = ViewBindings.findChildViewById(rootView, id);
      if (TextView09 == null) {
        break missingId;
      }

      id = R.id.TextView10;
      TextView TextView10 = ViewBindings.findChildViewById(rootView, id);
      if (TextView10 == null) {
        break missingId;
      }

      id = R.id.TextView12;
      TextView TextView12 = ViewBindings.findChildViewById(rootView, id);
      if (TextView12 == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_02;
      TextView txtM00i00AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc02 == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_04;
      TextView txtM00i00AboutDesc04 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc04 == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_callnextnumber;
      TextView txtM06i01Callnextnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Callnextnumber == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_dept_name;
      TextView txtM06i01DeptName = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01DeptName == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_doctor;
      TextView txtM06i01Doctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Doctor == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_location;
      TextView txtM06i01Location = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Location == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_memo;
      LinearLayout txtM06i01Memo = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Memo == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_memo2;
      TextView txtM06i01Memo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Memo2 == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_noon_type;
      TextView txtM06i01NoonType = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01NoonType == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_not_view;
      TextView txtM06i01NotView = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01NotView == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_opd_now;
      TextView txtM06i01OpdNow = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01OpdNow == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_your_odp;
      TextView txtM06i01YourOdp = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01YourOdp == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; nearly all are TextViews, so
      // swapping two of them would still compile and bind the wrong views.
      return new M06I01UserOdpItemBinding((LinearLayout) rootView, TextView05, TextView07, TextView09,
          TextView10, TextView12, txtM00i00AboutDesc02, txtM00i00AboutDesc04,
          txtM06i01Callnextnumber, txtM06i01DeptName, txtM06i01Doctor, txtM06i01Location,
          txtM06i01Memo, txtM06i01Memo2, txtM06i01NoonType, txtM06i01NotView, txtM06i01OpdNow,
          txtM06i01YourOdp);
    }
    // Example: if the five TextView ids resolve but txt_m00i00_about_desc_02 does not, id holds
    // that id, the remaining eleven ids are not checked, and the message ends with the
    // package:id/txt_m00i00_about_desc_02 name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
