/*
 * Binds the m10_i10_exam_msg layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which reuses that ScrollView root as ScrollView1, looks up four required children
 * by id and then calls the private constructor. The first missing child aborts binding with a
 * NullPointerException naming its id.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.util.model.SingleLineTextView;

public final class M10I10ExamMsgBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnActivityBack;

  /**
   * The view under id link must be a SingleLineTextView or subclass; otherwise assigning the
   * lookup result throws a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SingleLineTextView link;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM10I10Title;

  private M10I10ExamMsgBinding(@NonNull ScrollView rootView, @NonNull ScrollView ScrollView1,
      @NonNull Button btnActivityBack, @NonNull SingleLineTextView link,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtM10I10Title) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnActivityBack = btnActivityBack;
    this.link = link;
    this.relativeLayout1 = relativeLayout1;
    this.txtM10I10Title = txtM10I10Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Same object as ScrollView1.
    return rootView;
  }

  @NonNull
  public static M10I10ExamMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I10ExamMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m10_i10_exam_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10I10ExamMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ScrollView fails with a ClassCastException
      // even if children are also missing. The root is reused rather than looked up because
      // findChildViewById searches only below the view it is given.
      ScrollView ScrollView1 = (ScrollView) rootView;

      id = R.id.btn_activity_back;
      Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityBack == null) {
        break missingId;
      }

      id = R.id.link;
      SingleLineTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txtM10I10Title;
      TextView txtM10I10Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM10I10Title == null) {
        break missingId;
      }

      return new M10I10ExamMsgBinding((ScrollView) rootView, ScrollView1, btnActivityBack, link,
          relativeLayout1, txtM10I10Title);
    }
    // If only link were absent, the back button lookup passes and the message ends with id/link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
