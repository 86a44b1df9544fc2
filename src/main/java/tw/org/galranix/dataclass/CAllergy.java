/*
 * Stores patient medication-allergy rows in a MedAllergy table of an SQLCipher database and reads
 * them back as CAllergy objects. createSQLiteTable must run before the insert, update or query
 * methods. insertSQLiteData assigns SerNo itself. getSQLData builds a query filtered by patNumber
 * and SerNo, and getDataObject turns that query's cursor into an array and closes it.
 */
package tw.org.galranix.dataclass;

import android.database.Cursor;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

public class CAllergy implements Serializable{

	public String patNumber;
	public String SerNo;
	public String Allergy_MedName;
	public String Allergy_Content;
	
	/**
	 * Errors, including the table already existing, are logged and not rethrown, so callers cannot
	 * tell whether the table was created.
	 */
	public static void createSQLiteTable(SQLiteDatabase db){	
		String strSQL = "";
		strSQL = strSQL + "CREATE TABLE MedAllergy ( "; 	
		strSQL = strSQL + "\tSerNo int, "; 
		strSQL = strSQL + "\tpatNumber text, ";
		strSQL = strSQL + "\tAllergy_MedName text, ";
		strSQL = strSQL + "\tAllergy_Content text ";
		strSQL = strSQL + ")";
		
		try 
		{   //執行建表語句
	        db.execSQL(strSQL);
	        Log.v("DB","Table [MedAllergy] Created");
	    } 
	    catch(Exception e) 
	    {   
	        Log.v("DB","Table [MedAllergy] Create Error");
			e.printStackTrace();
	    }	
	}
	
	///////////////////////////////////////////////
	// SQLite Function 
	public static void insertSQLiteData(SQLiteDatabase db, CAllergy classData){
		
		String strSQL = "";
		strSQL = strSQL + "INSERT INTO MedAllergy (";
		strSQL = strSQL + "SerNo,";
		strSQL = strSQL + "patNumber,";
		strSQL = strSQL + "Allergy_MedName,";
		strSQL = strSQL + "Allergy_Content";
		strSQL = strSQL + ") ";
		strSQL = strSQL + "SELECT ";
		// SerNo is one more than the current maximum, or 1 on an empty table because MAX yields
		// NULL there; with SerNo 1 to 4 present, the new row gets 5, and classData.SerNo is never
		// read.
		strSQL = strSQL + "IFNULL(MAX(SerNo),0)+1 ";
		strSQL = strSQL + ",? ";
		strSQL = strSQL + ",? ";
		strSQL = strSQL + ",? ";
		strSQL = strSQL + " FROM MedAllergy ";
		
		try 
		{   //執行新增語句
	        // The three placeholders bind in column order patNumber, Allergy_MedName,
	        // Allergy_Content; SerNo comes from the SELECT, not from a parameter.
	        db.execSQL(strSQL, new Object[]{classData.patNumber, classData.Allergy_MedName, classData.Allergy_Content});
	        Log.v("DB","New [MedAllergy] Data");
	    } 
		catch(Exception e) 
	    {   
	        Log.v("DB","New [MedAllergy] Data Create Error");
	        Log.v("SQL",strSQL);
			e.printStackTrace();
	    }
	}
	
	/**
	 * Overwrites the three data columns of the row whose SerNo equals the argument;
	 * classData.SerNo is not used, and when no row matches nothing changes.
	 */
	public static void modifySQLiteData(SQLiteDatabase db, CAllergy classData, String SerNo){
		String strSQL = "";
		strSQL = strSQL + "UPDATE MedAllergy SET ";
		strSQL = strSQL + "patNumber=? ";
		strSQL = strSQL + ",Allergy_MedName=? ";
		strSQL = strSQL + ",Allergy_Content=? ";
		strSQL = strSQL + "WHERE SerNo=?";

		try 
		{   //執行更新語句
	        db.execSQL(strSQL, new Object[]{classData.patNumber, classData.Allergy_MedName, classData.Allergy_Content, SerNo});
	        Log.v("DB","New [MedAllergy] Data");
	    } 
		catch(Exception e) 
	    {   
	        Log.v("DB","New [MedAllergy] Data Create Error");
	        Log.v("SQL",strSQL);
			e.printStackTrace();
	    }
		
	}
		
	// Get All List
	public static CAllergy[] getDataObject(SQLiteDatabase db, CAllergy classData){
		// Starts as an empty array so that a null or empty cursor returns length 0 rather than
		// null.
		CAllergy[] ReturnObj = new CAllergy[0];
		Cursor cur = getSQLData(db, classData);		
		int i=0;
		if (cur!=null && cur.moveToFirst()) {
			// Sized from the row count, so the do/while fills each slot exactly once.
			ReturnObj = new CAllergy[cur.getCount()];
			do {
				CAllergy rdata = new CAllergy();
				rdata.patNumber = cur.getString(cur.getColumnIndexOrThrow("patNumber"));
				// The column is declared int but is read as a string.
				rdata.SerNo = cur.getString(cur.getColumnIndexOrThrow("SerNo"));
				rdata.Allergy_MedName = cur.getString(cur.getColumnIndexOrThrow("Allergy_MedName"));
				rdata.Allergy_Content = cur.getString(cur.getColumnIndexOrThrow("Allergy_Content"));
				ReturnObj[i]=rdata;
				i++;
			} while (cur.moveToNext());		
		}
		// Closed here because getSQLData leaves the cursor open for its caller.
		if (cur!=null) {
			cur.close();
		}
		
		return ReturnObj;
	}
	
	// 查詢條件 : patNumber 和 SerNo
	public static Cursor getSQLData(SQLiteDatabase db, CAllergy classData){
		// 自定SQL語法
		String strSQL = "";
		// patNumber and SerNo of classData must be non-null since equals is called on them; an
		// empty string drops that filter, so two empty strings return every row, and args grows in
		// step with each added placeholder.
		ArrayList<String> args = new ArrayList<String>();
		
		// patNumber
		if(!classData.patNumber.equals("")){
			// WHERE 1=1 lets each later filter be appended uniformly with AND.
			strSQL = "SELECT * FROM MedAllergy WHERE 1=1 ";
			strSQL = strSQL + "AND patNumber=? ";
			args.add(classData.patNumber);
		}else{
			strSQL = "SELECT * FROM MedAllergy WHERE 1=1 ";	
		}
		
		// SerNo
		if(!classData.SerNo.equals("")){
			strSQL = strSQL + "AND SerNo=? ";
			args.add(classData.SerNo);
		}
		
		// ORDER BY
		strSQL = strSQL + "ORDER BY SerNo Desc ";
		
		Log.v("SQL","----- [CAllergy.getSQLData] -----");
		Log.v("SQL", strSQL);
		
		// The cursor is returned open, newest SerNo first, and the caller must close it as
		// getDataObject does.
		Cursor cur = db.rawQuery(strSQL, args.toArray(new String[0]));
		Log.v("SQL", "----- get [" + String.valueOf(cur.getCount()) + "] -----");
		return cur;
	}
}
