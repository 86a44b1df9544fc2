/*
 * Binds a grid cell layout made of a ConstraintLayout root and one CheckedTextView, chkTxvName.
 * inflate builds the cell and passes it to bind, which resolves the checked text by id. If the
 * view is absent, bind throws a NullPointerException naming it.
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

public final class GridviewInvoiceItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView chkTxvName;

  private GridviewInvoiceItemsBinding(@NonNull ConstraintLayout rootView,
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
  public static GridviewInvoiceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewInvoiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind sees the cell root. attachToParent true
    // adds the cell afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.gridview_invoice_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewInvoiceItemsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only routes that one failure to the error path
    // below, where id already holds R.id.chkTxvName.
    missingId: {
      id = R.id.chkTxvName;
      CheckedTextView chkTxvName = ViewBindings.findChildViewById(rootView, id);
      if (chkTxvName == null) {
        break missingId;
      }

      // The root cast raises ClassCastException if the cell's root is not a ConstraintLayout.
      return new GridviewInvoiceItemsBinding((ConstraintLayout) rootView, chkTxvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
