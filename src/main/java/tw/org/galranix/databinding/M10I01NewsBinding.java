/*
 * Binds a layout with a LinearLayout root holding a ListView, a RelativeLayout and a TextView.
 * inflate produces the view tree from the layout resource and hands it to bind. bind looks up the
 * three children by ID, in the order listed, and returns a binding only if all are present;
 * otherwise it throws with the first missing ID.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M10I01NewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lstM10I01News;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM10i01Title;

  private M10I01NewsBinding(@NonNull LinearLayout rootView, @NonNull ListView lstM10I01News,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtM10i01Title) {
    this.rootView = rootView;
    this.lstM10I01News = lstM10I01News;
    this.relativeLayout1 = relativeLayout1;
    this.txtM10i01Title = txtM10i01Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I01NewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static M10I01NewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts to
    // LinearLayout. parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.m10_i01_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10I01NewsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ListView is resolved first, so it is the one reported if it and a later child are both
      // absent.
      id = R.id.lst_m10_i01_news;
      ListView lstM10I01News = ViewBindings.findChildViewById(rootView, id);
      if (lstM10I01News == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m10i01_title;
      TextView txtM10i01Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i01Title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new M10I01NewsBinding((LinearLayout) rootView, lstM10I01News, relativeLayout1,
          txtM10i01Title);
    }
    // The ID left in id is the one whose lookup failed. Its resource name makes the message point
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
