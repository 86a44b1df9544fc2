/*
 * Runs a quick reservation query and TOCC check for one patient in the selected hospital, keyed by
 * an ID type, ID number, birthday, name and phone. The next button validates the form and calls
 * the CWS164 service on a worker thread. That call either sends the user to a web TOCC form or,
 * after a confirmation, runs the CWS161 query, which opens QuickResQryBarCodeActivity on success.
 * A passing TOCC result returned to onActivityResult runs the CWS162 query, which draws a QR code
 * and timestamps it. Each service call fills one of the myWs arrays on a background thread and
 * then posts an empty message to a Handler made on the main thread, which reads that array and
 * updates the UI.
 */
package tw.org.galranix.M21;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import tw.org.galranix.CImageViewer;
import tw.org.galranix.M04_RegQuery.M04_I08_Reg_Query_User;
import tw.org.galranix.M21.DataClass.CTocc;
import tw.org.galranix.M21.DataClass.CWS161;
import tw.org.galranix.M21.DataClass.CWS162;
import tw.org.galranix.M21.DataClass.CWS164;
import tw.org.galranix.QuickResQryBarCodeActivity;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.view.AppCompatActivityParent;

/**
 * hospitalID and hospitalName are set from the launching intent in getBoundleData and are read by
 * every service call and by the family picker, so they must be set before any button is used.
 */
public class CM21I04_QuickResQry extends AppCompatActivityParent {
    /**
     * A new receiver is created in each onStart and unregistered in onStop, so it lives only while
     * the activity is visible.
     */
    BroadcastReceiver _broadcastReceiver;
    /**
     * Backs the date picker: it holds the default from setDefaultBirthday until the user picks a
     * date, and its year, month and day fields seed every picker that is opened.
     */
    final Calendar myBirthday = Calendar.getInstance();
    private EditText edtBirthday;
    private TextView edtIDNumber;
    Spinner spnIdType;
    EditText edtName;
    EditText edtTel;
    /**
     * Assigned on a worker thread and read only in the Handler after that thread posts its
     * message.
     */
    private CWS162[] myWs162;
    private CWS164[] myWs164;
    /**
     * Request code used with startActivityForResult and matched in onActivityResult; the family
     * picker uses the literal code 3 instead.
     */
    public static final int FunTocc = 1;
    /**
     * Order matters: the worker threads map positions 0, 1 and 2 to service ID types "1", "2" and
     * "4", and checkInput applies its length rule to position 1.
     */
    ArrayList<String> spnContentAryLst = new ArrayList();
    private CWS161[] myWs161;
    private ProgressDialog myDialog;

    /**
     * The list is filled here so it already holds three entries when onCreate builds the spinner
     * adapter.
     */
    public CM21I04_QuickResQry() {
        spnContentAryLst.add("病歷號");
        spnContentAryLst.add("身分證號");
        spnContentAryLst.add("居留證號");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m21i04_reserve_qry);
        edtName = findViewById(R.id.edtName);
        edtTel = findViewById(R.id.edtTel);
        spnIdType = findViewById(R.id.spnIdType);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_dropdown_item, spnContentAryLst);
        spnIdType.setAdapter(arrayAdapter);
        spnIdType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(CM21I04_QuickResQry.this, R.color.groupBackGround));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Must run before the hospital check that follows, which reads hospitalID; the launching
        // intent must carry extras with "hospital", or the equals call has a null receiver.
        getBoundleData();
        // For hospital IDs "1" and "6" a non-cancelable notice is shown; setup below still runs,
        // and the activity closes only when OK is pressed.
        if (hospitalID.equals("1") || hospitalID.equals("6")) {
            AlertDialog.Builder msgBox = new AlertDialog.Builder(this);
            msgBox.setTitle("無法提供");
            msgBox.setMessage("本院區無提供此服務");
            msgBox.setNegativeButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            msgBox.setCancelable(false);
            msgBox.create().show();
        }
        initUI();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Only the calendar is changed here; the birthday field stays empty until a date is picked
        // or returned by the family picker.
        setDefaultBirthday();
    }

    private void setDefaultBirthday() {
        Date nowDate = new Date();
        Calendar ca = Calendar.getInstance();  //得到日歷
        ca.setTime(nowDate);  //把當前時間賦給日歷
        // Takes the year forty years back from today, then fixes month index 6, which is July
        // because Calendar months are zero-based, and day 15, so the picker opens on the 15th of
        // July of that year.
        ca.add(Calendar.YEAR, -40);
        Log.d("YEAR", String.valueOf(ca.get(Calendar.YEAR)));
        myBirthday.set(Calendar.YEAR, ca.get(Calendar.YEAR));
        myBirthday.set(Calendar.MONTH, 6);
        myBirthday.set(Calendar.DATE, 15);
    }

    private void initUI() {
        ((Button) findViewById(R.id.btn_common_user_list_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((Button) findViewById(R.id.btn_m21i04_next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LinearLayout) findViewById(R.id.ll_m21i04_Error)).setVisibility(View.GONE);
                ((LinearLayout) findViewById(R.id.ll_m21i04_result)).setVisibility(View.GONE);
                ((LinearLayout) findViewById(R.id.ll_m21i04_qrcode)).setVisibility(View.GONE);
                if (checkInput()) {
                    checkTOCC("Y");
                }
            }
        });
        ((Button) findViewById(R.id.btn_m21i04_qry)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button skips checkInput and the TOCC check and goes straight to the CWS161
                // query.
                getWS161();
            }
        });
        edtBirthday = ((EditText) findViewById(R.id.edt_m21i04_birthday));
        final DatePickerDialog.OnDateSetListener birthdayClick = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                myBirthday.set(Calendar.YEAR, year);
                // The picker delivers a zero-based month, which matches Calendar.MONTH, so it is
                // stored unchanged.
                myBirthday.set(Calendar.MONTH, month);
                myBirthday.set(Calendar.DATE, day);
                updateBirthday();
            }
        };
        // With TYPE_NULL the field cannot be typed into; its text changes only through
        // updateBirthday or the family picker result.
        edtBirthday.setInputType(InputType.TYPE_NULL);
        // A tap that only gives the field focus does not deliver a click, so the focus listener
        // opens the picker on that first tap and the click listener handles later taps while the
        // field keeps focus.
        edtBirthday.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideKeyboard(v);
                    new DatePickerDialog(CM21I04_QuickResQry.this, AlertDialog.THEME_HOLO_LIGHT, birthdayClick, myBirthday.get(Calendar.YEAR), myBirthday.get(Calendar.MONTH), myBirthday.get(Calendar.DATE)).show();
                }
            }
        });
        edtBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(CM21I04_QuickResQry.this, AlertDialog.THEME_HOLO_LIGHT, birthdayClick, myBirthday.get(Calendar.YEAR), myBirthday.get(Calendar.MONTH), myBirthday.get(Calendar.DATE)).show();
            }
        });
        edtIDNumber = (TextView) findViewById(R.id.edt_m2104_idnumber);
        ((Button) findViewById(R.id.btn_m21i04_family)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the user list with Flag_Query 3 under request code 3; onActivityResult
                // case 3 copies the chosen person's ID, name, type and birthday back into this
                // form.
                Intent intent = new Intent(CM21I04_QuickResQry.this, M04_I08_Reg_Query_User.class);
                Bundle bundle = new Bundle();
                bundle.putString("hospital", hospitalID);
                bundle.putString("hospitalName", hospitalName);
                bundle.putInt("Flag_Query", 3);
                intent.putExtras(bundle);
                startActivityForResult(intent, 3);
            }
        });
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Only an empty ID number adds to the missing-data message, which is prefixed with a newline
     * only when it already has text. Once that passes, ID type position 1 requires exactly 10
     * trimmed characters, so a 9-character entry is rejected, while the other two types have no
     * length rule.
     */
    private boolean checkInput() {
        String ErrMsg = "";
        if (edtIDNumber.getText().toString().trim().equals("")) {
            ErrMsg += (ErrMsg.equals("") ? "" : "\n") + "- " + getString(R.string.id) + " -";
        }
        if (edtBirthday.getText().toString().trim().equals("")) {
        }

        if (!ErrMsg.equals("")) {
            CCommonAPI.showMessageDlg(CM21I04_QuickResQry.this, "錯誤", "請輸入以下資料\n\n" + ErrMsg);
            return false;
        } else {
            if ((spnIdType.getSelectedItemPosition() == 1) && (edtIDNumber.getText().toString().trim().length() != 10)) {
                CCommonAPI.showMessageDlg(this, "錯誤", "身份證號需為10碼");
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the chosen date as yyyy/MM/dd; the service calls and the web form later strip the
     * slashes to get eight yyyyMMdd digits.
     */
    private void updateBirthday() {
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.TAIWAN);

        EditText edt_birthday = (EditText) findViewById(R.id.edt_m21i04_birthday);
        edt_birthday.setText(sdf.format(myBirthday.getTime()));
    }

    /**
     * getExtras returns null when the intent has no extras, so this activity must be started with
     * a bundle.
     */
    private void getBoundleData() {
        Bundle bundle = this.getIntent().getExtras();
        hospitalID = bundle.getString("hospital");
        hospitalName = bundle.getString("hospitalName");
    }

    @Override
    public void onStart() {
        super.onStart();
        _broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // ACTION_TIME_TICK arrives once a minute, so the QR timestamp text is rewritten
                // with the current time each minute, whether or not the QR panel is visible.
                if (intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.TAIWAN);
                    Date curDate = new Date();
                    TextView txt = findViewById(R.id.txt_m21i04_qr_datetime);
                    txt.setText(sdf.format(curDate.getTime()));
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        // Registered here and paired with unregisterReceiver in onStop, so no tick reaches the
        // activity while it is stopped.
        registerReceiver(_broadcastReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (_broadcastReceiver != null)
            unregisterReceiver(_broadcastReceiver);
    }

    /**
     * Shows a progress dialog, then queries CWS164 off the main thread. On a service error the
     * error text is shown. Otherwise only the first array entry is used: result "Y" means the TOCC
     * form is not yet filled, and its OK button opens the web form. Any other result shows
     * data.Msg, and its OK button runs getWS161. An empty array just dismisses the progress
     * dialog.
     */
    private void checkTOCC(String IsRegister) {
        CWS164 myWebServices = new CWS164();
        ProgressDialog myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // strErrorID is safe to read here because the message is sent only after getWS164
                // has returned on the worker thread.
                if (!myWebServices.strErrorID.equals("")) {
                    myDialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(CM21I04_QuickResQry.this);
                    CCommon.showErrorMessage(getApplicationContext(),
                            myWebServices.strErrorID, myWebServices.strErrMsg, builder);
                } else {
                    myDialog.dismiss();
                    if (myWs164.length > 0) {
                        CWS164 data = myWs164[0];
                        if (data.result.equals("Y")) {
                            AlertDialog.Builder msgBox = new AlertDialog.Builder(CM21I04_QuickResQry.this);
                            msgBox.setTitle("未填寫TOCC");
                            msgBox.setMessage("您未完成TOCC\n請先填寫TOCC表單，謝謝!");
                            msgBox.setNegativeButton(getString(android.R.string.ok), (dialog, which) -> {
                                dialog.dismiss();
                                goWebTocc();
                            });
                            msgBox.setCancelable(false);
                            msgBox.create().show();
                        } else {
                            AlertDialog.Builder msgBox = new AlertDialog.Builder(CM21I04_QuickResQry.this);
                            msgBox.setTitle("已完成TOCC");
                            msgBox.setMessage(data.Msg);
                            msgBox.setNegativeButton(getString(android.R.string.ok), (dialog, which) -> {
                                dialog.dismiss();
                                getWS161();
                            });
                            msgBox.setCancelable(false);
                            msgBox.create().show();
                        }
                    }
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                Date curDate = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.TAIWAN);

                WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                WifiInfo info = wm.getConnectionInfo();
                String ipAdr = Formatter.formatIpAddress(info.getIpAddress());
                Log.d("IP", ipAdr);
                String IdType = "";

                // spinner position -> service id type: 0 chart number "1", 2 residence permit "4", otherwise ID card "2"
                if (spnIdType.getSelectedItemPosition() == 0) {
                    IdType = "1";
                } else if (spnIdType.getSelectedItemPosition() == 2) {
                    IdType = "4";
                } else {
                    IdType = "2";
                }
                // The birthday slot is sent empty here, unlike getWS162, and the last argument is
                // today's date as yyyyMMdd.
                myWs164 = myWebServices.getWS164(hospitalID, edtIDNumber.getText().toString().toUpperCase().trim(), IdType, "", ipAdr, sdf.format(curDate.getTime()));
                // The message value is ignored by the Handler; the message only signals that
                // myWs164 is ready.
                handler.sendEmptyMessage(0);
            }
        }.start();

    }

    /**
     * Opens CImageViewer in URL mode with a close button. The query carries hospitalID, the
     * upper-cased and URL-encoded ID number, a fixed idType of 2, and the birthday text with its
     * slashes removed, so an empty birthday field sends an empty value.
     */
    private void goWebTocc() {
        Intent intent = new Intent(CM21I04_QuickResQry.this, CImageViewer.class);
        Bundle bundle = new Bundle();
        bundle.putString("isURL", "Y");
        bundle.putString("ShowCloseBtn", "Y");
        bundle.putString("title", "TOCC");
        bundle.putString("URL", "https://webapp.hospital.example/toccacc/App/TOCCXAPP2?hospitalID=" + hospitalID + "&idNumber=" + Uri.encode(edtIDNumber.getText().toString().toUpperCase().trim()) + "&idType=2&birthday=" + edtBirthday.getText().toString().trim().replace("/", ""));
        intent.putExtras(bundle);
        startActivity(intent);

    }

    private void goTOCC() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd 查詢結果", Locale.TAIWAN);
        Date curDate = new Date();
        TextView txt = findViewById(R.id.txt_m21i04_qrydate);
        txt.setText(sdf.format(curDate.getTime()));
        CTocc TOCC = new CTocc();
        TOCC.LOC = hospitalID;
        TOCC.PID = "";
        TOCC.PNAME = "";
        TOCC.YID = edtIDNumber.getText().toString().toUpperCase().trim();
        TOCC.YNAME = "";
        TOCC.YTEL = "";
        TOCC.YCTY = "";
        TOCC.YSHIP = "";
        TOCC.YADR = "";
        TOCC.TARGET = "";
        TOCC.TEMP = "";
        TOCC.REL = "";
        TOCC.ISSYMPTOM = "";
        SimpleDateFormat daTime = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat sd = DateFormat.getDateInstance();
        Date datNow = new Date();
        Calendar cd = Calendar.getInstance();
        System.out.println(daTime.format(cd.getTime()));
        TOCC.EXPDATE = daTime.format(cd.getTime());
        Log.d("TOCC  Data", "[" + TOCC.LOC + "][" + TOCC.PID + "][" + TOCC.PNAME + "][" + TOCC.YID + "][" + TOCC.YNAME + "]" +
                "[" + TOCC.YTEL + "][" + TOCC.YCTY + "][" + TOCC.YSHIP + "][" + TOCC.YADR + "][" + TOCC.TARGET + "]" +
                "[" + TOCC.TEMP + "][" + TOCC.REL + "][" + TOCC.ISSYMPTOM + "][" + TOCC.EXPDATE + "]");
        Intent intent = new Intent();
        intent.setClass(CM21I04_QuickResQry.this, CM21I02_Tocc.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TOCC ", TOCC);
        bundle.putString("QUICK", "Y");
        intent.putExtras(bundle);
        startActivityForResult(intent, FunTocc);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case FunTocc:
                // A non-OK TOCC result closes this activity. On OK, only an IsPass of exactly "Y"
                // runs setWS162; any other value, including a missing extra, since "Y".equals
                // tolerates null, shows the insert-health-card message in the error panel.
                if (resultCode == RESULT_OK) {
                    String canPass = intent.getStringExtra("IsPass");
                    Log.d("Can Pass", String.valueOf(canPass));
                    if ("Y".equals(canPass))
                        setWS162();
                    else {
                        ((TextView) findViewById(R.id.txt_m21i04_errmsg)).setText("請插健保卡查詢");
                        ((LinearLayout) findViewById(R.id.ll_m21i04_Error)).setVisibility(View.VISIBLE);
                    }
                } else {
                    finish();
                }

                break;
            case 3:
                // Types "1", "2" and "4" are mapped to spinner positions 0, 1 and
                // 2, and any other type leaves the ID and name unchanged.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = intent.getExtras();
                    // The returned bundle must contain IDType and Birthday; the three branches are
                    // exclusive because each compares against a different literal.
                    if (bundle.getString("IDType").equals("1")) {
                        ((TextView) findViewById(R.id.edt_m2104_idnumber)).setText(bundle.getString("IDNumber"));
                        ((TextView) findViewById(R.id.edtName)).setText(bundle.getString("USERNAME"));
                        spnIdType.setSelection(0);
                    }
                    if (bundle.getString("IDType").equals("2")) {
                        ((TextView) findViewById(R.id.edt_m2104_idnumber)).setText(bundle.getString("IDNumber"));
                        ((TextView) findViewById(R.id.edtName)).setText(bundle.getString("USERNAME"));
                        spnIdType.setSelection(1);
                    }
                    if (bundle.getString("IDType").equals("4")) {
                        ((TextView) findViewById(R.id.edt_m2104_idnumber)).setText(bundle.getString("IDNumber"));
                        ((TextView) findViewById(R.id.edtName)).setText(bundle.getString("USERNAME"));
                        spnIdType.setSelection(2);
                    }

                    TextView edtBirthday = (TextView) findViewById(R.id.edt_m21i04_birthday);
                    // The picker returns the birthday as yyyyMMdd, and it is reformatted to the
                    // yyyy/MM/dd form that updateBirthday also uses. Unparseable text is only
                    // logged, and the field keeps its old value.
                    SimpleDateFormat srcFormat = new SimpleDateFormat("yyyyMMdd");
                    Date dateBirthday;
                    try {
                        dateBirthday = srcFormat.parse(bundle.getString("Birthday"));
                        SimpleDateFormat destFormat = new SimpleDateFormat("yyyy/MM/dd");
                        edtBirthday.setText(destFormat.format(dateBirthday));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    /**
     * Shows the result panel and a dated header before the query runs, then calls CWS162 on a
     * worker thread with the birthday digits. A first entry whose result is "Y" reveals the QR
     * panel, draws hiddenCode and stamps the current time, which the tick receiver later
     * refreshes. Any other result shows data.Msg in the error panel.
     */
    private void setWS162() {
        CWS162 myWebServices = new CWS162();
        ((LinearLayout) findViewById(R.id.ll_m21i04_result)).setVisibility(View.VISIBLE);
        // Only ASCII letters are pattern letters in SimpleDateFormat, so the Chinese suffix is
        // copied literally after the MM/dd month and day.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd 查詢結果", Locale.TAIWAN);
        Date curDate = new Date();
        TextView txt = findViewById(R.id.txt_m21i04_qrydate);
        txt.setText(sdf.format(curDate.getTime()));
        Log.d("TEST", "0");
        ProgressDialog myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        Log.d("TEST", "1");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Log.d("TEST", "handler");
                if (!myWebServices.strErrorID.equals("")) {
                    myDialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(CM21I04_QuickResQry.this);
                    CCommon.showErrorMessage(getApplicationContext(),
                            myWebServices.strErrorID, myWebServices.strErrMsg, builder);
                } else {
                    myDialog.dismiss();
                    if (myWs162.length > 0) {
                        CWS162 data = myWs162[0];
                        if (data.result.equals("Y")) {
                            ((LinearLayout) findViewById(R.id.ll_m21i04_qrcode)).setVisibility(View.VISIBLE);
                            genCode(data.hiddenCode);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.TAIWAN);
                            Date curDate = new Date();
                            TextView txt = findViewById(R.id.txt_m21i04_qr_datetime);
                            txt.setText(sdf.format(curDate.getTime()));
                        } else {
                            TextView txtErr = ((TextView) findViewById(R.id.txt_m21i04_errmsg));
                            txtErr.setText(data.Msg);
                            ((LinearLayout) findViewById(R.id.ll_m21i04_Error)).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                Date curDate = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.TAIWAN);
                Log.d("TEST", "RUN");

                WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                WifiInfo info = wm.getConnectionInfo();
                String ipAdr = Formatter.formatIpAddress(info.getIpAddress());
                Log.d("IP", ipAdr);
                String IdType = "";
                if (spnIdType.getSelectedItemPosition() == 0) {
                    IdType = "1";
                } else if (spnIdType.getSelectedItemPosition() == 2) {
                    IdType = "4";
                } else {
                    IdType = "2";
                }
                // The birthday is taken from the field text with its slashes removed, so a field
                // filled by either the picker or the family result gives eight digits.
                myWs162 = myWebServices.getWS162(hospitalID, edtIDNumber.getText().toString().toUpperCase().trim(), IdType, edtBirthday.getText().toString().trim().replace("/", ""), ipAdr, sdf.format(curDate.getTime()));
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Encodes the text as a 400 by 400 pixel QR bitmap; on WriterException the trace is logged and
     * the image keeps its previous content.
     */
    public void genCode(String code) {
        ImageView filed_image = (ImageView) findViewById(R.id.img_m42i01_qr);
        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
        Bitmap bitmap = null;
        try {

            bitmap = barcodeEncoder.encodeBitmap(code, BarcodeFormat.QR_CODE, 400, 400);
            filed_image.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the progress dialog in the field so the Handler callback can dismiss it. The callback
     * returns true so the message counts as handled.
     */
    private void getWS161() {
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        CWS161 myWebServices = new CWS161();
        // Built on the main thread without an explicit Looper, so the callback runs on the UI
        // thread and may touch views.
        Handler handler = new Handler(message -> {
            myDialog.dismiss();
            // Passes at the first entry whose isSuccess is "Y" and whose NM is not the fixed
            // seven-day notice. For example, entries (N, "a") then (Y, "b") pass at the second. A
            // single (Y, notice) entry fails and shows the notice, because ErrMsg holds the NM of
            // the last entry checked. An empty array shows the no-data message.
            if (myWs161.length > 0) {
                boolean canPass = false;
                String ErrMsg = "";
                for (CWS161 data : myWs161) {
                    ErrMsg = data.NM;
                    if (data.isSuccess.equals("Y")) {
                        if (!data.NM.equals("請預約7日內的日期(不含當日)")) {
                            canPass = true;
                            break;
                        }
                    }
                }

                if (canPass) {
                    Bundle bundle = new Bundle();
                    // idNo carries the ID text as typed, without the upper-casing and trimming
                    // used for the service calls.
                    bundle.putString("idNo", edtIDNumber.getText().toString());
                    bundle.putString("BarcodeType","1");

                    Intent intent = new Intent(CM21I04_QuickResQry.this, QuickResQryBarCodeActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    showAlertDialog(ErrMsg);
                }
            } else {
                showAlertDialog("查無資料");
            }
            return true;
        });
        Thread thread = new Thread(() -> {
            String IdType = "";
            if (spnIdType.getSelectedItemPosition() == 0) {
                IdType = "1";
            } else if (spnIdType.getSelectedItemPosition() == 2) {
                IdType = "4";
            } else {
                IdType = "2";
            }
            // Sends today's date from getCurrentTime, the constant "RESTOCCD", and the name and
            // phone text untrimmed.
            myWs161 = myWebServices.getWS(hospitalID, edtIDNumber.getText().toString().toUpperCase().trim(), IdType, getCurrentTime(), "", "RESTOCCD", "", edtName.getText().toString(), edtTel.getText().toString());
            handler.sendEmptyMessage(0);
        });
        thread.start();
    }

    /**
     * Returns today's date as eight yyyyMMdd digits, the same format the other queries send.
     */
    private String getCurrentTime() {
        Calendar cd = Calendar.getInstance();
        SimpleDateFormat date16 = new SimpleDateFormat("yyyyMMdd", Locale.TAIWAN);
        return date16.format(cd.getTime());
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so it closes only through its
     * confirm button, whose empty listener leaves the default dismiss as the only action.
     */
    private void showAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg).setPositiveButton(R.string.confirm, (dialog, id) -> {

        }).setCancelable(false);
        builder.create().show();
    }
}
