/*
 * Keeps three lazily created holders of SQLCipher databases: one for Hospital.db and
 * Hospital_User.db, one for cgmh_m22.db and one for cgmh_drug_alert.db. Each getter uses
 * double-checked locking on a volatile field under the MyDB.class lock. It builds a new MyDB,
 * opens its files with the given key, and only then publishes it. An instance fills only its own
 * getter's fields and leaves the others null. closeDB resets only the first holder.
 */
package tw.org.galranix.dataclass;

import android.content.Context;
import android.util.Log;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

public class MyDB {
    /**
     * The three holders are independent: creating one never creates or reuses another.
     */
    private static volatile MyDB mInstance;
    private static volatile MyDB mInstanceM22;
    private static volatile MyDB mInstanceM23;



    private MyDB() {}

    /**
     * The key matters only on the first successful call; once mInstance is set, later keys are
     * ignored and the already open databases are returned.
     */
    public static MyDB getInstance(final String dbkey,Context context) {
        if (null == mInstance) {
            synchronized (MyDB.class) {
                if (null == mInstance) {
                    // The instance is published only after both databases open, so a thread passing
                    // the outer null check never sees hospitalDB or userDB still null.
                    MyDB instance = new MyDB();

                    // Loads the SQLCipher native library before any database is opened.
                    System.loadLibrary("sqlcipher");
                    SQLiteDatabaseHook hook1 = new SQLiteDatabaseHook() {
                        @Override
                        public void preKey(SQLiteDatabase database) {
                            Log.d("preKey", "preKey");

                        }

                        @Override
                        public void postKey(SQLiteDatabase database) {
                            Log.d("postKey", "postKey");
                            database.rawExecSQL("PRAGMA cipher_migrate;");
                        }
                    };

                    String strDBPath = "/data/data/tw.org.galranix/database/Hospital.db";
                    Log.d("DB", "1");
                    // Flags 0 opens read-write without create, so a missing file throws here and
                    // leaves mInstance unset.
                    instance.hospitalDB = SQLiteDatabase.openDatabase(strDBPath, dbkey, null,0, hook1);
                    Log.d("DB", "2");
                    strDBPath = "/data/data/tw.org.galranix/database/Hospital_User.db";
                    instance.userDB = SQLiteDatabase.openDatabase(strDBPath, dbkey, null,0, hook1);
                    mInstance = instance;
                } else {
                    System.out.print("2 mInstance is exist");
                }
            }
        } else {
            System.out.print("mInstance is exist");
        }
        return mInstance;
    }

    public static MyDB getInstanceM22(String strDBKey, Context context) {
        if (null == mInstanceM22) {
            synchronized (MyDB.class) {
                if (null == mInstanceM22) {
                    MyDB instance = new MyDB();

                    System.loadLibrary("sqlcipher");
                    SQLiteDatabaseHook hook1 = new SQLiteDatabaseHook() {
                        @Override
                        public void preKey(SQLiteDatabase database) {
                            Log.d("preKey", "preKey");
                        }

                        @Override
                        public void postKey(SQLiteDatabase database) {
                            Log.d("postKey", "postKey");
                            database.rawExecSQL("PRAGMA cipher_migrate;");
                        }
                    };

                    String strDBPath = "/data/data/tw.org.galranix/database/cgmh_m22.db";
                    Log.d("DB", "1");
                    Log.d("db_path_m22", strDBPath);
                    // openOrCreateDatabase creates the file when it is missing, unlike the flags-0
                    // open in getInstance, so a missing file becomes a new empty database keyed
                    // with strDBKey.
                    instance.m22DB = SQLiteDatabase.openOrCreateDatabase(strDBPath, strDBKey, null,hook1);
                    // Published only after m22DB is open, so other threads never see a half-built
                    // instance.
                    mInstanceM22 = instance;

                    Log.d("DB", "2");
                } else {
                    System.out.print("2 mInstance is exist");
                }
            }
        } else {
            System.out.print("mInstance is exist");
        }
        return mInstanceM22;
    }

    public static MyDB getInstanceM23(String strDBKey, Context context) {
        if (null == mInstanceM23) {
            synchronized (MyDB.class) {
                if (null == mInstanceM23) {
                    MyDB instance = new MyDB();

                    System.loadLibrary("sqlcipher");
                    SQLiteDatabaseHook hook1 = new SQLiteDatabaseHook() {
                        @Override
                        public void preKey(SQLiteDatabase database) {
                            Log.d("preKey", "preKey");
                        }

                        @Override
                        public void postKey(SQLiteDatabase database) {
                            Log.d("postKey", "postKey");
                            database.rawExecSQL("PRAGMA cipher_migrate;");
                        }
                    };

                    String strDBPath = "/data/data/tw.org.galranix/database/cgmh_drug_alert.db";
                    Log.d("DB", "1");
                    Log.d("db_path_m23", strDBPath);
                    // Uses the same create-if-missing open as the m22 getter, on its own file and
                    // holder.
                    instance.m23DB = SQLiteDatabase.openOrCreateDatabase(strDBPath, strDBKey, null,hook1);
                    mInstanceM23 = instance;
                } else {
                    System.out.print("2 mInstance is exist");
                }
            }
        } else {
            System.out.print("mInstance is exist");
        }
        return mInstanceM23;
    }

    /**
     * Public handles used directly by callers; each one is set by exactly one getter.
     */
    public SQLiteDatabase hospitalDB;
    public SQLiteDatabase userDB;
    public SQLiteDatabase m22DB;
    public SQLiteDatabase m23DB;

    /**
     * Closes both databases and clears mInstance, so the next getInstance reopens them.
     * mInstanceM22 and mInstanceM23 stay open.
     */
    public static void closeDB() {
        if (mInstance != null) {
            mInstance.hospitalDB.close();
            mInstance.userDB.close();
            mInstance = null;
        }
    }
}
