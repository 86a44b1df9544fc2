/*
 * Binds a function list screen made of a RelativeLayout root, an included header bar and a list
 * view. inflate delegates to bind. bind finds the include's root by ID, wraps it in its own
 * IncBarHeaderBinding, then finds the list view. Any absent ID ends in a NullPointerException
 * naming that ID.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M26i01AvtivityFunctionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for the included header rather than a plain View, so its child views
   * are reached through this object.
   */
  @NonNull
  public final IncBarHeaderBinding incBarHeader;

  @NonNull
  public final ListView lvM26i01FunctionList;

  private M26i01AvtivityFunctionListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncBarHeaderBinding incBarHeader, @NonNull ListView lvM26i01FunctionList) {
    this.rootView = rootView;
    this.incBarHeader = incBarHeader;
    this.lvM26i01FunctionList = lvM26i01FunctionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M26i01AvtivityFunctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M26i01AvtivityFunctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the flag below adds the root manually and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.m26i01_avtivity_function_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M26i01AvtivityFunctionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.inc_bar_header;
      // Found as a plain View because only the include's root is needed here; its own children are
      // bound by the nested call below.
      View incBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (incBarHeader == null) {
        break missingId;
      }
      // Runs before the list view lookup, so any exception from the nested bind propagates before
      // lv_m26i01_function_list is checked.
      IncBarHeaderBinding binding_incBarHeader = IncBarHeaderBinding.bind(incBarHeader);

      id = R.id.lv_m26i01_function_list;
      ListView lvM26i01FunctionList = ViewBindings.findChildViewById(rootView, id);
      if (lvM26i01FunctionList == null) {
        break missingId;
      }

      return new M26i01AvtivityFunctionListBinding((RelativeLayout) rootView, binding_incBarHeader,
          lvM26i01FunctionList);
    }
    // id still holds whichever of the two IDs was last assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
