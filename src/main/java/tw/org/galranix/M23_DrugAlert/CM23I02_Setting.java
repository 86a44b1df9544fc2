/*
 * Lets the member edit four daily routine times (breakfast, lunch, dinner, sleep), stored as
 * four-character HHmm strings in the patient setting. onCreate loads the setting for the
 * uppercased member ID and initUI fills each field through CCommonAPI.displayTime. Tapping a field
 * opens a 24-hour TimePickerDialog seeded from the stored value, and the chosen time is written
 * back to both the setting and the field. The update button runs doCheck to enforce minimum gaps
 * between the times, then asks for confirmation. On OK, doDBProcess saves the field texts and
 * CM23DrugAlert.doNotificationProc is called for the member before the screen closes.
 */
package tw.org.galranix.M23_DrugAlert;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import tw.org.galranix.M11.M11_GlobalVar;
import tw.org.galranix.M23_DrugAlert.Common.CM23Base;
import tw.org.galranix.M23_DrugAlert.Common.CPatSetting;
import tw.org.galranix.M23_DrugAlert.dataclass.CM23DrugAlert;
import tw.org.galranix.M23_DrugAlert.dataclass.CM23Drugs;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM23I02_Setting extends CM23Base{

    /**
     * These lists are filled by getUserDrugs. The suffix letters follow the TIME letters B, L, D
     * and S and the PEMLAFMLID values P and A.
     */
    private ArrayList<CM23Drugs> myDrugsSource;   // 原始資料
    private ArrayList<CM23Drugs> myDrugs_BP;
    private ArrayList<CM23Drugs> myDrugs_BA;
    private ArrayList<CM23Drugs> myDrugs_LP;
    private ArrayList<CM23Drugs> myDrugs_LA;
    private ArrayList<CM23Drugs> myDrugs_DP;
    private ArrayList<CM23Drugs> myDrugs_DA;
    private ArrayList<CM23Drugs> myDrugs_S;

    private CPatSetting myPatSetting;

    /**
     * Evaluated when the activity object is constructed, so M11_GlobalVar's member info must
     * already be set. It is uppercased like the key used by CM23I01_Main.
     */
    private String idNumber = M11_GlobalVar.getInstance().memberInfo.IdentifyNumber.toUpperCase();

    private EditText edtBreakfast;
    private EditText edtLunch;
    private EditText edtDinner;
    private EditText edtSleep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.m23i02_activity_drug_alert_setting);

        myPatSetting = CPatSetting.getPtSetting(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber.toUpperCase());

        initUI();
    }

    private void initUI(){

        edtBreakfast = (EditText)findViewById(R.id.edt_m23i01_breakfast);
        // doCheck and doDBProcess read the times back from these fields with ":" removed. The
        // displayed text, not myPatSetting, is therefore what gets validated and saved.
        edtBreakfast.setText(CCommonAPI.displayTime(myPatSetting.TIME_BREAKFASE));

        edtLunch = (EditText)findViewById(R.id.edt_m23i01_lunch);
        edtLunch.setText(CCommonAPI.displayTime(myPatSetting.TIME_LUNCH));


        edtDinner = (EditText)findViewById(R.id.edt_m23i01_dinner);
        edtDinner.setText(CCommonAPI.displayTime(myPatSetting.TIME_DINNER));

        edtSleep = (EditText)findViewById(R.id.edt_m23i01_sleep);
        edtSleep.setText(CCommonAPI.displayTime(myPatSetting.TIME_SLEEP));

        //設置時間回應事件
        TimePickerDialog.OnTimeSetListener timeBreakFast= new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The picked time goes into myPatSetting, which seeds the next picker, and into
                // the EditText, which is what gets saved.
                myPatSetting.TIME_BREAKFASE = CCommonAPI.timeString(hourOfDay,minute);
                edtBreakfast.setText(CCommonAPI.displayTime(myPatSetting.TIME_BREAKFASE));
            }

        };
        edtBreakfast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The stored value is read as HHmm: "0730" gives hour 7 and minute 30 as the
                // picker's start time. The final argument true selects the 24-hour view.
                int hour =Integer.valueOf( myPatSetting.TIME_BREAKFASE.substring(0,2));
                int mi = Integer.valueOf( myPatSetting.TIME_BREAKFASE.substring(2,4));
                new TimePickerDialog(CM23I02_Setting.this,
                            3,
                            timeBreakFast,
                            hour,
                            mi,
                            true).show();
            }
        });

        //設置時間回應事件
        TimePickerDialog.OnTimeSetListener timeLunch= new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                myPatSetting.TIME_LUNCH = CCommonAPI.timeString(hourOfDay,minute);
                edtLunch.setText(CCommonAPI.displayTime(myPatSetting.TIME_LUNCH));
            }

        };
        edtLunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int hour =Integer.valueOf( myPatSetting.TIME_LUNCH.substring(0,2));
                int mi = Integer.valueOf( myPatSetting.TIME_LUNCH.substring(2,4));

                new TimePickerDialog(CM23I02_Setting.this,
                        3,
                        timeLunch,
                        hour,
                        mi,
                        true).show();
            }
        });

        //設置時間回應事件
        TimePickerDialog.OnTimeSetListener timeDinner= new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                myPatSetting.TIME_DINNER = CCommonAPI.timeString(hourOfDay,minute);
                edtDinner.setText(CCommonAPI.displayTime(myPatSetting.TIME_DINNER));
            }

        };
        edtDinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int hour =Integer.valueOf( myPatSetting.TIME_DINNER.substring(0,2));
                int mi = Integer.valueOf( myPatSetting.TIME_DINNER.substring(2,4));

                new TimePickerDialog(CM23I02_Setting.this,
                        3,
                        timeDinner,
                        hour,
                        mi,
                        true).show();

            }
        });

        //設置時間回應事件
        TimePickerDialog.OnTimeSetListener timeSleep= new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                myPatSetting.TIME_SLEEP = CCommonAPI.timeString(hourOfDay,minute);
                edtSleep.setText(CCommonAPI.displayTime(myPatSetting.TIME_SLEEP));
            }

        };
        edtSleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int hour =Integer.valueOf( myPatSetting.TIME_SLEEP.substring(0,2));
                int mi = Integer.valueOf( myPatSetting.TIME_SLEEP.substring(2,4));

                new TimePickerDialog(CM23I02_Setting.this,
                        3,
                        timeSleep,
                        hour,
                        mi,
                        true).show();
            }
        });

        // Saving happens only through this button; the back button finishes the screen without
        // writing anything.
        Button btnUpdate = (Button)findViewById(R.id.btn_m23i01_update);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doUpdate();
            }
        });

        Button btnBack = (Button)findViewById(R.id.btn_m23i02_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Validation runs first. If doCheck shows an error, no confirmation appears. The confirmation
     * cannot be cancelled by back or outside taps. Its message warns that all reminder times will
     * be readjusted to the new routine.
     */
    private void doUpdate(){
        if (!doCheck()) return;

        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setMessage("作息調整後，原藥品提醒時間會全部重新依照新作息調整。");
        build.setPositiveButton(this.getString(android.R.string.ok),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The database write comes first. doNotificationProc then receives only the member
                // ID, not the edited times.
                doDBProcess();

                // Start Update Notification Proc
                CM23DrugAlert.doNotificationProc(CM23I02_Setting.this,idNumber);

                dialog.dismiss();

                // 回前頁
                finish();


            }
        });
        build.setNegativeButton(this.getString(android.R.string.cancel),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        build.setCancelable(false);
        build.create().show();
    }

    /**
     * Groups the member's drugs by the letters in each TIME string. A drug with several letters
     * lands in several lists: TIME "BD" with PEMLAFMLID "P" goes to both myDrugs_BP and
     * myDrugs_DP.
     */
    private void getUserDrugs(){

        // 取得使用者的用藥設定，依 BLDS 與 P / A 分類
        myDrugsSource = CM23Drugs.getDB_UserDrugs(this.idNumber);
        Log.d("Drugs#", String.valueOf(myDrugsSource.size()));

        myDrugs_BP = new ArrayList<>();
        myDrugs_BA = new ArrayList<>();

        myDrugs_LP = new ArrayList<>();
        myDrugs_LA = new ArrayList<>();

        myDrugs_DP = new ArrayList<>();
        myDrugs_DA = new ArrayList<>();

        myDrugs_S = new ArrayList<>();

        for (int i = 0; i < myDrugsSource.size(); i++) {

            CM23Drugs thisDrug = myDrugsSource.get(i);

            // For meal slots, a PEMLAFMLID other than "P" or "A" puts the drug in none of that
            // slot's lists.
            if (thisDrug.TIME.indexOf("B") >= 0){
                // Breakfast
                if (thisDrug.PEMLAFMLID.equals("P")){
                    myDrugs_BP.add(thisDrug);
                }
                else if (thisDrug.PEMLAFMLID.equals("A")){
                    myDrugs_BA.add(thisDrug);
                }
            }
            if (thisDrug.TIME.indexOf("L") >= 0){
                // Lunch
                if (thisDrug.PEMLAFMLID.equals("P")){
                    myDrugs_LP.add(thisDrug);
                }
                else if (thisDrug.PEMLAFMLID.equals("A")){
                    myDrugs_LA.add(thisDrug);
                }
            }
            if (thisDrug.TIME.indexOf("D") >= 0){
                // Dinner
                if (thisDrug.PEMLAFMLID.equals("P")){
                    myDrugs_DP.add(thisDrug);
                }
                else if (thisDrug.PEMLAFMLID.equals("A")){
                    myDrugs_DA.add(thisDrug);
                }
            }
            // The sleep slot ignores PEMLAFMLID, so every drug whose TIME contains "S" goes into
            // the single myDrugs_S list.
            if (thisDrug.TIME.indexOf("S") >= 0){
                myDrugs_S.add(thisDrug);
            }
        }

        Log.d("myDrugs_BP", String.valueOf(myDrugs_BP.size()));
        Log.d("myDrugs_BA", String.valueOf(myDrugs_BA.size()));
        Log.d("myDrugs_LP", String.valueOf(myDrugs_LP.size()));
        Log.d("myDrugs_LA", String.valueOf(myDrugs_LA.size()));
        Log.d("myDrugs_DP", String.valueOf(myDrugs_DP.size()));
        Log.d("myDrugs_DA", String.valueOf(myDrugs_DA.size()));
        Log.d("myDrugs_S", String.valueOf(myDrugs_S.size()));
    }

    /**
     * Writes the four field texts with ":" removed, so "07:30" is stored as "0730". It then
     * reloads myPatSetting so the in-memory copy matches the stored row.
     */
    private void doDBProcess(){
        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

        // Update Pat Setting
        CPatSetting.update_DBDRUGALERT_PAT_SETTING(
                idNumber,
                edtBreakfast.getText().toString().replace(":",""),
                edtLunch.getText().toString().replace(":",""),
                edtDinner.getText().toString().replace(":",""),
                edtSleep.getText().toString().replace(":","")
                );
        // Update 後重新取出再使用
        myPatSetting = CPatSetting.getPtSetting(idNumber);

        Log.d("--End--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
    }

    /**
     * 資料驗證
     * 調整設定規則
     */
    private boolean doCheck(){
        // Each HHmm string is turned into a Date and compared after adding the required gap. With
        // breakfast at 07:30, plus 4 hours is 11:30. Lunch at 11:00 fails because 11:30 is later,
        // while lunch at 11:30 passes because compareTo returns 0, not a value above 0.
        boolean blnReturn = true;
        // 設定規則
        Calendar cal = Calendar.getInstance();
        Date dateBreakFast = CM23DrugAlert.HHmm2Date(edtBreakfast.getText().toString().replace(":",""));
        Date dateLuncha = CM23DrugAlert.HHmm2Date(edtLunch.getText().toString().replace(":",""));
        Date dateDinner = CM23DrugAlert.HHmm2Date(edtDinner.getText().toString().replace(":",""));
        Date dateSleep = CM23DrugAlert.HHmm2Date(edtSleep.getText().toString().replace(":",""));

        // 進行時間驗證
        String strException = "";

        // 早餐與中餐需間隔 > 4 hr
        if (CM23DrugAlert.addHoursToJavaUtilDate(dateBreakFast,4).compareTo(dateLuncha) > 0){
            // 有誤
            strException = !"".equals(strException) ? "\n":"";
            strException += "午餐時間與早餐時間需間隔大於4小時";
        }

        if (CM23DrugAlert.addHoursToJavaUtilDate(dateLuncha,4).compareTo(dateDinner) > 0){
            // 有誤
            strException = !("".equals(strException)) ? strException += "\n":"";
            strException += "晚餐時間與午餐時間需間隔大於4小時";
        }

        // The dinner-to-sleep gap is 3 hours: dinner at 18:00 allows sleep from 21:00 onward.
        if (CM23DrugAlert.addHoursToJavaUtilDate(dateDinner,3).compareTo(dateSleep) > 0){
            // 有誤
            strException = !("".equals(strException)) ? strException += "\n":"";
            strException += "睡覺時間與晚餐時間需間隔大於3小時";
        }

        // Any error text shows an error dialog and returns false, so doUpdate stops before the
        // confirmation and nothing is saved.
        if (!("".equals(strException))){
            CCommonAPI.showMessageDlg(this,"錯誤", strException);
            blnReturn = false;
        }

        return  blnReturn;

    }
}
