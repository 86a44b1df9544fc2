/*
 * Binds the m06_i01_user_odp layout to typed fields, with a RelativeLayout as root. Callers get an
 * instance from either inflate method, which builds the tree and then calls bind, or by calling
 * bind on a tree they already hold. bind resolves thirteen child ids one after another and throws
 * a NullPointerException for the first that is absent, so a returned binding never holds a null
 * field. RelativeLayout1 and getRoot return the same root object.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M06I01UserOdpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnM06i01Back;

  @NonNull
  public final Button btnM06i01Notices;

  @NonNull
  public final Button btnM06i01Update;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout loM06i12Bottom;

  @NonNull
  public final ListView lstM06i01UserOdp;

  @NonNull
  public final RelativeLayout rloM06i01Bottom;

  /**
   * Typed as a LinearLayout although its id starts with rlo; bind casts the lookup result to this
   * type, so the view's class in the layout and this field's type must change together.
   */
  @NonNull
  public final LinearLayout rloM06i01Top;

  @NonNull
  public final RelativeLayout rloM06i01TopTop;

  @NonNull
  public final TextView txtConsultDate;

  @NonNull
  public final TextView txtM06i01Qrytime;

  @NonNull
  public final TextView txtM06i01Title;

  @NonNull
  public final TextView txtM06i01TotalCount;

  /**
   * Takes the root twice, once as rootView and once as RelativeLayout1; bind passes the same
   * object for both.
   */
  private M06I01UserOdpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnM06i01Back,
      @NonNull Button btnM06i01Notices, @NonNull Button btnM06i01Update,
      @NonNull ImageView imageView1, @NonNull LinearLayout loM06i12Bottom,
      @NonNull ListView lstM06i01UserOdp, @NonNull RelativeLayout rloM06i01Bottom,
      @NonNull LinearLayout rloM06i01Top, @NonNull RelativeLayout rloM06i01TopTop,
      @NonNull TextView txtConsultDate, @NonNull TextView txtM06i01Qrytime,
      @NonNull TextView txtM06i01Title, @NonNull TextView txtM06i01TotalCount) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnM06i01Back = btnM06i01Back;
    this.btnM06i01Notices = btnM06i01Notices;
    this.btnM06i01Update = btnM06i01Update;
    this.imageView1 = imageView1;
    this.loM06i12Bottom = loM06i12Bottom;
    this.lstM06i01UserOdp = lstM06i01UserOdp;
    this.rloM06i01Bottom = rloM06i01Bottom;
    this.rloM06i01Top = rloM06i01Top;
    this.rloM06i01TopTop = rloM06i01TopTop;
    this.txtConsultDate = txtConsultDate;
    this.txtM06i01Qrytime = txtM06i01Qrytime;
    this.txtM06i01Title = txtM06i01Title;
    this.txtM06i01TotalCount = txtM06i01TotalCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root then has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static M06I01UserOdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M06I01UserOdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so the inflater uses parent only to build layout
    // parameters; adding to the parent happens in the next step.
    View root = inflater.inflate(R.layout.m06_i01_user_odp, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M06I01UserOdpBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it names the view being searched for whenever the block is
    // left early.
    int id;
    // A failed check jumps past the return inside this block to the error code after it; a
    // successful pass never reaches that code.
    missingId: {
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.btn_m06i01_back;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id, which is what each check tests.
      Button btnM06i01Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i01Back == null) {
        break missingId;
      }

      id = R.id.btn_m06i01_notices;
      Button btnM06i01Notices = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i01Notices == null) {
        break missingId;
      }

      id = R.id.btn_m06i01_update;
      Button btnM06i01Update = ViewBindings.findChildViewById(rootView, id);
      if (btnM06i01Update == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.lo_m06i12_bottom;
      LinearLayout loM06i12Bottom = ViewBindings.findChildViewById(rootView, id);
      if (loM06i12Bottom == null) {
        break missingId;
      }

      id = R.id.lst_m06i01_user_odp;
      ListView lstM06i01UserOdp = ViewBindings.findChildViewById(rootView, id);
      if (lstM06i01UserOdp == null) {
        break missingId;
      }

      id = R.id.rlo_m06i01_bottom;
      RelativeLayout rloM06i01Bottom = ViewBindings.findChildViewById(rootView, id);
      if (rloM06i01Bottom == null) {
        break missingId;
      }

      id = R.id.rlo_m06i01_top;
      LinearLayout rloM06i01Top = ViewBindings.findChildViewById(rootView, id);
      if (rloM06i01Top == null) {
        break missingId;
      }

      id = R.id.rlo_m06i01_top_top;
      RelativeLayout rloM06i01TopTop = ViewBindings.findChildViewById(rootView, id);
      if (rloM06i01TopTop == null) {
        break missingId;
      }

      id = R.id.txtConsultDate;
      TextView txtConsultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultDate == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_qrytime;
      TextView txtM06i01Qrytime = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Qrytime == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_title;
      TextView txtM06i01Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01Title == null) {
        break missingId;
      }

      id = R.id.txt_m06i01_TotalCount;
      TextView txtM06i01TotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtM06i01TotalCount == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new M06I01UserOdpBinding((RelativeLayout) rootView, RelativeLayout1, btnM06i01Back,
          btnM06i01Notices, btnM06i01Update, imageView1, loM06i12Bottom, lstM06i01UserOdp,
          rloM06i01Bottom, rloM06i01Top, rloM06i01TopTop, txtConsultDate, txtM06i01Qrytime,
          txtM06i01Title, txtM06i01TotalCount);
    }
    // Example: with btn_m06i01_back and btn_m06i01_notices present but btn_m06i01_update absent,
    // bind stops at the third check, and getResourceName gives a package:id/btn_m06i01_update
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
