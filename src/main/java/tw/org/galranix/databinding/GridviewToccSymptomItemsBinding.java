/*
 * Binds a grid cell layout made of a ConstraintLayout root and one CheckedTextView, chkTxvName.
 * inflate creates the cell, and bind finds the checked text by id. If the checked text is missing,
 * bind throws a NullPointerException carrying that id's resource name.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class GridviewToccSymptomItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView chkTxvName;

  private GridviewToccSymptomItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView chkTxvName) {
    this.rootView = rootView;
    this.chkTxvName = chkTxvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewToccSymptomItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewToccSymptomItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the cell's own root. A later addView
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.gridview_tocc_symptom_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewToccSymptomItemsBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before the single lookup, so a failed lookup leaves the block with id
    // still identifying chkTxvName for the message.
    missingId: {
      id = R.id.chkTxvName;
      CheckedTextView chkTxvName = ViewBindings.findChildViewById(rootView, id);
      if (chkTxvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root is another type.
      return new GridviewToccSymptomItemsBinding((ConstraintLayout) rootView, chkTxvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
