/*
 * Exposes a dialog title layout made up of a LinearLayout root, an inner LinearLayout llsubhead,
 * and the title text view. Both inflate overloads go through the three-argument one, which
 * inflates detached, optionally adds the view to a parent, and then calls bind. bind looks up the
 * inner layout and then the title by ID, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class DialogCommonTitleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;
  /**
   * A child found by ID under the root, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llsubhead;
  @NonNull
  public final TextView txtCommonDialogTitle;

  private DialogCommonTitleBinding(LinearLayout root, LinearLayout ll, TextView title) {
    this.rootView = root;
    this.llsubhead = ll;
    this.txtCommonDialogTitle = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTitleBinding inflate(@NonNull LayoutInflater li) {
    return inflate(li, null, false);
  }

  @NonNull
  public static DialogCommonTitleBinding inflate(@NonNull LayoutInflater li, ViewGroup root, boolean a) {
    // Inflating with attach false keeps the returned View as the layout root. If a is true, root
    // must be non-null, since addView is called on it.
    View rtv = li.inflate(R.layout.dialog_common_title, root, false);
    if (a) {
      root.addView(rtv);
    }
    return bind(rtv);
  }



  @NonNull
  public static DialogCommonTitleBinding bind(@NonNull View v) {
    int id;
    LinearLayout ll;
    TextView title;

    // Lookup order is llsubhead first, then the title, which decides which ID the exception names
    // when both are missing.
    id = R.id.llsubhead;
    ll = (LinearLayout) ViewBindings.findChildViewById(v, id);
    if (ll == null) {
      i_do_not_why_this_time(id, v);
    }

    id = R.id.txt_common_dialog_title;
    title = (TextView) ViewBindings.findChildViewById(v, id);
    if (title == null) {
      i_do_not_why_this_time(id, v);
    }

    return new DialogCommonTitleBinding(
      (LinearLayout) v, ll, title
    );
  }
  /**
   * Always throws; the thrown message uses getResourceName, so the ID must exist in the app's
   * resources for the name to resolve.
   */
  private static void i_do_not_why_this_time(int i, View v) {
    throw new NullPointerException("Missing required view with ID: "
      .concat(v.getResources().getResourceName(i)));
  }
}
