/*
 * Shows one inpatient registration record passed in the launching intent, and lists its chosen bed
 * types once they are fetched from a web service. onCreate reads the extras, fills the read-only
 * fields, then starts a background fetch of the bed catalogue for the record's location and
 * insurance. A Handler brings the result back to the UI thread, where it either shows the service
 * error or turns the record's BEDNOCLSSEQ string into a numbered list. When the record's STS is
 * "Y", an edit button opens CM24I03_RegDetail with the same record and the type "E".
 */
package tw.org.galranix.M24_Inpatientappointment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import tw.org.galranix.R;
import tw.org.galranix.M24_Inpatientappointment.Common.CM24Base;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CInPatBedInfo;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CInPatInfo;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CWS35_3157E61_BedInfo;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM24I12_RegInfo extends CM24Base {

    /**
     * Taken from the "InPatInfo" extra; initUI, the bed fetch and initBedData all read its fields
     * directly, so it must be present.
     */
    private CInPatInfo myInPatCanReg;
    /**
     * Written by the background thread in getWS35_3157E61_BedInfo and read by initBedData only
     * after the handler message, so the list is set before it is used.
     */
    private ArrayList<CInPatBedInfo> alBedInfo1;

    /**
     * Not used on this screen; it is forwarded unchanged to the edit screen.
     */
    private String theNext = "";

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.m24i04_activity_reg_confirm);

        // The order matters: initUI and the bed fetch both read hospitalID and myInPatCanReg,
        // which only getBundlgData sets.
        getBundlgData(); //取值
        initUI();
        getWS35_3157E61_BedInfo();
    }


    /**
     * 取Intent值。
     *
     * @return void
     */
    private void getBundlgData() {
        Bundle extras = this.getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras, so callers must always start
        // this screen with a bundle.
        hospitalID = extras.getString("hospitalID");
        hospitalName = extras.getString("hospitalName");
        theNext = extras.getString("theNext");
        myInPatCanReg = (CInPatInfo) extras.getSerializable("InPatInfo");
    }

    /**
     * 初始化基本UI
     *
     * @return void
     */
    private void initUI() {

        //返回
        setTitleBack();
        //顯示會員正式資料
        ((TextView) findViewById(R.id.txt_m24i04_name)).setText(myInPatCanReg.NAME);
        ((TextView) findViewById(R.id.txt_m24i04_locnm)).setText(myInPatCanReg.LOCNM);
        ((TextView) findViewById(R.id.txt_m24i04_dptnm)).setText(myInPatCanReg.DPTNM);
        ((TextView) findViewById(R.id.txt_m24i04_drcnm)).setText(myInPatCanReg.DRCNM);
        ((TextView) findViewById(R.id.txt_m24i04_peaddatseqfst)).setText(myInPatCanReg.PEADDATSEQFST);
        ((TextView) findViewById(R.id.txt_m24i04_tel)).setText(myInPatCanReg.TEL);

        //病床只有查詢，無修改
        ((LinearLayout) findViewById(R.id.ll_m24i04_edit)).setVisibility(View.GONE);

        //有修改
        Button btnEdit = (Button) findViewById(R.id.btn_m24i12_edit);
        // Only "Y" shows and wires the edit button. For any other value the button keeps the
        // visibility set in the layout. STS must be non-null here.
        if (myInPatCanReg.STS.equals("Y")) {
            btnEdit.setVisibility(View.VISIBLE);

            btnEdit.setOnClickListener(
                    new Button.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goM24I03Detail();
                        }

                    }
            );
        }

        ((TextView) findViewById(R.id.txt_m24i04_title)).setText("住院登記查詢");

    }


    /**
     * 進行登記
     *
     * @return void
     */
    private void goM24I03Detail() {
        Bundle bundle = new Bundle();

        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        // Sends the fixed type "E" together with the same record and routing values this screen
        // received.
        bundle.putString("theType", "E");
        bundle.putString("theNext", theNext);
        bundle.putSerializable("InPatInfo", myInPatCanReg);

        Intent intents = new Intent(CM24I12_RegInfo.this, CM24I03_RegDetail.class);
        intents.putExtras(bundle);
        startActivity(intents);

    }

    /**
     * 顯示病床
     */
    private void initBedData() {

        // Each character of BEDNOCLSSEQ is taken as a one-character bed ID and numbered by its
        // position. For example, "31" with catalogue IDs "1"→A and "3"→C gives "1、C" then "2、A". A
        // character with no match adds no line but still uses up its number, so the numbering can
        // skip.
        String strBedStart = myInPatCanReg.BEDNOCLSSEQ;
        String strBedNowString = "";
        String strBedNowId = "";
        for (int intBed = 0; intBed < strBedStart.length(); intBed = intBed + 1) {
            strBedNowId = strBedStart.substring(intBed, intBed + 1);
            Log.d("strBed", strBedNowId);

            // Every catalogue entry whose ID matches adds its own line. Duplicate IDs in the list
            // would give several lines with the same number.
            for (int intBedNow = 0; intBedNow < alBedInfo1.size(); intBedNow = intBedNow + 1) {
                CInPatBedInfo myInPatBedInfo = alBedInfo1.get(intBedNow);
                if (strBedNowId.equals(myInPatBedInfo.ID)) {
                    // A newline goes only between entries, so there is no leading or trailing
                    // blank line.
                    if (!strBedNowString.equals("")) {
                        strBedNowString = strBedNowString + "\n";
                    }

                    strBedNowString = strBedNowString + String.valueOf(intBed + 1) + "、" + myInPatBedInfo.DESC;
                }
            }


        }

        ((TextView) findViewById(R.id.txt_m24i04_bednoclsseq_name)).setText(strBedNowString);
    }

    /**
     * 取得病床資訊
     */
    private void getWS35_3157E61_BedInfo() {
        //加入Progress
        if (myDialog == null) {
            // The dialog is created only when none exists yet, so an earlier progress dialog is
            // reused.
            myDialog = ProgressDialog.show(
                    this, "", "[WS35_3157E21]" + getString(R.string.loading), true);
        }

        // Created on the UI thread without an explicit Looper, so handleMessage runs on the UI
        // thread, which initBedData needs in order to touch views.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                //如果有錯誤，就直接顯示錯誤訊息
                if (!CWS35_3157E61_BedInfo.strErrorID.equals("")) {
                    //跳出Message
                    CCommonAPI.showMessageDlg(CM24I12_RegInfo.this, "", CWS35_3157E61_BedInfo.strErrMsg);
                    myDialog.dismiss();
                } else {
                    initBedData();
                }
            }
        };

        new Thread() {
            public void run() {
                // This runs off the UI thread. alBedInfo1 is assigned before the message is sent,
                // so the handler sees the fetched list.
                alBedInfo1 = CWS35_3157E61_BedInfo.getWS35_3157E61_BedInfo(hospitalID, myInPatCanReg.LOC, myInPatCanReg.INSUID);
                handler.sendEmptyMessage(0);
            }
        }.start();


    }
}
