/*
 * Binds a dialog layout with a LinearLayout root, a TextView codeInvalid and an EditText edVCode.
 * The inflate overloads inflate the layout detached, optionally add it to a parent, and then call
 * bind. bind finds the text view and then the edit text by ID, and throws a NullPointerException
 * naming the first one missing.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class DialogVCodeBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  @NonNull 
  public final TextView codeInvalid;
  @NonNull 
  public final EditText edVCode;

  /**
   * The constructor takes the text view before the edit text, matching the order in which bind
   * finds them.
   */
  private DialogVCodeBinding(LinearLayout root, TextView code, EditText edt) {
    this.rootView = root;
    this.codeInvalid = code;
    this.edVCode = edt;


  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static DialogVCodeBinding inflate(@NonNull LayoutInflater li) {
    return inflate(li, null, false);
  }

  @NonNull
  public static DialogVCodeBinding inflate(@NonNull LayoutInflater li, ViewGroup parent, boolean a) {
    // Inflating detached returns the dialog root; if a is true, parent must not be null.
    View rtv =li.inflate(R.layout.dialog_v_code, parent, false);
    if (a) {
      parent.addView(rtv);
    }
    return bind(rtv);
  }

  @NonNull
  public static DialogVCodeBinding bind(@NonNull View v) {
    int id;
    TextView code;
    EditText edt;

    // codeInvalid is searched first, so if both views are missing the exception names
    // code_invalid.
    id = R.id.code_invalid;
    code = (TextView) ViewBindings.findChildViewById(v, id);
    if (code == null) {
      i_do_not_why_this_time(id, v);
    }

    id = R.id.ed_v_code;
    edt = (EditText) ViewBindings.findChildViewById(v, id);
    if (edt == null) {
      i_do_not_why_this_time(id, v);
    }

    return new DialogVCodeBinding(
      (LinearLayout) v,
      code, edt
    );
  }

  /**
   * Always throws, so bind never returns a binding with a null child.
   */
  private static void i_do_not_why_this_time(int i, View v) {
    throw new NullPointerException("Missing required view with ID: "
      .concat(v.getResources().getResourceName(i)));
  }

}
