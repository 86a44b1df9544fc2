/*
 * Shows the detail of one laboratory result set, passed in by the launching activity as a
 * serialized list of CWS81 records. onCreate reads the extras first, then titles the screen from
 * the first record's receive date and item name. If the first record is item S49-059, its result
 * text goes into a read-only text box. Otherwise every record is listed under a header row. For
 * item codes found in aKeepAllLab, a background thread also fetches a description through getWS81
 * and hands it to a main-thread Handler, with a progress dialog showing meanwhile. The worker
 * thread writes myDataListDesc and the Handler reads it.
 */
package tw.org.galranix.M22;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tw.org.galranix.R;
import tw.org.galranix.M22.baseclass.CWS81;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM22I14_LabData_Detail extends AppCompatActivity {
    /**
     * Lab item codes in the first column with display names in the second; getDesc compares only
     * the first column, and two codes share the same name.
     */
    public static final String[][] aKeepAllLab = {
            {"72-D65", "無創產前遺傳檢測"},
            {"S49-059", "羊水染色分析"},
            {"72-D60", "晶片式全基因定量分析"},
            {"72-687", "脊髓性肌肉萎縮症基因檢測"},
            {"72-L01", "無創產前遺傳檢測"},
    };
    /**
     * myDataList comes from the intent extras, one list row per record; myDataListDesc is filled
     * by the worker thread in getData and read only after its completion message arrives.
     */
    private List<CWS81> myDataList, myDataListDesc;
    private String chtno = "";
    private String brndat = "";
    private String hospitalID = "";
    private String hospitalName = "";
    private String idno = "";
    /**
     * Created in getData and dismissed either by the result Handler or by onDestroy, whichever
     * runs first.
     */
    private ProgressDialog myDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.m22i14_activity_lab_data_detail);

        // Must run before initToolBar and the list setup, because both read myDataList.get(0); an
        // empty list throws IndexOutOfBoundsException here.
        getBundleData();
        initToolBar();

        ListView lv_LabDetail = findViewById(R.id.lv_m22i14_data);

        CWS81 myws81 = myDataList.get(0);
        if(myws81.labit.equals("S49-059")){
            lv_LabDetail.setVisibility(View.GONE);
            EditText txt_lab_desc = findViewById(R.id.txt_m22i14_lab_desc);
            // Removing the key listener stops keyboard input, so the box only displays the result.
            txt_lab_desc.setKeyListener(null);
            txt_lab_desc.setVisibility(View.VISIBLE);
            txt_lab_desc.setText(myws81.labresuval);
        }else {

            View footview = getLayoutInflater().inflate(R.layout.m22i14_row_title, null);
            // Passing false makes the header row unselectable; the adapter's positions still start
            // at the first record.
            lv_LabDetail.addHeaderView(footview, null, false);

            MyAdapter myListAdapter = new MyAdapter(this);
            //list上放adapter
            lv_LabDetail.setAdapter(myListAdapter);

            // Only reached on the list branch, so S49-059 never triggers a description fetch.
            getDesc();
        }

    }

    private void initToolBar() {

        TextView txtTitle = findViewById(R.id.txt_m22i14_title);
        // rcvdat is expected as yyyyMMdd; if parsing fails, mydate keeps the current time and the
        // title shows today's date.
        SimpleDateFormat myrcvfm = new SimpleDateFormat("yyyyMMdd");
        Date mydate = new Date();
        CWS81 myws81 = myDataList.get(0);
        try {
            mydate = myrcvfm.parse(myws81.rcvdat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String rcvdat = new SimpleDateFormat("yyyy/MM/dd").format(mydate);
        // The item name is appended after a dash only when it is non-empty, giving a title such as
        // "<date>-<name>".
        rcvdat = (!myws81.labitnm.equals("")) ? rcvdat + "-" + myws81.labitnm : rcvdat;
        txtTitle.setText(rcvdat);



        Button btnBack = findViewById(R.id.btn_m22i14_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getDesc(){
        CWS81 myws81 = myDataList.get(0);
        boolean isGetDesc = false;
        // The loop does not stop at a match, but any match sets the flag, so the result is the
        // same.
        for(int i = 0; i < aKeepAllLab.length; i++){
            if(myws81.labit.equals(aKeepAllLab[i][0])){
                isGetDesc = true;
            }
        }
        if(isGetDesc){
            getData();
        }
    }

    private void getData(){

        // A fresh CWS81 acts as the service caller; the Handler later reads its strErrorID and
        // strErrMsg to detect a failed call.
        CWS81 myws81 = new CWS81();

        myDialog = ProgressDialog.show(CM22I14_LabData_Detail.this, "",
                getString(R.string.loading), true);//顯示

        // Built on the main thread during onCreate, so handleMessage runs on the UI thread and may
        // touch views.
        final Handler myPHandler = new Handler(){
            public void handleMessage(Message msg) {
                // Once the activity is destroyed, onDestroy has already dismissed the dialog and
                // the views are gone, so the result is dropped.
                if (isDestroyed()) {
                    return;
                }
                if(!myws81.strErrorID.equals("")) {
                    CCommonAPI.showMessageDlg(CM22I14_LabData_Detail.this, "", myws81.strErrMsg);
                    myDialog.dismiss();
                    return;
                }

                // Only the first returned record is shown, and only if the service returned at
                // least one.
                if(myDataListDesc.size() > 0) {
                    CWS81 myws81 = myDataListDesc.get(0);

                    EditText txt_lab_desc = findViewById(R.id.txt_m22i14_lab_desc);
                    txt_lab_desc.setVisibility(View.VISIBLE);
                    txt_lab_desc.setText(myws81.labresuval);
                }
                myDialog.dismiss();
            }
        };

        // The service call runs off the UI thread; message 0 only signals completion, and the data
        // travels through the shared fields.
        new Thread(){
            @Override
            public void run() {
                CWS81 myData = myDataList.get(0);
                // The last argument is "APP" followed by the item code, for example "APP72-D60"
                // for item 72-D60.
                myDataListDesc = myws81.getWS81(hospitalID, idno, "", "APP" + myData.labit);
                myPHandler.sendEmptyMessage(0);
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing keeps it from outliving its window when the
        // screen closes mid-load.
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        super.onDestroy();
    }

    private void getBundleData(){
        // Extras are required; without them getExtras returns null and the next line throws.
        Bundle extras = this.getIntent().getExtras();
        chtno = extras.getString("chtno");
        idno = extras.getString("idno");
        brndat = extras.getString("brndat");
        hospitalID = extras.getString("hospitalID");
        hospitalName = extras.getString("hospitalName");
        // The "myWS81" extra holds the serialized record list; the raw cast assumes it is a List
        // of CWS81.
        myDataList = (List) extras.getSerializable("myWS81");
    }

    /**
     * Produces one row per record in myDataList; getItem and getItemId are not used to build the
     * rows.
     */
    private class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyAdapter(Context c) {
            mInflater = LayoutInflater.from(c);
        }

        //必須複寫的方法
        public int getCount() {
            return myDataList.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }


        //必須實作的方法
        public View getView(int position, View convertView, ViewGroup parent){
            // Row views are looked up once when a row is inflated and cached in its tag, so
            // recycled rows skip findViewById.
            ViewHolder mHolder = null;
            if(convertView == null) {
                convertView = mInflater.inflate(R.layout.m22i14_row_details, null);

                mHolder = new ViewHolder();
                mHolder.txtDesc  = convertView.findViewById(R.id.txt_m22i14_row_lab_desc);

                mHolder.txtValue = convertView.findViewById(R.id.txt_m22i14_row_lab_value);

                mHolder.txtRef = convertView.findViewById(R.id.txt_m22i14_row_lab_ref);

                mHolder.txtUnit = convertView.findViewById(R.id.txt_m22i14_row_lab_unit);

                mHolder.lv_Row = convertView.findViewById(R.id.ll_m22i14_row);

                convertView.setTag(mHolder);
            }else{
                mHolder = (ViewHolder) convertView.getTag();
            }

            CWS81 myData = myDataList.get(position);


            //顯示資訊
            mHolder.txtDesc.setText(myData.labnmabv);
            mHolder.txtRef.setText(myData.labrefcval);
            // bactnm, when present and non-empty, replaces labresuval. labvalun is then appended
            // in parentheses unless it is null, the text "null" or blank, so "12" with "H" becomes
            // "12 (H)". For item 72-L01, growsts is appended directly.
            String strValue = myData.labresuval;
            if(myData.bactnm != null && !myData.bactnm.equals("")){
                strValue = myData.bactnm;
            }
            strValue = (myData.labvalun != null && !myData.labvalun.equals("null") && !myData.labvalun.trim().equals("")) ? strValue + " (" + myData.labvalun + ")" : strValue;
            strValue = (myData.labit.equals("72-L01") && myData.growsts != null && !myData.growsts.equals("null")) ?  strValue + myData.growsts: strValue;
            mHolder.txtValue.setText(strValue);
            // Red marks a non-blank labvalabmk. Black is set in every other case, because a
            // recycled row may still be red.
            if(myData.labvalabmk != null) {
                if(!myData.labvalabmk.trim().equals("")) {
                    mHolder.txtValue.setTextColor(getResources().getColor(R.color.colorRed));
                }else {
                    mHolder.txtValue.setTextColor(getResources().getColor(R.color.colorBlack));
                }
            }else {
                mHolder.txtValue.setTextColor(getResources().getColor(R.color.colorBlack));
            }

            // Row parity: position 0 gives remainder 0 and colorm22rowsingleodd, position 1 gives
            // 1 and colorm22rowsingleeven, alternating after that.
            BigInteger n = new BigInteger(String.valueOf(position));
            BigInteger m = new BigInteger("2");
            BigInteger i3 = n.mod(m);
            Log.d("bi3 : ", String.valueOf(i3));
            if(String.valueOf(i3).equals("0") ) {
                mHolder.lv_Row.setBackgroundColor(getResources().getColor(R.color.colorm22rowsingleodd));
            }else{
                mHolder.lv_Row.setBackgroundColor(getResources().getColor(R.color.colorm22rowsingleeven));
            }

            return convertView;
        }
    }

    //建構一個ViewHolder(元件容器)
    public final class ViewHolder {
        /**
         * Holds one row's views and is stored as that row's tag.
         */
        TextView txtDesc;
        TextView txtValue;
        TextView txtRef;
        TextView txtUnit;
        LinearLayout lv_Row;
    }
}
