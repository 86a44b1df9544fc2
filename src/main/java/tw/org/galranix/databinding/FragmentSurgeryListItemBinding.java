/*
 * Binds a list-item layout whose LinearLayout root holds three text views: tv_Loc, tv_Operdat and
 * tv_Xdesc. inflate creates the item and delegates to bind. bind looks up each view by id and
 * throws with the resource name of the first one not found.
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

public final class FragmentSurgeryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvOperdat;

  @NonNull
  public final TextView tvXdesc;

  private FragmentSurgeryListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoc,
      @NonNull TextView tvOperdat, @NonNull TextView tvXdesc) {
    this.rootView = rootView;
    this.tvLoc = tvLoc;
    this.tvOperdat = tvOperdat;
    this.tvXdesc = tvXdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurgeryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurgeryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the item's root. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_surgery_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurgeryListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it holds the absent view's id. The
    // order is Loc, Operdat, Xdesc, so only the earliest missing view appears in the error.
    missingId: {
      id = R.id.tv_Loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_Operdat;
      TextView tvOperdat = ViewBindings.findChildViewById(rootView, id);
      if (tvOperdat == null) {
        break missingId;
      }

      id = R.id.tv_Xdesc;
      TextView tvXdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvXdesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSurgeryListItemBinding((LinearLayout) rootView, tvLoc, tvOperdat, tvXdesc);
    }
    // getResourceName renders the failing id as package:type/entry, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
