/*
 * Binds the m18_i01_list_item row layout to a typed holder of its nineteen views under a
 * ConstraintLayout root: five content TextViews, five title TextViews, four separator Views and
 * five LinearLayouts. Callers can inflate the layout through either inflate overload, and both end
 * in bind. Callers can also call bind directly on a view that already holds that layout, such as a
 * reused row. bind looks up every id in a fixed order and either returns an instance with every
 * field set or throws, so no field of a returned instance is null.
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

public final class M18I01ListItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentDate;

  @NonNull
  public final TextView contentDept;

  @NonNull
  public final TextView contentHospital;

  @NonNull
  public final TextView contentSource;

  @NonNull
  public final TextView contentTime;

  @NonNull
  public final View hSeparator00;

  @NonNull
  public final View hSeparator01;

  @NonNull
  public final View hSeparator02;

  @NonNull
  public final View hSeparator03;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutDept;

  @NonNull
  public final LinearLayout layoutHospital;

  @NonNull
  public final LinearLayout layoutSource;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleHospital;

  @NonNull
  public final TextView titleSkill;

  @NonNull
  public final TextView titleSource;

  @NonNull
  public final TextView titleTime;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument.
   */
  private M18I01ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentDate,
      @NonNull TextView contentDept, @NonNull TextView contentHospital,
      @NonNull TextView contentSource, @NonNull TextView contentTime, @NonNull View hSeparator00,
      @NonNull View hSeparator01, @NonNull View hSeparator02, @NonNull View hSeparator03,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutDept,
      @NonNull LinearLayout layoutHospital, @NonNull LinearLayout layoutSource,
      @NonNull LinearLayout layoutTime, @NonNull TextView titleDate,
      @NonNull TextView titleHospital, @NonNull TextView titleSkill, @NonNull TextView titleSource,
      @NonNull TextView titleTime) {
    this.rootView = rootView;
    this.contentDate = contentDate;
    this.contentDept = contentDept;
    this.contentHospital = contentHospital;
    this.contentSource = contentSource;
    this.contentTime = contentTime;
    this.hSeparator00 = hSeparator00;
    this.hSeparator01 = hSeparator01;
    this.hSeparator02 = hSeparator02;
    this.hSeparator03 = hSeparator03;
    this.layoutDate = layoutDate;
    this.layoutDept = layoutDept;
    this.layoutHospital = layoutHospital;
    this.layoutSource = layoutSource;
    this.layoutTime = layoutTime;
    this.titleDate = titleDate;
    this.titleHospital = titleHospital;
    this.titleSkill = titleSkill;
    this.titleSource = titleSource;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M18I01ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // own layout_* attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M18I01ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while passing false lets the inflater build layout params of the parent's
    // type from the root's attributes, but leaves the view detached. The addView below then
    // attaches it only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.m18_i01_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, and the row is appended after the parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M18I01ListItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after any break it still holds the id whose
    // lookup failed, and the code after the block reports that id.
    int id;
    // Each lookup sets id before searching and leaves missingId on a null result, so reaching the
    // return means all nineteen views were found. Example: if content_dept is absent, id stays
    // R.id.content_dept, the block is left at the second check, and the exception names that
    // resource.
    missingId: {
      id = R.id.content_date;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. A view that has this id but is of another class fails this assignment
      // with a ClassCastException instead of taking the null path.
      TextView contentDate = ViewBindings.findChildViewById(rootView, id);
      if (contentDate == null) {
        break missingId;
      }

      id = R.id.content_dept;
      TextView contentDept = ViewBindings.findChildViewById(rootView, id);
      if (contentDept == null) {
        break missingId;
      }

      id = R.id.content_hospital;
      TextView contentHospital = ViewBindings.findChildViewById(rootView, id);
      if (contentHospital == null) {
        break missingId;
      }

      id = R.id.content_source;
      TextView contentSource = ViewBindings.findChildViewById(rootView, id);
      if (contentSource == null) {
        break missingId;
      }

      id = R.id.content_time;
      TextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.h_separator_00;
      View hSeparator00 = ViewBindings.findChildViewById(rootView, id);
      if (hSeparator00 == null) {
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

      id = R.id.h_separator_03;
      View hSeparator03 = ViewBindings.findChildViewById(rootView, id);
      if (hSeparator03 == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_dept;
      LinearLayout layoutDept = ViewBindings.findChildViewById(rootView, id);
      if (layoutDept == null) {
        break missingId;
      }

      id = R.id.layout_hospital;
      LinearLayout layoutHospital = ViewBindings.findChildViewById(rootView, id);
      if (layoutHospital == null) {
        break missingId;
      }

      id = R.id.layout_source;
      LinearLayout layoutSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutSource == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_hospital;
      TextView titleHospital = ViewBindings.findChildViewById(rootView, id);
      if (titleHospital == null) {
        break missingId;
      }

      id = R.id.title_skill;
      TextView titleSkill = ViewBindings.findChildViewById(rootView, id);
      if (titleSkill == null) {
        break missingId;
      }

      id = R.id.title_source;
      TextView titleSource = ViewBindings.findChildViewById(rootView, id);
      if (titleSource == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so a root of another type throws
      // ClassCastException even after every id was found.
      return new M18I01ListItemBinding((ConstraintLayout) rootView, contentDate, contentDept,
          contentHospital, contentSource, contentTime, hSeparator00, hSeparator01, hSeparator02,
          hSeparator03, layoutDate, layoutDept, layoutHospital, layoutSource, layoutTime, titleDate,
          titleHospital, titleSkill, titleSource, titleTime);
    }
    // Turns the numeric id into its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
