/*
 * Binds the views of the m06_i12_call_qry_list layout into typed public fields, among them three
 * radio buttons with a radio group, a list view, and several layout containers. As in the other
 * bindings, inflate creates the tree and delegates to bind. bind looks up each required child by
 * id, aborts on the first absent one with an exception naming it, and otherwise builds the
 * instance through the private constructor. Two fields differ only in case: RelativeLayout1 is the
 * root cast directly, while relativeLayout1 is a separate child found under the id
 * relativeLayout1.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M06I12CallQryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout2;

  /**
   * Same object as rootView; it is set from the root, not looked up.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Button btnM06i12Notices;

  @NonNull
  public final Button btnSeqBack;

  @NonNull
  public final Button btnUpdateSeq;

  @NonNull
  public final LinearLayout loM06i12Bottom;

  @NonNull
  public final LinearLayout loM06i12Top;

  @NonNull
  public final ListView lstCurrSeq;

  /**
   * Each of the three radio buttons is looked up on its own, separately from rgNoonTypes, so each
   * must exist under its own id.
   */
  @NonNull
  public final RadioButton rNoonType1;

  @NonNull
  public final RadioButton rNoonType2;

  @NonNull
  public final RadioButton rNoonType3;

  /**
   * Child found by the id relativeLayout1; it is not the root, despite sharing the name
   * RelativeLayout1 apart from case.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RadioGroup rgNoonTypes;

  @NonNull
  public final RelativeLayout rloM06i12Bottom;

  @NonNull
  public final RelativeLayout rloM06i12Top;

  @NonNull
  public final TextView txtConsultDate;

  @NonNull
  public final TextView txtDateNow;

  @NonNull
  public final TextView txtQryCallDeptTitle;

  /**
   * Takes the root as both rootView and RelativeLayout1 and stores the 18 looked-up views
   * unchanged; it performs no checks itself.
   */
  private M06I12CallQryListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull RelativeLayout RelativeLayout1,
      @NonNull Button btnBackHome, @NonNull Button btnM06i12Notices, @NonNull Button btnSeqBack,
      @NonNull Button btnUpdateSeq, @NonNull LinearLayout loM06i12Bottom,
      @NonNull LinearLayout loM06i12Top, @NonNull ListView lstCurrSeq,
      @NonNull RadioButton rNoonType1, @NonNull RadioButton rNoonType2,
      @NonNull RadioButton rNoonType3, @NonNull RelativeLayout relativeLayout1,
      @NonNull RadioGroup rgNoonTypes, @NonNull RelativeLayout rloM06i12Bottom,
      @NonNull RelativeLayout rloM06i12Top, @NonNull TextView txtConsultDate,
      @NonNull TextView txtDateNow, @NonNull TextView txtQryCallDeptTitle) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnBackHome = btnBackHome;
    this.btnM06i12Notices = btnM06i12Notices;
    this.btnSeqBack = btnSeqBack;
    this.btnUpdateSeq = btnUpdateSeq;
    this.loM06i12Bottom = loM06i12Bottom;
    this.loM06i12Top = loM06i12Top;
    this.lstCurrSeq = lstCurrSeq;
    this.rNoonType1 = rNoonType1;
    this.rNoonType2 = rNoonType2;
    this.rNoonType3 = rNoonType3;
    this.relativeLayout1 = relativeLayout1;
    this.rgNoonTypes = rgNoonTypes;
    this.rloM06i12Bottom = rloM06i12Bottom;
    this.rloM06i12Top = rloM06i12Top;
    this.txtConsultDate = txtConsultDate;
    this.txtDateNow = txtDateNow;
    this.txtQryCallDeptTitle = txtQryCallDeptTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attaching, so the result is detached and no
   * parent layout parameters are generated for its root.
   */
  @NonNull
  public static M06I12CallQryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M06I12CallQryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.m06_i12_call_qry_list, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree has these 18 ids under a RelativeLayout root, not only one
   * produced by inflate.
   */
  @NonNull
  public static M06I12CallQryListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // LinearLayout2 is checked before the root is cast, so if the root is not a RelativeLayout
      // and LinearLayout2 is also absent, the missing LinearLayout2 is reported instead of the
      // ClassCastException.
      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      // Casting here, before the remaining lookups, makes a wrong root type throw
      // ClassCastException ahead of any missing-id report for the views checked after this point.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_back_home;
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_m06i12_notices;
      Button btnM06i12Notices = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i12Notices == null) {
        break missingId;
      }

      id = R.id.btnSeqBack;
      Button btnSeqBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSeqBack == null) {
        break missingId;
      }

      id = R.id.btnUpdateSeq;
      Button btnUpdateSeq = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSeq == null) {
        break missingId;
      }

      id = R.id.lo_m06i12_bottom;
      LinearLayout loM06i12Bottom = ViewBindings.findChildViewById(rootView, id);
      if (loM06i12Bottom == null) {
        break missingId;
      }

      id = R.id.lo_m06i12_top;
      LinearLayout loM06i12Top = ViewBindings.findChildViewById(rootView, id);
      if (loM06i12Top == null) {
        break missingId;
      }

      id = R.id.lstCurrSeq;
      ListView lstCurrSeq = ViewBindings.findChildViewById(rootView, id);
      if (lstCurrSeq == null) {
        break missingId;
      }

      id = R.id.rNoonType1;
      RadioButton rNoonType1 = ViewBindings.findChildViewById(rootView, id);
      if (rNoonType1 == null) {
        break missingId;
      }

      id = R.id.rNoonType2;
      RadioButton rNoonType2 = ViewBindings.findChildViewById(rootView, id);
      if (rNoonType2 == null) {
        break missingId;
      }

      id = R.id.rNoonType3;
      RadioButton rNoonType3 = ViewBindings.findChildViewById(rootView, id);
      if (rNoonType3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rgNoonTypes;
      RadioGroup rgNoonTypes = ViewBindings.findChildViewById(rootView, id);
      if (rgNoonTypes == null) {
        break missingId;
      }

      id = R.id.rlo_m06i12_bottom;
      RelativeLayout rloM06i12Bottom = ViewBindings.findChildViewById(rootView, id);
      if (rloM06i12Bottom == null) {
        break missingId;
      }

      id = R.id.rlo_m06i12_top;
      RelativeLayout rloM06i12Top = ViewBindings.findChildViewById(rootView, id);
      if (rloM06i12Top == null) {
        break missingId;
      }

      id = R.id.txtConsultDate;
      TextView txtConsultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultDate == null) {
        break missingId;
      }

      id = R.id.txtDateNow;
      TextView txtDateNow = ViewBindings.findChildViewById(rootView, id);
      if (txtDateNow == null) {
        break missingId;
      }

      id = R.id.txtQryCallDeptTitle;
      TextView txtQryCallDeptTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQryCallDeptTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView; this cannot fail, since the same cast already passed
      // for RelativeLayout1.
      return new M06I12CallQryListBinding((RelativeLayout) rootView, LinearLayout2, RelativeLayout1,
          btnBackHome, btnM06i12Notices, btnSeqBack, btnUpdateSeq, loM06i12Bottom, loM06i12Top,
          lstCurrSeq, rNoonType1, rNoonType2, rNoonType3, relativeLayout1, rgNoonTypes,
          rloM06i12Bottom, rloM06i12Top, txtConsultDate, txtDateNow, txtQryCallDeptTitle);
    }
    // Reached only through a break: if btnUpdateSeq is absent, id is still R.id.btnUpdateSeq, and
    // the message names it even when later ids such as lstCurrSeq are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
