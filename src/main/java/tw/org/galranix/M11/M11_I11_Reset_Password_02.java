/*
 * Second step of a password reset: the user enters the verification code and a new password, with
 * the identity number and email prefilled from step one. Telephone, mobile phone and a birthday
 * are optional. After the required fields are checked, a WSH12 call on a worker thread submits the
 * change. A failure is shown and the screen stays; success returns RESULT_OK with the server
 * message in errMsg to M11_I11_Reset_Password_01, which then closes as well. Picking a birthday
 * only updates the button text and the birthday strings.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import tw.org.galranix.M11.dataclass.CWH12_MemberChangePassword;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

public class M11_I11_Reset_Password_02 extends Activity implements DatePickerDialog.OnDateSetListener 
{
	private Button btnBack;
	private Button btnOk;
	private EditText edCode;			//驗證碼
	private EditText edNewPassword;	 	//新密碼
	private EditText edMail;		 	//email
	private EditText edTelephone;	 	//電話
	private EditText edPhone;		 	//行動
	private EditText edID;			 	//身分證字號
	private Button   btnBirthday;	 	//生日
	@SuppressWarnings("rawtypes")
	private ArrayList edAry; // 全部欄位
	private String strID;
	private String strMail;
	private String strBirthday; // 生日
	private String strBirthdayDisplay;
	
	private ProgressDialog myDialog;
	/**
	 * Written by the worker thread in doWSH12 and read by its handler after the message arrives.
	 */
	private boolean _isSuccess = false; // 回傳值是否成功
	/**
	 * Static, so shared by every instance of this screen. Set in onDateSet and not read within
	 * this class.
	 */
	static int iYear;
	static int iMonth;
	static int iDay;
	
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_i11_reset_password_02);
		// Must come before initUI, which copies strID and strMail into the ID and email fields.
		// Without extras both stay null, and those fields start empty.
		getBundleData();
		initUI();
	}
	
	private void initUI(){
		btnOk = ((Button) findViewById(R.id.btn_m11i11_ok));
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				M11_I11_Reset_Password_02.this.checkColumns();
			}
		});
		btnBack = ((Button) findViewById(R.id.btn_m11_i11_back));
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				M11_I11_Reset_Password_02.this.finish();
			}
		});
		edID = ((EditText) findViewById(R.id.txt_m11i11_idNumber));
		edID.setText(strID);
		edCode = ((EditText) findViewById(R.id.txt_m11i11_code));
		edNewPassword = ((EditText) findViewById(R.id.txt_m11i11_newPassword));
		edMail = ((EditText) findViewById(R.id.edt_m11i11_mail));
		edMail.setText(strMail);
		btnBirthday = ((Button) findViewById(R.id.btn_m11i11_birthday));
		edTelephone = ((EditText) findViewById(R.id.txt_m11i11_telephone));
		edPhone = ((EditText) findViewById(R.id.txt_m11i11_phone));
		
		// 生日日期
		Calendar c = Calendar.getInstance(); // 今天的日期
		// One dialog is built here and reused on every tap. It opens on today's date and reports
		// the choice to onDateSet on this activity.
		final DatePickerDialog dp = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, this, 
				c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

		dp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景透明
		btnBirthday.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dp.show();
			}
		});
		
		// The same ten-character, upper-case limit as in step one applies when the prefilled
		// identity number is edited.
		edID.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10), new InputFilter.AllCaps() }); // 限制身分證輸入只能十個字
		edAry = new ArrayList();
		// Only ID, code, new password and email are required; telephone, mobile phone and birthday
		// may stay blank.
		edAry.addAll(Arrays.asList(edID,edCode,edNewPassword,edMail));
		strBirthday = "";
		strBirthdayDisplay = "";
	}
	
	/**
	 * monthOfYear is zero-based, matching Calendar.set. Picking 15 March 1990 arrives as 1990, 2,
	 * 15 and yields strBirthday 19900315 and button text 1990/03/15.
	 */
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		iYear = year;
		iMonth = monthOfYear - 1;
		iDay = dayOfMonth;
		Calendar c = Calendar.getInstance();
		c.set(year, monthOfYear, dayOfMonth);
		
		// yyyyMMdd 格式的日期
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		strBirthday = sdf.format(c.getTime());
		
		// 顯示用的日期格式
		SimpleDateFormat sdf_display = new SimpleDateFormat("yyyy/MM/dd");
		strBirthdayDisplay = sdf_display.format(c.getTime());
		btnBirthday.setText(strBirthdayDisplay);
		// The chosen date replaces the button text and recolours it.
		btnBirthday.setTextColor(getResources().getColor(R.color.menuTextColor));
	}
	
	private void getBundleData(){
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if (bundle != null){
			strMail = bundle.getString("strMail");
			strID = bundle.getString("strID");
		}
	}
	
	/**
	 * Builds the same missing-field message as step one. For each required view whose trimmed text
	 * is empty, the label is the first child of its parent LinearLayout, which must be a TextView.
	 */
	private void checkColumns() {
		String strErrorInfo = "";
		for(int i=0;i<edAry.size();i++) {
			LinearLayout layout = null;

			if (edAry.get(i) instanceof EditText){
				if (((EditText) edAry.get(i)).getText().toString().trim().length() == 0){
					layout = (LinearLayout) (((EditText) edAry.get(i)).getParent());
				}
			} else if (edAry.get(i) instanceof Button){
				if (((Button) edAry.get(i)).getText().toString().trim().length() == 0){
					layout = (LinearLayout) (((Button) edAry.get(i)).getParent());
				}
			}
			if (layout != null){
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
		
		doWSH12();
	}
	
	/**
	 * Only _isSuccess decides the outcome here. On failure, whatever strErrorID and strErrMsg the
	 * service holds are shown, and the screen stays so the user can correct the input.
	 */
	private void doWSH12(){
		final CWH12_MemberChangePassword myWebServices = new CWH12_MemberChangePassword();
		
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		final Handler myHandler = new Handler(){
			public void handleMessage(Message msg){
				myDialog.dismiss();
				if (!_isSuccess){ // 如果傳回失敗
					AlertDialog.Builder builder_server_error = new AlertDialog.Builder(
							M11_I11_Reset_Password_02.this);
					CCommon.showErrorMessage(
							M11_I11_Reset_Password_02.this.getApplicationContext(),
							myWebServices.strErrorID,
							myWebServices.strErrMsg, builder_server_error);
					return;
				}
				else {
					// 回到上一頁，並帶回訊息內容
					Intent intent = new Intent(M11_I11_Reset_Password_02.this, M11_I11_Reset_Password_01.class);
					Bundle bundle = new Bundle();
					bundle.putString("errMsg", myWebServices.strErrMsg);
					intent.putExtras(bundle);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			}
		};
		
		new Thread(){
			public void run(){

				// Arguments go in the order code, ID, new password, email, telephone, mobile
				// phone, each trimmed. The birthday is not part of this call.
				_isSuccess = myWebServices.WSH12("JPHR", "zh-TW", edCode.getText()
						.toString().trim(), edID.getText().toString().trim(), edNewPassword
						.getText().toString().trim(), edMail.getText().toString()
						.trim(), edTelephone.getText().toString().trim(), edPhone
						.getText().toString().trim());
				myHandler.sendEmptyMessage(0);
			}
		}.start();
	}
}
