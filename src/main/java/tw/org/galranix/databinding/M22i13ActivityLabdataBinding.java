/*
 * Binds the m22i13_activity_labdata layout into one object of typed public fields: a
 * RelativeLayout root with a back button, a ListView, a RelativeLayout bar and a title TextView.
 * An inflate overload inflates the layout, optionally attaches it and passes it to bind; bind can
 * also be used directly on an inflated tree. bind checks the four ids in order and builds the
 * binding only when all are found.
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

public final class M22i13ActivityLabdataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM22i13Back;

  @NonNull
  public final ListView lvM22i13Data;

  @NonNull
  public final RelativeLayout tbM22i13;

  /**
   * Looked up by the id txt_common_user_list_title, which has no m22i13 prefix. The layout must
   * define that exact id under this root, or bind throws.
   */
  @NonNull
  public final TextView txtCommonUserListTitle;

  private M22i13ActivityLabdataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM22i13Back, @NonNull ListView lvM22i13Data,
      @NonNull RelativeLayout tbM22i13, @NonNull TextView txtCommonUserListTitle) {
    this.rootView = rootView;
    this.btnM22i13Back = btnM22i13Back;
    this.lvM22i13Data = lvM22i13Data;
    this.tbM22i13 = tbM22i13;
    this.txtCommonUserListTitle = txtCommonUserListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i13ActivityLabdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i13ActivityLabdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it when attachToParent is true, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.m22i13_activity_labdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i13ActivityLabdataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.btn_m22i13_back;
      Button btnM22i13Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i13Back == null) {
        break missingId;
      }

      id = R.id.lv_m22i13_data;
      ListView lvM22i13Data = ViewBindings.findChildViewById(rootView, id);
      if (lvM22i13Data == null) {
        break missingId;
      }

      id = R.id.tb_m22i13;
      RelativeLayout tbM22i13 = ViewBindings.findChildViewById(rootView, id);
      if (tbM22i13 == null) {
        break missingId;
      }

      id = R.id.txt_common_user_list_title;
      TextView txtCommonUserListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonUserListTitle == null) {
        break missingId;
      }

      return new M22i13ActivityLabdataBinding((RelativeLayout) rootView, btnM22i13Back, lvM22i13Data,
          tbM22i13, txtCommonUserListTitle);
    }
    // Example: if tb_m22i13 is the first id absent, id was set to it just before the failed
    // lookup. The message is then "Missing required view with ID: " followed by that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
