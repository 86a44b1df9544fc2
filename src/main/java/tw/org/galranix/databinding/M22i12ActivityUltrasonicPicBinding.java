/*
 * Binds the m22i12_activity_ultrasonic_pic layout into one object of typed public fields. Its
 * RelativeLayout root holds three buttons, a LinearLayout, a RelativeLayout bar, two TextViews, a
 * ViewPager and a WebView. Callers get a binding from an inflate overload, which inflates without
 * attaching, optionally adds the root to a parent and then calls bind, or by calling bind on an
 * existing tree. bind resolves the nine ids one at a time in declaration order and throws on the
 * first absent one, so either all nine fields are set or no binding is created.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import tw.org.galranix.R;

public final class M22i12ActivityUltrasonicPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM22i12Back;

  @NonNull
  public final Button btnM22i12NextPic;

  @NonNull
  public final Button btnM22i12PreviousPic;

  @NonNull
  public final LinearLayout lvM22i12Bottom;

  @NonNull
  public final RelativeLayout tbM22i02;

  @NonNull
  public final TextView txtM22i12Title;

  @NonNull
  public final TextView txtM22i13Picnow;

  /**
   * Typed as the androidx ViewPager imported above. If the view under vp_m22i12_datas were of an
   * unrelated class, the generic findChildViewById result would fail its cast when assigned in
   * bind.
   */
  @NonNull
  public final ViewPager vpM22i12Datas;

  @NonNull
  public final WebView wvM22i12Pictures;

  private M22i12ActivityUltrasonicPicBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM22i12Back, @NonNull Button btnM22i12NextPic,
      @NonNull Button btnM22i12PreviousPic, @NonNull LinearLayout lvM22i12Bottom,
      @NonNull RelativeLayout tbM22i02, @NonNull TextView txtM22i12Title,
      @NonNull TextView txtM22i13Picnow, @NonNull ViewPager vpM22i12Datas,
      @NonNull WebView wvM22i12Pictures) {
    this.rootView = rootView;
    this.btnM22i12Back = btnM22i12Back;
    this.btnM22i12NextPic = btnM22i12NextPic;
    this.btnM22i12PreviousPic = btnM22i12PreviousPic;
    this.lvM22i12Bottom = lvM22i12Bottom;
    this.tbM22i02 = tbM22i02;
    this.txtM22i12Title = txtM22i12Title;
    this.txtM22i13Picnow = txtM22i13Picnow;
    this.vpM22i12Datas = vpM22i12Datas;
    this.wvM22i12Pictures = wvM22i12Pictures;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i12ActivityUltrasonicPicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i12ActivityUltrasonicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent, if any, only supplies layout params, and
    // addView does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m22i12_activity_ultrasonic_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i12ActivityUltrasonicPicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The nine checks run in sequence. A tree lacking only wv_m22i12_pictures passes eight lookups
    // and then breaks, so the message names wv_m22i12_pictures. A tree lacking both
    // btn_m22i12_next_pic and btn_m22i12_previous_pic reports only btn_m22i12_next_pic.
    missingId: {
      id = R.id.btn_m22i12_back;
      Button btnM22i12Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i12Back == null) {
        break missingId;
      }

      id = R.id.btn_m22i12_next_pic;
      Button btnM22i12NextPic = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i12NextPic == null) {
        break missingId;
      }

      id = R.id.btn_m22i12_previous_pic;
      Button btnM22i12PreviousPic = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i12PreviousPic == null) {
        break missingId;
      }

      id = R.id.lv_m22i12_bottom;
      LinearLayout lvM22i12Bottom = ViewBindings.findChildViewById(rootView, id);
      if (lvM22i12Bottom == null) {
        break missingId;
      }

      id = R.id.tb_m22i02;
      RelativeLayout tbM22i02 = ViewBindings.findChildViewById(rootView, id);
      if (tbM22i02 == null) {
        break missingId;
      }

      id = R.id.txt_m22i12_title;
      TextView txtM22i12Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i12Title == null) {
        break missingId;
      }

      id = R.id.txt_m22i13_picnow;
      TextView txtM22i13Picnow = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i13Picnow == null) {
        break missingId;
      }

      id = R.id.vp_m22i12_datas;
      ViewPager vpM22i12Datas = ViewBindings.findChildViewById(rootView, id);
      if (vpM22i12Datas == null) {
        break missingId;
      }

      id = R.id.wv_m22i12_pictures;
      WebView wvM22i12Pictures = ViewBindings.findChildViewById(rootView, id);
      if (wvM22i12Pictures == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a missing child is reported
      // before a wrong root type would be.
      return new M22i12ActivityUltrasonicPicBinding((RelativeLayout) rootView, btnM22i12Back,
          btnM22i12NextPic, btnM22i12PreviousPic, lvM22i12Bottom, tbM22i02, txtM22i12Title,
          txtM22i13Picnow, vpM22i12Datas, wvM22i12Pictures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
