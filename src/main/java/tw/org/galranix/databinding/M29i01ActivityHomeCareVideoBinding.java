/*
 * Wraps the m29i01_activity_home_care_video layout, whose root is a RelativeLayout. inflate builds
 * the tree and bind looks up two Buttons, a LinearLayout, a TextView and an included header. The
 * included header is wrapped in its own IncBarHeaderBinding rather than kept as a plain view. bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M29i01ActivityHomeCareVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM29i01No;

  @NonNull
  public final Button btnM29i01Yes;

  /**
   * This field holds a nested binding, not a view. The header's own views are reached through it,
   * not through this class.
   */
  @NonNull
  public final IncBarHeaderBinding incBarHeader;

  @NonNull
  public final LinearLayout llM29i01Message;

  @NonNull
  public final TextView txtM29i01Message;

  private M29i01ActivityHomeCareVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM29i01No, @NonNull Button btnM29i01Yes,
      @NonNull IncBarHeaderBinding incBarHeader, @NonNull LinearLayout llM29i01Message,
      @NonNull TextView txtM29i01Message) {
    this.rootView = rootView;
    this.btnM29i01No = btnM29i01No;
    this.btnM29i01Yes = btnM29i01Yes;
    this.incBarHeader = incBarHeader;
    this.llM29i01Message = llM29i01Message;
    this.txtM29i01Message = txtM29i01Message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M29i01ActivityHomeCareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M29i01ActivityHomeCareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m29i01_activity_home_care_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M29i01ActivityHomeCareVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_m29i01_no;
      Button btnM29i01No = ViewBindings.findChildViewById(rootView, id);
      if (btnM29i01No == null) {
        break missingId;
      }

      id = R.id.btn_m29i01_yes;
      Button btnM29i01Yes = ViewBindings.findChildViewById(rootView, id);
      if (btnM29i01Yes == null) {
        break missingId;
      }

      id = R.id.inc_bar_header;
      // The header is looked up as a plain View because only IncBarHeaderBinding.bind needs its
      // concrete type.
      View incBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (incBarHeader == null) {
        break missingId;
      }
      // This call runs before the last two lookups, so if IncBarHeaderBinding.bind throws, that
      // exception propagates and a missing ll_m29i01_Message or txt_m29i01_message is not
      // reported.
      IncBarHeaderBinding binding_incBarHeader = IncBarHeaderBinding.bind(incBarHeader);

      // R.id names match the layout ids exactly, case included, so this lookup uses
      // ll_m29i01_Message even though the field is named llM29i01Message.
      id = R.id.ll_m29i01_Message;
      LinearLayout llM29i01Message = ViewBindings.findChildViewById(rootView, id);
      if (llM29i01Message == null) {
        break missingId;
      }

      id = R.id.txt_m29i01_message;
      TextView txtM29i01Message = ViewBindings.findChildViewById(rootView, id);
      if (txtM29i01Message == null) {
        break missingId;
      }

      return new M29i01ActivityHomeCareVideoBinding((RelativeLayout) rootView, btnM29i01No,
          btnM29i01Yes, binding_incBarHeader, llM29i01Message, txtM29i01Message);
    }
    // The name comes from whichever of the five ids failed last, because id is reassigned before
    // each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
