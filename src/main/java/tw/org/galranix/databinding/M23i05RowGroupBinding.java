/*
 * Binds the group row layout m23i05_row_group, a LinearLayout root holding one TextView. inflate
 * creates the row and bind checks for that single text view, so a returned binding always has it,
 * and its absence throws.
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

public final class M23i05RowGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtM23i05GroupName;

  private M23i05RowGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtM23i05GroupName) {
    this.rootView = rootView;
    this.txtM23i05GroupName = txtM23i05GroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M23i05RowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M23i05RowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the return value; parent only supplies layout parameters, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.m23i05_row_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M23i05RowGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing id so a single throw can report it.
    int id;
    missingId: {
      id = R.id.txt_m23i05_group_name;
      TextView txtM23i05GroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtM23i05GroupName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new M23i05RowGroupBinding((LinearLayout) rootView, txtM23i05GroupName);
    }
    // Only one id is looked up, so the message always names txt_m23i05_group_name, in the form
    // package:id/txt_m23i05_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
