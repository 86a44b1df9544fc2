/*
 * Invoice query form. The user ticks one or more hospitals in a multi-choice grid and chooses
 * either the default range, one month back to today, or a custom start and end date. The search
 * button validates the choice and opens InvoiceQueryActivity. The extras are sAryName and sAryId
 * (parallel lists of the chosen hospitals), idNo and name from the member info in M11_GlobalVar,
 * and BgnDat and EndDat as yyyyMMdd text. The chosen dates live in Calendar fields that the picker
 * listeners update, and the same listeners write the text views that the search reads back.
 */
package tw.org.galranix.M28_Invoice;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import tw.org.galranix.M11.M11_GlobalVar;
import tw.org.galranix.R;

public class InvoiceActivity extends AppCompatActivity {

    /**
     * idNo stays empty when neither member id field is set; both values are passed on unchanged as
     * extras.
     */
    String idNo = "", name = "";

    /**
     * Display names for the grid. Index i here pairs with index i in sAryLstHospitalId, so both
     * lists must keep the same order and length.
     */
    ArrayList<String> sAryLstHospitalName = new ArrayList<String>() {
        {
            add("大里仁愛");
            add("台中仁愛");
        }
    };

    /**
     * Hospital codes sent as sAryId; the search loop reads only as many grid positions as this
     * list has entries.
     */
    ArrayList<String> sAryLstHospitalId = new ArrayList<String>() {
        {
            add("J");
            add("U");
        }
    };

    /**
     * Scratch lists filled from the checked positions on each search tap; every path through the
     * search handler leaves them empty again.
     */
    ArrayList<String> sAryLstSelectHospitalId = new ArrayList<>();
    ArrayList<String> sAryLstSelectHospitalName = new ArrayList<>();

    DatePickerDialog startDatePickerDialog, endDatePickerDialog;

    GridView gridView;
    ConstraintLayout constraintLayout, constraintChooseDate;
    Button btnBack, btnSearch;
    TextView txvStartDate, txvEndDate;
    RadioGroup radioGroup;

    /**
     * The current picker choices, set to now at the end of onCreate; the custom-range check
     * compares them, including their time of day.
     */
    Calendar startDefaultDate, endDefaultDate;
    SimpleDateFormat sdf;
    /**
     * Earliest date either picker allows: 720 days before onCreate ran.
     */
    Calendar startDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("InvoiceActivity", "Start");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);

        //獲取idno, name
        String  strIdNo1        = M11_GlobalVar.getInstance().memberInfo.IdentifyNumber;
        String  strIdNo2        = M11_GlobalVar.getInstance().memberInfo.IdentifyNumberReal;
        // IdentifyNumberReal takes priority over IdentifyNumber when both are non-empty.
        if (!"".equals(strIdNo2))
            idNo = strIdNo2;
        else if (!"".equals(strIdNo1))
            idNo = strIdNo1;
        name = M11_GlobalVar.getInstance().memberInfo.ChineseName;

        // GridView加入院區資料
        gridView = findViewById(R.id.gridView);
        // Multiple-choice mode lets getCheckedItemPositions report every ticked cell when search
        // is pressed.
        gridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);//設置多選
        GridViewAdapterInvoice gridViewAdapter = new GridViewAdapterInvoice(this, sAryLstHospitalName);
        gridView.setAdapter(gridViewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Flips the check mark shown on the tapped cell; the search itself uses the
                // GridView's own checked positions.
                CheckedTextView checkedTextView = view.findViewById(R.id.chkTxvName);
                checkedTextView.toggle();
            }
        });

        constraintLayout = findViewById(R.id.constraintLayout);
        constraintChooseDate = findViewById(R.id.constraintChooseDate);

        //返回鍵
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //查詢鍵
        btnSearch = findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions that were never ticked are absent from the array and read as false.
                SparseBooleanArray checkedItemPositions = gridView.getCheckedItemPositions();

                //存取所選資料
                for (int i = 0; i < sAryLstHospitalId.size(); i++)
                {
                    // Example: with only the second cell ticked, the lists become [U] and the
                    // matching second name.
                    if (checkedItemPositions.get(i)) {
                        sAryLstSelectHospitalId.add(sAryLstHospitalId.get(i));
                        sAryLstSelectHospitalName.add(sAryLstHospitalName.get(i));
                    }
                }

                //跳轉確認並提示
                boolean startToNext = true;//開關

                // 如果選擇日期，確認開始日期是否小於結束日期
                if (radioGroup.getCheckedRadioButtonId() == R.id.radBtnCustom) {
                    // Enforced only in custom mode; month mode ignores the pickers. A start equal
                    // to the end passes.
                    if (startDefaultDate.getTimeInMillis() > endDefaultDate.getTimeInMillis()) {
                        showAlertDialog("請確認開始與結束時間是否正確");
                        startToNext = false;
                        sAryLstSelectHospitalId.clear();
                        sAryLstSelectHospitalName.clear();
                    }
                }

                // 確認院別是否為空
                if (startToNext && sAryLstSelectHospitalId.size() <= 0) {
                    // Checked only if the date test passed, so a tap shows at most one alert.
                    showAlertDialog("請選擇院區");
                    startToNext = false;
                    sAryLstSelectHospitalId.clear();
                    sAryLstSelectHospitalName.clear();
                }
                
                // 開關 => true: 跳轉下一頁
                if (startToNext) {
                    Intent intent = new Intent(InvoiceActivity.this, InvoiceQueryActivity.class);

                    // copies: the lists are cleared below, once the intent is sent
                    intent.putStringArrayListExtra("sAryName", new ArrayList<>(sAryLstSelectHospitalName));
                    intent.putStringArrayListExtra("sAryId", new ArrayList<>(sAryLstSelectHospitalId));

                    intent.putExtra("idNo", idNo);
                    intent.putExtra("name", name);

                    // 確認選擇日期或月份
                    if (radioGroup.getCheckedRadioButtonId() == R.id.radBtnCustom) {
                        // 選擇日期
                        intent.putExtra("BgnDat", txvStartDate.getText().toString().replace("/", ""));
                        // Both dates come from the picker text views with the slashes removed, so
                        // yyyy/MM/dd becomes yyyyMMdd; the text views, not the Calendar fields,
                        // are the source here.
                        intent.putExtra("EndDat", txvEndDate.getText().toString().replace("/", ""));
                    } else {
                        // 選擇月份
                        Calendar calendar = Calendar.getInstance();
                        // Month mode ends today, and the range is computed when the button is
                        // tapped, not when the activity opened.
                        intent.putExtra("EndDat", sdf.format(calendar.getTime()).replace("/", ""));

                        calendar.add(Calendar.MONTH, -1);  // 減少 1 個月 代表上個月份，例如：目前為 8月 獲取 7月日期
                        // Calendar.add clamps the day when the previous month is shorter, so a
                        // 31st becomes the last day of that month.
                        intent.putExtra("BgnDat", sdf.format(calendar.getTime()).replace("/", ""));
                    }
                    startActivity(intent);

                    // Reset so a later tap does not add to this tap's selection.
                    sAryLstSelectHospitalId.clear();
                    sAryLstSelectHospitalName.clear();
                }
            }
        });

        //日曆選單
        txvStartDate = findViewById(R.id.txvStartDate);
        txvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap and opens at the last chosen start date. The
                // minimum is the 720-day floor and the maximum is one second before now, so no
                // future date can be picked.
                startDatePickerDialog = new DatePickerDialog(
                        InvoiceActivity.this,
                        android.R.style.Theme_Holo_Light_Dialog,
                        mStartDateSetListener,
                        startDefaultDate.get(Calendar.YEAR), startDefaultDate.get(Calendar.MONTH),
                        startDefaultDate.get(Calendar.DAY_OF_MONTH));

                // 设置dialog的中日期的最小值
                startDatePickerDialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
                //设置dialog的中日期的最大值(当前最新日期)
                startDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);

                //點dialog以外的範圍無法結束dialog
                startDatePickerDialog.setCancelable(false);
                startDatePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                startDatePickerDialog.show();
            }
        });
        txvEndDate = findViewById(R.id.txvEndDate);
        txvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same bounds as the start picker. Its minimum is the 720-day floor, not the
                // chosen start date, which is why the search handler checks the order of the two
                // dates.
                endDatePickerDialog = new DatePickerDialog(
                        InvoiceActivity.this,
                        android.R.style.Theme_Holo_Light_Dialog,
                        mEndDateSetListener,
                        endDefaultDate.get(Calendar.YEAR), endDefaultDate.get(Calendar.MONTH),
                        endDefaultDate.get(Calendar.DAY_OF_MONTH));

                // 设置dialog的中日期的最小值
                endDatePickerDialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
                //设置dialog的中日期的最大值(当前最新日期)
                endDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);

                //點dialog以外的範圍無法結束dialog
                endDatePickerDialog.setCancelable(false);
                endDatePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                endDatePickerDialog.show();
            }
        });

        //月份選單
        radioGroup = findViewById(R.id.radioGroup);
        // The listener is attached before check(), so the default selection runs it and lays out
        // month mode straight away. That call needs btnSearch and constraintChooseDate, which are
        // assigned above.
        radioGroup.setOnCheckedChangeListener(mCheckedChangeListener);
        radioGroup.check(R.id.radBtnMonth);//預設勾選radBtnMonth月份選單

        // Calendar 取得今日日期
        startDefaultDate = Calendar.getInstance();
        endDefaultDate = Calendar.getInstance();
        sdf = new SimpleDateFormat("yyyy/MM/dd");//textView顯示日期格式

        // 可選最小日期
        startDate = Calendar.getInstance();
        // The date fields and sdf are read only from click handlers, which run after onCreate
        // returns, so assigning them last is enough.
        startDate.add(Calendar.DATE, -720);
    }

    /**
     * Shows or hides the date panel and re-anchors the search button's top below whichever view is
     * visible. The layout params are edited in place, and requestLayout applies the change.
     */
    RadioGroup.OnCheckedChangeListener mCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) btnSearch.getLayoutParams();
            if (i == R.id.radBtnMonth) {
                // 隱藏日曆選單
                constraintChooseDate.setVisibility(View.GONE);
                linearParams.topToBottom = R.id.radioGroup;
                btnSearch.requestLayout();
            } else if (i == R.id.radBtnCustom) {
                // 顯示日曆選單
                constraintChooseDate.setVisibility(View.VISIBLE);
                linearParams.topToBottom = R.id.constraintChooseDate;
                btnSearch.requestLayout();
            }
        }
    };

    //DatePickerDialog的OnDateSetListener事件，可以用來更新startDefaultDate
    DatePickerDialog.OnDateSetListener mStartDateSetListener = new DatePickerDialog.OnDateSetListener() {
        // Only year, month and day change; the time of day set in onCreate is kept. monthOfYear is
        // zero-based, which matches Calendar.MONTH.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            startDefaultDate.set(Calendar.YEAR, year);
            startDefaultDate.set(Calendar.MONTH, monthOfYear);
            startDefaultDate.set(Calendar.DATE, dayOfMonth);

            txvStartDate.setText(sdf.format(startDefaultDate.getTime()));//將日期轉成字串顯示
        }
    };

    DatePickerDialog.OnDateSetListener mEndDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            endDefaultDate.set(Calendar.YEAR, year);
            endDefaultDate.set(Calendar.MONTH, monthOfYear);
            endDefaultDate.set(Calendar.DATE, dayOfMonth);

            txvEndDate.setText(sdf.format(endDefaultDate.getTime()));//將日期轉成字串顯示
        }
    };

    /**
     * Modal notice with one confirm button that only closes it; because it is not cancelable, the
     * back key and outside taps do not dismiss it.
     */
    private void showAlertDialog(String massage)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setMessage(massage)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
