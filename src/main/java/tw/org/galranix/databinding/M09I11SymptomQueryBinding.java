/*
 * Binds a screen layout with a LinearLayout root and ten required children: two Buttons, two
 * ListViews, a RelativeLayout, four TextViews and an EditText. inflate turns the layout resource
 * into a view tree and passes it to bind. bind resolves each child by ID in a fixed order and
 * builds the binding only after all ten are found; otherwise it throws with the first missing ID.
 * The fields are public and final, so callers reach the views directly without further lookups.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M09I11SymptomQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM09i11Back;

  @NonNull
  public final Button btnM09i11Query;

  /**
   * One of two separate ListView fields, each found by its own ID. Swapping the IDs in the layout
   * would swap which list each field points to, with no error raised.
   */
  @NonNull
  public final ListView lstM09i11Stmptiom;

  @NonNull
  public final ListView lstM09i11StmptiomDetail;

  /**
   * A RelativeLayout found below the root. Its declared type means a container of another class
   * under this ID fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM00i00AboutDesc02;

  @NonNull
  public final TextView txtM00i00AboutDesc03;

  @NonNull
  public final TextView txtM00i01Desc;

  @NonNull
  public final TextView txtM08i27Title;

  /**
   * Declared as EditText rather than TextView, so a plain TextView under this ID fails with
   * ClassCastException in bind instead of being accepted.
   */
  @NonNull
  public final EditText txtM09i11Symptom;

  /**
   * Private, so every instance comes from bind with all ten views already confirmed non-null.
   */
  private M09I11SymptomQueryBinding(@NonNull LinearLayout rootView, @NonNull Button btnM09i11Back,
      @NonNull Button btnM09i11Query, @NonNull ListView lstM09i11Stmptiom,
      @NonNull ListView lstM09i11StmptiomDetail, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView txtM00i00AboutDesc02, @NonNull TextView txtM00i00AboutDesc03,
      @NonNull TextView txtM00i01Desc, @NonNull TextView txtM08i27Title,
      @NonNull EditText txtM09i11Symptom) {
    this.rootView = rootView;
    this.btnM09i11Back = btnM09i11Back;
    this.btnM09i11Query = btnM09i11Query;
    this.lstM09i11Stmptiom = lstM09i11Stmptiom;
    this.lstM09i11StmptiomDetail = lstM09i11StmptiomDetail;
    this.relativeLayout1 = relativeLayout1;
    this.txtM00i00AboutDesc02 = txtM00i00AboutDesc02;
    this.txtM00i00AboutDesc03 = txtM00i00AboutDesc03;
    this.txtM00i01Desc = txtM00i01Desc;
    this.txtM08i27Title = txtM08i27Title;
    this.txtM09i11Symptom = txtM09i11Symptom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M09I11SymptomQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A true flag with a null parent throws at
   * addView.
   */
  @NonNull
  public static M09I11SymptomQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent. Passing
    // parent still lets it build the root's LayoutParams.
    View root = inflater.inflate(R.layout.m09_i11_symptom_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child leaves the root already added to parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static M09I11SymptomQueryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup jumps past the return to the error code below, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.btn_m09i11_back;
      Button btnM09i11Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM09i11Back == null) {
        break missingId;
      }

      id = R.id.btn_m09i11_query;
      Button btnM09i11Query = ViewBindings.findChildViewById(rootView, id);
      if (btnM09i11Query == null) {
        break missingId;
      }

      id = R.id.lst_m09i11_stmptiom;
      ListView lstM09i11Stmptiom = ViewBindings.findChildViewById(rootView, id);
      if (lstM09i11Stmptiom == null) {
        break missingId;
      }

      id = R.id.lst_m09i11_stmptiom_detail;
      ListView lstM09i11StmptiomDetail = ViewBindings.findChildViewById(rootView, id);
      if (lstM09i11StmptiomDetail == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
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

      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      id = R.id.txt_m08i27_title;
      TextView txtM08i27Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM08i27Title == null) {
        break missingId;
      }

      // The last lookup. If only this view is missing, the previous nine are found and then
      // discarded, because the block exits before construction.
      id = R.id.txt_m09i11_symptom;
      EditText txtM09i11Symptom = ViewBindings.findChildViewById(rootView, id);
      if (txtM09i11Symptom == null) {
        break missingId;
      }

      // The LinearLayout cast assumes bind was given a tree whose root is a LinearLayout; any
      // other root class throws ClassCastException here.
      return new M09I11SymptomQueryBinding((LinearLayout) rootView, btnM09i11Back, btnM09i11Query,
          lstM09i11Stmptiom, lstM09i11StmptiomDetail, relativeLayout1, txtM00i00AboutDesc02,
          txtM00i00AboutDesc03, txtM00i01Desc, txtM08i27Title, txtM09i11Symptom);
    }
    // Turns the numeric ID into its full resource name for the message. getResourceName itself
    // throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
