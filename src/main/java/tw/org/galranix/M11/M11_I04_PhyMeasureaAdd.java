/*
 * Collects one set of body measurements (blood pressure, pulse, temperature, sugar, SpO2, weight,
 * height, waist, intake and output) with a chosen date and time, and saves it either to the local
 * encrypted database or through the WS51N web service. onCreate opens the database, then reads the
 * extras, then wires the views, because initUI reads the calendars and the finish button needs the
 * database handle. Weight and height watchers keep the BMI text current, and that text is saved as
 * given. addRecord picks the branch from the "internet" extra. The offline branch writes through
 * PhyMeasureDBHelper and restarts the start activity. The online branch builds the same record on
 * a worker thread and reports back through a Handler on the UI thread.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M11.dataclass.CWS51N_AddPhyMeasure;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.common.CConst;
import tw.org.galranix.dataclass.CPhyMeasure;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.model.PhyMeasureDBHelper;

public class M11_I04_PhyMeasureaAdd extends Activity {

	// intent extra
	private String hospitalID;
	private String hospitalName;

	@SuppressWarnings("unused")
	private String helperIDNumber;
	@SuppressWarnings("unused")
	private String helperPatNumber;

	/**
	 * Encrypted SQLCipher handle from the MyDB singleton, set in initDB; only the offline branch
	 * of addRecord writes through it.
	 */
	private SQLiteDatabase db;

	/**
	 * Twelve-character "yyyyMMddHHmm" stamp of when the screen opened, filled by getDateTime; the
	 * display form is built from its first eight characters.
	 */
	private String strNoticesDateTime;
	private String strNoticesDateTimeForDisplay;

	private EditText txtNBPd;
	private EditText txtNBPs;
	private EditText txtPulse;
	private EditText txtWeight;
	private EditText txtBT;
	private EditText txtSugar;
	private EditText txtSpO2;
	private EditText txtBH;
	private TextView tvBMI;
	private ProgressDialog myDialog;
	@SuppressWarnings("unused")
	private String qType;

	private TextView txtDateTime;
	private View view_datetime;
	protected AlertDialog dialog_datetime;

	private Button btnDateTime;

	private boolean internet;

	/**
	 * Written by the upload worker thread and read in the Handler; it is assigned before the
	 * message is sent, so the Handler sees the value from this upload.
	 */
	private boolean WS51N_Result = false;

	private EditText txtWaistline;
	private EditText txtDrink;
	private EditText txtPee;
	private EditText txtSugar_AC;
	private EditText txtSugar_PC;

	/**
	 * Action code passed to PhyMeasureDBHelper.upDateDB to insert a new row.
	 */
	private static String action_ADD = "1";
	private static String action_Modify = "2";
	
	/**
	 * Date and time are kept in two separate calendars, each showing one half of the picker
	 * fields. Both the online and the offline save read them.
	 */
	private Calendar theDateCal = Calendar.getInstance();
	private Calendar theTimeCal = Calendar.getInstance();
	  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_i04_phy_measure_add);

		// initDB must run first so db is ready, and getBundleData before initUI so internet is
		// known before any click.
		initDB();
		getBundleData();
		initUI();
	}

	private void getBundleData() {
		Bundle bundle = this.getIntent().getExtras();
		hospitalID = bundle.getString("hospitalID");
		hospitalName = bundle.getString("hospitalName");
		helperIDNumber = "T000000288";

		helperPatNumber = "123";

		// Decides the save path in addRecord; Bundle.getBoolean returns false when the key is
		// absent, which selects the local-database branch.
		internet = bundle.getBoolean("internet");
	}

	private void initUI() {
		Button btnBack = (Button) findViewById(R.id.btn_m11_i04_back);
		btnBack.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		txtNBPd = (EditText) findViewById(R.id.edt_m11i04_nbpd);
		txtNBPs = (EditText) findViewById(R.id.edt_m11i04_nbps);
		txtPulse = (EditText) findViewById(R.id.edt_m11i04_pulse);
		txtWeight = (EditText) findViewById(R.id.edt_m11i04_weight);
		// Only weight and height get a watcher because BMI depends on just these two fields.
		txtWeight.addTextChangedListener(new customTextWatcher(txtWeight));
		txtBT = (EditText) findViewById(R.id.edt_m11i04_bt);
		txtSugar = (EditText) findViewById(R.id.edt_m11i04_suger);
		txtSpO2 = (EditText) findViewById(R.id.edt_m11i04_spo2);
		txtBH = (EditText) findViewById(R.id.edt_m11i04_bh);
		txtBH.addTextChangedListener(new customTextWatcher(txtBH));
		tvBMI = (TextView) findViewById(R.id.tv_m11i04_bmi);
		txtWaistline = (EditText) findViewById(R.id.tv_m11i04_waistline);
		txtDrink = (EditText) findViewById(R.id.tv_m11i04_drink);
		txtPee = (EditText) findViewById(R.id.tv_m11i04_pee);
		txtSugar_AC = (EditText) findViewById(R.id.tv_m11i04_sugar_ac);
		txtSugar_PC = (EditText) findViewById(R.id.tv_m11i04_sugar_pc);
		
		//日期時間欄位設定
		EditText theEditText = (EditText) findViewById(R.id.edt_m11i04_date);
		DatePickerDialog.OnDateSetListener dateListener =  new DatePickerDialog.OnDateSetListener() {
			
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				// DatePicker months are zero-based like Calendar.MONTH, so the value is stored
				// without adjustment.
				theDateCal.set(Calendar.YEAR, year);
				theDateCal.set(Calendar.MONTH, monthOfYear);
				theDateCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				updateDate();
			}
		};
		theEditText.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					DatePickerDialog datePicker = new DatePickerDialog(M11_I04_PhyMeasureaAdd.this, 
																		AlertDialog.THEME_HOLO_LIGHT,
																		dateListener,
																		theDateCal.get(Calendar.YEAR),
																		theDateCal.get(Calendar.MONTH),
																		theDateCal.get(Calendar.DAY_OF_MONTH));
					// only today and yesterday can be picked
					Calendar maxDate = Calendar.getInstance();
					// The same Calendar sets both bounds, so the maximum must be read before it is
					// moved back one day for the minimum.
					datePicker.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
					maxDate.add(Calendar.DAY_OF_MONTH, -1);
					datePicker.getDatePicker().setMinDate(maxDate.getTimeInMillis());
					datePicker.show();
			}
		});
		/*******************************************************************/
		theEditText = (EditText) findViewById(R.id.edt_m11i04_tm);
		TimePickerDialog.OnTimeSetListener timeLister = new TimePickerDialog.OnTimeSetListener() {
			
			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
				theTimeCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
				theTimeCal.set(Calendar.MINUTE, minute);
				updateTime();
			}
		};
		theEditText.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The last argument turns on 24-hour mode, which matches the "HH:mm" text written
				// by updateTime.
				TimePickerDialog timePickerDialog = new TimePickerDialog( M11_I04_PhyMeasureaAdd.this
																		, AlertDialog.THEME_HOLO_LIGHT
																		, timeLister
																		, theTimeCal.get(Calendar.HOUR_OF_DAY)
																		, theTimeCal.get(Calendar.MINUTE)
																		, true);
					
					timePickerDialog.show();
			}
		});
		
		Button btn = (Button) findViewById(R.id.btn_m11i04_Finish);
		btn.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				addRecord();
			}
		});

		btn = (Button) findViewById(R.id.btn_m11i04_Cancel);
		btn.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// These three calls run last so both fields start at the current date and time before the
		// user edits them.
		getDateTime();
		updateDate();
		updateTime();
	}
	//update datetime display
	private void updateDate() {
		SimpleDateFormat sdfDate = new SimpleDateFormat ( "yyyy/MM/dd", Locale.TAIWAN);
		((EditText)M11_I04_PhyMeasureaAdd.this.findViewById(R.id.edt_m11i04_date)).setText(sdfDate.format(theDateCal.getTime()));
	}
	
	private void updateTime() {
		// HH is the 0–23 hour, so 9:05 in the evening shows as "21:05".
		SimpleDateFormat sdfDate = new SimpleDateFormat ( "HH:mm", Locale.TAIWAN);
		((EditText)M11_I04_PhyMeasureaAdd.this.findViewById(R.id.edt_m11i04_tm)).setText(sdfDate.format(theTimeCal.getTime()));
	}

	/**
	 * Keeps the view it watches so one class can serve both fields; afterTextChanged picks its
	 * work by that view's id.
	 */
	private class customTextWatcher implements TextWatcher {
		private View view;

		private customTextWatcher(View v) {
			view = v;
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after){}
		
		public void onTextChanged(CharSequence s, int start, int before, int count){}

		public void afterTextChanged(Editable s) {

			switch (view.getId()) {
			case R.id.edt_m11i04_weight:
			case R.id.edt_m11i04_bh:
				// Both fields are read whichever one changed, since BMI needs the pair.
				String weight = txtWeight.getText().toString();
				String height = txtBH.getText().toString();
				checkValue(weight, height);
				break;
			}
		}
	}

	/**
	 * Height is entered in centimetres and divided by 100 to get metres. Input like "." or "abc"
	 * makes parseDouble throw NumberFormatException, which is caught here and clears the BMI text.
	 * An empty field leaves the last BMI text showing.
	 */
	private void checkValue(String weight, String height) {
		if (weight.equals("") || height.equals(""))
			return;
		else {
			try {
				String bmi = getBMI(Double.parseDouble(weight), (Double.parseDouble(height)) / 100);
				tvBMI.setText(bmi);
			} catch (NumberFormatException e) {
				tvBMI.setText("");
			}
		}
	}

	/**
	 * Divides weight in kilograms by height in metres squared, rounds half up to one decimal and
	 * formats it; 70 kg and 1.75 m give 70 / 3.0625 = 22.857, which becomes "22.9". A height of 0
	 * gives Infinity, and new BigDecimal(Infinity) throws NumberFormatException, which checkValue
	 * catches and clears the BMI text.
	 */
	private static String getBMI(double weight, double height) {
		double BMI_compute = 0.0;
		BMI_compute = new BigDecimal(weight / (height * height)).setScale(1,
				BigDecimal.ROUND_HALF_UP).doubleValue();

		return String.format("%.1f", BMI_compute);
	}

	private void getDateTime() {
		Calendar rightNow = Calendar.getInstance();
		// Any exception here is swallowed, and both stamp fields then keep their earlier values,
		// which are null on first use.
		SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyyMMddHHmm");

		try {
			strNoticesDateTime = sdfDateTime.format(rightNow.getTime());
			strNoticesDateTimeForDisplay = getDateTimeToShow(strNoticesDateTime);

		} catch (Exception ex) {

		}
		
	}

	private String getDateTimeToShow(String strNoticesDateTime2) {
		// Characters 0–7 are the yyyyMMdd part; the HHmm part is dropped before the result is
		// reformatted to "yyyy/MM/dd".
		String strYYYYMMDD = strNoticesDateTime2.substring(0, 8);
		return CCommon.dateFormat(this.getApplicationContext(), strYYYYMMDD, "yyyy/MM/dd", 99);
	}

	private void doUploadData() {
		final CWS51N_AddPhyMeasure myWebServices = new CWS51N_AddPhyMeasure();
		// The dialog stays up until the Handler dismisses it, which happens when the worker thread
		// sends its message.
		myDialog = ProgressDialog.show(M11_I04_PhyMeasureaAdd.this, "",
				M11_I04_PhyMeasureaAdd.this.getString(R.string.loading), true);
		// Created on the UI thread, so handleMessage runs there and can touch views once the
		// worker thread has finished.
		final Handler handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				myDialog.dismiss();
				// A non-empty error ID from the web service is checked first. Otherwise a false
				// result shows "Err01". Only a true result reaches the success branch.
				if (!myWebServices.strErrorID.equals(""))
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(
							M11_I04_PhyMeasureaAdd.this);
					CCommon.showErrorMessage(
							M11_I04_PhyMeasureaAdd.this.getApplicationContext(),
							myWebServices.strErrorID,
							myWebServices.strErrMsg,
							builder);
					return;
				} else if (!WS51N_Result) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							M11_I04_PhyMeasureaAdd.this);
					CCommon.showErrorMessage(
							M11_I04_PhyMeasureaAdd.this.getApplicationContext(),
							"Err01", "", builder);
				} else {
					// The Intent goes to setResult, so the caller gets RESULT_OK with the server's
					// message under "errMsg" and no activity is started.
					Intent intent = new Intent(M11_I04_PhyMeasureaAdd.this,
							M11_I04_PhyMeaSureList.class);
					Bundle bundle = new Bundle();
					bundle.putString("errMsg",	myWebServices.strErrMsg);
					intent.putExtras(bundle);
					M11_I04_PhyMeasureaAdd.this.setResult(RESULT_OK, intent);
					M11_I04_PhyMeasureaAdd.this.finish();
				}
			}
		};
		Thread checkUpdate = new Thread() {
			public void run() {
				// The record is wrapped in a one-element list for doNewWS51N with the ADD action.
				// Field values are read when the thread runs, not when the button was pressed.
				ArrayList<CPhyMeasure> ListNotice = new ArrayList<CPhyMeasure>();
				CPhyMeasure myCPM = new CPhyMeasure();
				M11_GlobalVar GlobalVar = M11_GlobalVar.getInstance(); 
				myCPM.patNumber = GlobalVar.memberInfo.IdentifyNumber;
				// Date and time come from separate calendars, so each supplies only its own half:
				// yyyyMMdd from theDateCal and HHmm from theTimeCal.
				myCPM.dat = CCommonAPI.dateFormatFromCalendar(theDateCal, "yyyyMMdd");
				myCPM.tm = CCommonAPI.dateFormatFromCalendar(theTimeCal, "HHmm");
				myCPM.NBPd = txtNBPd.getText().toString();
				myCPM.NBPs = txtNBPs.getText().toString();
				myCPM.Pulse = txtPulse.getText().toString();
				myCPM.BT = txtBT.getText().toString();
				myCPM.Sugar = txtSugar.getText().toString();
				myCPM.SpO2 = txtSpO2.getText().toString();
				myCPM.Weight = txtWeight.getText().toString();
				myCPM.BH = txtBH.getText().toString();
				// BMI is taken from the on-screen text, so it is empty when weight or height was
				// never filled.
				myCPM.BMI = tvBMI.getText().toString();
				myCPM.Waist = txtWaistline.getText().toString();
				myCPM.IWtr = txtDrink.getText().toString();
				myCPM.OUri = txtPee.getText().toString();
				myCPM.SugarAC = txtSugar_AC.getText().toString();
				myCPM.SugarPC = txtSugar_PC.getText().toString();
				ListNotice.add(myCPM);
				WS51N_Result = myWebServices.doNewWS51N(ListNotice,
						CConst.WS51N_Action.ADD);
				// Sent only after WS51N_Result is set, so the Handler reads the finished result.
				handler.sendEmptyMessage(0);
			}
		};
		checkUpdate.start();
	}

	private void addRecord() {
		if (!internet) {
			
			// Builds the same fields as the upload thread, but on the UI thread, and saves them
			// straight to the local database.
			CPhyMeasure myCPM = new CPhyMeasure();
			M11_GlobalVar GlobalVar = M11_GlobalVar.getInstance(); 
			myCPM.patNumber = GlobalVar.memberInfo.IdentifyNumber;
			myCPM.dat = CCommonAPI.dateFormatFromCalendar(theDateCal, "yyyyMMdd");
			myCPM.tm = CCommonAPI.dateFormatFromCalendar(theTimeCal, "HHmm");
			myCPM.NBPd = txtNBPd.getText().toString();
			myCPM.NBPs = txtNBPs.getText().toString();
			myCPM.Pulse = txtPulse.getText().toString();
			myCPM.BT = txtBT.getText().toString();
			myCPM.Sugar = txtSugar.getText().toString();
			myCPM.SpO2 = txtSpO2.getText().toString();
			myCPM.Weight = txtWeight.getText().toString();
			myCPM.BH = txtBH.getText().toString();
			myCPM.BMI = tvBMI.getText().toString();
			myCPM.Waist = txtWaistline.getText().toString();
			myCPM.OUri = txtPee.getText().toString();
			myCPM.IWtr = txtDrink.getText().toString();
			myCPM.SugarAC = txtSugar_AC.getText().toString();
			myCPM.SugarPC = txtSugar_PC.getText().toString();
			// On success, the activity from CCommon.getStartActivity is brought forward with
			// FLAG_ACTIVITY_CLEAR_TOP, which closes this screen and any others above it. The
			// hospital ID is passed under the key "hospital".
			if (PhyMeasureDBHelper.upDateDB(this, db, myCPM, action_ADD)) {
				Bundle bundle = new Bundle();
				bundle.putString("hospital", hospitalID);
				bundle.putString("hospitalName", hospitalName);

				Intent intent = new Intent(this,
						CCommon.getStartActivity(this));
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtras(bundle);
				this.startActivity(intent);

			} else {

				// Entry 7 of the errMsg string array is the failure text, so that array needs at
				// least eight entries.
				String[] errMsg = this.getResources()
						.getStringArray(R.array.errMsg);

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				CCommon.showErrorMessage(this, "ErrUser", errMsg[7], builder);
			}

		} else {
			doUploadData();

		}
	}

	private void initDB() {
		// The key from the MyKey singleton is what MyDB uses to open the encrypted user database.
		String key = MyKey.getInstance(this).key;
		db = MyDB.getInstance(key, this).userDB;

	}
}
