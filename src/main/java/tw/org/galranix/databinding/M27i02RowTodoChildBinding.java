/*
 * Wraps the m27i02_row_todo_child layout so callers get typed, non-null references to its views
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind looks up sixteen required child views by id, twelve TextViews and four LinearLayouts, and
 * passes them to the private constructor. If any id is not found, bind stops there and throws a
 * NullPointerException naming that id, so a binding object exists only when every view was found.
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

/**
 * All fields are final and set once by the private constructor, so an instance can only come from
 * bind after every lookup has succeeded.
 */
public final class M27i02RowTodoChildBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to LinearLayout, so a layout whose root
   * is another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblM27i02ChildAdmDeptName;

  @NonNull
  public final TextView lblM27i02ChildDeptName;

  @NonNull
  public final TextView lblM27i02ChildDoctorName;

  @NonNull
  public final TextView lblM27i02ChildEstTime;

  @NonNull
  public final TextView lblM27i02ChildExamDeptName;

  @NonNull
  public final TextView lblM27i02ChildHospitalName;

  @NonNull
  public final TextView lblM27i02ChildOpEstTime;

  @NonNull
  public final TextView lblM27i02ChildOprDoctorName;

  @NonNull
  public final TextView lblM27i02ChildOprLocation;

  @NonNull
  public final TextView lblM27i02ChildRegNumber;

  @NonNull
  public final TextView lblM27i02ChildType;

  @NonNull
  public final TextView lblM27i02Opdvstm;

  /**
   * These four LinearLayout containers are bound with their own type, unlike the twelve TextView
   * labels above, so callers can use layout-specific methods on them without casting.
   */
  @NonNull
  public final LinearLayout llM27i02ChildAdm;

  @NonNull
  public final LinearLayout llM27i02ChildExam;

  @NonNull
  public final LinearLayout llM27i02ChildOpr;

  @NonNull
  public final LinearLayout llM27i02ChildReg;

  /**
   * The constructor is private, so bind is the only way to build an instance. It checks nothing
   * itself and relies on bind to pass only views that were found.
   */
  private M27i02RowTodoChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblM27i02ChildAdmDeptName, @NonNull TextView lblM27i02ChildDeptName,
      @NonNull TextView lblM27i02ChildDoctorName, @NonNull TextView lblM27i02ChildEstTime,
      @NonNull TextView lblM27i02ChildExamDeptName, @NonNull TextView lblM27i02ChildHospitalName,
      @NonNull TextView lblM27i02ChildOpEstTime, @NonNull TextView lblM27i02ChildOprDoctorName,
      @NonNull TextView lblM27i02ChildOprLocation, @NonNull TextView lblM27i02ChildRegNumber,
      @NonNull TextView lblM27i02ChildType, @NonNull TextView lblM27i02Opdvstm,
      @NonNull LinearLayout llM27i02ChildAdm, @NonNull LinearLayout llM27i02ChildExam,
      @NonNull LinearLayout llM27i02ChildOpr, @NonNull LinearLayout llM27i02ChildReg) {
    this.rootView = rootView;
    this.lblM27i02ChildAdmDeptName = lblM27i02ChildAdmDeptName;
    this.lblM27i02ChildDeptName = lblM27i02ChildDeptName;
    this.lblM27i02ChildDoctorName = lblM27i02ChildDoctorName;
    this.lblM27i02ChildEstTime = lblM27i02ChildEstTime;
    this.lblM27i02ChildExamDeptName = lblM27i02ChildExamDeptName;
    this.lblM27i02ChildHospitalName = lblM27i02ChildHospitalName;
    this.lblM27i02ChildOpEstTime = lblM27i02ChildOpEstTime;
    this.lblM27i02ChildOprDoctorName = lblM27i02ChildOprDoctorName;
    this.lblM27i02ChildOprLocation = lblM27i02ChildOprLocation;
    this.lblM27i02ChildRegNumber = lblM27i02ChildRegNumber;
    this.lblM27i02ChildType = lblM27i02ChildType;
    this.lblM27i02Opdvstm = lblM27i02Opdvstm;
    this.llM27i02ChildAdm = llM27i02ChildAdm;
    this.llM27i02ChildExam = llM27i02ChildExam;
    this.llM27i02ChildOpr = llM27i02ChildOpr;
    this.llM27i02ChildReg = llM27i02ChildReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root is
   * neither given parent-specific params nor attached anywhere.
   */
  @NonNull
  public static M27i02RowTodoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. Passing null with true throws a NullPointerException after inflation.
   */
  @NonNull
  public static M27i02RowTodoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params that suit
    // parent, while the adding is left to the step below. The root is therefore attached, if at
    // all, before bind runs.
    View root = inflater.inflate(R.layout.m27i02_row_todo_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are looked up in a fixed order and the method stops at the first one not found, so
   * only that id is named even when several are missing. For example, with lbl_m27i02_child_type
   * and ll_m27i02_child_reg both absent, ten lookups succeed, the eleventh breaks out of the
   * block, and the message names lbl_m27i02_child_type.
   */
  @NonNull
  public static M27i02RowTodoChildBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lbl_m27i02_child_adm_dept_name;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
      // returns null rather than throwing when nothing matches, which lets each check turn into a
      // break.
      TextView lblM27i02ChildAdmDeptName = ViewBindings.findChildViewById(rootView, id);
      if (lblM27i02ChildAdmDeptName == null) {
        break missingId;
      }

      id = R.id.lbl_m27i02_child_dept_name;
      TextView lblM27i02ChildDeptName = ViewBindings.findChildViewById(rootView, id);
      if (lblM27i02ChildDeptName == null) {
        break missingId;
      }

      id = R.id.lbl_m27i02_child_doctor_name;
      TextView lblM27i02ChildDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (lblM27i02ChildDoctorName == null) {
        break missingId;
      }

      id = R.id.lbl_m27i02_child_est_time;
      TextView lblM27i02ChildEstTime = ViewBindings.findChildViewById(rootView, id);
      if (lblM27i02ChildEstTime == null) {
        break missingId;
      }

      id = R.id.lbl_m27i02_child_exam_dept_name;
      TextView lblM27i02ChildExamDeptName = ViewBindings.findChildViewById(rootView, id);
      if (lblM27i02ChildExamDeptName == null) {
        break missingId;
      }

      id = R.id.lbl_m27i02_child_hospital_name;
      TextView lblM27i02ChildHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (lblM27i02ChildHospitalName == null) {
        break missingId;
      }

      id = R.id.lbl_m27i02_child_op_est_time;
      TextView lblM27i02ChildOpEstTime = ViewBindings.findChildViewById(rootView, id);
      if (lblM27i02ChildOpEstTime == null) {
        break missingId;
      }

      id = R.id.lbl_m27i02_child_opr_doctor_name;
      TextView lblM27i02ChildOprDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (lblM27i02ChildOprDoctorName == null) {
        break missingId;
      }

      id = R.id.lbl_m27i02_child_opr_location;
      TextView lblM27i02ChildOprLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblM27i02ChildOprLocation == null) {
        break missingId;
      }

      id = R.id.lbl_m27i02_child_reg_number;
      TextView lblM27i02ChildRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblM27i02ChildRegNumber == null) {
        break missingId;
      }

      id = R.id.lbl_m27i02_child_type;
      TextView lblM27i02ChildType = ViewBindings.findChildViewById(rootView, id);
      if (lblM27i02ChildType == null) {
        break missingId;
      }

      id = R.id.lbl_m27i02_opdvstm;
      TextView lblM27i02Opdvstm = ViewBindings.findChildViewById(rootView, id);
      if (lblM27i02Opdvstm == null) {
        break missingId;
      }

      id = R.id.ll_m27i02_child_adm;
      LinearLayout llM27i02ChildAdm = ViewBindings.findChildViewById(rootView, id);
      if (llM27i02ChildAdm == null) {
        break missingId;
      }

      id = R.id.ll_m27i02_child_exam;
      LinearLayout llM27i02ChildExam = ViewBindings.findChildViewById(rootView, id);
      if (llM27i02ChildExam == null) {
        break missingId;
      }

      id = R.id.ll_m27i02_child_opr;
      LinearLayout llM27i02ChildOpr = ViewBindings.findChildViewById(rootView, id);
      if (llM27i02ChildOpr == null) {
        break missingId;
      }

      id = R.id.ll_m27i02_child_reg;
      LinearLayout llM27i02ChildReg = ViewBindings.findChildViewById(rootView, id);
      if (llM27i02ChildReg == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeeded. The cast assumes the
      // layout's root element is a LinearLayout.
      return new M27i02RowTodoChildBinding((LinearLayout) rootView, lblM27i02ChildAdmDeptName,
          lblM27i02ChildDeptName, lblM27i02ChildDoctorName, lblM27i02ChildEstTime,
          lblM27i02ChildExamDeptName, lblM27i02ChildHospitalName, lblM27i02ChildOpEstTime,
          lblM27i02ChildOprDoctorName, lblM27i02ChildOprLocation, lblM27i02ChildRegNumber,
          lblM27i02ChildType, lblM27i02Opdvstm, llM27i02ChildAdm, llM27i02ChildExam, llM27i02ChildOpr,
          llM27i02ChildReg);
    }
    // id still holds the id of the failed lookup, because each assignment comes before its lookup.
    // getResourceName turns it into the package-qualified name, such as
    // tw.org.galranix:id/lbl_m27i02_child_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object, and
    // the @NonNull return holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
