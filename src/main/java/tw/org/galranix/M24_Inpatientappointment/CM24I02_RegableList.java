/*
 * Fetches the admissions a patient may book from a web service and lists them by location,
 * department, doctor and priority dates. onCreate reads the hospital and the serialized patient
 * query, then starts a worker thread. The worker replaces myInPatCanReg and signals a Handler,
 * which on the main thread either shows the service error or attaches the adapter. Error state is
 * read from static fields of CWS35_3157E21_GetInPatRegable that the same call fills, so the
 * handler must run only after the worker has finished that call.
 */
package tw.org.galranix.M24_Inpatientappointment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import tw.org.galranix.R;
import tw.org.galranix.M24_Inpatientappointment.Common.CM24Base;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CInPatInfo;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CPatQuery;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CWS35_3157E21_GetInPatRegable;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.databinding.M24i02ActivityListCanRegBinding;
import tw.org.galranix.databinding.M24i02RowCanRegBinding;

/**
 * Lists the admissions the queried patient may book (WS35_3157E21). Tapping a row opens the
 * booking detail screen as a new booking.
 */
public class CM24I02_RegableList extends CM24Base {
    private M24i02ActivityListCanRegBinding binding;
    private CPatQuery myPat4Query;
    /**
     * Replaced wholesale by the worker thread; the adapter and goDetail read whatever list is
     * current, and it starts out empty.
     */
    private ArrayList<CInPatInfo> myInPatCanReg = new ArrayList<>();
    private String theNext = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = M24i02ActivityListCanRegBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleBack();

        Bundle bundle = getIntent().getExtras();
        hospitalID = bundle.getString("hospitalID");
        hospitalName = bundle.getString("hospitalName");
        theNext = bundle.getString("theNext");
        // The patient query handed over from the logon step; its ID, ID type and birthday drive
        // the service call.
        myPat4Query = (CPatQuery) bundle.getSerializable("patQuery");

        binding.lvM24i02CanReg.setOnItemClickListener((parent, view, position, id) -> goDetail(position));
        getWS35_3157E21_InPatRegable();
    }

    private void goDetail(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        // "N" is a new booking; only "E" (edit) pre-fills the detail screen.
        bundle.putString("theType", "N");
        bundle.putString("theNext", theNext);
        // The chosen admission goes along whole, so position must index the same list the adapter
        // showed.
        bundle.putSerializable("InPatInfo", myInPatCanReg.get(position));
        Intent intent = new Intent(this, CM24I03_RegDetail.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private class MyAdapter extends BaseAdapter {
        public int getCount() {
            return myInPatCanReg.size();
        }

        public Object getItem(int position) {
            return myInPatCanReg.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            M24i02RowCanRegBinding row;
            if (convertView == null) {
                row = M24i02RowCanRegBinding.inflate(getLayoutInflater(), parent, false);
                convertView = row.getRoot();
                // The row binding is stored as the view's tag, so recycled views skip inflating
                // and finding their child views again.
                convertView.setTag(row);
            } else {
                row = (M24i02RowCanRegBinding) convertView.getTag();
            }
            CInPatInfo oneInPatInfo = myInPatCanReg.get(position);
            row.txtM24i02RowLocnm.setText(oneInPatInfo.LOCNM);
            row.txtM24i02RowDptnm.setText(oneInPatInfo.DPTNM);
            row.txtM24i02RowDrcnm.setText(oneInPatInfo.DRCNM);
            row.txtM24i02RowPeaddatseqfst.setText("第一順位 " + oneInPatInfo.PEADDATSEQFST);
            // The second-priority line stays blank when PEADDATSEQSED is empty; any other value X
            // shows as "第二順位 X".
            row.txtM24i02RowPeaddatseqsed.setText(oneInPatInfo.PEADDATSEQSED.equals("") ? "" : "第二順位 " + oneInPatInfo.PEADDATSEQSED);
            return convertView;
        }
    }

    private void getWS35_3157E21_InPatRegable() {
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        // Created on the main thread during onCreate, so handleMessage runs there and may touch
        // views.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // A non-empty error ID means the call failed; the message dialog then finishes
                // this screen and no list is shown.
                if (!CWS35_3157E21_GetInPatRegable.strErrorID.equals("")) {
                    CCommonAPI.showMessageDlgAndBack(CM24I02_RegableList.this, "", CWS35_3157E21_GetInPatRegable.strErrMsg);
                    return;
                }
                // The adapter is attached even for an empty list, before the empty check below
                // closes the screen.
                binding.lvM24i02CanReg.setAdapter(new MyAdapter());
                if (myInPatCanReg.size() > 0) {
                    // The patient name is taken from the first row, and the label next to it shows
                    // the row count.
                    binding.lblM24i03Patname.setText(myInPatCanReg.get(0).NAME);
                    binding.lblM24i03RecordNo.setText(String.valueOf(myInPatCanReg.size()));
                } else
                    CCommonAPI.showMessageDlgAndBack(CM24I02_RegableList.this, "", "查無資料");
            }
        };
        new Thread() {
            @Override
            public void run() {
                // The service takes the ID as "pid" and the type as "idType" (the data class names its parameters otherwise).
                myInPatCanReg = CWS35_3157E21_GetInPatRegable.getWS35_3157E21_InPatRegable(hospitalID,
                        myPat4Query.strIDNumber, myPat4Query.strIDType, myPat4Query.strBirthday);
                // The message carries no data; it only tells the handler that the call has
                // returned.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }
}
