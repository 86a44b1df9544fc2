/*
 * Binds the m18_i02_list layout under a ConstraintLayout root: a refresh Button, an included
 * header exposed as its own LayoutHeaderBinding, a bottom LinearLayout, a ListView and a
 * SingleLineTextView. Both inflate overloads end in bind. bind resolves the ids in order and
 * throws a NullPointerException that names the first absent one.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;
import tw.org.galranix.util.model.SingleLineTextView;

public final class M18I02ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 資料更新重整
   */
  @NonNull
  public final Button btnRefresh;

  /**
   * This field is not a raw View: the included header's root is wrapped in its own binding, so its
   * inner views are reached through header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ListView list;

  @NonNull
  public final SingleLineTextView tvQueryTime;

  private M18I02ListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout layoutBottom,
      @NonNull ListView list, @NonNull SingleLineTextView tvQueryTime) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.header = header;
    this.layoutBottom = layoutBottom;
    this.list = list;
    this.tvQueryTime = tvQueryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M18I02ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M18I02ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the addView call below does the attaching, only
    // when requested.
    View root = inflater.inflate(R.layout.m18_i02_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M18I02ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is first found as a plain View by its id, and its null check comes before the
      // nested bind, so a missing include is reported under R.id.header.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built at once, before layout_bottom and the later ids are checked,
      // so if it throws, those lookups never run.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_query_time;
      SingleLineTextView tvQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new M18I02ListBinding((ConstraintLayout) rootView, btnRefresh, binding_header,
          layoutBottom, list, tvQueryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
