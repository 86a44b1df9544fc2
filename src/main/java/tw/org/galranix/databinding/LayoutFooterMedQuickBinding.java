/*
 * Binds the layout_footer_med_quick layout, a LinearLayout root with one required TextView,
 * txt_med_footer, found by ID in bind.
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

public final class LayoutFooterMedQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMedFooter;

  private LayoutFooterMedQuickBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMedFooter) {
    this.rootView = rootView;
    this.txtMedFooter = txtMedFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterMedQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterMedQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; addView below attaches it only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_footer_med_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterMedQuickBinding bind(@NonNull View rootView) {
    int id;
    // Even with only one lookup, the labeled block gives a single exit: a null result breaks out
    // with id already set, and the code after the block throws.
    missingId: {
      id = R.id.txt_med_footer;
      TextView txtMedFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtMedFooter == null) {
        break missingId;
      }
      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new LayoutFooterMedQuickBinding((LinearLayout) rootView, txtMedFooter);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
