/*
 * Gives typed access to the views of the m24i04_activity_reg_confirm layout, so callers read
 * fields instead of searching the view tree themselves. Both inflate methods hand their result to
 * bind, and callers holding an already inflated tree can call bind directly. bind looks up
 * fourteen views in a fixed order: four buttons, a linear layout, a title relative layout and
 * eight text views. It passes them to the private constructor only when every lookup succeeded.
 * Otherwise it throws an exception naming the first id that was not found, so a partially filled
 * binding is never returned.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

/**
 * Use the static factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class M24i04ActivityRegConfirmBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to RelativeLayout, so the layout
   * root must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBaseTitleBack;

  @NonNull
  public final Button btnM24i04Cancel;

  @NonNull
  public final Button btnM24i04Ok;

  @NonNull
  public final Button btnM24i12Edit;

  @NonNull
  public final LinearLayout llM24i04Edit;

  @NonNull
  public final RelativeLayout rlM24i04Title;

  @NonNull
  public final TextView txtM24i04BednoclsseqName;

  @NonNull
  public final TextView txtM24i04Dptnm;

  @NonNull
  public final TextView txtM24i04Drcnm;

  @NonNull
  public final TextView txtM24i04Locnm;

  @NonNull
  public final TextView txtM24i04Name;

  @NonNull
  public final TextView txtM24i04Peaddatseqfst;

  @NonNull
  public final TextView txtM24i04Tel;

  @NonNull
  public final TextView txtM24i04Title;

  private M24i04ActivityRegConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBaseTitleBack, @NonNull Button btnM24i04Cancel,
      @NonNull Button btnM24i04Ok, @NonNull Button btnM24i12Edit,
      @NonNull LinearLayout llM24i04Edit, @NonNull RelativeLayout rlM24i04Title,
      @NonNull TextView txtM24i04BednoclsseqName, @NonNull TextView txtM24i04Dptnm,
      @NonNull TextView txtM24i04Drcnm, @NonNull TextView txtM24i04Locnm,
      @NonNull TextView txtM24i04Name, @NonNull TextView txtM24i04Peaddatseqfst,
      @NonNull TextView txtM24i04Tel, @NonNull TextView txtM24i04Title) {
    this.rootView = rootView;
    this.btnBaseTitleBack = btnBaseTitleBack;
    this.btnM24i04Cancel = btnM24i04Cancel;
    this.btnM24i04Ok = btnM24i04Ok;
    this.btnM24i12Edit = btnM24i12Edit;
    this.llM24i04Edit = llM24i04Edit;
    this.rlM24i04Title = rlM24i04Title;
    this.txtM24i04BednoclsseqName = txtM24i04BednoclsseqName;
    this.txtM24i04Dptnm = txtM24i04Dptnm;
    this.txtM24i04Drcnm = txtM24i04Drcnm;
    this.txtM24i04Locnm = txtM24i04Locnm;
    this.txtM24i04Name = txtM24i04Name;
    this.txtM24i04Peaddatseqfst = txtM24i04Peaddatseqfst;
    this.txtM24i04Tel = txtM24i04Tel;
    this.txtM24i04Title = txtM24i04Title;
  }

  /**
   * Returns the exact view that bind received, the one to show as the screen's content or to add
   * to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the XML root's layout parameters against,
   * and nothing is attached.
   */
  @NonNull
  public static M24i04ActivityRegConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M24i04ActivityRegConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent's type
    // while still returning the inflated root rather than the parent. That way bind always gets
    // the layout root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.m24i04_activity_reg_confirm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, not only one made by inflate; the lookups run top
   * to bottom, and the first one that returns null ends the scan.
   */
  @NonNull
  public static M24i04ActivityRegConfirmBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed.
    // For example, if txt_m24i04_tel is absent, the twelve earlier lookups succeed and id equals
    // R.id.txt_m24i04_tel when control reaches the throw.
    missingId: {
      id = R.id.btn_base_title_back;
      Button btnBaseTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseTitleBack == null) {
        break missingId;
      }

      id = R.id.btn_m24i04_cancel;
      Button btnM24i04Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM24i04Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m24i04_ok;
      Button btnM24i04Ok = ViewBindings.findChildViewById(rootView, id);
      if (btnM24i04Ok == null) {
        break missingId;
      }

      id = R.id.btn_m24i12_edit;
      Button btnM24i12Edit = ViewBindings.findChildViewById(rootView, id);
      if (btnM24i12Edit == null) {
        break missingId;
      }

      id = R.id.ll_m24i04_edit;
      LinearLayout llM24i04Edit = ViewBindings.findChildViewById(rootView, id);
      if (llM24i04Edit == null) {
        break missingId;
      }

      id = R.id.rl_m24i04_title;
      RelativeLayout rlM24i04Title = ViewBindings.findChildViewById(rootView, id);
      if (rlM24i04Title == null) {
        break missingId;
      }

      id = R.id.txt_m24i04_bednoclsseq_name;
      TextView txtM24i04BednoclsseqName = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i04BednoclsseqName == null) {
        break missingId;
      }

      id = R.id.txt_m24i04_dptnm;
      TextView txtM24i04Dptnm = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i04Dptnm == null) {
        break missingId;
      }

      id = R.id.txt_m24i04_drcnm;
      TextView txtM24i04Drcnm = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i04Drcnm == null) {
        break missingId;
      }

      id = R.id.txt_m24i04_locnm;
      TextView txtM24i04Locnm = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i04Locnm == null) {
        break missingId;
      }

      id = R.id.txt_m24i04_name;
      TextView txtM24i04Name = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i04Name == null) {
        break missingId;
      }

      id = R.id.txt_m24i04_peaddatseqfst;
      TextView txtM24i04Peaddatseqfst = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i04Peaddatseqfst == null) {
        break missingId;
      }

      id = R.id.txt_m24i04_tel;
      TextView txtM24i04Tel = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i04Tel == null) {
        break missingId;
      }

      id = R.id.txt_m24i04_title;
      TextView txtM24i04Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i04Title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views; the cast relies on the
      // root being a RelativeLayout.
      return new M24i04ActivityRegConfirmBinding((RelativeLayout) rootView, btnBaseTitleBack,
          btnM24i04Cancel, btnM24i04Ok, btnM24i12Edit, llM24i04Edit, rlM24i04Title,
          txtM24i04BednoclsseqName, txtM24i04Dptnm, txtM24i04Drcnm, txtM24i04Locnm, txtM24i04Name,
          txtM24i04Peaddatseqfst, txtM24i04Tel, txtM24i04Title);
    }
    // getResourceName turns the numeric id into its full resource name, made of package, type and
    // entry, so the message names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
