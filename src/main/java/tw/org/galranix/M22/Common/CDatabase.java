/*
 * Static helpers around the module's SQLCipher database. The name, password and path getters
 * return fixed constants whatever Context is passed. getDB opens the M22 database through the MyDB
 * singleton using CM22I01_Prenatal_Main.mContext, so that static context must be set before any
 * call. initDataBase creates the vaccine table, and setObjectValue fills a String field by
 * reflection.
 */
package tw.org.galranix.M22.Common;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M22.CM22I01_Prenatal_Main;
import tw.org.galranix.M22.baseclass.CVaccine;
import tw.org.galranix.dataclass.MyDB;

public class CDatabase {

    public static final String strSQLName  = "cgmh_m22.db";
    public static final String strSQLPass = "YOUR_DB_PASSWORD";
    public final static String strDBPath = "/data/data/tw.org.galranix/database/";

    public static String getSQLPass(Context _Context){
        return strSQLPass;
    }

    public static String getSQLName(Context _Context){
        return strSQLName;
    }

    public static String getSQLPath(Context _Context) {
        return strDBPath;
    }

    public static SQLiteDatabase getDB() {
        return MyDB.getInstanceM22(getSQLPass(CM22I01_Prenatal_Main.mContext), CM22I01_Prenatal_Main.mContext).m22DB;
    }

    public  static void initDataBase(){
        // Anonymous Object subclasses let the log report the enclosing class's generated name and
        // the name of this method.
        Log.d("--Start--", new Object(){}.getClass().getName()+"\n"+
                new Object(){}.getClass().getEnclosingMethod().getName());

        CVaccine.create_Vaccine_Table();

        Log.d("-- End --", new Object(){}.getClass().getName()+"\n"+
                new Object(){}.getClass().getEnclosingMethod().getName());
    }

    /**
     * Searches only fields declared on the object's own runtime class, not inherited ones. Names
     * must match exactly. Because setAccessible is never called, a private field throws
     * IllegalAccessException, and a field that cannot hold a String throws
     * IllegalArgumentException. With no match the object is returned unchanged.
     */
    public static Object setObjectValue(Object obj, String FieldName, String Value) throws IllegalArgumentException, IllegalAccessException{
        Class c = obj.getClass();

        new HashMap();
        Field[] fs = c.getDeclaredFields();

        Log.d("Field Length", String.valueOf(fs.length));

        for (int idx = 0; idx < fs.length; idx++){
            String name = fs[idx].getName();
            if (name.equals(FieldName)){
                Log.d("set value", name);
                fs[idx].set(obj, Value);
            }
        }

        return  obj;
    }
}
