/*
 * Binds the six views of the m24i11_activity_inpat_reg_list layout to typed fields: a back button,
 * two label text views, a list view, a title relative layout and a title text view. The inflate
 * methods inflate the layout and pass its root to bind. bind finds each view in order and
 * constructs the binding only if none is missing. Otherwise it throws with the name of the first
 * absent id.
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

/**
 * Use the static factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class M24i11ActivityInpatRegListBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to RelativeLayout; getRoot hands back this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBaseTitleBack;

  @NonNull
  public final TextView lblM24i11Patname;

  @NonNull
  public final TextView lblM24i11RecordNo;

  @NonNull
  public final ListView lvM24i11RegDatas;

  @NonNull
  public final RelativeLayout rlM24i11Title;

  @NonNull
  public final TextView txtM24i11Title;

  /**
   * Reached only from bind, once every argument has been found non-null.
   */
  private M24i11ActivityInpatRegListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBaseTitleBack, @NonNull TextView lblM24i11Patname,
      @NonNull TextView lblM24i11RecordNo, @NonNull ListView lvM24i11RegDatas,
      @NonNull RelativeLayout rlM24i11Title, @NonNull TextView txtM24i11Title) {
    this.rootView = rootView;
    this.btnBaseTitleBack = btnBaseTitleBack;
    this.lblM24i11Patname = lblM24i11Patname;
    this.lblM24i11RecordNo = lblM24i11RecordNo;
    this.lvM24i11RegDatas = lvM24i11RegDatas;
    this.rlM24i11Title = rlM24i11Title;
    this.txtM24i11Title = txtM24i11Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M24i11ActivityInpatRegListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M24i11ActivityInpatRegListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives parent-aware layout params while returning the layout root
    // itself; attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.m24i11_activity_inpat_reg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in field order and stop at the first view that is not found.
   */
  @NonNull
  public static M24i11ActivityInpatRegListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // For example, if lv_m24i11_reg_datas is absent, the three lookups before it succeed, id is
    // left at R.id.lv_m24i11_reg_datas, and the thrown message names that resource.
    missingId: {
      id = R.id.btn_base_title_back;
      Button btnBaseTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseTitleBack == null) {
        break missingId;
      }

      id = R.id.lbl_m24i11_patname;
      TextView lblM24i11Patname = ViewBindings.findChildViewById(rootView, id);
      if (lblM24i11Patname == null) {
        break missingId;
      }

      id = R.id.lbl_m24i11_record_no;
      TextView lblM24i11RecordNo = ViewBindings.findChildViewById(rootView, id);
      if (lblM24i11RecordNo == null) {
        break missingId;
      }

      id = R.id.lv_m24i11_reg_datas;
      ListView lvM24i11RegDatas = ViewBindings.findChildViewById(rootView, id);
      if (lvM24i11RegDatas == null) {
        break missingId;
      }

      id = R.id.rl_m24i11_title;
      RelativeLayout rlM24i11Title = ViewBindings.findChildViewById(rootView, id);
      if (rlM24i11Title == null) {
        break missingId;
      }

      id = R.id.txt_m24i11_title;
      TextView txtM24i11Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i11Title == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new M24i11ActivityInpatRegListBinding((RelativeLayout) rootView, btnBaseTitleBack,
          lblM24i11Patname, lblM24i11RecordNo, lvM24i11RegDatas, rlM24i11Title, txtM24i11Title);
    }
    // The resource name replaces the numeric id in the message, so the failing view can be found
    // in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
