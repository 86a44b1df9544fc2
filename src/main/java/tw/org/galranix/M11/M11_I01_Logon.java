/*
 * Logon screen for the health manager. goMgrList checks that the email and password are filled in
 * and that the email matches a simple pattern, then goLogin runs the WSH09 member login on a
 * background thread. On success the handler stores the member in M11_GlobalVar and opens
 * CStaticData as the healthmgr_list screen. The screen also launches registration and password
 * reset for a result and acts on onActivityResult by request code. The hospital ID and name come
 * from the launching intent and are forwarded to the child screens.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.Calendar;

import tw.org.galranix.CStaticData;
import tw.org.galranix.M11.dataclass.CMemberRegister;
import tw.org.galranix.M11.dataclass.CWSH09_MemberLogin;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;

public class M11_I01_Logon extends Activity {
	private String hospitalID, hospitalName;
	private String helperIDNumber, helperPatNumber;
	/**
	 * Request codes that tell onActivityResult which child screen returned.
	 */
	private static final int AfterRegister = 777;
	private static final int BackLogin = 888;
	private static final int ResetPasswordOK = 999;

	private Button btnLogon, btnRegister, btnResetPassword;
	private EditText edMail, edPassword;

	private ProgressDialog myDialog;

	private CMemberRegister myList;

	private String strPassword = "";
	static int iYear, iMonth, iDay;
	public static String patNumber;
	private Button btnBirthday;
	public DatePickerDialog datePicker;
	private String strBirthday, strBirthdayDisplay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_i01_logon);
		getBundleData();
		initUI();
	}
	
	
	
	/**
	 * Both fields are cleared each time the screen shows, including on return from a child screen,
	 * so old credentials never remain.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		edMail.setText("");
		edMail.requestFocus();
		edPassword.setText("");
		
	}
	

	/**
	 * The launching intent must carry extras; without them getExtras returns null and this throws.
	 */
	private void getBundleData() {
		Bundle mBundle = getIntent().getExtras();
		hospitalID = mBundle.getString("hospitalID");
		hospitalName = mBundle.getString("hospitalName");
	}

	private void initUI() {
		btnLogon = (Button) this.findViewById(R.id.btn_m11i01_logon);
		btnLogon.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				goMgrList();
			}
		});

		btnRegister = (Button) this.findViewById(R.id.btn_m11i01_reg);
		btnRegister.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				goRegister();
			}
		});

		btnResetPassword = (Button) findViewById(R.id.btnResetPassword);
		btnResetPassword.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				goResetPassword();
			}
		});

		Button btnBack = (Button) findViewById(R.id.btn_activity_back);
		btnBack.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		View btnHMB = this.findViewById(R.id.btn_m11i01_hmb);
		btnHMB.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				goHMB();
			}
		});

		edMail = (EditText) findViewById(R.id.edt_m11i01_mail);
		edPassword = (EditText) findViewById(R.id.edt_m11i01_password);

	}

	/**
	 * datePicker and strBirthday must be set before this is called. strBirthday is read as
	 * yyyyMMdd; when it is empty the default is 15 July of the year forty years before now.
	 */
	private void setBirthday() {
		datePicker.setTitle(this.getString(R.string.HelperPleaseSelectBirthday));
		int mY = Calendar.getInstance().get(Calendar.YEAR) - 40;
		int mM = 7;
		int mD = 15;
		// 預設日期
		if (!strBirthday.equals("")) {
			mY = Integer.valueOf(strBirthday.substring(0, 4));
			mM = Integer.valueOf(strBirthday.substring(4, 6));
			mD = Integer.valueOf(strBirthday.substring(6, 8));
		}
		// DatePicker months are zero-based, so month 7 becomes index 6.
		datePicker.updateDate(mY, mM - 1, mD);
		datePicker.show();
	}
	

	/**
	 * Each empty field adds its label on its own line, followed by a general error line. For
	 * example, both blank gives account, password, then HelperError2.
	 */
	private void goMgrList() {
		String strMessage = "";

		if (edMail.getText().toString().trim().length() == 0)
			strMessage += this.getString(R.string.HelperAccount);
		if (edPassword.getText().toString().trim().length() == 0) {
			if (!strMessage.equals(""))
				strMessage += "\n";
			strMessage += this.getString(R.string.HelperPassword);
		}

		if (strMessage != "") {
			strMessage += "\n";
			strMessage += this.getString(R.string.HelperError2);
			AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
			mBuilder.setMessage(strMessage).setPositiveButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
						}
					});
			mBuilder.create().show();
			return;
		}

		// The pattern needs at least one letter, digit or +_.- before '@' and at least one
		// character after it.
		if( !(edMail.getText().toString().trim()).matches("^[A-Za-z0-9+_.-]+@(.+)$") ) {
			CCommonAPI.showMessageDlg(M11_I01_Logon.this,"錯誤", "帳號不是合法的 email");
			return;
		}

		goLogin();
	}

	private void goRegister() {
		// Connectivity is checked before registration opens, and Err02 is shown instead.
		if( !CCommon.haveInternet(this) ) {	//判斷網路是否可用
			AlertDialog.Builder builder = new AlertDialog.Builder(M11_I01_Logon.this);
			CCommon.showErrorMessage(this, "Err02","", builder);
			return;	 
		}

		
		Bundle mBundle = new Bundle();
		mBundle.putString("hospitalID", hospitalID);
		mBundle.putString("hospitalName", hospitalName);
		Intent mIntent = new Intent(M11_I01_Logon.this, M11_I02_Member_Register.class);
		mIntent.putExtras(mBundle);
		startActivityForResult(mIntent, AfterRegister);
	}

	private void goLogin() {
		final CWSH09_MemberLogin myWebServices = new CWSH09_MemberLogin();
		myDialog = ProgressDialog.show(M11_I01_Logon.this, "", getString(R.string.loading), true);
		// The Handler is created on the UI thread, so handleMessage runs there. It dismisses the
		// progress dialog first, then checks in order: a service error ID, a null result (shown as
		// Err01), or success.
		final Handler RegisterMemberHandler = new Handler() {
			public void handleMessage(Message m) {
				myDialog.dismiss();
				if (!myWebServices.strErrorID.equals("")) // 錯誤變數處理
				{
					AlertDialog.Builder mBuilder = new AlertDialog.Builder(M11_I01_Logon.this);
					CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, mBuilder);
				} else if (myList == null) {
					AlertDialog.Builder mBuilder = new AlertDialog.Builder(M11_I01_Logon.this);
					CCommon.showErrorMessage(getApplicationContext(), "Err01", "", mBuilder);
				} else {
					M11_GlobalVar.getInstance().isHealthLogin = true;
					M11_GlobalVar.getInstance().memberInfo = myList;
					M11_GlobalVar.getInstance().loginAccount = edMail.getText().toString();
					goHealthHousekeeper();

					//TODO: 測試用....假資料
					String demoIdNo = "假的....";
					String demoName = "假的....";
					// Writes idNo and name to the private InvoiceIdNo preferences with two
					// separate apply calls, then logs the values read back.
					SharedPreferences preferences = getSharedPreferences("InvoiceIdNo", MODE_PRIVATE);
					preferences.edit().putString("idNo", demoIdNo).apply();
					preferences.edit().putString("name", demoName).apply();
					Log.d("demoIdNo", preferences.getString("idNo", ""));
					Log.d("demoName", preferences.getString("name", ""));
				}
			}
		};

		// myList is assigned before the message is sent, so the handler sees the login result. Any
		// error fields are already set on myWebServices by then.
		new Thread() {
			@Override
			public void run() {
				myList = myWebServices.WSH09("JPHR", "zh-TW", edMail.getText().toString().trim(), edPassword.getText().toString().trim());
				RegisterMemberHandler.sendEmptyMessage(0);
			}
		}.start();

	}

	/**
	 * Opens the list screen without a result. Its bundle carries the hospital ID and name, fixed
	 * helper ID and patient number values, the healthmgr_list type, level 1 and the right-button
	 * flag.
	 */
	private void goHealthHousekeeper() {
		// 健康管家
		
		// 登入 *一鍵回上一頁僅退出登入才適用
		Bundle mBundle = new Bundle();
		mBundle.putString("hospitalID", hospitalID);
		mBundle.putString("hospitalName", hospitalName);
		// 健康管家身份證字號 --
		helperIDNumber = "T00000028A";
		mBundle.putString("helperIDNumber", helperIDNumber);
		// 健康管家用號 --
		helperPatNumber = "123";
		mBundle.putString("helperPatNumber", helperPatNumber);
		// 健康管家類別 --
		mBundle.putString("type", "healthmgr_list");
		mBundle.putInt("iLevel", 1);
		mBundle.putBoolean("showRightBtn", true);
		mBundle.putString("title", this.getString(R.string.nine_menu_housekeeper));

		Intent mIntent = new Intent(this, CStaticData.class);
		mIntent.putExtras(mBundle);
		startActivity(mIntent);
	}

	private void goResetPassword() {
		Intent i = new Intent(M11_I01_Logon.this, M11_I11_Reset_Password_01.class);
		startActivityForResult(i, ResetPasswordOK);
	}

	/**
	 * Only logs for now; nothing is launched.
	 */
	private void goHMB() {
		Log.e("M11I01", "待處理 goHMB");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled, and the returning intent must carry extras.
		if (resultCode == RESULT_OK) {
			Bundle p_bundle = data.getExtras();
			String errMsg = p_bundle.getString("errMsg");

			boolean goMain = p_bundle.getBoolean("goMain", false);

			AlertDialog.Builder mBuilder = new AlertDialog.Builder(M11_I01_Logon.this);
			switch (requestCode) {
			// When the list screen returns goMain true, this screen finishes too.
			case BackLogin:
				if (goMain)
					M11_I01_Logon.this.finish();
				break;
			// After registration the same list screen opens, but for result under BackLogin and
			// without hospitalName in the bundle.
			case AfterRegister:
				// 登入 *一鍵回上一頁僅退出登入才適用
				Bundle mBundle = new Bundle();
				mBundle.putString("hospitalID", hospitalID);
				// 健康管家身份證字號 --
				helperIDNumber = "T00000028A";
				mBundle.putString("helperIDNumber", helperIDNumber);
				// 健康管家用號 --
				helperPatNumber = "123";
				mBundle.putString("helperPatNumber", helperPatNumber);
				// 健康管家類別 --
				mBundle.putString("type", "healthmgr_list");
				mBundle.putInt("iLevel", 1);
				mBundle.putBoolean("showRightBtn", true);
				mBundle.putString("title", M11_I01_Logon.this.getString(R.string.nine_menu_housekeeper));

				Intent mIntent = new Intent(M11_I01_Logon.this, CStaticData.class);
				mIntent.putExtras(mBundle);
				startActivityForResult(mIntent, BackLogin);
				break;

			// The reset flow's errMsg is shown as an ErrUser message.
			case ResetPasswordOK:
				CCommon.showErrorMessage(getApplicationContext(), "ErrUser", errMsg, mBuilder);
				break;
			}

		}
	}
	

}
