/*
 * Wraps a LinearLayout tree holding six TextViews and exposes each through a final field. The
 * inflate overloads create the tree and delegate to bind. bind finds the six TextViews by id in a
 * fixed order and builds the object only after all six are present. The first absent id ends the
 * lookups and produces a NullPointerException that carries that id's resource name.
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

public final class M22i08PageBabysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView txtM22i08PageLastMark;

  @NonNull
  public final TextView txtM22i08PageNbbirth;

  @NonNull
  public final TextView txtM22i08PageNbrnchtno;

  @NonNull
  public final TextView txtM22i08PageNextMark;

  /**
   * Required like the other five TextViews: bind fails if the layout has no view with id xxx.
   */
  @NonNull
  public final TextView xxx;

  /**
   * Private, so every instance passes through bind's null checks before construction.
   */
  private M22i08PageBabysBinding(@NonNull LinearLayout rootView, @NonNull TextView textView17,
      @NonNull TextView txtM22i08PageLastMark, @NonNull TextView txtM22i08PageNbbirth,
      @NonNull TextView txtM22i08PageNbrnchtno, @NonNull TextView txtM22i08PageNextMark,
      @NonNull TextView xxx) {
    this.rootView = rootView;
    this.textView17 = textView17;
    this.txtM22i08PageLastMark = txtM22i08PageLastMark;
    this.txtM22i08PageNbbirth = txtM22i08PageNbbirth;
    this.txtM22i08PageNbrnchtno = txtM22i08PageNbrnchtno;
    this.txtM22i08PageNextMark = txtM22i08PageNextMark;
    this.xxx = xxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i08PageBabysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i08PageBabysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached to here. The explicit addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.m22i08_page_babys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i08PageBabysBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // textView17 is checked first. If both it and xxx are missing, the message names textView17
      // and the other ids are never searched.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.txt_m22i08_page_last_mark;
      TextView txtM22i08PageLastMark = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i08PageLastMark == null) {
        break missingId;
      }

      id = R.id.txt_m22i08_page_nbbirth;
      TextView txtM22i08PageNbbirth = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i08PageNbbirth == null) {
        break missingId;
      }

      id = R.id.txt_m22i08_page_nbrnchtno;
      TextView txtM22i08PageNbrnchtno = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i08PageNbrnchtno == null) {
        break missingId;
      }

      id = R.id.txt_m22i08_page_next_mark;
      TextView txtM22i08PageNextMark = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i08PageNextMark == null) {
        break missingId;
      }

      id = R.id.xxx;
      TextView xxx = ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. Any other root type throws ClassCastException even
      // though all six children were found.
      return new M22i08PageBabysBinding((LinearLayout) rootView, textView17, txtM22i08PageLastMark,
          txtM22i08PageNbbirth, txtM22i08PageNbrnchtno, txtM22i08PageNextMark, xxx);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
