/*
 * Wraps one inflated sort-header row so callers reach its two labels, two sort icons and three
 * layouts through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves each child by id once and hands the views to the private constructor. If any
 * child is absent, bind throws with that child's resource name. The LinearLayout root also serves
 * as the layoutListviewHeader field.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class FragmentRoomListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerUpdate;

  @NonNull
  public final ImageView imgSortName;

  @NonNull
  public final ImageView imgSortUpdate;

  /**
   * This is the same object as rootView, because bind takes it from the root cast rather than from
   * a child lookup.
   */
  @NonNull
  public final LinearLayout layoutListviewHeader;

  @NonNull
  public final RelativeLayout layoutSortName;

  @NonNull
  public final RelativeLayout layoutSortUpdate;

  private FragmentRoomListItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerName, @NonNull TextView headerUpdate,
      @NonNull ImageView imgSortName, @NonNull ImageView imgSortUpdate,
      @NonNull LinearLayout layoutListviewHeader, @NonNull RelativeLayout layoutSortName,
      @NonNull RelativeLayout layoutSortUpdate) {
    this.rootView = rootView;
    this.headerName = headerName;
    this.headerUpdate = headerUpdate;
    this.imgSortName = imgSortName;
    this.imgSortUpdate = imgSortUpdate;
    this.layoutListviewHeader = layoutListviewHeader;
    this.layoutSortName = layoutSortName;
    this.layoutSortUpdate = layoutSortUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root and not the parent. The
    // parent's LayoutParams still size the root. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_room_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomListItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the absent view.
    // Because checks run in this order, if both sort icons are missing, only img_sort_name is
    // reported.
    missingId: {
      id = R.id.header_name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.header_update;
      TextView headerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (headerUpdate == null) {
        break missingId;
      }

      id = R.id.img_sort_name;
      ImageView imgSortName = ViewBindings.findChildViewById(rootView, id);
      if (imgSortName == null) {
        break missingId;
      }

      id = R.id.img_sort_update;
      ImageView imgSortUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgSortUpdate == null) {
        break missingId;
      }

      // The header container is the root itself, so it needs no lookup and cannot be missing. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutListviewHeader = (LinearLayout) rootView;

      id = R.id.layout_sort_name;
      RelativeLayout layoutSortName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortName == null) {
        break missingId;
      }

      id = R.id.layout_sort_update;
      RelativeLayout layoutSortUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortUpdate == null) {
        break missingId;
      }

      return new FragmentRoomListItemHeaderBinding((LinearLayout) rootView, headerName,
          headerUpdate, imgSortName, imgSortUpdate, layoutListviewHeader, layoutSortName,
          layoutSortUpdate);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
