/*
 * Wraps a layout whose root element is itself a DatePicker and exposes it both as the root and as
 * datePicker. The inflate overloads inflate the layout detached, optionally attach it to a parent,
 * and then call bind. bind does no child lookup; it only checks for null and casts the given view.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.org.galranix.R;

public final class DialogDatePickerBinding implements ViewBinding {

  @NonNull
  private final DatePicker rootView;
  /**
   * Same instance as rootView, because both come from the single cast in bind.
   */
  @NonNull
  public final DatePicker datePicker;

  private DialogDatePickerBinding(DatePicker root, DatePicker datePicker) {
    this.rootView = root;
    this.datePicker = datePicker;

  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater li) {
    return inflate(li, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater li, ViewGroup root, boolean a) {
    // Inflating detached returns the DatePicker itself. When a is true, root must be non-null for
    // addView.
    View rtv = li.inflate(R.layout.dialog_date_picker, root, false);
    if (a) {
      root.addView(rtv);
    }
    return bind(rtv);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View v) {

    // A null view fails here with the message "rootView", so no binding holding null is created.
    if (v == null) {
      throw new NullPointerException("rootView");
    }

    // The date picker is the root view of this layout.
    DatePicker dp = (DatePicker) v;

    return new DialogDatePickerBinding(dp, dp);
  }
}
