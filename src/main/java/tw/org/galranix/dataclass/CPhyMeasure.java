/*
 * Caches patient physical measurements in a PhyMeasure table of an SQLCipher database, one row per
 * Key. Rows arrive either as a JSON web-service reply through upDateDBByJson or as an array of
 * CPhyMeasure objects through upDateDB. Both write every row with replace inside one transaction,
 * so a row whose Key already exists is overwritten and a failure rolls back the whole batch.
 * createSQLiteTable must run first; deleteDB empties the table, and testTableExist and printData
 * inspect any table by name.
 */
package tw.org.galranix.dataclass;

import android.content.ContentValues;
import android.util.Log;

import java.io.Serializable;
import java.util.Iterator;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CPhyMeasure implements Serializable {

	/**
	 * Fixed so serialized instances stay readable across builds while the fields stay compatible.
	 */
	private static final long serialVersionUID = -2043665904589813426L;
	public String patNumber;
    public String dat;
    public String tm;
    public String NBPd;
    public String NBPs;
    public String Pulse;
    public String Weight;
    public String BT;
    public String Sugar;
    public String SpO2;
    public String BH;
    public String BMI;
    public String DtSourLoc;
    
    public String SugarAC;
    public String SugarPC;
    
    public String Waist;
    public String OUri;
    public String IWtr;

    

    /**
     * Key is UNIQUE, which is what lets replace() overwrite an older row instead of adding a
     * duplicate; _id is assigned by SQLite, and errors such as an existing table are only logged.
     */
    public static void createSQLiteTable(SQLiteDatabase db){

        try {
            //執行建表語句
            db.execSQL("CREATE TABLE PhyMeasure ( " +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "Key VARCHAR UNIQUE, " +
                    "PatNumber VARCHAR, " +
                    "Dat VARCHAR, " +
                    "Tm VARCHAR, " +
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
                    "Waist VARCHAR, " +
                    "OUri VARCHAR, " +
                    "IWtr VARCHAR, " +
                    "SugarAC VARCHAR, " +
                    "SugarPC VARCHAR " +
                    ");");
            Log.v("DB",  "PhyMeasure Created Success");
        }
        catch(Exception e){
            Log.v("DB Create Error", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Expects a resultList member holding a JSON array as a string; each element's member names
     * are used directly as column names, so they must match PhyMeasure columns, and the method
     * returns true after commit and false on any JSON or database error.
     */
    public static boolean upDateDBByJson(SQLiteDatabase db, JSONObject jsonObject) {
        // 取得WebService資料
        String strJson = null;
        try {
            strJson = jsonObject.getString("resultList");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Parse Json
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(strJson);
            db.beginTransaction();
            try {
            for(int i=0; i<jsonArray.length(); i++) {
                // Copies the element into a fresh JSONObject through its string form before its
                // keys are walked.
                JSONObject obj = new JSONObject(jsonArray.getJSONObject(i).toString());
                Iterator key = obj.keys();
                ContentValues values = new ContentValues();
                while (key.hasNext()){
                    strJson = key.next().toString();
                    String keyValue = obj.getString(strJson);
                    // Members whose text is the literal null are left out, so replace stores SQL
                    // NULL in those columns; an element with no Key member gets a NULL Key, and
                    // since UNIQUE allows many NULLs such rows are added rather than replaced.
                    if(!keyValue.equals("null")){
                        values.put(strJson, obj.getString(strJson));
                    }
                }

                // 更新 PhyMeasure
                db.replace("PhyMeasure", null, values);
            }

            // Reached only after every element was written, marking the whole batch for commit.
            db.setTransactionSuccessful();
            } finally {
            // endTransaction runs on every path; on an exception the replaces are rolled back.
            db.endTransaction();
            }
            return true;

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
}

    /**
     * Key is dat and tm concatenated, e.g. dat "X" and tm "Y" give "XY", so two entries with the
     * same dat and tm replace each other whatever their patNumber; a null dat becomes the text
     * null in the key.
     */
    public static boolean upDateDB(SQLiteDatabase db, CPhyMeasure[] ArrayData){
        String key;
        try {
            try
            {
                // beginTransaction sits inside the outer try, so the finally always ends the
                // transaction; the catch returns false before setTransactionSuccessful, so every
                // row of the batch is rolled back.
                db.beginTransaction();	//手动设置开始事务  
                for(int i=0; i<ArrayData.length; i++){

                    // 重組key
                    key = ArrayData[i].dat + ArrayData[i].tm;

                    // 累積插入的数据
                    ContentValues values = new ContentValues();

                    // KeyValue
                    values.put("Key", key);

                    // 資料欄位
                    values.put("PatNumber", ArrayData[i].patNumber);
                    values.put("Dat", ArrayData[i].dat);
                    values.put("Tm", ArrayData[i].tm);
                    values.put("NBPd", ArrayData[i].NBPd);
                    values.put("NBPs", ArrayData[i].NBPs);
                    values.put("Pulse", ArrayData[i].Pulse);
                    values.put("Weight", ArrayData[i].Weight);
                    values.put("BT", ArrayData[i].BT);
                    values.put("Sugar", ArrayData[i].Sugar);
                    values.put("SpO2", ArrayData[i].SpO2);
                    values.put("BH", ArrayData[i].BH);
                    values.put("BMI", ArrayData[i].BMI);
                    values.put("DtSourLoc", ArrayData[i].DtSourLoc);

                    values.put("SugarAC", ArrayData[i].SugarAC);
                    values.put("SugarPC", ArrayData[i].SugarPC);
                    values.put("Waist", ArrayData[i].Waist);
                    values.put("OUri", ArrayData[i].OUri);
                    values.put("IWtr", ArrayData[i].IWtr);
                    

                    // 更新 SQLite (相同Key會被取代)
                    db.replace("PhyMeasure", null, values);
                }
                db.setTransactionSuccessful();  

                Log.v("Update DB Success", " Update DB Success");
            }
            catch(Exception e){
                Log.v("Update DB Error", e.toString());
                return false;
            }
        } finally {
        	db.endTransaction();  
        }
        // Reached only when the inner block finished without an exception.
        return true;
    }

    // 刪除資料庫所有資料
    public static boolean deleteDB(SQLiteDatabase db){
        try
        {
            String strSQL = "delete from PhyMeasure";
            db.execSQL(strSQL);
            return true;
        }
        catch(Exception e){
            Log.d("ConstraintException",e.toString());
            return false;
        }
    }

    // 檢查 db 中 Table 是否存在
    public static boolean testTableExist(SQLiteDatabase db, String TableName){
        // Matches sqlite_master entries for that exact name; DISTINCT folds the table and its
        // indexes into one row, and any row means true.
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '" + TableName +"'", null);
        if(cursor!=null){
            if(cursor.getCount()>0){
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    // 測試印各欄位資料
    public static void printData(SQLiteDatabase db, String TableName) {

        // Builds one text listing column: value for every row, with a blank line between rows, and
        // logs it once; an empty table logs only the header line.
        String sqlTables = "SELECT * FROM '"+TableName+"'";
        String aStr = String.format("Table %s:\n", TableName);
        Cursor c = db.rawQuery(sqlTables, null);
        if (c != null) {
            if  (c.moveToFirst()) {
                String[] strName = c.getColumnNames();
                do {
                    for(String name: strName){
                        aStr += String.format("%s: %s\n", name, c.getString(c.getColumnIndex(name)));
                    }
                    aStr += "\n";
                } while (c.moveToNext());
            }
            Log.v("getData ",aStr);
            c.close();
        }
    }
}
