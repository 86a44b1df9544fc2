/*
 * Binds the food-order layout to typed view references. inflate builds the tree from
 * R.layout.m26i03_activity_foodorder and hands it to bind, which finds two buttons, sixteen check
 * boxes and an included header by id. bind either returns a binding holding every reference or
 * throws, naming the first id it could not find, so a caller never gets a partly filled object.
 * The header is wrapped in its own IncBarHeaderBinding rather than kept as a plain View.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M26i03ActivityFoodorderBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts the root it receives to RelativeLayout, so
   * the layout's outer element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM26i03Cancel;

  @NonNull
  public final Button btnM26i03Send;

  /**
   * The sixteen check boxes form eight pairs with A and B suffixes. bind looks up each box
   * separately, so every one of them must exist in the layout.
   */
  @NonNull
  public final CheckBox chkM26i03AlldyvegeA;

  @NonNull
  public final CheckBox chkM26i03AlldyvegeB;

  @NonNull
  public final CheckBox chkM26i03AmvegeA;

  @NonNull
  public final CheckBox chkM26i03AmvegeB;

  @NonNull
  public final CheckBox chkM26i03NonbeefA;

  @NonNull
  public final CheckBox chkM26i03NonbeefB;

  @NonNull
  public final CheckBox chkM26i03NonmilkA;

  @NonNull
  public final CheckBox chkM26i03NonmilkB;

  @NonNull
  public final CheckBox chkM26i03NonporkA;

  @NonNull
  public final CheckBox chkM26i03NonporkB;

  @NonNull
  public final CheckBox chkM26i03NonseafA;

  @NonNull
  public final CheckBox chkM26i03NonseafB;

  @NonNull
  public final CheckBox chkM26i03NorestrictA;

  @NonNull
  public final CheckBox chkM26i03NorestrictB;

  @NonNull
  public final CheckBox chkM26i03PregnantA;

  @NonNull
  public final CheckBox chkM26i03PregnantB;

  /**
   * This is a nested binding for the included header, built from the view found under
   * R.id.inc_bar_header. The header's own views are reached through it, not through this class.
   */
  @NonNull
  public final IncBarHeaderBinding incBarHeader;

  /**
   * The constructor is private so that instances come only from bind, which has already
   * null-checked every argument. The constructor stores values without checking.
   */
  private M26i03ActivityFoodorderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM26i03Cancel, @NonNull Button btnM26i03Send,
      @NonNull CheckBox chkM26i03AlldyvegeA, @NonNull CheckBox chkM26i03AlldyvegeB,
      @NonNull CheckBox chkM26i03AmvegeA, @NonNull CheckBox chkM26i03AmvegeB,
      @NonNull CheckBox chkM26i03NonbeefA, @NonNull CheckBox chkM26i03NonbeefB,
      @NonNull CheckBox chkM26i03NonmilkA, @NonNull CheckBox chkM26i03NonmilkB,
      @NonNull CheckBox chkM26i03NonporkA, @NonNull CheckBox chkM26i03NonporkB,
      @NonNull CheckBox chkM26i03NonseafA, @NonNull CheckBox chkM26i03NonseafB,
      @NonNull CheckBox chkM26i03NorestrictA, @NonNull CheckBox chkM26i03NorestrictB,
      @NonNull CheckBox chkM26i03PregnantA, @NonNull CheckBox chkM26i03PregnantB,
      @NonNull IncBarHeaderBinding incBarHeader) {
    this.rootView = rootView;
    this.btnM26i03Cancel = btnM26i03Cancel;
    this.btnM26i03Send = btnM26i03Send;
    this.chkM26i03AlldyvegeA = chkM26i03AlldyvegeA;
    this.chkM26i03AlldyvegeB = chkM26i03AlldyvegeB;
    this.chkM26i03AmvegeA = chkM26i03AmvegeA;
    this.chkM26i03AmvegeB = chkM26i03AmvegeB;
    this.chkM26i03NonbeefA = chkM26i03NonbeefA;
    this.chkM26i03NonbeefB = chkM26i03NonbeefB;
    this.chkM26i03NonmilkA = chkM26i03NonmilkA;
    this.chkM26i03NonmilkB = chkM26i03NonmilkB;
    this.chkM26i03NonporkA = chkM26i03NonporkA;
    this.chkM26i03NonporkB = chkM26i03NonporkB;
    this.chkM26i03NonseafA = chkM26i03NonseafA;
    this.chkM26i03NonseafB = chkM26i03NonseafB;
    this.chkM26i03NorestrictA = chkM26i03NorestrictA;
    this.chkM26i03NorestrictB = chkM26i03NorestrictB;
    this.chkM26i03PregnantA = chkM26i03PregnantA;
    this.chkM26i03PregnantB = chkM26i03PregnantB;
    this.incBarHeader = incBarHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the tree is inflated detached and without layout params from a
   * parent. The caller must attach getRoot() itself.
   */
  @NonNull
  public static M26i03ActivityFoodorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static M26i03ActivityFoodorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.m26i03_activity_foodorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M26i03ActivityFoodorderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the return and falls
    // through to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_m26i03_cancel;
      Button btnM26i03Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM26i03Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m26i03_send;
      Button btnM26i03Send = ViewBindings.findChildViewById(rootView, id);
      if (btnM26i03Send == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_alldyvege_a;
      CheckBox chkM26i03AlldyvegeA = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03AlldyvegeA == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_alldyvege_b;
      CheckBox chkM26i03AlldyvegeB = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03AlldyvegeB == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_amvege_a;
      CheckBox chkM26i03AmvegeA = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03AmvegeA == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_amvege_b;
      CheckBox chkM26i03AmvegeB = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03AmvegeB == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_nonbeef_a;
      CheckBox chkM26i03NonbeefA = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03NonbeefA == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_nonbeef_b;
      CheckBox chkM26i03NonbeefB = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03NonbeefB == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_nonmilk_a;
      CheckBox chkM26i03NonmilkA = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03NonmilkA == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_nonmilk_b;
      CheckBox chkM26i03NonmilkB = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03NonmilkB == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_nonpork_a;
      CheckBox chkM26i03NonporkA = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03NonporkA == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_nonpork_b;
      CheckBox chkM26i03NonporkB = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03NonporkB == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_nonseaf_a;
      CheckBox chkM26i03NonseafA = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03NonseafA == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_nonseaf_b;
      CheckBox chkM26i03NonseafB = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03NonseafB == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_norestrict_a;
      CheckBox chkM26i03NorestrictA = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03NorestrictA == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_norestrict_b;
      CheckBox chkM26i03NorestrictB = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03NorestrictB == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_pregnant_a;
      CheckBox chkM26i03PregnantA = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03PregnantA == null) {
        break missingId;
      }

      id = R.id.chk_m26i03_pregnant_b;
      CheckBox chkM26i03PregnantB = ViewBindings.findChildViewById(rootView, id);
      if (chkM26i03PregnantB == null) {
        break missingId;
      }

      id = R.id.inc_bar_header;
      View incBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (incBarHeader == null) {
        break missingId;
      }
      // The header's own children are resolved only after the header view itself has passed the
      // null check.
      IncBarHeaderBinding binding_incBarHeader = IncBarHeaderBinding.bind(incBarHeader);

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all ids
      // were found.
      return new M26i03ActivityFoodorderBinding((RelativeLayout) rootView, btnM26i03Cancel,
          btnM26i03Send, chkM26i03AlldyvegeA, chkM26i03AlldyvegeB, chkM26i03AmvegeA,
          chkM26i03AmvegeB, chkM26i03NonbeefA, chkM26i03NonbeefB, chkM26i03NonmilkA,
          chkM26i03NonmilkB, chkM26i03NonporkA, chkM26i03NonporkB, chkM26i03NonseafA,
          chkM26i03NonseafB, chkM26i03NorestrictA, chkM26i03NorestrictB, chkM26i03PregnantA,
          chkM26i03PregnantB, binding_incBarHeader);
    }
    // Example: if chk_m26i03_amvege_a is absent, the four earlier lookups succeed and id holds
    // R.id.chk_m26i03_amvege_a. The message then ends with a resource name of the form
    // package:id/chk_m26i03_amvege_a.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a layout lacking one of these ids fails here
    // rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
