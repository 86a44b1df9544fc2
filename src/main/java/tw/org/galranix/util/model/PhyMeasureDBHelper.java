/*
 * Keeps vital-sign measurement records in an SQLCipher database, using a main table and a temp
 * table that have the same columns. Each row is identified by a UNIQUE Key made of patient number,
 * date and time. Every write goes through replace, so a second write with the same Key overwrites
 * the first. Rows arrive from server JSON (upDateDBByJson) or from CPhyMeasure objects (upDateDB
 * writes the main table, insertTempData writes the temp table), and are read back as ContentValues
 * lists or as text dumps for the log. The create methods must run before addTable, because the
 * writers put SugarAC and SugarPC, which only addTable creates.
 */
package tw.org.galranix.util.model;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import net.sqlcipher.Cursor;
import net.sqlcipher.DatabaseUtils;
import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.dataclass.CPhyMeasure;
import tw.org.galranix.util.ShareListener;

public class PhyMeasureDBHelper {
    private static String Err_DB_Null = "DB is Null";
    /**
     * Both table names are public so callers can pass them to the methods below that take a
     * tableName.
     */
    public static String table_name_PhyMeasure = "PhyMeasure";
    public static String temp_table_name_PhyMeasure = "TempPhyMeasure";


    /**
     * Creates the main table. Any SQL error, such as the table already existing, is logged and
     * swallowed, so calling this again only produces a log entry.
     */
    public static void createSQLiteTable(SQLiteDatabase sqliteDatabase) {

        try {
            // Every value column is VARCHAR, so numbers are stored as text. PatNumber, Dat and Tm
            // are NOT NULL, so an insert without one of them fails.
            sqliteDatabase.execSQL("CREATE TABLE " + table_name_PhyMeasure + " ( " +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "Key VARCHAR UNIQUE, " +
                    "PatNumber VARCHAR NOT NULL, " +
                    "Dat VARCHAR NOT NULL, " +
                    "Tm VARCHAR NOT NULL, " +
                    "NBPd VARCHAR, " +
                    "NBPs VARCHAR, " +
                    "Pulse VARCHAR, " +
                    "Weight VARCHAR, " +
                    "BT VARCHAR, " +
                    "Sugar VARCHAR, " +
                    "SpO2 VARCHAR, " +
                    "BH VARCHAR, " +
                    "BMI VARCHAR, " +
                    "DtSourLoc VARCHAR, " +
                    "Action VARCHAR, " +
                    "Waist VARCHAR, " +
                    "OUri VARCHAR, " +
                    "IWtr VARCHAR " + ");");
            Log.v("DB", "PhyMeasure Created Success");
        } catch (Exception e) {
            Log.v("DB Create Error", e.toString());
            e.printStackTrace();
        }

    }

    /**
     * Creates the temp table with exactly the main table's schema and the same error handling.
     */
    public static void createTempSQLiteTable(SQLiteDatabase sqliteDatabase) {

        try {
            sqliteDatabase.execSQL("CREATE TABLE " + temp_table_name_PhyMeasure + " ( " +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "Key VARCHAR UNIQUE, " +
                    "PatNumber VARCHAR NOT NULL, " +
                    "Dat VARCHAR NOT NULL, " +
                    "Tm VARCHAR NOT NULL, " +
                    "NBPd VARCHAR, " +
                    "NBPs VARCHAR, " +
                    "Pulse VARCHAR, " +
                    "Weight VARCHAR, " +
                    "BT VARCHAR, " +
                    "Sugar VARCHAR, " +
                    "SpO2 VARCHAR, " +
                    "BH VARCHAR, " +
                    "BMI VARCHAR, " +
                    "DtSourLoc VARCHAR, " +
                    "Action VARCHAR, " +
                    "Waist VARCHAR, " +
                    "OUri VARCHAR, " +
                    "IWtr VARCHAR " + ");");
            Log.v("DB", "PhyMeasure Created Success");
        } catch (Exception e) {
            Log.v("DB Create Error", e.toString());
            e.printStackTrace();
        }

    }

    /**
     * Adds the columns Waist, OUri, IWtr, SugarAC and SugarPC to both tables for databases created before those
     * columns existed. A column that already exists makes ALTER throw; the error is caught per
     * column and per table, so the other statements still run and the result is always true.
     */
    public static boolean addTable(SQLiteDatabase sqliteDatabase) {
        for (String columnName : new String[]{"Waist", "OUri", "IWtr", "SugarAC", "SugarPC"}) {
            StringBuilder ddl = new StringBuilder("ALTER TABLE ").append(table_name_PhyMeasure)
                    .append(" ADD COLUMN ").append(columnName).append(" VARCHAR ");
            try {
                sqliteDatabase.execSQL(ddl.toString());
            } catch (Exception e) {

                e.printStackTrace();
            }
            StringBuilder temp_PhyMeasure_ddl = new StringBuilder("ALTER TABLE ").append(temp_table_name_PhyMeasure)
                    .append(" ADD COLUMN ").append(columnName).append(" VARCHAR ");

            try {
                sqliteDatabase.execSQL(temp_PhyMeasure_ddl.toString());
            } catch (Exception e) {

                e.printStackTrace();
            }

        }
        return true;
    }


    /**
     * Expects an object whose "resultList" holds an array of objects keyed by column name. For
     * example, {"resultList":[{"Key":"k1","PatNumber":"p","Dat":"d","Tm":"t","Pulse":"null"}]}
     * writes one row with Key, PatNumber, Dat and Tm, and leaves Pulse out. Replace deletes the
     * old row with that Key and inserts a new one, so any column left out ends up NULL rather than
     * keeping its old value.
     */
    public static boolean upDateDBByJson(SQLiteDatabase sqliteDatabase, JSONObject jsonObject) {
        String tempString = null;
        JSONArray tempJsonArray = null;
        try {

            // A missing resultList is only printed here, and the method then goes on with a null
            // string.
            tempString = jsonObject.getString("resultList");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            tempJsonArray = new JSONArray(tempString);
            // All rows commit together. If any row throws, the transaction is ended without
            // committing and false is returned.
            sqliteDatabase.beginTransaction();
            try {
            for (int i = 0; i < tempJsonArray.length(); i++) {
                JSONObject mJsonObject = new JSONObject(tempJsonArray.getJSONObject(i).toString());
                Iterator itt = mJsonObject.keys();
                ContentValues cv = new ContentValues();
                while (itt.hasNext()) {
                    String targetKey = (String) itt.next();
                    // getString turns a JSON null into the text "null", so both a JSON null and
                    // the literal string "null" are left out of the row.
                    if (!mJsonObject.getString(targetKey).equals("null")) {
                        cv.put(targetKey, mJsonObject.getString(targetKey));
                    }

                }
                // The result of replace is not checked, so a row that fails this way does not stop
                // the batch; only a thrown exception rolls everything back.
                sqliteDatabase.replace(table_name_PhyMeasure, null, cv);
            }
            sqliteDatabase.setTransactionSuccessful();
            } finally {
                sqliteDatabase.endTransaction();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Writes every measure into the temp table in one transaction. The patient number comes from
     * tempPatNo, not from the objects. An exception returns false, and endTransaction in the
     * finally block then discards the whole batch because it was never marked successful. An empty
     * array commits nothing and returns true.
     */
    public static boolean insertTempData(Context context, SQLiteDatabase sqLiteDatabase, CPhyMeasure[] cPhyMeasures, String tempPatNo) {
        if (sqLiteDatabase == null || cPhyMeasures == null) {
            return false;
        }
        try {
            sqLiteDatabase.beginTransaction();
            for (int i = 0; i < cPhyMeasures.length; i++) {
                // Builds the same Key format as upDateDB. For example, patient "P1", dat "D7" and
                // tm "T3" give "P1D7T3", so re-sending a reading with the same date and time
                // replaces the earlier one.
                String tempKey = tempPatNo + cPhyMeasures[i].dat + cPhyMeasures[i].tm;
                ContentValues cv = new ContentValues();
                cv.put("Key", tempKey);
                cv.put("PatNumber", tempPatNo);
                cv.put("Dat", cPhyMeasures[i].dat);
                cv.put("Tm", cPhyMeasures[i].tm);
                cv.put("NBPd", cPhyMeasures[i].NBPd);
                cv.put("NBPs", cPhyMeasures[i].NBPs);
                cv.put("Pulse", cPhyMeasures[i].Pulse);
                cv.put("Weight", cPhyMeasures[i].Weight);
                cv.put("BT", cPhyMeasures[i].BT);
                cv.put("Sugar", cPhyMeasures[i].Sugar);
                cv.put("SpO2", cPhyMeasures[i].SpO2);
                cv.put("BH", cPhyMeasures[i].BH);
                cv.put("BMI", cPhyMeasures[i].BMI);
                cv.put("Waist", cPhyMeasures[i].Waist);
                cv.put("OUri", cPhyMeasures[i].OUri);
                cv.put("IWtr", cPhyMeasures[i].IWtr);
                cv.put("SugarAC", cPhyMeasures[i].SugarAC);
                cv.put("SugarPC", cPhyMeasures[i].SugarPC);
                cv.put("DtSourLoc", cPhyMeasures[i].DtSourLoc);
                // Every temp row gets Action "1", while upDateDB stores whatever action the caller
                // passes.
                cv.put("Action", "1");
//            将更新的数据（新值）替换到SQLite中
                sqLiteDatabase.replace(temp_table_name_PhyMeasure, null, cv);
            }
            sqLiteDatabase.setTransactionSuccessful();
            Log.v("insert temp DB Success", " Success");
        } catch (Exception e) {
            return false;
        } finally {
            sqLiteDatabase.endTransaction();
        }
        return true;
    }

    //    進行新增或更新資料
    public static boolean upDateDB(Context context, SQLiteDatabase sqLiteDatabase, CPhyMeasure cPhyMeasure, String action) {
        // Takes the patient number from the object itself, unlike insertTempData.
        if (sqLiteDatabase == null || cPhyMeasure == null) {
            return false;
        }
        try {
            sqLiteDatabase.beginTransaction();
            String key = cPhyMeasure.patNumber + cPhyMeasure.dat + cPhyMeasure.tm;
            ContentValues cv = new ContentValues();
            cv.put("Key", key);
            cv.put("PatNumber", cPhyMeasure.patNumber);
            cv.put("Dat", cPhyMeasure.dat);
            cv.put("Tm", cPhyMeasure.tm);
            cv.put("NBPd", cPhyMeasure.NBPd);
            cv.put("NBPs", cPhyMeasure.NBPs);
            cv.put("Pulse", cPhyMeasure.Pulse);
            cv.put("Weight", cPhyMeasure.Weight);
            cv.put("BT", cPhyMeasure.BT);
            cv.put("Sugar", cPhyMeasure.Sugar);
            cv.put("SpO2", cPhyMeasure.SpO2);
            cv.put("BH", cPhyMeasure.BH);
            cv.put("BMI", cPhyMeasure.BMI);
            cv.put("DtSourLoc", cPhyMeasure.DtSourLoc);
            cv.put("Waist", cPhyMeasure.Waist);
            cv.put("OUri", cPhyMeasure.OUri);
            cv.put("IWtr", cPhyMeasure.IWtr);
            cv.put("SugarAC", cPhyMeasure.SugarAC);
            cv.put("SugarPC", cPhyMeasure.SugarPC);

            cv.put("Action", action);
//            将更新的数据（新值）替换到SQLite中
            if (sqLiteDatabase.replace(table_name_PhyMeasure, null, cv) == -1) {
                return false;
            }
            sqLiteDatabase.setTransactionSuccessful();
            Log.v("Update DB Success", " Update DB Success");
        } catch (Exception e) {
            return false;
        } finally {
            sqLiteDatabase.endTransaction();

        }
        return true;
    }


    /**
     * Copies every row the query returns from the main table into its own ContentValues. The list
     * is empty when the table has no rows.
     */
    public static ArrayList<ContentValues> getData(SQLiteDatabase sqliteDatabase) {
        Cursor c = sqliteDatabase.query(table_name_PhyMeasure, null, "", null, null, null, null);
        ArrayList<ContentValues> arrayListContentValues = new ArrayList<>();
        if (c != null && c.moveToFirst()) {
            do {
                ContentValues tempCV = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(c, tempCV);
                arrayListContentValues.add(tempCV);
            } while (c.moveToNext());
            c.close();
        }
        return arrayListContentValues;
    }

    /**
     * Matches patNo against the Key column, not PatNumber, so a caller must pass the full
     * composite key. For the two tables created here Key is UNIQUE, so the list holds at most one
     * row.
     */
    public static ArrayList<ContentValues> getDataByKey(SQLiteDatabase sqliteDatabase, String tableName, String patNo) {
        Cursor c = sqliteDatabase.query(tableName, null, "Key = ?  ", new String[]{patNo}, null, null, null);
        ArrayList<ContentValues> arrayListContentValues = new ArrayList<>();
        if (c != null && c.moveToFirst()) {
            do {
                ContentValues tempCV = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(c, tempCV);
                arrayListContentValues.add(tempCV);
            } while (c.moveToNext());
            c.close();
        }
        return arrayListContentValues;
    }

    /**
     * Removes all rows but keeps the table. The listener, which may be null, is told in the
     * finally block whether execSQL succeeded, so it is called on failure too.
     */
    public static void deleteData(SQLiteDatabase db, String tableName, ShareListener shareListener) {
        String Sql = "delete from " + tableName;
        boolean success = false;
        try {
            db.execSQL(Sql);
            success = true;
        } catch (Exception e) {
            Log.d("ConstraintException", e.toString());
        } finally {
            if (shareListener != null)
                shareListener.onFinished(success);
        }
    }

    /**
     * Returns true when the table has at least one row. Unlike deleteData, it catches nothing, so
     * a missing table reaches the caller as an exception; testTableExist can be used to check
     * first.
     */
    public static boolean checkDataIsExist(SQLiteDatabase db, String tableName) {
        String sql = "select _id from " + "'" + tableName + "'";
        Cursor c = db.rawQuery(sql, null);//如果查無資料，cursor的count是0
        if (c != null) {
            if (c.getCount() > 0) {
                c.close();
                return true;
            } else {
                c.close();
            }
        }
        return false;
    }

    /**
     * Looks the name up in sqlite_master, so it returns true only when a schema entry belongs to
     * that table, and nothing is thrown for a missing table.
     */
    public static boolean testTableExist(SQLiteDatabase db, String tableName) {
        String sql2 = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
        Cursor c = db.rawQuery(sql2, new String[]{tableName});
        if (c != null) {
            if (c.getCount() > 0) {
                c.close();
                return true;
            } else {
                c.close();
            }
        }
        return false;
    }


    /**
     * Builds a readable dump: a header line, then one "column: value" line per column for each
     * row, with a blank line after each row. An empty table gives only "Table name:" plus a
     * newline. The text is also logged at debug level.
     */
    public static String getTableAsString(SQLiteDatabase db, String tableName) {
        String tableString = String.format("Table %s:\n", tableName);
        String allRows = "SELECT * FROM " + tableName;
        Cursor cursor = db.rawQuery(allRows, null);
        if (cursor != null && cursor.moveToFirst()) {
            String[] columnNames = cursor.getColumnNames();

            do {
                for (String name : columnNames) {
                    tableString += String.format("%s: %s\n", name, cursor.getString(cursor.getColumnIndexOrThrow(name)));

                }
                tableString += "\n";
            } while (cursor.moveToNext());
            cursor.close();
        }
        Log.d("tableName has", tableString);

        return tableString;
    }

    /**
     * Produces the same dump format as getTableAsString but only logs it at verbose level and
     * returns nothing. The header is logged even when the table is empty.
     */
    public static void printData(SQLiteDatabase db, String tableName) {
        String sql = "SELECT * FROM " + "'" + tableName + "'";
        String tableString = String.format("Table %s:\n", tableName);
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                String[] columnNames = cursor.getColumnNames();

                do {
                    for (String name : columnNames) {
                        tableString += String.format("%s: %s\n", name, cursor.getString(cursor.getColumnIndexOrThrow(name)));

                    }
                    tableString += "\n";
                } while (cursor.moveToNext());
            }
            Log.v("getData ", tableString);
            cursor.close();
        }
    }

}
