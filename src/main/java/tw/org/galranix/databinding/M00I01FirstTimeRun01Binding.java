/*
 * Gives typed access to the views of the first first-run page, a LinearLayout holding a list, an
 * image and two texts. inflate builds the view tree and hands it to bind, which checks each
 * required child in a fixed order and either builds the binding or throws, naming the first
 * missing id. The root does double duty as the llM03i16RegDataKeyin field.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M00I01FirstTimeRun01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llM03i16RegDataKeyin;

  @NonNull
  public final ListView lstM00i01HospitalSetting;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtM00i01Desc;

  /**
   * Looked up as a child by id, so it is a different view from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout vM00i01Main;

  private M00I01FirstTimeRun01Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull LinearLayout llM03i16RegDataKeyin,
      @NonNull ListView lstM00i01HospitalSetting, @NonNull TextView textView2,
      @NonNull TextView txtM00i01Desc, @NonNull LinearLayout vM00i01Main) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.llM03i16RegDataKeyin = llM03i16RegDataKeyin;
    this.lstM00i01HospitalSetting = lstM00i01HospitalSetting;
    this.textView2 = textView2;
    this.txtM00i01Desc = txtM00i01Desc;
    this.vM00i01Main = vM00i01Main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I01FirstTimeRun01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I01FirstTimeRun01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards; a true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.m00_i01_first_time_run_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I01FirstTimeRun01Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break skips the return and leaves id set to the id that was not found.
    missingId: {
      // imageView1 is checked before the root cast, so if it is missing, the error names its id
      // rather than surfacing as a ClassCastException from a root of the wrong type.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      LinearLayout llM03i16RegDataKeyin = (LinearLayout) rootView;

      id = R.id.lst_m00i01_hospitalSetting;
      ListView lstM00i01HospitalSetting = ViewBindings.findChildViewById(rootView, id);
      if (lstM00i01HospitalSetting == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      id = R.id.v_m00i01_main;
      LinearLayout vM00i01Main = ViewBindings.findChildViewById(rootView, id);
      if (vM00i01Main == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new M00I01FirstTimeRun01Binding((LinearLayout) rootView, imageView1,
          llM03i16RegDataKeyin, lstM00i01HospitalSetting, textView2, txtM00i01Desc, vM00i01Main);
    }
    // The id is turned into its resource name so the message names the missing view, for example
    // ending in id/textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
