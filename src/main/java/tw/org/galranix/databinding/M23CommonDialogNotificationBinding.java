/*
 * Wraps the view tree of the m23_common_dialog_notification layout, which holds a no button, a yes
 * button and two text views. inflate reads the layout and passes its root to bind. bind resolves
 * all four ids and creates the binding only when each is found. The instance stores nothing but
 * the final view references, so callers set text and click listeners on these fields.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M23CommonDialogNotificationBinding implements ViewBinding {
  /**
   * Root view. bind casts its argument to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM23DialogNo;

  @NonNull
  public final Button btnM23DialogYes;

  @NonNull
  public final TextView txtM23DialogDrugCount;

  @NonNull
  public final TextView txtM23DialogMessage;

  private M23CommonDialogNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM23DialogNo, @NonNull Button btnM23DialogYes,
      @NonNull TextView txtM23DialogDrugCount, @NonNull TextView txtM23DialogMessage) {
    this.rootView = rootView;
    this.btnM23DialogNo = btnM23DialogNo;
    this.btnM23DialogYes = btnM23DialogYes;
    this.txtM23DialogDrugCount = txtM23DialogDrugCount;
    this.txtM23DialogMessage = txtM23DialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. The root keeps no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static M23CommonDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets parent supply layout parameters but never lets the inflater attach. attachToParent true
   * with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static M23CommonDialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m23_common_dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the no button, yes button, count text and message text in that order. The first null
   * ends the block and is the one reported.
   */
  @NonNull
  public static M23CommonDialogNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_m23_dialog_no;
      Button btnM23DialogNo = ViewBindings.findChildViewById(rootView, id);
      if (btnM23DialogNo == null) {
        break missingId;
      }

      id = R.id.btn_m23_dialog_yes;
      Button btnM23DialogYes = ViewBindings.findChildViewById(rootView, id);
      if (btnM23DialogYes == null) {
        break missingId;
      }

      id = R.id.txt_m23_dialog_drug_count;
      TextView txtM23DialogDrugCount = ViewBindings.findChildViewById(rootView, id);
      if (txtM23DialogDrugCount == null) {
        break missingId;
      }

      id = R.id.txt_m23_dialog_message;
      TextView txtM23DialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtM23DialogMessage == null) {
        break missingId;
      }

      return new M23CommonDialogNotificationBinding((LinearLayout) rootView, btnM23DialogNo,
          btnM23DialogYes, txtM23DialogDrugCount, txtM23DialogMessage);
    }
    // Converts the id to its package:type/entry name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
