/*
 * Binds the first-run screen that hosts a ViewPager for the guide pages, with a LinearLayout root.
 * bind checks two child ids, ll and p_m00i01_guidepage, in that order, builds the binding only if
 * both are found, and otherwise throws, naming the missing one.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import tw.org.galranix.R;

public final class M00I01FirstTimeRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * Same view as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout llM03i16RegDataKeyin;

  @NonNull
  public final ViewPager pM00i01Guidepage;

  private M00I01FirstTimeRunBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llM03i16RegDataKeyin, @NonNull ViewPager pM00i01Guidepage) {
    this.rootView = rootView;
    this.ll = ll;
    this.llM03i16RegDataKeyin = llM03i16RegDataKeyin;
    this.pM00i01Guidepage = pM00i01Guidepage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I01FirstTimeRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I01FirstTimeRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so inflation behaves the same whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.m00_i01_first_time_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I01FirstTimeRunBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Placed between the two lookups; a root that is not a LinearLayout fails here with
      // ClassCastException, but only after ll has been found.
      LinearLayout llM03i16RegDataKeyin = (LinearLayout) rootView;

      id = R.id.p_m00i01_guidepage;
      ViewPager pM00i01Guidepage = ViewBindings.findChildViewById(rootView, id);
      if (pM00i01Guidepage == null) {
        break missingId;
      }

      return new M00I01FirstTimeRunBinding((LinearLayout) rootView, ll, llM03i16RegDataKeyin,
          pM00i01Guidepage);
    }
    // id holds whichever of the two ids failed; for example, it is the guide page id when only the
    // ViewPager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
