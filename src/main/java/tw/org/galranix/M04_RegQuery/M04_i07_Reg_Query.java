/*
 * Screen where a patient enters an ID type, ID number, birthday, password and a text captcha to
 * look up registrations at the hospital passed in the launching intent. onCreate reads the
 * hospital extras, wires the buttons and restores the last ID type from the USERDATA preferences.
 * onResume draws a fresh captcha once the layout has sizes. goQueryActivity checks the captcha,
 * then the ID, then the birthday, saves the birthday and ID type to preferences, and starts the
 * list screen for a result. strBirthdayForQuery is shared state: getDate opens its picker on that
 * date and the picker writes the chosen date back in yyyyMMdd form.
 */
package tw.org.galranix.M04_RegQuery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.model.Date;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.model.captcha.Captcha;
import tw.org.galranix.util.model.captcha.TextCaptcha;
import tw.org.galranix.util.model.captcha.TextCaptcha.TextOptions;
import tw.org.galranix.util.view.DialogHelper;

public class M04_i07_Reg_Query extends Activity {
	private DialogHelper mDialog;
	private EditText edtIDNumber;
	private EditText edtPassword;
	private TextView txtBirthday;
	private Spinner cmbIDType;  // 證號的類型
	private String credentialsNumber = ""; // 證號
	private String hospitalName;
	private String hospitalID;
	/**
	 * Birthday as yyyyMMdd; it is the value sent with the query and saved to preferences, and
	 * getDate parses it back to open the picker on the same day.
	 */
	private String strBirthdayForQuery;
	/**
	 * Sent as strisFirst; onCreate sets it to N and no code here changes it.
	 */
	private String strisFirst;
	protected AlertDialog dialog_datetime;
	/**
	 * Calendar behind the picker; getDate replaces it with a parse of strBirthdayForQuery each
	 * time it runs.
	 */
	private Calendar myBirthday = CCommonAPI.initBirthday(Calendar.getInstance());
	/**
	 * Request code 24, which onActivityResult matches for results from the list screen.
	 */
	private static final int reg_query_result = 0x18;
	
	private Button btnBack;
	private Button btnRegFirst;
	private Button btnDate;
	private Button btnQuery;
	
	private ImageView image_captcha;
	private EditText ed_captcha;
	private Captcha mCaptcha;
	
	/**
	 * Registered for FinishActivity.FINISH_ACTIVITY in onCreate and unregistered in onDestroy; the
	 * two calls must stay paired.
	 */
	FinishActivity fActivity;
	private Button btnReload;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		Log.d("CgmhActivity.isVedioQry ",Boolean.toString(CgmhActivity.isVedioQry)) ;
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m04_i07_qry_regiter);
		
		// Must run before getDate is used, because getDate parses this string back into a
		// Calendar.
		strBirthdayForQuery = CCommonAPI.dateFormatFromCalendar(myBirthday, "yyyyMMdd");
		mDialog = new DialogHelper(this);
		
		// getBundle must run before the hospital check below, which reads hospitalID.
		getBundle();
		
		if(hospitalID != null && !hospitalID.equals("")){
			// The notice appears only when hospitalID is non-empty and Date.checkDateInRange
			// accepts the two yyyyMMdd bounds given here.
			if(Date.checkDateInRange("20161226", "20170117")){
				popupHospitalMsg();
		}}
		
		txtBirthday = (TextView) findViewById(R.id.txtBirthday);
		btnBack = (Button) findViewById(R.id.btn_m04i07_Back);
		btnRegFirst = (Button) findViewById(R.id.btn_m04i07_reg_first);
		btnDate = (Button) findViewById(R.id.btn_m04i07_DateSelector);
		btnQuery = (Button)findViewById(R.id.btn_m04i07_query);
		
		// 讓圖片可以更新 | 按下可以產生新圖片
		image_captcha = (ImageView)findViewById(R.id.image_captcha);
		image_captcha.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tapping the image replaces mCaptcha, so the previous answer is no longer
				// accepted.
				reloadCaptcha();
			}
		});
		
		// 驗證碼欄位
		ed_captcha = (EditText)findViewById(R.id.btn_m04i07_InputCaptcha);
		CCommon.MyInputType.ID(ed_captcha);
		
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				M04_i07_Reg_Query.this.finish();
			}
		});

		btnRegFirst.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		// 輸入日期
		btnDate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getDate();
			}
		});
		
		// 查詢
		btnQuery.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goQueryActivity();
			}
		});
		
	
		cmbIDType = (Spinner) findViewById(R.id.cmb_m04i07_idtype);
		// 身份證號
		edtIDNumber = (EditText) findViewById(R.id.edt_m04i07_id_num);
		edtIDNumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				// 選擇第二種證號且輸入滿10碼時,跳出生日選擇
				if(cmbIDType.getSelectedItemPosition() == 1 && edtIDNumber.getText().length() == 10){
					getDate();
				}
			}
		});
		
		Button btnUser = (Button) findViewById(R.id.btn_m04i07_User);
		btnUser.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				toUserList();
			}
		});
		edtPassword = (EditText) findViewById(R.id.edt_m04i07_password);
		
		// The field is rebound to a second back button; both buttons finish the activity.
		btnBack = (Button) findViewById(R.id.btn_activity_back);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				M04_i07_Reg_Query.this.finish();
			}
		});
		
		strisFirst = "N";
		
		// getRegType sets the adapter, so it has to run before the saved position is applied
		// below.
		getRegType();
		
		SharedPreferences sharedPreferences = getSharedPreferences(
				"USERDATA", Activity.MODE_PRIVATE);
		// Restores the position saved by goQueryActivity; with no saved value the selection stays
		// at 1.
		cmbIDType.setSelection(sharedPreferences.getInt("IDType", 1));
		
		fActivity = new FinishActivity(M04_i07_Reg_Query.this, this);
		fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);
		
		boolean isVedio = CgmhActivity.isVedioQry;
		if (isVedio){
			TextView mytitle = (TextView) findViewById(R.id.txt_m03i16_title);
			mytitle.setText("啟動視訊門診");
		}
		
		TextView mytxtMessage = (TextView) findViewById(R.id.txt_m04i17_message);
		// An empty hospital logon message hides the text view rather than showing a blank line.
		if (CM999I01_MainMenu.theHospitalNow.PatientLogonMessage.equals("")) {
			mytxtMessage.setVisibility(View.GONE);
		} else {
			mytxtMessage.setVisibility(View.VISIBLE);
			mytxtMessage.setText(CM999I01_MainMenu.theHospitalNow.PatientLogonMessage) ;
		}

	}

	private void getBundle() {
		Bundle bundle = this.getIntent().getExtras();
		// Reads the same hospital and hospitalName keys that toUserList writes; the intent must
		// carry extras for these reads to work.
		hospitalID = bundle.getString("hospital");
		hospitalName = bundle.getString("hospitalName");
	}

	
	private void popupHospitalMsg(){
		
		// RegMsg_Hospital and RegMsg_Msg are parallel arrays. The message shown is the one at the
		// index where the hospital ID first matches, and no dialog appears if none matches.
		String args[]= getResources().getStringArray(R.array.RegMsg_Hospital);
		for(int i=0; i < args.length;i ++){
			if(hospitalID.equals(args[i])){
				String  msgs[]= getResources().getStringArray(R.array.RegMsg_Msg);
				new AlertDialog.Builder(this)
				.setMessage(msgs[i])
				.setNegativeButton(getString(R.string.sure), null).show();
				return;
			}
		}
	}
	
	// 產生驗證碼
	private void reloadCaptcha(){
		// The size comes from txtBirthday, so this must run after layout; the captcha has 4
		// characters drawn from numbers and letters.
		mCaptcha = new TextCaptcha(txtBirthday.getWidth(), txtBirthday.getHeight(), 4, TextOptions.NUMBERS_AND_LETTERS, getBaseContext());
		image_captcha.setImageBitmap(mCaptcha.image);
		image_captcha.setLayoutParams(new LinearLayout.LayoutParams(txtBirthday.getWidth(),txtBirthday.getHeight()));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// post defers the reload until the view has been measured, which reloadCaptcha needs for
		// its width and height; each resume therefore shows a new captcha.
		txtBirthday.post(new Runnable() {
			@Override
			public void run() {
				reloadCaptcha();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		fActivity.unregistBroad();
	}
	
	
	
	private void toUserList() {

		Bundle bundle = new Bundle();
		bundle.putString("hospital", hospitalID);
		bundle.putString("hospitalName", hospitalName);
		Intent intent = new Intent(M04_i07_Reg_Query.this,M04_I08_Reg_Query_User.class);
		// FLAG_ACTIVITY_CLEAR_TOP reuses a user list activity already in the task and closes the
		// activities above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String errMsg ="";
		// Only RESULT_OK for reg_query_result shows a dialog: the errMsg extra when it is
		// non-empty, otherwise the generic Err01 text.
		if (resultCode == RESULT_OK) {
			
			switch(requestCode) {
				case reg_query_result:
					
					Bundle extras = data.getExtras();
					if (extras != null) {
						errMsg = extras.getString("errMsg");
					}
					if (!"".equals(errMsg)) {
						new DialogHelper(this).creat(errMsg);
					} else {
						new DialogHelper(this).creat(CCommon.showErrorMessage2(this, "Err01", ""));
					}
					 
					break ;
					
				default:
					break ;
			}
		}
		// Runs for every result, so the date button is enabled again after any return.
		btnDate.setEnabled(true);
	}
	
	private void goQueryActivity() {
		
		// 檢查驗證碼
		if(!ed_captcha.getText().toString().trim().toUpperCase().equals(mCaptcha.answer)){
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setMessage(R.string.CaptchaWrong);
			ad.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			ad.create();
			ad.show();
			return;
		}
		
		// 檢查身分證號
		if(edtIDNumber.getText().toString().trim().length() == 0){
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setMessage(R.string.PleaseInputID);
			ad.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			ad.create();
			ad.show();
			return;
		}
		
		// 檢查生日
		if(btnDate.getText().toString().trim().length() == 0){
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setMessage(R.string.PleaseInputBirthday);
			ad.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			ad.create();
			ad.show();
			return;
		}
			
		credentialsNumber = edtIDNumber.getText().toString();
		
		// idTypes_id is indexed by the spinner position, so it must list its codes in the same
		// order as the idTypes labels in the spinner.
		String[] idTypes  = getResources().getStringArray(R.array.idTypes_id);
		
		SharedPreferences sharedPreferences = getSharedPreferences(
				"USERDATA", Activity.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString("Birthday", strBirthdayForQuery);
		editor.putInt("IDType", cmbIDType.getSelectedItemPosition());
		// commit writes synchronously, so the values are stored before the list screen starts;
		// onCreate reads IDType back on the next visit.
		editor.commit();
		
		Bundle bundle = new Bundle();
		
		bundle.putString("hospitalID", hospitalID);
		bundle.putString("hospitalName", hospitalName);
		
		bundle.putString("IDType", idTypes[cmbIDType.getSelectedItemPosition()]);
		bundle.putString("IDNumber", credentialsNumber);
		
		// IDNumber and Credentials carry the same untrimmed text, while the emptiness check above
		// trims it.
		bundle.putString("Credentials", credentialsNumber);
		bundle.putString("Birthday", strBirthdayForQuery);  // yyyyMMdd
		bundle.putString("strisFirst", strisFirst);
		bundle.putString("password", edtPassword.getText().toString());
		
		bundle.putString("reload", "N");
		

		Intent intent = new Intent(M04_i07_Reg_Query.this,M04_i24_Reg_Query_List.class);
		intent.putExtras(bundle);
		// Started for a result so that onActivityResult can show any errMsg the list screen
		// returns.
		startActivityForResult(intent, reg_query_result);
	}
	
	private void getDate() 
	{
		try {
			// Re-reading the string makes the picker open on the last confirmed or initial
			// birthday; a parse failure ends in a RuntimeException.
			myBirthday = CCommonAPI.dateStringToCalendar(strBirthdayForQuery,"yyyyMMdd");
		} catch (ParseException e1) {
			throw new RuntimeException(e1);
		}
		OnDateSetListener mdateListener = new OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker datepicker, int year,int monthOfYear, int dayOfMonth) {
				myBirthday.set(Calendar.YEAR, year);
				myBirthday.set(Calendar.MONTH, monthOfYear);
				myBirthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				strBirthdayForQuery = CCommonAPI.dateFormatFromCalendar(myBirthday, "yyyyMMdd");
				btnDate.setText(CCommonAPI.dateFormatFromCalendar(myBirthday, "yyyy/MM/dd"));
			}
		};

		// 日期選單
		new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, mdateListener, 
				myBirthday.get(Calendar.YEAR), myBirthday.get(Calendar.MONTH), myBirthday.get(Calendar.DAY_OF_MONTH)).show();
	}

	/**
	 * 身分證及居留證的選擇
	 */
	private void getRegType() {
		String idTypes[] = getResources().getStringArray(R.array.idTypes);
		ArrayAdapter<String> idAdapter = new ArrayAdapter<String>(this, R.layout.spinner_style, idTypes);
		idAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cmbIDType.setPrompt(getString(R.string.id_type));
		cmbIDType.setAdapter(idAdapter);
		// Default position 1, which onCreate then replaces with the saved IDType if one exists.
		cmbIDType.setSelection(1);

	}
	
}
