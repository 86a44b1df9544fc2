/*
 * Runs a quick reservation form for the hospital branch given in the intent extras. Branch IDs "1"
 * and "6" only get a blocking notice that closes the screen; every other branch gets date pickers,
 * a notes lookup through CWS143 and a submit path through CWS161. Each web call runs on a worker
 * thread, stores its result in a field, then posts to a Handler that dismisses the shared progress
 * dialog and updates the UI. The two Calendar fields carry the picked reservation date and
 * birthday between the pickers and the text fields. A family lookup screen opened with request
 * code 3 can fill the ID, ID type and birthday.
 */
package tw.org.galranix.M21;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import tw.org.galranix.M04_RegQuery.M04_I08_Reg_Query_User;
import tw.org.galranix.M21.DataClass.CWS143;
import tw.org.galranix.M21.DataClass.CWS161;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.view.AppCompatActivityParent;

public class CM21I03_QUICK_RESSERVE extends AppCompatActivityParent {

    /**
     * One progress dialog is shared by both web calls; each call replaces it before starting its
     * thread, and its Handler dismisses it on both the success and error branches.
     */
    private ProgressDialog myDialog;
    /**
     * Written by the worker thread in getWS143 before it sends its message, so the Handler reads
     * it only after assignment.
     */
    private CWS143[] myWs143;  //單位呼叫
    /**
     * Written by the worker thread in setWS161 before it posts to the Handler that reads it.
     */
    private CWS161[] myWs161;  //預約單呼叫
    EditText edt_m21i03_res_date;
    EditText edtName;
    EditText edtTel;
    Spinner spnIdType;
    CheckBox chkBoxFiveDays;
    /**
     * Both reservation pickers open at this value and write the picked day back into it, after
     * which updatePreDate formats it into the date field.
     */
    final Calendar myResCalendar = Calendar.getInstance();   //用來存掛號的日期
    /**
     * Starts at the current moment; setDefaultBirthday then moves it so the birthday picker first
     * opens on a fixed day forty years back.
     */
    final Calendar myBirthday = Calendar.getInstance();   //用來存生日
    protected AlertDialog mAlertDialog;
    /**
     * The order fixes the spinner positions: index 0 and index 1 are the positions mapped to ID
     * type codes in setWS161 and onActivityResult.
     */
    ArrayList<String> spnContentAryLst = new ArrayList<String>() {{
        add("身分證號");
        add("居留證號");
    }};
    long now=0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or the lookups return null.
        setContentView(R.layout.m21i03_quick_reserve);
        // Must run before the branch check below, because it sets hospitalID; the intent has to
        // carry extras, since getExtras returns null when there are none.
        getBoundleData();
        now = System.currentTimeMillis()-1000;

        edt_m21i03_res_date = findViewById(R.id.edt_m21i03_res_date);
        edtName = findViewById(R.id.edtName);
        edtTel = findViewById(R.id.edtTel);
        chkBoxFiveDays = findViewById(R.id.chkBoxFiveDays);
        spnIdType = findViewById(R.id.spnIdType);
        ArrayAdapter<String> spnAdapter = new ArrayAdapter<>(
                this
                , android.R.layout.simple_spinner_dropdown_item
                , spnContentAryLst
        );

        spnIdType.setAdapter(spnAdapter);

        // After each selection, the first child of the spinner (the view showing the chosen item)
        // is recoloured with the group background colour.
        spnIdType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(CM21I03_QUICK_RESSERVE.this ,R.color.groupBackGround));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // For these two branch IDs the form is never initialised: no listeners, no notes request.
        // The non-cancelable dialog's only button closes the activity.
        if (hospitalID.equals("1") || hospitalID.equals("6")){
            android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
            dialog.setTitle("無法提供");
            dialog.setMessage("本院區無提供此服務");
            dialog.setNegativeButton(getString(android.R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
            dialog.setCancelable(false);
            dialog.create().show();
        }else{
            initUI();
            // Both date fields use pickers, so the soft keyboard stays hidden when the screen
            // opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            setDefaultBirthday();

            //進畫面先抓選單資料
            getWS143();
            // Toggling either way clears the date field, so a date picked before toggling is
            // dropped. While checked, the field is disabled, validation accepts an empty date, and
            // the request sends "5" in place of a date.
            chkBoxFiveDays.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    edt_m21i03_res_date.setText("");
                    edt_m21i03_res_date.setEnabled(false);
                } else {
                    edt_m21i03_res_date.setText("");
                    edt_m21i03_res_date.setEnabled(true);
                }
            });
        }

    }
    /**
     * If the current year is Y, myBirthday ends up on July 15 of year Y-40. It keeps the current
     * time of day, because only year, month and day are set.
     */
    private void setDefaultBirthday(){

        Date currentDate = new Date();
        Calendar yearCal = Calendar.getInstance();
        yearCal.setTime(currentDate);

        yearCal.add(Calendar.YEAR, (-40));

        Log.d("YEAR", String.valueOf(yearCal.get(Calendar.YEAR)));

        myBirthday.set(Calendar.YEAR, yearCal.get(Calendar.YEAR));
        // Calendar months are zero-based, so 6 is July.
        myBirthday.set(Calendar.MONTH, 6);
        myBirthday.set(Calendar.DAY_OF_MONTH, 15);
    }
    /**
     * Copies the branch ID and name from the launching intent; the family lookup screen is later
     * given the same two values.
     */
    private void getBoundleData() {
        Bundle boundle = this.getIntent().getExtras();
        hospitalID = boundle.getString("hospital");
        hospitalName = boundle.getString("hospitalName");
    }


    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public void initUI() {

        //送出預約單
        ((Button) findViewById(R.id.btn_m21i03_reserve)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWS161();
            }
        });
        // Used by the click path; showPreDateDlg builds an equivalent listener for the focus path,
        // so both paths update myResCalendar and the field the same way.
        final DatePickerDialog.OnDateSetListener myResDatePickerListener = (view, year, month, day) -> {
            myResCalendar.set(Calendar.YEAR, year);
            myResCalendar.set(Calendar.MONTH, month);
            myResCalendar.set(Calendar.DAY_OF_MONTH, day);
            updatePreDate();
        };

        // With TYPE_NULL the keyboard cannot type into the field, so its text changes only through
        // a picker or the five-days checkbox.
        edt_m21i03_res_date.setInputType(InputType.TYPE_NULL);

        edt_m21i03_res_date.setOnClickListener(v -> {
            hideKeyboard(v);
            // 在用户点击的时候弹出日期选择器对话框
            DatePickerDialog dialog = new DatePickerDialog(CM21I03_QUICK_RESSERVE.this,
                    android.app.AlertDialog.THEME_HOLO_LIGHT, myResDatePickerListener,
                    myResCalendar.get(Calendar.YEAR),
                    myResCalendar.get(Calendar.MONTH), myResCalendar.get(Calendar.DAY_OF_MONTH));

            // Selectable range runs from tomorrow to seven days ahead. Opened at 10:00 on day D,
            // the minimum is 09:59:59 on D+1 (one second subtracted) and the maximum is 10:00 on
            // D+7.
            Calendar calendarMin = Calendar.getInstance();
            calendarMin.add(Calendar.DATE, 1);
            Calendar calendarMax = Calendar.getInstance();
            calendarMax.add(Calendar.DATE, 7);
            dialog.getDatePicker().setMinDate(calendarMin.getTimeInMillis()-1000);
            dialog.getDatePicker().setMaxDate(calendarMax.getTimeInMillis());
            dialog.show();
        });

        // Gaining focus opens the same range-limited picker through showPreDateDlg, so focus and
        // tap behave alike.
        edt_m21i03_res_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    // 取得焦点
                    hideKeyboard(v);
                    showPreDateDlg();
                }
            }
        });
        //-------------------------------------------生日------------------------
        final EditText edtBirthday = findViewById(R.id.edt_m21i03_birthday);
        // Unlike the reservation pickers, the birthday pickers set no minimum or maximum, so any
        // date can be chosen.
        final DatePickerDialog.OnDateSetListener dateBirthdayClick = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                myBirthday.set(Calendar.YEAR, year);
                myBirthday.set(Calendar.MONTH, month);
                myBirthday.set(Calendar.DAY_OF_MONTH, day);
                updateBirthday();
            }
        };
        edtBirthday.setInputType(InputType.TYPE_NULL);
        edtBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 在用户点击的时候弹出日期选择器对话框
                new DatePickerDialog(CM21I03_QUICK_RESSERVE.this,
                        android.app.AlertDialog.THEME_HOLO_LIGHT, dateBirthdayClick,
                        myBirthday.get(Calendar.YEAR),
                        myBirthday.get(Calendar.MONTH),
                        myBirthday.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Gaining focus opens the same birthday picker as a click, starting from myBirthday's
        // current value.
        edtBirthday.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    // 取得焦点
                    hideKeyboard(v);
                    // 在用户点击的时候弹出日期选择器对话框
                    new DatePickerDialog(CM21I03_QUICK_RESSERVE.this,
                            android.app.AlertDialog.THEME_HOLO_LIGHT, dateBirthdayClick,
                            myBirthday.get(Calendar.YEAR),
                            myBirthday.get(Calendar.MONTH),
                            myBirthday.get(Calendar.DAY_OF_MONTH)).show();
                }
            }
        });
        ((Button) findViewById(R.id.btn_common_user_list_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the family query screen with Flag_Query 3 and request code 3; onActivityResult
        // handles only that code.
        Button buttonQuery = findViewById(R.id.btn_m21i03_family);
        buttonQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it_next = new Intent(CM21I03_QUICK_RESSERVE.this, M04_I08_Reg_Query_User.class);
                Bundle extras = new Bundle();
                extras.putString("hospital", hospitalID);
                extras.putString("hospitalName", hospitalName);
                extras.putInt("Flag_Query", 3);
                it_next.putExtras(extras);
                CM21I03_QUICK_RESSERVE.this.startActivityForResult(it_next, 3);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d("onActivityResult", "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for RESULT_OK with request code 3. The returned extras are expected to hold
        // IDType, IDNumber and Birthday.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                Bundle bundle = data.getExtras();

                // The returned IDType "2" selects spinner item 0 and "4" selects item 1, as the
                // send mapping does. Any other IDType leaves the ID field and the spinner unchanged.
                if (bundle.getString("IDType").equals("2")) {

                        Log.d("IDNumber", bundle.getString("IDNumber"));
                    ((TextView) findViewById(R.id.edt_m2103_idnumber)).setText(bundle.getString("IDNumber"));
                    spnIdType.setSelection(0);
                }
                if (bundle.getString("IDType").equals("4")) {
                    ((TextView) findViewById(R.id.edt_m2103_idnumber)).setText(bundle.getString("IDNumber"));
                    spnIdType.setSelection(1);
                }

                // Birthday arrives as yyyyMMdd and is shown as yyyy/MM/dd, e.g. "19840715" becomes
                // "1984/07/15". Only the text changes: myBirthday is not updated, so the picker
                // still opens at its earlier value.
                TextView txvBirthday = findViewById(R.id.edt_m21i03_birthday);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                Date convertedDate = new Date();

                try {
                    convertedDate = sdf.parse(bundle.getString("Birthday"));
                    SimpleDateFormat sdfnewformat = new SimpleDateFormat("yyyy/MM/dd");
                    txvBirthday.setText(sdfnewformat.format(convertedDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Builds the reservation picker for the focus path with the same tomorrow-to-seven-days range
     * as the click path, opening at myResCalendar's current value.
     */
    private void showPreDateDlg() {

        final DatePickerDialog.OnDateSetListener myPreDatePickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                myResCalendar.set(Calendar.YEAR, year);
                myResCalendar.set(Calendar.MONTH, month);
                myResCalendar.set(Calendar.DAY_OF_MONTH, day);
                updatePreDate();
            }
        };

        // 在用户点击的时候弹出日期选择器对话框
        DatePickerDialog dialog = new DatePickerDialog(CM21I03_QUICK_RESSERVE.this, android.app.AlertDialog.THEME_HOLO_LIGHT, myPreDatePickerListener, myResCalendar.get(Calendar.YEAR), myResCalendar.get(Calendar.MONTH), myResCalendar.get(Calendar.DAY_OF_MONTH));
        Calendar calendarMin = Calendar.getInstance();
        calendarMin.add(Calendar.DATE, 1);
        Calendar calendarMax = Calendar.getInstance();
        calendarMax.add(Calendar.DATE, 7);
        dialog.getDatePicker().setMinDate(calendarMin.getTimeInMillis()-1000);
        dialog.getDatePicker().setMaxDate(calendarMax.getTimeInMillis());
        dialog.show();
    }

    /**
     * Hides the soft keyboard for the window that holds the given view before a picker is shown.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Produces the slash-separated form that setWS161 later strips, turning "yyyy/MM/dd" into an
     * eight-digit yyyyMMdd string for the request.
     */
    private void updatePreDate() {
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
        edt_m21i03_res_date.setText(myFormat.format(this.myResCalendar.getTime()));
    }

    private void updateBirthday() {
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);

        ((EditText) findViewById(R.id.edt_m21i03_birthday)).setText(myFormat.format(myBirthday.getTime()));
    }


    /**
     * Yes clears mAlertDialog and then submits through setWS161; No only dismisses the dialog and
     * clears the field. The dialog cannot be cancelled, so one of the two buttons is needed to
     * close it.
     */
    public void showNote(String strNote) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);


        dialog.setTitle("申請注意事項");
        dialog.setMessage(strNote);
        dialog.setNeutralButton(getString(android.R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mAlertDialog = null;

                        setWS161();
                    }
                });

        dialog.setNegativeButton(getString(android.R.string.no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mAlertDialog = null;
                    }
                });
        dialog.setCancelable(false);

        mAlertDialog = dialog.create();
        mAlertDialog.show();
    }

    /**
     * Fetches the application notes for this branch when the form opens and shows them in the
     * notes text view.
     */
    private void getWS143() {

        final CWS143 mWS143 = new CWS143();

        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

        //Server回傳後執行
        final Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {

                // An empty strErrorID counts as success. Non-empty NM values are then joined with
                // newlines, e.g. ["A", "", "B"] gives "A\nB". If the joined text is empty, the
                // notes view keeps its layout text.
                if (mWS143.strErrorID.equals("")) {
                    myDialog.dismiss();
                    if (myWs143.length > 0) {
                        String strNote = "";
                        for (int i = 0; i < myWs143.length; i++) {
                            if (!myWs143[i].NM.equals("")) {

                                if (!strNote.equals(""))
                                    strNote = strNote + "\n";
                                strNote = strNote + myWs143[i].NM;
                            }
                        }
                        if (!strNote.equals("")) {
                            Log.d("OK", strNote);
                            ((TextView) findViewById(R.id.txt_m21i03_applynote)).setText(strNote);

                        }

                    }

                } else {
                    // On error the progress dialog is closed and the error ID and message are
                    // passed to CCommon.showErrorMessage with a fresh dialog builder.
                    myDialog.dismiss();
                    android.app.AlertDialog.Builder errDialog = new android.app.AlertDialog.Builder(CM21I03_QUICK_RESSERVE.this);
                    CCommon.showErrorMessage(CM21I03_QUICK_RESSERVE.this.getApplicationContext(), mWS143.strErrorID, mWS143.strErrMsg, errDialog);

                }
            }
        };


        // The web call runs off the main thread; myWs143 is assigned before sendEmptyMessage, so
        // the Handler sees the result.
        new Thread() {
            public void run() {

                myWs143 = mWS143.getWS(hospitalID, "4");

                mHandler.sendEmptyMessage(0);
            }

        }.start();

    }

    /**
     * Validates the form, then sends the reservation through CWS161 on a worker thread and shows
     * the outcome in a dialog.
     */
    private void setWS161() {

        // Each missing field adds a line "- label -", separated by newlines; e.g. an empty ID and
        // an empty phone produce two lines in one error dialog.
        String txt = "";

        //檢查預約日期和預約掛號資訊
        if (edt_m21i03_res_date.getText().toString().trim().equals("") && !chkBoxFiveDays.isChecked()) {
            if (!txt.equals(""))
                txt = txt + "\n";
            txt = txt + "- " + getString(R.string.date_reserve) + " -";
        }

        TextView txvIDNumber = findViewById(R.id.edt_m2103_idnumber);
        if (txvIDNumber.getText().toString().trim().equals("")) {
            if (!txt.equals(""))
                txt = txt + "\n";
            txt = txt + "- " + getString(R.string.id) + " -";
        }


        EditText edtMemberName = findViewById(R.id.edtName);
        if (edtMemberName.getText().toString().trim().equals("")) {
            if (!txt.equals(""))
                txt = txt + "\n";
            txt = txt + "- " + getString(R.string.Member_r_name) + " -";
        }

        EditText edtTel = findViewById(R.id.edtTel);
        if (edtTel.getText().toString().trim().equals("")) {
            if (!txt.equals(""))
                txt = txt + "\n";
            txt = txt + "- " + getString(R.string.ContectTel) + " -";
        }

        // Any missing field stops here with a combined message, before the ID length check and
        // before any request.
        if (!txt.equals("")) {
            CCommonAPI.showMessageDlg(this, "錯誤", "請輸入以下資料\n\n" + txt);
            return;
        }

        // The trimmed ID must be exactly 10 characters whichever ID type the spinner shows.
        if (txvIDNumber.getText().toString().trim().length() != 10) {
            CCommonAPI.showMessageDlg(this, "錯誤", "身份證號需為10碼");
            return;
        }

        final CWS161 mWS161 = new CWS161();

        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

        //Server回傳後執行
        final Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {

                // Success is again an empty strErrorID. Non-empty NM values are joined as in
                // getWS143, and a dialog appears only when the joined text is non-empty.
                if (mWS161.strErrorID.equals("")) {
                    myDialog.dismiss();

                    if (myWs161.length > 0) {
                        String strNote = "";
                        for (int i = 0; i < myWs161.length; i++) {
                            if (!myWs161[i].NM.equals("")) {

                                if (!strNote.equals("")) {
                                    strNote = strNote + "\n";
                                }
                                strNote = strNote + myWs161[i].NM;
                            }
                        }
                        if (!strNote.equals("")) {
                            Log.d("OK", strNote);

                            // The first entry's message decides the outcome. "Y" gives a success
                            // title and replaces the joined text with a fixed instruction; any
                            // other value gives a failure title and shows the joined NM text.
                            String onlineFlag = myWs161[0].message;
                            if(onlineFlag.equals("Y")){
                                strNote = "當日到院前請點選「陪同就醫登記出示」顯示查詢結果!";
                            }


                            android.app.AlertDialog.Builder noteDialog = new android.app.AlertDialog.Builder(CM21I03_QUICK_RESSERVE.this);
                            if (onlineFlag.equals("Y")) {
                                noteDialog.setTitle("預約成功!");
                            } else {
                                noteDialog.setTitle("預約失敗!");
                            }

                            noteDialog.setMessage(strNote);
                            noteDialog.setNegativeButton(getString(android.R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // After success, OK also closes the screen. After
                                            // failure, only the dialog closes, so the user can
                                            // edit the form and submit again.
                                            if(onlineFlag.equals("Y")){
                                                finish();
                                            }

                                            dialog.dismiss();
                                        }
                                    });
                            noteDialog.setCancelable(false);
                            noteDialog.create().show();
                        }
                    }



                } else {
                    // Same error handling as getWS143: close the progress dialog, then show the
                    // service error.
                    myDialog.dismiss();
                    android.app.AlertDialog.Builder errDialog = new android.app.AlertDialog.Builder(CM21I03_QUICK_RESSERVE.this);
                    CCommon.showErrorMessage(CM21I03_QUICK_RESSERVE.this.getApplicationContext(), mWS161.strErrorID, mWS161.strErrMsg, errDialog);

                }
            }
        };


        new Thread() {
            public void run() {

                String strIdType;
                Log.d("IDTYPE", String.valueOf(spnIdType.getSelectedItemPosition()));
                // Spinner position 0 (身分證號) sends ID type "2" and position 1 (居留證號) sends "4",
                // the same codes the family result is read with.
                if(spnIdType.getSelectedItemPosition() == 0){
                    strIdType = "2";
                }else if(spnIdType.getSelectedItemPosition() == 1){
                    strIdType = "4";
                }else{
                    strIdType = "2";
                }


                // The ID is upper-cased and trimmed. The date argument is "5" when the five-days
                // box is checked, otherwise the field text with slashes removed, e.g. "yyyy/MM/dd"
                // becomes yyyyMMdd. The result is stored before the Handler is signalled.
                myWs161 = mWS161.getWS(hospitalID, txvIDNumber.getText().toString().toUpperCase().trim(), strIdType, (chkBoxFiveDays.isChecked())?"5":edt_m21i03_res_date.getText().toString().trim().replace("/",""), "","RESTOCC2","192.168.1.1",edtName.getText().toString(),edtTel.getText().toString());

                mHandler.sendEmptyMessage(0);
            }

        }.start();

    }



}
