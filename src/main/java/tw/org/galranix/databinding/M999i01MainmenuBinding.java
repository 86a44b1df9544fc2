/*
 * Wraps an inflated m999i01_mainmenu layout and exposes thirty-one of its descendant views as
 * typed, final public fields. Both inflate overloads build the view tree and then call bind, and
 * bind can also be called on a view tree that already exists. bind looks the views up one ID at a
 * time. The first ID it cannot find stops the search and is reported in a NullPointerException, so
 * an instance only exists with every field filled. The object keeps no state beyond these
 * references and never changes them after construction.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import tw.org.galranix.R;

public final class M999i01MainmenuBinding implements ViewBinding {
  /**
   * The view given to bind, held as a ConstraintLayout; getRoot returns it, and the public fields
   * are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnM999i01Boo;

  @NonNull
  public final ImageButton btnM999i01Exam;

  /**
   * The fourteen btnM999i01Functions fields run 0, 1, 10 to 13, then 2 to 9, which is character
   * order rather than numeric; the constructor parameters and the lookups in bind keep that same
   * order.
   */
  @NonNull
  public final ImageButton btnM999i01Functions0;

  @NonNull
  public final ImageButton btnM999i01Functions1;

  @NonNull
  public final ImageButton btnM999i01Functions10;

  @NonNull
  public final ImageButton btnM999i01Functions11;

  @NonNull
  public final ImageButton btnM999i01Functions12;

  @NonNull
  public final ImageButton btnM999i01Functions13;

  @NonNull
  public final ImageButton btnM999i01Functions2;

  @NonNull
  public final ImageButton btnM999i01Functions3;

  @NonNull
  public final ImageButton btnM999i01Functions4;

  @NonNull
  public final ImageButton btnM999i01Functions5;

  @NonNull
  public final ImageButton btnM999i01Functions6;

  @NonNull
  public final ImageButton btnM999i01Functions7;

  @NonNull
  public final ImageButton btnM999i01Functions8;

  @NonNull
  public final ImageButton btnM999i01Functions9;

  @NonNull
  public final ImageButton btnM999i01HealthManager;

  @NonNull
  public final ImageButton btnM999i01HospitalSelect;

  @NonNull
  public final ImageButton btnM999i01Hospitalized;

  @NonNull
  public final ImageButton btnM999i01Reg;

  /**
   * Typed TabItem rather than ImageButton, so bind needs a TabItem under the btn_m999i01_setting
   * ID; a view of another type there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TabItem btnM999i01Setting;

  @NonNull
  public final HorizontalScrollView hsvRowM01i01Functions;

  @NonNull
  public final ImageButton imgM999i01Hosptial;

  /**
   * A ConstraintLayout separate from rootView, found by ID beneath it like the other fields.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView mainMenuTitle;

  @NonNull
  public final TextView mainMenuTitle2;

  @NonNull
  public final TextView mainMenuTitle3;

  @NonNull
  public final TextView mainMenuTitle4;

  @NonNull
  public final TabLayout tabM999i01Bottom;

  @NonNull
  public final ImageView txtHospitalBg;

  /**
   * Typed AppCompatTextView, so the view found under txt_m999i01_hospitalname must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtM999i01Hospitalname;

  /**
   * Private, so instances come only from bind. Arguments are matched by position, and twenty-one
   * of them are ImageButtons, so swapping two still compiles but binds each field to the wrong
   * button; the call in bind must list them in exactly this order.
   */
  private M999i01MainmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnM999i01Boo, @NonNull ImageButton btnM999i01Exam,
      @NonNull ImageButton btnM999i01Functions0, @NonNull ImageButton btnM999i01Functions1,
      @NonNull ImageButton btnM999i01Functions10, @NonNull ImageButton btnM999i01Functions11,
      @NonNull ImageButton btnM999i01Functions12, @NonNull ImageButton btnM999i01Functions13,
      @NonNull ImageButton btnM999i01Functions2, @NonNull ImageButton btnM999i01Functions3,
      @NonNull ImageButton btnM999i01Functions4, @NonNull ImageButton btnM999i01Functions5,
      @NonNull ImageButton btnM999i01Functions6, @NonNull ImageButton btnM999i01Functions7,
      @NonNull ImageButton btnM999i01Functions8, @NonNull ImageButton btnM999i01Functions9,
      @NonNull ImageButton btnM999i01HealthManager,
      @NonNull ImageButton btnM999i01HospitalSelect, @NonNull ImageButton btnM999i01Hospitalized,
      @NonNull ImageButton btnM999i01Reg, @NonNull TabItem btnM999i01Setting,
      @NonNull HorizontalScrollView hsvRowM01i01Functions,
      @NonNull ImageButton imgM999i01Hosptial, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView mainMenuTitle, @NonNull TextView mainMenuTitle2,
      @NonNull TextView mainMenuTitle3, @NonNull TextView mainMenuTitle4,
      @NonNull TabLayout tabM999i01Bottom, @NonNull ImageView txtHospitalBg,
      @NonNull AppCompatTextView txtM999i01Hospitalname) {
    this.rootView = rootView;
    this.btnM999i01Boo = btnM999i01Boo;
    this.btnM999i01Exam = btnM999i01Exam;
    this.btnM999i01Functions0 = btnM999i01Functions0;
    this.btnM999i01Functions1 = btnM999i01Functions1;
    this.btnM999i01Functions10 = btnM999i01Functions10;
    this.btnM999i01Functions11 = btnM999i01Functions11;
    this.btnM999i01Functions12 = btnM999i01Functions12;
    this.btnM999i01Functions13 = btnM999i01Functions13;
    this.btnM999i01Functions2 = btnM999i01Functions2;
    this.btnM999i01Functions3 = btnM999i01Functions3;
    this.btnM999i01Functions4 = btnM999i01Functions4;
    this.btnM999i01Functions5 = btnM999i01Functions5;
    this.btnM999i01Functions6 = btnM999i01Functions6;
    this.btnM999i01Functions7 = btnM999i01Functions7;
    this.btnM999i01Functions8 = btnM999i01Functions8;
    this.btnM999i01Functions9 = btnM999i01Functions9;
    this.btnM999i01HealthManager = btnM999i01HealthManager;
    this.btnM999i01HospitalSelect = btnM999i01HospitalSelect;
    this.btnM999i01Hospitalized = btnM999i01Hospitalized;
    this.btnM999i01Reg = btnM999i01Reg;
    this.btnM999i01Setting = btnM999i01Setting;
    this.hsvRowM01i01Functions = hsvRowM01i01Functions;
    this.imgM999i01Hosptial = imgM999i01Hosptial;
    this.layoutTop = layoutTop;
    this.mainMenuTitle = mainMenuTitle;
    this.mainMenuTitle2 = mainMenuTitle2;
    this.mainMenuTitle3 = mainMenuTitle3;
    this.mainMenuTitle4 = mainMenuTitle4;
    this.tabM999i01Bottom = tabM999i01Bottom;
    this.txtHospitalBg = txtHospitalBg;
    this.txtM999i01Hospitalname = txtM999i01Hospitalname;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which for the inflate methods is the
   * freshly inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into LayoutParams; the caller adds the returned root to a container itself.
   */
  @NonNull
  public static M999i01MainmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the m999i01_mainmenu layout and binds it; parent may be null only when attachToParent
   * is false.
   */
  @NonNull
  public static M999i01MainmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view. The parent is still passed
    // so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.m999i01_mainmenu, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the returned binding still wraps the layout
      // root; with a null parent and attachToParent true this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that is already inflated, whether by inflate or elsewhere.
   * rootView must be a ConstraintLayout containing all thirty-one IDs below with matching view
   * types; otherwise this throws and nothing is returned.
   */
  @NonNull
  public static M999i01MainmenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only reaching the
    // return inside it avoids the exception.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that was missing.
      id = R.id.btn_m999i01_boo;
      // findChildViewById searches the views beneath rootView and returns null when the ID is
      // absent; the typed local variable casts the result, so a view of another class under this
      // ID throws ClassCastException instead.
      ImageButton btnM999i01Boo = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Boo == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_exam;
      ImageButton btnM999i01Exam = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Exam == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_0;
      ImageButton btnM999i01Functions0 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions0 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_1;
      ImageButton btnM999i01Functions1 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions1 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_10;
      ImageButton btnM999i01Functions10 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions10 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_11;
      ImageButton btnM999i01Functions11 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions11 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_12;
      ImageButton btnM999i01Functions12 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions12 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_13;
      ImageButton btnM999i01Functions13 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions13 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_2;
      ImageButton btnM999i01Functions2 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions2 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_3;
      ImageButton btnM999i01Functions3 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions3 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_4;
      ImageButton btnM999i01Functions4 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions4 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_5;
      ImageButton btnM999i01Functions5 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions5 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_6;
      ImageButton btnM999i01Functions6 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions6 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_7;
      ImageButton btnM999i01Functions7 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions7 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_8;
      ImageButton btnM999i01Functions8 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions8 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_functions_9;
      ImageButton btnM999i01Functions9 = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Functions9 == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_health_manager;
      ImageButton btnM999i01HealthManager = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01HealthManager == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_hospital_select;
      ImageButton btnM999i01HospitalSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01HospitalSelect == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_hospitalized;
      ImageButton btnM999i01Hospitalized = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Hospitalized == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_reg;
      ImageButton btnM999i01Reg = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Reg == null) {
        break missingId;
      }

      id = R.id.btn_m999i01_setting;
      TabItem btnM999i01Setting = ViewBindings.findChildViewById(rootView, id);
      if (btnM999i01Setting == null) {
        break missingId;
      }

      id = R.id.hsv_row_m01i01_functions;
      HorizontalScrollView hsvRowM01i01Functions = ViewBindings.findChildViewById(rootView, id);
      if (hsvRowM01i01Functions == null) {
        break missingId;
      }

      id = R.id.img_m999i01_hosptial;
      ImageButton imgM999i01Hosptial = ViewBindings.findChildViewById(rootView, id);
      if (imgM999i01Hosptial == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.main_menu_title;
      TextView mainMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuTitle == null) {
        break missingId;
      }

      id = R.id.main_menu_title2;
      TextView mainMenuTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuTitle2 == null) {
        break missingId;
      }

      id = R.id.main_menu_title3;
      TextView mainMenuTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuTitle3 == null) {
        break missingId;
      }

      id = R.id.main_menu_title4;
      TextView mainMenuTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuTitle4 == null) {
        break missingId;
      }

      id = R.id.tab_m999i01_bottom;
      TabLayout tabM999i01Bottom = ViewBindings.findChildViewById(rootView, id);
      if (tabM999i01Bottom == null) {
        break missingId;
      }

      id = R.id.txtHospitalBg;
      ImageView txtHospitalBg = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalBg == null) {
        break missingId;
      }

      id = R.id.txt_m999i01_hospitalname;
      AppCompatTextView txtM999i01Hospitalname = ViewBindings.findChildViewById(rootView, id);
      if (txtM999i01Hospitalname == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast of rootView is the one type
      // check on the root itself, so a root that is not a ConstraintLayout but does contain every
      // ID fails here with ClassCastException.
      return new M999i01MainmenuBinding((ConstraintLayout) rootView, btnM999i01Boo, btnM999i01Exam,
          btnM999i01Functions0, btnM999i01Functions1, btnM999i01Functions10, btnM999i01Functions11,
          btnM999i01Functions12, btnM999i01Functions13, btnM999i01Functions2, btnM999i01Functions3,
          btnM999i01Functions4, btnM999i01Functions5, btnM999i01Functions6, btnM999i01Functions7,
          btnM999i01Functions8, btnM999i01Functions9, btnM999i01HealthManager,
          btnM999i01HospitalSelect, btnM999i01Hospitalized, btnM999i01Reg, btnM999i01Setting,
          hsvRowM01i01Functions, imgM999i01Hosptial, layoutTop, mainMenuTitle, mainMenuTitle2,
          mainMenuTitle3, mainMenuTitle4, tabM999i01Bottom, txtHospitalBg, txtM999i01Hospitalname);
    }
    // The label name is reused as a String, and getResourceName turns the saved numeric id into
    // its resource name. Example: if btn_m999i01_exam is absent, the first check passes, the
    // second breaks with id set to that ID, and the message ends in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; a layout missing several IDs shows just the earliest
    // one in the lookup order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
