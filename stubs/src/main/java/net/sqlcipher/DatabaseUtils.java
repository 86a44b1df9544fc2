// Stand-in for the unserved SQLCipher for Android library: cursor helpers, handed on to Android's DatabaseUtils.
package net.sqlcipher;

import android.content.ContentValues;

public class DatabaseUtils {
    public static void cursorRowToContentValues(android.database.Cursor cursor, ContentValues values) {
        android.database.DatabaseUtils.cursorRowToContentValues(cursor, values);
    }
}
