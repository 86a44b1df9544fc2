/*
 * Gives typed access to the views of layout m05_i00_reg_rec_item, whose root is a LinearLayout, as
 * three Buttons and five TextViews. inflate creates the view tree and passes it to bind. bind
 * finds each view by id below the root and builds the binding only when all eight are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class M05I00RegRecItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM05i00CheckIn;

  @NonNull
  public final Button btnM05i00Delete;

  @NonNull
  public final Button btnM05i00Reg;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtM05i00Doctor;

  @NonNull
  public final TextView txtM05i00Name;

  @NonNull
  public final TextView txtM05i00OPDDate;

  @NonNull
  public final TextView txtM05i00dept;

  /**
   * Private, so only bind creates instances, after it has confirmed each view is non-null.
   */
  private M05I00RegRecItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM05i00CheckIn, @NonNull Button btnM05i00Delete,
      @NonNull Button btnM05i00Reg, @NonNull TextView textView4, @NonNull TextView txtM05i00Doctor,
      @NonNull TextView txtM05i00Name, @NonNull TextView txtM05i00OPDDate,
      @NonNull TextView txtM05i00dept) {
    this.rootView = rootView;
    this.btnM05i00CheckIn = btnM05i00CheckIn;
    this.btnM05i00Delete = btnM05i00Delete;
    this.btnM05i00Reg = btnM05i00Reg;
    this.textView4 = textView4;
    this.txtM05i00Doctor = txtM05i00Doctor;
    this.txtM05i00Name = txtM05i00Name;
    this.txtM05i00OPDDate = txtM05i00OPDDate;
    this.txtM05i00dept = txtM05i00dept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static M05I00RegRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams to the inflater, while attaching is done with addView so that
   * bind receives the inflated root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static M05I00RegRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m05_i00_reg_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final return throws ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static M05I00RegRecItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the failing view. For example, if the
      // three buttons are found but textView4 is not, the exception names R.id.textView4 and the
      // remaining four lookups never run.
      id = R.id.btn_m05i00_check_in;
      Button btnM05i00CheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00CheckIn == null) {
        break missingId;
      }

      id = R.id.btn_m05i00_delete;
      Button btnM05i00Delete = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00Delete == null) {
        break missingId;
      }

      id = R.id.btn_m05i00_reg;
      Button btnM05i00Reg = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00Reg == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txt_m05i00_doctor;
      TextView txtM05i00Doctor = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i00Doctor == null) {
        break missingId;
      }

      id = R.id.txt_m05i00_name;
      TextView txtM05i00Name = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i00Name == null) {
        break missingId;
      }

      id = R.id.txt_m05i00_OPDDate;
      TextView txtM05i00OPDDate = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i00OPDDate == null) {
        break missingId;
      }

      id = R.id.txt_m05i00dept;
      TextView txtM05i00dept = ViewBindings.findChildViewById(rootView, id);
      if (txtM05i00dept == null) {
        break missingId;
      }

      return new M05I00RegRecItemBinding((LinearLayout) rootView, btnM05i00CheckIn, btnM05i00Delete,
          btnM05i00Reg, textView4, txtM05i00Doctor, txtM05i00Name, txtM05i00OPDDate,
          txtM05i00dept);
    }
    // getResourceName turns the id into its full resource name for the message, throwing
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
