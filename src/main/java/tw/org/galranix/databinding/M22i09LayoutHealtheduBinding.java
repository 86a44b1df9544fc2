/*
 * Binds a RelativeLayout tree with a Button, a ListView, a nested RelativeLayout and a TextView,
 * each kept in a final field. Both inflate overloads end in bind. bind resolves the four ids in
 * order and constructs the object only once none of them is null. The first missing id aborts the
 * lookups with a NullPointerException carrying its resource name.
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

public final class M22i09LayoutHealtheduBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM22i09Back;

  /**
   * No adapter is set here. The list stays empty until a caller supplies one after binding.
   */
  @NonNull
  public final ListView lvM22i09Datas;

  @NonNull
  public final RelativeLayout tbM22i09;

  @NonNull
  public final TextView txtM22i09Title;

  private M22i09LayoutHealtheduBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM22i09Back, @NonNull ListView lvM22i09Datas,
      @NonNull RelativeLayout tbM22i09, @NonNull TextView txtM22i09Title) {
    this.rootView = rootView;
    this.btnM22i09Back = btnM22i09Back;
    this.lvM22i09Datas = lvM22i09Datas;
    this.tbM22i09 = tbM22i09;
    this.txtM22i09Title = txtM22i09Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i09LayoutHealtheduBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i09LayoutHealtheduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the root's layout params at inflation. addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m22i09_layout_healthedu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i09LayoutHealtheduBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked in this order, so a missing back button is reported ahead of any later absent id
      // such as the ListView.
      id = R.id.btn_m22i09_back;
      Button btnM22i09Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i09Back == null) {
        break missingId;
      }

      id = R.id.lv_m22i09_datas;
      ListView lvM22i09Datas = ViewBindings.findChildViewById(rootView, id);
      if (lvM22i09Datas == null) {
        break missingId;
      }

      id = R.id.tb_m22i09;
      RelativeLayout tbM22i09 = ViewBindings.findChildViewById(rootView, id);
      if (tbM22i09 == null) {
        break missingId;
      }

      id = R.id.txt_m22i09_title;
      TextView txtM22i09Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i09Title == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a RelativeLayout.
      return new M22i09LayoutHealtheduBinding((RelativeLayout) rootView, btnM22i09Back, lvM22i09Datas,
          tbM22i09, txtM22i09Title);
    }
    // For example, if only the title TextView is missing, the message ends in id/txt_m22i09_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
