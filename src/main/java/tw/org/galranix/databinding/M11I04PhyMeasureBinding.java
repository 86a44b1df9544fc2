/*
 * Wraps the layout R.layout.m11_i04_phy_measure in a typed holder for its root RelativeLayout and
 * thirteen child views. Callers either inflate the layout through one of the inflate overloads,
 * both of which end in bind, or pass an already inflated view straight to bind. bind looks up
 * every child once, in a fixed order. It then either builds the holder through the private
 * constructor or throws, naming the first id it could not find, so any instance that exists has
 * every field set.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.util.model.SingleLineTextView;

public final class M11I04PhyMeasureBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM11I04Back;

  @NonNull
  public final Button btnM11i04Add;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextView lastAdd;

  @NonNull
  public final LinearLayout layoutLastAdd;

  @NonNull
  public final ListView lstM11i04;

  @NonNull
  public final RadioButton radio2week;

  @NonNull
  public final RadioButton radioCustom;

  @NonNull
  public final RadioGroup radioG;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioWeek;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Typed as SingleLineTextView, so the view with id txt_m11i04_title must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException, and the same holds for
   * every other typed field here.
   */
  @NonNull
  public final SingleLineTextView txtM11i04Title;

  /**
   * Private, so the only way to get an instance is bind, which passes a constructor argument only
   * after its null check.
   */
  private M11I04PhyMeasureBinding(@NonNull RelativeLayout rootView, @NonNull Button btnM11I04Back,
      @NonNull Button btnM11i04Add, @NonNull Button btnUpload, @NonNull TextView lastAdd,
      @NonNull LinearLayout layoutLastAdd, @NonNull ListView lstM11i04,
      @NonNull RadioButton radio2week, @NonNull RadioButton radioCustom,
      @NonNull RadioGroup radioG, @NonNull RadioButton radioMonth, @NonNull RadioButton radioWeek,
      @NonNull RelativeLayout relativeLayout1, @NonNull SingleLineTextView txtM11i04Title) {
    this.rootView = rootView;
    this.btnM11I04Back = btnM11I04Back;
    this.btnM11i04Add = btnM11i04Add;
    this.btnUpload = btnUpload;
    this.lastAdd = lastAdd;
    this.layoutLastAdd = layoutLastAdd;
    this.lstM11i04 = lstM11i04;
    this.radio2week = radio2week;
    this.radioCustom = radioCustom;
    this.radioG = radioG;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
    this.relativeLayout1 = relativeLayout1;
    this.txtM11i04Title = txtM11i04Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I04PhyMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I04PhyMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attachment is done by hand below; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.m11_i04_phy_measure, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so in that case parent must be non-null or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I04PhyMeasureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A full pass returns from inside this block, and any break leaves id holding the resource id
    // of the missing view for the code after it.
    missingId: {
      id = R.id.btn_m11_i04_back;
      Button btnM11I04Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11I04Back == null) {
        break missingId;
      }

      id = R.id.btn_m11i04_add;
      Button btnM11i04Add = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i04Add == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.last_add;
      TextView lastAdd = ViewBindings.findChildViewById(rootView, id);
      if (lastAdd == null) {
        break missingId;
      }

      id = R.id.layout_lastAdd;
      LinearLayout layoutLastAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastAdd == null) {
        break missingId;
      }

      id = R.id.lst_m11i04;
      ListView lstM11i04 = ViewBindings.findChildViewById(rootView, id);
      if (lstM11i04 == null) {
        break missingId;
      }

      id = R.id.radio_2week;
      RadioButton radio2week = ViewBindings.findChildViewById(rootView, id);
      if (radio2week == null) {
        break missingId;
      }

      id = R.id.radio_custom;
      RadioButton radioCustom = ViewBindings.findChildViewById(rootView, id);
      if (radioCustom == null) {
        break missingId;
      }

      id = R.id.radio_g;
      RadioGroup radioG = ViewBindings.findChildViewById(rootView, id);
      if (radioG == null) {
        break missingId;
      }

      id = R.id.radio_month;
      RadioButton radioMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.radio_week;
      RadioButton radioWeek = ViewBindings.findChildViewById(rootView, id);
      if (radioWeek == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m11i04_title;
      SingleLineTextView txtM11i04Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i04Title == null) {
        break missingId;
      }

      // Casts assuming the given view is this layout's RelativeLayout root; a root of another type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new M11I04PhyMeasureBinding((RelativeLayout) rootView, btnM11I04Back, btnM11i04Add,
          btnUpload, lastAdd, layoutLastAdd, lstM11i04, radio2week, radioCustom, radioG,
          radioMonth, radioWeek, relativeLayout1, txtM11i04Title);
    }
    // Reached only through a break. getResourceName turns the stored integer into its resource
    // name, so a missing upload button reports the name of R.id.btn_upload rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
