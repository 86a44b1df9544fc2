/*
 * Binds the m11_i04_phy_measure_record_list_item layout, whose root is a RelativeLayout, to five
 * typed child fields. inflate builds the tree without attaching it, optionally adds it to a
 * parent, then calls bind. bind resolves each child by id and only then builds the binding through
 * the private constructor; any absent id ends in an exception naming it.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.util.model.SingleLineTextView;

public final class M11I04PhyMeasureRecordListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutA;

  /**
   * Found through findChildViewById, which searches the root's children and their subtrees, so
   * this is a nested RelativeLayout and not the root itself.
   */
  @NonNull
  public final RelativeLayout layoutListItem;

  @NonNull
  public final SingleLineTextView phyRecordListItemDate;

  @NonNull
  public final SingleLineTextView phyRecordListItemHospital;

  @NonNull
  public final TextView phyRecordListItemValue;

  private M11I04PhyMeasureRecordListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutA, @NonNull RelativeLayout layoutListItem,
      @NonNull SingleLineTextView phyRecordListItemDate,
      @NonNull SingleLineTextView phyRecordListItemHospital,
      @NonNull TextView phyRecordListItemValue) {
    this.rootView = rootView;
    this.layoutA = layoutA;
    this.layoutListItem = layoutListItem;
    this.phyRecordListItemDate = phyRecordListItemDate;
    this.phyRecordListItemHospital = phyRecordListItemHospital;
    this.phyRecordListItemValue = phyRecordListItemValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I04PhyMeasureRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I04PhyMeasureRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always this layout's
    // root. The manual addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m11_i04_phy_measure_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I04PhyMeasureRecordListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, no child can be found, so this first check fails and the
      // exception names layout_a.
      id = R.id.layout_a;
      LinearLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.layout_list_item;
      RelativeLayout layoutListItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItem == null) {
        break missingId;
      }

      id = R.id.phy_record_list_item_date;
      SingleLineTextView phyRecordListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (phyRecordListItemDate == null) {
        break missingId;
      }

      id = R.id.phy_record_list_item_hospital;
      SingleLineTextView phyRecordListItemHospital = ViewBindings.findChildViewById(rootView, id);
      if (phyRecordListItemHospital == null) {
        break missingId;
      }

      id = R.id.phy_record_list_item_value;
      TextView phyRecordListItemValue = ViewBindings.findChildViewById(rootView, id);
      if (phyRecordListItemValue == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root of another type that
      // has all children present fails with ClassCastException at this point.
      return new M11I04PhyMeasureRecordListItemBinding((RelativeLayout) rootView, layoutA,
          layoutListItem, phyRecordListItemDate, phyRecordListItemHospital, phyRecordListItemValue);
    }
    // Example: if only phy_record_list_item_value is missing, the first four checks pass, id is
    // left at R.id.phy_record_list_item_value, and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
