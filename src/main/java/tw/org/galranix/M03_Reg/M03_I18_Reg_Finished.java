/*
 * Shows the result of a finished outpatient registration, built from the launching Intent's
 * extras, and offers the follow-up actions. onCreate copies the extras into fields and tries to
 * add a calendar event. It then fills the summary views through initData, saves the registration
 * to the local encrypted database when the auto-save preference is on, and starts a background
 * questionnaire lookup. The OK button sets a reminder alarm when the toggle is on, offers to add
 * the patient to the Family table, and then opens the main menu. Other buttons open a reminder
 * date-time picker, a navigation map, an e-payment app or a video help page. Web calls run on
 * plain threads and report back through Handlers that dismiss the shared progress dialog.
 */
package tw.org.galranix.M03_Reg;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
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

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.CImageViewer;
import tw.org.galranix.CgmhActivity;
import tw.org.galranix.M03_Reg.BaseClass.CFirstRegister;
import tw.org.galranix.M03_Reg.BaseClass.CWS142;
import tw.org.galranix.M03_Reg.BaseClass.CWS241;
import tw.org.galranix.M03_Reg.BaseClass.CWS242_old_no_use;
import tw.org.galranix.M03_Reg.BaseClass.CWS253_getQuestioNaire;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;
import tw.org.galranix._WebService.Notification.CWS23_Notification;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.CTaiwanCity;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.GoogleCalendar;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.model.SharedPreferencesHelper;
import tw.org.galranix.util.view.DialogHelper;

/**
 * Acts as its own click listener: onClick picks the action by view id for the OK, reminder toggle,
 * date button, map icon and payment button, while the other buttons get anonymous listeners in
 * onCreate.
 */
public class M03_I18_Reg_Finished extends Activity implements OnClickListener {
    /**
     * Filled once by getBundleData from the extras. The initial value of divCName_qry is replaced
     * there. addToEvent rewrites ESTIDATETIME in place before initData reads it.
     */
    private String hospitalID, hospitalName, divID, divCName, divID_qry, divCName_qry = "", doctorID, doctorCName,
            OPDDate, OPDTimeID, roomCName, regCode, regNumber, ESTIDATETIME;
    private String OPDROOMPLACE, memo, subDoctorID, subDoctorCName;
    private TextView txtConNoon, txtConType, txtConDoctor, txtseq, txtdiv, txtroomlocation, txttime, txtConDate,
            txtroomname, txtsubDoctor;
    private ToggleButton btnNotify;
    private SQLiteDatabase db;
    private ImageView imgAlarmDivider, mapIcon;
    private LinearLayout tbrNotifyTime;
    protected AlertDialog dialog_datetime;
    private View view_datetime;
    private Button btnDateTime, btnOK, btnVideoReg, btnPayment;
    /**
     * strNoticesDateTime always holds twelve digits in yyyyMMddHHmm form. It is set by
     * initNotiftDate, doSelectDateTime or onActivityResult, and setAlarm reads it. strEstiDateTime
     * is the display form of the estimated time built in initData and reused in the alarm text.
     */
    private String strNoticesDateTime, strNoticesDateTimeForDisplay, strEstiDateTime;
    private String UserName, IDNO, Birthday, Notices;
    private String IDType, Password;
    private String isVideo;
    private String isFirst;
    private String patNumber;
    /**
     * Read from the USERDATA preferences in onCreate, with defaults "N" for auto-save and "Y" for
     * auto-notify. They must be loaded before initData and saveRegRecord run.
     */
    private String sAutoSave, sAutoNotify;
    /**
     * Progress dialog shown while a background web call runs. The Handler of that call dismisses
     * it.
     */
    private ProgressDialog myDialog;
    private CWS142 myWS142[];
    private CWS242_old_no_use myWS242[];
    private CFirstRegister regInfo;
    /**
     * These start as the extras with "" appended, so a missing extra becomes the text "null"
     * instead of a null reference. showPhoneAddressDialog overwrites them before the video booking
     * call.
     */
    private String strAddress = "", strPhone = "", str1stTel = "", str1stPhone = "";

    private DialogHelper mDialog;
    private CWS241[] myWS241;
    private List<CTaiwanCity> myCitys;
    /**
     * Stays null until the doWS253 worker thread assigns the list returned by the questionnaire
     * lookup.
     */
    private ArrayList<CWS253_getQuestioNaire> myWS253;
    private String shis;
    private Context context;

    /**
     * Copies every extra into a field. The ones with "" appended can never be null. IDNO is
     * upper-cased directly, so the Intent must carry extras and an IDNO entry.
     */
    private void getBundleData() {
        Bundle bundle = this.getIntent().getExtras();
        hospitalID = bundle.getString("hospitalID");
        hospitalName = bundle.getString("hospitalName");
        divID = bundle.getString("divID");
        divCName = bundle.getString("divCName");
        divCName_qry = bundle.getString("divCName_qry") + "";
        // The query division name falls back to the visit division only when the extra is present
        // but empty. A missing extra has already become "null" and is kept.
        if (divCName_qry.equals("")) {
            divCName_qry = divCName;
        }
        doctorID = bundle.getString("doctorID");
        doctorCName = bundle.getString("doctorCName");
        OPDDate = bundle.getString("OPDDate");
        OPDTimeID = bundle.getString("OPDTimeID");
        roomCName = bundle.getString("roomCName");
        regCode = bundle.getString("regCode");
        regNumber = bundle.getString("regNumber");
        ESTIDATETIME = bundle.getString("ESTIDATETIME");
        OPDROOMPLACE = bundle.getString("OPDROOMPLACE");
        memo = bundle.getString("memo");
        subDoctorID = bundle.getString("subDoctorID");
        IDNO = bundle.getString("IDNO").toUpperCase();
        Birthday = bundle.getString("Birthday");
        Password = bundle.getString("password");
        UserName = bundle.getString("Name");
        Notices = bundle.getString("notices");
        isVideo = bundle.getString("isVideo") + "";
        strAddress = bundle.getString("address") + "";
        strPhone = bundle.getString("phone") + "";
        subDoctorCName = bundle.getString("subDoctorCName");
        IDType = bundle.getString("IDType");
        divID_qry = bundle.getString("divID_qry");
        patNumber = bundle.getString("patNumber");
        isFirst = bundle.getString("isFirst");
        shis = bundle.getString("shis");
        // The serialized first-registration object supplies patNumber and deptID to the web calls.
        // onCreate reflects over it, so it must be present.
        regInfo = (CFirstRegister) bundle.getSerializable("regInfo");
        str1stTel = bundle.getString("str1stTel") + "";
        str1stPhone = bundle.getString("str1stPhone") + "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m03_i18_reg_finished);

        getBundleData();

        context = this;

        // Opens the user's SQLCipher database through the MyDB singleton with the key from MyKey.
        // Every query and insert in this class goes through this handle.
        db = MyDB.getInstance(MyKey.getInstance(this).key, this).userDB;
        // Logs each non-null declared field of regInfo under the tag "refinfo". setAccessible
        // allows reading private fields. If the read fails, the stack trace is printed and the
        // field is skipped because object stays null.
        Field[] fields = regInfo.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            Object object = null;
            try {
                object = field.get(regInfo);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (object != null) {
                Log.d("refinfo", field.getName() + "=" + object);
            }
        }

        ((TextView) findViewById(R.id.txt_m03i18_notices)).setText(Notices);

        txtConDate = (TextView) findViewById(R.id.txt_m03i18_consult_date);
        txtConNoon = (TextView) findViewById(R.id.txt_m03i18_consult_noon);
        txtConDoctor = (TextView) findViewById(R.id.txt_m03i18_doctor);
        txtConType = (TextView) findViewById(R.id.txt_m03i18_consult_type);
        txtseq = (TextView) findViewById(R.id.txt_m03i18_seq);
        txtdiv = (TextView) findViewById(R.id.txt_m03i18_consult_div);
        txtroomlocation = (TextView) findViewById(R.id.txt_m03i18_consult_room_location);
        txttime = (TextView) findViewById(R.id.txt_m03i18_consult_time);
        imgAlarmDivider = (ImageView) findViewById(R.id.img_m03i18_alarm_divider);
        txtroomname = (TextView) findViewById(R.id.txt_m03i18_room);
        txtsubDoctor = (TextView) findViewById(R.id.txt_m03i18_subdoctor);

        mapIcon = (ImageView) findViewById(R.id.map_icon);
        // The map icon is made visible and clickable only when the hospital id is "3". Otherwise
        // it keeps the layout's visibility and has no listener.
        if ("3".equals(hospitalID)) {
            mapIcon.setVisibility(View.VISIBLE);
            mapIcon.setOnClickListener(this);
        }
        TextView txtName = (TextView) findViewById(R.id.txt_m03i18_Name);
        // Shows the ID number instead of the name when the name is an empty string. The
        // concatenation keeps a null name from throwing here.
        if (("" + UserName).equals("")) {
            txtName.setText(IDNO + " " + getResources().getString(R.string.YourRegInfo));
        } else {
            txtName.setText(UserName + " " + getResources().getString(R.string.YourRegInfo));
        }

        // 確認
        btnOK = (Button) findViewById(R.id.btn_m03i18_ok);
        btnOK.setOnClickListener(this);

        // 電子繳費
        btnPayment = (Button) findViewById(R.id.goPayment);
        btnPayment.setOnClickListener(this);

        // 日期時間按鈕
        btnDateTime = (Button) findViewById(R.id.btn_m03i18_date);
        btnDateTime.setOnClickListener(this);

        // 通知開關
        btnNotify = (ToggleButton) findViewById(R.id.tb_m03i18_notifity);
        btnNotify.setOnClickListener(this);

        //點選說明
        (findViewById(R.id.btn_payment_vedio)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CCommonAPI.openURLinChrome(M03_I18_Reg_Finished.this
                        , "https://register1.hospital.example/refs/File/Doctor_refers_to_pay.mp4");
            }
        });

        // addToEvent must run before initData because it strips the time markers and spaces from
        // ESTIDATETIME, and initData formats that cleaned value.
        addToEvent();
        // The preferences are read before initData, which checks sAutoNotify, and before
        // saveRegRecord, which checks sAutoSave.
        SharedPreferences s = getSharedPreferences("USERDATA", MODE_PRIVATE);
        sAutoSave = s.getString("regAutoSave", "N");
        sAutoNotify = s.getString("AutoNotify", "Y");

        // Registers a receiver for the FINISH_ACTIVITY broadcast. dispatchKeyEvent sends that
        // broadcast on Back, and onDestroy unregisters the receiver.
        fActivity = new FinishActivity(this, this);
        fActivity.registBroad(fActivity.FINISH_ACTIVITY);
        initData();
        saveRegRecord();

        // isFirst must be present. For a first visit this opens a web form in the browser with the
        // ID number, hospital, birthday and both phone numbers as query parameters. It then shows
        // a reminder to arrive 30 minutes early with identity papers.
        if (isFirst.equals("Y")) { // 首次初診
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://register1.hospital.example/refs/PatientHistory3.aspx?Id=x"
                            + IDNO
                            + "&Loc="
                            + hospitalID
                            + "&Bir="
                            + Birthday
                            + "&tel="
                            + str1stTel
                            + "&phone="
                            + str1stPhone
            )));
            CCommonAPI.showMessageDlg(this, "提示訊息", "提醒您：請提前30分鐘並攜帶身分證件或戶口名簿至掛號櫃檯辦理初診手續");
        }

        // This button only opens the video visit description page. Booking goes through
        // askRegVedioMeeting.
        btnVideoReg = (Button) findViewById(R.id.btn_m03i18_vedio_meeting);
        btnVideoReg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openVideoDesc();
            }
        });

        LinearLayout lvVidyoPhone = (LinearLayout) findViewById(R.id.ll_m03i18_video_cellphone);
        LinearLayout lvVidyoReg = (LinearLayout) findViewById(R.id.ll_m03i18_vedio_meeting);

        TextView txtVedioPhone = (TextView) findViewById(R.id.txt_m03i18_video_cellphone);

        // 設定視訊登入按鈕與手機號碼顯示
        lvVidyoPhone.setVisibility(View.GONE);
        lvVidyoReg.setVisibility(View.GONE);
        Log.d("Fin.isVideo", isVideo);
        if (isVideo.equals("Y")) {
            lvVidyoReg.setVisibility(View.VISIBLE);
            lvVidyoPhone.setVisibility(View.VISIBLE);
            txtVedioPhone.setText(strPhone);
        }

        // Opens the URL of the first questionnaire entry, asking for the Chrome package first. If
        // Chrome cannot handle it, clearing the package lets the system pick any browser. The row
        // holding this button becomes visible only after doWS253 finds a non-empty URL.
        findViewById(R.id.btn_m03i18_ques).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myWS253.size() > 0) {
                    String url = myWS253.get(0).Preiqy_URL;
                    Intent openUrlIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                    openUrlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openUrlIntent.setPackage("com.android.chrome");

                    try {
                        context.startActivity(openUrlIntent);
                    } catch (ActivityNotFoundException ex) {
                        // Chrome browser presumably not installed so allow user to choose instead
                        openUrlIntent.setPackage(null);
                        context.startActivity(openUrlIntent);
                    }
                }
            }
        });
        // Started last, after every view and field used by its Handler has been set.
        doWS253();
    }

    /**
     * Asks the user to confirm booking a video visit. "確定" continues to the contact details
     * dialog, and "取消" only closes the prompt.
     */
    private void askRegVedioMeeting() {
        AlertDialog.Builder menuItemDialog = new AlertDialog.Builder(M03_I18_Reg_Finished.this);
        menuItemDialog.setTitle("預約視訊門診");
        menuItemDialog.setMessage("請再次確認是否預約視訊門診");

        menuItemDialog.setPositiveButton("確定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showPhoneAddressDialog();
            }
        });

        menuItemDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        menuItemDialog.create().show();
    }

    // 開啟網頁觀看視訊掛號說明
    private void openVideoDesc() {
        String strUrl = getString(R.string.url_video_reg_desc);

        CCommonAPI.openURLinChrome(this, strUrl);
    }

    /**
     * Collects a phone number and an optional mailing address, then books the video visit. The
     * address block and its divider stay hidden until the send-mail box is checked. City and
     * district spinners are filled from taiwan.json. The OK button either lists validation errors
     * or builds strAddress and strPhone and calls doWSRegVideoMeeting.
     */
    private void showPhoneAddressDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.m03i18_dialog_phone_address, null);

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("請輸入聯絡方式");
        dialog.setView(view);

        final EditText edtphone = (EditText) view.findViewById(R.id.edt_m03i18_pa_dla__phone);

        final EditText edtAddress1 = (EditText) view.findViewById(R.id.edt_m03i18_pa_dla__address_01);
        final EditText edtAddress2 = (EditText) view.findViewById(R.id.edt_m03i18_pa_dla__address_02);
        final EditText edtAddress3 = (EditText) view.findViewById(R.id.edt_m03i18_pa_dla__address_03);
        final EditText edtAddress4 = (EditText) view.findViewById(R.id.edt_m03i18_pa_dla__address_04);
        final EditText edtAddress5 = (EditText) view.findViewById(R.id.edt_m03i18_pa_dla__address_05);
        final EditText edtAddress6 = (EditText) view.findViewById(R.id.edt_m03i18_pa_dla__address_06);

        final Spinner spCity = (Spinner) view.findViewById(R.id.sp_m03i18_pa_dla__city);
        final Spinner spZip = (Spinner) view.findViewById(R.id.sp_m03i18_pa_dla__zip);

        final CheckBox chkSendMail = (CheckBox) view.findViewById(R.id.chk_m03i18_pa_dla__send_mail);
        final LinearLayout llAddress = (LinearLayout) view.findViewById(R.id.ll_m03i18_pa_dla__address);
        llAddress.setVisibility(View.GONE);

        final ImageView imgLineTel = (ImageView) view.findViewById(R.id.img_m03i18_pa_dla__line_tel);
        imgLineTel.setVisibility(View.GONE);

        chkSendMail.setChecked(false);
        // Keeps the address fields and the divider image in step with the checkbox.
        chkSendMail.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkSendMail.isChecked()) {
                    llAddress.setVisibility(View.VISIBLE);
                    imgLineTel.setVisibility(View.VISIBLE);
                } else {
                    llAddress.setVisibility(View.GONE);
                    imgLineTel.setVisibility(View.GONE);
                }
            }
        });
        // Parses the asset JSON with Gson into CTaiwanCity objects. Each object has a city name
        // and an area list whose text values are used when the address is built.
        String str = CCommon.getJsonFromAssets(getApplicationContext(), "taiwan.json");
        Log.i("taiwan.json", str);
        Gson gson = new Gson();
        myCitys = gson.fromJson(str, new TypeToken<List<CTaiwanCity>>() {
        }.getType());

        ArrayAdapter<CTaiwanCity> arrCity = new ArrayAdapter<>(
                getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                myCitys);
        spCity.setAdapter(arrCity);

        // Fills the district spinner from the first city so it is not empty before the city
        // spinner's first selection callback. myCitys must hold at least one entry.
        CTaiwanCity selCity = myCitys.get(0);
        ArrayList<Object> selArea = new ArrayList<>(selCity.area);
        ArrayAdapter<Object> arrArea = new ArrayAdapter<>(
                getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                selArea);
        spZip.setAdapter(arrArea);
        spCity.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CTaiwanCity selCity = myCitys.get(position);
                ArrayList<Object> selArea = new ArrayList<>(selCity.area);
                ArrayAdapter<Object> arrArea = new ArrayAdapter<>(
                        getApplicationContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        selArea);
                spZip.setAdapter(arrArea);

                // After the district list is rebuilt, and only if the "tocc" preferences have SAVE
                // set to true, the saved YSHIP index (default 0) is selected. It applies to
                // whichever city is now chosen.
                SharedPreferences sp = getSharedPreferences("tocc", MODE_PRIVATE);
                boolean SAVE = sp.getBoolean("SAVE", false);//傳進來的預設值
                if (SAVE) {
                    Log.d("get YSHIP", String.valueOf(sp.getInt("YSHIP", 0)));
                    spZip.setSelection(sp.getInt("YSHIP", 0));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false)
                .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Collects errors in strNotifyMemo, one per line. An empty phone and a
                        // checked box with no road give "請輸入您的電話\n地址不完整". A trimmed phone of 1 to
                        // 7 characters adds "電話長度太短", and 8 or more passes.
                        String strNotifyMemo = "";
                        // 檢查電話
                        if (edtphone.getText().toString().trim().equals("")) {
                            if (!strNotifyMemo.equals("")) {
                                strNotifyMemo += "\n";
                            }
                            strNotifyMemo += "請輸入您的電話";
                        } else if (edtphone.getText().toString().trim().length() < 8) {
                            if (!strNotifyMemo.equals("")) {
                                strNotifyMemo += "\n";
                            }
                            strNotifyMemo += "電話長度太短";
                        }
                        // 檢查地址
                        if (chkSendMail.isChecked()) {
                            // Only the road field and the house number field are required. The
                            // lane, alley, floor and sub-number fields are optional.
                            if ((edtAddress1.getText().toString().trim().length() == 0) || (edtAddress4.getText().toString().trim().length() == 0)) {
                                if (!strNotifyMemo.equals("")) {
                                    strNotifyMemo += "\n";
                                }
                                strNotifyMemo += "地址不完整";
                            }
                        }

                        // 有錯就秀 Msg Box
                        if (!strNotifyMemo.equals("")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(M03_I18_Reg_Finished.this);
                            builder.setTitle(R.string.YouHaveFieleNeed);

                            builder.setMessage(strNotifyMemo);
                            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.create();
                            builder.show();
                        } else {
                            // To 住址 合併為 strAddress
                            strAddress = "";
                            if (chkSendMail.isChecked()) {
                                String selCity = myCitys.get(spCity.getSelectedItemPosition()).city + ",";
                                String selArea = myCitys.get(spCity.getSelectedItemPosition()).area.get(spZip.getSelectedItemPosition()).text + ",";
                                strAddress = selCity + selArea;
                                strAddress += edtAddress1.getText().toString().trim() + "路";
                                if (!edtAddress2.getText().toString().trim().equals("")) {
                                    strAddress += edtAddress2.getText().toString().trim() + "巷";
                                }
                                if (!edtAddress3.getText().toString().trim().equals("")) {
                                    strAddress += edtAddress3.getText().toString().trim() + "弄";
                                }
                                strAddress += (edtAddress4.getText().toString().trim()) + "號";
                                if (!edtAddress5.getText().toString().trim().equals("")) {
                                    strAddress += edtAddress5.getText().toString().trim() + "樓";
                                }
                                if (!edtAddress6.getText().toString().trim().equals("")) {
                                    strAddress += "之" + edtAddress6.getText().toString().trim();
                                }
                            }
                            // 電話
                            strPhone = edtphone.getText().toString().trim();
                            Log.d("Address", strAddress);
                            // 執行 RegVideo
                            doWSRegVideoMeeting();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        dialog.create().show();
    }

    /**
     * Books the video visit. A worker thread reads the Wi-Fi IPv4 address and calls getCWS241 with
     * the patient number, department, phone and address. The Handler, created on the main thread,
     * then shows the outcome. Off Wi-Fi the formatted address comes out as 0.0.0.0.
     */
    private void doWSRegVideoMeeting() {
        final CWS241 myWebServices = new CWS241();
        myDialog = ProgressDialog.show(M03_I18_Reg_Finished.this, "", getString(R.string.loading), true);
        final Handler myHandler = new Handler() {
            @Override
            @SuppressWarnings("unused")
            public void handleMessage(Message msg) {
                // A non-empty error id from the service wins. The result array is read only when
                // there is no error, and both paths dismiss the progress dialog.
                if (!myWebServices.strErrorID.equals("")) {
                    myDialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(M03_I18_Reg_Finished.this);
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);

                } else {
                    myDialog.dismiss();
                    // An empty result shows nothing. When isSuccess of the first entry is "Y", a
                    // dialog tells the user to start the video from the outpatient registration
                    // query at visit time, and OK hides the booking button. Any other value shows
                    // a busy-please-retry error.
                    if (myWS241.length > 0) {
                        if (myWS241[0].isSuccess.equals("Y")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(M03_I18_Reg_Finished.this);
                            builder.setTitle("預約完成!");

                            builder.setMessage("請於預定看診時間至健康通App-門診-掛號查詢-點選門診並連結啟動視訊。");
                            builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    btnVideoReg.setVisibility(View.GONE);
                                }
                            });

                            builder.create();
                            builder.show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(M03_I18_Reg_Finished.this);
                            CCommon.showErrorMessage(getApplicationContext(), "ErrUser", "預約失敗!\n系統忙線中，請再次預約，謝謝。", builder);

                        }
                    }
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                String ip = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
                myWS241 = myWebServices.getCWS241(hospitalID, regInfo.patNumber, "", "1", OPDDate,
                        doctorID, OPDTimeID, regInfo.deptID, ip, strPhone, strAddress
                );
                myHandler.sendEmptyMessage(0);

            }
        }.start();
    }

    /**
     * Looks up a pre-visit questionnaire for this visit. The error id, message and notices are
     * static fields of CWS253_getQuestioNaire, so the worker thread clears them before the call to
     * keep an earlier lookup's error from showing. The Handler then shows either the error or the
     * questionnaire row.
     */
    private void doWS253() {
        myDialog = ProgressDialog.show(M03_I18_Reg_Finished.this, "", "[253]" + getString(R.string.loading), true);
        final Handler myHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                myDialog.dismiss();
                if (!CWS253_getQuestioNaire.strErrorID.equals("")) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(M03_I18_Reg_Finished.this);
                    CCommon.showErrorMessage(getApplicationContext(), CWS253_getQuestioNaire.strErrorID, CWS253_getQuestioNaire.strErrMsg, builder);
                    if (isVideo.equals("Y")) {
                    }
                } else {
                    // 有問卷網址再顯示按鈕
                    LinearLayout btnQues = (LinearLayout) findViewById(R.id.lv_m03i1_ques);
                    // The row is hidden first and shown only when the list has an entry whose
                    // first URL is non-empty.
                    btnQues.setVisibility(View.GONE);
                    if (myWS253.size() > 0) {
                        if (!myWS253.get(0).Preiqy_URL.equals("")) {
                            btnQues.setVisibility(View.VISIBLE);
                        }
                    }
                    if (isVideo.equals("Y")) {
                    }
                }
            }
        };
        new Thread() {
            @Override
            public void run() {

                CWS253_getQuestioNaire.strErrorID = "";
                CWS253_getQuestioNaire.strErrMsg = "";
                CWS253_getQuestioNaire.strNotices = "";
                myWS253 = CWS253_getQuestioNaire.WS253_getQuestioNaire(hospitalID, OPDDate, regInfo.deptID, OPDTimeID, doctorID, divID, patNumber);

                myHandler.sendEmptyMessage(0);

            }
        }.start();
    }

    /**
     * 查詢此醫師是否有通知訊息
     */
    private void getWS142() {
        // The worker calls getWS141 with the hospital, division and doctor. The Handler joins
        // every non-empty NM value with newlines into the messages view, so entries "A", "", "B"
        // show as "A" and "B" on two lines. The view stays hidden when nothing remains.
        final CWS142 myWebServices = new CWS142();
        myDialog = ProgressDialog.show(M03_I18_Reg_Finished.this, "", getString(R.string.loading), true);

        final Handler myHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (!myWebServices.strErrorID.equals("")) {
                    myDialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(M03_I18_Reg_Finished.this);
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
                    if (isVideo.equals("Y")) {
                    }
                } else {
                    myDialog.dismiss();
                    if (myWS142.length > 0) {
                        String strNews = "";
                        for (int i = 0; i < myWS142.length; i++) {
                            if (!myWS142[i].NM.equals("")) {
                                if (!strNews.equals("")) {
                                    strNews += "\n";
                                }
                                strNews += myWS142[i].NM;
                            }
                        }
                        TextView txtMessage = (TextView) findViewById(R.id.txt_m03i18_messages);
                        txtMessage.setVisibility(View.GONE);
                        if (!strNews.equals("")) {
                            Log.d("OK", strNews);
                            txtMessage.setVisibility(View.VISIBLE);
                            txtMessage.setText(strNews);
                            Log.d("OK", "OK");
                        }
                    }
                    if (isVideo.equals("Y")) {
                    }
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                myWS142 = myWebServices.getWS141(hospitalID, divID, doctorID);
                myHandler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Asks whether this clinic session offers video visits. The video booking button is shown when
     * isvideodpt of the first result is "Y". An error shows the service's message instead.
     */
    private void getWS242() {
        final CWS242_old_no_use myWebServices = new CWS242_old_no_use();
        myDialog = ProgressDialog.show(M03_I18_Reg_Finished.this, "", getString(R.string.loading), true);
        final Handler myHandler = new Handler() {
            @Override
            @SuppressWarnings("unused")
            public void handleMessage(Message msg) {
                if (!myWebServices.strErrorID.equals("")) {
                    myDialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(M03_I18_Reg_Finished.this);
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);

                } else {
                    myDialog.dismiss();
                    if (myWS242.length > 0) {
                        if (myWS242[0].isvideodpt.equals("Y")) {
                            btnVideoReg.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                String ip = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
                myWS242 = myWebServices.getCWS242(hospitalID, OPDDate, regInfo.deptID, OPDTimeID, doctorID);
                myHandler.sendEmptyMessage(0);
            }
        }.start();
    }

    // 為掛號項目加入行事曆事件中
    private void addToEvent() {
        // Normalizes the estimated time before parsing with OPDDate. "09時30分" becomes "09:30" by
        // removing the markers and spaces, and a four-digit "0930" gets a colon inserted only in
        // the local copy. A parse failure returns with no event. The event lasts two hours, and
        // its description prints the hour and minute without zero padding. Any other exception is
        // only logged.
        Log.d("addToEvent", "addToEvent");
        try {
            Calendar beginCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();
            String[] aryNoonTypes = getResources().getStringArray(R.array.noonTypes);

            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd HH:mm");
            Date start_date = new Date();
            ESTIDATETIME = ESTIDATETIME.replace("時", ":");
            ESTIDATETIME = ESTIDATETIME.replace("分", "");
            ESTIDATETIME = ESTIDATETIME.replace(" ", "");
            String estiTime = ESTIDATETIME;
            if (estiTime.length() == 4) {
                estiTime = estiTime.substring(0, 2) + ":" + estiTime.substring(2, 4);
            }
            try {
                start_date = formatter.parse(OPDDate + " " + estiTime);
            } catch (ParseException e) {
                e.printStackTrace();
                return;
            }
            beginCal.setTime(start_date);
            endCal.setTime(start_date);
            endCal.add(Calendar.HOUR, 2);
            Log.d("beginTime", beginCal.toString());
            Log.d("endTime", endCal.toString());
            GoogleCalendar mGCC = GoogleCalendar.getInstance();
            mGCC.addEvent(this, beginCal, endCal,
                    hospitalName + "(門診)",
                    "預定 " + start_date.getHours() + ":" + start_date.getMinutes() + " "
                            + UserName + " " + hospitalName + "(門診)",
                    hospitalName);
            Log.d("addToEvent", "Finished");
        } catch (Exception e) {
            Log.d("addToEvent Exception=", e.getMessage());
        }
    }

    /**
     * Created in onCreate and used by onDestroy and dispatchKeyEvent, so those two depend on
     * onCreate having run.
     */
    FinishActivity fActivity;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fActivity.unregistBroad();
    }

    /**
     * 使用者取 Back Key 結束
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        super.dispatchKeyEvent(event);
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(fActivity.FINISH_ACTIVITY);
            sendBroadcast(intent);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_m03i18_ok) {
            OKClick();
        } else if (v.getId() == R.id.tb_m03i18_notifity) { // 通知按鈕
            showNotifyDate();
        } else if (v.getId() == R.id.btn_m03i18_date) {
            doSelectDateTime();
        } else if (v.getId() == R.id.map_icon) {
            // Opens CImageViewer in URL mode with a navigation URL built from the hospital id,
            // shis and division id.
            Intent intent = new Intent(this, CImageViewer.class);
            Bundle args = new Bundle();
            args.putString("isURL", "Y");
            args.putString("URL", CImageViewer.getNavigationUrl(hospitalID, shis, divID));
            args.putString("title", context.getString(R.string.navigation));
            intent.putExtras(args);
            startActivity(intent);
        } else if (v.getId() == R.id.goPayment) {
            // When the main menu's current hospital id is "W", the no-e-payment message is shown.
            // If the payment app is installed, it is launched. Otherwise the user may open the
            // store page: the market URI is tried first, and after any exception the web URL is
            // opened if some activity resolves it. If none does, the exception message is shown as
            // a toast.
            final String _app = getString(R.string.detect_app_EHealthpay);
            if (CM999I01_MainMenu.theHospitalNow.hospital_id.equals("W")) {
                CCommonAPI.showMessageDlg(this, "", (getString(R.string.common_no_epay)));
            } else if (CCommon.detectAppInstalled(this, _app)) {
                startActivity(this.getPackageManager().getLaunchIntentForPackage(_app));

            } else {
                AlertDialog.Builder singleDialog = new AlertDialog.Builder(this);
                singleDialog.setMessage(getResources().getString(R.string.payment_disable_msg));
                singleDialog.setPositiveButton(getResources().getString(R.string.payment_disable_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            M03_I18_Reg_Finished.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(getString(R.string.uri_market) + _app)));
                        } catch (Exception anfe) {
                            Intent vwIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(getString(R.string.URI_URL) + _app));
                            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(vwIntent, 0);
                            if (list != null && list.size() > 0) {
                                startActivity(vwIntent);
                            } else {
                                Toast.makeText(context, anfe.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                singleDialog.setNegativeButton(R.string.payment_disable_cancel, null);
                singleDialog.create();
                singleDialog.show();

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            strNoticesDateTime = extras.getString("DATE");
            btnDateTime.setText(
                    CCommon.dateFormat(getApplicationContext(), strNoticesDateTime.substring(0, 8), "yyyy/MM/dd", 5)
                            + " " + strNoticesDateTime.substring(8, 10) + ":" + strNoticesDateTime.substring(10, 12));
        }
        btnDateTime.setEnabled(true);
    }

    /**
     * Shows the reminder time row and its divider while the toggle is checked and hides them
     * otherwise. The alarm itself is set later in OKClick.
     */
    private void showNotifyDate() {
        if (btnNotify.isChecked()) {
            tbrNotifyTime = (LinearLayout) findViewById(R.id.tbr_m03i18_alarm_datetime);
            tbrNotifyTime.setVisibility(View.VISIBLE);
            imgAlarmDivider.setVisibility(View.VISIBLE);
        } else {
            tbrNotifyTime = (LinearLayout) findViewById(R.id.tbr_m03i18_alarm_datetime);
            tbrNotifyTime.setVisibility(View.GONE);
            imgAlarmDivider.setVisibility(View.GONE);
        }
    }

    /**
     * The record ID type is "0" unless this is a first visit or the patient number is empty, in
     * which case IDType from the extras is used. patNumber must be non-null when isFirst is not
     * "Y". With auto-save on, the matching hospital, division, date, doctor and ID row is deleted
     * before the insert, so repeating a registration replaces its row. Null extras are stored as
     * the text "null".
     */
    private void saveRegRecord() {
        // 計算此次掛號的病歷號別
        String tIDType = "0";
        if (isFirst != null && isFirst.equals("Y")) {
            tIDType = IDType;
        } else if (patNumber.equals("")) {
            tIDType = IDType;
        }
        if (sAutoSave.equals("Y")) {
            // 先刪除同醫院、科別、日期、醫師與身分證號的舊紀錄
            String strDelete = "DELETE FROM REG_RECORD WHERE HOSPITAL=? AND DEPTCODE=? AND DATE=? AND DOCTORID=? AND IDNAMBER=? ";
            db.execSQL(strDelete, new Object[]{String.valueOf(hospitalID), String.valueOf(divID),
                    String.valueOf(OPDDate), String.valueOf(doctorID), IDNO});
            // The kk pattern writes hours 1 to 24, so midnight is recorded as 24.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddkkmmss");
            Date date = new Date();
            strDelete = "INSERT INTO REG_RECORD (HOSPITAL,DEPTCODE,DEPTNAME,DATE,DOCTOR,DOCTORID,IDNAMBER,BIRTHDAY,"
                    + "PASSWORD,OPDTIMEID,USERNAME,IDTYPE ,DEPTCODE_QRY ,PATNUMBER ,ISFIRST ,REC_DATETIME ,SHIS ,EHIS ) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
            db.execSQL(strDelete, new Object[]{String.valueOf(hospitalID), String.valueOf(divID),
                    String.valueOf(divCName), String.valueOf(OPDDate), String.valueOf(doctorCName),
                    String.valueOf(doctorID), IDNO.toUpperCase(), String.valueOf(Birthday), String.valueOf(Password),
                    String.valueOf(OPDTimeID), String.valueOf(UserName), String.valueOf(tIDType),
                    String.valueOf(divID_qry), String.valueOf(patNumber), String.valueOf(isFirst), sdf.format(date),
                    String.valueOf(shis), String.valueOf(divID)});
        }
    }

    /**
     * Adds the patient to Family and then shows a success dialog. Its confirm button leads on to
     * finishRegister.
     */
    private DialogInterface.OnClickListener yes = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            addFamily();
            mDialog.creat(R.string.add_family_success, confirm);
        }
    };

    private DialogInterface.OnClickListener confirm = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finishRegister();
        }
    };

    /**
     * Declining the family prompt goes straight to the main menu.
     */
    private DialogInterface.OnClickListener no = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finishRegister();
        }
    };

    /**
     * The alarm is scheduled before the family check, so it is set whichever branch follows. A
     * missing Family match asks whether to add the patient, and otherwise the main menu opens
     * directly.
     */
    private void OKClick() {
        if (btnNotify.isChecked()) {
            setAlarm();
        }

        if (checkNoSameDataInMyFamily()) {
            mDialog = new DialogHelper(context);
            mDialog.creat(R.string.ask_add_family, yes, no);
        } else {
            finishRegister();
        }
    }

    /**
     * Returns true when no Family row matches the ID number or the patient number together with
     * the same birthday, meaning the patient is not yet saved.
     */
    private boolean checkNoSameDataInMyFamily() {
        final String sql = "SELECT " + FamilyTableColumn.ID.getName() + " FROM Family WHERE ("
                + FamilyTableColumn.ID.getName() + "=?  OR " + FamilyTableColumn.PATIENT_NUMBER.getName()
                + "=? )  AND " + FamilyTableColumn.BIRTHDAY.getName() + "=?";
        final Cursor cursor = db.rawQuery(sql, new String[]{IDNO, String.valueOf(patNumber), String.valueOf(Birthday)});

        return cursor.getCount() == 0;
    }

    /**
     * Stores IDTYPE as IDType minus one. IDType 1 saves the patient number and any other value
     * saves the ID number, so "2" stores 1 and the ID number. IDType must parse as an integer. The
     * device is then registered for notifications through addNoti.
     */
    private void addFamily() {
        ContentValues values = new ContentValues();
        values.put(FamilyTableColumn.NAME.getName(), UserName);
        values.put(FamilyTableColumn.BIRTHDAY.getName(), Birthday);
        values.put(FamilyTableColumn.IDTYPE.getName(), Integer.valueOf(IDType) - 1);
        if (Integer.valueOf(IDType) == 1) {
            values.put(FamilyTableColumn.PATIENT_NUMBER.getName(), patNumber);
        } else {
            values.put(FamilyTableColumn.ID.getName(), IDNO);
        }
        values.put(FamilyTableColumn.PUSH.getName(), "Y");
        this.db.insert("Family", null, values);
        Log.d("addFamily", "[" + UserName + "][" + Birthday + "][" + Integer.valueOf(IDType) + "][" + IDNO + "]"
                + "patNumber[" + patNumber + "]");
        addNoti();
    }

    /**
     * The worker reads the device token from the "App" preferences and registers it with the
     * hospital under type "A" only if the token is non-empty. The Handler then dismisses the
     * progress dialog in every case.
     */
    private void addNoti() {
        final CWS23_Notification cCallWebServices = new CWS23_Notification();
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
            }
        };

        new Thread() {
            @Override
            public void run() {
                String tDevice = SharedPreferencesHelper.getInstance(M03_I18_Reg_Finished.this
                        , "App").getDeviceToken();
                if (tDevice != null && !tDevice.equals("")) {
                    cCallWebServices.setNotificationN(hospitalID, "A", tDevice,"","");
                }
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Opens the main menu with the hospital id and name. This activity is not finished here.
     */
    private void finishRegister() {
        Bundle args = new Bundle();
        args.putString("hospital", hospitalID);
        args.putString("hospitalName", hospitalName);

        Intent intent = new Intent(M03_I18_Reg_Finished.this,
                CM999I01_MainMenu.class);
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * Fills the summary views. The date line is the formatted OPDDate plus the noonTypes entry at
     * index OPDTimeID, so "1" picks the second label. A substitute doctor is appended in red
     * through Html.fromHtml. When the booked and query divisions differ, the line reads
     * "query(booked看診)". OPDTimeID must parse as a valid index.
     */
    private void initData() {
        String[] arrOfStrings = getResources().getStringArray(R.array.noonTypes);
        String strDate = CCommon.dateFormat(getApplicationContext(), OPDDate, "yyyy/MM/dd", 5) + " "
                + arrOfStrings[Integer.valueOf(OPDTimeID)];
        // 看診日期
        txtConDate.setText(strDate);
        txtConNoon.setText(hospitalName);

        String arDocList = doctorCName;
        if (!subDoctorID.equals("")) {
            arDocList += "<font color='red'>" + subDoctorCName + "代診</font>";
        }
        txtConDoctor.setText(Html.fromHtml(arDocList));
        txtConType.setText(memo);
        txtseq.setText(regNumber);

        if (!divCName.equals(divCName_qry)) {
            txtdiv.setText(divCName_qry + "(" + divCName + "看診)");
        } else {
            txtdiv.setText(divCName);
        }

        txtroomlocation.setText(OPDROOMPLACE);
        // "0930" is shown as "09:30", an empty time as "無", and any other text as it is.
        strEstiDateTime = ESTIDATETIME;
        if (strEstiDateTime.length() == 4) {
            strEstiDateTime = ESTIDATETIME.substring(0, 2) + ":" + ESTIDATETIME.substring(2, 4);
        }
        if (ESTIDATETIME.equals("")) {
            strEstiDateTime = "無";
        }
        txttime.setText(strEstiDateTime);
        // With auto-notify on, the toggle starts checked and the reminder row is already visible,
        // so OK sets an alarm unless the user turns it off.
        if(sAutoNotify.equals("Y")){
            btnNotify.setChecked(true);
            tbrNotifyTime = (LinearLayout) findViewById(R.id.tbr_m03i18_alarm_datetime);
            tbrNotifyTime.setVisibility(View.VISIBLE);
            imgAlarmDivider.setVisibility(View.VISIBLE);
        }
        txtroomname.setText(roomCName);
        if (!subDoctorID.equals("")) { // 有代診醫師
            txtsubDoctor.setText(
                    subDoctorCName + getResources().getString(R.string.strReplace));
        } else {
            txtsubDoctor.setText("");
        }

        // 預設提醒時間為看診前一小時
        initNotiftDate();
    }

    /**
     * Finds the position of hospitalID in the hospital_id array and loads noon_time_start_N for
     * positions 0 to 9. Any other position, or no match, leaves an empty array, and the default
     * "0900" stays. The reminder defaults to one hour before the session start. For example, an
     * entry "1330" gives 12:30 on the visit date, and "0030" rolls back to 23:30 the day before.
     */
    private void initNotiftDate() {
        String[] arrNoonTimeStart = new String[0];
        String[] hospital_ids = getResources().getStringArray(R.array.hospital_id);
        for (int i = 0; i < hospital_ids.length; i++) {
            String id = hospital_ids[i];
            if (id.equals(hospitalID)) {
                switch (i) {
                    case 0:
                        arrNoonTimeStart = getResources().getStringArray(R.array.noon_time_start_0);
                        break;
                    case 1:
                        arrNoonTimeStart = getResources().getStringArray(R.array.noon_time_start_1);
                        break;
                    case 2:
                        arrNoonTimeStart = getResources().getStringArray(R.array.noon_time_start_2);
                        break;
                    case 3:
                        arrNoonTimeStart = getResources().getStringArray(R.array.noon_time_start_3);
                        break;
                    case 4:
                        arrNoonTimeStart = getResources().getStringArray(R.array.noon_time_start_4);
                        break;
                    case 5:
                        arrNoonTimeStart = getResources().getStringArray(R.array.noon_time_start_5);
                        break;
                    case 6:
                        arrNoonTimeStart = getResources().getStringArray(R.array.noon_time_start_6);
                        break;
                    case 7:
                        arrNoonTimeStart = getResources().getStringArray(R.array.noon_time_start_7);
                        break;
                    case 8:
                        arrNoonTimeStart = getResources().getStringArray(R.array.noon_time_start_8);
                        break;
                    case 9:
                        arrNoonTimeStart = getResources().getStringArray(R.array.noon_time_start_9);
                        break;
                }

            }
        }

        // The catch keeps the default when OPDTimeID is not a number or lies outside the array.
        String noonTimeStart = "0900";
        try {
            noonTimeStart = arrNoonTimeStart[Integer.valueOf(OPDTimeID)];
        } catch (Exception ex) { // 怕就診時段轉不了或是int轉不了
        }
        // OPDDate plus the four-digit start forms the twelve characters that the substring calls
        // below split into fields.
        String regDateTime = OPDDate + noonTimeStart;

        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, Integer.valueOf(regDateTime.substring(0, 4)));
        c.set(Calendar.MONTH, Integer.valueOf(regDateTime.substring(4, 6)) - 1);
        c.set(Calendar.DATE, Integer.valueOf(regDateTime.substring(6, 8)));
        c.set(Calendar.HOUR_OF_DAY, Integer.valueOf(regDateTime.substring(8, 10)));
        c.set(Calendar.MINUTE, Integer.valueOf(regDateTime.substring(10, 12)));
        c.add(Calendar.HOUR_OF_DAY, -1);
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmm");
        strNoticesDateTime = df.format(c.getTime());
        strNoticesDateTimeForDisplay = getDateTimeToShow(strNoticesDateTime);
        btnDateTime.setText(strNoticesDateTimeForDisplay);
    }

    /**
     * Splits a twelve-character yyyyMMddHHmm string into the formatted date and "HH:mm", so one
     * ending in 0830 gives the date followed by " 08:30".
     */
    private String getDateTimeToShow(String tDateTime) {
        String s0 = tDateTime.substring(0, 8);
        String s = CCommon.dateFormat(getApplicationContext(), s0, "yyyy/MM/dd", 5);
        String s1 = tDateTime.substring(8, 10);
        String s2 = tDateTime.substring(10, 12);
        return s + " " + s1 + ":" + s2;
    }

    /**
     * Builds a new dialog on each call and seeds both pickers from strNoticesDateTime. Cancel
     * closes it without changing anything.
     */
    private void doSelectDateTime() {

        view_datetime = LayoutInflater.from(this).inflate(R.layout.diglog_date_and_time_picker, null);

        dialog_datetime = new AlertDialog.Builder(this).create();
        dialog_datetime.setView(view_datetime);

        DatePicker p = (DatePicker) view_datetime.findViewById(R.id.dp_date);
        p.updateDate(Integer.valueOf(strNoticesDateTime.substring(0, 4)), Integer.valueOf(strNoticesDateTime.substring(4, 6)) - 1, Integer.valueOf(strNoticesDateTime.substring(6, 8)));

        TimePicker t = (TimePicker) view_datetime.findViewById(R.id.tp_time);
        t.setCurrentHour(Integer.valueOf(strNoticesDateTime.substring(8, 10)));
        t.setCurrentMinute(Integer.valueOf(strNoticesDateTime.substring(10, 12)));

        Button bok = (Button) view_datetime.findViewById(R.id.btn_date_time_ok);
        bok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // DatePicker months start at zero, hence the +1. DecimalFormat pads each part, so
                // month index 2, day 5, hour 8 and minute 5 produce "0305" and "0805". The display
                // text and the twelve-digit value are updated together.
                DatePicker p = (DatePicker) view_datetime.findViewById(R.id.dp_date);
                TimePicker t = (TimePicker) view_datetime.findViewById(R.id.tp_time);

                strNoticesDateTimeForDisplay = CCommon.dateFormat(getApplicationContext(),
                        new DecimalFormat("0000").format(p.getYear()) + new DecimalFormat("00").format(p.getMonth() + 1) + new DecimalFormat("00").format(p.getDayOfMonth()),
                        "yyyy/MM/dd", 5)
                        + " " + new DecimalFormat("00").format(t.getCurrentHour()) + ":"
                        + new DecimalFormat("00").format(t.getCurrentMinute());
                strNoticesDateTime = new DecimalFormat("0000").format(p.getYear())
                        + new DecimalFormat("00").format(p.getMonth() + 1) + new DecimalFormat("00").format(p.getDayOfMonth())
                        + new DecimalFormat("00").format(t.getCurrentHour()) + new DecimalFormat("00").format(t.getCurrentMinute());

                dialog_datetime.dismiss();
                btnDateTime.setText(strNoticesDateTimeForDisplay);
            }
        });

        Button bcancel = (Button) view_datetime.findViewById(R.id.btn_date_time_cancel);
        bcancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_datetime.dismiss();
            }
        });

        dialog_datetime.show();
    }

    /**
     * Builds the reminder text, saves it through saveAlarmData and schedules a wake-up broadcast
     * with action BC_ACTION, limited to this package, at the reminder time. The request code is
     * the alarm serial, so rebooking the same registration reuses the PendingIntent.
     * FLAG_UPDATE_CURRENT then refreshes its extras, and AlarmManager replaces the earlier alarm.
     */
    private void setAlarm() {
        String msg = "";

        String uName = UserName;

        msg = getResources().getString(R.string.hospitalArea) + " : " + hospitalName + "(" + uName + ")" + "\n";
        msg += getResources().getString(R.string.Date) + " : "
                + CCommon.dateTaiwanFormat(getApplicationContext(), OPDDate, 0, 4) + "\n";
        msg += getResources().getString(R.string.doctor) + " : " + doctorCName + "\n";
        msg += getResources().getString(R.string.division) + " : " + divCName + "\n";
        msg += getResources().getString(R.string.location2) + " : " + OPDROOMPLACE + "\n";
        msg += getResources().getString(R.string.regNumber) + " : " + regNumber + "\n";
        msg += getResources().getString(R.string.estiTime) + " : " + strEstiDateTime;
        // Removes the text "null" that any null field leaves in the joined lines.
        msg = msg.replace("null", "");

        String alarmSN = saveAlarmData(hospitalID, regCode, strNoticesDateTime, msg);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.valueOf(strNoticesDateTime.substring(0, 4)));
        calendar.set(Calendar.MONTH, Integer.valueOf(strNoticesDateTime.substring(4, 6)) - 1);
        calendar.set(Calendar.DATE, Integer.valueOf(strNoticesDateTime.substring(6, 8)));
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strNoticesDateTime.substring(8, 10)));
        calendar.set(Calendar.MINUTE, Integer.valueOf(strNoticesDateTime.substring(10, 12)));
        // Seconds are zeroed, while milliseconds keep the current clock's value.
        calendar.set(Calendar.SECOND, 00);

        Intent myIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putString("pid", alarmSN);
        myIntent.setPackage(getPackageName());
        myIntent.putExtras(bundle);
        myIntent.setAction(CgmhActivity.BC_ACTION);
        PendingIntent pIntent = PendingIntent.getBroadcast(this, Integer.valueOf(alarmSN), myIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (am != null) {
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);
        }
    }

    /**
     * Returns the serial for this hospital and registration code. An existing row keeps its serial
     * and only its notification time is updated. Otherwise the next serial is the largest stored
     * one plus one, so 7 gives "8". On an empty table max() returns NULL, getInt reads 0 and the
     * first serial is "1". Failed writes are only printed.
     */
    private String saveAlarmData(String hospitalID, String regCode, String datetime, String msg) {
        String alarmSN = "";
        String query;
        query = "select alarmsn from Notification where  hospitalID = ?  and  regCode= ? ";

        final Cursor mDB = db.rawQuery(query, new String[]{String.valueOf(hospitalID), String.valueOf(regCode)});

        if (mDB != null && mDB.moveToFirst()) {
            alarmSN = Integer
                    .toString(mDB.getInt(mDB.getColumnIndexOrThrow("alarmsn")));

            query = "update Notification set date_notification=? where alarmsn=? and hospitalid=? ";
            try {
                db.execSQL(query, new Object[]{String.valueOf(datetime), alarmSN, String.valueOf(hospitalID)});
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mDB.close();

        } else {
            query = "select max(alarmsn) as alarmsn from Notification";
            final Cursor mDB1 = db.rawQuery(query, null);

            if (mDB1 != null && mDB1.moveToFirst()) {
                alarmSN = Integer.toString(mDB1.getInt(mDB1.getColumnIndexOrThrow("alarmsn")) + 1);
            } else {
                alarmSN = "1";
            }

            query = "insert into Notification(alarmsn, hospitalid, regCode, date_notification, msg,pointID,spointID) "
                    + "values(?,?,?,?,?,?,?)";
            try {
                db.execSQL(query, new Object[]{alarmSN, String.valueOf(hospitalID), String.valueOf(regCode),
                        String.valueOf(datetime), String.valueOf(msg), String.valueOf(shis), String.valueOf(divID)});
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (mDB1 != null) {
                mDB1.close();
            }
        }

        return alarmSN;
    }

}
