/*
 * Binds the views of the m24i05_activity_contract layout to typed fields. These are three buttons,
 * four edit texts, two spinners, a title relative layout and a title text view. Both inflate
 * methods end in bind, which looks each id up in declaration order. It builds the instance through
 * the private constructor only when every lookup succeeded. A missing view aborts the whole bind
 * with a NullPointerException naming that id, so no field of a returned binding is ever null.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
public final class M24i05ActivityContractBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is stored only after bind casts it to RelativeLayout, so any
   * other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBaseTitleBack;

  @NonNull
  public final Button btnM24i05Cancel;

  @NonNull
  public final Button btnM24i05Ok;

  @NonNull
  public final EditText edtM24i05Addr;

  @NonNull
  public final EditText edtM24i05Ptrcnm;

  @NonNull
  public final EditText edtM24i05Ptrtel;

  @NonNull
  public final EditText edtM24i05Tel;

  @NonNull
  public final RelativeLayout rlM24i05Title;

  @NonNull
  public final Spinner spM24i05City;

  @NonNull
  public final Spinner spM24i05Ptrlt;

  @NonNull
  public final TextView txtM24i05Title;

  /**
   * Private so that bind is the single way to get an instance, which guarantees each argument was
   * checked for null first.
   */
  private M24i05ActivityContractBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBaseTitleBack, @NonNull Button btnM24i05Cancel,
      @NonNull Button btnM24i05Ok, @NonNull EditText edtM24i05Addr,
      @NonNull EditText edtM24i05Ptrcnm, @NonNull EditText edtM24i05Ptrtel,
      @NonNull EditText edtM24i05Tel, @NonNull RelativeLayout rlM24i05Title,
      @NonNull Spinner spM24i05City, @NonNull Spinner spM24i05Ptrlt,
      @NonNull TextView txtM24i05Title) {
    this.rootView = rootView;
    this.btnBaseTitleBack = btnBaseTitleBack;
    this.btnM24i05Cancel = btnM24i05Cancel;
    this.btnM24i05Ok = btnM24i05Ok;
    this.edtM24i05Addr = edtM24i05Addr;
    this.edtM24i05Ptrcnm = edtM24i05Ptrcnm;
    this.edtM24i05Ptrtel = edtM24i05Ptrtel;
    this.edtM24i05Tel = edtM24i05Tel;
    this.rlM24i05Title = rlM24i05Title;
    this.spM24i05City = spM24i05City;
    this.spM24i05Ptrlt = spM24i05Ptrlt;
    this.txtM24i05Title = txtM24i05Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root's XML layout parameters are therefore not
   * resolved against a container.
   */
  @NonNull
  public static M24i05ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M24i05ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; false keeps the
    // returned view as the layout root that bind needs.
    View root = inflater.inflate(R.layout.m24i05_activity_contract, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation means a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree the caller inflated elsewhere; lookup order decides which id is reported
   * when several views are missing.
   */
  @NonNull
  public static M24i05ActivityContractBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so a break leaves the failing id behind. For example, if
    // sp_m24i05_city is absent, eight earlier lookups succeed and the exception names
    // sp_m24i05_city.
    missingId: {
      id = R.id.btn_base_title_back;
      Button btnBaseTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseTitleBack == null) {
        break missingId;
      }

      id = R.id.btn_m24i05_cancel;
      Button btnM24i05Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM24i05Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m24i05_ok;
      Button btnM24i05Ok = ViewBindings.findChildViewById(rootView, id);
      if (btnM24i05Ok == null) {
        break missingId;
      }

      id = R.id.edt_m24i05_addr;
      EditText edtM24i05Addr = ViewBindings.findChildViewById(rootView, id);
      if (edtM24i05Addr == null) {
        break missingId;
      }

      id = R.id.edt_m24i05_ptrcnm;
      EditText edtM24i05Ptrcnm = ViewBindings.findChildViewById(rootView, id);
      if (edtM24i05Ptrcnm == null) {
        break missingId;
      }

      id = R.id.edt_m24i05_ptrtel;
      EditText edtM24i05Ptrtel = ViewBindings.findChildViewById(rootView, id);
      if (edtM24i05Ptrtel == null) {
        break missingId;
      }

      id = R.id.edt_m24i05_tel;
      EditText edtM24i05Tel = ViewBindings.findChildViewById(rootView, id);
      if (edtM24i05Tel == null) {
        break missingId;
      }

      id = R.id.rl_m24i05_title;
      RelativeLayout rlM24i05Title = ViewBindings.findChildViewById(rootView, id);
      if (rlM24i05Title == null) {
        break missingId;
      }

      id = R.id.sp_m24i05_city;
      Spinner spM24i05City = ViewBindings.findChildViewById(rootView, id);
      if (spM24i05City == null) {
        break missingId;
      }

      id = R.id.sp_m24i05_ptrlt;
      Spinner spM24i05Ptrlt = ViewBindings.findChildViewById(rootView, id);
      if (spM24i05Ptrlt == null) {
        break missingId;
      }

      id = R.id.txt_m24i05_title;
      TextView txtM24i05Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i05Title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found their views; the root is cast to
      // RelativeLayout here.
      return new M24i05ActivityContractBinding((RelativeLayout) rootView, btnBaseTitleBack,
          btnM24i05Cancel, btnM24i05Ok, edtM24i05Addr, edtM24i05Ptrcnm, edtM24i05Ptrtel,
          edtM24i05Tel, rlM24i05Title, spM24i05City, spM24i05Ptrlt, txtM24i05Title);
    }
    // Converts the numeric id into its resource name so the exception text identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
