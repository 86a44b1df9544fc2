/*
 * Binds the row layout m23i05_row_child, which has a LinearLayout root and two TextViews. inflate
 * creates the row, and bind collects both text views and throws if either id is absent. Each
 * returned binding therefore carries two non-null text views.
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

public final class M23i05RowChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtM23i05ChildDgnm;

  @NonNull
  public final TextView txtM23i05ChildFrqdsgunname;

  private M23i05RowChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtM23i05ChildDgnm, @NonNull TextView txtM23i05ChildFrqdsgunname) {
    this.rootView = rootView;
    this.txtM23i05ChildDgnm = txtM23i05ChildDgnm;
    this.txtM23i05ChildFrqdsgunname = txtM23i05ChildFrqdsgunname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M23i05RowChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M23i05RowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the row root as the returned view; parent, if non-null, supplies
    // its layout parameters. With attachToParent true the row is added at once, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.m23i05_row_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M23i05RowChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing id so a single throw can report it.
    int id;
    missingId: {
      id = R.id.txt_m23i05_child_dgnm;
      TextView txtM23i05ChildDgnm = ViewBindings.findChildViewById(rootView, id);
      if (txtM23i05ChildDgnm == null) {
        break missingId;
      }

      // Checked only after the first text view is found, so when both are missing the message
      // names txt_m23i05_child_dgnm.
      id = R.id.txt_m23i05_child_frqdsgunname;
      TextView txtM23i05ChildFrqdsgunname = ViewBindings.findChildViewById(rootView, id);
      if (txtM23i05ChildFrqdsgunname == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new M23i05RowChildBinding((LinearLayout) rootView, txtM23i05ChildDgnm,
          txtM23i05ChildFrqdsgunname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
