/*
 * Lists the signed-in member's medication history and, for rows whose source is not "N", offers a
 * button that looks up a web page for that drug and opens it. Two fetches share one pattern: show
 * a progress dialog, run the service call on a worker thread that writes its result into a field,
 * then post an empty message to a main-thread Handler that dismisses the dialog and checks the
 * result. getData fills myList for MyAdapter. A row button calls queryMed, which stores the
 * returned address in webUrl. If that address passes its checks, openURL starts CImageViewer with
 * it.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ListView;
import android.widget.TextView;

import tw.org.galranix.CImageViewer;
import tw.org.galranix.M11.dataclass.CMedSearchList;
import tw.org.galranix.M11.dataclass.CWS59_MedHistory;
import tw.org.galranix.M11.dataclass.CWS60_MedEduDesc;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

public class M11_I06_MedSearch extends Activity {

    private String hospitalID;
    private String hospitalName;
    private String helperIDNumber;
    private String helperPatNumber;
    /**
     * Written by the worker thread in queryMed and read by that call's handler; it holds the last
     * looked-up address.
     */
    String webUrl = "";
    private ListView myListView;
    private CMedSearchList[] myList;
    private ProgressDialog myDialog;
    private String queryType = "M";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m11_i06_med_search);

        getBundleData();
        initUI();
        // Keeps the list empty until getData's handler either binds an adapter or reports an
        // error.
        myListView.setAdapter(null);

        getData();
    }

    /**
     * The starting intent must carry extras; a null bundle makes the first getString throw. The
     * hospital values read here are forwarded again in openURL.
     */
    private void getBundleData() {
        Bundle bundle = this.getIntent().getExtras();
        hospitalID = bundle.getString("hospitalID");
        hospitalName = bundle.getString("hospitalName");
        helperIDNumber = bundle.getString("helperIDNumber");
        helperPatNumber = bundle.getString("helperPatNumber");
    }

    private void initUI() {
        // 按返回鈕
        Button btn_Back = findViewById(R.id.btn_m11_i06_back);
        btn_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        TextView mytxtview = findViewById(R.id.txt_m11i06_title);
        mytxtview.setText(R.string.MedSearch_h_title);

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

    /**
     * Looks up the web page for one drug number. medName is captured only to become the viewer's
     * title once the address is validated.
     */
    private void queryMed(final String medNo, final String medName) {
        final CWS60_MedEduDesc myWebServices = new CWS60_MedEduDesc();
        myDialog = android.app.ProgressDialog.show(this, "", this.getString(R.string.loading), true);
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                AlertDialog.Builder dialog;
                // A non-empty strErrorID means the service call failed; its message is shown and
                // no page is opened.
                if (!myWebServices.strErrorID.equals("")) {
                    dialog = new AlertDialog.Builder(M11_I06_MedSearch.this);
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID,
                            myWebServices.strErrMsg, dialog);

                    return;
                }

                if ((webUrl == null || webUrl.equals("")) || (!webUrl.startsWith("http"))) {
                    dialog = new AlertDialog.Builder(M11_I06_MedSearch.this);
                    CCommon.showErrorMessage(getApplicationContext(),
                            "Err01", "", dialog);
                    return;
                }
                openURL(webUrl, medNo, medName);
            }
        };
        new Thread() {
            @Override
            public void run() {
                // The service result is written to the shared field before the message is sent, so
                // the handler reads the finished value.
                webUrl = myWebServices.getWS60(medNo);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Builds a new bundle for CImageViewer each time. It forwards the hospital ID and name and
     * sets the drug name as "title", the address as "URL", "type" "w", "isURL" "Y" and level 1.
     */
    private void openURL(String url, String medNo, String medName) {
        Bundle bundle = new Bundle();
        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        bundle.putString("type", "w");
        bundle.putString("title", medName);
        bundle.putString("URL", url);
        bundle.putString("isURL", "Y");
        bundle.putInt("level", 1);
        Intent newIntent = new Intent(this, CImageViewer.class);
        newIntent.putExtras(bundle);
        this.startActivity(newIntent);
    }

    /**
     * Fetches the history for the member's IdentifyNumber from the global member info. queryType
     * is not passed here, unlike the other list screen.
     */
    private void getData() {
        final CWS59_MedHistory myWebServices = new CWS59_MedHistory();
        myDialog = android.app.ProgressDialog.show(this, "", this.getString(R.string.loading), true);
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                AlertDialog.Builder dialog;
                // A service error is shown with its code and message, and the list is cleared so
                // stale rows disappear.
                if (!myWebServices.strErrorID.equals("")) {
                    dialog = new AlertDialog.Builder(M11_I06_MedSearch.this);
                    CCommon.showErrorMessage(getApplicationContext(),
                            myWebServices.strErrorID,
                            myWebServices.strErrMsg, dialog);
                    myListView.setAdapter(null);
                    return;
                }
                // A null or empty history is reported as "Err01", the same code used for a bad
                // address in queryMed.
                if (myList == null || myList.length == 0) {
                    dialog = new AlertDialog.Builder(M11_I06_MedSearch.this);
                    CCommon.showErrorMessage(getApplicationContext(),
                            "Err01", "", dialog);
                    myListView.setAdapter(null);
                    return;
                }
                Log.v("myList", String.valueOf(myList.length));
                MyAdapter myAdapter = new MyAdapter(M11_I06_MedSearch.this);
                myListView.setAdapter(myAdapter);

            }
        };
        new Thread() {
            @Override
            public void run() {
                myList = myWebServices.getWS59(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber);
                handler.sendEmptyMessage(0);
            }
        }.start();

    }

    /**
     * Adds the per-row lookup button to the cached views, so the adapter can show, hide and rewire
     * it on every bind.
     */
    public final class ViewHolder {
        TextView txtIpDate;
        TextView txtDrugNm;
        TextView txtDose;
        TextView txtDays;
        TextView txtSourid;
        TextView txtDtSourLoc;
        Button btnMedSearch;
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
            // All rows are disabled, so taps on a row do nothing; only the row's own button
            // reacts.
            return false;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // New rows are inflated and tagged with a holder; recycled rows take their holder from
            // the tag.
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.m11_i06_med_search_list_item,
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
                holder.btnMedSearch = convertView
                        .findViewById(R.id.btn_MedSearch);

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

            // Visibility is set in both branches because a recycled row keeps the previous row's
            // state. A "G" row after an "N" row must show the button again.
            if (myList[position].Sourid.equals("N")) {
                holder.btnMedSearch.setVisibility(View.GONE);
                str = getString(R.string.AllergyMedSource_N);
            } else {
                holder.btnMedSearch.setVisibility(View.VISIBLE);
                str = getString(R.string.AllergyMedSource_G);
            }

            holder.txtSourid.setText(str);
            Log.v("position ", String.valueOf(position));
            holder.txtDtSourLoc.setText(myList[position].DtSourLoc);

            // The listener is replaced on every bind so a recycled button uses the current
            // position. Without this, tapping row 7 in a view reused from row 0 would look up row
            // 0's drug.
            holder.btnMedSearch.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes the record's DgNo as the lookup key and DrugNm as the page title.
                    queryMed(myList[position].DgNo, myList[position].DrugNm);
                }
            });
            return convertView;
        }
    }
}
