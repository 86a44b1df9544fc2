/*
 * Binds the views of a single first-run guide page: a ScrollView root holding an image, a title, a
 * description and a next-page button. inflate produces the tree and passes it to bind, which looks
 * up the four children in a fixed order and throws on the first missing one. ScrollView1 is the
 * root itself.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M00I01FirstTimeRunPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnM00i01Nextpage;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView txtM00i01Desc;

  @NonNull
  public final TextView txtM00i01DescTitle;

  private M00I01FirstTimeRunPageBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView ScrollView1, @NonNull Button btnM00i01Nextpage,
      @NonNull ImageView imageView1, @NonNull TextView txtM00i01Desc,
      @NonNull TextView txtM00i01DescTitle) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnM00i01Nextpage = btnM00i01Nextpage;
    this.imageView1 = imageView1;
    this.txtM00i01Desc = txtM00i01Desc;
    this.txtM00i01DescTitle = txtM00i01DescTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I01FirstTimeRunPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are not applied, so sizing within a container
    // must come from elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I01FirstTimeRunPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m00_i01_first_time_run_page, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I01FirstTimeRunPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast happens first, before any id is set, so a root that is not a ScrollView fails
      // with ClassCastException before any lookup runs.
      ScrollView ScrollView1 = (ScrollView) rootView;

      id = R.id.btn_m00i01_nextpage;
      Button btnM00i01Nextpage = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i01Nextpage == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      id = R.id.txt_m00i01_desc_title;
      TextView txtM00i01DescTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01DescTitle == null) {
        break missingId;
      }

      // Reached only after all four children were found.
      return new M00I01FirstTimeRunPageBinding((ScrollView) rootView, ScrollView1, btnM00i01Nextpage,
          imageView1, txtM00i01Desc, txtM00i01DescTitle);
    }
    // Turns the failed id into its resource name, so a missing next-page button gives a message
    // ending in id/btn_m00i01_nextpage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
