/*
 * Binds the m16_bottom_sheet layout, whose root view also fills the bottomSheetLayout field, plus
 * cancel, rotate and upload buttons. inflate creates the tree and bind looks up the three buttons
 * by id, throwing on the first one missing.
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

import tw.org.galranix.R;

public final class M16BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: both fields refer to the layout's single root.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRotate;

  @NonNull
  public final Button btnUpload;

  private M16BottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull Button btnCancel, @NonNull Button btnRotate,
      @NonNull Button btnUpload) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnCancel = btnCancel;
    this.btnRotate = btnRotate;
    this.btnUpload = btnUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M16BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M16BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.m16_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M16BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by id lookup: findChildViewById searches only below the
      // root, so it could not return the root itself. A root that is not a LinearLayout throws
      // ClassCastException here, before any button is checked.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      Button btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      return new M16BottomSheetBinding((LinearLayout) rootView, bottomSheetLayout, btnCancel,
          btnRotate, btnUpload);
    }
    // id can only be one of the three button ids, since the root needs no lookup; for example a
    // missing btn_rotate leaves id as R.id.btn_rotate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
