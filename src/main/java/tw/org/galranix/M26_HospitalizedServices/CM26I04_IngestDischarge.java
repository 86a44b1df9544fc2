/*
 * Collects a patient's intake and output counts from eight text boxes into a CIngestDischarge
 * record, then moves on to CCommonPatientLogon. onCreate sets the layout before initUI looks up
 * the views. The send button runs goM26I02Logon, which goes on only when at least one box holds
 * non-blank text. The filled record is kept in the static theIngestDischarge and is not put in the
 * intent extras, so the next screen can reach it only through that field.
 */
package tw.org.galranix.M26_HospitalizedServices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;

import java.util.Date;

import tw.org.galranix.M26_HospitalizedServices.Common.CM26Base;
import tw.org.galranix.M26_HospitalizedServices.DataClass.CIngestDischarge;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommonPatientLogon;

public class CM26I04_IngestDischarge extends CM26Base {

    /**
     * Shared with later screens through a static reference. It is replaced by a fresh record at
     * the start of every send press, so even a press rejected for empty input throws away the
     * previous record.
     */
    public static CIngestDischarge theIngestDischarge;

    private EditText edt_in_milk;        // 攝取營養品
    private EditText edt_in_food;        // 進食量
    private EditText edt_in_water;       // 攝取水量
    private EditText edt_out_urine;      // 排尿次數
    private EditText edt_out_stool;      // 單一排便次數
    private EditText edt_out_uristool;   // 混合排便次數
    private EditText edt_out_vomit;      // 嘔吐
    private EditText edt_out_other;      // 其他排出

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUI runs, because every findViewById there searches
        // this layout.
        setContentView(R.layout.m26i04_activity_ingest_discharge);
        getBundleData();
        initUI();
    }

    @Override
    protected void initUI() {
        super.initUI();
        Button btnSend = (Button) findViewById(R.id.btn_m26i04_send);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goM26I02Logon();
            }
        });

        Button btnCancel = (Button) findViewById(R.id.btn_m26i04_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Kept in fields because goM26I02Logon reads all eight on every send press.
        edt_in_milk = (EditText) findViewById(R.id.edt_m26i04_in_milk);        // 攝取營養品
        edt_in_food = (EditText) findViewById(R.id.edt_m26i04_in_food);        // 進食量
        edt_in_water = (EditText) findViewById(R.id.edt_m26i04_in_water);      // 攝取水量
        edt_out_urine = (EditText) findViewById(R.id.edt_m26i04_out_urine);    // 排尿次數
        edt_out_stool = (EditText) findViewById(R.id.edt_m26i04_out_stool);    // 單一排便次數
        edt_out_uristool = (EditText) findViewById(R.id.edt_m26i04_out_uristool);  // 混合排便次數
        edt_out_vomit = (EditText) findViewById(R.id.edt_m26i04_out_vomit);    // 嘔吐
        edt_out_other = (EditText) findViewById(R.id.edt_m26i04_out_other);    // 其他排出

        initFunctionTitle();
    }

    private void goM26I02Logon(){
        // A new record on each press stops values from an earlier attempt carrying into this one.
        // Boxes left blank leave their field at whatever CIngestDischarge starts it with.
        theIngestDischarge = new CIngestDischarge();

        // At least one field must be filled in before continuing
        boolean inputFlag = false;

        // The text is trimmed first, so a box holding only spaces counts as empty. "  " trims to
        // length 0, sets no flag and stores nothing, while " 3 " is stored as "3".
        if (edt_in_milk.getText().toString().trim().length() > 0) {
            inputFlag = true;
            theIngestDischarge.in_milk    = edt_in_milk.getText().toString().trim();
        }

        if (edt_in_food.getText().toString().trim().length() > 0) {
            inputFlag = true;
            theIngestDischarge.in_food    = edt_in_food.getText().toString().trim();
        }

        if (edt_in_water.getText().toString().trim().length() > 0) {
            inputFlag = true;
            theIngestDischarge.in_water    = edt_in_water.getText().toString().trim();
        }

        if (edt_out_urine.getText().toString().trim().length() > 0) {
            inputFlag = true;
            theIngestDischarge.out_urine    = edt_out_urine.getText().toString().trim();
        }

        if (edt_out_stool.getText().toString().trim().length() > 0) {
            inputFlag = true;
            theIngestDischarge.out_stool    = edt_out_stool.getText().toString().trim();
        }

        if (edt_out_uristool.getText().toString().trim().length() > 0) {
            inputFlag = true;
            theIngestDischarge.out_uristool    = edt_out_uristool.getText().toString().trim();
        }

        if (edt_out_vomit.getText().toString().trim().length() > 0) {
            inputFlag = true;
            theIngestDischarge.out_vomit    = edt_out_vomit.getText().toString().trim();
        }

        if (edt_out_other.getText().toString().trim().length() > 0) {
            inputFlag = true;
            theIngestDischarge.out_other    = edt_out_other.getText().toString().trim();
        }

        if (inputFlag) {
            // The record gets the current date and time only when some data is present. They are
            // kept as two separate strings, formatted with the patterns shown.
            theIngestDischarge.dat = CCommonAPI.dateFormat(new Date(), "yyyyMMdd");
            theIngestDischarge.tm  = CCommonAPI.dateFormat(new Date(), "HHmm");

            Bundle bundle = new Bundle();
            Intent intent = new Intent(this, CCommonPatientLogon.class);


            Gson gson = new Gson();
            // The JSON is only written to the debug log; the bundle built below does not carry it.
            String json = gson.toJson(theIngestDischarge);
            Log.d("JSON", json);

            // The hospital ID goes under both the "hospital" key and the "hospitalID" key, and
            // theFunctionID labels this request as "IngestDischarge".
            bundle.putString("hospital", hospitalID);
            bundle.putString("hospitalID", hospitalID);
            bundle.putString("hospitalName", hospitalName);
            bundle.putString("theFunctionID", "IngestDischarge");
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            // When every box is blank, the user stays on this screen with an error dialog and no
            // activity is started.
            CCommonAPI.showMessageDlg(this, "錯誤", "請輸入至少一欄位儲存");
        }
    }

}
