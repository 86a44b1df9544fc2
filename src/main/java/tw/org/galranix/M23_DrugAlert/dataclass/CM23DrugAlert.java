/*
 * Schedules a patient's daily medication reminder alarms and posts the reminder notification when
 * one fires. An encrypted SQLCipher table, DRUGALERT_NOTIFICATIONS, holds one row per patient ID,
 * dose slot and before/after code, storing the request code of the alarm set for it. The
 * one-argument overloads use the shared CM23I01_Main.mSQLite handle, and the others take a
 * database. doNotificationProc cancels the stored alarms, clears the rows and calls
 * newNotification for seven slots; each call stores a new key and sets a daily repeating broadcast
 * at the time getAlertTime derives from the patient's settings. doProcAlert takes that broadcast's
 * intent, counts the drugs due now and, if any are due, posts a notification that opens
 * CM23AlertDialog.
 */
package tw.org.galranix.M23_DrugAlert.dataclass;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.M23_DrugAlert.CM23I01_Main;
import tw.org.galranix.M23_DrugAlert.Common.CDrugAlertDatabase;
import tw.org.galranix.M23_DrugAlert.Common.CM23AlertDialog;
import tw.org.galranix.M23_DrugAlert.Common.CPatSetting;
import tw.org.galranix.R;
import tw.org.galranix.util.model.SharedPreferencesHelper;

/**
 * One instance mirrors one DRUGALERT_NOTIFICATIONS row. The four public string fields match the
 * four columns by name and start empty rather than null.
 */
public class CM23DrugAlert {

    public String IDNUMBER = "";
    /**
     * Dose timing code. In this class "A" and "P" are used for the meal slots, and "A" is also
     * used for the "S" slot.
     */
    public String PEMLAFMLID = "";
    /**
     * Dose slot code: "B", "L", "D" or "S". getAlertTime maps these to the patient's breakfast,
     * lunch, dinner and sleep times.
     */
    public String TIME = "";
    /**
     * Request code of the scheduled alarm, kept as digits so that Integer.valueOf can turn it back
     * into the int needed to cancel the PendingIntent.
     */
    public String KEY_NOTIFICATION = "";

    public static void create_DRUGALERT_NOTIFICATIONS_Table( )
    {
        Log.d("[Start]", new Object(){}.getClass().getName() +"." + new Object(){}.getClass().getEnclosingMethod().getName() );
        create_DRUGALERT_NOTIFICATIONS_Table(CM23I01_Main.mSQLite );
        Log.d("[ End ]", new Object(){}.getClass().getName() +"." + new Object(){}.getClass().getEnclosingMethod().getName() );
    }
    public static void create_DRUGALERT_NOTIFICATIONS_Table(SQLiteDatabase mSQLite )
    {
        Log.d("[Start]", new Object(){}.getClass().getName() +"." + new Object(){}.getClass().getEnclosingMethod().getName() );
        // The composite primary key allows only one row per patient, slot and timing code. IF NOT
        // EXISTS lets this run on every start without touching existing rows.
        String strSQL = "CREATE TABLE IF NOT EXISTS DRUGALERT_NOTIFICATIONS("
                + "IDNUMBER"+" text NOT NULL, "
                + "PEMLAFMLID"+" text NOT NULL, "
                + "TIME"+" text NOT NULL, "
                + "KEY_NOTIFICATION"+" text, "
                + "PRIMARY KEY (IDNUMBER, PEMLAFMLID, TIME) "
                + ") ";
        mSQLite.execSQL(strSQL);
        Log.d("[ End ]", new Object(){}.getClass().getName() +"." + new Object(){}.getClass().getEnclosingMethod().getName() );
    }
    public static ArrayList<CM23DrugAlert> getDB_DRUGALERT_NOTIFICATIONS(String strIDNUMBER)
    {
        Log.d("[Start]", new Object(){}.getClass().getName() +"." + new Object(){}.getClass().getEnclosingMethod().getName() );
        return getDB_DRUGALERT_NOTIFICATIONS(strIDNUMBER, CM23I01_Main.mSQLite);
    }
    /**
     * Returns every stored alarm row for the patient. The list is empty, not null, when there are
     * no rows.
     */
    public static ArrayList<CM23DrugAlert> getDB_DRUGALERT_NOTIFICATIONS(String strIDNUMBER , SQLiteDatabase mSQLite )
    {
        Log.d("[Start]", new Object(){}.getClass().getName() +"." + new Object(){}.getClass().getEnclosingMethod().getName() );
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String strSysDate8 = sdf.format(date);
        String strSQL = "SELECT * ";
        strSQL += " FROM DRUGALERT_NOTIFICATIONS WHERE IDNUMBER = ? ";
        Cursor c = mSQLite.rawQuery(strSQL, new String[] {strIDNUMBER});
        ArrayList<CM23DrugAlert> items = new ArrayList<CM23DrugAlert>();

        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    // Each row becomes a new CM23DrugAlert, so the caller can change the list
                    // without affecting the cursor.
                    items.add(cursor2CM23DrugAlert(c));
                } while (c.moveToNext());
                c.close();
            }
        }
        Log.d("[End]", new Object(){}.getClass().getName() +"." + new Object(){}.getClass().getEnclosingMethod().getName() );
        return items;
    }
    private static CM23DrugAlert cursor2CM23DrugAlert(Cursor c)
    {
        CM23DrugAlert item = new CM23DrugAlert();

        // Columns are looked up by name, so the column order produced by SELECT * does not matter.
        item.IDNUMBER = c.getString(c.getColumnIndex("IDNUMBER") ) ;
        item.TIME = c.getString(c.getColumnIndex("TIME") ) ;
        item.PEMLAFMLID = c.getString(c.getColumnIndex("PEMLAFMLID") ) ;
        item.KEY_NOTIFICATION = c.getString(c.getColumnIndex("KEY_NOTIFICATION") ) ;
        return item;
    }
    public static void delDB_DRUGALERT_NOTIFICATIONS( String strIDNUMBER )
    {
        Log.d("[Start]", new Object(){}.getClass().getName() +"." + new Object(){}.getClass().getEnclosingMethod().getName() );
        delDB_DRUGALERT_NOTIFICATIONS(strIDNUMBER , CM23I01_Main.mSQLite);
        Log.d("[End]", new Object(){}.getClass().getName() +"." + new Object(){}.getClass().getEnclosingMethod().getName() );
    }
    /**
     * Removes all alarm rows for one patient. Only the rows are removed: the system alarms they
     * name must already have been cancelled, because their keys cannot be found after this.
     */
    public static void delDB_DRUGALERT_NOTIFICATIONS( String strIDNUMBER , SQLiteDatabase mSQLite )
    {
        Log.d("[Start]", new Object(){}.getClass().getName() +"." + new Object(){}.getClass().getEnclosingMethod().getName() );
        String strSQL = "DELETE FROM DRUGALERT_NOTIFICATIONS WHERE IDNUMBER = ? ";

        try
        {
            mSQLite.execSQL(strSQL, new String[] { strIDNUMBER });
        }
        catch (Exception e) {
            Log.e("Error", e.toString());
            Log.d("[strSQL]", strSQL);
        }
        Log.d("[End]", new Object(){}.getClass().getName() +"." + new Object(){}.getClass().getEnclosingMethod().getName() );
    }
    public static void newDB_DRUGALERT_NOTIFICATIONS(CM23DrugAlert mData)
    {
        Log.d("[Start]", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
        newDB_DRUGALERT_NOTIFICATIONS(mData, CM23I01_Main.mSQLite);
        Log.d("[End]", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

    }
    public static void newDB_DRUGALERT_NOTIFICATIONS(CM23DrugAlert mData, SQLiteDatabase mSQLite)
    {
        Log.d("[Start]", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
        // INSERT OR IGNORE silently drops a row whose patient, slot and timing code already exist.
        // The old KEY_NOTIFICATION is then kept, which is why doNotificationProc deletes the rows
        // before it schedules again.
        String strSQL = "INSERT OR IGNORE INTO DRUGALERT_NOTIFICATIONS( IDNUMBER , PEMLAFMLID , TIME , KEY_NOTIFICATION  ) VALUES (?  , ? , ? , ?  ) ";
        try
        {
            mSQLite.execSQL(strSQL, new String[] { mData.IDNUMBER , mData.PEMLAFMLID , mData.TIME , mData.KEY_NOTIFICATION });
        }
        catch (Exception e) {
            Log.e("Error", e.toString());
            Log.d("[strSQL]", strSQL);
        }
        Log.d("[End]", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
    }

    /**
     * Opens a new handle on each call. loadLibs must run before the open so the SQLCipher native
     * code is loaded, and the password from CDrugAlertDatabase decrypts the file.
     */
    public static SQLiteDatabase getDB (Context context)
    {
        SQLiteDatabase.loadLibs(context);
        SQLiteDatabase mSQLite = SQLiteDatabase.openOrCreateDatabase( CDrugAlertDatabase.getSQLPath(context) + CDrugAlertDatabase.getSQLName(context), CDrugAlertDatabase.getSQLPass(context) ,null) ;
        return mSQLite;
    }

    /**
     * strTime and strPLID are the slot and timing codes of the alarm that fired. myIntent must
     * carry the "pid" and "ALTERTIMES" extras that newNotification puts in its bundle.
     */
    public static void doProcAlert(Context context, Intent myIntent, String strIDNO , String strTime , String strPLID ){
        Log.d("doProcAlert", "doProcAlert");

        ArrayList<CM23Drugs> myDrugsSource = null;

        myDrugsSource = CM23Drugs.getDB_UserDrugs(strIDNO , strTime, strPLID , getDB(context)) ;
        Log.d("myDrugsSource", strTime + "," + strPLID + "," + String.valueOf(myDrugsSource.size()));
        int iDrugs=0;
        for(int iDrug=0; iDrug<myDrugsSource.size(); iDrug++)
        {
            CM23Drugs Drugs = myDrugsSource.get(iDrug);
            boolean bReminder = false;

            // FRQDAY "1" means every day, so the drug is counted without any date check.
            if(Drugs.FRQDAY.equals("1"))
            {
                bReminder = true;
            }
            else
            {
                // If either date fails to parse, the exception is swallowed and the drug adds
                // nothing to the count.
                try {
                    Date dStart = new SimpleDateFormat("yyyyMMdd").parse(Drugs.STARTDAT);
                    Date dEnd = new SimpleDateFormat("yyyyMMdd").parse(Drugs.ENDATE);
                    Date dNow = new Date();

                    // Each window starts at dTemp and spans one day, and dTemp advances by
                    // FRQDAY days. E.g. FRQDAY 2 gives windows day0-day1, day2-day3 and so on. Now
                    // is compared with exclusive bounds at both ends.
                    Date dTemp = dStart;
                    // Step through the dosing periods and count every one that contains now
                    while(dTemp.before(dEnd))
                    {
                        // Example: FRQDAY 3, a start at midnight of day 0 and an end on day 7 give
                        // windows starting on day 0, day 3 and day 6. If now is noon on day 3,
                        // this drug adds one.
                        Calendar c2 = Calendar.getInstance();
                        //Now Calendar
                        Date myNow = dNow;
                        //Temp Calendar
                        c2.setTime(dTemp);
                        c2.add(Calendar.DATE, 1);
                        Date RDate = c2.getTime();
                        if (myNow.after(dTemp) && myNow.before(RDate))
                        {
                            iDrugs++;
                        }
                        // The one day already added plus FRQDAY minus one moves dTemp forward by
                        // FRQDAY days in total.
                        c2.add(Calendar.DATE, Integer.valueOf(Drugs.FRQDAY) - 1);
                        dTemp = c2.getTime();
                    }

                } catch (ParseException e) {
                }
            }

            if(bReminder)
            {
                iDrugs++;
            }
        }
        // iDrugs counts drug windows that contain now, not distinct drugs. Nothing is shown when
        // no drug is due at this moment.
        if(iDrugs > 0) {
            Bundle bundle = myIntent.getExtras();
            String pid = bundle.getString("pid");
            String strALTERTIMES = bundle.getString("ALTERTIMES");
            // Writes 1 under "NotifyCount" in the "Notify" preferences before the notification is
            // built.
            SharedPreferencesHelper.getInstance(context, "Notify").setNotifyCount("NotifyCount", 1);
            String contentText = "";
            String alert_message = "";
            int notification_id = 0;

            long now = System.currentTimeMillis();
            NotificationManager notification_manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notification_manager != null) {


                // Builds the slot label from the Chinese meal or bedtime words.
                if (strTime.equals("B")) contentText = "早餐";
                if (strTime.equals("L")) contentText = "中餐";
                if (strTime.equals("D")) contentText = "晚餐";
                if (strTime.equals("S")) contentText = "睡前";

                // Only meal slots get the before or after suffix. The bedtime slot keeps its plain
                // label.
                if(!strTime.equals("S"))
                {
                    if (strPLID.equals("P")) contentText = contentText.concat("後");
                    if (strPLID.equals("A")) contentText = contentText.concat("前");
                }

                String strMessage = context.getString(R.string.drugalertmsg);
                // ALTERTIMES "2" selects the repeat-reminder text. newNotification always sends
                // "1".
                if(strALTERTIMES.equals("2")) strMessage = context.getString(R.string.drugalertmsg_again);
                // The first argument is a regex, but "%time%" has no special characters, so it
                // matches literally.
                strMessage = strMessage.replaceAll("%time%", contentText);


                SimpleDateFormat sdfmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = new Date();
                alert_message =
                        sdfmmss.format(date) + "\n" +
                                strMessage;

                // The original broadcast extras, now including the drug count and the timestamped
                // message, are passed on to the dialog.
                bundle.putInt("iDrugs", iDrugs);
                bundle.putString("alert_message", alert_message);

                Intent pushIntent = new Intent(context, CM23AlertDialog.class);
                // If CM23AlertDialog is already on top, these flags reuse that instance and
                // deliver the new intent to it instead of stacking another dialog.
                pushIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                pushIntent.putExtras(bundle);
                // Using pid as the request code keeps each alarm's dialog PendingIntent separate.
                // FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same code.
                PendingIntent dialogIntent = PendingIntent.getActivity(
                        context,
                        Integer.valueOf(pid),
                        pushIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                String title = context.getResources().getString(R.string.drugalert);

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(title).bigText(alert_message);

                // The package name serves as the single channel ID, and the same ID is registered
                // below.
                String strChannelId = context.getPackageName();

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, strChannelId)
                        .setContentTitle(title)
                        .setContentText(alert_message.replace("\n", " , "))
                        .setContentIntent(dialogIntent)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSmallIcon(getNotificationIcon())
                        .setWhen(now)
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setStyle(bigTextStyle);

                // Using the same pid as the alarm key means a later firing of the same alarm
                // replaces its earlier notification rather than adding another.
                if (pid != null && !pid.equals("")) {
                    notification_id = Integer.valueOf(pid);
                }

                CharSequence name = context.getString(R.string.NOTIFICATION_CHANNEL_REG);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(strChannelId, name, importance);

                // Register the channel with the system. You can't change the importance
                // or other notification behaviors after this.
                notification_manager.createNotificationChannel(mChannel);

                notification_manager.notify(notification_id, builder.build());
            }

        }
    }
    private static int getNotificationIcon() {
        return R.drawable.ic_launcher;
    }

    /**
     * Only hours and minutes are parsed, so the result falls on the epoch day in the default zone.
     * Unparsable input returns the current time.
     */
    public static Date HHmm2Date(String sHHmm)
    {
        SimpleDateFormat sf= new SimpleDateFormat("HHmm");
        Date d = new Date();
        try {
            d = sf.parse(sHHmm);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Returns midnight of the given day in the default zone. Unparsable input returns the current
     * time instead of failing.
     */
    public static Date yyyyMMdd2Date(String yyyyMMdd)
    {
        SimpleDateFormat sf= new SimpleDateFormat("yyyyMMdd");
        Date d = new Date();
        try {
            d = sf.parse(yyyyMMdd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }
    /**
     * Calendar carries overflow into the date, so 23:00 plus 2 hours gives 01:00 on the next day.
     */
    public static Date addHoursToJavaUtilDate(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);

        return calendar.getTime();
    }
    /**
     * iCnt makes the key unique among alarms created in the same minute. Keys must also differ
     * from those of other patients' alarms, since they become PendingIntent request codes.
     */
    public static void newNotification(String TIME , String PEMLAFMLID , int iCnt, String IDNUMBER, Context context)
    {
        Intent myIntent = new Intent();
        Bundle bundle = new Bundle();
        //General Alarm Info
        SimpleDateFormat sdfmmss = new SimpleDateFormat("MddHHmm");
        sdfmmss.setTimeZone(TimeZone.getTimeZone( "Asia/Taipei" ) );
        String time=  sdfmmss.format(new Date());

        // Key format is month without padding, day, hour and minute in Taipei time, plus the
        // two-digit iCnt. For example, March 5 at 14:30 with iCnt 3 gives "305143003". The largest
        // value, 1231235907, still fits in an int.
        String strAlarmIDTemp = time + String.format("%02d", iCnt);
        Log.d("strAlarmIDTemp", strAlarmIDTemp);
        CM23DrugAlert mData = new CM23DrugAlert();
        mData.IDNUMBER = IDNUMBER;
        mData.TIME = TIME;
        mData.PEMLAFMLID = PEMLAFMLID;
        mData.KEY_NOTIFICATION = strAlarmIDTemp;

        // The row is written before the alarm is set, so doNotificationProc can later find and
        // cancel it.
        newDB_DRUGALERT_NOTIFICATIONS ( mData );
        // These extras are the keys doProcAlert reads. "pid" carries the key so the notification
        // id and dialog request code match the alarm.
        bundle.putString("msg", "drug_alert");
        bundle.putString("idNumber", IDNUMBER);
        bundle.putString("TIME", TIME);
        bundle.putString("PEMLAFMLID", PEMLAFMLID);
        bundle.putString("pid", strAlarmIDTemp);
        bundle.putString("ALTERTIMES", "1");

        myIntent.setPackage( context.getPackageName() );
        myIntent.putExtras(bundle);
        myIntent.setAction("tw.org.galranix.action.BC_ACTION");


        // The broadcast is limited to this package by setPackage. FLAG_UPDATE_CURRENT with the
        // same key replaces any earlier extras.
        PendingIntent pi = PendingIntent.getBroadcast(context.getApplicationContext(),
                Integer.valueOf(strAlarmIDTemp), myIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.SECOND, iCnt * 3);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date dAlert = getAlertTime(TIME , PEMLAFMLID , IDNUMBER);

        //------顯示提醒時間
        SimpleDateFormat sdfAlert = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdfAlert.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
        Log.d("dAlert", sdfAlert.format(dAlert.getTime()) );
        //------

        if (am != null) {
            // The first firing is at the computed slot time and then every day. With RTC_WAKEUP
            // the device wakes from sleep to deliver it.
            am.setRepeating(
                    AlarmManager.RTC_WAKEUP,//於系統待機中自動喚醒手機
                    dAlert.getTime(),//提醒時間
                    AlarmManager.INTERVAL_DAY,//每天循環
                    pi);
        }
    }
    /**
     * Builds today's date in Taipei time, appends the patient's HHmm setting for the slot and
     * parses the result. It then shifts the time: 30 minutes earlier for "S", 60 minutes later for
     * "P", or 60 minutes earlier for "A".
     */
    private static Date getAlertTime(String TIME , String PEMLAFMLID , String IDNUMBER )
    {
        CPatSetting myPat = CPatSetting.getPtSetting(IDNUMBER);
        String strTime = "";
        if(TIME.equals("B")) strTime = myPat.TIME_BREAKFASE;
        if(TIME.equals("L")) strTime = myPat.TIME_LUNCH;
        if(TIME.equals("D")) strTime = myPat.TIME_DINNER;
        if(TIME.equals("S")) strTime = myPat.TIME_SLEEP;

        SimpleDateFormat sdfmmss = new SimpleDateFormat("yyyyMMdd");
        sdfmmss.setTimeZone(TimeZone.getTimeZone( "Asia/Taipei" ) );
        String strTemp = sdfmmss.format(new Date());
        strTime = strTemp + strTime;
        Log.d("strTime", strTemp);
        SimpleDateFormat sf= new SimpleDateFormat("yyyyMMddHHmm");
        // If the setting does not parse, the current time is used as the base.
        Date d = new Date();
        try {
            d = sf.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        // "S" is checked first, so a sleep slot always gets the 30-minute shift whatever its
        // timing code.
        if(TIME.equals("S"))
        {
            cal.add(Calendar.MINUTE, -30);
        }
        else if (PEMLAFMLID.equals("P"))
        {
            cal.add(Calendar.MINUTE, 60);
        }
        else if (PEMLAFMLID.equals("A"))
        {
            cal.add(Calendar.MINUTE, -60);
        }
        // A time already passed today moves to tomorrow, so the first alarm is never in the past.
        // For example, lunch "1200" with "A" gives 11:00; if it is now 11:30, the alarm is set for
        // 11:00 tomorrow.
        if(new Date().after(cal.getTime()))
            cal.add(Calendar.DAY_OF_MONTH, 1);
        Date dTime = cal.getTime();
        Log.d("cal", TIME + "," + PEMLAFMLID + "," + sf.format(cal.getTime()));
        return dTime;
    }
    /**
     * The rows must be read before delDB runs, because the stored keys are the only way to rebuild
     * the PendingIntents to cancel.
     */
    public static void doNotificationProc(Context context, String IDNUMBER )
    {
        ArrayList<CM23DrugAlert> myAlerts = getDB_DRUGALERT_NOTIFICATIONS(IDNUMBER);
        Log.d("myAlerts", String.valueOf(myAlerts.size()));
        for (int iAlert=0 ; iAlert < myAlerts.size() ; iAlert++)
        {
            CM23DrugAlert mAlert = myAlerts.get(iAlert);

            // PendingIntent matching ignores extras, so the cancel succeeds only when this action,
            // the package and the request code equal those used in newNotification.
            Intent intent = new Intent(CgmhActivity.BC_ACTION);
            intent.setPackage( context.getPackageName() );

            AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

            PendingIntent pi = PendingIntent.getBroadcast(context,
                    Integer.valueOf(mAlert.KEY_NOTIFICATION) , intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            if(am != null)
            {
                am.cancel(pi);
                Log.d("Alert", "Delete");
            }
            else
            {
                Log.d("Alert", "not delete");
            }

        }
        delDB_DRUGALERT_NOTIFICATIONS(IDNUMBER);

        // Schedules seven slots: before and after each of the three meals, plus bedtime. The
        // counts 1 to 7 keep their keys distinct.
        newNotification("B" , "A" , 1 , IDNUMBER , context);
        newNotification("B" , "P" , 2 , IDNUMBER , context);
        newNotification("L" , "A" , 3 , IDNUMBER , context);
        newNotification("L" , "P" , 4 , IDNUMBER , context);
        newNotification("D" , "A" , 5 , IDNUMBER , context);
        newNotification("D" , "P" , 6 , IDNUMBER , context);
        newNotification("S" , "A" , 7 , IDNUMBER , context);
    }
}
