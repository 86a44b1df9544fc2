/*
 * Wraps an inflated m999i02_activity_functionsequence layout with a LinearLayout root, two
 * Buttons, a DragListView and a nested binding for an included header. inflate builds the tree and
 * passes it to bind, which looks up each ID in order and throws a NullPointerException naming the
 * first one absent. The header view is not stored directly; bind hands it to
 * IncBarHeaderBinding.bind and keeps that result.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.woxthebox.draglistview.DragListView;

import tw.org.galranix.R;

public final class M999i02ActivityFunctionsequenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM999i02Cancel;

  @NonNull
  public final Button btnM999i02Save;

  @NonNull
  public final DragListView dlvM999i02FunctionList;

  /**
   * Holds the IncBarHeaderBinding built in bind, not the included View itself.
   */
  @NonNull
  public final IncBarHeaderBinding incBarHeader;

  private M999i02ActivityFunctionsequenceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM999i02Cancel, @NonNull Button btnM999i02Save,
      @NonNull DragListView dlvM999i02FunctionList, @NonNull IncBarHeaderBinding incBarHeader) {
    this.rootView = rootView;
    this.btnM999i02Cancel = btnM999i02Cancel;
    this.btnM999i02Save = btnM999i02Save;
    this.dlvM999i02FunctionList = dlvM999i02FunctionList;
    this.incBarHeader = incBarHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M999i02ActivityFunctionsequenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M999i02ActivityFunctionsequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated LinearLayout, not the parent, reaches bind;
    // attaching, if asked, is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.m999i02_activity_functionsequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M999i02ActivityFunctionsequenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_m999i02_cancel;
      Button btnM999i02Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i02Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m999i02_save;
      Button btnM999i02Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i02Save == null) {
        break missingId;
      }

      id = R.id.dlv_m999i02_function_list;
      DragListView dlvM999i02FunctionList = ViewBindings.findChildViewById(rootView, id);
      if (dlvM999i02FunctionList == null) {
        break missingId;
      }

      id = R.id.inc_bar_header;
      // Looked up as a plain View; only its presence is checked here, and IncBarHeaderBinding.bind
      // receives it next.
      View incBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (incBarHeader == null) {
        break missingId;
      }
      // Runs only after the header view was found, so a missing inc_bar_header ID is reported by
      // this class; any failure inside IncBarHeaderBinding.bind comes from that call instead.
      IncBarHeaderBinding binding_incBarHeader = IncBarHeaderBinding.bind(incBarHeader);

      return new M999i02ActivityFunctionsequenceBinding((LinearLayout) rootView, btnM999i02Cancel,
          btnM999i02Save, dlvM999i02FunctionList, binding_incBarHeader);
    }
    // id holds the ID of the first failed lookup, for example dlv_m999i02_function_list if both
    // buttons were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
