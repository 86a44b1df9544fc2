/*
 * Gives typed access to the views of layout m04i25_dialog_w246_vedio_con_pat_data: EditTexts,
 * LinearLayouts, RadioButtons, Spinners and TextViews under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind resolves each required id under the given root and passes the views
 * to the private constructor, so a binding object exists only when all eighteen views were found.
 * Every field is final, so once built the binding always points at the same views as its root.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this class.
 */
public final class M04i25DialogW246VedioConPatDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtM04i25PaDlaAddress01;

  @NonNull
  public final EditText edtM04i25PaDlaAddress02;

  @NonNull
  public final EditText edtM04i25PaDlaAddress03;

  @NonNull
  public final EditText edtM04i25PaDlaAddress04;

  @NonNull
  public final EditText edtM04i25PaDlaAddress05;

  @NonNull
  public final EditText edtM04i25PaDlaAddress06;

  @NonNull
  public final EditText edtM04i25PaDlaPhone;

  @NonNull
  public final LinearLayout llM04i25PaDlaAddress;

  @NonNull
  public final LinearLayout llM04i25PaDlaErrmsg;

  @NonNull
  public final LinearLayout llM04i25PaDlaTel;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final Spinner spM04i25PaDlaCity;

  @NonNull
  public final Spinner spM04i25PaDlaZip;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt101;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txtM04i25PaDlaErrmsg;

  /**
   * Private, so bind is the only way to create an instance; bind has already checked each argument
   * for null before calling here.
   */
  private M04i25DialogW246VedioConPatDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtM04i25PaDlaAddress01, @NonNull EditText edtM04i25PaDlaAddress02,
      @NonNull EditText edtM04i25PaDlaAddress03, @NonNull EditText edtM04i25PaDlaAddress04,
      @NonNull EditText edtM04i25PaDlaAddress05, @NonNull EditText edtM04i25PaDlaAddress06,
      @NonNull EditText edtM04i25PaDlaPhone, @NonNull LinearLayout llM04i25PaDlaAddress,
      @NonNull LinearLayout llM04i25PaDlaErrmsg, @NonNull LinearLayout llM04i25PaDlaTel,
      @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2,
      @NonNull Spinner spM04i25PaDlaCity, @NonNull Spinner spM04i25PaDlaZip, @NonNull TextView txt10,
      @NonNull TextView txt101, @NonNull TextView txt8, @NonNull TextView txtM04i25PaDlaErrmsg) {
    this.rootView = rootView;
    this.edtM04i25PaDlaAddress01 = edtM04i25PaDlaAddress01;
    this.edtM04i25PaDlaAddress02 = edtM04i25PaDlaAddress02;
    this.edtM04i25PaDlaAddress03 = edtM04i25PaDlaAddress03;
    this.edtM04i25PaDlaAddress04 = edtM04i25PaDlaAddress04;
    this.edtM04i25PaDlaAddress05 = edtM04i25PaDlaAddress05;
    this.edtM04i25PaDlaAddress06 = edtM04i25PaDlaAddress06;
    this.edtM04i25PaDlaPhone = edtM04i25PaDlaPhone;
    this.llM04i25PaDlaAddress = llM04i25PaDlaAddress;
    this.llM04i25PaDlaErrmsg = llM04i25PaDlaErrmsg;
    this.llM04i25PaDlaTel = llM04i25PaDlaTel;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.spM04i25PaDlaCity = spM04i25PaDlaCity;
    this.spM04i25PaDlaZip = spM04i25PaDlaZip;
    this.txt10 = txt10;
    this.txt101 = txt101;
    this.txt8 = txt8;
    this.txtM04i25PaDlaErrmsg = txtM04i25PaDlaErrmsg;
  }

  /**
   * Returns the same root object that bind received, so it can be handed to a dialog or container
   * as the content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to turn the root's layout_ attributes into
   * LayoutParams; use the three-argument overload when those attributes matter.
   */
  @NonNull
  public static M04i25DialogW246VedioConPatDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets suitable LayoutParams. Attaching is done
   * here with addView instead of by the inflater, so root stays the inflated view rather than the
   * parent, which is what bind needs. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static M04i25DialogW246VedioConPatDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m04i25_dialog_w246_vedio_con_pat_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order inside the labeled block. The
   * first lookup that returns null breaks out, and the code after the block reports that id.
   * rootView must be a ConstraintLayout, or the cast in the final return throws ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static M04i25DialogW246VedioConPatDataBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that id names the view that failed. For example,
      // if address_01 and address_02 are found but address_03 is not, id still holds
      // R.id.edt_m04i25_pa_dla__address_03 when the block is left, and only that view is reported
      // even if later ones are missing too.
      id = R.id.edt_m04i25_pa_dla__address_01;
      EditText edtM04i25PaDlaAddress01 = ViewBindings.findChildViewById(rootView, id);
      if (edtM04i25PaDlaAddress01 == null) {
        break missingId;
      }

      id = R.id.edt_m04i25_pa_dla__address_02;
      EditText edtM04i25PaDlaAddress02 = ViewBindings.findChildViewById(rootView, id);
      if (edtM04i25PaDlaAddress02 == null) {
        break missingId;
      }

      id = R.id.edt_m04i25_pa_dla__address_03;
      EditText edtM04i25PaDlaAddress03 = ViewBindings.findChildViewById(rootView, id);
      if (edtM04i25PaDlaAddress03 == null) {
        break missingId;
      }

      id = R.id.edt_m04i25_pa_dla__address_04;
      EditText edtM04i25PaDlaAddress04 = ViewBindings.findChildViewById(rootView, id);
      if (edtM04i25PaDlaAddress04 == null) {
        break missingId;
      }

      id = R.id.edt_m04i25_pa_dla__address_05;
      EditText edtM04i25PaDlaAddress05 = ViewBindings.findChildViewById(rootView, id);
      if (edtM04i25PaDlaAddress05 == null) {
        break missingId;
      }

      id = R.id.edt_m04i25_pa_dla__address_06;
      EditText edtM04i25PaDlaAddress06 = ViewBindings.findChildViewById(rootView, id);
      if (edtM04i25PaDlaAddress06 == null) {
        break missingId;
      }

      id = R.id.edt_m04i25_pa_dla__phone;
      EditText edtM04i25PaDlaPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtM04i25PaDlaPhone == null) {
        break missingId;
      }

      id = R.id.ll_m04i25_pa_dla__address;
      LinearLayout llM04i25PaDlaAddress = ViewBindings.findChildViewById(rootView, id);
      if (llM04i25PaDlaAddress == null) {
        break missingId;
      }

      id = R.id.ll_m04i25_pa_dla__errmsg;
      LinearLayout llM04i25PaDlaErrmsg = ViewBindings.findChildViewById(rootView, id);
      if (llM04i25PaDlaErrmsg == null) {
        break missingId;
      }

      id = R.id.ll_m04i25_pa_dla__tel;
      LinearLayout llM04i25PaDlaTel = ViewBindings.findChildViewById(rootView, id);
      if (llM04i25PaDlaTel == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.sp_m04i25_pa_dla__city;
      Spinner spM04i25PaDlaCity = ViewBindings.findChildViewById(rootView, id);
      if (spM04i25PaDlaCity == null) {
        break missingId;
      }

      id = R.id.sp_m04i25_pa_dla__zip;
      Spinner spM04i25PaDlaZip = ViewBindings.findChildViewById(rootView, id);
      if (spM04i25PaDlaZip == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt101;
      TextView txt101 = ViewBindings.findChildViewById(rootView, id);
      if (txt101 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt_m04i25_pa_dla__errmsg;
      TextView txtM04i25PaDlaErrmsg = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i25PaDlaErrmsg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      return new M04i25DialogW246VedioConPatDataBinding((ConstraintLayout) rootView,
          edtM04i25PaDlaAddress01, edtM04i25PaDlaAddress02, edtM04i25PaDlaAddress03,
          edtM04i25PaDlaAddress04, edtM04i25PaDlaAddress05, edtM04i25PaDlaAddress06,
          edtM04i25PaDlaPhone, llM04i25PaDlaAddress, llM04i25PaDlaErrmsg, llM04i25PaDlaTel,
          radioButton, radioButton2, spM04i25PaDlaCity, spM04i25PaDlaZip, txt10, txt101, txt8,
          txtM04i25PaDlaErrmsg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when bind is called, instead of
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
