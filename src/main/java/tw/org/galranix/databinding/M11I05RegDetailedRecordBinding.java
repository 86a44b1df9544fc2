/*
 * Binds the m11_i05_reg_detailed_record layout to typed fields; its LinearLayout root holds two
 * buttons, a ListView, a RelativeLayout and a title TextView. inflate creates the tree unattached,
 * optionally adds it to a parent, and passes it to bind. bind must find all five children before
 * the private constructor runs.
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

public final class M11I05RegDetailedRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM11I05Back;

  @NonNull
  public final Button btnM11i05New;

  @NonNull
  public final ListView lstM11i05;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM11i05Title;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private M11I05RegDetailedRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM11I05Back, @NonNull Button btnM11i05New, @NonNull ListView lstM11i05,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtM11i05Title) {
    this.rootView = rootView;
    this.btnM11I05Back = btnM11I05Back;
    this.btnM11i05New = btnM11i05New;
    this.lstM11i05 = lstM11i05;
    this.relativeLayout1 = relativeLayout1;
    this.txtM11i05Title = txtM11i05Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I05RegDetailedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I05RegDetailedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; the root is added by hand
    // instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.m11_i05_reg_detailed_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I05RegDetailedRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_m11_i05_back;
      Button btnM11I05Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM11I05Back == null) {
        break missingId;
      }

      id = R.id.btn_m11i05_new;
      Button btnM11i05New = ViewBindings.findChildViewById(rootView, id);
      if (btnM11i05New == null) {
        break missingId;
      }

      id = R.id.lst_m11i05;
      ListView lstM11i05 = ViewBindings.findChildViewById(rootView, id);
      if (lstM11i05 == null) {
        break missingId;
      }

      // R.id.relativeLayout1 is the same constant that M11I04PhyMeasureRecordBinding looks up. The
      // lookup only searches below this root, so the shared name does not clash.
      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m11i05_title;
      TextView txtM11i05Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM11i05Title == null) {
        break missingId;
      }

      // Casting here, after the lookups, means a root that is not a LinearLayout but has all five
      // children still fails, with ClassCastException.
      return new M11I05RegDetailedRecordBinding((LinearLayout) rootView, btnM11I05Back, btnM11i05New,
          lstM11i05, relativeLayout1, txtM11i05Title);
    }
    // Example: with lst_m11i05 absent, the two button checks pass, id stops at R.id.lst_m11i05,
    // and the later relativeLayout1 and title checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
