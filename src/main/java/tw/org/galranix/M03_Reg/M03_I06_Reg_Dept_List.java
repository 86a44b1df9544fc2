/*
 * Shows one hospital's departments as an expandable list of groups and their departments. getData
 * fetches the list on a worker thread, groups it into theDeptMaster, flattens that into
 * myGrouplist/myItemlist, builds the adapter, and then hands off to a main-thread Handler that
 * attaches the adapter or shows the error. Tapping a department asks M20Presenter.ws20 about it,
 * and specialDeptRedirection uses the returned kind to open a URL, show a message, or open the
 * doctor list. A right-hand drawer lists hospitals; picking one swaps hospitalID and reruns
 * getData. A QR scan started after the camera permission request is checked in onActivityResult
 * and, when it matches, opens the doctor list.
 */
package tw.org.galranix.M03_Reg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.R;
import tw.org.galranix.M03_Reg.BaseClass.CDeptChild;
import tw.org.galranix.M03_Reg.BaseClass.CDeptMaster;
import tw.org.galranix.M03_Reg.BaseClass.CWS02_GetDrptInfo4Reg;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.CWS92;
import tw.org.galranix.dataclass.Common.CDeptInfo;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.m20.M20Contract;
import tw.org.galranix.m20.M20Presenter;
import tw.org.galranix.util.LogUtils;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.view.AppCompatActivityParent;
import tw.org.galranix.util.view.DialogHelper;

/**
 * 科別清單
 */
public class M03_I06_Reg_Dept_List extends AppCompatActivityParent {

    private static final String FLAG_SPECIAL_DEPT = "FLAG_SPECIAL_DEPT";//自費檢驗新冠肺炎
    /**
     * These three values are compared against the kind returned by ws20 in specialDeptRedirection;
     * an empty kind is a fourth case that goes straight to the doctor list.
     */
    private static final String FLAG_SPECIAL_DEPT_URL = "URL";
    private static final String FLAG_SPECIAL_DEPT_MSG = "MSG";
    private static final String FLAG_SPECIAL_DEPT_MSGEND = "MSGEND";

    /*宣告表單物件*/
    // Declare our View variables
    private TextView navigationTitle;
    /**
     * These come from the custom header that initNavigationDrawer inflates into the action bar:
     * the left button is "back" and the right one opens the hospital drawer.
     */
    Button leftButton, rightButton;

    DrawerLayout mDrawerlayout;//選單layout
    ActionBarDrawerToggle mDrawerToggle;
    FinishActivity fActivity;
    private SimpleExpandableListAdapter adapter;
    /**
     * Shown by getData (and test) and dismissed by the Handler once the worker thread reports
     * back; each call replaces the reference.
     */
    private ProgressDialog myDialog;
    private Context mContext;

    /*宣告本Activocaty中的Control變數*/
    private Button btnBack, btnDept, btnQrCode;
    private ExpandableListView myExpandableList;

    /**
     * Copied from the launching extras and forwarded unchanged to the web service call and to the
     * doctor list intent.
     */
    private String isVideo;//視訊或現場掛號判斷
    /**
     * Only a value equal to "Y", ignoring case, makes the back button return to the start activity
     * instead of simply finishing.
     */
    private String isFromQR = "N";//是否從QrCode進入，Y:返回時回到首頁

    /*宣告父科附屬科別的Model變數*/
    private SQLiteDatabase db;
    /**
     * One map per group with keys DeptNameCHT (the bound label) and DeptCode; index i lines up
     * with theDeptMaster index i.
     */
    private List<Map<String, String>> myGrouplist;
    /**
     * Parallel to myGrouplist: entry i holds group i's departments as maps with divID, divCName
     * (the bound label) and divEName; the child click handler reads it by group and child
     * position.
     */
    private List<List<Map<String, String>>> myItemlist;

    /*宣告WebService回傳的科別動態陣列*/
    private CDeptInfo[] myDeptInfoList;
    /**
     * Groups in the order their GroupID first appears in myDeptInfoList, each holding all
     * departments with that GroupID.
     */
    private ArrayList<CDeptMaster> theDeptMaster;

    /*宣告目前展開的群組*/
    private int lastExpandedGroupPosition = 0;
    /**
     * Used only by the group click handler, while lastExpandedGroupPosition is kept by the expand
     * listener; the two are updated independently.
     */
    private int sign = -1; // -1 : 默認沒有展開的group

    /**
     * Set once a drawer item is picked and never cleared, so every later successful load also
     * refreshes the title and hospitalName.
     */
    private boolean isChangeHospital = false;//是否有切換院區

    /*取得傳入的值*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The anonymous classes are created inside onCreate, so this logs this activity's class
        // name plus its enclosing method name, onCreate.
        Log.d("--Start[M03I06]--",(new Object() {}.getClass().getName()) + "." + (new Object() {}.getClass().getEnclosingMethod().getName()));

        setContentView(R.layout.m03_i06_reg_dept_list);

        if(getSupportActionBar() !=null) getSupportActionBar().show();

        mContext = this;

        // The launching intent must carry extras; the bundle is used without a null check.
        Bundle bData = getIntent().getExtras();
        // Concatenating with "" turns a missing extra into the text "null" instead of a null
        // reference.
        hospitalID = "" + bData.getString("hospital");
        hospitalName = "" + bData.getString("hospitalName");
        isVideo = "" + bData.getString("isVideo");
        Log.d("M03I06isVideo", isVideo);

        // The default "N" is kept unless a fromQR extra was supplied.
        if (bData.getString("fromQR") != null && bData.getString("fromQR") != "") {
            isFromQR = bData.getString("fromQR");
        }

        MyKey myDBKey = MyKey.getInstance(this);
        MyDB myHospitalDB = MyDB.getInstance(myDBKey.key, this);
        // This encrypted database handle is used only by the DEPT-table queries (hasData,
        // loadDBDiv, loadDept); the list shown here comes from the web service.
        db = myHospitalDB.hospitalDB; //取得院別資訊

        //初始化按鈕物件
        btnDept = (Button) findViewById(R.id.btnDept);
        btnDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDept();
            }
        });

        btnQrCode = (Button) findViewById(R.id.btnQrCode);
        btnQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only asks for camera permission with code 0; the scanner itself is opened
                // from doAction.
                permissionPresenter.requestCameraPermission(0);
            }
        });

        //宣告ExpandableListView物件
        myExpandableList = (ExpandableListView) findViewById(R.id.lst_m03_i06_depr_list);

        //取的螢幕大小
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Used to place the group expand indicator at the row's right end.
        int width = displayMetrics.widthPixels;

        //將螢幕寬度轉為父節點之點擊圖示位置
        int icon_left = width - GetDipsFromPixel(50);//圖示起始位置
        int icon_right = width - GetDipsFromPixel(0);//圖示結束位置

        //設定群組項目結束的圖示位置
        myExpandableList.setIndicatorBoundsRelative(icon_left, icon_right);

        myExpandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Positions index straight into myItemlist, so it must still match the adapter
                // currently attached.
                Map childdata = myItemlist.get(groupPosition).get(childPosition);
                Log.d("childdata", childdata.toString());
                // 判斷結果未使用，所有科別皆先查詢 WS20
                ((String) childdata.get("divCName")).equals("自費檢驗COVID-19服務");

                // The presenter holds the context weakly; only a CWS92 result is acted on, any
                // other result is dropped without feedback.
                new M20Presenter(new WeakReference<>(mContext), new M20Contract.IView() {
                    @Override
                    public void taskOnPostExecute(Object res) {
                        if(res instanceof CWS92){
                            specialDeptRedirection((CWS92) res, childdata);
                        }
                    }
                }).ws20(hospitalID, (String) childdata.get("divID"));

                // Returning false leaves the click unconsumed, so the list's default child-click
                // handling still runs.
                return false;
            }

        });

        //加入 ExpandableListView 只開啟單一子群清單監控事件

        myExpandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Example: with group 1 open (sign = 1), tapping group 3 collapses 1, expands 3
                // and sets sign = 3; tapping 3 again collapses it and resets sign to -1.
                if (sign == -1) {              /* 未展開任何群組, 可以開啟想要開啟的群組 */
                    myExpandableList.expandGroup(groupPosition);   //　展開被選的群組
                    myExpandableList.setSelectedGroup(groupPosition);  //　由於點選即展開群組，故而再指向被點選的群組
                    sign = groupPosition;
                } else if (sign == groupPosition) {    /* 再次點選之前所展開的群組 */
                    // If you click on the already expanded group, it will collapse it;
                    myExpandableList.collapseGroup(sign);  //　收合已經展開的群組
                    sign = -1;
                } else {                            /* 之前有展開的群組, 所以先收起展開的群組, 再開啟現欲展開的群組 */
                    myExpandableList.collapseGroup(sign);  //　收合已經展開的群組
                    myExpandableList.expandGroup(groupPosition);   //　展開被選的群組
                    myExpandableList.setSelectedGroup(groupPosition);  //　由於點選即展開群組，故而再指向被點選的群組
                    sign = groupPosition;
                }
                return true;   // 已自行處理點擊，不執行預設的展開行為
            }
        });


        //加入 ExpandableListView 展開子群清單監控事件
        myExpandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Also collapses the previous group when a group is expanded in a way that
                // bypasses the click handler. It starts at 0, so the first expand of another group
                // calls collapse on group 0, which does nothing if 0 is closed.
                if (groupPosition != lastExpandedGroupPosition) {
                    myExpandableList.collapseGroup(lastExpandedGroupPosition);
                }
                lastExpandedGroupPosition = groupPosition;
            }
        });

        /*讀取WEB SERVICE取的科別資訊*/
        getData();

        // getData returns immediately after starting its thread, so the drawer is usually set up
        // before the department data arrives.
        initNavigationDrawer();
    }

    /**
     * 自費檢驗新冠肺炎
     */
    private void specialDeptRedirection(CWS92 res, Map<String, String> intentData) {
        // A null result or null kind leaves the user on this screen with nothing shown.
        if(res == null) {

        } else if(res.getKd() == null) {

        } else {
            // Example: kind MSG with a message shows the dialog, and confirming it opens the
            // doctor list for the tapped department.
            switch (res.getKd()){
                case FLAG_SPECIAL_DEPT_URL:
                    // The message text is used as the URL here.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((res.getMsg()))); //開啟chrome
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A specific browser package is tried first; if it is not installed,
                    // ActivityNotFoundException clears the package so any app that handles the URL
                    // can open it.
                    intent.setPackage("com.android.chrome");
                    try {
                        // context is inherited from AppCompatActivityParent; the NEW_TASK flag
                        // lets it start even if it is not an Activity context.
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        intent.setPackage(null);
                        context.startActivity(intent);
                    }
                    break;
                case FLAG_SPECIAL_DEPT_MSG:
                    // The user must confirm the message before navigation happens.
                    new DialogHelper(mContext).creat(res.getMsg(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            goRegSchedule(intentData);
                        }
                    });
                    break;
                case FLAG_SPECIAL_DEPT_MSGEND:
                    // Shows the message only; there is no navigation afterwards.
                    new DialogHelper(mContext).creat(res.getMsg());
                    break;
                case "":
                    goRegSchedule(intentData);
                    break;
                // Any other kind is ignored.
                default:
                    break;
            }
        }
    }

    /**
     * intentData is the tapped child's map, so divID and divCName identify the department.
     */
    private void goRegSchedule(Map<String, String> intentData) {
        if(intentData == null){
            return;
        }
        // Department path: the QR URL is empty and fromType is "dept".
        startActivity(doctorListIntent(intentData.get("divID"), intentData.get("divCName"), "", "dept"));
    }

    /** The doctor list of the current hospital for a department or a doctor's QR code, with isVideo. */
    private Intent doctorListIntent(String divID, String divCName, String qrCodeUrl, String fromType) {
        // hospitalID and hospitalName are read at call time, so after a drawer switch the new
        // hospital is sent. The department path fills divID/divCName and the QR path fills
        // qrCodeUrl.
        Bundle bData = new Bundle();
        bData.putString("hospital", hospitalID);
        bData.putString("hospitalName", hospitalName);
        bData.putString("divID", divID);
        bData.putString("divCName", divCName);
        bData.putString("qrCodeUrl", qrCodeUrl);
        bData.putString("fromType", fromType);
        bData.putString("isVideo", isVideo);
        Intent intent = new Intent(M03_I06_Reg_Dept_List.this, M03_I13_Reg_Doctor_List.class);
        intent.putExtras(bData);
        return intent;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /** 初始化Navigation Drawer */
    public void initNavigationDrawer() {

        /* 找到左右側選單的 DrawerLayout */
        mDrawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        /** 取得右側選單的 ListView物件 */
        mDrawerList_Right = (ListView) findViewById(R.id.drawer_list_right);

        /** Right List View ClickListener */
        mDrawerList_Right
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Position maps into h_id_list_ary, which must have the same order and
                        // length as h_name_list_ary that filled this list.
                        String[] strHIDList = getResources().getStringArray(R.array.h_id_list_ary);
                        hospitalID = strHIDList[position];//取得對應院別代碼

                        // Marks the switch so the Handler in getData updates the title and
                        // hospitalName after a successful load.
                        isChangeHospital = true;

                        // Reloads departments for the new hospitalID; the old list stays visible
                        // until the Handler swaps the adapter or clears it on error.
                        getData();

                        //關閉選單
                        mDrawerlayout.closeDrawers();

                    }
                });

        //設置選單歸類控件
        mDrawerlayout.setDrawerListener(mDrawerToggle);

        LayoutInflater inflator = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LayoutInflater li = LayoutInflater.from(this);
        // The header view becomes the action bar's custom view below, replacing the default title.
        View v = inflator.inflate(R.layout.header, null);
        rightButton = (Button) v.findViewById(R.id.right);

        // The right button is hidden, so the drawer is reached only by its edge gesture.
        rightButton.setVisibility(View.INVISIBLE);

        leftButton = (Button) v.findViewById(R.id.btn_activity_back);
        navigationTitle = (TextView) v.findViewById(R.id.title);


        getSupportActionBar().setHomeButtonEnabled(true);

        navigationTitle.setText(getString(R.string.MobileRegister));

        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setIcon(
                new ColorDrawable(getResources().getColor(
                        android.R.color.transparent)));
        getSupportActionBar().setCustomView(v);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // After setCustomView the header's parent is the Toolbar; its content insets are zeroed so
        // the header spans the full width.
        Toolbar parent = (Toolbar) v.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        parent.getLayoutParams().height = parent.getLayoutParams().height - 10;

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From a QR entry, back starts the app's start activity with the current hospital
                // and then broadcasts FINISH_ACTIVITY so activities registered through
                // FinishActivity close.
                if(isFromQR!=null&&isFromQR!=""&&isFromQR.equalsIgnoreCase("Y")) {
                    Bundle bData = new Bundle();
                    bData.putString("hospital", hospitalID);
                    bData.putString("hospitalName", hospitalName);
                    Intent intent = new Intent(M03_I06_Reg_Dept_List.this,CCommon.getStartActivity(mContext));
                    intent.putExtras(bData);
                    startActivity(intent);
                    //Finish All Activity
                    Intent broadcastIntent = new Intent(FinishActivity.FINISH_ACTIVITY);
                    sendBroadcast(broadcastIntent);
                }else finish();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDrawerlayout.openDrawer(mDrawerList_Right);
            }
        });

        // Must run before RefreshListView, which sizes its placeholder list from dataArray_right.
        Fill_RightList();
        RefreshListView();
    }

    /* 將dpi轉換為pixel */
    public int GetDipsFromPixel(float pixels) {
        // Get the screen' s density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    private void test() {
        // Shows the loading dialog and dismisses it from a worker thread after 30000 ms.
        String msg = getString(R.string.loading);
        // 執行緒等待處理中視窗
        myDialog = ProgressDialog.show(this, "", msg, true);
        Thread thread = new Thread() {
            public void run() {
                try {
                    sleep(30000);
                    myDialog.dismiss();
                } catch (InterruptedException e) {
                    LogUtils.debug("InterruptedException", e.getMessage());
                }
            }
        };
        thread.start();
    }

    /*從WEB SERVICE取得科別列表*/
    private void getData() {

        String msg = getString(R.string.loading);
        // Indeterminate progress dialog; it stays up until the Handler below dismisses it.
        myDialog = ProgressDialog.show(this, "", msg, true);//取得科別列表

        //接收子執行緒的message, 並處理message內容
        final Handler handler = new Handler() {
            // Runs on the thread that created the Handler, the main thread when getData is called
            // from onCreate or a drawer click, so view changes here are on the UI thread.
            public void handleMessage(Message msg) {
                //提示錯誤訊息
                if(!CWS02_GetDrptInfo4Reg.strErrorID.equals("") )
                {
                    //關閉 progressDialog
                    myDialog.dismiss();
                    //清除目前清單, 避免顯示其他院區的科別
                    myExpandableList.setAdapter((SimpleExpandableListAdapter) null);
                    //建立 AlertDialog 物件
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(M03_I06_Reg_Dept_List.this);
                    // strErrorID and strErrMsg are static on CWS02_GetDrptInfo4Reg and hold the
                    // outcome of the last call made on the worker thread.
                    CCommon.showErrorMessage(getApplicationContext(), CWS02_GetDrptInfo4Reg.strErrorID, CWS02_GetDrptInfo4Reg.strErrMsg, dialogBuilder);
                }else {
                    //更新清單
                    myExpandableList.setAdapter(adapter);

                    //關閉 progressDialog
                    myDialog.dismiss();

                    // Success with zero departments still attaches the empty adapter and then
                    // reports Err01.
                    if(myDeptInfoList.length == 0){
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(M03_I06_Reg_Dept_List.this);
                        CCommon.showErrorMessage(getApplicationContext(), "Err01", "", dialogBuilder);
                    }

                    //更新院區名稱

                    if(navigationTitle!=null && isChangeHospital){
                        // Finds hospitalID's index in h_id_list_ary and uses the same index in
                        // h_name_list_ary and hospital_name, so all three arrays must be in the
                        // same order.
                        String[] strHIDList = getResources().getStringArray(R.array.h_id_list_ary);
                        for (int i = 0; i < strHIDList.length; i++) {
                            if (strHIDList[i].equalsIgnoreCase(hospitalID)) {
                                String[] strHNameList = getResources().getStringArray(R.array.h_name_list_ary);
                                String[] strHospitalNameAry = getResources().getStringArray(R.array.hospital_name);

                                hospitalName = strHospitalNameAry[i];
                                // The title is the short area name plus the hospitalArea suffix,
                                // while hospitalName takes the full name forwarded to later
                                // screens.
                                navigationTitle.setText(strHNameList[i] + getString(R.string.hospitalArea)); //取得院別名稱
                            }
                        }

                    }

                }

            };
        };

        //開始執行子執行緒, 讀取科別資料
        Thread thread = new Thread() { //連接後台拿到網路資料
            public void run() {

                // The error state is read from the static fields right after this call; the
                // Handler then reads the same fields.
                myDeptInfoList = CWS02_GetDrptInfo4Reg.getDeptInfoListforReg(hospitalID, isVideo);

                // The lists and adapter are rebuilt only on success; on failure they keep their
                // previous contents but the Handler detaches the adapter.
                if(CWS02_GetDrptInfo4Reg.strErrorID.equals("")) {
                    myGrouplist = new ArrayList<Map<String, String>>();
                    myItemlist = new ArrayList<List<Map<String, String>>>();
                    theDeptMaster = new ArrayList<CDeptMaster>();
                    // For each department whose GroupID is not yet in theDeptMaster, build that
                    // group with every department sharing the GroupID. Example: GroupIDs [A, B, A]
                    // give group A with departments 0 and 2, then group B with department 1.
                    deptLoop:
                    for (int i = 0; i < myDeptInfoList.length; i ++ ) { //掌握全部科別,找出分類
                        for ( int j = 0; j < theDeptMaster.size(); j ++ ) {
                            CDeptMaster tmp = theDeptMaster.get(j);
                            if (myDeptInfoList[i].GroupID.equals(tmp.GroupID)) {
                                continue deptLoop; //分類已存在
                            }
                        }

                        CDeptMaster deptMedt = new CDeptMaster();
                        deptMedt.GroupID = myDeptInfoList[i].GroupID;
                        deptMedt.GroupName = myDeptInfoList[i].GroupName;
                        ArrayList<CDeptChild> theDepts = new ArrayList<CDeptChild>();
                        for (int k = 0; k < myDeptInfoList.length; k ++ ) {
                            if ( myDeptInfoList[k].GroupID.equals(myDeptInfoList[i].GroupID) ) {
                                CDeptChild child = new CDeptChild();
                                child.DeptCode = myDeptInfoList[k].DeptCode;
                                child.DeptNameCHT = myDeptInfoList[k].DeptNameCHT;
                                child.DeptNameEN = myDeptInfoList[k].DeptNameEN;
                                theDepts.add(child);
                            }
                        }
                        deptMedt.theDepts = theDepts;
                        theDeptMaster.add(deptMedt);// 填入資料
                    }

                    // Flattens theDeptMaster into myGrouplist/myItemlist. The adapter is built
                    // here but attached only in the Handler, after sendEmptyMessage(0), which is
                    // sent on both success and failure.
                    bindDeptData();// 在此拚湊資料

                    //將讀取到的科別資料與元件作一對一連鎖
                    adapter = new SimpleExpandableListAdapter(
                            M03_I06_Reg_Dept_List.this,
                            myGrouplist, R.layout.group,
                            new String[]{"DeptNameCHT"},
                            new int[]{R.id.groupto},
                            myItemlist,
                            R.layout.child,
                            new String[]{"divCName"},
                            new int[]{R.id.childto}
                    );
                }
                //訊息傳遞通道
                handler.sendEmptyMessage(0);
            }
        };
        //開始執行緒
        thread.start();

    }

    /*讀取目前資料庫內替代之資料*/
    private void loadLocalData() {
        // Rebuilds the maps from the in-memory theDeptMaster, not from the database, and attaches
        // a new adapter on the caller's thread.
        myGrouplist = new ArrayList<Map<String, String>>();
        myItemlist = new ArrayList<List<Map<String, String>>>();

        bindDeptData();

        adapter = new SimpleExpandableListAdapter(
                M03_I06_Reg_Dept_List.this,
                myGrouplist, R.layout.group,
                new String[]{"DeptNameCHT"},
                new int[]{R.id.groupto},
                myItemlist,
                R.layout.child,
                new String[]{"divCName"},
                new int[]{R.id.childto}
        );

        myExpandableList.setAdapter(adapter);
    }

    /**
     * 檢查HOSPITAL資料庫是否有資料
     */
    private boolean hasData() {

        // Parameterized by hospitalID; any row for it counts as data.
        String where = "SELECT * FROM DEPT WHERE HOSPITAL=? ";

        try {
            Cursor cr = db.rawQuery(where, new String[]{String.valueOf(hospitalID)});
            if (cr == null) {
                return false;
            }

            if (cr.getCount() > 0) {
                cr.close();
                return true;
            } else {
                cr.close();
                return false;
            }

        } catch (Exception e) {
            // Any query failure is logged and reported as "no data".
            e.printStackTrace();
        }

        return false;
    }

    /**
     * theDeptMaster must already be filled; groups are built first so the child loop knows how
     * many groups exist.
     */
    private void bindDeptData(){
        //取得分組資訊
        getDeptGroup();

        //先將科別分類
        myItemlist = new ArrayList<List<Map<String, String>>>();//重新建立子科別清單
        // getDeptChild appends, so calling it for 0..n-1 on the fresh list keeps child index i
        // aligned with group i.
        for(int i=0;i<myGrouplist.size();i++){
            //取得子科別
            getDeptChild(i);
        }
    }

    /**
     * Performs the same steps as bindDeptData.
     */
    private void loadDB() {

        //先將科別分類
        getDeptGroup();
        myItemlist = new ArrayList<List<Map<String, String>>>();//重新建立子科別清單
        for(int i=0;i<myGrouplist.size();i++){
            //取得子科別
            getDeptChild(i);
        }

    }

    /**
     * Appends group position's departments to the end of myItemlist, so callers must go in
     * increasing position order.
     */
    private void getDeptChild(int position){
        List<Map<String,String>> childData = new ArrayList<Map<String, String>>();

        //先找出 主科別
        CDeptMaster deptMaster = theDeptMaster.get(position);//找出對應的主科別
        ArrayList<CDeptChild> theDepts = deptMaster.theDepts;//獲取對應目錄底下數據
        for (int i = 0; i < theDepts.size(); i ++ ) {
            CDeptChild deptDate = theDepts.get(i);
            Map<String,String> tmpMap = new HashMap<String, String>();
            // divID is the code sent to ws20 and the doctor list; divCName is the label bound in
            // the adapter.
            tmpMap.put("divID", deptDate.DeptCode);
            tmpMap.put("divCName", deptDate.DeptNameCHT);
            tmpMap.put("divEName", deptDate.DeptNameEN);
            childData.add(tmpMap);
        }

        myItemlist.add(childData);
    }

    /**
     * Reads the distinct department code/name pairs for one group name of the current hospital and
     * appends them to myItemlist.
     */
    private void loadDBDiv(String groupName, int index){
        int count=0;
        String where = "SELECT DISTINCT CODE,NAME FROM DEPT WHERE HOSPITAL=? AND GROUPNAME=? ";
        String orderby = " ORDER BY GROUPCODE ";
        Cursor mycursor = db.rawQuery(where + orderby, new String[]{String.valueOf(hospitalID), String.valueOf(groupName)});
        List<Map<String,String>> childData = new ArrayList<Map<String, String>>();

        if(mycursor != null && mycursor.getCount() > 0){
            mycursor.moveToFirst();

            // Walks exactly getCount rows from the first.
            while(count < mycursor.getCount()){
                Map<String,String> tmpMap = new HashMap<String, String>();
                tmpMap.put("divID", mycursor.getString(mycursor.getColumnIndexOrThrow("CODE")));
                tmpMap.put("divCName", mycursor.getString(mycursor.getColumnIndexOrThrow("NAME")));
                childData.add(tmpMap);
                mycursor.moveToNext();
                count++;
            }
        }
        // Closed on every path that got a cursor; an empty result still appends an empty child
        // list.
        if(mycursor != null) mycursor.close();

        myItemlist.add(childData);
    }

    /*取得科別組別*/
    private void getDeptGroup() {
        // Built from theDeptMaster in the same order, keeping group index i equal to theDeptMaster
        // index i.
        myGrouplist = new ArrayList<Map<String, String>>();
        for ( int i = 0; i < theDeptMaster.size(); i ++ ) {
            CDeptMaster deptMaster = theDeptMaster.get(i);//找出對應的主科別
            Map<String,String> tmpMap = new HashMap<String, String>();
            tmpMap.put("DeptNameCHT", deptMaster.GroupName);
            tmpMap.put("DeptCode", deptMaster.GroupID);
            myGrouplist.add(tmpMap);
        }
    }

    /**
     * Rows are one per GROUPNAME, ordered by each group's smallest GROUPCODE; these maps carry
     * only DeptNameCHT.
     */
    private void loadDept(){
        int count=0;
        String where = "SELECT GROUPNAME FROM DEPT WHERE HOSPITAL=? " ;
        String orderby = " GROUP BY GROUPNAME ORDER BY MIN(GROUPCODE) ";
        Cursor mycursor = db.rawQuery(where + orderby, new String[]{String.valueOf(hospitalID)});
        myGrouplist = new ArrayList<Map<String, String>>();

        if(mycursor != null && mycursor.getCount() > 0){
            mycursor.moveToFirst();

            while(count < mycursor.getCount()){
                Map<String,String> tmpMap = new HashMap<String, String>();
                tmpMap.put("DeptNameCHT", mycursor.getString(mycursor.getColumnIndexOrThrow("GROUPNAME")));
                myGrouplist.add(tmpMap);
                mycursor.moveToNext();
                count++;
            }
        }
        if(mycursor != null) mycursor.close();
    }

    /**
     * Drawer state: dataArray_right holds the hospital names and objectArray_right holds one
     * placeholder per name.
     */
    ListItemsAdapter_Right Right_Adapter;
    ArrayList<String> dataArray_right = new ArrayList<String>();
    ArrayList<Object> objectArray_right = new ArrayList<Object>();
    ListView mDrawerList_Right;

    /** RefreshListView */
    public void RefreshListView() {

        /** Resetting the Object */
        objectArray_right.clear();
        // The placeholders only give ArrayAdapter the right count; text comes from dataArray_right
        // through the overrides.
        for (int i = 0; i < dataArray_right.size(); i++) {
            Object o = new Object();
            objectArray_right.add(o);
        }

        Log.d("object array", objectArray_right.size() + "");
        Right_Adapter = new ListItemsAdapter_Right(objectArray_right, 1);
        mDrawerList_Right.setAdapter(Right_Adapter);

    }

    /**
     * Fill_RightList
     */

    public void Fill_RightList() {
        /** Right */

        dataArray_right.clear();
        // Position i here matches h_id_list_ary[i] in the drawer click handler.
        String[] strRightAry = getResources().getStringArray(
                R.array.h_name_list_ary);
        for (int i = 0; i < strRightAry.length; i++) {
            dataArray_right.add(strRightAry[i]);
        }
    }


    /**
     * 初始化科別管理
     */
    private void showDept() {

    }

    /**
     * getItem and getCount read dataArray_right directly, so the list reflects that array rather
     * than the placeholder objects passed to super.
     */
    private class ListItemsAdapter_Right extends ArrayAdapter<Object> {
        ViewHolder holder;

        public ListItemsAdapter_Right(List<Object> objects, int resource) {
            super(M03_I06_Reg_Dept_List.this,
                    android.R.layout.simple_list_item_single_choice,
                    objects);

        }

        @Override
        public String getItem(int position) {
            // Returns the hospital name at position.
            return dataArray_right.get(position);
        }

        public int getItemInteger(int position) {
            return position;
        }

        @Override

        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return dataArray_right.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates a new navigation_drawer_data row on every call and tags it with a fresh
            // holder.
            View v = null;
            LayoutInflater vi = null;

            vi = getLayoutInflater();
            v = vi.inflate(
                    R.layout.navigation_drawer_data,
                    null);

            /** Fill the ViewBinder */
            holder = new ViewHolder();
            holder.text = (TextView) v.findViewById(R.id.txtData);
            v.setTag(holder);

            /** Set the values to the ViewBinder */

            holder.text.setText(dataArray_right.get(position));

            return v;
        }

    }

    /**
     * Holds the row's text view, set as the row's tag in getView.
     */
    private class ViewHolder {
        TextView text, textcounter;

    }

    /*全域變數*/
    private static final int reg_qrcode = 6; // 掛號掃描QR CODE
	
	/*實作父類別抽象方法*/
	@Override
	public void doAction(int blfDoWhat) {
	    //若接受權限,則開啟camera
		Log.e("M03I06", "待處理doAction");
        // Opens the QR scanner whatever blfDoWhat is; the scan result comes back through
        // onActivityResult.
        CCommon.Scan.ScanQR(this);
    }

    /*實作onActivityResult接收其他Intent回傳資料*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled or failed results are ignored entirely.
        if (resultCode == RESULT_OK) {
            // reg_qrcode (6) goes to its own case; every other request code, including the
            // scanner's, falls to default.
            switch (requestCode) {
                default: //掛號掃描QR CODE
                    /*利用 IntentIntegrator.parseActivityResult 取得 ZxingActivity 回傳值*/
                    IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

                    // With no result intent, only the superclass handling runs.
                    if (intent == null) {
                        super.onActivityResult(requestCode, resultCode, intent);
                        break;
                    }

                    /*判斷是否有掃描回傳 QR CODE 值*/
                    if (scanResult != null) {
                        String url = scanResult.getContents();
                        // Both the URL and the expected fragments are upper-cased, so the match
                        // ignores case; it needs the app's check page plus both "hospitalid" and
                        // "doctorid".
                        String urlUpperCase = url.toUpperCase();

                        /*判斷是否為本 APP 的 QR CODE*/
                        if (urlUpperCase.contains("//app.hospital.example/qrcode/checkapp.html".toUpperCase()) &&
                                urlUpperCase.contains("hospitalid".toUpperCase()) &&
                                urlUpperCase.contains("doctorid".toUpperCase())) {
                            // The raw scanned URL is forwarded with fromType "QRCode", and request
                            // code reg_qrcode routes that screen's RESULT_OK back to the case
                            // below.
                            startActivityForResult(doctorListIntent("", "", url, "QRCode"), reg_qrcode);
                        } else { //若非本 APP 的 QR CODE, 顯示 QR CODE 格式錯誤
                            /*顯示 QR CODE 格式錯誤*/
                            AlertDialog dialog;
                            AlertDialog.Builder builder;
                            builder = new AlertDialog.Builder(M03_I06_Reg_Dept_List.this);
                            builder.setMessage(R.string.scanErr);
                            builder.setPositiveButton(android.R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                            builder.create();
                            dialog = builder.show();

                            // The message view exists only once the dialog is shown, which is why
                            // it is looked up after show().
                            TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
                            messageText.setGravity(Gravity.CENTER);
                            dialog.show();
                        }
                    } else {
                        super.onActivityResult(requestCode, resultCode, intent);
                    }
                    break;
                // This case comes after default in source order, but switch matches reg_qrcode to
                // it. It reports errMsg, or Err01 when errMsg is empty.
                case reg_qrcode:
                    String errMsg = "";
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        errMsg = bundle.getString("errMsg");
                    }
                    if ("".equals(errMsg)) {
                        new DialogHelper(this).creat(CCommon.showErrorMessage2(this, "Err01", ""));
                    } else {
                        new DialogHelper(this).creat(errMsg);
                    }
                    break;

            }//end--requestCode判斷
        }//end--resultCode == RESULT_OK
    }

}
