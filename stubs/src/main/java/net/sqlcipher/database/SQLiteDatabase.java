// Stand-in for the unserved SQLCipher for Android library (its native code cannot load on this host): hands
// every call on to Android's own android.database.sqlite.SQLiteDatabase. The password is accepted and ignored,
// so the files are plain SQLite. SQLCipher-only SQL is done on plain SQLite: "ATTACH ... KEY '...'" attaches
// without the key, and "SELECT sqlcipher_export('db')" copies the schema and rows of main into the attached db.
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.CursorWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sqlcipher.Cursor;

public class SQLiteDatabase {
    public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;
    public static final int OPEN_READONLY = android.database.sqlite.SQLiteDatabase.OPEN_READONLY;
    public static final int CREATE_IF_NECESSARY = android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY;

    private static final Pattern ATTACH_KEY = Pattern.compile("(?is)\\s*(ATTACH\\s+.+?\\s+AS\\s+\\S+)\\s+KEY\\s+'(?:[^']|'')*'\\s*;?\\s*");
    private static final Pattern EXPORT = Pattern.compile("(?is)\\s*SELECT\\s+sqlcipher_export\\s*\\(\\s*'([^']+)'\\s*\\)\\s*;?\\s*");
    private static final Pattern CREATE = Pattern.compile(
            "(?is)^(\\s*CREATE\\s+(?:UNIQUE\\s+|TEMP\\s+|TEMPORARY\\s+|VIRTUAL\\s+)?(?:TABLE|INDEX|VIEW|TRIGGER)\\s+(?:IF\\s+NOT\\s+EXISTS\\s+)?)");

    /** Not used: results are always plain cursors. */
    public interface CursorFactory {
    }

    private static final class SQLiteCursor extends CursorWrapper implements Cursor {
        SQLiteCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }

    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** Nothing to load: the native library is not used. */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        return openDatabase(path, password, factory, flags, null);
    }

    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags, SQLiteDatabaseHook hook) {
        SQLiteDatabase database = new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
        if (hook != null) {
            // Both run back to back with no keying between them, where SQLCipher runs preKey
            // before applying the password and postKey after it.
            hook.preKey(database);
            hook.postKey(database);
        }
        return database;
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, String password, CursorFactory factory, SQLiteDatabaseHook hook) {
        return openDatabase(path, password, factory, CREATE_IF_NECESSARY, hook);
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, String password, CursorFactory factory) {
        return openDatabase(path, password, factory, CREATE_IF_NECESSARY, null);
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory) {
        return openOrCreateDatabase(file.getPath(), password, factory);
    }

    /** Runs ATTACH ... KEY and sqlcipher_export as described at the top; returns false for other SQL. */
    private boolean runCipherStatement(String sql) {
        Matcher m = ATTACH_KEY.matcher(sql);
        if (m.matches()) {
            db.execSQL(m.group(1));
            return true;
        }
        m = EXPORT.matcher(sql);
        if (!m.matches()) return false;
        String to = m.group(1) + ".";
        List<String[]> objects = new ArrayList<>();
        // Tables first (sqlite_sequence last among them), then indexes, views and triggers.
        try (android.database.Cursor c = db.rawQuery("SELECT type, name, sql FROM main.sqlite_master WHERE sql NOT NULL"
                + " ORDER BY type <> 'table', name = 'sqlite_sequence'", null)) {
            while (c.moveToNext()) objects.add(new String[]{c.getString(0), c.getString(1), c.getString(2)});
        }
        db.beginTransaction();
        try {
            for (String[] o : objects) {
                boolean internal = o[1].startsWith("sqlite_");
                // For db "enc", "CREATE TABLE t(...)" becomes "CREATE TABLE enc.t(...)". Internal
                // sqlite_ objects are skipped because SQLite makes them itself.
                if (!internal) db.execSQL(CREATE.matcher(o[2]).replaceFirst("$1" + Matcher.quoteReplacement(to)));
                if (o[0].equals("table") && (!internal || o[1].equals("sqlite_sequence"))) {
                    String table = "\"" + o[1].replace("\"", "\"\"") + "\"";
                    // The target's sqlite_sequence is emptied first, so copying main's rows gives
                    // no duplicate entries.
                    if (internal) db.execSQL("DELETE FROM " + to + table);
                    db.execSQL("INSERT INTO " + to + table + " SELECT * FROM main." + table);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return true;
    }

    public void rawExecSQL(String sql) {
        execSQL(sql);
    }

    public void execSQL(String sql) {
        if (!runCipherStatement(sql)) db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        if (!runCipherStatement(sql)) db.execSQL(sql, bindArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        // A one-row cursor holding NULL is returned, since the emulated statements give no result
        // set of their own.
        if (runCipherStatement(sql)) return new SQLiteCursor(db.rawQuery("SELECT NULL", null));
        return new SQLiteCursor(db.rawQuery(sql, selectionArgs));
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
            String having, String orderBy) {
        return new SQLiteCursor(db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy));
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) {
        return db.insertOrThrow(table, nullColumnHack, values);
    }

    public long replace(String table, String nullColumnHack, ContentValues values) {
        return db.replace(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public void beginTransaction() { db.beginTransaction(); }

    public void setTransactionSuccessful() { db.setTransactionSuccessful(); }

    public void endTransaction() { db.endTransaction(); }

    public void setVersion(int version) { db.setVersion(version); }

    public boolean isOpen() { return db.isOpen(); }

    public void close() { db.close(); }
}
