/*
 * Binds the layout_family_list_for_pay layout, whose RelativeLayout root holds two Buttons, an
 * included header, a LinearLayout and a ListView. inflate always routes through bind, which checks
 * the children in the order btn_toPay, btn_toPayRec, header, layout, list and stops at the first
 * missing one. The header view is wrapped in a LayoutHeaderBinding, so its inner views must also
 * be present for binding to succeed.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class LayoutFamilyListForPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnToPay;

  @NonNull
  public final Button btnToPayRec;

  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Holds the view whose ID is layout; the field name differs from that ID.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ListView list;

  private LayoutFamilyListForPayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnToPay, @NonNull Button btnToPayRec, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout layout_2, @NonNull ListView list) {
    this.rootView = rootView;
    this.btnToPay = btnToPay;
    this.btnToPayRec = btnToPayRec;
    this.header = header;
    this.layout_2 = layout_2;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyListForPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyListForPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. It must be non-null whenever
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_family_list_for_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyListForPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_toPay;
      Button btnToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnToPay == null) {
        break missingId;
      }

      id = R.id.btn_toPayRec;
      Button btnToPayRec = ViewBindings.findChildViewById(rootView, id);
      if (btnToPayRec == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layout;
      LinearLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; any other root type throws ClassCastException.
      return new LayoutFamilyListForPayBinding((RelativeLayout) rootView, btnToPay, btnToPayRec,
          binding_header, layout_2, list);
    }
    // Names the missing view by its resource name, using the id left over from the lookup that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
