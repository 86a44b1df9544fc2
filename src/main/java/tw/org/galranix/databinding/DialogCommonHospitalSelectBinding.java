/*
 * Exposes the single ListView of a hospital selection dialog layout whose root is a LinearLayout.
 * Both inflate overloads end in the three-argument one, which inflates the layout detached,
 * optionally attaches the new root to a parent, and then calls bind. bind checks that the list
 * exists under its ID and throws a NullPointerException carrying the resource name when it does
 * not.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class DialogCommonHospitalSelectBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ListView lstDialogHospitalSelect;



  private DialogCommonHospitalSelectBinding(LinearLayout root, ListView lst) {
    this.rootView = root;
    this.lstDialogHospitalSelect = lst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonHospitalSelectBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull
  public static DialogCommonHospitalSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    View rootView = inflater.inflate(R.layout.dialog_common_hospital_select, root, false);
    // The view is added by hand after a detached inflate, so rootView stays the inflated layout.
    // With attachToRoot true, root must not be null.
    if (attachToRoot) { root.addView(rootView); }
    return bind(rootView);
  }

  @NonNull
  public static DialogCommonHospitalSelectBinding bind(@NonNull View rootView) {
    int id;
    ListView lstDialogHospitalSelect;
    id = R.id.lst_dialog_hospital_select;
    // The cast throws ClassCastException if the view under this ID is not a ListView.
    lstDialogHospitalSelect = (ListView) ViewBindings.findChildViewById(rootView, id);
    if (lstDialogHospitalSelect == null) {
      // The message appends the full resource name, for example package:id/entry, so the missing
      // ID can be traced to the layout file.
      throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    }
    return new DialogCommonHospitalSelectBinding((LinearLayout) rootView, lstDialogHospitalSelect);
  }

}
