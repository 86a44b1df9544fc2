/*
 * Shows a hospital picker built from two parallel intent lists: display names and hospital ids,
 * matched by position. Each selection calls the invoice web service on a background thread and
 * parses the JSON reply into parallel per-invoice lists. A Handler then updates the list and the
 * total price on the UI thread, or shows the service message in a dialog when no invoices came
 * back. Tapping a row opens the detail screen with the hospital, clinic and invoice ids for that
 * row. The worker thread fills the lists, and the handler reads them only after the message is
 * sent.
 */
package tw.org.galranix.M28_Invoice;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.M28_Invoice.BaseClass.CWS120_Invoice;
import tw.org.galranix.R;

public class InvoiceQueryActivity extends AppCompatActivity {

    /**
     * Spinner labels. Each index lines up with the same index in aryLstHospitalId, which is how a
     * selected position becomes a hospital id.
     */
    ArrayList<String> aryLstSpinnerContent = new ArrayList<>();
    ArrayList<String> aryLstHospitalId = new ArrayList<>();
    String id_2 = "";
    String name = "";
    String BgnDat = "";
    String EndDat = "";
    TextView txvNameAndId;
    ListView listView;
    ProgressDialog progressDialog;
    Spinner spnHospital;
    Button btnBack;
    TextView txvTotalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("InvoiceQueryActivity", "Start");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_query);

        // Both extras replace the empty initial lists and must have the same length and order. The
        // get(0) logging below assumes each list has at least one entry.
        aryLstSpinnerContent = getIntent().getStringArrayListExtra("sAryName");
        aryLstHospitalId = getIntent().getStringArrayListExtra("sAryId");

        Log.d("aryLstSpinnerContent", aryLstSpinnerContent.get(0));
        Log.d("aryLstHospitalId", aryLstHospitalId.get(0));

        // The header shows only the first five characters of idNo.
        id_2 = getIntent().getStringExtra("idNo");
        name = getIntent().getStringExtra("name");
        BgnDat = getIntent().getStringExtra("BgnDat");
        EndDat = getIntent().getStringExtra("EndDat");

        Log.d("demoBgnDat", BgnDat);
        Log.d("demoEndDat", EndDat);
        for(String s : aryLstSpinnerContent) {
            Log.d("demoSpinnerContent", s);
        }
        for(String s : aryLstHospitalId) {
            Log.d("demoHospitalId", s);
        }

        //init UI
        String nameAndId = "姓名: " + name + " " + id_2.substring(0, Math.min(5, id_2.length())) + "*****";
        // The header text is built from the name extra and the truncated idNo; for example,
        // "A123456789" becomes "A1234" followed by five asterisks.
        txvNameAndId = (TextView) findViewById(R.id.txvNameAndId);
        txvNameAndId.setText(nameAndId);

        txvTotalPrice = (TextView) findViewById(R.id.txvTotalPrice);

        btnBack = (Button) findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the superclass back handling, so the button acts like the system back key.
                InvoiceQueryActivity.super.onBackPressed();
            }
        });

        listView = (ListView) findViewById(R.id.listView);

        spnHospital = (Spinner) findViewById(R.id.spnHospital);

        ArrayAdapter<String> adapterInvoiceList = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
                aryLstSpinnerContent);
        spnHospital.setAdapter(adapterInvoiceList);
        // A Spinner normally reports its initial selection once it is laid out, so the first
        // hospital's invoices load without a user tap.
        spnHospital.setOnItemSelectedListener(mItemSelectedListener);

    }

    /**
     * Maps the selected spinner position to the hospital id at the same index and starts a fresh
     * query for it.
     */
    AdapterView.OnItemSelectedListener mItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            loadInvoice(aryLstHospitalId.get(position));
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };


    /**
     * The lists are local, so each selection starts from empty and a later query never mixes rows
     * with an earlier one.
     */
    private void loadInvoice(String hospitalId) {
        ArrayList<String> aryLstClinicId = new ArrayList<>();
        ArrayList<String> aryLstDate = new ArrayList<>();
        ArrayList<String> aryLstClinicType = new ArrayList<>();
        ArrayList<String> aryLstInvoicePrice = new ArrayList<>();
        ArrayList<String> aryLstInvoiceId = new ArrayList<>();
        ArrayList<String> aryLstHospitalId_tmp = new ArrayList<>();

        // A one-element array lets the anonymous worker thread store the service message, because
        // captured locals must be effectively final. The handler reads it afterwards.
        final String[] message = new String[1];

        // The field keeps the most recent progress dialog so that onDestroy can dismiss it.
        progressDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

        //WebService
        final CWS120_Invoice webServices = new CWS120_Invoice();

        // A Handler created without a Looper binds to the current thread's looper. This is the UI
        // thread here, because loadInvoice runs from the spinner callback.
        final Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The reply can arrive after the activity is gone. This check skips all view and
                // dialog work in that case, and onDestroy has already dismissed the progress
                // dialog.
                if (isDestroyed()) {
                    return true;
                }
                progressDialog.dismiss();
                // Emptiness is judged by the invoice-id list. When it is empty, the list is hidden
                // and the total is cleared, so an earlier hospital's results do not stay on
                // screen.
                if (aryLstInvoiceId.size() <= 0) {
                    showAlertDialog(message[0]);
                    listView.setVisibility(ListView.GONE);
                    txvTotalPrice.setText("");
                } else {
                    InvoiceQueryListAdapter invoiceQueryListAdapter = new InvoiceQueryListAdapter(
                            InvoiceQueryActivity.this,
                            aryLstDate,
                            aryLstClinicType,
                            aryLstInvoicePrice);
                    // Adds each price string as an int. For example, prices "120" and "80" give a
                    // total of 200, which is shown after the label.
                    int sum = 0;
                    for (String s : aryLstInvoicePrice) {
                        sum += Integer.parseInt(s);
                    }
                    txvTotalPrice.setText("合計 " + String.valueOf(sum));
                    listView.setVisibility(ListView.VISIBLE);
                    listView.setAdapter(invoiceQueryListAdapter);
                    //ListView ItemClickListener
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(InvoiceQueryActivity.this, InvoiceQueryDetailActivity.class);
                            // The hospital id is read from the spinner's selection at tap time,
                            // not from the id this query was loaded with.
                            intent.putExtra("hospitalId", aryLstHospitalId.get(spnHospital.getSelectedItemPosition()));
                            Log.d("Hos", aryLstHospitalId.toString());
                            Log.d("Selected", String.valueOf(spnHospital.getSelectedItemPosition()));
                            Log.d("Selected", aryLstHospitalId.get(spnHospital.getSelectedItemPosition()));
                            // The row position indexes the clinic and invoice lists, which stay
                            // aligned because the parser appends to them in step.
                            intent.putExtra("clinicId", aryLstClinicId.get(position));
                            intent.putExtra("invoiceId", aryLstInvoiceId.get(position));
                            startActivity(intent);
                        }
                    });

                }
                return true;
            }
        });

        Thread thread = new Thread() {
            @Override
            public void run() {
                // This is a blocking network call, which is why it runs on this thread and not on
                // the UI thread.
                String result = webServices.WS120(hospitalId, id_2, BgnDat, EndDat);

                try {
                    JSONObject jsonObject = new JSONObject(result);

                    message[0] = jsonObject.getString("message");

                    JSONArray resultList = jsonObject.getJSONArray("resultList");

                    // Each result row appends one value to every list, so index i refers to the
                    // same invoice across all of them. V1 is the clinic id, V2 the date, V3 the
                    // clinic type, V4 the price and V5 the invoice id.
                    for (int i = 0; i < resultList.length(); i++) {
                        String V1 = resultList.getJSONObject(i).getString("V1");
                        String V2 = resultList.getJSONObject(i).getString("V2");
                        String V3 = resultList.getJSONObject(i).getString("V3");
                        String V4 = resultList.getJSONObject(i).getString("V4");
                        String V5 = resultList.getJSONObject(i).getString("V5");
                        String V6 = resultList.getJSONObject(i).getString("V6");
                        aryLstClinicId.add(V1);
                        aryLstDate.add(V2);
                        aryLstClinicType.add(V3);
                        aryLstInvoiceId.add(V5);
                        aryLstHospitalId_tmp.add(V6);
                        aryLstInvoicePrice.add(V4);
                    }
                } catch (JSONException e) {
                    Log.e("errorGetInvoice", e.toString());
                }

                // The message is sent whether or not parsing succeeded, so the progress dialog is
                // always dismissed.
                handler.sendEmptyMessage(0);
            }
        };

        thread.start();
    }

    /**
     * Dismissing a still-showing progress dialog before the window goes away avoids leaking it.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Shows a message that is not cancelable, so it stays until the confirm button, which only
     * closes it, is pressed.
     */
    private void showAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setCancelable(false);
        AlertDialog alert = builder.create();
        alert.show();
    }
}
