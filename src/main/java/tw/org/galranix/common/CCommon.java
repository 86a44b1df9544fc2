package tw.org.galranix.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.danlew.android.joda.JodaTimeAndroid;
import net.sqlcipher.database.SQLiteDatabase;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.M04_RegQuery.M04_I08_Reg_Query_User;
import tw.org.galranix.M04_RegQuery.M04_i07_Reg_Query;
import tw.org.galranix.M06.M06_I00_UserList;
import tw.org.galranix.M06.M06_I09_CallDeptList;
import tw.org.galranix.M12.BaseClass.CGetOprPtdynamic;
import tw.org.galranix.M12.Fragment_Query;
import tw.org.galranix.M12.M12_I01_Query_Surgery;
import tw.org.galranix.M15.BaseClass.CWSIT01;
import tw.org.galranix.M15.F_M15;
import tw.org.galranix.M15.M15_I01_Activity;
import tw.org.galranix.M15.WebService_M15;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.ConfigUtils;
import tw.org.galranix.util.LogUtils;
import tw.org.galranix.util.model.AppReceiver;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.SharedPreferencesHelper;
import tw.org.galranix.util.view.DialogHelper;

// 醫療聯盟共用功能
public class CCommon
{

    // 掃描條碼格式
    public static final String ONE_D_CODE_QR = "QR_CODE";
    public static final String CODE_TYPES_CODE39 = "CODE_39";

    /**
     * These are values for the Flag_Query extra. activitySelector puts Flag_Surgery there when it
     * opens the surgery-schedule query.
     */
    public static final int Flag_Reg = 1;			// 現場掛號
    public static final int Flag_Surgery = 2;		// 排程查詢
    public static final int Flag_ToccQuickQry = 3;		// 縣市快速查詢

    /**
     * This sentinel code makes showErrorMessage and showErrorMessage2 show the caller's own text
     * instead of looking it up in errCodes. If that text is null or empty, they fall back to
     * errMsg entry 0.
     */
    public static final String ERR_USER = "ErrUser";

    public static Boolean setStartActivity(Context context, int viewFrom) {
        // The start screen is kept in the "App" preferences through SharedPreferencesHelper.
        // getStartActivity reads the class back, and changeActivity depends on that round trip.
        return SharedPreferencesHelper.getInstance(context, "App").setStartActivity(viewFrom);
    }

    public static Class getStartActivity(Context context) {
        return SharedPreferencesHelper.getInstance(context, "App").getStartActivity();
    }

    static void changeActivity(Context context, int viewFrom) {
        // The stored value is written first and then read back, so the screen launched is whatever
        // getStartActivity maps viewFrom to. CLEAR_TOP together with SINGLE_TOP reuses an instance
        // of that activity already in the task instead of stacking a new one. Any failure is only
        // printed.
        try {
            setStartActivity(context, viewFrom);
            Intent intent = new Intent(context, getStartActivity(context));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            // The caller is finished only when it is an Activity, which removes it from the back
            // stack. Any other context just launches the target.
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                activity.finish();
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 判斷是否為正確的電子信箱
     */
    public static final boolean isValidEmail(CharSequence target) {
        // Null is rejected before matching, because Matcher cannot take a null input. Any non-null
        // text is checked against Android's EMAIL_ADDRESS pattern.
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    // 檢查信箱是否合法
    public static boolean verificationMail(String mailAccount) {
        final String pattern1 = "^[_a-z0-9-]+([.][_a-z0-9-]+)*@[a-z0-9-]+([.][a-z0-9-]+)*$";
        return mailAccount.matches(pattern1);
    }
    //定義個函式轉換一下 int dp->pixel
    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is the baseline at which 1 dp equals 1 px, so densityDpi/160 is the scale
        // factor. For example, 8 dp on a 480 dpi screen gives 8 × 3 = 24 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public static String UpcaseFirstLast(String source){
        // Only the first and last characters are uppercased and the middle is left as is, so
        // "abcd" becomes "AbcD". A one-character string is uppercased by the first step alone, and
        // an empty string is returned unchanged.
        if(source.length() >= 1){
            source = source.substring(0,1).toUpperCase()+source.substring(1,source.length());
        }
        if(source.length() >= 2){
            source = source.substring(0, source.length() - 1)+ source.substring(source.length() - 1, source.length()).toUpperCase();
        }
        return source;
    }

    public static String DateToTaiwanDate(String date){
        String info = "";
        // The input must have at least eight characters in yyyyMMdd form; anything after the
        // eighth is dropped. The MMdd part is copied unchanged.
        String y = date.substring(0,4);
        String s = date.substring(4,8);

        // The ROC year is the Gregorian year minus 1911, zero-padded to four digits, so year 2000
        // becomes "0089". A year before 1911 is negative, and DecimalFormat renders it as "-" plus
        // four digits (1906 gives "-0005"), which is the five-character form TaiwanDateToDate
        // accepts.
        int newYear = Integer.valueOf(y) - 1911;
        DecimalFormat df = new DecimalFormat("0000");
        y = df.format(newYear);

        info = y + s;
        return info;
    }

    public static int getAge(String myBirthday){
        // The date is parsed as yyyyMMdd with Joda, and the result is the whole years of a
        // year-month-day period up to today. A birthday still ahead this year is therefore not
        // counted yet. Malformed input makes the parser throw IllegalArgumentException.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyyMMdd");
        LocalDate birthdate = dtf.parseLocalDate(myBirthday);
        LocalDate now = new LocalDate();
        Period period = new Period(birthdate, now, PeriodType.yearMonthDay());
        return period.getYears();
    }

    public static int getToday(String pattern){
        // The pattern must produce digits only and fit in an int, such as yyyyMMdd, because the
        // formatted text goes through Integer.valueOf. A pattern with separators or letters throws
        // NumberFormatException.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date curDate = new Date(System.currentTimeMillis()); // 獲取當前時間
        String str = formatter.format(curDate);
        LogUtils.debug("date ",str);
        return Integer.valueOf(str);
    }

    public static String getTodayStr(String pattern){
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date curDate = new Date(System.currentTimeMillis()); // 獲取當前時間
        String str = "";
        // A failure while formatting is caught, and the empty string is returned instead.
        try {
            str = formatter.format(curDate);
            LogUtils.debug("date ",str);
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }

    // 全型轉半型
    public static String chartToFullwidth(String s){
        // This converts fullwidth characters to halfwidth. The ideographic space U+3000 (12288)
        // becomes an ASCII space, and the fullwidth forms U+FF01..U+FF5E (65281..65374) are
        // shifted down by 65248 (0xFEE0) onto ASCII 0x21..0x7E. For example, 'Ａ' (65313) becomes
        // 'A' (65). Every other character passes through unchanged.
        char[] ch = s.toCharArray();
        for (int i=0; i<ch.length; i++) {
            if (ch[i] == (char)12288) {
                ch[i] = ' ';
            } else if (ch[i]>65280 && ch[i]<65375) {
                ch[i] = (char) (ch[i] - 65248);
            }
        }
        return new String(ch);
    }

    /**
     * This is the inverse of DateToTaiwanDate: it adds 1911 to the ROC year and pads the result to
     * four digits. A four-digit year "0089" gives 2000.
     */
    public static String TaiwanDateToDate(String TaiwanDate){
        String info = "";
        String y = TaiwanDate.substring(0,4);
        String s = "";

        String startChar = TaiwanDate.substring(0,1);
        // A leading '-' marks a year before ROC 1 written in five characters, so the year and MMdd
        // fields shift one position right. For example, "-00050101" yields year -5 + 1911 = 1906.
        if(startChar.equals("-")){
            s = TaiwanDate.substring(5,9);
            y = TaiwanDate.substring(0,5);
        }else{
            s = TaiwanDate.substring(4,8);
        }
        int newYear = Integer.valueOf(y) + 1911;
        DecimalFormat df = new DecimalFormat("0000");
        y = df.format(newYear);

        info = y + s;
        return info;
    }

    public static String dateTaiwanFormat(Context context,String date, int mFormat, int mWeek){
        String info = "";
        // Empty input returns the empty string, while null input throws at this comparison.
        if(date.equals("")) return info;
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis()); // 獲取當前時間
        try {
            // If parsing fails, curDate stays at the current time. The month, day and weekday then
            // come from now, while the year below still comes from the first four characters.
            curDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String weekDay = "";
        // weekday_type1 is the default, and mWeek 1–4 select arrays 1–4. Any other non-zero value
        // keeps type1.
        String[] weekArray = context.getResources().getStringArray(R.array.weekday_type1);
        switch (mWeek){
            case 1:
                weekArray = context.getResources().getStringArray(R.array.weekday_type1);
                break;
            case 2:
                weekArray = context.getResources().getStringArray(R.array.weekday_type2);
                break;
            case 3:
                weekArray = context.getResources().getStringArray(R.array.weekday_type3);
                break;
            case 4:
                weekArray = context.getResources().getStringArray(R.array.weekday_type4);
                break;

        }

        // mWeek 0 omits the weekday. Any other value indexes the array with Date.getDay(), which
        // runs from 0 for Sunday to 6, so each weekday array needs seven entries starting on
        // Sunday.
        switch (mWeek){
            case 0:
                weekDay = "";
                break;
            default:
                weekDay = " " + weekArray[curDate.getDay()];
                break;
        }

        String y = date.substring(0,4);

        int newYear = Integer.valueOf(y) - 1911;
        DecimalFormat df = new DecimalFormat("0000");
        y = df.format(newYear);

        // Month and day have no zero padding, and month is getMonth()+1 because Date months start
        // at 0. Format 0 turns ROC year 89, month 1, day 5 into 89年1月5日. Format 1 adds the 民國
        // prefix, and format 2 uses slashes. Any other mFormat leaves only the weekday text.
        switch (mFormat){
            case 0: // 年月日
                info = Integer.toString(newYear) + "年" + Integer.toString(curDate.getMonth() + 1) +"月" + Integer.toString(curDate.getDate())  + "日";
                break;
            case 1: // 民國年月日
                // ROC year 0 (Gregorian 1911) still takes this branch and prints 民國0年. Negative
                // years print 民國前 followed by their absolute value, so -5 becomes 民國前5年.
                if(newYear >= 0){
                    info = "民國" + Integer.toString(newYear) + "年" + Integer.toString(curDate.getMonth() + 1) +"月" + Integer.toString(curDate.getDate())  + "日";
                }else{
                    info = "民國前" + Integer.toString(Math.abs(newYear)) + "年" + Integer.toString(curDate.getMonth() + 1) +"月" + Integer.toString(curDate.getDate())  + "日";
                }
                break;
            case 2: // 年/月/日
                info = Integer.toString(newYear) + "/" + Integer.toString(curDate.getMonth() + 1) +"/" + Integer.toString(curDate.getDate());
                break;
        }
        return info + weekDay;
    }

    public static DateTime stringToDate(String targetString, String patterns) {
        DateTime date = null;
        // Null or empty text returns null without calling the parser. A parse failure also returns
        // null, because the exception is caught and date stays null.
        if (targetString==null||targetString.equals("")) {
            return null;
        }
        try {
            DateTimeFormatter formatter=DateTimeFormat.forPattern(patterns);
            date = formatter.parseDateTime(targetString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static int getDays(String startDate, String endDate) {
        int days = 0;
        try {
            // Counts whole days from startDate to endDate, which is negative when the end comes
            // first. Any exception during the calculation is caught and leaves 0, so 0 means
            // either the same day or a failure.
            days = Days.daysBetween(stringToDate(startDate, "yyyyMMdd"), stringToDate(endDate, "yyyyMMdd")).getDays();
        }catch (Exception e){
            e.printStackTrace();
        }
        return days;
    }

    public static String dateFormat(Context c,String date, String mFormat, int mWeek){
        String info = "";
       // The date is parsed as yyyyMMdd and re-rendered with the SimpleDateFormat pattern mFormat.
       // Null or empty input returns the empty string, and unparsable input falls back to the
       // current time.
       if(date==null || date.equals("")) return info;
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis()); // 獲取當前時間
        try {
            curDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // mWeek 1–5 select weekday_type1..5. Every other value, including 0 and 99, reads from
        // weekday_type1, which is indexed even when 99 later drops the weekday.
        String[] weekArray = c.getResources().getStringArray(R.array.weekday_type1);
        switch (mWeek){
            case 1:
                weekArray = c.getResources().getStringArray(R.array.weekday_type1);
                break;
            case 2:
                weekArray = c.getResources().getStringArray(R.array.weekday_type2);
                break;
            case 3:
                weekArray = c.getResources().getStringArray(R.array.weekday_type3);
                break;
            case 4:
                weekArray = c.getResources().getStringArray(R.array.weekday_type4);
                break;
            case 5:
                weekArray = c.getResources().getStringArray(R.array.weekday_type5);
                break;
        }
        SimpleDateFormat formatter2 = new SimpleDateFormat (mFormat);
        String weekDay = weekArray[curDate.getDay()];
        // Only 99 suppresses the weekday; every other mWeek appends a space and the weekday name.
        if(mWeek==99){
            info = formatter2.format(curDate);
        }else
            info = formatter2.format(curDate) + " " + weekDay;
        return info;
    }

    public static String dateTimeFormat(Context c, String date, String mFormat, int mWeek, int F_Type){
        String info = "";
        // mFormat: 要轉換的格式   F_Type: 原來日期的格式
        // F_Type: =0:yyyyMMddHHmmss;  =1:yyyyMMddHHmm
        SimpleDateFormat formatter = null;


        // F_Type must be 0 (yyyyMMddHHmmss) or 1 (yyyyMMddHHmm), because the parser is created
        // only for those two values. The weekday selection and the 99 rule below match dateFormat.
        switch (F_Type){
            case 0:  formatter = new SimpleDateFormat ("yyyyMMddHHmmss");
                break;
            case 1:  formatter = new SimpleDateFormat ("yyyyMMddHHmm");
                break;
        }
        Date curDate = new Date(System.currentTimeMillis()); // 獲取當前時間
        try {
            curDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String[] weekArray = c.getResources().getStringArray(R.array.weekday_type1);
        switch (mWeek){
            case 1:
                weekArray = c.getResources().getStringArray(R.array.weekday_type1);
                break;
            case 2:
                weekArray = c.getResources().getStringArray(R.array.weekday_type2);
                break;
            case 3:
                weekArray = c.getResources().getStringArray(R.array.weekday_type3);
                break;
            case 4:
                weekArray = c.getResources().getStringArray(R.array.weekday_type4);
                break;
            case 5:
                weekArray = c.getResources().getStringArray(R.array.weekday_type5);
                break;
        }
        SimpleDateFormat formatter2 = new SimpleDateFormat (mFormat);
        String weekDay = weekArray[curDate.getDay()];
        if(mWeek==99){
            info = formatter2.format(curDate);
        }else
            info = formatter2.format(curDate) + " " + weekDay;
        return info;
    }

    /**
     * 顯示錯誤訊息
     * @param context Context
     * @param iErrCode ErrCode
     * @param iErrMsg  ErrMsg
     * @param ibuilder AlertDialog.Builder
     */
    public static void showErrorMessage(Context context, String iErrCode, String iErrMsg, AlertDialog.Builder ibuilder) {
        // errCodes and errMsg are parallel resource arrays: a code found at index i shows
        // errMsg[i], and an unknown code falls back to errMsg[0]. If a code appears twice, the
        // last match wins because the loop never stops early. iErrCode must not be null.
        String errCodes[] = context.getResources().getStringArray(R.array.errCodes);
        String errMessages[] = context.getResources().getStringArray(R.array.errMsg);
        int errInt = 0;
        
        if(iErrCode.equals(ERR_USER)) {
            errInt = 0;
            iErrMsg = (iErrMsg == null || iErrMsg.equals("")) ? errMessages[errInt] : iErrMsg;
            ibuilder.setMessage(iErrMsg);
        }
        else {
            for(int i=0; i<errCodes.length; i++) {
                if(iErrCode.equals(errCodes[i])) errInt = i;
            }
            ibuilder.setMessage(errMessages[errInt]);
        }

        // Only an OK button is added, and it just closes the dialog. show() builds and displays
        // the dialog itself.
        ibuilder.setNegativeButton(android.R.string.ok, null);
        ibuilder.create();
        ibuilder.show();
    }

    /**
     * 顯示錯誤訊息
     * @param iErrCode ErrCode
     * @param iErrMsg  ErrMsg
     */
    public static String showErrorMessage2(Context context, String iErrCode, String iErrMsg) {
        // The lookup works like showErrorMessage, but the text is returned for the caller to
        // display instead of opening a dialog. The raw code and message are logged first.
        Log.d("errCode","" +iErrCode);
        Log.d("errMsg","" +iErrMsg);
        String errCodes[] = context.getResources().getStringArray(R.array.errCodes);
        String errMessages[] = context.getResources().getStringArray(R.array.errMsg);
        int errInt = 0;

        if(iErrCode.equals(ERR_USER)) {
            errInt = 0;
            iErrMsg = (iErrMsg == null || iErrMsg.equals("")) ? errMessages[errInt] : iErrMsg;
            return iErrMsg;
        }
        else {
            for(int i=0; i<errCodes.length; i++) {
                if(iErrCode.equals(errCodes[i])) errInt = i;
            }
            return errMessages[errInt];
        }

    }

    // 傳入SoapObject
    /**
     * type=1則是request
     * 否則是response
     * @param soapObject SoapObject
     * @param type 0是response 1是request
     */
    public static void printRequestData(SoapObject soapObject, int type) {

        // Logging happens only when ConfigUtils reports a debug build, and a null SoapObject is
        // skipped.
        if(ConfigUtils.getIsDebug()) {
            if(soapObject != null) {
                try {
                    // On Android the trace starts with the VM frame and Thread.getStackTrace, so
                    // index 2 is this method and index 3 is its caller. The caller's name becomes
                    // the log tag, and type 1 appends "Params " to mark a request.
                    String methodName = Thread.currentThread().getStackTrace()[3].getMethodName();//获取函数名
                    if(type == 1){
                        LogUtils.debug(methodName + "Params ", soapObject.toString());
                    }else{
                        LogUtils.debug(methodName , soapObject.toString());
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 判斷是否有網路
    public static boolean haveInternet(Context context) {
        // The result is true only when an active network exists and reports both connected and
        // available. A missing ConnectivityManager or no active network gives false.
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null) {
            if (!info.isConnected()) return false;
            if (!info.isAvailable()) return false;
            return true;
        }
        return false;
    }

    /**
     * 获取栈顶的应用包名
     * @param mContext
     * @return 应用包名
     */
    public static String getLauncherTopApp(Context mContext) {

        UsageStatsManager mUsageStatsManager = (UsageStatsManager) mContext.getSystemService("usagestats");
        // The window covers the last 10000 ms (10 seconds).
        long endTime = System.currentTimeMillis();
        long beginTime = endTime - 10000;
        String result = "";
        if (mUsageStatsManager == null) {
            mUsageStatsManager = (UsageStatsManager) mContext.getSystemService("usagestats");
        }
        UsageEvents.Event mEvent = new UsageEvents.Event();
        UsageEvents mUsageEvent = mUsageStatsManager.queryEvents(beginTime, endTime);
        // The package is overwritten by every MOVE_TO_FOREGROUND event, so the latest one in the
        // window wins. With no such event the result is the empty string.
        while (mUsageEvent.hasNextEvent()) {
            mUsageEvent.getNextEvent(mEvent);
            if(mEvent.getEventType() ==  mEvent.MOVE_TO_FOREGROUND){
                result = mEvent.getPackageName();
            }
        }
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        return "";
    }

    public static void registerR(Context context, AppReceiver receiver){
        // Both actions come from string resources. The package data scheme makes the broadcast
        // carry the affected package. The caller keeps the receiver and has to unregister it with
        // the same context.
        IntentFilter filter = new IntentFilter();
        filter.addAction(context.getString(R.string.receiver_action_install));
        filter.addAction(context.getString(R.string.receiver_action_uninstall));
        filter.addDataScheme(context.getString(R.string.data_scheme_package));
        context.registerReceiver(receiver, filter);
    }

    public static boolean detectAppInstalled(Context context, String pkgName){
        return appInstalledOrNot(context, pkgName);
    }

    private static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            // Only NameNotFoundException is treated as not installed; any other exception
            // propagates to the caller.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            Log.d("appInstalledOrNot","No Found");
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    public static void getRegType(Spinner spn, Context context){
        // The spinner shows the idTypes display names and preselects index 1, so that array needs
        // at least two entries. getIDType maps the chosen position to the code at the same index
        // of idTypes_id.
        String[] idTypes = context.getResources().getStringArray(R.array.idTypes);
        ArrayAdapter<String> adapter = new ArrayAdapter<String> (context, R.layout.spinner_style, idTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 設置下拉列表風格
        spn.setPrompt(context.getString(R.string.id_type));
        spn.setAdapter(adapter);
        spn.setSelection(1);
    }

    public static void getGander(Spinner spn, Context context){
        // Fills the spinner with the Genders array and preselects its first entry.
        String[] Genders = context.getResources().getStringArray(R.array.Genders);
        ArrayAdapter<String> adapter = new ArrayAdapter<String> (context, R.layout.spinner_style, Genders);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 設置下拉列表風格
        spn.setPrompt(context.getString(R.string.Gender));
        spn.setAdapter(adapter);
        spn.setSelection(0);
    }

    public static String getIDType(int position, Context c){
        String info = "";
        String[] Genders = c.getResources().getStringArray(R.array.idTypes_id);
        // A position past the end of idTypes_id gives the empty string, and position must not be
        // negative.
        if(Genders!=null && Genders.length>position){
            info = Genders[position];
        }else
            info = "";
        return info;
    }

    public static void setSpinnerData(Spinner spn, Context context, String[] data){
        // The data array is shown as is and its first entry is preselected, so data needs at least
        // one entry.
        ArrayAdapter<String> adapter = new ArrayAdapter<String> (context, R.layout.spinner_style, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 設置下拉列表風格
        spn.setAdapter(adapter);
        spn.setSelection(0);
    }

    public static String myDateFormat(String date, String dType, String outFormat) {
        // Both patterns use the default locale. If parsing fails for any reason, the input string
        // comes back unchanged, so a failure looks the same as a value already in the right form.
        SimpleDateFormat formatter = new SimpleDateFormat(dType, Locale.getDefault());
        try {
            java.util.Date mydate = formatter.parse(date);
            SimpleDateFormat formatter2 = new SimpleDateFormat(outFormat, Locale.getDefault());
            return formatter2.format(mydate);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static boolean isInteger(String input){
        // The whole string must be a 32-bit integer. Null, blanks, decimals and values outside the
        // int range all give false, so "2147483648" is false.
        try{
            Integer.parseInt(input);
            return true;
        }catch(NumberFormatException |NullPointerException e){
            return false;
        }
    }

    public static boolean isDouble(String input){
        try{
            // Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3",
            // "NaN" and "Infinity", so these count as numbers here as well.
            Double.parseDouble(input);
            return true;
        }catch(NumberFormatException |NullPointerException e){
            return false;
        }
    }

    public static String myDateFormat(Context context, String date, String dType, String outFormat, int mWeek) {
        String info = "";
        // This works like dateFormat, but the caller supplies the input pattern dType instead of
        // yyyyMMdd. mWeek 99 omits the weekday, and unparsable input falls back to the current
        // time.
        SimpleDateFormat formatter = new SimpleDateFormat (dType);
        Date curDate = new Date(System.currentTimeMillis()); // 獲取當前時間
        try {
            curDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String[] weekArray = context.getResources().getStringArray(R.array.weekday_type1);
        switch (mWeek){
            case 1:
                weekArray = context.getResources().getStringArray(R.array.weekday_type1);
                break;
            case 2:
                weekArray = context.getResources().getStringArray(R.array.weekday_type2);
                break;
            case 3:
                weekArray = context.getResources().getStringArray(R.array.weekday_type3);
                break;
            case 4:
                weekArray = context.getResources().getStringArray(R.array.weekday_type4);
                break;
            case 5:
                weekArray = context.getResources().getStringArray(R.array.weekday_type5);
                break;
        }
        SimpleDateFormat formatter2 = new SimpleDateFormat (outFormat);
        String weekDay = weekArray[curDate.getDay()];
        if(mWeek==99){
            info = formatter2.format(curDate);
        }else
            info = formatter2.format(curDate) + " " + weekDay;
        return info;
    }

    public static void activitySelector(Activity thisActivity, String selectorMName){
        Intent intent = thisActivity.getIntent();
        // The calling intent must carry extras, because hospitalID is read from them without a
        // null check.
        String hospitalID = intent.getExtras().getString("hospitalID");
        Bundle bundleParam = new Bundle();

        // Each known name sets a default screen, which is replaced by a user-list screen when the
        // Family table has rows. The two registration-query names differ only in the
        // CgmhActivity.isVedioQry value they leave for the next screen. An unknown or null name
        // keeps the caller's own intent, so the same activity is started again.
        if(selectorMName!=null && selectorMName.equals("M04_i07_Reg_Query")){
            CgmhActivity.isVedioQry = false;
            intent = new Intent(thisActivity, M04_i07_Reg_Query.class);
            if(isFamilyExist(thisActivity.getApplicationContext())){
                intent = new Intent(thisActivity, M04_I08_Reg_Query_User.class);
            }
        }else if(selectorMName!=null && selectorMName.equals("M04_i07_Reg_Query_Vedio")){
            CgmhActivity.isVedioQry = true;
            intent = new Intent(thisActivity, M04_i07_Reg_Query.class);
            if(isFamilyExist(thisActivity.getApplicationContext())){
                intent = new Intent(thisActivity, M04_I08_Reg_Query_User.class);
            }
        }else if(selectorMName!=null && selectorMName.equals("M06_I00_UserList")){
            // 線上回診
            intent = new Intent(thisActivity, M06_I09_CallDeptList.class);

            if(isFamilyExist(thisActivity.getApplicationContext())){
                intent = new Intent(thisActivity, M06_I00_UserList.class);
            }
        }else if(selectorMName!=null && selectorMName.equals("M12_I01_Query_Surgery")){
            intent = new Intent(thisActivity, M12_I01_Query_Surgery.class);
            // Flag_Query is set before the family check, so the user-list screen receives it too
            // when it replaces the surgery query.
            bundleParam.putInt("Flag_Query",Flag_Surgery);
            if(isFamilyExist(thisActivity.getApplicationContext())){
                intent = new Intent(thisActivity, M04_I08_Reg_Query_User.class);
            }
        }
        if(intent!=null){
            // The hospital id is copied under the key "hospital". The caller's extras are merged
            // after bundleParam, so an incoming key with the same name overrides the value set
            // here.
            bundleParam.putString("hospital",hospitalID);
        }
        intent.putExtras(bundleParam);
        intent.putExtras(thisActivity.getIntent().getExtras());
        thisActivity.startActivity(intent);
    }

    public static boolean isFamilyExist(Context mContext){
        boolean returnBoolean = false;
        // A null cursor counts as no family. The cursor is closed here, so callers get only the
        // yes/no answer.
        Cursor tmpCursor  = DataBaseHelper.getMyFamilyAllData(mContext);
        int tmpDataRowCount = 0;
        if(tmpCursor!=null){
            tmpDataRowCount = tmpCursor.getCount();
            tmpCursor.close();
        }
        if(tmpDataRowCount>0){
            returnBoolean = true;
        }
        return returnBoolean;
    }

    public static class Verification{
        public enum Type{IDNumber,Birthday}

        /**
         * IDNumber expects o to be an EditText and Birthday expects a Button, so a mismatched
         * object throws ClassCastException. Whitespace-only text counts as empty because of
         * trim(). When the field is empty, an alert with the matching prompt is shown and false is
         * returned; otherwise the result is true.
         */
        public static boolean checkOK(Type type, Context context, Object o){

            int msgID = 0;  //所需錯誤訊息ID

            switch (type){
                case IDNumber:
                    if(((EditText)o).getText().toString().trim().length()==0){
                        msgID = R.string.PleaseInputID;
                    }
                    break;
                case Birthday:
                    if(((Button)o).getText().toString().trim().length()==0){
                        msgID = R.string.PleaseInputBirthday;
                    }
                    break;
            }


            if(msgID != 0){
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                mBuilder.setMessage(msgID);
                mBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                // Create the AlertDialog object and show it
                mBuilder.create();
                mBuilder.show();

                return false;
            }else{
                return true;
            }
        }
    }

    public static long setStartTime(){
        return System.currentTimeMillis();
    }

    public static void getMethodTime(String TimeTag ,long startTime){
        // Pair this with setStartTime: it logs the elapsed wall-clock time in seconds, so 1500 ms
        // prints 1.5.
        LogUtils.debug(TimeTag,String.valueOf( (((double) (System.currentTimeMillis() - startTime)) / 1000)  ));

    }

    public static String base64Picture(String paths,int imageSize, boolean isPicture) throws Exception{
        String encodedImage = "";
        final String TAG_Process = "TAG_Process";
        LogUtils.debug(TAG_Process,"path " + paths);

        // When isPicture is false, the file's raw bytes are encoded with Base64 flag 0 (DEFAULT,
        // which inserts line breaks). When it is true, the file is decoded as a bitmap, re-encoded
        // as JPEG and encoded with NO_WRAP.
        if(isPicture==false){
            RandomAccessFile f = new RandomAccessFile(paths, "r");
            try {
                long longlength = f.length();
                int length = (int) longlength;
                // The long-to-int cast changes lengths above Integer.MAX_VALUE, so a mismatch
                // detects files too large for a single array.
                if (length != longlength)
                    throw new IOException("File size >= 2 GB");
                byte[] data = new byte[length];
                f.readFully(data);
                return new String(Base64.encode(data, 0));
            } finally {
                f.close();
            }
        }else{
            Bitmap bitmap = BitmapFactory.decodeFile(paths);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            int option = 100;

            bitmap.compress(Bitmap.CompressFormat.JPEG, option, o);
            LogUtils.debug(TAG_Process, "base64Picture option before " + String.valueOf(option) + "\n"
                + "length "+ String.valueOf(o.toByteArray().length));
            // 壓縮至小於imageSize kb
            while ((o.toByteArray().length / 1024) > imageSize) {
                o.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, option, o);
                option -= 5;
                LogUtils.debug(TAG_Process, "base64Picture option after " + String.valueOf(option) + "\n"
                        + "length "+ String.valueOf(o.toByteArray().length));
            }

            encodedImage = Base64.encodeToString(o.toByteArray(), Base64.NO_WRAP);
            // Then release the resources
            o.flush();
            o.close();
            bitmap.recycle();
            return encodedImage;
        }

    }

    public static boolean isServiceRunning(Context mContext, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Matching uses fully qualified class names. On recent Android versions,
        // getRunningServices reports only the caller's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void tryToast(Context context, String message) {
        try {
            // Exceptions are swallowed, such as the one thrown when toasting from a thread without
            // a Looper, so a failed toast never interrupts the caller.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void trySnackbar(Snackbar snackbar, String message) {
        // A null snackbar does nothing. Centering the text is best effort: if the Material layout
        // has no snackbar_text view, the error is ignored and the message is still shown for 3000
        // ms.
        if(snackbar != null) {
            try {
                TextView snackTextView = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                snackTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } catch(Exception ex) {
            }
            snackbar.setDuration(3000).setText(message).show();
        }
    }

    public static String getJsonFromAssets(Context context, String fileName) {
        String jsonString;
        try {
            InputStream is = context.getAssets().open(fileName);

            // The buffer is sized from available() and filled with a single read, then decoded as
            // UTF-8. Any IOException returns null.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            jsonString = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return jsonString;
    }

    public static void  logWSProperty(SoapObject ws) {
        CWebServiceBase.logRequest(ws);
    }

    public static void writeToFile(String msg)
    {
        try {
            // The file name and the line prefix are built from the current date through
            // CCommonAPI.dateFormat. MODE_APPEND keeps earlier lines, and the file is opened in
            // the app's private storage through the static CgmhActivity.mContext, which must
            // already be set. Write errors are logged, not thrown.
            String filename = "debug-" + CCommonAPI.dateFormat(new Date(), "yyyyMMdd-") + ".log";
            String appLogLine = CCommonAPI.dateFormat(new Date(), "yyyyMMddHHmmss-") + msg;
            appLogLine += "\n";
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(CgmhActivity.mContext.openFileOutput(filename, Context.MODE_APPEND));
            outputStreamWriter.write(appLogLine);
            outputStreamWriter.close();
        }
        catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    public static String getCGMHDeviceID(Context mContext) {
        // The anonymous Object subclasses are used only to read this method's name through
        // getEnclosingMethod for the log tag.
        Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());

        String aKey = mContext.getString(R.string.CGMHDeviceID);
        SharedPreferences mySp = mContext.getSharedPreferences("App", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySp.edit();
        String deviceID = "";

        // The cached id under the CGMHDeviceID key is tried first; the loop below runs only while
        // deviceID is still empty.
        deviceID = mySp.getString(aKey, "");

        String tableNames[] = {"userPushInfo", "App", "Notify", "AgreePush"};
        // The preference files are scanned in the order userPushInfo, App, Notify, AgreePush. The
        // first non-empty "deviceID" stops the loop and is cached under aKey, so later calls
        // return it from the first read. A non-empty file without that entry throws on toString
        // and is skipped by the empty catch.
        for(int i=0; i<tableNames.length && deviceID.isEmpty(); i++)
        {
            SharedPreferences tSp = mContext.getSharedPreferences(tableNames[i], mContext.MODE_PRIVATE);
            try {
                Map<String, ?> prefsMap = tSp.getAll();
                if (!prefsMap.isEmpty()) {
                    deviceID += prefsMap.get("deviceID").toString();
                    if (!deviceID.equals("")) {
                        editor.putString(aKey, deviceID);
                        editor.apply();
                    }
                }
            }
            catch (Exception ex) {}
        }

        Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName() + "[" + deviceID + "]");
        return deviceID;
    }

    public static class ImageManager{
        public static void compressImage(Bitmap mBitmap, int imageSize, String nFile) throws Exception{
            // 壓縮照片
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality starts at 100 and then steps through 90, 80 and so on. Each retry clears
            // baos, so only the last attempt is kept, and the loop ends once the data is at most
            // imageSize whole KB.
            int option = 100;
            // 把壓縮後的資料存放到baos中
            mBitmap.compress(Bitmap.CompressFormat.JPEG, option, baos);
            option = 90;
            // 壓縮至小於imageSize kb
            while (baos.toByteArray().length / 1024 > imageSize) {
                // 重置baos即清空baos
                baos.reset();
                // 每次都減少10
                mBitmap.compress(Bitmap.CompressFormat.JPEG, option, baos);
                option -= 10;
            }

            // The compressed bytes are written to nFile, replacing any existing content. Stream
            // exceptions propagate to the caller through the throws clause.
            FileOutputStream fos = new FileOutputStream(nFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // 把位圖寫入指定檔案中
            bos.write(baos.toByteArray());
            bos.flush();
            bos.close();
            fos.close();

            // 把壓縮後的資料baos存放到ByteArrayInputStream中
            ByteArrayInputStream  isBm = new ByteArrayInputStream (baos.toByteArray());
            // 把ByteArrayInputStream資料產生圖片
            BitmapFactory.decodeStream(isBm, null, null);
            // Then release the resources
            baos.flush();
            baos.close();
            isBm.close();
        }
    }

    public static class FileManager
    {
        public static String copyFile(String src, String dst){
            try {
                File sourceFile = new File(src);
                // Returns "" on success, "error!" when the source does not exist, and the
                // exception text on any failure, so callers check for the empty string. Data is
                // copied in 1444-byte chunks.
                if(sourceFile.exists()) {
                    InputStream in = new FileInputStream(src);
                    FileOutputStream out = new FileOutputStream(dst);
                    byte[] buffer = new byte[1444];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    in.close();

                    return "";
                }else
                    return "error!";
            }catch (Exception e) {
                e.printStackTrace();
                return e.toString();
            }
        }

        public static boolean deleteFile(String path){
            // False is returned both when the file is absent and when delete() fails. The outcome
            // is logged either way.
            File myFile = new File(path);
            if (!myFile.exists()) {
                LogUtils.debug("Delete Tag", String.valueOf(false));
                return false;
            }else{
                boolean info = myFile.delete();
                LogUtils.debug("Delete Tag", String.valueOf(info));
                return info;
            }
        }

        public static void checkFileExist(String path){
            // Only logs whether the path exists; nothing is returned.
            File myFile = new File(path);
            if (!myFile.exists()) {
                LogUtils.debug("checkFile Tag", String.valueOf(false));
            }else{
                LogUtils.debug("checkFile Tag", String.valueOf(true));
            }
        }
    }

    public static class TestData{

        public static String getFileFromPath(Context c, String path) {
            InputStream is = null;
            // The asset test.txt is read line by line and rejoined with "\n", including one after
            // the last line.
            try {
                is = c.getAssets().open("test.txt");
            } catch (IOException e) {
                e.printStackTrace();
            }
            ClassLoader Loader2 = c.getClassLoader();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            String newLineMark = "\n";

            try {
                while((line = reader.readLine()) != null) {
                    sb.append(line).append(newLineMark);
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            return sb.toString();
        }
    }

    public static class Payment{
        public static void GoPayment(Context context){
            final String appPackage = context.getString(R.string.detect_app_EHealthpay);
            // 是否系統選擇主機如果有W則顯示沒開送出服務
            if(CM999I01_MainMenu.theHospitalNow.hospital_id.equals("W")){
                CCommonAPI.showMessageDlg(context,"",CM999I01_MainMenu.mContext.getString(R.string.common_no_epay));
                return;
            }
            // An installed payment app is launched directly. Otherwise a dialog offers to open its
            // store page through the uri_market prefix.
            if(CCommon.detectAppInstalled(context,appPackage)){
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(appPackage);
                context.startActivity(intent);
            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getResources().getString(R.string.payment_disable_msg));
                builder.setPositiveButton(context.getResources().getString(R.string.payment_disable_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(context.getString(R.string.uri_market) + appPackage)));
                        } catch (Exception e) {
                            // If the market intent fails, the URI_URL address is opened only when
                            // some activity can handle it. Otherwise the original exception
                            // message is shown as a toast.
                            Intent intent = null;
                            // 確認點選選項是否安裝手機
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.URI_URL) + appPackage));
                            PackageManager packageManager = context.getPackageManager();
                            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                            if (activities != null && activities.size() > 0) {
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                builder.setNegativeButton(R.string.payment_disable_cancel, null);
                builder.create();
                builder.show();
            }
        }
    }

    public static class Scan{

        private static boolean checkNoSameDataInMyFamily(SQLiteDatabase db ,String idNumber, String birthday, String idTypeName){

            boolean info = false;
            StringBuilder sb = new StringBuilder();

            // idTypeName is the 1-based spinner position as a string. "1" compares the
            // patient-number column and any other value the ID column, and the stored IDTYPE is
            // that value minus one. idTypeName must be a decimal integer.
            String column = FamilyTableColumn.ID.getName() + "=?";
            if(idTypeName.equals("1")){
                column = FamilyTableColumn.PATIENT_NUMBER.getName() + "=?";
            }else{
                column  =  FamilyTableColumn.ID.getName() + "=?";
            }

            // COLLATE NOCASE makes the number comparison case-insensitive.
            sb.append("SELECT  " + FamilyTableColumn.ID.getName()   +  " FROM Family WHERE " + column + " COLLATE NOCASE ");
            sb.append(" AND ");
            sb.append(FamilyTableColumn.IDTYPE.getName()  +  "=?");
            String sql = sb.toString();
            Cursor c  = db.rawQuery(sql, new String[]{idNumber, String.valueOf(Integer.valueOf(idTypeName)-1)});
            int size = 0;
            // The result is true only when the query returns no rows. A null cursor returns false,
            // which callers treat the same as a duplicate.
            if (c != null) {
                size = c.getCount();
                c.close();
                info = (size == 0) ? true : false;
            }
            return info;
        }

        private static boolean addFamily(Context context, SQLiteDatabase mDb, String idNumber, String myName, String idTypeName, String myBirthday){
            boolean info = false;
            ContentValues cv = new ContentValues();
            cv.put(FamilyTableColumn.NAME.getName(), myName);
            cv.put(FamilyTableColumn.BIRTHDAY.getName(), myBirthday);

            // This mirrors the lookup above: type "1" (stored IDTYPE 0) writes the number to the
            // patient-number column, and every other type writes it to ID.
            if(Integer.valueOf(idTypeName)-1 == 0){
                cv.put(FamilyTableColumn.PATIENT_NUMBER.getName(), idNumber);
            }else{
                cv.put(FamilyTableColumn.ID.getName(), idNumber);
            }
            cv.put(FamilyTableColumn.IDTYPE.getName(),Integer.valueOf(idTypeName)-1);

            try {
                // The result is true only when the insert succeeds. A constraint or other error is
                // shown as a toast and gives false.
                if (mDb.insertOrThrow("Family", null, cv) != -1) {
                    info = true;
                }
            }catch (Exception ex){
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show();
            }
            return info;
        }

        // 掃描錯誤
        public static void ShowScanError(Context mContext){
            // ERR_USER makes the scan-error string appear as the message instead of going through
            // the errCodes lookup.
            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
            showErrorMessage(mContext, ERR_USER, mContext.getString(R.string.CheckIn_ScanError), dialog);
        }

        public static void ScanQR(Activity act){
            Log.d("ScanQR","Start");
            // Starts the zxing scanner for QR codes only, on camera 0, with rotation allowed. The
            // result arrives in the activity's onActivityResult.
            IntentIntegrator integrator = new IntentIntegrator(act);
            integrator.setDesiredBarcodeFormats(ONE_D_CODE_QR);
            integrator.setCameraId(0);
            integrator.setOrientationLocked(false);
            integrator.initiateScan();
        }

        /**
         * 執行客製化掃描
         * @param list 要掃描的一維條碼格式清單,如 IntentIntegrator.CODE_39
         */
        public static void ScanCustom(Activity act, String ...list) {
            IntentIntegrator integrator = new IntentIntegrator(act);
            // The varargs are wrapped as a list and passed to setDesiredBarcodeFormats, which
            // accepts format names such as "CODE_39".
            integrator.setDesiredBarcodeFormats(customScan.list(list));
            integrator.setCameraId(0);
            integrator.setOrientationLocked(false);
            integrator.initiateScan();
        }


        /**
         *
         * @param status to check status and show visibility
         * @param checkInBtn to check status and show visibility
         */
        public static void setCheckInButton(String status, Button checkInBtn){
            // A null or empty status leaves the button untouched, and debug builds always show it.
            // Otherwise the button is visible only when status equals today's date as yyyyMMdd.
            if(status == null || status.equals("") ) return;
            String today = CCommon.getTodayStr("yyyyMMdd");
            if(ConfigUtils.getIsDebug()==true){
                checkInBtn.setVisibility(View.VISIBLE);
                return;
            }
            if(status.equals(today)){
                checkInBtn.setVisibility(View.VISIBLE);
            }else {
                checkInBtn.setVisibility(View.GONE);
            }
        }

        public static class customScan extends IntentIntegrator{

            public customScan(Activity activity) {
                super(activity);
            }

            private static List<String> list(String ...list){
                // Arrays.asList is a fixed-size view over the varargs array; the unmodifiable
                // wrapper also blocks set().
                return Collections.unmodifiableList(Arrays.asList(list));
            }
        }

        public static String getHiddenCode(String url){
            Log.d("@@@@", "getHiddenCode=" + url);
            // The result is null when the query has no hiddenCode; Uri.getQueryParameter decodes
            // percent escapes in the value.
            Uri uri = Uri.parse(url);
            String params1 = uri.getQueryParameter("hiddenCode");
            return params1;
        }
        public static String getType(String url){
            Log.d("@@@@", "getType=" + url);
            Uri uri = Uri.parse(url);
            String types = uri.getQueryParameter("type");
            // A missing type is reported as "0".
            if(types==null) types = "0";
            return types;
        }

        public static void goCheckInActivity(Context context, String url){
            Log.d("@@@@", "goCheckInActivity = ?");
            String types = "";
            String hiddenCode = "";
            // Uri.getQueryParameter throws for opaque URIs such as "mailto:x". The catch then
            // leaves hiddenCode empty, so the scan-error dialog is shown.
            try {
                hiddenCode = getHiddenCode(url);
                types = getType(url);
                Log.d("@@@@", "goCheckInActivity = tp = " + types);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(hiddenCode!=null && !hiddenCode.equals("")){
                Log.d("@@@@", "goCheckInActivity = " + hiddenCode);
                Bundle bundleHiddenCode = new Bundle();
                bundleHiddenCode.putString("hiddenCode",hiddenCode);
                bundleHiddenCode.putString("type",types);
                Intent intent = null;
                // Both branches open M15_I01_Activity with hiddenCode and type in the extras, so
                // the type reaches that screen through the bundle.
                if(types.equals("1")){
                    // M15I01_Activity
                    intent = new Intent(context, M15_I01_Activity.class);
                    intent.putExtras(bundleHiddenCode);
                    context.startActivity(intent);
                }else{
                    intent = new Intent(context, M15_I01_Activity.class);
                    intent.putExtras(bundleHiddenCode);
                    context.startActivity(intent);
                }
            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                showErrorMessage(context, ERR_USER, context.getString(R.string.CheckIn_ScanError), builder);
            }
        }

        public static class DoWS{
            /**
             * These hold the inputs of the last go() call. The handler reads them back to check
             * for and insert the same person in Family after the web service answers.
             */
            private String mIDType, mID, mBirthday;
            private CWSIT01 myData;
            private boolean disableGoNex = false; // 已於線上掛號完成後 => 執行加入至家人資料則關閉goNext參考值為true
            /**
             * This is the only message code the handler processes; both web service branches post
             * it.
             */
            private static final int Result_WSIT01 = 0;
            private DialogHelper mDialog;
            private Context mContext;
            private WebService_M15 webService_m15;
            private ProgressDialog myDialog;
            /**
             * The callback is expected to be a Fragment_Query.QueryCallbackListener. goNext casts
             * it without checking, so another type throws, and the dismiss listeners only print
             * that.
             */
            private Object mCallback;

            public CWSIT01 getMyData() {
                return myData;
            }

            public DoWS(Context c){
                // Constructing DoWS also creates the handler field below with the no-argument
                // Handler constructor, which binds to the current thread's Looper. Construct it on
                // the main thread so the dialogs in handleMessage run there.
                this.mContext = c;
                this.mDialog  = new DialogHelper(this.mContext);
            }

            public void go(String idNumber, String idTypeName, String birthday, String hiddenCode, String type, Object callback){

                try {
                    // Hiding the keyboard needs mContext to be an Activity. Any failure here is
                    // printed and the call continues.
                    new KeyBoardAction((Activity) mContext).hideKeyboard();
                }catch (Exception e){
                    e.printStackTrace();
                }

                this.mCallback = callback;
                this.mID = idNumber;
                this.mBirthday = birthday;
                this.mIDType = idTypeName;

                webService_m15 = new WebService_M15();
                // The progress dialog stays up until handleMessage dismisses it, and that happens
                // only once the worker thread posts Result_WSIT01.
                myDialog = ProgressDialog.show(mContext,"",this.mContext.getString(R.string.loading),true);
                new Thread(){
                    @Override
                    public void run() {
                        // Type "1" calls doWSIT02 and any other type calls doWSIT01. Both store
                        // the result in myData before posting, so the handler reads it only after
                        // the call has finished.
                        switch (type){ // 線上回診=1
                            // 回診
                            case "1":
                                Log.d("@@@@", "WSIT02");
                                myData = webService_m15.doWSIT02(idNumber,idTypeName,birthday,hiddenCode);
                                handler.sendEmptyMessage(Result_WSIT01);
                                break;
                            // 現掛=0
                            default:
                                Log.d("@@@@", "WSIT01");
                                myData = webService_m15.doWSIT01(idNumber,idTypeName,birthday,hiddenCode);
                                handler.sendEmptyMessage(Result_WSIT01);
                                break;
                        }
                    }
                }.start();
            }

            Handler handler = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    // The dialog is dismissed before any branch, so it closes whatever path
                    // follows.
                    myDialog.dismiss();

                    switch (msg.what){
                        case Result_WSIT01:
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            // A web service error, meaning a non-empty strErrorID, is shown first
                            // and ends processing. After that, a null result shows the Err01
                            // message, "Y" leads to success handling, and "N" shows the service
                            // message or the generic failure text. Any other result value shows
                            // nothing.
                            if(!webService_m15.strErrorID.equals("")){
                                showErrorMessage(mContext,webService_m15.strErrorID, webService_m15.strErrMsg,builder);
                                return;
                            }
                            if(myData==null){
                                showErrorMessage(mContext,"Err01","",builder);
                            }else{
                                if(myData.result!=null && myData.result.equals("Y")){
                                    StringBuilder sb = new StringBuilder();
                                    if(myData.Msg!=null && !myData.Msg.equals("")){
                                        sb.append(myData.Msg);
                                    }else{
                                        sb.append(mContext.getString(R.string.CheckIn_CheckInSuccess));
                                    }
                                    // The Family check runs against the SQLCipher user database,
                                    // opened with the key from MyKey. Whether a matching row
                                    // exists decides whether to offer adding the person.
                                    SQLiteDatabase db = MyDB.getInstance(MyKey.getInstance(mContext).key, mContext).userDB;
                                    boolean isNoSameDataInMyFamily = checkNoSameDataInMyFamily(db,mID,mBirthday,mIDType);
                                    // 有沒有相同資料

                                    if(isNoSameDataInMyFamily){
                                        showAddFamilyDialog(sb,db);
                                    }else {
                                        mDialog.create( "",sb.toString(), null, R.string.Dialog_Confirm,
                                                null, 0, defaultGoNextListener, R.string.Dialog_TypeInName,0);
                                    }
                                }else if(myData.result!=null && myData.result.equals("N")){
                                    mDialog.create( "",(myData.Msg!=null && !myData.Msg.equals(""))?myData.Msg:mContext.getString(R.string.CheckIn_CheckInFailed), null,
                                            R.string.Dialog_Confirm, null, 0,
                                            defaultGoNextListener, R.string.Dialog_TypeInName,0);
                                }
                            }
                            break;
                    }
                }
            };

            /**
             * This listener is used for the dialogs without input. Only the dismiss callback
             * matters: it moves on through goNext, and any exception there is only printed.
             */
            private DialogHelper.DialogListener defaultGoNextListener = new DialogHelper.DialogListener() {
                @Override
                public void getEditTextListener(EditText mEditText) {
                }

                @Override
                public void onDismissListener() {
                    try {
                        goNext();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            };

            private void goNext() throws Exception{
                // The callback receives an F_M15 page built from myData only when ShowInfo is "Y"
                // and the add-family button did not just set disableGoNex. The flag is cleared on
                // every call, so it suppresses only the next goNext.
                if(myData.ShowInfo.equals("Y")){
                    if(!disableGoNex)
                        ((Fragment_Query.QueryCallbackListener) mCallback).goNextListener(F_M15.newInstance(myData, true));
                }
                disableGoNex = false;
                new KeyBoardAction((Activity) mContext).hideKeyboard();
            }
            private void showAddFamilyDialog(StringBuilder sb, SQLiteDatabase db){

                // The add-family question is appended after the success text on a new line.
                sb.append(System.getProperty("line.separator"));
                sb.append(mContext.getString(R.string.ask_add_family2));

                // The same listener serves this dialog and the name-input dialog.
                // getEditTextListener inserts a Family row and, on success, calls the callback's
                // onListener; onDismissListener moves on through goNext.
                final DialogHelper.DialogListener dialogListener = new  DialogHelper.DialogListener() {
                    @Override
                    public void getEditTextListener(EditText mEditText) {
                        if(mEditText!=null && !mEditText.equals("")){

                            // The row reuses the number, type and birthday captured in go(); only
                            // the display name comes from the input.
                            if (addFamily(mContext, db, mID, mEditText.getText().toString(),mIDType,mBirthday)){
                                if(mCallback!=null && mCallback instanceof Fragment_Query.QueryCallbackListener) {
                                    try {
                                        ((Fragment_Query.QueryCallbackListener) mCallback).onListener();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void onDismissListener() {
                        try {
                            goNext();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                };

                this.mDialog.create("",sb.toString(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The flag is set before the name input opens, so the goNext
                                // triggered by dismissing this dialog skips navigation, and the
                                // later one can proceed.
                                disableGoNex = true;
                                showFamilyInputDialog(dialogListener);
                            }
                        },R.string.Dialog_FamilyAdd, null, R.string.Dialog_Cancel,
                        dialogListener, R.string.Dialog_TypeInName, 0);
            }

            /**
             * 輸入家人的稱呼
             */
            private void showFamilyInputDialog(DialogHelper.DialogListener dialogListener){

                StringBuilder sb = new StringBuilder(mContext.getString(R.string.Dialog_TypeInName));
                // The listener from showAddFamilyDialog is reused here, so confirming inserts the
                // row and dismissal continues to goNext.
                mDialog.create("", sb.toString(), null, R.string.Dialog_Confirm, null,R.string.Dialog_Cancel, dialogListener,R.string.Dialog_TypeInName, 1);
            }

        }
    }

    public static class MyInputType{
        public static void ID(EditText editText){
            // The field is limited to one line of at most four characters, uppercased, with only
            // ASCII letters, digits and spaces allowed.
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setEllipsize(TextUtils.TruncateAt.END);
            editText.setMaxLines(1);
            // Filters run in array order, so AllCaps uppercases the text before the character
            // check.
            editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4), new InputFilter.AllCaps(),
                    // 只允許英數字及空白
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // The regex must match the whole inserted chunk, so pasted text with
                            // any other character is rejected entirely rather than cleaned.
                            if (source.equals("") || source.toString().matches("[0-9a-zA-Z ]+"))  // This sets what you want to allow
                                return source;
                            return "";
                        }
                    },
                    new InputFilter.LengthFilter(4)});
        }
    }


    public static class SortData{

        /**
         * mFlag true sorts ascending and false descending. mValues is sorted in place, so the
         * caller's own list is reordered.
         */
        private boolean mFlag = false;
        private List<CGetOprPtdynamic> mValues;

        public SortData(boolean mFlag,List<CGetOprPtdynamic> mValues) {
            this.mFlag = mFlag;
            this.mValues = mValues;
        }

        public void sortName(){
            if(mValues != null){
                Collections.sort(mValues, new Comparator<CGetOprPtdynamic>() {
                    public int compare(CGetOprPtdynamic a, CGetOprPtdynamic b) {
                        // Names are compared with the Traditional Chinese collator instead of by
                        // raw char codes.
                        Collator col = Collator.getInstance(Locale.TRADITIONAL_CHINESE);
                        if(mFlag){
                            return col.compare(a.Cnm, b.Cnm);
                        }else{
                            return col.compare(b.Cnm, a.Cnm);
                        }
                    }
                });
            }
        }

        public void sortUpdate(){
            if(mValues != null){
                Collections.sort(mValues, new Comparator<CGetOprPtdynamic>() {
                    public int compare(CGetOprPtdynamic a, CGetOprPtdynamic b) {
                        // Uses the same ordering rule and collator as sortName, applied to Ptflow
                        // instead of Cnm.
                        Collator col = Collator.getInstance(Locale.TRADITIONAL_CHINESE);
                        if(mFlag){
                            return col.compare(a.Ptflow, b.Ptflow);
                        }else{
                            return col.compare(b.Ptflow, a.Ptflow);
                        }
                    }
                });

            }
        }

    }

    public static class DateTimeManager{
        public static int getWeekOfToday(){
            Calendar c = Calendar.getInstance();
            Date date = new Date();
            c.setTime(date);
            // Calendar numbering runs from 1 for Sunday to 7 for Saturday in the default time
            // zone, unlike Date.getDay(), which runs from 0 to 6 and is used for the weekday
            // arrays above.
            int weekday =c.get(Calendar.DAY_OF_WEEK);
            return weekday;
        }
        public static boolean checkTimeBetweenRange(Context context, String nowTime, String dBefor){

            JodaTimeAndroid.init(context); // initialize the library when your application starts
            boolean mBoolean = false;
            // Both bounds are HHmm strings. The current Taipei time is re-parsed through the same
            // HHmm formatter, so all three values share one date part and only hours and minutes
            // are compared.
            DateTime jodatimeTW = new DateTime(DateTimeZone.forID("Asia/Taipei"));
            // 時間格式化
            DateTimeFormatter dtf = DateTimeFormat.forPattern("HHmm");
            // 解析時分
            DateTime dateTimeDB = DateTime.parse(nowTime, dtf);
            DateTime dateTimeDB_ED = DateTime.parse(dBefor, dtf);
            // 真正時間格式化
            DateTime currentTimeA = DateTime.parse(jodatimeTW.toString("HHmm"), dtf);
            // 檢查範圍是否在中間
            if(currentTimeA.isBefore(dateTimeDB)){
                mBoolean = false;
            }else if(currentTimeA.isAfter(dateTimeDB_ED)){
                mBoolean = false;
            }else{
                mBoolean =true;
            }
            return mBoolean;
        }
    }

    public static class KeyBoardAction{
        private Activity mActivity;

        public KeyBoardAction(Activity mActivity){
            this.mActivity = mActivity;
        }
        public void hideKeyboard(){

            // Both methods act on the view that has focus and do nothing when none does. The IME
            // call is posted to that view's message queue after a 1 ms delay.
            View view = mActivity.getCurrentFocus();
            if (view != null) {
                view.postDelayed(new Runnable() {
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 1L);
            }
        }

        public void showKeyboard(){
            View view = mActivity.getCurrentFocus();
            if (view != null) {
                // SHOW_IMPLICIT asks for the keyboard as a non-forced request, so the input method
                // may decline to show it.
                view.postDelayed(new Runnable() {
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 1L);
            }
        }
    }

    public static class MyTraceBug{
        public static void WS(String where, String exception, String message, JSONObject info){

            if(where==null || where.equals("")){
                if(info!=null && !info.equals("")){
                    String jsonString = info.toString();
                    if(jsonString.length()>=256){
                       jsonString = jsonString.substring(0,255);
                    }

                }
            }
        }
    }
}
