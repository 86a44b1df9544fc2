/*
 * Gives typed access to the views of the m00_i04_menu_setting layout, whose root is a LinearLayout
 * holding back and save buttons, a list view, a relative layout and two text views. Either inflate
 * method builds the tree and passes it to bind. bind finds six children by ID, stops at the first
 * one absent and reports it by name in a NullPointerException.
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

public final class M00I04MenuSettingBinding implements ViewBinding {
  /**
   * Unlike the ScrollView layouts above, the root has no public field of its own; it is reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM00i04Back;

  @NonNull
  public final Button btnM00i04Save;

  @NonNull
  public final ListView lstM00i04MenuSetting;

  @NonNull
  public final RelativeLayout rM05i26Top;

  @NonNull
  public final TextView txtM00i01Desc;

  @NonNull
  public final TextView txtM03i16Title;

  private M00I04MenuSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnM00i04Back,
      @NonNull Button btnM00i04Save, @NonNull ListView lstM00i04MenuSetting,
      @NonNull RelativeLayout rM05i26Top, @NonNull TextView txtM00i01Desc,
      @NonNull TextView txtM03i16Title) {
    this.rootView = rootView;
    this.btnM00i04Back = btnM00i04Back;
    this.btnM00i04Save = btnM00i04Save;
    this.lstM00i04MenuSetting = lstM00i04MenuSetting;
    this.rM05i26Top = rM05i26Top;
    this.txtM00i01Desc = txtM00i01Desc;
    this.txtM03i16Title = txtM03i16Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I04MenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I04MenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m00_i04_menu_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is not cast until the final return. A root of another ViewGroup class therefore
   * passes all six lookups and only then fails with a ClassCastException. A root that is not a
   * ViewGroup has no children and breaks at the first lookup.
   */
  @NonNull
  public static M00I04MenuSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_m00i04_back;
      Button btnM00i04Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i04Back == null) {
        break missingId;
      }

      id = R.id.btn_m00i04_save;
      Button btnM00i04Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i04Save == null) {
        break missingId;
      }

      id = R.id.lst_m00i04_menu_setting;
      // A ListView under this ID is required; if the ID belongs to a view of another class, the
      // assignment throws a ClassCastException instead of reaching the missing-view path.
      ListView lstM00i04MenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (lstM00i04MenuSetting == null) {
        break missingId;
      }

      id = R.id.r_m05i26_top;
      RelativeLayout rM05i26Top = ViewBindings.findChildViewById(rootView, id);
      if (rM05i26Top == null) {
        break missingId;
      }

      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      id = R.id.txt_m03i16_title;
      TextView txtM03i16Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i16Title == null) {
        break missingId;
      }

      return new M00I04MenuSettingBinding((LinearLayout) rootView, btnM00i04Back, btnM00i04Save,
          lstM00i04MenuSetting, rM05i26Top, txtM00i01Desc, txtM03i16Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
