/*
 * Shows and edits one family member's record (name, ID or patient number, birthday, bank account
 * and push flag) and stores it in the Family table of the SQLCipher database. With a USER_INFO
 * extra the form opens read-only, and the header's edit button unlocks it; without one it opens in
 * edit mode for a new row. Saving validates the required fields and packs them into ContentValues.
 * It then calls the notification web service on a background thread, and a Handler on the UI
 * thread writes the row and the push preferences. The thread fills myDevice before the Handler
 * runs, which is what lets saveUserData2DB read it.
 */
package tw.org.galranix.myfamily.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.util.Strings;
import com.google.android.material.textfield.TextInputEditText;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Map;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;
import tw.org.galranix._WebService.Notification.CWS23_Notification;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.Common.CDevice;
import tw.org.galranix.myfamily.model.UserInfo;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.Date;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.SharedPreferencesHelper;
import tw.org.galranix.util.view.ActivityFinishHeader;

public class ActivityUserInfo extends ActivityFinishHeader {
    public final static String ACCOUNT="ACCOUNT";
    public final static String NAME="NAME";
    private final static String IDType_ID= "0";
    private final static String IDType_Patient = "1";
    /**
     * Nothing is written unless the name, the ID and the birthday all pass checkRequiredData.
     */
    private View.OnClickListener save = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(checkRequiredData())
                saveData();
        }
    };

    private View.OnClickListener edit = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setEditModel();
        }
    };

    /**
     * Puts a save button in the header and unlocks every input, so the next header tap goes
     * through the save listener instead of edit.
     */
    private void setEditModel(){
        super.setHeadBar(R.string.add_family_title,save,R.string.save);
        enableEdit(true);
    }
    /**
     * Checks the fields in order and toasts only the first empty one. Text that is only spaces
     * counts as filled, because nothing is trimmed.
     */
    private boolean checkRequiredData(){
        if("".equals(name.getText().toString())) {
            showWarning(R.string.PleaseInputName);
            return false;
        }

        if ("".equals(getId())) {
            showWarning(R.string.PleaseInputID);
            return false;
        }

        if("".equals(birthday.getText().toString())){
            showWarning(R.string.PleaseInputBirthday);
            return false;
        }

        return true;
    }

    private void showWarning(int warningID){
        Toast.makeText(this,warningID,Toast.LENGTH_SHORT).show();
    }

    private UserInfo userInfo;
    /**
     * mIdType holds the value from CCommon.getIDType for the current spinner position. putData and
     * updateNotRepeat compare it against the IDType constants.
     */
    private String account,mIdType =IDType_Patient;
    /**
     * Filled by the web service call in setNotification. saveUserData2DB reads the first entry's
     * deviceID and memo from it.
     */
    private CDevice[] myDevice;
    private EditText name;
    private TextInputEditText ed_id;
    private Button birthday,bankName,deleteUser;
    private TextView instructions;
    /**
     * Holds the six inputs that enableEdit switches on and off together.
     */
    private View[] views = new View[6];
    /**
     * The picked birthday as yyyyMMdd, used to seed the date picker. Loading an existing record
     * does not set it, so the picker opens at the default date until one is chosen here.
     */
    private String strBirthdayForQuery;
    private SQLiteDatabase db;
    private LinearLayout llPushNote;
    private CheckBox cbxPush;
    /**
     * True when the screen was opened with an existing record. It selects update over insert and
     * drives whether the delete button is shown.
     */
    private boolean hadRecord=false;
    Spinner spinner_idType;
    /**
     * The device ID saved by an earlier save through saveUserData2DB. It is sent back to the
     * notification service so the same device entry is reused.
     */
    private String spDeviceID = "";
    Map<String, ?> userPushInfo;
    private ProgressDialog myDailog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_info);
        // The database must be open before any click handler can delete, query or insert.
        db = DataBaseHelper.getUser(this);
        // The views must be found first, because the branch below fills them from the record.
        findAndSetView();
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
            userInfo = bundle.getParcelable("USER_INFO");

        if(userInfo==null) {
            setEditModel();
        }else {
            if(spinner_idType!=null) {
                // The stored ID type string is used directly as the spinner index, for example "0"
                // selects the first entry.
                spinner_idType.setSelection(Integer.valueOf(userInfo.getIdType()));
            }
            name.setText(userInfo.getName());
            birthday.setText(Date.formatBirthday(userInfo.getBirthday()));
            String ID_or_Patient = "";
            try {
                ID_or_Patient = getID_or_PatientNumber();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ed_id.setText(ID_or_Patient);
            if(userInfo.getAccount()!=null){
                bankName.setText(userInfo.getBankName());
                account=userInfo.getAccount();
            }
            String pushnote = userInfo.getPush_note();
            // Only the exact value "Y" checks the box. Any other value leaves push off.
            cbxPush.setChecked(pushnote.equals("Y"));
            hadRecord =true;
            setShowModel();
        }

        SharedPreferencesHelper sph = SharedPreferencesHelper.getInstance(this, "userPushInfo");
        userPushInfo = sph.getUserPushInfo();
        // If the key is missing, get returns null and toString throws. The empty catch then leaves
        // spDeviceID as "".
        if(userPushInfo.size()>0){
            try {
                spDeviceID = userPushInfo.get("deviceID").toString();
            } catch (Exception ex) {
            }
        }

    }

    private String getID_or_PatientNumber()throws Exception{
        // Integer.valueOf("1") - 1 gives "0". So a record whose ID type is "0" shows its patient
        // number, and any other type shows its ID.
        if(userInfo.getIdType().equals(String.valueOf(Integer.valueOf(IDType_Patient) - 1))) {
            return userInfo.getPatient_number();
        } else {
            return userInfo.getId();
        }
    }

    private void bindSpinner() throws Exception {
        spinner_idType = (Spinner) findViewById(R.id.sp_idType);
        // Fills the spinner's entries. The line after stores the type for position 1 as the
        // starting mIdType.
        CCommon.getRegType(spinner_idType, context);
        int idType = Integer.valueOf(IDType_Patient);
        mIdType = CCommon.getIDType(idType, context);
        spinner_idType.setOnItemSelectedListener(new  AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view, int pos, long id) {
                // Keeps mIdType in step with the spinner, so putData later chooses the
                // patient-number or ID column to match.
                mIdType = CCommon.getIDType(spinner_idType.getSelectedItemPosition(), context);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    private void findAndSetView() {
        name = findViewById(R.id.user_name);
        ed_id = findViewById(R.id.user_id);
        birthday = findViewById(R.id.birthday);
        bankName = findViewById(R.id.edit_bank);
        deleteUser = findViewById(R.id.delete_user);
        instructions = findViewById(R.id.instructions);
        llPushNote = findViewById(R.id.ll_push_note);
        cbxPush = findViewById(R.id.cbx_push_note);

        // Passing no button text gives the plain instructions with no red span.
        instructions.setText(DialogEmptyTip.getTipText(this));

        // If spinner setup throws, the exception is only printed and the rest of the views are
        // still wired.
        try {
            bindSpinner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.views[0] = name;
        this.views[1] = ed_id;
        this.views[2] = birthday;
        this.views[3] = bankName;
        this.views[4] = spinner_idType;
        this.views[5] = cbxPush;

        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If nothing was picked yet, the picker starts at 1972-06-01.
                    if(Strings.isEmptyOrWhitespace(strBirthdayForQuery)){
                        strBirthdayForQuery = "19720601";
                    }
                    Calendar calendar = CCommonAPI.dateStringToCalendar(strBirthdayForQuery, "yyyyMMdd");
                    DatePickerDialog dlg = new DatePickerDialog(ActivityUserInfo.this, android.app.AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // The same picked date is kept in two forms: yyyy/MM/dd for the button
                            // label and yyyyMMdd for reopening the picker.
                            String ybirthday = CCommonAPI.dataFormatFromYMD(year, monthOfYear, dayOfMonth, "yyyy/MM/dd");
                            strBirthdayForQuery = CCommonAPI.dataFormatFromYMD(year, monthOfYear, dayOfMonth, "yyyyMMdd");
                            birthday.setText(ybirthday);
                        }
                    },calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dlg.show();
                } catch (ParseException e) {
                    // A parse failure of the seed date is turned into an unchecked exception,
                    // which crashes the click.
                    throw new RuntimeException(e);
                }
            }
        });
        bankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] IDAndPatient = getIDAndPatient();
                String push = (cbxPush.isChecked())? "Y" : "N";
                // Takes a snapshot of the current, unsaved form so the account editor starts from
                // what is on screen. onActivityResult receives its answer.
                tmpUserInfo = new UserInfo(IDAndPatient[0],getId(),IDAndPatient[1],getIDType(),getBirthday(),
                        account,"-1" ,bankName.getText().toString(),push);
                startActivityForResult( new Intent(ActivityUserInfo.this, ActivityEditingAccount.class).putExtra("USER_INFO",tmpUserInfo),0);
            }
        });
        deleteUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the row by its row ID and closes the screen with the refresh result,
                // without asking for confirmation.
                db.delete("Family", FamilyTableColumn.ROW_ID.getName() + "=" + userInfo.getRowId(), null);
                backAndRefresh();
            }
        });
        // Masks part of the ID as it is shown. The text that getId reads stays unmasked.
        ed_id.setTransformationMethod(new MyPasswordTransformationMethod());
    }

    /**
     * Returns a two-slot array in which the name text goes into the second slot when mIdType is
     * the patient type, and into the first slot otherwise.
     */
    private String[] getIDAndPatient(){
        if(mIdType.equals( IDType_Patient)){
            return new String[]{"",name.getText().toString()};
        } else {
            return new String[]{name.getText().toString(),""};
        }

    }

    private UserInfo tmpUserInfo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled account editor leaves the current bank name and account unchanged.
        if(resultCode==RESULT_OK){
            bankName.setText(data.getExtras().getString(NAME));
            account = data.getExtras().getString(ACCOUNT);
        }
    }

    private void setShowModel(){
        super.setHeadBar(R.string.add_family_title, edit,R.string.edit);
        enableEdit(false);
    }

    /**
     * Both the header button and this toggle must change together, or a locked form would show a
     * save button.
     */
    private void enableEdit(boolean enabled){
        for(int i = 0;i<views.length;i++){
            this.views[i].setEnabled(enabled);
        }
        // delete is only offered while editing an existing record
        deleteUser.setVisibility(enabled!=hadRecord ? View.GONE : View.VISIBLE);
    }

    private void saveData(){
        ContentValues values = new ContentValues();
        putData(values);
        // Nothing is written to the database here. The write happens later in the Handler inside
        // setNotification.
        setNotification(values);

    }

    /**
     * The push preferences are written before the duplicate check, so they are stored even when
     * addUser or updateUser refuses the row.
     */
    private void saveUserData2DB(ContentValues values){
        SharedPreferencesHelper sph = SharedPreferencesHelper.getInstance(this, "userPushInfo");
        String deviceID = "";
        String memo ="";
        // An empty device list from the service leaves the device ID and memo empty.
        if(myDevice.length>0){
            deviceID = myDevice[0].deviceID;
            memo = myDevice[0].memo;
        }
        Boolean isSaved = sph.setUserPushInfo(values.get(FamilyTableColumn.IDTYPE.getName()).toString()
                ,values.get(FamilyTableColumn.ID.getName()).toString()
                ,values.get(FamilyTableColumn.BIRTHDAY.getName()).toString()
                ,deviceID);
        if(hadRecord){
            updateUser(db,values);
        }else{
            addUser(db, values);
        }
    }

    private void backAndRefresh(){
        // The resource ID R.id.need_refresh is used as the result code, which the calling screen
        // can compare against.
        setResult(R.id.need_refresh);
        finish();
    }

    private void putData(ContentValues values) {
        values.put(FamilyTableColumn.NAME.getName(), name.getText().toString());
        values.put(FamilyTableColumn.BIRTHDAY.getName(), getBirthday());
        // The spinner position is stored as the ID type column. getIDType and onCreate read it
        // back as the same index.
        values.put(FamilyTableColumn.IDTYPE.getName(),spinner_idType.getSelectedItemPosition());
        // Only one of the two identifier columns is filled. The other is set to "" so an edit that
        // switches type clears the old value.
        if(mIdType.equals(IDType_Patient)){
            values.put(FamilyTableColumn.PATIENT_NUMBER.getName(), ed_id.getText().toString());
            values.put(FamilyTableColumn.ID.getName(), "");
        } else {
            values.put(FamilyTableColumn.ID.getName(), getId());
            values.put(FamilyTableColumn.PATIENT_NUMBER.getName(), "");
        }

            values.put(FamilyTableColumn.ACCOUNT.getName(), account);
        values.put(FamilyTableColumn.BANK_NAME.getName(), bankName.getText().toString());
        String pushValue = (cbxPush.isChecked()) ? "Y" : "N";
        values.put(FamilyTableColumn.PUSH.getName(), pushValue);
    }

    /**
     * Turns the shown birthday text into its stored form through Date.trimBirthday.
     */
    private String getBirthday() {
        return Date.trimBirthday(birthday.getText().toString());
    }
    /**
     * IDs are upper-cased both for storing and for the duplicate queries, so "a123" and "A123"
     * count as the same ID.
     */
    private String getId() {
        return ed_id.getText().toString().toUpperCase();
    }
    private String getIDType(){
        return String.valueOf(spinner_idType.getSelectedItemPosition());
    }
    /**
     * Shows the hadUser toast and writes nothing when another row already has this ID type and ID.
     */
    private boolean updateUser(SQLiteDatabase db,ContentValues values){
        if(updateNotRepeat()) {
            db.update("Family", values, FamilyTableColumn.ROW_ID.getName() + " = " + userInfo.getRowId(), null);
            return true;
        } else {
            showWarning(R.string.hadUser);
            return false;
        }
    }
    /**
     * Looks for another row (row ID not equal to this one) with the same type and ID. The type
     * passed is mIdType minus one, so "1" matches rows stored with type 0.
     */
    private boolean updateNotRepeat(){
        String sql = "SELECT " + FamilyTableColumn.ID.getName() + " FROM Family " + "WHERE " + FamilyTableColumn.ROW_ID.getName() +
                "<>? AND " + FamilyTableColumn.IDTYPE.getName() + "=? AND " +
                FamilyTableColumn.ID.getName() + "=?";
        Cursor cursor = db.rawQuery(sql,new String[]{String.valueOf(userInfo.getRowId()), String.valueOf(Integer.valueOf(mIdType) - 1), getId()});
        if (cursor.getCount() == 0) {
            return true;
        }else {
            return false;
        }
    }
    /**
     * Inserts only when no existing row has the same upper-cased ID.
     */
    private boolean addUser(SQLiteDatabase db,ContentValues values){
        if(insertNotRepeat()) {
            db.insert("Family", null, values);
            return true;
        } else {
            showWarning(R.string.hadUser);
            return false;
        }
    }
    /**
     * Unlike updateNotRepeat, this compares the ID alone and ignores the ID type.
     */
    private boolean insertNotRepeat(){
        String sql = "SELECT " + FamilyTableColumn.ID.getName() + " FROM Family " + "WHERE " +
                FamilyTableColumn.ID.getName() + "=?";
        Cursor cursor = db.rawQuery(sql,new String[]{getId()});
        if (cursor.getCount() == 0) {
            return true;
        }else {
            return false;
        }
    }

    private void setNotification(final ContentValues values){
        // The dialog is indeterminate, and it stays up until the Handler dismisses it on either
        // path.
        myDailog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        // The Handler is created on the UI thread, so handleMessage can touch views after the
        // worker thread finishes.
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // CWS23_Notification keeps its error ID and message in static fields, which are
                // read here after the call returns.
                if(!CWS23_Notification.strErrorID.equals("")){
                    myDailog.dismiss();
                    // When the service fails, the row is saved with push forced off and a dialog
                    // is shown before leaving.
                    values.put(FamilyTableColumn.PUSH.getName(), "N");
                    saveUserData2DB(values);
                    showMessageandBack("",CWS23_Notification.strErrMsg + "\n無法設定推播資訊");
                }else{
                    myDailog.dismiss();
                    // The duplicate check runs before saving, because saveUserData2DB reports a
                    // duplicate only through a toast. The result decides whether the screen closes
                    // or stays open for correction.
                    boolean notRepeat = hadRecord ? updateNotRepeat() : insertNotRepeat();
                    saveUserData2DB(values);
                    if(notRepeat)
                        backAndRefresh();
                }
            }
        };

        new Thread(){
            @Override
            public void run() {
                String notificationType = "A";
                String deviceToken = SharedPreferencesHelper.getInstance(ActivityUserInfo.this, "App").getDeviceToken();
                String hospitalID = CM999I01_MainMenu.theHospitalNow.hospital_id;
                String deviceID = (spDeviceID == null || spDeviceID.equals("")) ? "" : spDeviceID;
                String strJson = "";
                String notificationJson = "";
                // Turns on or off all five A01–A05 notification types together, based on the
                // single checkbox.
                if(cbxPush.isChecked()){
                    strJson += "[";
                    strJson += " {\"notificationType\": \"A01\" , \"isEnable\" : \"Y\"},";
                    strJson += " {\"notificationType\":\"A02\" , \"isEnable\" : \"Y\"} ,";
                    strJson += " {\"notificationType\": \"A03\" , \"isEnable\" : \"Y\"},";
                    strJson += " {\"notificationType\":\"A04\" , \"isEnable\" : \"Y\"},";
                    strJson += " {\"notificationType\":\"A05\" , \"isEnable\" : \"Y\"}] ";
                    Log.d("json",strJson);
                }else {
                    strJson += "[";
                    strJson += " {\"notificationType\": \"A01\" , \"isEnable\" : \"N\"},";
                    strJson += " {\"notificationType\":\"A02\" , \"isEnable\" : \"N\"} ,";
                    strJson += " {\"notificationType\": \"A03\" , \"isEnable\" : \"N\"},";
                    strJson += " {\"notificationType\":\"A04\" , \"isEnable\" : \"N\"},";
                    strJson += " {\"notificationType\":\"A05\" , \"isEnable\" : \"N\"}] ";
                    Log.d("json",strJson);
                }
                notificationJson = strJson;

                // Reads the identifiers from the ContentValues that putData built. One of the two
                // is always the empty string.
                String patientID = values.get(FamilyTableColumn.PATIENT_NUMBER.getName()).toString();
                String regID = values.get(FamilyTableColumn.ID.getName()).toString();
                String idType = CCommon.getIDType(spinner_idType.getSelectedItemPosition(), context);
                String birthday = values.get(FamilyTableColumn.BIRTHDAY.getName()).toString();
                // This is a blocking network call, so it runs off the UI thread. Its result is
                // kept in myDevice for the Handler.
                myDevice = CWS23_Notification.setNotification(hospitalID,notificationType,deviceToken,deviceID,notificationJson, patientID,regID, idType,birthday);

                Log.d("Web Service","WS23 Finished");
                //發空訊息讓Activity更新
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Because the dialog cannot be cancelled, its OK button is the only way out, and that button
     * also closes the activity with the refresh result.
     */
    public void showMessageandBack(String t,String m){
        AlertDialog.Builder message = new AlertDialog.Builder(this);
        message.setTitle(t);
        message.setMessage(m);
        message.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                backAndRefresh();
            }
        });
        message.setCancelable(false);
        message.create();
        message.show();
    }

    /**
     * Logs each change to the text and does nothing else.
     */
    class MyMaskText implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.v("tag", s != null ? s.toString() : "charSequence null");
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    // masks characters 3 to 6 of the shown text
    class MyPasswordTransformationMethod extends PasswordTransformationMethod {
        /**
         * Wraps the text instead of copying it, so the mask follows later edits without
         * recomputing.
         */
        public CharSequence getTransformation(CharSequence source, View view) {
            return new PasswordCharSequence(source);
        }

        private class PasswordCharSequence implements CharSequence {

            public PasswordCharSequence(CharSequence source) {
                mSource = source;
            }

            public int length() {
                return mSource.length();
            }

            public char charAt(int index) {
                // Only indices 3–6 are masked, so "A123456789" is shown as "A12****789", and text
                // of three characters or fewer shows no mask.
                if (index == 3||index == 4||index == 5||index == 6) return MaskSymbol;
                return mSource.charAt(index);
            }

            /**
             * Returns the unmasked source characters for the range.
             */
            public CharSequence subSequence(int start, int end) {
                return mSource.subSequence(start, end);
            }
        }

        /**
         * Kept on the outer transformation class and shared by every wrapper, so the last wrapper
         * created sets which text charAt reads.
         */
        private CharSequence mSource;

        private static final char MaskSymbol = '*';
    }
}
