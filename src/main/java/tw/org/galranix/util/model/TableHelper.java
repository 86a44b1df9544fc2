/*
 * Reads one column of the cursor's current row as a string, finding the column by its name.
 */
package tw.org.galranix.util.model;

import android.database.Cursor;

public class TableHelper {

	private Cursor cursor;
	
	public TableHelper(Cursor cursor){
		this.cursor = cursor;
	}
	
	public String getColumnValue(String columnName){
		return cursor.getString(cursor.getColumnIndex(columnName));
	}
}
