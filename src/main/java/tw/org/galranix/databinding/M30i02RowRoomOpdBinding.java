/*
 * Binds the six child views of the m30i02_row_room_opd layout, whose root is a LinearLayout, into
 * typed fields. inflate builds the view tree and passes it to bind. bind can also take an existing
 * root directly. It looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first one that is absent, so all fields are non-null once an instance exists.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M30i02RowRoomOpdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llM30i02RowRegNumber;

  @NonNull
  public final TextView txtM30i02RegNumber;

  @NonNull
  public final TextView txtM30i02RowCalledNumber;

  @NonNull
  public final TextView txtM30i02RowDept;

  @NonNull
  public final TextView txtM30i02RowLocation;

  @NonNull
  public final TextView txtM30i02RowRoom;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private M30i02RowRoomOpdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llM30i02RowRegNumber, @NonNull TextView txtM30i02RegNumber,
      @NonNull TextView txtM30i02RowCalledNumber, @NonNull TextView txtM30i02RowDept,
      @NonNull TextView txtM30i02RowLocation, @NonNull TextView txtM30i02RowRoom) {
    this.rootView = rootView;
    this.llM30i02RowRegNumber = llM30i02RowRegNumber;
    this.txtM30i02RegNumber = txtM30i02RegNumber;
    this.txtM30i02RowCalledNumber = txtM30i02RowCalledNumber;
    this.txtM30i02RowDept = txtM30i02RowDept;
    this.txtM30i02RowLocation = txtM30i02RowLocation;
    this.txtM30i02RowRoom = txtM30i02RowRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, that is, the whole row view.
    return rootView;
  }

  @NonNull
  public static M30i02RowRoomOpdBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M30i02RowRoomOpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the row's own root; the optional attachment is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m30i02_row_room_opd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M30i02RowRoomOpdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id, which is then reported.
    int id;
    // Reaching the return inside this block means every child was found; any break skips it and
    // falls through to the error.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed; for
      // example, a missing txt_m30i02_row_dept leaves id at R.id.txt_m30i02_row_dept.
      id = R.id.ll_m30i02_row_reg_number;
      LinearLayout llM30i02RowRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (llM30i02RowRegNumber == null) {
        break missingId;
      }

      id = R.id.txt_m30i02_reg_number;
      TextView txtM30i02RegNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtM30i02RegNumber == null) {
        break missingId;
      }

      id = R.id.txt_m30i02_row_called_number;
      TextView txtM30i02RowCalledNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtM30i02RowCalledNumber == null) {
        break missingId;
      }

      id = R.id.txt_m30i02_row_dept;
      TextView txtM30i02RowDept = ViewBindings.findChildViewById(rootView, id);
      if (txtM30i02RowDept == null) {
        break missingId;
      }

      id = R.id.txt_m30i02_row_location;
      TextView txtM30i02RowLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtM30i02RowLocation == null) {
        break missingId;
      }

      id = R.id.txt_m30i02_row_room;
      TextView txtM30i02RowRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtM30i02RowRoom == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of another type fails here with a ClassCastException.
      return new M30i02RowRoomOpdBinding((LinearLayout) rootView, llM30i02RowRegNumber,
          txtM30i02RegNumber, txtM30i02RowCalledNumber, txtM30i02RowDept, txtM30i02RowLocation,
          txtM30i02RowRoom);
    }
    // Converts the failing integer id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
