/*
 * Binds activity_invoice_query_detail, a ConstraintLayout root with a back button, a header
 * layout, a title text view and an invoice id text view. bind checks the four ids in order and
 * throws with the name of the first one missing. inflate inflates without attaching, attaches by
 * hand if asked, and then binds.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class ActivityInvoiceQueryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses R.id.btnInvoiceBack, which differs from the back button ids of the other two invoice
   * screens.
   */
  @NonNull
  public final Button btnInvoiceBack;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextView txtCommonUserListTitle;

  @NonNull
  public final TextView txvInvoiceId;

  private ActivityInvoiceQueryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInvoiceBack, @NonNull RelativeLayout relativeLayoutHeader,
      @NonNull TextView txtCommonUserListTitle, @NonNull TextView txvInvoiceId) {
    this.rootView = rootView;
    this.btnInvoiceBack = btnInvoiceBack;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.txtCommonUserListTitle = txtCommonUserListTitle;
    this.txvInvoiceId = txvInvoiceId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root comes back for bind; a null parent with
    // attachToParent true throws NullPointerException at addView, leaving nothing bound.
    View root = inflater.inflate(R.layout.activity_invoice_query_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceQueryDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each null result breaks straight to the throw, skipping the remaining lookups
    // and the return.
    missingId: {
      id = R.id.btnInvoiceBack;
      Button btnInvoiceBack = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceBack == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.txt_common_user_list_title;
      TextView txtCommonUserListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonUserListTitle == null) {
        break missingId;
      }

      id = R.id.txvInvoiceId;
      TextView txvInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (txvInvoiceId == null) {
        break missingId;
      }

      // Throws ClassCastException for a root of any other type, after all four lookups have
      // passed.
      return new ActivityInvoiceQueryDetailBinding((ConstraintLayout) rootView, btnInvoiceBack,
          relativeLayoutHeader, txtCommonUserListTitle, txvInvoiceId);
    }
    // If the title view is absent, id is R.id.txt_common_user_list_title and the message gives its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
