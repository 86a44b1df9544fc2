/*
 * Collects ten views of one RelativeLayout tree into final fields: the root, four Buttons, a
 * Chronometer, a nested RelativeLayout and three TextViews. Both inflate overloads build the tree
 * and hand it to bind. bind resolves the nine children by id in a fixed order and constructs the
 * binding only after every lookup succeeds. A missing child stops the lookups at once and raises a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M22i07MeasureS32RecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM22i07Back;

  @NonNull
  public final Button btnM22i07Cancel;

  @NonNull
  public final Button btnM22i07Note;

  @NonNull
  public final Button btnM22i07Save;

  /**
   * Handed over as found. Nothing here starts it, stops it or sets its base, so any timing is left
   * to the caller.
   */
  @NonNull
  public final Chronometer cmM22i07Chronometer;

  @NonNull
  public final RelativeLayout tbM22i07;

  @NonNull
  public final TextView txtM22i07Count;

  /**
   * A separate view from txtM22i07Count. Each is found by its own id, txt_m22i07_count or
   * txt_m22i07_count1, so code that writes to them must not mix them up.
   */
  @NonNull
  public final TextView txtM22i07Count1;

  @NonNull
  public final TextView txtM22i07Title;

  private M22i07MeasureS32RecordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM22i07Back, @NonNull Button btnM22i07Cancel, @NonNull Button btnM22i07Note,
      @NonNull Button btnM22i07Save, @NonNull Chronometer cmM22i07Chronometer,
      @NonNull RelativeLayout tbM22i07, @NonNull TextView txtM22i07Count,
      @NonNull TextView txtM22i07Count1, @NonNull TextView txtM22i07Title) {
    this.rootView = rootView;
    this.btnM22i07Back = btnM22i07Back;
    this.btnM22i07Cancel = btnM22i07Cancel;
    this.btnM22i07Note = btnM22i07Note;
    this.btnM22i07Save = btnM22i07Save;
    this.cmM22i07Chronometer = cmM22i07Chronometer;
    this.tbM22i07 = tbM22i07;
    this.txtM22i07Count = txtM22i07Count;
    this.txtM22i07Count1 = txtM22i07Count1;
    this.txtM22i07Title = txtM22i07Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i07MeasureS32RecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params. Use the three-argument
    // overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i07MeasureS32RecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout attributes resolve for
    // that container. The explicit addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.m22i07_measure_s32_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i07MeasureS32RecordBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order. If both the back and save buttons were absent, only back would
      // be reported and the later ids would never be searched.
      id = R.id.btn_m22i07_back;
      Button btnM22i07Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i07Back == null) {
        break missingId;
      }

      id = R.id.btn_m22i07_cancel;
      Button btnM22i07Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i07Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m22i07_note;
      Button btnM22i07Note = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i07Note == null) {
        break missingId;
      }

      id = R.id.btn_m22i07_save;
      Button btnM22i07Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i07Save == null) {
        break missingId;
      }

      id = R.id.cm_m22i07_chronometer;
      Chronometer cmM22i07Chronometer = ViewBindings.findChildViewById(rootView, id);
      if (cmM22i07Chronometer == null) {
        break missingId;
      }

      id = R.id.tb_m22i07;
      RelativeLayout tbM22i07 = ViewBindings.findChildViewById(rootView, id);
      if (tbM22i07 == null) {
        break missingId;
      }

      id = R.id.txt_m22i07_count;
      TextView txtM22i07Count = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i07Count == null) {
        break missingId;
      }

      id = R.id.txt_m22i07_count1;
      TextView txtM22i07Count1 = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i07Count1 == null) {
        break missingId;
      }

      id = R.id.txt_m22i07_title;
      TextView txtM22i07Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i07Title == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The cast assumes the inflated root is
      // a RelativeLayout and throws ClassCastException otherwise.
      return new M22i07MeasureS32RecordBinding((RelativeLayout) rootView, btnM22i07Back,
          btnM22i07Cancel, btnM22i07Note, btnM22i07Save, cmM22i07Chronometer, tbM22i07,
          txtM22i07Count, txtM22i07Count1, txtM22i07Title);
    }
    // getResourceName returns the full package:type/entry name. If only the cancel button is
    // absent, the message ends in id/btn_m22i07_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
