/*
 * Shows an inpatient registration's details so the user can pick up to four bed classes in order
 * of preference and set ward and doctor options, then passes the result to the confirmation
 * screen. onCreate reads the intent extras, builds the UI from them and starts a background fetch
 * of bed classes. The fetch's Handler fills four spinners from the shared list alBedInfo1 and, in
 * edit mode ("E"), preselects them from the saved record. On OK, btnOKClicked checks the spinners
 * and the doctor fields, packs everything into a CPatRegData and starts CM24I04_RegConfirm with
 * the same hospital, type and next values.
 */
package tw.org.galranix.M24_Inpatientappointment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import tw.org.galranix.R;
import tw.org.galranix.M24_Inpatientappointment.Common.CM24Base;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CInPatBedInfo;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CInPatInfo;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CPatRegData;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CWS35_3157E61_BedInfo;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM24I03_RegDetail extends CM24Base {
    /**
     * Holds "E" for edit mode, which makes initUI and initBedData prefill from the saved record;
     * it is passed unchanged to the next screen.
     */
    private String theType;
    private CInPatInfo myInPatRegInfo;
    private String theNext = "";
    /**
     * Set on the worker thread once the fetch returns, and used as the backing list for all four
     * spinner adapters, so a spinner position is also an index into this list.
     */
    private ArrayList<CInPatBedInfo> alBedInfo1;
    private Spinner spBedInfo1, spBedInfo2, spBedInfo3, spBedInfo4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m24i03_activity_detail);
        // Must come before initUI, which reads myInPatRegInfo and theType, and before the fetch,
        // which sends hospitalID, LOC and INSUID.
        getBundlgData();
        initUI();
        // The spinners get adapters only when this fetch completes, so the bed preselection is
        // done in its Handler and not here.
        this.getWS35_3157E61_BedInfo();
    }

    /**
     * 初始化介面
     */
    private void initUI() {
        setTitleBack();
        ((TextView) findViewById(R.id.txt_m24i03_locnm)).setText(myInPatRegInfo.LOCNM);
        ((TextView) findViewById(R.id.txt_m24i03_dprnm)).setText(myInPatRegInfo.DPTNM);
        ((TextView) findViewById(R.id.txt_m24i03_insunm)).setText(myInPatRegInfo.INSUNM);
        ((TextView) findViewById(R.id.txt_m24i03_name)).setText(myInPatRegInfo.NAME);
        ((EditText) findViewById(R.id.edt_m24i03_tel)).setText(myInPatRegInfo.TEL);


        // The four spinners are preference slots 1 to 4; btnOKClicked appends their choices in
        // this order.
        spBedInfo1 = (Spinner) findViewById(R.id.sp_m24i01_bed_1);
        spBedInfo2 = (Spinner) findViewById(R.id.sp_m24i01_bed_2);
        spBedInfo3 = (Spinner) findViewById(R.id.sp_m24i01_bed_3);
        spBedInfo4 = (Spinner) findViewById(R.id.sp_m24i01_bed_4);


        ((Button) findViewById(R.id.btn_m24i03_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnOKClicked();
            }
        });

        ((Button) findViewById(R.id.btn_m24i03_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 變更
        if (theType.equals("E")) {
            ((EditText) findViewById(R.id.edt_m24i03_ltdpt)).setText(myInPatRegInfo.LTDPT);
            ((EditText) findViewById(R.id.edt_m24i03_ltdrid)).setText(myInPatRegInfo.LTDRID);

            // The "no doctor" radio is checked only when both saved values are empty; otherwise
            // the group keeps its layout default.
            if ((myInPatRegInfo.LTDPT.equals("")) && ("".equals(myInPatRegInfo.LTDRID)))
                ((RadioButton) findViewById(R.id.rb_m24i03_need_dr_n)).setChecked(true);

            if (myInPatRegInfo.DTKSECMK.equals("Y"))
                ((RadioButton) findViewById(R.id.rb_m24i03_show_bed_y)).setChecked(true);
            else
                ((RadioButton) findViewById(R.id.rb_m24i03_show_bed_n)).setChecked(true);

            // 禁止住男女混合病房
            if (myInPatRegInfo.UNSEX.equals("Y"))
                ((RadioButton) findViewById(R.id.rb_m24i03_non_sex_y)).setChecked(true);
            else
                ((RadioButton) findViewById(R.id.rb_m24i03_non_sex_n)).setChecked(true);

            if (myInPatRegInfo.EXTINS.equals("Y"))
                ((RadioButton) findViewById(R.id.rb_m24i03_insun_y)).setChecked(true);
            else
                ((RadioButton) findViewById(R.id.rb_m24i03_insun_n)).setChecked(true);
        }

        // The listener is added after the edit-mode checks above, so those programmatic setChecked
        // calls do not fire it and the doctor input section keeps its layout visibility until the
        // user changes the choice.
        final RadioGroup rgNeedDr = (RadioGroup) findViewById(R.id.rg_m24i03_needdr);
        rgNeedDr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LinearLayout rlDressTable = (LinearLayout) findViewById(R.id.ll_m24i03_dr_input);
                if (rgNeedDr.getCheckedRadioButtonId() == R.id.rb_m24i03_need_dr_y) {
                    rlDressTable.setVisibility(View.VISIBLE);
                } else {
                    rlDressTable.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Treats BEDNOCLSSEQ as single-character bed-class IDs in preference order and selects, in
     * spinner i+1, the list index whose ID matches character i. For example, "21" sets spinner 1
     * to the entry with ID "2" and spinner 2 to the entry with ID "1". Characters after the fourth
     * are ignored, and a character with no matching ID leaves that spinner unchanged.
     */
    private void initBedData() {
        if (theType.equals("E")) {
            String strBed = myInPatRegInfo.BEDNOCLSSEQ;

            for (int i = 0; i < strBed.length(); i++) {
                String strBed2 = strBed.substring(i, i + 1);
                Log.d("strBed", strBed2);
                for (int k = 0; k < alBedInfo1.size(); k++) {
                    if (strBed2.equals(alBedInfo1.get(k).ID)) {
                        if (i == 0)
                            spBedInfo1.setSelection(k);
                        else if (i == 1)
                            spBedInfo2.setSelection(k);
                        else if (i == 2)
                            spBedInfo3.setSelection(k);
                        else if (i == 3)
                            spBedInfo4.setSelection(k);
                    }
                }
            }
        }
    }


    /**
     * 按確定
     */
    private void btnOKClicked() {
        // 回傳資料準備
        CPatRegData theRegData = new CPatRegData();
        theRegData.theInPatInfo = myInPatRegInfo;
        boolean blNext = false;
        boolean bl2Bed = false;
        ArrayList<CInPatBedInfo> theInPatBedInfo = new ArrayList<>();

        // Position 0 counts as "nothing chosen", so the first list entry is never added as a bed
        // choice.
        if (spBedInfo1.getSelectedItemPosition() > 0) {
            blNext = true;
            theInPatBedInfo.add(alBedInfo1.get(spBedInfo1.getSelectedItemPosition()));
        }

        if (spBedInfo2.getSelectedItemPosition() > 0) {
            theInPatBedInfo.add(alBedInfo1.get(spBedInfo2.getSelectedItemPosition()));
            blNext = true;
            // A slot is compared only with earlier slots. Because unchosen slots sit at position 0
            // and only positions above 0 reach this check, gaps never count as duplicates. For
            // example, slot 1 = 2 and slot 3 = 2 sets the flag, while slot 1 = 0 and slot 2 = 0
            // does not.
            if (spBedInfo2.getSelectedItemPosition() == spBedInfo1.getSelectedItemPosition())
                bl2Bed = true;
        }

        if (spBedInfo3.getSelectedItemPosition() > 0) {
            theInPatBedInfo.add(alBedInfo1.get(spBedInfo3.getSelectedItemPosition()));
            blNext = true;
            if ((spBedInfo3.getSelectedItemPosition() == spBedInfo1.getSelectedItemPosition()) || (spBedInfo3.getSelectedItemPosition() == spBedInfo2.getSelectedItemPosition()))
                bl2Bed = true;
        }

        if (spBedInfo4.getSelectedItemPosition() > 0) {
            theInPatBedInfo.add(alBedInfo1.get(spBedInfo4.getSelectedItemPosition()));
            blNext = true;
            if ((spBedInfo4.getSelectedItemPosition() == spBedInfo1.getSelectedItemPosition()) || (spBedInfo4.getSelectedItemPosition() == spBedInfo2.getSelectedItemPosition()) || (spBedInfo4.getSelectedItemPosition() == spBedInfo3.getSelectedItemPosition()))
                bl2Bed = true;
        }

        // Reached with blNext false only when all four spinners are at position 0 or below.
        if (!blNext) {
            CCommonAPI.showMessageDlg(this, "錯誤", "請選擇至少一種床等");
            return;
        }

        // The empty check comes first, so the user sees "at least one" before any duplicate
        // message.
        if (bl2Bed) {
            CCommonAPI.showMessageDlg(this, "錯誤", "床等不得重複");
            return;
        }

        RadioButton rbNeedDr = (RadioButton) findViewById(R.id.rb_m24i03_need_dr_y);
        EditText edtLtdpt = (EditText) findViewById(R.id.edt_m24i03_ltdpt);
        EditText edtLtdrid = (EditText) findViewById(R.id.edt_m24i03_ltdrid);
        // 是否需要指定醫師

        if (rbNeedDr.isChecked()) {
            String messageAdmit = "";

            if (edtLtdpt.getText().toString().trim().equals(""))
                messageAdmit += "--- 科別 ---";

            if (edtLtdrid.getText().toString().trim().equals("")) {
                if (!messageAdmit.equals(""))
                    messageAdmit = messageAdmit + "\n";

                messageAdmit += "--- 醫師姓名 ---\"";
            }

            if (!messageAdmit.equals("")) {
                CCommonAPI.showMessageDlg(CM24I03_RegDetail.this, "錯誤", "請輸入以下資料\n" + messageAdmit);
                return;
            }
        }

        Log.d("InPatBedInfo", String.valueOf(theInPatBedInfo.size()));
        theRegData.InPatBedInfo = theInPatBedInfo;

        RadioButton rbNonSex = (RadioButton) findViewById(R.id.rb_m24i03_non_sex_y);
        RadioButton rbShowBed = (RadioButton) findViewById(R.id.rb_m24i03_show_bed_y);
        RadioButton rbInsUn = (RadioButton) findViewById(R.id.rb_m24i03_insun_y);

        // Each flag is "Y" only when its "yes" radio is checked, and "N" otherwise, including when
        // neither radio in the group is checked.
        theRegData.unsex = rbNonSex.isChecked() ? "Y" : "N";
        theRegData.dtksecmk = rbShowBed.isChecked() ? "Y" : "N";
        theRegData.extins = rbInsUn.isChecked() ? "Y" : "N";

        // The required-field check above trims, but these stored values are not trimmed.
        if (rbNeedDr.isChecked()) {
            theRegData.ltdpt = edtLtdpt.getText().toString();
            theRegData.ltdrid = edtLtdrid.getText().toString();
        } else {
            theRegData.ltdpt = "";
            theRegData.ltdrid = "";
        }

        EditText edtTel = (EditText) findViewById(R.id.edt_m24i03_tel);
        // theInPatInfo refers to myInPatRegInfo, so the trimmed phone number also replaces TEL in
        // this activity's own record.
        theRegData.theInPatInfo.TEL = edtTel.getText().toString().trim();
        Log.d("TEL", theRegData.theInPatInfo.TEL);
        Log.d("extins", theRegData.extins);

        goM24I04RegConfirm(theRegData);
    }

    /**
     * 顯示確認頁
     */
    private void goM24I04RegConfirm(CPatRegData theRegData) {
        // These keys must match the ones CM24I04_RegConfirm.getBundlgData reads.
        Bundle b = new Bundle();
        b.putString("hospitalID", hospitalID);
        b.putString("hospitalName", hospitalName);
        b.putString("theType", theType);
        b.putString("theNext", theNext);
        b.putSerializable("theRegData", theRegData);

        Intent myIntent = new Intent(this, CM24I04_RegConfirm.class);
        myIntent.putExtras(b);

        startActivity(myIntent);
    }

    /**
     * 負責接收來自別的layout的bundle資料
     */
    private void getBundlgData() {
        // Expects all five keys; InPatInfo must be a serialized CInPatInfo for the cast to
        // succeed.
        Bundle b = this.getIntent().getExtras();
        hospitalID = b.getString("hospitalID");
        hospitalName = b.getString("hospitalName");
        theNext = b.getString("theNext");
        theType = b.getString("theType");
        myInPatRegInfo = (CInPatInfo) b.getSerializable("InPatInfo");

    }

    /**
     * 取得床等資料
     */
    private void getWS35_3157E61_BedInfo() {
        // myDialog comes from CM24Base, and a dialog is created only when none has been assigned
        // yet; the Handler dismisses it.
        if (this.myDialog == null) {
            this.myDialog = ProgressDialog.show(CM24I03_RegDetail.this, "",
                    "[WS35_3157E21]" + getString(R.string.loading), true);
        }
        // Created on the UI thread during onCreate, so handleMessage runs there and may touch
        // views. The result is read from static fields of CWS35_3157E61_BedInfo, not from the
        // message.
        final Handler myRegHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // A non-empty error ID shows the message and goes back; the spinners then never
                // get adapters.
                if (!CWS35_3157E61_BedInfo.strErrorID.equals("")) {
                    CCommonAPI.showMessageDlgAndBack(CM24I03_RegDetail.this, "",
                            CWS35_3157E61_BedInfo.strErrMsg);
                    myDialog.dismiss();
                } else {
                    // Each spinner gets its own adapter over the same list, so the displayed text
                    // is each CInPatBedInfo's toString().
                    ArrayAdapter<CInPatBedInfo> adapter = new ArrayAdapter<>(getApplicationContext(),
                            android.R.layout.simple_spinner_dropdown_item, alBedInfo1);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spBedInfo1.setAdapter(adapter);

                    ArrayAdapter<CInPatBedInfo> adapter2 = new ArrayAdapter<>(getApplicationContext(),
                            android.R.layout.simple_spinner_dropdown_item, alBedInfo1);
                    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spBedInfo2.setAdapter(adapter2);

                    ArrayAdapter<CInPatBedInfo> adapter3 = new ArrayAdapter<>(getApplicationContext(),
                            android.R.layout.simple_spinner_dropdown_item, alBedInfo1);
                    adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spBedInfo3.setAdapter(adapter3);

                    ArrayAdapter<CInPatBedInfo> adapter4 = new ArrayAdapter<>(getApplicationContext(),
                            android.R.layout.simple_spinner_dropdown_item, alBedInfo1);
                    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spBedInfo4.setAdapter(adapter4);

                    // Runs after all four adapters are set, so the indices initBedData selects
                    // refer to the loaded list.
                    initBedData();
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                // Runs the web-service call off the UI thread, then posts an empty message so the
                // Handler can update the views.
                alBedInfo1 = CWS35_3157E61_BedInfo.getWS35_3157E61_BedInfo(hospitalID, myInPatRegInfo.LOC, myInPatRegInfo.INSUID);
                myRegHandler.sendEmptyMessage(0);
            }
        }.start();
    }
}
