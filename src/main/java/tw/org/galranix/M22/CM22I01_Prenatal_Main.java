/*
 * Prenatal-care menu screen for the signed-in member at the hospital named in the launching
 * intent. onCreate reads the hospital and member fields, stops with a dialog when that hospital's
 * M22Open flag is not "Y", and otherwise prepares the local SQLCipher database, wires the menu
 * buttons and starts a chain of three web calls: getWSH13, then getWSPatientBasic, then
 * getPrenatal_basic. Each call runs on a plain Thread and posts an empty message to a Handler
 * created on the main thread, which checks strErrorID, updates the shared fields and starts the
 * next step. The chain ends by filling myPrenatalBasic, whose last element feeds the summary text
 * views and every sub-screen launch.
 */
package tw.org.galranix.M22;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.R;
import tw.org.galranix.M11.M11_GlobalVar;
import tw.org.galranix.M11.dataclass.CMemberRegister;
import tw.org.galranix.M11.dataclass.CWSH13_MemberData;
import tw.org.galranix.M22.Common.CDatabase;
import tw.org.galranix.M22.baseclass.CPrenatalVisitBasic;
import tw.org.galranix.M22.baseclass.CWSPatientBasic;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.dataclass.Common.CHospitals;
import tw.org.galranix.dataclass.Common.CPat;

public class CM22I01_Prenatal_Main extends AppCompatActivity {
    /**
     * Filled on a worker thread by getPrenatal_basic and read afterwards on the main thread; while
     * it is null or empty, every button that needs a record returns without doing anything.
     */
    private CPrenatalVisitBasic[] myPrenatalBasic;

    // 傳下來的值
    private String chtno = "";    //病歷號碼
    /**
     * Taken from IdentifyNumberReal in getBundleData and forwarded only to the lab-data screen.
     */
    private String idno = "";     //身分證號
    /**
     * Set from the member lookup: ChineseName, or EnglishName when the Chinese name is empty.
     */
    private String chtName = "";  //姓名
    private String brndat = "";   //出生年月日
    /**
     * Read from the "hospital" extra; it picks the hospital settings and is sent to each web call.
     */
    private String hospitalID = "";  //院區
    private String hospitalName = "";

    /**
     * One progress dialog shared by the whole load chain; each step creates it only when it is
     * null, so a dialog left open by one step is reused by the next.
     */
    private ProgressDialog myDialog;
    /**
     * Static so the application context and the opened database can be read without a reference to
     * this activity; both are assigned during onCreate.
     */
    public static Context mContext;
    public static SQLiteDatabase mSQLite;

    /**
     * Result of getWSH13; when it stays null the load chain stops after the first step.
     */
    private CMemberRegister myMember;
    /**
     * Holds the first-step service object, whose strErrorID and strErrMsg the main-thread handler
     * reads after the worker thread returns.
     */
    private CWSH13_MemberData myWebServices;

    //會員資料取得後的處理 (目前未使用)
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Log.d("Handler1","[" + hospitalID + "][" + chtno + "][" + brndat + "]");
            myDialog.dismiss();

            if (!myWebServices.strErrorID.equals("")) {
                showMessageDlgandBack(CM22I01_Prenatal_Main.this, "錯誤", myWebServices.strErrMsg);
                return;
            }

            if(myMember!=null){
                brndat = myMember.Birthday;
                chtName = myMember.ChineseName;
                if(chtName.equals("")){
                    chtName = myMember.EnglishName;
                }

                Log.d("Handler3","[" + hospitalID + "][" + chtno + "][" + brndat + "]");

                getWSPatientBasic();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m22i01_layout_pernatal_main);

        mContext = getApplicationContext();

        // Must run before the hospital lookup, because hospitalID is filled here from the intent
        // extras.
        getBundleData();

        CHospitals myHospitals = CHospitals.getHospitalFromID(this, hospitalID);
        Log.d("M22Open", "[" + myHospitals.M22Open + "]");
        if (!myHospitals.M22Open.equals("Y")) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("未開放功能");
            builder.setMessage("抱歉\n本院區尚未開放此功能");
            builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            builder.create().show();
            // Returning here skips database setup, button wiring and all web calls, so a closed
            // hospital never reaches the services; pressing OK finishes the activity.
            return;
        }

        // Starting from null makes getWSH13 create the first dialog, labelled "[1]".
        myDialog = null; //進度ui

        //新增表格
        initDB();


        //Layout

        initUI();


        //取得CHTNO和brndat資料
        getWSH13();
    }

    private void initDB() {
        // getDatabasePath resolves the name from CDatabase.getSQLPath to a full path, and
        // getParent keeps only its directory.
        String DB_PATH = getDatabasePath(CDatabase.getSQLPath(this)).getParent();
        File file = new File(DB_PATH);
        Log.d("DB_PATH", DB_PATH);
        // Creates the directory before CDatabase opens the database file; mkdir makes only the
        // last path level.
        if (!file.exists()) {
            file.mkdir(); //新增資料夾
        }

        //新增表格
        mSQLite = CDatabase.getDB();
        // Runs after getDB so that the table setup works on the database handle just stored in
        // mSQLite.
        CDatabase.initDataBase();
    }

    /**
     * Each listener only forwards to a go… method; the guards inside those methods keep the
     * buttons inert until the prenatal record has loaded, except the health-education and back
     * buttons.
     */
    private void initUI() {
        //孕婦產檢紀錄卡
        Button mM22I02_PrnatalVisitCard = (Button) findViewById(R.id.btn_m22i02_prnatal_visit_card);
        mM22I02_PrnatalVisitCard.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPernatalVisitCard();
            }
        });

        //自我測量
        Button mM22I04_SelfMeasure = (Button) findViewById(R.id.btn_m22i01_self_measure);
        mM22I04_SelfMeasure.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                goM22I04SelfMEasure();
            }
        });

        //自我測量(S32)
        Button mM22I05_SelfMeasureS32 = (Button) findViewById(R.id.btn_m22i01_self_measure_s32);
        mM22I05_SelfMeasureS32.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                goM22I04SelfMeasure32();
            }
        });

        //嬰兒卡
        Button mM22I08_BabyCard = (Button) findViewById(R.id.btn_m22i01_baby_card);
        mM22I08_BabyCard.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                goM22I08BabyCard();
            }
        });

        //衛教指導
        Button mM22I09_HealthEdu = (Button) findViewById(R.id.btn_m22i01_health_edu);
        mM22I09_HealthEdu.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                goM22I09HealthEdu();
            }
        });

        //圖片
        Button mM22I11_PictureLists = (Button) findViewById(R.id.btn_m22i01_pictures);
        mM22I11_PictureLists.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                goM22I01PictureList();
            }
        });

        //實驗室數據
        Button mM22I13_LabData = (Button) findViewById(R.id.btn_m22i01_labdata);
        mM22I13_LabData.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                goM22I13LabData();
            }
        });

        //返回
        Button mBack = (Button) findViewById(R.id.btn_m22i01_back);
        mBack.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * getExtras is used directly, so this activity must be started with extras holding "hospital"
     * and "hospitalName".
     */
    private void getBundleData() {
        //取值
        final Bundle bunde = this.getIntent().getExtras();
        hospitalID = bunde.getString("hospital");
        hospitalName = bunde.getString("hospitalName");

        // This is the member's IdentifyNumber, and getWSPatientBasic later replaces it with the
        // CHTNO from the hospital's patient record.
        chtno = M11_GlobalVar.getInstance().memberInfo.IdentifyNumber; //病歷號碼
        idno = M11_GlobalVar.getInstance().memberInfo.IdentifyNumberReal;  //身分證號碼
        brndat = M11_GlobalVar.getInstance().memberInfo.Birthday; //生日

        Log.d("PMain","[" + hospitalID + "][" + chtno + "][" + brndat + "]");
    }


    /**
     * Final step of the chain; it uses the chtno and brndat set by getWSPatientBasic to fetch the
     * visit records and show the latest one.
     */
    private void getPrenatal_basic() {

        Log.d("getPrenatal_basic","[" + hospitalID + "][" + chtno + "][" + brndat + "]");
        // A local service object that hides the field of the same name; the handler below reads
        // the error state from this instance.
        final CPrenatalVisitBasic myWebServices = new CPrenatalVisitBasic();

        // 進度ui
        if (myDialog == null)
            myDialog = ProgressDialog.show(this, "", "[3]" + getString(R.string.loading), true);

        //執行緒
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {

                myDialog.dismiss();
                // A non-empty strErrorID shows the message and closes this screen once OK is
                // pressed.
                if (!myWebServices.strErrorID.equals("")) {
                    showMessageDlgandBack(CM22I01_Prenatal_Main.this, "錯誤", "[3]" + myWebServices.strErrMsg);
                    return;
                }

                //抓取最後一次產檢的資料

                if(myPrenatalBasic.length>0){

                    // The last array element is treated as the latest visit, and the same element
                    // is passed on by every go… method.
                    Log.d("APT", String.valueOf(myPrenatalBasic[myPrenatalBasic.length - 1].APT));

                    //姓名：病人姓名
                    //病歷：病歷號碼
                    //預產期：EDC
                    //經產次：BORNT
                    //孕周：WEEK
                    //最後一次產檢：APT
                    if(myPrenatalBasic[myPrenatalBasic.length - 1].APT==null||myPrenatalBasic[myPrenatalBasic.length - 1].APT.equals("null")){
                        // An APT that is null or holds the text "null" counts as having no visit
                        // record, so the error dialog finishes the activity.
                        showMessageDlgandBack(CM22I01_Prenatal_Main.this, "錯誤", myWebServices.strErrMsg);
                    }
                    else{
                        TextView mTxtChtName = (TextView) findViewById(R.id.txt_m22i01_parturient);
                        mTxtChtName.setText(chtName);

                        TextView mTxtChtNo = (TextView) findViewById(R.id.txt_m22i01_patno);
                        mTxtChtNo.setText(chtno);

                        TextView mTxtAPT = (TextView) findViewById(R.id.txt_m22i01_ADT);
                        mTxtAPT.setText(myPrenatalBasic[myPrenatalBasic.length - 1].APT);

                        TextView mTxtEDC = (TextView) findViewById(R.id.txt_m22i01_EDC);

                        // EDC is reformatted through CCommonAPI.dateFormat with the pattern
                        // "yyyy/MM/dd" before display.
                        mTxtEDC.setText(CCommonAPI.dateFormat(CM22I01_Prenatal_Main.this, myPrenatalBasic[myPrenatalBasic.length - 1].EDC, "yyyy/MM/dd"));

                        TextView mTxtBornT = (TextView) findViewById(R.id.txt_m22i01_bornt);
                        mTxtBornT.setText(myPrenatalBasic[myPrenatalBasic.length - 1].BORNT);

                        TextView mTxtNoWeek = (TextView) findViewById(R.id.txt_m22i01_no_week);
                        mTxtNoWeek.setText(myPrenatalBasic[myPrenatalBasic.length - 1].WEEK);

                    }

                }


            }
        };

        // The service call runs off the main thread; the array field is assigned before
        // sendEmptyMessage, so the handler sees the result when it runs.
        new Thread() {
            public void run() {
                //取得最後一次產檢的資料
                myPrenatalBasic = myWebServices.getWSPrenatalVisitBasic(chtno, brndat, hospitalID);

                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    //實驗室數據
    private void goM22I13LabData() {
        // Guard against clicks before the load finishes or when the service returned no visits.
        if (myPrenatalBasic == null || myPrenatalBasic.length == 0)
            return;
        final Bundle bunde = new Bundle();
        bunde.putString("chtno", chtno);
        bunde.putString("idno", idno);
        bunde.putString("brndat", brndat); //生日
        bunde.putString("hospitalID", hospitalID);
        bunde.putString("hospitalName", hospitalName);
        // Only the latest record travels to the next screen, serialized under the key
        // "PrenatalBasic"; idno is added here and in no other launch.
        bunde.putSerializable("PrenatalBasic", myPrenatalBasic[myPrenatalBasic.length - 1]);

        final Intent it = new Intent();
        it.putExtras(bunde);
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are removed instead of a second copy being stacked.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.setClass(this, CM22I13_LabData.class);
        startActivity(it);
    }

    //圖片
    private void goM22I01PictureList() {
        if (myPrenatalBasic == null || myPrenatalBasic.length == 0)
            return;
        final Bundle bunde = new Bundle();
        bunde.putString("chtno", chtno);
        bunde.putString("brndat", brndat); //生日
        bunde.putString("hospitalID", hospitalID);
        bunde.putString("hospitalName", hospitalName);
        bunde.putSerializable("PrenatalBasic", myPrenatalBasic[myPrenatalBasic.length - 1]);

        final Intent it = new Intent();
        it.putExtras(bunde);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.setClass(this, CM22I11_Picture_Lists.class);
        startActivity(it);
    }

    //衛教指導
    private void goM22I09HealthEdu() {
        // The address is a non-empty literal, so this click opens the page through
        // CCommonAPI.openURLinChrome and does not wait for the prenatal record.
        String sUrl = "https://health-edu.hospital.example/form/index.asp?m=3&m1=3&m2=17";
        if (sUrl.isEmpty()) {
            final Bundle bunde = new Bundle();
            bunde.putString("chtno", chtno);
            bunde.putString("brndat", brndat); //生日
            bunde.putString("hospitalID", hospitalID);
            bunde.putString("hospitalName", hospitalName);
            bunde.putSerializable("PrenatalBasic", myPrenatalBasic[myPrenatalBasic.length - 1]);

            final Intent it = new Intent();
            it.putExtras(bunde);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it.setClass(this, CM22I09_HealthEdu.class);
            startActivity(it);
        } else {
            //開啟chrome Url
            CCommonAPI.openURLinChrome(this, sUrl);
        }
    }

    //嬰兒基本資料
    private void goM22I08BabyCard() {
        if (myPrenatalBasic == null || myPrenatalBasic.length == 0)
            return;
        final Bundle bunde = new Bundle();
        bunde.putString("chtno", chtno);
        bunde.putString("brndat", brndat); //生日
        bunde.putString("hospitalID", hospitalID);
        bunde.putString("hospitalName", hospitalName);
        bunde.putSerializable("PrenatalBasic", myPrenatalBasic[myPrenatalBasic.length - 1]);

        final Intent it = new Intent();
        it.putExtras(bunde);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.setClass(this, CM22I10_BabyMain.class);
        startActivity(it);
    }

    //自我測量(S32)
    private void goM22I04SelfMeasure32() {
        if (myPrenatalBasic == null || myPrenatalBasic.length == 0)
            return;
        final Bundle bunde = new Bundle();
        bunde.putString("chtno", chtno);
        bunde.putString("brndat", brndat); //生日
        bunde.putString("hospitalID", "1");
        bunde.putString("hospitalName", hospitalName);
        bunde.putSerializable("PrenatalBasic", myPrenatalBasic[myPrenatalBasic.length - 1]);

        final Intent it = new Intent();
        it.putExtras(bunde);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.setClass(this, CM22I06_MeasureS32_Main.class);
        startActivity(it);

    }

    // 孕婦產檢紀錄卡
    private void goPernatalVisitCard() {
        if (myPrenatalBasic == null || myPrenatalBasic.length == 0)
            return;

        final Bundle bunde = new Bundle();
        bunde.putString("chtno", chtno);
        bunde.putString("brndat", brndat); //生日
        bunde.putString("hospitalID", hospitalID);
        bunde.putString("hospitalName", hospitalName);
        bunde.putSerializable("PrenatalBasic", myPrenatalBasic[myPrenatalBasic.length - 1]);

        final Intent it = new Intent();
        it.putExtras(bunde);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.setClass(this, CM22I02_PrnatalVisitCard.class);
        startActivity(it);

    }
    // 自我測量
    private void goM22I04SelfMEasure() {
        if (myPrenatalBasic == null || myPrenatalBasic.length == 0)
            return;
        final Bundle bunde = new Bundle();
        bunde.putString("chtno", chtno);
        bunde.putString("brndat", brndat); //生日
        bunde.putString("hospitalID", "1");
        bunde.putString("hospitalName", hospitalName);
        bunde.putSerializable("PrenatalBasic", myPrenatalBasic[myPrenatalBasic.length - 1]);

        final Intent it = new Intent();
        it.putExtras(bunde);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.setClass(this, CM22I04_SelfMeasure_Main.class);
        startActivity(it);

    }

    //顯示dialog
    public void showMessageDlgandBack(Context context, String title, String msg) {
        // A one-element array gives the anonymous listener a slot it can clear, because Java
        // lambdas and inner classes can only capture effectively final locals.
        final AlertDialog[] mAlertDialog = new AlertDialog[1];

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A blank or whitespace-only title leaves the dialog without a title bar.
        if (!title.trim().equals(""))
            builder.setTitle(title);
        builder.setMessage(msg);
        builder.setNeutralButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                mAlertDialog[0] = null;

                finish();
            }
        });
        // Not cancelable, so Back or an outside tap cannot dismiss it; the OK button, and with it
        // finish(), is the only way out.
        builder.setCancelable(false);
        mAlertDialog[0] = builder.create();
        mAlertDialog[0].show();
    }

    /**
     * Second step of the chain; it swaps the member identifier for the hospital's own patient
     * number and birth date, then calls getPrenatal_basic.
     */
    private void getWSPatientBasic() {
        final CWSPatientBasic myWebServices = new CWSPatientBasic();
        // A one-element array lets the worker thread hand the service result to the handler, since
        // both can only capture final locals.
        final CWSPatientBasic[] myPatientBasic = new CWSPatientBasic[1];

        // 進度ui
        if (myDialog == null)
            myDialog = ProgressDialog.show(this, "", "[2]" + getString(R.string.loading), true);

        //執行緒
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {

                // On error the dialog is dismissed here, but on success it stays open and
                // non-null, so getPrenatal_basic reuses this "[2]" dialog and closes it when its
                // own handler runs.
                if (!myWebServices.strErrorID.equals("")) {
                    myDialog.dismiss();
                    CCommonAPI.showMessageDlgAndBack(CM22I01_Prenatal_Main.this, "", "[2]" + myWebServices.strErrMsg);
                    return;
                }

                //改變chtno和brndat
                chtno = myPatientBasic[0].CHTNO;
                brndat = myPatientBasic[0].BRNDAT;

                getPrenatal_basic();
            }
        };

        new Thread() {
            public void run() {
                //取得病人基本資料

                myPatientBasic[0] = myWebServices.getWSPatientBasic(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber, hospitalID);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }
    //取得CHTNO和brndat資料
    private void getWSH13(){
        // First step of the chain; the service object is kept in a field because the handler reads
        // strErrorID and strErrMsg from it.
        myWebServices = new CWSH13_MemberData();

        // 進度ui
        if (myDialog == null)
            myDialog = ProgressDialog.show(this, "", "[1]" + getString(R.string.loading), true);

        //執行緒
        final Handler thehandler = new Handler() {
            public void handleMessage(Message msg) {
                // Setting the field to null makes getWSPatientBasic open a fresh dialog labelled
                // "[2]".
                myDialog.dismiss();
                myDialog = null;

                if (!myWebServices.strErrorID.equals("")) {
                    showMessageDlgandBack(CM22I01_Prenatal_Main.this, "錯誤", "[1]" + myWebServices.strErrMsg);
                    return;
                }

                // When the lookup returns no member and reports no error, the chain stops here
                // with the progress dialog already gone and nothing shown.
                if(myMember!=null){
                    brndat = myMember.Birthday;
                    chtName = myMember.ChineseName;
                    if(chtName.equals("")){
                        chtName = myMember.EnglishName;
                    }

                    Log.d("Handler3","[" + hospitalID + "][" + chtno + "][" + brndat + "]");

                    getWSPatientBasic();
                }
            }
        };
        new Thread() {
            public void run() {
                Log.d("Handler1","[" + hospitalID + "][" + chtno + "][" + brndat + "]");
                // The lookup sends the fixed arguments "JPHR" and "zh-TW" along with the member's
                // IdentifyNumber from the global singleton.
                myMember = myWebServices.getWSH13("JPHR", "zh-TW", M11_GlobalVar.getInstance().memberInfo.IdentifyNumber, "");
                thehandler.sendEmptyMessage(0);
            }
        }.start();
    }

    private void GETPATIENT(String IDON) {

        final CPat myWebServices = new CPat();
        final int[] iRV = new int[1];

        // 進度ui
        if (myDialog == null)
            myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

        //執行緒
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                myDialog = null;
                chtno = myWebServices.patNumber;
                getPrenatal_basic(); //再去找prenatal_basic
            }
        };

        new Thread() {
            public void run() {
                iRV[0] = CPat.WS11_GETPATIENT(hospitalID, IDON, "2", brndat, "");
                handler.sendEmptyMessage(0);
            }
        }.start();
    }
}
