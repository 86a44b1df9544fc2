/*
 * Keeps a per-child vaccination checklist in the app's SQLCipher database, through the shared
 * connection CM22I01_Prenatal_Main.mSQLite. aryVaccine defines the schedule. create_Vaccine_Table
 * builds a Vaccine table with one key column plus one Vaccine<i> column per schedule row, so it
 * must run before the other methods. insertVaccineData adds a row for a child key, get_DBVaccine
 * reads that row back, and updateVaccine changes one column of it.
 */
package tw.org.galranix.M22.baseclass;

import android.util.Log;

import net.sqlcipher.Cursor;

import tw.org.galranix.M22.CM22I01_Prenatal_Main;

public class CVaccine {

	/**
	 * Each row is {month as text, dose description, schedule label}. The row's position, not its
	 * month, names its table column: row 6 maps to Vaccine6, so the two rows with month "12" still
	 * get separate columns Vaccine6 and Vaccine7. Reordering or inserting rows shifts which stored
	 * column belongs to which dose.
	 */
	public static final String[][] aryVaccine = {	{"0","B型肝炎免疫球蛋白一劑1\n\nB型肝炎遺傳工程疫苗第一劑","出生 24 小時內儘速接種"},
										{"1","B型肝炎遺傳工程疫苗第二劑","出生滿 1 個月"},
										{"2","五合一疫苗(白喉破傷風非細胞性百日咳、b型嗜血桿菌及不活化小兒麻痺混合疫苗)第一劑\n13價結合型肺炎鏈球菌疫苗第一劑","出生滿 2 個月"},
										{"4","五合一疫苗(白喉破傷風非細胞性百日咳、b型嗜血桿菌及不活化小兒麻痺混合疫苗)第二劑\n13價結合型肺炎鏈球菌疫苗第二劑","出生滿 4 個月"},
										{"5","卡介苗一劑","出生滿 5 個月"},
										{"6","B型肝炎遺傳工程疫苗第三劑\n\n五合一疫苗(白喉破傷風非細胞性百日咳、b型嗜血桿菌及不活化小兒麻痺混合疫苗)第三劑","出生滿 6 個月"},
										{"12","13價結合型肺炎鏈球菌疫苗第三劑","出生滿 12~15 個月"},
										{"12","麻疹腮腺炎德國麻疹混合疫苗第一劑\n\n水痘疫苗一劑","出生滿 12 個月"},
										{"15","日本腦炎疫苗第一劑","出生滿 15 個月"},
										{"18","五合一疫苗(白喉破傷風非細胞性百日咳、b型嗜血桿菌及不活化小兒麻痺混合疫苗)第四劑\n\nA型肝炎疫苗第二劑","出生滿 18~21 個月"},
										{"27","日本腦炎疫苗第二劑","出生滿 27 個月"},
										{"60","麻疹腮腺炎德國麻疹混合疫苗第二劑\n\n白喉破傷風非細胞性百日咳及不活化小兒麻痺混合疫苗一劑","滿 5 歲至入小學前"},
										};
	public static void create_Vaccine_Table()
	{
		// The anonymous class lets the log line read the enclosing method's name at runtime; the
		// class part prints the anonymous class's generated name.
		Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());		
		
		String strSQL = "CREATE TABLE IF NOT EXISTS Vaccine(NBRNCHTNO text NOT NULL,PRIMARY KEY (NBRNCHTNO));";
		CM22I01_Prenatal_Main.mSQLite.execSQL(strSQL);		
		
		// Add one column per vaccine entry; fails harmlessly when the column already exists
		for(int i=0;i<aryVaccine.length;i++ )
		{		
			strSQL = "ALTER TABLE Vaccine ADD Vaccine" + String.valueOf(i) + " text DEFAULT 'N' ";
			Log.d("Add Field",strSQL);
			try
			{
				CM22I01_Prenatal_Main.mSQLite.execSQL(strSQL);
				Log.d("Add Field","OK");
			}catch(Exception e)
			{
				Log.d("DB",strSQL);
			}
		}
		Log.d("[ End ]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
	}
	public static void insertVaccineData(String nbrnchtno)
	{
		Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
		// OR IGNORE leaves an existing row with the same key untouched, so repeated calls are
		// harmless; a new row's vaccine columns start at 'N'. Errors are only logged, never
		// thrown.
		String strSQL = "INSERT OR IGNORE INTO Vaccine( NBRNCHTNO  ) VALUES (  ? ) ";
		try
		{
			CM22I01_Prenatal_Main.mSQLite.execSQL(strSQL, new String[]{nbrnchtno}); 
		}catch(Exception e)
		{
			Log.e("Error",e.toString());
			Log.d("[strSQL]", strSQL);
		}
		Log.d("[End]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
	}
	
	public static Cursor get_DBVaccine(String nbrnchtno)
	{
		Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
		Cursor cursor;
		Log.d("User", nbrnchtno);
		String strSQL = "SELECT * FROM Vaccine WHERE NBRNCHTNO = ? ";		
		// At most one row matches, since NBRNCHTNO is the primary key. The cursor is returned open
		// and is not closed here, so the caller must close it.
		cursor = CM22I01_Prenatal_Main.mSQLite.rawQuery(strSQL , new String[]{nbrnchtno});
		Log.d("SQL ", strSQL);
		Log.d("cursor count ",String.valueOf(cursor.getCount()) );
		Log.d("Field count ",String.valueOf(cursor.getColumnCount()) );
		Log.d("-- End --", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
		return cursor;		
	}
	
	public static void updateVaccine(String nbrnchtno, String column, String value )
	{		
		Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
		// The column name is joined into the SQL text, so it must be an existing column such as
		// Vaccine3; only the value and the key are bound as parameters.
		String strSQL = "UPDATE Vaccine Set " + column + "= ? WHERE NBRNCHTNO = ? ";
		Log.d("SQL", strSQL);
		CM22I01_Prenatal_Main.mSQLite.execSQL(strSQL,new String[]{value,nbrnchtno});
		Log.d("-- End --", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
	}
	
	public String NBRNCHTNO = "";
	public String CHECKED = "";
	

}
