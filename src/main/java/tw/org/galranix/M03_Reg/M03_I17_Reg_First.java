/*
 * Runs a patient's first-time clinic registration: it shows the chosen appointment, collects phone
 * numbers, an address and a captcha answer, and submits them. onCreate reads the appointment and
 * patient fields from the launching Intent, binds the views and fills the summary through
 * initData, and onResume generates the captcha once the layout has sizes. doReg checks the
 * captcha, then calls CWS06_RegFirst.doFirstRegistration on a worker thread and passes the result
 * to a main-thread Handler. That Handler either shows an error or forwards everything to
 * M03_I18_Reg_Finished. The myReg field and the destroyed flag are shared between the worker
 * thread, the Handler and the lifecycle methods.
 */
package tw.org.galranix.M03_Reg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tw.org.galranix.M03_Reg.BaseClass.CFirstRegister;
import tw.org.galranix.M03_Reg.BaseClass.CWS06_RegFirst;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.model.captcha.Captcha;
import tw.org.galranix.util.model.captcha.TextCaptcha;

/**
 * The appointment and patient strings below are set once in onCreate from the Intent extras, and
 * most are passed unchanged to the web service and the next screen.
 */
public class M03_I17_Reg_First extends Activity {
	private String hospitalID;
	private String hospitalName;
	private String divID;
	private String divCName;
	private String doctorID;
	private String doctorCName;
	private String roomID;
	private String roomCName;
	private String OPDDate;
	private String OPDTimeID;
	private String memo;
	private String subDoctorID;
	private String subDoctorCName;
	private String IDNumber;
	private String IDType;
	private String birthday;
	private String pointID;
	private String spointID;
	private String isShowName;
	private TextView txtConDate = null;
	private TextView txtConNoon = null;
	private TextView txtConDoctor = null;
	private TextView txtConType = null;
	private TextView txtConDiv = null;
	private EditText txtTel = null;
	private EditText txtCell = null;
	private EditText txtAddress = null;
	private Button btndoReg = null;
	private Button btnBack = null;
	private Button btnCancel = null;
	FinishActivity fActivity = null;
	private ImageView image_captcha;
	private EditText ed_captcha;
	/**
	 * Written by the worker thread in doReg and read by the Handler only after that thread has
	 * sent its message.
	 */
	private CFirstRegister myReg = null;
	private ProgressDialog myDialog = null;
	private TextView txt_address;
	/**
	 * Stays null until reloadCaptcha runs from onResume's posted task, and doReg reads its answer.
	 */
	private Captcha mCaptcha = null;
	/**
	 * Set in onDestroy so a Handler message that arrives late returns before touching the dialog
	 * or opening screens.
	 */
	private boolean destroyed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m03_i17_reg_firsttime);
		// The launching Intent must carry every key read below, because initData dereferences
		// subDoctorID and memo and parses OPDTimeID.
		Bundle bData = getIntent().getExtras();
		hospitalID = bData.getString("hospitalID");
		hospitalName = bData.getString("hospitalName");
		divID = bData.getString("divID");
		divCName = bData.getString("divCName");
		doctorID = bData.getString("doctorID");
		doctorCName = bData.getString("doctorCName");
		OPDDate = bData.getString("OPDDate");
		OPDTimeID = bData.getString("OPDTimeID");
		roomCName = bData.getString("roomCName");
		roomID = bData.getString("roomID");
		memo = bData.getString("memo");
		subDoctorID = bData.getString("subDoctorID");
		subDoctorCName = bData.getString("subDoctorCName");
		IDNumber = bData.getString("IDNumber");
		IDType = bData.getString("IDType");
		isShowName = bData.getString("isShowName");
		birthday = bData.getString("birthday");
		pointID = bData.getString("pointID");
		spointID = bData.getString("spointID");
		txtConDate = (TextView) findViewById(R.id.txt_m03i17_consult_date);
		txtConNoon = (TextView) findViewById(R.id.txt_m03i17_consult_noon);
		txtConDoctor = (TextView) findViewById(R.id.txt_m03i17_doctor);
		txtConType = (TextView) findViewById(R.id.txt_m03i17_consult_type);
		txtConDiv = (TextView) findViewById(R.id.txt_m03i17_consult_div);
		txtTel = (EditText) findViewById(R.id.edt_m03i17_tel1);
		txtCell = (EditText) findViewById(R.id.edt_m03i17_tel2);
		txtAddress = (EditText) findViewById(R.id.edt_m03i17_address);
		btndoReg = (Button) findViewById(R.id.btn_m03i17_reg_ok);
		btndoReg.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				doReg();
			}
		});
		// Back and Cancel do the same thing: both close this screen without submitting.
		btnBack = (Button) findViewById(R.id.btn_m03i17_back);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		btnCancel = (Button) findViewById(R.id.btn_m03i17_cancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		// Registered here and unregistered in onDestroy, so the two calls must stay paired.
		fActivity = new FinishActivity(this, this);
		fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);
		image_captcha = (ImageView) this.findViewById(R.id.image_captcha);
		image_captcha.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				reloadCaptcha();
			}

		});
		ed_captcha = (EditText) findViewById(R.id.btn_m03i16_InputCaptcha);
		CCommon.MyInputType.ID(ed_captcha);
		txt_address = (TextView) this.findViewById(R.id.txt_address);
		// Must run after the fields and views above are set, since it reads both.
		initData();
	}
	
	private void reloadCaptcha() {
		// Builds a four-character captcha of numbers and letters, sized to the address label's
		// current width and height; those sizes are only real after layout, which is why onResume
		// posts the call.
		mCaptcha = new TextCaptcha(txt_address.getWidth(), txt_address.getHeight(), 4,
				TextCaptcha.TextOptions.NUMBERS_AND_LETTERS, getBaseContext());
		image_captcha.setImageBitmap(mCaptcha.image);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				txt_address.getWidth(), txt_address.getHeight());
		// Resizes the ImageView to the generated bitmap's size so the captcha keeps the same size
		// as the address label.
		image_captcha.setLayoutParams(params);
	} 
	// 這邊進行 try to show a turing test after layout is done. 因為此時才會抓到從 xml設定裡頭的
	// width ,height	
	@Override
    protected void onResume() {
        super.onResume();
        // Each resume makes a new captcha, so an answer typed before the app was paused no longer
        // matches.
        txt_address.post(new Runnable() {
            @Override
            public void run() {
            	reloadCaptcha();
            }
        });
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Set before the dialog is dismissed so a pending registration result is ignored.
		destroyed = true;
		if (myDialog != null && myDialog.isShowing())
			myDialog.dismiss();
		fActivity.unregistBroad();
	}

	private void doReg() {
		// The input is trimmed and upper-cased before comparison, so typing " ab3d " becomes
		// "AB3D" and passes only if the stored answer is exactly "AB3D".
		if (!ed_captcha.getText().toString().trim().toUpperCase().equals(mCaptcha.answer))
		{
			android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(
					M03_I17_Reg_First.this);
			alertDialog.setMessage(R.string.CaptchaWrong);
			alertDialog.setPositiveButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
			alertDialog.create();
			alertDialog.show(); 
			return;
		}
		final CWS06_RegFirst myWebServices = new CWS06_RegFirst();
		// An indeterminate progress dialog that stays up until the Handler dismisses it on either
		// outcome.
		myDialog = ProgressDialog.show(this, "",
				getString(R.string.loading), true);
		// Created on the UI thread, so handleMessage runs there and may update views, while the
		// web call runs on the thread started below.
		final Handler myHandle = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (destroyed)
					return;
				Log.d("...","Here");
				// A non-empty strErrorID means the service call itself failed, and myReg is not
				// inspected in that case.
				if (!myWebServices.strErrorID.equals("")) {
					Log.d("...", myWebServices.strErrorID);
					myDialog.dismiss();
					
					android.app.AlertDialog.Builder alert_error = new android.app.AlertDialog.Builder(M03_I17_Reg_First.this);
					CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID,
							myWebServices.strErrMsg, alert_error);
					return;
				}
				Log.d("...","2");
				myDialog.dismiss();
				// Only the exact string "Y" counts as success; any other value shows
				// myReg.errorMessage.
				if (myReg.isSuccess.equals("Y")) {
					Log.d("1stReg", "Y");
					Bundle bData = new Bundle();
					bData.putString("hospitalID", hospitalID);
					bData.putString("hospitalName", hospitalName);
					bData.putString("divID", divID);
					// Under "divCName" the next screen gets the department name returned by the
					// server, while the name chosen on the previous screens moves to
					// "divCName_qry".
					bData.putString("divCName", myReg.deptName);
					bData.putString("divCName_qry", divCName);
					bData.putString("doctorCName", doctorCName);
					bData.putString("doctorID", doctorID);
					bData.putString("OPDDate",OPDDate);
					bData.putString("OPDTimeID", OPDTimeID);
					bData.putString("roomCName", roomCName);
					bData.putString("roomID", roomID);
					bData.putString("isSuccess", myReg.isSuccess);
					bData.putString("regCode", myReg.regCode);
					bData.putString("regNumber", myReg.regNumber);
					bData.putString("errorMessage", myReg.errorMessage);
					bData.putString("ESTIDATETIME", myReg.ESTIDATETIME);
					bData.putString("OPDROOMPLACE", myReg.OPDROOMPLACE);
					bData.putString("subDoctorID", subDoctorID);
					bData.putString("subDoctorCName", subDoctorCName);
					bData.putString("IDNO", IDNumber);
					bData.putString("IDType", IDType);
					bData.putString("Birthday", birthday);
					bData.putString("password", "");
					bData.putString("Name", myReg.UserName);
					bData.putString("memo", myReg.memo);
					bData.putString("notices", myWebServices.strNotices);
					bData.putString("patNumber", myReg.patNumber);
					bData.putString("isFirst", "Y");
					bData.putString("shis", pointID);
					// The whole result object is passed as well as its separate fields, so
					// CFirstRegister must stay Serializable.
					bData.putSerializable("regInfo", myReg);
					bData.putString("str1stTel", txtTel.getText().toString());
					bData.putString("str1stPhone", txtCell.getText().toString());
					
					Intent iIntent = new Intent(M03_I17_Reg_First.this,
							M03_I18_Reg_Finished.class);
					iIntent.putExtras(bData);
					startActivity(iIntent);
				} else {
					Log.d("1stReg", "N");
					android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(
							M03_I17_Reg_First.this);
					alertDialog.setTitle(R.string.registerFail);
					// On failure the user stays on this screen with their input intact and can
					// resubmit.
					alertDialog.setMessage(myReg.errorMessage);
					alertDialog.setPositiveButton(android.R.string.ok,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
								}
							});
					alertDialog.create();
					alertDialog.show();
				}
			}
		};
		new Thread() {
			@Override
			public void run() {
				// The phone and address texts are read when the thread runs, so they are the
				// values shown when the button was pressed; the empty string fills the eleventh
				// parameter.
				myReg = myWebServices.doFirstRegistration(hospitalID,
						IDNumber, IDType, isShowName, OPDDate,
						divID, OPDTimeID, doctorID, birthday, roomID,
						"", subDoctorID, txtTel.getText().toString(),
						txtCell.getText().toString(), txtAddress.getText()
								.toString());
				// The message carries no data; the Handler reads the result from myReg and
				// myWebServices.
				myHandle.sendEmptyMessage(0);
			}
		}.start();
	}

	private void initData() {
		// Shows the appointment summary: the date with a session label, the division, the doctor
		// with any substitute, and the memo.
		String[] strNeeds = this.getResources().getStringArray(
				R.array.noonTypes);
		txtConNoon.setText(hospitalName);
		String strDate = CCommon.dateFormat(getApplicationContext(), OPDDate,
				"yyyy/MM/dd", 5)
				+ " " + strNeeds[Integer.valueOf(OPDTimeID)];
		txtConDate.setText(strDate);
		txtConDiv.setText(divCName);
		strDate = doctorCName;
		if (!subDoctorID.equals(""))
			strDate += "<font color='red'>" + subDoctorCName + "代診</font>";
		txtConDoctor.setText(Html.fromHtml(strDate));
		if (memo.equals(""))
			memo = "無";
		txtConType.setText(memo);
	}
}
