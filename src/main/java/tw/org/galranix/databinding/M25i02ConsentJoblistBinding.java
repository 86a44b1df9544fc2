/*
 * Binds the views of a consent job list screen: a RelativeLayout root holding a title bar,
 * toolbar, two back buttons, a date range button and a job list view. Both inflate variants
 * inflate the layout and hand its root to bind, which looks up all seven children by ID in a fixed
 * order. It builds the instance only when every lookup succeeds, and otherwise throws, naming the
 * first ID it failed to find.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M25i02ConsentJoblistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnM25i02DateRange;

  @NonNull
  public final Button btnTitleBack;

  @NonNull
  public final Button btnTitleBack2;

  @NonNull
  public final ListView lvM25i02Jobs;

  @NonNull
  public final RelativeLayout rlM25i02Title;

  @NonNull
  public final Toolbar tbM25i02;

  @NonNull
  public final TextView txtM25i02Title;

  private M25i02ConsentJoblistBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnM25i02DateRange, @NonNull Button btnTitleBack,
      @NonNull Button btnTitleBack2, @NonNull ListView lvM25i02Jobs,
      @NonNull RelativeLayout rlM25i02Title, @NonNull Toolbar tbM25i02,
      @NonNull TextView txtM25i02Title) {
    this.rootView = rootView;
    this.btnM25i02DateRange = btnM25i02DateRange;
    this.btnTitleBack = btnTitleBack;
    this.btnTitleBack2 = btnTitleBack2;
    this.lvM25i02Jobs = lvM25i02Jobs;
    this.rlM25i02Title = rlM25i02Title;
    this.tbM25i02 = tbM25i02;
    this.txtM25i02Title = txtM25i02Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M25i02ConsentJoblistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M25i02ConsentJoblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always left to the next step, so a true flag with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.m25i02_consent_joblist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M25i02ConsentJoblistBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Because each lookup sets id before searching, if both btn_title_back and lv_m25i02_jobs are
    // missing, the second check breaks first and the message names btn_title_back.
    missingId: {
      id = R.id.btn_m25i02_date_range;
      Button btnM25i02DateRange = ViewBindings.findChildViewById(rootView, id);
      if (btnM25i02DateRange == null) {
        break missingId;
      }

      id = R.id.btn_title_back;
      Button btnTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleBack == null) {
        break missingId;
      }

      id = R.id.btn_title_back2;
      Button btnTitleBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleBack2 == null) {
        break missingId;
      }

      id = R.id.lv_m25i02_jobs;
      ListView lvM25i02Jobs = ViewBindings.findChildViewById(rootView, id);
      if (lvM25i02Jobs == null) {
        break missingId;
      }

      id = R.id.rl_m25i02_title;
      RelativeLayout rlM25i02Title = ViewBindings.findChildViewById(rootView, id);
      if (rlM25i02Title == null) {
        break missingId;
      }

      id = R.id.tb_m25i02;
      Toolbar tbM25i02 = ViewBindings.findChildViewById(rootView, id);
      if (tbM25i02 == null) {
        break missingId;
      }

      id = R.id.txt_m25i02_title;
      TextView txtM25i02Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM25i02Title == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new M25i02ConsentJoblistBinding((RelativeLayout) rootView, btnM25i02DateRange,
          btnTitleBack, btnTitleBack2, lvM25i02Jobs, rlM25i02Title, tbM25i02, txtM25i02Title);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
