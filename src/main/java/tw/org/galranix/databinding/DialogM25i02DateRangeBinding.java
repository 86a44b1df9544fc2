/*
 * Binds a date range layout with a LinearLayout root and two DatePicker children, one for the
 * start date and one for the end date. inflate creates the layout detached, optionally adds it to
 * the given parent, and passes it to bind. bind looks up the end picker before the start picker
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class DialogM25i02DateRangeBinding implements ViewBinding {


  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final DatePicker dpEndDate;
  @NonNull
  public final DatePicker dpStartDate;

  /**
   * Takes the end date before the start date. Because both arguments are DatePickers, swapping
   * them would compile and silently swap the fields.
   */
  private DialogM25i02DateRangeBinding(LinearLayout root, DatePicker endDate, DatePicker startDate) {
    this.rootView = root;
    this.dpEndDate = endDate;
    this.dpStartDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogM25i02DateRangeBinding inflate(@NonNull LayoutInflater li) {
    return inflate(li, null, false);
  }

  @NonNull
  public static DialogM25i02DateRangeBinding inflate(@NonNull LayoutInflater li, ViewGroup parent, boolean a) {
    // A non-null parent still supplies layout parameters for the new root, even though attachment
    // happens only through addView below.
    View rtv = li.inflate(R.layout.dialog_m25i02_date_range, parent, false);
    if (a) {
      parent.addView(rtv);
    }
    return bind(rtv);
  }

  @NonNull
  public static DialogM25i02DateRangeBinding bind(@NonNull View v) {
    int id;
    DatePicker dpStartDate;
    DatePicker dpEndDate;

    // The end picker is looked up first, so if both pickers are missing the exception names
    // dpEndDate.
    id = R.id.dpEndDate;
    dpEndDate = (DatePicker) ViewBindings.findChildViewById(v, id);
    if (dpEndDate == null) {
      i_do_not_why_this_time(id, v);
    }

    id = R.id.dpStartDate;
    dpStartDate = (DatePicker) ViewBindings.findChildViewById(v, id);
    if (dpStartDate == null) {
      i_do_not_why_this_time(id, v);
    }

    // The order here matches the constructor: end date first, then start date.
    return new DialogM25i02DateRangeBinding(
      (LinearLayout) v,
      dpEndDate, dpStartDate
    );
  }

  private static void i_do_not_why_this_time(int i, View v) {
    throw new NullPointerException("Missing required view with ID: "
      .concat(v.getResources().getResourceName(i)));
  }

}
