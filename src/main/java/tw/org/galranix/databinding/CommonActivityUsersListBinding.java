/*
 * Binds the common_activity_users_list layout: a back button, a list view, a title text, and a
 * nested RelativeLayout under a RelativeLayout root. Callers get an instance either from inflate,
 * which creates the views and then calls bind, or from bind on an existing tree. Every child is
 * looked up once by id, and the first one that cannot be found stops construction with an
 * exception. The fields are final, so a binding always refers to the views found at bind time.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class CommonActivityUsersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommonUserListBack;

  @NonNull
  public final ListView lvCommonUserListUsers;

  /**
   * This RelativeLayout is a separate view found under the root. It is not the root itself, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout tbM100i02;

  @NonNull
  public final TextView txtCommonUserListTitle;

  private CommonActivityUsersListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommonUserListBack, @NonNull ListView lvCommonUserListUsers,
      @NonNull RelativeLayout tbM100i02, @NonNull TextView txtCommonUserListTitle) {
    this.rootView = rootView;
    this.btnCommonUserListBack = btnCommonUserListBack;
    this.lvCommonUserListUsers = lvCommonUserListUsers;
    this.tbM100i02 = tbM100i02;
    this.txtCommonUserListTitle = txtCommonUserListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached even when a parent is given. parent only shapes its layout
    // params, and attachToParent decides the attach step that follows.
    View root = inflater.inflate(R.layout.common_activity_users_list, parent, false);
    // Callers that pass true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityUsersListBinding bind(@NonNull View rootView) {
    // The first id that cannot be found is reported in the exception.
    int id;
    // Lookups run in field order: button, list, nested layout, title. That order decides which id
    // is reported when several are missing. For example, without the list and the title, the
    // message names lv_common_user_list_users.
    missingId: {
      id = R.id.btn_common_user_list_back;
      Button btnCommonUserListBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonUserListBack == null) {
        break missingId;
      }

      id = R.id.lv_common_user_list_users;
      ListView lvCommonUserListUsers = ViewBindings.findChildViewById(rootView, id);
      if (lvCommonUserListUsers == null) {
        break missingId;
      }

      id = R.id.tb_m100i02;
      RelativeLayout tbM100i02 = ViewBindings.findChildViewById(rootView, id);
      if (tbM100i02 == null) {
        break missingId;
      }

      id = R.id.txt_common_user_list_title;
      TextView txtCommonUserListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonUserListTitle == null) {
        break missingId;
      }

      // All four children were found by this point. The cast still requires the root to be a
      // RelativeLayout.
      return new CommonActivityUsersListBinding((RelativeLayout) rootView, btnCommonUserListBack,
          lvCommonUserListUsers, tbM100i02, txtCommonUserListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
