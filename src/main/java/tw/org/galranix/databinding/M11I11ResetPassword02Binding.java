/*
 * Binds the second password-reset layout, whose root is a ScrollView, to typed references for
 * twelve child views plus the root. inflate builds the tree from
 * R.layout.m11_i11_reset_password_02 and passes its root to bind. bind finds each child by ID in a
 * fixed order and calls the private constructor only when every one is present; otherwise it
 * throws. ScrollView1 is the root itself, and the rows LinearLayout is a child found by ID.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M11I11ResetPassword02Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled by casting the root in bind, not by an ID lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnM11I11Back;

  /**
   * Declared as a Button, so the view under btn_m11i11_birthday must be a Button or one of its
   * subclasses for bind to succeed.
   */
  @NonNull
  public final Button btnM11i11Birthday;

  @NonNull
  public final Button btnM11i11Ok;

  @NonNull
  public final EditText edtM11i11Mail;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final LinearLayout rows;

  @NonNull
  public final EditText txtM11i11Code;

  @NonNull
  public final EditText txtM11i11IdNumber;

  @NonNull
  public final EditText txtM11i11NewPassword;

  @NonNull
  public final EditText txtM11i11Phone;

  @NonNull
  public final EditText txtM11i11Telephone;

  @NonNull
  public final TextView txtM11i11Title;

  /**
   * Private so every instance comes from bind with all thirteen view arguments already checked for
   * null.
   */
  private M11I11ResetPassword02Binding(@NonNull ScrollView rootView,
      @NonNull ScrollView ScrollView1, @NonNull Button btnM11I11Back,
      @NonNull Button btnM11i11Birthday, @NonNull Button btnM11i11Ok,
      @NonNull EditText edtM11i11Mail, @NonNull RelativeLayout relativeLayout1,
      @NonNull LinearLayout rows, @NonNull EditText txtM11i11Code,
      @NonNull EditText txtM11i11IdNumber, @NonNull EditText txtM11i11NewPassword,
      @NonNull EditText txtM11i11Phone, @NonNull EditText txtM11i11Telephone,
      @NonNull TextView txtM11i11Title) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnM11I11Back = btnM11I11Back;
    this.btnM11i11Birthday = btnM11i11Birthday;
    this.btnM11i11Ok = btnM11i11Ok;
    this.edtM11i11Mail = edtM11i11Mail;
    this.relativeLayout1 = relativeLayout1;
    this.rows = rows;
    this.txtM11i11Code = txtM11i11Code;
    this.txtM11i11IdNumber = txtM11i11IdNumber;
    this.txtM11i11NewPassword = txtM11i11NewPassword;
    this.txtM11i11Phone = txtM11i11Phone;
    this.txtM11i11Telephone = txtM11i11Telephone;
    this.txtM11i11Title = txtM11i11Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I11ResetPassword02Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, without parent layout params; the caller
    // is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I11ResetPassword02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.m11_i11_reset_password_02, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ScrollView first, so a root of another type throws ClassCastException
   * before any ID lookup. Each later lookup either yields the typed view or breaks to the failure
   * path; a found view of the wrong class throws ClassCastException at its assignment.
   */
  @NonNull
  public static M11I11ResetPassword02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ScrollView ScrollView1 = (ScrollView) rootView;
    // Always set before each lookup, so after a break it holds the ID that failed; e.g. with rows
    // absent, id equals R.id.rows.
    int id;
    // Labeled block whose breaks skip the constructor call and land on the throw below.
    missingId: {
      id = R.id.btn_m11_i11_back;
      Button btnM11I11Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11I11Back == null) {
        break missingId;
      }

      id = R.id.btn_m11i11_birthday;
      Button btnM11i11Birthday = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i11Birthday == null) {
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

      id = R.id.rows;
      LinearLayout rows = ViewBindings.findChildViewById(rootView, id);
      if (rows == null) {
        break missingId;
      }

      id = R.id.txt_m11i11_code;
      EditText txtM11i11Code = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i11Code == null) {
        break missingId;
      }

      id = R.id.txt_m11i11_idNumber;
      EditText txtM11i11IdNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i11IdNumber == null) {
        break missingId;
      }

      id = R.id.txt_m11i11_newPassword;
      EditText txtM11i11NewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i11NewPassword == null) {
        break missingId;
      }

      id = R.id.txt_m11i11_phone;
      EditText txtM11i11Phone = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i11Phone == null) {
        break missingId;
      }

      id = R.id.txt_m11i11_telephone;
      EditText txtM11i11Telephone = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i11Telephone == null) {
        break missingId;
      }

      id = R.id.txt_m11i11_title;
      TextView txtM11i11Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i11Title == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the rootView cast gives the same object as
      // ScrollView1.
      return new M11I11ResetPassword02Binding((ScrollView) rootView, ScrollView1, btnM11I11Back,
          btnM11i11Birthday, btnM11i11Ok, edtM11i11Mail, relativeLayout1, rows, txtM11i11Code,
          txtM11i11IdNumber, txtM11i11NewPassword, txtM11i11Phone, txtM11i11Telephone,
          txtM11i11Title);
    }
    // Resolves the failing ID to its package:type/entry name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
