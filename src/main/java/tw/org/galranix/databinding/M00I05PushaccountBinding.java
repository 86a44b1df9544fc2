/*
 * Binds the views of the m00_i05_pushaccount layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. Callers can also call bind directly on a tree that was inflated elsewhere. bind looks up
 * every required view in a fixed order and only then calls the private constructor, so fields are
 * set once and never change. If any required view is absent, no binding is returned and bind
 * throws.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M00I05PushaccountBinding implements ViewBinding {
  /**
   * Holds the same object as LinearLayout1, because bind passes the root view for both; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageView01;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final Button btnM00i05Back;

  @NonNull
  public final Button btnM00i05DateSelector;

  @NonNull
  public final Button btnM00i05Save;

  @NonNull
  public final Spinner cmbM00i05Idtype;

  @NonNull
  public final EditText edtM00i05IdNum;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgM00i05Arrow01;

  @NonNull
  public final ListView pushList;

  @NonNull
  public final LinearLayout pushRemind;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM00i05AboutDesc02;

  @NonNull
  public final TextView txtM00i05AboutDesc03;

  @NonNull
  public final TextView txtM00i05Title;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private M00I05PushaccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageView01, @NonNull LinearLayout LinearLayout1,
      @NonNull TextView TextView07, @NonNull Button btnM00i05Back,
      @NonNull Button btnM00i05DateSelector, @NonNull Button btnM00i05Save,
      @NonNull Spinner cmbM00i05Idtype, @NonNull EditText edtM00i05IdNum,
      @NonNull ImageView imageView1, @NonNull ImageView imgM00i05Arrow01, @NonNull ListView pushList,
      @NonNull LinearLayout pushRemind, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtM00i05AboutDesc02, @NonNull TextView txtM00i05AboutDesc03,
      @NonNull TextView txtM00i05Title) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.LinearLayout1 = LinearLayout1;
    this.TextView07 = TextView07;
    this.btnM00i05Back = btnM00i05Back;
    this.btnM00i05DateSelector = btnM00i05DateSelector;
    this.btnM00i05Save = btnM00i05Save;
    this.cmbM00i05Idtype = cmbM00i05Idtype;
    this.edtM00i05IdNum = edtM00i05IdNum;
    this.imageView1 = imageView1;
    this.imgM00i05Arrow01 = imgM00i05Arrow01;
    this.pushList = pushList;
    this.pushRemind = pushRemind;
    this.relativeLayout1 = relativeLayout1;
    this.txtM00i05AboutDesc02 = txtM00i05AboutDesc02;
    this.txtM00i05AboutDesc03 = txtM00i05AboutDesc03;
    this.txtM00i05Title = txtM00i05Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I05PushaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I05PushaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from the
    // parent. Attaching is done by hand just below, so bind receives the layout's own root either
    // way.
    View root = inflater.inflate(R.layout.m00_i05_pushaccount, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I05PushaccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the labeled break leaves this
    // set to that view's id, and the code after the block turns it into the error message.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, so reaching the
    // end of the block means every required view was found.
    missingId: {
      id = R.id.ImageView01;
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      // The root is taken as LinearLayout1 without a lookup. A root of another type makes this
      // cast throw ClassCastException after the ImageView01 lookup and before the later ones.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.btn_m00i05_Back;
      Button btnM00i05Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i05Back == null) {
        break missingId;
      }

      id = R.id.btn_m00i05_DateSelector;
      Button btnM00i05DateSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i05DateSelector == null) {
        break missingId;
      }

      id = R.id.btn_m00i05_Save;
      Button btnM00i05Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i05Save == null) {
        break missingId;
      }

      id = R.id.cmb_m00i05_idtype;
      Spinner cmbM00i05Idtype = ViewBindings.findChildViewById(rootView, id);
      if (cmbM00i05Idtype == null) {
        break missingId;
      }

      id = R.id.edt_m00i05_id_num;
      EditText edtM00i05IdNum = ViewBindings.findChildViewById(rootView, id);
      if (edtM00i05IdNum == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_m00i05_arrow01;
      ImageView imgM00i05Arrow01 = ViewBindings.findChildViewById(rootView, id);
      if (imgM00i05Arrow01 == null) {
        break missingId;
      }

      id = R.id.push_list;
      ListView pushList = ViewBindings.findChildViewById(rootView, id);
      if (pushList == null) {
        break missingId;
      }

      id = R.id.push_remind;
      LinearLayout pushRemind = ViewBindings.findChildViewById(rootView, id);
      if (pushRemind == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m00i05_about_desc_02;
      TextView txtM00i05AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i05AboutDesc02 == null) {
        break missingId;
      }

      id = R.id.txt_m00i05_about_desc_03;
      TextView txtM00i05AboutDesc03 = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i05AboutDesc03 == null) {
        break missingId;
      }

      id = R.id.txt_m00i05_title;
      TextView txtM00i05Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i05Title == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts yield the same object.
      return new M00I05PushaccountBinding((LinearLayout) rootView, ImageView01, LinearLayout1,
          TextView07, btnM00i05Back, btnM00i05DateSelector, btnM00i05Save, cmbM00i05Idtype,
          edtM00i05IdNum, imageView1, imgM00i05Arrow01, pushList, pushRemind, relativeLayout1,
          txtM00i05AboutDesc02, txtM00i05AboutDesc03, txtM00i05Title);
    }
    // For example, if imageView1 is absent, id still holds R.id.imageView1 and the message names
    // that resource; views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
