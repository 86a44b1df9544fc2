/*
 * Wraps the view tree of the m23i02_activity_drug_alert_setting layout, which has two buttons,
 * four edit texts, a relative layout and a title text. inflate reads the layout and passes its
 * root to bind. bind resolves all eight ids in a fixed order and creates the binding only when
 * every view exists; otherwise it throws a NullPointerException naming the first missing id.
 * Several field and id names carry the m23i01 prefix although the layout is m23i02. Each field is
 * bound to the id with the matching name, so renaming an id in the layout also renames the field
 * and its lookup here.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M23i02ActivityDrugAlertSettingBinding implements ViewBinding {
  /**
   * Root view. bind casts its argument to RelativeLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM23i01Update;

  @NonNull
  public final Button btnM23i02Back;

  /**
   * This field and the three other edit texts are separate views, each found by its own id.
   */
  @NonNull
  public final EditText edtM23i01Breakfast;

  @NonNull
  public final EditText edtM23i01Dinner;

  @NonNull
  public final EditText edtM23i01Lunch;

  @NonNull
  public final EditText edtM23i01Sleep;

  @NonNull
  public final RelativeLayout tbM23i02;

  @NonNull
  public final TextView txtM23i02Title;

  private M23i02ActivityDrugAlertSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM23i01Update, @NonNull Button btnM23i02Back,
      @NonNull EditText edtM23i01Breakfast, @NonNull EditText edtM23i01Dinner,
      @NonNull EditText edtM23i01Lunch, @NonNull EditText edtM23i01Sleep,
      @NonNull RelativeLayout tbM23i02, @NonNull TextView txtM23i02Title) {
    this.rootView = rootView;
    this.btnM23i01Update = btnM23i01Update;
    this.btnM23i02Back = btnM23i02Back;
    this.edtM23i01Breakfast = edtM23i01Breakfast;
    this.edtM23i01Dinner = edtM23i01Dinner;
    this.edtM23i01Lunch = edtM23i01Lunch;
    this.edtM23i01Sleep = edtM23i01Sleep;
    this.tbM23i02 = tbM23i02;
    this.txtM23i02Title = txtM23i02Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static M23i02ActivityDrugAlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout parameters but is always told not to attach. Attaching is
   * done here when attachToParent is true, which requires parent to be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static M23i02ActivityDrugAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m23i02_activity_drug_alert_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the eight views in declaration order. A null result breaks out with id still set to
   * that view, so one missing edit text is reported by its own name.
   */
  @NonNull
  public static M23i02ActivityDrugAlertSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_m23i01_update;
      Button btnM23i01Update = ViewBindings.findChildViewById(rootView, id);
      if (btnM23i01Update == null) {
        break missingId;
      }

      id = R.id.btn_m23i02_back;
      Button btnM23i02Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM23i02Back == null) {
        break missingId;
      }

      id = R.id.edt_m23i01_breakfast;
      EditText edtM23i01Breakfast = ViewBindings.findChildViewById(rootView, id);
      if (edtM23i01Breakfast == null) {
        break missingId;
      }

      id = R.id.edt_m23i01_dinner;
      EditText edtM23i01Dinner = ViewBindings.findChildViewById(rootView, id);
      if (edtM23i01Dinner == null) {
        break missingId;
      }

      id = R.id.edt_m23i01_lunch;
      EditText edtM23i01Lunch = ViewBindings.findChildViewById(rootView, id);
      if (edtM23i01Lunch == null) {
        break missingId;
      }

      id = R.id.edt_m23i01_sleep;
      EditText edtM23i01Sleep = ViewBindings.findChildViewById(rootView, id);
      if (edtM23i01Sleep == null) {
        break missingId;
      }

      id = R.id.tb_m23i02;
      RelativeLayout tbM23i02 = ViewBindings.findChildViewById(rootView, id);
      if (tbM23i02 == null) {
        break missingId;
      }

      id = R.id.txt_m23i02_title;
      TextView txtM23i02Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM23i02Title == null) {
        break missingId;
      }

      return new M23i02ActivityDrugAlertSettingBinding((RelativeLayout) rootView, btnM23i01Update,
          btnM23i02Back, edtM23i01Breakfast, edtM23i01Dinner, edtM23i01Lunch, edtM23i01Sleep,
          tbM23i02, txtM23i02Title);
    }
    // Converts the id to its package:type/entry resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
