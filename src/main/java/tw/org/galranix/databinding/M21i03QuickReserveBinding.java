/*
 * Binds the views of a reservation-form layout to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.m21i03_quick_reserve and hands its root to bind. bind looks up every required child by
 * id and passes them all to the private constructor. The resulting object only holds references
 * and keeps no other state. If any listed id is absent, no binding object is created at all.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M21i03QuickReserveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommonUserListBack;

  @NonNull
  public final Button btnM21i03Family;

  @NonNull
  public final Button btnM21i03Reserve;

  @NonNull
  public final CheckBox chkBoxFiveDays;

  @NonNull
  public final EditText edtM2103Idnumber;

  @NonNull
  public final EditText edtM21i03Birthday;

  @NonNull
  public final EditText edtM21i03ResDate;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final Spinner spnIdType;

  /**
   * A RelativeLayout located inside the root by id, separate from the rootView field; like every
   * field it is non-null once the constructor has run.
   */
  @NonNull
  public final RelativeLayout tbM21i03;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtCommonUserListTitle;

  @NonNull
  public final TextView txtM21i03Applynote;

  /**
   * Private so the only way to get an instance is through bind, which has already checked each
   * argument for null before calling here.
   */
  private M21i03QuickReserveBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommonUserListBack, @NonNull Button btnM21i03Family,
      @NonNull Button btnM21i03Reserve, @NonNull CheckBox chkBoxFiveDays,
      @NonNull EditText edtM2103Idnumber, @NonNull EditText edtM21i03Birthday,
      @NonNull EditText edtM21i03ResDate, @NonNull EditText edtName, @NonNull EditText edtTel,
      @NonNull Spinner spnIdType, @NonNull RelativeLayout tbM21i03, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView txtCommonUserListTitle, @NonNull TextView txtM21i03Applynote) {
    this.rootView = rootView;
    this.btnCommonUserListBack = btnCommonUserListBack;
    this.btnM21i03Family = btnM21i03Family;
    this.btnM21i03Reserve = btnM21i03Reserve;
    this.chkBoxFiveDays = chkBoxFiveDays;
    this.edtM2103Idnumber = edtM2103Idnumber;
    this.edtM21i03Birthday = edtM21i03Birthday;
    this.edtM21i03ResDate = edtM21i03ResDate;
    this.edtName = edtName;
    this.edtTel = edtTel;
    this.spnIdType = spnIdType;
    this.tbM21i03 = tbM21i03;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.txtCommonUserListTitle = txtCommonUserListTitle;
    this.txtM21i03Applynote = txtM21i03Applynote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already typed as RelativeLayout, so callers
    // can attach or add it without a cast.
    return rootView;
  }

  @NonNull
  public static M21i03QuickReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from XML are not resolved against
    // any container and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M21i03QuickReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so the inflater returns the layout's own root rather than
    // the parent; the parent, when given, only supplies matching layout parameters.
    View root = inflater.inflate(R.layout.m21i03_quick_reserve, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; with attachToParent true the parent must be
      // non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M21i03QuickReserveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id, so if several views are
      // missing only the first in this sequence is reported.
      id = R.id.btn_common_user_list_back;
      Button btnCommonUserListBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonUserListBack == null) {
        break missingId;
      }

      id = R.id.btn_m21i03_family;
      Button btnM21i03Family = ViewBindings.findChildViewById(rootView, id);
      if (btnM21i03Family == null) {
        break missingId;
      }

      id = R.id.btn_m21i03_reserve;
      Button btnM21i03Reserve = ViewBindings.findChildViewById(rootView, id);
      if (btnM21i03Reserve == null) {
        break missingId;
      }

      id = R.id.chkBoxFiveDays;
      CheckBox chkBoxFiveDays = ViewBindings.findChildViewById(rootView, id);
      if (chkBoxFiveDays == null) {
        break missingId;
      }

      id = R.id.edt_m2103_idnumber;
      EditText edtM2103Idnumber = ViewBindings.findChildViewById(rootView, id);
      if (edtM2103Idnumber == null) {
        break missingId;
      }

      id = R.id.edt_m21i03_birthday;
      EditText edtM21i03Birthday = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i03Birthday == null) {
        break missingId;
      }

      id = R.id.edt_m21i03_res_date;
      EditText edtM21i03ResDate = ViewBindings.findChildViewById(rootView, id);
      if (edtM21i03ResDate == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtTel;
      EditText edtTel = ViewBindings.findChildViewById(rootView, id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.spnIdType;
      Spinner spnIdType = ViewBindings.findChildViewById(rootView, id);
      if (spnIdType == null) {
        break missingId;
      }

      id = R.id.tb_m21i03;
      RelativeLayout tbM21i03 = ViewBindings.findChildViewById(rootView, id);
      if (tbM21i03 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txt_common_user_list_title;
      TextView txtCommonUserListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonUserListTitle == null) {
        break missingId;
      }

      id = R.id.txt_m21i03_applynote;
      TextView txtM21i03Applynote = ViewBindings.findChildViewById(rootView, id);
      if (txtM21i03Applynote == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a root that is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-view exception.
      return new M21i03QuickReserveBinding((RelativeLayout) rootView, btnCommonUserListBack,
          btnM21i03Family, btnM21i03Reserve, chkBoxFiveDays, edtM2103Idnumber, edtM21i03Birthday,
          edtM21i03ResDate, edtName, edtTel, spnIdType, tbM21i03, textView10, textView11, textView12,
          textView7, textView8, textView9, txtCommonUserListTitle, txtM21i03Applynote);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, for example ending in id/edtName when that lookup failed, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
