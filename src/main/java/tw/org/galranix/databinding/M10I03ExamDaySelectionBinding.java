/*
 * Holds typed references to the views of the m10_i03_exam_day_selection layout, so callers can
 * reach them without doing their own id lookups. A caller either inflates the layout through one
 * of the inflate overloads or passes an already inflated root to bind. Both paths end in bind,
 * which looks up every required child id in a fixed order and hands them all to the private
 * constructor. Every field is final and set once, so an instance keeps pointing at the same view
 * objects. A layout lacking any one id fails the whole binding with an exception rather than
 * leaving a field null.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.common.CEHorizontalScrollView;

/**
 * A view binding class for the layout resource {@code m10_i03_exam_day_selection.xml}.
 */
public final class M10I03ExamDaySelectionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as the ViewBinding interface expects; it is the
   * same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final RadioButton RadioButton01;

  @NonNull
  public final RadioButton RadioButton02;

  @NonNull
  public final RadioButton RadioButton03;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Button btnM10i03Back;

  @NonNull
  public final Button btnM10i03Notices;

  @NonNull
  public final GridView gridView1;

  @NonNull
  public final ImageView navigationLeft;

  @NonNull
  public final ImageView navigationRight;

  @NonNull
  public final RelativeLayout rM10I03Header;

  @NonNull
  public final RadioButton rbM10i03Date01;

  @NonNull
  public final RadioButton rbM10i03Date02;

  @NonNull
  public final RadioButton rbM10i03Date03;

  @NonNull
  public final RadioButton rbM10i03Date04;

  @NonNull
  public final RadioButton rbM10i03Date05;

  @NonNull
  public final RadioButton rbM10i03Date06;

  @NonNull
  public final RadioButton rbM10i03Date07;

  @NonNull
  public final CEHorizontalScrollView rgM10i03Datelist;

  @NonNull
  public final RadioGroup rgM10i03Months;

  @NonNull
  public final TextView txtM10I03Title;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before calling it.
   */
  private M10I03ExamDaySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull RadioButton RadioButton01,
      @NonNull RadioButton RadioButton02, @NonNull RadioButton RadioButton03,
      @NonNull Button btnBackHome, @NonNull Button btnM10i03Back, @NonNull Button btnM10i03Notices,
      @NonNull GridView gridView1, @NonNull ImageView navigationLeft,
      @NonNull ImageView navigationRight, @NonNull RelativeLayout rM10I03Header,
      @NonNull RadioButton rbM10i03Date01, @NonNull RadioButton rbM10i03Date02,
      @NonNull RadioButton rbM10i03Date03, @NonNull RadioButton rbM10i03Date04,
      @NonNull RadioButton rbM10i03Date05, @NonNull RadioButton rbM10i03Date06,
      @NonNull RadioButton rbM10i03Date07, @NonNull CEHorizontalScrollView rgM10i03Datelist,
      @NonNull RadioGroup rgM10i03Months, @NonNull TextView txtM10I03Title) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.RadioButton01 = RadioButton01;
    this.RadioButton02 = RadioButton02;
    this.RadioButton03 = RadioButton03;
    this.btnBackHome = btnBackHome;
    this.btnM10i03Back = btnM10i03Back;
    this.btnM10i03Notices = btnM10i03Notices;
    this.gridView1 = gridView1;
    this.navigationLeft = navigationLeft;
    this.navigationRight = navigationRight;
    this.rM10I03Header = rM10I03Header;
    this.rbM10i03Date01 = rbM10i03Date01;
    this.rbM10i03Date02 = rbM10i03Date02;
    this.rbM10i03Date03 = rbM10i03Date03;
    this.rbM10i03Date04 = rbM10i03Date04;
    this.rbM10i03Date05 = rbM10i03Date05;
    this.rbM10i03Date06 = rbM10i03Date06;
    this.rbM10i03Date07 = rbM10i03Date07;
    this.rgM10i03Datelist = rgM10i03Datelist;
    this.rgM10i03Months = rgM10i03Months;
    this.txtM10I03Title = txtM10I03Title;
  }

  /**
   * Returns the stored root without a new lookup; even after inflate with attachToParent true,
   * this is the inflated layout and not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M10I03ExamDaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I03ExamDaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so the root handed to
    // bind is the layout itself rather than the parent, which LayoutInflater returns when it
    // attaches. Passing parent still lets LayoutInflater build layout params for the root. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.m10_i03_exam_day_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the view has been attached, so if an id is missing the exception is
    // thrown with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static M10I03ExamDaySelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.LinearLayout2;
      // The generic result is cast to the declared local type, so a view of the wrong class under
      // this id throws ClassCastException here instead of breaking out to the missing-id path.
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.RadioButton01;
      RadioButton RadioButton01 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton01 == null) {
        break missingId;
      }

      id = R.id.RadioButton02;
      RadioButton RadioButton02 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton02 == null) {
        break missingId;
      }

      id = R.id.RadioButton03;
      RadioButton RadioButton03 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton03 == null) {
        break missingId;
      }

      id = R.id.btn_back_home;
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_m10i03_back;
      Button btnM10i03Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i03Back == null) {
        break missingId;
      }

      id = R.id.btn_m10i03_notices;
      Button btnM10i03Notices = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i03Notices == null) {
        break missingId;
      }

      id = R.id.gridView1;
      GridView gridView1 = ViewBindings.findChildViewById(rootView, id);
      if (gridView1 == null) {
        break missingId;
      }

      id = R.id.navigation_left;
      ImageView navigationLeft = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeft == null) {
        break missingId;
      }

      id = R.id.navigation_right;
      ImageView navigationRight = ViewBindings.findChildViewById(rootView, id);
      if (navigationRight == null) {
        break missingId;
      }

      id = R.id.rM10I03Header;
      RelativeLayout rM10I03Header = ViewBindings.findChildViewById(rootView, id);
      if (rM10I03Header == null) {
        break missingId;
      }

      id = R.id.rb_m10i03_date01;
      RadioButton rbM10i03Date01 = ViewBindings.findChildViewById(rootView, id);
      if (rbM10i03Date01 == null) {
        break missingId;
      }

      id = R.id.rb_m10i03_date02;
      RadioButton rbM10i03Date02 = ViewBindings.findChildViewById(rootView, id);
      if (rbM10i03Date02 == null) {
        break missingId;
      }

      id = R.id.rb_m10i03_date03;
      RadioButton rbM10i03Date03 = ViewBindings.findChildViewById(rootView, id);
      if (rbM10i03Date03 == null) {
        break missingId;
      }

      id = R.id.rb_m10i03_date04;
      RadioButton rbM10i03Date04 = ViewBindings.findChildViewById(rootView, id);
      if (rbM10i03Date04 == null) {
        break missingId;
      }

      id = R.id.rb_m10i03_date05;
      RadioButton rbM10i03Date05 = ViewBindings.findChildViewById(rootView, id);
      if (rbM10i03Date05 == null) {
        break missingId;
      }

      id = R.id.rb_m10i03_date06;
      RadioButton rbM10i03Date06 = ViewBindings.findChildViewById(rootView, id);
      if (rbM10i03Date06 == null) {
        break missingId;
      }

      id = R.id.rb_m10i03_date07;
      RadioButton rbM10i03Date07 = ViewBindings.findChildViewById(rootView, id);
      if (rbM10i03Date07 == null) {
        break missingId;
      }

      id = R.id.rg_m10i03_datelist;
      // The view found under rg_m10i03_datelist must be a CEHorizontalScrollView or a subclass of
      // it, or the assignment fails with ClassCastException.
      CEHorizontalScrollView rgM10i03Datelist = ViewBindings.findChildViewById(rootView, id);
      if (rgM10i03Datelist == null) {
        break missingId;
      }

      id = R.id.rg_m10i03_months;
      RadioGroup rgM10i03Months = ViewBindings.findChildViewById(rootView, id);
      if (rgM10i03Months == null) {
        break missingId;
      }

      id = R.id.txtM10I03Title;
      TextView txtM10I03Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM10I03Title == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. rootView itself is cast last, so a
      // root that is not a LinearLayout fails with ClassCastException only after every child
      // lookup has succeeded.
      return new M10I03ExamDaySelectionBinding((LinearLayout) rootView, LinearLayout2,
          RadioButton01, RadioButton02, RadioButton03, btnBackHome, btnM10i03Back, btnM10i03Notices,
          gridView1, navigationLeft, navigationRight, rM10I03Header, rbM10i03Date01, rbM10i03Date02,
          rbM10i03Date03, rbM10i03Date04, rbM10i03Date05, rbM10i03Date06, rbM10i03Date07,
          rgM10i03Datelist, rgM10i03Months, txtM10I03Title);
    }
    // Reached only by a break, with id holding the lookup that failed. For example, if gridView1
    // is absent, the first seven lookups succeed and the eighth breaks with id equal to
    // R.id.gridView1. getResourceName then turns it into a full name of the form
    // package:id/gridView1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
