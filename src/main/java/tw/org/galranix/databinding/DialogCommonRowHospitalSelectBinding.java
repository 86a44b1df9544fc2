/*
 * Binds one row of a hospital selection list: a check image, a hospital name text view, and the
 * row's LinearLayout root. inflate creates the row detached, optionally attaches it to a parent,
 * and then calls bind. bind finds the image and the text by ID and throws a NullPointerException
 * naming the first one missing. The root is stored twice, as rootView and as
 * llCommonFamilySelectRow, so the two fields always refer to the same object.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class DialogCommonRowHospitalSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView imgCommonDialogRowHospitalChecked;
  /**
   * Same object as getRoot(), so changing its visibility, background or click handling changes the
   * whole row.
   */
  @NonNull
  public final LinearLayout llCommonFamilySelectRow;
  @NonNull
  public final TextView txtCommonDialogRowHospitalName;


  /**
   * The parameter order differs from the field order: checked comes second, and bind passes the
   * row root both as root and as commonFamilySelectRow.
   */
  private DialogCommonRowHospitalSelectBinding(LinearLayout root, ImageView checked,
                                               LinearLayout commonFamilySelectRow,
                                               TextView commonDialogRowHospitalName) {

    this.rootView = root;
    this.llCommonFamilySelectRow = commonFamilySelectRow;
    this.imgCommonDialogRowHospitalChecked = checked;
    this.txtCommonDialogRowHospitalName = commonDialogRowHospitalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static DialogCommonRowHospitalSelectBinding inflate(@NonNull LayoutInflater li) {
    return inflate(li, null, false);
  }

  @NonNull
  public static DialogCommonRowHospitalSelectBinding inflate(@NonNull LayoutInflater li, ViewGroup root, boolean a) {
    // Inflating detached returns the row root itself. When a is true, root must be non-null for
    // the addView call.
    View rtv = li.inflate(R.layout.dialog_common_row_hospital_select, root, false);
    if (a) {
      root.addView(rtv);
    }
    return bind(rtv);
  }


  @NonNull
  public static DialogCommonRowHospitalSelectBinding bind(@NonNull View v) {
    int id;
    ImageView checked;
    LinearLayout rowHospital;
    TextView hospitalName;

    // The check image is looked up first, so if both children are missing the exception names the
    // image and not the name text.
    id = R.id.img_common_dialog_row_hospital_checked;
    checked = (ImageView) ViewBindings.findChildViewById(v, id);
    if (checked == null) {
      i_do_not_why_this_time(id, v);
    }

    // The root layout itself serves as the row container.
    rowHospital = (LinearLayout) v;

    id = R.id.txt_common_dialog_row_hospital_name;
    hospitalName = (TextView) ViewBindings.findChildViewById(v, id);
    if (hospitalName == null) {
      i_do_not_why_this_time(id, v);
    }

    return new DialogCommonRowHospitalSelectBinding(
      rowHospital, checked, rowHospital, hospitalName
    );

  }
  /**
   * Always throws, so no code after a failed lookup in bind runs with a null child.
   */
  private static void i_do_not_why_this_time(int i, View v) {
    throw new NullPointerException("Missing required view with ID: "
      .concat(v.getResources().getResourceName(i)));
  }


}
