/*
 * Shows one outpatient registration passed in through the launching intent's extras and lets the
 * user act on it. From here the user can cancel it, set or move a reminder, open department
 * navigation, scan a check-in QR code, and book or start a video consultation. onCreate must read
 * the bundle first through getBoundle, because initUI and the text fields depend on regInfo and
 * the strings it fills; it then reads any stored reminder from the Notification table of the user
 * database. Every network action follows one pattern: show a ProgressDialog, call a web service on
 * a new Thread, store the result in a field, then post an empty message to a Handler that
 * dismisses the dialog and reacts on the UI thread. A reminder lives both as a Notification row
 * and as an AlarmManager broadcast whose request code is that row's alarmsn, so saving,
 * rescheduling and cancelling all depend on that one number.
 */
package tw.org.galranix.M04_RegQuery;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.IntStream;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.CImageViewer;
import tw.org.galranix.CgmhActivity;
import tw.org.galranix.M03_Reg.BaseClass.CWS102_RGSDPTTC;
import tw.org.galranix.M03_Reg.BaseClass.CWS241;
import tw.org.galranix.M03_Reg.BaseClass.CWSOPI;
import tw.org.galranix.M04_RegQuery.BaseClass.CCancelReg;
import tw.org.galranix.M04_RegQuery.BaseClass.CRegisterion;
import tw.org.galranix.M04_RegQuery.BaseClass.CWS08_CancalReg;
import tw.org.galranix.M04_RegQuery.BaseClass.CWS246_1_UpdateVedioData;
import tw.org.galranix.M04_RegQuery.BaseClass.CWS246_2_VedioPatData;
import tw.org.galranix.M12.Fragment_Query;
import tw.org.galranix.M15.BaseClass.CWSIT01;
import tw.org.galranix.M15.F_M15;
import tw.org.galranix.M15.M15_I01_Activity;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.CTaiwanCity;
import tw.org.galranix.dataclass.CTaiwanZip;
import tw.org.galranix.dataclass.CWS244;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.GoogleCalendar;
import tw.org.galranix.util.model.FinishActivity;

/**
 * Started with string extras plus a serialized CRegisterion under "regInfo"; getBoundle reads them
 * unchecked, so launching without an extras bundle fails in onCreate.
 */
public class M04_i25_Reg_Query_Detail extends Activity {

	/**
	 * User database from the MyDB singleton, opened with the MyKey key; every Notification and
	 * REG_RECORD query and update in this class runs through it on the UI thread.
	 */
	private SQLiteDatabase db;

	private TextView txtConDate, txtConNoon, txtConType, txtseq, txtCurrSeq, txtConDoctor, txtIdType,
			txtIDNumber, txtDiv, txtLocation;

	private LinearLayout tbrNotifyTime;
	private Button btnBackHome, btnDateTime, btnCancelReg;
	private ToggleButton btnNotify;
	private Button btnBack, btnOK;
	private ImageView mapIcon;

	/**
	 * Registration record from the extras; its video and questionnaire flags drive initUI, and its
	 * OPDDate, doctorId, OPDTimeID and OPDSECTION are sent by every video web-service call.
	 */
	private CRegisterion regInfo;

	private boolean isNotify = false;
	/**
	 * IDType is a numeric string; it is a 1-based index into the idTypes array, and "1" also
	 * decides that IDNumber is sent as an ID card number rather than as an openid.
	 */
	private String hospitalID, IDType, IDNumber, Birthday, regCode, regNumber;
	private String hospitalID_reg, hospitalName_reg, OPDDate, OPDTimeID, OPDSECTION,
			doctorCName, roomCName, roomID, ESTIDATETIME, divName, divCName_qry, roomLocation, doctorID, password,
			UserName, PatNumber;
	/**
	 * strAlarmID is this registration's Notification alarmsn as a decimal string, or "0" when
	 * there is none; strNoticesDateTime is the reminder time as 12 digits yyyyMMddHHmm, which
	 * setAlarm and doSelectDateTime slice by fixed positions.
	 */
	private String strAlarmID, strNoticesDateTime, strEstiDateTime, strNoticesDateTimeForDisplay;
	/**
	 * RGSDPTTC is filled by getNaviID and isPOI by doNavCheck, each on a worker thread before its
	 * handler runs; shis defaults to "" and only feeds the navigation URL.
	 */
	private String RGSDPTTC, isPOI, ehis, shis;

	/**
	 * One progress dialog field shared by all background calls; each call except
	 * getWS246_2_Vedio_Patient_Data replaces it with a new dialog, and the matching handler
	 * dismisses whatever it refers to.
	 */
	private ProgressDialog myDialog;
	private View view_datetime;
	protected AlertDialog dialog_datetime;
	private Context context;
	private CCancelReg myCancelReg;
	private String notifyPID;
	FinishActivity fActivity;

	/**
	 * Assigned in onActivityResult just before go() is called; the goNextListener callback reads
	 * its data, so the field must be set before the scan lookup can answer.
	 */
	private CCommon.Scan.DoWS doWS;

	// WebService
	private CWS244[] myWS244;

	/**
	 * Filled by doWSRegVideoMeeting's worker thread with the booking result; the handler reads
	 * only element 0.
	 */
	private CWS241[] myWS241;

	/**
	 * Built by the positive button of the phone and address dialog; doWS246_1_update_info and
	 * doWSRegVideoMeeting send these values unchanged.
	 */
	private String strAddress;
	private String strPhone;
	/**
	 * City list parsed from the taiwan.json asset; spinner positions index it directly, so it must
	 * stay the same list that backs the city adapter.
	 */
	private List<CTaiwanCity> myCitys;

	private Button btnVedioMeeting;
	private LinearLayout llVedioMeeting;
	private TextView txtVedioMeeting;

	/**
	 * Result of the patient-data update; its first element's isSuccess decides whether doWS244
	 * runs.
	 */
	private ArrayList<CWS246_1_UpdateVedioData> the246_1Result;

	private static final String Dept_For_CheckIn = "338";
	private static final String Hosp_For_CheckIn = "3";
	/**
	 * Stored phone and address returned by the WS246_2 call; showPhoneAddressDialog prefills from
	 * element 0 and reads it inside the city listener, so it must be set before that dialog opens.
	 */
	private ArrayList<CWS246_2_VedioPatData> theVedioPatData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;

		// The layout must be in place before any findViewById below, including those inside
		// initUI.
		this.setContentView(R.layout.m04_i25_qry_reg_detail);

		// The database has to be open before getAlarmID and getNotifyDateTime query it further
		// down.
		db = MyDB.getInstance(MyKey.getInstance(this).key, this).userDB;

		// Must run before initUI and before the ID text is set, since both read fields that only
		// getBoundle fills.
		getBoundle();

		initUI();

		txtConDate = (TextView) findViewById(R.id.txt_m04i25_consult_date);
		txtConNoon = (TextView) findViewById(R.id.txt_m04i25_consult_noon);
		txtConDoctor = (TextView) findViewById(R.id.txt_m04i25_doctor);
		txtConType = (TextView) findViewById(R.id.txt_m04i25_consult_type);
		txtseq = (TextView) findViewById(R.id.txt_m04i25_seq);
		txtCurrSeq = (TextView) findViewById(R.id.txt_m04i25_currentSeq);
		txtIdType = (TextView) findViewById(R.id.txt_m04i25_idtype);
		txtIDNumber = (TextView) findViewById(R.id.txt_m04i25_idnumber);
		txtDiv = (TextView) findViewById(R.id.txt_m04i25_consult_div);
		txtLocation = (TextView) findViewById(R.id.txt_m04i25_consult_location);

		String[] idType = getResources().getStringArray(R.array.idTypes);
		// IDType is 1-based: "1" selects idTypes[0] and "2" selects idTypes[1]; a non-numeric
		// IDType throws NumberFormatException and stops onCreate.
		txtIdType.setText(idType[Integer.valueOf(IDType) - 1]);
		txtIDNumber.setText(IDNumber);

		btnCancelReg = (Button) this.findViewById(R.id.btn_m04i2_cancel_register);
		btnCancelReg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				doCancelReg();
			}
		});

		btnDateTime = (Button) this.findViewById(R.id.btn_m04i25_date);
		btnDateTime.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				doSelectDateTime();
			}
		});
		btnNotify = (ToggleButton) this.findViewById(R.id.tb_m04i25_notifity);
		btnNotify.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				nofifyCick();
			}
		});

		btnBack = (Button) this.findViewById(R.id.btn_m04i25_back);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		btnBackHome = (Button) this.findViewById(R.id.btn_back_home);
		btnBackHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Activities that registered a FinishActivity receiver for this action, this one
				// included, close on this broadcast, which returns the user to the home screen.
				Intent intent = new Intent(FinishActivity.FINISH_ACTIVITY);
				sendBroadcast(intent);
			}
		});

		btnOK = (Button) this.findViewById(R.id.btn_m04i25_ok);
		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		mapIcon = (ImageView) findViewById(R.id.map_icon);
		// The map icon is always shown here; a tap starts the two-step lookup getNaviID, then
		// doNavCheck.
		mapIcon.setVisibility(View.VISIBLE);
		mapIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getNaviID();
			}
		});
		// Read before initTextView, which sets the reminder toggle from this value.
		strAlarmID = this.getAlarmID(hospitalID_reg, regCode);

		fActivity = new FinishActivity(this, this);
		// Paired with unregistBroad in onDestroy; without that call the receiver would outlive the
		// activity.
		fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);

		// initTextView sets the toggle, getNotifyDateTime puts the reminder time on btnDateTime,
		// and showNotifyDate then shows that row only when the toggle is checked, so the three
		// calls must stay in this order.
		initTextView();

		getNotifyDateTime();
		showNotifyDate();

		// region 掃描報到按鈕設定
		try {

			// The scan result comes back through onActivityResult; the try block keeps a failure
			// in this setup from aborting the rest of the screen.
			Button btn_check_in = (Button) findViewById(R.id.btn_check_in);
			btn_check_in.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

					CCommon.Scan.ScanQR(M04_i25_Reg_Query_Detail.this);
				}
			});

			CCommon.Scan.setCheckInButton(OPDDate, btn_check_in);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The video row shows when videodpt is "Y" or videourl is not empty; videouse picks the button
	 * label and disables it for "N". Any other videouse value leaves the layout's label. Every
	 * enabled click goes to doVedioMeetingClick.
	 */
	private void initUI_VedioCon() {
		llVedioMeeting = (LinearLayout) findViewById(R.id.ll_m04i25_vedio_meeting);
		txtVedioMeeting = (TextView) findViewById(R.id.txt_m04i25_vedio_meeting);

		txtVedioMeeting.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The manual link first targets the package set below; if no activity for that
				// package exists, clearing the package lets the system choose any browser.
				String url = getString(R.string.url_video_menual);
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setPackage("com.android.chrome");
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					// Chrome browser presumably not installed so allow user to choose instead
					intent.setPackage(null);
					startActivity(intent);
				}
			}
		});
		btnVedioMeeting = (Button) findViewById(R.id.btn_m04i25_vedio_meeting);
		btnVedioMeeting.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				doVedioMeetingClick();
			}
		});
		// regInfo.videodpt, videouse, videourl and ques are compared by calling equals on them, so
		// a null in any of them throws here.
		if (regInfo.videodpt.equals("Y")) {
			llVedioMeeting.setVisibility(View.VISIBLE);
		} else {
			llVedioMeeting.setVisibility(View.GONE);
		}

		if (regInfo.videouse.equals("Y")) {
			btnVedioMeeting.setText("預約視訊門診");
		} else if (regInfo.videouse.equals("E")) {
			btnVedioMeeting.setText("啟動視訊門診");
		} else if (regInfo.videouse.equals("N")) {
			btnVedioMeeting.setText("不可預約");
			btnVedioMeeting.setEnabled(false);
		}

		// 有網址一定顯示
		if (!regInfo.videourl.equals("")) {
			llVedioMeeting.setVisibility(View.VISIBLE);
		}
	}

	private void initUI() {

		// Runs before onCreate's other lookups, so regInfo must already be set by getBoundle.
		initUI_VedioCon();

		Button btnQ = (Button) findViewById(R.id.btn_m04i25_ques);

		// Hidden by default and shown only when the questionnaire URL is not empty; the URL opens
		// with the same package-then-chooser fallback as the manual link.
		btnQ.setVisibility(View.GONE);

		Log.d("regInfo.ques", "A:" + regInfo.ques);
		if (!regInfo.ques.equals("")) {
			btnQ.setVisibility(View.VISIBLE);
			btnQ.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String openwith = regInfo.ques;
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openwith));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setPackage("com.android.chrome");
					try {
						context.startActivity(intent);
					} catch (ActivityNotFoundException ex) {
						// Chrome browser presumably not installed so allow user to choose instead
						intent.setPackage(null);
						context.startActivity(intent);
					}
				}
			});
		}
		Log.d("videourl", regInfo.videourl);
	}

	/**
	 * Fetches the patient's stored phone and address for the video consultation, then the handler
	 * goes straight to showPhoneAddressDialog with theVedioPatData as filled by the call.
	 */
	private void getWS246_2_Vedio_Patient_Data() {
		// Creates a dialog only when none has been created yet in this activity.
		if (myDialog == null) {
			myDialog = ProgressDialog.show(this, "", "[1]" + getString(R.string.loading), true);
		}
		final Handler myHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				myDialog.dismiss();
				showPhoneAddressDialog();
			}
		};
		Thread myThread = new Thread() {
			@Override
			public void run() {
				String ID_Card_Number = "";
				String openid = "";
				// IDType "1" sends IDNumber as the ID card number with an empty openid; any other
				// type, for example "2", sends IDNumber as the openid with an empty card number.
				// The other worker threads use the same split.
				if (IDType.equals("1")) {
					ID_Card_Number = IDNumber;
					openid = "";
				} else {
					ID_Card_Number = "";
					openid = IDNumber;
				}
				WifiManager wifiManager = (WifiManager) context.getSystemService(WIFI_SERVICE);
				int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
				String ipAddressStr = Formatter.formatIpAddress(ipAddress);

				theVedioPatData = CWS246_2_VedioPatData.getVedioConPatData(hospitalID, ID_Card_Number, openid, IDType,
						regInfo.OPDDate, regInfo.doctorId, regInfo.OPDTimeID, regInfo.OPDSECTION, "", ipAddressStr);
				myHandler.sendEmptyMessage(0);
			}
		};
		myThread.start();

	}

	/**
	 * Every enabled video button click goes through the patient-data lookup first, whatever label
	 * videouse gave the button.
	 */
	private void doVedioMeetingClick() {
		getWS246_2_Vedio_Patient_Data();
	}

	/**
	 * Confirmation step whose positive button opens the phone and address dialog; the negative
	 * button only closes it.
	 */
	private void askRegVedioMeeting() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("預約視訊門診");
		builder.setMessage("請再次確認是否預約視訊門診");
		builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// 帶出地址 電話
				showPhoneAddressDialog();
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.create().show();
	}

	/**
	 * Builds the address form: city and area spinners from taiwan.json, fields prefilled from
	 * theVedioPatData element 0, and a positive button that validates the input, stores strAddress
	 * and strPhone, then calls doWS246_1_update_info.
	 */
	private void showPhoneAddressDialog() {
		View phone_address = LayoutInflater.from(context).inflate(R.layout.m04i25_dialog_w246_vedio_con_pat_data,
				null);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		LayoutInflater inflaterCustom = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View titleConfig = inflaterCustom.inflate(R.layout.common_dialog_titlebar, null);
		TextView txt_dialog_title = titleConfig.findViewById(R.id.lbl_common_dialog_title);
		builder.setCustomTitle(titleConfig);
		txt_dialog_title.setText(getString(R.string.m04_vedio_pat_info_confirm));
		builder.setTitle(getString(R.string.m04_vedio_pat_info_confirm));
		builder.setView(phone_address);

		final EditText edtphone = phone_address.findViewById(R.id.edt_m04i25_pa_dla__phone);
		final EditText edtAddress1 = phone_address.findViewById(R.id.edt_m04i25_pa_dla__address_01);
		final EditText edtAddress2 = phone_address.findViewById(R.id.edt_m04i25_pa_dla__address_02);
		final EditText edtAddress3 = phone_address.findViewById(R.id.edt_m04i25_pa_dla__address_03);
		final EditText edtAddress4 = phone_address.findViewById(R.id.edt_m04i25_pa_dla__address_04);
		final EditText edtAddress5 = phone_address.findViewById(R.id.edt_m04i25_pa_dla__address_05);
		final EditText edtAddress6 = phone_address.findViewById(R.id.edt_m04i25_pa_dla__address_06);
		final LinearLayout validMsg = phone_address.findViewById(R.id.ll_m04i25_pa_dla__errmsg);
		final TextView txtValidMsg = phone_address.findViewById(R.id.txt_m04i25_pa_dla__errmsg);
		final Spinner sp_m04i25_pa_dla__city = phone_address.findViewById(R.id.sp_m04i25_pa_dla__city);
		final Spinner sp_m04i25_pa_dla__zip = phone_address.findViewById(R.id.sp_m04i25_pa_dla__zip);
		validMsg.setVisibility(View.GONE);

		// The asset is parsed again each time the dialog opens, replacing myCitys, which the
		// spinner listener and the positive button both index.
		String strJsonData = CCommon.getJsonFromAssets(getApplicationContext(), "taiwan.json");
		Log.i("taiwan.json", strJsonData);
		Gson gson = new Gson();
		myCitys = gson.fromJson(strJsonData, new TypeToken<List<CTaiwanCity>>() {
		}.getType());

		ArrayAdapter<CTaiwanCity> cityAdapter = new ArrayAdapter<CTaiwanCity>(getApplicationContext(),
				android.R.layout.simple_spinner_dropdown_item, myCitys);
		sp_m04i25_pa_dla__city.setAdapter(cityAdapter);

		// The area spinner starts with the first city's areas so it is never empty before the
		// listener fires; an empty city list makes get(0) throw.
		CTaiwanCity item = myCitys.get(0);
		List<CTaiwanZip> areaList = new ArrayList<CTaiwanZip>(item.area);
		ArrayAdapter<CTaiwanZip> zipAdapter = new ArrayAdapter<CTaiwanZip>(getApplicationContext(),
				android.R.layout.simple_spinner_dropdown_item, areaList);
		sp_m04i25_pa_dla__zip.setAdapter(zipAdapter);

		// A city selection rebuilds the area adapter from that city's area list, then applies the
		// saved preference area, then the patient's DISTRICT when found, so a found district wins
		// over the preference.
		sp_m04i25_pa_dla__city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				CTaiwanCity cityItem = myCitys.get(i);
				List<CTaiwanZip> areas = new ArrayList<CTaiwanZip>(cityItem.area);
				ArrayAdapter<CTaiwanZip> zipAdapter = new ArrayAdapter<CTaiwanZip>(getApplicationContext(),
						android.R.layout.simple_spinner_dropdown_item, areas);
				sp_m04i25_pa_dla__zip.setAdapter(zipAdapter);

				getPerferenceZip(sp_m04i25_pa_dla__zip, i);

				if (theVedioPatData.size() > 0) {
					CWS246_2_VedioPatData theZip = theVedioPatData.get(0);
					int theZipPosition = IntStream.range(0, areas.size())
							.filter(x -> areas.get(x).text.equals(theZip.DISTRICT)).findFirst().orElse(-1);
					// Only positions above 0 are applied; a miss gives -1, and both a miss and a
					// match at 0 leave the selection the new adapter or the preference set.
					if (theZipPosition > 0) {
						sp_m04i25_pa_dla__zip.setSelection(theZipPosition);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		// Prefill from the stored patient data; selecting the city index fires the listener above,
		// which then selects the stored district.
		if (theVedioPatData.size() > 0) {
			CWS246_2_VedioPatData pdy = theVedioPatData.get(0);
			edtphone.setText(pdy.videophone);
			edtAddress1.setText(pdy.ADDRESS);
			edtAddress2.setText(pdy.LANE);
			edtAddress3.setText(pdy.DO);
			edtAddress4.setText(pdy.NO);
			edtAddress5.setText(pdy.FLOOR);
			edtAddress6.setText(pdy.FLOOR_NO);

			int index = IntStream.range(0, myCitys.size()).filter(x -> myCitys.get(x).city.equals(pdy.COUNTY))
					.findFirst().orElse(-1);
			// A match at position 0 is not set explicitly, since the first city is already the
			// spinner's default.
			if (index > 0) {
				sp_m04i25_pa_dla__city.setSelection(index);
			}
		}

		// setCancelable(false) keeps back presses and outside taps from closing the form; the
		// empty positive handler is replaced after show() so that failed validation can keep the
		// dialog open.
		builder.setCancelable(false).setPositiveButton("確定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		final AlertDialog f2 = builder.create();
		f2.show();
		// getButton returns the button only after show(); a listener set on the button itself is
		// not followed by the automatic dismiss that a builder listener gets.
		f2.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String msg = "";
				// Phone is required and must be at least 8 characters after trimming; address1 and
				// address4 are required. Messages join with newlines, so a 7-character phone plus
				// an empty address4 gives two lines in one alert.
				if (edtphone.getText().toString().trim().equals("")) {
					msg += (msg.equals("")) ? "" : "\n";
					msg += "請輸入您的電話";
				} else {
					if (edtphone.getText().toString().trim().length() < 8) {
						msg += (msg.equals("")) ? "" : "\n";
						msg += "電話長度太短";
					}
				}

				if (edtAddress1.getText().toString().trim().length() == 0
						|| edtAddress4.getText().toString().trim().length() == 0) {
					msg += (msg.equals("")) ? "" : "\n";
					msg += "地址不完整";
				}

				if (!msg.equals("")) {
					AlertDialog.Builder alt1 = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
					alt1.setTitle(R.string.YouHaveFieleNeed);
					alt1.setMessage(msg);
					alt1.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int position) {
						}
					});
					alt1.create();
					alt1.show();

					return;
				}
				// Builds "city,area," then the road, optional lane, optional alley, the number,
				// optional floor and an optional suffix, each followed by its unit character; road
				// "Z", number "5", floor "3" yield "city,area,Z5號3樓".
				strAddress = "";
				strAddress += myCitys.get(sp_m04i25_pa_dla__city.getSelectedItemPosition()).city + ",";
				// The area position indexes the selected city's own area list, which matches
				// because the area adapter was built from a copy of that same list.
				strAddress += myCitys.get(sp_m04i25_pa_dla__city.getSelectedItemPosition()).area
						.get(sp_m04i25_pa_dla__zip.getSelectedItemPosition()).text + ",";;
				strAddress += edtAddress1.getText().toString().trim();
				if (!edtAddress2.getText().toString().trim().equals("")) {
					strAddress += edtAddress2.getText().toString().trim() + "巷";
				}
				if (!edtAddress3.getText().toString().trim().equals("")) {
					strAddress += edtAddress3.getText().toString().trim() + "弄";
				}
				strAddress += edtAddress4.getText().toString().trim() + "號";
				if (!edtAddress5.getText().toString().trim().equals("")) {
					strAddress += edtAddress5.getText().toString().trim() + "樓";
				}
				if (!edtAddress6.getText().toString().trim().equals("")) {
					strAddress += "之" + edtAddress6.getText().toString().trim();
				}
				strPhone = edtphone.getText().toString().trim();
				Log.d("Address", strAddress);
				// The form is dismissed before the update call so the progress dialog shown by
				// doWS246_1_update_info is the only one on screen.
				f2.dismiss();

				doWS246_1_update_info();
			}
		});

	}

	/**
	 * Same city and area spinner wiring as in showPhoneAddressDialog, without the patient prefill
	 * or district matching.
	 */
	private void paserTaiwanCitys(final Spinner sp_m04i25_pa_dla__city, final Spinner sp_m04i25_pa_dla__zip) {
		String strJsonData = CCommon.getJsonFromAssets(getApplicationContext(), "taiwan.json");
		Log.i("taiwan.json", strJsonData);
		Gson gson = new Gson();
		myCitys = gson.fromJson(strJsonData, new TypeToken<List<CTaiwanCity>>() {
		}.getType());

		ArrayAdapter<CTaiwanCity> cityAdapter = new ArrayAdapter<CTaiwanCity>(getApplicationContext(),
				android.R.layout.simple_spinner_dropdown_item, myCitys);
		sp_m04i25_pa_dla__city.setAdapter(cityAdapter);

		CTaiwanCity item = myCitys.get(0);
		List<CTaiwanZip> areaList = new ArrayList<CTaiwanZip>(item.area);
		ArrayAdapter<CTaiwanZip> zipAdapter = new ArrayAdapter<CTaiwanZip>(getApplicationContext(),
				android.R.layout.simple_spinner_dropdown_item, areaList);
		sp_m04i25_pa_dla__zip.setAdapter(zipAdapter);

		sp_m04i25_pa_dla__city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				CTaiwanCity cityItem = myCitys.get(i);
				List<CTaiwanZip> areas = new ArrayList<CTaiwanZip>(cityItem.area);
				ArrayAdapter<CTaiwanZip> zipAdapter = new ArrayAdapter<CTaiwanZip>(getApplicationContext(),
						android.R.layout.simple_spinner_dropdown_item, areas);
				sp_m04i25_pa_dla__zip.setAdapter(zipAdapter);

				getPerferenceZip(sp_m04i25_pa_dla__zip, i);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});
	}

	/** The saved area applies only to the saved city. */
	private void getPerferenceZip(Spinner spzip, int city) {
		// YSHIP is a position in the area adapter, so it is only meaningful for the same
		// taiwan.json ordering; when SAVE is false, or the city differs from YCTY, the selection
		// is left as is.
		SharedPreferences mPrefs = this.getSharedPreferences("tocc", MODE_PRIVATE);
		if (mPrefs.getBoolean("SAVE", false) && city == mPrefs.getInt("YCTY", 0)) {
			Log.d("get YSHIP", String.valueOf(mPrefs.getInt("YSHIP", 0)));
			spzip.setSelection(mPrefs.getInt("YSHIP", 0));
		}
	}

	/**
	 * Sends the confirmed phone and address with the registration to the WS246_1 service; on
	 * success doWS244 runs and its handler opens the video URL, otherwise a fixed message is
	 * shown.
	 */
	private void doWS246_1_update_info() {
		myDialog = ProgressDialog.show(this, "", (this).getString(R.string.loading), true);
		final Handler myHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				// Error state is kept in static fields of CWS246_1_UpdateVedioData; a non-empty
				// error id shows the error dialog and skips the result check.
				if (!CWS246_1_UpdateVedioData.strErrorID.equals("")) {
					myDialog.dismiss();
					AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
					CCommon.showErrorMessage(getApplicationContext(), CWS246_1_UpdateVedioData.strErrorID,
							CWS246_1_UpdateVedioData.strErrMsg, builder);
					return;
				}
				myDialog.dismiss();
				// An empty result list shows the message tagged [2]; a first element whose
				// isSuccess is anything but "Y" shows the one tagged [1].
				if (the246_1Result.size() > 0) {
					if (the246_1Result.get(0).isSuccess.equals("Y")) {
						// On success doWS244 runs; its handler opens the video URL.
						doWS244();
					} else {
						CCommonAPI.showMessageDlg(M04_i25_Reg_Query_Detail.this, "", "暫停作業[1]");
					}
				} else {
					CCommonAPI.showMessageDlg(M04_i25_Reg_Query_Detail.this, "", "暫停作業[2]");
				}
			}
		};

		Thread myThread = new Thread() {
			@Override
			public void run() {
				String ID_Card_Number = "";
				String openid = "";
				if (IDType.equals("1")) {
					ID_Card_Number = IDNumber;
					openid = "";
				} else {
					ID_Card_Number = "";
					openid = IDNumber;
				}
				WifiManager wifiManager = (WifiManager) context.getSystemService(WIFI_SERVICE);
				int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
				String ipAddressStr = Formatter.formatIpAddress(ipAddress);

				the246_1Result = CWS246_1_UpdateVedioData.updateVedioData(hospitalID, ID_Card_Number, openid, IDType,
						regInfo.OPDDate, regInfo.doctorId, regInfo.OPDTimeID, regInfo.OPDSECTION, strPhone, "1",
						strAddress, ipAddressStr);

				myHandler.sendEmptyMessage(0);
			}
		};
		myThread.start();
	}

	/**
	 * Books the video consultation through CWS241 with the confirmed phone and address; success
	 * shows a dialog whose OK button finishes the activity, and a non-"Y" result shows a fixed
	 * failure message under "ErrUser".
	 */
	private void doWSRegVideoMeeting() {
		final CWS241 theWS241 = new CWS241();

		myDialog = ProgressDialog.show(M04_i25_Reg_Query_Detail.this, "", M04_i25_Reg_Query_Detail.this
				.getString(R.string.loading), true);

		final Handler myHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				// Error fields of this CWS241 instance are checked first; a set error id stops
				// before the result array is read.
				if (!theWS241.strErrorID.equals("")) {
					myDialog.dismiss();
					AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
					CCommon.showErrorMessage(getApplicationContext(), theWS241.strErrorID, theWS241.strErrMsg, builder);
					return;
				}

				myDialog.dismiss();

				// An empty result array shows nothing after the progress dialog closes.
				if (myWS241.length > 0) {
					if (myWS241[0].isSuccess.equals("Y")) {
						AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
						builder.setTitle("預約完成!");
						builder.setMessage("請於預定看診時間至醫院行動掛號-門診-掛號查詢-點選門診並連結啟動視訊。");
						builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

								finish();
							}
						});

						builder.create().show();
					} else {
						AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
						CCommon.showErrorMessage(getApplicationContext(), "ErrUser", "預約失敗!\n系統忙線中，請再次預約，謝謝。",
								builder);
					}
				}
			}
		};

		Thread myThread = new Thread() {
			@Override
			public void run() {
				String ID_Card_Number = "";
				String openid = "";
				if (IDType.equals("1")) {
					ID_Card_Number = IDNumber;
					openid = "";
				} else {
					ID_Card_Number = "";
					openid = IDNumber;
				}

				WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
				int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
				String ipAddressStr = Formatter.formatIpAddress(ipAddress);

				M04_i25_Reg_Query_Detail.this.myWS241 = theWS241.getCWS241(hospitalID, ID_Card_Number, openid, IDType,
						regInfo.OPDDate, regInfo.doctorId, regInfo.OPDTimeID, regInfo.OPDSECTION, ipAddressStr,
						strPhone, strAddress);
				myHandler.sendEmptyMessage(0);
			}
		};
		myThread.start();
	}

	/**
	 * Calls CWS244 for the registration, then opens regInfo.videourl with the package-then-chooser
	 * fallback; an error id or an isSuccess of "N" only adds a toast, and the URL is opened in
	 * every outcome.
	 */
	private void doWS244() {
		final CWS244 theWS244 = new CWS244();

		myDialog = ProgressDialog.show(M04_i25_Reg_Query_Detail.this, "", M04_i25_Reg_Query_Detail.this
				.getString(R.string.loading), true);

		final Handler myHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				if (!theWS244.strErrorID.equals("")) {
					myDialog.dismiss();
					Toast.makeText(M04_i25_Reg_Query_Detail.this, theWS244.strErrMsg, Toast.LENGTH_LONG).show();
				}

				myDialog.dismiss();

				if (myWS244.length > 0) {
					if (myWS244[0].isSuccess.equals("N")) {
						Toast.makeText(M04_i25_Reg_Query_Detail.this, myWS244[0].message, Toast.LENGTH_LONG).show();
					}
				}
				String openwith = regInfo.videourl;
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openwith));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setPackage("com.android.chrome");
				try {
					context.startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					// Chrome browser presumably not installed so allow user to choose instead
					intent.setPackage(null);
					context.startActivity(intent);
				}
			}
		};

		Thread myThread = new Thread() {
			@Override
			public void run() {
				String ID_Card_Number = "";
				String openid = "";
				if (IDType.equals("1")) {
					ID_Card_Number = IDNumber;
					openid = "";
				} else {
					ID_Card_Number = "";
					openid = IDNumber;
				}
				WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
				int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
				String ipAddressStr = Formatter.formatIpAddress(ipAddress);
				M04_i25_Reg_Query_Detail.this.myWS244 = theWS244.getCWS244(hospitalID, ID_Card_Number, openid, IDType,
						regInfo.OPDDate, regInfo.doctorId, regInfo.OPDTimeID, regInfo.OPDSECTION, ipAddressStr);
				myHandler.sendEmptyMessage(0);
			}
		};
		myThread.start();
	}

	/**
	 * Lets the video start only once regInfo.videoestiTime, in yyyyMMddHHmmss form, is not later
	 * than now; an unparsable value leaves estiDate at the moment before nowDate was created, so
	 * the check passes and doWS244 runs.
	 */
	private void doStartVedio() {
		boolean isEsti = false;
		String estiTime = regInfo.videoestiTime;
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		Date estiDate = new Date();
		try {
			estiDate = format.parse(estiTime);
		} catch (Exception ex) {
		}
		Date nowDate = new Date();
		if (estiDate.compareTo(nowDate) > 0) {
			isEsti = false;
		} else {
			isEsti = true;
		}
		if (isEsti == false) {
			AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
			CCommon.showErrorMessage(getApplicationContext(), "ErrUser", "尚未到視訊看診時間", builder);
			return;
		}
		doWS244();
	}

	private void getBoundle() {

		// Missing keys give null strings, except shis, which defaults to "".
		Bundle bundle = getIntent().getExtras();

		hospitalID = bundle.getString("hospitalID");
		hospitalID_reg = bundle.getString("hospitalID_reg");
		hospitalName_reg = bundle.getString("hospitalName_reg");
		IDType = bundle.getString("IDType");
		IDNumber = bundle.getString("IDNumber");
		Birthday = bundle.getString("Birthday");

		regCode = bundle.getString("regCode");
		regNumber = bundle.getString("regNumber");
		OPDDate = bundle.getString("OPDDate");
		OPDTimeID = bundle.getString("OPDTimeID");
		OPDDate = bundle.getString("OPDDate");
		doctorCName = bundle.getString("doctorCName");
		roomCName = bundle.getString("roomCName");
		roomID = bundle.getString("roomID");
		OPDSECTION = bundle.getString("OPDSECTION");
		ESTIDATETIME = bundle.getString("ESTIDATETIME");
		divName = bundle.getString("divName");
		roomLocation = bundle.getString("roomLocation");
		doctorID = bundle.getString("doctorID");
		// The password is read under the key "paswsord", the same key goRegister writes.
		password = bundle.getString("paswsord");
		UserName = bundle.getString("name");
		PatNumber = bundle.getString("PatNumber");
		shis = bundle.getString("shis", "");

		regInfo = (CRegisterion) bundle.getSerializable("regInfo");

		// Logs every declared field of regInfo, private ones included via setAccessible, and skips
		// null values; nothing read here changes state.
		Field[] fields = regInfo.getClass().getDeclaredFields();
		for (Field field : fields) {
			field.setAccessible(true);
			Object value = null;
			try {
				value = field.get(regInfo);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}

			// 處理變數值（這裡僅為示範）
			if (value != null) {

				Log.d("refinfo", field.getName() + "=" + value);
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the receiver registered in onCreate.
		fActivity.unregistBroad();

	}

	/**
	 * Finds the regCode stored for alarm number pid, then the REG_RECORD row whose HOSPITAL, DATE,
	 * OPDTIMEID and DOCTORID concatenate to that code, and reopens this screen for it through
	 * goRegister.
	 */
	private void getRecFromPID(String pid) {
		Cursor c = db.rawQuery("select regCode from Notification where  alarmsn= ? ",
				new String[] { String.valueOf(pid) });
		if (c != null) {
			if (c.moveToFirst()) {
				String regCode = c.getString(0);
				// The concatenation order must match the regCode built in goRegister, hospital
				// then date then time slot then doctor, or no row will match.
				Cursor regRec = db.rawQuery(
						"select * from REG_RECORD where  HOSPITAL || DATE || OPDTIMEID || DOCTORID = ? ",
						new String[] { String.valueOf(regCode) });
				if (regRec != null) {

					if (regRec.moveToFirst()) {
						String hospitalID, deptCode, deptName, OPDDate, doctor, doctorID, idNumber, pwd, birthday,
								OPDTimeID, idType, number, userName, previous, ischecked, regDateTime, estiDateTime,
								pointID, spointID;

						hospitalID = regRec.getString(regRec.getColumnIndexOrThrow("HOSPITAL"));
						deptCode = regRec.getString(regRec.getColumnIndexOrThrow("DEPTCODE"));
						deptName = regRec.getString(regRec.getColumnIndexOrThrow("DEPTNAME"));
						OPDDate = regRec.getString(regRec.getColumnIndexOrThrow("DATE"));
						doctor = regRec.getString(regRec.getColumnIndexOrThrow("DOCTOR"));
						doctorID = regRec.getString(regRec.getColumnIndexOrThrow("DOCTORID"));
						idNumber = regRec.getString(regRec.getColumnIndexOrThrow("IDNAMBER"));
						pwd = regRec.getString(regRec.getColumnIndexOrThrow("PASSWORD"));
						// Slashes are removed so a stored birthday in slash form is passed on as
						// plain digits.
						birthday = regRec.getString(regRec.getColumnIndexOrThrow("BIRTHDAY")).replace("/", "");
						OPDTimeID = regRec.getString(regRec.getColumnIndexOrThrow("OPDTIMEID"));
						idType = regRec.getString(regRec.getColumnIndexOrThrow("IDTYPE"));
						number = regRec.getString(regRec.getColumnIndexOrThrow("PATNUMBER"));
						userName = regRec.getString(regRec.getColumnIndexOrThrow("USERNAME"));
						previous = regRec.getString(regRec.getColumnIndexOrThrow("DEPTGROUPID"));
						ischecked = regRec.getString(regRec.getColumnIndexOrThrow("ISFIRST"));
						regDateTime = regRec.getString(regRec.getColumnIndexOrThrow("REC_DATETIME"));
						estiDateTime = regRec.getString(regRec.getColumnIndexOrThrow("ESTITIME"));
						pointID = regRec.getString(regRec.getColumnIndexOrThrow("POINT_ID"));
						spointID = regRec.getString(regRec.getColumnIndexOrThrow("SPOINT_ID"));

						goRegister(hospitalID, deptCode, deptName, OPDDate, doctor, doctorID, idNumber, pwd, birthday,
								OPDTimeID, idType, number, userName, pointID, spointID);
					}

				}
				if (regRec != null) {
					regRec.close();
				}
			}
		}
	}

	private void goRegister(String hospitalID, String deptCode, String deptName, String OPDDate, String doctor,
							String doctorID, String idNumber, String pwd, String birthday, String OPDTimeID,
							String idType, String number, String userName, String pointID, String spointID) {
		Bundle bb = new Bundle();

		// The hospital name array is offset by one from the numeric ID, so hospital "3" reads
		// element 4; a non-numeric ID throws NumberFormatException.
		String hospitalName = getResources().getStringArray(R.array.hospital_name)[Integer.valueOf(hospitalID) + 1];

		bb.putString("hospitalID", hospitalID);
		bb.putString("hospitalID_reg", hospitalID);
		bb.putString("hospitalName_reg", hospitalName);
		bb.putString("hospitalName", hospitalName);
		bb.putString("IDType", idType);
		bb.putString("IDNumber", idNumber);
		bb.putString("BIRTHDAY", birthday);
		// Same field order as the REG_RECORD concatenation, so getAlarmID can find the
		// Notification row for the reopened screen.
		String strRegCode = hospitalID + OPDDate + OPDTimeID + doctorID;
		bb.putString("regCode", strRegCode);
		bb.putString("OPDDate", OPDDate);
		bb.putString("OPDTimeID", OPDTimeID);
		bb.putString("doctorCName", doctor);
		bb.putString("OPDSECTION", "");
		bb.putString("divCName", deptName);

		bb.putString("doctorID", doctorID);
		bb.putString("paswsord", pwd);
		bb.putString("name", userName);
		bb.putString("PatNumber", number);
		bb.putString("pointID", pointID);
		bb.putString("spointID", spointID);
		// Marks the reopened screen as launched for a reminder.
		bb.putBoolean("isNotify", true);

		Intent sIntent = new Intent(context, M04_i25_Reg_Query_Detail.class);
		sIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		sIntent.putExtras(bb);
		// The current screen finishes before the new one starts, and FLAG_ACTIVITY_NO_ANIMATION
		// keeps the swap from animating.
		this.finish();
		startActivity(sIntent);
	}

	private String getAlarmID(String hospitalID, String regCode) {
		String strRes = "0";
		// The query matches the field hospitalID_reg and the regCode argument; with no matching
		// row the result stays "0", which initTextView treats as no reminder.
		Cursor c = db.rawQuery("select alarmsn from Notification where  hospitalID = ?  and  regCode= ? ",
				new String[] { String.valueOf(hospitalID_reg), String.valueOf(regCode) });
		if (c != null) {
			if (c.moveToFirst()) {
				strRes = Integer.toString(c.getInt(c.getColumnIndexOrThrow("alarmsn")));
			} else {
				strRes = "0";
			}
		}
		;
		if (c != null) {
			c.close();
		}

		return strRes;
	}

	/**
	 * Uses the stored reminder time when one exists; otherwise it derives one hour before the
	 * start of the booked session from the hospital's start-time array, then shows the result on
	 * btnDateTime.
	 */
	private void getNotifyDateTime() {
		strNoticesDateTime = "";
		Cursor c = db.rawQuery("select date_notification from Notification where  hospitalID = ?  and  regCode= ? ",
				new String[] { String.valueOf(hospitalID_reg), String.valueOf(regCode) });
		if (c != null) {
			if (c.moveToFirst()) {
				strNoticesDateTime = c.getString(c.getColumnIndexOrThrow("date_notification"));
			}
		}

		if (strNoticesDateTime.equals("")) {
			String[] hospitalIds = getResources().getStringArray(R.array.hospital_id);
			String[] timeArray = new String[0];

			// The array is chosen by the position of hospitalID_reg in hospital_id; positions past
			// 12 use noon_time_start_5, and no match leaves the empty array so the lookup below
			// falls back to "0900".
			for (int i = 0; i < hospitalIds.length; i++) {
				if (hospitalIds[i].equals(hospitalID_reg)) {
					switch (i) {
						case 0:
							timeArray = getResources().getStringArray(R.array.noon_time_start_0);
							break;
						case 1:
							timeArray = getResources().getStringArray(R.array.noon_time_start_1);
							break;
						case 2:
							timeArray = getResources().getStringArray(R.array.noon_time_start_2);
							break;
						case 3:
							timeArray = getResources().getStringArray(R.array.noon_time_start_3);
							break;
						case 4:
							timeArray = getResources().getStringArray(R.array.noon_time_start_4);
							break;
						case 5:
							timeArray = getResources().getStringArray(R.array.noon_time_start_5);
							break;
						case 6:
							timeArray = getResources().getStringArray(R.array.noon_time_start_6);
							break;
						case 7:
							timeArray = getResources().getStringArray(R.array.noon_time_start_7);
							break;
						case 8:
							timeArray = getResources().getStringArray(R.array.noon_time_start_8);
							break;
						case 9:
							timeArray = getResources().getStringArray(R.array.noon_time_start_9);
							break;
						case 10:
							timeArray = getResources().getStringArray(R.array.noon_time_start_10);
							break;
						case 11:
							timeArray = getResources().getStringArray(R.array.noon_time_start_11);
							break;
						case 12:
							timeArray = getResources().getStringArray(R.array.noon_time_start_12);
							break;
						default:
							timeArray = getResources().getStringArray(R.array.noon_time_start_5);
					}
				}
			}
			String strTime = "0900";
			try {
				// OPDTimeID indexes the hospital's start times; a non-number or an out-of-range
				// index keeps the "0900" default.
				strTime = timeArray[Integer.valueOf(OPDTimeID)];

			} catch (Exception ex) {

			}

			// OPDDate must be 8 digits yyyyMMdd and strTime 4 digits HHmm, giving the 12
			// characters sliced below.
			String strNoticesDateTimeTemp = OPDDate + strTime;
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.YEAR, Integer.valueOf(strNoticesDateTimeTemp.substring(0, 4)));
			calendar.set(Calendar.MONTH, Integer.valueOf(strNoticesDateTimeTemp.substring(4, 6)) - 1);
			calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(strNoticesDateTimeTemp.substring(6, 8)));
			calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strNoticesDateTimeTemp.substring(8, 10)));
			calendar.set(Calendar.MINUTE, Integer.valueOf(strNoticesDateTimeTemp.substring(10, 12)));
			// add rolls the day over: a session starting at "1330" gives 12:30 the same day, and
			// one at "0030" gives 23:30 the previous day.
			calendar.add(Calendar.HOUR_OF_DAY, -1);
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmm");
			strNoticesDateTime = df.format(calendar.getTime());
		}

		strNoticesDateTimeForDisplay = getDateTimeToShow(strNoticesDateTime);
		btnDateTime.setText(strNoticesDateTimeForDisplay);

		if (c != null) {
			c.close();
		}
	}

	/**
	 * Formats the first 8 digits through CCommon.dateFormat and appends " HH:mm" from the
	 * remaining digits, so a value ending in "1330" shows as the date followed by " 13:30"; it
	 * needs at least 12 characters.
	 */
	private String getDateTimeToShow(String dateTime) {
		String strDateTimeToShow = dateTime.substring(0, 8);
		strDateTimeToShow = CCommon.dateFormat(getApplicationContext(), strDateTimeToShow, "yyyy/MM/dd", 5);
		strDateTimeToShow += " " + dateTime.substring(8, 10);
		strDateTimeToShow += ":" + dateTime.substring(10, 12);

		return strDateTimeToShow;
	}

	private void initTextView() {

		String[] noonType = getResources().getStringArray(R.array.noonTypes);
		String strDateTemp = CCommon.dateFormat(getApplicationContext(), OPDDate, "yyyy/MM/dd", 5) + " "
				+ noonType[Integer.valueOf(OPDTimeID)];
		txtConDate.setText(strDateTemp);
		// The second setText replaces the first, so this field shows hospitalName_reg.
		txtConNoon.setText(noonType[Integer.valueOf(OPDTimeID)]);
		txtConNoon.setText(hospitalName_reg);
		txtConDoctor.setText(doctorCName);
		txtConType.setText(roomCName);
		txtseq.setText(regNumber);
		txtLocation.setText(roomLocation);
		txtDiv.setText(divName);

		// Any alarm number above 0 checks the toggle; "0" from getAlarmID leaves it unchecked.
		if (Integer.valueOf(strAlarmID) > 0) {
			btnNotify.setChecked(true);
		} else {
			btnNotify.setChecked(false);
		}

		strEstiDateTime = ESTIDATETIME;
		// A 4-character value such as "0930" shows as "09:30", an empty one shows a fixed "none"
		// text, and any other length is shown unchanged; a null ESTIDATETIME throws here.
		if (strEstiDateTime.length() == 4) {
			strEstiDateTime = ESTIDATETIME.substring(0, 2) + ":" + ESTIDATETIME.substring(2, 4);
		}
		if (ESTIDATETIME.equals("")) {
			strEstiDateTime = "無";
		}
		txtCurrSeq.setText(strEstiDateTime);

	}

	/**
	 * Looks up the department code for navigation through CWS102_RGSDPTTC on a worker thread; on
	 * success the handler starts doNavCheck with the code stored in RGSDPTTC.
	 */
	private void getNaviID() {
		myDialog = ProgressDialog.show(this, "", this.getString(R.string.loading), true);
		final Handler myHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				myDialog.dismiss();

				// "init" or an error id from the lookup counts as a failure and stops before the POI check.
				if (M04_i25_Reg_Query_Detail.this.RGSDPTTC.equals("init") || !CWS102_RGSDPTTC.strErrorID.equals("")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
					CCommon
							.showErrorMessage(getApplicationContext(), "Err02", "", builder);
					return;
				}

				doNavCheck();
			}
		};

		Thread myThread = new Thread() {
			@Override
			public void run() {

				// With no query name, divName from the extras is used for the lookup.
				if ((divCName_qry == null) || (divCName_qry.equals(""))) {
					divCName_qry = divName;
				}
				M04_i25_Reg_Query_Detail.this.RGSDPTTC = CWS102_RGSDPTTC.getRGSDPTTC(M04_i25_Reg_Query_Detail.this.hospitalID, divCName_qry);
				myHandler.sendEmptyMessage(0);
			}
		};
		myThread.start();
	}

	/**
	 * Asks CWSOPI whether the department has navigation data: "Y" opens CImageViewer on the URL
	 * built from hospitalID, shis and RGSDPTTC, "N" shows a not-available message, and any other
	 * value shows CWSOPI.strErrMsg under "ErrPOI".
	 */
	private void doNavCheck() {

		myDialog = ProgressDialog.show(this, "", this.getString(R.string.loading), true);

		final Handler myHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				myDialog.dismiss();
				if (isPOI.equals("N")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
					CCommon.showErrorMessage(getApplicationContext(), "ErrUser", "該科別尚未提供此功能", builder);
				} else if (isPOI.equals("Y")) {
					Intent intent = new Intent(M04_i25_Reg_Query_Detail.this, CImageViewer.class);
					Bundle bundle = new Bundle();
					bundle.putString("isURL", "Y");
					String strURL = CImageViewer.getNavigationUrl(M04_i25_Reg_Query_Detail.this.hospitalID,
							M04_i25_Reg_Query_Detail.this.shis, M04_i25_Reg_Query_Detail.this.RGSDPTTC);
					bundle.putString("URL", strURL);
					bundle.putString("title", M04_i25_Reg_Query_Detail.this.context.getString(R.string.navigation));
					intent.putExtras(bundle);
					M04_i25_Reg_Query_Detail.this.startActivity(intent);
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
					CCommon.showErrorMessage(getApplicationContext(), "ErrPOI", CWSOPI.strErrMsg,
							builder);
				}
			}
		};

		Thread myThread = new Thread() {
			@Override
			public void run() {

				M04_i25_Reg_Query_Detail.this.isPOI = CWSOPI.getPOI(M04_i25_Reg_Query_Detail.this.hospitalID, M04_i25_Reg_Query_Detail.this.RGSDPTTC);
				myHandler.sendEmptyMessage(0);
			}
		};
		myThread.start();
	}

	/**
	 * By the time onClick runs the toggle has already flipped, so a checked state means the user
	 * just turned the reminder on and setAlarm runs.
	 */
	private void nofifyCick() {
		showNotifyDate();
		if (btnNotify.isChecked()) {
			setAlarm();
		} else {
			cancelAlarm();
		}
	}

	private void showNotifyDate() {
		if (btnNotify.isChecked()) {
			tbrNotifyTime = (LinearLayout) findViewById(R.id.tbr_m04i25_alarm_datetime);
			tbrNotifyTime.setVisibility(View.VISIBLE);
		} else {
			tbrNotifyTime = (LinearLayout) findViewById(R.id.tbr_m04i25_alarm_datetime);
			tbrNotifyTime.setVisibility(View.GONE);
		}
	}

	/**
	 * Saves or updates the Notification row to get its alarm number, then schedules an RTC_WAKEUP
	 * broadcast with action CgmhActivity.BC_ACTION, limited to this package, at
	 * strNoticesDateTime, carrying the message and that number as "pid".
	 */
	private void setAlarm() {
		// Logs this class and method name by asking an anonymous class for its enclosing method.
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
		String personName = UserName;
		String msg = this.getResources().getString(R.string.hospitalArea) + " : " + hospitalName_reg + "(" + personName
				+ ")" + "\n"
				+ this.getResources().getString(R.string.Date) + " : "
				+ CCommon.dateTaiwanFormat(this.getApplicationContext(), OPDDate, 0, 4) + "\n"
				+ this.getResources().getString(R.string.doctor) + " : " + doctorCName + "\n"
				+ this.getResources().getString(R.string.division) + " : " + divName + "\n";

		msg += this.getResources().getString(R.string.location2) + " : " + roomLocation + "\n";
		msg += this.getResources().getString(R.string.regNumber) + " : " + regNumber + "\n";
		msg += this.getResources().getString(R.string.estiTime) + " : " + strEstiDateTime;

		// The returned number becomes strAlarmID, so a later cancelAlarm targets the same row and
		// request code.
		String sn = saveAlarmData(hospitalID_reg, regCode, strNoticesDateTime, msg);
		strAlarmID = sn;

		Calendar setCalendar = Calendar.getInstance();
		setCalendar.set(Calendar.YEAR, Integer.valueOf(strNoticesDateTime.substring(0, 4)));
		setCalendar.set(Calendar.MONTH, Integer.valueOf(strNoticesDateTime.substring(4, 6)) - 1);
		setCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(strNoticesDateTime.substring(6, 8)));
		setCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strNoticesDateTime.substring(8, 10)));
		setCalendar.set(Calendar.MINUTE, Integer.valueOf(strNoticesDateTime.substring(10, 12)));
		// Seconds are zeroed so the alarm fires at the start of the chosen minute.
		setCalendar.set(Calendar.SECOND, 0);

		Intent alarmIntent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("msg", msg);
		bundle.putString("pid", sn);
		alarmIntent.setPackage(getPackageName());
		alarmIntent.putExtras(bundle);
		// FLAG_CANCEL_CURRENT replaces any pending broadcast with the same request code, so
		// rescheduling from doSelectDateTime drops the earlier alarm; newer platform versions
		// require a mutability flag such as FLAG_IMMUTABLE.
		alarmIntent.setAction(CgmhActivity.BC_ACTION);
// 獲取PendingIntent對象，類似於Intent對象，要延遲執行的操作
		PendingIntent pi = PendingIntent.getBroadcast(M04_i25_Reg_Query_Detail.this,
				Integer.valueOf(sn),
				alarmIntent,
				PendingIntent.FLAG_CANCEL_CURRENT |
				PendingIntent.FLAG_IMMUTABLE
		);

		// 獲取AlarmManager對象
		AlarmManager alarmManager = (AlarmManager) getSystemService(
				Context.ALARM_SERVICE
		);
		if (alarmManager != null) {
			// set() from API 19 on may deliver later than the requested time, because the system
			// can batch inexact alarms.
			alarmManager.set(
					AlarmManager.RTC_WAKEUP,
					setCalendar.getTimeInMillis(),
					pi
			);
		}

	}

	/**
	 * Upserts the reminder: an existing row for this hospital and regCode only gets its date
	 * updated and keeps its number and message; otherwise a new row takes max(alarmsn) plus 1.
	 */
	private String saveAlarmData(String hosptialID, String regCode, String noticesDateTime, String msg) {
		Cursor c = db.rawQuery("select alarmsn from Notification where  hospitalID = ?  and  regCode= ? ",
				new String[] { String.valueOf(hospitalID_reg), String.valueOf(regCode) });
		String sn = "";
		String strSQL = "";
		if (c != null && c.moveToFirst()) {
			sn = Integer.toString(c.getInt(c.getColumnIndexOrThrow("alarmsn")));
			strSQL = "update Notification set date_notification=? where alarmsn=? and hospitalid=? ";
			try {
				db.execSQL(strSQL, new Object[] { String.valueOf(noticesDateTime), sn,
						String.valueOf(hospitalID_reg) });
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			if (c != null) {
				c.close();
			}
			// On an empty table max returns one row with NULL, which getInt reads as 0, so the
			// first number is "1"; with existing numbers 3 and 7 the new one is 8.
			c = db.rawQuery("select max(alarmsn) as alarmsn from Notification", null);
			if (c != null && c.moveToFirst()) {
				sn = Integer.toString(c.getInt(c.getColumnIndexOrThrow("alarmsn")) + 1);
			} else {
				sn = "1";
			}

			strSQL = "insert into Notification(alarmsn,hospitalid,regCode,date_notification,msg) values(?,?,?,?,? )";
			try {
				db.execSQL(strSQL, new Object[] { sn, String.valueOf(hospitalID_reg), String.valueOf(regCode),
						String.valueOf(noticesDateTime), String.valueOf(msg) });
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		if (c != null) {
			c.close();
		}
		return sn;
	}

	private void cancelAlarm() {
		// delete table data
		deleteAlarmData(strAlarmID);

		// Intent matching ignores extras, so an intent with the same action, package and request
		// code matches the scheduled one even without the bundle.
		Intent alarmIntent = new Intent(CgmhActivity.BC_ACTION);
		alarmIntent.setPackage(getPackageName());
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
		PendingIntent sender = PendingIntent.getBroadcast(M04_i25_Reg_Query_Detail.this, Integer.valueOf(strAlarmID),
				alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		if (am != null) {
			am.cancel(sender);
		}
	}

	/**
	 * Deletes by hospital and alarm number; nothing changes when no row matches.
	 */
	private void deleteAlarmData(String sn) {
		String strSQL = "delete from Notification where hospitalID=? and alarmsn=? ";
		try {
			db.execSQL(strSQL, new Object[] { String.valueOf(hospitalID_reg), String.valueOf(sn) });
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Handles the check-in QR scan started from the check-in button: the scanned text is turned
	 * into a hidden code and a type, looked up through CCommon.Scan.DoWS, and a Fragment answer
	 * opens M15_I01_Activity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
			// A cancelled or empty scan returns without a lookup.
			if (data == null) {
				super.onActivityResult(requestCode, resultCode, data);
				return;
			}
			if (result != null) {
				try {
					String HiddenCode = CCommon.Scan.getHiddenCode(result.getContents());
					String type = CCommon.Scan.getType(result.getContents());

					// Text that yields no hidden code is treated as a non-QR scan and reported as
					// a scan error.
					if (HiddenCode == null || HiddenCode.equals("")) {
						// 不是QR code 二維條碼
						CCommon.Scan.ShowScanError(this);
						return;
					}

					Fragment_Query.QueryCallbackListener ql = new Fragment_Query.QueryCallbackListener() {
						@Override
						public void onListener() {
							try {

								Log.v("tag", "callback");
							} catch (Exception e) {
								e.printStackTrace();
							}

						}

						@Override
						public void goNextListener(Object obj) {

							// Only a Fragment answer opens the check-in detail screen, carrying
							// the hidden code and doWS's data, which is null when doWS is unset.
							if (obj != null && obj instanceof Fragment) {
								//現在應該要去跳檢查與檢測頁面

								Bundle bundle = new Bundle();
								bundle.putString("hiddenCode", HiddenCode);
								bundle.putBoolean(M15_I01_Activity.GoCheckInDetail, true);
								CWSIT01 data = doWS != null ? doWS.getMyData() : null;
								bundle.putParcelable(F_M15.P_Data, data);
								Intent intent = new Intent(context, M15_I01_Activity.class);
								intent.putExtras(bundle);
								context.startActivity(intent);

							}
						}
					};
					doWS = new CCommon.Scan.DoWS(this);
					doWS.go(IDNumber, IDType, Birthday, HiddenCode, type, ql);

				} catch (Exception e) {
					// Any exception during parsing or the lookup is reported with the same scan
					// error dialog.
					CCommon.Scan.ShowScanError(this);
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Opens a date and time picker seeded from strNoticesDateTime; OK stores a new 12-digit value,
	 * updates the button text and calls setAlarm, which reuses the row's number, so the earlier
	 * alarm is replaced.
	 */
	private void doSelectDateTime() {
		Log.e("M0I25", "待處理 doSelectDateTime");
		view_datetime = LayoutInflater.from(this).inflate(R.layout.diglog_date_and_time_picker, null);
		dialog_datetime = new AlertDialog.Builder(this).create();
		dialog_datetime.setView(view_datetime);

		DatePicker dp_date = (DatePicker) view_datetime.findViewById(R.id.dp_date);
		// DatePicker months are 0-based, hence the -1 here and the +1 when reading back.
		dp_date.updateDate(Integer.valueOf(strNoticesDateTime.substring(0, 4)), Integer.valueOf(strNoticesDateTime
				.substring(4, 6)) - 1, Integer.valueOf(strNoticesDateTime.substring(6, 8)));

		TimePicker tp_time = (TimePicker) view_datetime.findViewById(R.id.tp_time);
		tp_time.setCurrentHour(Integer.valueOf(strNoticesDateTime.substring(8, 10)));
		tp_time.setCurrentMinute(Integer.valueOf(strNoticesDateTime.substring(10, 12)));

		Button btn_date_time_ok = (Button) view_datetime.findViewById(R.id.btn_date_time_ok);
		btn_date_time_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DatePicker dp_date = (DatePicker) view_datetime.findViewById(R.id.dp_date);
				TimePicker tp_time = (TimePicker) view_datetime.findViewById(R.id.tp_time);

				strNoticesDateTimeForDisplay = CCommon.dateFormat(getApplicationContext(), new DecimalFormat("0000")
						.format(dp_date.getYear())
						+ new DecimalFormat("00").format(dp_date.getMonth() + 1)
						+ new DecimalFormat("00").format(dp_date.getDayOfMonth()), "yyyy/MM/dd", 5);
				strNoticesDateTimeForDisplay += " " + new DecimalFormat("00").format(tp_time.getCurrentHour());
				strNoticesDateTimeForDisplay += ":" + new DecimalFormat("00").format(tp_time.getMinute());

				// DecimalFormat pads each part: March picked as month index 2 becomes "03", and
				// hour 9 becomes "09", keeping the value at 12 digits.
				strNoticesDateTime = new DecimalFormat("0000").format(dp_date.getYear())
						+ new DecimalFormat("00").format(dp_date.getMonth() + 1)
						+ new DecimalFormat("00").format(dp_date.getDayOfMonth())
						+ new DecimalFormat("00").format(tp_time.getCurrentHour())
						+ new DecimalFormat("00").format(tp_time.getCurrentMinute());

				dialog_datetime.dismiss();
				btnDateTime.setText(strNoticesDateTimeForDisplay);
				// setAlarm runs here whether or not the reminder toggle is checked.
				setAlarm();
			}
		});

		Button btn_date_time_cancel = (Button) view_datetime.findViewById(R.id.btn_date_time_cancel);
		btn_date_time_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog_datetime.dismiss();
			}
		});

		dialog_datetime.show();
	}

	/**
	 * Asks for confirmation; only the positive button starts the cancellation call.
	 */
	private void doCancelReg() {
		AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
		builder.setMessage(this.getResources().getString(R.string.WantCancalRegister));
		builder.setPositiveButton(this.getResources().getString(R.string.sure),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						CancelReg();
					}
				});
		builder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		builder.create();
		builder.show();
	}

	/**
	 * Cancels the registration through CWS08_CancalReg; on "Y" the reminder, the calendar event
	 * and the local REG_RECORD row are removed before the success dialog, whose OK closes the
	 * screen; otherwise the server's error message is shown.
	 */
	private void CancelReg() {
		final CWS08_CancalReg myWebServices = new CWS08_CancalReg();

		myDialog = ProgressDialog.show(this, "", this.getString(R.string.loading), true);

		final Handler myHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				// A transport or service error stops before myCancelReg is read.
				if (!myWebServices.strErrorID.equals("")) {
					myDialog.dismiss();
					AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
					CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID,
							myWebServices.strErrMsg, builder);
					return;
				}

				myDialog.dismiss();

				if (myCancelReg.isSuccess.equals("Y")) {
					cancelAlarm();
					delEvent();

					String strSQL = "DELETE FROM REG_RECORD WHERE HOSPITAL=? AND DATE=? AND DOCTORID=? ";
					String lastArg;
					// Records with a patient number are matched by it; an empty PatNumber falls
					// back to the ID number, and a null PatNumber throws here.
					if (M04_i25_Reg_Query_Detail.this.PatNumber.equals("")) {
						strSQL = strSQL + "AND IDNAMBER=? ";
						lastArg = M04_i25_Reg_Query_Detail.this.IDNumber;
					} else {
						strSQL = strSQL + "AND PATNUMBER=? ";
						lastArg = M04_i25_Reg_Query_Detail.this.PatNumber;
					}
					try {
						db.execSQL(strSQL, new Object[] { String.valueOf(M04_i25_Reg_Query_Detail.this.hospitalID_reg),
								String.valueOf(M04_i25_Reg_Query_Detail.this.OPDDate),
								String.valueOf(M04_i25_Reg_Query_Detail.this.doctorID), String.valueOf(lastArg) });
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
					builder.setMessage(R.string.CancalRegisterFinished);
					builder.setPositiveButton(android.R.string.ok,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int position) {
									finish();
								}
							});
					builder.create();
					builder.show();
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(M04_i25_Reg_Query_Detail.this);
					builder.setMessage(myCancelReg.errorMessage);
					builder.setPositiveButton(android.R.string.ok,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int position) {
								}
							});
					builder.create();
					builder.show();
				}
			}
		};

		Thread myThread = new Thread() {
			@Override
			public void run() {
				myCancelReg = myWebServices.doCancelReg(hospitalID_reg, regCode, Birthday, IDType, IDNumber, OPDDate,
						OPDSECTION, roomID, OPDTimeID, password, doctorID);
				myHandler.sendEmptyMessage(0);
			}
		};
		myThread.start();
	}

	/**
	 * Rebuilds the calendar event's start, two-hour end, title and description from the
	 * registration and asks the GoogleCalendar helper to delete the matching event; any exception
	 * is logged and ignored.
	 */
	private void delEvent() {
		try {
			Calendar beginTime = Calendar.getInstance();
			Calendar endTime = Calendar.getInstance();
			String[] noonType = getResources().getStringArray(R.array.noonTypes);

			// "HH" is the 24-hour field, as in the list that added the event. A failed parse
			// leaves date at the current time.
			SimpleDateFormat myFormat = new SimpleDateFormat("yyyyMMdd HH:mm");

			Date date = new Date();
			try {
				date = myFormat.parse(OPDDate + " " + ESTIDATETIME);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			beginTime.setTime(date);
			endTime.setTime(date);
			// HOUR adds two hours to the same date, so a 09:30 start ends at 11:30.
			endTime.add(Calendar.HOUR, 2);

			String title = hospitalName_reg + "(門診)";
			// getHours and getMinutes are not zero-padded, so 09:05 appears as "9:5" in the
			// description.
			String des = "預定 " + date.getHours() + ":" + date.getMinutes() + " " + UserName + " " + hospitalName_reg
					+ "(門診)";

			GoogleCalendar.getInstance().delEvent(this, beginTime, endTime, title, des, hospitalName_reg);

		} catch (Exception ex) {
			Log.d("Exception=", ex.getMessage());
		}
	}

}
