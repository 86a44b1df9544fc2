/*
 * Binds a layout with a LinearLayout root holding a Button, an ExpandableListView, a
 * RelativeLayout and a TextView. inflate builds the tree from the layout resource and passes it to
 * bind. bind resolves the four children by ID in a fixed order. It constructs the binding only
 * when all are found; otherwise it throws naming the first missing ID.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M10I02ShflistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM10i02Back;

  /**
   * Typed as ExpandableListView, so an ordinary ListView under this ID fails the cast in bind even
   * though both are list views.
   */
  @NonNull
  public final ExpandableListView lstM010i02ShfList;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM10I02Title;

  private M10I02ShflistBinding(@NonNull LinearLayout rootView, @NonNull Button btnM10i02Back,
      @NonNull ExpandableListView lstM010i02ShfList, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtM10I02Title) {
    this.rootView = rootView;
    this.btnM10i02Back = btnM10i02Back;
    this.lstM010i02ShfList = lstM010i02ShfList;
    this.relativeLayout1 = relativeLayout1;
    this.txtM10I02Title = txtM10I02Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I02ShflistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I02ShflistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's own root. parent, when given, only
    // supplies LayoutParams, and addView below attaches explicitly.
    View root = inflater.inflate(R.layout.m10_i02_shflist, parent, false);
    // attachToParent true with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10I02ShflistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_m10i02_back;
      Button btnM10i02Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i02Back == null) {
        break missingId;
      }

      // The list is looked up second, so a missing Button is reported ahead of it even if both are
      // absent.
      id = R.id.lst_m010i02_shf_list;
      ExpandableListView lstM010i02ShfList = ViewBindings.findChildViewById(rootView, id);
      if (lstM010i02ShfList == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txtM10I02Title;
      TextView txtM10I02Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM10I02Title == null) {
        break missingId;
      }

      // All four children are non-null here. The root cast throws ClassCastException if bind
      // received a tree whose root is not a LinearLayout.
      return new M10I02ShflistBinding((LinearLayout) rootView, btnM10i02Back, lstM010i02ShfList,
          relativeLayout1, txtM10I02Title);
    }
    // Reports the full resource name of the ID whose lookup failed. getResourceName throws
    // Resources.NotFoundException if that ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
