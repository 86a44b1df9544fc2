/*
 * Wraps the m27i02_row_todo_master layout, whose root is a LinearLayout with a single required
 * TextView. inflate builds the tree and passes it to bind, which either returns the binding or
 * throws a NullPointerException naming the missing id.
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

public final class M27i02RowTodoMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtM27i02RowMasterDate;

  private M27i02RowTodoMasterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtM27i02RowMasterDate) {
    this.rootView = rootView;
    this.txtM27i02RowMasterDate = txtM27i02RowMasterDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M27i02RowTodoMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M27i02RowTodoMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m27i02_row_todo_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one lookup here, so the error path can only ever report
   * txt_m27i02_row_master_date. A root that is not a LinearLayout fails at the cast with a
   * ClassCastException.
   */
  @NonNull
  public static M27i02RowTodoMasterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.txt_m27i02_row_master_date;
      TextView txtM27i02RowMasterDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM27i02RowMasterDate == null) {
        break missingId;
      }

      return new M27i02RowTodoMasterBinding((LinearLayout) rootView, txtM27i02RowMasterDate);
    }
    // id is assigned before the lookup, so it holds the failed id when control leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
