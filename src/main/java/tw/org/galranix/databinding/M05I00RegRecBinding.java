/*
 * Gives typed access to the views of layout m05_i00_reg_rec, whose root is a RelativeLayout. The
 * views are exposed as public final fields: seven Buttons, a ListView, two nested RelativeLayouts,
 * a TextView, and the root again as RelativeLayout1. inflate builds the view tree and hands it to
 * bind. bind casts the root, looks up the other eleven views by id in order, and constructs the
 * binding only if all are found; otherwise it throws an exception naming the first missing id.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M05I00RegRecBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, which returns it as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * looking up an id.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnActivityBack;

  @NonNull
  public final Button btnM04i08IDNumber;

  @NonNull
  public final Button btnM05i00Back;

  @NonNull
  public final Button btnM05i00DeleteAll;

  @NonNull
  public final Button btnM05i00Edit;

  @NonNull
  public final Button btnM05i00Save;

  @NonNull
  public final Button btnM05i00Tonotices;

  @NonNull
  public final ListView lstM05i00RegRec;

  @NonNull
  public final RelativeLayout rM05i26Bottom;

  @NonNull
  public final RelativeLayout rM05i26Top;

  @NonNull
  public final TextView txtM03i16Title;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private M05I00RegRecBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnActivityBack,
      @NonNull Button btnM04i08IDNumber, @NonNull Button btnM05i00Back,
      @NonNull Button btnM05i00DeleteAll, @NonNull Button btnM05i00Edit,
      @NonNull Button btnM05i00Save, @NonNull Button btnM05i00Tonotices,
      @NonNull ListView lstM05i00RegRec, @NonNull RelativeLayout rM05i26Bottom,
      @NonNull RelativeLayout rM05i26Top, @NonNull TextView txtM03i16Title) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnActivityBack = btnActivityBack;
    this.btnM04i08IDNumber = btnM04i08IDNumber;
    this.btnM05i00Back = btnM05i00Back;
    this.btnM05i00DeleteAll = btnM05i00DeleteAll;
    this.btnM05i00Edit = btnM05i00Edit;
    this.btnM05i00Save = btnM05i00Save;
    this.btnM05i00Tonotices = btnM05i00Tonotices;
    this.lstM05i00RegRec = lstM05i00RegRec;
    this.rM05i26Bottom = rM05i26Bottom;
    this.rM05i26Top = rM05i26Top;
    this.txtM03i16Title = txtM03i16Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams by the
   * inflater.
   */
  @NonNull
  public static M05I00RegRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater for LayoutParams but attachment is done with addView, so
   * the inflated root, not the parent, reaches bind. A true attachToParent requires a non-null
   * parent.
   */
  @NonNull
  public static M05I00RegRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m05_i00_reg_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching and breaks out of the labeled block on the first null.
   * The code after the block then reports that id, and any views after it are not checked.
   */
  @NonNull
  public static M05I00RegRecBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes first and needs no id, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup runs, not the missing-view exception.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      // For example, if btn_activity_back is found but btn_m04i08_IDNumber is not, id holds
      // R.id.btn_m04i08_IDNumber at the break, and the message names it.
      id = R.id.btn_activity_back;
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.btn_m04i08_IDNumber;
      Button btnM04i08IDNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnM04i08IDNumber == null) {
        break missingId;
      }

      id = R.id.btn_m05i00_back;
      Button btnM05i00Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00Back == null) {
        break missingId;
      }

      id = R.id.btn_m05i00_delete_all;
      Button btnM05i00DeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00DeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_m05i00_edit;
      Button btnM05i00Edit = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00Edit == null) {
        break missingId;
      }

      id = R.id.btn_m05i00_save;
      Button btnM05i00Save = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00Save == null) {
        break missingId;
      }

      id = R.id.btn_m05i00_tonotices;
      Button btnM05i00Tonotices = ViewBindings.findChildViewById(rootView, id);
      if (btnM05i00Tonotices == null) {
        break missingId;
      }

      id = R.id.lst_m05i00_reg_rec;
      ListView lstM05i00RegRec = ViewBindings.findChildViewById(rootView, id);
      if (lstM05i00RegRec == null) {
        break missingId;
      }

      id = R.id.r_m05i26_bottom;
      RelativeLayout rM05i26Bottom = ViewBindings.findChildViewById(rootView, id);
      if (rM05i26Bottom == null) {
        break missingId;
      }

      id = R.id.r_m05i26_top;
      RelativeLayout rM05i26Top = ViewBindings.findChildViewById(rootView, id);
      if (rM05i26Top == null) {
        break missingId;
      }

      id = R.id.txt_m03i16_title;
      TextView txtM03i16Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i16Title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is passed twice, once as the root
      // and once as RelativeLayout1.
      return new M05I00RegRecBinding((RelativeLayout) rootView, RelativeLayout1, btnActivityBack,
          btnM04i08IDNumber, btnM05i00Back, btnM05i00DeleteAll, btnM05i00Edit, btnM05i00Save,
          btnM05i00Tonotices, lstM05i00RegRec, rM05i26Bottom, rM05i26Top, txtM03i16Title);
    }
    // getResourceName gives the full package:type/entry name of the failing id, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
