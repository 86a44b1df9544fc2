/*
 * Binds the views of one m04_i24_qry_reg_list_item layout: a LinearLayout root with twenty-five
 * required descendants, mostly TextViews plus two ImageViews. inflate creates the tree and passes
 * its root to bind. bind casts the root, then looks up each child by ID in a fixed order and stops
 * at the first absent one. Only when every lookup succeeds does it call the private constructor,
 * which copies each reference into a public final field. Every field is non-null for the life of
 * the object, and a layout lacking any one view cannot produce a binding.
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

public final class M04I24QryRegListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view under a second name: bind fills it with the cast root, not a lookup, so it and
   * rootView are always the same LinearLayout.
   */
  @NonNull
  public final LinearLayout LinearLayout2;

  /**
   * Fields with names like TextView05 follow the layout's IDs as written; each is bound to the
   * view whose ID has that exact name.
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
   * One of the two ImageView fields; the rest of the child fields are TextViews.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgM04i24Notices;

  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM00i00AboutDesc03;

  @NonNull
  public final TextView txtM00i00AboutDesc04;

  @NonNull
  public final TextView txtM00i00AboutDesc05;

  @NonNull
  public final TextView txtM00i01Desc;

  @NonNull
  public final TextView txtM04i24ItemConsultType;

  @NonNull
  public final TextView txtM04i24ItemDate;

  @NonNull
  public final TextView txtM04i24ItemDiv;

  @NonNull
  public final TextView txtM04i24ItemDoctor;

  @NonNull
  public final TextView txtM04i24ItemLocation;

  @NonNull
  public final TextView txtM04i24ItemNoonType;

  @NonNull
  public final TextView txtM04i24ItemSeq;

  @NonNull
  public final TextView txtM04i24ItemSeqNow;

  /**
   * All twenty-seven parameters are positional, and most share the TextView type. The call in bind
   * must list them in this exact order, since a swap compiles but binds the wrong view.
   */
  private M04I24QryRegListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout2, @NonNull TextView TextView05,
      @NonNull TextView TextView06, @NonNull TextView TextView07, @NonNull TextView TextView08,
      @NonNull TextView TextView09, @NonNull TextView TextView10, @NonNull TextView TextView11,
      @NonNull TextView TextView13, @NonNull TextView TextView14, @NonNull TextView TextView15,
      @NonNull ImageView imageView1, @NonNull ImageView imgM04i24Notices,
      @NonNull TextView txtM00i00AboutDesc02, @NonNull TextView txtM00i00AboutDesc03,
      @NonNull TextView txtM00i00AboutDesc04, @NonNull TextView txtM00i00AboutDesc05,
      @NonNull TextView txtM00i01Desc, @NonNull TextView txtM04i24ItemConsultType,
      @NonNull TextView txtM04i24ItemDate, @NonNull TextView txtM04i24ItemDiv,
      @NonNull TextView txtM04i24ItemDoctor, @NonNull TextView txtM04i24ItemLocation,
      @NonNull TextView txtM04i24ItemNoonType, @NonNull TextView txtM04i24ItemSeq,
      @NonNull TextView txtM04i24ItemSeqNow) {
    // Plain assignment of each argument to the matching field. Nothing is checked here because
    // bind has already proven each reference non-null.
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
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
    this.imgM04i24Notices = imgM04i24Notices;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i00AboutDesc03 = txtM00i00AboutDesc03;
    this.txtM00i00AboutDesc04 = txtM00i00AboutDesc04;
    this.txtM00i00AboutDesc05 = txtM00i00AboutDesc05;
    this.txtM00i01Desc = txtM00i01Desc;
    this.txtM04i24ItemConsultType = txtM04i24ItemConsultType;
    this.txtM04i24ItemDate = txtM04i24ItemDate;
    this.txtM04i24ItemDiv = txtM04i24ItemDiv;
    this.txtM04i24ItemDoctor = txtM04i24ItemDoctor;
    this.txtM04i24ItemLocation = txtM04i24ItemLocation;
    this.txtM04i24ItemNoonType = txtM04i24ItemNoonType;
    this.txtM04i24ItemSeq = txtM04i24ItemSeq;
    this.txtM04i24ItemSeqNow = txtM04i24ItemSeqNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M04I24QryRegListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root gets no layout params generated
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M04I24QryRegListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which keeps the returned view the item's
    // own root. When attachToParent is true, it is added to parent just below instead. bind then
    // runs on that root either way.
    View root = inflater.inflate(R.layout.m04_i24_qry_reg_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M04I24QryRegListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared error exit. Each lookup first writes its ID into id, so a
    // break leaves id holding the one that failed. For example, if txtM04i24ItemDate is absent,
    // the twenty lookups before it have passed and id equals R.id.txt_m04i24_item_date.
    missingId: {
      // Cast before any search, so a root that is not a LinearLayout fails with
      // ClassCastException, not the missing-view message.
      LinearLayout LinearLayout2 = (LinearLayout) rootView;

      id = R.id.TextView05;
      // Finds a descendant of rootView with this ID. A view with the ID but of a class that is not
      // a TextView throws ClassCastException on this assignment.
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
      // The generic lookup takes its type from the variable, so here the view must be an
      // ImageView.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_m04i24_notices;
      ImageView imgM04i24Notices = ViewBindings.findChildViewById(rootView, id);
      if (imgM04i24Notices == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_02;
      TextView txtM00i00AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc02 == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_03;
      TextView txtM00i00AboutDesc03 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc03 == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_04;
      TextView txtM00i00AboutDesc04 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc04 == null) {
        break missingId;
      }

      id = R.id.txt_m00i00_about_desc_05;
      TextView txtM00i00AboutDesc05 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i00AboutDesc05 == null) {
        break missingId;
      }

      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      // Resource names keep the layout's ID spelling, mixed case included (consultType), while the
      // Java field is rewritten in camel case.
      id = R.id.txt_m04i24_item_consultType;
      TextView txtM04i24ItemConsultType = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemConsultType == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_date;
      TextView txtM04i24ItemDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemDate == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_div;
      TextView txtM04i24ItemDiv = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemDiv == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_doctor;
      TextView txtM04i24ItemDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemDoctor == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_location;
      TextView txtM04i24ItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemLocation == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_noonType;
      TextView txtM04i24ItemNoonType = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemNoonType == null) {
        break missingId;
      }

      id = R.id.txt_m04i24_item_seq;
      TextView txtM04i24ItemSeq = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemSeq == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all twenty-five children were found.
      id = R.id.txt_m04i24_item_seqNow;
      TextView txtM04i24ItemSeqNow = ViewBindings.findChildViewById(rootView, id);
      if (txtM04i24ItemSeqNow == null) {
        break missingId;
      }

      // The cast root fills both rootView and LinearLayout2, then the children follow in
      // constructor order.
      return new M04I24QryRegListItemBinding((LinearLayout) rootView, LinearLayout2, TextView05,
          TextView06, TextView07, TextView08, TextView09, TextView10, TextView11, TextView13,
          TextView14, TextView15, imageView1, imgM04i24Notices, txtM00i00AboutDesc02,
          txtM00i00AboutDesc03, txtM00i00AboutDesc04, txtM00i00AboutDesc05, txtM00i01Desc,
          txtM04i24ItemConsultType, txtM04i24ItemDate, txtM04i24ItemDiv, txtM04i24ItemDoctor,
          txtM04i24ItemLocation, txtM04i24ItemNoonType, txtM04i24ItemSeq, txtM04i24ItemSeqNow);
    }
    // getResourceName returns package:type/entry, so the example above ends the message with
    // tw.org.galranix:id/txt_m04i24_item_date. Only the first missing view appears, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
