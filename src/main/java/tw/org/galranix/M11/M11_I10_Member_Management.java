/*
 * Shows the signed-in member's data and lets the member change password, mobile phone and contact
 * email. onCreate wires the views, then getWSH13 fetches the member record on a worker thread. The
 * worker posts Result_WSH13 to handler, which either ends the screen with an error or fills the
 * form through setData. Save runs checkColumns and then doWSH17, whose worker posts Result_WSH17.
 * The handler then shows the error and keeps the screen open, or returns the server message to the
 * caller. myDialog, myList and the web-service objects are shared fields between the worker
 * threads and handler.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import tw.org.galranix.CStaticData;
import tw.org.galranix.M11.dataclass.CMemberRegister;
import tw.org.galranix.M11.dataclass.CWSH13_MemberData;
import tw.org.galranix.M11.dataclass.CWSH17_MemberModify;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.view.DialogHelper;

public class M11_I10_Member_Management extends Activity{
	/**
	 * Message codes that handler switches on: Result_WSH13 follows the member lookup, Result_WSH17
	 * follows the modify call.
	 */
	private final static int Result_WSH13 = 1;
	private final static int Result_WSH17 = 2;
	private Button btn_save;
	private LinearLayout layout_content;
	private EditText ed_account;	//帳號
	private EditText ed_name;		//姓名
	private EditText ed_e_name;		//英文姓名
	private EditText ed_ID;			//身分證字號
	private EditText ed_birthday;	//生日
	private EditText ed_telephone;	//電話
	private EditText ed_phone;		//行動
	private EditText ed_mail;		//聯絡email
	private EditText ed_password;	//密碼
	private EditText ed_cPassword;	//確認密碼
	private ProgressDialog myDialog;
	/**
	 * Kept in fields because handler reads their strErrorID and strErrMsg after the worker thread
	 * finishes. myList holds the looked-up member and supplies the identity number and stored
	 * telephone used when saving.
	 */
	private CWSH13_MemberData myWebServices;
	private CWSH17_MemberModify myWS17;
	private CMemberRegister myList;
	private String strId;
	private String strAccount;		//帳號
	private String strBirthday;		//生日
	private String strBirthdayDisplay;
	private String strPassword;		//密碼
	private String strCPassword;	//確認密碼
	private String strMail;			//聯絡email
	private String strPhone;		//行動
	private String strTelephone;	//電話
	/**
	 * Written by the save thread and read by handler once Result_WSH17 arrives.
	 */
	private boolean doWSH17_Result;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_i10_member_management);
		initUI();
		// initUI must run first so that setData, called later from handler, finds the views.
		getWSH13();
	}
	
	private void initUI(){
		((Button) findViewById(R.id.btn_m11_i10_back)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				M11_I10_Member_Management.this.finish();
			}
		});
		layout_content = ((LinearLayout) findViewById(R.id.layout_content));
		ed_account = ((EditText) findViewById(R.id.txt_m11i10_email));
		ed_name = ((EditText) findViewById(R.id.txt_m11i10_name));
		ed_e_name = ((EditText) findViewById(R.id.txt_m11i10_eng_name));
		ed_ID = ((EditText) findViewById(R.id.txt_m11i10_idNumber));
		ed_birthday = ((EditText) findViewById(R.id.txt_m11i10_birthday));
		ed_telephone = ((EditText) findViewById(R.id.txt_m11i10_telephone));
		ed_phone = ((EditText) findViewById(R.id.txt_m11i10_phone));
		ed_mail = ((EditText) findViewById(R.id.txt_m11i10_contact_email));
		ed_password = ((EditText) findViewById(R.id.txt_m11i10_password));
		ed_cPassword = ((EditText) findViewById(R.id.txt_m11i10_pass_confirm));
		btn_save = ((Button) findViewById(R.id.btn_m11i10_save));
		btn_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				M11_I10_Member_Management.this.checkColumns();
			}
		});
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		// Dismisses the progress dialog and drops messages already queued on handler, so a queued
		// lookup or save result is not handled after the pause.
		if (this.myDialog != null && this.myDialog.isShowing()){
			this.myDialog.dismiss();
		}
		if (this.handler != null){
			this.handler.removeCallbacksAndMessages(null);
		}
	}
	
	@Override
	protected void onStop(){
		super.onStop();
	}

	/**
	 * Starts the member lookup behind a progress dialog. The network call runs on a new thread,
	 * and the outcome comes back to the main thread as a Result_WSH13 message.
	 */
	private void getWSH13(){
		this.myWebServices = new CWSH13_MemberData();
		this.myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		new Thread(){
			public void run(){
				// Runs off the main thread. The identity number comes from M11_GlobalVar's
				// memberInfo, and the result lands in myList, which handler treats as a failure
				// when null.
				M11_I10_Member_Management.this.myList = M11_I10_Member_Management.this.myWebServices.getWSH13("JPHR", "zh-TW", M11_GlobalVar.getInstance().memberInfo.IdentifyNumber, "");
				if (M11_I10_Member_Management.this.handler != null){
					// handler is a field initializer, so it already exists when this thread runs.
					M11_I10_Member_Management.this.handler.sendEmptyMessage(M11_I10_Member_Management.Result_WSH13);
				}
			}
		}.start();
	}
	
	/**
	 * Called only after handler has confirmed that myList is non-null. Account, names, identity
	 * number and telephone go through CCommonAPI.filterString with per-field arguments, and the
	 * birthday goes through CCommon.dateFormat. Mobile phone and email are shown as returned, and
	 * these are the values checkColumns later reads back.
	 */
	private void setData(){
		String account = CCommonAPI.filterString(M11_GlobalVar.getInstance().loginAccount, 2, 4, "*");
		ed_account.setText(account);
		ed_name.setText(CCommonAPI.filterString(myList.ChineseName, 1, 0, "*"));
		ed_e_name.setText(CCommonAPI.filterString(myList.EnglishName, 2, 0, "*"));
		ed_ID.setText(CCommonAPI.filterString(myList.IdentifyNumber, 2, 2, "*"));
		ed_birthday.setText(CCommon.dateFormat(this, myList.Birthday, "yyyy/**/**",99));
		ed_telephone.setText(CCommonAPI.filterString(myList.Telphone, 1, 1, "*"));
		ed_phone.setText(myList.MobilePhone);
		ed_mail.setText(myList.Email);
		// The content layout becomes visible only after every field is filled.
		layout_content.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Rejects an empty password with a message dialog. Rejects a differing confirmation with a
	 * dialog whose button moves focus to the confirmation field. Otherwise it starts the save.
	 * Because the text is trimmed first, a password of only spaces counts as empty.
	 */
	private void checkColumns()
	{
		strPassword = ed_password.getText().toString().trim(); // 密碼
		strCPassword = ed_cPassword.getText().toString().trim(); // 再次輸入密碼
		strMail = ed_mail.getText().toString().trim(); //email
		strTelephone = ed_telephone.getText().toString().trim();
		strPhone = ed_phone.getText().toString().trim();
		if (strPassword.trim().length() == 0)
		{
			CCommonAPI.showMessageDlg(this, "錯誤", "請輸入密碼");
			return;
		}
		if (!strPassword.equals(strCPassword))
		{
			String strErrMsg = getString(R.string.Member_r_confirmPasswordInvalid);
			new DialogHelper(this).creat(R.string.Member_r_confirmPasswordInvalid, R.string.sure, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
					ed_cPassword.requestFocus();
				}
			});
			return;
		}
		
		doWSH17();
	}
	
	private void doWSH17()
	{
		myWS17 = new CWSH17_MemberModify();
		doWSH17_Result=false;

		myDialog = ProgressDialog.show(this, "", getString(R.string.loading) , true);
		new Thread() {
			public void run() {
				// strCPassword equals strPassword after checkColumns. The identity number and
				// telephone sent here come from myList, not from the screen, while mail and mobile
				// phone come from the edited fields.
				doWSH17_Result = myWS17.doWSH17("JPHR", "zh-TW", myList.IdentifyNumber, strCPassword,strMail, 
						myList.Telphone, strPhone);
				if (handler != null){
					handler.sendEmptyMessage(Result_WSH17);
				}
			}
		}.start();
	}
	
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg)
		{
			// Each message arrives while the progress dialog from getWSH13 or doWSH17 is showing,
			// so it is dismissed before branching.
			myDialog.dismiss();
			switch (msg.what)
			{
			case Result_WSH13:
				// A non-empty server error ID ends the screen, returning the server message to the
				// caller as RESULT_OK with an errMsg extra. The intent only carries that extra
				// through setResult and is not started.
				if (!myWebServices.strErrorID.equals("")){
					Intent intent = new Intent(M11_I10_Member_Management.this, CStaticData.class);
					Bundle bundle = new Bundle();
					bundle.putString("errMsg", myWebServices.strErrMsg);
					intent.putExtras(bundle);
					M11_I10_Member_Management.this.setResult(Activity.RESULT_OK, intent);
					M11_I10_Member_Management.this.finish();
					return;
				}
				// Missing member data with no server error also ends the screen, using the
				// ErrMsg01 string as errMsg.
				if (myList == null){
					Intent intent = new Intent(M11_I10_Member_Management.this, CStaticData.class);
					Bundle bundle = new Bundle();
					bundle.putString("errMsg", getString(R.string.ErrMsg01));
					intent.putExtras(bundle);
					M11_I10_Member_Management.this.setResult(Activity.RESULT_OK, intent);
					M11_I10_Member_Management.this.finish();
					return;
				}
				M11_I10_Member_Management.this.setData();
				break;
			case Result_WSH17:
				// Save failures keep the screen open for another try. A server error ID is shown
				// with its message, and a false result without one is shown under the code Err01.
				if (!myWS17.strErrorID.equals("")){
					AlertDialog.Builder builder_server_error = new AlertDialog.Builder(M11_I10_Member_Management.this);
					CCommon.showErrorMessage(M11_I10_Member_Management.this.getApplicationContext(), myWS17.strErrorID, myWS17.strErrMsg, builder_server_error);
					return;
				}
				if (!doWSH17_Result){
					AlertDialog.Builder builder_APP_error = new AlertDialog.Builder(M11_I10_Member_Management.this);
					CCommon.showErrorMessage(M11_I10_Member_Management.this.getApplicationContext(), "Err01", "", builder_APP_error);
					return;
				}
				// On success the server's message goes back to the caller in the errMsg extra
				// before finishing.
				Intent intent = new Intent(M11_I10_Member_Management.this, CStaticData.class);
				Bundle bundle = new Bundle();
				bundle.putString("errMsg", myWS17.strErrMsg);
				intent.putExtras(bundle);
				M11_I10_Member_Management.this.setResult(Activity.RESULT_OK, intent);
				M11_I10_Member_Management.this.finish();
			}
		}
	};
}
