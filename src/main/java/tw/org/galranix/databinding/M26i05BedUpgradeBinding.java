/*
 * Binds the bed-upgrade layout to typed view references. inflate builds the tree from
 * R.layout.m26i05_bed_upgrade, and bind finds the cancel and send buttons, the included header and
 * three RadioButtons by id. Either every reference is found and a binding with final fields is
 * returned, or bind throws, naming the first missing id.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M26i05BedUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM26i05Cancel;

  @NonNull
  public final Button btnM26i05Send;

  @NonNull
  public final IncBarHeaderBinding incBarHeader;

  /**
   * The three room options are separate fields. Nothing here groups them or tracks which one is
   * checked.
   */
  @NonNull
  public final RadioButton rM26i05Room1;

  @NonNull
  public final RadioButton rM26i05Room2;

  @NonNull
  public final RadioButton rM26i05Room3;

  private M26i05BedUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM26i05Cancel, @NonNull Button btnM26i05Send,
      @NonNull IncBarHeaderBinding incBarHeader, @NonNull RadioButton rM26i05Room1,
      @NonNull RadioButton rM26i05Room2, @NonNull RadioButton rM26i05Room3) {
    this.rootView = rootView;
    this.btnM26i05Cancel = btnM26i05Cancel;
    this.btnM26i05Send = btnM26i05Send;
    this.incBarHeader = incBarHeader;
    this.rM26i05Room1 = rM26i05Room1;
    this.rM26i05Room2 = rM26i05Room2;
    this.rM26i05Room3 = rM26i05Room3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M26i05BedUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M26i05BedUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching is done below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m26i05_bed_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M26i05BedUpgradeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_m26i05_cancel;
      Button btnM26i05Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM26i05Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m26i05_send;
      Button btnM26i05Send = ViewBindings.findChildViewById(rootView, id);
      if (btnM26i05Send == null) {
        break missingId;
      }

      // The header is checked third, before the room buttons. So if both the header and
      // r_m26i05_room_1 are absent, the header's id is reported, and IncBarHeaderBinding.bind runs
      // before any room lookup.
      id = R.id.inc_bar_header;
      View incBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (incBarHeader == null) {
        break missingId;
      }
      IncBarHeaderBinding binding_incBarHeader = IncBarHeaderBinding.bind(incBarHeader);

      id = R.id.r_m26i05_room_1;
      RadioButton rM26i05Room1 = ViewBindings.findChildViewById(rootView, id);
      if (rM26i05Room1 == null) {
        break missingId;
      }

      id = R.id.r_m26i05_room_2;
      RadioButton rM26i05Room2 = ViewBindings.findChildViewById(rootView, id);
      if (rM26i05Room2 == null) {
        break missingId;
      }

      id = R.id.r_m26i05_room_3;
      RadioButton rM26i05Room3 = ViewBindings.findChildViewById(rootView, id);
      if (rM26i05Room3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new M26i05BedUpgradeBinding((RelativeLayout) rootView, btnM26i05Cancel, btnM26i05Send,
          binding_incBarHeader, rM26i05Room1, rM26i05Room2, rM26i05Room3);
    }
    // Example: if r_m26i05_room_2 is missing, id holds R.id.r_m26i05_room_2, and the message ends
    // with a name of the form package:id/r_m26i05_room_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
