/*
 * Binds a tip layout whose LinearLayout root holds three TextViews: CancerTipSub02, tip_age and
 * tipContent. inflate builds the view and delegates to bind. bind resolves each TextView by id in
 * that order and throws a NullPointerException naming the first id it cannot find.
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

public final class LayoutCancerTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CancerTipSub02;

  @NonNull
  public final TextView tipAge;

  @NonNull
  public final TextView tipContent;

  private LayoutCancerTipBinding(@NonNull LinearLayout rootView, @NonNull TextView CancerTipSub02,
      @NonNull TextView tipAge, @NonNull TextView tipContent) {
    this.rootView = rootView;
    this.CancerTipSub02 = CancerTipSub02;
    this.tipAge = tipAge;
    this.tipContent = tipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancerTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancerTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root. When attachToParent
    // is true, it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_cancer_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancerTipBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the id is stored, so a break leaves id on the absent view. If every view
    // is missing, only CancerTipSub02 is reported, since it is checked first.
    missingId: {
      id = R.id.CancerTipSub02;
      TextView CancerTipSub02 = ViewBindings.findChildViewById(rootView, id);
      if (CancerTipSub02 == null) {
        break missingId;
      }

      id = R.id.tip_age;
      TextView tipAge = ViewBindings.findChildViewById(rootView, id);
      if (tipAge == null) {
        break missingId;
      }

      id = R.id.tipContent;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutCancerTipBinding((LinearLayout) rootView, CancerTipSub02, tipAge,
          tipContent);
    }
    // getResourceName gives the stored id's package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
