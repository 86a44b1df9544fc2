/*
 * Confirmation screen that shows the registration built by CM24I03_RegDetail, including a numbered
 * list of the chosen bed classes. OK starts doReg, which shows a progress dialog and sends every
 * field to CWS35_3157E23_InPatReg on a worker thread, then checks the result in a UI-thread
 * Handler. On success, a completion dialog that cannot be cancelled leads to CM24I05_ContractInfo
 * with the same extras. Cancel finishes and returns to the detail screen.
 */
package tw.org.galranix.M24_Inpatientappointment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import tw.org.galranix.R;
import tw.org.galranix.M24_Inpatientappointment.Common.CM24Base;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CInPatBedInfo;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CPatRegData;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CWS35_3157E23_InPatReg;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM24I04_RegConfirm extends CM24Base {
    private String theType;
    /**
     * Replaced by the deserialized object in getBundlgData; the UI thread and the worker thread
     * read it afterwards.
     */
    private CPatRegData theRegData = new CPatRegData();
    private String theNext = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m24i04_activity_reg_confirm);
        getBundlgData();
        initUI();
    }

    /**
     * 初始化介面
     */
    private void initUI() {
        setTitleBack();
        ((TextView) findViewById(R.id.txt_m24i04_name)).setText(theRegData.theInPatInfo.NAME);
        ((TextView) findViewById(R.id.txt_m24i04_locnm)).setText(theRegData.theInPatInfo.LOCNM);
        ((TextView) findViewById(R.id.txt_m24i04_dptnm)).setText(theRegData.theInPatInfo.DPTNM);
        ((TextView) findViewById(R.id.txt_m24i04_drcnm)).setText(theRegData.theInPatInfo.DRCNM);
        ((TextView) findViewById(R.id.txt_m24i04_peaddatseqfst)).setText(theRegData.theInPatInfo.PEADDATSEQFST);
        ((TextView) findViewById(R.id.txt_m24i04_tel)).setText(theRegData.theInPatInfo.TEL);

        // Builds one numbered line per bed in preference order; for example, two beds give "1、"
        // plus the first DESC, a newline, then "2、" plus the second DESC.
        String strInPatBedInfo = "";
        for (int i = 0; i < theRegData.InPatBedInfo.size(); i++) {
            CInPatBedInfo theBed = theRegData.InPatBedInfo.get(i);

            if (!strInPatBedInfo.equals(""))
                strInPatBedInfo += "\n";

            strInPatBedInfo = strInPatBedInfo + String.valueOf(i + 1) + "、" + theBed.DESC;
        }

        ((TextView) findViewById(R.id.txt_m24i04_bednoclsseq_name)).setText(strInPatBedInfo);

        ((Button) findViewById(R.id.btn_m24i04_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doReg();
            }
        });

        ((Button) findViewById(R.id.btn_m24i04_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 確認註冊
     */
    private void doReg() {
        // A new progress dialog is shown whenever none is currently showing, so every submit
        // shows a busy indicator.
        if (myDialog == null || !myDialog.isShowing()) {
            myDialog = ProgressDialog.show(CM24I04_RegConfirm.this, "", "[WS35_3157E23]" + getString(R.string.loading), true);
        }
        // Runs on the UI thread and reads the outcome from static fields of
        // CWS35_3157E23_InPatReg.
        final Handler myHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // On error, the user stays on this screen and can press OK again.
                if (!CWS35_3157E23_InPatReg.strErrorID.equals("")) {
                    CCommonAPI.showMessageDlg(CM24I04_RegConfirm.this, "", CWS35_3157E23_InPatReg.strErrMsg);
                    myDialog.dismiss();
                } else
                    goM24I05Contract();
            }
        };

        new Thread() {
            public void run() {
                // Concatenates bed IDs in preference order; for example, IDs "2" then "1" give
                // "21", the same form initBedData reads from BEDNOCLSSEQ.
                String strBedSeq = "";
                for (int i = 0; i < theRegData.InPatBedInfo.size(); i++) {
                    CInPatBedInfo theBed = theRegData.InPatBedInfo.get(i);
                    strBedSeq = strBedSeq + theBed.ID;
                }

                Log.d("strBedSeq", strBedSeq);

                // The return value is not used; success or failure is read through the static
                // error fields in the Handler.
                CWS35_3157E23_InPatReg.doWS35_3157E23_InPatReg(hospitalID,
                        theRegData.theInPatInfo.LOC,
                        theRegData.theInPatInfo.CHTNO,
                        theRegData.theInPatInfo.DPT,
                        theRegData.theInPatInfo.DRID,
                        theRegData.theInPatInfo.PEADDATSEQFST,
                        theRegData.theInPatInfo.TEL,
                        strBedSeq,
                        theRegData.dtksecmk,
                        theRegData.unsex,
                        theRegData.ltdpt,
                        theRegData.ltdrid,
                        theRegData.extins
                );
                myHandler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * 顯示完成訊息後前往下一頁
     */
    private void goM24I05Contract() {
        // The one-element array lets the click listener clear the dialog reference from inside the
        // anonymous class.
        final AlertDialog[] mAlertDialog = new AlertDialog[1];
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("完成");
        mBuilder.setMessage("住院預約登記完成");
        mBuilder.setNeutralButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mAlertDialog[0] = null;
                dogoM24I05Contract();
            }
        });
        // Not cancelable, so only the OK button leaves the dialog and moves on to the next screen.
        mBuilder.setCancelable(false);
        mAlertDialog[0] = mBuilder.create();
        mAlertDialog[0].show();
    }

    private void dogoM24I05Contract() {
        // Passes on the same keys and registration object that this screen received.
        Bundle b = new Bundle();
        b.putString("hospitalID", hospitalID);
        b.putString("hospitalName", hospitalName);
        b.putString("theType", theType);
        b.putString("theNext", theNext);
        b.putSerializable("theRegData", theRegData);

        Intent myIntent = new Intent(this, CM24I05_ContractInfo.class);
        myIntent.putExtras(b);

        startActivity(myIntent);
    }

    /**
     * 負責接收來自別的layout的bundle資料
     */
    private void getBundlgData() {
        // Keys match those written by CM24I03_RegDetail.goM24I04RegConfirm.
        Bundle b = this.getIntent().getExtras();
        hospitalID = b.getString("hospitalID");
        hospitalName = b.getString("hospitalName");
        theNext = b.getString("theNext");
        theType = b.getString("theType");
        theRegData = (CPatRegData) b.getSerializable("theRegData");
    }
}
