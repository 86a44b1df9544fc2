/*
 * Shows a patient's pending hospital items (registrations, exams, operations, admissions) in an
 * expandable list grouped by event date, loaded from the WS254 service on a worker thread. A query
 * covers either the current hospital or, from the all-hospitals button, every hospital in
 * CM999I01_MainMenu.theHospitals, where each response starts the request for the next index.
 * Results build up in theToDoList; after the last response the list is sorted, an SDM link is set
 * up, filterDate builds aryEventDate and bindData attaches the adapter, which reads both lists
 * live. A second chain then runs in strict order: patient lookup, then access token, then consent
 * jobs. If any jobs come back, the consent-sign row is shown. Each step hands its result over
 * through fields and a main-thread Handler.
 */
package tw.org.galranix.M27_ToDoList;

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
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import tw.org.galranix.R;
import tw.org.galranix.M25_Consent.CM25I01_ConsentQuery;
import tw.org.galranix.M25_Consent.DataClass.CToken;
import tw.org.galranix.M25_Consent.DataClass.CWSConsentJob;
import tw.org.galranix.M25_Consent.DataClass.CWSToken;
import tw.org.galranix.M25_Consent.DataClass.ConcentJob.CConsentJobWS;
import tw.org.galranix.M27_ToDoList.Common.CM27Base;
import tw.org.galranix.M27_ToDoList.DataClass.CFamilyData;
import tw.org.galranix.M27_ToDoList.DataClass.CToDoData;
import tw.org.galranix.M27_ToDoList.DataClass.CToDoType;
import tw.org.galranix.M27_ToDoList.DataClass.CWS254_1Return;
import tw.org.galranix.M27_ToDoList.DataClass.CWS254_ToDoList;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.Common.CHospitals;
import tw.org.galranix.dataclass.Common.CPat;

public class CM27I02_ToDoList extends CM27Base {
    /**
     * Collects items across chained requests; callers replace it with a new list before a fresh
     * query so that later responses only append.
     */
    private ArrayList<CToDoData> theToDoList;
    private ArrayList<CToDoData> theToDoListTemp;
    private MyExpandableListAdapter adapter;
    /**
     * Distinct, sorted event dates of the non-"SDM" items; adapter group positions index into it,
     * so it must be rebuilt before each bindData.
     */
    private ArrayList<String> aryEventDate;
    private CFamilyData theLoginData;
    /**
     * Static and written on a worker thread in getPatNumFromOthersID; the handler reads patNumber
     * from it only after the worker posts its message.
     */
    public static CPat thePat;
    /**
     * Default link, replaced by the surl of the first SDM item found after a query completes.
     */
    private String strURL="https://sdm.example/portal/PDAS_WRT/Patients/SDMListVisitInside";
    /**
     * Set by the getToken worker; getJobs is only started after that handler sees no token error,
     * so Access is read after the assignment.
     */
    private CToken myToken ;
    private CConsentJobWS theJobWs;
    /**
     * Empty means the name label still shows NAME_DISPLAY; the first successful response fills it,
     * and later responses in a chain leave it alone.
     */
    private String thePatName="";
    /**
     * Written by the request thread and read by the handler, which runs only after the thread
     * posts its message.
     */
    private CWS254_1Return theWsToDoList;
    /**
     * getBundleData must run first because initData's request and initUI's name label use
     * hospitalID and theLoginData. The fetch started in initData cannot deliver its result before
     * onCreate returns, because its Handler runs on this same main looper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m27i02_activity_todolist);
        getBundleData();
        initData();
        initUI();
    }
    //////////////////////*基本函數*//////////////////////
    @Override
    protected void getBundleData() {
        // Logs the enclosing method's name by building an anonymous class and asking it for its
        // enclosing method.
        Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        // Expects extras holding a "hospitalID" string and a serializable "LoginData" that must be
        // a CFamilyData for the cast below to succeed.
        Bundle getbundle = this.getIntent().getExtras();
        hospitalID = getbundle.getString("hospitalID");
        theLoginData=(CFamilyData) getbundle.getSerializable("LoginData");
        Log.d("hospitalID", ""+hospitalID);
        Log.d("--End--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
    }
    private void initData() {
        thePatName="";
        theToDoList = new ArrayList<>();
        doWS254ToDoList(0,false);
    }
    @Override
    protected void initUI() {
        super.initUI();
        ExpandableListView listView = (ExpandableListView)findViewById(R.id.lv_m27i02_todolist);
        // Returning true consumes group clicks, so users cannot collapse the groups that bindData
        // expands.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            //这个监听回掉用这个方法处理
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        LinearLayout ll_sign= (LinearLayout)findViewById(R.id.ll_m27i02_consent_sign);
        ll_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goM27I01ConsentQuery();
            }
        });
        TextView txt_M27I02_pat_name = (TextView)findViewById(R.id.txt_m27i02_pat_name);
        txt_M27I02_pat_name.setText(theLoginData.NAME_DISPLAY);
        Button btn_M27i02select_family = (Button)findViewById(R.id.btn_m27i02_select_family);
        btn_M27i02select_family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whichever activity started it.
                finish();
            }
        });
        Button btn_M27i02_HosAll = (Button)findViewById(R.id.btn_m27i02_HosAll);
        btn_M27i02_HosAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts at hospital index 0 with bAll set; each response then queries the next
                // index until the last hospital has answered.
                theToDoList = new ArrayList<>();
                doWS254ToDoList(0,true);
            }
        });
        View headbar = (View)findViewById(R.id.inc_bar_header);
        Button btnHeadHome = (Button) headbar.findViewById(R.id.btn_header_home);
        btnHeadHome.setVisibility(View.VISIBLE);
        btnHeadHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity that CCommon.getStartActivity picks, passing an empty
                // bundle.
                Bundle bundle = new Bundle();
                Class startactivity;
                startactivity = CCommon.getStartActivity(CM27I02_ToDoList.this);
                Log.d("Start Class", startactivity.getName());
                Intent intent = new Intent(CM27I02_ToDoList.this, startactivity);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * Opens the consent query screen, passing the hospital ID under both the "hospitalID" and
     * "hospital" keys along with hospitalName.
     */
    private void goM27I01ConsentQuery(){
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.setClass(this, CM25I01_ConsentQuery.class);
        bundle.putString("hospitalID",hospitalID);
        bundle.putString("hospital",hospitalID);
        bundle.putString("hospitalName",hospitalName);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * Creates a new adapter each time, so it picks up the current theToDoList and aryEventDate.
     * Every group is expanded because group clicks are consumed. The empty-result dialog appears
     * only when the combined list has no items at all.
     */
    private void bindData(){
        Log.d("bindData","bindData");
        ExpandableListView listView = (ExpandableListView)findViewById(R.id.lv_m27i02_todolist);
         adapter = new MyExpandableListAdapter();
        listView.setAdapter(adapter);
        for(int i=0; i<adapter.getGroupCount(); i++){
            listView.expandGroup(i);
        }
        if (theToDoList.size()==0) {
            CCommonAPI.showMessageDlg(this, "錯誤", "查無資料或搜尋失敗，請稍後再試");
        }
    }
    /**
     * HospitalIndex is used only when bAll is true; otherwise the request goes to hospitalID. With
     * three hospitals, calls run for index 0, then 1, then 2; because 2 equals size-1, only that
     * last response sorts, binds and starts the consent chain.
     */
    private void doWS254ToDoList(int HospitalIndex,boolean bAll) {
        if (bAll) {
            showProgressDialog("", getString(R.string.loading)+"["+ CM999I01_MainMenu.theHospitals.get(HospitalIndex).hospital_name+"]..."+"\n");
        }else {
            showProgressDialog("", getString(R.string.loading)+"["+ CM999I01_MainMenu.theHospitalNow.hospital_name+"]..."+"\n");
        }
        // Created on the main thread, so handleMessage runs there and may touch views and dialogs.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                hideProgressDialog();
                //全院查詢時,錯誤不中斷,繼續處理
                if(!CWS254_ToDoList.strErrMsg.equals("") && !bAll){
                    if (bAll)
                        CCommonAPI.showMessageDlg(CM27I02_ToDoList.this, "錯誤", CWS254_ToDoList.strErrMsg+"\n["+CM999I01_MainMenu.theHospitals.get(HospitalIndex).hospital_name+"]");
                    else
                        CCommonAPI.showMessageDlg(CM27I02_ToDoList.this, "錯誤", CWS254_ToDoList.strErrMsg);
                }else{
                    // Takes the response list that the worker thread stored in theWsToDoList.
                    theToDoListTemp= theWsToDoList.resultList;
                    //判斷如果不是全院表頭查詢,則判斷是否找到資料
                    if (  !bAll && theToDoListTemp.size() == 0) {
                        CCommonAPI.showMessageDlg(CM27I02_ToDoList.this, "查無資料", CWS254_ToDoList.strErrMsg);
                    }else{
                        //判斷如果病人姓名為空,則丟入目前的院區資料
                        if(thePatName.equals("")) {
                            // The label gets a fixed suffix after the name returned by the
                            // service.
                            thePatName = theWsToDoList.ptcnm;
                            TextView txt_M27I02_pat_name = (TextView) findViewById(R.id.txt_m27i02_pat_name);
                            txt_M27I02_pat_name.setText(thePatName+" 先生/小姐");
                        }
                        //如果資料不為空,加入待辦清單
                        if(!theToDoListTemp.isEmpty()) {
                            // Appends in response order without removing duplicates, so the same
                            // item from two hospitals appears twice.
                            for (int i = 0; i < theToDoListTemp.size(); i++) {
                                CToDoData curToDo = theToDoListTemp.get(i);
                                theToDoList.add(curToDo);
                            }
                            Log.d("theToDoList", String.valueOf(theToDoList.size()));
                        }
                        //如果是全院查詢且還有下一個院區,則繼續查詢下一個院區
                        if (bAll && HospitalIndex<CM999I01_MainMenu.theHospitals.size()-1 ) {
                            Log.d("ToDo", "Go Next");
                            doWS254ToDoList(HospitalIndex +1,bAll);
                        }else{
                            //排序
                            theToDoList.sort(Comparator.comparing(u -> u.typeOrder));
                            //匯出Sdm的項目
                            Set<CToDoData> SdmSet = theToDoList.stream().filter(u -> u.type.contains("SDM")).collect(Collectors.toSet());
                            ArrayList<CToDoData> aryToDo2 = new ArrayList<>(Arrays.asList(SdmSet.toArray(new CToDoData[0])));
                            LinearLayout ll_sdm= (LinearLayout)findViewById(R.id.ll_m27i02_sdm);
                            // With no SDM item, the row's visibility is left unchanged and strURL
                            // keeps its earlier value.
                            if (aryToDo2.size()>0){
                                CToDoData curSdm= aryToDo2.get(0);
                                strURL = curSdm.surl;
                                ll_sdm.setVisibility(View.VISIBLE);

                            }
                            // The listener reads strURL when it is clicked, so it opens the latest
                            // assigned link.
                            ll_sdm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CCommonAPI.openURLinChrome(CM27I02_ToDoList.this, strURL);
                                }
                            });
                            // Has to run before bindData, because the adapter's group count and
                            // group dates come from aryEventDate.
                            filterDate();
                            bindData();
                            int count = theToDoList.size();
                            //檢查是否有未簽署的同意提醒
                            getPatNumFromOthersID(theLoginData.IDTYPE, theLoginData.IDNUMBER, theLoginData.BIRTHDAY);
                        }
                    }
                }
            }
        };
        // Runs the blocking service call off the UI thread, stores the result in a field, then
        // wakes the handler with an empty message.
        new Thread() {
            @Override
            public void run() {
                if (bAll)
                    theWsToDoList = CWS254_ToDoList.getWS254(CM999I01_MainMenu.theHospitals.get(HospitalIndex).hospital_id, theLoginData.IDNUMBER, theLoginData.IDTYPE, theLoginData.BIRTHDAY);
                else
                    theWsToDoList = CWS254_ToDoList.getWS254(hospitalID, theLoginData.IDNUMBER, theLoginData.IDTYPE, theLoginData.BIRTHDAY);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }
    /**
     * Builds group keys in order of first appearance, then sorts them as strings. For example,
     * eventDates "0305", "0301", "0305" become ["0305","0301"] and then ["0301","0305"]. This is
     * chronological only when all dates share one fixed-width, year-first format.
     */
    private void filterDate(){
        aryEventDate = new ArrayList<>();
        for (int i = 0; i < theToDoList.size(); i++) {
            if (!theToDoList.get(i).type.equals("SDM")) {
                if (!aryEventDate.contains(theToDoList.get(i).eventDate)) {
                    aryEventDate.add(theToDoList.get(i).eventDate);
                }
            }
        }
        Log.d("不排序: ", aryEventDate.toString());
        aryEventDate.sort(Comparator.naturalOrder());
        Log.d("排序: ", aryEventDate.toString());
        Log.d("aryEventDate", String.valueOf(aryEventDate.size()));
    }
    //以人的身份抓出病歷號
    private void getPatNumFromOthersID(String IDType,String IDNumber,String Birthday){
        showProgressDialog("", getString(R.string.loading)+"[2]..."+"\n");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                hideProgressDialog();
                // Failure is signalled through CPat's static error ID; its companion message is
                // what the dialog shows.
                if(!CPat.strsErrorID.equals("")){
                    CCommonAPI.showMessageDlgAndBack(CM27I02_ToDoList.this, "", CPat.strsErrMsg);
                }else{
                    getToken(thePat.patNumber,Birthday);
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                thePat = CPat.WS11_GETPATIENT(hospitalID,IDNumber,IDType,Birthday);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Maps hospitalID to its consent-system hospital ID before asking for an access token with the
     * chart number and birthday.
     */
    private void getToken(String ChartNO,String Birthday){
        String strConsentHospitalID=(CHospitals.getHospitalConsentIDFromID(this,hospitalID));
        // The inherited myDialog field is reused for each step and dismissed when that step's
        // handler runs.
        myDialog = ProgressDialog.show(this, "", "[3]" + getString(R.string.loading), true);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // A non-blank token error ends the chain without a message, leaving the
                // consent-sign row in its current state.
                if (CWSToken.strsErrorID.trim().length() > 0) {
                } else {
                    getJobs();
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                myToken = CWSToken.getAccessToken(strConsentHospitalID ,  ChartNO,  Birthday);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }
    private void getJobs(){
        myDialog = ProgressDialog.show(this, "", "[4]"+getString(R.string.loading), true);
        Handler handler=new Handler(){
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // A job-query error also ends silently.
                if(!CWSConsentJob.strsErrorID.trim().equals("")){
                }else{
                    Log.d("theJobWs count", String.valueOf(theJobWs.return_count));
                   // The row appears only when at least one job is returned; its click listener
                   // from initUI opens the consent query screen.
                   if(theJobWs.return_count>0){
                       LinearLayout ll_sign= (LinearLayout)findViewById(R.id.ll_m27i02_consent_sign);
                       ll_sign.setVisibility(View.VISIBLE);
                   }
                }
            }
        };
        new Thread() {
            public void run() {
                // The query window runs from three months before now to one day after now, both
                // formatted as yyyy-MM-dd.
                Date now = new Date();
                String strTo = CCommonAPI.dateFormat(CCommonAPI.dateAddDays(now,1),"yyyy-MM-dd");
                String strFrom = CCommonAPI.dateFormat(CCommonAPI.dateAddMonth(now, -3),"yyyy-MM-dd");

                Log.d("strFrom", strFrom);
                Log.d("strTo", strTo);
                theJobWs = CWSConsentJob.getWSConsentJobs(myToken.Access, strFrom, strTo);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }
    /**
     * Groups map to positions in aryEventDate, and children are found by filtering theToDoList
     * again on each call rather than through stored child lists.
     */
    private class MyExpandableListAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            Log.d("getGroupCount", String.valueOf(aryEventDate.size()));
            return aryEventDate.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            String strEventDate = aryEventDate.get(groupPosition);
            // Matches items whose eventDate contains the group's date string, SDM items included.
            // Collecting into a Set drops items that the set considers equal, so the count can be
            // lower than the number of matches.
            Set<CToDoData> theTempToDoList = theToDoList.stream().filter(u -> u.eventDate.contains(strEventDate)).collect(Collectors.toSet());
            Log.d("getChildrenCount", strEventDate +":"+ String.valueOf(theTempToDoList.size())+"/"+ String.valueOf(theToDoList.size()));
            return theTempToDoList.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Group and child objects are never used; the views are built from positions instead.
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            // Kept false to match the constant 0 IDs returned above.
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            Log.d("getGroupView", "getGroupView");
            // Inflates only when no recycled row is supplied; a recycled row is reused and has its
            // date text overwritten.
            if(convertView == null) {
                LayoutInflater mInflater = (LayoutInflater)
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.m27i02_row_todo_master, null);
            }

            TextView lbl_m27i02_row_master_date = (TextView) convertView.findViewById(R.id.txt_m27i02_row_master_date);

            // Formats the raw date string with the "yyyy/MM/dd" pattern through
            // CCommon.dateFormat.
            lbl_m27i02_row_master_date.setText(CCommon.dateFormat(getApplicationContext(),aryEventDate.get(groupPosition), "yyyy/MM/dd", 5));
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            Log.d("getChildView", "getChildView");
            // Repeats the same filter as getChildrenCount, so childPosition stays within the count
            // reported there. Sorting by typeOrder gives the children a position order, but items
            // with equal typeOrder follow the set's order.
            String strEventDate = aryEventDate.get(groupPosition);
            Set<CToDoData> theTempToDoList2 = theToDoList.stream().filter(u -> u.eventDate.contains(strEventDate)).collect(Collectors.toSet());
            ArrayList<CToDoData> theTempToDoList = new ArrayList<>(Arrays.asList(theTempToDoList2.toArray(new CToDoData[0])));
            theTempToDoList.sort(Comparator.comparing(u -> u.typeOrder));
            Log.d("Child", String.valueOf(theTempToDoList.size()));
            CToDoData curToDo = theTempToDoList.get(childPosition);
            Log.d("type", curToDo.type);
            Log.d("hospital", curToDo.hospital);
            if(convertView == null) {
                LayoutInflater mInflater = (LayoutInflater)
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.m27i02_row_todo_child, null);
            }
            //先顯示院區名稱
            ((TextView) convertView.findViewById(R.id.lbl_m27i02_child_hospital_name)).setText(curToDo.hospital);
            //代碼轉成名稱
            ((TextView) convertView.findViewById(R.id.lbl_m27i02_child_type)).setText(CToDoType.getToDoTypeNameFromID(curToDo.type));
            //依據不同類別,顯示不一樣的欄位
            LinearLayout ll_m27i02_child_reg = (LinearLayout) convertView.findViewById(R.id.ll_m27i02_child_reg);
            // Each type section is hidden first because a recycled view may still show a section
            // from another row's type; only the section matching curToDo.type is made visible
            // again.
            ll_m27i02_child_reg.setVisibility(View.GONE);
            if (curToDo.type.equals("REG")) {
                ll_m27i02_child_reg.setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.lbl_m27i02_child_dept_name)).setText(curToDo.deptName);
                ((TextView) convertView.findViewById(R.id.lbl_m27i02_child_doctor_name)).setText(curToDo.doctorName);
                ((TextView) convertView.findViewById(R.id.lbl_m27i02_child_reg_number)).setText(curToDo.regNumber);
                ((TextView) convertView.findViewById(R.id.lbl_m27i02_opdvstm)).setText(curToDo.opdvstm);
            }
            LinearLayout ll_m27i02_child_exam = (LinearLayout) convertView.findViewById(R.id.ll_m27i02_child_exam);
            ll_m27i02_child_exam.setVisibility(View.GONE);
            if (curToDo.type.equals("EXAM")) {
                ll_m27i02_child_exam.setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.lbl_m27i02_child_exam_dept_name)).setText(curToDo.deptName);
                // EXAM rows format estiTime, while OPR rows below format the separate estitime
                // field.
                String strTime= CCommonAPI.displayTime(curToDo.estiTime);
                ((TextView) convertView.findViewById(R.id.lbl_m27i02_child_est_time)).setText(strTime);
            }
            LinearLayout ll_m27i02_child_opr = (LinearLayout) convertView.findViewById(R.id.ll_m27i02_child_opr);
            ll_m27i02_child_opr.setVisibility(View.GONE);
            if (curToDo.type.equals("OPR")) {
                ll_m27i02_child_opr.setVisibility(View.VISIBLE);
                String strTime2= CCommonAPI.displayTime(curToDo.estitime);
                ((TextView) convertView.findViewById(R.id.lbl_m27i02_child_op_est_time)).setText(strTime2);
                ((TextView) convertView.findViewById(R.id.lbl_m27i02_child_opr_location)).setText(curToDo.location);
                ((TextView) convertView.findViewById(R.id.lbl_m27i02_child_opr_doctor_name)).setText(curToDo.doctorname);
            }
            LinearLayout ll_m27i02_child_adm = (LinearLayout) convertView.findViewById(R.id.ll_m27i02_child_adm);
            ll_m27i02_child_adm.setVisibility(View.GONE);
            if (curToDo.type.equals("ADM")) {
                ll_m27i02_child_adm.setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.lbl_m27i02_child_adm_dept_name)).setText(curToDo.deptName);
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children ignore taps; they only display information.
            return false;
        }
    }

    public final class ViewChildHolder {
        LinearLayout ll_m27i02_child_reg;
        TextView lbl_m27i02_child_reg_number;
        TextView lbl_m27i02_child_hospital_name;
        TextView lbl_m27i02_child_type;
        LinearLayout ll_m27i02_child_exam;
        LinearLayout ll_m27i02_child_opr;
        LinearLayout ll_m27i02_child_adm;
        TextView lbl_m27i02_child_exam_dept_name;
        TextView lbl_m27i02_child_est_time;
        TextView lbl_m27i02_child_op_est_time;
        TextView lbl_m27i02_child_opr_location;
        TextView lbl_m27i02_child_opr_doctor_name;
        TextView lbl_m27i02_child_adm_dept_name;
        TextView lbl_m27i02_child_dept_name;
        TextView lbl_m27i02_child_doctor_name;
    }

    private void doWS254ToDoListHead(){


    }
}
