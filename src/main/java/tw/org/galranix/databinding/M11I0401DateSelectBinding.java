/*
 * Binds the m11_i04_01_date_select layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up fifteen required child views
 * by ID and passes them, with the root, to the private constructor. Because bind is the only
 * caller of that constructor and it throws when any ID is absent, every field of a returned
 * binding is non-null. After creation the object only holds final references, read through its
 * public fields and getRoot.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.util.model.SingleLineTextView;

public final class M11I0401DateSelectBinding implements ViewBinding {
  /**
   * The inflated layout root, which bind casts to RelativeLayout; it is reached only through
   * getRoot, while the public fields cover the child views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnGoQuery;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final LinearLayout layoutCustom;

  @NonNull
  public final LinearLayout layoutLastAdd;

  @NonNull
  public final RadioButton radio2week;

  @NonNull
  public final RadioButton radioCustom;

  /**
   * The RadioGroup is found by its own ID, separately from the four RadioButtons; bind checks only
   * that each ID exists under the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioG;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioWeek;

  /**
   * Looked up by ID under the root, unlike rootView, which bind takes directly from its argument
   * rather than by any ID.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Typed as the project's SingleLineTextView, so the view at txt_title must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SingleLineTextView txtTitle;

  /**
   * Only bind calls this constructor, after it has null-checked every child argument; the
   * references are stored without further checks.
   */
  private M11I0401DateSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnBack, @NonNull Button btnEndDate, @NonNull Button btnGoQuery,
      @NonNull Button btnStartDate, @NonNull Button btnUpload, @NonNull LinearLayout layoutCustom,
      @NonNull LinearLayout layoutLastAdd, @NonNull RadioButton radio2week,
      @NonNull RadioButton radioCustom, @NonNull RadioGroup radioG, @NonNull RadioButton radioMonth,
      @NonNull RadioButton radioWeek, @NonNull RelativeLayout relativeLayout1,
      @NonNull SingleLineTextView txtTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnEndDate = btnEndDate;
    this.btnGoQuery = btnGoQuery;
    this.btnStartDate = btnStartDate;
    this.btnUpload = btnUpload;
    this.layoutCustom = layoutCustom;
    this.layoutLastAdd = layoutLastAdd;
    this.radio2week = radio2week;
    this.radioCustom = radioCustom;
    this.radioG = radioG;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
    this.relativeLayout1 = relativeLayout1;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static M11I0401DateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I0401DateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToRoot=false
    // makes inflate return the layout root itself rather than parent, so the root can be handed to
    // bind; attaching is done by hand below.
    View root = inflater.inflate(R.layout.m11_i04_01_date_select, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, but bind only searches beneath it, so attachment
    // does not change the lookups.
    return bind(root);
  }

  /**
   * Returns a binding when every required ID is found beneath rootView. Otherwise it throws
   * NullPointerException naming the first missing ID, in the order the checks are listed here.
   */
  @NonNull
  public static M11I0401DateSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding that
    // view's ID. Example: if btn_add and btn_back exist but btn_end_date does not, the block exits
    // at the third check and the message names btn_end_date.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_end_date;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btn_go_query;
      Button btnGoQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnGoQuery == null) {
        break missingId;
      }

      id = R.id.btn_start_date;
      Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.layout_custom;
      LinearLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.layout_lastAdd;
      LinearLayout layoutLastAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastAdd == null) {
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

      id = R.id.txt_title;
      SingleLineTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all child lookups have succeeded.
      return new M11I0401DateSelectBinding((RelativeLayout) rootView, btnAdd, btnBack, btnEndDate,
          btnGoQuery, btnStartDate, btnUpload, layoutCustom, layoutLastAdd, radio2week, radioCustom,
          radioG, radioMonth, radioWeek, relativeLayout1, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
