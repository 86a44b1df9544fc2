/*
 * Builds or wraps the view tree of layout m23i04_activity_drugbag_list and exposes its root and
 * four child views as final fields. The inflate methods create the tree and pass it to bind, and
 * bind can also be called on a tree that already exists. bind resolves every view before it
 * constructs the object, so an instance never holds a null field, and any absent id ends in an
 * exception instead.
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

public final class M23i04ActivityDrugbagListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM23i04Back;

  @NonNull
  public final ListView lstM23i04Bags;

  @NonNull
  public final RelativeLayout tbM23i04;

  @NonNull
  public final TextView txtM23i04Title;

  private M23i04ActivityDrugbagListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM23i04Back, @NonNull ListView lstM23i04Bags,
      @NonNull RelativeLayout tbM23i04, @NonNull TextView txtM23i04Title) {
    this.rootView = rootView;
    this.btnM23i04Back = btnM23i04Back;
    this.lstM23i04Bags = lstM23i04Bags;
    this.tbM23i04 = tbM23i04;
    this.txtM23i04Title = txtM23i04Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M23i04ActivityDrugbagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M23i04ActivityDrugbagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of parent, which is
    // the view bind needs; parent only supplies layout parameters. Attaching happens afterwards,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.m23i04_activity_drugbag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M23i04ActivityDrugbagListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing id so a single throw can report it.
    int id;
    missingId: {
      id = R.id.btn_m23i04_back;
      Button btnM23i04Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM23i04Back == null) {
        break missingId;
      }

      id = R.id.lst_m23i04_bags;
      ListView lstM23i04Bags = ViewBindings.findChildViewById(rootView, id);
      if (lstM23i04Bags == null) {
        break missingId;
      }

      id = R.id.tb_m23i04;
      RelativeLayout tbM23i04 = ViewBindings.findChildViewById(rootView, id);
      if (tbM23i04 == null) {
        break missingId;
      }

      id = R.id.txt_m23i04_title;
      TextView txtM23i04Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM23i04Title == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new M23i04ActivityDrugbagListBinding((RelativeLayout) rootView, btnM23i04Back,
          lstM23i04Bags, tbM23i04, txtM23i04Title);
    }
    // getResourceName gives the full name, so a missing back button is reported as
    // package:id/btn_m23i04_back; lookups after the first missing view are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
