/*
 * Binds the views of the m30i02_activity_exam_status layout into one object with a typed field for
 * each. Callers either inflate the layout, which then goes through bind, or pass an already
 * inflated root to bind directly. bind looks up fourteen child views by id and stops at the first
 * one it cannot find, throwing a NullPointerException that names it. As a result, every public
 * field is non-null once an instance exists.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import tw.org.galranix.R;

public final class M30i02ActivityExamStatusBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type is RelativeLayout because bind casts the root it
   * receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnHeaderBack;

  @NonNull
  public final Button btnM30i02Update;

  @NonNull
  public final Toolbar incBarHeader;

  @NonNull
  public final TextView lblM30i02DtQuery;

  @NonNull
  public final LinearLayout llM30i02Bottom;

  @NonNull
  public final ListView lvM30i02RoomList;

  @NonNull
  public final TabLayout tabsM30i02SelectNoon;

  /**
   * First of five tab items, Noon0 through Noon4, each found by its own id; a layout without any
   * one of them makes bind throw.
   */
  @NonNull
  public final TabItem tbtnM30i02Noon0;

  @NonNull
  public final TabItem tbtnM30i02Noon1;

  @NonNull
  public final TabItem tbtnM30i02Noon2;

  @NonNull
  public final TabItem tbtnM30i02Noon3;

  @NonNull
  public final TabItem tbtnM30i02Noon4;

  @NonNull
  public final TextView txtConsultDate;

  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private M30i02ActivityExamStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnHeaderBack, @NonNull Button btnM30i02Update,
      @NonNull Toolbar incBarHeader, @NonNull TextView lblM30i02DtQuery,
      @NonNull LinearLayout llM30i02Bottom, @NonNull ListView lvM30i02RoomList,
      @NonNull TabLayout tabsM30i02SelectNoon, @NonNull TabItem tbtnM30i02Noon0,
      @NonNull TabItem tbtnM30i02Noon1, @NonNull TabItem tbtnM30i02Noon2,
      @NonNull TabItem tbtnM30i02Noon3, @NonNull TabItem tbtnM30i02Noon4,
      @NonNull TextView txtConsultDate, @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.btnHeaderBack = btnHeaderBack;
    this.btnM30i02Update = btnM30i02Update;
    this.incBarHeader = incBarHeader;
    this.lblM30i02DtQuery = lblM30i02DtQuery;
    this.llM30i02Bottom = llM30i02Bottom;
    this.lvM30i02RoomList = lvM30i02RoomList;
    this.tabsM30i02SelectNoon = tabsM30i02SelectNoon;
    this.tbtnM30i02Noon0 = tbtnM30i02Noon0;
    this.tbtnM30i02Noon1 = tbtnM30i02Noon1;
    this.tbtnM30i02Noon2 = tbtnM30i02Noon2;
    this.tbtnM30i02Noon3 = tbtnM30i02Noon3;
    this.tbtnM30i02Noon4 = tbtnM30i02Noon4;
    this.txtConsultDate = txtConsultDate;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, for example so an activity can pass it to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static M30i02ActivityExamStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M30i02ActivityExamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attachment, when requested, happens in the addView call below. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.m30i02_activity_exam_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the addView, so with attachToParent true the root is already in parent even if
    // bind then throws.
    return bind(root);
  }

  @NonNull
  public static M30i02ActivityExamStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id, which is then reported.
    int id;
    // The return at the end of this block is the only success path; leaving the block by break
    // means a required view is missing.
    missingId: {
      // id is overwritten before each lookup, in field order. For example, if btn_header_back is
      // found but btn_m30i02_update is not, id holds R.id.btn_m30i02_update when the break runs,
      // and only that id is reported.
      id = R.id.btn_header_back;
      Button btnHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderBack == null) {
        break missingId;
      }

      id = R.id.btn_m30i02_update;
      Button btnM30i02Update = ViewBindings.findChildViewById(rootView, id);
      if (btnM30i02Update == null) {
        break missingId;
      }

      id = R.id.inc_bar_header;
      Toolbar incBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (incBarHeader == null) {
        break missingId;
      }

      id = R.id.lbl_m30i02_dt_query;
      TextView lblM30i02DtQuery = ViewBindings.findChildViewById(rootView, id);
      if (lblM30i02DtQuery == null) {
        break missingId;
      }

      id = R.id.ll_m30i02_bottom;
      LinearLayout llM30i02Bottom = ViewBindings.findChildViewById(rootView, id);
      if (llM30i02Bottom == null) {
        break missingId;
      }

      id = R.id.lv_m30i02_room_list;
      ListView lvM30i02RoomList = ViewBindings.findChildViewById(rootView, id);
      if (lvM30i02RoomList == null) {
        break missingId;
      }

      id = R.id.tabs_m30i02_select_noon;
      TabLayout tabsM30i02SelectNoon = ViewBindings.findChildViewById(rootView, id);
      if (tabsM30i02SelectNoon == null) {
        break missingId;
      }

      id = R.id.tbtn_m30i02_noon_0;
      TabItem tbtnM30i02Noon0 = ViewBindings.findChildViewById(rootView, id);
      if (tbtnM30i02Noon0 == null) {
        break missingId;
      }

      id = R.id.tbtn_m30i02_noon_1;
      TabItem tbtnM30i02Noon1 = ViewBindings.findChildViewById(rootView, id);
      if (tbtnM30i02Noon1 == null) {
        break missingId;
      }

      id = R.id.tbtn_m30i02_noon_2;
      TabItem tbtnM30i02Noon2 = ViewBindings.findChildViewById(rootView, id);
      if (tbtnM30i02Noon2 == null) {
        break missingId;
      }

      id = R.id.tbtn_m30i02_noon_3;
      TabItem tbtnM30i02Noon3 = ViewBindings.findChildViewById(rootView, id);
      if (tbtnM30i02Noon3 == null) {
        break missingId;
      }

      id = R.id.tbtn_m30i02_noon_4;
      TabItem tbtnM30i02Noon4 = ViewBindings.findChildViewById(rootView, id);
      if (tbtnM30i02Noon4 == null) {
        break missingId;
      }

      id = R.id.txtConsultDate;
      TextView txtConsultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultDate == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new M30i02ActivityExamStatusBinding((RelativeLayout) rootView, btnHeaderBack,
          btnM30i02Update, incBarHeader, lblM30i02DtQuery, llM30i02Bottom, lvM30i02RoomList,
          tabsM30i02SelectNoon, tbtnM30i02Noon0, tbtnM30i02Noon1, tbtnM30i02Noon2, tbtnM30i02Noon3,
          tbtnM30i02Noon4, txtConsultDate, txtHeaderTitle);
    }
    // Turns the integer id into its package:type/name resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
