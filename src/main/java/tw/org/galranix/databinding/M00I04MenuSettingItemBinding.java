/*
 * Gives typed access to the m00_i04_menu_setting_item layout: a LinearLayout root holding one
 * image view and two text views. Either inflate method builds it and calls bind. bind requires all
 * three children by ID and either returns a binding holding them or throws a NullPointerException
 * naming the first one missing.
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

public final class M00I04MenuSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgM00i04MenuPic;

  @NonNull
  public final TextView txtM00i04MenuName;

  @NonNull
  public final TextView txtM00i04MenuSeq;

  private M00I04MenuSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgM00i04MenuPic, @NonNull TextView txtM00i04MenuName,
      @NonNull TextView txtM00i04MenuSeq) {
    this.rootView = rootView;
    this.imgM00i04MenuPic = imgM00i04MenuPic;
    this.txtM00i04MenuName = txtM00i04MenuName;
    this.txtM00i04MenuSeq = txtM00i04MenuSeq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M00I04MenuSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00I04MenuSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout parameters from that parent
    // while leaving it unattached, so the caller can add it later.
    View root = inflater.inflate(R.layout.m00_i04_menu_setting_item, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00I04MenuSettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image, then name, then seq. If both text views are missing, the message names
    // txt_m00i04_menu_name, because it is checked first.
    missingId: {
      id = R.id.img_m00i04_menu_pic;
      ImageView imgM00i04MenuPic = ViewBindings.findChildViewById(rootView, id);
      if (imgM00i04MenuPic == null) {
        break missingId;
      }

      id = R.id.txt_m00i04_menu_name;
      TextView txtM00i04MenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i04MenuName == null) {
        break missingId;
      }

      id = R.id.txt_m00i04_menu_seq;
      TextView txtM00i04MenuSeq = ViewBindings.findChildViewById(rootView, id);
      if (txtM00i04MenuSeq == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups succeed; a root of another
      // ViewGroup class throws a ClassCastException at this point.
      return new M00I04MenuSettingItemBinding((LinearLayout) rootView, imgM00i04MenuPic,
          txtM00i04MenuName, txtM00i04MenuSeq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
