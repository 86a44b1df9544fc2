/*
 * Login screen for the to-do list: the user either picks a saved family member or enters ID type,
 * ID number and birthday and answers a text captcha. Both paths build a CFamilyData and start
 * CM27I02_ToDoList, passing the hospital ID and that object as extras. Saved members come from a
 * database cursor and are kept in two lists with matching indexes, one of objects for navigation
 * and one of maps for the ListView adapter. onCreate's call order matters because later steps read
 * what earlier ones set.
 */
package tw.org.galranix.M27_ToDoList;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import tw.org.galranix.R;
import tw.org.galranix.M27_ToDoList.Common.CM27Base;
import tw.org.galranix.M27_ToDoList.DataClass.CFamilyData;
import tw.org.galranix._common_ys.CAdapterIdTypes;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CIdTypes;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.captcha.Captcha;
import tw.org.galranix.util.model.captcha.TextCaptcha;

public class CM27I01_Logon  extends CM27Base {

	/**
	 * aryFamily and myFamilyData are filled together, so index i in both refers to the same saved
	 * member; list clicks rely on this.
	 */
	private ArrayList<CFamilyData> aryFamily;
	private ArrayList<HashMap<String, String>> myFamilyData;

	// 出生日期
	private Calendar myBirthday = CCommonAPI.initBirthday(Calendar.getInstance());
	private ArrayList<CIdTypes> aryIDTypes;
	/**
	 * Replaced by a background thread on each reloadCaptcha call; goNext checks the typed answer
	 * against the current instance.
	 */
	private Captcha mCaptcha;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m27i01_activity_logon);
		// hospitalID must be read first, and aryIDTypes must be loaded before loadFamilyData and
		// initUI, because both index into it.
		getBundleData();
		initData();
		loadFamilyData();
		bindFamily();
		initUI();
	}

	@Override
	protected void initUI() {
		super.initUI();
		// listener
		// 日期
		final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				myBirthday.set(Calendar.YEAR, year);
				myBirthday.set(Calendar.MONTH, monthOfYear);
				myBirthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				updateBirthday();
			}
		};
		ListView lv = (ListView) findViewById(R.id.lv_m27i01_family);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The click position is used as an index into aryFamily, which matches the adapter
				// rows because both lists were built in the same order.
				goM27I02(position);
			}
		});

		EditText etDate = (EditText) findViewById(R.id.edt_common_birthday);
		etDate.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			public void onClick(View v) {
				new DatePickerDialog(CM27I01_Logon.this, AlertDialog.THEME_HOLO_LIGHT,
						date, myBirthday.get(Calendar.YEAR), myBirthday
								.get(Calendar.MONTH), myBirthday
								.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
		ImageView image_captcha = (ImageView) findViewById(R.id.image_common_captcha);
		image_captcha
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						reloadCaptcha();
					}
				});
		Spinner spinner = (Spinner) findViewById(R.id.sp_common_id_type);
		CAdapterIdTypes idTypesAdapter = new CAdapterIdTypes(this, aryIDTypes);
		spinner.setAdapter(idTypesAdapter);
		// The spinner starts at index 1 of aryIDTypes, not at the first entry.
		spinner.setSelection(1);
		// Draws the first captcha; the image can be tapped later to draw a new one.
		reloadCaptcha();
		// button
		Button btn = (Button) findViewById(R.id.btn_m27i01_query);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btnSendClicked();
			}
		});

	}

	private void reloadCaptcha() {
		final TextView txtBirthday = (TextView) findViewById(R.id.txt_common_birthday);
		final ImageView image_captcha = (ImageView) findViewById(R.id.image_common_captcha);
		// The Handler is tied to the thread that calls reloadCaptcha, the UI thread here, so the
		// image view is only touched there while the worker thread only builds the bitmap.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// resize image_captcha
				image_captcha.setLayoutParams(new LinearLayout.LayoutParams(txtBirthday.getWidth(),
                        txtBirthday.getHeight()));
                image_captcha.setImageDrawable(null);
				// Clearing the drawable before setting the new bitmap drops the old captcha image.
				image_captcha.setImageBitmap(mCaptcha.image);
			}
		};
		new Thread() {
			public void run(){
				// The captcha has four characters from numbers and letters, sized to the birthday
				// label, and the image view is resized to that same width and height.
				mCaptcha = new TextCaptcha(txtBirthday.getWidth(), txtBirthday.getHeight(), 4,
						TextCaptcha.TextOptions.NUMBERS_AND_LETTERS, getBaseContext());
				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	// 更新日期
	private void updateBirthday() {
		// For example, a pick of 5 March 1980 shows as 1980/03/05, while btnSendClicked sends
		// 19800305.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
		EditText etDate = (EditText) findViewById(R.id.edt_common_birthday);
		etDate.setText(sdf.format(myBirthday.getTime()));
	}
	
	// 按下送出
	private void btnSendClicked()
	{
		String strID = ((EditText)this.findViewById(R.id.edt_common_id_num)).getText().toString().trim()
						, strBirthday = ((EditText)this.findViewById(R.id.edt_common_birthday)).getText().toString().trim();
		Log.d("strID", strID);
		Log.d("strBirthday", strBirthday);
		Spinner spinner = (Spinner) findViewById(R.id.sp_common_id_type);
		// The date is formatted from myBirthday, not parsed from the typed text.
		String strDate = CCommonAPI.dateFormatFromCalendar(myBirthday, "yyyyMMdd");
		goNext(aryIDTypes.get(spinner.getSelectedItemPosition()).id_type, strID, strDate);
	}
	
	// 檢查輸入後前往待辦清單
	private void goNext(String tag, String IDNUMBER, String strDate) {
		
		// Check the captcha answer
		EditText edtCaptcha = (EditText)findViewById(R.id.edt_common_captcha);
		// Checks run in order: empty captcha, wrong captcha, then missing ID or birthday; each
		// failure shows a dialog and returns without navigating.
		if (edtCaptcha.getText().toString().trim().length() == 0) {
			// show alert
			this.showMessageDlg("\u932f\u8aa4", "\u8acb\u8f38\u5165\u9a57\u8b49\u78bc");
			return;
		}
		if (mCaptcha.checkAnswer(edtCaptcha.getText().toString()) == false) {
			// show alert
			this.showMessageDlg("\u932f\u8aa4", "\u9a57\u8b49\u78bc\u932f\u8aa4\n\u8acb\u65b0\u8f38\u5165\u6b63\u78ba\u7684\u9a57\u8b49\u78bc");
			return;
		}
		
		// Check input is empty
		String msg = "";
		// msg gains one line per missing field, joined with a newline, so both missing fields
		// appear together in one dialog.
		if (IDNUMBER.trim().length() == 0)
			msg = "\u8b49\u4ef6\u865f\u78bc";
		if (((EditText)findViewById(R.id.edt_common_birthday)).getText().toString().trim().length() == 0)
			msg = (msg.equals("") ? "" : msg + "\n") + "\u51fa\u751f\u65e5\u671f";
		if (msg != "") {
			showMessageDlg("\u932f\u8aa4", "\u8acb\u8f38\u5165\u4ee5\u4e0b\u8cc7\u6599" + "\n" + msg);
			return;
		}
		
		// Save data
		CFamilyData lData = new CFamilyData();
		// IDTYPE here is the id_type string of the selected spinner entry.
		lData.IDTYPE = tag;
		lData.BIRTHDAY = strDate;
		lData.IDNUMBER = IDNUMBER;
		
		// Go Page
		Bundle bundle = new Bundle();
		Intent intent = new Intent(this, CM27I02_ToDoList.class);
		// These extras match the ones goM27I02 sends, so the next screen gets the same keys from
		// either path.
		bundle.putString("hospitalID", hospitalID);
		bundle.putSerializable("LoginData", lData);
		intent.putExtras(bundle);
		startActivity(intent);		
	}

	private void goM27I02(int position) {
		// Save data
		CFamilyData lData = aryFamily.get(position);
		Log.d("IDTYPE", lData.IDTYPE);
		Log.d("IDNUMBER", lData.IDNUMBER);
		Log.d("BIRTHDAY", lData.BIRTHDAY);
		
		// Go Page
		Bundle bundle = new Bundle();
		Intent intent = new Intent(this, CM27I02_ToDoList.class);
		bundle.putString("hospitalID", hospitalID);
		bundle.putSerializable("LoginData", lData);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	// --------------------------------------------------------------------
	// -- Init Data.
	// --------------------------------------------------------------------
	private void initData() {
		aryIDTypes = CIdTypes.getIdTypeAryLstFromJsonFile();
	}

	// --------------------------------------------------------------------
	// -- Common function.
	// --------------------------------------------------------------------
	// Load Family data.
	private void loadFamilyData() {
		// Get Data
		Cursor cur = DataBaseHelper.getMyFamilyAllData(this);

		myFamilyData = new ArrayList<HashMap<String, String>>();
		aryFamily = new ArrayList<CFamilyData>();

		// A null or empty cursor leaves both lists empty, so the ListView shows no rows.
		if (cur != null && cur.moveToFirst()) {
			// The loop runs getCount times and moves the cursor at the end of each pass, starting
			// from the first row.
			for (int i = 0; i < cur.getCount(); i++) {
				CFamilyData lData = new CFamilyData();

				String strIDTYPE = cur.getString(cur
						.getColumnIndexOrThrow(FamilyTableColumn.IDTYPE
								.getName()));
				// The stored IDTYPE is a numeric index into aryIDTypes, turned here into that
				// entry's id_type.
				lData.IDTYPE = aryIDTypes.get(Integer.valueOf(strIDTYPE)).id_type;
				String strBIRTHDAY = cur.getString(cur
						.getColumnIndexOrThrow(FamilyTableColumn.BIRTHDAY
								.getName()));
				lData.BIRTHDAY = strBIRTHDAY;
				// For IDTYPE "0" the number comes from the PATIENT_NUMBER column; for any other
				// type it comes from the ID column.
				String strIDNUMBER = "0".equals(strIDTYPE) ? cur.getString(cur
						.getColumnIndexOrThrow(FamilyTableColumn.PATIENT_NUMBER
								.getName())) : cur.getString(cur
						.getColumnIndexOrThrow(FamilyTableColumn.ID.getName()));
				lData.IDNUMBER = strIDNUMBER;
				String strUSERNAME = cur.getString(cur
						.getColumnIndexOrThrow(FamilyTableColumn.NAME
								.getName()));
				lData.USERNAME = strUSERNAME;
				// 未命名時以 FirstTimeReg 字串加上證件號碼前五碼顯示
				if (cur.getString(cur.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals("")
						|| cur.getString(cur.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals(getResources().getString(R.string.FirstTimeReg))) {
					lData.NAME_DISPLAY = getResources().getString(
							R.string.FirstTimeReg)
							+ strIDNUMBER.substring(0, 5) + "...";
				} else {
					lData.NAME_DISPLAY = cur
							.getString(cur
									.getColumnIndexOrThrow(FamilyTableColumn.NAME
											.getName()));
				}
				// 更新原始陣列資料
				HashMap<String, String> temp = new HashMap<String, String>();
				// Unlike lData, the map keeps the raw IDTYPE index string, not the mapped id_type.
				temp.put("IDTYPE", strIDTYPE);
				temp.put(
						"BIRTHDAY",
						cur.getString(cur
								.getColumnIndexOrThrow(FamilyTableColumn.BIRTHDAY
										.getName())));
				temp.put("IDNUMBER", strIDNUMBER);
				temp.put(
						"USERNAME",
						cur.getString(cur
								.getColumnIndexOrThrow(FamilyTableColumn.NAME
										.getName())));
				if (cur.getString(cur
								.getColumnIndexOrThrow(FamilyTableColumn.NAME
										.getName())).toString().equals("")
						|| cur.getString(cur
								.getColumnIndexOrThrow(FamilyTableColumn.NAME
										.getName())).toString().equals(getResources().getString(R.string.FirstTimeReg))) {
					temp.put(
							"NAME_DISPLAY",
							getResources().getString(R.string.FirstTimeReg)
									+ strIDNUMBER.substring(0, 5) + "...");
				}else {
					temp.put(
							"NAME_DISPLAY",
							cur.getString(cur
									.getColumnIndexOrThrow(FamilyTableColumn.NAME
											.getName())));
				}

				myFamilyData.add(temp);
				aryFamily.add(lData);
				cur.moveToNext();
			}
		}
		// The cursor is closed after the loop, and also when it was empty.
		if (cur != null)
			cur.close();
		Log.d("myFamilyData", String.valueOf(myFamilyData.size()));
	}

	// 系統回傳資料後繫結至ListView
	private void bindFamily() {
		SimpleAdapter mSchedule = new SimpleAdapter(this, // 參數1: 上下文
				myFamilyData, // 參數2: list格式的資料來源
				R.layout.list_items, // 參數3: ListView 項目的 Layout (TextView)

				// 以下兩個參數是要對應的來源與目標 (TextView)
				// -------------------------
				new String[] { "NAME_DISPLAY" }, // 來源 (HashMap 之物件的欄位名稱 KEY)
				new int[] { R.id.txtListItem } // 目標 (R.layout.list_items 的 TextView元件IDs)
		);// 建構元

		// 將 ListView 與 Adapter 繫結
		// --------------------------------------------------------------------
		ListView lv = (ListView) findViewById(R.id.lv_m27i01_family);
		lv.setAdapter(mSchedule);
		lv.setTextFilterEnabled(true);
	}

	@Override
	protected void getBundleData() {
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
		// hospitalID is an inherited field; both navigation paths pass it on to CM27I02_ToDoList.
		hospitalID = getIntent().getExtras().getString("hospitalID");
		Log.d("hospitalID", ""+hospitalID);
		Log.d("--End--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
	}
}
