/*
 * Collects the inputs for a surgery query (id type, id number, birthday and a text captcha) and
 * starts M12_I02_Surgery_List with them for a result. onCreate must run bindData before bindView:
 * bindData reads the hospital extras and sets the default birthday string and id type, and
 * bindView wires the views whose listeners later read those fields. The captcha is rebuilt on each
 * resume, after layout, and whenever its image is tapped. goQueryActivity checks the captcha, then
 * the id, then the birthday before launching, and onActivityResult shows an error dialog for a
 * successful return.
 */
package tw.org.galranix.M12;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;

import tw.org.galranix.M04_RegQuery.M04_I08_Reg_Query_User;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.model.captcha.Captcha;
import tw.org.galranix.util.model.captcha.TextCaptcha;
import tw.org.galranix.util.view.DialogHelper;

public class M12_I01_Query_Surgery extends Activity {
    /**
     * hospitalID and hospitalName come from the launching Intent and are passed on unchanged to
     * both the query list and the user list screens.
     */
    private String idNumber, strBirthdayForQuery, hospitalID, hospitalName;

    private EditText edtIDNumber;
    private EditText ed_captcha;//驗證碼
    private TextView txtBirthday;
    private ImageView image_captcha;//驗證碼
    private Button btnBack;
    private Button btnDate;

    private Spinner spinner_idType;


    /**
     * bindData formats this starting birthday into strBirthdayForQuery, and getDate later parses
     * that string back, so the two stay in step.
     */
    private Calendar myBirthday = CCommonAPI.initBirthday(Calendar.getInstance());
    private CheckBox chkUseAD;
    /**
     * bindData replaces this with the id type for spinner position 0, which matches the spinner's
     * initial selection; each later selection updates it.
     */
    private String mIdType = "";
    private Button btnQuery;

    private Captcha mCaptcha;
    /**
     * Request code for the query screen; onActivityResult acts only on results carrying this code.
     */
    private static final int Result_Query = 24 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m12_i01_query_surgery);

        bindData();
        bindView();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to txtBirthday delays the captcha until the view is laid out and its width and
        // height are known, because the captcha bitmap and image are sized from them.
        txtBirthday.post(new Runnable() {
            @Override
            public void run() {
                reloadCaptcha();
            }
        });

    }

    private void bindData(){
        Intent mIntent = this.getIntent();
        // The launching Intent must carry extras with hospital and hospitalName.
        Bundle mBundle = mIntent.getExtras();

        strBirthdayForQuery = CCommonAPI.dateFormatFromCalendar(myBirthday, "yyyyMMdd");
        hospitalID = mBundle.getString("hospital");
        hospitalName = mBundle.getString("hospitalName");
        mIdType=CCommon.getIDType(0,this);


    }

    private void bindView(){
        mDialog = new DialogHelper(this);
        txtBirthday = (TextView) findViewById(R.id.txtBirthday);

        Button btn_m12i01_User= (Button) findViewById(R.id.btn_m12i01_User);
        btn_m12i01_User.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toUserList();
            }
        });


        btnQuery = (Button) findViewById(R.id.btn_m12i01_query);
        btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goQueryActivity();
            }
        });


        btnDate = (Button) findViewById(R.id.btn_m12i01_DateSelector);
        btnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDate();
            }
        });

        image_captcha = (ImageView) findViewById(R.id.image_captcha);
        image_captcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadCaptcha();
            }
        });
        ed_captcha = (EditText) findViewById(R.id.btn_m12i01_InputCaptcha);
        CCommon.MyInputType.ID(ed_captcha);


        btnBack = (Button) findViewById(R.id.btn_activity_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //ID複選式選單
        spinner_idType = (Spinner) findViewById(R.id.cmb_m012i01_idtype);
        CCommon.getRegType(spinner_idType, this);
        spinner_idType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                mIdType = CCommon.getIDType(spinner_idType.getSelectedItemPosition(), M12_I01_Query_Surgery.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        edtIDNumber = (EditText) findViewById(R.id.edt_m12i01_id_num);
        edtIDNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable a) {
                // When the second id type is selected and the number reaches 10 characters, the
                // date picker opens on its own so the birthday is asked for next. Any other length
                // or type does nothing.
                if (spinner_idType.getSelectedItemPosition() == 1 && edtIDNumber.getText().length() == 10) {
                    getDate();
                }
            }
        });

        chkUseAD = (CheckBox) findViewById(R.id.chk_year_ad);

    }

    private DialogHelper mDialog;


    /**
     * Opens the user list screen with the same hospital extras and Flag_Query set to 2.
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of that screen in the task and closes
     * the activities above it, instead of stacking a new one.
     */
    private void toUserList() {
        Bundle mBundle = new Bundle();
        mBundle.putString("hospital", hospitalID);
        mBundle.putString("hospitalName", hospitalName);
        mBundle.putInt("Flag_Query", 2);
        Intent mIntent = new Intent(this, M04_I08_Reg_Query_User.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
    }


    private void reloadCaptcha() {
        // Builds a new four-character captcha of numbers and letters, so an answer typed for the
        // old image no longer matches. The ImageView is resized to the birthday field's size.
        mCaptcha = new TextCaptcha(txtBirthday.getWidth(), txtBirthday.getHeight(), 4, TextCaptcha.TextOptions.NUMBERS_AND_LETTERS, getBaseContext());
        image_captcha.setImageBitmap(mCaptcha.image);
        image_captcha.setLayoutParams(new LinearLayout.LayoutParams(txtBirthday.getWidth(), txtBirthday.getHeight()));
    }


    //查詢
    private void goQueryActivity() {
        // The typed text is trimmed and upper-cased before comparing, so " ab12 " becomes "AB12"
        // and is compared with mCaptcha.answer. mCaptcha must already exist, which the
        // reloadCaptcha posted in onResume arranges.
        if (!ed_captcha.getText().toString().trim().toUpperCase().equals(mCaptcha.answer)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.CaptchaWrong);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                }
            });
            builder.create();
            builder.show();
        } else {

            if (edtIDNumber.getText().toString().trim().length() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.PleaseInputID);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                builder.create();
                builder.show();
            } else if (btnDate.getText().toString().trim().length() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.PleaseInputBirthday);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                builder.create();
                builder.show();
            } else {
                idNumber = String.valueOf(edtIDNumber.getText().toString().trim());


                Bundle mBundle = new Bundle();
                mBundle.putString("hospital", hospitalID);
                mBundle.putString("hospitalName", hospitalName);
                mBundle.putString("idNumber", idNumber);
                mBundle.putString("IDType", mIdType);
                // The birthday goes out in yyyyMMdd form, while the button shows the same date
                // with slashes.
                mBundle.putString("Birthday", strBirthdayForQuery);

                Intent mIntent = new Intent(this, M12_I02_Surgery_List.class);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent,Result_Query);
            }
        }
    }


    /**
     * Reparses strBirthdayForQuery so the picker opens on the last chosen or default birthday; a
     * parse failure is rethrown unchecked.
     */
    private void getDate() {
        Log.d("M12I01", "待處理 getDate");
        try {
            myBirthday = CCommonAPI.dateStringToCalendar(strBirthdayForQuery, "yyyyMMdd");
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        DatePickerDialog.OnDateSetListener odsl = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker,
                                  int y, int m, int d) {
                // DatePicker months are zero-based like Calendar.MONTH, so m is stored as given
                // without adjustment.
                myBirthday.set(Calendar.YEAR, y);
                myBirthday.set(Calendar.MONTH, m);
                myBirthday.set(Calendar.DATE, d);
                strBirthdayForQuery = CCommonAPI.dateFormatFromCalendar(myBirthday, "yyyyMMdd");
                btnDate.setText(CCommonAPI.dateFormatFromCalendar(myBirthday, "yyyy/MM/dd"));
            }
        };

        new android.app.DatePickerDialog(
                M12_I01_Query_Surgery.this,
                android.app.DatePickerDialog.THEME_HOLO_LIGHT,
                odsl,
                myBirthday.get(Calendar.YEAR),
                myBirthday.get(Calendar.MONTH),
                myBirthday.get(Calendar.DAY_OF_MONTH)).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the query screen is handled; other result codes or request
        // codes are ignored.
        if (resultCode == RESULT_OK && requestCode == Result_Query) {
            Bundle bundle = data.getExtras();
            // A result without extras keeps errMsg empty and so falls through to the generic Err01
            // message.
            String errMsg="";
            if (bundle!=null)
             errMsg=bundle.getString("errMsg");

            if (!"".equals(errMsg)) {
                DialogHelper dialog2;
                dialog2 = new DialogHelper(this);
                dialog2.creat(errMsg);
            }
            else
            {
                DialogHelper dialog2;
                dialog2 = new DialogHelper(this);
                dialog2.creat(CCommon.showErrorMessage2(this, "Err01", ""));
            }
        }
    }
}
