/*
 * Lets the user pick one of three bed classes with radio buttons, then moves on to
 * CCommonPatientLogon. The choice is stored as "1", "2" or "3" in the static bednoclsseq rather
 * than in the intent extras. getBednoclsSeq must succeed before any activity is started.
 * getBundleData takes the hospital ID and name from the launching intent, and they are passed on
 * unchanged.
 */
package tw.org.galranix.M26_HospitalizedServices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import tw.org.galranix.M26_HospitalizedServices.Common.CM26Base;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommonPatientLogon;

public class CM26I05_BedUpgrade extends CM26Base {

    /**
     * Written only when a selection exists, so after a failed check it keeps the value from an
     * earlier successful one.
     */
    public static String bednoclsseq;

    private RadioButton rBed1;
    private RadioButton rBed2;
    private RadioButton rBed3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m26i05_bed_upgrade);
        getBundleData();
        initUI();
    }

    @Override
    protected void getBundleData() {
        // Each new Object() {} is an anonymous class declared inside this method, so
        // getEnclosingMethod returns getBundleData. The Start and End tags therefore mark where
        // this method begins and ends in the log.
        Log.d("--Start--", new Object() {}.getClass().getName() +
                "." + new Object() {}.getClass().getEnclosingMethod().getName());

        final Bundle bundle = getIntent().getExtras();

        hospitalID = bundle.getString("hospitalID");
        hospitalName = bundle.getString("hospitalName");

        Log.d("hospitalID", "" + hospitalID);
        Log.d("hospitalName", "" + hospitalName);

        Log.d("--End--", new Object() {}.getClass().getName() +
                "." + new Object() {}.getClass().getEnclosingMethod().getName());
    }

    @Override
    protected void initUI() {
        super.initUI();

        rBed1 = (RadioButton)findViewById(R.id.r_m26i05_room_1);
        rBed2 = (RadioButton)findViewById(R.id.r_m26i05_room_2);
        rBed3 = (RadioButton)findViewById(R.id.r_m26i05_room_3);

        Button btnSend = (Button) findViewById(R.id.btn_m26i05_send);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goM26I02Logon();
            }
        });

        Button btnCancel = (Button) findViewById(R.id.btn_m26i05_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initFunctionTitle();
    }

    private boolean getBednoclsSeq(){
        // This local hides the static field of the same name, which is why the static is written
        // below through the class name.
        String bednoclsseq = "";

        if (rBed1.isChecked()) {
            bednoclsseq = "1";
        }

        if (rBed2.isChecked()) {
            bednoclsseq = "2";
        }

        // The checks run in order, so if more than one button were checked the last one wins: with
        // 2 and 3 both checked, the result is "3".
        if (rBed3.isChecked()) {
            bednoclsseq = "3";
        }

        if (bednoclsseq.equals("")) {
            CCommonAPI.showMessageDlg(this, "錯誤", "請至少選擇一床位等級");
            return false;
        } else {
            CM26I05_BedUpgrade.bednoclsseq = bednoclsseq;
            return true;
        }

    }
    private void goM26I02Logon(){
        if (!getBednoclsSeq())
            return;

        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, CCommonPatientLogon.class);

        // Only the "hospital" key carries the ID here; unlike the intake screen, no "hospitalID"
        // key is set.
        bundle.putString("hospital", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        bundle.putString("theFunctionID", "BedUpgrade");
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
