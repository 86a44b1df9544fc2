/*
 * Binds the common_spinner_id_types layout, whose one named child is a text view for the id type
 * name inside a LinearLayout root. inflate creates and optionally attaches the tree, then bind
 * finds the text view or throws with its resource name.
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

public final class CommonSpinnerIdTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSpIdTypeName;

  private CommonSpinnerIdTypesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSpIdTypeName) {
    this.rootView = rootView;
    this.txtSpIdTypeName = txtSpIdTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSpinnerIdTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSpinnerIdTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the view gets layout params from parent but is only
    // added by the addView call below.
    View root = inflater.inflate(R.layout.common_spinner_id_types, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSpinnerIdTypesBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. The missing case is handled right where the lookup
    // fails.
    int id = R.id.txt_sp_id_type_name;
    TextView txtSpIdTypeName = ViewBindings.findChildViewById(rootView, id);
    if (txtSpIdTypeName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, so a different root type throws ClassCastException.
    return new CommonSpinnerIdTypesBinding((LinearLayout) rootView, txtSpIdTypeName);
  }
}
