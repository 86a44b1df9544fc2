/*
 * Screen flow runs from the intent extras into fields, then to the views, then to two background
 * jobs. Each job runs on a plain Thread, writes results and error text into shared fields, and
 * posts one code to a Handler that runs on the UI thread and is the only place the views are
 * changed. loadSlot always runs first, from onCreate, so the session fields are final before
 * goRegister can use them. register() returns the code doReg's handler switches on, and myReg and
 * myWebServices hold what goFinished forwards.
 */
package tw.org.galranix.M03_Reg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import tw.org.galranix.M03_Reg.BaseClass.CFirstRegister;
import tw.org.galranix.M03_Reg.BaseClass.CSchedule;
import tw.org.galranix.M03_Reg.BaseClass.CSchedulePeriod;
import tw.org.galranix.M03_Reg.BaseClass.CWS03_SchedulePeriod;
import tw.org.galranix.M03_Reg.BaseClass.CWS04_getOPDDate;
import tw.org.galranix.M03_Reg.BaseClass.CWS05_Reg;
import tw.org.galranix.M03_Reg.BaseClass.CWS242_isDeptVedio;
import tw.org.galranix.M03_Reg.BaseClass.CWS247_2_Check_Video_Condition;
import tw.org.galranix.M03_Reg.WebServices.CWS144_RegDrInfo;
import tw.org.galranix.M04_RegQuery.M04_I08_Reg_Query_User;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.databinding.M03I16RegRegistationBinding;
import tw.org.galranix.dataclass.CTaiwanCity;
import tw.org.galranix.dataclass.Common.CPat;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.model.captcha.Captcha;
import tw.org.galranix.util.model.captcha.TextCaptcha;

/**
 * 掛號: shows the chosen clinic session, takes the patient's ID, birthday and captcha, then books
 * through WS11 (first visit -> M03_I17) and WS05 (-> M03_I18). Quick mode (empty OPDDate, from
 * M05/M06) first looks up the doctor's next bookable session.
 */
public class M03_I16_Reg_Register extends Activity {
	/**
	 * Request code for the patient picker; onActivityResult ignores any other code.
	 */
	private static final int reg_select_user = 3;
	/**
	 * The SLOT_* codes come from loadSlot's worker and the REG_* codes from register(); each
	 * handler reads only its own set.
	 */
	private static final int SLOT_OK = 1, SLOT_NONE = 2, REG_FIRST = 3, REG_OK = 4, REG_ERROR = 5;

	private M03I16RegRegistationBinding binding;
	private String hospitalID, hospitalName, divID, divCName, divID_qry, divCName_qry, doctorID, doctorCName;
	private String OPDDate, OPDTimeID, roomCName, roomID, memo, subDoctorID, subDoctorCName, pointID, spointID;
	private String isVideo, shis;
	/**
	 * Holds the birthday as yyyyMMdd, or "" until one is picked or passed in; goRegister refuses
	 * to book while it is "".
	 */
	private String strBirthday = "";
	private String strIDNumber, strIDType, isShowName;
	private String strPhone = "", strAddress = "", strDrInfo = "";
	/**
	 * Written on a worker thread before the message is sent and read in handleMessage afterwards,
	 * so the handler always sees the values of the call that failed.
	 */
	private String strErrorID = "", strErrMsg = "";
	/**
	 * The date picker opens on this default until a real birthday replaces it.
	 */
	private Calendar myBirthday = CCommonAPI.initBirthday(Calendar.getInstance());
	private Captcha mCaptcha;
	private ProgressDialog myDialog;
	private FinishActivity fActivity;
	private List<CTaiwanCity> myCitys;
	private CFirstRegister myReg;
	/**
	 * Kept as a field because goFinished reads its strNotices after the booking thread has ended.
	 */
	private final CWS05_Reg myWebServices = new CWS05_Reg();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = M03I16RegRegistationBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Must run before initUI, which reads isVideo to decide whether to build the address
		// block.
		getBundleData();
		initUI();
		fActivity = new FinishActivity(this, this);
		fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);
		// Runs after initUI because showSlot fills the views initUI has wired.
		loadSlot();
	}

	private void getBundleData() {
		Bundle b = getIntent().getExtras();
		hospitalID = b.getString("hospitalID");
		hospitalName = b.getString("hospitalName");
		divID = b.getString("divID");
		divCName = b.getString("divCName", "");
		// M06 sends no _qry keys; M05 may send an empty one. Both fall back to the slot's department.
		divID_qry = b.getString("divID_qry", "");
		// For example, a missing or empty divID_qry with divID "0100" becomes "0100", so
		// goOtherDate and the result of noSlot always have a department.
		if (divID_qry.equals("")) divID_qry = divID;
		divCName_qry = b.getString("divCName_qry", "");
		if (divCName_qry.equals("")) divCName_qry = divCName;
		doctorID = b.getString("doctorID");
		doctorCName = b.getString("doctorCName", "");
		OPDDate = b.getString("OPDDate", "");
		OPDTimeID = b.getString("OPDTimeID", "");
		roomID = b.getString("roomID", "");
		// M03_I13 never fills roomCName, so the room number stands in for it.
		roomCName = b.getString("roomCName", "");
		if (roomCName.equals("")) roomCName = roomID;
		memo = b.getString("memo", "");
		subDoctorID = b.getString("subDoctorID", "");
		subDoctorCName = b.getString("subDoctorCName", "");
		pointID = b.getString("pointID", "");
		spointID = b.getString("spointID", "");
		// Only the exact value "Y" turns on the video checks and fields; a missing key behaves
		// like "N".
		isVideo = b.getString("isVideo", "N");
		shis = b.getString("shis", "");
	}

	private void initUI() {
		binding.btnM03I16Back.setOnClickListener(v -> finish());
		binding.btnM03i16Cancel.setOnClickListener(v -> finish());
		binding.btnM03i16RegOk.setOnClickListener(v -> goRegister());
		binding.btnM03i16Selectuser.setOnClickListener(v -> toUserList());
		binding.btnM03i26Otherdate.setOnClickListener(v -> goOtherDate());
		binding.imageCaptcha.setOnClickListener(v -> reloadCaptcha());
		CCommon.MyInputType.ID(binding.btnM03i16InputCaptcha);

		// DatePicker months are zero-based like Calendar's, so the values go straight into set().
		final OnDateSetListener mDateListener = (DatePicker view, int year, int month, int day) -> {
			myBirthday.set(year, month, day);
			strBirthday = CCommonAPI.dateFormatFromCalendar(myBirthday, "yyyyMMdd");
			updateBirthday();
		};
		binding.btnM03i16DateSelector.setOnClickListener(v -> CCommonAPI.showDatePicker(this, mDateListener, myBirthday, binding.chkM03i16YearAd.isChecked()));
		binding.chkM03i16YearAd.setOnCheckedChangeListener((b, checked) -> {
			// Switching the year format only redraws the text once a date exists, so an unpicked
			// button keeps its label.
			if (!strBirthday.equals("")) updateBirthday();
		});

		CCommon.getRegType(binding.cmbM03i16Idtype, this);
		// Restores the ID type position goRegister last saved, with position 1 when none was
		// saved.
		binding.cmbM03i16Idtype.setSelection(getSharedPreferences("USERDATA", MODE_PRIVATE).getInt("IDType", 1));

		// 快速掛號由掛號紀錄帶入: IDNAMBER is the saved chart number, so the type is chart number (position 0).
		Bundle b = getIntent().getExtras();
		// The key is spelled IDNAMBER, as the sender puts it.
		if (!b.getString("IDNAMBER", "").equals("")) {
			binding.cmbM03i16Idtype.setSelection(0);
			binding.edtM03i16IdNum.setText(b.getString("IDNAMBER"));
		}
		setBirthday(b.getString("BIRTHDAY", ""));
		binding.edtM03i16Password.setText(b.getString("PASSWORD", ""));
		binding.txtM03i16Name.setText(b.getString("USERNAME", ""));

		binding.llM03i16HasVideo.setVisibility(isVideo.equals("Y") ? View.VISIBLE : View.GONE);
		// The city spinners are only built for video sessions, and checkVideoInput reads myCitys
		// only in that case.
		if (isVideo.equals("Y")) initAddress();
	}

	/** 視訊門診的郵寄地址: city and district spinners from taiwan.json, shown only when mail is wanted. */
	private void initAddress() {
		// Hidden first, so the address fields show only while the send-mail box is checked.
		binding.llM03i16Address.setVisibility(View.GONE);
		binding.imgM03i16LineTel.setVisibility(View.GONE);
		binding.chkM03i16SendMail.setOnCheckedChangeListener((b, checked) -> {
			binding.llM03i16Address.setVisibility(checked ? View.VISIBLE : View.GONE);
			binding.imgM03i16LineTel.setVisibility(checked ? View.VISIBLE : View.GONE);
		});
		myCitys = new Gson().fromJson(CCommon.getJsonFromAssets(getApplicationContext(), "taiwan.json"),
				new TypeToken<List<CTaiwanCity>>() {}.getType());
		binding.spM03i16City.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, myCitys));
		binding.spM03i16City.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The district list is rebuilt on every city change, so spM03i16Zip positions
				// always index the selected city's area list, as checkVideoInput expects.
				binding.spM03i16Zip.setAdapter(new ArrayAdapter<Object>(M03_I16_Reg_Register.this,
						android.R.layout.simple_spinner_dropdown_item, new ArrayList<Object>(myCitys.get(position).area)));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/** Sets the birthday from a yyyyMMdd string; anything unparsable leaves it empty. */
	private void setBirthday(String yyyyMMdd) {
		// A null or empty value leaves the current birthday as it is.
		if (yyyyMMdd == null || yyyyMMdd.equals("")) return;
		try {
			myBirthday = CCommonAPI.dateStringToCalendar(yyyyMMdd, "yyyyMMdd");
			strBirthday = yyyyMMdd;
			updateBirthday();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	/** 西元年 shows yyyy/MM/dd, otherwise the ROC date of setting_twn_date_format. */
	private void updateBirthday() {
		if (binding.chkM03i16YearAd.isChecked())
			binding.btnM03i16DateSelector.setText(CCommonAPI.dateFormat(myBirthday.getTime(), "yyyy/MM/dd"));
		else
			binding.btnM03i16DateSelector.setText(CCommonAPI.DateToTwnDateStr(myBirthday.getTime(), getString(R.string.setting_twn_date_format)));
	}

	// 產生驗證碼, sized to txtBirthday once it has been laid out.
	private void reloadCaptcha() {
		// Four characters, with the image sized to match txtBirthday; a click or each onResume
		// draws a new one, which makes the earlier answer invalid.
		mCaptcha = new TextCaptcha(binding.txtBirthday.getWidth(), binding.txtBirthday.getHeight(), 4,
				TextCaptcha.TextOptions.NUMBERS_AND_LETTERS, getBaseContext());
		binding.imageCaptcha.setImageBitmap(mCaptcha.image);
		binding.imageCaptcha.setLayoutParams(new LinearLayout.LayoutParams(binding.txtBirthday.getWidth(), binding.txtBirthday.getHeight()));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Posting waits until txtBirthday has been laid out, so the captcha gets its real width
		// and height rather than zero.
		binding.txtBirthday.post(this::reloadCaptcha);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registBroad in onCreate.
		fActivity.unregistBroad();
	}

	/** Finds the session in quick mode, then reads the doctor's notice (WS144). */
	private void loadSlot() {
		// Every branch of the handler below dismisses this dialog.
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				myDialog.dismiss();
				if (msg.what == SLOT_OK) {
					showSlot();
				} else if (!strErrorID.equals("")) {
					CCommon.showErrorMessage(getApplicationContext(), strErrorID, strErrMsg, new AlertDialog.Builder(M03_I16_Reg_Register.this));
				} else {
					noSlot();
				}
			}
		};
		new Thread() {
			@Override
			public void run() {
				// A non-empty OPDDate from the caller skips the search. SLOT_NONE is sent only in
				// quick mode.
				if (OPDDate.equals("") && !findSlot()) {
					handler.sendEmptyMessage(SLOT_NONE);
					return;
				}
				// The notice is read after findSlot, so it is for the session just found and not
				// an empty date.
				strDrInfo = CWS144_RegDrInfo.getInfo(hospitalID, OPDDate, divID, OPDTimeID, doctorID);
				handler.sendEmptyMessage(SLOT_OK);
			}
		}.start();
	}

	/** 快速掛號: the doctor's first bookable, not full, in-app session over the schedule periods. */
	private boolean findSlot() {
		CSchedulePeriod[] periods = CWS03_SchedulePeriod.getSchedulePeriod(hospitalID);
		// Copied before the loop, so the error from WS03 survives even when the loop finds
		// nothing.
		strErrorID = CWS03_SchedulePeriod.strErrorID;
		strErrMsg = CWS03_SchedulePeriod.strErrMsg;
		for (CSchedulePeriod period : periods) {
			for (CSchedule s : CWS04_getOPDDate.getOPDList(hospitalID, divID, period.BeginDateString, doctorID, period.EndDateString, isVideo)) {
				// The first session in period order, then list order, wins. It must be bookable,
				// not full, and have no external site URL. "Y".equals keeps a null isFull from
				// failing.
				if (s.Regable.equals("Y") && !"Y".equals(s.isFull) && s.strsiteurl.equals("")) {
					OPDDate = s.OPDDate;
					OPDTimeID = s.OPDTimeID;
					divCName = s.DeptNameCHT;
					roomID = s.roomID;
					// Same fallback as getBundleData: the room number is shown as the room name.
					roomCName = s.roomID;
					memo = s.memo;
					subDoctorID = s.subDoctorID;
					subDoctorCName = s.subDoctorCName;
					pointID = s.pointID;
					spointID = s.spointID;
					return true;
				}
			}
		}
		return false;
	}

	private void showSlot() {
		String[] noonTypes = getResources().getStringArray(R.array.noonTypes);
		// OPDTimeID is an index into noonTypes; for example "2" shows the third noon label after
		// the date.
		binding.txtM03i16ConsultDate.setText(CCommon.dateFormat(getApplicationContext(), OPDDate, "yyyy/MM/dd", 5)
				+ " " + noonTypes[Integer.valueOf(OPDTimeID)]);
		binding.txtM03i16ConsultNoon.setText(hospitalName);
		binding.txtM03i16ConsultDiv.setText(divCName);
		binding.txtM03i16Doctor.setText(doctorCName);
		binding.txtM03i16Room.setText(roomCName);
		// A substitute doctor is shown only when subDoctorID is set.
		binding.txtM03i16Subdoctor.setText(subDoctorID.equals("") ? "" : subDoctorCName + getString(R.string.strReplace));
		binding.txtM03i16ConsultType.setText(memo.equals("") ? "無" : memo);
		binding.txtM03i16Regdrinfo.setText(strDrInfo);
		// The notice block is hidden when WS144 gives no text.
		binding.llM03i16Regdrinfo.setVisibility(strDrInfo.equals("") ? View.GONE : View.VISIBLE);
	}

	/** The doctor is full: M05 (which waits for a result) shows its own prompt; other callers get one here. */
	private void noSlot() {
		// getCallingActivity is non-null only when this screen was started for a result. That
		// caller gets the message and department back and shows its own prompt.
		if (getCallingActivity() != null) {
			Intent intent = new Intent();
			intent.putExtra("errMsg", getString(R.string.ductorfull));
			intent.putExtra("divID_qry", divID_qry);
			intent.putExtra("divCName", divCName);
			intent.putExtra("hospitalID", hospitalID);
			setResult(RESULT_OK, intent);
			finish();
			return;
		}
		new AlertDialog.Builder(this).setMessage(R.string.ductorfull)
				.setPositiveButton(R.string.sure, (d, w) -> goOtherDate())
				.setNegativeButton(R.string.cancel, (d, w) -> finish())
				.setCancelable(false).show();
	}

	/** 其他日期: the department's timetable. */
	private void goOtherDate() {
		// Sends the query department, not the session's own, so the timetable opens on the
		// department the user came from.
		Bundle bundle = new Bundle();
		bundle.putString("hospital", hospitalID);
		bundle.putString("hospitalName", hospitalName);
		bundle.putString("divID", divID_qry);
		bundle.putString("divCName", divCName);
		bundle.putString("qrCodeUrl", "");
		bundle.putString("fromType", "dept");
		bundle.putString("isVideo", isVideo);
		startActivity(new Intent(this, M03_I13_Reg_Doctor_List.class).putExtras(bundle));
		// Finishing means Back from the timetable does not return to this screen.
		finish();
	}

	private void toUserList() {
		Bundle bundle = new Bundle();
		bundle.putString("hospital", hospitalID);
		bundle.putString("hospitalName", hospitalName);
		bundle.putInt("Flag_Query", 3);
		startActivityForResult(new Intent(this, M04_I08_Reg_Query_User.class).putExtras(bundle), reg_select_user);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or one with any other request code, changes nothing.
		if (requestCode != reg_select_user || resultCode != RESULT_OK) return;
		Bundle b = data.getExtras();
		// Maps the returned IDType code to its spinner position through idTypes_id. An unknown
		// code gives -1, which is clamped to position 0.
		int iType = Arrays.asList(getResources().getStringArray(R.array.idTypes_id)).indexOf(b.getString("IDType"));
		binding.cmbM03i16Idtype.setSelection(Math.max(iType, 0));
		binding.edtM03i16IdNum.setText(b.getString("IDNumber"));
		binding.txtM03i16Name.setText(b.getString("USERNAME"));
		setBirthday(b.getString("Birthday"));
	}

	private void showMsg(int resId) {
		new AlertDialog.Builder(this).setMessage(resId).setPositiveButton(android.R.string.ok, null).show();
	}

	/** Checks in the order captcha, ID, birthday (as M04_i07), then the video contact data. */
	private void goRegister() {
		// The trimmed, upper-cased input must equal the answer exactly. Before the first posted
		// reloadCaptcha, mCaptcha is null and any input is rejected.
		if (mCaptcha == null || !binding.btnM03i16InputCaptcha.getText().toString().trim().toUpperCase().equals(mCaptcha.answer)) {
			showMsg(R.string.CaptchaWrong);
			return;
		}
		if (binding.edtM03i16IdNum.getText().toString().trim().length() == 0) {
			showMsg(R.string.PleaseInputID);
			return;
		}
		if (strBirthday.equals("")) {
			showMsg(R.string.PleaseInputBirthday);
			return;
		}
		// OPDDate is still empty only when a quick-mode search found nothing, so the no-session
		// path runs again.
		if (OPDDate.equals("")) {
			noSlot();
			return;
		}
		if (isVideo.equals("Y") && !checkVideoInput()) return;

		// Saved before the network call, so the ID type and birthday persist even if booking
		// fails; commit writes synchronously.
		SharedPreferences.Editor editor = getSharedPreferences("USERDATA", MODE_PRIVATE).edit();
		editor.putString("Birthday", strBirthday);
		editor.putInt("IDType", binding.cmbM03i16Idtype.getSelectedItemPosition());
		editor.commit();

		// Upper-cased here; both the first-visit and finished screens receive this form.
		strIDNumber = binding.edtM03i16IdNum.getText().toString().trim().toUpperCase();
		strIDType = CCommon.getIDType(binding.cmbM03i16Idtype.getSelectedItemPosition(), this);
		isShowName = binding.chkM03i16ShowFullName.isChecked() ? "Y" : "N";
		doReg();
	}

	/** 視訊門診: phone is required, and the address when mail is wanted (same rules as M03_I18). */
	private boolean checkVideoInput() {
		String strNotifyMemo = "";
		// An empty phone and a phone shorter than 8 characters give different messages. All
		// problems are collected and shown together.
		strPhone = binding.edtM03i16VedioCellphone.getText().toString().trim();
		if (strPhone.equals(""))
			strNotifyMemo += "請輸入您的電話";
		else if (strPhone.length() < 8)
			strNotifyMemo += "電話長度太短";
		// Reset on every attempt, so unticking send-mail after a failed try sends no address.
		strAddress = "";
		if (binding.chkM03i16SendMail.isChecked()) {
			String road = binding.edtM03i16Address01.getText().toString().trim();
			String no = binding.edtM03i16Address04.getText().toString().trim();
			if (road.equals("") || no.equals("")) {
				strNotifyMemo += (strNotifyMemo.equals("") ? "" : "\n") + "地址不完整";
			} else {
				CTaiwanCity city = myCitys.get(binding.spM03i16City.getSelectedItemPosition());
				// For example, road "中山", number "5", floor "3" and 之 "1" with no lane or alley
				// give "city,area,中山路5號3樓之1".
				strAddress = city.city + "," + city.area.get(binding.spM03i16Zip.getSelectedItemPosition()).text + "," + road + "路";
				String s = binding.edtM03i16Address02.getText().toString().trim();
				if (!s.equals("")) strAddress += s + "巷";
				s = binding.edtM03i16Address03.getText().toString().trim();
				if (!s.equals("")) strAddress += s + "弄";
				strAddress += no + "號";
				s = binding.edtM03i16Address05.getText().toString().trim();
				if (!s.equals("")) strAddress += s + "樓";
				s = binding.edtM03i16Address06.getText().toString().trim();
				if (!s.equals("")) strAddress += "之" + s;
			}
		}
		// Returns true without a dialog; otherwise one dialog lists every problem and booking
		// stops.
		if (strNotifyMemo.equals("")) return true;
		new AlertDialog.Builder(this).setTitle(R.string.YouHaveFieleNeed).setMessage(strNotifyMemo)
				.setPositiveButton(android.R.string.ok, null).show();
		return false;
	}

	private void doReg() {
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				myDialog.dismiss();
				if (msg.what == REG_FIRST)
					goFirst();
				else if (msg.what == REG_OK)
					goFinished();
				else
					CCommon.showErrorMessage(getApplicationContext(), strErrorID, strErrMsg, new AlertDialog.Builder(M03_I16_Reg_Register.this));
			}
		};
		new Thread() {
			@Override
			public void run() {
				// register's return value becomes the message code.
				handler.sendEmptyMessage(register());
			}
		}.start();
	}

	/** Runs on the worker thread: WS11, the video checks (WS242, WS247_2_2), then WS05. */
	private int register() {
		// The birthday goes in both date parameters. Result 1 is a first visit, -1 maps to Err02,
		// 0 continues, and any other value uses CPat's error fields.
		int iPat = CPat.WS11_GETPATIENT(hospitalID, strIDNumber, strIDType, strBirthday, strBirthday);
		if (iPat == 1) return REG_FIRST;
		if (iPat == -1) {
			strErrorID = "Err02";
			strErrMsg = "";
			return REG_ERROR;
		}
		if (iPat != 0) {
			strErrorID = CPat.strsErrorID;
			strErrMsg = CPat.strsErrMsg;
			return REG_ERROR;
		}
		if (isVideo.equals("Y")) {
			// Set up front so both video failures below report under ErrUser.
			strErrorID = "ErrUser";
			if (!CWS242_isDeptVedio.isDeptVedio(hospitalID, OPDDate, divID, OPDTimeID, doctorID).equals("Y")) {
				// Falls back to a fixed text when WS242 gives no reason.
				strErrMsg = CWS242_isDeptVedio.strErrMsg.equals("") ? "此診次未提供視訊看診" : CWS242_isDeptVedio.strErrMsg;
				return REG_ERROR;
			}
			// With ID type "1", the number itself is sent as the chart number. Otherwise
			// CPat.patNumber_old, set by the WS11 call above, is sent and the entered ID goes in
			// the next argument, so this must follow WS11.
			boolean isChart = strIDType.equals("1");
			CWS247_2_Check_Video_Condition.getVideoCondition(hospitalID, isChart ? strIDNumber : CPat.patNumber_old,
					isChart ? "" : strIDNumber, strIDType, OPDDate, doctorID, OPDTimeID, divID);
			// The video check counts as passed only when it leaves no error message.
			if (!CWS247_2_Check_Video_Condition.strErrMsg.equals("")) {
				strErrMsg = CWS247_2_Check_Video_Condition.strErrMsg;
				return REG_ERROR;
			}
		}
		// strPhone and strAddress are still "" for non-video sessions, because checkVideoInput
		// never ran for them.
		myReg = myWebServices.doRegistration(hospitalID, strIDNumber, strIDType, isShowName, OPDDate, divID, OPDTimeID,
				doctorID, strBirthday, roomID, "", subDoctorID, isVideo, strPhone, strAddress);
		// Failure is shown only by a non-empty strErrorID, not by myReg.
		if (!myWebServices.strErrorID.equals("")) {
			strErrorID = myWebServices.strErrorID;
			strErrMsg = myWebServices.strErrMsg;
			return REG_ERROR;
		}
		return REG_OK;
	}

	/** 初診: M03_I17 takes the booking over. */
	private void goFirst() {
		// This screen stays open, so Back from the first-visit form returns here with the entries
		// intact.
		Bundle bData = new Bundle();
		bData.putString("hospitalID", hospitalID);
		bData.putString("hospitalName", hospitalName);
		bData.putString("divID", divID);
		bData.putString("divCName", divCName);
		bData.putString("doctorID", doctorID);
		bData.putString("doctorCName", doctorCName);
		bData.putString("OPDDate", OPDDate);
		bData.putString("OPDTimeID", OPDTimeID);
		bData.putString("roomCName", roomCName);
		bData.putString("roomID", roomID);
		bData.putString("memo", memo);
		bData.putString("subDoctorID", subDoctorID);
		bData.putString("subDoctorCName", subDoctorCName);
		bData.putString("IDNumber", strIDNumber);
		bData.putString("IDType", strIDType);
		bData.putString("isShowName", isShowName);
		bData.putString("birthday", strBirthday);
		bData.putString("pointID", pointID);
		bData.putString("spointID", spointID);
		startActivity(new Intent(this, M03_I17_Reg_First.class).putExtras(bData));
	}

	private void goFinished() {
		Bundle bData = new Bundle();
		bData.putString("hospitalID", hospitalID);
		bData.putString("hospitalName", hospitalName);
		bData.putString("divID", divID);
		// Uses the department name returned by the booking rather than the one passed in.
		bData.putString("divCName", myReg.deptName);
		bData.putString("divCName_qry", divCName_qry);
		bData.putString("divID_qry", divID_qry);
		bData.putString("doctorID", doctorID);
		bData.putString("doctorCName", doctorCName);
		bData.putString("OPDDate", OPDDate);
		bData.putString("OPDTimeID", OPDTimeID);
		bData.putString("roomCName", roomCName);
		bData.putString("regCode", myReg.regCode);
		bData.putString("regNumber", myReg.regNumber);
		bData.putString("ESTIDATETIME", myReg.ESTIDATETIME);
		bData.putString("OPDROOMPLACE", myReg.OPDROOMPLACE);
		bData.putString("memo", myReg.memo);
		bData.putString("subDoctorID", subDoctorID);
		bData.putString("subDoctorCName", subDoctorCName);
		bData.putString("IDNO", strIDNumber);
		bData.putString("IDType", strIDType);
		bData.putString("Birthday", strBirthday);
		bData.putString("password", binding.edtM03i16Password.getText().toString());
		bData.putString("Name", myReg.UserName);
		bData.putString("notices", myWebServices.strNotices);
		bData.putString("patNumber", myReg.patNumber);
		// Always "N", since first visits leave through goFirst instead.
		bData.putString("isFirst", "N");
		bData.putString("isVideo", isVideo);
		bData.putString("phone", strPhone);
		bData.putString("address", strAddress);
		// Falls back to pointID when the caller sent no shis.
		bData.putString("shis", shis.equals("") ? pointID : shis);
		bData.putSerializable("regInfo", myReg);
		startActivity(new Intent(this, M03_I18_Reg_Finished.class).putExtras(bData));
	}
}
