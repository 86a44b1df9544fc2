/*
 * Holds typed references to the views of the m04_i08_query_reg_user layout so callers need no
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind,
 * which finds each required child by ID and passes them to the private constructor. bind can also
 * be called on a tree inflated elsewhere. Once bind returns, every field is final and non-null; if
 * a child is missing, bind throws rather than return a partial binding.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M04I08QueryRegUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking it up,
   * so both fields name one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final Button btnDeptBack;

  @NonNull
  public final Button btnM04i07User;

  @NonNull
  public final Button btnM04i08IDNumber;

  @NonNull
  public final LinearLayout lM04i08Bottom;

  @NonNull
  public final ListView lstM04i08User;

  @NonNull
  public final RelativeLayout rM04I08Top;

  @NonNull
  public final TextView txtCallListTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private M04I08QueryRegUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnActivityBack,
      @NonNull Button btnDeptBack, @NonNull Button btnM04i07User, @NonNull Button btnM04i08IDNumber,
      @NonNull LinearLayout lM04i08Bottom, @NonNull ListView lstM04i08User,
      @NonNull RelativeLayout rM04I08Top, @NonNull TextView txtCallListTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnActivityBack = btnActivityBack;
    this.btnDeptBack = btnDeptBack;
    this.btnM04i07User = btnM04i07User;
    this.btnM04i08IDNumber = btnM04i08IDNumber;
    this.lM04i08Bottom = lM04i08Bottom;
    this.lstM04i08User = lstM04i08User;
    this.rM04I08Top = rM04I08Top;
    this.txtCallListTitle = txtCallListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M04I08QueryRegUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M04I08QueryRegUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching is done by hand below. That way the layout's
    // own root comes back rather than parent, which is the view bind expects. parent is still
    // passed so the root's layout params can be generated from it.
    View root = inflater.inflate(R.layout.m04_i08_query_reg_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M04I08QueryRegUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and a failed search breaks out of this
    // labeled block. The code after the block therefore knows which view was missing, and only the
    // first missing one is reported.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_activity_back;
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.btnDeptBack;
      Button btnDeptBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDeptBack == null) {
        break missingId;
      }

      id = R.id.btn_m04i07_User;
      Button btnM04i07User = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i07User == null) {
        break missingId;
      }

      id = R.id.btn_m04i08_IDNumber;
      Button btnM04i08IDNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i08IDNumber == null) {
        break missingId;
      }

      id = R.id.l_m04i08_bottom;
      LinearLayout lM04i08Bottom = ViewBindings.findChildViewById(rootView, id);
      if (lM04i08Bottom == null) {
        break missingId;
      }

      id = R.id.lst_m04i08_user;
      ListView lstM04i08User = ViewBindings.findChildViewById(rootView, id);
      if (lstM04i08User == null) {
        break missingId;
      }

      id = R.id.r_m04_i08_top;
      RelativeLayout rM04I08Top = ViewBindings.findChildViewById(rootView, id);
      if (rM04I08Top == null) {
        break missingId;
      }

      id = R.id.txtCallListTitle;
      TextView txtCallListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCallListTitle == null) {
        break missingId;
      }

      return new M04I08QueryRegUserBinding((RelativeLayout) rootView, RelativeLayout1,
          btnActivityBack, btnDeptBack, btnM04i07User, btnM04i08IDNumber, lM04i08Bottom,
          lstM04i08User, rM04I08Top, txtCallListTitle);
    }
    // getResourceName gives package:type/entry form. For example, if btnDeptBack is absent, id
    // still holds R.id.btnDeptBack and the message ends in tw.org.galranix:id/btnDeptBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
