/*
 * Collects static helpers used across screens: date formatting and arithmetic including ROC years,
 * message and loading dialogs, patient input checks, raw-resource and stream reading, and small
 * text, network and logging utilities. Several of them delegate to CCommon, CBaseActivity,
 * CPrenatalVisitDetail or CWebServiceBase, so their behavior follows those classes. None of the
 * helpers keeps state between calls.
 */
package tw.org.galranix._common_ys;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import org.joda.time.DateTime;
import org.ksoap2.serialization.SoapObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Pattern;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.M22.baseclass.CPrenatalVisitDetail;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.databinding.CommonDialogLoadingBinding;

/**
 * Shared static helpers: dates, dialogs, raw resources and small text utilities.
 */
public class CCommonAPI {

    //region #date
    public static String dateFormat(Date date, String pattern) {
        // A new SimpleDateFormat is made per call in the default locale, so no formatter is ever
        // shared between calls.
        return new SimpleDateFormat(pattern).format(date);
    }

    /** date is yyyyMMdd text; "" when empty. */
    public static String dateFormat(Context context, String date, String pattern) {
        return CCommon.dateFormat(context, date, pattern, 99);
    }

    public static String dateFormatFromCalendar(Calendar calendar, String pattern) {
        return dateFormat(calendar.getTime(), pattern);
    }

    /** month is zero-based, as DatePicker reports it. */
    public static String dataFormatFromYMD(int year, int month, int day, String pattern) {
        // Month 0 is January and 11 is December; out-of-range days roll over, so day 32 of month 0
        // lands in the next month.
        return dateFormat(new GregorianCalendar(year, month, day).getTime(), pattern);
    }

    public static Calendar dateStringToCalendar(String date, String pattern) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // parse throws ParseException when date does not match pattern; the calendar keeps the
        // parsed instant in the default time zone.
        calendar.setTime(new SimpleDateFormat(pattern).parse(date));
        return calendar;
    }

    public static DateTime StrToDate(String date, String pattern) {
        return CCommon.stringToDate(date, pattern);
    }

    /**
     * ROC (Taiwan) date: pattern is a String.format pattern taking year-1911, month and day,
     * e.g. "%03d/%02d/%02d" gives "069/07/15".
     */
    public static String DateToTwnDateStr(Date date, String pattern) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Locale.US keeps the digits ASCII whatever the device locale; the year argument is the
        // Gregorian year less 1911, and the month is made one-based.
        return String.format(Locale.US, pattern, c.get(Calendar.YEAR) - 1911,
                c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public static Date dateAddDays(Date date, int days) {
        return dateAdd(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date dateAddMonth(Date date, int months) {
        return dateAdd(date, Calendar.MONTH, months);
    }

    public static Date dateAddYears(Date date, int years) {
        return dateAdd(date, Calendar.YEAR, years);
    }

    private static Date dateAdd(Date date, int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add carries into larger fields and clamps the day, so adding one month to a
        // 31st lands on the last day of a shorter month.
        c.add(field, amount);
        return c.getTime();
    }

    /** Moves calendar itself and returns it. */
    public static Calendar addMonth(Calendar calendar, int months) {
        calendar.add(Calendar.MONTH, months);
        return calendar;
    }

    /** Default birthday for pickers: July 15, forty years ago. */
    public static Calendar initBirthday(Calendar calendar) {
        // The calendar passed in is changed and returned, and its time of day is left as it was.
        calendar.add(Calendar.YEAR, -40);
        calendar.set(Calendar.MONTH, Calendar.JULY);
        calendar.set(Calendar.DAY_OF_MONTH, 15);
        return calendar;
    }

    /** isAD false shows the year column as ROC years. */
    public static void showDatePicker(Activity activity, DatePickerDialog.OnDateSetListener listener, Calendar calendar, boolean isAD) {
        DatePickerDialog dialog = new DatePickerDialog(activity, android.app.AlertDialog.THEME_HOLO_LIGHT, listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The year column is found by its system resource id; it is null when the picker layout
        // has no such view, and then years show in AD.
        NumberPicker year = dialog.getDatePicker().findViewById(Resources.getSystem().getIdentifier("year", "id", "android"));
        if (!isAD && year != null)
            year.setFormatter(value -> String.valueOf(value - 1911));
        dialog.show();
    }

    /** "0730" -> "07:30". */
    public static String displayTime(String hhmm) {
        // null and strings under four characters come back unchanged; characters after the fourth
        // are dropped, so "07305" gives "07:30".
        if (hhmm == null || hhmm.length() < 4)
            return hhmm;
        return hhmm.substring(0, 2) + ":" + hhmm.substring(2, 4);
    }

    /** 7, 30 -> "0730". */
    public static String timeString(int hour, int minute) {
        // Each value is zero-padded to two digits, so 7, 5 gives "0705"; a value above 99 makes
        // the string longer than four characters.
        return String.format(Locale.US, "%02d%02d", hour, minute);
    }
    //endregion

    //region #dialog
    public static void showMessageDlg(Context context, String title, String message) {
        // Inside a CBaseActivity the activity's own dialog is used; any other context gets a plain
        // dialog that only OK can close.
        if (context instanceof CBaseActivity) {
            ((CBaseActivity) context).showMessageDlg(title, message);
            return;
        }
        new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).setCancelable(false).show();
    }

    /** OK closes the dialog and finishes the screen. */
    public static void showMessageDlgAndBack(Context context, String title, String message) {
        if (context instanceof CBaseActivity) {
            ((CBaseActivity) context).showMessageandBack(title, message);
            return;
        }
        new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With a context that is not an Activity, OK just closes the dialog.
                    if (context instanceof Activity)
                        ((Activity) context).finish();
                }).setCancelable(false).show();
    }

    public static void showWSErrorMessage(Context context, String errorID, String errorMsg) {
        CCommon.showErrorMessage(context, errorID, errorMsg, new android.app.AlertDialog.Builder(context));
    }

    /** Built, not shown: the caller shows it. */
    public static AlertDialog showLoadingDialog(Context context, LayoutInflater inflater, String message) {
        CommonDialogLoadingBinding binding = CommonDialogLoadingBinding.inflate(inflater);
        binding.loadingMessage.setText(message);
        // Not cancelable, so it stays until dismissLoadingDialog is called.
        return new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(false).create();
    }

    public static void dismissLoadingDialog(AlertDialog dialog) {
        // Does nothing for null or for a dialog no longer showing, so it can be called more than
        // once.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /** "" when the input is fine, else the message to show. */
    public static String chkCommonPatInput(String id, String birthday, boolean checkCaptcha, String captchaAnswer, String captchaText) {
        Context context = CgmhActivity.getContext();
        // Checks run captcha, then ID, then birthday, and only the first failure is reported. The
        // typed text is trimmed and upper-cased before an exact compare, so "ab1 " matches an
        // answer of "AB1". When checkCaptcha is false the captcha arguments are not read.
        if (checkCaptcha && !captchaText.trim().toUpperCase().equals(captchaAnswer))
            return context.getString(R.string.CaptchaWrong);
        if (id.trim().length() == 0)
            return context.getString(R.string.PleaseInputID);
        if (birthday.trim().length() == 0)
            return context.getString(R.string.PleaseInputBirthday);
        return "";
    }
    //endregion

    /** Opens url in Chrome, or in any browser when Chrome is not installed. */
    public static void openURLinChrome(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.android.chrome");
        // Clearing the package lets the system pick any app that handles the URL.
        if (intent.resolveActivity(context.getPackageManager()) == null)
            intent.setPackage(null);
        context.startActivity(intent);
    }

    public static String steam2string(InputStream is) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            // Bytes are gathered first and decoded once at the end, so a UTF-8 character split
            // across two 4096-byte reads is not broken; on IOException the text read so far is
            // returned.
            for (int n; (n = is.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static String getJsonStr(Context context, int rawResId) {
        return steam2string(context.getResources().openRawResource(rawResId));
    }

    /** Value of the static int field name of resClass (e.g. R.drawable), -1 when missing. */
    public static int getResId(String name, Class<?> resClass) {
        try {
            // getInt(null) reads a static field; a missing field, or one that is not static or not
            // convertible to int, lands in the catch and gives -1.
            return resClass.getField(name).getInt(null);
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getObjectValue(Object o, String fieldName) throws IllegalAccessException {
        return CPrenatalVisitDetail.getObjectValue(o, fieldName);
    }

    /** The device's first non-loopback IPv4 address, "" when none. */
    public static String getIP() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
                for (InetAddress address : Collections.list(ni.getInetAddresses()))
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4)
                        return address.getHostAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int GetDipsFromPixel(int pixels) {
        // Multiplies by display density and rounds half up, so 3 at density 1.5 gives 4.5 + 0.5,
        // which truncates to 5.
        return (int) (pixels * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Keeps head leading and tail trailing characters, masking the rest: "A123456789",2,2 -> "A1******89". */
    public static String filterString(String s, int head, int tail, String mask) {
        // Strings no longer than head plus tail come back unchanged, for example "AB" with 1 and
        // 1. The mask is appended once per hidden character, so a multi-character mask lengthens
        // the result.
        if (s == null || s.length() <= head + tail)
            return s;
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++)
            sb.append(mask);
        return sb.append(s.substring(s.length() - tail)).toString();
    }

    /** True when text holds at least one Chinese character. */
    public static boolean checkhasJCK(String text) {
        // Only the basic CJK Unified Ideographs block counts; extension ideographs and CJK
        // punctuation do not.
        return Pattern.compile("[\\u4e00-\\u9fff]").matcher(text).find();
    }

    public static void logRequest(SoapObject request) {
        CWebServiceBase.logRequest(request);
    }

    /**
     * True when view has been measured. Otherwise false, and action runs once after the view's
     * next layout.
     */
    public static boolean isMeasuredOrLater(View view, final Runnable action) {
        // Both width and height must be non-zero for the view to count as measured.
        if (view.getWidth() != 0 && view.getHeight() != 0)
            return true;
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself before running action, so action runs once even if
                // more layouts follow.
                v.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
        return false;
    }

    /** Logcat cuts long lines, so msg is written in pieces. */
    public static void longLog(String tag, String msg) {
        // A 9000-character msg logs as pieces of 4000, 4000 and 1000 characters, and an empty msg
        // logs nothing.
        for (int i = 0; i < msg.length(); i += 4000)
            Log.d(tag, msg.substring(i, Math.min(msg.length(), i + 4000)));
    }
}
