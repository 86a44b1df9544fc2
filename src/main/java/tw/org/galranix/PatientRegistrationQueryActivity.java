/*
 * Collects a campus, ID number, phone number and visit date, then asks the web service on a worker
 * thread whether a registration record already exists, and reacts on the main thread. If a record
 * is found and its EXPDATE is empty, a reminder dialog is shown. If EXPDATE is not empty, a second
 * call to healthInsuranceBureauCheckTocc follows, and its TOCC value is added to the same
 * reminder. If no record is found, a CTocc is filled from the form and CM21I02_Tocc is opened. The
 * Calendar defaultDate is shared between the picker and onDateSet, so reopening the picker starts
 * at the last chosen day.
 */
package tw.org.galranix;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.M21.CM21I02_Tocc;
import tw.org.galranix.M21.DataClass.CTocc;
import tw.org.galranix._WebService.CCallWebServices;
import tw.org.galranix.common.CMD5;

public class PatientRegistrationQueryActivity extends AppCompatActivity {

    EditText edtTxtDate;
    EditText edtIdNo;
    EditText edtPhoneNum;
    Spinner spnHospital;
    Button btnBack;
    Button btnNext;
    Calendar defaultDate;
    DatePickerDialog datePickerDialog;
    ProgressDialog progressDialog;
    /**
     * Writes the picked date into edtTxtDate as yyyy/MM/dd, and both queries later swap the
     * slashes for dashes. The field stays empty until a date is picked.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_patient_registration_query);

        defaultDate = Calendar.getInstance();
        edtTxtDate = (EditText) findViewById(R.id.edtTxtDate);
        edtTxtDate.setOnClickListener(myOnClickListener);
        edtIdNo = (EditText) findViewById(R.id.edtIdNo);
        edtPhoneNum = (EditText) findViewById(R.id.edtPhoneNum);
        spnHospital = (Spinner) findViewById(R.id.spnHospital);
        btnNext = (Button) findViewById(R.id.btnNext);
        btnNext.setOnClickListener(myOnClickListener);
        btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(myOnClickListener);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.hospital_name, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnHospital.setPrompt("請選擇院區");
        // Position 0 is treated as the unselected prompt row ahead of the hospital_name entries.
        // That is why the click handler needs a position above 0 and every hospital_id lookup
        // subtracts 1.
        spnHospital.setAdapter(new NothingSelectedSpinnerAdapter(adapter, R.layout.contact_spinner_row_nothing_selected, this));
        spnHospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only logs the position. The choice is read later through
                // getSelectedItemPosition.
                Log.d("demo", String.valueOf(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * One listener serves the date field and both buttons, branching on the view id.
     */
    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btnNext) {
                // If no campus is chosen, an alert asks for one and no request is sent.
                if (spnHospital.getSelectedItemPosition() > 0) patientRegistrationQuery();
                else new AlertDialog.Builder(PatientRegistrationQueryActivity.this).setMessage("請選擇院區").setPositiveButton(R.string.confirm, null).show();
            } else if (v.getId() == R.id.btnBack) {
                // Calls the superclass back handling directly, which by default finishes the
                // screen.
                PatientRegistrationQueryActivity.super.onBackPressed();
            } else if (v.getId() == R.id.edtTxtDate) {
                // A new dialog is built on each tap and opens at the year, month and day held in
                // defaultDate.
                datePickerDialog = new DatePickerDialog(PatientRegistrationQueryActivity.this, android.R.style.Theme_Holo_Light_Dialog,
                        mDateSetListener,
                        defaultDate.get(Calendar.YEAR),
                        defaultDate.get(Calendar.MONTH),
                        defaultDate.get(Calendar.DAY_OF_MONTH));
                // The minimum is one second before now, so days before today cannot be picked.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                // Not cancelable, so the dialog closes only through its own buttons.
                datePickerDialog.setCancelable(false);
                datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                datePickerDialog.show();
            }
        }
    };

    DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // month is zero-based in both DatePicker and Calendar, so it is stored unchanged.
            defaultDate.set(Calendar.YEAR, year);
            defaultDate.set(Calendar.MONTH, month);
            defaultDate.set(Calendar.DAY_OF_MONTH, day);

            edtTxtDate.setText(sdf.format(defaultDate.getTime()));
        }
    };

    /**
     * Runs the lookup on a worker thread and handles the reply on the main thread through the
     * Handler created here. A campus is chosen (position 0 is the prompt row).
     */
    private void patientRegistrationQuery() {
        progressDialog = ProgressDialog.show(PatientRegistrationQueryActivity.this, "", getString(R.string.loading), true);

        final CCallWebServices webServices = new CCallWebServices();
        // A one-element array lets the worker thread pass its reply to the Handler callback,
        // because captured locals must be final.
        final String[] sResponse = new String[1];
        sResponse[0] = "";
        final Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The progress dialog is closed first, whatever the reply holds.
                progressDialog.dismiss();
                try {
                    // A reply that is not a JSON object, or that lacks Count, goes to the outer
                    // catch. The exception is printed and no dialog is shown.
                    JSONObject jsonObject = new JSONObject(sResponse[0]);
                    if (jsonObject.getInt("Count") > 0) {
                        String expdate = "";
                        try {
                            JSONArray jsonArray = jsonObject.getJSONArray("resultList");
                            // Only the EXPDATE of the last entry survives the loop. With two
                            // entries, for example, the second entry's value decides the branch.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObjectLtemp = jsonArray.getJSONObject(i);
                                expdate = jsonObjectLtemp.getString("EXPDATE");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // An empty EXPDATE gives the plain reminder, and this includes a missing
                        // or empty resultList. Any other value leads to the second lookup.
                        if (expdate.equals("")) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(PatientRegistrationQueryActivity.this);
                            dialog.setTitle("TOCC出示結果提醒")
                                    .setMessage("您好，您" + edtTxtDate.getText().toString() + "登記輸入職業別、旅遊史、接觸史及群聚史出示結果，將供本院醫護團隊參考，謝謝!")
                                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    })
                                    .setCancelable(false);
                            AlertDialog alert = dialog.create();
                            alert.show();
                        } else {
                            showHealthMessage();
                        }
                    } else {
                        // No existing record, so the form values seed a new CTocc for the next
                        // screen.
                        Intent intent = new Intent(PatientRegistrationQueryActivity.this, CM21I02_Tocc.class);
                        CTocc tocc = new CTocc();
                        // Selected position 1 maps to index 0 of hospital_id, skipping the prompt
                        // row. Both worker threads use the same mapping.
                        tocc.LOC = getResources().getStringArray(R.array.hospital_id)[spnHospital.getSelectedItemPosition() - 1];
                        tocc.PID = edtIdNo.getText().toString();
                        // Fields not collected on this screen are set to empty strings.
                        tocc.PNAME = "";
                        tocc.YID = "";
                        tocc.YNAME = "";
                        tocc.YTEL = edtPhoneNum.getText().toString();
                        tocc.YCTY = "";
                        tocc.YSHIP = "";
                        tocc.YADR = "";
                        tocc.TARGET = "";
                        tocc.TEMP = "";
                        tocc.REL = "";
                        tocc.ISSYMPTOM = "";
                        // yyyy/MM/dd becomes yyyy-MM-dd, the same form that was sent in the query.
                        tocc.EXPDATE = edtTxtDate.getText().toString().replace("/", "-");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TOCC ", tocc);
                        bundle.putBoolean("isFromPatientRegQuery", true);
                        intent.putExtras(bundle);
                        PatientRegistrationQueryActivity.this.startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        Thread thread = new Thread() {
            @Override
            public void run() {
                // Sends the campus code, ID number, dashed date and CMD5.getAuthKey(); the phone
                // number is not sent. Message 0 then wakes the Handler on the main thread.
                sResponse[0] = webServices.getPatientRegistrationQuery(PatientRegistrationQueryActivity.this, getResources().getStringArray(R.array.hospital_id)[spnHospital.getSelectedItemPosition() - 1], edtIdNo.getText().toString(), edtTxtDate.getText().toString().replace("/", "-"), CMD5.getAuthKey());
                handler.sendEmptyMessage(0);
            }
        };
        thread.start();
    }

    /**
     * Second lookup, made only when the first one found a non-empty EXPDATE. It uses the same
     * worker-thread and Handler pattern, with its own progress dialog.
     */
    private void showHealthMessage() {
        progressDialog = ProgressDialog.show(PatientRegistrationQueryActivity.this, "", getString(R.string.loading), true);

        final CCallWebServices webServices = new CCallWebServices();
        final String[] sResponse = new String[1];
        sResponse[0] = "";
        final Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                progressDialog.dismiss();

                // Stays empty if the reply cannot be parsed or resultList is empty. As in the
                // first lookup, the last entry's TOCC wins.
                String tocc = "";
                try {
                    JSONObject jsonObject = new JSONObject(sResponse[0]);
                    JSONArray jsonArray = jsonObject.getJSONArray("resultList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectLtemp = jsonArray.getJSONObject(i);
                        tocc = jsonObjectLtemp.getString("TOCC");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String tempStr = "";
                // For a JSON null, org.json getString returns the text "null", so that case adds
                // nothing. An empty tocc still adds the label, just with no value after it.
                if (!tocc.equals("null"))
                    tempStr = "健保署雲端TOCC:" + tocc;

                AlertDialog.Builder dialog = new AlertDialog.Builder(PatientRegistrationQueryActivity.this);
                dialog.setTitle("TOCC出示結果提醒")
                        .setMessage("您好，您" + edtTxtDate.getText().toString() + "登記輸入職業別、旅遊史、接觸史及群聚史出示結果，將供本院醫護團隊參考，謝謝!" + tempStr)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .setCancelable(false);
                AlertDialog alert = dialog.create();
                alert.show();
                return true;
            }
        });
        Thread thread = new Thread() {
            @Override
            public void run() {
                // Sends the campus code, ID number and auth key, but no date.
                sResponse[0] = webServices.healthInsuranceBureauCheckTocc(PatientRegistrationQueryActivity.this, getResources().getStringArray(R.array.hospital_id)[spnHospital.getSelectedItemPosition() - 1], edtIdNo.getText().toString(), CMD5.getAuthKey());
                handler.sendEmptyMessage(0);
            }
        };
        thread.start();
    }

}
