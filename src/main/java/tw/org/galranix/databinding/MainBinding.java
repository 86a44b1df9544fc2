/*
 * Wraps the main layout, whose root is a LinearLayout, and exposes that root twice, plus two
 * LinearLayouts found beneath it. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming the first of mainView or splashscreen it cannot find.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout ScrollView1;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout splashscreen;

  private MainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ScrollView1,
      @NonNull LinearLayout mainView, @NonNull LinearLayout splashscreen) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.mainView = mainView;
    this.splashscreen = splashscreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ScrollView1 is taken from the root itself with a cast, not looked up, so it needs no
      // presence check; a root that is not a LinearLayout throws ClassCastException here before
      // any lookup.
      LinearLayout ScrollView1 = (LinearLayout) rootView;

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.splashscreen;
      LinearLayout splashscreen = ViewBindings.findChildViewById(rootView, id);
      if (splashscreen == null) {
        break missingId;
      }

      return new MainBinding((LinearLayout) rootView, ScrollView1, mainView, splashscreen);
    }
    // Reached only through a break, which always follows an assignment to id, so id is the
    // mainView or splashscreen ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
