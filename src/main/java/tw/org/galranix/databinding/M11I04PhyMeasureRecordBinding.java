/*
 * Binds the views of the m11_i04_phy_measure_record layout to typed fields. inflate turns the
 * layout into a view tree that is not yet attached, optionally adds it to a parent, and hands it
 * to bind. bind looks up each required child by id and passes them all to the private constructor.
 * The root is itself the LinearLayout exposed as ScrollView1. The other nine fields are child
 * views, among them a LineChart, a ListView and two SingleLineTextView widgets. If the layout
 * lacks any required id, bind throws rather than returning a partly filled binding.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import tw.org.galranix.R;
import tw.org.galranix.util.model.SingleLineTextView;

public final class M11I04PhyMeasureRecordBinding implements ViewBinding {
  /**
   * Same object as ScrollView1, because bind passes the root view for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ScrollView1;

  @NonNull
  public final Button btnM11I0402Back;

  @NonNull
  public final Button btnM11i0402InspectionPrompt;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ListView lstM11i0402;

  @NonNull
  public final CheckedTextView onlyValue;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM11i0402Title;

  @NonNull
  public final SingleLineTextView txtPhyHospital;

  @NonNull
  public final SingleLineTextView txtPhyValue;

  /**
   * Private, so bind is the only caller, and it runs only after every argument has been checked
   * for null.
   */
  private M11I04PhyMeasureRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ScrollView1, @NonNull Button btnM11I0402Back,
      @NonNull Button btnM11i0402InspectionPrompt, @NonNull LineChart lineChart,
      @NonNull ListView lstM11i0402, @NonNull CheckedTextView onlyValue,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtM11i0402Title,
      @NonNull SingleLineTextView txtPhyHospital, @NonNull SingleLineTextView txtPhyValue) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnM11I0402Back = btnM11I0402Back;
    this.btnM11i0402InspectionPrompt = btnM11i0402InspectionPrompt;
    this.lineChart = lineChart;
    this.lstM11i0402 = lstM11i0402;
    this.onlyValue = onlyValue;
    this.relativeLayout1 = relativeLayout1;
    this.txtM11i0402Title = txtM11i0402Title;
    this.txtPhyHospital = txtPhyHospital;
    this.txtPhyValue = txtPhyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I04PhyMeasureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I04PhyMeasureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, which is the view bind needs. Attaching is then done by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.m11_i04_phy_measure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I04PhyMeasureRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    LinearLayout ScrollView1 = (LinearLayout) rootView;

    int id;
    // Lookups run in a fixed order and id always holds the one just tried. If line_chart and
    // txt_phy_value are both absent, the break after line_chart leaves id at R.id.line_chart, and
    // only that name is reported.
    missingId: {
      id = R.id.btn_m11_i04_02_back;
      Button btnM11I0402Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11I0402Back == null) {
        break missingId;
      }

      id = R.id.btn_m11i0402_inspectionPrompt;
      Button btnM11i0402InspectionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i0402InspectionPrompt == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lst_m11i0402;
      ListView lstM11i0402 = ViewBindings.findChildViewById(rootView, id);
      if (lstM11i0402 == null) {
        break missingId;
      }

      id = R.id.only_value;
      CheckedTextView onlyValue = ViewBindings.findChildViewById(rootView, id);
      if (onlyValue == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m11i0402_title;
      TextView txtM11i0402Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i0402Title == null) {
        break missingId;
      }

      id = R.id.txt_phy_hospital;
      SingleLineTextView txtPhyHospital = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyHospital == null) {
        break missingId;
      }

      id = R.id.txt_phy_value;
      SingleLineTextView txtPhyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPhyValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new M11I04PhyMeasureRecordBinding((LinearLayout) rootView, ScrollView1,
          btnM11I0402Back, btnM11i0402InspectionPrompt, lineChart, lstM11i0402, onlyValue,
          relativeLayout1, txtM11i0402Title, txtPhyHospital, txtPhyValue);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/line_chart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
