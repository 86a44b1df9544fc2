/*
 * Binds layout m24common_activity_select_family, a LinearLayout root containing one ListView.
 * inflate creates the tree and bind checks for the list, so a returned binding always holds it; a
 * missing list throws instead.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M24commonActivitySelectFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by id lv_m24common_family; set once in bind and never reassigned.
   */
  @NonNull
  public final ListView lvM24commonFamily;

  private M24commonActivitySelectFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvM24commonFamily) {
    this.rootView = rootView;
    this.lvM24commonFamily = lvM24commonFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M24commonActivitySelectFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M24commonActivitySelectFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachment is deferred; parent only lends layout
    // parameters, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.m24common_activity_select_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M24commonActivitySelectFamilyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing id so a single throw can report it.
    int id;
    missingId: {
      // This is the only lookup, so any failure reports lv_m24common_family.
      id = R.id.lv_m24common_family;
      ListView lvM24commonFamily = ViewBindings.findChildViewById(rootView, id);
      if (lvM24commonFamily == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new M24commonActivitySelectFamilyBinding((LinearLayout) rootView, lvM24commonFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
