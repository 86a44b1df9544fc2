/*
 * Lets the user choose a linked hospital, toggle auto-save, auto-notify and calendar sync, and
 * wipe locally stored registration records, all stored in the private "USERDATA" preferences file.
 * onCreate reads the saved values, builds parallel hospital ID and name arrays from the shared
 * CM999I01_MainMenu.theHospitalsAll list, and binds the spinner and toggles. saveData rebuilds
 * those arrays, writes the spinner's ID and the toggle states, and returns RESULT_OK with KEY_BACK
 * set before closing. Deletion runs through a confirmation dialog before any SQL is executed, and
 * the push-settings path is gated behind a one-time agreement dialog.
 */
package tw.org.galranix.M00;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.M999_MainMenu.CM999I02_FunctionSequence;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.Common.CHospitals;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.myfamily.view.ActivityFamilyList;
import tw.org.galranix.util.ConfigUtils;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.model.SharedPreferencesHelper;
import tw.org.galranix.util.view.DialogHelper;

public class M00_I02_MySetting extends Activity {
    /**
     * Name of the private preferences file shared by onCreate, saveData and the calendar toggle;
     * changing it orphans previously saved settings.
     */
    public static final String USER_SETTING = "USERDATA";
    /**
     * Result extra set to true only by saveData, so a caller can tell a save from the back button,
     * which finishes with the default RESULT_CANCELED.
     */
    public static final String KEY_BACK = "KEY_BACK";
    public static final String AUTO_SAVE = "regAutoSave";
    /**
     * Encrypted user database opened with the key from MyKey; deleteDataReal is its only user
     * here.
     */
    private SQLiteDatabase db;
    private String hospitalID,hospitalName;

    private ToggleButton btnAutoSave, btnAutoNotices;
    private Spinner cmbHospital;
    private String shospital, sAutoSave, sAutoNotify;
    /**
     * Parallel arrays: index i of each describes the same entry of theHospitalsAll, and the
     * spinner position is used as that index.
     */
    private String[] strHoipitalName, strHoipitalID;

    private Button btnSave, btnDeleteallData, btnMenuSetting, btnPushSetting;
    private ToggleButton btnCalendarSetting;

    FinishActivity fActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m00_i02_my_setting);

        // Extras are forwarded unchanged to the push-settings screen by goPushSetting.
        Bundle bundleExtras = getIntent().getExtras();
        hospitalID = bundleExtras.getString("hospital");
        hospitalName = bundleExtras.getString("hospitalName");
        MyKey theMyKey = MyKey.getInstance(this);
        MyDB theMyDB = MyDB.getInstance(theMyKey.key, this);
        db = theMyDB.userDB;

        SharedPreferences settings = getSharedPreferences(USER_SETTING, MODE_PRIVATE);
        shospital = settings.getString("hospitalID", "");
        // When no hospital has been saved yet, the default is entry 4 of the hospital_id resource
        // array, with "3" used only if the array lookup returns null.
        if (shospital == null || shospital.equals("")){
            String[] hspId = getResources().getStringArray(R.array.hospital_id);
            if (hspId != null){
                shospital = hspId[4];
            }else{
                shospital = "3";
            }
        }

        // Auto-save defaults to off ("N") and auto-notify to on ("Y") until saveData writes them.
        sAutoSave = settings.getString(AUTO_SAVE, "N");
        sAutoNotify = settings.getString("AutoNotify", "Y");

        cmbHospital = findViewById(R.id.cmb_m0oi02_hospitalArea);
        cmbHospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Hospitals with their own app: open it (or its store page), then restore the saved selection
                if(!CM999I01_MainMenu.theHospitalsAll.get(position).AppPackage.equals("")){
                    // Hospitals with a non-empty AppPackage are handed off: the installed app is
                    // launched, otherwise the Play Store page for that package opens.
                    if(CCommon.detectAppInstalled(M00_I02_MySetting.this, CM999I01_MainMenu.theHospitalsAll.get(position).AppPackage)){
                        Intent mIntent = getPackageManager().getLaunchIntentForPackage(CM999I01_MainMenu.theHospitalsAll.get(position).AppPackage);
                        startActivity(mIntent);
                    }else{
                        Intent intStore = new Intent(Intent.ACTION_VIEW);
                        intStore.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + CM999I01_MainMenu.theHospitalsAll.get(position).AppPackage));
                        intStore.setPackage("com.android.vending");
                        startActivity(intStore);
                    }
                    // The selection is put back to the saved hospital so that picking an
                    // external-app hospital never becomes the saved choice; if no ID matches, the
                    // selection is left unchanged.
                    for (int i=0; i<strHoipitalID.length; i++) {
                        if (shospital.equals(strHoipitalID[i])){
                            cmbHospital.setSelection(i);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btnAutoSave = findViewById(R.id.btn_m00i02_autosave);
        btnAutoNotices = findViewById(R.id.btn_m00i02_autonitices);

        btnSave = findViewById(R.id.btn_m00i02_save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        Button btnBack = findViewById(R.id.btn_activity_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnDeleteallData = findViewById(R.id.btn_m00i02_delete_all);
        btnDeleteallData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteData();
            }
        });

        btnMenuSetting = findViewById(R.id.btn_m00i02_menu_setting);
        btnMenuSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMenuSetting();
            }
        });

        btnPushSetting = findViewById(R.id.btn_m00i02_push_setting);
        btnPushSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showPushAlert returns true when it has shown the agreement dialog, in which case
                // navigation is left to that dialog's confirm button.
                if(!showPushAlert())
                    goPushSetting();
            }
        });

        btnCalendarSetting = findViewById(R.id.btn_m00i02_calendarSetting);
        btnCalendarSetting.setChecked(ConfigUtils.getCalendarSetting());
        btnCalendarSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is written both to preferences and to ConfigUtils, so the new state
                // applies at once and after restart; it is written even if the permission is later
                // denied.
                SharedPreferencesHelper.getInstance(M00_I02_MySetting.this, USER_SETTING).setCalendarSetting(btnCalendarSetting.isChecked());
                ConfigUtils.setCalendarSetting(btnCalendarSetting.isChecked());
                if(btnCalendarSetting.isChecked()) {
                    Log.d("Calender", "Request");
                    String[] permissions = new String[2];
                    permissions[0] = Manifest.permission.WRITE_CALENDAR;
                    permissions[1] = Manifest.permission.READ_CALENDAR;
                    // Request code 1 must match the check in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(M00_I02_MySetting.this, permissions, 1);
                }
            }
        });

        TextView tdesc02 = findViewById(R.id.txt_m00i00_about_desc_02);
        tdesc02.setVisibility(View.GONE);
        LinearLayout tllMenu = findViewById(R.id.ll_m00i02_menu_setting);
        tllMenu.setVisibility(View.GONE);
        TextView tPush = findViewById(R.id.txt_m00i02_push_service);
        tPush.setVisibility(View.GONE);
        LinearLayout tPushSetting = findViewById(R.id.ll_m00i02_push_setting);
        tPushSetting.setVisibility(View.GONE);

        //取得醫院表資料
        strHoipitalName = new String [CM999I01_MainMenu.theHospitalsAll.size()];
        // Filled before the adapter is attached, so the spinner listener, which reads
        // strHoipitalID, cannot fire before the array exists.
        strHoipitalID = new String [CM999I01_MainMenu.theHospitalsAll.size()];
        for (int i=0; i<CM999I01_MainMenu.theHospitalsAll.size(); i++){
            CHospitals aHospitalsinfo = CM999I01_MainMenu.theHospitalsAll.get(i);
            strHoipitalID[i] = aHospitalsinfo.hospital_id;
            strHoipitalName[i] = aHospitalsinfo.hospital_name;
        }

        //連結Spinner物件
        ArrayAdapter<String> aAdapter = new ArrayAdapter<>(this, R.layout.spinner_style, strHoipitalName);
        //第二步：為適配器設置下拉列表下拉時的選單樣式。
        aAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cmbHospital.setPrompt(this.getResources().getString(R.string.PleaseSelectLinkedHospital));
        // 第三步：將adapter 添加到spinner中
        cmbHospital.setAdapter(aAdapter);
        // Without a break, the last matching index wins, e.g. ID "3" at positions 1 and 4 selects
        // 4; with no match the spinner keeps position 0, and saveData would save that entry's ID.
        for (int i=0; i<strHoipitalID.length; i++) {
            if (shospital.equals(strHoipitalID[i])){
                cmbHospital.setSelection(i);
            }
        }


        // Only the exact value "Y" turns a toggle on; any other stored value leaves it as the
        // layout sets it.
        if (sAutoSave.equals("Y")){
            btnAutoSave.setChecked(true);
        }

        if (sAutoNotify.equals("Y")){
            btnAutoNotices.setChecked(true);
        }

        // The broadcast registration made here is undone in onDestroy, so the two calls must stay
        // paired.
        fActivity = new FinishActivity(this, this);
        fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fActivity.unregistBroad();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, the WRITE_CALENDAR grant, is checked; a denial is not reported
        // and the toggle stays on.
        if (requestCode ==1) {
            //已允許日曆讀寫權限
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Log.d("Calender", "PP");
            }
        }
    }

    /**
     * Agreement is kept in a separate "AgreePush" preferences file; once setAgreePush has run,
     * this returns false and the caller opens push settings directly.
     */
    private boolean showPushAlert(){
        SharedPreferencesHelper shP = SharedPreferencesHelper.getInstance(this, "AgreePush");
        if(!shP.getAgreePush()){
            DialogHelper dialogHelper = new DialogHelper(this);
            dialogHelper.creatForPushAgree(R.string.push_agree, R.string.push_agree_content, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    SharedPreferencesHelper shP = SharedPreferencesHelper.getInstance(M00_I02_MySetting.this, "AgreePush");
                    // Agreement is recorded before navigating, so later taps skip the dialog.
                    shP.setAgreePush();
                    goPushSetting();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                }
            });
            return true;
        }
        return false;
    }
    private void goMenuSetting(){
        Intent goMenuSettingIntent = new Intent(M00_I02_MySetting.this,CM999I02_FunctionSequence.class);
        startActivity(goMenuSettingIntent);
    }
    private void goPushSetting(){
        Bundle bundleExtras = new Bundle();
        bundleExtras.putString("hospital", hospitalID);
        bundleExtras.putString("hospitalName", hospitalName);
        Intent goPushSettingIntent = new Intent(M00_I02_MySetting.this, ActivityFamilyList.class);
        goPushSettingIntent.putExtras(bundleExtras);
        startActivity(goPushSettingIntent);
    }
    /**
     * Nothing is deleted unless the user confirms; cancel just closes the dialog.
     */
    private void deleteData() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(this.getResources().getString(R.string.RegRecAllDeleteMessage));
        builder.setPositiveButton(this.getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                deleteDataReal();
            }
        });
        builder.setNegativeButton(R.string.cancel,  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        builder.create();
        builder.show();
    }

    private void deleteDataReal()
    {
        // Removes every row of REG_RECORD without a condition; other tables in the database are
        // not touched.
        db.execSQL("DELETE FROM REG_RECORD ");

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // Fixed Chinese completion notice rather than a string resource, shown after the delete
        // statement returns.
        dialog.setTitle("完成");
        dialog.setMessage("手機資料已刪除");
        dialog.setPositiveButton(this.getResources().getString(R.string.sure),new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.create();
        dialog.show();

    }

    private void saveData(){
        //取得醫院表資料
        strHoipitalName = new String [CM999I01_MainMenu.theHospitalsAll.size()];
        strHoipitalID = new String [CM999I01_MainMenu.theHospitalsAll.size()];
        for (int i=0; i<CM999I01_MainMenu.theHospitalsAll.size(); i++){
            CHospitals aHospitalsinfo = CM999I01_MainMenu.theHospitalsAll.get(i);
            strHoipitalID[i] = aHospitalsinfo.hospital_id;
            strHoipitalName[i] = aHospitalsinfo.hospital_name;
        }
        SharedPreferences settings = getSharedPreferences(USER_SETTING, MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        // The saved hospital ID comes from the spinner position; onCreate reads it back under the
        // same "hospitalID" key.
        edit.putString("hospitalID", strHoipitalID[cmbHospital.getSelectedItemPosition()] );
        edit.putString(AUTO_SAVE, (btnAutoSave.isChecked())?"Y":"N" );
        edit.putString("AutoNotify", (btnAutoNotices.isChecked())?"Y":"N" );
        // commit writes synchronously, so the values are stored before the result is returned and
        // the activity finishes.
        edit.commit();

        Intent data = new Intent();
        data.putExtra(KEY_BACK, true);
        setResult(RESULT_OK, data);
        finish();
    }

}
