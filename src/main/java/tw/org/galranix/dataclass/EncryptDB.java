/*
 * Converts a plain SQLite database file in the app's database folder into an SQLCipher-encrypted
 * copy that replaces it. encrypt exports the open plain database into an attached, keyed temporary
 * file, reopens that file with the password to set its version, then renames it over the original.
 * When the file does not exist it only logs.
 */
package tw.org.galranix.dataclass;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import net.sqlcipher.database.SQLiteDatabase;

public class EncryptDB {

    public static final String DB_NAME = "Hospital.db";
    public static final String DB_M22 = "cgmh_m22.db";
    public static final String DB_M23 = "cgmh_drug_alert.db";
    public static final String DB_USER_NAME = "Hospital_User.db";
    
    // File's path
    public static final String DB_PATH = "/data/data/tw.org.galranix/database/";

    // 加密 Database. Need : SQLCipher
    public static void encrypt(Context context, String password, String DB_Name) throws Exception {

        // Load SQLCipher native libs
        SQLiteDatabase.loadLibs(context);

        // The folder is built from the package name at run time, not from DB_PATH.
        File databaseFile = new File("/data/data/" + context.getPackageName() + "/database/", DB_Name);
        if (databaseFile.exists()) {
            Log.d("db", "exists");
            // create a backup
            File tmpFile = File.createTempFile("sqlcipherutils", "tmp", context.getCacheDir());
            SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseFile.getAbsolutePath(), "", null, SQLiteDatabase.OPEN_READWRITE);
            String sql = String.format("ATTACH DATABASE '%s' AS encrypted KEY '%s'",
                    tmpFile.getAbsolutePath(), password);
            db.rawExecSQL(sql);
            // sqlcipher_export copies schema and data from the main database into the attached
            // one, so the ATTACH with its key must run first.
            db.rawExecSQL("SELECT sqlcipher_export('encrypted')");
            db.rawExecSQL("DETACH DATABASE encrypted;");

            db.close();

            db = SQLiteDatabase.openDatabase(tmpFile.getAbsolutePath(), password, null,
                    SQLiteDatabase.OPEN_READWRITE);

            // Opening with the password must succeed before the copy replaces the original; the
            // copy's version is then set to 1.
            db.setVersion(1);
            db.close();
            // 加密後的DB 取代原始未加密的DB；改名失敗時保留原始DB。
            if (!tmpFile.renameTo(databaseFile)) {
                // The encrypted temporary copy is discarded before the exception is thrown.
                tmpFile.delete();
                throw new IOException("Could not rename " + tmpFile.getAbsolutePath() + " to " + databaseFile.getAbsolutePath());
            }

        }
        else {
            Log.d("db", "not exists");
        }
    }
}
