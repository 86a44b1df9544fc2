/*
 * Binds the m12_query_layout layout to ten typed child views: three images, a date button, two
 * text inputs, a spinner, a query button, a captcha layout and a text view. inflate creates the
 * tree without attaching it, optionally adds it to the parent, then bind resolves each child by id
 * in a fixed order. A missing child stops bind at once with an exception naming its id, so no
 * instance is returned with a null field.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M12QueryLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the passed view to LinearLayout to
   * fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final Button btnDateSelector;

  /**
   * Typed as EditText, so it takes text input despite its button-style name.
   */
  @NonNull
  public final EditText btnInputCaptcha;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Spinner cmbIdtype;

  @NonNull
  public final EditText edtIdNum;

  @NonNull
  public final ImageView imageCaptcha;

  @NonNull
  public final LinearLayout layoutCaptcha;

  @NonNull
  public final TextView txtBirthday;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private M12QueryLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull Button btnDateSelector,
      @NonNull EditText btnInputCaptcha, @NonNull Button btnQuery, @NonNull Spinner cmbIdtype,
      @NonNull EditText edtIdNum, @NonNull ImageView imageCaptcha,
      @NonNull LinearLayout layoutCaptcha, @NonNull TextView txtBirthday) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.btnDateSelector = btnDateSelector;
    this.btnInputCaptcha = btnInputCaptcha;
    this.btnQuery = btnQuery;
    this.cmbIdtype = cmbIdtype;
    this.edtIdNum = edtIdNum;
    this.imageCaptcha = imageCaptcha;
    this.layoutCaptcha = layoutCaptcha;
    this.txtBirthday = txtBirthday;
  }

  /**
   * Returns the root stored at construction; the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M12QueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M12QueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, which bind must receive;
    // with true the parent would come back instead.
    View root = inflater.inflate(R.layout.m12_query_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M12QueryLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so its value names the view that failed when control breaks out.
    int id;
    // Any break leaves this block and goes to the exception below; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.ImageView01;
      // Searches the root's descendants, not the root itself, and yields null when no view has
      // this id.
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

      id = R.id.cmb_idtype;
      Spinner cmbIdtype = ViewBindings.findChildViewById(rootView, id);
      if (cmbIdtype == null) {
        break missingId;
      }

      id = R.id.edt_id_num;
      EditText edtIdNum = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtBirthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new M12QueryLayoutBinding((LinearLayout) rootView, ImageView01, ImageView02,
          btnDateSelector, btnInputCaptcha, btnQuery, cmbIdtype, edtIdNum, imageCaptcha,
          layoutCaptcha, txtBirthday);
    }
    // If edt_id_num is the only absent view, six lookups succeed first, id is R.id.edt_id_num at
    // the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing id by its full resource name; getResourceName throws
    // Resources.NotFoundException if the id itself is unknown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
