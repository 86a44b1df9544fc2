/*
 * Binds a list row layout whose LinearLayout root holds an ImageView, img_hospital, and a
 * TextView, txt_hospitalID. inflate builds the row and calls bind. bind resolves both views by id
 * and throws with the resource name of the first one it cannot find.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class HospitalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHospital;

  @NonNull
  public final TextView txtHospitalID;

  private HospitalListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHospital,
      @NonNull TextView txtHospitalID) {
    this.rootView = rootView;
    this.imgHospital = imgHospital;
    this.txtHospitalID = txtHospitalID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that bind always sees its root. If attachToParent is true,
    // the row is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.hospital_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text. id is updated before each one, so a break reports
    // exactly the view that failed, and if both are missing only img_hospital is reported.
    missingId: {
      id = R.id.img_hospital;
      ImageView imgHospital = ViewBindings.findChildViewById(rootView, id);
      if (imgHospital == null) {
        break missingId;
      }

      id = R.id.txt_hospitalID;
      TextView txtHospitalID = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalID == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new HospitalListBinding((LinearLayout) rootView, imgHospital, txtHospitalID);
    }
    // Reached only by break, this turns the stored id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
