/*
 * First step of a password reset: the user enters a contact email and an identity number, and both
 * are required. A WSH14 call on a worker thread checks them. On success the two values are handed
 * to M11_I11_Reset_Password_02, started for a result. When that step returns RESULT_OK, its errMsg
 * is forwarded to this screen's caller and this screen finishes too, so both steps close together.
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
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import tw.org.galranix.M11.dataclass.CWSH14_ResetPassword;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

public class M11_I11_Reset_Password_01 extends Activity
{

	private Button btnOk;
	private Button btnBack;
	private EditText edMail;			//email
	private EditText edID;				//身分證字號
	private EditText[] edAry;			//全部欄位
	
	private ProgressDialog myDialog;
	
	private String strMail;
	private String strID;
	
	private boolean WSH14_Result;
	private boolean _isSuccess = false;
	/**
	 * Request code for the second step, matched in onActivityResult.
	 */
	private final static int ResetPasswordOK = 999;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_i11_reset_password_01);
		initUI();
	}
	
	private void initUI(){
		btnOk = ((Button) findViewById(R.id.btn_m11i11_ok));
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				M11_I11_Reset_Password_01.this.checkColumns();
			}
		});
		btnBack = ((Button) findViewById(R.id.btn_activity_back));
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				M11_I11_Reset_Password_01.this.finish();
			}
		});
		edMail = ((EditText) findViewById(R.id.edt_m11i11_mail));
		edID = ((EditText) findViewById(R.id.txt_m11i11_idNumber));
		// Caps the identity number at ten characters and upper-cases typed letters.
		edID.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10), new InputFilter.AllCaps() }); // 限制身分證輸入只能十個字
		// This order sets the order of labels in the missing-field message.
		edAry = new EditText[] { edMail, edID };
	}
	
	/**
	 * Each field whose trimmed text is empty adds the text of the first child of its parent
	 * LinearLayout. The layout must therefore keep each field inside a LinearLayout whose first
	 * child is a TextView label. With both fields empty, the message is the two labels on separate
	 * lines, a blank line, then HelperError2.
	 */
	private void checkColumns(){
		String strErrorInfo = "";
		for (EditText myEditText:edAry){
			if (myEditText.getText().toString().trim().length() == 0){
				LinearLayout layout = (LinearLayout) myEditText.getParent();
				TextView tv = (TextView) layout.getChildAt(0);
				strErrorInfo = strErrorInfo + tv.getText() + "\n";
			}
		}
		if (strErrorInfo != ""){
			strErrorInfo = strErrorInfo + "\n";
			strErrorInfo = strErrorInfo + getString(R.string.HelperError2);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(strErrorInfo);
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int which){
				}
			});
			builder.create();
			builder.show();
			return;
		}
		
		doWSH14();
	}
	
	private void doWSH14()
	{
		final CWSH14_ResetPassword myWebServices = new CWSH14_ResetPassword();
		WSH14_Result = false;
		
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		// Created in this method on the main thread, so handleMessage runs there and reads the
		// myWebServices and WSH14_Result written by the worker thread.
		final Handler myHandler = new Handler(){
			public void handleMessage(Message msg){
				myDialog.dismiss();
				
				if (!myWebServices.strErrorID.equals("")){ // server端回傳errorID
					AlertDialog.Builder builder_server_error = new AlertDialog.Builder(M11_I11_Reset_Password_01.this);
					CCommon.showErrorMessage(M11_I11_Reset_Password_01.this.getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder_server_error);
					return;
				}
				
				// Checked after the server error ID: a false result with no error ID is reported
				// under Err01. The flow moves on only when both checks pass.
				if (!WSH14_Result){
					AlertDialog.Builder builder_APP_error = new AlertDialog.Builder(M11_I11_Reset_Password_01.this);
					CCommon.showErrorMessage(M11_I11_Reset_Password_01.this.getApplicationContext(), "Err01", "", builder_APP_error);
					return;
				}
				
				goResetPasswordStep2();
			}
		};
		new Thread(){
			public void run(){
				// The field text is read here on the worker thread, trimmed the same way
				// goResetPasswordStep2 reads it.
				WSH14_Result = myWebServices.WSH14("JPHR", "zh-TW", edID.getText().toString().trim(), edMail.getText().toString().trim());
				myHandler.sendEmptyMessage(0);
			}
		}.start();
	}
	
	private void goResetPasswordStep2(){
		Bundle bundle = new Bundle();
		// The keys strMail and strID are the ones M11_I11_Reset_Password_02 reads in
		// getBundleData.
		bundle.putString("strMail", edMail.getText().toString().trim());
		bundle.putString("strID", edID.getText().toString().trim());
		Intent intent = new Intent(this, M11_I11_Reset_Password_02.class);
		intent.putExtras(bundle);
		startActivityForResult(intent, ResetPasswordOK);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);

		// Any other result, such as the user backing out of step two, leaves this screen open.
		if (resultCode != Activity.RESULT_OK){
			return;
		}

		switch (requestCode){
			case ResetPasswordOK:
				// Step two's only RESULT_OK path puts an errMsg extra on its intent, and this
				// relays it to the caller.
				String errMsg = data.getExtras().getString("errMsg");
				Intent intent = new Intent(this, M11_I01_Logon.class);
				Bundle bundle = new Bundle();
				bundle.putString("errMsg", errMsg);
				intent.putExtras(bundle);
				setResult(Activity.RESULT_OK, intent);
				finish();
				break;
		}
	}
}
