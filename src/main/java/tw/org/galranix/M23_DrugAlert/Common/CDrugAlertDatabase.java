/*
 * Supplies the fixed path, file name and passphrase of the encrypted drug-alert database, and
 * hands out its SQLCipher handle through MyDB using the main screen's context. initDataBase
 * creates the patient-setting, drug and notification tables in that order and logs its start and
 * end.
 */
package tw.org.galranix.M23_DrugAlert.Common;

import android.content.Context;
import android.util.Log;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M23_DrugAlert.CM23I01_Main;
import tw.org.galranix.M23_DrugAlert.dataclass.CM23DrugAlert;
import tw.org.galranix.M23_DrugAlert.dataclass.CM23Drugs;
import tw.org.galranix.dataclass.MyDB;

public class CDrugAlertDatabase {
    public static final String strDBPath = "/data/data/tw.org.galranix/database/";
    public static final String strSQLName = "cgmh_drug_alert.db";
    public static final String strSQLPass = "YOUR_DB_PASSWORD";

    //** 取得密碼 **
    public static String getSQLPass(Context pContext) { return strSQLPass; }
    //** 取得資料庫名稱 **
    public static String getSQLName(Context pContext) {
        return strSQLName;
    }
    //** 取得路徑 **
    public static String getSQLPath(Context pContext) { return strDBPath; }
    //** 取得資料庫物件 **
    public static SQLiteDatabase getDB() { return MyDB.getInstanceM23(getSQLPass(CM23I01_Main.mContext), CM23I01_Main.mContext).m23DB; }
    //** 初始化資料庫 **
    public static void initDataBase() {
        // An anonymous subclass is built only so that its class name and enclosing method name can
        // be read for the log lines.
        String	    strClassName  = new Object(){}.getClass().getName();
        String      strMethodName = new Object(){}.getClass().getEnclosingMethod().getName();
        Log.d("--Start--", strClassName + "\n" + strMethodName);

        CPatSetting.create_DRUGALERT_PAT_SETTING_Table();
        CM23Drugs.create_DRUGALERT_DRUGS_Table();
        CM23DrugAlert.create_DRUGALERT_NOTIFICATIONS_Table();

        Log.d("-- End --", strClassName + "\n" + strMethodName);
    }
}
