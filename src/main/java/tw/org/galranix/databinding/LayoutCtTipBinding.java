/*
 * Holds direct references to the LinearLayout root and six TextViews of the layout_ct_tip layout.
 * Both inflate overloads end in bind, and bind can also be given a view that is already inflated.
 * bind finds every required child by ID and builds the instance through the private constructor,
 * so every public field is non-null once an instance exists; if any child is absent, bind throws
 * instead.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class LayoutCtTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CancerTipSub01;

  @NonNull
  public final TextView CancerTipSub02;

  @NonNull
  public final TextView tip01;

  @NonNull
  public final TextView tip02;

  @NonNull
  public final TextView tip03;

  @NonNull
  public final TextView tip04;

  private LayoutCtTipBinding(@NonNull LinearLayout rootView, @NonNull TextView CancerTipSub01,
      @NonNull TextView CancerTipSub02, @NonNull TextView tip01, @NonNull TextView tip02,
      @NonNull TextView tip03, @NonNull TextView tip04) {
    this.rootView = rootView;
    this.CancerTipSub01 = CancerTipSub01;
    this.CancerTipSub02 = CancerTipSub02;
    this.tip01 = tip01;
    this.tip02 = tip02;
    this.tip03 = tip03;
    this.tip04 = tip04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCtTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCtTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached (false), so a non-null parent only supplies layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_ct_tip, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCtTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id first. When a lookup returns null and breaks out of this
    // block, the code after it can then name exactly which view was missing. CancerTipSub01 is
    // checked first and tip04 last.
    missingId: {
      id = R.id.CancerTipSub01;
      TextView CancerTipSub01 = ViewBindings.findChildViewById(rootView, id);
      if (CancerTipSub01 == null) {
        break missingId;
      }

      id = R.id.CancerTipSub02;
      TextView CancerTipSub02 = ViewBindings.findChildViewById(rootView, id);
      if (CancerTipSub02 == null) {
        break missingId;
      }

      id = R.id.tip01;
      TextView tip01 = ViewBindings.findChildViewById(rootView, id);
      if (tip01 == null) {
        break missingId;
      }

      id = R.id.tip02;
      TextView tip02 = ViewBindings.findChildViewById(rootView, id);
      if (tip02 == null) {
        break missingId;
      }

      id = R.id.tip03;
      TextView tip03 = ViewBindings.findChildViewById(rootView, id);
      if (tip03 == null) {
        break missingId;
      }

      id = R.id.tip04;
      TextView tip04 = ViewBindings.findChildViewById(rootView, id);
      if (tip04 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCtTipBinding((LinearLayout) rootView, CancerTipSub01, CancerTipSub02, tip01,
          tip02, tip03, tip04);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
