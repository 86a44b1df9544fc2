/*
 * Gives typed access to the child layout's text view and image view. inflate builds the tree,
 * attaches it to parent only when asked, and then hands the root to bind. bind looks up both
 * children by id and throws if either one is missing.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childto;

  @NonNull
  public final ImageView imageView1;

  private ChildBinding(@NonNull LinearLayout rootView, @NonNull TextView childto,
      @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.childto = childto;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout params without adding the
    // view, which keeps the result the same whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.child, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildBinding bind(@NonNull View rootView) {
    // The first id that cannot be found is reported in the exception.
    int id;
    // childto is checked before imageView1, so if both are absent the exception names childto.
    missingId: {
      id = R.id.childto;
      TextView childto = ViewBindings.findChildViewById(rootView, id);
      if (childto == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ChildBinding((LinearLayout) rootView, childto, imageView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
