/*
 * Identifies a patient for one hospital function, then passes that identity to the screen or web
 * service the function needs. getBundleData reads the hospital and function ID, initData loads
 * hospitals, ID types and the function's login option, and initUI shows or hides the family tab,
 * captcha and consent help by that option's "Y" flags, so this order must hold. A tapped family
 * member (selectFamily) and a filled ID, birthday and captcha (btnSendClicked) both end in goNext,
 * which dispatches on the function ID. Service calls run on a new Thread and report to a UI-thread
 * Handler that reads static error fields and dismisses the shared myDialog.
 */
package tw.org.galranix.common;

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
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.R;
import tw.org.galranix.M04_RegQuery.M04_i24_Reg_Query_List;
import tw.org.galranix.M12.M12_I02_Surgery_List;
import tw.org.galranix.M25_Consent.CM25I02_ConsentJobList;
import tw.org.galranix.M25_Consent.DataClass.CToken;
import tw.org.galranix.M25_Consent.DataClass.CWSConsentJob;
import tw.org.galranix.M25_Consent.DataClass.CWSToken;
import tw.org.galranix.M25_Consent.DataClass.ConcentJob.CConsentJobWS;
import tw.org.galranix.M26_HospitalizedServices.CM26I01_FunctionList;
import tw.org.galranix.M26_HospitalizedServices.CM26I03_FoodOrder;
import tw.org.galranix.M26_HospitalizedServices.CM26I04_IngestDischarge;
import tw.org.galranix.M26_HospitalizedServices.CM26I05_BedUpgrade;
import tw.org.galranix.M26_HospitalizedServices.CM26I06_Status;
import tw.org.galranix.M26_HospitalizedServices.CM26I07_HospitalizedCheckIn;
import tw.org.galranix.M26_HospitalizedServices.DataClass.CWS35_3164101_BedUpgrade;
import tw.org.galranix.M26_HospitalizedServices.DataClass.CWS35_3164102_Status;
import tw.org.galranix.M26_HospitalizedServices.DataClass.CWSCNSIOREC;
import tw.org.galranix.M26_HospitalizedServices.DataClass.CWSFDS01_FoodOrder;
import tw.org.galranix.M27_ToDoList.CM27I02_ToDoList;
import tw.org.galranix.M27_ToDoList.DataClass.CFamilyData;
import tw.org.galranix.M29_HomeCareVideo.CM29I01_HomeCareVedio;
import tw.org.galranix._WebService.Common.CWSAPIUsage;
import tw.org.galranix._common_ys.CAdapterIdTypes;
import tw.org.galranix._common_ys.CBaseActivity;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CIdTypes;
import tw.org.galranix.dataclass.Common.CHospitals;
import tw.org.galranix.dataclass.Common.CLoginOption;
import tw.org.galranix.dataclass.Common.CPat;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.captcha.Captcha;
import tw.org.galranix.util.model.captcha.TextCaptcha;

public class CCommonPatientLogon extends CBaseActivity {
    private ArrayList<CHospitals> aryHospitals;
    /**
     * ID-type entries loaded in initData. The spinner adapter is built from this list, so both a
     * spinner position and a stored family IDTYPE are used as indexes into it.
     */
    private ArrayList<CIdTypes> aryIDTypes;

    /**
     * Current captcha, replaced by each reloadCaptcha worker thread. btnSendClicked passes its
     * answer to validation, so while the captcha is shown it must have been built at least once
     * before sending.
     */
    private Captcha mCaptcha;

    /**
     * Birthday chosen in the date dialog. btnSendClicked sends this value formatted as yyyyMMdd
     * rather than parsing the text field, so the text is only used by validation.
     */
    private Calendar myBirthday = CCommonAPI.initBirthday(Calendar.getInstance());

    /**
     * Flags for this function from CLoginOption, each compared against "Y": ShowFamily,
     * ShowAuthCode and ShowConsentHelp. Set in initData and read by initToolBar, initUI,
     * reloadCaptcha and btnSendClicked, so none of these may run before initData.
     */
    public CLoginOption theLogintOption;

    /**
     * One map per saved family row, with keys IDTYPE, BIRTHDAY, IDNUMBER, USERNAME and
     * NAME_DISPLAY. List position equals ListView row position, and selectFamily relies on that.
     */
    private ArrayList<HashMap<String, String>> myFamilyData;

    /**
     * Access token from getToken's worker thread. getJobs reads its Access value and goM25I02
     * passes the whole token on.
     */
    private CToken myToken;

    /**
     * Consent job result from getJobs' worker thread; goM25I02 forwards its jobs.
     */
    private CConsentJobWS theJobWs;
    /**
     * Function key from the intent extra theFunctionID. It chooses the login option in initData
     * and the branch taken in goNext and doAPIUsage.
     */
    public String theFunctoinID = "";
    /**
     * Static patient result of the WS11 lookup. It is written on the worker thread in
     * getPatNumFromOthersID and read by that method's Handler only after the worker's message
     * arrives, so the read follows the write.
     */
    public static CPat thePat;

    /**
     * The call order is required: getBundleData sets theFunctoinID, initData turns it into
     * theLogintOption, and initToolBar, initUI and doAPIUsage all read that option or ID.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_patient_login);

        getBundleData();

        initData();

        initToolBar();

        initUI();
        doAPIUsage();
    }

    /**
     * The title text comes from the login option, so initData must already have run.
     */
    private void initToolBar() {
        TextView txtTitle = (TextView) findViewById(R.id.txt_common_patient_logon_title);
        txtTitle.setText(this.theLogintOption.LoginTitle);
    }

    /**
     * Only the VideoCareInHouse function records an API usage entry, tagged with fixed category
     * labels and the hospital ID.
     */
    private void doAPIUsage() {
        if (this.theFunctoinID.equals("VideoCareInHouse")) {
            CWSAPIUsage.doAPIUsage(this, "手術檢查及住院", "同意書簽署查詢", "", hospitalID);
        }
    }

    /**
     * Reads the hospital, the function ID and an optional hospital name from the launching intent.
     * hospitalName is replaced only when the hospitalName extra is present.
     */
    @Override
    protected void getBundleData() {
        // The getEnclosingMethod of an anonymous Object subclass names the current method, so the
        // log tag tracks the method without a hard-coded string.
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        super.getBundleData();

        Bundle bundle = getIntent().getExtras();
        hospitalID = bundle.getString("hospital");
        bundle.getString("title");
        theFunctoinID = bundle.getString("theFunctionID");
        if (bundle.containsKey("hospitalName")) {
            hospitalName = "" + bundle.getString("hospitalName");
        }

        Log.d("[CP]hospitalID", "" + hospitalID);
        Log.d("[CP]hospitalName", "" + hospitalName);
        Log.d("[CP]theFunctoinID", "" + theFunctoinID);

        Log.d("--End--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
    }

    /**
     * Each return to the foreground draws a new captcha. reloadCaptcha does nothing when
     * ShowAuthCode is not Y.
     */
    protected void onResume() {
        super.onResume();

        reloadCaptcha();
    }

    /**
     * Switches the form by the selected tab. Tab 0 shows the family list and rereads the database
     * each time; tab 1 shows the input form and a fresh captcha. Any other position, including -1
     * when no tab is selected, leaves the views as they are.
     */
    private void setTypeSelection() {
        TabLayout tabLayout_Type = (TabLayout) this.findViewById(R.id.tabs_common_patient_logon);
        ScrollView svInput = (ScrollView) this.findViewById(R.id.sv_common_patient_logon_pat_input);
        ListView lvFamily = (ListView) this.findViewById(R.id.lv_common_patient_logon_family);

        switch (tabLayout_Type.getSelectedTabPosition()) {
            case (0):   //(0)家人病患
                svInput.setVisibility(View.GONE);
                lvFamily.setVisibility(View.VISIBLE);

                loadFamilyData();
                bindFamily();
                break;
            case (1):   //(1)病患本人
                svInput.setVisibility(View.VISIBLE);
                lvFamily.setVisibility(View.GONE);

                reloadCaptcha();
                break;
        }
    }

    /**
     * Only a change of tab reruns setTypeSelection. Tapping the tab that is already selected does
     * nothing, so the family list is not reloaded then.
     */
    private void bindTabLayoutRelate() {
        //設定TabLayout事件
        TabLayout tabLayout_Type = (TabLayout) this.findViewById(R.id.tabs_common_patient_logon);
        tabLayout_Type.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
     * The send button drives the typed-form path through btnSendClicked.
     */
    private void bindSendBtn() {
        //bind button
        Button btn = (Button) findViewById(R.id.btn_common_patient_logon_query);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSendClicked();
            }
        });
    }

    /**
     * Validates the typed form and, if it is valid, splits the ID by its type and calls goNext.
     * chkCommonPatInput returns an empty string when every check passes; any other text is shown
     * in a dialog and nothing else happens.
     */
    private void btnSendClicked() {
        String strID = ((EditText) findViewById(R.id.edt_common_id_num)).getText().toString().trim();
        String strBirthday = ((EditText) findViewById(R.id.edt_common_birthday)).getText().toString().trim();
        String strCapcha = ((EditText) findViewById(R.id.edt_common_captcha)).getText().toString().trim();

        Log.d("strID", strID);
        Log.d("strBirthday", strBirthday);
        Log.d("strCapcha", strCapcha);

        String strToCheckCaptchaAnswer = "";
        // When the captcha is hidden, both the expected answer and the typed text stay empty, and
        // the captcha flag passed to validation is false.
        if (this.theLogintOption.ShowAuthCode.equals("Y")) {
            strToCheckCaptchaAnswer = mCaptcha.answer;
        }

        String strToCheckCaptchaText = "";
        if (this.theLogintOption.ShowAuthCode.equals("Y")) {
            strToCheckCaptchaText = strCapcha;
        }

        String strsErrMsg = CCommonAPI.chkCommonPatInput(strID, strBirthday, this.theLogintOption.ShowAuthCode.equals("Y") ? true : false, strToCheckCaptchaAnswer, strToCheckCaptchaText);
        if (strsErrMsg.trim().length() > 0) {
            CCommonAPI.showMessageDlg(this, "", strsErrMsg);
        } else {
            Spinner spType = (Spinner) findViewById(R.id.sp_common_id_type);

            // The birthday sent on is always eight digits in yyyyMMdd form, taken from myBirthday,
            // whether the field shows an AD date or a Taiwan-calendar date.
            String strBirthdayToShow = CCommonAPI.dateFormatFromCalendar(myBirthday, "yyyyMMdd");
            // The spinner position indexes aryIDTypes directly because the spinner adapter was
            // built from that list.
            String strIDType = aryIDTypes.get(spType.getSelectedItemPosition()).id_type;
            String theIDNumber = "";
            String theIDNumberOthers = "";

            // Exactly one of the two ID slots is filled: type "1" puts the ID in theIDNumber, and
            // any other type puts it in theIDNumberOthers. goNext and its targets rely on this.
            if ("1".equals(strIDType)) { //0:ID, 1:門病號
                theIDNumber = strID;
            } else { //0:ID, 1:門病號
                theIDNumberOthers = strID;
            }

            Log.d("strIDType", strIDType);
            Log.d("strID", strID);
            Log.d("strBirthday", strBirthdayToShow);

            goNext(theIDNumber, theIDNumberOthers, strIDType, strBirthdayToShow);
        }
    }

    /**
     * Uppercases the typed code and requires an exact match with mCaptcha.answer. On a mismatch it
     * shows an invalid-code dialog and returns false. mCaptcha must already have been built.
     */
    private boolean checkCaptcha() {
        String strCaptcha = ((EditText) findViewById(R.id.edt_common_captcha)).getText().toString().trim().toUpperCase();
        if (!strCaptcha.equals(mCaptcha.answer)) {
            CCommonAPI.showMessageDlg(this, getString(R.string.MemCodeInvalid), getString(R.string.CaptchaWrong));
            return false;
        }
        return true;
    }

    /**
     * Configures the form from the login option. bindTabLayoutRelate runs before setTypeSelection
     * so later tab changes are caught. setTypeSelection itself applies whichever tab initData may
     * have selected before any listener existed.
     */
    protected void initUI() {
        super.initUI();

        //設定IDType
        Spinner spType = (Spinner) findViewById(R.id.sp_common_id_type);
        CAdapterIdTypes arrTypeAdapter = new CAdapterIdTypes(this, aryIDTypes);
        spType.setAdapter(arrTypeAdapter);
        // Preselects the entry at index 1 of aryIDTypes.
        spType.setSelection(1);

        final EditText edtBirthday = findViewById(R.id.edt_common_birthday);

        // Registers the tap handler that opens the date dialog on the birthday field.
        setBirthdayPicker();

        bindTabLayoutRelate();
        setTypeSelection();
        bindSendBtn();

        // Without the family option, the form tab is forced and the tab bar is hidden. The tab
        // listener is already bound, so if this changes the tab, setTypeSelection runs.
        if (this.theLogintOption.ShowFamily.equals("Y")) {
            bingListViewFamily();
        } else {
            TabLayout tabLayout_Type = (TabLayout) this.findViewById(R.id.tabs_common_patient_logon);
            TabLayout.Tab t = tabLayout_Type.getTabAt(1);  //(1)列示病患本人
            t.select();
            tabLayout_Type.setVisibility(View.GONE);
        }

        // Tapping the captcha image draws a new one. Without the captcha option, its whole row is
        // hidden.
        if (this.theLogintOption.ShowAuthCode.equals("Y")) {
            final ImageView image_captcha = (ImageView) findViewById(R.id.image_common_captcha);
            image_captcha.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    reloadCaptcha();
                }
            });
        } else {
            LinearLayout layout_captcha = (LinearLayout) this.findViewById(R.id.layout_captcha);
            layout_captcha.setVisibility(View.GONE);
        }


        TabLayout tabLayout_Type = (TabLayout) this.findViewById(R.id.tabs_common_patient_logon);
        // Removes the tab indicator drawable.
        tabLayout_Type.setSelectedTabIndicator(null);


        CheckBox chk_common_year_ad = (CheckBox) findViewById(R.id.chk_common_year_ad);
        // Toggling between AD and Taiwan-calendar display rebinds the picker and reformats a field
        // that is already filled. An empty field is left empty rather than filled with the default
        // birthday.
        chk_common_year_ad.setOnCheckedChangeListener((compoundButton, b) -> {
            setBirthdayPicker();
            if (edtBirthday.getText().toString().trim().length() != 0) {
                updateBirthday();
            }
        });

        // The consent help buttons open URLs held in string resources through
        // CCommonAPI.openURLinChrome.
        if (this.theLogintOption.ShowConsentHelp.equals("Y")) {
            LinearLayout ll_m25i01_consent_help = (LinearLayout) findViewById(R.id.ll_m25i01_consent_help);
            ll_m25i01_consent_help.setVisibility(View.VISIBLE);
            Button theBtn = (Button) findViewById(R.id.btn_common_patient_logon_consent_manual);
            theBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CCommonAPI.openURLinChrome(CCommonPatientLogon.this, getString(R.string.m25_url_consent_manual));
                }
            });
            theBtn = (Button) findViewById(R.id.btn_common_patient_logon_camera_desc);
            theBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CCommonAPI.openURLinChrome(CCommonPatientLogon.this, getString(R.string.m25_url_camera_desc));
                }
            });
        }
    }

    /**
     * The tapped row's position goes to selectFamily as an index into myFamilyData. This works
     * because bindFamily builds the adapter from that same list right after every reload.
     */
    private void bingListViewFamily() {
        ListView listView = (ListView) findViewById(R.id.lv_common_patient_logon_family);
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectFamily(position);
            }
        });
    }


    /**
     * Must run after getBundleData, because the login option is looked up by theFunctoinID.
     */
    private void initData() {
        aryHospitals = CHospitals.getHospitalsArrayListFromJsonFile(this);
        aryIDTypes = CIdTypes.getIdTypeAryLstFromJsonFile();

        this.theLogintOption = CLoginOption.getLoginOptionFromID(this, this.theFunctoinID);

        if (this.theLogintOption.ShowFamily.equals("Y")) {
            loadFamilyData();
            // With no saved family, the form tab is selected now. No tab listener exists yet, so
            // it is initUI's own setTypeSelection call that shows the form.
            if (myFamilyData.size() == 0) {
                TabLayout tabLayout_Type = (TabLayout) this.findViewById(R.id.tabs_common_patient_logon);
                TabLayout.Tab t = tabLayout_Type.getTabAt(1);  //(1)列示病患本人
                t.select();
            }
        }
    }

    /**
     * 設定生日選擇
     */
    private void setBirthdayPicker() {
        EditText birthdayEdit = findViewById(R.id.edt_common_birthday);
        // The dialog's zero-based monthOfYear matches Calendar.MONTH, so the three values are
        // copied straight into myBirthday before the field text is redrawn.
        DatePickerDialog.OnDateSetListener mDateListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myBirthday.set(Calendar.YEAR, year);
                myBirthday.set(Calendar.MONTH, monthOfYear);
                myBirthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateBirthday();
            }
        };

        // The AD checkbox is read at tap time, so the dialog always opens in the currently chosen
        // calendar, starting from myBirthday.
        birthdayEdit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CheckBox chk_common_year_ad = (CheckBox) CCommonPatientLogon.this.findViewById(R.id.chk_common_year_ad);
                CCommonAPI.showDatePicker(CCommonPatientLogon.this, mDateListener, myBirthday, chk_common_year_ad.isChecked());
            }
        });
    }

    /**
     * 更新顯示生日
     */
    private void updateBirthday() {
        String strDate = "";

        CheckBox chk_common_year_ad = (CheckBox) findViewById(R.id.chk_common_year_ad);
        // AD display uses yyyy/MM/dd. Otherwise the Taiwan-calendar text uses the format in the
        // setting_twn_date_format resource. Only the displayed text differs; myBirthday is
        // unchanged.
        if (chk_common_year_ad.isChecked()) { //西元年
            strDate = CCommonAPI.dateFormat(myBirthday.getTime(), "yyyy/MM/dd");
            EditText edt_common_birthday = (EditText) findViewById(R.id.edt_common_birthday);
            edt_common_birthday.setText(strDate);
        } else { //中華民國
            strDate = CCommonAPI.DateToTwnDateStr(myBirthday.getTime(), getString(R.string.setting_twn_date_format));
            EditText edt_common_birthday = (EditText) findViewById(R.id.edt_common_birthday);
            edt_common_birthday.setText(strDate);
        }

    }

    /**
     * Builds a four-character captcha of letters and digits, sized to the birthday label so the
     * image matches that row's width and height. It only runs when ShowAuthCode is Y.
     */
    private void reloadCaptcha() {
        if (this.theLogintOption.ShowAuthCode.equals("Y")) {
            final TextView txtBirthday = (TextView) findViewById(R.id.txt_common_birthday);
            // Until the label is measured, the captcha is built after its next layout.
            if (!CCommonAPI.isMeasuredOrLater(txtBirthday, this::reloadCaptcha))
                return;
            final ImageView captchaImage = (ImageView) findViewById(R.id.image_common_captcha);
            // A Handler created here on the UI thread runs handleMessage on that thread. The image
            // views are therefore touched only on the UI thread, while the bitmap is drawn on the
            // worker.
            final Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    // The image is resized to the label's current size on every reload, and the
                    // old drawable is cleared before the new bitmap is set.
                    captchaImage.setLayoutParams(new LinearLayout.LayoutParams(txtBirthday.getWidth(), txtBirthday.getHeight()));
                    captchaImage.setImageDrawable(null);
                    captchaImage.setImageBitmap(mCaptcha.image);
                }
            };

            new Thread() {
                public void run() {
                    // Each call replaces mCaptcha. If calls overlap, the answer checked at send
                    // time belongs to whichever captcha was assigned last.
                    mCaptcha = new TextCaptcha(txtBirthday.getWidth(), txtBirthday.getHeight(), 4, TextCaptcha.TextOptions.NUMBERS_AND_LETTERS, getBaseContext());
                    handler.sendEmptyMessage(0);
                }
            }.start();
        }
    }

    /**
     * 讀取家人資料
     */
    private void loadFamilyData() {
        // A null cursor, or one with no rows, leaves myFamilyData as an empty list. The cursor is
        // closed once its rows are copied.
        Cursor cuFamily = DataBaseHelper.getMyFamilyAllData(CCommonPatientLogon.this);
        myFamilyData = new ArrayList();
        if (cuFamily != null && cuFamily.moveToFirst()) {
            HashMap<String, String> mapData;
            String strValue = "";
            // Walks exactly getCount rows, starting at moveToFirst and advancing with moveToNext
            // at the end of each pass.
            for (int i = 0; i < cuFamily.getCount(); i++) {
                mapData = new HashMap();

                String strIdtype = cuFamily.getString(cuFamily.getColumnIndexOrThrow(FamilyTableColumn.IDTYPE.getName()));
                mapData.put("IDTYPE", strIdtype);
                mapData.put("BIRTHDAY", cuFamily.getString(cuFamily.getColumnIndexOrThrow(FamilyTableColumn.BIRTHDAY.getName())));

                String strID;
                // For IDTYPE "0" the patient number column is used as the ID; for any other value
                // the ID column is used.
                if ("0".equals(strIdtype))
                    strID = cuFamily.getString(cuFamily.getColumnIndexOrThrow(FamilyTableColumn.PATIENT_NUMBER.getName()));
                else
                    strID = cuFamily.getString(cuFamily.getColumnIndexOrThrow(FamilyTableColumn.ID.getName()));
                mapData.put("IDNUMBER", strID);

                mapData.put("USERNAME", cuFamily.getString(cuFamily.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())));

                //找姓名要顯示在清單
                if (!cuFamily.getString(cuFamily.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals("")
                        && !cuFamily.getString(cuFamily.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals(CgmhActivity.getContext().getResources().getString(R.string.FirstTimeReg))) {
                    mapData.put("NAME_DISPLAY", cuFamily.getString(cuFamily.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())));
                } else {
                    // An empty name, or the first-registration placeholder, is shown as that
                    // placeholder plus the first five characters of the ID and "...". For example,
                    // the ID A123456789 shows as placeholder + A1234..., and Math.min keeps a
                    // shorter ID such as ABC whole as placeholder + ABC....
                    strValue = CgmhActivity.getContext().getResources().getString(R.string.FirstTimeReg) + strID.substring(0, Math.min(5, strID.length())) + "...";
                    mapData.put("NAME_DISPLAY", strValue);
                }

                myFamilyData.add(mapData);

                cuFamily.moveToNext();
            }
        }
        if (cuFamily != null) {
            cuFamily.close();
        }
    }

    /**
     * 將家人資料繫結到ListView
     */
    private void bindFamily() {
        // Shows NAME_DISPLAY in each row's txtListItem. The adapter holds the current myFamilyData
        // list, which is why it is rebuilt after each reload.
        SimpleAdapter listItemAdapter = new SimpleAdapter(this, myFamilyData,
                R.layout.list_items,
                new String[]{"NAME_DISPLAY"},
                new int[]{R.id.txtListItem});
        ListView lsv = (ListView) findViewById(R.id.lv_common_patient_logon_family);
        lsv.setAdapter(listItemAdapter);

        lsv.setTextFilterEnabled(true);
    }

    /**
     * 選擇家人資料
     *
     * @param index int
     */
    private void selectFamily(int index) {
        // Turns a tapped family row into goNext arguments, the same way btnSendClicked does for
        // the typed form.
        HashMap<String, String> mapData = myFamilyData.get(index);

        // The stored IDTYPE is parsed as an index into aryIDTypes, and that entry's id_type is
        // used; for example, a stored "1" yields aryIDTypes.get(1).id_type. A value outside the
        // list throws.
        String strIDType = aryIDTypes.get(Integer.valueOf(mapData.get("IDTYPE"))).id_type;
        String strsIDNumber = "";

        // A null or empty stored ID becomes an empty string.
        if (mapData.get("IDNUMBER") != null && !mapData.get("IDNUMBER").equals(""))
            strsIDNumber = mapData.get("IDNUMBER");

        String theIDNumber = "";
        String theIDNumberOthers = "";

        if ("1".equals(strIDType)) { //0:ID, 1:門病號
            theIDNumber = strsIDNumber;
        } else { //0:ID, 1:門病號
            theIDNumberOthers = strsIDNumber;
        }

        String strsBirthday = "";
        // The stored birthday is passed unchanged, unlike the typed path, which always reformats
        // to yyyyMMdd.
        strsBirthday = mapData.get("BIRTHDAY");

        Log.d("strIDType", strIDType);
        Log.d("strID", strsIDNumber);
        Log.d("strBirthday", strsBirthday);

        goNext(theIDNumber, theIDNumberOthers, strIDType, strsBirthday);
    }

    /**
     * Looks up the patient through WS11 with any ID type and, on success, starts the token step
     * with the returned patient number. This is the first of three chained calls for the Consent
     * function: patient, then token, then jobs.
     */
    private void getPatNumFromOthersID(String strIDType, String theIDNumberOthers, String strDate) {
        Log.d("[CP][START]", "getPatNumFromOthersID");
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        Handler hd = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // An empty static CPat.strsErrorID means success. Otherwise CPat.strsErrMsg is
                // shown and the chain stops here.
                if (!CPat.strsErrorID.equals("")) {
                    //有錯誤訊息出現
                    CCommonAPI.showMessageDlg(CCommonPatientLogon.this, "", CPat.strsErrMsg);
                } else {
                    getToken(thePat.patNumber, strDate);
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                thePat = CPat.WS11_GETPATIENT(hospitalID, theIDNumberOthers, strIDType, strDate);  //WS11
                hd.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Opens hospitalized check-in with the single chosen ID under pid, its type under idType and
     * the birthday under brndat.
     */
    private void goM26I07_HosCheckIn(String theIDNumber, String strIDType, String strBirthday) {
        Log.d("[Start]", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        Bundle bundle = null;
        Intent intent = null;

        bundle = new Bundle();
        //Intent 啟動下一個 Activity
        intent = new Intent(this, CM26I07_HospitalizedCheckIn.class);
        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        bundle.putSerializable("pid", theIDNumber);
        bundle.putSerializable("idType", strIDType);
        bundle.putSerializable("brndat", strBirthday);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Dispatches on theFunctoinID; an ID that matches none of the branches does nothing. Callers
     * fill exactly one of theIDNumber and theIDNumberOthers, and most branches merge them back
     * into one ID with the "1" test.
     */
    private void goNext(String theIDNumber, String theIDNumberOthers, String strIDType, String strBirthday) {
        Log.d("[Start]", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        Log.d("[goNext]patNumber", theIDNumber);
        Log.d("[goNext]idNumber", theIDNumberOthers);
        Log.d("[goNext]idType", strIDType);
        Log.d("[goNext]birthday", strBirthday);
        Log.d("[goNext]theFunctoinID", theFunctoinID);

        // VideoCareInHouse keeps both slots apart and forwards them with the type.
        if (this.theFunctoinID.equals("VideoCareInHouse")) {        //居家檢查
            goM29I01(theIDNumber, theIDNumberOthers, strIDType, strBirthday);
        } else if (this.theFunctoinID.equals("RegQuery")) {    //門診
            String strID = "";
            if ("1".equals(strIDType)) { //0:ID, 1:門病號
                strID = theIDNumber;
            } else { //0:ID, 1:門病號
                strID = theIDNumberOthers;
            }

            goM04I24RegQueryList(strID, strIDType, strBirthday);
        } else if (this.theFunctoinID.equals("ToDo")) {    //全部
            String strID = "";
            if ("1".equals(strIDType)) { //0:ID, 1:門病號
                strID = theIDNumber;
            } else { //0:ID, 1:門病號
                strID = theIDNumberOthers;
            }

            goM27I02ToDoList(strID, strIDType, strBirthday);
        } else if (this.theFunctoinID.equals("OPQuery")) {    //手術
            String strID = "";
            if ("1".equals(strIDType)) { //0:ID, 1:門病號
                strID = theIDNumber;
            } else { //0:ID, 1:門病號
                strID = theIDNumberOthers;
            }
            goM12I02SurgeryList(strID, strIDType, strBirthday);
        } else if (this.theFunctoinID.equals("FoodOrder")) {    //點餐
            // The argument order here puts strIDType in doWSFDS01's first parameter, named
            // theIDNumber, and the patient-number slot in its patNumber parameter.
            doWSFDS01(strIDType, theIDNumber, theIDNumberOthers, strBirthday);
        } else if (this.theFunctoinID.equals("BedUpgrade")) {    //升等/降等病房
            doWS35(strIDType, "1".equals(strIDType) ? theIDNumber : theIDNumberOthers, strBirthday);
        } else if (this.theFunctoinID.equals("IngestDischarge")) {    //攝取 / 排出
            doWSCNSIOREC(strIDType, theIDNumber, theIDNumberOthers, strBirthday);
        } else if (this.theFunctoinID.equals("StatusQuery")) {    //檢查當局領單/安排時程
            qryWS35_3164102_Status(strIDType, "1".equals(strIDType) ? theIDNumber : theIDNumberOthers, strBirthday);
        } else if (this.theFunctoinID.equals("HospitalizedCheckIn")) {    //住院報到
            goM26I07_HosCheckIn("1".equals(strIDType) ? theIDNumber : theIDNumberOthers, strIDType, strBirthday);
        } else if (this.theFunctoinID.equals("Consent")) {
            // Consent merges the two slots the same way before the lookup.
            String theIDNumber2 = "";
            if ("1".equals(strIDType)) { //0:ID, 1:門病號
                theIDNumber2 = theIDNumber;
            } else { //0:ID, 1:門病號
                theIDNumber2 = theIDNumberOthers;
            }
            Log.d("[goNext][Consent]theIDNumber", theIDNumber2);

            // Consent first resolves the ID to a patient number through WS11, even when the type
            // is already "1".
            getPatNumFromOthersID(strIDType, theIDNumber2, strBirthday);
        }

    }

    private void getToken(String strChartNo, String strBirthday) {
        // The consent service uses its own hospital ID, mapped from hospitalID.
        String strConsentHospID = CHospitals.getHospitalConsentIDFromID(CCommonPatientLogon.this, CCommonPatientLogon.this.hospitalID);

        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        Handler hd = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // A blank static CWSToken.strsErrorID means the token is usable, and getJobs then
                // runs with the chart number.
                if (CWSToken.strsErrorID.trim().length() > 0) {
                    CCommonAPI.showWSErrorMessage(CCommonPatientLogon.this, CWSToken.strsErrorID, CWSToken.strsErrMsg);
                } else {
                    getJobs(strChartNo);
                }
            }
        };

        new Thread() {
            @Override
            public void run() {
                myToken = CWSToken.getAccessToken(strConsentHospID, strChartNo, strBirthday);
                hd.sendEmptyMessage(0);
            }
        }.start();
    }


    /**
     * Fetches consent jobs using the token from getToken; on success it opens the job list.
     */
    private void getJobs(final String theIDNumber) {
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        Handler hd = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                if (CWSConsentJob.strsErrorID.trim().length() > 0) {
                    CCommonAPI.showWSErrorMessage(CCommonPatientLogon.this, CWSConsentJob.strsErrorID, CWSConsentJob.strsErrMsg);
                } else {
                    goM25I02(theIDNumber);
                }
            }
        };

        new Thread() {
            @Override
            public void run() {
                Date d = new Date();
                // The window ends one day after today and starts three months before today, both
                // formatted as yyyy-MM-dd.
                String strTo = CCommonAPI.dateFormat(CCommonAPI.dateAddDays(d, 1), "yyyy-MM-dd");

                String strFrom = CCommonAPI.dateFormat(CCommonAPI.dateAddMonth(d, -3), "yyyy-MM-dd");

                Log.d("strFrom", strFrom);
                Log.d("strTo", strTo);

                // Reads myToken, which getToken's worker set before this chain step started.
                theJobWs = CWSConsentJob.getWSConsentJobs(myToken.Access, strFrom, strTo);
                hd.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Passes the job list, the token and the chart number to the consent job list screen.
     */
    private void goM25I02(String theIDNumber) {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        Bundle bundle = null;
        Intent intent = null;

        bundle = new Bundle();
        //Intent 啟動下一個 Activity
        intent = new Intent(this, CM25I02_ConsentJobList.class);
        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);

        bundle.putSerializable("theJobs", theJobWs.jobs);
        bundle.putSerializable("myToken", this.myToken);
        bundle.putSerializable("theChtNo", theIDNumber);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Forwards both ID slots separately, under patNumber and idNumber, together with the type and
     * the birthday.
     */
    private void goM29I01(String theIDNumber, String theIDNunmberOthers, String strIDType, String strBirthday) {
        Log.d("[Start]", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        Bundle bundle = null;
        Intent intent = null;

        bundle = new Bundle();
        //Intent 啟動下一個 Activity
        intent = new Intent(this, CM29I01_HomeCareVedio.class);
        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        bundle.putSerializable("patNumber", theIDNumber);
        bundle.putSerializable("idNumber", theIDNunmberOthers);
        bundle.putSerializable("idType", strIDType);
        bundle.putSerializable("birthday", strBirthday);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The merged ID goes under both IDNumber and Credentials. The first-time and reload flags are
     * set to N, and the password to an empty string.
     */
    private void goM04I24RegQueryList(String theIDNumber, String strIDType, String strBirthday) {
        Bundle bundle = new Bundle();
        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);

        bundle.putString("IDType", strIDType);     //(IDType): 1 = 門病號(pid), 0/空白 Or 其他目前當作身份證來查詢
        bundle.putString("IDNumber", theIDNumber);  //(IDNumber): 身份證字號 / 門病號
        bundle.putString("Credentials", theIDNumber);
        bundle.putString("Birthday", strBirthday);

        bundle.putString("strisFirst", "N");
        bundle.putString("password", "");
        bundle.putString("reload", "N");

        //啟動下一頁(診次資料)
        Intent intent = new Intent();
        intent.setClass(CCommonPatientLogon.this, M04_i24_Reg_Query_List.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Wraps the type, birthday and ID in a serializable CFamilyData under LoginData.
     */
    private void goM27I02ToDoList(String theIDNumber, String strIDType, String strBirthday) {
        CFamilyData myLoginData = new CFamilyData();

        myLoginData.IDTYPE = strIDType;
        myLoginData.BIRTHDAY = strBirthday;
        myLoginData.IDNUMBER = theIDNumber;

        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, CM27I02_ToDoList.class);

        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);

        bundle.putSerializable("LoginData", myLoginData);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void goM12I02SurgeryList(String theIDNumber, String strIDType, String strBirthday) {
        Log.d("Start", "goM12I02SurgeryList");
        Bundle mBundle = new Bundle();
        // This target reads the hospital under the key hospital rather than hospitalID.
        mBundle.putString("hospital", this.hospitalID);
        mBundle.putString("hospitalName", this.hospitalName);

        mBundle.putString("idNumber", theIDNumber);  //(IDNumber): 身份證字號 / 門病號
        mBundle.putString("IDType", strIDType);     //(IDType): 1 = 門病號(pid), 0/空白 Or 其他目前當作身份證來查詢
        mBundle.putString("Birthday", strBirthday);

        //啟動下一頁(手術清單)
        Intent intent = new Intent();
        intent.setClass(CCommonPatientLogon.this, M12_I02_Surgery_List.class);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    /**
     * Sends a food order built from CM26I03_FoodOrder.inputList, a static list filled by another
     * screen. The first parameter carries the ID type and patNumber carries the patient-number
     * slot, as goNext passes them.
     */
    private void doWSFDS01(final String theIDNumber, final String patNumber, final String theIDNumberOthers, final String strBirthday) {
        // A one-element array lets the worker thread replace the result that the Handler, an
        // anonymous class, reads afterwards.
        final CWSFDS01_FoodOrder[] arrFoodOrder = {new CWSFDS01_FoodOrder()};

        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        Handler hd = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Success is judged by the static CWSFDS01_FoodOrder.strErrorID being empty. The
                // dialog then shows the returned message and hint, and OK opens the hospital
                // function list.
                if (!CWSFDS01_FoodOrder.strErrorID.equals("")) {
                    //有錯誤訊息出現
                    CCommonAPI.showMessageDlg(CCommonPatientLogon.this, "", CWSFDS01_FoodOrder.strErrMsg);
                    myDialog.dismiss();
                } else {
                    myDialog.dismiss();

                    //顯示並且選取了什麼
                    AlertDialog.Builder dlg = new AlertDialog.Builder(CCommonPatientLogon.this);
                    dlg.setTitle(arrFoodOrder[0].message);
                    dlg.setMessage(arrFoodOrder[0].hintmsg);
                    //顯示左邊按鈕並返回資料
                    dlg.setNeutralButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {
                            Bundle mBundle = new Bundle();
                            Intent intent = new Intent(CCommonPatientLogon.this, CM26I01_FunctionList.class);

                            mBundle.putString("hospital", hospitalID);
                            mBundle.putString("hospitalName", hospitalName);
                            intent.putExtras(mBundle);

                            startActivity(intent);
                        }
                    });
                    // Not cancelable, so OK is the only way out of the dialog.
                    dlg.setCancelable(false);
                    AlertDialog alert = dlg.create();
                    alert.show();
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                arrFoodOrder[0] = CWSFDS01_FoodOrder.getWSFDS01(hospitalID, patNumber, theIDNumberOthers, theIDNumber, strBirthday, CM26I03_FoodOrder.inputList);
                hd.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Submits a bed upgrade with the static CM26I05_BedUpgrade.bednoclsseq. The call's return
     * value is not read; only the static error ID decides the outcome.
     */
    private void doWS35(String strIDType, String theIDNumber, String strBirthday) {
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        Handler hd = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (!CWS35_3164101_BedUpgrade.strErrorID.equals("")) {
                    //有錯誤訊息出現
                    CCommonAPI.showWSErrorMessage(CCommonPatientLogon.this, CWS35_3164101_BedUpgrade.strErrorID, CWS35_3164101_BedUpgrade.strErrMsg);

                    myDialog.dismiss();
                } else {
                    myDialog.dismiss();

                    AlertDialog.Builder dlg = new AlertDialog.Builder(CCommonPatientLogon.this);
                    dlg.setTitle("完成");
                    dlg.setMessage("儲存成功");

                    //顯示左邊按鈕並返回資料
                    dlg.setNeutralButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {
                            Bundle mBundle = new Bundle();
                            Intent intent = new Intent(CCommonPatientLogon.this, CM26I01_FunctionList.class);

                            mBundle.putString("hospital", hospitalID);
                            mBundle.putString("hospitalName", hospitalName);
                            intent.putExtras(mBundle);

                            startActivity(intent);
                        }
                    });
                    dlg.setCancelable(false);
                    AlertDialog alert = dlg.create();
                    alert.show();
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                // Runs off the UI thread; the Handler message is sent whether or not the call
                // failed.
                CWS35_3164101_BedUpgrade.getWS35(hospitalID, theIDNumber, strIDType, strBirthday, CM26I05_BedUpgrade.bednoclsseq);
                hd.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Builds an HTML confirmation from the static CM26I04_IngestDischarge.theIngestDischarge
     * values and submits only if the user confirms. Each non-blank field adds [label]value, the
     * unit and 。, with entries separated by <br>. A value above 500 is shown in red and followed
     * by the red over-limit note; exactly 500 is not flagged.
     */
    private void doWSCNSIOREC(final String strIDType, final String patNumber, final String idNumber, final String birthday) {
        String strIngest = "";
        String strTemp = "";
        String strUnitMsg_IO = getString(R.string.m26_ingest_discharge_unit);
        String strLimitMsg = "";
        String strUnitMsg_Limit = "<font color='red'>已逾500公克/毫升</font>";

        //---------------------------------------------------------

        if (CM26I04_IngestDischarge.theIngestDischarge.in_milk.trim().length() > 0) {
            // The <br> goes only before the second and later entries of a section.
            if (!strTemp.equals(""))
                strTemp = strTemp + "<br>";
            strTemp = strTemp + "[" + getString(R.string.m26_in_milk) + "]";
            strLimitMsg = "";
            // Each non-blank value must parse as a float; text that does not parse makes
            // Float.valueOf throw.
            if (Float.valueOf(CM26I04_IngestDischarge.theIngestDischarge.in_milk) > 500) {
                strTemp = strTemp + "<font color='red'>" + CM26I04_IngestDischarge.theIngestDischarge.in_milk + "</font>";
                strLimitMsg = strUnitMsg_Limit;
            } else {
                strTemp = strTemp + CM26I04_IngestDischarge.theIngestDischarge.in_milk;
            }

            // For in_milk 600 this gives [milk label]<font color='red'>600</font>, then the unit
            // text, 。 and the red note. For 200 it gives just [milk label]200, the unit and 。.
            strTemp = strTemp + strUnitMsg_IO + "。" + strLimitMsg;
        }

        //------------------------------------------------------------

        if (CM26I04_IngestDischarge.theIngestDischarge.in_food.trim().length() > 0) {
            if (!strTemp.equals(""))
                strTemp = strTemp + "<br>";
            strTemp = strTemp + "[" + getString(R.string.m26_in_food) + "]";
            strLimitMsg = "";
            if (Float.valueOf(CM26I04_IngestDischarge.theIngestDischarge.in_food) > 500) {
                strTemp = strTemp + "<font color='red'>" + CM26I04_IngestDischarge.theIngestDischarge.in_food + "</font>";
                strLimitMsg = strUnitMsg_Limit;
            } else {
                strTemp = strTemp + CM26I04_IngestDischarge.theIngestDischarge.in_food;
            }

            strTemp = strTemp + strUnitMsg_IO + "。" + strLimitMsg;
        }

        //------------------------------------------------------------
        if (CM26I04_IngestDischarge.theIngestDischarge.in_water.trim().length() > 0) {
            if (!strTemp.equals(""))
                strTemp = strTemp + "<br>";
            strTemp = strTemp + "[" + getString(R.string.m26_in_water) + "]";

            strLimitMsg = "";
            if (Float.valueOf(CM26I04_IngestDischarge.theIngestDischarge.in_water) > 500) {
                strTemp = strTemp + "<font color='red'>" + CM26I04_IngestDischarge.theIngestDischarge.in_water + "</font>";
                strLimitMsg = strUnitMsg_Limit;
            } else {
                strTemp = strTemp + CM26I04_IngestDischarge.theIngestDischarge.in_water;
            }

            strTemp = strTemp + strUnitMsg_IO + "。" + strLimitMsg;
        }

        //---------------------------------------------------------
        //攝取完成
        if (!strTemp.equals("")) {
            // Without any intake entry, the intake header and list are left out, leaving only the
            // opening phrase.
            strIngest = "您本次輸入病人<br><br>攝入<br>" + strTemp;
        } else {
            strIngest = "您本次輸入病人";
        }

        //排出
        strTemp = "";
        // strTemp was cleared just before this, so discharge entries follow their own first-entry
        // rule for <br>.
        if (CM26I04_IngestDischarge.theIngestDischarge.out_urine.trim().length() > 0) {
            if (!strTemp.equals(""))
                strTemp = strTemp + "<br>";
            strTemp = strTemp + "[" + getString(R.string.m26_out_urine) + "]";

            strLimitMsg = "";
            if (Float.valueOf(CM26I04_IngestDischarge.theIngestDischarge.out_urine) > 500) {
                strTemp = strTemp + "<font color='red'>" + CM26I04_IngestDischarge.theIngestDischarge.out_urine + "</font>";
                strLimitMsg = strUnitMsg_Limit;
            } else {
                strTemp = strTemp + CM26I04_IngestDischarge.theIngestDischarge.out_urine;
            }

            strTemp = strTemp + strUnitMsg_IO + "。" + strLimitMsg;
        }
        //------------------------------------------------------------

        if (CM26I04_IngestDischarge.theIngestDischarge.out_stool.trim().length() > 0) {
            if (!strTemp.equals(""))
                strTemp = strTemp + "<br>";
            strTemp = strTemp + "[" + getString(R.string.m26_out_stool) + "]";

            strLimitMsg = "";
            if (Float.valueOf(CM26I04_IngestDischarge.theIngestDischarge.out_stool) > 500) {
                strTemp = strTemp + "<font color='red'>" + CM26I04_IngestDischarge.theIngestDischarge.out_stool + "</font>";
                strLimitMsg = strUnitMsg_Limit;
            } else {
                strTemp = strTemp + CM26I04_IngestDischarge.theIngestDischarge.out_stool;
            }

            strTemp = strTemp + strUnitMsg_IO + "。" + strLimitMsg;
        }

        if (CM26I04_IngestDischarge.theIngestDischarge.out_uristool.trim().length() > 0) {
            if (!strTemp.equals(""))
                strTemp = strTemp + "<br>";
            strTemp = strTemp + "[" + getString(R.string.m26_out_uristool) + "]";

            strLimitMsg = "";
            if (Float.valueOf(CM26I04_IngestDischarge.theIngestDischarge.out_uristool) > 500) {
                strTemp = strTemp + "<font color='red'>" + CM26I04_IngestDischarge.theIngestDischarge.out_uristool + "</font>";
                strLimitMsg = strUnitMsg_Limit;
            } else {
                strTemp = strTemp + CM26I04_IngestDischarge.theIngestDischarge.out_uristool;
            }

            strTemp = strTemp + strUnitMsg_IO + "。" + strLimitMsg;
        }

        if (CM26I04_IngestDischarge.theIngestDischarge.out_vomit.trim().length() > 0) {
            if (!strTemp.equals(""))
                strTemp = strTemp + "<br>";
            strTemp = strTemp + "[" + getString(R.string.m26_out_vomit) + "]";

            strLimitMsg = "";
            if (Float.valueOf(CM26I04_IngestDischarge.theIngestDischarge.out_vomit) > 500) {
                strTemp = strTemp + "<font color='red'>" + CM26I04_IngestDischarge.theIngestDischarge.out_vomit + "</font>";
                strLimitMsg = strUnitMsg_Limit;
            } else {
                strTemp = strTemp + CM26I04_IngestDischarge.theIngestDischarge.out_vomit;
            }

            strTemp = strTemp + strUnitMsg_IO + "。" + strLimitMsg;
        }

        if (CM26I04_IngestDischarge.theIngestDischarge.out_other.trim().length() > 0) {
            if (!strTemp.equals(""))
                strTemp = strTemp + "<br>";
            strTemp = strTemp + "[" + getString(R.string.m26_out_other) + "]";

            strLimitMsg = "";
            if (Float.valueOf(CM26I04_IngestDischarge.theIngestDischarge.out_other) > 500) {
                strTemp = strTemp + "<font color='red'>" + CM26I04_IngestDischarge.theIngestDischarge.out_other + "</font>";
                strLimitMsg = strUnitMsg_Limit;
            } else {
                strTemp = strTemp + CM26I04_IngestDischarge.theIngestDischarge.out_other;
            }

            strTemp = strTemp + strUnitMsg_IO + "。" + strLimitMsg;
        }

        //------------------------------------------------------------
        if (!strTemp.equals("")) {
            // The discharge section is added only when at least one discharge value is filled.
            strIngest = strIngest + "<br><br>排出<br>" + strTemp;
        }

        strIngest = strIngest + "<br><br>是否確定無誤送出";
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setTitle(CM26I01_FunctionList.theFunctionSelected.service_name);
        // Html.fromHtml renders the font tags and <br> breaks in the message.
        dlg.setMessage(Html.fromHtml(strIngest));

        //確定按鈕
        dlg.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialoginterface, int i) {
                // Only confirming sends the record; cancel closes this screen through finish.
                doWSCNSIOREC_Real(strIDType, patNumber, idNumber, birthday);
            }
        });
        //取消按鈕
        dlg.setNeutralButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialoginterface, int i) {
                //使用者選取取消
                CCommonPatientLogon.this.finish();
            }
        });
        dlg.setCancelable(false);
        AlertDialog alert = dlg.create();
        alert.show();
    }

    /**
     * Posts the intake and discharge record. The boolean from CWSCNSIOREC.doWSCNSIOREC decides
     * success, and the static strErrMsg is shown on failure.
     */
    private void doWSCNSIOREC_Real(String strIDType, final String patNumber, final String idNumber, final String birthday) {
        // A one-element array lets the worker hand its result to the Handler.
        final boolean[] bResult = new boolean[1];

        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        Handler hd = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (!bResult[0]) {
                    CCommonAPI.showMessageDlg(CCommonPatientLogon.this, "", CWSCNSIOREC.strErrMsg);
                    myDialog.dismiss();
                } else {
                    myDialog.dismiss();
                    AlertDialog.Builder dlg = new AlertDialog.Builder(CCommonPatientLogon.this);
                    dlg.setMessage("送出成功");

                    //顯示左邊按鈕並返回資料
                    dlg.setNeutralButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {
                            Bundle mBundle = new Bundle();
                            Intent intent = new Intent(CCommonPatientLogon.this, CM26I01_FunctionList.class);

                            mBundle.putString("hospital", hospitalID);
                            mBundle.putString("hospitalName", hospitalName);
                            intent.putExtras(mBundle);

                            startActivity(intent);
                        }
                    });
                    dlg.setCancelable(false);
                    AlertDialog alert = dlg.create();
                    alert.show();
                }
            }
        };

        new Thread() {
            @Override
            public void run() {
                // The Handler runs only after this assignment, so it always sees the call's
                // result.
                bResult[0] = CWSCNSIOREC.doWSCNSIOREC(CCommonPatientLogon.this.hospitalID, patNumber, idNumber, strIDType, birthday);
                hd.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Queries the status text. When the static error ID is empty, the returned text goes to the
     * status screen.
     */
    private void qryWS35_3164102_Status(String strIDType, String theIDNumber, String strBirthday) {
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        final String[] strTxt = {""};

        Handler hd = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (!CWS35_3164102_Status.strErrorID.equals("")) {
                    //有錯誤訊息出現
                    CCommonAPI.showWSErrorMessage(CCommonPatientLogon.this, CWS35_3164102_Status.strErrorID, CWS35_3164102_Status.strErrMsg);
                    myDialog.dismiss();
                } else {
                    myDialog.dismiss();
                    // strTxt[0] holds the worker's result at this point, because the message is
                    // sent after the assignment.
                    goM26i06_Status(strTxt[0]);
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                strTxt[0] = CWS35_3164102_Status.qryWS35_3164102_Status(hospitalID, theIDNumber, strIDType, strBirthday);
                hd.sendEmptyMessage(0);
            }
        }.start();
    }

    private void goM26i06_Status(String strTXT) {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        Log.d("--strTXT--", strTXT);

        Bundle bundle = null;
        Intent intent = null;

        bundle = new Bundle();

        //Intent 啟動下一個 Activity
        intent = new Intent(this, CM26I06_Status.class);

        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);

        // The full status text is handed on under Txt for the next screen to display.
        bundle.putString("Txt", strTXT);

        intent.putExtras(bundle);

        startActivity(intent);
    }
}
