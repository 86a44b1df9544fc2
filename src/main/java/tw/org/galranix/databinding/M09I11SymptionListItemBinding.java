/*
 * Binds a small row layout: a LinearLayout root holding one Button and one TextView. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up both children by
 * ID, throws if either is absent, and otherwise wraps them together with the root in a new
 * instance.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M09I11SymptionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM09i11SymptionListItemDept;

  @NonNull
  public final TextView txtM09i11SymptionListItemSymption;

  private M09I11SymptionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM09i11SymptionListItemDept,
      @NonNull TextView txtM09i11SymptionListItemSymption) {
    this.rootView = rootView;
    this.btnM09i11SymptionListItemDept = btnM09i11SymptionListItemDept;
    this.txtM09i11SymptionListItemSymption = txtM09i11SymptionListItemSymption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M09I11SymptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M09I11SymptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's own root, not parent. parent
    // still supplies LayoutParams, and the addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.m09_i11_symption_list_item, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M09I11SymptionListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The Button is looked up first, so when both children are missing the error names the
      // Button's ID.
      id = R.id.btn_m09i11_symption_list_item_dept;
      Button btnM09i11SymptionListItemDept = ViewBindings.findChildViewById(rootView, id);
      if (btnM09i11SymptionListItemDept == null) {
        break missingId;
      }

      id = R.id.txt_m09i11_symption_list_item_symption;
      TextView txtM09i11SymptionListItemSymption = ViewBindings.findChildViewById(rootView, id);
      if (txtM09i11SymptionListItemSymption == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind was handed a tree whose root is a
      // different view class.
      return new M09I11SymptionListItemBinding((LinearLayout) rootView,
          btnM09i11SymptionListItemDept, txtM09i11SymptionListItemSymption);
    }
    // Converts the failing numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
