/*
 * Lets a user identify a patient and opens that patient's consent job list. The patient comes
 * either from typed ID, birthday and captcha, or from a stored family member. A typed entry is
 * checked by CWS370202_ChkConsent to get a chart number. A family entry is looked up by CPat to
 * get a patient number. Either number then goes to getToken for an access token, and goM25I02
 * passes that token to CM25I02_ConsentJobList. Each web call runs on a worker thread, stores its
 * result in a field, and sends an empty message to a Handler built on the UI thread, which
 * dismisses the progress dialog and reads the service class's static error fields to choose the
 * next step.
 */
package tw.org.galranix.M25_Consent;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import tw.org.galranix.R;
import tw.org.galranix.M25_Consent.Common.CM25Base;
import tw.org.galranix.M25_Consent.DataClass.CToken;
import tw.org.galranix.M25_Consent.DataClass.CWS370202_ChkConsent;
import tw.org.galranix.M25_Consent.DataClass.CWSConsentJob;
import tw.org.galranix.M25_Consent.DataClass.CWSToken;
import tw.org.galranix.M25_Consent.DataClass.ConcentJob.CConsentJobWS;
import tw.org.galranix._WebService.Common.CWSAPIUsage;
import tw.org.galranix._common_ys.CAdapterIdTypes;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CIdTypes;
import tw.org.galranix.dataclass.Common.CHospitals;
import tw.org.galranix.dataclass.Common.CPat;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.captcha.Captcha;
import tw.org.galranix.util.model.captcha.TextCaptcha;

public class CM25I01_ConsentQuery extends CM25Base {

    private ArrayList<CHospitals> aryHospitals;
    /**
     * ID types loaded in initData. The ID-type spinner's adapter is built from this list, so a
     * spinner position or a stored family IDTYPE number is used directly as an index into it.
     */
    private ArrayList<CIdTypes> aryIDTypes;
    /**
     * Birth date chosen in the date picker. The query sends this value formatted as yyyyMMdd, not
     * the text typed in the birthday field, which is only validated.
     */
    private Calendar myBirthday = CCommonAPI.initBirthday(Calendar.getInstance());
    /**
     * Replaced on a worker thread each time reloadCaptcha runs. Its answer is what btnSendClicked
     * checks the typed captcha against.
     */
    private Captcha mCaptcha;
    /**
     * Job list fetched by getJobs with the current token.
     */
    private CConsentJobWS theJobWs;
    /**
     * Set on getToken's worker thread and read only after that thread's message arrives. It is
     * serialized into the next screen's bundle, and its Access value is used by getJobs.
     */
    private CToken myToken;                                // 取得 Token

    /**
     * Written by chkUsing's worker thread. A value containing ";" means several chart numbers
     * matched, and the flow stops with a hint instead of requesting a token.
     */
    public static String theChtNo = "";                    // 查詢Consent的ChtNo
    /**
     * Written by getPatNumFromOthersID's worker thread. Its patNumber becomes the chart number
     * passed to getToken.
     */
    public static CPat thePat;                            // 查詢Patient

    /**
     * One map per family row, with keys IDTYPE, BIRTHDAY, IDNUMBER, USERNAME and NAME_DISPLAY.
     * List positions match the family ListView's positions because the adapter is built from this
     * list.
     */
    private ArrayList<HashMap<String, String>> myFamilyData;    // 宣告家人的資訊

    //--Override--//
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m25i01_consent_query);

        // getBundleData runs first so hospitalID is set before initData, initUI and the usage
        // record read it. initData selects tab 1 before initUI adds the tab listener, so that
        // first selection does not trigger setTypeSelection.
        getBundleData();                           // 取得Intent
        initData();                                // 初始化資料
        initUI();                                  // 初始化介面

        CWSAPIUsage.doAPIUsage(this, "手術檢查及住院", "同意書簽署查詢", "", hospitalID);
    }

    @Override
    protected void getBundleData()
    {
        Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());

        super.getBundleData();

        // The hospital ID arrives under the key "hospital", while goM25I02 forwards it under
        // "hospitalID".
        hospitalID = getIntent().getExtras().getString("hospital");
        Log.d("hospitalID", "" + hospitalID);
        Log.d("hospitalName", "" + hospitalName);

        Log.d("--End--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Builds a fresh captcha every time the screen resumes, so coming back from the job list
        // never shows an old challenge.
        reloadCaptcha();
    }

    //--Private--//
    private void setTypeSelection()
    {
        TabLayout tabs = findViewById(R.id.tabs_m25i01);                                    // Tab-Layouts物件(選單)
        LinearLayout lv_pat_input = (LinearLayout) findViewById(R.id.lb_m25i01_pat_input);  // 病患輸入LayOut
        ListView family_data = (ListView) findViewById(R.id.lv_m25i01_family);              // 家人 LisView

        // Tab 0 rebuilds the family list from the database on each selection. Tab 1 shows the
        // input panel with a new captcha. Any other position leaves the views unchanged.
        switch (tabs.getSelectedTabPosition())
        {
            case 0:   // 家人列表
                lv_pat_input.setVisibility(View.GONE);
                family_data.setVisibility(View.VISIBLE);
                loadFamilyData();
                bindFamily();
                break;
            case 1:   // 輸入病患資料
                lv_pat_input.setVisibility(View.VISIBLE);
                family_data.setVisibility(View.GONE);
                reloadCaptcha();
                break;
        }
    }

    /**
     * 綁定OnTabSelected
     */
    private void bindTabLayoutRelate()
    {
        TabLayout tabs = findViewById(R.id.tabs_m25i01);
        // Only a change of tab has an effect. Unselecting or reselecting the same tab does
        // nothing.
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

    /**
     * 綁定Button Click
     */
    private void bindSendBtn()
    {
        Button btn = (Button) findViewById(R.id.btn_m25i01_query);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                btnSendClicked();
            }
        });
    }

    private void btnSendClicked()
    {
        /**輸入資料檢查*/
        //擷取文字方塊輸入值
        String strID = ((EditText) findViewById(R.id.edt_common_id_num)).getText().toString().trim();
        String strBirthday = ((EditText) findViewById(R.id.edt_common_birthday)).getText().toString().trim();
        String strCapcha = ((EditText) findViewById(R.id.edt_common_captcha)).getText().toString().trim();

        Log.d("strID", strID);
        Log.d("strBirthday", strBirthday);
        Log.d("strCapcha", strCapcha);

        //檢查輸入資料
        String strErrMsg = CCommonAPI.chkCommonPatInput(strID, strBirthday, true, mCaptcha.answer, strCapcha);
        if(strErrMsg.trim().length() > 0)
        {

            CCommonAPI.showMessageDlg(this, "", strErrMsg);
            return;
        }

        // 檢查同意書登入
        Spinner idType = (Spinner) findViewById(R.id.sp_common_id_type);
        // Uses the picker's calendar rather than the field text. For example, a picked date of the
        // 5th of March 1990 is sent as "19900305".
        String strBirthdayAD  = CCommonAPI.dateFormatFromCalendar(myBirthday, "yyyyMMdd");
        // The selected spinner position indexes aryIDTypes, which is the same list the adapter
        // shows, so the chosen ID type code is sent.
        chkUsing(aryIDTypes.get(idType.getSelectedItemPosition()).id_type,  strID, strBirthdayAD);
        /**輸入資料檢查結束*/
    }

    private boolean checkCaptcha() {
        // The input is upper-cased and must equal the answer exactly. On a mismatch a dialog is
        // shown and false is returned.
        String captcha = ((EditText) findViewById(R.id.edt_common_captcha)).getText().toString().trim().toUpperCase();
        if (!captcha.equals(mCaptcha.answer)) {
            CCommonAPI.showMessageDlg(this, getString(R.string.MemCodeInvalid), getString(R.string.CaptchaWrong));
            return false;
        }
        return true;
    }

    //--Protected--//
    @Override
    protected void initUI() {
        super.initUI();

        /*Spinner(3)*/
        Spinner idType = (Spinner) findViewById(R.id.sp_common_id_type);  // 身份證
        idType.setAdapter(new CAdapterIdTypes(CM25I01_ConsentQuery.this, this.aryIDTypes));
        // Starts the ID-type spinner at the list's second entry.
        idType.setSelection(1);

        /*生日 Edit*/
        setBirthdayPicker();

        /*CheckBox_生日*/
        CheckBox chk = (CheckBox) findViewById(R.id.chk_common_year_ad);
        // Toggling the year-format checkbox rebinds the picker and redraws an existing date in the
        // new format. An empty birthday field stays empty.
        chk.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setBirthdayPicker();
            EditText edtBirthday = ((EditText) findViewById(R.id.edt_common_birthday));
            if (edtBirthday.getText().toString().trim().length() != 0) {
                updateBirthday();
            }
        });

        bindTabLayoutRelate();
        // Called directly because tab 1 was already selected before the listener existed. This
        // shows the input panel and starts the first captcha.
        setTypeSelection();
        bindSendBtn();

        bingListViewFamily();

        // reload Captcha
        final ImageView image_captcha = findViewById(R.id.image_common_captcha);
        image_captcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadCaptcha();
            }
        });

        // With the tab bar hidden, the tab chosen in initData stays in effect, so the input panel
        // is what the user sees.
        TabLayout tabs = findViewById(R.id.tabs_m25i01);  // 隱藏Tab
        tabs.setVisibility(View.GONE);
        LinearLayout ll_consent_manual = findViewById(R.id.ll_m25i01_consent_manual);

        // 同意書操作說明
        Button btn_manual = findViewById(R.id.btn_m25i01_manual);
        btn_manual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CCommonAPI.openURLinChrome(CM25I01_ConsentQuery.this, getString(R.string.m25_url_consent_manual));
            }
        });

        // 相機說明
        Button btn_camera_desc = findViewById(R.id.btn_m25i01_camera_desc);
        btn_camera_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CCommonAPI.openURLinChrome(CM25I01_ConsentQuery.this, getString(R.string.m25_url_camera_desc));
            }
        });

    }

    // 绑定家人 ListView
    private void bingListViewFamily()
    {
        ListView listView = (ListView)findViewById(R.id.lv_m25i01_family);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The clicked position maps straight into myFamilyData, because the adapter was
                // built from that list in the same order.
                selectFamily(position);
            }
        });
    }

    //--Private--//
    private void initData() {
        aryHospitals = CHospitals.getHospitalsArrayListFromJsonFile(this);
        aryIDTypes = CIdTypes.getIdTypeAryLstFromJsonFile();

        TabLayout tabs = findViewById(R.id.tabs_m25i01);
        // The layout must provide at least two tabs. Selecting here, before any listener is
        // attached, only sets the starting tab.
        tabs.getTabAt(1).select();
    }

    /**
     * 設定生日的DatePicker
     */
    private void setBirthdayPicker()
    {
        final EditText edtBirthday = (EditText)findViewById(R.id.edt_common_birthday);

        // DatePicker reports a zero-based month, which matches Calendar.MONTH, so the values are
        // stored without adjustment.
        final DatePickerDialog.OnDateSetListener birthdayListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myBirthday.set(Calendar.YEAR, year);
                myBirthday.set(Calendar.MONTH, monthOfYear);
                myBirthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateBirthday();
            }
        };
        //開啟日期選取視窗
        edtBirthday.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                CheckBox chk = (CheckBox)findViewById(R.id.chk_common_year_ad);
                // The picker opens on the current myBirthday, and the checkbox state is passed so
                // the dialog matches the chosen year format.
                CCommonAPI.showDatePicker(CM25I01_ConsentQuery.this, birthdayListener, myBirthday, chk.isChecked());
            }
        });
    }

    /**
     * 更新顯示日期的Edit
     */
    private void updateBirthday()
    {
        CheckBox chkYearAD = (CheckBox)findViewById(R.id.chk_common_year_ad);
        EditText edtBirthday = (EditText)findViewById(R.id.edt_common_birthday);

        String strDateFormat;
        // When checked the field shows yyyy/MM/dd, for example 1990/03/05. When unchecked it shows
        // the Taiwan-calendar string built with the pattern from setting_twn_date_format.
        if(chkYearAD.isChecked()) {
            strDateFormat = CCommonAPI.dateFormat(myBirthday.getTime(), "yyyy/MM/dd");
            ((EditText) findViewById(R.id.edt_common_birthday)).setText(strDateFormat);
        }
        else
        {
            strDateFormat = CCommonAPI.DateToTwnDateStr(myBirthday.getTime(), getString(R.string.setting_twn_date_format));
            ((EditText) findViewById(R.id.edt_common_birthday)).setText(strDateFormat);
        }
    }

    /**
     * The captcha image is sized to the birthday label. Until the label has a measured size,
     * reloadCaptcha is scheduled to run again and returns at once. After that, a worker thread
     * builds the bitmap and the Handler, created on the calling UI thread, swaps it into the
     * ImageView.
     */
    private void reloadCaptcha() {
        final TextView txtBirthday = (TextView) findViewById(R.id.txt_common_birthday);
        // Until the label is measured, the captcha is built after its next layout.
        if (!CCommonAPI.isMeasuredOrLater(txtBirthday, this::reloadCaptcha))
            return;
        final ImageView image_captcha = findViewById(R.id.image_common_captcha);
        final Handler handler = new Handler() {
            public void handleMessage(Message message) {
                // Resizes the image view to the label's width and height, so the captcha lines up
                // with the input rows.
                image_captcha.setLayoutParams(new LinearLayout.LayoutParams(txtBirthday.getWidth(), txtBirthday.getHeight()));
                image_captcha.setImageDrawable(null);
                image_captcha.setImageBitmap(mCaptcha.image);
            }
        };

        Thread thread = new Thread() {
            public void run() {
                // Builds a four-character captcha from numbers and letters at the label's size.
                // The Handler reads mCaptcha.image only after this assignment completes.
                mCaptcha = new TextCaptcha(
                        txtBirthday.getWidth(),
                        txtBirthday.getHeight(),
                        4,
                        TextCaptcha.TextOptions.NUMBERS_AND_LETTERS,
                        getBaseContext()
                );
                handler.sendEmptyMessage(0);
            }
        };

        thread.start();
    }

    /*
     * 取得[家人資訊]
     */
    private void loadFamilyData()
    {
        String strID, strName;

        // Reads every stored family row and rebuilds the list from scratch, so each visit to tab 0
        // reflects the current database. With a null or empty cursor the list ends up empty.
        Cursor cs = DataBaseHelper.getMyFamilyAllData(this);     // Get myFamily Info
        myFamilyData = new ArrayList<>();

        if((cs != null) && cs.moveToFirst())
            for(int i = 0; i < cs.getCount(); i++)
            {
                HashMap<String, String> item = new HashMap<>();
                String idType = cs.getString(cs.getColumnIndexOrThrow(FamilyTableColumn.IDTYPE.getName()));
                item.put("IDTYPE", idType);
                item.put("BIRTHDAY", cs.getString(cs.getColumnIndexOrThrow(FamilyTableColumn.BIRTHDAY.getName())));
                // For ID type "0" the patient-number column is used as the identifier. For every
                // other type the ID column is used.
                if("0".equals(idType))
                {
                    strID = cs.getString(cs.getColumnIndexOrThrow(FamilyTableColumn.PATIENT_NUMBER.getName()));
                }
                else{
                    strID = cs.getString(cs.getColumnIndexOrThrow(FamilyTableColumn.ID.getName()));
                }
                item.put("IDNUMBER", strID);
                item.put("USERNAME", cs.getString(cs.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())));
                // A blank name, or a name equal to the first-time-registration label, is shown as
                // that label followed by the first five characters of the ID and "...". For
                // example, an ID of ABCDE12345 becomes label+"ABCDE...". A shorter ID is shown
                // whole.
                if ( cs.getString(cs.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals("") ||
                    (cs.getString(cs.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals(getResources().getString(R.string.FirstTimeReg))))
                {
                        strName = getResources().getString(R.string.FirstTimeReg) + strID.substring(0,Math.min(5, strID.length()))+"...";
                        item.put("NAME_DISPLAY", strName);
                }
                else
                {
                    strName = cs.getString(cs.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName()));
                    item.put("NAME_DISPLAY", strName);
                }

                myFamilyData.add(item);
                // The loop runs getCount times and advances the cursor by hand after each row, so
                // the count and the moves must stay in step.
                cs.moveToNext();
            }

        // Closes the cursor whether or not any rows were read.
        if(cs != null)
            cs.close();
    }

    /*
     * 繫結家人資訊
     */
    private void bindFamily()
    {
        // Only NAME_DISPLAY is bound to the row text. The other keys stay in the map for
        // selectFamily.
        SimpleAdapter myAdapter = new SimpleAdapter(this,myFamilyData, R.layout.list_items,
                new String[]{"NAME_DISPLAY"},
                new int[]{R.id.txtListItem});

        ListView listView = (ListView)findViewById(R.id.lv_m25i01_family);
        listView.setAdapter(myAdapter);
        listView.setTextFilterEnabled(true);
    }

    private void selectFamily(int position)
    {
        HashMap<String, String> item = myFamilyData.get(position);
        // The stored IDTYPE string is parsed as an index into aryIDTypes. A non-numeric value
        // throws NumberFormatException, and an out-of-range value throws
        // IndexOutOfBoundsException.
        String strIDType     = aryIDTypes.get(Integer.valueOf(item.get("IDTYPE"))).id_type;
        // A missing or empty ID is normalized to "".
        String strID         = item.get("IDNUMBER") == null  || item.get("IDNUMBER").equals("") ? "" : item.get("IDNUMBER");
        String strBirthday   = item.get("BIRTHDAY");

        Log.d("strIDType", strIDType);
        Log.d("strID", strID);
        Log.d("strBirthday", strBirthday);

        // A family pick skips chkUsing and resolves the patient number through the patient lookup
        // before requesting a token.
        getPatNumFromOthersID(strIDType, strID, strBirthday);
    }

    private void chkUsing(final String strIDType, final String strID, final String strBirthday) {
        Log.d(CWS370202_ChkConsent.METHOD_NAME, "Start");
        // The dialog is dismissed in the Handler once the worker thread's lookup returns.
        myDialog = ProgressDialog.show(this, "", "[WS025002]" + getString(R.string.loading), true);

        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // The error fields are static on CWS370202_ChkConsent. They are read only after
                // the worker thread has posted its message, so they reflect this lookup. A
                // non-empty error ID shows its message and stops the flow.
                if (!CWS370202_ChkConsent.strErrorID.equals("")) {
                    CCommonAPI.showMessageDlg(CM25I01_ConsentQuery.this, "", CWS370202_ChkConsent.strErrMsg);
                } else {
                    if(theChtNo.contains(";"))
                    {
                        CCommonAPI.showMessageDlg(CM25I01_ConsentQuery.this, getString(R.string.common_hint), getString(R.string.m25_multi_chtno_mag));
                        return;
                    }
                    // Passes the single chart number and the same yyyyMMdd birthday on to token
                    // retrieval.
                    getToken(theChtNo, strBirthday);
                }
            }
        };

        Thread thread = new Thread() {
            public void run() {
                theChtNo = CWS370202_ChkConsent.chkWS370202(hospitalID, strID, strIDType, strBirthday);
                handler.sendEmptyMessage(0);
            }
        };

        thread.start();
    }

    /*
     * 從各種ID取得病歷號
     */
    private void getPatNumFromOthersID(final String strIDType, final String strID, final String strBirthday)
    {
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

        final Handler handler = new Handler() {
            public void handleMessage(Message message) {

                myDialog.dismiss();
                // A non-empty static error ID from CPat shows its message, and no token is
                // requested.
                if (!CPat.strsErrorID.equals("")) {
                    CCommonAPI.showMessageDlg(CM25I01_ConsentQuery.this, "", CPat.strsErrMsg);

                } else {
                    // thePat was assigned on the worker thread before the message was sent, so its
                    // patNumber is ready here.
                    getToken(thePat.patNumber, strBirthday);
                }
            }
        };

        Thread thread = new Thread() {
            public void run() {
                thePat = CPat.WS11_GETPATIENT(hospitalID, strID, strIDType, strBirthday);
                handler.sendEmptyMessage(0);
            }
        };

        thread.start();
    }


    /*
     * [取得Token]
     * strChartNo---->病歷號
     *
     * strBirthday---->Birthday
     *
     * 取得的Token存入myToken後進入[同意書列表]
     */
    private void getToken(final String strChartNo, final String strBirthday)
    {
        // Maps the app's hospital ID to the ID the consent service expects. This is done on the UI
        // thread before the worker thread starts.
        final String strConsentHospitalID = CHospitals.getHospitalConsentIDFromID(this, hospitalID);

        myDialog = ProgressDialog.show(this, "", "[WS025006]" + getString(R.string.loading), true);

        final Handler handler = new Handler() {
            public void handleMessage(Message message) {
                myDialog.dismiss();

                // Show Error Message, if error occurs
                if (CWSToken.strsErrorID.trim().length() > 0) {
                    CCommonAPI.showWSErrorMessage(CM25I01_ConsentQuery.this, CWSToken.strsErrorID, CWSToken.strsErrMsg);

                } else {
                    goM25I02();
                }
            }
        };

        Thread thread = new Thread() {
            public void run() {
                // The token service gets the consent hospital ID, the chart number and the
                // birthday in the format the caller supplied.
                myToken = CWSToken.getAccessToken(strConsentHospitalID, strChartNo, strBirthday);
                handler.sendEmptyMessage(0);
            }
        };
        thread.start();
    }


    /*
     * [取得同意書Job列表]
     * *myToken--->Access
     *
     * strFrom---->今日往前10年
     *
     * strTo------>明日
     *
     * 同意書Jobs資訊存入theJobWs
     */
    private void getJobs()
    {
        // Requires myToken to have been set by a successful getToken, since its Access value is
        // sent with the request.
        myDialog = ProgressDialog.show(this, "", "[WS025004]" + getString(R.string.loading), true);

        final Handler handler = new Handler()
        {
            public void handleMessage(Message message)
            {
                myDialog.dismiss();

                // Show Error Message, if error occurs
                if(CWSConsentJob.strsErrorID.trim().length() > 0)
                    CCommonAPI.showWSErrorMessage(CM25I01_ConsentQuery.this, CWSConsentJob.strsErrorID, CWSConsentJob.strsErrMsg);
                else
                    goM25I02();

            }
        };

        new Thread()
        {
            public void run()
            {
                Date now = new Date();

                // The range runs from ten years before now to one day after now, both as
                // yyyy-MM-dd, so jobs dated today are included.
                String strTo = CCommonAPI.dateFormat(CCommonAPI.dateAddDays(now, 1), "yyyy-MM-dd");
                String strFrom = CCommonAPI.dateFormat(CCommonAPI.dateAddYears(now, -10), "yyyy-MM-dd");

                Log.d("strFrom", strFrom);
                Log.d("strTo",strTo);

                theJobWs = CWSConsentJob.getWSConsentJobs(myToken.Access, strFrom, strTo);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /*
     * 進入[同意書列表]
     */
    private void goM25I02() {
        Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        // The next screen gets the hospital ID and name as strings, plus the token as a
        // Serializable under "myToken".
        Bundle bundle = new Bundle();
        Intent pageGo = new Intent(CM25I01_ConsentQuery.this, CM25I02_ConsentJobList.class);
        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        bundle.putSerializable("myToken", (CToken)myToken);
        Log.d("goM25I02", "1");
        pageGo.putExtras(bundle);
        Log.d("goM25I02", "2");
        startActivity(pageGo);
    }
}
