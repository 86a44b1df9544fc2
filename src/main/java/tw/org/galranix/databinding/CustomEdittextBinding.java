/*
 * Binds the custom_edittext layout, whose root is itself an EditText, so getRoot and
 * PhyCustomEdittext return the same object. Either inflate overload creates the view and passes it
 * to bind, which only checks for null and casts.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.org.galranix.R;

public final class CustomEdittextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText PhyCustomEdittext;

  private CustomEdittextBinding(@NonNull EditText rootView, @NonNull EditText PhyCustomEdittext) {
    this.rootView = rootView;
    this.PhyCustomEdittext = PhyCustomEdittext;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One view fills both fields. A root that is not an EditText makes the cast throw
    // ClassCastException.
    return new CustomEdittextBinding((EditText) rootView, (EditText) rootView);
  }
}
