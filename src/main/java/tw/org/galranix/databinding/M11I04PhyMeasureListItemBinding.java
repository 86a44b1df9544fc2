/*
 * Wraps the row layout R.layout.m11_i04_phy_measure_list_item in a typed holder for its
 * LinearLayout root and forty-two child views. These are fourteen LinearLayouts, fourteen txt
 * TextViews and fourteen value TextViews. Rows are created through inflate, which ends in bind, or
 * by passing an existing row view to bind directly. bind resolves every child in the same order as
 * the fields and either returns a fully populated holder or throws, naming the first id that was
 * absent. The holder only stores references; it never sets text, visibility or listeners on the
 * views.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

/**
 * Immutable after construction: every field is final and assigned once from bind's results, so one
 * instance stays tied to the single row view it was bound to.
 */
public final class M11I04PhyMeasureListItemBinding implements ViewBinding {
  /**
   * Row root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of fourteen LinearLayout fields, each bound in bind to an id beginning with layout_,
   * with the id's case kept as written in the layout (layout_BH here).
   */
  @NonNull
  public final LinearLayout layoutBH;

  @NonNull
  public final LinearLayout layoutBMI;

  @NonNull
  public final LinearLayout layoutDbp;

  @NonNull
  public final LinearLayout layoutDrink;

  @NonNull
  public final LinearLayout layoutOxygen;

  @NonNull
  public final LinearLayout layoutPee;

  @NonNull
  public final LinearLayout layoutPulse;

  @NonNull
  public final LinearLayout layoutSbp;

  @NonNull
  public final LinearLayout layoutSugarAC;

  @NonNull
  public final LinearLayout layoutSugarPC;

  /**
   * Bound to R.id.layout_Suger and resolved separately from layoutSugarAC and layoutSugarPC, so
   * all three ids must exist in the row layout.
   */
  @NonNull
  public final LinearLayout layoutSuger;

  @NonNull
  public final LinearLayout layoutTemperature;

  @NonNull
  public final LinearLayout layoutWaistline;

  @NonNull
  public final LinearLayout layoutWeight;

  /**
   * First of fourteen txtPhy TextViews, each bound to an id identical to its field name, unlike
   * the layout_ fields.
   */
  @NonNull
  public final TextView txtPhyBH;

  @NonNull
  public final TextView txtPhyBMI;

  @NonNull
  public final TextView txtPhyBloodOxygen;

  @NonNull
  public final TextView txtPhyBloodSuger;

  @NonNull
  public final TextView txtPhyDbp;

  @NonNull
  public final TextView txtPhyDrink;

  @NonNull
  public final TextView txtPhyPee;

  @NonNull
  public final TextView txtPhyPulse;

  @NonNull
  public final TextView txtPhySbp;

  @NonNull
  public final TextView txtPhySugarAC;

  @NonNull
  public final TextView txtPhySugarPC;

  @NonNull
  public final TextView txtPhyTemperature;

  @NonNull
  public final TextView txtPhyWaistline;

  @NonNull
  public final TextView txtPhyWeight;

  /**
   * First of fourteen value TextViews; the ids match the field names exactly.
   */
  @NonNull
  public final TextView valuePhyBH;

  @NonNull
  public final TextView valuePhyBMI;

  @NonNull
  public final TextView valuePhyBloodOxygen;

  @NonNull
  public final TextView valuePhyBloodSuger;

  @NonNull
  public final TextView valuePhyDbp;

  @NonNull
  public final TextView valuePhyDrink;

  @NonNull
  public final TextView valuePhyPee;

  @NonNull
  public final TextView valuePhyPulse;

  @NonNull
  public final TextView valuePhySbp;

  @NonNull
  public final TextView valuePhyTemperature;

  @NonNull
  public final TextView valuePhyWaistline;

  @NonNull
  public final TextView valuePhyWeight;

  /**
   * Bound to R.id.valueSugarAC, without the Phy part most value ids carry, and looked up in bind
   * just after valuePhyWeight.
   */
  @NonNull
  public final TextView valueSugarAC;

  @NonNull
  public final TextView valueSugarPC;

  /**
   * Private, so every instance comes from bind, which passes each argument only after its null
   * check; the order of parameters must match the argument order in bind's return statement.
   */
  private M11I04PhyMeasureListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBH, @NonNull LinearLayout layoutBMI,
      @NonNull LinearLayout layoutDbp, @NonNull LinearLayout layoutDrink,
      @NonNull LinearLayout layoutOxygen, @NonNull LinearLayout layoutPee,
      @NonNull LinearLayout layoutPulse, @NonNull LinearLayout layoutSbp,
      @NonNull LinearLayout layoutSugarAC, @NonNull LinearLayout layoutSugarPC,
      @NonNull LinearLayout layoutSuger, @NonNull LinearLayout layoutTemperature,
      @NonNull LinearLayout layoutWaistline, @NonNull LinearLayout layoutWeight,
      @NonNull TextView txtPhyBH, @NonNull TextView txtPhyBMI,
      @NonNull TextView txtPhyBloodOxygen, @NonNull TextView txtPhyBloodSuger,
      @NonNull TextView txtPhyDbp, @NonNull TextView txtPhyDrink, @NonNull TextView txtPhyPee,
      @NonNull TextView txtPhyPulse, @NonNull TextView txtPhySbp, @NonNull TextView txtPhySugarAC,
      @NonNull TextView txtPhySugarPC, @NonNull TextView txtPhyTemperature,
      @NonNull TextView txtPhyWaistline, @NonNull TextView txtPhyWeight,
      @NonNull TextView valuePhyBH, @NonNull TextView valuePhyBMI,
      @NonNull TextView valuePhyBloodOxygen, @NonNull TextView valuePhyBloodSuger,
      @NonNull TextView valuePhyDbp, @NonNull TextView valuePhyDrink,
      @NonNull TextView valuePhyPee, @NonNull TextView valuePhyPulse,
      @NonNull TextView valuePhySbp, @NonNull TextView valuePhyTemperature,
      @NonNull TextView valuePhyWaistline, @NonNull TextView valuePhyWeight,
      @NonNull TextView valueSugarAC, @NonNull TextView valueSugarPC) {
    this.rootView = rootView;
    this.layoutBH = layoutBH;
    this.layoutBMI = layoutBMI;
    this.layoutDbp = layoutDbp;
    this.layoutDrink = layoutDrink;
    this.layoutOxygen = layoutOxygen;
    this.layoutPee = layoutPee;
    this.layoutPulse = layoutPulse;
    this.layoutSbp = layoutSbp;
    this.layoutSugarAC = layoutSugarAC;
    this.layoutSugarPC = layoutSugarPC;
    this.layoutSuger = layoutSuger;
    this.layoutTemperature = layoutTemperature;
    this.layoutWaistline = layoutWaistline;
    this.layoutWeight = layoutWeight;
    this.txtPhyBH = txtPhyBH;
    this.txtPhyBMI = txtPhyBMI;
    this.txtPhyBloodOxygen = txtPhyBloodOxygen;
    this.txtPhyBloodSuger = txtPhyBloodSuger;
    this.txtPhyDbp = txtPhyDbp;
    this.txtPhyDrink = txtPhyDrink;
    this.txtPhyPee = txtPhyPee;
    this.txtPhyPulse = txtPhyPulse;
    this.txtPhySbp = txtPhySbp;
    this.txtPhySugarAC = txtPhySugarAC;
    this.txtPhySugarPC = txtPhySugarPC;
    this.txtPhyTemperature = txtPhyTemperature;
    this.txtPhyWaistline = txtPhyWaistline;
    this.txtPhyWeight = txtPhyWeight;
    this.valuePhyBH = valuePhyBH;
    this.valuePhyBMI = valuePhyBMI;
    this.valuePhyBloodOxygen = valuePhyBloodOxygen;
    this.valuePhyBloodSuger = valuePhyBloodSuger;
    this.valuePhyDbp = valuePhyDbp;
    this.valuePhyDrink = valuePhyDrink;
    this.valuePhyPee = valuePhyPee;
    this.valuePhyPulse = valuePhyPulse;
    this.valuePhySbp = valuePhySbp;
    this.valuePhyTemperature = valuePhyTemperature;
    this.valuePhyWaistline = valuePhyWaistline;
    this.valuePhyWeight = valuePhyWeight;
    this.valueSugarAC = valueSugarAC;
    this.valueSugarPC = valueSugarPC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static M11I04PhyMeasureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller is responsible for adding the
    // row to a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I04PhyMeasureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so that bind always receives
    // the row root itself and not the parent.
    View root = inflater.inflate(R.layout.m11_i04_phy_measure_list_item, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which therefore needs a non-null parent or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I04PhyMeasureListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block with id still set to the failing resource id;
    // only a complete pass reaches the return inside it.
    missingId: {
      // Lookups run in field order: the layout_ ids first, then the txtPhy ids, then the value
      // ids. For example, if both layout_Pee and txtPhyBH were absent, the error would name
      // layout_pee, because it is checked first.
      id = R.id.layout_BH;
      LinearLayout layoutBH = ViewBindings.findChildViewById(rootView, id);
      if (layoutBH == null) {
        break missingId;
      }

      id = R.id.layout_BMI;
      LinearLayout layoutBMI = ViewBindings.findChildViewById(rootView, id);
      if (layoutBMI == null) {
        break missingId;
      }

      id = R.id.layout_Dbp;
      LinearLayout layoutDbp = ViewBindings.findChildViewById(rootView, id);
      if (layoutDbp == null) {
        break missingId;
      }

      // The id here is the lower-case R.id.layout_drink, while the field is layoutDrink; renaming
      // the id in the layout also requires this line to change.
      id = R.id.layout_drink;
      LinearLayout layoutDrink = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrink == null) {
        break missingId;
      }

      id = R.id.layout_Oxygen;
      LinearLayout layoutOxygen = ViewBindings.findChildViewById(rootView, id);
      if (layoutOxygen == null) {
        break missingId;
      }

      id = R.id.layout_pee;
      LinearLayout layoutPee = ViewBindings.findChildViewById(rootView, id);
      if (layoutPee == null) {
        break missingId;
      }

      id = R.id.layout_Pulse;
      LinearLayout layoutPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutPulse == null) {
        break missingId;
      }

      id = R.id.layout_Sbp;
      LinearLayout layoutSbp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSbp == null) {
        break missingId;
      }

      id = R.id.layout_SugarAC;
      LinearLayout layoutSugarAC = ViewBindings.findChildViewById(rootView, id);
      if (layoutSugarAC == null) {
        break missingId;
      }

      id = R.id.layout_SugarPC;
      LinearLayout layoutSugarPC = ViewBindings.findChildViewById(rootView, id);
      if (layoutSugarPC == null) {
        break missingId;
      }

      id = R.id.layout_Suger;
      LinearLayout layoutSuger = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuger == null) {
        break missingId;
      }

      id = R.id.layout_Temperature;
      LinearLayout layoutTemperature = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperature == null) {
        break missingId;
      }

      id = R.id.layout_waistline;
      LinearLayout layoutWaistline = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaistline == null) {
        break missingId;
      }

      id = R.id.layout_Weight;
      LinearLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      // Layout lookups are finished at this point; from here on each id has the same spelling as
      // its field.
      id = R.id.txtPhyBH;
      TextView txtPhyBH = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyBH == null) {
        break missingId;
      }

      id = R.id.txtPhyBMI;
      TextView txtPhyBMI = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyBMI == null) {
        break missingId;
      }

      id = R.id.txtPhyBloodOxygen;
      TextView txtPhyBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyBloodOxygen == null) {
        break missingId;
      }

      id = R.id.txtPhyBloodSuger;
      TextView txtPhyBloodSuger = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyBloodSuger == null) {
        break missingId;
      }

      id = R.id.txtPhyDbp;
      TextView txtPhyDbp = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyDbp == null) {
        break missingId;
      }

      id = R.id.txtPhyDrink;
      TextView txtPhyDrink = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyDrink == null) {
        break missingId;
      }

      id = R.id.txtPhyPee;
      TextView txtPhyPee = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyPee == null) {
        break missingId;
      }

      id = R.id.txtPhyPulse;
      TextView txtPhyPulse = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyPulse == null) {
        break missingId;
      }

      id = R.id.txtPhySbp;
      TextView txtPhySbp = ViewBindings.findChildViewById(rootView, id);
      if (txtPhySbp == null) {
        break missingId;
      }

      id = R.id.txtPhySugarAC;
      TextView txtPhySugarAC = ViewBindings.findChildViewById(rootView, id);
      if (txtPhySugarAC == null) {
        break missingId;
      }

      id = R.id.txtPhySugarPC;
      TextView txtPhySugarPC = ViewBindings.findChildViewById(rootView, id);
      if (txtPhySugarPC == null) {
        break missingId;
      }

      id = R.id.txtPhyTemperature;
      TextView txtPhyTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyTemperature == null) {
        break missingId;
      }

      id = R.id.txtPhyWaistline;
      TextView txtPhyWaistline = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyWaistline == null) {
        break missingId;
      }

      id = R.id.txtPhyWeight;
      TextView txtPhyWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyWeight == null) {
        break missingId;
      }

      // The value TextViews are checked last, so a row missing only one value id still passes all
      // twenty-eight earlier checks before failing here.
      id = R.id.valuePhyBH;
      TextView valuePhyBH = ViewBindings.findChildViewById(rootView, id);
      if (valuePhyBH == null) {
        break missingId;
      }

      id = R.id.valuePhyBMI;
      TextView valuePhyBMI = ViewBindings.findChildViewById(rootView, id);
      if (valuePhyBMI == null) {
        break missingId;
      }

      id = R.id.valuePhyBloodOxygen;
      TextView valuePhyBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (valuePhyBloodOxygen == null) {
        break missingId;
      }

      id = R.id.valuePhyBloodSuger;
      TextView valuePhyBloodSuger = ViewBindings.findChildViewById(rootView, id);
      if (valuePhyBloodSuger == null) {
        break missingId;
      }

      id = R.id.valuePhyDbp;
      TextView valuePhyDbp = ViewBindings.findChildViewById(rootView, id);
      if (valuePhyDbp == null) {
        break missingId;
      }

      id = R.id.valuePhyDrink;
      TextView valuePhyDrink = ViewBindings.findChildViewById(rootView, id);
      if (valuePhyDrink == null) {
        break missingId;
      }

      id = R.id.valuePhyPee;
      TextView valuePhyPee = ViewBindings.findChildViewById(rootView, id);
      if (valuePhyPee == null) {
        break missingId;
      }

      id = R.id.valuePhyPulse;
      TextView valuePhyPulse = ViewBindings.findChildViewById(rootView, id);
      if (valuePhyPulse == null) {
        break missingId;
      }

      id = R.id.valuePhySbp;
      TextView valuePhySbp = ViewBindings.findChildViewById(rootView, id);
      if (valuePhySbp == null) {
        break missingId;
      }

      id = R.id.valuePhyTemperature;
      TextView valuePhyTemperature = ViewBindings.findChildViewById(rootView, id);
      if (valuePhyTemperature == null) {
        break missingId;
      }

      id = R.id.valuePhyWaistline;
      TextView valuePhyWaistline = ViewBindings.findChildViewById(rootView, id);
      if (valuePhyWaistline == null) {
        break missingId;
      }

      id = R.id.valuePhyWeight;
      TextView valuePhyWeight = ViewBindings.findChildViewById(rootView, id);
      if (valuePhyWeight == null) {
        break missingId;
      }

      id = R.id.valueSugarAC;
      TextView valueSugarAC = ViewBindings.findChildViewById(rootView, id);
      if (valueSugarAC == null) {
        break missingId;
      }

      // Final check; getting past it means all forty-two children were found.
      id = R.id.valueSugarPC;
      TextView valueSugarPC = ViewBindings.findChildViewById(rootView, id);
      if (valueSugarPC == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; another root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new M11I04PhyMeasureListItemBinding((LinearLayout) rootView, layoutBH, layoutBMI,
          layoutDbp, layoutDrink, layoutOxygen, layoutPee, layoutPulse, layoutSbp, layoutSugarAC,
          layoutSugarPC, layoutSuger, layoutTemperature, layoutWaistline, layoutWeight, txtPhyBH,
          txtPhyBMI, txtPhyBloodOxygen, txtPhyBloodSuger, txtPhyDbp, txtPhyDrink, txtPhyPee,
          txtPhyPulse, txtPhySbp, txtPhySugarAC, txtPhySugarPC, txtPhyTemperature,
          txtPhyWaistline, txtPhyWeight, valuePhyBH, valuePhyBMI, valuePhyBloodOxygen,
          valuePhyBloodSuger, valuePhyDbp, valuePhyDrink, valuePhyPee, valuePhyPulse, valuePhySbp,
          valuePhyTemperature, valuePhyWaistline, valuePhyWeight, valueSugarAC, valueSugarPC);
    }
    // Converts the integer id left by the break into its resource name, e.g. a missing
    // R.id.valuePhyPulse is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not a checked exception, so a row layout that lacks a required
    // id fails at bind time rather than returning a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
