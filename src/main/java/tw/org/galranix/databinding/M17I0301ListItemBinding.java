/*
 * Wraps the views of the list-item layout m17_i03_01_list_item in typed fields. inflate builds the
 * view tree from that layout, adds it to a parent if asked, and hands the root to bind. bind looks
 * up eleven child views by id and calls the private constructor only once every one of them is
 * found. Callers then read the public fields and getRoot. Each instance holds references only into
 * the one view tree it was bound to, and instances share no state.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M17I0301ListItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, which returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentDoctor;

  @NonNull
  public final TextView contentJobTitle;

  @NonNull
  public final TextView contentSkill;

  /**
   * Stored as a plain View, so bind accepts whatever view class the layout uses for this id and
   * callers get only View methods on it.
   */
  @NonNull
  public final View hSeparator01;

  @NonNull
  public final View hSeparator02;

  @NonNull
  public final LinearLayout layoutDoctor;

  @NonNull
  public final LinearLayout layoutJobTitle;

  @NonNull
  public final LinearLayout layoutSkill;

  @NonNull
  public final TextView titleDoctor;

  @NonNull
  public final TextView titleJobTitle;

  @NonNull
  public final TextView titleSkill;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private M17I0301ListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentDoctor, @NonNull TextView contentJobTitle,
      @NonNull TextView contentSkill, @NonNull View hSeparator01, @NonNull View hSeparator02,
      @NonNull LinearLayout layoutDoctor, @NonNull LinearLayout layoutJobTitle,
      @NonNull LinearLayout layoutSkill, @NonNull TextView titleDoctor,
      @NonNull TextView titleJobTitle, @NonNull TextView titleSkill) {
    this.rootView = rootView;
    this.contentDoctor = contentDoctor;
    this.contentJobTitle = contentJobTitle;
    this.contentSkill = contentSkill;
    this.hSeparator01 = hSeparator01;
    this.hSeparator02 = hSeparator02;
    this.layoutDoctor = layoutDoctor;
    this.layoutJobTitle = layoutJobTitle;
    this.layoutSkill = layoutSkill;
    this.titleDoctor = titleDoctor;
    this.titleJobTitle = titleJobTitle;
    this.titleSkill = titleSkill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M17I0301ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_* attributes on the layout's root have no parent to resolve
    // against and the view is never attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M17I0301ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the item's own root
    // rather than parent, while parent still supplies the root's layout params; bind needs that
    // root.
    View root = inflater.inflate(R.layout.m17_i03_01_list_item, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M17I0301ListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup leaves the block it still
    // names the missing view.
    int id;
    missingId: {
      id = R.id.content_doctor;
      // Each lookup searches below rootView. A null result breaks out of the labeled block at
      // once, so later ids are skipped, and when several views are missing the first one in this
      // fixed order is the one reported.
      TextView contentDoctor = ViewBindings.findChildViewById(rootView, id);
      if (contentDoctor == null) {
        break missingId;
      }

      id = R.id.content_jobTitle;
      TextView contentJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentJobTitle == null) {
        break missingId;
      }

      id = R.id.content_skill;
      TextView contentSkill = ViewBindings.findChildViewById(rootView, id);
      if (contentSkill == null) {
        break missingId;
      }

      id = R.id.h_separator_01;
      View hSeparator01 = ViewBindings.findChildViewById(rootView, id);
      if (hSeparator01 == null) {
        break missingId;
      }

      id = R.id.h_separator_02;
      View hSeparator02 = ViewBindings.findChildViewById(rootView, id);
      if (hSeparator02 == null) {
        break missingId;
      }

      id = R.id.layout_doctor;
      LinearLayout layoutDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctor == null) {
        break missingId;
      }

      id = R.id.layout_jobTitle;
      LinearLayout layoutJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobTitle == null) {
        break missingId;
      }

      id = R.id.layout_skill;
      LinearLayout layoutSkill = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkill == null) {
        break missingId;
      }

      id = R.id.title_doctor;
      TextView titleDoctor = ViewBindings.findChildViewById(rootView, id);
      if (titleDoctor == null) {
        break missingId;
      }

      id = R.id.title_jobTitle;
      TextView titleJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleJobTitle == null) {
        break missingId;
      }

      id = R.id.title_skill;
      TextView titleSkill = ViewBindings.findChildViewById(rootView, id);
      if (titleSkill == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new M17I0301ListItemBinding((ConstraintLayout) rootView, contentDoctor, contentJobTitle,
          contentSkill, hSeparator01, hSeparator02, layoutDoctor, layoutJobTitle, layoutSkill,
          titleDoctor, titleJobTitle, titleSkill);
    }
    // Example: if content_skill is absent, id still equals R.id.content_skill, getResourceName
    // turns it into a string of the form package:id/content_skill, and the exception message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
