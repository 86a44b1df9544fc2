/*
 * Shows the current exam-room status either for one department or for one patient (ID type, ID and
 * birthday), as chosen by the qryType extra. getData starts a web service call on a background
 * thread behind a progress dialog. That thread stores the result in theExamRoomOpd and signals a
 * main-thread Handler, which checks the service's static error message and the list size.
 * procNoonButton then builds one tab per session code found in the data. Selecting a tab runs
 * filterNoonData, which copies the matching rows into theExamRoomOpdFilter, the list the row
 * adapter reads.
 */
package tw.org.galranix.M30_ExamStatus;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;

import tw.org.galranix.M30_ExamStatus.Common.CM30Base;
import tw.org.galranix.M30_ExamStatus.DataClass.CDept4WSITC02;
import tw.org.galranix.M30_ExamStatus.DataClass.CExamRoomOpd;
import tw.org.galranix.M30_ExamStatus.WebServices.CWSITC09_DeptExamRoomOpd;
import tw.org.galranix.M30_ExamStatus.WebServices.CWSITC10_PatientExamOpd;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;

// 看診資訊
public class CM30I02_ExamRoomStatus extends CM30Base {
    MyRoomOpdAdapter mAdapter;
    private ListView theRoomCelledList;
    /**
     * theExamRoomOpd holds every row returned by the last fetch and is replaced from the worker
     * thread; theExamRoomOpdFilter holds only the rows whose opdTimeID matches the selected tab.
     */
    private ArrayList<CExamRoomOpd> theExamRoomOpd, theExamRoomOpdFilter;
    private CDept4WSITC02 theDept;
    /**
     * Either "DEPT" or "USER" once getBundleData has run; it stays fixed for the activity's
     * lifetime, so every row in the adapter takes the same branch.
     */
    private String theQryType = "";
    private String strIDType = "", strID = "", strBirthday = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m30i02_activity_exam_status);
        // The adapter is created here but only attached to the list in filterNoonData, after
        // theExamRoomOpdFilter exists, so getCount is never asked for the size of a null list.
        mAdapter = new MyRoomOpdAdapter(this);
        // Extras must be read before getData, because getData branches on theQryType and passes
        // the stored department or patient fields.
        getBundleData(); // 取得 Bundle 傳入值
        initUI();
        getData();
    }

    @Override
    protected void initUI() {
        super.initUI();
        Button btn_update = findViewById(R.id.btn_m30i02_update);
        // A refresh repeats the whole fetch, so the tabs are rebuilt from the new result.
        btn_update.setOnClickListener(v -> getData());
        bindTabLayoutRelate();
        theRoomCelledList = findViewById(R.id.lv_m30i02_room_list);
    }

    @Override
    protected void getBundleData() {
        super.getBundleData();
        Bundle extras = this.getIntent().getExtras();
        theQryType = extras.getString("qryType", "");
        // For a department query the patient fields stay empty; the early return skips reading
        // them.
        if (theQryType.equals("DEPT")) {
            if (extras.containsKey("theDept")) {
                theDept = (CDept4WSITC02) extras.getSerializable("theDept");
            }
            return;
        }

        if (theQryType.equals("USER")) {
            if (extras.containsKey("strIDType")) {
                strIDType = extras.getString("strIDType");
            }
            if (extras.containsKey("strID")) {
                strID = extras.getString("strID");
            }
            if (extras.containsKey("strBirthday")) {
                strBirthday = extras.getString("strBirthday");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * If qryType is neither "DEPT" nor "USER", no fetch is started and only the timestamp label is
     * updated.
     */
    private void getData() {
        if (theQryType.equals("DEPT")) getWSDeptOpd(theDept);
        else if (theQryType.equals("USER")) getWSUserOpd(strIDType, strID, strBirthday);

        // The time shown is when the request was sent, formatted as "yyyy/MM/dd HH:mm", not when
        // the reply arrived.
        TextView lbl_dt_query = findViewById(R.id.lbl_m30i02_dt_query);
        lbl_dt_query.setText(CCommonAPI.dateFormat(new Date(), "yyyy/MM/dd HH:mm"));
    }

    private void filterNoonData() {
        Log.d("filterNoonData", "in");

        TabLayout mExamNoon = findViewById(R.id.tabs_m30i02_select_noon);
        Object selTabName = mExamNoon.getTabAt(mExamNoon.getSelectedTabPosition()).getText();
        Object allTabName = getString(R.string.m30i02_noon_name_4);

        // Maps the selected tab's text back to a session code by comparing it with the five label
        // strings. "4" is the fallback, and a later match overrides an earlier one.
        String strTimeID = "4"; // 全部
        if (TextUtils.equals(mExamNoon.getTabAt(mExamNoon.getSelectedTabPosition()).getText(), getString(R.string.m30i02_noon_name_3))) {
            strTimeID = "3";
        }
        if (TextUtils.equals(mExamNoon.getTabAt(mExamNoon.getSelectedTabPosition()).getText(), getString(R.string.m30i02_noon_name_2))) {
            strTimeID = "2";
        }
        if (TextUtils.equals(mExamNoon.getTabAt(mExamNoon.getSelectedTabPosition()).getText(), getString(R.string.m30i02_noon_name_1))) {
            strTimeID = "1";
        }
        if (TextUtils.equals(mExamNoon.getTabAt(mExamNoon.getSelectedTabPosition()).getText(), getString(R.string.m30i02_noon_name_0))) {
            strTimeID = "0";
        }
        // Example: with rows whose codes are "1", "1" and "3" and the tab labelled
        // m30i02_noon_name_3 selected, strTimeID is "3" and only the third row is copied.
        theExamRoomOpdFilter = new ArrayList<>();
        for (int i = 0; i < theExamRoomOpd.size(); i++) {
            CExamRoomOpd theRoomOpd = theExamRoomOpd.get(i);
            if (theRoomOpd.opdTimeID.equals(strTimeID))
                theExamRoomOpdFilter.add(theRoomOpd);
        }
        Log.d("filter", String.valueOf(theExamRoomOpdFilter.size()));
        // The adapter is set again each time so the list reads the newly built filter list.
        theRoomCelledList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void bindTabLayoutRelate() { // Relate to room data
        //Exam Noon Tabs
        TabLayout mExamNoon = findViewById(R.id.tabs_m30i02_select_noon);
        // Only onTabSelected reacts, so tapping the tab that is already selected does not filter
        // again.
        mExamNoon.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                filterNoonData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Runs on the main thread after a successful, non-empty fetch. It rebuilds the tabs so that
     * only session codes present in the data get a tab.
     */
    private void procNoonButton() {
        TabLayout mExamNoon = findViewById(R.id.tabs_m30i02_select_noon);
        // Clearing first keeps a refresh from stacking duplicate tabs on top of the previous set.
        mExamNoon.removeAllTabs();
        boolean bTab_0 = false;
        boolean bTab_1 = false;
        boolean bTab_2 = false;
        boolean bTab_3 = false;
        boolean bTab_4 = false;

        // Records which of the codes "0" to "4" occur; any other code produces no tab, and its
        // rows can never pass the filter.
        for (int i = 0; i < theExamRoomOpd.size(); i++) {
            CExamRoomOpd theRoomOpd = theExamRoomOpd.get(i);
            if (theRoomOpd.opdTimeID.equals("0")) bTab_0 = true;
            if (theRoomOpd.opdTimeID.equals("1")) bTab_1 = true;
            if (theRoomOpd.opdTimeID.equals("2")) bTab_2 = true;
            if (theRoomOpd.opdTimeID.equals("3")) bTab_3 = true;
            if (theRoomOpd.opdTimeID.equals("4")) bTab_4 = true;
        }
        // Tabs are added in code order "0" to "4", whatever order the rows arrive in.
        if (bTab_0) mExamNoon.addTab(mExamNoon.newTab().setText(getString(R.string.m30i02_noon_name_0)));
        if (bTab_1) mExamNoon.addTab(mExamNoon.newTab().setText(getString(R.string.m30i02_noon_name_1)));
        if (bTab_2) mExamNoon.addTab(mExamNoon.newTab().setText(getString(R.string.m30i02_noon_name_2)));
        if (bTab_3) mExamNoon.addTab(mExamNoon.newTab().setText(getString(R.string.m30i02_noon_name_3)));
        if (bTab_4) mExamNoon.addTab(mExamNoon.newTab().setText(getString(R.string.m30i02_noon_name_4)));

        mExamNoon.setSelectedTabIndicator(0);
        // Filters explicitly so the list shows rows for whichever tab is selected after the
        // rebuild.
        filterNoonData();

    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing, so it is not left attached to a window that is
        // going away.
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        super.onDestroy();
    }

    // 科別看診狀況
    private void getWSDeptOpd(CDept4WSITC02 theDept) {
        // The dialog is not cancelable and stays up until the handler below runs.
        myDialog = ProgressDialog.show(this, "", "[WS030002]" + getString(R.string.loading), true);
        // The no-argument Handler binds to the looper of the thread creating it, the main thread
        // here, so handleMessage can touch views.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The reply can arrive after the activity is gone, and then all UI work is
                // skipped.
                if (isDestroyed()) {
                    return;
                }
                myDialog.dismiss();
                // The service reports failure through a static message string; when it is
                // non-empty the error is shown and no tabs are built.
                if (!CWSITC09_DeptExamRoomOpd.strErrMsg.equals("")) {
                    myDialog.dismiss();
                    CCommonAPI.showMessageDlgAndBack(CM30I02_ExamRoomStatus.this, "", CWSITC09_DeptExamRoomOpd.strErrMsg);
                    return;
                }

                // An empty result shows a no-data message instead of an empty tab bar.
                if (theExamRoomOpd.size() <= 0) {
                    String msg_str = "[WS030002]\n" + getString(R.string.common_no_data);
                    CCommonAPI.showMessageDlgAndBack(CM30I02_ExamRoomStatus.this, "", msg_str);
                    return;
                }
                procNoonButton();
            }
        };

        new Thread() {
            public void run() {
                // This assignment runs on the worker thread; the handler reads theExamRoomOpd only
                // after receiving the message sent next.
                theExamRoomOpd = CWSITC09_DeptExamRoomOpd.getWSExamRoomOpd(CM999I01_MainMenu.theHospitalNow.hospital_id, theDept.deptID);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    // 個人看診狀況
    private void getWSUserOpd(String strIDType, String strID, String strBirthday) {
        Log.d("strIDType", strIDType);

        // Mirrors getWSDeptOpd but calls the patient service; its no-data message uses a different
        // code prefix.
        myDialog = ProgressDialog.show(this, "", "[WS030002]" + getString(R.string.loading), true);
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (isDestroyed()) {
                    return;
                }
                myDialog.dismiss();
                if (!CWSITC10_PatientExamOpd.strErrMsg.equals("")) {
                    myDialog.dismiss();
                    CCommonAPI.showMessageDlgAndBack(CM30I02_ExamRoomStatus.this, "", CWSITC10_PatientExamOpd.strErrMsg);
                    return;
                }

                if (theExamRoomOpd.size() <= 0) {
                    String msg_str = "[WS030003]\n" + getString(R.string.common_no_data);
                    CCommonAPI.showMessageDlgAndBack(CM30I02_ExamRoomStatus.this, "", msg_str);
                    return;
                }
                //call create botton function
                procNoonButton();
            }
        };

        new Thread() {
            public void run() {
                // Argument order differs from this method's own parameters: ID comes before ID
                // type, then birthday.
                theExamRoomOpd = CWSITC10_PatientExamOpd.getWSExamRoomOpd(CM999I01_MainMenu.theHospitalNow.hospital_id, strID, strIDType, strBirthday);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    // 自定義 Adapter 格式
    private class MyRoomOpdAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        /**
         * The inflater is taken once from the activity context and reused for every new row.
         */
        public MyRoomOpdAdapter(Context c) {
            mInflater = LayoutInflater.from(c);
        }

        /**
         * Reads the filtered list, not the full result, so the row count follows the selected tab.
         */
        public int getCount() {
            return theExamRoomOpdFilter.size();
        }

        public Object getItem(int position) {
            return theExamRoomOpdFilter.get(position);
        }

        /**
         * The position doubles as the ID, since rows have no stable key here.
         */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            CExamRoomOpd theRoomOpd = theExamRoomOpdFilter.get(position);
            ViewHolder holder;
            // A recycled row already carries its ViewHolder in its tag, so the six findViewById
            // lookups happen only when a row view is first inflated.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.m30i02_row_room_opd, null);
                holder = new ViewHolder();
                holder.txt_deptName = (TextView) convertView.findViewById(R.id.txt_m30i02_row_dept);
                holder.txt_roomLocation = (TextView) convertView.findViewById(R.id.txt_m30i02_row_location);
                holder.txt_calledNumber = (TextView) convertView.findViewById(R.id.txt_m30i02_row_called_number);
                holder.txt_roomName = (TextView) convertView.findViewById(R.id.txt_m30i02_row_room);
                holder.ll_regNumber = (LinearLayout) convertView.findViewById(R.id.ll_m30i02_row_reg_number);
                holder.txt_regNumber = (TextView) convertView.findViewById(R.id.txt_m30i02_reg_number);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.txt_deptName.setText(theRoomOpd.deptName);
            holder.txt_roomLocation.setText(theRoomOpd.roomLocation);
            holder.txt_calledNumber.setText(theRoomOpd.calledNumber);
            holder.txt_roomName.setText(theRoomOpd.roomName);
            // The registration number exists only for a patient query; department queries hide its
            // whole container row.
            if (theQryType.equals("USER")) {
                holder.txt_regNumber.setText(theRoomOpd.regNumber);
            } else {
                holder.ll_regNumber.setVisibility(View.GONE);
            }
            return convertView;
        }
    }


    /**
     * Caches a row's views so that getView refills existing TextViews instead of searching the
     * layout again.
     */
    public final class ViewHolder {
        TextView txt_deptName;
        TextView txt_roomLocation;
        TextView txt_calledNumber;
        TextView txt_roomName;
        LinearLayout ll_regNumber;
        TextView txt_regNumber;
    }
}
