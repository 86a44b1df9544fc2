/*
 * Text view that opens a date dialog when tapped and writes the picked date into itself as
 * month/day/year. It also keeps the dialog's picker for getDatePicker.
 */
package tw.org.galranix.util.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;

public class CustomDatePicker extends AppCompatTextView implements DatePickerDialog.OnDateSetListener{
	private Context _context;
	private DatePicker mDatePicker;

	/**
	 * Unlike the other two constructors, this one registers no click listener, so tapping a view
	 * built through it opens no dialog.
	 */
	public CustomDatePicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		_context = context;
	}

	public CustomDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		_context = context;
		setAttributes();
	}

	public CustomDatePicker(Context context) {
		super(context);
		_context = context;
		setAttributes();
	}

	private void setAttributes() {

		this.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDateDialog();
			}
		});
	}

	private void showDateDialog() {
		// The dialog opens at today's date each time, not at the date already shown in the text.
		Calendar calendar = Calendar.getInstance();
		DatePickerDialog datePickerDlg = new DatePickerDialog(_context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDlg.show();
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// No zero padding is applied: March 5, 2024 becomes "3/5/2024". getDatePicker returns null
		// until a date has been set.
		mDatePicker = view;
		// monthOfYear is zero-based
		setText(String.format("%s/%s/%s", monthOfYear + 1, dayOfMonth, year));
	}

	public DatePicker getDatePicker() {
		return mDatePicker;
	}

}
