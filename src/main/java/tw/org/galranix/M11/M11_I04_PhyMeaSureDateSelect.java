/*
 * Lets the user choose a query period (a preset one-week, two-week or one-month span, or a custom
 * start and end date) and then opens M11_I04_PhyMeaSureList with that choice. When launched with
 * flag S, it also shows an add button that checks connectivity and opens M11_I04_PhyMeasureaAdd
 * for a result. onCreate reads the launching intent's extras and then builds the UI. The radio
 * group sets flag_getData, and each date button opens a DatePickerDialog whose picker is tagged
 * with that button's id. onDateSet writes the chosen date back into strStartDate or strEndDate,
 * and goQuery forwards the original extras plus the chosen period.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.joda.time.DateTime;

import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.Helper_Measure;

public class M11_I04_PhyMeaSureDateSelect extends Activity implements DatePickerDialog.OnDateSetListener {
	
	/**
	 * Request code passed to startActivityForResult when the add screen is opened.
	 */
	private static final int phy_add_result = 100; // 新增結果
	private String queryType = "S"; // 健康監測與運動指標 S, 紀錄查詢 R
	
	private String helperIDNumber;// 個人ID	
	private String helperPatNumber;// 個人 病歷號
	private String hospital;// 院別
	private String hospitalName;// 院別名稱
	private String title;
	
	private Button btnBack,btnAdd,btnQuery,btnStartDate,btnEndDate;
	private LinearLayout layout_custom;
	private RadioGroup rGroup;
	private RadioGroup.OnCheckedChangeListener rGroupListener;
	
	private int flag_getData = 0; // 0:os一週 1:os兩週 2:os一個月, 3:自訂
	
	/**
	 * Static, so these values are shared by every instance of this activity; onDateSet is what
	 * writes them.
	 */
	static int iYear, iMonth, iDay;
	/**
	 * Holds the most recently created dialog; updateDatePicker calls show() on this field rather
	 * than on its picker argument, so pickDate must assign it first.
	 */
	private DatePickerDialog dp;
	
	private String strStartDate, strEndDate, strDisplayStartDate, strDisplayEndDate;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_i04_01_date_select);
		// Extras must be read before initUI, because initUI uses queryType to decide whether the
		// add button is shown.
		getBundleData();
		initUI();
	}
	
	/**
	 * Get Value From Intent
	 */
	private void getBundleData() {

		Bundle bundle = this.getIntent().getExtras();
		hospital = bundle.getString("hospital");// 院別代號
		hospitalName = bundle.getString("hospitalName");// 院別名稱
		
		helperIDNumber = bundle.getString("helperIDNumber");// 個人ID
		helperPatNumber = bundle.getString("helperPatNumber");// 病歷號
		title = bundle.getString("title");// title
		queryType = bundle.getString("flag");// 健康監測與運動指標= S, 紀錄查詢= R
	}
	
	/**
	 * 初始化頁面
	 */
	private void initUI() {
		btnBack=(Button)findViewById(R.id.btn_back);
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		
		btnAdd = (Button)findViewById(R.id.btn_add);
		// Only mode S shows and wires the add button; a null flag or any other value hides it with
		// INVISIBLE, so the button still keeps its layout space.
		if (queryType != null && queryType.equals("S")) {
			btnAdd.setVisibility(Button.VISIBLE);
			btnAdd.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					checkInternet();
				}
			});
		} else {
			btnAdd.setVisibility(Button.INVISIBLE);
		}
		
		btnStartDate = (Button)findViewById(R.id.btn_start_date);
		btnEndDate = (Button)findViewById(R.id.btn_end_date);
		
		btnQuery = (Button)findViewById(R.id.btn_go_query);
		btnQuery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goQuery();
			}
		});
		
		rGroupListener = new RadioGroup.OnCheckedChangeListener() {			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Each preset hides the custom date panel and only radio_custom shows it; an
				// unmatched id leaves flag_getData as it was.
				if (checkedId == R.id.radio_week) { 
					flag_getData = 0;
					showCustomDateLayout(View.GONE);
				}
				else if (checkedId == R.id.radio_2week) {
					flag_getData = 1;
					showCustomDateLayout(View.GONE);
				} 
				else if (checkedId == R.id.radio_month) {
					flag_getData = 2;
					showCustomDateLayout(View.GONE);
				} 
				else if (checkedId == R.id.radio_custom) {
					flag_getData = 3;
					showCustomDateLayout(View.VISIBLE);
						
				}
				Log.d("radio click",String.valueOf(flag_getData)); 
		    }
		};
		
		rGroup = (RadioGroup) findViewById(R.id.radio_g);
		rGroup.setOnCheckedChangeListener(rGroupListener);
		layout_custom = (LinearLayout) findViewById(R.id.layout_custom);
		
		initDatePicker();
	}
	
	private void initDatePicker() {
		// today : yyyyMMdd
		strStartDate = CCommon.getTodayStr("yyyyMMdd");
		strEndDate = CCommon.getTodayStr("yyyyMMdd");
		
		btnStartDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pickDate(R.id.btn_start_date, strStartDate);
			}
		});
		
		btnEndDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pickDate(R.id.btn_end_date, strEndDate);
			}
		});
		
	}
	
	/** Opens dp on inputDate; its picker's tag is the button's id, which onDateSet reads. */
	private void pickDate(int buttonId, String inputDate) {
		// The 2000-01-01 starting date is replaced by updateDatePicker before the dialog is shown.
		dp = new DatePickerDialog(this, this, 2000, 0, 1);
		// The tag is stored as a boxed Integer, and onDateSet casts it back to tell which button
		// opened the dialog.
		dp.getDatePicker().setTag(buttonId);
		updateDatePicker(inputDate, dp.getDatePicker());
	}

	private void updateDatePicker(String inputDate, DatePicker picker) {
		// When parsing gives null, the picker falls back to the current calendar fields read just
		// below.
		DateTime date = CCommon.stringToDate(inputDate, "yyyyMMdd");
		Calendar c = new GregorianCalendar();	
		int tmpYear = c.get(Calendar.YEAR);
		int tmpMonOfYear = c.get(Calendar.MONTH)+1;
		int tmpDayOfMon = c.get(Calendar.DAY_OF_MONTH);
		if (date != null && !date.equals("")) {
			tmpYear = date.getYear();
			tmpMonOfYear = date.getMonthOfYear() - 1;
			tmpDayOfMon = date.getDayOfMonth();
		}
		picker.updateDate(tmpYear, tmpMonOfYear, tmpDayOfMon);		
		dp.show();
	}
	
	
	/**
	 * 顯示自訂日期 View
	 */
	private void showCustomDateLayout(int visibility) {
		layout_custom.setVisibility (visibility);
	}
	
	private void goQuery() {
		// The custom range is validated only when both strings are non-empty; otherwise the query
		// silently falls back to the one-week preset (flag 0).
		if (flag_getData == 3) { // custom
			if (allFilled(strStartDate, strEndDate) == true) {
				int tmpDays = CCommon.getDays(strStartDate, strEndDate);
				
				// For example, a value of 31 from CCommon.getDays shows the over-days error, while
				// 30 passes; any negative value shows the date-selection error. Returning keeps
				// the user on this screen.
				if (tmpDays > 30) {
					Helper_Measure.errorMsg(M11_I04_PhyMeaSureDateSelect.this, R.string.Phy_MsgTitle_OverDays);
					return;
				} else if (tmpDays < 0) {
					Helper_Measure.errorMsg(M11_I04_PhyMeaSureDateSelect.this, R.string.Phy_MsgTitle_DateSelectFailed);
					return;
				}
				
			} else {
				flag_getData = 0;
			}
		} 
		// Get bundle's data from a Intent as currentbundle
		Bundle currentbundle = this.getIntent().getExtras();
		Intent listIntent = new Intent(this, M11_I04_PhyMeaSureList.class);
		// Set flag value into bundle as currentbundle
		currentbundle.putInt("queryFlag", flag_getData);
		currentbundle.putString("startDate", strStartDate);
		currentbundle.putString("endDate", strEndDate);
		// Sends queryType back under the same "flag" key it was read from.
		currentbundle.putString("flag", queryType);
		
		listIntent.putExtras(currentbundle);
		startActivity(listIntent);		
	}
	
	/**
	 * Returns false at the first null or empty argument; called with no arguments, it returns
	 * true.
	 */
	private boolean allFilled(String ... inputStr) {
		for (String str : inputStr) {
			if (str == null || str.isEmpty()) {
				return false;
			}
		}
		return true;
	}
	
	private void checkInternet() {
		// When the helper returns true, gotoAdd(true) runs at once; the listener handed to it
		// calls gotoAdd(false) when its dialog button is pressed.
		if ( Helper_Measure.checkInternet(this, new DialogInterface.OnClickListener() {									
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// offline
				gotoAdd(false);
			}
		}) )
		{
			// online
			gotoAdd(true);
		}
	}
	
	public void gotoAdd(boolean onLine) {
		// Builds a fresh bundle that uses the key hospitalID, not the incoming hospital key, and
		// does not forward title or flag.
		Bundle currentbundle = new Bundle();
		currentbundle.putString("hospitalID", hospital);// 醫院ID
		currentbundle.putString("hospitalName", hospitalName);// 醫院名稱
		currentbundle.putString("helperIDNumber", helperIDNumber);// 個人ID
		currentbundle.putString("helperPatNumber", helperPatNumber);// 個人 病歷號
		currentbundle.putBoolean("internet", onLine);
		Intent addM = new Intent(M11_I04_PhyMeaSureDateSelect.this, M11_I04_PhyMeasureaAdd.class);
		addM.putExtras(currentbundle);
		startActivityForResult(addM, phy_add_result);
		
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int iday) {
		iYear = year;
	    iMonth = monthOfYear-1;
        iDay = iday;
        Calendar tmpDate = Calendar.getInstance();
        // Calendar.set takes the picker's month unchanged, since both use zero-based months; only
        // the date part is formatted below, so the kept time-of-day does not matter.
        tmpDate.set(year, monthOfYear, iday);
        
        // The tag holds whichever button id pickDate stored, which selects the field to update.
        if ((Integer)view.getTag() == R.id.btn_start_date) {
        	// The yyyyMMdd string is what goQuery sends on; the yyyy/MM/dd form is only shown as
        	// the button text.
        	strStartDate = new SimpleDateFormat("yyyyMMdd").format(tmpDate.getTime());
        	strDisplayStartDate = new SimpleDateFormat("yyyy/MM/dd").format(tmpDate.getTime());
        	btnStartDate.setText(strDisplayStartDate);
        } 
        else if ((Integer)view.getTag() == R.id.btn_end_date) {
        	strEndDate = new SimpleDateFormat("yyyyMMdd").format(tmpDate.getTime());
        	strDisplayEndDate = new SimpleDateFormat("yyyy/MM/dd").format(tmpDate.getTime());
        	btnEndDate.setText(strDisplayEndDate);
        } 

	}
}
