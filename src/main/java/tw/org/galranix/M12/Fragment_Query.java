/*
 * Collects an ID type, an ID number and a birthday, plus a text captcha unless the flag is
 * QueryType_CheckIn, and passes them to the host activity's CustomListener to run a query. The
 * flag from newInstance decides whether the tip panel is shown and whether the captcha is built
 * and checked. The birthday is held twice: as the Calendar myBirthday and as the yyyyMMdd string
 * strBirthdayForQuery. The date button shows it in AD or Taiwanese style. The query callback can
 * load family members from the local database into the ID autocomplete, or swap the next fragment
 * into R.id.frame. A background thread fetches the info text shown under the form.
 */
package tw.org.galranix.M12;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import tw.org.galranix.M12.WebServices.CWS83_MedQueryInfo;
import tw.org.galranix.M15.M15_I01_Activity;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.CFamilyInfo;
import tw.org.galranix.util.CustomListener;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.captcha.Captcha;
import tw.org.galranix.util.model.captcha.TextCaptcha;
import tw.org.galranix.util.view.FamilyCompleteAdapter;
import tw.org.galranix.util.view.InstantAutoComplete;

public class Fragment_Query extends Fragment {

    /**
     * Family members from getFamilyData; the item click handler indexes into it by position.
     */
    private List<CFamilyInfo> list;
    private FamilyCompleteAdapter fAdapter;
    /**
     * Written by the worker thread in getInfo and read by the main-thread handler after its
     * message arrives.
     */
    private String strInfo = "";
    /**
     * Calendar behind the date button; replaced by a family pick and updated in place by the date
     * picker.
     */
    private Calendar myBirthday; //生日
    private ImageView image_captcha ;
    private EditText ed_captcha ;
    private Captcha mCaptcha ;
    private LinearLayout layout_captcha ;
    private TextView txtBirthday ;
    private Button btnQuery ;
    private Button btnDate ;
    private Spinner spinner_idType;
    private InstantAutoComplete edtIDNumber;
    private CustomListener mListener; // 執行查詢的callback
    /**
     * ID type code from CCommon.getIDType for the spinner position; starts at the code for
     * position 0.
     */
    private String mIdType;
    private TextView txtInfo ;
    private CheckBox chkUseAD ;
    private static final String ARG_FLAG = "flag";
    private int flag;
    /**
     * Flag values: QueryType_MqdQuery shows the tip panel, QueryType_CheckIn hides the captcha and
     * skips its check, and any other value shows the captcha and hides the tips.
     */
    public static final int QueryType_MqdQuery = 0 ;
    public static final int QueryType_Operation = 1 ;
    public static final int QueryType_CheckIn = 2 ;
    public static final int QueryType_Other = -1 ;
    protected ProgressDialog myDialog;
    /**
     * yyyyMMdd form of the birthday sent with the query; each setter of myBirthday also rewrites
     * this string.
     */
    private String strBirthdayForQuery; //傳送給web 的生日
    public Fragment_Query() {
        // Default birthday comes from CCommonAPI.initBirthday applied to the current time.
        myBirthday = CCommonAPI.initBirthday(Calendar.getInstance());
    }

    public static Fragment_Query newInstance(int flag) {
        Fragment_Query fragment = new Fragment_Query();
        Bundle args = new Bundle();
        // Keeps the flag in the arguments so onCreate can read it back when the fragment is
        // re-created.
        args.putInt(ARG_FLAG, flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, flag stays 0, which is QueryType_MqdQuery.
        if (getArguments() != null) {
            flag = getArguments().getInt(ARG_FLAG);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.m12_fragment_query, container, false);
        chkUseAD = view.findViewById(R.id.chk_year_ad) ;
        // Reformats the date only when the button already shows one. AD gives yyyy/MM/dd;
        // otherwise the format from setting_twn_date_format is used.
        chkUseAD.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (btnDate.getText().toString().trim().length() != 0) {
                if (chkUseAD.isChecked()) { // 如果選擇AD
                    String strDate = CCommonAPI.dateFormat(myBirthday.getTime(), "yyyy/MM/dd");
                    btnDate.setText(strDate);
                } else { // 如果選擇twnDate
                    String strDate = CCommonAPI.DateToTwnDateStr(myBirthday.getTime(), getString(R.string.setting_twn_date_format));
                    btnDate.setText(strDate);
                }
            }
        });
        txtBirthday = view.findViewById(R.id.txtBirthday);
        btnQuery = view.findViewById(R.id.btn_query);
        btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
        btnDate = view.findViewById(R.id.btn_DateSelector);
        btnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDate();
            }
        });
        ScrollView view1 = view.findViewById(R.id.sv_tip);
        if(flag == QueryType_MqdQuery ){
            view1.setVisibility(View.VISIBLE);
        } else
            view1.setVisibility(View.GONE);
        // On first creation strBirthdayForQuery is null, so the button stays blank. When a
        // birthday is already held, the button shows it as yyyy/MM/dd.
        if (strBirthdayForQuery != null && !strBirthdayForQuery.equals("")) btnDate.setText(//檢查'生日'
                CCommon.myDateFormat(strBirthdayForQuery, "yyyyMMdd", "yyyy/MM/dd"));
        // Rebuilds the string from myBirthday so both forms agree, e.g. a default Calendar becomes
        // its yyyyMMdd text.
        strBirthdayForQuery = CCommonAPI.dateFormatFromCalendar(myBirthday,"yyyyMMdd");
        layout_captcha = view.findViewById(R.id.layout_captcha);
        // For QueryType_CheckIn, image_captcha and ed_captcha are never looked up, so they stay
        // null. reloadCaptcha and check leave them alone for that flag.
        if(flag == QueryType_CheckIn){
            layout_captcha.setVisibility(View.GONE);
        }else{
            image_captcha = view.findViewById(R.id.image_captcha);
            image_captcha.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadCaptcha();
                }
            }); // 產生點選重載驗證碼
            ed_captcha = view.findViewById(R.id.btn_InputCaptcha);
            CCommon.MyInputType.ID(ed_captcha);
        }
        spinner_idType = view.findViewById(R.id.cmb_idtype); // 證號類別
        CCommon.getRegType(spinner_idType, getActivity());
        // Set before any selection event, so a query without touching the spinner uses position 0.
        mIdType = CCommon.getIDType(0, getActivity());
        spinner_idType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mIdType = CCommon.getIDType(spinner_idType.getSelectedItemPosition(), getActivity());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }); // 產生選取不同的 證號類別
        edtIDNumber = view.findViewById(R.id.edt_id_num);
        edtIDNumber.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Log.v("","");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                Log.v("","");
            }
        });
        edtIDNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (spinner_idType.getSelectedItemPosition() == 1)
                    edtIDNumber.getText().length();
            }
        });
        txtInfo = view.findViewById(R.id.txt_m12_med_qry_info);
        getInfo();
        return view;
    }

    /**
     * Walks every cursor row from moveToFirst for getCount steps. ID type "0" takes PATIENT_NUMBER
     * as the ID; other types take the ID column. Returns an empty list when the cursor is null or
     * has no rows, and closes the cursor afterwards. getColumnIndexOrThrow throws if a column is
     * absent.
     */
    private List<CFamilyInfo> getFamilyData() throws Exception {
        String strIdType, mID ;
        Cursor appCursor = DataBaseHelper.getMyFamilyAllData(getActivity());
        List<CFamilyInfo> list = new ArrayList<>();
        if (appCursor != null && appCursor.moveToFirst()) {
            for (int i = 0; i < appCursor.getCount(); i++) { //將每個就醫對象加進 list
                strIdType = appCursor.getString(appCursor.getColumnIndexOrThrow(FamilyTableColumn.IDTYPE.getName()));
                // 0:健保卡號, 1:身分證號, 2:居留證號, 3:統一證號, 4:護照號碼
                if ("0".equals(strIdType)) {
                    mID = appCursor.getString(appCursor.getColumnIndexOrThrow(FamilyTableColumn.PATIENT_NUMBER.getName()));
                } else {
                    mID = appCursor.getString(appCursor.getColumnIndexOrThrow(FamilyTableColumn.ID.getName()));
                }
                CFamilyInfo info = new CFamilyInfo();
                info.birthday = appCursor.getString(appCursor.getColumnIndexOrThrow(FamilyTableColumn.BIRTHDAY.getName()));
                info.idType = strIdType;//證號類別
                info.idNumber = mID;//證號
                info.name = appCursor.getString(appCursor.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName()));//姓名
                list.add(info);
                appCursor.moveToNext();
            }
        }
        if (appCursor != null) appCursor.close();
        return list;
    }

    /**
     * Fills the autocomplete with family entries and wires its behaviour. Threshold 0, tap and
     * focus open the full dropdown, and deleting text shows all entries. Picking an entry fills
     * the spinner, the ID, the birthday string, the Calendar and the button text.
     */
    private void setCompleteAdapter() throws Exception {
        list = getFamilyData();
        if (list == null) return;
        fAdapter = new FamilyCompleteAdapter(list, getActivity());
        edtIDNumber.setAdapter(fAdapter);
        edtIDNumber.setThreshold(0);
        edtIDNumber.setOnKeyListener(new KeyBoardOnKeyListener());
        edtIDNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // after is the count of new characters, so 0 means a deletion. Deleting shows
                // every entry, while typing lets the adapter filter.
                if (after == 0) {
                    fAdapter.setShowAll(true);
                } else fAdapter.setShowAll(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.v("", "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtIDNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) v;
                // Opens the dropdown on tap only when the field has focus and the list is not
                // already open.
                if (!autoCompleteTextView.isPopupShowing()) {//show all options
                    if (autoCompleteTextView.isFocused()) {//if it is focusable
                        autoCompleteTextView.showDropDown();//simply show drop down
                    }
                }
            }
        });
        edtIDNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) v;
                if (hasFocus) {
                    try {
                        fAdapter.setShowAll(true);
                        autoCompleteTextView.showDropDown();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        edtIDNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the stored ID type code as the spinner position, e.g. "1" selects position
                // 1.
                spinner_idType.setSelection(Integer.valueOf(list.get(position).idType));
                edtIDNumber.setText(list.get(position).idNumber);
                btnDate.setText(CCommon.dateFormat(getActivity(),list.get(position).birthday,"yyyy/MM/dd",99));
                // Keeps the string and the Calendar in step. If parsing fails, the string changes
                // but myBirthday keeps its old value.
                strBirthdayForQuery = list.get(position).birthday;
                try {
                    myBirthday = CCommonAPI.dateStringToCalendar(strBirthdayForQuery, "yyyyMMdd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Drops focus and hides the keyboard so the filled form is visible.
                edtIDNumber.clearFocus();
                InputMethodManager imm =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtIDNumber.getWindowToken(), 0);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must implement CustomListener; otherwise attaching throws ClassCastException,
        // because every query goes through it.
        if (activity instanceof CustomListener) {
            mListener = (CustomListener) activity;
        } else {
            throw new ClassCastException(activity.toString() + " must implemenet CustomListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting delays the captcha until after layout, when txtBirthday has a measured size to
        // use for the image.
        txtBirthday.post(new Runnable() {
            @Override
            public void run() {
                reloadCaptcha();
            }
        });
        trySetLayoutBottom();
    }

    /**
     * Only acts in M15_I01_Activity; any failure there is printed and ignored.
     */
    private void trySetLayoutBottom() {
        if (getActivity() instanceof M15_I01_Activity) {
            try {
                ((M15_I01_Activity) getActivity()).setLayoutBottom(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getDate() {

        Log.e("Fragment_Query", "待處理 getDate");
        try {
            // Restarts the picker from the held yyyyMMdd string; a parse failure is rethrown
            // unchecked.
            myBirthday = CCommonAPI.dateStringToCalendar(strBirthdayForQuery, "yyyyMMdd");
        } catch (ParseException e1) {
            throw new RuntimeException(e1);
        }
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so they are stored
                // unchanged.
                myBirthday.set(Calendar.YEAR, year);
                myBirthday.set(Calendar.MONTH, monthOfYear);
                myBirthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Writes back the query string and the button text in the style the checkbox
                // selects.
                strBirthdayForQuery = CCommonAPI.dateFormatFromCalendar(myBirthday, "yyyyMMdd");
                if (chkUseAD.isChecked()) { // 如果選擇AD
                    String strDate = CCommonAPI.dateFormat(myBirthday.getTime(), "yyyy/MM/dd");
                    btnDate.setText(strDate);
                } else { // 如果選擇twnDate
                    String strDate = CCommonAPI.DateToTwnDateStr(myBirthday.getTime(), getString(R.string.setting_twn_date_format));
                    btnDate.setText(strDate);
                }
            }
        };
        // Passes the AD flag so the picker can match the button's calendar style.
        CCommonAPI.showDatePicker(getActivity(),date,myBirthday,chkUseAD.isChecked());
    }

    private void reloadCaptcha() {
        // No captcha exists for QueryType_CheckIn.
        if(flag == QueryType_CheckIn) return;
        if (ed_captcha != null) ed_captcha.setText("");
        // Builds a new 4-character numbers-and-letters captcha sized to txtBirthday, then clears
        // the old input.
        mCaptcha = new TextCaptcha(txtBirthday.getWidth(), txtBirthday.getHeight(), 4, TextCaptcha.TextOptions.NUMBERS_AND_LETTERS,getActivity());
        image_captcha.setImageBitmap(mCaptcha.image);
        image_captcha.setLayoutParams(new LinearLayout.LayoutParams(txtBirthday.getWidth(), txtBirthday.getHeight()));
    }

    /**
     * Validates the ID number, then the birthday shown on the button, then the captcha unless the
     * flag is QueryType_CheckIn. Any failure stops before the query.
     */
    private void check() {
        if (!CCommon.Verification.checkOK(CCommon.Verification.Type.IDNumber, getActivity(), edtIDNumber))
            return;
        if (!CCommon.Verification.checkOK(CCommon.Verification.Type.Birthday, getActivity(), btnDate))
            return;
        if(flag == QueryType_CheckIn){

        }else {
            // The input is trimmed and upper-cased, then compared exactly with mCaptcha.answer. A
            // mismatch shows a dialog and keeps the same captcha.
            if (!ed_captcha.getText().toString().trim().toUpperCase().equals(mCaptcha.answer)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.CaptchaWrong);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create();
                builder.show();
                return;
            }
        }
        // Sends the trimmed ID, the current mIdType and the yyyyMMdd birthday string.
        goQuery(edtIDNumber.getText().toString().trim(), mIdType, strBirthdayForQuery);
    }

    /**
     * Hands the query to the host through mListener, which is set only between onAttach and
     * onDetach.
     */
    private void goQuery(String id, String idType, String birthday) {
        QueryCallbackListener callback = new QueryCallbackListener() {
            @Override
            public void onListener() {
                try {
                    Log.v("tag", "callback");
                    getFamilyData();
                    setCompleteAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void goNextListener(Object o) { // 待處理 callback 需要傳迴 對應的 fragment
                // Accepts only Fragment objects. The new one replaces R.id.frame and goes on the
                // back stack, so Back returns to this form.
                if (o != null && o instanceof Fragment) {
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.replace(R.id.frame, (Fragment) o).addToBackStack(null);
                    transaction.commit();
                }
            }
        };
        mListener.onQueryListener(id, idType, birthday, callback);
    }

    /**
     * Callback handed to the host with each query: one method to refresh this form, one to open a
     * following screen.
     */
    public interface QueryCallbackListener<T> { //Callback 呼叫此 Interface 需傳一個 Fragment 類別(此為了 嚴格判斷需要此功能)
        void onListener(); // 主要用來 處理外部呼叫後 需要處理 callback 傳迴來的資訊

        void goNextListener(T t); // 主要傳一個 Fragment，若是由 callback 一定要執行下一步的畫面可以透過此 Interface 來進行下一個 Fragment
    }

    /**
     * Enter counts only on ACTION_DOWN so one press acts once. Back is consumed on both down and
     * up while this field has focus, only clearing focus and hiding the keyboard.
     */
    private class KeyBoardOnKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            if (event.getAction() == KeyEvent.ACTION_DOWN)//只处理一次。要不然会呼叫兩次,导致按一次键盘上的键，会出现两次效果
            {
                if (keyCode == KeyEvent.KEYCODE_ENTER) // 監聽 enter 按下時的行為
                {
                    edtIDNumber.clearFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edtIDNumber.getWindowToken(), 0);
                    return true;
                }
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) // 監聽 return 按下時的行為
            {
                edtIDNumber.clearFocus(); // 清掉 EditText 的 focus
                InputMethodManager imm =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtIDNumber.getWindowToken(), 0); // hidden keyboard for EditText
                return true;
            }
            return false;
        }
    }

    /**
     * Clears the info text, then fetches info for the current hospital on a new thread. The
     * Handler, created on the main thread here, puts the result into txtInfo.
     */
    private void getInfo() {
        txtInfo.setText("");
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Errors arrive through the static CWS83_MedQueryInfo.strErrMsg. When it is
                // non-empty, the text stays blank and the error is only logged.
                if (!CWS83_MedQueryInfo.strErrMsg.equals("")) {
                    Log.d("Error", CWS83_MedQueryInfo.strErrMsg);
                    return;
                }
                Log.d("strInfo", strInfo);
                txtInfo.setText(strInfo);
            }
        };
        // initial process
        Thread thread = new Thread() {
            public void run() {
                strInfo = CWS83_MedQueryInfo.getMedQueryInfo(CM999I01_MainMenu.theHospitalNow.hospital_id);
                handler.sendEmptyMessage(0);
            }
        };
        thread.start();
    }
}
