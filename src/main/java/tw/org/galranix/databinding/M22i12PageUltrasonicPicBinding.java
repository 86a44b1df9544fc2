/*
 * Binds the m22i12_page_ultrasonic_pic layout, a LinearLayout root with an ImageView and a
 * TextView, into a typed object. The inflate overloads end in bind, which requires both views and
 * throws on the first one not found.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M22i12PageUltrasonicPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgM22i12PageUltrasonicPic;

  @NonNull
  public final TextView txtTest;

  private M22i12PageUltrasonicPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgM22i12PageUltrasonicPic, @NonNull TextView txtTest) {
    this.rootView = rootView;
    this.imgM22i12PageUltrasonicPic = imgM22i12PageUltrasonicPic;
    this.txtTest = txtTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i12PageUltrasonicPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i12PageUltrasonicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attaching is requested, addView does it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.m22i12_page_ultrasonic_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i12PageUltrasonicPicBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error names the image id if the ImageView is absent. It
    // names txtTest only when the image was found but the text view was not.
    int id;
    missingId: {
      id = R.id.img_m22i12_page_ultrasonic_pic;
      ImageView imgM22i12PageUltrasonicPic = ViewBindings.findChildViewById(rootView, id);
      if (imgM22i12PageUltrasonicPic == null) {
        break missingId;
      }

      id = R.id.txtTest;
      TextView txtTest = ViewBindings.findChildViewById(rootView, id);
      if (txtTest == null) {
        break missingId;
      }

      // The LinearLayout cast of the root follows both lookups, so a layout missing a child
      // reports that id rather than a cast failure.
      return new M22i12PageUltrasonicPicBinding((LinearLayout) rootView,
          imgM22i12PageUltrasonicPic, txtTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
