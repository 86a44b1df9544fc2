/*
 * Binds layout m24i01_activity_main, a RelativeLayout root with a back button, an
 * ExpandableListView, a title RelativeLayout and a title TextView. inflate creates the tree and
 * hands it to bind, which finds all four views before the private constructor runs, so each field
 * is non-null on a returned binding. No other state is kept.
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

public final class M24i01ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by btn_base_title_back, the same id M24commonActivityLogonBinding uses for its back
   * button.
   */
  @NonNull
  public final Button btnBaseTitleBack;

  @NonNull
  public final ExpandableListView lvM24i01Functions;

  @NonNull
  public final RelativeLayout rlM24i01Title;

  @NonNull
  public final TextView txtM24i01Title;

  private M24i01ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBaseTitleBack, @NonNull ExpandableListView lvM24i01Functions,
      @NonNull RelativeLayout rlM24i01Title, @NonNull TextView txtM24i01Title) {
    this.rootView = rootView;
    this.btnBaseTitleBack = btnBaseTitleBack;
    this.lvM24i01Functions = lvM24i01Functions;
    this.rlM24i01Title = rlM24i01Title;
    this.txtM24i01Title = txtM24i01Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M24i01ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M24i01ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the layout root, not parent, comes back for bind; parent only
    // supplies layout parameters, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.m24i01_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M24i01ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing id so a single throw can report it.
    int id;
    missingId: {
      id = R.id.btn_base_title_back;
      Button btnBaseTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseTitleBack == null) {
        break missingId;
      }

      // Reached only after the back button is found; if the list is missing, the message names
      // lv_m24i01_functions and the two title views go unchecked.
      id = R.id.lv_m24i01_functions;
      ExpandableListView lvM24i01Functions = ViewBindings.findChildViewById(rootView, id);
      if (lvM24i01Functions == null) {
        break missingId;
      }

      id = R.id.rl_m24i01_title;
      RelativeLayout rlM24i01Title = ViewBindings.findChildViewById(rootView, id);
      if (rlM24i01Title == null) {
        break missingId;
      }

      id = R.id.txt_m24i01_title;
      TextView txtM24i01Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM24i01Title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new M24i01ActivityMainBinding((RelativeLayout) rootView, btnBaseTitleBack,
          lvM24i01Functions, rlM24i01Title, txtM24i01Title);
    }
    // A missing title text, the last lookup, would be reported as package:id/txt_m24i01_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
