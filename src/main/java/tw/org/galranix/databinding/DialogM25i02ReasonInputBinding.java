/*
 * Binds a reason input dialog layout made up of a LinearLayout root, two buttons, a Material
 * TextInputEditText and a TextView. The inflate overloads inflate the layout detached, optionally
 * add the root to a parent, and then call bind. bind looks up the four children in the order
 * button 01, button 02, edit field, text view. It throws a NullPointerException with the resource
 * name of the first one missing, so a returned binding has no null fields.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import tw.org.galranix.R;

public final class DialogM25i02ReasonInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btnM25i02DialogReason01;
  @NonNull
  public final Button btnM25i02DialogReason02;
  /**
   * Typed as the Material edit text, so a layout that puts a plain EditText under this ID fails
   * the cast in bind.
   */
  @NonNull
  public final TextInputEditText edtM25i02Reason;
  @NonNull
  public final TextView textView20;

  /**
   * The argument order matches the field order: the two buttons, then the edit field, then the
   * text view.
   */
  private DialogM25i02ReasonInputBinding(
    LinearLayout root, Button btn01, Button btn02, TextInputEditText edt, TextView text
  ) {
    this.rootView = root;
    this.btnM25i02DialogReason01 = btn01;
    this.btnM25i02DialogReason02 = btn02;
    this.edtM25i02Reason = edt;
    this.textView20 = text;
  }


  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static DialogM25i02ReasonInputBinding inflate(@NonNull LayoutInflater li) {
    return inflate(li, null, false);
  }

  @NonNull
  public static DialogM25i02ReasonInputBinding inflate(@NonNull LayoutInflater li, ViewGroup parent, boolean a) {
    // Inflating detached returns the dialog root itself; when a is true, parent must be non-null
    // for addView.
    View rtv = li.inflate(R.layout.dialog_m25i02_reason_input, parent, false);
    if (a) {
      parent.addView(rtv);
    }
    return bind(rtv);
  }

  @NonNull
  public static DialogM25i02ReasonInputBinding bind(@NonNull View v) {

    int id;
    Button btn01;
    Button btn02;
    TextInputEditText edt;
    TextView text;

    // The two buttons share a type, so giving them distinct IDs is what keeps btn01 and btn02 from
    // being mixed up.
    id = R.id.btn_m25i02_dialog_reason_01;
    btn01 = (Button) ViewBindings.findChildViewById(v, id);
    if (btn01 == null) {
      i_do_not_why_this_time(id, v);
    }

    id = R.id.btn_m25i02_dialog_reason_02;
    btn02 = (Button) ViewBindings.findChildViewById(v, id);
    if (btn02 == null) {
      i_do_not_why_this_time(id, v);
    }

    id = R.id.edt_m25i02_reason;
    // The cast throws ClassCastException if the view under this ID is not a TextInputEditText.
    edt = (TextInputEditText)  ViewBindings.findChildViewById(v, id);
    if (edt == null) {
      i_do_not_why_this_time(id, v);
    }

    id = R.id.textView20;
    text = (TextView)  ViewBindings.findChildViewById(v, id);
    if (text == null) {
      i_do_not_why_this_time(id, v);
    }


    return new DialogM25i02ReasonInputBinding(
      (LinearLayout) v,
      btn01, btn02, edt, text
    );
  }

  /**
   * Always throws; the message names the missing ID through getResourceName.
   */
  private static void i_do_not_why_this_time(int i, View v) {
    throw new NullPointerException("Missing required view with ID: "
      .concat(v.getResources().getResourceName(i)));
  }

}
