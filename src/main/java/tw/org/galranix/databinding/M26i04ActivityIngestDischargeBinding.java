/*
 * Binds the ingest and discharge layout to typed view references. inflate builds the tree from
 * R.layout.m26i04_activity_ingest_discharge and passes it to bind, which finds two buttons, eight
 * EditText fields and the included header by id. bind returns a fully populated binding or throws,
 * naming the first absent id, so no field is ever left null.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M26i04ActivityIngestDischargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM26i04Cancel;

  @NonNull
  public final Button btnM26i04Send;

  /**
   * There are three In fields and five Out fields. bind checks the In ones before the Out ones,
   * which decides which missing id gets reported when several are absent.
   */
  @NonNull
  public final EditText edtM26i04InFood;

  @NonNull
  public final EditText edtM26i04InMilk;

  @NonNull
  public final EditText edtM26i04InWater;

  @NonNull
  public final EditText edtM26i04OutOther;

  @NonNull
  public final EditText edtM26i04OutStool;

  @NonNull
  public final EditText edtM26i04OutUrine;

  @NonNull
  public final EditText edtM26i04OutUristool;

  @NonNull
  public final EditText edtM26i04OutVomit;

  /**
   * The header's views are reached through this nested binding, built from the view under
   * R.id.inc_bar_header.
   */
  @NonNull
  public final IncBarHeaderBinding incBarHeader;

  /**
   * The constructor is reached only from bind, after every lookup has succeeded, so all arguments
   * are non-null.
   */
  private M26i04ActivityIngestDischargeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM26i04Cancel, @NonNull Button btnM26i04Send,
      @NonNull EditText edtM26i04InFood, @NonNull EditText edtM26i04InMilk,
      @NonNull EditText edtM26i04InWater, @NonNull EditText edtM26i04OutOther,
      @NonNull EditText edtM26i04OutStool, @NonNull EditText edtM26i04OutUrine,
      @NonNull EditText edtM26i04OutUristool, @NonNull EditText edtM26i04OutVomit,
      @NonNull IncBarHeaderBinding incBarHeader) {
    this.rootView = rootView;
    this.btnM26i04Cancel = btnM26i04Cancel;
    this.btnM26i04Send = btnM26i04Send;
    this.edtM26i04InFood = edtM26i04InFood;
    this.edtM26i04InMilk = edtM26i04InMilk;
    this.edtM26i04InWater = edtM26i04InWater;
    this.edtM26i04OutOther = edtM26i04OutOther;
    this.edtM26i04OutStool = edtM26i04OutStool;
    this.edtM26i04OutUrine = edtM26i04OutUrine;
    this.edtM26i04OutUristool = edtM26i04OutUristool;
    this.edtM26i04OutVomit = edtM26i04OutVomit;
    this.incBarHeader = incBarHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M26i04ActivityIngestDischargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static M26i04ActivityIngestDischargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, and parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.m26i04_activity_ingest_discharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M26i04ActivityIngestDischargeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks here to the throw below, carrying the failing id.
    missingId: {
      id = R.id.btn_m26i04_cancel;
      Button btnM26i04Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM26i04Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m26i04_send;
      Button btnM26i04Send = ViewBindings.findChildViewById(rootView, id);
      if (btnM26i04Send == null) {
        break missingId;
      }

      id = R.id.edt_m26i04_in_food;
      EditText edtM26i04InFood = ViewBindings.findChildViewById(rootView, id);
      if (edtM26i04InFood == null) {
        break missingId;
      }

      id = R.id.edt_m26i04_in_milk;
      EditText edtM26i04InMilk = ViewBindings.findChildViewById(rootView, id);
      if (edtM26i04InMilk == null) {
        break missingId;
      }

      id = R.id.edt_m26i04_in_water;
      EditText edtM26i04InWater = ViewBindings.findChildViewById(rootView, id);
      if (edtM26i04InWater == null) {
        break missingId;
      }

      id = R.id.edt_m26i04_out_other;
      EditText edtM26i04OutOther = ViewBindings.findChildViewById(rootView, id);
      if (edtM26i04OutOther == null) {
        break missingId;
      }

      id = R.id.edt_m26i04_out_stool;
      EditText edtM26i04OutStool = ViewBindings.findChildViewById(rootView, id);
      if (edtM26i04OutStool == null) {
        break missingId;
      }

      id = R.id.edt_m26i04_out_urine;
      EditText edtM26i04OutUrine = ViewBindings.findChildViewById(rootView, id);
      if (edtM26i04OutUrine == null) {
        break missingId;
      }

      id = R.id.edt_m26i04_out_uristool;
      EditText edtM26i04OutUristool = ViewBindings.findChildViewById(rootView, id);
      if (edtM26i04OutUristool == null) {
        break missingId;
      }

      id = R.id.edt_m26i04_out_vomit;
      EditText edtM26i04OutVomit = ViewBindings.findChildViewById(rootView, id);
      if (edtM26i04OutVomit == null) {
        break missingId;
      }

      // The header is looked up last, so its absence is reported only when all ten other views
      // exist.
      id = R.id.inc_bar_header;
      View incBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (incBarHeader == null) {
        break missingId;
      }
      IncBarHeaderBinding binding_incBarHeader = IncBarHeaderBinding.bind(incBarHeader);

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new M26i04ActivityIngestDischargeBinding((RelativeLayout) rootView, btnM26i04Cancel,
          btnM26i04Send, edtM26i04InFood, edtM26i04InMilk, edtM26i04InWater, edtM26i04OutOther,
          edtM26i04OutStool, edtM26i04OutUrine, edtM26i04OutUristool, edtM26i04OutVomit,
          binding_incBarHeader);
    }
    // Example: if edt_m26i04_out_stool is missing, six lookups have succeeded and id holds
    // R.id.edt_m26i04_out_stool. The message then ends with a name of the form
    // package:id/edt_m26i04_out_stool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
