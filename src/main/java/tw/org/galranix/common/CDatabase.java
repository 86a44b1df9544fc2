/*
 * Opens the app's SQLCipher-encrypted database, with its name and password taken from string
 * resources. Also sets a named String field on an object by reflection.
 */
package tw.org.galranix.common;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;

public class CDatabase {
    public  static String getSQLPass(Context context){
        return context.getResources().getString(R.string.hmb_sqlite_db_pass);
    }

    public  static String getSQLName(Context context){
        return context.getResources().getString(R.string.hmb_sqlite_db_name);
    }

    public static String getSQLPath(Context context){
        return context.getResources().getString(R.string.hmb_sqlite_db_path);
    }

    /**
     * CM999I01_MainMenu.mContext must be set before the first call. The native libraries are
     * loaded on every call, then the file under the app's database directory is opened, or
     * created, with the resource password.
     */
    public static SQLiteDatabase getDB(){
        SQLiteDatabase.loadLibs(CM999I01_MainMenu.mContext);
        return SQLiteDatabase.openOrCreateDatabase(
                CM999I01_MainMenu.mContext.getDatabasePath(getSQLName(CM999I01_MainMenu.mContext)),
                getSQLPass(CM999I01_MainMenu.mContext),null);
    }

    /**
     * Only fields declared on the object's own class are searched, not those of superclasses. A
     * matching field that is not a String or is not accessible makes set throw; with no match, obj
     * comes back unchanged.
     */
    public static Object setObjectValue(Object obj, String pName, String pValue)
            throws IllegalArgumentException, IllegalAccessException {
        Class<?> forObject = obj.getClass();
        Map<String, Field> fieldNames = new HashMap<String, Field>();
        Field[] fields = forObject.getDeclaredFields();
        Log.d("Field Length", String.valueOf(fields.length));
        for (int i = 0; i < fields.length; i++) {
            String fName = fields[i].getName();
            if (fName.equals(pName)) {
                Log.d("set value", fName);
                fields[i].set(obj, pValue);
            }
        }

        return obj;
    }

}
