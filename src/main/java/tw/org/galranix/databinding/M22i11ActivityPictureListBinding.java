/*
 * Binds the m22i11_activity_picture_list layout into one object of typed fields: a RelativeLayout
 * root with a back button, a LinearLayout, a ListView, a RelativeLayout bar and a title TextView.
 * The inflate overloads inflate the layout without attaching, optionally add it to the parent, and
 * then hand the tree to bind. bind looks up the five ids in a fixed order and stops at the first
 * one absent, so a returned binding never holds a null field.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M22i11ActivityPictureListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM22i11Back;

  @NonNull
  public final LinearLayout layoutM022i03Chart222;

  @NonNull
  public final ListView lstM22i11Data;

  @NonNull
  public final RelativeLayout tbM22i03;

  @NonNull
  public final TextView txtM22i11Title;

  private M22i11ActivityPictureListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM22i11Back, @NonNull LinearLayout layoutM022i03Chart222,
      @NonNull ListView lstM22i11Data, @NonNull RelativeLayout tbM22i03,
      @NonNull TextView txtM22i11Title) {
    this.rootView = rootView;
    this.btnM22i11Back = btnM22i11Back;
    this.layoutM022i03Chart222 = layoutM022i03Chart222;
    this.lstM22i11Data = lstM22i11Data;
    this.tbM22i03 = tbM22i03;
    this.txtM22i11Title = txtM22i11Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22i11ActivityPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left unattached, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22i11ActivityPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching happens through addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.m22i11_activity_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22i11ActivityPictureListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in the order of the id assignments below. If both lst_m22i11_data and
    // txt_m22i11_title are missing, only lst_m22i11_data is reported, because the block breaks
    // before the title is searched.
    missingId: {
      id = R.id.btn_m22i11_back;
      Button btnM22i11Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM22i11Back == null) {
        break missingId;
      }

      id = R.id.layout_m022i03_chart222;
      LinearLayout layoutM022i03Chart222 = ViewBindings.findChildViewById(rootView, id);
      if (layoutM022i03Chart222 == null) {
        break missingId;
      }

      id = R.id.lst_m22i11_data;
      ListView lstM22i11Data = ViewBindings.findChildViewById(rootView, id);
      if (lstM22i11Data == null) {
        break missingId;
      }

      id = R.id.tb_m22i03;
      RelativeLayout tbM22i03 = ViewBindings.findChildViewById(rootView, id);
      if (tbM22i03 == null) {
        break missingId;
      }

      id = R.id.txt_m22i11_title;
      TextView txtM22i11Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM22i11Title == null) {
        break missingId;
      }

      return new M22i11ActivityPictureListBinding((RelativeLayout) rootView, btnM22i11Back,
          layoutM022i03Chart222, lstM22i11Data, tbM22i03, txtM22i11Title);
    }
    // getResourceName turns the int id into its full resource name for the message. The thrown
    // type is NullPointerException, even though the cause is a layout that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
