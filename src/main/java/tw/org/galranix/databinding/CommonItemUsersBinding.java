/*
 * Binds the common_item_users layout: an arrow image and a user id text inside a LinearLayout
 * root. inflate builds the tree and hands it to bind. bind looks up both views by id and throws
 * with the first missing id, so a returned binding holds both views.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class CommonItemUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView txtLiCommonItemUserId;

  private CommonItemUsersBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView txtLiCommonItemUserId) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.txtLiCommonItemUserId = txtLiCommonItemUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is not attached during inflation. parent, when given, only provides layout
    // params.
    View root = inflater.inflate(R.layout.common_item_users, parent, false);
    // Setting attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemUsersBinding bind(@NonNull View rootView) {
    // The first id that cannot be found is reported in the exception.
    int id;
    // arrow is looked up before txt_li_common_item_user_id. If both are missing, id still holds
    // the arrow's id at the break, so the message names arrow.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.txt_li_common_item_user_id;
      TextView txtLiCommonItemUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtLiCommonItemUserId == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new CommonItemUsersBinding((LinearLayout) rootView, arrow, txtLiCommonItemUserId);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
