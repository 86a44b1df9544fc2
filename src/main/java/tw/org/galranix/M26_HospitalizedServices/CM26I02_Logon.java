/*
 * Identifies a patient for the hospitalized-services function chosen on the previous screen, then
 * calls that function's web service. The user either taps a saved family member (tab 0, loaded
 * from the local database) or types an ID type, ID number and birthday (tab 1). Both paths end in
 * goNext, which normalizes the identity and dispatches on
 * CM26I01_FunctionList.theFunctionSelected.service_id. Each service call runs on a worker thread
 * and then posts to a main-thread Handler, which reads the static error fields of the data class
 * and shows either an error or a result dialog. The dialog then returns to the function list or
 * opens the status screen.
 */
package tw.org.galranix.M26_HospitalizedServices;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import tw.org.galranix.M26_HospitalizedServices.Common.CM26Base;
import tw.org.galranix.M26_HospitalizedServices.DataClass.CWS35_3164101_BedUpgrade;
import tw.org.galranix.M26_HospitalizedServices.DataClass.CWS35_3164102_Status;
import tw.org.galranix.M26_HospitalizedServices.DataClass.CWSCNSIOREC;
import tw.org.galranix.M26_HospitalizedServices.DataClass.CWSFDS01_FoodOrder;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CAdapterIdTypes;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CIdTypes;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.FamilyTableColumn;

public class CM26I02_Logon extends CM26Base {

	/**
	 * Birthday chosen in the date picker; it is shared by the picker dialog, updateBirthday and
	 * btnSendClicked, and the manual-entry path sends this calendar rather than the text field.
	 */
	private Calendar myBirthday;
	/**
	 * One map per saved family row, with keys IDTYPE, BIRTHDAY, IDNUMBER, USERNAME and
	 * NAME_DISPLAY. Row positions must match the ListView adapter, because selectFamily indexes
	 * this list by the clicked position.
	 */
	private ArrayList<HashMap<String, String>> myFamilyData;
	/**
	 * ID types read from the JSON file; both the spinner and the stored family IDTYPE values are
	 * positions into this list.
	 */
	private ArrayList<CIdTypes> aryIDTypes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		myBirthday = Calendar.getInstance();
		myBirthday = CCommonAPI.initBirthday(myBirthday);

		// The layout must be set before initData, which calls findViewById on the tab layout.
		setContentView(R.layout.m26i02_activity_logon);

		getBundleData();

		// initData must run first, because initUI builds its adapters from aryIDTypes and
		// myFamilyData.
		initData();
		initUI();

		Log.d("CM26I02_Logon", CM26I01_FunctionList.theFunctionSelected.service_name);

	}

	private void initData() {
		// M26全部(包含遠距離)資料都固定用json檔
		aryIDTypes = CIdTypes.getIdTypeAryLstFromJsonFile();

		// 看lv有沒有資料
		loadFamilyData();
		// With no saved family, the manual-entry tab is preselected. The tab listener is not
		// attached yet, so the setTypeSelection call in initUI is what applies the matching
		// visibility.
		if(myFamilyData.size() == 0)
		{
			TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_m26i02);
			tabLayout.getTabAt(1).select();
		}
	}

	@Override
	protected void initUI() {
		super.initUI();

		//region Spinner
		final Spinner spinner = findViewById(R.id.sp_common_id_type);
		CAdapterIdTypes adapter = new CAdapterIdTypes(this, aryIDTypes);
		spinner.setAdapter(adapter);
		// Defaults the spinner to the second ID type in the list.
		spinner.setSelection(1);
		//endregion

		//region  Captcha
		LinearLayout layout_captcha = findViewById(R.id.layout_captcha);
		layout_captcha.setVisibility(View.GONE);
		//endregion

		//region Birthday
		final EditText edt_birthday = findViewById(R.id.edt_common_birthday);
		// Calendar months are zero-based, so monthOfYear 2 is stored as March and shown as 03 by
		// updateBirthday.
		final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				myBirthday.set(Calendar.YEAR, year);
				myBirthday.set(Calendar.MONTH, monthOfYear);
				myBirthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				updateBirthday();
			}
		};

		edt_birthday.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker opens on whatever date myBirthday currently holds, so reopening it
				// shows the last chosen date.
				new DatePickerDialog(CM26I02_Logon.this, AlertDialog.THEME_HOLO_LIGHT, date,
						myBirthday.get(Calendar.YEAR), myBirthday.get(Calendar.MONTH),
						myBirthday.get(Calendar.DAY_OF_MONTH)).show();

			}
		});
		//endregion

		bindFamily();
		bindTabLayoutRelate();
		// Applies visibility for the tab already selected, because selecting a tab
		// programmatically in initData does not trigger the listener added just above.
		setTypeSelection();
		bindSendBtn();
		bingListViewFamily();
		initFunctionTitle();

	}

	/**
	 * 透過此method來判斷後續要走住院的哪個功能(傳資料/狀態查詢)
	 *
	 * @param strIDType
	 * @param strID
	 * @param strBirthday
	 */
	private void goNext(String strIDType, String strID, String strBirthday) {

		// Splits the entered number into ID or patient number. For type "1" it stays in strID. For
		// any other type a non-empty value moves to strPatientNumber and strID becomes "". For
		// example, type "2" with "12345" gives strID "" and strPatientNumber "12345".
		String strPatientNumber = "";
		if (strIDType.equals("1")) {
			//id, birthday
		} else {
			if (strID.equals("")) {
				//pat NO, birthday

			} else {
				//id, pat No, birthday
				strPatientNumber = strID;
				strID = "";
			}
		}

		//region 飲食管理

		if (CM26I01_FunctionList.theFunctionSelected.service_id.equals("FoodOrder")) {
			// The callee declares its parameters as patient number then ID, and receives goNext's
			// strID then strPatientNumber; they are forwarded positionally to the web-service
			// call. The same order applies to doWSCNSIOREC.
			doWSFDS01(strIDType, strID, strPatientNumber, strBirthday);
			return;
		}
		//endregion

		//region 輸入排出量
		if (CM26I01_FunctionList.theFunctionSelected.service_id.equals("IngestDischarge")) {
			doWSCNSIOREC(strIDType, strID, strPatientNumber, strBirthday);
			return;
		}
		//endregion

		//region 病人升等
		if (CM26I01_FunctionList.theFunctionSelected.service_id.equals("BedUpgrade")) {
			// After the remapping above, strID is non-empty only for type "1", so the service
			// receives whichever of the two values was filled.
			if (strID.equals("")) {
				doWS35(strIDType, strPatientNumber, strBirthday);
			} else {
				doWS35(strIDType, strID, strBirthday);
			}
			return;
		}
		//endregion

		//region 住院狀況查詢
		if (CM26I01_FunctionList.theFunctionSelected.service_id.equals("StatusQuery")) {
			Log.d("StatusQuery", "StatusQuery");
			if (strID.equals("")) {
				qryWS35_3164102_Status(strIDType, strPatientNumber, strBirthday);
			}else {
				qryWS35_3164102_Status(strIDType, strID, strBirthday);
			}

		}
		//endregion

	}

	/**
	 * 病人升等
	 *
	 * @param strIDType
	 * @param strID
	 * @param strBirthday
	 */

	private void doWS35(final String strIDType, final String strID, final String strBirthday) {

		myDialog = ProgressDialog.show(CM26I02_Logon.this, "", getString(R.string.loading), true);

		// Created on the main thread, so this no-argument Handler runs handleMessage there. It
		// reads the static strErrorID that the worker's call sets before sending the message.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (!CWS35_3164101_BedUpgrade.strErrorID.equals("")) {
					CCommonAPI.showWSErrorMessage(CM26I02_Logon.this, CWS35_3164101_BedUpgrade.strErrorID, CWS35_3164101_BedUpgrade.strErrMsg);

					myDialog.dismiss();
				} else {
					myDialog.dismiss();
					AlertDialog.Builder builder = new AlertDialog.Builder(CM26I02_Logon.this);
					builder.setTitle("完成");
					builder.setMessage("儲存成功");
					builder.setNeutralButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							Bundle bundle = new Bundle();
							Intent intent = new Intent(CM26I02_Logon.this, CM26I01_FunctionList.class);

							// The function list expects the hospital under the keys "hospital" and
							// "hospitalName".
							bundle.putString("hospital", hospitalID);
							bundle.putString("hospitalName", hospitalName);

							intent.putExtras(bundle);

							startActivity(intent);

						}
					});
					builder.setCancelable(false);
					builder.create().show();
				}
			}
		};

		new Thread() {
			@Override
			public void run() {
				// Runs the network call off the main thread, together with the bed class sequence
				// kept statically by the bed-upgrade screen; the empty message is sent only after
				// it returns.
				CWS35_3164101_BedUpgrade.getWS35(hospitalID, strID, strIDType, strBirthday, CM26I05_BedUpgrade.bednoclsseq);

				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	private void doWSCNSIOREC(final String strIDType, final String strPatientNumber ,final String strID, final String strBirthday)
	{
		String strTXT = "";
		// Builds an HTML confirmation summary from the static ingest/discharge values before
		// anything is sent. Blank fields are skipped, and each shown field adds a "[label]value
		// unit。" entry, separated by <br>.
		int iStrLength = CM26I04_IngestDischarge.theIngestDischarge.in_milk.trim().length();
		String strColor = "";
		String strWarning = "<font color='red'>已逾500公克/毫升</font>";

		if(iStrLength>0)
		{
			String strLineBreak = "";
			if(!strTXT.equals(""))
			{
				strLineBreak = "<br>";
			}

			String strInput = CM26I04_IngestDischarge.theIngestDischarge.in_milk;

			// Values are parsed as floats, so a non-blank, non-numeric entry throws
			// NumberFormatException here. Only amounts strictly over 500 are flagged: "600" is
			// wrapped in red and followed by the red over-500 warning, while "500" is shown
			// plainly.
			if(Float.valueOf(strInput) > 500)
			{
				strColor= "red";
			}


			if(strColor.equals("red")) {
				strInput = "<font color='" + strColor + "'>" + strInput + "</font>";
			}

			strWarning = "";
			if(strColor.equals("red")) {
				strWarning = "<font color='" + strColor + "'>已逾500公克/毫升</font>";
			}
			strTXT = strTXT + strLineBreak + "[" + getString(R.string.m26_in_milk) + "]" + strInput + getString(R.string.m26_ingest_discharge_unit) +"。" + strWarning;

		}

		iStrLength = CM26I04_IngestDischarge.theIngestDischarge.in_food.trim().length();
		strColor = "";
		if(iStrLength>0)
		{
			String strLineBreak = "";
			if(!strTXT.equals(""))
			{
				strLineBreak = "<br>";
			}

			String strInput = CM26I04_IngestDischarge.theIngestDischarge.in_food;

			if(Float.valueOf(strInput) > 500)
			{
				strColor = "red";
			}

			if(strColor.equals("red")) {
				strInput = "<font color='" + strColor + "'>" + strInput + "</font>";
			}

			strWarning = "";
			if(strColor.equals("red")) {
				strWarning = "<font color='" + strColor + "'>已逾500公克/毫升</font>";
			}

			strTXT = strTXT + strLineBreak + "[" + getString(R.string.m26_in_food) + "]" + strInput + getString(R.string.m26_ingest_discharge_unit) +"。" + strWarning;
		}

		iStrLength = CM26I04_IngestDischarge.theIngestDischarge.in_water.trim().length();
		strColor = "";
		if(iStrLength>0)
		{
			String strLineBreak = "";
			if(!strTXT.equals(""))
			{
				strLineBreak = "<br>";
			}

			String strInput = CM26I04_IngestDischarge.theIngestDischarge.in_water;

			if(Float.valueOf(strInput) > 500)
			{
				strColor = "red";
			}

			if(strColor.equals("red")) {
				strInput = "<font color='" + strColor + "'>" + strInput + "</font>";
			}

			strWarning = "";
			if(strColor.equals("red")) {
				strWarning = "<font color='" + strColor + "'>已逾500公克/毫升</font>";
			}

			strTXT = strTXT + strLineBreak + "[" + getString(R.string.m26_in_water) + "]" + strInput + getString(R.string.m26_ingest_discharge_unit) +"。" + strWarning;
		}

		// The intake heading is added only when at least one intake field was filled; otherwise
		// only the opening phrase remains.
		if(!strTXT.equals(""))
		{
			strTXT = "您本次輸入病人<br><br>攝入<br>" + strTXT;
		}
		else
		{
			strTXT = "您本次輸入病人";
		}


		// Output fields (urine, stool, uristool, vomit, other) build their own string, so the
		// line-break check restarts for the first output entry.
		String strOutTXT = "";
		iStrLength = CM26I04_IngestDischarge.theIngestDischarge.out_urine.trim().length();
		strColor = "";
		strWarning = "<font color='red'>已逾500公克/毫升</font>";
		if(iStrLength>0)
		{
			String strLineBreak = "";
			if(!strOutTXT.equals(""))
			{
				strLineBreak = "<br>";
			}

			String strInput = CM26I04_IngestDischarge.theIngestDischarge.out_urine;

			if(Float.valueOf(strInput) > 500)
			{
				strColor= "red";
			}

			if(strColor.equals("red")) {
				strInput = "<font color='" + strColor + "'>" + strInput + "</font>";
			}

			strWarning = "";
			if(strColor.equals("red")) {
				strWarning = "<font color='" + strColor + "'>已逾500公克/毫升</font>";
			}

			strOutTXT = strOutTXT + strLineBreak + "[" + getString(R.string.m26_out_urine) + "]" + strInput + getString(R.string.m26_ingest_discharge_unit) +"。" + strWarning;
		}

		iStrLength = CM26I04_IngestDischarge.theIngestDischarge.out_stool.trim().length();
		strColor = "";
		if(iStrLength>0)
		{
			String strLineBreak = "";
			if(!strOutTXT.equals(""))
			{
				strLineBreak = "<br>";
			}

			String strInput = CM26I04_IngestDischarge.theIngestDischarge.out_stool;

			if(Float.valueOf(strInput) > 500)
			{
				strColor= "red";
			}

			if(strColor.equals("red")) {
				strInput = "<font color='" + strColor + "'>" + strInput + "</font>";
			}

			strWarning = "";
			if(strColor.equals("red")) {
				strWarning = "<font color='" + strColor + "'>已逾500公克/毫升</font>";
			}

			strOutTXT = strOutTXT + strLineBreak + "[" + getString(R.string.m26_out_stool) + "]" + strInput + getString(R.string.m26_ingest_discharge_unit) +"。" + strWarning;
		}

		iStrLength = CM26I04_IngestDischarge.theIngestDischarge.out_uristool.trim().length();
		strColor = "";
		if(iStrLength>0)
		{
			String strLineBreak = "";
			if(!strOutTXT.equals(""))
			{
				strLineBreak = "<br>";
			}

			String strInput = CM26I04_IngestDischarge.theIngestDischarge.out_uristool;

			if(Float.valueOf(strInput) > 500)
			{
				strColor= "red";
			}

			if(strColor.equals("red")) {
				strInput = "<font color='" + strColor + "'>" + strInput + "</font>";
			}

			strWarning = "";
			if(strColor.equals("red")) {
				strWarning = "<font color='" + strColor + "'>已逾500公克/毫升</font>";
			}

			strOutTXT = strOutTXT + strLineBreak + "[" + getString(R.string.m26_out_uristool) + "]" + strInput + getString(R.string.m26_ingest_discharge_unit) +"。" + strWarning;
		}

		iStrLength = CM26I04_IngestDischarge.theIngestDischarge.out_vomit.trim().length();
		strColor = "";
		if(iStrLength>0)
		{
			String strLineBreak = "";
			if(!strOutTXT.equals(""))
			{
				strLineBreak = "<br>";
			}

			String strInput = CM26I04_IngestDischarge.theIngestDischarge.out_vomit;

			if(Float.valueOf(strInput) > 500)
			{
				strColor= "red";
			}

			if(strColor.equals("red")) {
				strInput = "<font color='" + strColor + "'>" + strInput + "</font>";
			}

			strWarning = "";
			if(strColor.equals("red")) {
				strWarning = "<font color='" + strColor + "'>已逾500公克/毫升</font>";
			}

			strOutTXT = strOutTXT + strLineBreak + "[" + getString(R.string.m26_out_vomit) + "]" + strInput + getString(R.string.m26_ingest_discharge_unit) +"。" + strWarning;
		}

		iStrLength = CM26I04_IngestDischarge.theIngestDischarge.out_other.trim().length();
		strColor = "";
		if(iStrLength>0)
		{
			String strLineBreak = "";
			if(!strOutTXT.equals(""))
			{
				strLineBreak = "<br>";
			}

			String strInput = CM26I04_IngestDischarge.theIngestDischarge.out_other;

			if(Float.valueOf(strInput) > 500)
			{
				strColor= "red";
			}

			if(strColor.equals("red")) {
				strInput = "<font color='" + strColor + "'>" + strInput + "</font>";
			}

			strWarning = "";
			if(strColor.equals("red")) {
				strWarning = "<font color='" + strColor + "'>已逾500公克/毫升</font>";
			}

			strOutTXT = strOutTXT + strLineBreak + "[" + getString(R.string.m26_out_other) + "]" + strInput + getString(R.string.m26_ingest_discharge_unit) +"。" + strWarning;
		}

		// For example, milk "600" plus urine "200" yields the opening phrase, the intake heading,
		// the red milk line, the discharge heading and the urine line, followed by the closing
		// question.
		if(!strOutTXT.equals(""))
		{
			strTXT = strTXT +   "<br><br>排出<br>" + strOutTXT;
		}

		strTXT = strTXT + "<br><br>是否確定無誤送出";

		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(CM26I01_FunctionList.theFunctionSelected.service_name);
		// Html.fromHtml renders the font tags so the over-limit values appear red in the dialog.
		builder.setMessage(Html.fromHtml(strTXT));

		// Only OK performs the submission; the data itself is read inside CWSCNSIOREC, not passed
		// here.
		builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				doWSCNSIOREC_Real(strIDType, strPatientNumber , strID, strBirthday);
			}
		});

		// Cancel closes this activity instead of returning to the function list.
		builder.setNeutralButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						finish();
					}
				}
		);
		builder.setCancelable(false);
		builder.create().show();


	}

	private void doWSCNSIOREC_Real(final String strIDType,
								   final String strPatientNumber,
								   final String strID,
								   final String strBirthday)
	{
		// A one-element array lets the worker thread store the boolean result that the Handler
		// later reads, since captured locals must be final.
		final boolean bWSOK[] = new boolean[1];
		myDialog = ProgressDialog.show(CM26I02_Logon.this, "", getString(R.string.loading), true);

		final android.os.Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Success is decided by the returned boolean, not by a static error ID as in the
				// other services.
				if (!bWSOK[0]) {

					CCommonAPI.showMessageDlg(CM26I02_Logon.this, "", CWSCNSIOREC.strErrMsg);

					myDialog.dismiss();
				} else {
					myDialog.dismiss();
					AlertDialog.Builder builder = new AlertDialog.Builder(CM26I02_Logon.this);
					builder.setMessage("送出成功");
					builder.setNeutralButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							Bundle bundle = new Bundle();
							Intent intent = new Intent(CM26I02_Logon.this, CM26I01_FunctionList.class);

							bundle.putString("hospital", hospitalID);
							bundle.putString("hospitalName", hospitalName);

							intent.putExtras(bundle);

							startActivity(intent);

						}
					});
					builder.setCancelable(false);
					builder.create().show();
				}
			}
		};


		new Thread() {
			@Override
			public void run() {
				bWSOK[0] =  CWSCNSIOREC.doWSCNSIOREC(hospitalID,strPatientNumber,strID, strIDType, strBirthday);
				handler.sendEmptyMessage(0);
			}
		}.start();

	}

	private void doWSFDS01(final String strIDType, final String strPatientNumber,final String strID, final String strBirthday) {

		// The holder is pre-filled so it is never null. The worker then replaces it with the
		// returned result, whose message and hintmsg become the dialog title and body on success.
		final CWSFDS01_FoodOrder theResult[] = new CWSFDS01_FoodOrder[1];
		theResult[0] = new CWSFDS01_FoodOrder();

		myDialog = ProgressDialog.show(CM26I02_Logon.this, "", getString(R.string.loading), true);

		final android.os.Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Failure is signalled by the static strErrorID being non-empty, and only
				// strErrMsg is shown.
				if (!CWSFDS01_FoodOrder.strErrorID.equals("")) {
					CCommonAPI.showMessageDlg(CM26I02_Logon.this, "", CWSFDS01_FoodOrder.strErrMsg);

					myDialog.dismiss();
				} else {
					myDialog.dismiss();
					AlertDialog.Builder builder = new AlertDialog.Builder(CM26I02_Logon.this);
					builder.setTitle(theResult[0].message);
					builder.setMessage(theResult[0].hintmsg);
					builder.setNeutralButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							Bundle bundle = new Bundle();
							Intent intent = new Intent(CM26I02_Logon.this, CM26I01_FunctionList.class);

							bundle.putString("hospital", hospitalID);
							bundle.putString("hospitalName", hospitalName);

							intent.putExtras(bundle);

							startActivity(intent);

						}
					});
					builder.setCancelable(false);
					builder.create().show();
				}
			}
		};

		new Thread() {
			@Override
			public void run() {
				// Sends the food items collected statically by the food-order screen.
				theResult[0] = CWSFDS01_FoodOrder.getWSFDS01(hospitalID ,strPatientNumber, strID, strIDType, strBirthday, CM26I03_FoodOrder.inputList);

				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	private void qryWS35_3164102_Status(final String strIDType, final String strID, final String strBirthday) {

		myDialog = ProgressDialog.show(CM26I02_Logon.this, "", getString(R.string.loading), true);
		// One-element array holding the status text returned by the worker, handed to the status
		// screen on success.
		final String[] strTXT = {""};
		final android.os.Handler handler = new Handler()
		{

			public void handleMessage(Message msg)
			{
				if (!CWS35_3164102_Status.strErrorID.equals(""))
				{
					CCommonAPI.showWSErrorMessage(CM26I02_Logon.this, CWS35_3164102_Status.strErrorID, CWS35_3164102_Status.strErrMsg);

					myDialog.dismiss();
				} else {

					myDialog.dismiss();

					// The dialog is dismissed before leaving, so it is not left showing over the
					// next activity.
					goM26i06_Status(strTXT[0]);
				}
			}
		};


		new Thread()
		{
			@Override
			public void run()
			{
				strTXT[0] = CWS35_3164102_Status.qryWS35_3164102_Status(hospitalID, strID, strIDType, strBirthday);
				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	private void goM26i06_Status(String strTXT) {
		// Logs the anonymous class's name and the enclosing method name, which is goM26i06_Status.
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
		Log.d("--strTXT--", strTXT);
		Bundle bundle = new Bundle();
		Intent intent = new Intent(CM26I02_Logon.this, CM26I06_Status.class);
		// The status screen reads the hospital under "hospitalID", unlike the "hospital" key used
		// for the function list, plus the result text under "Txt".
		bundle.putString("hospitalID",hospitalID);
		bundle.putString("hospitalName",hospitalName);
		bundle.putString("Txt",strTXT);
		intent.putExtras(bundle);
		startActivity(intent);

	}


	private void updateBirthday() {
		// Display format only; btnSendClicked sends the same date as yyyyMMdd, so 5 March 1990
		// shows as 1990/03/05 and is sent as 19900305.
		String myFormat = "yyyy/MM/dd";
		SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.TAIWAN);

		EditText edt_birthday = findViewById(R.id.edt_common_birthday);
		edt_birthday.setText(sdf.format(myBirthday.getTime()));
	}

	private void bindFamily() {
		// Shows only NAME_DISPLAY in each row. It must be rebuilt after loadFamilyData replaces
		// myFamilyData, because the adapter keeps the list it was given.
		SimpleAdapter myAdapter = new SimpleAdapter(
				this,
				myFamilyData,
				R.layout.list_items,
				new String[]{"NAME_DISPLAY"},
				new int[]{R.id.txtListItem}
		);
		ListView lvFamily = findViewById(R.id.lv_m26i02_family);
		lvFamily.setAdapter(myAdapter);
		lvFamily.setTextFilterEnabled(true);
	}

	private void bindTabLayoutRelate() {
		TabLayout tabs = findViewById(R.id.tabs_m26i02);
		tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				setTypeSelection();
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	private void setTypeSelection() {
		TabLayout tabs = findViewById(R.id.tabs_m26i02);
		LinearLayout lb_input = findViewById(R.id.lb_m26i02_pat_input);
		ListView lvFamily = findViewById(R.id.lv_m26i02_family);
		// Tab 0 is the saved-family list and is reloaded from the database each time it is
		// selected; tab 1 is manual entry.
		switch (tabs.getSelectedTabPosition()) {
			case 0:

				lb_input.setVisibility(View.GONE);
				lvFamily.setVisibility(View.VISIBLE);

				//抓資料
				loadFamilyData();
				bindFamily();

				break;
			case 1:
				lb_input.setVisibility(View.VISIBLE);
				lvFamily.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * 從資料庫讀出家人資料，轉成給Adapter用的清單(myFamilyData)
	 */
	private void loadFamilyData() {

		Cursor data = DataBaseHelper.getMyFamilyAllData(this);
		myFamilyData = new ArrayList<>();
		// A null or empty cursor leaves myFamilyData as an empty list, never null, which initData
		// relies on for its size check.
		if (data != null && data.moveToFirst()) {

			for (int i = 0; i < data.getCount(); i++) {

				HashMap<String, String> jo = new HashMap<>();

				String strIDType = data.getString(data.getColumnIndexOrThrow(FamilyTableColumn.IDTYPE.getName()));
				jo.put("IDTYPE", strIDType);

				jo.put("BIRTHDAY", data.getString(data.getColumnIndexOrThrow(FamilyTableColumn.BIRTHDAY.getName())));

				String strIDNumber = "";
				// Stored type "0" keeps its number in the patient-number column; every other type
				// uses the ID column.
				if ("0".equals(strIDType)) {
					strIDNumber = data.getString(data.getColumnIndexOrThrow(FamilyTableColumn.PATIENT_NUMBER.getName()));
				} else {
					strIDNumber = data.getString(data.getColumnIndexOrThrow(FamilyTableColumn.ID.getName()));
				}
				jo.put("IDNUMBER", strIDNumber);

				jo.put("USERNAME", data.getString(data.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())));

				if (!data.getString(data.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals("") &&
						!data.getString(data.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals(getResources().getString(R.string.FirstTimeReg))) {
					jo.put("NAME_DISPLAY", data.getString(data.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())));
				} else {
					// Unnamed rows, or rows still named with the first-time placeholder, show that
					// placeholder plus up to five leading characters. For example, "A123456789"
					// becomes the placeholder followed by "A1234...", and a three-character number
					// is shown in full before the dots.
					jo.put("NAME_DISPLAY", getResources().getString(R.string.FirstTimeReg) + strIDNumber.substring(0, Math.min(5, strIDNumber.length())) + "...");
				}


				myFamilyData.add(jo);
				data.moveToNext();
			}
		}

		// Closed on every path where a cursor was returned, including when it had no rows.
		if (data != null)
			data.close();
	}

	private void bindSendBtn() {
		((Button) findViewById(R.id.btn_m26i02_query))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						btnSendClicked();
					}
				});
	}

	private void bingListViewFamily() {
		ListView lvFamily = findViewById(R.id.lv_m26i02_family);
		lvFamily.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectFamily(position);
			}
		});
	}

	private void selectFamily(int position) {
		HashMap<String, String> jobjFamily = myFamilyData.get(position);
		// The stored IDTYPE is a list position, converted to the id_type code that goNext
		// compares; for example, stored "1" yields aryIDTypes.get(1).id_type.
		String strIDType = aryIDTypes.get(Integer.valueOf(jobjFamily.get("IDTYPE"))).id_type;
		// A missing IDNUMBER becomes "", which goNext treats as no ID entered.
		String strID = jobjFamily.get("IDNUMBER") != null && !jobjFamily.get("IDNUMBER").equals("") ? jobjFamily.get("IDNUMBER") : "";
		// The stored birthday string is passed unchanged, unlike the manual path, which formats
		// the calendar.
		String strBirthday = jobjFamily.get("BIRTHDAY");

		Log.d("strIDType", strIDType);
		Log.d("strID", strID);
		Log.d("strBirthday", strBirthday);

		goNext(strIDType, strID, strBirthday);
	}

	private void btnSendClicked() {
		String strID = ((EditText) findViewById(R.id.edt_common_id_num)).getText().toString().trim();
		String strBirthday = ((EditText) findViewById(R.id.edt_common_birthday)).getText().toString().trim();
		Log.d("strID", strID);
		Log.d("strBirthday", strBirthday);

		Spinner spinner = findViewById(R.id.sp_common_id_type);
		// The birthday sent comes from myBirthday, not from the text read above, which is only
		// logged.
		String strBirthdayFormatted = CCommonAPI.dateFormatFromCalendar(myBirthday, "yyyyMMdd");
		// The spinner position indexes the same ID type list that supplied its adapter, giving the
		// id_type code.
		String strIDType = aryIDTypes.get(spinner.getSelectedItemPosition()).id_type;

		goNext(strIDType, strID, strBirthdayFormatted);
	}

}
