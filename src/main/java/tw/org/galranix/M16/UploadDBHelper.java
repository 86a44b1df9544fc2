/*
 * Manages an SQLCipher table of files queued for upload. It can create the table, insert or
 * replace a row, query by file name, by flag or by a caller's condition, delete rows and reset the
 * flag column. Every method is static and uses a database the caller has already opened and still
 * owns. Rows are returned as ContentValues keyed by column name. createSQLiteTable creates a table
 * literally named UploadFile, while all other methods use CConst.table_name_upload, so the two
 * names must match.
 */
package tw.org.galranix.M16;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sqlcipher.Cursor;
import net.sqlcipher.DatabaseUtils;
import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.common.CConst;
import tw.org.galranix.util.LogUtils;

public class UploadDBHelper {

    /**
     * 建立上傳檔案的SQLite表單
     */
    public static void createSQLiteTable(SQLiteDatabase sqLiteDatabase) {
        // fileName is UNIQUE, so two rows can never share a file name; insertUpdate depends on
        // this when it replaces rows. flag is 0 when a row is inserted without it.
        String sqlStr = "CREATE TABLE UploadFile"
                + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "account VARCHAR NOT NULL, "
                + "hospitalID VARCHAR NOT NULL, "
                + "patNumber VARCHAR NOT NULL, "
                + "filePath VARCHAR NOT NULL, "
                + "fileName VARCHAR NOT NULL UNIQUE, "
                + "memo VARCHAR, "
                + "flag INTEGER (2) DEFAULT (0));";

        LogUtils.debug("CGMHAPP", sqlStr);
        // Any failure, such as the table already existing, is only logged, and the caller receives
        // no result.
        try {
            sqLiteDatabase.execSQL(sqlStr);
            LogUtils.debug("CGMHAPPDB", "UploadFile Created Success");
        } catch (Exception e) {
            LogUtils.debug("CGMHAPPDB Create Error", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 強制更新 入SQLite表單
     *
     * @param itemValue 單筆資料
     * @return 執行成功true 失敗false
     */
    public static boolean insertUpdate(SQLiteDatabase sqLiteDatabase, ContentValues itemValue) {
        try {
            sqLiteDatabase.beginTransaction();
            // replace runs INSERT OR REPLACE. When a row with the same fileName exists, it is
            // deleted and a new row is inserted, so the row gets a new _id. Any column missing
            // from itemValue falls back to its default, for example flag returns to 0.
            sqLiteDatabase.replace(CConst.table_name_upload, null, itemValue);
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            LogUtils.debug("CGMHAPP", "insertUpdate OK");

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug("CGMHAPP", e.toString());
            return false;
        }
    }

    /**
     * selection and selectionArgs are passed straight to query, so a null selection returns every
     * row. Each row is copied into its own ContentValues and stays usable after the cursor closes.
     * When nothing matches, the result is an empty list, not null.
     */
    public static List<ContentValues> customQuery(SQLiteDatabase sqLiteDatabase, String selection, String[] selectionArgs) {
        Cursor cursor =
                sqLiteDatabase.query(CConst.table_name_upload, null, selection, selectionArgs, null, null, null);
        List<ContentValues> results = new ArrayList<ContentValues>();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    ContentValues values = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, values);
                    results.add(values);
                } while (cursor.moveToNext());
                cursor.close();
            }
        }
        LogUtils.debug("CGMHAPP", "db query ok");
        return results;
    }

    /**
     * 依flag查詢傳送任務
     *
     * @param flag 要查詢的flag值
     * @return 回傳ContentValues
     */
    public static ArrayList<ContentValues> queryByFlag(SQLiteDatabase sqLiteDatabase, int flag) {
        // The flag is bound as text, for example 1 becomes "1". SQLite applies the INTEGER
        // column's affinity when comparing, so the row still matches.
        String searchStr = "flag = ?  ";
        String[] searchValue = {Integer.toString(flag)};
        Cursor cursor =
                sqLiteDatabase.query(CConst.table_name_upload, null, searchStr, searchValue, null, null, null);

        ArrayList<ContentValues> results = new ArrayList<ContentValues>();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    ContentValues values = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, values);
                    results.add(values);
                } while (cursor.moveToNext());
                cursor.close();
            }
        }
        LogUtils.debug("CGMHAPP", "db query ok");
        return results;
    }


    /**
     * Returns the first matching row, or null when none matches. Because fileName is UNIQUE, at
     * most one row can match.
     */
    public static ContentValues query(SQLiteDatabase sqLiteDatabase, String filename) {
        String searchStr = "fileName = ?  ";
        String[] searchValue = {filename};
        Cursor cursor = sqLiteDatabase.query(CConst.table_name_upload, null, searchStr, searchValue, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                LogUtils.debug("CGMHAPP", "db query ok");
                cursor.close();
                return values;
            }
        }
        return null;
    }

    /**
     * 單筆刪除
     *
     * @param fileName 目標檔名 (依照此條件檢索
     * @return 執行成功true 失敗false
     **/

    public static boolean deleteRow(SQLiteDatabase sqLiteDatabase, String fileName) {
        // The file name is a bound argument, so its text is never parsed as SQL. true means the
        // statement ran, even when no row matched.
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM ").append(CConst.table_name_upload);
        sb.append(" Where fileName = ?");

        LogUtils.debug("Tag", sb.toString());
        try {
            sqLiteDatabase.execSQL(sb.toString(), new Object[]{fileName});
            LogUtils.debug("CGMHAPPdeleteRow", "Delete Finished");
            return true;
        } catch (Exception e) {
            LogUtils.debug("CGMHAPPdeleteRow", "Delete Error : " + e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 更新所有資料的flag
     *
     * @param flag 新的flag值
     * @return 回傳boolean
     */
    public static boolean updateFlag(SQLiteDatabase sqLiteDatabase, int flag) {
        // There is no WHERE clause, so every row gets the new flag. For example, flag 2 builds
        // "UPDATE <table> SET flag = 2". An int can only produce digits and a minus sign, so
        // appending it directly is enough.
        StringBuilder sb = new StringBuilder();
        String updateFlag = "flag = ";
        sb.append("UPDATE ").append(CConst.table_name_upload);
        sb.append(" SET ").append(updateFlag);
        sb.append(flag);

        LogUtils.debug("CGMHAPP", "updateFlag\n" + sb.toString());
        try {
            sqLiteDatabase.execSQL(sb.toString());
            LogUtils.debug("CGMHAPPupdateFlag", "updateMemo Finished");
            return true;
        } catch (Exception e) {
            LogUtils.debug("CGMHAPPupdateFlag", "updateMemo Error : " + e);
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Empties the table but keeps it in place. Because of AUTOINCREMENT, later rows still get _id
     * values above the highest one ever used.
     */
    public static boolean deleteAll(SQLiteDatabase sqLiteDatabase) {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM ").append(CConst.table_name_upload);


        LogUtils.debug("CGMHAPPTag", sb.toString());
        try {
            sqLiteDatabase.execSQL(sb.toString());
            LogUtils.debug("CGMHAPPDeleteAll", "Delete Finished");
            return true;
        } catch (Exception e) {
            LogUtils.debug("CGMHAPPDeleteAll", "Delete Error : " + e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 輸出ContentValue(印出單筆一行)
     *
     * @param values ContentValues
     */
    public static void printContentValues(ContentValues values) throws Exception {
        // Logs the number of entries, then one line per key, with a null value printed as null.
        Set<Map.Entry<String, Object>> s = values.valueSet();
        Iterator<Map.Entry<String, Object>> itr = s.iterator();
        String key, val;
        LogUtils.debug("CGMHAPPDatabaseSync", "ContentValue Length :: " + values.size());
        while (itr.hasNext()) {
            Map.Entry<String, Object> me = itr.next();
            key = me.getKey().toString();
            Object o = me.getValue();
            val = o == null ? null : o.toString();
            LogUtils.debug("CGMHAPPDatabaseSync", "Key:" + key + ", values:" + val);
        }
    }
}
