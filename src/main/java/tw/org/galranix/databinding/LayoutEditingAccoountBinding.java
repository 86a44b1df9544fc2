/*
 * Binds the layout_editing_accoount layout, a LinearLayout root holding an account EditText, the
 * bank_id and ok Buttons, label TextViews, a user_id TextView, an account_info_group LinearLayout
 * and an included header. Both inflate overloads funnel into bind, which resolves the children in
 * a fixed order and builds the instance through the private constructor. The header is wrapped in
 * its own LayoutHeaderBinding, so its inner views are validated as part of binding this layout.
 * Any missing child makes bind throw, so no instance holds a null field.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

@SuppressWarnings("javadoc")
public final class LayoutEditingAccoountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final LinearLayout accountInfoGroup;

  @NonNull
  public final Button bankId;

  /**
   * Binding built by LayoutHeaderBinding.bind from the view with ID header, rather than that raw
   * view itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView labelAccount;

  @NonNull
  public final TextView labelBank;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView userId;

  private LayoutEditingAccoountBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull LinearLayout accountInfoGroup, @NonNull Button bankId,
      @NonNull LayoutHeaderBinding header, @NonNull TextView labelAccount,
      @NonNull TextView labelBank, @NonNull TextView labelName, @NonNull Button ok,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.account = account;
    this.accountInfoGroup = accountInfoGroup;
    this.bankId = bankId;
    this.header = header;
    this.labelAccount = labelAccount;
    this.labelBank = labelBank;
    this.labelName = labelName;
    this.ok = ok;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditingAccoountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditingAccoountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so attaching is a separate
    // addView step that requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_editing_accoount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditingAccoountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first missing child.
    // The order checked is account, account_info_group, bank_id, header, the three labels, ok,
    // then user_id.
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_info_group;
      LinearLayout accountInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoGroup == null) {
        break missingId;
      }

      id = R.id.bank_id;
      Button bankId = ViewBindings.findChildViewById(rootView, id);
      if (bankId == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own children are checked here. If one of them is missing,
      // LayoutHeaderBinding.bind throws with that inner ID, and the remaining lookups of this
      // layout are never reached.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.label_account;
      TextView labelAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelAccount == null) {
        break missingId;
      }

      id = R.id.label_bank;
      TextView labelBank = ViewBindings.findChildViewById(rootView, id);
      if (labelBank == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      return new LayoutEditingAccoountBinding((LinearLayout) rootView, account, accountInfoGroup,
          bankId, binding_header, labelAccount, labelBank, labelName, ok, userId);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view;
    // for example, a layout lacking label_bank yields a message ending in that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
