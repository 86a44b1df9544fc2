/*
 * Binds the m12_i03_operation layout: three radio buttons, a radio group, a frame container, a
 * bottom layout and a nested header binding. Either inflate overload creates the tree and hands
 * its root to bind. bind resolves each child by id in a fixed order and builds the header binding
 * as soon as its view is found. It throws on the first id it cannot find, so a returned instance
 * has every field set.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M12I03OperationBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so this layout's top element must be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnSelectIDNumber;

  @NonNull
  public final RadioButton btnSelectRoom;

  @NonNull
  public final RadioButton btnSelectUser;

  @NonNull
  public final FrameLayout frame;

  /**
   * A nested binding rather than a View, giving typed access to the header's children.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RadioGroup radio;

  private M12I03OperationBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnSelectIDNumber, @NonNull RadioButton btnSelectRoom,
      @NonNull RadioButton btnSelectUser, @NonNull FrameLayout frame,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout layoutBottom,
      @NonNull RadioGroup radio) {
    this.rootView = rootView;
    this.btnSelectIDNumber = btnSelectIDNumber;
    this.btnSelectRoom = btnSelectRoom;
    this.btnSelectUser = btnSelectUser;
    this.frame = frame;
    this.header = header;
    this.layoutBottom = layoutBottom;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M12I03OperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M12I03OperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result, which bind needs; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.m12_i03_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M12I03OperationBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can name the id that failed.
    int id;
    missingId: {
      id = R.id.btn_select_IDNumber;
      RadioButton btnSelectIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectIDNumber == null) {
        break missingId;
      }

      id = R.id.btn_select_room;
      RadioButton btnSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRoom == null) {
        break missingId;
      }

      id = R.id.btn_select_User;
      RadioButton btnSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectUser == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header;
      // findChildViewById searches below the root only, returning null if no descendant has this
      // id.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built mid-sequence, before layoutBottom and radio are checked; if one of those is missing,
      // the binding just made is dropped and the exception reports the later id.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded.
      return new M12I03OperationBinding((RelativeLayout) rootView, btnSelectIDNumber, btnSelectRoom,
          btnSelectUser, frame, binding_header, layoutBottom, radio);
    }
    // If only radio is missing, the first six lookups pass, id ends as R.id.radio, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
