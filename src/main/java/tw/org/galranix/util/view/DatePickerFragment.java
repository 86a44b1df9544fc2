/*
 * Dialog fragment that shows a date picker and reports the chosen date to an OnDateSetListener.
 * The picker starts at a yyyyMMdd date passed to newInstance, or at a default when there is none.
 * The listener comes from setCallBack or from the host activity on attach. The inner dialog
 * rewrites its title into localized date text each time the shown date changes.
 */
package tw.org.galranix.util.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;

import java.util.Calendar;

import org.joda.time.DateTime;

import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.model.Date;

public class DatePickerFragment extends DialogFragment {

	private DatePickerDialog.OnDateSetListener mListener;
	private String mDateStr;
	private Context mContext;
	private MyDatePickerDialog mDatePickerDialog;

	public void setCallBack(DatePickerDialog.OnDateSetListener callBack) {
		this.mListener = callBack;
	}

	public static DatePickerFragment newInstance(final String dateStr) { 
		DatePickerFragment fragment = new DatePickerFragment(); 
		Bundle bundle = new Bundle();
		// Kept in the arguments bundle so that onCreate can read it back, including after the
		// fragment is recreated.
		bundle.putString("dateStr", dateStr);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);   
		mDateStr = getArguments().getString("dateStr");
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		year = year - 40;
		// This is the default when no date parses: month 6 is July, so in 2024 the picker opens at
		// July 15, 1984.
		int month = 06; //jan = 0
		int day = 15;
		
		if (mDateStr != null && !mDateStr.equals("")) {
			try {
				// A string that fails to parse is caught below and leaves the defaults in place.
				DateTime dateTime = CCommon.stringToDate(mDateStr, "yyyyMMdd");
				if(dateTime!=null && !dateTime.equals(""))
				{
					year = dateTime.getYear();
					// Joda months run 1 to 12 and the picker's run 0 to 11, so "19850312" gives
					// 1985, 2, 12.
					month = dateTime.getMonthOfYear() - 1;
					day = dateTime.getDayOfMonth();	
				}
			} catch (Exception e) {
				e.printStackTrace();
			}		
		}
		
		calendar.set(year, month, day);
	
		mDatePickerDialog = new MyDatePickerDialog(getActivity(), mListener, calendar);
		try {	
			// "%02d" pads with a zero, so June 5 gives "20240605".
			String tempStr = String.valueOf(year)+String.format("%02d", month+1)+String.format("%02d", day);
			Log.v("tempStr ", tempStr);
			// The yyyyMMdd text is reformatted with the pattern from a string resource; any
			// failure keeps the dialog's default title.
			String dateTitle = Date.myDateFormat(tempStr, "yyyyMMdd", getString(R.string.Date_Format_yyyyMMdd_CH));
			mDatePickerDialog.setTitle(dateTitle);			
		} catch (Exception e) {
			e.printStackTrace();
		}	
		
		return mDatePickerDialog;
	}

	public class MyDatePickerDialog extends DatePickerDialog implements DatePicker.OnDateChangedListener
	{

		//sets up the format  
		private final String format = "EEEE, MMMM dd, yyyy";  

		private Calendar calendar;

		public MyDatePickerDialog(Context context,
				DatePickerDialog.OnDateSetListener callBack,
				int year,
				int monthOfYear,
				int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
			calendar = Calendar.getInstance();
		}

		public MyDatePickerDialog(Context context,DatePickerDialog.OnDateSetListener callBack, Calendar calendar)
		{
			super(context,R.style.MyDialog,callBack, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
			// Re-initializing the picker with this dialog as its listener makes onDateChanged run,
			// and the title follow, as the user scrolls.
			this.getDatePicker().init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
			this.calendar = calendar;
		}

		@Override
		public void onDateChanged(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			// Changes made while the picker is not on screen leave the title as it is.
			if(view.isShown())
			{
				try {
					String tempStr = String.valueOf(year)+String.format("%02d", monthOfYear+1)+String.format("%02d", dayOfMonth);
					Log.v("tempStr ", tempStr);
					String dateTitle = Date.myDateFormat(tempStr, "yyyyMMdd", getString(R.string.Date_Format_yyyyMMdd_CH));
					setTitle(dateTitle);			

				} catch (Exception e) {
					e.printStackTrace();
				}	
			}


		}	
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// If the activity does not implement the listener, the exception is caught and
			// printed, so mListener keeps whatever setCallBack stored.
			if (activity instanceof DatePickerDialog.OnDateSetListener) {
				mListener = (DatePickerDialog.OnDateSetListener) activity;
			} else {
				throw new IllegalStateException("Activity must implement fragment's callbacks.");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clears the reference to the detached activity, and any callback from setCallBack goes
		// with it.
		mListener = null;
	}

}
