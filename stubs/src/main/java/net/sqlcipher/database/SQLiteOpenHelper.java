// Stand-in for the unserved SQLCipher for Android library: open-helper base class (only what subclasses use).
package net.sqlcipher.database;

import android.content.Context;

/**
 * Has no getWritableDatabase or getReadableDatabase, unlike SQLCipher's helper.
 */
public abstract class SQLiteOpenHelper {
    protected final Context context;
    protected final String name;
    protected final int version;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
