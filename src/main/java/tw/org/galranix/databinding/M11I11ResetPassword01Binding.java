/*
 * Binds the first password-reset layout, whose root is a LinearLayout, to typed references for its
 * seven child views. inflate builds the tree from R.layout.m11_i11_reset_password_01 and passes
 * the root to bind, which finds each child by ID and builds the binding only when none is missing.
 * All fields are final and set once in the private constructor.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M11I11ResetPassword01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final Button btnM11i11Ok;

  @NonNull
  public final EditText edtM11i11Mail;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final EditText txtM11i11IdNumber;

  @NonNull
  public final TextView txtM11i11Title;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private M11I11ResetPassword01Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageView01, @NonNull Button btnActivityBack,
      @NonNull Button btnM11i11Ok, @NonNull EditText edtM11i11Mail,
      @NonNull RelativeLayout relativeLayout1, @NonNull EditText txtM11i11IdNumber,
      @NonNull TextView txtM11i11Title) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.btnActivityBack = btnActivityBack;
    this.btnM11i11Ok = btnM11i11Ok;
    this.edtM11i11Mail = edtM11i11Mail;
    this.relativeLayout1 = relativeLayout1;
    this.txtM11i11IdNumber = txtM11i11IdNumber;
    this.txtM11i11Title = txtM11i11Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I11ResetPassword01Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and gets no parent layout params; the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I11ResetPassword01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root reaches bind; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.m11_i11_reset_password_01, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike a ScrollView-rooted layout, no field is bound to the root itself, and the LinearLayout
   * cast happens only in the final constructor call, so a root of another type fails with
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static M11I11ResetPassword01Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view not found; later IDs
    // are not checked.
    missingId: {
      id = R.id.ImageView01;
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      id = R.id.btn_activity_back;
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.btn_m11i11_ok;
      Button btnM11i11Ok = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i11Ok == null) {
        break missingId;
      }

      id = R.id.edt_m11i11_mail;
      EditText edtM11i11Mail = ViewBindings.findChildViewById(rootView, id);
      if (edtM11i11Mail == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m11i11_idNumber;
      EditText txtM11i11IdNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i11IdNumber == null) {
        break missingId;
      }

      id = R.id.txt_m11i11_title;
      TextView txtM11i11Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i11Title == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new M11I11ResetPassword01Binding((LinearLayout) rootView, ImageView01, btnActivityBack,
          btnM11i11Ok, edtM11i11Mail, relativeLayout1, txtM11i11IdNumber, txtM11i11Title);
    }
    // Turns the failing ID into its package:type/entry name so the exception names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
