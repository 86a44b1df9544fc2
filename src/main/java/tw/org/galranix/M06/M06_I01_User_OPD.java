/*
 * Shows today's outpatient queue entries for one patient. The entries are fetched from a web
 * service and refreshed on resume, on a five-minute timer and from the update button. getData
 * shows a loading dialog, runs the service call and builds the list adapter on a background
 * thread, and then signals a Handler created on the UI thread. That handler closes the dialog and
 * either shows an error or fills in the count, the query time and the list. The periodic runnable
 * reposts itself until onDestroy removes it; onDestroy also closes any loading dialog still open.
 */
package tw.org.galranix.M06;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import tw.org.galranix.M06.BaseClass.COPDSeq;
import tw.org.galranix.M06.BaseClass.CWS10_PatientOpdSeq;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;

public class M06_I01_User_OPD extends Activity {
    private String hospitalID;
    private Button btnBack;
    private Button btnNotices;
    private Button btnUpdate;
    private COPDSeq[] myCOPDSeqList;
    private ArrayList<HashMap<String, String>> mylist;
    private String BIRTHDAY;
    private String IDNUMBER;
    private String USERNAME;
    private String IDTYPE;
    private SimpleAdapter adapter;
    private String strNotice;
    /**
     * The most recently opened loading dialog, kept so onDestroy can close one that is still
     * showing; a handler clears it only when it still points at that handler's own dialog.
     */
    AlertDialog loadingDialog;

    // 定時重新抓取最新掛號資料
    private Handler refreshHandler = new Handler();
    /**
     * Reposts itself after each getData, giving a refresh every 300000 ms (5 minutes) until
     * onDestroy removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getData();
            refreshHandler.postDelayed(this, 5 * 60 * 1000);
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m06_i01_user_odp);
        //將bundle內的值取出來並放到變數裏
        Bundle bundle = this.getIntent().getExtras();
        hospitalID = bundle.getString("hospital");
        USERNAME = bundle.getString("USERNAME");
        BIRTHDAY = bundle.getString("BIRTHDAY");
        IDNUMBER = bundle.getString("IDNUMBER");
        IDTYPE = bundle.getString("IDTYPE");

        btnBack = (Button) findViewById(R.id.btn_m06i01_back);
        btnUpdate = (Button) findViewById(R.id.btn_m06i01_update);
        btnNotices = (Button) findViewById(R.id.btn_m06i01_notices);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();

            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                getData();

            }
        });
        btnNotices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showNotice();

            }
        });
        // The first timed refresh comes five minutes after creation; the first load itself comes
        // from onResume, which also runs each time the user returns to this screen.
        refreshHandler.postDelayed(runnable, 5 * 60 * 1000);

    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so that no refresh runs after the screen is gone.
        refreshHandler.removeCallbacks(runnable);
        CCommonAPI.dismissLoadingDialog(loadingDialog);
    }

    private void showNotice() {
        Log.e("M06I01","待處理 showNotice");
    }

    private void getData() {
        //將所需要的值丟給webservice, 且啟動loading動畫
        final CWS10_PatientOpdSeq myWebServices = new CWS10_PatientOpdSeq();

        // 開啟disable的dialog,並在後面把他關掉
        final AlertDialog dialog = CCommonAPI.showLoadingDialog(M06_I01_User_OPD.this,
                getLayoutInflater(), getString(R.string.m06_progress_loading));
        loadingDialog = dialog;
        dialog.show();
        // Created inside getData on the UI thread, so handleMessage runs there and may touch
        // views; each call gets its own handler, tied to its own dialog and service object.
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                // A reply that arrives after the screen is destroyed is dropped without touching
                // any views.
                if (isDestroyed()) {
                    return;
                }
                // webservice回傳後即關閉dialog
                CCommonAPI.dismissLoadingDialog(dialog);
                // A newer getData may have replaced loadingDialog, so the field is cleared only if
                // it still holds this dialog.
                if (loadingDialog == dialog) {
                    loadingDialog = null;
                }

                // A non-empty error ID on the service object means failure; the message is shown
                // and the list keeps its previous contents.
                if (!myWebServices.strErrorID.equals("")) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                            M06_I01_User_OPD.this);
                    CCommon.showErrorMessage(getApplicationContext(),
                            myWebServices.strErrorID, myWebServices.strErrMsg,
                            builder);
                } else {
                    TextView txtMessage = (TextView) findViewById(R.id.txt_m06i01_TotalCount);
                    // myCOPDSeqList is not null here because the thread replaces null with an
                    // empty array, so a fetch with no entries shows a count of 0.
                    txtMessage.setText(USERNAME + "，您共有 "
                            + Integer.toString(myCOPDSeqList.length)
                            + " 筆本機掛號記錄於今日看診");
                    TextView txtTime = (TextView) findViewById(R.id.txt_m06i01_qrytime);
                    Date dt = new Date();
                    // kk is the hour of day from 1 to 24, so half past midnight shows as 24:30.
                    SimpleDateFormat sDateFormat = new SimpleDateFormat(
                            "yyyy/MM/dd kk:mm");
                    txtTime.setText(sDateFormat.format(dt));

                    // 將取得的資料放到listView所需的adapter
                    ListView lstOpd = (ListView) findViewById(R.id.lst_m06i01_user_odp);
                    lstOpd.setAdapter(adapter);
                    strNotice = myWebServices.strNotices;
                }
            }
        };
        new Thread() {// 丟到另外的新的thread去運行
            public void run() {
                // IDTYPE picks the service's type value by index; for example, 0 selects the first
                // idTypes_id entry. A non-numeric or out-of-range value throws on this thread.
                String type=getResources().getStringArray(R.array.idTypes_id)[Integer.valueOf(IDTYPE)];
                myCOPDSeqList = myWebServices.getCOPDSeqListByPatient(
                        hospitalID, IDNUMBER, BIRTHDAY, type);
                if (myCOPDSeqList == null) {
                    myCOPDSeqList = new COPDSeq[0];
                }

                // 將取得的資料塞到mylist中
                mylist = new ArrayList<HashMap<String, String>>();
                for (int inx = 0; inx < myCOPDSeqList.length; inx++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("DeptNameCHT", myCOPDSeqList[inx].DeptNameCHT);
                    map.put("location", myCOPDSeqList[inx].location);
                    map.put("Doctor", myCOPDSeqList[inx].Doctor);
                    map.put("PatDigNo", myCOPDSeqList[inx].PatDigNo);
                    map.put("memo", myCOPDSeqList[inx].memo);
                    // 如果現在尚未看診則顯示為尚未看診,反之則顯示CurrentSeq
                    if (("" + myCOPDSeqList[inx].CurrentSeq.toString().trim())
                            .equals("")) {
                        map.put("CurrentSeq", "尚未看診");
                    } else {
                        map.put("CurrentSeq", myCOPDSeqList[inx].CurrentSeq);
                    }
                    map.put("WairCnt", myCOPDSeqList[inx].WairCnt);
                    // NoonType is also an index; a value of 1 shows the second noonTypes entry.
                    map.put(
                            "NoonType",
                            getResources().getStringArray(R.array.noonTypes)[Integer
                                    .valueOf(myCOPDSeqList[inx].NoonType)]);
                    map.put("callNextNumber",
                            myCOPDSeqList[inx].callNextNumber);
                    mylist.add(map);
                }
                // 將mylist中的值配置layout_id的方式轉換
                adapter = new SimpleAdapter(M06_I01_User_OPD.this, mylist,
                        R.layout.m06_i01_user_odp_item, new String[] {
                        "NoonType", "DeptNameCHT", "location",
                        "Doctor", "PatDigNo", "CurrentSeq", "WairCnt",
                        "memo", "callNextNumber" }, new int[] {
                        R.id.txt_m06i01_noon_type,
                        R.id.txt_m06i01_dept_name,
                        R.id.txt_m06i01_location,
                        R.id.txt_m06i01_doctor,
                        R.id.txt_m06i01_your_odp,
                        R.id.txt_m06i01_opd_now,
                        R.id.txt_m06i01_not_view,
                        R.id.txt_m06i01_memo2,
                        R.id.txt_m06i01_callnextnumber });

                // Sent only after mylist and adapter are assigned, so the handler sees the
                // finished data.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }
}
