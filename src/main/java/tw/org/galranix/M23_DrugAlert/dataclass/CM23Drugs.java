/*
 * Holds one prescribed drug as a row of the DRUGALERT_DRUGS table in the SQLCipher database, and
 * holds the static methods that create, fill and read that table. Data comes in as CWS180_Drugs
 * objects, which are copied field by field into CM23Drugs and upserted one row each, keyed by the
 * patient ID number passed alongside. The read methods return only rows whose ENDATE text is not
 * below today's date formatted as yyyyMMdd. Most methods share the static handle
 * CM23I01_Main.mSQLite, and create_DRUGALERT_DRUGS_Table must have run on that handle before any
 * insert or query. The four-argument getDB_UserDrugs instead queries whatever database the caller
 * passes in.
 */
package tw.org.galranix.M23_DrugAlert.dataclass;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M23_DrugAlert.CM23I01_Main;

/**
 * Program List
 * 1. 資料類別 <物件>
 */
public class CM23Drugs {
    /* @Primary Key */
    public String OPDNO = ""; /* 就診序號  */
    public String FRQ = ""; /* 頻次代號 */
    /**
     * Compared for exact equality with the caller's strID in the four-argument getDB_UserDrugs,
     * unless the frequency asked for is "S".
     */
    public String PEMLAFMLID = ""; /* 頻次時間/飯前飯後 */
    public String FRQDAY = "";   /* 頻次天數 */
    public String FRQDSGUNNAME = ""; /* 頻次天數 單位 */
    /**
     * Searched by substring in the four-argument getDB_UserDrugs, so a row matches when its text
     * contains the requested frequency anywhere.
     */
    public String TIME = "";
    /**
     * Part of the table's five-column primary key, together with IDNUMBER, OPDNO, STARTDAT and
     * ENDATE.
     */
    public String DGNO = "";
    public String DGNM = "";
    public String DSG = "";
    public String DSGUN = "";
    public String RXNORUT = ""; /* 給藥途徑 */
    public String DYS = "";
    public String TQTY = "";
    public String STARTDAT = ""; /* 開始日期 */
    /**
     * Compared as text against today's yyyyMMdd string, so date filtering only orders correctly
     * when this holds the same eight-digit form.
     */
    public String ENDATE = ""; /* 結束日期 */
    public String URL = "";
    public String ALERT_TIME = "";

    /**
     * Every field starts as an empty string, so a value the service never sent stays "" rather
     * than null.
     */
    public CM23Drugs () {

    }
    /* 建立 Table */
    public static void create_DRUGALERT_DRUGS_Table() {
        // Each anonymous Object subclass reports the enclosing class name and, through
        // getEnclosingMethod, the current method name, so the start and end logs name the method
        // without hard-coding it.
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());

        /***** 建立 DRUGALERT_DRUGS Table *****/
        String strSQL = "CREATE TABLE IF NOT EXISTS DRUGALERT_DRUGS(IDNUMBER text NOT NULL, OPDNO text NOT NULL, DGNO text NOT NULL, STARTDAT text NOT NULL, ENDATE text NOT NULL, DGNM text, FRQ text, PEMLAFMLID text, FRQDAY text, FRQDSGUNNAME text, TIME text, DSG text, DSGUN text, RXNORUT text, DYS text, TQTY text, URL text, PRIMARY KEY (IDNUMBER, OPDNO, DGNO, STARTDAT, ENDATE) );";
        // IF NOT EXISTS lets this run on every start without error or data loss. Because of the
        // composite key, a second insert for the same person, visit, drug and date range
        // overwrites the first row instead of adding one.
        CM23I01_Main.mSQLite.execSQL(strSQL);
        /***** 建立 DRUGALERT_DRUGS Table (END) *****/

        Log.d("[ End ]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
    }

    /* 存進本中的 Bags 內容 */
    public static void newDB_DRUGALERT_DRUGS(String strIdNumber, ArrayList<CWS180_Drugs> myDrugs){
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());

        // Each drug is upserted as its own statement, with no enclosing transaction. An empty list
        // writes nothing, and a failed row is logged inside the per-row method while the loop goes
        // on.
        for (int j = 0; j < (myDrugs.size()); j++) {
            CM23Drugs.newDB_DRUGALERT_DRUGS(strIdNumber, CWS180_Drugs2CM23Drugs(myDrugs.get(j)));
        }

        Log.d("[End]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
    }
    /**
     * Copies the sixteen web-service fields that have table columns. ALERT_TIME is left at its
     * default "".
     */
    private static CM23Drugs CWS180_Drugs2CM23Drugs(CWS180_Drugs CWS180) {
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        CM23Drugs CM23 = new CM23Drugs();
        CM23.OPDNO = CWS180.opdno;
        CM23.FRQ = CWS180.frq;
        CM23.PEMLAFMLID = CWS180.pemlafmlid;
        CM23.FRQDAY = CWS180.frqDay;
        CM23.FRQDSGUNNAME = CWS180.frqDsgunName;
        CM23.TIME = CWS180.time;
        CM23.DGNO = CWS180.dgno;
        CM23.DGNM = CWS180.dgnm;
        CM23.DSG = CWS180.dsg;
        CM23.DSGUN = CWS180.dsgun;
        CM23.RXNORUT = CWS180.rxnorut;
        CM23.DYS = CWS180.dys;
        CM23.TQTY = CWS180.tqty;
        CM23.STARTDAT = CWS180.Startdat;
        CM23.ENDATE = CWS180.endate;
        Log.d("myDrug.Startdat", "" + CWS180.Startdat);
        Log.d("myDrug.opdno", "" + CWS180.opdno);
        CM23.URL = CWS180.url;
        Log.d("[End]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        return CM23;
    }

    /* Insert Or Replace */
    public static void newDB_DRUGALERT_DRUGS(String strIdNumber, CM23Drugs myCM23Drugs) {
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        Log.d("OPDNO", myCM23Drugs.OPDNO);
        Log.d("STARTDAT", "" + myCM23Drugs.STARTDAT);
        try {
            // The column list, the seventeen placeholders and the seventeen bound values must stay
            // in the same order, because values are matched by position. INSERT OR REPLACE deletes
            // any row with the same primary key before inserting this one.
            String strSQL = "INSERT OR REPLACE INTO DRUGALERT_DRUGS(" +
                    " IDNUMBER " +
                    ", OPDNO " +
                    ", FRQ " +
                    ", PEMLAFMLID" +
                    ", FRQDAY" +
                    ", FRQDSGUNNAME " +
                    ", TIME " +
                    ", DGNO " +
                    ", DGNM " +
                    ", DSG " +
                    ", DSGUN " +
                    ", RXNORUT " +
                    ", DYS " +
                    ", TQTY " +
                    ", STARTDAT " +
                    ", ENDATE " +
                    " , URL " +
                    " ) VALUES (" +
                    "? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    ") " ;
            // Values are bound as arguments rather than spliced into the SQL text, so quotes
            // inside drug names or URLs need no escaping.
            CM23I01_Main.mSQLite.execSQL(strSQL
                    ,new String[]{
                            strIdNumber
                            , myCM23Drugs.OPDNO
                            , myCM23Drugs.FRQ
                            , myCM23Drugs.PEMLAFMLID
                            , myCM23Drugs.FRQDAY
                            , myCM23Drugs.FRQDSGUNNAME
                            , myCM23Drugs.TIME
                            , myCM23Drugs.DGNO
                            , myCM23Drugs.DGNM
                            , myCM23Drugs.DSG
                            , myCM23Drugs.DSGUN
                            , myCM23Drugs.RXNORUT
                            , myCM23Drugs.DYS
                            , myCM23Drugs.TQTY
                            , myCM23Drugs.STARTDAT
                            , myCM23Drugs.ENDATE
                            , myCM23Drugs.URL
                    });
        } catch (Exception e) {
            // Failures stop here and are only logged. The caller gets no signal that the row was
            // not stored.
            Log.e("Error", e.toString());
            Log.d("[strSQL]", "INSERT OR REPLACE INTO DRUGALERT_DRUGS(" +
                    " IDNUMBER " +
                    ", OPDNO " +
                    ", FRQ " +
                    ", PEMLAFMLID" +
                    ", FRQDAY" +
                    ", FRQDSGUNNAME " +
                    ", TIME " +
                    ", DGNO " +
                    ", DGNM " +
                    ", DSG " +
                    ", DSGUN " +
                    ", RXNORUT " +
                    ", DYS " +
                    ", TQTY " +
                    ", STARTDAT " +
                    ", ENDATE " +
                    " , URL " +
                    " ) VALUES (" +
                    "? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    " , ? " +
                    ") " );
        }
        Log.d("[End]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
    }
    /* 取得Bags資料 */
    public static ArrayList<String> getDB_Bags(String strIdNumber) {
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());

        // Today's date in the device's default time zone, formatted as yyyyMMdd. ENDATE >= this
        // string keeps drugs whose end date is today.
        Date currentTime = Calendar.getInstance().getTime();
        String strNowDate = new SimpleDateFormat("yyyyMMdd").format(currentTime);
        /***** 查詢 *****/
        ArrayList<String> Bags = new ArrayList<>();
        // DISTINCT gives one entry per visit number, however many drugs that visit has.
        String strSQL = "SELECT DISTINCT " +
                "OPDNO " +
                "FROM DRUGALERT_DRUGS " +
                "WHERE IDNUMBER = ? " +
                "AND ENDATE >= ? " +
                "";
        Cursor cs = CM23I01_Main.mSQLite.rawQuery(strSQL,new String[]{strIdNumber, strNowDate});

        // A null or empty cursor skips the loop, so the method returns an empty list rather than
        // null.
        if (null != cs && cs.moveToFirst()) {
            do {
                String strOPDNO = cs.getString(cs.getColumnIndex("OPDNO"));
                Bags.add(strOPDNO);
            } while(cs.moveToNext());

            cs.close();
        }
        /***** 查詢(END) *****/

        Log.d("[End]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());

        return Bags;
    }

    /* 取得Bags種使用者的藥 */
    public static ArrayList<CM23Drugs> getDB_BagsDrugs(String strIdNumber, String strOPDNO) {
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());

        Date currentTime = Calendar.getInstance().getTime();
        String strNowDate = new SimpleDateFormat("yyyyMMdd").format(currentTime);
        /***** 查詢 *****/
        ArrayList<CM23Drugs> UserDrugs = new ArrayList<>();
        // Same date rule as getDB_Bags, narrowed to the drugs of one visit number.
        String strSQL = "SELECT * " +
                        "FROM DRUGALERT_DRUGS " +
                        "WHERE IDNUMBER = ? " +
                        "AND ENDATE >= ? " +
                        "AND OPDNO = ? " +
                        "";
        Cursor cs = CM23I01_Main.mSQLite.rawQuery(strSQL,new String[]{strIdNumber, strNowDate, strOPDNO});

        if (null != cs && cs.moveToFirst()) {
            do {
                CM23Drugs MyDrug = cursor2CM23Drugs(cs);
                UserDrugs.add(MyDrug);
            } while(cs.moveToNext());

            cs.close();
        }
        /***** 查詢(END) *****/

        Log.d("[End]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        return UserDrugs;
    }
    /* 取得藥 */
    public static ArrayList<CM23Drugs> getDB_UserDrugs(String strIdNumber) {
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());

        Date currentTime = Calendar.getInstance().getTime();
        String strNowDate = new SimpleDateFormat("yyyyMMdd").format(currentTime);
        /***** 查詢 *****/
        ArrayList<CM23Drugs> UserDrugs = new ArrayList<>();
        // Returns every current drug of the person across all visits.
        String strSQL = "SELECT *  " +
                "FROM DRUGALERT_DRUGS " +
                "WHERE IDNUMBER = ? " +
                "AND ENDATE >= ? " +
                "";
        Cursor cs = CM23I01_Main.mSQLite.rawQuery(strSQL,new String[]{strIdNumber, strNowDate});

        if (null != cs && cs.moveToFirst()) {
            do {
                CM23Drugs MyDrug = cursor2CM23Drugs(cs);
                UserDrugs.add(MyDrug);
            } while(cs.moveToNext());

            cs.close();
        }
        /***** 查詢(END) *****/

        Log.d("[End]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        return UserDrugs;
    }
    /* 取得使用者的藥 */
    public static ArrayList<CM23Drugs> getDB_UserDrugs(String strIdNumber, String strFREQ, String strID, SQLiteDatabase db) {
        Log.d("[Start]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());

        Date currentTime = Calendar.getInstance().getTime();
        String strNowDate = new SimpleDateFormat("yyyyMMdd").format(currentTime);
        /***** 查詢 *****/
        ArrayList<CM23Drugs> UserDrugs = new ArrayList<>();
        String strSQL = "SELECT *  " +
                        "FROM DRUGALERT_DRUGS " +
                        "WHERE IDNUMBER = ? " +
                        "AND ENDATE >= ? " +
                        "AND TIME LIKE ? " +
                        "";
        // The frequency is bound as a parameter instead of being spliced into the SQL
        String strTimeLike = "%" + strFREQ + "%";
        Cursor cs;
        // For "S" only the time substring filters. Any other code also needs an exact PEMLAFMLID
        // match, e.g. strFREQ "M" with strID "X" binds [id, today, "%M%", "X"].
        if (strFREQ.equals("S")){
            cs = db.rawQuery(strSQL,new String[]{strIdNumber, strNowDate, strTimeLike});
        }else{
            // The clause is appended after the trailing space of the base SQL, and its placeholder
            // comes last, matching strID at the end of the argument array.
            strSQL += "AND PEMLAFMLID = ? ";
            cs = db.rawQuery(strSQL,new String[]{strIdNumber, strNowDate, strTimeLike, strID});
        }

        if (null != cs && cs.moveToFirst()) {
            do {
                CM23Drugs MyDrug = cursor2CM23Drugs(cs);
                UserDrugs.add(MyDrug);
            } while(cs.moveToNext());

            cs.close();
        }
        /***** 查詢(END) *****/

        Log.d("[End]", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        return UserDrugs;
    }

    /**
     * Reads columns by name, so the SELECT * column order does not matter. IDNUMBER is not copied,
     * and an SQL NULL becomes a null field rather than "".
     */
    private static CM23Drugs cursor2CM23Drugs(Cursor cursor) {
        CM23Drugs MyDrug = new CM23Drugs();
        MyDrug.OPDNO = cursor.getString(cursor.getColumnIndex("OPDNO"));
        MyDrug.FRQ = cursor.getString(cursor.getColumnIndex("FRQ"));
        MyDrug.PEMLAFMLID = cursor.getString(cursor.getColumnIndex("PEMLAFMLID"));
        MyDrug.FRQDAY = cursor.getString(cursor.getColumnIndex("FRQDAY"));
        MyDrug.FRQDSGUNNAME = cursor.getString(cursor.getColumnIndex("FRQDSGUNNAME"));
        MyDrug.TIME = cursor.getString(cursor.getColumnIndex("TIME"));
        MyDrug.DGNO = cursor.getString(cursor.getColumnIndex("DGNO"));
        MyDrug.DGNM = cursor.getString(cursor.getColumnIndex("DGNM"));
        MyDrug.DSG = cursor.getString(cursor.getColumnIndex("DSG"));
        MyDrug.DSGUN = cursor.getString(cursor.getColumnIndex("DSGUN"));
        MyDrug.RXNORUT = cursor.getString(cursor.getColumnIndex("RXNORUT"));
        MyDrug.DYS = cursor.getString(cursor.getColumnIndex("DYS"));
        MyDrug.TQTY = cursor.getString(cursor.getColumnIndex("TQTY"));
        MyDrug.STARTDAT = cursor.getString(cursor.getColumnIndex("STARTDAT"));
        MyDrug.ENDATE = cursor.getString(cursor.getColumnIndex("ENDATE"));
        MyDrug.URL =  cursor.getString(cursor.getColumnIndex("URL"));
        
        return MyDrug;
    }

}
