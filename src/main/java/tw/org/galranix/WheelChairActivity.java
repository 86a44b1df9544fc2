/*
 * Lets a user rent or return a wheelchair at a hospital counter by sending the wheelchair and
 * counter IDs to two web services. The rent and return buttons set the mode code KD to "A" or "B",
 * and return mode hides the identity and phone fields. Pressing send first validates the form
 * locally. It then checks the counter ID with WA01 and, only if that reply's status is not "N",
 * submits the transaction with WA02. Each service call runs on its own thread, and a Handler takes
 * the reply back to the UI. The IDs can be scanned as QR codes, and the identity can be filled in
 * by picking a family member in another activity.
 */
package tw.org.galranix;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.M04_RegQuery.M04_I08_Reg_Query_User;
import tw.org.galranix._WebService.CWA01;
import tw.org.galranix._WebService.CWA02;
import tw.org.galranix.common.CMD5;

public class WheelChairActivity extends AppCompatActivity {

    /**
     * idTypeNoAryLst is read by spinner position in sendData, so it must stay in the same order as
     * the idTypes array shown in spnIdType.
     */
    ArrayList<String> SITEAryLst, idTypeNoAryLst;
    ProgressDialog progressDialog;
    /**
     * KD is "A" for rent and "B" for return. It is first set by the automatic rent click at the
     * end of onCreate, and later code compares it without a null check.
     */
    String hospitalID, KD;
    String errorMessage = "";
    Spinner spnIdType;
    Button btnRent, btnReturn, btnFamily, btnBack, btnSend;
    ImageButton imgBtnWheelScan, imgBtnCounterScan;
    EditText edtCounterId, edtWheelChairId, edtIdNo, edtTel;
    ConstraintLayout conLytInputArea;

    /**
     * These request codes tell onActivityResult which screen produced a result and which field it
     * belongs to.
     */
    int FAMILY_REQUEST_CODE = 5;
    int WHEEL_SCAN_REQUEST_CODE = 100;
    int COUNTER_SCAN_REQUEST_CODE = 200;

    View.OnClickListener mOnClickListener = view -> view.getId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wheel_chair);
        Bundle bundle = getIntent().getExtras();
        hospitalID = bundle.getString("hospital", "");
        SITEAryLst = new ArrayList<>();

        idTypeNoAryLst = new ArrayList<String>() {{
            addAll(Arrays.asList(getResources().getStringArray(R.array.wheel_chair_id_type_no_array)));
        }};
        spnIdType = ((Spinner) findViewById(R.id.spnIdType));
        spnIdType.setAdapter(new ArrayAdapter<>(this, R.layout.layout_wheel_chair_spinner_counter, getResources().getStringArray(R.array.idTypes)));
        // The second ID type is selected by default.
        spnIdType.setSelection(1);

        btnRent = (Button) findViewById(R.id.btnRent);
        btnReturn = (Button) findViewById(R.id.btnReturn);
        btnBack = (Button) findViewById(R.id.btnBack);
        btnFamily = (Button) findViewById(R.id.btnFamily);
        btnSend = (Button) findViewById(R.id.btnSend);

        imgBtnWheelScan = (ImageButton) findViewById(R.id.imgBtnWheelScan);
        imgBtnCounterScan = (ImageButton) findViewById(R.id.imgBtnCounterScan);

        edtCounterId = (EditText) findViewById(R.id.edtCounterId);
        edtWheelChairId = (EditText) findViewById(R.id.edtWheelChairId);
        edtIdNo = (EditText) findViewById(R.id.edtIdNo);
        edtTel = (EditText) findViewById(R.id.edtTel);

        conLytInputArea = (ConstraintLayout) findViewById(R.id.conLytInputArea);

        btnRent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickRent();
            }
        });

        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickReturn();
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFamily();
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValid()) {
                    loadCounter();
                } else {
                    showAlertDialog(errorMessage);
                }

            }
        });

        imgBtnWheelScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanQR(WHEEL_SCAN_REQUEST_CODE);
            }
        });

        imgBtnCounterScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanQR(COUNTER_SCAN_REQUEST_CODE);
            }
        });
        // Starts the screen in rent mode, which also initializes KD before isValid or sendData can
        // read it.
        btnRent.performClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for this screen's own request codes are handled below and skip the superclass.
        if (requestCode == WHEEL_SCAN_REQUEST_CODE || requestCode == COUNTER_SCAN_REQUEST_CODE || requestCode == FAMILY_REQUEST_CODE) {
            //do nothing
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // The result is parsed before the request code is checked, but it is only used for the two
        // scan codes.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == WHEEL_SCAN_REQUEST_CODE) {
                String result = scanResult.getContents();
                edtWheelChairId.setText(result);
            } else if (requestCode == COUNTER_SCAN_REQUEST_CODE) {
                String result = scanResult.getContents();
                edtCounterId.setText(result);
            } else if (requestCode == FAMILY_REQUEST_CODE) {
                Bundle bundle = data.getExtras();
                String idType = bundle.getString("IDType");
                // The picker returns a 1-based ID type, while spinner positions are 0-based. For
                // example, IDType "2" selects position 1.
                spnIdType.setSelection(Integer.parseInt(idType) - 1);
                String idNo = bundle.getString("IDNumber");
                edtIdNo.setText(idNo);
            }
        }
    }

    private void loadCounter() {
        // Each call opens a new dialog, and the handler dismisses it when the reply arrives.
        progressDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        CWA01 webServices = new CWA01();
        // A one-element array lets the worker thread hand its reply to the handler's lambda, which
        // can only capture effectively final locals.
        String[] _sResponse = {""};
        // The Handler is created on the UI thread, so this callback runs there and may dismiss the
        // dialog and show alerts after the worker sends message 0.
        Handler handler = new Handler(msg -> {
            progressDialog.dismiss();
            try {
                JSONObject jsob = new JSONObject(_sResponse[0]);
                String isSuccess = jsob.getString("isSuccess");
                JSONObject resultList = jsob.getJSONObject("resultList");
                String status = resultList.getString("status");
                String errmsg = resultList.getString("msg");

                // Only status "N" stops the flow and shows the server's message. Any other status
                // goes on to the rent or return request.
                if (status.equals("N")) {
                    showAlertDialog(errmsg);
                } else {
                    sendData();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        });
        Thread t = new Thread() {
            @Override
            public void run() {
                String counterId = edtCounterId.getText().toString();
                _sResponse[0] = webServices.WA01(hospitalID, "zh-TW", counterId, CMD5.getAuthKey());
                handler.sendEmptyMessage(0);
            }
        };
        t.start();
    }

    private void sendData() {
        progressDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        CWA02 webServices = new CWA02();
        String[] _sResponse = {""};
        Handler handler = new Handler(msg -> {
            progressDialog.dismiss();
            try {
                JSONObject jsob = new JSONObject(_sResponse[0]);
                String isSuccess = jsob.getString("isSuccess");
                String message = jsob.getString("message");
                JSONObject resultList = jsob.getJSONObject("resultList");
                String status = resultList.getString("status");
                String errmsg = resultList.getString("msg");
                // The server's msg is shown whatever the status is, so success and failure both
                // reach the user this way.
                showAlertDialog(errmsg);
            } catch (JSONException e) {
                e.printStackTrace();
                // If the reply cannot be parsed, the user is told the outcome is unknown and
                // should check again later.
                showAlertDialog("無法確認是否完成，請稍後再查詢");
            }
            return true;
        });
        Thread t = new Thread() {
            @Override
            public void run() {
                String wheelChairId = edtWheelChairId.getText().toString();
                // A hyphen is inserted after the first character, so "A123" is sent as "A-123".
                // isValid has already made sure the field is not empty.
                wheelChairId = wheelChairId.charAt(0) + "-" + wheelChairId.substring(1);
                String idType, idNo, tel;
                // In return mode ("B") the ID type, ID number and phone are sent as empty strings,
                // since those fields are hidden and not checked.
                if (KD.equals("B")) {
                    idType = "";
                } else {
                    idType = idTypeNoAryLst.get(spnIdType.getSelectedItemPosition());
                }
                if (KD.equals("B")) {
                    idNo = "";
                } else {
                    idNo = edtIdNo.getText().toString();
                }
                if (KD.equals("B")) {
                    tel = "";
                } else {
                    tel = edtTel.getText().toString();
                }

                // The first argument is the fixed code "G". The timestamp is the device's current
                // local time, formatted as yyyyMMddHHmmss.
                _sResponse[0] = webServices.WA02("G", hospitalID, "zh-TW", wheelChairId, KD, idType, idNo, tel, getCurrentTime(), edtCounterId.getText().toString(), CMD5.getAuthKey());
                handler.sendEmptyMessage(0);
            }
        };
        t.start();
    }

    private void showAlertDialog(String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // The confirm button does nothing but close the dialog. Because the dialog cannot be
        // cancelled, that button is the only way to dismiss it.
        alert.setMessage(message).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alert.setCancelable(false);
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    private void scanQR(int requestCode) {
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);

        // The request code tells onActivityResult whether the scanned text goes into the
        // wheelchair field or the counter field. Scanning is limited to QR codes and uses camera
        // 0.
        intentIntegrator.setRequestCode(requestCode);
        intentIntegrator.setDesiredBarcodeFormats("QR_CODE");
        intentIntegrator.setCameraId(0);
        intentIntegrator.setOrientationLocked(false);
        intentIntegrator.initiateScan();

    }

    private void clickRent() {
        KD = "A";
        btnRent.setBackgroundResource(R.drawable.button_wheel_chair_rent_click);
        btnRent.setTextColor(Color.parseColor("#FFFFFF"));
        btnReturn.setBackgroundResource(R.drawable.button_wheel_chair_return_unclick);
        btnReturn.setTextColor(Color.parseColor("#F8A022"));
        conLytInputArea.setVisibility(View.VISIBLE);
    }

    private void clickReturn() {
        KD = "B";
        btnRent.setBackgroundResource(R.drawable.button_wheel_chair_rent_unclick);
        btnRent.setTextColor(Color.parseColor("#F8A022"));
        btnReturn.setBackgroundResource(R.drawable.button_wheel_chair_return_click);
        btnReturn.setTextColor(Color.parseColor("#FFFFFF"));
        conLytInputArea.setVisibility(View.GONE);
    }

    private void openFamily() {
        // This screen's own extras are forwarded, and Flag_Query 5 is added. The chosen IDType and
        // IDNumber come back through onActivityResult.
        Intent intent = new Intent(this, M04_I08_Reg_Query_User.class).putExtras(getIntent().getExtras());
        startActivityForResult(intent.putExtra("Flag_Query", 5), FAMILY_REQUEST_CODE);
    }

    private String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.TAIWAN);
        return simpleDateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * Collects one line per empty required field and returns true only when none were found. The
     * ID number and phone are required only outside return mode. For example, rent mode with only
     * the phone left blank returns false, with a single line in errorMessage.
     */
    private boolean isValid() {
        errorMessage = "";
        if (edtWheelChairId.getText().toString().equals("")) {
            errorMessage += "請掃描或輸入輪椅編號" + "\n";
        }
        if (edtCounterId.getText().toString().equals("")) {
            errorMessage += "請掃描或輸入櫃台編號" + "\n";
        }
        if (edtIdNo.getText().toString().equals("") && !KD.equals("B")) {
            errorMessage += "請輸入證件號碼" + "\n";
        }
        if (edtTel.getText().toString().equals("") && !KD.equals("B")) {
            errorMessage += "請輸入聯絡電話" + "\n";
        }
        return errorMessage.equals("");
    }

}
