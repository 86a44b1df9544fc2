/*
 * Wraps layout m17_i03_f_doctor, a ListView and a SearchView under a ConstraintLayout root, in
 * typed fields. inflate creates the tree, adds it to a parent if asked, and hands the root to
 * bind. bind looks up list and then searchView, and builds the binding only when both exist.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M17I03FDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView list;

  /**
   * This is the framework android.widget.SearchView, so code using it must use that class's
   * listener types.
   */
  @NonNull
  public final SearchView searchView;

  private M17I03FDoctorBinding(@NonNull ConstraintLayout rootView, @NonNull ListView list,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.list = list;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M17I03FDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M17I03FDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.m17_i03_f_doctor, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M17I03FDoctorBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so a missing searchView yields a message ending in a name
    // of the form package:id/searchView.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new M17I03FDoctorBinding((ConstraintLayout) rootView, list, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
