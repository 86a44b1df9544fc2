/*
 * Lists a patient's lab reports grouped by receive date and opens a detail screen for the chosen
 * group. getData calls the web service on a background thread; the main-thread Handler then folds
 * the flat list myDataList into myDataListDate, one row per date for ordinary tests plus one row
 * per date and special code from aKeepAllLab. MyAdapter shows myDataListDate in the ListView. A
 * row click makes goM22I14LabDataDetail filter myDataList down to that row's records and pass
 * copies to CM22I14_LabData_Detail. Both lists are written by the load and read by the adapter and
 * the click handler.
 */
package tw.org.galranix.M22;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tw.org.galranix.R;
import tw.org.galranix.M22.baseclass.CWS81;
import tw.org.galranix._common_ys.CCommonAPI;

/**
 * <pre>
 * 檢查報告(產前系統)
 * </pre>
 */
public class CM22I13_LabData extends AppCompatActivity {
    /**
     * These are code/name pairs for special tests that get their own row per date; every other
     * code is grouped into one unnamed row per date. 72-D65 and 72-L01 share one name, but rows
     * are matched by code. So when both occur on the same date each gets its own row.
     */
    public static final String[][] aKeepAllLab = {{"72-D65", "無創產前遺傳檢測"}, {"S49-059", "羊水染色分析"}, {"72-D60", "晶片式全基因定量分析"},
            {"72-687", "脊髓性肌肉萎縮症基因檢測"}, {"72-L01", "無創產前遺傳檢測"}};

    //region ******************OnCreate***********************
    private String chtno = "", brndat = "", hospitalID = "", hospitalName = "", idno = "";
    /**
     * myDataList holds every record returned by the service. myDataListDate holds the summary
     * rows, each with only rcvdat, labitnm (a special name or "") and labit (a special code or
     * "").
     */
    private List<CWS81> myDataList, myDataListDate;
    private ProgressDialog myDialog;


    /**
     * Closes the progress dialog if the activity is destroyed while loading, because a dialog
     * still showing for a destroyed activity leaks its window.
     */
    @Override
    protected void onDestroy() {
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m22i13_activity_labdata);

        getBundleData();
        // getData only starts the load here. Its handler runs later on the main thread, after
        // onCreate returns, so initUI and initToolBar are in place before the list fills.
        getData();
        initUI();
        initToolBar();
    }

    private void initToolBar() {
        //左上BACK鍵
        Button btnBack = (Button) findViewById(R.id.btn_m22i13_back);
        btnBack.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initUI() {
        final ListView lvData = (ListView) findViewById(R.id.lv_m22i13_data);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //前往檢驗報告明細
                goM22I14LabDataDetail(position);
            }
        });
    }

    /**
     * Extras must be present. idno and hospitalID are sent to the service, and all five values are
     * passed on to the detail screen.
     */
    private void getBundleData() {
        Bundle myBundle = getIntent().getExtras();
        chtno = myBundle.getString("chtno");
        idno = myBundle.getString("idno");
        brndat = myBundle.getString("brndat");
        hospitalID = myBundle.getString("hospitalID");
        hospitalName = myBundle.getString("hospitalName");
    }

    private void getData() {
        final CWS81 myWebServices;
        myWebServices = new CWS81();

        //顯示讀取中
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

        // Runs on the main thread that created it. A non-empty strErrorID shows strErrMsg and
        // leaves the list without an adapter; otherwise the summary rows are built and the adapter
        // is set before the dialog closes.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (!myWebServices.strErrorID.equals("")) {
                    CCommonAPI.showMessageDlg(CM22I13_LabData.this, "", myWebServices.strErrMsg);
                    myDialog.dismiss();
                } else {
                    int i, j;

                    //新增一個List來存放Rcvdat不同日期的資料，藍框框那一欄
                    myDataListDate = new ArrayList<CWS81>();

                    if (myDataList.size() > 0) {
                        for (int k = 0; k < myDataList.size(); k++) {
                            CWS81 labshit1item = myDataList.get(k);
                            String strLabItem = "", strLabItemCode = "";

                            //查詢是否為特殊檢驗項目，是則取得其名稱與代碼
                            for (i = 0; i < aKeepAllLab.length; i++) {
                                if (labshit1item.labit.equals(aKeepAllLab[i][0])) {
                                    strLabItem = aKeepAllLab[i][1];
                                    strLabItemCode = aKeepAllLab[i][0];
                                }
                            }

                            //****************藍框框***同一天不顯示兩次檢驗報告********************
                            boolean bMatch = false;
                            // Linear scan over the rows built so far; rows keep the order in which
                            // each date and code pair first appears in myDataList.
                            for (i = 0; i < myDataListDate.size(); i++) {
                                CWS81 tmp = myDataListDate.get(i);

                                // The match is on date and code. All ordinary records of
                                // one date share the code "" and so form a single row, and each
                                // special code gets a row of its own. For
                                // example, ordinary codes A and B plus 72-D65 on one date give two
                                // rows: ("", "") and (無創產前遺傳檢測, 72-D65).
                                if (labshit1item.rcvdat.equals(tmp.rcvdat) && strLabItemCode.equals(tmp.labit)) {
                                    bMatch = true;
                                }
                            }

                            if (!bMatch) {
                                CWS81 labshit1itemDate = new CWS81();

                                labshit1itemDate.rcvdat = labshit1item.rcvdat;
                                labshit1itemDate.labitnm = strLabItem;
                                labshit1itemDate.labit = strLabItemCode; //Date側紀錄檢驗代碼
                                myDataListDate.add(labshit1itemDate);
                            }
                        }
                    }

                    //test
                    for (j = 0; j < myDataListDate.size(); j++) {
                        CWS81 labRecord = myDataListDate.get(j);
                        Log.d("Date", labRecord.rcvdat + "[" + labRecord.labit + "]" + "," + labRecord.labitnm);
                    }
                    Log.d("Date Count", String.valueOf(myDataListDate.size()));

                    MyAdapter adapter = new MyAdapter(CM22I13_LabData.this);

                    ListView lvData = (ListView) findViewById(R.id.lv_m22i13_data);
                    lvData.setAdapter(adapter);

                    myDialog.dismiss();
                }
            }
        };
        Thread thread = new Thread() {
            public void run() {
                myDataList = myWebServices.getWS81(hospitalID, idno, "", "OBSAPP"); //取的資料不分檢驗代碼
                handler.sendEmptyMessage(0);
            }
        };
        thread.start();
    }

    /**
     * Rebuilds the detail list for the clicked row from myDataList. A row with an empty labit
     * collects every record of that date whose code is not in aKeepAllLab; a row with a special
     * code collects the records with that exact date and code. For example, on a date with codes
     * A, B and 72-D65, the ordinary row yields A and B and the 72-D65 row yields only that record.
     * Each match is copied field by field into a new CWS81.
     */
    private void goM22I14LabDataDetail(int iRow) {
        CWS81 myData = myDataListDate.get(iRow);
        String strSearchDate = myData.rcvdat;
        String strSearchLabItem = myData.labit;

        List<CWS81> myTotalData = new ArrayList<>();

        for (int i = 0; i < myDataList.size(); i++) {
            CWS81 labshit1item = myDataList.get(i);
            if (strSearchLabItem.equals("")) { //只顯示該日期的非特殊檢驗資料
                if (labshit1item.rcvdat.equals(strSearchDate) && labshit1item.rcvdat.equals(strSearchDate)) {
                    boolean bLab = true;
                    int k = 0;

                    //排除特殊檢驗資料
                    for (k = 0; k < aKeepAllLab.length; k++) {
                        if (labshit1item.labit.equals(aKeepAllLab[k][0])){
                            bLab = false;
                        }
                    }
                    if (bLab) {
                        CWS81 labshit1itemDate = new CWS81();

                        labshit1itemDate.labit = labshit1item.labit;
                        labshit1itemDate.labitnm = labshit1item.labitnm;
                        labshit1itemDate.labshit1it = labshit1item.labshit1it;
                        labshit1itemDate.labnmabv = labshit1item.labnmabv;
                        labshit1itemDate.labitcdesc = labshit1item.labitcdesc;
                        labshit1itemDate.rcvdat = labshit1item.rcvdat;
                        labshit1itemDate.labresuval = labshit1item.labresuval;
                        labshit1itemDate.bactnm = labshit1item.bactnm;
                        labshit1itemDate.growsts = labshit1item.growsts;
                        labshit1itemDate.labvalabmk = labshit1item.labvalabmk;
                        labshit1itemDate.labrefcval = labshit1item.labrefcval;
                        labshit1itemDate.labvalun = labshit1item.labvalun;
                        myTotalData.add(labshit1itemDate);
                    }
                }
            } else { //只顯示指定日期和檢驗代碼的資料
                if (labshit1item.rcvdat.equals(strSearchDate) && labshit1item.labit.equals(strSearchLabItem)) {
                    CWS81 labshit1itemDate = new CWS81();

                    labshit1itemDate.labit = labshit1item.labit;
                    labshit1itemDate.labitnm = labshit1item.labitnm;
                    labshit1itemDate.labshit1it = labshit1item.labshit1it;
                    labshit1itemDate.labnmabv = labshit1item.labnmabv;
                    labshit1itemDate.labitcdesc = labshit1item.labitcdesc;
                    labshit1itemDate.rcvdat = labshit1item.rcvdat;
                    labshit1itemDate.labresuval = labshit1item.labresuval;
                    labshit1itemDate.bactnm = labshit1item.bactnm;
                    labshit1itemDate.growsts = labshit1item.growsts;
                    labshit1itemDate.labvalabmk = labshit1item.labvalabmk;
                    labshit1itemDate.labrefcval = labshit1item.labrefcval;
                    labshit1itemDate.labvalun = labshit1item.labvalun;
                    myTotalData.add(labshit1itemDate);
                }
            }
        }

        // Only logs the selected records and their count before navigating.
        for (int j = 0; j < myTotalData.size(); j++) {
            CWS81 labRecord = myTotalData.get(j);

            Log.d("Go", "[" + String.valueOf(j) + "]" + labRecord.labit.toString() + "|" + labRecord.labnmabv);
        }
        Log.d("Go Count", String.valueOf(myTotalData.size()));

        //region *********Go************
        Bundle myBundle = new Bundle();
        myBundle.putString("chtno", chtno);
        myBundle.putString("idno", idno);
        myBundle.putString("brndat", brndat);
        myBundle.putString("hospitalID", hospitalID);
        myBundle.putString("hospitalName", hospitalName);
        // The filtered list goes to the detail screen under the key "myWS81", together with the
        // patient and hospital values.
        myBundle.putSerializable("myWS81", (Serializable) myTotalData);

        Intent intent = new Intent();
        intent.putExtras(myBundle);
        // With FLAG_ACTIVITY_CLEAR_TOP, if the detail activity is already in the task, the
        // activities above it are cleared and that instance is brought to the top instead of a new
        // one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(CM22I13_LabData.this, CM22I14_LabData_Detail.class);
        startActivity(intent);
        //endregion

    }

    //endregion ---

    //region *************************************** MyAdapter ***********************************************************************
    private class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return myDataListDate.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when convertView is null; its two TextViews are cached in
            // the tag so recycled rows skip findViewById.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.m22i13_row_lab_date, null);

                holder = new ViewHolder();
                holder.txtDT = (TextView) convertView.findViewById(R.id.txt_m22i13_row_lab_date);
                holder.txtValue = (TextView) convertView.findViewById(R.id.txt_m22i13_row_lab_name);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            CWS81 myData = myDataListDate.get(position);
            String strDate = myData.rcvdat;
            // rcvdat is reformatted to yyyy/MM/dd through CCommonAPI.dateFormat before being
            // shown.
            strDate = CCommonAPI.dateFormat(CM22I13_LabData.this, strDate, "yyyy/MM/dd"); //不推薦拆解後分開塞值，有字串擷取的地方都要小心

            holder.txtDT.setText(strDate);

            // 日期下面的value
            if (!myData.labitnm.equals("null")) { //classModel中抓資料後NULL值被習慣用法改為字串"null"
                holder.txtValue.setText(myData.labitnm); //holder的value來源為labitnm
            } else {
                holder.txtValue.setText("");
            }

            return convertView;
        }

    }

    /**
     * Holds a row's date and name TextViews between getView calls.
     */
    public final class ViewHolder {
        LinearLayout lv_Row;
        TextView txtDT, txtValue;

    }
    //endregion
}
