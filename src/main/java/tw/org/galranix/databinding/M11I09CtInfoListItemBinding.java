/*
 * Binds a list-row layout whose root is a LinearLayout, holding five text views. inflate creates
 * the row from its layout resource and passes it to bind. bind searches for each text view in
 * order, stops at the first one it cannot find and reports it by resource name. When all are
 * present, it builds an object that keeps direct references to them.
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

public final class M11I09CtInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDose;

  @NonNull
  public final TextView txtDtSourLoc;

  @NonNull
  public final TextView txtExamDat;

  @NonNull
  public final TextView txtExamNm;

  @NonNull
  public final TextView txtRdDose;

  private M11I09CtInfoListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDose,
      @NonNull TextView txtDtSourLoc, @NonNull TextView txtExamDat, @NonNull TextView txtExamNm,
      @NonNull TextView txtRdDose) {
    this.rootView = rootView;
    this.txtDose = txtDose;
    this.txtDtSourLoc = txtDtSourLoc;
    this.txtExamDat = txtExamDat;
    this.txtExamNm = txtExamNm;
    this.txtRdDose = txtRdDose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M11I09CtInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes a null parent and false, so the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M11I09CtInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached in every case; attachment, if asked for, happens only in the
    // next step.
    View root = inflater.inflate(R.layout.m11_i09_ct_info_list_item, parent, false);
    if (attachToParent) {
      // Depends on parent being non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M11I09CtInfoListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters; a null here means the last four
      // are never searched and the error names R.id.txtDose.
      id = R.id.txtDose;
      TextView txtDose = ViewBindings.findChildViewById(rootView, id);
      if (txtDose == null) {
        break missingId;
      }

      id = R.id.txtDtSourLoc;
      TextView txtDtSourLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtDtSourLoc == null) {
        break missingId;
      }

      id = R.id.txtExamDat;
      TextView txtExamDat = ViewBindings.findChildViewById(rootView, id);
      if (txtExamDat == null) {
        break missingId;
      }

      id = R.id.txtExamNm;
      TextView txtExamNm = ViewBindings.findChildViewById(rootView, id);
      if (txtExamNm == null) {
        break missingId;
      }

      id = R.id.txtRdDose;
      TextView txtRdDose = ViewBindings.findChildViewById(rootView, id);
      if (txtRdDose == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root, while the null checks above cover the five
      // children.
      return new M11I09CtInfoListItemBinding((LinearLayout) rootView, txtDose, txtDtSourLoc,
          txtExamDat, txtExamNm, txtRdDose);
    }
    // Reached only after a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
