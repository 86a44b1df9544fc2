/*
 * Wraps the auto_complete_textview_layout layout so callers can reach its four child views through
 * typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes the root to bind. bind resolves each child by id and throws if any is absent. bind can
 * also be called directly on a tree that was inflated elsewhere.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

/**
 * Holds the RelativeLayout root and its four children. Each field is set once in the constructor
 * and never changes.
 */
public final class AutoCompleteTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actId;

  @NonNull
  public final LinearLayout actInfo;

  @NonNull
  public final TextView actName;

  @NonNull
  public final TextView title;

  private AutoCompleteTextviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actId, @NonNull LinearLayout actInfo, @NonNull TextView actName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actId = actId;
    this.actInfo = actInfo;
    this.actName = actName;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // params. Attaching happens below, so one path serves both cases.
    View root = inflater.inflate(R.layout.auto_complete_textview_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteTextviewLayoutBinding bind(@NonNull View rootView) {
    // The first id that cannot be found is reported in the exception.
    int id;
    // Each step stores its id before checking the lookup, so a break leaves id naming the first
    // missing view. For example, with act_id present and act_info absent, the message names
    // act_info.
    missingId: {
      id = R.id.act_id;
      TextView actId = ViewBindings.findChildViewById(rootView, id);
      if (actId == null) {
        break missingId;
      }

      id = R.id.act_info;
      LinearLayout actInfo = ViewBindings.findChildViewById(rootView, id);
      if (actInfo == null) {
        break missingId;
      }

      id = R.id.act_name;
      TextView actName = ViewBindings.findChildViewById(rootView, id);
      if (actName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new AutoCompleteTextviewLayoutBinding((RelativeLayout) rootView, actId, actInfo,
          actName, title);
    }
    // Converts the numeric id held at the break into its resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
