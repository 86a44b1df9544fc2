/*
 * Binds the m21i01_dialog_visitinfo layout, whose only required view is the ListView
 * lvM21i01DlgData inside a LinearLayout root. Both inflate overloads end in bind, which checks
 * that single id.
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

public final class M21i01DialogVisitinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvM21i01DlgData;

  private M21i01DialogVisitinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvM21i01DlgData) {
    this.rootView = rootView;
    this.lvM21i01DlgData = lvM21i01DlgData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M21i01DialogVisitinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M21i01DialogVisitinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m21i01_dialog_visitinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M21i01DialogVisitinfoBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block: id is set once, and a null result throws
    // straight away with the resource name.
    int id = R.id.lv_m21i01_dlg_data;
    ListView lvM21i01DlgData = ViewBindings.findChildViewById(rootView, id);
    if (lvM21i01DlgData == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
    // after the ListView has already been found.
    return new M21i01DialogVisitinfoBinding((LinearLayout) rootView, lvM21i01DlgData);
  }
}
