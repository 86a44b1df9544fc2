/*
 * Keeps a static handle to the user database from MyDB, opened with MyKey's key, and reopens it
 * when it is missing or closed. getMyFamilyAllData goes through getUser so the handle exists
 * before querying.
 */
package tw.org.galranix.util.model;

import android.content.Context;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;

/**
 * Declare table name 用來管理需要使用的備份(本機)資料 分成userdata、hospital指標兩種
 */
public class DataBaseHelper{

    public static final String TABLE_FAMILY = "Family";
    private static SQLiteDatabase user =null;
    private static SQLiteDatabase hospital =null;

    // -----userdata =========================
    public static SQLiteDatabase getUser(Context context){
        if(user == null || !user.isOpen()){
            user = MyDB.getInstance(MyKey.getInstance(context).key,context).userDB;
        }
        return user;
    }

    /**
     * 取得所有家人資訊
     */
    public static Cursor getMyFamilyAllData(Context context){
        getUser(context);
        // The cursor covers every Family row and is left open, so the caller must close it.
        return user.rawQuery("SELECT * FROM " + DataBaseHelper.TABLE_FAMILY, null);
    }
}
