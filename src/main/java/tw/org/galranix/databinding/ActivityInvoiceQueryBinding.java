/*
 * Binds activity_invoice_query, a ConstraintLayout root with a back button, a Spinner, a ListView,
 * column heading text views and name and total text views. Both inflate overloads end in bind.
 * bind checks ten ids in order and either throws naming the first absent one or calls the private
 * constructor with all of them. The root is not looked up, only cast, and the binding keeps final
 * references without setting adapters, listeners or text itself.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class ActivityInvoiceQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.btn_back, not R.id.btnBack as in ActivityInvoiceBinding, so the two layouts
   * use different ids for their back buttons.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final Spinner spnHospital;

  @NonNull
  public final TextView txtCommonUserListTitle;

  @NonNull
  public final TextView txvColumnClinicType;

  @NonNull
  public final TextView txvColumnDate;

  @NonNull
  public final TextView txvColumnPrice;

  @NonNull
  public final TextView txvNameAndId;

  @NonNull
  public final TextView txvTotalPrice;

  /**
   * Only bind calls this, once all ten lookups have returned non-null views; it stores them
   * unchanged.
   */
  private ActivityInvoiceQueryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull ListView listView, @NonNull RelativeLayout relativeLayoutHeader,
      @NonNull Spinner spnHospital, @NonNull TextView txtCommonUserListTitle,
      @NonNull TextView txvColumnClinicType, @NonNull TextView txvColumnDate,
      @NonNull TextView txvColumnPrice, @NonNull TextView txvNameAndId,
      @NonNull TextView txvTotalPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.listView = listView;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.spnHospital = spnHospital;
    this.txtCommonUserListTitle = txtCommonUserListTitle;
    this.txvColumnClinicType = txvColumnClinicType;
    this.txvColumnDate = txvColumnDate;
    this.txvColumnPrice = txvColumnPrice;
    this.txvNameAndId = txvNameAndId;
    this.txvTotalPrice = txvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams for the root element's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invoice_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceQueryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks past the return to the throw below, which is reached
    // only that way.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.listView;
      // The generic result is cast to ListView, so a view of another type under this id throws
      // ClassCastException rather than reporting a missing view.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.spnHospital;
      Spinner spnHospital = ViewBindings.findChildViewById(rootView, id);
      if (spnHospital == null) {
        break missingId;
      }

      id = R.id.txt_common_user_list_title;
      TextView txtCommonUserListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonUserListTitle == null) {
        break missingId;
      }

      id = R.id.txvColumnClinicType;
      TextView txvColumnClinicType = ViewBindings.findChildViewById(rootView, id);
      if (txvColumnClinicType == null) {
        break missingId;
      }

      id = R.id.txvColumnDate;
      TextView txvColumnDate = ViewBindings.findChildViewById(rootView, id);
      if (txvColumnDate == null) {
        break missingId;
      }

      id = R.id.txvColumnPrice;
      TextView txvColumnPrice = ViewBindings.findChildViewById(rootView, id);
      if (txvColumnPrice == null) {
        break missingId;
      }

      id = R.id.txvNameAndId;
      TextView txvNameAndId = ViewBindings.findChildViewById(rootView, id);
      if (txvNameAndId == null) {
        break missingId;
      }

      id = R.id.txvTotalPrice;
      TextView txvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txvTotalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this check comes only
      // after all ten lookups.
      return new ActivityInvoiceQueryBinding((ConstraintLayout) rootView, btnBack, listView,
          relativeLayoutHeader, spnHospital, txtCommonUserListTitle, txvColumnClinicType,
          txvColumnDate, txvColumnPrice, txvNameAndId, txvTotalPrice);
    }
    // id holds the failed lookup, e.g. an absent total view leaves it at R.id.txvTotalPrice, whose
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
