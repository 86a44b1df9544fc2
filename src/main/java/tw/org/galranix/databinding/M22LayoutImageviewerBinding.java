/*
 * Binds the views of an image-viewer layout, built from R.layout.m22_layout_imageviewer, to typed
 * final fields. The inflate overloads create the tree and pass its root to bind. bind resolves
 * each child by id in a fixed order and then calls the private constructor with the results.
 * RelativeLayout1 is not looked up: it is the root itself, so it and rootView refer to the same
 * object.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.util.model.SingleLineTextView;

public final class M22LayoutImageviewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnImageViewerBack;

  @NonNull
  public final Button btnImageViewerNextPage;

  @NonNull
  public final Button btnImageViewerPrevoiusPage;

  @NonNull
  public final Button btnImageViewerReload;

  @NonNull
  public final LinearLayout llImageViewerButtom;

  @NonNull
  public final WebView mybrowser;

  @NonNull
  public final RelativeLayout pBar;

  @NonNull
  public final SingleLineTextView txtImageViwerTitle;

  private M22LayoutImageviewerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button btnBackHome,
      @NonNull Button btnClose, @NonNull Button btnImageViewerBack,
      @NonNull Button btnImageViewerNextPage, @NonNull Button btnImageViewerPrevoiusPage,
      @NonNull Button btnImageViewerReload, @NonNull LinearLayout llImageViewerButtom,
      @NonNull WebView mybrowser, @NonNull RelativeLayout pBar,
      @NonNull SingleLineTextView txtImageViwerTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.btnBackHome = btnBackHome;
    this.btnClose = btnClose;
    this.btnImageViewerBack = btnImageViewerBack;
    this.btnImageViewerNextPage = btnImageViewerNextPage;
    this.btnImageViewerPrevoiusPage = btnImageViewerPrevoiusPage;
    this.btnImageViewerReload = btnImageViewerReload;
    this.llImageViewerButtom = llImageViewerButtom;
    this.mybrowser = mybrowser;
    this.pBar = pBar;
    this.txtImageViwerTitle = txtImageViwerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M22LayoutImageviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container is used to interpret the root's XML layout
    // parameters and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M22LayoutImageviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; attaching is done below
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.m22_layout_imageviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M22LayoutImageviewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, before any missing-child check.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      // Ids are checked in this order and the first absent one ends the block; later ids are not
      // examined.
      id = R.id.btn_back_home;
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_image_viewer_back;
      Button btnImageViewerBack = ViewBindings.findChildViewById(rootView, id);
      if (btnImageViewerBack == null) {
        break missingId;
      }

      id = R.id.btnImageViewerNextPage;
      Button btnImageViewerNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnImageViewerNextPage == null) {
        break missingId;
      }

      id = R.id.btnImageViewerPrevoiusPage;
      Button btnImageViewerPrevoiusPage = ViewBindings.findChildViewById(rootView, id);
      if (btnImageViewerPrevoiusPage == null) {
        break missingId;
      }

      id = R.id.btnImageViewerReload;
      Button btnImageViewerReload = ViewBindings.findChildViewById(rootView, id);
      if (btnImageViewerReload == null) {
        break missingId;
      }

      id = R.id.llImageViewerButtom;
      LinearLayout llImageViewerButtom = ViewBindings.findChildViewById(rootView, id);
      if (llImageViewerButtom == null) {
        break missingId;
      }

      id = R.id.mybrowser;
      WebView mybrowser = ViewBindings.findChildViewById(rootView, id);
      if (mybrowser == null) {
        break missingId;
      }

      id = R.id.pBar;
      RelativeLayout pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.txtImageViwerTitle;
      SingleLineTextView txtImageViwerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtImageViwerTitle == null) {
        break missingId;
      }

      return new M22LayoutImageviewerBinding((RelativeLayout) rootView, RelativeLayout1,
          btnBackHome, btnClose, btnImageViewerBack, btnImageViewerNextPage,
          btnImageViewerPrevoiusPage, btnImageViewerReload, llImageViewerButtom, mybrowser, pBar,
          txtImageViwerTitle);
    }
    // Converts the failing id into its full resource name, for example ending in id/mybrowser when
    // the WebView was absent, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
