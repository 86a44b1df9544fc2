/*
 * Binds the query fragment layout, rooted in a FrameLayout, to typed references for fourteen child
 * views, including a Spinner, a CheckBox, a nested ScrollView and an InstantAutoComplete field.
 * inflate builds the tree from R.layout.m12_fragment_query and passes the root to bind. bind finds
 * each child by ID in a fixed order and builds the binding through the private constructor only if
 * none is missing; otherwise it throws with the missing ID's name. Every field is final and set
 * once.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.util.view.InstantAutoComplete;

public final class M12FragmentQueryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final Button btnDateSelector;

  /**
   * Declared as an EditText, so the view under btn_InputCaptcha must be an EditText or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final EditText btnInputCaptcha;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final CheckBox chkYearAd;

  @NonNull
  public final Spinner cmbIdtype;

  /**
   * Typed as InstantAutoComplete, so bind succeeds only if the layout declares that class, or a
   * subclass, under edt_id_num.
   */
  @NonNull
  public final InstantAutoComplete edtIdNum;

  @NonNull
  public final ImageView imageCaptcha;

  @NonNull
  public final LinearLayout layoutCaptcha;

  @NonNull
  public final LinearLayout layoutInputs;

  /**
   * A ScrollView found by ID inside the FrameLayout root, not the root itself.
   */
  @NonNull
  public final ScrollView svTip;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtM12MedQryInfo;

  /**
   * Private so instances come only from bind, with all fourteen child views already found.
   */
  private M12FragmentQueryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull Button btnDateSelector,
      @NonNull EditText btnInputCaptcha, @NonNull Button btnQuery, @NonNull CheckBox chkYearAd,
      @NonNull Spinner cmbIdtype, @NonNull InstantAutoComplete edtIdNum,
      @NonNull ImageView imageCaptcha, @NonNull LinearLayout layoutCaptcha,
      @NonNull LinearLayout layoutInputs, @NonNull ScrollView svTip, @NonNull TextView txtBirthday,
      @NonNull TextView txtM12MedQryInfo) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.btnDateSelector = btnDateSelector;
    this.btnInputCaptcha = btnInputCaptcha;
    this.btnQuery = btnQuery;
    this.chkYearAd = chkYearAd;
    this.cmbIdtype = cmbIdtype;
    this.edtIdNum = edtIdNum;
    this.imageCaptcha = imageCaptcha;
    this.layoutCaptcha = layoutCaptcha;
    this.layoutInputs = layoutInputs;
    this.svTip = svTip;
    this.txtBirthday = txtBirthday;
    this.txtM12MedQryInfo = txtM12MedQryInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M12FragmentQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no parent layout params, not attached anywhere; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M12FragmentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's FrameLayout root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.m12_fragment_query, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout cast comes only in the final constructor call, so a root of another type fails
   * with ClassCastException after all lookups pass. Each lookup breaks out at the first missing
   * ID; later IDs are not checked.
   */
  @NonNull
  public static M12FragmentQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block as the single failure exit: a break skips the constructor call and reaches the
    // throw.
    missingId: {
      id = R.id.ImageView01;
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      id = R.id.ImageView02;
      ImageView ImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView02 == null) {
        break missingId;
      }

      id = R.id.btn_DateSelector;
      Button btnDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnDateSelector == null) {
        break missingId;
      }

      id = R.id.btn_InputCaptcha;
      EditText btnInputCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnInputCaptcha == null) {
        break missingId;
      }

      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.chk_year_ad;
      CheckBox chkYearAd = ViewBindings.findChildViewById(rootView, id);
      if (chkYearAd == null) {
        break missingId;
      }

      id = R.id.cmb_idtype;
      Spinner cmbIdtype = ViewBindings.findChildViewById(rootView, id);
      if (cmbIdtype == null) {
        break missingId;
      }

      id = R.id.edt_id_num;
      // The lookup's result type comes from this variable, so a view of another class under this
      // ID throws ClassCastException here rather than producing a null.
      InstantAutoComplete edtIdNum = ViewBindings.findChildViewById(rootView, id);
      if (edtIdNum == null) {
        break missingId;
      }

      id = R.id.image_captcha;
      ImageView imageCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptcha == null) {
        break missingId;
      }

      id = R.id.layout_captcha;
      LinearLayout layoutCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptcha == null) {
        break missingId;
      }

      id = R.id.layout_inputs;
      LinearLayout layoutInputs = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputs == null) {
        break missingId;
      }

      id = R.id.sv_tip;
      ScrollView svTip = ViewBindings.findChildViewById(rootView, id);
      if (svTip == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_m12_med_qry_info;
      TextView txtM12MedQryInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtM12MedQryInfo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views of the declared types.
      return new M12FragmentQueryBinding((FrameLayout) rootView, ImageView01, ImageView02,
          btnDateSelector, btnInputCaptcha, btnQuery, chkYearAd, cmbIdtype, edtIdNum, imageCaptcha,
          layoutCaptcha, layoutInputs, svTip, txtBirthday, txtM12MedQryInfo);
    }
    // Converts the failing ID into its package:type/entry name; e.g. with sv_tip absent, id equals
    // R.id.sv_tip and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
