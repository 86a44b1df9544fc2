/*
 * Binds a small sign detail row, a LinearLayout root with a sign status text view and a signer
 * name text view. inflate creates the layout and delegates to bind, which checks that both text
 * views exist before building the instance. If either is missing, it throws naming that ID.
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

public final class M25i02RowSignDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtM25i02RowDetailSignStatus;

  @NonNull
  public final TextView txtM25i02RowDetailSignerName;

  private M25i02RowSignDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtM25i02RowDetailSignStatus,
      @NonNull TextView txtM25i02RowDetailSignerName) {
    this.rootView = rootView;
    this.txtM25i02RowDetailSignStatus = txtM25i02RowDetailSignStatus;
    this.txtM25i02RowDetailSignerName = txtM25i02RowDetailSignerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M25i02RowSignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M25i02RowSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row suitable layout params; when
    // attachToParent is true, parent must not be null, since addView is called on it next.
    View root = inflater.inflate(R.layout.m25i02_row_sign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M25i02RowSignDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Status is looked up before signer name, so if both are absent the message names the status
    // ID.
    missingId: {
      id = R.id.txt_m25i02_row_detail_sign_status;
      TextView txtM25i02RowDetailSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtM25i02RowDetailSignStatus == null) {
        break missingId;
      }

      id = R.id.txt_m25i02_row_detail_signer_name;
      TextView txtM25i02RowDetailSignerName = ViewBindings.findChildViewById(rootView, id);
      if (txtM25i02RowDetailSignerName == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root really is a LinearLayout; otherwise
      // ClassCastException is thrown after both lookups pass.
      return new M25i02RowSignDetailBinding((LinearLayout) rootView, txtM25i02RowDetailSignStatus,
          txtM25i02RowDetailSignerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
