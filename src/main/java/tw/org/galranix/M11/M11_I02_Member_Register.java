/*
 * Runs member sign-up: it collects name, ID, mail, phone, password, birthday, ID type and gender,
 * validates them, then drives a chain of background service calls. checkColumn gates doRegister
 * (WSH10), whose accepted reply opens a code dialog; the entered code goes through checkCode to
 * doVerification (WSH11), and a match publishes the registration reply to M11_GlobalVar and calls
 * goWSH16 to save the member data. Each call runs on a plain Thread that stores its result in a
 * field and posts an empty message to a Handler, which dismisses the shared progress dialog and
 * branches on the service's error ID and the stored result. After a successful save the login flag
 * and account are set globally, the housekeeper screen opens and this screen finishes.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import tw.org.galranix.CStaticData;
import tw.org.galranix.M11.dataclass.CMemberRegister;
import tw.org.galranix.M11.dataclass.CWSH09_MemberLogin;
import tw.org.galranix.M11.dataclass.CWSH10_MemberReg;
import tw.org.galranix.M11.dataclass.CWSH11_Verification;
import tw.org.galranix.M11.dataclass.CWSH16_SaveMemberData;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.view.DialogHelper;

/**
 * 會員註冊頁
 *
 * <p>Activity code: M11-I02</p>
 * <p>從此 Activity 切換後，會出現 {@link CStaticData}</p>
 */
public class M11_I02_Member_Register extends Activity implements DatePickerDialog.OnDateSetListener, TextWatcher {
    private Spinner sp_idType; //證別
    /**
     * Sent as the ID type at registration; each spinner selection replaces it with the entry at
     * the same position in the idTypes_id_phy array.
     */
    private String pIDType = "I"; //證別代碼，預設為I
    private Spinner sp_gander; //性別
    /**
     * Keeps this default until the gender spinner reports a selection.
     */
    private String pGander = "M"; //pGander:M男、F女
    public Button btnBirthday; //生日
    public Button btnRegister;
    /**
     * Empty until a date is picked, and checkColumn refuses to register while it is empty.
     */
    private String strBirthday; //yyyyMMdd
    /**
     * Shared by every service call in turn; each call reassigns it before starting its thread, and
     * that call's handler dismisses it.
     */
    private ProgressDialog myDialog;

    private String strName; //姓名
    private String strId; //證號
    private String strPhone; //手機號碼
    private String strAccount;
    private String strPassword;
    private String strCPassword; //確認密碼
    private String strBirthdayDisplay;

    private EditText ed_name;
    private EditText ed_ID;
    private EditText ed_mail;
    private EditText ed_account;
    private EditText ed_phone;
    private EditText ed_password;
    private EditText ed_cPassword;

    /**
     * Filled by the WSH09 login reply in goAutoLogin.
     */
    private CMemberRegister myList; //list用的物件
    /**
     * Registration reply from WSH10, written on the worker thread and read by the handler
     * afterwards; it becomes the global member info only once the code is verified.
     */
    private CMemberRegister rList; //list用的物件

    private String helperIDNumber, helperPatNumber;

    static int iYear;
    static int iMonth;
    static int iDay;
    /**
     * Seeds the date picker and is moved by each picked date; its starting value comes from
     * CCommonAPI.initBirthday.
     */
    private Calendar myBirthday = CCommonAPI.initBirthday(Calendar.getInstance());

    private boolean isSuccessReg = false;

    /**
     * Fields that must be non-empty; phone is not in the list, so an empty phone still passes this
     * check.
     */
    private EditText[] edAry;

    private String hospitalID, hospitalName;
    /**
     * Reset to "N" before each verification; after the call, any other value counts as a match.
     */
    private String WSH11_Result;
    /**
     * Reset to false before each save, so only a true reply from WSH16 counts as success.
     */
    private boolean WSH16_Result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m11_i02_member_register);

        Button btnBack = findViewById(R.id.btn_m11_i02_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                M11_I02_Member_Register.this.finish();
            }
        });

        // getBundleData must succeed here, because hospitalID is forwarded when the housekeeper
        // screen is opened.
        getBundleData();
        initUI();
    }

    private void updateBirthday() {
        // Stores the compact form sent to the service and shows a slashed form on the button, both
        // taken from the same calendar.
        strBirthday = CCommonAPI.dateFormat(myBirthday.getTime(), "yyyyMMdd");
        btnBirthday.setText(CCommonAPI.dateFormat(myBirthday.getTime(), "yyyy/MM/dd"));
    }

    private void initDatePicker() {
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based like Calendar's, so it is copied unchanged.
                myBirthday.set(java.util.Calendar.YEAR, year);
                myBirthday.set(java.util.Calendar.MONTH, month);
                myBirthday.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth);
                updateBirthday();
            }
        };

        btnBirthday.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Seeded from myBirthday each time, so the picker reopens on the last chosen date.
                new DatePickerDialog(
                        M11_I02_Member_Register.this,
                        DatePickerDialog.THEME_HOLO_LIGHT,
                        date,
                        myBirthday.get(java.util.Calendar.YEAR),
                        myBirthday.get(java.util.Calendar.MONTH),
                        myBirthday.get(java.util.Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    private void initUI() {
        btnRegister = findViewById(R.id.btn_m11i02_Finish);
        btnRegister.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // All validation, and the registration call when it passes, start here.
                checkColumn();

            }
        });

        btnBirthday = findViewById(R.id.btn_m11i02_birthday);
        initDatePicker();

        ed_mail = findViewById(R.id.txt_m11i02_email);
        ed_password = findViewById(R.id.txt_m11i02_password);
        ed_cPassword = findViewById(R.id.txt_m11i02_pass_confirm);
        // The activity's watcher callbacks are empty, so typing in this field has no side effect.
        ed_cPassword.addTextChangedListener(this);
        ed_ID = findViewById(R.id.txt_m11i02_idNumber);
        // Replaces any filters set in the layout: at most 10 characters, upper-cased as typed.
        ed_ID.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(10), new InputFilter.AllCaps() //全大寫
        });
        ed_phone = findViewById(R.id.txt_m11i02_phone);

        ed_name = findViewById(R.id.txt_m11i02_name);

        // This order is also the order in which missing-field labels appear in the error message.
        edAry = new EditText[]{ed_mail, ed_ID, ed_password, ed_name};

        sp_idType = findViewById(R.id.sp_idType);
        //證別
        CCommon.getRegType(sp_idType, M11_I02_Member_Register.this);

        sp_idType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The array must line up position for position with the items CCommon.getRegType
                // put in the spinner; otherwise the wrong code is sent or the index falls outside
                // the array.
                String[] idTypes = getResources().getStringArray(R.array.idTypes_id_phy);
                pIDType = idTypes[sp_idType.getSelectedItemPosition()];
                Log.v("pIDType =", pIDType + "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_gander = findViewById(R.id.sp_gander);
        //性別
        CCommon.getGander(sp_gander, M11_I02_Member_Register.this);

        sp_gander.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to M and every other position to F, so the spinner's first item
                // must be the male option.
                if (position == 0) {
                    pGander = "M";
                } else {
                    pGander = "F";
                }

                Log.v("pGander =", pGander);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // Cleared here so the birthday check in checkColumn fails until a date is chosen.
        strBirthday = "";
        strBirthdayDisplay = "";

    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        iYear = year;
        iMonth = monthOfYear - 1;
        iDay = dayOfMonth;
        // Calendar.set takes the picker's zero-based month as given, and both the compact and the
        // slashed strings are formatted from the same instant.
        Calendar mSelectedCalendar = Calendar.getInstance();
        mSelectedCalendar.set(iYear, monthOfYear, dayOfMonth);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        strBirthday = formatter.format(mSelectedCalendar.getTime());

        formatter = new SimpleDateFormat("yyyy/MM/dd");
        strBirthdayDisplay = formatter.format(mSelectedCalendar.getTime());
        btnBirthday.setText(strBirthdayDisplay);
        Log.v("strBirthday", strBirthday);

    }

    private void getBundleData() {
        // Requires extras on the launching Intent; hospitalID is read here and forwarded to the
        // housekeeper screen.
        Bundle b = getIntent().getExtras();
        hospitalID = b.getString("hospitalID");
        hospitalName = b.getString("hospitalName");

    }

    private void checkColumn() {

        // The mail address serves as the account, so it is read once into strAccount and later
        // passed to the service in two places.
        strAccount = ed_mail.getText().toString().trim(); //帳號=信箱
        strId = ed_ID.getText().toString().trim();
        strPassword = ed_password.getText().toString().trim();
        strCPassword = ed_cPassword.getText().toString().trim();
        strName = ed_name.getText().toString().trim();

        strPhone = ed_phone.getText().toString().trim(); //行動電話

        // The checks run in stages and the first failing stage shows its dialog and returns: mail
        // format first, then missing fields together with the birthday, then password match.
        if (!CCommon.isValidEmail(strAccount)) {
            new DialogHelper(this).creat(
                    R.string.Member_r_mailInvalid, R.string.sure
                    , (new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            ed_mail.requestFocus();
                        }
                    })
            );
            return;
        }

        String msg = "";
        for (EditText editText : edAry) {
            if (editText.getText().toString().trim().length() == 0) {
                // Takes the label from the first child of the field's LinearLayout parent, so each
                // listed field must sit in such a layout after a TextView. For example, empty ID
                // and name give "<ID label>\n<name label>\n".
                msg += ((TextView) (((LinearLayout) editText.getParent()).getChildAt(0))).getText() + "\n";
            }
        }

        if (strBirthday == null || strBirthday.equals("")) {
            msg += (getString(R.string.Member_r_birthday));
        }

        // msg still refers to the initial empty literal only when nothing was appended, so this
        // reference test detects any missing item.
        if (msg != "") {
            msg += "\n";
            msg += getString(R.string.HelperError2);

            AlertDialog.Builder ad = new AlertDialog.Builder(this);
            ad.setMessage(msg);
            ad.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                }
            });
            ad.create();
            ad.show();
            return;
        }

        // Both values were trimmed, so passwords that differ only in leading or trailing spaces
        // count as matching.
        if (!strPassword.equals(strCPassword)) {
            String errMsg = getString(R.string.Member_r_confirmPasswordInvalid);
            new DialogHelper(this).creat(
                    R.string.Member_r_confirmPasswordInvalid, R.string.sure
                    , (new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            ed_cPassword.requestFocus();
                        }
                    })
            );
            return;
        }

        doRegister();

    }

    private void doRegister() {
        CWSH10_MemberReg myWebServices = new CWSH10_MemberReg();
        // Indeterminate progress dialog stored in myDialog until the handler runs.
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        // A Handler created on the UI thread, so handleMessage runs there and may touch views
        // after the worker posts.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // A non-empty error ID from the service takes priority over any result; otherwise
                // a null reply gets the generic Err01 message.
                if (!myWebServices.strErrorID.equals("")) {
                    AlertDialog.Builder ad = new AlertDialog.Builder(M11_I02_Member_Register.this);
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, ad);
                    return;
                }
                if (rList == null) {
                    AlertDialog.Builder ad = new AlertDialog.Builder(M11_I02_Member_Register.this);
                    CCommon.showErrorMessage(getApplicationContext(), "Err01", "", ad);
                    return;
                }

                // Registration accepted: ask for the code with the invalid-code line hidden.
                popupV_code(false);
            }

        };

        new Thread() {
            @Override
            public void run() {
                // Fixed system and language codes; strAccount fills two slots because the mail
                // doubles as the account.
                rList = myWebServices.WSH10("JPHR", "zh-TW", strAccount, strPassword, strAccount, strId, strPhone, pIDType, strBirthday, strName, pGander);

                // Posted only after rList is assigned, so the handler reads the finished reply.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    private void popupV_code(boolean isFailed) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_view = inflater.inflate(R.layout.dialog_v_code, null);
        final EditText ed_v_code = dialog_view.findViewById(R.id.ed_v_code);
        TextView tv_error = dialog_view.findViewById(R.id.code_invalid);
        // Callers pass true after a rejected or failed check, which shows the invalid-code line.
        if (isFailed) {
            tv_error.setVisibility(View.VISIBLE);
        } else {
            tv_error.setVisibility(View.GONE);
        }

        builder.setView(dialog_view);
        builder.setMessage(getString(R.string.MemKeyInCodeTip));
        // The positive slot carries the cancel label and only closes the dialog; the negative slot
        // carries the confirm label and submits the code.
        builder.setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setNegativeButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String v_code = ed_v_code.getText().toString().trim();
                // The code is trimmed before checkCode sees it.
                checkCode(v_code);

            }
        });
        builder.show();

    }

    private void checkCode(String v_code) {
        // Blank input reopens the code dialog and shows an enter-code prompt without calling the
        // service.
        if (v_code == null || v_code.trim().equals("")) {
            popupV_code(false);
            AlertDialog.Builder ad = new AlertDialog.Builder(M11_I02_Member_Register.this);
            CCommon.showErrorMessage(getApplicationContext(), "ErrUser", getString(R.string.MemKeyInCode), ad);
        } else {
            doVerification(v_code);
        }

    }

    private void doVerification(final String v_code) {
        CWSH11_Verification myWebServices = new CWSH11_Verification();
        WSH11_Result = "N";
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                if (!myWebServices.strErrorID.equals("")) {
                    // A service error and an "N" reply both reopen the dialog with the
                    // invalid-code line, so the user can retry without registering again.
                    popupV_code(true);
                    return;
                }
                if (WSH11_Result.equals("N")) {
                    popupV_code(true);
                    return;
                }
                // The registration reply becomes the global member info only here, and goWSH16
                // reads its fields next, so this assignment must come first.
                M11_GlobalVar.getInstance().memberInfo = rList;
                goWSH16();

            }

        };

        new Thread() {
            @Override
            public void run() {
                // The code is checked together with the phone number and account given at
                // registration.
                WSH11_Result = myWebServices.WSH11("JPHR", "zh-TW", v_code, strPhone, strAccount);

                handler.sendEmptyMessage(0);
            }
        }.start();

    }

    private void goWSH16() {
        CWSH16_SaveMemberData myWebServices = new CWSH16_SaveMemberData();
        WSH16_Result = false;
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                if (!myWebServices.strErrorID.equals("")) {
                    // Both failure paths clear the global login flag before showing the error, and
                    // the screen stays open.
                    M11_GlobalVar.getInstance().isHealthLogin = false;
                    AlertDialog.Builder ad = new AlertDialog.Builder(M11_I02_Member_Register.this);
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, ad);
                    return;
                }
                if (!WSH16_Result) {
                    M11_GlobalVar.getInstance().isHealthLogin = false;
                    AlertDialog.Builder ad = new AlertDialog.Builder(M11_I02_Member_Register.this);
                    CCommon.showErrorMessage(getApplicationContext(), "Err01", "", ad);
                    return;
                }
                // Login state and account are set before navigation, so the next screen starts
                // with them in place.
                M11_GlobalVar.getInstance().isHealthLogin = true;
                M11_GlobalVar.getInstance().loginAccount = strAccount;
                goHealthHousekeeper();
                // Finishes only after starting the housekeeper screen.
                M11_I02_Member_Register.this.finish();

            }

        };

        new Thread() {
            @Override
            public void run() {
                // Identity, names, phones, birthday, sex and the isCGMHPT flag come from the
                // global member info set in doVerification; only the password and account come
                // from this screen.
                WSH16_Result = myWebServices.WSH16("JPHR", "zh-TW",
                        M11_GlobalVar.getInstance().memberInfo.IdentifyNumber,
                        M11_GlobalVar.getInstance().memberInfo.ChineseName,
                        M11_GlobalVar.getInstance().memberInfo.EnglishName, strPassword, strAccount,
                        M11_GlobalVar.getInstance().memberInfo.Telphone,
                        M11_GlobalVar.getInstance().memberInfo.MobilePhone,
                        M11_GlobalVar.getInstance().memberInfo.Birthday,
                        M11_GlobalVar.getInstance().memberInfo.SEX,
                        M11_GlobalVar.getInstance().memberInfo.isCGMHPT);

                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Builds two intents: the CStaticData screen with the same extras goHealthHousekeeper uses,
     * followed by member management.
     */
    Intent[] makeIntentStack(Context context) {
        int count = 2;
        Intent[] intents = new Intent[count];

        Bundle bundle = new Bundle();
        bundle.putString("hospitalID", hospitalID);
        helperIDNumber = "T00000028A";
        bundle.putString("helperIDNumber", helperIDNumber);
        helperPatNumber = "123";
        bundle.putString("helperPatNumber", helperPatNumber);

        bundle.putString("type", "healthmgr_list");
        bundle.putInt("iLevel", 1);
        bundle.putBoolean("showRightBtn", true);
        bundle.putString("title", getString(R.string.nine_menu_housekeeper));
        intents[0] = new Intent(context, CStaticData.class);
        intents[0].putExtras(bundle);

        intents[1] = new Intent(context, M11_I10_Member_Management.class);

        return intents;
    }

    /**
     * Logs in through WSH09 with the entered account and password. On a service error or a null
     * reply it returns RESULT_OK with an errMsg extra and finishes; otherwise it marks the member
     * as logged in, stores the reply and opens the housekeeper screen.
     */
    private void goAutoLogin() {
        CWSH09_MemberLogin myWebServices = new CWSH09_MemberLogin();
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                if (!myWebServices.strErrorID.equals("")) {
                    Intent intent = new Intent(M11_I02_Member_Register.this, M11_I01_Logon.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("errMsg", myWebServices.strErrMsg);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    M11_I02_Member_Register.this.finish();
                    return;
                }
                if (myList == null) {
                    Intent intent = new Intent(M11_I02_Member_Register.this, M11_I01_Logon.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("errMsg", getString(R.string.ErrMsg01));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    M11_I02_Member_Register.this.finish();
                    return;
                }
                M11_GlobalVar.getInstance().isHealthLogin = true;
                M11_GlobalVar.getInstance().memberInfo = myList;
                goHealthHousekeeper();

            }

        };

        new Thread() {
            @Override
            public void run() {
                myList = myWebServices.WSH09("JPHR", "zh-TW", strAccount, strPassword);

                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    private void goHealthHousekeeper() {
        Bundle bundle = new Bundle();
        bundle.putString("hospitalID", hospitalID);
        helperIDNumber = "T00000028A";
        bundle.putString("helperIDNumber", helperIDNumber);
        helperPatNumber = "123";
        bundle.putString("helperPatNumber", helperPatNumber);

        bundle.putString("type", "healthmgr_list");
        bundle.putInt("iLevel", 1);
        bundle.putBoolean("showRightBtn", true);
        bundle.putString("title", getString(R.string.nine_menu_housekeeper));
        Intent intent = new Intent(this, CStaticData.class);
        // With CLEAR_TOP, if CStaticData is already in the task, the activities above it are
        // closed and the existing one receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The three TextWatcher callbacks registered on the confirm field are left empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
