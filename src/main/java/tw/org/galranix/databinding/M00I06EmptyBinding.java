/*
 * Gives typed access to the views of the m00_i06_empty layout, whose root is a ScrollView. The
 * inflate overloads build the tree and pass its root to bind. bind checks three descendants by id
 * and then builds the binding through the private constructor. A missing one stops bind with an
 * exception naming its id.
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

public final class M00I06EmptyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnM01i06Back;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM00i06Title;

  private M00I06EmptyBinding(@NonNull ScrollView rootView, @NonNull ScrollView ScrollView1,
      @NonNull Button btnM01i06Back, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtM00i06Title) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnM01i06Back = btnM01i06Back;
    this.relativeLayout1 = relativeLayout1;
    this.txtM00i06Title = txtM00i06Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I06EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I06EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when the caller asks to attach, so the root is added
    // to parent separately and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.m00_i06_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I06EmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for ScrollView1: it is the root cast to ScrollView, so rootView and ScrollView1
      // end as one object. A root of another type fails here with ClassCastException before any
      // lookup runs.
      ScrollView ScrollView1 = (ScrollView) rootView;

      id = R.id.btn_m01i06_back;
      Button btnM01i06Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM01i06Back == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m00i06_title;
      TextView txtM00i06Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i06Title == null) {
        break missingId;
      }

      return new M00I06EmptyBinding((ScrollView) rootView, ScrollView1, btnM01i06Back,
          relativeLayout1, txtM00i06Title);
    }
    // id holds whichever of the three lookups came back null first, in the order back button,
    // relative layout, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
