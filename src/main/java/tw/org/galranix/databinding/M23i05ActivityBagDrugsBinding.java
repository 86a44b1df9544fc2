/*
 * Binds the view tree of layout m23i05_activity_bag_drugs, whose root RelativeLayout holds a back
 * button, an ExpandableListView, a title bar and a title text. inflate builds the tree and
 * delegates to bind, and bind alone wraps a tree that already exists. All four children are found
 * before the private constructor runs, so callers can rely on every public field being non-null.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M23i05ActivityBagDrugsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM23i05Back;

  @NonNull
  public final ExpandableListView lstM23i05;

  @NonNull
  public final RelativeLayout tbM23i05;

  @NonNull
  public final TextView txtM23i05Title;

  private M23i05ActivityBagDrugsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM23i05Back, @NonNull ExpandableListView lstM23i05,
      @NonNull RelativeLayout tbM23i05, @NonNull TextView txtM23i05Title) {
    this.rootView = rootView;
    this.btnM23i05Back = btnM23i05Back;
    this.lstM23i05 = lstM23i05;
    this.tbM23i05 = tbM23i05;
    this.txtM23i05Title = txtM23i05Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M23i05ActivityBagDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M23i05ActivityBagDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout root; parent, when given,
    // only shapes its layout parameters. addView then attaches it only on request, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.m23i05_activity_bag_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M23i05ActivityBagDrugsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing id so a single throw can report it.
    int id;
    missingId: {
      id = R.id.btn_m23i05_back;
      Button btnM23i05Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM23i05Back == null) {
        break missingId;
      }

      // Reached only when the back button was found; if this list is absent, the exception names
      // lst_m23i05 and the remaining two ids are not looked up.
      id = R.id.lst_m23i05;
      ExpandableListView lstM23i05 = ViewBindings.findChildViewById(rootView, id);
      if (lstM23i05 == null) {
        break missingId;
      }

      id = R.id.tb_m23i05;
      RelativeLayout tbM23i05 = ViewBindings.findChildViewById(rootView, id);
      if (tbM23i05 == null) {
        break missingId;
      }

      id = R.id.txt_m23i05_title;
      TextView txtM23i05Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM23i05Title == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws.
      return new M23i05ActivityBagDrugsBinding((RelativeLayout) rootView, btnM23i05Back, lstM23i05,
          tbM23i05, txtM23i05Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
