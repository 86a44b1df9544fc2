/*
 * Binds activity_invoice, a ConstraintLayout screen with back and search buttons, two radio
 * buttons in a RadioGroup, start and end date text views and a GridView. inflate inflates without
 * attaching and then calls bind. bind walks thirteen ids in a fixed order, breaks at the first
 * missing one and throws naming it, and otherwise builds the binding. One field, constraintLayout,
 * is not looked up at all: it is the root itself cast to ConstraintLayout, so it and getRoot
 * return the same object.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ConstraintLayout constraintChooseDate;

  /**
   * Same object as rootView, set from the cast root in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RadioButton radBtnCustom;

  @NonNull
  public final RadioButton radBtnMonth;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtCommonUserListTitle;

  @NonNull
  public final TextView txvEndDate;

  @NonNull
  public final TextView txvStartDate;

  /**
   * Called only from bind, which passes the root twice, once as rootView and once as
   * constraintLayout.
   */
  private ActivityInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSearch, @NonNull ConstraintLayout constraintChooseDate,
      @NonNull ConstraintLayout constraintLayout, @NonNull GridView gridView,
      @NonNull RadioButton radBtnCustom, @NonNull RadioButton radBtnMonth,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout relativeLayoutHeader,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView txtCommonUserListTitle, @NonNull TextView txvEndDate,
      @NonNull TextView txvStartDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.constraintChooseDate = constraintChooseDate;
    this.constraintLayout = constraintLayout;
    this.gridView = gridView;
    this.radBtnCustom = radBtnCustom;
    this.radBtnMonth = radBtnMonth;
    this.radioGroup = radioGroup;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.txtCommonUserListTitle = txtCommonUserListTitle;
    this.txvEndDate = txvEndDate;
    this.txvStartDate = txvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment; the root's layout attributes get no parent from which to
    // build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the root is returned for binding; attaching is
    // done by hand, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and lands on the throw, so the throw runs only
    // when a lookup failed.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Nested views are found too, since findChildViewById searches each child's whole subtree,
      // but a match on the root view itself is never returned.
      id = R.id.constraintChooseDate;
      ConstraintLayout constraintChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (constraintChooseDate == null) {
        break missingId;
      }

      // The cast runs between lookups and leaves id unchanged, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before gridView and the later ids are
      // checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.radBtnCustom;
      RadioButton radBtnCustom = ViewBindings.findChildViewById(rootView, id);
      if (radBtnCustom == null) {
        break missingId;
      }

      id = R.id.radBtnMonth;
      RadioButton radBtnMonth = ViewBindings.findChildViewById(rootView, id);
      if (radBtnMonth == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The resource id is snake case while the field is camel case; ActivityInvoiceQueryBinding
      // and ActivityInvoiceQueryDetailBinding bind this same id.
      id = R.id.txt_common_user_list_title;
      TextView txtCommonUserListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonUserListTitle == null) {
        break missingId;
      }

      id = R.id.txvEndDate;
      TextView txvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txvEndDate == null) {
        break missingId;
      }

      id = R.id.txvStartDate;
      TextView txvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txvStartDate == null) {
        break missingId;
      }

      // The root is cast again here; this cast cannot fail, because the same cast already
      // succeeded above.
      return new ActivityInvoiceBinding((ConstraintLayout) rootView, btnBack, btnSearch,
          constraintChooseDate, constraintLayout, gridView, radBtnCustom, radBtnMonth, radioGroup,
          relativeLayoutHeader, textView1, textView2, txtCommonUserListTitle, txvEndDate,
          txvStartDate);
    }
    // id holds the failed lookup, e.g. a missing end date view leaves id at R.id.txvEndDate, and
    // the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
