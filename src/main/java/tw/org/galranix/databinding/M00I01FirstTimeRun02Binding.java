/*
 * Holds typed references to the views of the second first-run page: an autosave toggle, a finish
 * button, an image and three texts under a LinearLayout root. Creation always ends in bind, which
 * checks six child ids in a fixed order and either throws, naming the first absent one, or builds
 * the binding when all are present. The root itself fills llM03i16RegDataKeyin, so that field and
 * getRoot return the same view.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M00I01FirstTimeRun02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ToggleButton rather than a plain Button, so it carries a checked state that callers can read
   * or set.
   */
  @NonNull
  public final ToggleButton btnM00i01Autosave;

  @NonNull
  public final Button btnM00i01Finish;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout llM03i16RegDataKeyin;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtM00i01Desc;

  private M00I01FirstTimeRun02Binding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnM00i01Autosave, @NonNull Button btnM00i01Finish,
      @NonNull ImageView imageView1, @NonNull LinearLayout llM03i16RegDataKeyin,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView txtM00i01Desc) {
    this.rootView = rootView;
    this.btnM00i01Autosave = btnM00i01Autosave;
    this.btnM00i01Finish = btnM00i01Finish;
    this.imageView1 = imageView1;
    this.llM03i16RegDataKeyin = llM03i16RegDataKeyin;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txtM00i01Desc = txtM00i01Desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I01FirstTimeRun02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I01FirstTimeRun02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params from the XML root are created for it, but false keeps
    // the inflater from adding the view; adding is done below, and only when asked for.
    View root = inflater.inflate(R.layout.m00_i01_first_time_run_02, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I01FirstTimeRun02Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first three lookups run before the root cast, so a missing toggle, finish button or
      // image is reported by id even if the root has the wrong type.
      id = R.id.btn_m00i01_autosave;
      ToggleButton btnM00i01Autosave = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i01Autosave == null) {
        break missingId;
      }

      id = R.id.btn_m00i01_finish;
      Button btnM00i01Finish = ViewBindings.findChildViewById(rootView, id);
      if (btnM00i01Finish == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Not a lookup, so it sets no id and cannot break; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llM03i16RegDataKeyin = (LinearLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_m00i01_desc;
      TextView txtM00i01Desc = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i01Desc == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new M00I01FirstTimeRun02Binding((LinearLayout) rootView, btnM00i01Autosave,
          btnM00i01Finish, imageView1, llM03i16RegDataKeyin, textView2, textView3, txtM00i01Desc);
    }
    // If textView3 were missing, id would still hold R.id.textView3, and the message would end
    // with id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
