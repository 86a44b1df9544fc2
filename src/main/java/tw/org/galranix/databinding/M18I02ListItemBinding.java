/*
 * Binds the m18_i02_list_item row layout to its two views under a ConstraintLayout root: a
 * TextView and a SingleLineTextView. inflate creates a new row view, while bind can wrap an
 * existing one. Either way both ids must be present, or a NullPointerException names the one that
 * is missing.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.util.model.SingleLineTextView;

public final class M18I02ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPharmacy;

  /**
   * 家數
   */
  @NonNull
  public final SingleLineTextView tvPharmacyCount;

  private M18I02ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPharmacy,
      @NonNull SingleLineTextView tvPharmacyCount) {
    this.rootView = rootView;
    this.tvPharmacy = tvPharmacy;
    this.tvPharmacyCount = tvPharmacyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M18I02ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M18I02ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m18_i02_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M18I02ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_pharmacy;
      TextView tvPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_count;
      // SingleLineTextView comes from the project's util.model package. A view with this id but of
      // another class fails this assignment with a ClassCastException rather than taking the null
      // path.
      SingleLineTextView tvPharmacyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyCount == null) {
        break missingId;
      }

      return new M18I02ListItemBinding((ConstraintLayout) rootView, tvPharmacy, tvPharmacyCount);
    }
    // id still holds whichever of the two lookups failed, because each break leaves the block
    // right after that lookup's assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
