/*
 * Binds the common_dialog_titlebar layout, whose only named child is the title label inside a
 * LinearLayout root. inflate creates the view, optionally attaches it to parent, and passes the
 * root to bind, which finds the label or throws.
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

public final class CommonDialogTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCommonDialogTitle;

  private CommonDialogTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCommonDialogTitle) {
    this.rootView = rootView;
    this.lblCommonDialogTitle = lblCommonDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while parent still supplies layout params.
    // The attach step depends only on attachToParent.
    View root = inflater.inflate(R.layout.common_dialog_titlebar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogTitlebarBinding bind(@NonNull View rootView) {
    // With a single child there is no chain of lookups, so the id is checked directly and the
    // error is raised in place.
    int id = R.id.lbl_common_dialog_title;
    TextView lblCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
    if (lblCommonDialogTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The label is non-null here. The root must be a LinearLayout for the cast to succeed.
    return new CommonDialogTitlebarBinding((LinearLayout) rootView, lblCommonDialogTitle);
  }
}
