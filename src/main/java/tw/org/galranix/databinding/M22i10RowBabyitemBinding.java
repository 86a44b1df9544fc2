/*
 * Binds the m22i10_row_babyitem layout, a LinearLayout root holding one required title TextView,
 * into a typed object. The inflate overloads end in bind, and bind throws a NullPointerException
 * naming the id if the title view is absent.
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

public final class M22i10RowBabyitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind gets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout lvM22i10Row;

  @NonNull
  public final TextView txtM22i10RowTitle;

  private M22i10RowBabyitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvM22i10Row, @NonNull TextView txtM22i10RowTitle) {
    this.rootView = rootView;
    this.lvM22i10Row = lvM22i10Row;
    this.txtM22i10RowTitle = txtM22i10RowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i10RowBabyitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i10RowBabyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m22i10_row_babyitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i10RowBabyitemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup because findChildViewById searches only the root's
    // children and cannot return the root itself. A root that is not a LinearLayout fails here
    // with a ClassCastException, before the title id is tried.
    LinearLayout lvM22i10Row = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txt_m22i10_row_title;
      TextView txtM22i10RowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i10RowTitle == null) {
        break missingId;
      }

      return new M22i10RowBabyitemBinding((LinearLayout) rootView, lvM22i10Row, txtM22i10RowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
