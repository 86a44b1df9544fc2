/*
 * Wraps layout m17_i04_01, a header view and a ListView under a ConstraintLayout root, in typed
 * fields. inflate creates the tree, adds it to a parent if asked, and passes the root to bind.
 * bind finds the header, turns it into a LayoutHeaderBinding, then finds the list, and constructs
 * the binding only when both lookups succeed.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M17I0401Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view under R.id.header, not that view itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ListView list;

  private M17I0401Binding(@NonNull ConstraintLayout rootView, @NonNull LayoutHeaderBinding header,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M17I0401Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M17I0401Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; parent only supplies
    // layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.m17_i04_01, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M17I0401Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built before the list lookup, so if R.id.list is missing this binding is discarded and the
      // exception is thrown instead.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new M17I0401Binding((ConstraintLayout) rootView, binding_header, list);
    }
    // Example: a missing list leaves id equal to R.id.list, so the message ends with a name of the
    // form package:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
