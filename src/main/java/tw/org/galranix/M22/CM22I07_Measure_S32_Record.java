/*
 * Times how long it takes to reach ten taps on a chronometer and saves that duration, in seconds,
 * as an S32 self-measurement. The first tap starts the chronometer. The tenth tap stops it,
 * records stopTime and shows the save button, and saveMeasure then works out the seconds from
 * stopTime and the chronometer base. Separately, the tick listener stops the clock once 120
 * minutes pass, shows a warning that cannot be dismissed without its button, and saves the elapsed
 * seconds when that button is pressed. Both paths go through newWSSelfMeasure, which runs the
 * insert on a worker thread and, on success, finishes the activity so the list screen reloads on
 * resume.
 */
package tw.org.galranix.M22;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import tw.org.galranix.R;
import tw.org.galranix.M22.baseclass.CPrenatalVisitBasic;
import tw.org.galranix.M22.baseclass.CPrenatalVisitSelectSelfMeasure;
import tw.org.galranix.M22.baseclass.CWSPrenatalVisitInsertSelfMeasure;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM22I07_Measure_S32_Record  extends AppCompatActivity {

    private String chtno = "";
    private String brndat = "";
    private String hospitalID = "";
    private String hospitalName = "";
    private int iItem = -1;

    private ProgressDialog myDialog;

    private CPrenatalVisitSelectSelfMeasure[] mySelfMeasure;
    private CPrenatalVisitBasic myPrenatalBasic;
    private Button btnSave;

    /**
     * Added to the chronometer base on the first tap; it stays 0 here, so timing starts from
     * 00:00.
     */
    long escapeTime =0;
    /**
     * Elapsed-realtime timestamp of the tenth tap, which saveMeasure measures against the
     * chronometer base.
     */
    long stopTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.m22i07_measure_s32_record);

        getBundleData();
        initUI();

    }

    private void getBundleData() {
        Bundle myBundle = this.getIntent().getExtras();
        chtno = myBundle.getString("chtno");
        brndat = myBundle.getString("brndat");
        hospitalID = myBundle.getString("hospitalID");
        hospitalName = myBundle.getString("hospitalName");
        myPrenatalBasic = (CPrenatalVisitBasic) myBundle.getSerializable("PrenatalBasic");
    }

    private Chronometer chronometer;

    /**
     * Tap count; 0 means timing has not started yet.
     */
    int iCount = 0;

    private void initUI() {

        final TextView txtCount = (TextView) findViewById(R.id.txt_m22i07_count);
        txtCount.setText("0");

        chronometer = (Chronometer) findViewById(R.id.cm_m22i07_chronometer);

        chronometer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(iCount == 0){

                    // The base is an elapsedRealtime timestamp, and elapsed time is always
                    // computed later as elapsedRealtime (or stopTime) minus this base.
                    chronometer.setBase(SystemClock.elapsedRealtime() + escapeTime);

                    chronometer.start();

                    iCount ++;
                }
                else {
                    iCount ++;
                }

                // The tenth tap ends the count; disabling the chronometer stops further taps from
                // changing iCount or stopTime.
                if(iCount == 10){

                    chronometer.stop();
                    stopTime = SystemClock.elapsedRealtime();

                    chronometer.setEnabled(false);

                    Button btnSave = (Button) findViewById(R.id.btn_m22i07_save);

                    btnSave.setVisibility(View.VISIBLE);

                }

                txtCount.setText(String.valueOf(iCount) + " 次");
            }
        });


        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {

                // The cast applies to the millisecond difference, and the integer division by 1000
                // then gives whole seconds, e.g. 7,200,500 ms gives 7200 s.
                int  elapsedMiliss= (int) (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 ;

                int elapsedMill =elapsedMiliss/60;

                // 7200 s / 60 = 120 minutes triggers this. Stopping the chronometer ends the
                // ticks, so the dialog is built only once.
                if(elapsedMill>=120){

                    chronometer.stop();

                    // A one-element array so the button's listener can clear the shared reference
                    // from inside the anonymous class.
                    final AlertDialog[] mAlertDialog = new AlertDialog[1];

                    AlertDialog.Builder builder = new AlertDialog.Builder(CM22I07_Measure_S32_Record.this);
                    builder.setTitle("異常提示");
                    builder.setMessage(String.valueOf(120) + "分鐘內胎動次數小於(或等於)10次，\n\n請您\"立即\"洽詢產檢醫院(門診或產房)，\n\n進一步確認寶寶狀況!");
                    builder.setNeutralButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            mAlertDialog[0] = null;

                            // Saves the seconds counted at timeout, roughly 7200, through the same
                            // insert path as the save button.
                            newWSSelfMeasure(String.valueOf(elapsedMiliss));
                        }
                    });
                    // The dialog cannot be closed by Back or an outside touch, so the only way out
                    // is the button that saves.
                    builder.setCancelable(false);
                    mAlertDialog[0] = builder.create();
                    mAlertDialog[0].show();

                }
            }
        });

        final Button btnSave = (Button) findViewById(R.id.btn_m22i07_save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                saveMeasure();
            }
        });
        // Hidden until the tenth tap makes it visible, so saveMeasure only runs once stopTime has
        // been set.
        btnSave.setVisibility(View.INVISIBLE);

        ((Button) findViewById(R.id.btn_m22i07_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        ((Button) findViewById(R.id.btn_m22i07_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        ((Button) findViewById(R.id.btn_m22i07_note)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CCommonAPI.showMessageDlg(CM22I07_Measure_S32_Record.this,"","胎動是寶寶在子宮內成長活動的跡象，請您至少每天測量一次，以便異常時及早就醫，確保寶寶健康!\n"
                        + "您可以每天固定時間，採舒適坐/躺姿勢進行胎動次數測量，若超過兩小時仍未達(或等於)10次胎動，請立即就醫諮詢!");
            }
        });

    }

    private void saveMeasure(){

        // Seconds from the first tap to the tenth, the time the stopped chronometer shows.
        int  elapsedMilliss= (int) (stopTime - chronometer.getBase()) / 1000 ;

        Log.d("elapsedMilliss", String.valueOf(elapsedMilliss));

        Log.d("elapsedMilliss", String.valueOf(elapsedMilliss / 60));

        // The seconds are sent as a decimal string, which the list screen parses and shows as
        // minutes and seconds.
        newWSSelfMeasure(String.valueOf(elapsedMilliss));
    }

    private void newWSSelfMeasure(final String VAL){

        Log.d("TEST",VAL);

        final CWSPrenatalVisitInsertSelfMeasure myWebServices = new CWSPrenatalVisitInsertSelfMeasure();

        // One-element array so the worker thread can store the result. The handler decides success
        // from strErrorID instead.
        final boolean[] bNewOK = new boolean[1];

        myDialog = ProgressDialog.show(
                CM22I07_Measure_S32_Record.this,
                "",
                "資料儲存中", true);

        final Handler mHandler = new Handler() {

            public void handleMessage(Message msg) {
                if(!myWebServices.strErrorID.equals("")) {
                    //裝置連線錯誤
                    CCommonAPI.showMessageDlg(CM22I07_Measure_S32_Record.this, "", myWebServices.strErrMsg);

                    myDialog.dismiss();
                }
                else {
                    myDialog.dismiss();

                    // Closing on success returns to the list screen, whose onResume fetches the
                    // records again.
                    finish();
                }

            }
        };

        new Thread() {

            public void run() {
                // Runs off the main thread. The handler is signalled only after this call returns.
                bNewOK[0] = myWebServices.getWSPrenatalVisitInsertSelfMeasure(chtno,brndat,hospitalID,"S32",VAL,"");
                mHandler.sendEmptyMessage(0);
            }

        }.start();
    }

}
