/*
 * Wraps the view tree of the m23i03_activity_drugnew layout: a back button, a second button, a
 * relative layout and two text views. inflate reads the layout and hands its root to bind. bind
 * resolves each id and creates the binding only when all five views are found. Otherwise it throws
 * a NullPointerException naming the first missing id. The instance keeps only these final view
 * references.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M23i03ActivityDrugnewBinding implements ViewBinding {
  /**
   * Root view. bind casts its argument to RelativeLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM23i03Back;

  /**
   * Bound to R.id.btn_m23i03_sacn. The field name follows that id exactly, so both change
   * together.
   */
  @NonNull
  public final Button btnM23i03Sacn;

  @NonNull
  public final RelativeLayout tbM23i03;

  /**
   * Bound to the plain id R.id.textView. Another layout reusing that id does not affect this
   * lookup, which searches only under this root.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtM23i03Title;

  private M23i03ActivityDrugnewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM23i03Back, @NonNull Button btnM23i03Sacn,
      @NonNull RelativeLayout tbM23i03, @NonNull TextView textView,
      @NonNull TextView txtM23i03Title) {
    this.rootView = rootView;
    this.btnM23i03Back = btnM23i03Back;
    this.btnM23i03Sacn = btnM23i03Sacn;
    this.tbM23i03 = tbM23i03;
    this.textView = textView;
    this.txtM23i03Title = txtM23i03Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the root's layout parameters unresolved.
   */
  @NonNull
  public static M23i03ActivityDrugnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for layout parameters only. When attachToParent is true, the view is added here
   * and parent must be non-null.
   */
  @NonNull
  public static M23i03ActivityDrugnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m23i03_activity_drugnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five views in a fixed order and stops at the first missing one, so only that view
   * is reported.
   */
  @NonNull
  public static M23i03ActivityDrugnewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_m23i03_back;
      Button btnM23i03Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM23i03Back == null) {
        break missingId;
      }

      id = R.id.btn_m23i03_sacn;
      Button btnM23i03Sacn = ViewBindings.findChildViewById(rootView, id);
      if (btnM23i03Sacn == null) {
        break missingId;
      }

      id = R.id.tb_m23i03;
      RelativeLayout tbM23i03 = ViewBindings.findChildViewById(rootView, id);
      if (tbM23i03 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_m23i03_title;
      TextView txtM23i03Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM23i03Title == null) {
        break missingId;
      }

      return new M23i03ActivityDrugnewBinding((RelativeLayout) rootView, btnM23i03Back,
          btnM23i03Sacn, tbM23i03, textView, txtM23i03Title);
    }
    // Converts the numeric id to a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
