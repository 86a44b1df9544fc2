/*
 * Opens an SQLCipher database through the usual open-helper lifecycle. onCreate builds no tables,
 * so the schema has to be created by other calls, such as the PhyMeasureDBHelper create methods.
 */
package tw.org.galranix.util.model;

import android.content.Context;
import android.util.Log;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class SQLCipherDBHelper extends SQLiteOpenHelper {

    public static final String CREATE_TABLE = "create table test(" +
            "name text, " +
            "pages integer)";
    private static int VERSION = 1;


    public SQLCipherDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    /**
     * Only logs when the version rises; no schema change is made on upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            Log.d("version", "is new");

        }
    }


}
