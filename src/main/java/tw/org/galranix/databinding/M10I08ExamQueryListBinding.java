/*
 * Binds the views of the m10_i08_exam_query_list layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds eight required children by id and only then calls the private constructor. The
 * first child that is absent stops binding with a NullPointerException naming its id, so a
 * returned instance never holds a null view field.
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

public final class M10I08ExamQueryListBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so getRoot can return
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnM10i08Back;

  @NonNull
  public final ListView lstM10i08Register;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtM03i16Title;

  @NonNull
  public final TextView txtM10i08Idnumber;

  @NonNull
  public final TextView txtM10i08Idtype;

  @NonNull
  public final TextView txtM10i08Recordcount;

  @NonNull
  public final TextView txtM10i08Username;

  private M10I08ExamQueryListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnM10i08Back, @NonNull ListView lstM10i08Register,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtM03i16Title,
      @NonNull TextView txtM10i08Idnumber, @NonNull TextView txtM10i08Idtype,
      @NonNull TextView txtM10i08Recordcount, @NonNull TextView txtM10i08Username) {
    this.rootView = rootView;
    this.btnM10i08Back = btnM10i08Back;
    this.lstM10i08Register = lstM10i08Register;
    this.relativeLayout1 = relativeLayout1;
    this.txtM03i16Title = txtM03i16Title;
    this.txtM10i08Idnumber = txtM10i08Idnumber;
    this.txtM10i08Idtype = txtM10i08Idtype;
    this.txtM10i08Recordcount = txtM10i08Recordcount;
    this.txtM10i08Username = txtM10i08Username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached nowhere; the
   * caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static M10I08ExamQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M10I08ExamQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent, so bind
    // gets the LinearLayout. Attaching is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.m10_i08_exam_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M10I08ExamQueryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id holding the failed lookup and skips the constructor.
    // Lookups run in the order written, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_m10i08_back;
      Button btnM10i08Back = ViewBindings.findChildViewById(rootView, id);
      if (btnM10i08Back == null) {
        break missingId;
      }

      id = R.id.lst_m10i08_register;
      ListView lstM10i08Register = ViewBindings.findChildViewById(rootView, id);
      if (lstM10i08Register == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.txt_m03i16_title;
      TextView txtM03i16Title = ViewBindings.findChildViewById(rootView, id);
      if (txtM03i16Title == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_idnumber;
      TextView txtM10i08Idnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08Idnumber == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_idtype;
      TextView txtM10i08Idtype = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08Idtype == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_recordcount;
      TextView txtM10i08Recordcount = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08Recordcount == null) {
        break missingId;
      }

      id = R.id.txt_m10i08_username;
      TextView txtM10i08Username = ViewBindings.findChildViewById(rootView, id);
      if (txtM10i08Username == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass; a root of another type fails here with
      // a ClassCastException.
      return new M10I08ExamQueryListBinding((LinearLayout) rootView, btnM10i08Back,
          lstM10i08Register, relativeLayout1, txtM03i16Title, txtM10i08Idnumber, txtM10i08Idtype,
          txtM10i08Recordcount, txtM10i08Username);
    }
    // For example, if only txt_m10i08_idtype were absent, the first five lookups pass and the
    // message ends with id/txt_m10i08_idtype.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
