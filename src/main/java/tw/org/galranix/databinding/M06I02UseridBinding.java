/*
 * Wraps the views of the m06_i02_userid layout in one object, so callers reach each widget through
 * a typed public field instead of repeated lookups. The inflate overloads build the view tree and
 * hand its root to bind. bind finds every required child by id, stops at the first one that is
 * absent, and otherwise passes them all to the private constructor. Because bind is the only
 * caller of that constructor and it rejects any null lookup, every public field of a returned
 * instance refers to a view from that same tree.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M06I02UseridBinding implements ViewBinding {
  /**
   * Root of the tree, kept apart from the child fields; getRoot returns it, and bind casts it to
   * LinearLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final Button btnDeptBack;

  @NonNull
  public final Button btnM06i02DateSelector;

  @NonNull
  public final Button btnM06i02IDNumber;

  @NonNull
  public final Button btnM06i02Query;

  @NonNull
  public final Button btnM06i02UserSelectDept;

  @NonNull
  public final Button btnM06i09Id;

  @NonNull
  public final Spinner cmbM06i02Idtype;

  @NonNull
  public final EditText edtM06i02IdNum;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout rM04I08Top;

  @NonNull
  public final TextView txtCallListTitle;

  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM00i00AboutDesc03;

  /**
   * Only stores references and checks nothing, so the non-null guarantee on every field rests on
   * bind having verified each argument first.
   */
  private M06I02UseridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull TextView TextView07,
      @NonNull Button btnActivityBack, @NonNull Button btnDeptBack,
      @NonNull Button btnM06i02DateSelector, @NonNull Button btnM06i02IDNumber,
      @NonNull Button btnM06i02Query, @NonNull Button btnM06i02UserSelectDept,
      @NonNull Button btnM06i09Id, @NonNull Spinner cmbM06i02Idtype,
      @NonNull EditText edtM06i02IdNum, @NonNull ImageView imageView1,
      @NonNull RelativeLayout rM04I08Top, @NonNull TextView txtCallListTitle,
      @NonNull TextView txtM00i00AboutDesc02, @NonNull TextView txtM00i00AboutDesc03) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.TextView07 = TextView07;
    this.btnActivityBack = btnActivityBack;
    this.btnDeptBack = btnDeptBack;
    this.btnM06i02DateSelector = btnM06i02DateSelector;
    this.btnM06i02IDNumber = btnM06i02IDNumber;
    this.btnM06i02Query = btnM06i02Query;
    this.btnM06i02UserSelectDept = btnM06i02UserSelectDept;
    this.btnM06i09Id = btnM06i09Id;
    this.cmbM06i02Idtype = cmbM06i02Idtype;
    this.edtM06i02IdNum = edtM06i02IdNum;
    this.imageView1 = imageView1;
    this.rM04I08Top = rM04I08Top;
    this.txtCallListTitle = txtCallListTitle;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i00AboutDesc03 = txtM00i00AboutDesc03;
  }

  /**
   * Returns the same LinearLayout that bind received; after inflate this is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching, so the root is left detached for the
   * caller to place, and no parent layout parameters are generated for it.
   */
  @NonNull
  public static M06I02UseridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M06I02UseridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can be resolved against it, but
    // attachToRoot is always false, because with true the inflater would return the parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.m06_i02_userid, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, as long as it is a LinearLayout
   * holding every id checked below; each generic lookup result is cast to the declared type, so a
   * view with the right id but the wrong class throws ClassCastException.
   */
  @NonNull
  public static M06I02UseridBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Control can leave the block without returning only through a break, so the code after it
    // always runs with id holding the first id whose lookup returned null.
    missingId: {
      id = R.id.ImageView01;
      // Lookups run in this fixed order and stop at the first null, so if both ImageView01 and
      // btn_m06i02_query are absent, only ImageView01 is reported.
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      id = R.id.ImageView02;
      ImageView ImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView02 == null) {
        break missingId;
      }

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.btn_activity_back;
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.btnDeptBack;
      Button btnDeptBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDeptBack == null) {
        break missingId;
      }

      id = R.id.btn_m06i02_DateSelector;
      Button btnM06i02DateSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i02DateSelector == null) {
        break missingId;
      }

      id = R.id.btn_m06i02_IDNumber;
      Button btnM06i02IDNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i02IDNumber == null) {
        break missingId;
      }

      id = R.id.btn_m06i02_query;
      Button btnM06i02Query = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i02Query == null) {
        break missingId;
      }

      id = R.id.btn_m06i02_user_select_dept;
      Button btnM06i02UserSelectDept = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i02UserSelectDept == null) {
        break missingId;
      }

      id = R.id.btn_m06i09_id;
      Button btnM06i09Id = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i09Id == null) {
        break missingId;
      }

      id = R.id.cmb_m06i02_idtype;
      Spinner cmbM06i02Idtype = ViewBindings.findChildViewById(rootView, id);
      if (cmbM06i02Idtype == null) {
        break missingId;
      }

      id = R.id.edt_m06i02_id_num;
      EditText edtM06i02IdNum = ViewBindings.findChildViewById(rootView, id);
      if (edtM06i02IdNum == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.r_m04_i08_top;
      RelativeLayout rM04I08Top = ViewBindings.findChildViewById(rootView, id);
      if (rM04I08Top == null) {
        break missingId;
      }

      id = R.id.txtCallListTitle;
      TextView txtCallListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCallListTitle == null) {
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

      // The cast to LinearLayout happens only here, after all 17 lookups succeed, so a layout that
      // lacks a child reports the missing id rather than a ClassCastException, even when its root
      // type is also wrong.
      return new M06I02UseridBinding((LinearLayout) rootView, ImageView01, ImageView02, TextView07,
          btnActivityBack, btnDeptBack, btnM06i02DateSelector, btnM06i02IDNumber, btnM06i02Query,
          btnM06i02UserSelectDept, btnM06i09Id, cmbM06i02Idtype, edtM06i02IdNum, imageView1,
          rM04I08Top, txtCallListTitle, txtM00i00AboutDesc02, txtM00i00AboutDesc03);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing btn_m06i02_query yields a message ending in id/btn_m06i02_query.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
