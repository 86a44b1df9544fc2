/*
 * Fetches the signed-in member's medication records from a web service under one of two query
 * types, and lists them read-only. The two segment buttons set queryType to "M" or "S", restyle
 * themselves and call getData. getData shows a progress dialog and starts a worker thread that
 * stores the service result in myList and then posts an empty message. The Handler runs on the
 * main thread, dismisses the dialog, and either reports an error or binds a fresh MyAdapter.
 * MyAdapter reads myList directly, so each fetch replaces what the list shows.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import tw.org.galranix.M11.dataclass.CMedSearchList;
import tw.org.galranix.M11.dataclass.CWS59N_MedRecordInsurance;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

public class M11_I06_MedHelper_WS59N extends Activity {

    private String hospitalID;
    private String hospitalName;
    private ListView myListView;
    private CMedSearchList[] myList;
    private ProgressDialog myDialog;
    private Button btn_query3Month, btnStatusMed;
    /**
     * Starts as "M" so the fetch from onCreate uses the same query as the first segment button;
     * the worker thread reads it when it runs, so it must be set before getData.
     */
    private String queryType = "M";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Logs "ClassName.onCreate" by taking both names from an anonymous class declared inside
        // this method.
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.m11_i06_med_search);

        getBundleData();
        initUI();

        // Leaves the list empty until the first fetch's handler binds an adapter or reports an
        // error.
        myListView.setAdapter(null);

        getData();
    }

    /**
     * The starting intent must carry extras; if getExtras() returns null, the first getString call
     * throws.
     */
    private void getBundleData() {
        Bundle bundle = this.getIntent().getExtras();
        hospitalID = bundle.getString("hospitalID");
        hospitalName = bundle.getString("hospitalName");
    }

    private void initUI() {
        LinearLayout layout_bottom = findViewById(R.id.layout_bottom);
        layout_bottom.setVisibility(View.VISIBLE);

        TextView mytxtview = findViewById(R.id.txt_m11i06_title);
        mytxtview.setText(R.string.MedSearch_h_title_59N);

        // 按返回鈕
        Button btn_Back = findViewById(R.id.btn_m11_i06_back);
        btn_Back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        btn_query3Month = findViewById(R.id.switch_a);
        btn_query3Month.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // queryType is set before getData because the worker reads the field, not a copy.
                queryType = "M";
                // Styles this button as selected and the other as unselected, so exactly one
                // segment looks active.
                setButtonStyle(btn_query3Month, true);
                setButtonStyle(btnStatusMed, false);
                getData();

            }
        });

        btnStatusMed = findViewById(R.id.switch_b);
        btnStatusMed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                queryType = "S";
                setButtonStyle(btnStatusMed, true);
                setButtonStyle(btn_query3Month, false);
                getData();

            }
        });

        myListView = findViewById(R.id.lst_m11i06);
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog still showing from a pending fetch when the activity goes away.
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        super.onDestroy();
    }

    private void getData() {
        // Each fetch gets its own service object, so the error fields checked in the handler
        // belong to this request.
        final CWS59N_MedRecordInsurance myWebServices = new CWS59N_MedRecordInsurance();
        myDialog = android.app.ProgressDialog.show(this, "", this.getString(R.string.loading), true);
        // Created on the calling (main) thread, so handleMessage runs there and may touch views
        // and dialogs.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                AlertDialog.Builder dialog;
                // An empty strErrorID means the call succeeded; any other value is shown with its
                // message and the list is cleared.
                if (!myWebServices.strErrorID.equals("")) {
                    dialog = new AlertDialog.Builder(M11_I06_MedHelper_WS59N.this);
                    CCommon.showErrorMessage(getApplicationContext(),
                            myWebServices.strErrorID,
                            myWebServices.strErrMsg, dialog);
                    myListView.setAdapter(null);
                    return;
                }
                // A null or zero-length result is reported with the fixed code "Err07" instead of
                // showing an empty list.
                if (myList == null || myList.length == 0) {
                    dialog = new AlertDialog.Builder(M11_I06_MedHelper_WS59N.this);
                    CCommon.showErrorMessage(getApplicationContext(),
                            "Err07", "", dialog);
                    myListView.setAdapter(null);
                    return;
                }
                Log.v("myList", String.valueOf(myList.length));
                MyAdapter myAdapter = new MyAdapter(M11_I06_MedHelper_WS59N.this);
                myListView.setAdapter(myAdapter);
            }
        };
        new Thread() {
            @Override
            public void run() {
                // Result goes into the shared field that MyAdapter reads; the message is sent only
                // after the assignment.
                myList = myWebServices.getWS59N(
                        M11_GlobalVar.getInstance().memberInfo.IdentifyNumber,
                        queryType);
                handler.sendEmptyMessage(0);
            }
        }.start();

    }

    /**
     * Switches background drawable and text colour together: selected uses btn_segment with white
     * text, otherwise btn_segment_unselect with normalTextColor.
     */
    private void setButtonStyle(Button btnSwitch, boolean isSelected) {
        if (isSelected) {
            btnSwitch.setBackgroundResource(R.drawable.btn_segment);
            btnSwitch.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else {
            btnSwitch.setBackgroundResource(R.drawable.btn_segment_unselect);
            btnSwitch.setTextColor(ContextCompat
                    .getColor(this, R.color.normalTextColor));
        }
    }

    /**
     * Caches one row's text views so recycled rows skip the findViewById lookups.
     */
    public final class ViewHolder {
        TextView txtIpDate;
        TextView txtDrugNm;
        TextView txtDose;
        TextView txtDays;
        TextView txtSourid;
        TextView txtDtSourLoc;

    }

    private class MyAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public MyAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return myList.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public boolean isEnabled(int position) {
            // Every row is disabled, so rows do not react to taps and the item click listener
            // never fires.
            return false;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates and tags a holder only for new rows; recycled rows reuse the holder stored
            // in their tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.m11_i06_list_item_ws59n,
                        null);
                holder = new ViewHolder();
                holder.txtIpDate = convertView
                        .findViewById(R.id.txtIpDate);
                holder.txtDrugNm = convertView
                        .findViewById(R.id.txtDrugNm);
                holder.txtDose = convertView.findViewById(R.id.txtDose);
                holder.txtDays = convertView.findViewById(R.id.txtDays);
                holder.txtSourid = convertView.findViewById(R.id.txtSourid);
                holder.txtDtSourLoc = convertView.findViewById(R.id.txtDtSourLoc);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // IpDate is reformatted with the "yyyy/MM/dd" pattern through CCommon.dateFormat.
            holder.txtIpDate.setText(CCommon.dateFormat(getBaseContext(), myList[position].IpDate,
                    "yyyy/MM/dd", 99));
            holder.txtDrugNm.setText(myList[position].DrugNm);
            holder.txtDose.setText(myList[position].Dose);
            holder.txtDays.setText(myList[position].Days);
            String str = "";

            // Only a Sourid of exactly "N" gets the AllergyMedSource_N label; any other value,
            // such as "G", gets AllergyMedSource_G.
            if (myList[position].Sourid.equals("N")) {
                str = getString(R.string.AllergyMedSource_N);
            } else {
                str = getString(R.string.AllergyMedSource_G);
            }
            holder.txtSourid.setText(str);
            holder.txtDtSourLoc.setText(myList[position].DtSourLoc);

            return convertView;
        }
    }

}
