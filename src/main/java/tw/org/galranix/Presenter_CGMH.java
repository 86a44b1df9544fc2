/*
 * Prepares the app's local databases on a background thread and then tells the view it may
 * continue. init starts APP_Init_Task on the parallel thread pool. The task overwrites the copy of
 * the bundled Hospital.db under CgmhActivity.DB_PATH on every run, but copies Hospital_User.db
 * only when it does not exist yet. It clears web view data, encrypts both files with the MyKey
 * key, opens them through MyDB, and brings their schema up to date. Each ALTER and CREATE TABLE
 * statement sits in its own try block, so a statement that fails, for example on a column that
 * already exists, is logged and the task moves on.
 */
package tw.org.galranix;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M16.UploadDBHelper;
import tw.org.galranix.dataclass.CAllergy;
import tw.org.galranix.dataclass.EncryptDB;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.PhyMeasureDBHelper;
import tw.org.galranix.util.model.WebViewCookie;

public class Presenter_CGMH implements Contract_CGMH.IAction {

    APP_Init_Task app_init_task;

    @Override
    public void init(Activity activity, int countState, String className, Contract_CGMH.IView view){
        app_init_task = new APP_Init_Task(activity, countState, className, view);
        // The pool executor lets this task run in parallel with others, rather than queueing
        // behind them on the default serial executor.
        app_init_task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void clearTask() {
        // Only a running task is cancelled. doInBackground checks isCancelled only at its start,
        // so a task already past that point still finishes its work, and AsyncTask then calls
        // onCancelled instead of onPostExecute.
        if (app_init_task!=null && app_init_task.getStatus() == AsyncTask.Status.RUNNING){
            app_init_task.cancel(true);
        }
    }

    static class APP_Init_Task extends AsyncTask<Void, Void, Boolean> {
        /**
         * Keeps a reference to the Activity for the whole life of the task.
         */
        private Context context;
        private int countState;
        private String className;
        private Contract_CGMH.IView iView;
        private SQLiteDatabase db;

        public APP_Init_Task(Activity context, int countState, String className, Contract_CGMH.IView iView) {
            this.context = context;
            this.countState = countState;
            this.className = className;
            this.iView = iView;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (isCancelled())
                return false;
            //複製資料室
            File dir = new File(CgmhActivity.DB_PATH);
            // mkdir creates only the last directory level of DB_PATH.
            if (!dir.exists())
                dir.mkdir();
            try {
                InputStream myInput = context.getAssets().open("Hospital.db");
                // DB_PATH is joined to the file name directly, so it must end with a path
                // separator.
                String outFileName = CgmhActivity.DB_PATH+"Hospital.db";
                OutputStream myOutput = new FileOutputStream(outFileName);
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read reports end of stream.
                while ((length = myInput.read(buffer))>0){
                    myOutput.write(buffer, 0, length);
                }
                myOutput.flush();
                myOutput.close();
                myInput.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            WebViewCookie.cleanDatabases(context); //清除cookies
            //複製User資料
            File userDB = new File(CgmhActivity.DB_PATH+"Hospital_User.db");
            // Unlike Hospital.db, which is replaced on every run, the user database is copied only
            // once, so its rows are kept across launches.
            if (!userDB.exists()){
                File dirDB = new File(CgmhActivity.DB_PATH);
                if (!dirDB.exists())
                    dirDB.mkdir();
                try {
                    InputStream myInput = context.getAssets().open("Hospital_User.db");
                    String outFileName = CgmhActivity.DB_PATH+"Hospital_User.db";
                    OutputStream myOutput = new FileOutputStream(outFileName);
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = myInput.read(buffer))>0){
                        myOutput.write(buffer, 0, length);
                    }
                    myOutput.flush();
                    myOutput.close();
                    myInput.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                // Both files are encrypted before MyDB.getInstance, which is given the same key to
                // open them.
                EncryptDB.encrypt(context, MyKey.getInstance(context).key, "Hospital.db");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                EncryptDB.encrypt(context, MyKey.getInstance(context).key, "Hospital_User.db");
            } catch (Exception e) {
                e.printStackTrace();
            }

            MyDB myDB = MyDB.getInstance(MyKey.getInstance(context).key, context);
            // db is the user database and receives most schema changes; hospitalDB receives the
            // reference tables.
            db = myDB.userDB;
            final SQLiteDatabase hospitalDB = myDB.hospitalDB;
            //補上舊版資料庫缺少的欄位與資料表，已存在時拋出的例外直接略過
            try { db.execSQL("ALTER TABLE REG_RECORD ADD COLUMN USERNAME VARCHAR(20) ");  } catch (Exception e) { e.printStackTrace(); }
            try { db.execSQL("ALTER TABLE Notification ADD COLUMN NOTI_TYPE VARCHAR(20) ");  } catch (Exception e) { e.printStackTrace(); }
            try { db.execSQL("ALTER TABLE REG_RECORD ADD COLUMN PATNUMBER VARCHAR(20) ");  } catch (Exception e) { e.printStackTrace(); }
            try { db.execSQL("ALTER TABLE REG_RECORD ADD COLUMN ISFIRST VARCHAR(1) ");  } catch (Exception e) { e.printStackTrace(); }
            try { db.execSQL("ALTER TABLE REG_RECORD ADD COLUMN REC_DATETIME VARCHAR(14) ");  } catch (Exception e) { e.printStackTrace(); }
            try { db.execSQL("ALTER TABLE REG_RECORD ADD COLUMN REC_DATETIME VARCHAR(14) ");  } catch (Exception e) { e.printStackTrace(); }
            // Plain CREATE TABLE throws in SQLite when the table already exists, so on later runs
            // these are caught and logged.
            try { hospitalDB.execSQL("CREATE TABLE SHF (HOSPITAL VARCHAR(10), SHF VARCHAR(20), SHF_DESC VARCHAR(50), SUBPKGNO VARCHAR(20), ABBRNM VARCHAR(50), MINAGE VARCHAR(5), MAXAGE VARCHAR(5)) "); } catch (Exception e) { e.printStackTrace(); Log.v("DB Error","TEST"); }
            try {
                hospitalDB.execSQL("CREATE TABLE DEPT_FOR_OPD (HOSPITAL VARCHAR (10), CODE VARCHAR (3), NAME VARCHAR (40), NAME2 VARCHAR (10), "
                        + "GROUPNAME VARCHAR (10), ENAME VARCHAR (40), ENAME2 VARCHAR (10), EGROUP VARCHAR (40), GROUPCODE INT, SN INT, "
                        + "PRIMARY KEY (HOSPITAL, CODE));"); } catch (Exception e) { e.printStackTrace(); Log.v("DB Error","TEST"); }
            try { hospitalDB.execSQL("CREATE TABLE ExamDat (EXMDAT VARCHAR(8), WEEKDAY VARCHAR(1)) "); } catch (Exception e) { e.printStackTrace(); Log.v("DB Error","TEST"); }
            try { db.execSQL("ALTER TABLE REG_RECORD ADD COLUMN EHIS VARCHAR(20) ");  } catch (Exception e) { e.printStackTrace(); }
            try { db.execSQL("ALTER TABLE REG_RECORD ADD COLUMN SHIS VARCHAR(20) ");  } catch (Exception e) { e.printStackTrace(); }

            // IF NOT EXISTS lets this statement run on every launch without error. New rows get
            // PUSH set to 'N'.
            String initDBSql = "CREATE  TABLE  IF NOT EXISTS "
                    + "Family" + " ("
                    + FamilyTableColumn.ROW_ID.getName() + " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,"
                    + FamilyTableColumn.NAME.getName() + " VARCHAR NOT NULL ,"
                    + FamilyTableColumn.BIRTHDAY.getName() + " VARCHAR NOT NULL ,"
                    + FamilyTableColumn.ID.getName() + " VARCHAR ,"
                    + FamilyTableColumn.ACCOUNT.getName() + " VARCHAR ,"
                    + FamilyTableColumn.BANK_NAME.getName() + " VARCHAR ,"
                    + FamilyTableColumn.IDTYPE.getName() + " VARCHAR NOT NULL ,"
                    + FamilyTableColumn.PUSH.getName() + " VARCHAR DEFAULT 'N' ,"
                    + FamilyTableColumn.PATIENT_NUMBER.getName() + " VARCHAR)";
            try { db.execSQL(initDBSql);  } catch (Exception e) { e.printStackTrace(); }

            try { db.execSQL("ALTER TABLE Notification ADD COLUMN pointID VARCHAR(20)");  } catch (Exception e) { e.printStackTrace(); }
            try { db.execSQL("ALTER TABLE Notification ADD COLUMN spointID VARCHAR(20) ");  } catch (Exception e) { e.printStackTrace(); }

            // Sets the menu name on every run, which gives the same result each time.
            try { db.execSQL("UPDATE MENU SET MENUNAME='健康檢查' WHERE MENUID='hexam' ");  } catch (Exception e) { e.printStackTrace(); }

            Log.d("[DB]","Before alter family");

            // Adds PUSH to a Family table that was created before the column existed. If the table
            // already has it, the failure is logged below.
            String command_ALTER_TABLE_Family = "ALTER TABLE " + "Family" + " ADD COLUMN " + FamilyTableColumn.PUSH.getName() + " VARCHAR DEFAULT 'N' ";
            try {
                Log.d("DB","Table : Family Add Column " + FamilyTableColumn.PUSH.getName());
                db.execSQL(command_ALTER_TABLE_Family);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("DB Fail","Table : Family Add Column " + FamilyTableColumn.PUSH.getName());
            }

            CAllergy.createSQLiteTable(db); // 創建過敏紀錄 DB
            PhyMeasureDBHelper.createSQLiteTable(db); // 創建量測紀錄 DB
            PhyMeasureDBHelper.createTempSQLiteTable(db); // 創建量測紀錄傳雲 DB
            PhyMeasureDBHelper.addTable(db);

            UploadDBHelper.createSQLiteTable(db);
            // Returns false only when the task was already cancelled at the start. onPostExecute
            // ignores the value.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Runs on the main thread once the background work finishes without being cancelled.
            iView.APP_Init_OnPostExecute();
        }
    }
}
