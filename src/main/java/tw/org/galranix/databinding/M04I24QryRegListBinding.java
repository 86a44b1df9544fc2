/*
 * Gives typed access to the nine child views of the m04_i24_qry_reg_list layout, whose root is a
 * LinearLayout. inflate creates the tree and delegates to bind. bind looks up each required child
 * under the root by ID and, only when all are found, builds the binding through the private
 * constructor. A missing child stops binding with a NullPointerException that names the first ID
 * not found.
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

public final class M04I24QryRegListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Button btnM04i24Back;

  @NonNull
  public final ListView lstM04i24Register;

  /**
   * A child found by ID, not the root. relativeLayout1 is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM03i16Title;

  @NonNull
  public final TextView txtM04i24Idnumber;

  @NonNull
  public final TextView txtM04i24Idtype;

  @NonNull
  public final TextView txtM04i24Recordcount;

  @NonNull
  public final TextView txtM04i24Username;

  /**
   * Takes the views in the same order as the field list. Several TextViews share a type, so a
   * swapped argument here or in bind would compile yet bind the wrong view.
   */
  private M04I24QryRegListBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackHome,
      @NonNull Button btnM04i24Back, @NonNull ListView lstM04i24Register,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtM03i16Title,
      @NonNull TextView txtM04i24Idnumber, @NonNull TextView txtM04i24Idtype,
      @NonNull TextView txtM04i24Recordcount, @NonNull TextView txtM04i24Username) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnM04i24Back = btnM04i24Back;
    this.lstM04i24Register = lstM04i24Register;
    this.relativeLayout1 = relativeLayout1;
    this.txtM03i16Title = txtM03i16Title;
    this.txtM04i24Idnumber = txtM04i24Idnumber;
    this.txtM04i24Idtype = txtM04i24Idtype;
    this.txtM04i24Recordcount = txtM04i24Recordcount;
    this.txtM04i24Username = txtM04i24Username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M04I24QryRegListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M04I24QryRegListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root, not parent. When attachToParent is
    // true, the root is added to parent in the next step instead.
    View root = inflater.inflate(R.layout.m04_i24_qry_reg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M04I24QryRegListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out of this block with id left pointing
    // at the failed lookup. No later view is checked.
    missingId: {
      id = R.id.btn_back_home;
      // Searches beneath rootView for the ID. The result type is taken from the assignment, so a
      // view of another class with this ID fails with ClassCastException here.
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_m04i24_back;
      Button btnM04i24Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i24Back == null) {
        break missingId;
      }

      id = R.id.lst_m04i24_register;
      ListView lstM04i24Register = ViewBindings.findChildViewById(rootView, id);
      if (lstM04i24Register == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m03i16_title;
      TextView txtM03i16Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i16Title == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_idnumber;
      TextView txtM04i24Idnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24Idnumber == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_idtype;
      TextView txtM04i24Idtype = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24Idtype == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_recordcount;
      TextView txtM04i24Recordcount = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24Recordcount == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_username;
      TextView txtM04i24Username = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24Username == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all nine lookups succeed. A root of another
      // type is therefore reported only when no child is missing.
      return new M04I24QryRegListBinding((LinearLayout) rootView, btnBackHome, btnM04i24Back,
          lstM04i24Register, relativeLayout1, txtM03i16Title, txtM04i24Idnumber, txtM04i24Idtype,
          txtM04i24Recordcount, txtM04i24Username);
    }
    // Converts the failed numeric ID to its resource name so the exception names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
