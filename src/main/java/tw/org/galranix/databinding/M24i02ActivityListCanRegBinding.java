/*
 * Holds typed references to the views of the m24i02_activity_list_can_reg layout, which has a
 * RelativeLayout root. Either inflate overload creates the view tree and passes it to bind. bind
 * finds each child by id, stops at the first one that is absent, and otherwise hands all six to
 * the private constructor. The fields are final and set once, so a caller inflates or binds first
 * and then reads the views directly.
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

public final class M24i02ActivityListCanRegBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the view passed in
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBaseTitleBack;

  @NonNull
  public final TextView lblM24i03Patname;

  @NonNull
  public final TextView lblM24i03RecordNo;

  @NonNull
  public final ListView lvM24i02CanReg;

  @NonNull
  public final RelativeLayout rlM24i02Title;

  @NonNull
  public final TextView txtM24i02Title;

  private M24i02ActivityListCanRegBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBaseTitleBack, @NonNull TextView lblM24i03Patname,
      @NonNull TextView lblM24i03RecordNo, @NonNull ListView lvM24i02CanReg,
      @NonNull RelativeLayout rlM24i02Title, @NonNull TextView txtM24i02Title) {
    this.rootView = rootView;
    this.btnBaseTitleBack = btnBaseTitleBack;
    this.lblM24i03Patname = lblM24i03Patname;
    this.lblM24i03RecordNo = lblM24i03RecordNo;
    this.lvM24i02CanReg = lvM24i02CanReg;
    this.rlM24i02Title = rlM24i02Title;
    this.txtM24i02Title = txtM24i02Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M24i02ActivityListCanRegBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the new root outside any container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M24i02ActivityListCanRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new layout root itself; with attach true it would
    // return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.m24i02_activity_list_can_reg, parent, false);
    // On this path parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M24i02ActivityListCanRegBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id still set to the view that was not found, so the code
    // after the block can name the failed lookup.
    missingId: {
      id = R.id.btn_base_title_back;
      Button btnBaseTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseTitleBack == null) {
        break missingId;
      }

      id = R.id.lbl_m24i03_patname;
      TextView lblM24i03Patname = ViewBindings.findChildViewById(rootView, id);
      if (lblM24i03Patname == null) {
        break missingId;
      }

      id = R.id.lbl_m24i03_record_no;
      TextView lblM24i03RecordNo = ViewBindings.findChildViewById(rootView, id);
      if (lblM24i03RecordNo == null) {
        break missingId;
      }

      id = R.id.lv_m24i02_can_reg;
      ListView lvM24i02CanReg = ViewBindings.findChildViewById(rootView, id);
      if (lvM24i02CanReg == null) {
        break missingId;
      }

      id = R.id.rl_m24i02_title;
      RelativeLayout rlM24i02Title = ViewBindings.findChildViewById(rootView, id);
      if (rlM24i02Title == null) {
        break missingId;
      }

      id = R.id.txt_m24i02_title;
      TextView txtM24i02Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i02Title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new M24i02ActivityListCanRegBinding((RelativeLayout) rootView, btnBaseTitleBack,
          lblM24i03Patname, lblM24i03RecordNo, lvM24i02CanReg, rlM24i02Title, txtM24i02Title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
