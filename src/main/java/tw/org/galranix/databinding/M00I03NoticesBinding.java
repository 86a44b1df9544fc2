/*
 * Gives typed access to the views of the m00_i03_notices layout, whose root is a ScrollView
 * holding a button, a relative layout and two text views. The inflate methods build the tree and
 * call bind. bind finds each child by ID and fails with a NullPointerException naming the first
 * one absent.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M00I03NoticesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView, assigned by casting the root rather than by a search.
   */
  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnM00i03Back;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM00i03Notices;

  @NonNull
  public final TextView txtM03I13Title;

  private M00I03NoticesBinding(@NonNull ScrollView rootView, @NonNull ScrollView ScrollView1,
      @NonNull Button btnM00i03Back, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtM00i03Notices, @NonNull TextView txtM03I13Title) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnM00i03Back = btnM00i03Back;
    this.relativeLayout1 = relativeLayout1;
    this.txtM00i03Notices = txtM00i03Notices;
    this.txtM03I13Title = txtM03I13Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I03NoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I03NoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m00_i03_notices, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the root is attached before bind
      // checks it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I03NoticesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class fails at once with a
      // ClassCastException, before any ID is checked.
      ScrollView ScrollView1 = (ScrollView) rootView;

      // Checked in order: button, relative layout, notices text, then title. The message names
      // whichever one is missing first in that order.
      id = R.id.btn_m00i03_back;
      Button btnM00i03Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i03Back == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m00i03_notices;
      TextView txtM00i03Notices = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i03Notices == null) {
        break missingId;
      }

      id = R.id.txtM03I13Title;
      TextView txtM03I13Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03I13Title == null) {
        break missingId;
      }

      // The cast root goes to the constructor twice, so getRoot and ScrollView1 return the same
      // view.
      return new M00I03NoticesBinding((ScrollView) rootView, ScrollView1, btnM00i03Back,
          relativeLayout1, txtM00i03Notices, txtM03I13Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
