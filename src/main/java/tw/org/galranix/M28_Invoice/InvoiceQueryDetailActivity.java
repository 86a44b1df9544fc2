/*
 * Opens one invoice's details using the hospital, clinic and invoice ids passed by the list
 * screen. It fetches the export text from the detail web service on a background thread. A
 * UI-thread Handler then splits that text into lines in the text view, or shows the service
 * message in a dialog when no text was returned. Each value is written by the worker before it
 * signals the handler and read only afterwards.
 */
package tw.org.galranix.M28_Invoice;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.M28_Invoice.BaseClass.CWS121_InvoiceDetail;
import tw.org.galranix.R;

public class InvoiceQueryDetailActivity extends AppCompatActivity {

    String hospitalId = "";
    String clinicId = "";
    String invoiceId = "";
    /**
     * Holds the pieces of the export text after splitting. It is kept as a field but only used
     * while filling the text view.
     */
    String[] sArydumData;
    TextView txvInvoiceId;
    Button btnBack;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_query_detail);

        hospitalId = getIntent().getStringExtra("hospitalId");
        clinicId = getIntent().getStringExtra("clinicId");
        invoiceId = getIntent().getStringExtra("invoiceId");

        // This logging assumes the hospitalId extra is present.
        Log.d("hospitalId", hospitalId);

        txvInvoiceId = (TextView) findViewById(R.id.txvInvoiceId);

        btnBack = (Button) findViewById(R.id.btnInvoiceBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("onClick", "back");
                InvoiceQueryDetailActivity.super.onBackPressed();
            }
        });

        // The detail query starts as soon as the views are bound, so the screen loads without any
        // user action.
        loadInvoiceDetail(hospitalId, clinicId, invoiceId);

    }

    /**
     * opdno and rcpno receive the clinic id and the invoice id, in that order, and are passed
     * unchanged to the service.
     */
    private void loadInvoiceDetail(String hospitalId, String opdno, String rcpno) {
        final String[] message = new String[1];
        // One-element arrays let the worker thread hand the message and the export text to the
        // handler.
        final String[] dumData = new String[1];

        progressDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

        //WebService
        final CWS121_InvoiceDetail webServices = new CWS121_InvoiceDetail();

        final Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // This check skips the UI work when the activity was destroyed before the reply
                // arrived.
                if (isDestroyed()) {
                    return true;
                }
                progressDialog.dismiss();
                // A null value (no rows, or a parse error) or an empty export string both lead to
                // the message dialog.
                if (dumData[0] != null && !dumData[0].equals("")) {
                    Log.d("dumData", dumData[0]);
                    // Splits on any run of commas and semicolons. For example, "A,B;;C" gives A, B
                    // and C, each appended on its own line.
                    sArydumData = dumData[0].split("[,;]+");
                    for (String s : sArydumData) {
                        // append adds to whatever text the view already holds instead of replacing
                        // it.
                        txvInvoiceId.append(s + "\n");
                    }
                } else {
                    showAlertDialog(message[0]);
                }
                return true;
            }
        });

        Thread thread = new Thread() {
            @Override
            public void run() {
                String result = webServices.WS121(hospitalId, opdno, rcpno);

                try {
                    JSONObject jsonObject = new JSONObject(result);

                    message[0] = jsonObject.getString("message");

                    JSONArray resultList = jsonObject.getJSONArray("resultList");

                    // Each row overwrites dumData[0], so only the last row's EXPORT value is
                    // displayed.
                    for (int i = 0; i < resultList.length(); i++) {
                        String export = resultList.getJSONObject(i).getString("EXPORT");

                        dumData[0] = export;
                    }
                } catch (JSONException e) {
                    Log.e("errorGetInvoice", e.toString());
                }

                // The handler is signalled even after a JSON error, so the progress dialog is
                // always dismissed.
                handler.sendEmptyMessage(0);
            }
        };

        thread.start();
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The dialog can be closed only by its confirm button, whose handler does nothing beyond
     * closing it.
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
