/*
 * Binds a rating layout that has a LinearLayout root and five CheckBox views, star0 through star4.
 * The inflate overloads inflate the layout detached, optionally add the root to a parent, and then
 * call bind. bind looks up the five check boxes in index order and throws a NullPointerException
 * naming the first missing ID, so a returned binding always holds all five.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class DialogEvaluationBinding implements ViewBinding {


  @NonNull
  private final LinearLayout rootView;
  /**
   * Field numbers follow the IDs star_0 to star_4 one for one; star0 is the lowest index.
   */
  @NonNull
  public final CheckBox star0;
  @NonNull
  public final CheckBox star1;
  @NonNull
  public final CheckBox star2;
  @NonNull
  public final CheckBox star3;
  @NonNull
  public final CheckBox star4;

  /**
   * Arguments must come in star order, because bind passes them as star0 to star4 and all five
   * share one type that the compiler cannot tell apart.
   */
  private DialogEvaluationBinding(LinearLayout root, CheckBox star0,
                                  CheckBox star1, CheckBox star2,
                                  CheckBox star3, CheckBox star4
  ) {
    this.rootView = root;
    this.star0 = star0;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluationBinding inflate(@NonNull LayoutInflater li) {
    return inflate(li, null, false);
  }

  @NonNull
  public static DialogEvaluationBinding inflate(@NonNull LayoutInflater li, ViewGroup root, boolean a) {
    // Inflating detached returns the rating root itself; with a set to true, root must be
    // non-null.
    View rtv = li.inflate(R.layout.dialog_evaluation, root, false);
    if (a) {
      root.addView(rtv);
    }
    return bind(rtv);
  }

  @NonNull
  public static DialogEvaluationBinding bind(@NonNull View v) {
    int id;
    CheckBox star0;
    CheckBox star1;
    CheckBox star2;
    CheckBox star3;
    CheckBox star4;

    // Search order matters only for errors: if star_2 and star_4 are both missing, the message
    // names star_2.
    id = R.id.star_0;
    star0 = (CheckBox) ViewBindings.findChildViewById(v, id);
    if (star0 == null) {
      i_do_not_why_this_time(id, v);
    }

    id = R.id.star_1;
    star1 = (CheckBox) ViewBindings.findChildViewById(v, id);
    if (star1 == null) {
      i_do_not_why_this_time(id, v);
    }

    id = R.id.star_2;
    star2 = (CheckBox) ViewBindings.findChildViewById(v, id);
    if (star2 == null) {
      i_do_not_why_this_time(id, v);
    }

    id = R.id.star_3;
    star3 = (CheckBox) ViewBindings.findChildViewById(v, id);
    if (star3 == null) {
      i_do_not_why_this_time(id, v);
    }

    id = R.id.star_4;
    star4 = (CheckBox) ViewBindings.findChildViewById(v, id);
    if (star4 == null) {
      i_do_not_why_this_time(id, v);
    }


    return new DialogEvaluationBinding(
      (LinearLayout) v,
      star0, star1, star2, star3, star4
    );
  }

  /**
   * Always throws, so each lookup in bind either yields a check box or ends bind.
   */
  private static void i_do_not_why_this_time(int i, View v) {
    throw new NullPointerException("Missing required view with ID: "
      .concat(v.getResources().getResourceName(i)));
  }

}
