/*
 * Wraps one inflated row layout whose root is a LinearLayout, giving typed final references to its
 * nineteen required child views. Either inflate overload turns the layout resource into a view
 * tree and hands it to bind. bind resolves every child by ID in a fixed order and calls the
 * private constructor only once all are found. bind can also be called directly on a tree that was
 * inflated elsewhere. Beyond these view references an instance holds no other state.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M06I12SeqQueryItemBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView08;

  /**
   * The only Button among the bound children. The checked cast inserted for the generic lookup
   * means a different widget class under this ID fails with ClassCastException inside bind.
   */
  @NonNull
  public final Button btnM06i12Reg;

  /**
   * A nested LinearLayout found by ID below the root. It is a separate view from rootView, because
   * findChildViewById searches the root's children rather than the root itself.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtCallSeq;

  @NonNull
  public final TextView txtDoctor;

  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM00i00AboutDesc03;

  @NonNull
  public final TextView txtM00i00AboutDesc04;

  @NonNull
  public final TextView txtM00i01Desc;

  @NonNull
  public final TextView txtM06i01Callnextnumber;

  @NonNull
  public final TextView txtM06i01Memo2;

  @NonNull
  public final TextView txtM06i12Noon;

  @NonNull
  public final TextView txtM06i12SeqitemLocation;

  @NonNull
  public final TextView txtM06i12SeqitemWaitcnt;

  @NonNull
  public final TextView txtRealDeptNameCHT;

  @NonNull
  public final TextView txtReplace;

  /**
   * Private, so instances come only from bind, after every argument has been found and is
   * non-null.
   */
  private M06I12SeqQueryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView05,
      @NonNull TextView TextView06, @NonNull TextView TextView08, @NonNull Button btnM06i12Reg,
      @NonNull LinearLayout linearLayout1, @NonNull TextView textView2,
      @NonNull TextView txtCallSeq, @NonNull TextView txtDoctor,
      @NonNull TextView txtM00i00AboutDesc02, @NonNull TextView txtM00i00AboutDesc03,
      @NonNull TextView txtM00i00AboutDesc04, @NonNull TextView txtM00i01Desc,
      @NonNull TextView txtM06i01Callnextnumber, @NonNull TextView txtM06i01Memo2,
      @NonNull TextView txtM06i12Noon, @NonNull TextView txtM06i12SeqitemLocation,
      @NonNull TextView txtM06i12SeqitemWaitcnt, @NonNull TextView txtRealDeptNameCHT,
      @NonNull TextView txtReplace) {
    this.rootView = rootView;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView08 = TextView08;
    this.btnM06i12Reg = btnM06i12Reg;
    this.linearLayout1 = linearLayout1;
    this.textView2 = textView2;
    this.txtCallSeq = txtCallSeq;
    this.txtDoctor = txtDoctor;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i00AboutDesc03 = txtM00i00AboutDesc03;
    this.txtM00i00AboutDesc04 = txtM00i00AboutDesc04;
    this.txtM00i01Desc = txtM00i01Desc;
    this.txtM06i01Callnextnumber = txtM06i01Callnextnumber;
    this.txtM06i01Memo2 = txtM06i01Memo2;
    this.txtM06i12Noon = txtM06i12Noon;
    this.txtM06i12SeqitemLocation = txtM06i12SeqitemLocation;
    this.txtM06i12SeqitemWaitcnt = txtM06i12SeqitemWaitcnt;
    this.txtRealDeptNameCHT = txtRealDeptNameCHT;
    this.txtReplace = txtReplace;
  }

  /**
   * Returns the root narrowed to LinearLayout, which the ViewBinding interface allows as a
   * covariant return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build LayoutParams for the
   * root, so the root's layout attributes are not applied at this point.
   */
  @NonNull
  public static M06I12SeqQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M06I12SeqQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent still lets the
    // inflater build the root's LayoutParams. The call then returns the layout's own root rather
    // than parent, which the LinearLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.m06_i12_seq_query_item, parent, false);
    // Nothing guards parent, so attachToParent true with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the root is already in parent when the
    // exception escapes.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding these IDs. If every lookup succeeds but
   * the root is another class, the cast at construction throws ClassCastException.
   */
  @NonNull
  public static M06I12SeqQueryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // which is what the code after the block reports. A full success returns from inside the block
    // and never reaches that code.
    missingId: {
      // The lookup order decides which ID is reported when several are missing. For example, if
      // both TextView05 and txtReplace are absent, the message names only TextView05.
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

      id = R.id.TextView08;
      TextView TextView08 = ViewBindings.findChildViewById(rootView, id);
      if (TextView08 == null) {
        break missingId;
      }

      // Same lookup pattern as the TextViews, but the result is checked against Button, so a
      // TextView under this ID would not satisfy it.
      id = R.id.btn_m06i12_reg;
      Button btnM06i12Reg = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i12Reg == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtCallSeq;
      TextView txtCallSeq = ViewBindings.findChildViewById(rootView, id);
      if (txtCallSeq == null) {
        break missingId;
      }

      id = R.id.txtDoctor;
      TextView txtDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctor == null) {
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

      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_callnextnumber;
      TextView txtM06i01Callnextnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Callnextnumber == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_memo2;
      TextView txtM06i01Memo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Memo2 == null) {
        break missingId;
      }

      id = R.id.txt_m06i12_noon;
      TextView txtM06i12Noon = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i12Noon == null) {
        break missingId;
      }

      id = R.id.txt_m06i12_seqitem_location;
      TextView txtM06i12SeqitemLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i12SeqitemLocation == null) {
        break missingId;
      }

      id = R.id.txt_m06i12_seqitem_waitcnt;
      TextView txtM06i12SeqitemWaitcnt = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i12SeqitemWaitcnt == null) {
        break missingId;
      }

      id = R.id.txtRealDeptNameCHT;
      TextView txtRealDeptNameCHT = ViewBindings.findChildViewById(rootView, id);
      if (txtRealDeptNameCHT == null) {
        break missingId;
      }

      id = R.id.txtReplace;
      TextView txtReplace = ViewBindings.findChildViewById(rootView, id);
      if (txtReplace == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every @NonNull field receives
      // a real view.
      return new M06I12SeqQueryItemBinding((LinearLayout) rootView, TextView05, TextView06,
          TextView08, btnM06i12Reg, linearLayout1, textView2, txtCallSeq, txtDoctor,
          txtM00i00AboutDesc02, txtM00i00AboutDesc03, txtM00i00AboutDesc04, txtM00i01Desc,
          txtM06i01Callnextnumber, txtM06i01Memo2, txtM06i12Noon, txtM06i12SeqitemLocation,
          txtM06i12SeqitemWaitcnt, txtRealDeptNameCHT, txtReplace);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // view. It throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull return contract, so a broken
    // layout fails at bind time instead of through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
