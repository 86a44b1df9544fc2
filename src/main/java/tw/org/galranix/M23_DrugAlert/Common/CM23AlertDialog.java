/*
 * Shows a drug reminder dialog from the extras of an alarm broadcast, with a message, a drug count
 * and two buttons. onCreate copies the extras into fields before building the UI, which reads
 * them. On a first alert the no button schedules one repeat broadcast five seconds later, marked
 * ALTERTIMES "2". A repeat alert relabels both buttons, and its no button only closes the dialog.
 */
package tw.org.galranix.M23_DrugAlert.Common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.R;

public class CM23AlertDialog extends Activity {
    private String idNumber;
    private String ALTERTIMES;
    private String alert_message;
    private int iDrugs;
    private String TIME;
    private String PEMLAFMLID;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m23_common_dialog_notification);
        // Must run before initUI, which reads ALTERTIMES, alert_message and iDrugs from the fields
        // set here.
        getBundleData();
        initUI();
    }

    //** Get Intent Data **
    private void getBundleData () {
        Bundle extra = getIntent().getExtras();

        // Without extras every field keeps its default: null strings and an iDrugs of 0.
        if (extra == null) {
            return;
        }
        String pid = extra.getString("pid");
        String msg = extra.getString("msg");
        idNumber = extra.getString("idNumber");
        alert_message = extra.getString("alert_message");
        TIME = extra.getString("TIME");
        PEMLAFMLID = extra.getString("PEMLAFMLID");
        iDrugs = extra.getInt("iDrugs");
        ALTERTIMES = extra.getString("ALTERTIMES");

        Log.d("pid", pid);
        Log.d("msg", msg);
        Log.d("idNumber", idNumber);
        Log.d("TIME", TIME);
        Log.d("PEMLAFMLID", PEMLAFMLID);
        Log.d("ALTERTIMES", ALTERTIMES);
    }
    //** 設定5秒後的下次提醒 **
    private void procNextAlert(){
        Intent i = new Intent();
        Bundle AlertBundle = new Bundle();

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat df = new SimpleDateFormat("MMddHHmmss");
        // The ten-digit stamp serves as both the new pid and the PendingIntent request code; the
        // largest possible value, 1231235959, still fits below Integer.MAX_VALUE 2147483647.
        String strDateTime = df.format(new Date());

        String strAlarmIDTemp = strDateTime;

        Log.d("strAlarmIDTemp", strAlarmIDTemp);

        AlertBundle.putString("msg",          "drug_alert");
        AlertBundle.putString("idNumber",     idNumber);
        AlertBundle.putString("TIME",         TIME);
        AlertBundle.putString("PEMLAFMLID",   PEMLAFMLID);
        // Marks the repeat as the second alert, so its dialog shows the other labels and its no
        // button schedules nothing, leaving at most one repeat per first alert.
        AlertBundle.putString("ALTERTIMES",   "2");
        AlertBundle.putString("pid",          strAlarmIDTemp);

        //** 設定下次Alarm時間 **
        i.setPackage(getPackageName());
        i.putExtras(AlertBundle);
        i.setAction(CgmhActivity.BC_ACTION);

        // FLAG_UPDATE_CURRENT means a second repeat set within the same second reuses the request
        // code and replaces the earlier extras.
        PendingIntent pi = PendingIntent.getBroadcast(this, Integer.valueOf(strAlarmIDTemp), i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmMgr = (AlarmManager)this.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        // Fires five seconds from now in wall-clock time, and RTC_WAKEUP wakes the device for it.
        calendar.add(Calendar.SECOND, 5);
        //** 重新設定Timer **
        if (alarmMgr!=null) {
            alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        }
    }
    //** Init UI **
    private void initUI(){
        final Button btn_yes = findViewById(R.id.btn_m23_dialog_yes);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override   public void onClick(View arg0) {
                finish();
            }
        });
        final Button btn_no = findViewById(R.id.btn_m23_dialog_no);
        // On the repeat alert the buttons read as already taken and take soon instead of the
        // default texts.
        if (ALTERTIMES.equals("2")) {
            btn_yes.setText(getString(R.string.druguse_already));
            btn_no.setText(getString(R.string.druguse_soon));
        }

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override   public void onClick(View arg0) {
                Log.d("No", "Next Alert");
                if (!ALTERTIMES.equals("2")) {
                    procNextAlert();
                }

                finish();
            }
        });

        final TextView txtMessage = findViewById(R.id.txt_m23_dialog_message);
        txtMessage.setText(alert_message);

        final TextView txtDrugCount = findViewById(R.id.txt_m23_dialog_drug_count);
        // The %count% placeholder in the string resource is replaced with the drug count, so an
        // iDrugs of 3 shows 3.
        txtDrugCount.setText(getString(R.string.drugalertdrugcount).replace("%count%", String.valueOf(iDrugs)));
    }
}
