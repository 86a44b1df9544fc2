/*
 * Reads and writes app settings held in one private SharedPreferences file: first-use and
 * push-consent flags, notification counters and group state, the upload account, the device token
 * and per-rotation camera orientation values. Each instance keeps a single Editor, so puts made by
 * one method that does not commit are written by the next method that does. getInstance builds a
 * new helper on every call, and helpers for the same file name share the file but have separate
 * editors.
 */
package tw.org.galranix.util.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;

/**
 * Helper around one preferences file. Every setter except setDeviceID calls
 * commit(), which writes to disk synchronously.
 */
public class SharedPreferencesHelper {

    private static String UserPushInfo = "userPushInfo";
    public static final String MY_APP = "App";
    private static final String KEY_START_ACTIVITY = "KEY_START_ACTIVITY";
    public static final int FLAG_START_ACTIVITY_DEFAULT = 0;
    public static final int FLAG_START_ACTIVITY_OLD = 1;
    private static final String KEY_CalendarSetting = "CalendarSetting";
    public static final String SP_UploadAccount = "SP_UploadAccount";
    public static final String UploadAccount = "UploadAccount";
    public static final String UploadPass = "UploadPass";
    private static final String Push_Account = "Push_Account";
    public static final String SP_CAMERA_ORIENTATION = "SP_CAMERA_ORIENTATION";
    public static final String CAMERA_SCREEN_ORIENTATION_0 = "CAMERA_SCREEN_ORIENTATION_0";
    public static final String CAMERA_SCREEN_ORIENTATION_90 = "CAMERA_SCREEN_ORIENTATION_90";
    public static final String CAMERA_SCREEN_ORIENTATION_180 = "CAMERA_SCREEN_ORIENTATION_180";
    public static final String CAMERA_SCREEN_ORIENTATION_270 = "CAMERA_SCREEN_ORIENTATION_270";

    private final String isFirstUse = "IsFirst";
    private final String GroupNotification = "GroupNotification";
    private SharedPreferences sp;
    private SharedPreferences.Editor edit;
    /**
     * Values stored under GroupNotification; getGroupNotification returns NotSet when nothing has
     * been saved.
     */
    public final static int Flag_GroupNotification_NotSet = 0;//未選擇過群組
    public final static int Flag_GroupNotification_Set = 1;//群組推播開啟中
    public final static int Flag_GroupNotification_Disable = 2;//群組推播關閉中
    public final static int Flag_GroupNotification_Failed = 3;//群組推播設定失敗
    private static final String Device_Token = "Device_Token";


    /**
     * Opens the named file in private mode and creates the one Editor that every setter reuses.
     */
    private SharedPreferencesHelper(Context context, String FileName) {
        sp = context.getSharedPreferences(FileName, Context.MODE_PRIVATE);
        edit = sp.edit();
    }

    /**
     * A helper around the preferences file of the given name.
     */
    public static SharedPreferencesHelper getInstance(Context context, String FileName) {
        return new SharedPreferencesHelper(context, FileName);
    }


    public void setNotFirstUse() {
        edit.putBoolean(isFirstUse, false);
        edit.commit();
    }

    /**
     * The stored value is never read back by getStartActivity.
     */
    public Boolean setStartActivity(int startActivity) {
        edit.putInt(KEY_START_ACTIVITY, startActivity);
        return edit.commit();
    }

    /**
     * Always returns the main-menu class, whatever setStartActivity saved.
     */
    public Class getStartActivity() {
        return CM999I01_MainMenu.class;
    }


    public void setNotifyDialogFlag(boolean bool) {
        edit.putBoolean("notifyDialogExist", bool);
        edit.commit();
    }

    public boolean getNotifyDialogFlag() {
        return sp.getBoolean("notifyDialogExist", false);
    }

    public void setCalendarSetting(boolean bool) {
        edit.putBoolean(KEY_CalendarSetting, bool);
        edit.commit();
    }

    public boolean getCalendarSetting() {
        return sp.getBoolean(KEY_CalendarSetting, false);
    }

    public void setNotifyPID(String Pid) {
        edit.putString("NotifyPID", Pid);
        edit.commit();
    }

    public String getNotifyPID() {
        return sp.getString("NotifyPID", "");
    }

    /**
     * Returns true until setNotFirstUse has been called once.
     */
    public boolean getIsFirstUse() {
        return sp.getBoolean(isFirstUse, true);
    }

    /**
     * Uses the database name itself as the key, so each database has its own flag, which defaults
     * to false.
     */
    public void setDBEncrypt(String dbName) {
        edit.putBoolean(dbName, true);
        edit.commit();
    }

    public boolean getDBEncrypt(String dbName) {
        return sp.getBoolean(dbName, false);
    }

    public Boolean setUserPushInfo(String idType, String idNo, String birthday, String deviceID) {
        try {
            edit.putString("idType", idType);
            edit.putString("idNo", idNo);
            edit.putString("birthday", birthday);
            edit.putString("deviceID", deviceID);
            edit.commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns every entry in the file, not only the four keys that setUserPushInfo writes.
     */
    public Map<String, ?> getUserPushInfo() {
        return sp.getAll();
    }

    /**
     * The value is written only when a later setter on this same instance commits, because this
     * method never commits.
     */
    public Boolean setDeviceID(String deviceID) {
        try {
            edit.putString("deviceID", deviceID);
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Adds count to the stored total; for example, a stored 3 plus a count of 2 saves 5, and a
     * negative count lowers it.
     */
    public void setNotifyCount(String NotifyName, int count) {
        edit.putInt(NotifyName, getNotifyCount(NotifyName) + count);
        edit.commit();
    }

    public void setNotifyCountInit(String NotifyName) {
        edit.putInt(NotifyName, 0);
        edit.commit();
    }

    public int getNotifyCount(String NotifyName) {
        return sp.getInt(NotifyName, 0);
    }

    public void setAgreePush() {
        edit.putBoolean("agree", true);
        edit.commit();
    }

    public boolean getAgreePush() {
        return sp.getBoolean("agree", false);
    }

    public void setPushTip() {
        edit.putBoolean("PushTip", true);
        edit.commit();
    }

    public boolean getPushTip() {
        return sp.getBoolean("PushTip", false);
    }

    public void setGroupNotification(int groupNotification) {
        edit.putInt(GroupNotification, groupNotification);
        edit.commit();
    }

    public int getGroupNotification() {
        Log.v("tag", "getGroupNotification " + sp.getInt(GroupNotification, Flag_GroupNotification_NotSet));
        return sp.getInt(GroupNotification, Flag_GroupNotification_NotSet);
    }

    public boolean setUploadAccount(String account) {
        edit.putString(UploadAccount, account);
        return edit.commit();
    }

    public String getUploadAccount() {
        return sp.getString(UploadAccount, "");

    }

    /**
     * Maps a screen rotation of 0, 90, 180 or 270 to its own key. Any other rotation stores 0
     * under the 270 key. setCameraOrientation writes the same four keys, so the two setters
     * overwrite each other.
     */
    public boolean setEXIFOrientation(int screenOrientation, int exifOrientation) {
        switch (screenOrientation) {
            case 0:
                edit.putInt(CAMERA_SCREEN_ORIENTATION_0, exifOrientation);
                break;
            case 90:
                edit.putInt(CAMERA_SCREEN_ORIENTATION_90, exifOrientation);
                break;
            case 180:
                edit.putInt(CAMERA_SCREEN_ORIENTATION_180, exifOrientation);
                break;
            case 270:
                edit.putInt(CAMERA_SCREEN_ORIENTATION_270, exifOrientation);
                break;
            default:
                edit.putInt(CAMERA_SCREEN_ORIENTATION_270, 0);
                break;
        }
        Log.v("setEXIFOrientation", "CAMERA_SCREEN_ORIENTATION:" + screenOrientation + "\n" + "CAMERA_EXIF_ORIENTATION:" + exifOrientation);
        return edit.commit();

    }

    /**
     * Unsaved rotations read as 0, and an unknown rotation returns -1 without reading the file.
     */
    public int getEXIFOrientation(int screenOrientation) {
        int orientation;
        switch (screenOrientation) {
            case 0:
                orientation = sp.getInt(CAMERA_SCREEN_ORIENTATION_0, 0);
                break;
            case 90:
                orientation = sp.getInt(CAMERA_SCREEN_ORIENTATION_90, 0);
                break;
            case 180:
                orientation = sp.getInt(CAMERA_SCREEN_ORIENTATION_180, 0);
                break;
            case 270:
                orientation = sp.getInt(CAMERA_SCREEN_ORIENTATION_270, 0);
                break;
            default:
                orientation = -1;
                break;
        }
        Log.v("getEXIFOrientation", "CAMERA_SCREEN_ORIENTATION:" + screenOrientation + "\n" + "CAMERA_EXIF_ORIENTATION:" + orientation);

        return orientation;
    }

    /**
     * An unknown rotation puts nothing, but commit still runs and its result is returned.
     */
    public boolean setCameraOrientation(int screenOrientation, int pictureOrientation) {
        switch (screenOrientation) {
            case 0:
                edit.putInt(CAMERA_SCREEN_ORIENTATION_0, pictureOrientation);
                break;
            case 90:
                edit.putInt(CAMERA_SCREEN_ORIENTATION_90, pictureOrientation);
                break;
            case 180:
                edit.putInt(CAMERA_SCREEN_ORIENTATION_180, pictureOrientation);
                break;
            case 270:
                edit.putInt(CAMERA_SCREEN_ORIENTATION_270, pictureOrientation);
                break;
        }
        Log.v("setCameraOrientation", "CAMERA_SCREEN_ORIENTATION:" + screenOrientation + "\n" + "CAMERA_PICTURE_ORIENTATION:" + pictureOrientation);
        return edit.commit();

    }

    /**
     * Unsaved and unknown rotations both return -1, while getEXIFOrientation defaults to 0 for the
     * same keys.
     */
    public int getCameraOrientation(int screenOrientation) {
        int orientation = -1;
        switch (screenOrientation) {
            case 0:
                orientation = sp.getInt(CAMERA_SCREEN_ORIENTATION_0, -1);
                break;
            case 90:
                orientation = sp.getInt(CAMERA_SCREEN_ORIENTATION_90, -1);
                break;
            case 180:
                orientation = sp.getInt(CAMERA_SCREEN_ORIENTATION_180, -1);
                break;
            case 270:
                orientation = sp.getInt(CAMERA_SCREEN_ORIENTATION_270, -1);
                break;
        }
        Log.v("getCameraOrientation", "CAMERA_SCREEN_ORIENTATION:" + screenOrientation + "\n" + "CAMERA_PICTURE_ORIENTATION:" + orientation);

        return orientation;
    }

    public void setDeviceToken(String token) {
        edit.putString(Device_Token, token);
        edit.commit();
    }

    public String getDeviceToken() {
        return sp.getString(Device_Token, "");
    }
}
