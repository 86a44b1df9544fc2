/*
 * Binds the member-management layout to typed view references: inflate builds the tree from
 * R.layout.m11_i10_member_management and passes its root to bind, which looks up each required
 * child by ID and hands them all to the private constructor. Every field is final and set once
 * there, so a binding is a fixed snapshot of one inflated tree. The root is a ScrollView, and
 * ScrollView1 is that same root object rather than a separate child. If any listed ID is absent,
 * bind throws instead of returning a partly filled binding.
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

public final class M11I10MemberManagementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnM11I10Back;

  @NonNull
  public final Button btnM11i04Cancel;

  @NonNull
  public final Button btnM11i10Save;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final EditText txtM11i10Birthday;

  @NonNull
  public final EditText txtM11i10ContactEmail;

  @NonNull
  public final EditText txtM11i10Email;

  @NonNull
  public final EditText txtM11i10EngName;

  @NonNull
  public final EditText txtM11i10IdNumber;

  @NonNull
  public final EditText txtM11i10Name;

  @NonNull
  public final EditText txtM11i10PassConfirm;

  @NonNull
  public final EditText txtM11i10Password;

  @NonNull
  public final EditText txtM11i10Phone;

  @NonNull
  public final EditText txtM11i10Telephone;

  @NonNull
  public final TextView txtM11i10Title;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private M11I10MemberManagementBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView ScrollView1, @NonNull Button btnM11I10Back, @NonNull Button btnM11i04Cancel,
      @NonNull Button btnM11i10Save, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout relativeLayout1, @NonNull EditText txtM11i10Birthday,
      @NonNull EditText txtM11i10ContactEmail, @NonNull EditText txtM11i10Email,
      @NonNull EditText txtM11i10EngName, @NonNull EditText txtM11i10IdNumber,
      @NonNull EditText txtM11i10Name, @NonNull EditText txtM11i10PassConfirm,
      @NonNull EditText txtM11i10Password, @NonNull EditText txtM11i10Phone,
      @NonNull EditText txtM11i10Telephone, @NonNull TextView txtM11i10Title) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnM11I10Back = btnM11I10Back;
    this.btnM11i04Cancel = btnM11i04Cancel;
    this.btnM11i10Save = btnM11i10Save;
    this.layoutContent = layoutContent;
    this.relativeLayout1 = relativeLayout1;
    this.txtM11i10Birthday = txtM11i10Birthday;
    this.txtM11i10ContactEmail = txtM11i10ContactEmail;
    this.txtM11i10Email = txtM11i10Email;
    this.txtM11i10EngName = txtM11i10EngName;
    this.txtM11i10IdNumber = txtM11i10IdNumber;
    this.txtM11i10Name = txtM11i10Name;
    this.txtM11i10PassConfirm = txtM11i10PassConfirm;
    this.txtM11i10Password = txtM11i10Password;
    this.txtM11i10Phone = txtM11i10Phone;
    this.txtM11i10Telephone = txtM11i10Telephone;
    this.txtM11i10Title = txtM11i10Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I10MemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is not
    // attached; the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I10MemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root, which bind needs; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.m11_i10_member_management, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first missing one. The root is
   * cast to ScrollView before any lookup, so a root of another type fails with ClassCastException
   * before any ID is checked. A view found under an ID but of a different class also fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static M11I10MemberManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ScrollView ScrollView1 = (ScrollView) rootView;
    // Holds the ID being looked up; after a break it still names the view that was not found.
    int id;
    // Labeled block as a single failure exit: any null check breaks out, skipping the constructor
    // call and falling through to the throw.
    missingId: {
      // This order decides which view is reported when several are absent: only the first missing
      // one is named.
      id = R.id.btn_m11_i10_back;
      Button btnM11I10Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11I10Back == null) {
        break missingId;
      }

      id = R.id.btn_m11i04_Cancel;
      Button btnM11i04Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i04Cancel == null) {
        break missingId;
      }

      id = R.id.btn_m11i10_save;
      Button btnM11i10Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i10Save == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m11i10_birthday;
      EditText txtM11i10Birthday = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i10Birthday == null) {
        break missingId;
      }

      id = R.id.txt_m11i10_contact_email;
      EditText txtM11i10ContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i10ContactEmail == null) {
        break missingId;
      }

      id = R.id.txt_m11i10_email;
      EditText txtM11i10Email = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i10Email == null) {
        break missingId;
      }

      id = R.id.txt_m11i10_eng_name;
      EditText txtM11i10EngName = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i10EngName == null) {
        break missingId;
      }

      id = R.id.txt_m11i10_idNumber;
      EditText txtM11i10IdNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i10IdNumber == null) {
        break missingId;
      }

      id = R.id.txt_m11i10_name;
      EditText txtM11i10Name = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i10Name == null) {
        break missingId;
      }

      id = R.id.txt_m11i10_pass_confirm;
      EditText txtM11i10PassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i10PassConfirm == null) {
        break missingId;
      }

      id = R.id.txt_m11i10_password;
      EditText txtM11i10Password = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i10Password == null) {
        break missingId;
      }

      id = R.id.txt_m11i10_phone;
      EditText txtM11i10Phone = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i10Phone == null) {
        break missingId;
      }

      id = R.id.txt_m11i10_telephone;
      EditText txtM11i10Telephone = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i10Telephone == null) {
        break missingId;
      }

      id = R.id.txt_m11i10_title;
      TextView txtM11i10Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i10Title == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so no argument is null; the rootView cast
      // yields the same object as ScrollView1.
      return new M11I10MemberManagementBinding((ScrollView) rootView, ScrollView1, btnM11I10Back,
          btnM11i04Cancel, btnM11i10Save, layoutContent, relativeLayout1, txtM11i10Birthday,
          txtM11i10ContactEmail, txtM11i10Email, txtM11i10EngName, txtM11i10IdNumber,
          txtM11i10Name, txtM11i10PassConfirm, txtM11i10Password, txtM11i10Phone,
          txtM11i10Telephone, txtM11i10Title);
    }
    // Turns the numeric ID into its resource name of the form package:type/entry; e.g. if
    // txt_m11i10_phone is absent, id equals R.id.txt_m11i10_phone here and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
