/*
 * Collects a form of sixteen check boxes, eight keys each with an A and a B box, and hands it on
 * for patient logon. Pressing send turns the boxes into JSON text kept in the static inputList. If
 * no box is checked, an error dialog is shown instead. Otherwise the patient logon screen opens
 * with the hospital and a FoodOrder function ID. Cancel just closes the screen.
 */
package tw.org.galranix.M26_HospitalizedServices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import tw.org.galranix.M26_HospitalizedServices.Common.CM26Base;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommonPatientLogon;

public class CM26I03_FoodOrder extends CM26Base {

    /**
     * Each box is read once by genJson under its own key, so adding an option means adding a field
     * here, a lookup in initUI and a block in genJson.
     */
    private CheckBox chknorestrict_A;
    private CheckBox chknorestrict_B;
    private CheckBox chkamvege_A;
    private CheckBox chkamvege_B;
    private CheckBox chkalldyvege_A;
    private CheckBox chkalldyvege_B;
    private CheckBox chknonbeef_A;
    private CheckBox chknonbeef_B;
    private CheckBox chknonpork_A;
    private CheckBox chknonpork_B;
    private CheckBox chknonseaf_A;
    private CheckBox chknonseaf_B;
    private CheckBox chknonmilk_A;
    private CheckBox chknonmilk_B;
    private CheckBox chkpregnant_A;
    private CheckBox chkpregnant_B;

    /**
     * Holds the last genJson result. It is set on every send, even when empty, and because it is
     * public static it outlives this activity.
     */
    public static String inputList;

    //region Overrides

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m26i03_activity_foodorder);
        getBundleData();
        initUI();
    }

    @Override
    protected void initUI() {
        super.initUI();

        chknorestrict_A = (CheckBox) findViewById(R.id.chk_m26i03_norestrict_a);
        chknorestrict_B = (CheckBox) findViewById(R.id.chk_m26i03_norestrict_b);
        chkamvege_A = (CheckBox) findViewById(R.id.chk_m26i03_amvege_a);
        chkamvege_B = (CheckBox) findViewById(R.id.chk_m26i03_amvege_b);
        chkalldyvege_A = (CheckBox) findViewById(R.id.chk_m26i03_alldyvege_a);
        chkalldyvege_B = (CheckBox) findViewById(R.id.chk_m26i03_alldyvege_b);
        chknonbeef_A = (CheckBox) findViewById(R.id.chk_m26i03_nonbeef_a);
        chknonbeef_B = (CheckBox) findViewById(R.id.chk_m26i03_nonbeef_b);
        chknonpork_A = (CheckBox) findViewById(R.id.chk_m26i03_nonpork_a);
        chknonpork_B = (CheckBox) findViewById(R.id.chk_m26i03_nonpork_b);
        chknonseaf_A = (CheckBox) findViewById(R.id.chk_m26i03_nonseaf_a);
        chknonseaf_B = (CheckBox) findViewById(R.id.chk_m26i03_nonseaf_b);
        chknonmilk_A = (CheckBox) findViewById(R.id.chk_m26i03_nonmilk_a);
        chknonmilk_B = (CheckBox) findViewById(R.id.chk_m26i03_nonmilk_b);
        chkpregnant_A = (CheckBox) findViewById(R.id.chk_m26i03_pregnant_a);
        chkpregnant_B = (CheckBox) findViewById(R.id.chk_m26i03_pregnant_b);

        Button btnSend = findViewById(R.id.btn_m26i03_send);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CM26I03_FoodOrder.this.goCommonPatientLogon();
            }
        });

        Button btnCancel = findViewById(R.id.btn_m26i03_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CM26I03_FoodOrder.this.finish();
            }
        });

        initFunctionTitle();
    }
    //endregion

    //region Methods
    private String genJson() {

        // Starts true and is cleared by any checked box, so it stays true only when all sixteen
        // boxes are unchecked.
        boolean error = true;

        //norestrict_A
        String strJson = "";

        // Every key is always written, Y when checked and N otherwise, in this fixed order. Only
        // this first entry lacks a leading comma, so it must stay first or the object would open
        // with a stray comma.
        if (chknorestrict_A.isChecked()) {
            error = false;
            strJson = "\"norestrict_A\":\"Y\"";
        } else {
            strJson = "\"norestrict_A\":\"N\"";
        }

        //norestrict_B
        if (chknorestrict_B.isChecked()) {
            error = false;
            strJson = strJson + ",\"norestrict_B\":\"Y\"";
        } else {
            strJson = strJson + ",\"norestrict_B\":\"N\"";
        }

        //amvege_A
        if (chkamvege_A.isChecked()) {
            error = false;
            strJson = strJson + ",\"amvege_A\":\"Y\"";
        } else {
            strJson = strJson + ",\"amvege_A\":\"N\"";
        }

        //amvege_B
        if (chkamvege_B.isChecked()) {
            error = false;
            strJson = strJson + ",\"amvege_B\":\"Y\"";
        } else {
            strJson = strJson + ",\"amvege_B\":\"N\"";
        }

        //alldyvege_A
        if (chkalldyvege_A.isChecked()) {
            error = false;
            strJson = strJson + ",\"alldyvege_A\":\"Y\"";
        } else {
            strJson = strJson + ",\"alldyvege_A\":\"N\"";
        }

        //alldyvege_B
        if (chkalldyvege_B.isChecked()) {
            error = false;
            strJson = strJson + ",\"alldyvege_B\":\"Y\"";
        } else {
            strJson = strJson + ",\"alldyvege_B\":\"N\"";
        }

        //nonbeef_A
        if (chknonbeef_A.isChecked()) {
            error = false;
            strJson = strJson + ",\"nonbeef_A\":\"Y\"";
        } else {
            strJson = strJson + ",\"nonbeef_A\":\"N\"";
        }

        //nonbeef_B
        if (chknonbeef_B.isChecked()) {
            error = false;
            strJson = strJson + ",\"nonbeef_B\":\"Y\"";
        } else {
            strJson = strJson + ",\"nonbeef_B\":\"N\"";
        }

        //nonpork_A
        if (chknonpork_A.isChecked()) {
            error = false;
            strJson = strJson + ",\"nonpork_A\":\"Y\"";
        } else {
            strJson = strJson + ",\"nonpork_A\":\"N\"";
        }

        //nonpork_B
        if (chknonpork_B.isChecked()) {
            error = false;
            strJson = strJson + ",\"nonpork_B\":\"Y\"";
        } else {
            strJson = strJson + ",\"nonpork_B\":\"N\"";
        }

        //nonseaf_A
        if (chknonseaf_A.isChecked()) {
            error = false;
            strJson = strJson + ",\"nonseaf_A\":\"Y\"";
        } else {
            strJson = strJson + ",\"nonseaf_A\":\"N\"";
        }

        //nonseaf_B
        if (chknonseaf_B.isChecked()) {
            error = false;
            strJson = strJson + ",\"nonseaf_B\":\"Y\"";
        } else {
            strJson = strJson + ",\"nonseaf_B\":\"N\"";
        }

        //nonmilk_A
        if (chknonmilk_A.isChecked()) {
            error = false;
            strJson = strJson + ",\"nonmilk_A\":\"Y\"";
        } else {
            strJson = strJson + ",\"nonmilk_A\":\"N\"";
        }

        //nonmilk_B
        if (chknonmilk_B.isChecked()) {
            error = false;
            strJson = strJson + ",\"nonmilk_B\":\"Y\"";
        } else {
            strJson = strJson + ",\"nonmilk_B\":\"N\"";
        }

        //pregnant_A
        if (chkpregnant_A.isChecked()) {
            error = false;
            strJson = strJson + ",\"pregnant_A\":\"Y\"";
        } else {
            strJson = strJson + ",\"pregnant_A\":\"N\"";
        }

        //pregnant_B
        if (chkpregnant_B.isChecked()) {
            error = false;
            strJson = strJson + ",\"pregnant_B\":\"Y\"";
        } else {
            strJson = strJson + ",\"pregnant_B\":\"N\"";
        }

        //組成Json
        String strJsonFinal = "{" + strJson + "}";

        // Logged before the empty check, so a rejected all-N form is still logged. Example: with
        // only nonbeef_A checked, the object's seventh pair is nonbeef_A Y and the other fifteen
        // are N.
        Log.d("strJson", strJsonFinal);

        //回拋資料
        if (error) {
            // No checked box yields an empty string, which both senders treat as a validation
            // failure.
            strJsonFinal = "";
        }

        return strJsonFinal;
    }

    /**
     * Applies the same validation as goCommonPatientLogon, but forwards to CM26I02_Logon with the
     * hospital ID under the hospitalID key and no function ID.
     */
    private void goM26I02Logon() {
        inputList = genJson();
        if (inputList.equals("")) {
            String strTitle = "錯誤";
            String strMsg = "請至少選擇一項資訊";
            CCommonAPI.showMessageDlg(CM26I03_FoodOrder.this, strTitle, strMsg);
        } else {
            Bundle bundleSent = new Bundle();
            Intent intentForward = new Intent(CM26I03_FoodOrder.this, CM26I02_Logon.class);
            bundleSent.putString("hospitalID", hospitalID);
            bundleSent.putString("hospitalName", hospitalName);
            intentForward.putExtras(bundleSent);

            startActivity(intentForward);
        }
    }

    /**
     * Runs on send. The logon screen gets the hospital ID under the hospital key and FoodOrder as
     * theFunctionID. The form text is not put in the bundle; it stays in inputList.
     */
    private void goCommonPatientLogon() {

        inputList = genJson();
        if (inputList.equals("")) {
            String strTitle = "錯誤";
            String strMsg = "請至少選擇一項資訊";
            CCommonAPI.showMessageDlg(CM26I03_FoodOrder.this, strTitle, strMsg);
        } else {
            Bundle bundleSend = new Bundle();
            Intent intentForward = new Intent(CM26I03_FoodOrder.this, CCommonPatientLogon.class);
            bundleSend.putString("hospital",hospitalID);
            bundleSend.putString("hospitalName",hospitalName);
            bundleSend.putString("theFunctionID","FoodOrder");
            intentForward.putExtras(bundleSend);
            startActivity(intentForward);
        }
    }
    //endregion

}
