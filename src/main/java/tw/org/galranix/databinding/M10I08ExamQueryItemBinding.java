/*
 * Wraps the m10_i08_exam_query_item layout so callers reach its root LinearLayout and each
 * required child through typed final fields. Most of these fields are TextViews, plus two
 * ImageViews. The flow matches the other binding in this package: inflate creates the tree, bind
 * looks up each child by ID, and the private constructor stores the results. No instance exists
 * unless every required view was found. A missing view raises a NullPointerException carrying the
 * resource name of the first ID that failed.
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

public final class M10I08ExamQueryItemBinding implements ViewBinding {
  /**
   * The root of the item layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and set only by the constructor from non-null lookups in bind, so
   * none can be null on an instance that was actually built.
   */
  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final TextView TextView08;

  @NonNull
  public final TextView TextView09;

  @NonNull
  public final TextView TextView10;

  @NonNull
  public final TextView TextView11;

  @NonNull
  public final TextView TextView13;

  @NonNull
  public final TextView TextView14;

  @NonNull
  public final TextView TextView15;

  /**
   * One of the two ImageView fields among the TextViews. The declared type must match the view
   * carrying this ID in the layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgM10i08Notices;

  @NonNull
  public final TextView txtM00i01Desc;

  @NonNull
  public final TextView txtM10i08AboutDesc02;

  @NonNull
  public final TextView txtM10i08AboutDesc03;

  @NonNull
  public final TextView txtM10i08AboutDesc04;

  @NonNull
  public final TextView txtM10i08AboutDesc05;

  @NonNull
  public final TextView txtM10i08ItemConsultType;

  @NonNull
  public final TextView txtM10i08ItemDoctor;

  @NonNull
  public final TextView txtM10i08ItemExamDate;

  @NonNull
  public final TextView txtM10i08ItemExamFloor;

  @NonNull
  public final TextView txtM10i08ItemExamType;

  @NonNull
  public final TextView txtM10i08ItemLocation;

  @NonNull
  public final TextView txtM10i08ItemNoonType;

  @NonNull
  public final TextView txtM10i08ItemSeqNow;

  /**
   * Private so that instances come only from bind. The argument order must line up with the call
   * at the end of bind, since many parameters share the TextView type and a swap would still
   * compile.
   */
  private M10I08ExamQueryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextView05, @NonNull TextView TextView06, @NonNull TextView TextView07,
      @NonNull TextView TextView08, @NonNull TextView TextView09, @NonNull TextView TextView10,
      @NonNull TextView TextView11, @NonNull TextView TextView13, @NonNull TextView TextView14,
      @NonNull TextView TextView15, @NonNull ImageView imageView1,
      @NonNull ImageView imgM10i08Notices, @NonNull TextView txtM00i01Desc,
      @NonNull TextView txtM10i08AboutDesc02, @NonNull TextView txtM10i08AboutDesc03,
      @NonNull TextView txtM10i08AboutDesc04, @NonNull TextView txtM10i08AboutDesc05,
      @NonNull TextView txtM10i08ItemConsultType, @NonNull TextView txtM10i08ItemDoctor,
      @NonNull TextView txtM10i08ItemExamDate, @NonNull TextView txtM10i08ItemExamFloor,
      @NonNull TextView txtM10i08ItemExamType, @NonNull TextView txtM10i08ItemLocation,
      @NonNull TextView txtM10i08ItemNoonType, @NonNull TextView txtM10i08ItemSeqNow) {
    this.rootView = rootView;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView07 = TextView07;
    this.TextView08 = TextView08;
    this.TextView09 = TextView09;
    this.TextView10 = TextView10;
    this.TextView11 = TextView11;
    this.TextView13 = TextView13;
    this.TextView14 = TextView14;
    this.TextView15 = TextView15;
    this.imageView1 = imageView1;
    this.imgM10i08Notices = imgM10i08Notices;
    this.txtM00i01Desc = txtM00i01Desc;
    this.txtM10i08AboutDesc02 = txtM10i08AboutDesc02;
    this.txtM10i08AboutDesc03 = txtM10i08AboutDesc03;
    this.txtM10i08AboutDesc04 = txtM10i08AboutDesc04;
    this.txtM10i08AboutDesc05 = txtM10i08AboutDesc05;
    this.txtM10i08ItemConsultType = txtM10i08ItemConsultType;
    this.txtM10i08ItemDoctor = txtM10i08ItemDoctor;
    this.txtM10i08ItemExamDate = txtM10i08ItemExamDate;
    this.txtM10i08ItemExamFloor = txtM10i08ItemExamFloor;
    this.txtM10i08ItemExamType = txtM10i08ItemExamType;
    this.txtM10i08ItemLocation = txtM10i08ItemLocation;
    this.txtM10i08ItemNoonType = txtM10i08ItemNoonType;
    this.txtM10i08ItemSeqNow = txtM10i08ItemSeqNow;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls are cheap and always give the
   * same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and no attachment, so the root has no parent-derived layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static M10I08ExamQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I08ExamQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.m10_i08_exam_query_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Usable on a freshly inflated tree or on one inflated elsewhere, provided its root is a
   * LinearLayout with all required IDs beneath it.
   */
  @NonNull
  public static M10I08ExamQueryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    // On a break, control skips the return and falls to the code after the block, where id still
    // holds the ID whose lookup just returned null.
    missingId: {
      // Checks run in declaration order. For example, if TextView05 through TextView08 exist but
      // TextView09 does not, the break leaves id equal to R.id.TextView09, and the views after it
      // are never searched.
      id = R.id.TextView05;
      TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.TextView06;
      TextView TextView06 = ViewBindings.findChildViewById(rootView, id);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView TextView08 = ViewBindings.findChildViewById(rootView, id);
      if (TextView08 == null) {
        break missingId;
      }

      id = R.id.TextView09;
      TextView TextView09 = ViewBindings.findChildViewById(rootView, id);
      if (TextView09 == null) {
        break missingId;
      }

      id = R.id.TextView10;
      TextView TextView10 = ViewBindings.findChildViewById(rootView, id);
      if (TextView10 == null) {
        break missingId;
      }

      id = R.id.TextView11;
      TextView TextView11 = ViewBindings.findChildViewById(rootView, id);
      if (TextView11 == null) {
        break missingId;
      }

      id = R.id.TextView13;
      TextView TextView13 = ViewBindings.findChildViewById(rootView, id);
      if (TextView13 == null) {
        break missingId;
      }

      id = R.id.TextView14;
      TextView TextView14 = ViewBindings.findChildViewById(rootView, id);
      if (TextView14 == null) {
        break missingId;
      }

      id = R.id.TextView15;
      TextView TextView15 = ViewBindings.findChildViewById(rootView, id);
      if (TextView15 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // A view found with a type other than the declared ImageView would surface as
      // ClassCastException at this assignment, not as a missing-view error.
      id = R.id.img_m10i08_notices;
      ImageView imgM10i08Notices = ViewBindings.findChildViewById(rootView, id);
      if (imgM10i08Notices == null) {
        break missingId;
      }

      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_about_desc_02;
      TextView txtM10i08AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08AboutDesc02 == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_about_desc_03;
      TextView txtM10i08AboutDesc03 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08AboutDesc03 == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_about_desc_04;
      TextView txtM10i08AboutDesc04 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08AboutDesc04 == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_about_desc_05;
      TextView txtM10i08AboutDesc05 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08AboutDesc05 == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_item_consultType;
      TextView txtM10i08ItemConsultType = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ItemConsultType == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_item_doctor;
      TextView txtM10i08ItemDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ItemDoctor == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_item_exam_date;
      TextView txtM10i08ItemExamDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ItemExamDate == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_item_exam_floor;
      TextView txtM10i08ItemExamFloor = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ItemExamFloor == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_item_exam_type;
      TextView txtM10i08ItemExamType = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ItemExamType == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_item_location;
      TextView txtM10i08ItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ItemLocation == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_item_noonType;
      TextView txtM10i08ItemNoonType = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ItemNoonType == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_item_seqNow;
      TextView txtM10i08ItemSeqNow = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08ItemSeqNow == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is cast to LinearLayout only here, so a
      // wrong root type appears as ClassCastException after all the child searches.
      return new M10I08ExamQueryItemBinding((LinearLayout) rootView, TextView05, TextView06,
          TextView07, TextView08, TextView09, TextView10, TextView11, TextView13, TextView14,
          TextView15, imageView1, imgM10i08Notices, txtM00i01Desc, txtM10i08AboutDesc02,
          txtM10i08AboutDesc03, txtM10i08AboutDesc04, txtM10i08AboutDesc05,
          txtM10i08ItemConsultType, txtM10i08ItemDoctor, txtM10i08ItemExamDate,
          txtM10i08ItemExamFloor, txtM10i08ItemExamType, txtM10i08ItemLocation,
          txtM10i08ItemNoonType, txtM10i08ItemSeqNow);
    }
    // Turns the failed int ID into its full resource name, ending in id/ plus the entry, e.g.
    // id/TextView09, so the message identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result: callers get a complete
    // binding or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
