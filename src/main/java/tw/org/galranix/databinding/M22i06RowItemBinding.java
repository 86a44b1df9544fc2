/*
 * Holds typed references to a LinearLayout root and three views beneath it: one LinearLayout and
 * two TextViews. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each child by id and calls the private constructor only once all three are found. bind can also
 * be called directly on a tree that was inflated elsewhere. Every reference is final and set once,
 * so a binding stays tied to the single tree it was built from.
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

public final class M22i06RowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvM22i06RowPanel;

  @NonNull
  public final TextView txtM22i06RowMeasureDt;

  @NonNull
  public final TextView txtM22i06RowMeasureVaule;

  /**
   * Private, so bind is the only way to create a binding, and bind passes in views it has already
   * checked for null.
   */
  private M22i06RowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvM22i06RowPanel, @NonNull TextView txtM22i06RowMeasureDt,
      @NonNull TextView txtM22i06RowMeasureVaule) {
    this.rootView = rootView;
    this.lvM22i06RowPanel = lvM22i06RowPanel;
    this.txtM22i06RowMeasureDt = txtM22i06RowMeasureDt;
    this.txtM22i06RowMeasureVaule = txtM22i06RowMeasureVaule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i06RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root therefore gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i06RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params suited to that
    // container. Attaching happens by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.m22i06_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i06RowItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lv_m22i06_row_panel;
      LinearLayout lvM22i06RowPanel = ViewBindings.findChildViewById(rootView, id);
      if (lvM22i06RowPanel == null) {
        break missingId;
      }

      id = R.id.txt_m22i06_row_measure_dt;
      TextView txtM22i06RowMeasureDt = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i06RowMeasureDt == null) {
        break missingId;
      }

      id = R.id.txt_m22i06_row_measure_vaule;
      TextView txtM22i06RowMeasureVaule = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i06RowMeasureVaule == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, not with the missing-view error.
      return new M22i06RowItemBinding((LinearLayout) rootView, lvM22i06RowPanel,
          txtM22i06RowMeasureDt, txtM22i06RowMeasureVaule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
