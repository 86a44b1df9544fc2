/*
 * Keeps one row of daily routine times per member in the DRUGALERT_PAT_SETTING table and maps it
 * to CPatSetting objects. Every method runs its SQL through the shared CM23I01_Main.mSQLite
 * handle, so that database must be open first. The table has to exist before any other call. The
 * member's row has to be inserted before the two UPDATE methods can change anything, because an
 * UPDATE with no matching IDNUMBER touches no row. Insert and update failures are logged and
 * swallowed, so callers get no error back.
 */
package tw.org.galranix.M23_DrugAlert.Common;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sqlcipher.Cursor;

import tw.org.galranix.M23_DrugAlert.CM23I01_Main;

/**
 * 個人用藥提醒設定 (DRUGALERT_PAT_SETTING): meal and sleep times as "HHmm", and when the
 * disclaimer was accepted (null = never).
 */
public class CPatSetting {
    /* @Primary Key */
    public String IDNUMBER = "";
    /**
     * Each time is four digits, hour then minute, as written by the default insert and by the
     * update method; nothing here checks the format.
     */
    public String TIME_BREAKFASE = ""; /* 早餐 */
    public String TIME_LUNCH = "";     /* 午餐 */
    public String TIME_DINNER = "";    /* 晚餐 */
    public String TIME_SLEEP = "";     /* 睡覺 */
    public String DT_VIEWLINCENCE = null; /* 接受免責聲明時間 */

    /* 建立 Table */
    public static void create_DRUGALERT_PAT_SETTING_Table() {
        // An anonymous class created inside a method reports that method through
        // getEnclosingMethod, so the log shows the class and method name without hard-coding them.
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        // IF NOT EXISTS lets this run at every start without touching existing rows, and IDNUMBER
        // as primary key allows at most one row per member.
        String strSQL = "CREATE TABLE IF NOT EXISTS DRUGALERT_PAT_SETTING(IDNUMBER text NOT NULL, TIME_BREAKFASE text, TIME_LUNCH text, TIME_DINNER text, TIME_SLEEP text, DT_VIEWLINCENCE text, PRIMARY KEY (IDNUMBER) );";
        CM23I01_Main.mSQLite.execSQL(strSQL);
        Log.d("[ End ]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
    }

    /**
     * Adds the member's row with the default times (早餐 07:30, 午餐 12:00, 晚餐 18:00, 睡覺 22:00,
     * far enough apart for CM23I02_Setting's checks). An existing row is kept.
     */
    public static void insertDRUGALERT_PAT_SETTINGData(String strIdNumber) {
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        // OR IGNORE turns a duplicate IDNUMBER into a no-op, so calling this again never resets
        // times the member changed; DT_VIEWLINCENCE is left NULL.
        String strSQL = "INSERT OR IGNORE INTO DRUGALERT_PAT_SETTING( IDNUMBER , TIME_BREAKFASE , TIME_LUNCH , TIME_DINNER , TIME_SLEEP ) VALUES ( ? , ? , ? , ? , ? ) ";
        try {
            CM23I01_Main.mSQLite.execSQL(strSQL, new String[]{strIdNumber, "0730", "1200", "1800", "2200"});
        } catch (Exception e) {
            Log.e("Error", e.toString());
            Log.d("[strSQL]", strSQL);
        }
        Log.d("[End]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
    }

    /* 取得個人設定, 無資料回傳 null */
    public static CPatSetting getPtSetting(String strIdNumber) {
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        CPatSetting mySetting = null;
        String strSQL = "SELECT * FROM DRUGALERT_PAT_SETTING WHERE IDNUMBER = ? ";
        Cursor cs = CM23I01_Main.mSQLite.rawQuery(strSQL, new String[]{strIdNumber});
        if (null != cs) {
            if (cs.moveToFirst()) {
                mySetting = new CPatSetting();
                // Columns are looked up by name, so their order in the table does not matter; the
                // primary key means moveToFirst finds at most one row.
                mySetting.IDNUMBER = cs.getString(cs.getColumnIndex("IDNUMBER"));
                mySetting.TIME_BREAKFASE = cs.getString(cs.getColumnIndex("TIME_BREAKFASE"));
                mySetting.TIME_LUNCH = cs.getString(cs.getColumnIndex("TIME_LUNCH"));
                mySetting.TIME_DINNER = cs.getString(cs.getColumnIndex("TIME_DINNER"));
                mySetting.TIME_SLEEP = cs.getString(cs.getColumnIndex("TIME_SLEEP"));
                mySetting.DT_VIEWLINCENCE = cs.getString(cs.getColumnIndex("DT_VIEWLINCENCE"));
            }
            cs.close();
        }
        Log.d("[End]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        return mySetting;
    }

    /* 記錄接受免責聲明的時間 (yyyyMMddHHmmss) */
    public static void updateDT_VIEWLINCENCE(String strIdNumber) {
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        // Fourteen digits from the device clock in its default time zone; a repeat call overwrites
        // the earlier value.
        String strNow = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String strSQL = "UPDATE DRUGALERT_PAT_SETTING SET DT_VIEWLINCENCE = ? WHERE IDNUMBER = ? ";
        try {
            CM23I01_Main.mSQLite.execSQL(strSQL, new String[]{strNow, strIdNumber});
        } catch (Exception e) {
            Log.e("Error", e.toString());
            Log.d("[strSQL]", strSQL);
        }
        Log.d("[End]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
    }

    /* 更新作息時間 ("HHmm") */
    public static void update_DBDRUGALERT_PAT_SETTING(String strIdNumber, String strBreakfast, String strLunch, String strDinner, String strSleep) {
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        String strSQL = "UPDATE DRUGALERT_PAT_SETTING SET TIME_BREAKFASE = ? , TIME_LUNCH = ? , TIME_DINNER = ? , TIME_SLEEP = ? WHERE IDNUMBER = ? ";
        try {
            // Values are bound in SET order, with the member's ID last to match the WHERE
            // placeholder.
            CM23I01_Main.mSQLite.execSQL(strSQL, new String[]{strBreakfast, strLunch, strDinner, strSleep, strIdNumber});
        } catch (Exception e) {
            Log.e("Error", e.toString());
            Log.d("[strSQL]", strSQL);
        }
        Log.d("[End]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
    }
}
