/*
 * Binds a dialog content layout that is inflated directly into a caller-supplied parent. Unlike
 * the other bindings here, the root it keeps is that parent, typed as a plain View. The only
 * inflate method requires a non-null parent, inflates the layout into it, and then runs bind on
 * the parent. bind finds imageLine, message and title by ID and throws a NullPointerException
 * naming the first one missing.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class DialogContentBinding implements ViewBinding {

  /**
   * Holds whatever view was passed to bind; after inflate this is the parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;
  @NonNull
  public final ImageView imageLine;
  @NonNull
  public final TextView message;
  @NonNull
  public final TextView title;

  private DialogContentBinding(
    View root, ImageView imageLine, TextView message, TextView title
  ) {
    this.rootView = root;
    this.imageLine = imageLine;
    this.message = message;
    this.title = title;

  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBinding inflate(
    LayoutInflater li, @NonNull ViewGroup root
  ) {
    // This explicit check makes a null parent fail with the message "parent" before any inflation
    // starts.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's contents to root, and its return value is
    // ignored. bind then searches the parent's subtree for the three IDs.
    li.inflate(R.layout.dialog_content, root);
    return bind(root);
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View v) {
    int id;
    ImageView imageLine;
    TextView message;
    TextView title;

    id = R.id.image_line;
    imageLine = (ImageView) ViewBindings.findChildViewById(v, id);
    if (imageLine == null) {
      i_do_not_why_this_time(id, v);
    }

    // Lookups run as imageLine, then message, then title, and the first one missing is the one
    // reported.
    id = R.id.message;
    message = (TextView) ViewBindings.findChildViewById(v, id);
    if (message == null) {
      i_do_not_why_this_time(id, v);
    }

    id = R.id.title;
    title = (TextView) ViewBindings.findChildViewById(v, id);
    if (title == null) {
      i_do_not_why_this_time(id, v);
    }

    return new DialogContentBinding(
      v, imageLine, message, title
    );
  }

  private static void i_do_not_why_this_time(int i, View v) {
    throw new NullPointerException("Missing required view with ID: "
      .concat(v.getResources().getResourceName(i)));
  }

}
