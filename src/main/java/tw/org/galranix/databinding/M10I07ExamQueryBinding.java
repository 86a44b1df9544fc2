/*
 * Wraps the m10_i07_exam_query layout so callers reach its root LinearLayout and each required
 * child view through typed final fields instead of repeated lookups. Control runs from the
 * one-argument inflate to the three-argument inflate, then to bind, and finally to the private
 * constructor. Inflation builds the view tree, bind finds every required child by ID, and only
 * when all are present does it construct the object. bind can also be called directly on a tree
 * inflated elsewhere. If any required view is absent, no instance is produced and a
 * NullPointerException names the ID that failed. The instance holds no state beyond references set
 * once in the constructor.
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
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M10I07ExamQueryBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * tree's root to LinearLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on is assigned once in the constructor from a lookup in bind that
   * already rejected null, so once an instance exists every field refers to a view inside
   * rootView.
   */
  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final Spinner Spinner01;

  @NonNull
  public final TableRow TableRow02;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final TextView TextView09;

  @NonNull
  public final Button btnM10i07Back;

  @NonNull
  public final Button btnM10i07DateSelector;

  @NonNull
  public final Button btnM10i07Query;

  @NonNull
  public final Button btnM10i07RegFirst;

  @NonNull
  public final Button btnM10i07Selectuser;

  @NonNull
  public final Spinner cmbM10i07Idtype;

  @NonNull
  public final EditText edtM10i07IdNum;

  @NonNull
  public final EditText edtM10i07Password;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow6;

  @NonNull
  public final TextView txtM00i01Desc;

  @NonNull
  public final TextView txtM10i07AboutDesc02;

  @NonNull
  public final TextView txtM10i07AboutDesc03;

  @NonNull
  public final TextView txtM10i07AboutDesc04;

  @NonNull
  public final TextView txtM10i07AboutDesc05;

  @NonNull
  public final TextView txtM10i07IdtypeAuto;

  @NonNull
  public final TextView txtM10i07Title;

  /**
   * Private so that an instance can only come from bind, which has already found every argument;
   * the constructor itself checks nothing and only stores the references.
   */
  private M10I07ExamQueryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull Spinner Spinner01, @NonNull TableRow TableRow02,
      @NonNull TextView TextView05, @NonNull TextView TextView06, @NonNull TextView TextView07,
      @NonNull TextView TextView09, @NonNull Button btnM10i07Back,
      @NonNull Button btnM10i07DateSelector, @NonNull Button btnM10i07Query,
      @NonNull Button btnM10i07RegFirst, @NonNull Button btnM10i07Selectuser,
      @NonNull Spinner cmbM10i07Idtype, @NonNull EditText edtM10i07IdNum,
      @NonNull EditText edtM10i07Password, @NonNull ImageView imageView1,
      @NonNull RelativeLayout relativeLayout1, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow6,
      @NonNull TextView txtM00i01Desc, @NonNull TextView txtM10i07AboutDesc02,
      @NonNull TextView txtM10i07AboutDesc03, @NonNull TextView txtM10i07AboutDesc04,
      @NonNull TextView txtM10i07AboutDesc05, @NonNull TextView txtM10i07IdtypeAuto,
      @NonNull TextView txtM10i07Title) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.Spinner01 = Spinner01;
    this.TableRow02 = TableRow02;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.TextView07 = TextView07;
    this.TextView09 = TextView09;
    this.btnM10i07Back = btnM10i07Back;
    this.btnM10i07DateSelector = btnM10i07DateSelector;
    this.btnM10i07Query = btnM10i07Query;
    this.btnM10i07RegFirst = btnM10i07RegFirst;
    this.btnM10i07Selectuser = btnM10i07Selectuser;
    this.cmbM10i07Idtype = cmbM10i07Idtype;
    this.edtM10i07IdNum = edtM10i07IdNum;
    this.edtM10i07Password = edtM10i07Password;
    this.imageView1 = imageView1;
    this.relativeLayout1 = relativeLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow6 = tableRow6;
    this.txtM00i01Desc = txtM00i01Desc;
    this.txtM10i07AboutDesc02 = txtM10i07AboutDesc02;
    this.txtM10i07AboutDesc03 = txtM10i07AboutDesc03;
    this.txtM10i07AboutDesc04 = txtM10i07AboutDesc04;
    this.txtM10i07AboutDesc05 = txtM10i07AboutDesc05;
    this.txtM10i07IdtypeAuto = txtM10i07IdtypeAuto;
    this.txtM10i07Title = txtM10i07Title;
  }

  /**
   * Satisfies ViewBinding by returning the same view that bind received, already cast to
   * LinearLayout, so no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is never attached;
   * the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static M10I07ExamQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I07ExamQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout's own root rather than
    // parent, which is the view bind needs; parent is still passed so the root's layout params are
    // created for that container.
    View root = inflater.inflate(R.layout.m10_i07_exam_query, parent, false);
    // Attachment is done by hand afterwards, so when attachToParent is true the caller must supply
    // a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown only after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing all the required IDs, whether it was
   * inflated by this class or by other code.
   */
  @NonNull
  public static M10I07ExamQueryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    // id is written before each lookup and read again after the block, so on a miss it still holds
    // the ID that failed. For example, if ImageView01 and ImageView02 are found but Spinner01 is
    // not, the break leaves id equal to R.id.Spinner01 and the later lookups never run.
    missingId: {
      // Lookups follow field declaration order, so when several views are missing, only the first
      // one in this order is reported.
      id = R.id.ImageView01;
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      id = R.id.ImageView02;
      ImageView ImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView02 == null) {
        break missingId;
      }

      id = R.id.Spinner01;
      Spinner Spinner01 = ViewBindings.findChildViewById(rootView, id);
      if (Spinner01 == null) {
        break missingId;
      }

      id = R.id.TableRow02;
      TableRow TableRow02 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow02 == null) {
        break missingId;
      }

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

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.TextView09;
      TextView TextView09 = ViewBindings.findChildViewById(rootView, id);
      if (TextView09 == null) {
        break missingId;
      }

      id = R.id.btn_m10i07_Back;
      Button btnM10i07Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i07Back == null) {
        break missingId;
      }

      id = R.id.btn_m10i07_DateSelector;
      Button btnM10i07DateSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i07DateSelector == null) {
        break missingId;
      }

      id = R.id.btn_m10i07_query;
      Button btnM10i07Query = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i07Query == null) {
        break missingId;
      }

      id = R.id.btn_m10i07_reg_first;
      Button btnM10i07RegFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i07RegFirst == null) {
        break missingId;
      }

      id = R.id.btn_m10i07_selectuser;
      Button btnM10i07Selectuser = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i07Selectuser == null) {
        break missingId;
      }

      id = R.id.cmb_m10i07_idtype;
      Spinner cmbM10i07Idtype = ViewBindings.findChildViewById(rootView, id);
      if (cmbM10i07Idtype == null) {
        break missingId;
      }

      id = R.id.edt_m10i07_id_num;
      EditText edtM10i07IdNum = ViewBindings.findChildViewById(rootView, id);
      if (edtM10i07IdNum == null) {
        break missingId;
      }

      id = R.id.edt_m10i07_password;
      EditText edtM10i07Password = ViewBindings.findChildViewById(rootView, id);
      if (edtM10i07Password == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tableRow6;
      TableRow tableRow6 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow6 == null) {
        break missingId;
      }

      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      id = R.id.txt_m10i07_about_desc_02;
      TextView txtM10i07AboutDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i07AboutDesc02 == null) {
        break missingId;
      }

      id = R.id.txt_m10i07_about_desc_03;
      TextView txtM10i07AboutDesc03 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i07AboutDesc03 == null) {
        break missingId;
      }

      id = R.id.txt_m10i07_about_desc_04;
      TextView txtM10i07AboutDesc04 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i07AboutDesc04 == null) {
        break missingId;
      }

      id = R.id.txt_m10i07_about_desc_05;
      TextView txtM10i07AboutDesc05 = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i07AboutDesc05 == null) {
        break missingId;
      }

      id = R.id.txt_m10i07_idtype_auto;
      TextView txtM10i07IdtypeAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i07IdtypeAuto == null) {
        break missingId;
      }

      id = R.id.txt_m10i07_title;
      TextView txtM10i07Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i07Title == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast after the child
      // searches, so a root of the wrong type shows up as ClassCastException rather than as the
      // missing-view error.
      return new M10I07ExamQueryBinding((LinearLayout) rootView, ImageView01, ImageView02,
          Spinner01, TableRow02, TextView05, TextView06, TextView07, TextView09, btnM10i07Back,
          btnM10i07DateSelector, btnM10i07Query, btnM10i07RegFirst, btnM10i07Selectuser,
          cmbM10i07Idtype, edtM10i07IdNum, edtM10i07Password, imageView1, relativeLayout1,
          tableRow1, tableRow2, tableRow3, tableRow6, txtM00i01Desc, txtM10i07AboutDesc02,
          txtM10i07AboutDesc03, txtM10i07AboutDesc04, txtM10i07AboutDesc05, txtM10i07IdtypeAuto,
          txtM10i07Title);
    }
    // Runs only after a break. It turns the failed int ID into its full resource name, which ends
    // in id/ followed by the entry name, e.g. id/Spinner01, so the message points at the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract: a caller either gets a
    // complete binding with every field set or gets this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
