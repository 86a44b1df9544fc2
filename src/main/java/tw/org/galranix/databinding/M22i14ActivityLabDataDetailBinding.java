/*
 * Wraps the view tree of the m22i14_activity_lab_data_detail layout in one object with a typed
 * field per child view. Both inflate methods inflate the layout and hand its root to bind. bind
 * finds a back button, a list view, a relative layout, an edit text and a title text by id, and
 * builds the object only when all five exist. The object holds only these final references and has
 * no other state.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M22i14ActivityLabDataDetailBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to RelativeLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM22i14Back;

  @NonNull
  public final ListView lvM22i14Data;

  @NonNull
  public final RelativeLayout tbM22i14;

  @NonNull
  public final EditText txtM22i14LabDesc;

  @NonNull
  public final TextView txtM22i14Title;

  private M22i14ActivityLabDataDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM22i14Back, @NonNull ListView lvM22i14Data,
      @NonNull RelativeLayout tbM22i14, @NonNull EditText txtM22i14LabDesc,
      @NonNull TextView txtM22i14Title) {
    this.rootView = rootView;
    this.btnM22i14Back = btnM22i14Back;
    this.lvM22i14Data = lvM22i14Data;
    this.tbM22i14 = tbM22i14;
    this.txtM22i14LabDesc = txtM22i14LabDesc;
    this.txtM22i14Title = txtM22i14Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The root then gets no layout parameters from a
   * container and stays detached until the caller adds it.
   */
  @NonNull
  public static M22i14ActivityLabDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but never attaches the view itself. Layout parameters come from
   * parent, and attaching happens here only when attachToParent is true. In that case parent must
   * be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static M22i14ActivityLabDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m22i14_activity_lab_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first absent one. The error therefore
   * names only that view, even when later ones are also missing.
   */
  @NonNull
  public static M22i14ActivityLabDataDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_m22i14_back;
      Button btnM22i14Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i14Back == null) {
        break missingId;
      }

      id = R.id.lv_m22i14_data;
      ListView lvM22i14Data = ViewBindings.findChildViewById(rootView, id);
      if (lvM22i14Data == null) {
        break missingId;
      }

      id = R.id.tb_m22i14;
      RelativeLayout tbM22i14 = ViewBindings.findChildViewById(rootView, id);
      if (tbM22i14 == null) {
        break missingId;
      }

      id = R.id.txt_m22i14_lab_desc;
      EditText txtM22i14LabDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i14LabDesc == null) {
        break missingId;
      }

      id = R.id.txt_m22i14_title;
      TextView txtM22i14Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i14Title == null) {
        break missingId;
      }

      return new M22i14ActivityLabDataDetailBinding((RelativeLayout) rootView, btnM22i14Back,
          lvM22i14Data, tbM22i14, txtM22i14LabDesc, txtM22i14Title);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
