/*
 * Binds v_image_viewer, a RelativeLayout screen holding a WebView, a pBar container, a single-line
 * title view, a bottom button bar and six buttons. Either inflate overload creates the views and
 * passes the root to bind, which takes the root itself as RelativeLayout1 and then resolves ten
 * children by id, one after another. The binding is built only when every one is found; the first
 * missing id stops the lookups and is reported by resource name in a NullPointerException.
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

public final class VImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind assigns the root view itself here, so this field and getRoot() are the
   * same RelativeLayout.
   */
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

  /**
   * Held as a RelativeLayout, so the layout's pBar view must be one or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout pBar;

  /**
   * Typed as SingleLineTextView from the app's util.model package; the view with this id must be
   * of that class for bind to succeed.
   */
  @NonNull
  public final SingleLineTextView txtImageViwerTitle;

  private VImageViewerBinding(@NonNull RelativeLayout rootView,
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
  public static VImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView attaches when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.v_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VImageViewerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails at this cast before any child lookup runs.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      // id is overwritten before each of the ten lookups so that a break leaves it naming the
      // missing view; if, say, mybrowser is absent, pBar and the title are never searched and the
      // message names mybrowser.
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

      // Every child is non-null at this point; the root is passed twice, as rootView and as
      // RelativeLayout1.
      return new VImageViewerBinding((RelativeLayout) rootView, RelativeLayout1, btnBackHome,
          btnClose, btnImageViewerBack, btnImageViewerNextPage, btnImageViewerPrevoiusPage,
          btnImageViewerReload, llImageViewerButtom, mybrowser, pBar, txtImageViwerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
