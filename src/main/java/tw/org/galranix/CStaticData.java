/*
 * Builds a list screen from one of several bundled XML menus, chosen by the intent's "type" extra,
 * and drills down to a second or third nesting level using the iLevel, iLevel2 and iLevel3 extras.
 * onCreate parses the XML into checkInlist, one map per row, and goNext dispatches a tapped row by
 * its "type" value: web pages, in-app images, deeper menus (this same activity relaunched one
 * level down), activities named by class, QR scanning, external apps, a lab-result chart and map
 * directions. At the top level it asks WS65 whether a rating is already on record. On leaving a
 * top-level secretary or healthmgr_list menu it may show a five-star dialog whose answer goes to
 * WS64. Location requests share myDialog, the field handler and a 20-second MyThread timeout.
 * mDataitem remembers the tapped row so onActivityResult can tell how to treat a scan result.
 */
package tw.org.galranix;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import net.sqlcipher.database.SQLiteDatabase;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import tw.org.galranix.M11.M11_GlobalVar;
import tw.org.galranix.M11.M11_I01_Logon;
import tw.org.galranix.M11.M11_I04_02_PhyMeaSure_Record;
import tw.org.galranix.M21.DataClass.CWS143;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix._WebService.CWS64;
import tw.org.galranix._WebService.CWS65;
import tw.org.galranix._WebService.Common.CWSAPIUsage;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.common.CCommonPatientLogon;
import tw.org.galranix.common.CConst;
import tw.org.galranix.dataclass.CPhyMeasure;
import tw.org.galranix.dataclass.CWS81;
import tw.org.galranix.dataclass.Common.CHospitals;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.m19.M19Contract;
import tw.org.galranix.m19.M19Presenter;
import tw.org.galranix.util.ConfigUtils;
import tw.org.galranix.util.GeneralContract;
import tw.org.galranix.util.GeneralPresenter;
import tw.org.galranix.util.Helper_Measure;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.model.GetWS;
import tw.org.galranix.util.model.PhyMeasureDBHelper;
import tw.org.galranix.util.model.SharedPreferencesHelper;
import tw.org.galranix.util.view.AppCompatActivityParent;
import tw.org.galranix.util.view.DialogHelper;

/**
 * Implements GeneralContract.View for the GPS, location and camera callbacks driven by
 * generalPresenter, and M19Contract.IView so the M19Presenter result arrives in taskOnPostExecute.
 */
public class CStaticData extends AppCompatActivityParent implements GeneralContract.View, View.OnClickListener , M19Contract.IView {

    /**
     * hospitalExamID and hospitalExamName are built as "" + extra, so an absent extra becomes the
     * text "null" rather than null.
     */
    private String hospitalExamID, hospitalExamName, type;
    private String helperIDNumber, helperPatNumber;
    /**
     * iLevel is the depth of the menu shown (1, 2 or 3). iLevel2 and iLevel3 are the element
     * ordinals picked at the first and second levels. iLevel1 is only passed on to deeper menus.
     */
    private int iLevel, iLevel1, iLevel2, iLevel3;
    protected static final String NodeName_Type = "type";
    private static final String XML_Tag = "display_type";
    private static final String Display_Diagnosis = "Diagnosis";
    /**
     * Row index equals ListView position, so goNext can look up a tapped row by its position; each
     * map holds child tag name to text.
     */
    protected ArrayList<HashMap<String, String>> checkInlist;    /************** Constant ***************/
    /**
     * These values are compared with a row's "type" text in goNext and setCheckInHospital.
     */
    protected static final String Type_EHealthpay = "EHealthpay";
    protected static final String Type_Selector = "Selector";
    protected static final String Type_Scan = "Scan";
    protected static final String Type_Creatinine = "Creatinine";

    /**
     * Written by the worker thread in getWS143 and read by its handler after the message is
     * posted.
     */
    private CWS143[] myWs143; //報到權限檢查
    private ProgressDialog myDialog; //loading
    /**
     * Request code for activities started from "C" rows; onActivityResult treats any other request
     * code as a scan result.
     */
    private static final int result_Error = 123;

    /**
     * Message codes for the field handler; only GET_LOCATION_TIMEOUT shows a dialog, and any other
     * code stops the timeout thread.
     */
    private static final int GET_LOCATION_FAILED = 0;
    private static final int GET_LOCATION_SUCCESS = 1;
    private static final int GET_LOCATION_TIMEOUT = 2;

    /**
     * Rating category sent to both WS65 and WS64.
     */
    private String evaluationType = "H";
    /**
     * Stays empty when push info has no deviceID; an empty value makes isAlreadyEvaluated finish
     * without a rating dialog.
     */
    private String spDeviceID = "";
    /**
     * Set on the WS64 worker thread and read by its handler once the message arrives.
     */
    private boolean WS64_Result;
    Map<String, ?> tm;

    /**
     * Compared with the exam hospital ID to choose a row's item_chiayi URL for Diagnosis rows.
     */
    protected static final String ChiayiHospital = "6";

    FinishActivity fActivity;
    /**
     * Item of the last "M" row, reused as the destination when a location lookup has to be
     * retried.
     */
    private String selectedItem = "";
    /**
     * Star check boxes star_0 to star_4 in order; the listeners index into this list.
     */
    private ArrayList<CheckBox> checkBoxArrayList = new ArrayList<>();
    /**
     * Zero-based index of the last tapped star; WS64 receives it plus one.
     */
    private int _starSize = 0;
    private Helper_Measure.measureDataCheck dataCheck;

    /**
     * Last tapped row, read by onActivityResult to decide how to treat a scan result.
     */
    HashMap<String, String> mDataitem;

    /**
     * hospitalExamID   :   醫檢所預約用。
     * hospitalID       :   醫院代碼
     * hospitalName     :   醫院名字
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the extras, starts the WS65 check at level 1, wires the buttons, parses the chosen
        // XML into checkInlist and binds it, then starts the WS143 or measurement check for the
        // matching type.
        Log.d("CStaticData", "start");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.static_data_list);

        generalPresenter = new GeneralPresenter(new WeakReference<>(this), this);

        // Every later step relies on these extras; hospitalID and type select the XML, filter rows
        // and feed the URLs.
        Bundle bundle = this.getIntent().getExtras();
        hospitalID = bundle.getString("hospitalID");
        hospitalName = bundle.getString("hospitalName");
        hospitalExamID = "" + bundle.getString("hospitalExamID");
        hospitalExamName = "" + bundle.getString("hospitalExamName");
        helperIDNumber = bundle.getString("helperIDNumber");
        helperPatNumber = bundle.getString("helperPatNumber");
        iLevel = bundle.getInt("iLevel");
        iLevel1 = bundle.getInt("iLevel1");
        iLevel2 = bundle.getInt("iLevel2");
        iLevel3 = bundle.getInt("iLevel3");
        type = bundle.getString("type");

        for (String key : bundle.keySet()) {
            Log.d("myApplication", key + " is a key in the bundle");
        }
        Log.d("test", "1");
        // Only the top-level screen reads push info and asks WS65, so the rating check runs once
        // per entry into a menu tree rather than at every level.
        if (iLevel == 1) {
            Map<String, ?> mPushInfo = SharedPreferencesHelper.getInstance(this, "userPushInfo").getUserPushInfo();
            tm = mPushInfo;
            if (mPushInfo.size() > 0) {
                try {
                    // If the map has no deviceID key, get returns null and toString throws; the
                    // empty catch then leaves spDeviceID as "".
                    spDeviceID = mPushInfo.get("deviceID").toString().equals("") ? "" : tm.get("deviceID").toString();
                } catch (Exception e) {
                }
            }
            // Runs in the background and stores its answer in the global haveDt, which
            // isAlreadyEvaluated reads later.
            new getWS65().execute();
        }
        Log.d("test", "2");

        ListView lst_main = (ListView) findViewById(tw.org.galranix.R.id.lst_static_data);

        fActivity = new FinishActivity(CStaticData.this, CStaticData.this);
        fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);

        TextView txt_title = (TextView) this.findViewById(tw.org.galranix.R.id.txt_m03i16_title);
        txt_title.setText(bundle.getString("title"));

        Button btn_right = (Button) this.findViewById(R.id.btn_right);
        Log.d("test", "3");
        // The right button is shown only when the caller asks for it; tapping it clears
        // isHealthLogin and runs the rating check.
        if (bundle.getBoolean("showRightBtn")) {
            btn_right.setVisibility(View.VISIBLE);
            btn_right.setOnClickListener(this);
        }

        Button btn_boo = findViewById(R.id.btn_boo);
        // The chat button appears only when the hospital record's ShowApo is "Y"; otherwise it is
        // removed from layout.
        if (CHospitals.getHospitalFromID(this, hospitalID).ShowApo.equals("Y")) {
            btn_boo.setVisibility(View.VISIBLE);
            btn_boo.setOnClickListener(this);
        } else {
            btn_boo.setVisibility(View.GONE);
        }

        ((Button) findViewById(tw.org.galranix.R.id.btnFloorBack)).setOnClickListener(this);
        Log.d("test", "4");
        // The row position is passed to goNext; an exception there is printed instead of crashing
        // the screen.
        lst_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                try {
                    goNext(arg2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

/********************************************/
        /** 來源 xml */
        InputStream raw = null;
        Log.d("type", bundle.getString("type"));
        // Each known type selects its raw XML, and any other type falls back to intro_2018; only
        // intro_2018 records an API usage entry.
        switch (bundle.getString("type")) {
            case "setting":
                raw = getResources().openRawResource(tw.org.galranix.R.raw.setting_list);
                break;
            case "reg_only":
                raw = getResources().openRawResource((R.raw.reg_only));
                break;
            case "hexam":
                raw = getResources().openRawResource(R.raw.h_exam);
                break;
            case "secretary":
                raw = getResources().openRawResource(R.raw.secretary_list);
                break;
            case "healthmgr_list":
                raw = getResources().openRawResource(R.raw.healthmgr_list);
                break;
            case "hospitalization":
                raw = getResources().openRawResource(R.raw.hospitalization);
                break;
            case "intro_2018":
                CWSAPIUsage.doAPIUsage(this, "就醫資訊", "", "", hospitalID);
                raw = getResources().openRawResource(R.raw.intro_2018);
                break;
            default:
                raw = getResources().openRawResource(R.raw.intro_2018);
        }
/********************************************/
        try {

            DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = domFactory.newDocumentBuilder();
            Document doc = builder.parse(raw);
            Element ele = doc.getDocumentElement();

            // items list
            NodeList l = ele.getChildNodes();
            // l is the list that is finally turned into rows; items holds the intermediate level
            // while drilling down.
            NodeList items = ele.getChildNodes();

            //選單上的索引
            int nodeIndex;
            /**********************************************************/
            if (iLevel == 2) {
                // Counts only element children of the root. At the element whose ordinal equals
                // iLevel2, the children of its "item" element become the new list. With root
                // children text, menuA, text, menuB and iLevel2 1, menuB is chosen. If several
                // "item" children exist the last wins; if no ordinal matches, the root's children
                // are listed.
                nodeIndex = 0;
                //從items 中再去找相對應的menu
                for (int i = 0; i < l.getLength(); ++i) {
                    Node node1 = l.item(i);
                    if (node1.getNodeType() == Node.ELEMENT_NODE) {
                        if (nodeIndex == iLevel2) {
                            NodeList items1 = node1.getChildNodes();
                            for (int ii = 0; ii < items1.getLength(); ++ii) {
                                Node item = items1.item(ii);
                                if (item.getNodeType() == Node.ELEMENT_NODE) {
                                    if (item.getNodeName().equals("item")) {
                                        items = item.getChildNodes();
                                    }//if
                                }//if NODE_ELEMENT
                            }
                        }
                        ++nodeIndex;
                    }//if
                }//for
                // Level 2 shows the sub-list found above.
                l = items;
            } else if (iLevel == 3) {
                // Level 3 first repeats the level-2 lookup, then applies the same lookup to that
                // result using iLevel3.
                nodeIndex = 0;
                //從items 中再去找相對應的menu
                for (int i = 0; i < l.getLength(); ++i) {
                    Node node1 = l.item(i);
                    if (node1.getNodeType() == Node.ELEMENT_NODE) {
                        if (nodeIndex == iLevel2) {
                            NodeList items1 = node1.getChildNodes();
                            for (int ii = 0; ii < items1.getLength(); ++ii) {
                                Node item = items1.item(ii);
                                if (item.getNodeType() == Node.ELEMENT_NODE) {
                                    if (item.getNodeName().equals("item")) {
                                        items = item.getChildNodes();
                                    }//if
                                }//if NODE_ELEMENT
                            }
                        }
                        ++nodeIndex;
                    }//if
                }//for
                //
                l = items;
                // The ordinal counter restarts because iLevel3 counts elements within the
                // second-level list.
                nodeIndex = 0;
                //從items 中再去找相對應的menu
                for (int i = 0; i < items.getLength(); ++i) {
                    Node node1 = items.item(i);
                    if (node1.getNodeType() == Node.ELEMENT_NODE) {
                        if (nodeIndex == iLevel3) {

                            NodeList items1 = node1.getChildNodes();
                            for (int ii = 0; ii < items1.getLength(); ++ii) {
                                Node item = items1.item(ii);
                                if (item.getNodeType() == Node.ELEMENT_NODE) {
                                    if (item.getNodeName().equals("item")) {
                                        // If no element matches iLevel3, l keeps the second-level
                                        // list set above.
                                        l = item.getChildNodes();
                                    }
                                }
                            }
                        }
                        ++nodeIndex;
                    }//if
                }
            }
            /**********************************************************/
            checkInlist = new ArrayList<HashMap<String, String>>();
            // Each element child becomes a row mapping its child tag names to their first text.
            // For example, a menu element holding display A, type W and item X yields {display=A,
            // type=W, item=X}. An empty child element has no text node, so item(0) is null and the
            // read throws, ending the parse at that row.
            for (int i = 0; i < l.getLength(); ++i) {
                Node node1 = l.item(i);
                if (node1.getNodeType() == Node.ELEMENT_NODE) {

                    HashMap<String, String> data_item = new HashMap<>();

                    NodeList items1 = node1.getChildNodes();
                    for (int ii = 0; ii < items1.getLength(); ++ii) {
                        Node item = items1.item(ii);
                        if (item.getNodeType() == Node.ELEMENT_NODE) {
                            data_item.put(item.getNodeName(), item.getChildNodes().item(0).getNodeValue());
                        }
                    }
                    // Rows that fail setCheckInHospital are left out, so list positions count only
                    // the kept rows.
                    if (setCheckInHospital(data_item))
                        checkInlist.add(data_item);
                }

            }

        } catch (Exception e) {
            // On any parse failure the rows added so far stay listed; if the failure came before
            // checkInlist was created it stays null and no adapter is set.
            Toast.makeText(this, "error\n" + e.toString(), Toast.LENGTH_LONG).show();
        }

        // Only the "display" value of each row is shown, in tv_group of layout_menu_group.
        if (checkInlist != null) {
            int[] groupTo = new int[]{tw.org.galranix.R.id.tv_group};
            SimpleAdapter simpleAdapter = new SimpleAdapter(this, checkInlist,
                    R.layout.layout_menu_group, new String[]{"display"}, groupTo);
            lst_main.setAdapter(simpleAdapter);

            lst_main.setTextFilterEnabled(true);

        }

        //報到，權限檢查
        if (bundle.getString("type").equals("reg_only")) {
            // reg_only menus also run the WS143 check, which warns about listed names.
            getWS143();
        }
        // The pending-measurement upload prompt runs only on the top-level health manager menu.
        if (bundle.getString("type").equals("healthmgr_list") && iLevel == 1) {
            dataCheck();
        }

    }

    /**
     * Shows a progress dialog, calls CWS143.getWS(hospitalID, "1") on a worker thread, then posts
     * a message. The handler reports a service error, or else joins every non-empty NM with
     * newlines into one ErrUser dialog. For NM values A, empty and B the message is "A\nB".
     */
    private void getWS143() {
        final CWS143 myWebServices = new CWS143();
        this.myDialog = ProgressDialog.show(this, "", getString(tw.org.galranix.R.string.loading), true);
        // Built on the UI thread during onCreate, so handleMessage runs there and may touch
        // dialogs.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A non-empty strErrorID marks a failed call; the result array is not read then.
                if (!myWebServices.strErrorID.equals("")) {
                    myDialog.dismiss();
                    AlertDialog.Builder showDlg = new AlertDialog.Builder(CStaticData.this);
                    /*error*/
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, showDlg);
                    return;
                }

                myDialog.dismiss();
                if (myWs143.length > 0) {

                    String erUSER = "";
                    for (int ii = 0; ii < myWs143.length; ii++) {
                        if (!myWs143[ii].NM.equals("")) {
                            if (!erUSER.equals("")) erUSER += "\n";
                            erUSER += myWs143[ii].NM;
                        }
                    }
                    if (!erUSER.equals("")) {
                        Log.d("OK", erUSER);
                        /*ErrUser*/
                        AlertDialog.Builder showDlg = new AlertDialog.Builder(CStaticData.this);
                        CCommon.showErrorMessage(getApplicationContext(), "ErrUser", erUSER, showDlg);
                        Log.d("OK", "OK");

                    }
                }
            }
        };

        new Thread() {
            public void run() {
                myWs143 = myWebServices.getWS(hospitalID, "1");
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Non-Scan rows are always kept. A Scan row is kept only when hospitalID appears in the
     * CheckInHospital array. A row with no "type" child makes get return null and equals throw,
     * which aborts the parse in onCreate.
     */
    private boolean setCheckInHospital(HashMap<String, String> data_item) throws Exception {
        Log.d("setCheckInHospital", "setCheckInHospital");
        if (data_item.get(NodeName_Type).equals(Type_Scan)) {
            String[] CheckInArray = getResources().getStringArray(R.array.CheckInHospital);

            for (String checkInHospital_id : CheckInArray) {
                if (checkInHospital_id.equals(hospitalID))
                    return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops location updates, ends the timeout thread and removes any queued timeout message,
        // so no "location not found" dialog appears after the screen is gone. A running
        // measurement check is cancelled too.
        super.onDestroy();
        generalPresenter.stopFusedLocation();
        if (thread != null) thread.interrupt();
        handler.removeMessages(GET_LOCATION_TIMEOUT);
        if (dataCheck != null) {
            if (dataCheck.getStatus() == AsyncTask.Status.RUNNING) {
                dataCheck.cancel(true);
            }
        }
    }


    /**
     * Opens the encrypted user database, cancels any earlier check, then runs measureDataCheck.
     * When it passes, the user is asked about upload. Yes reads the stored rows, turns them into
     * CPhyMeasure objects and uploads them with the ADD action. No calls deleteData on the
     * PhyMeasure table with a null condition.
     */
    private void dataCheck() {
        this.initDB();
        if(dataCheck != null)dataCheck.cancelTask();
        dataCheck = new Helper_Measure.measureDataCheck(db, new Helper_Measure.measureDataCheck.AsyncResponse() {
            @Override
            public void processFinish(Boolean pass) {
                if (pass) {
                    Helper_Measure.dataUploadConfirm(CStaticData.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.v("dataUpload ", "yes click!");
                            ArrayList<ContentValues> contentValues = PhyMeasureDBHelper.getData(db);
                            // Nothing is uploaded when getData returns null or no rows.
                            if (contentValues != null && contentValues.size() > 0) {

                                ArrayList<CPhyMeasure> newData = Helper_Measure.generateData(contentValues, "", "");

                                Helper_Measure.WebServices webServices
                                        = new Helper_Measure.WebServices(CStaticData.this, db, CConst.WS51N_Action.ADD, null);
                                webServices.doUploadData(newData);

                            }
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PhyMeasureDBHelper.deleteData(db, PhyMeasureDBHelper.table_name_PhyMeasure, null);
                        }
                    });
                }
            }
        });
        dataCheck.execute();
    }

    private SQLiteDatabase db;

    /**
     * The key from MyKey opens the shared MyDB instance; db must be set before dataCheck or the
     * upload callbacks use it.
     */
    private void initDB() {
        String strkey = MyKey.getInstance(CStaticData.this).key;
        db = MyDB.getInstance(strkey, CStaticData.this).userDB;
    }


    private String helperAccount;
    /**
     * Set when a Creatinine row is tapped and called from taskOnPostExecute with the presenter's
     * result.
     */
    private Observer observer;

    private interface Observer {
        void onPostExecute(Object o);
    }


    /**
     * Dispatches the row at position by its "type" text. A type with no case does nothing, and a
     * missing type throws, which the click listener prints.
     */
    protected void goNext(int position) throws Exception {
        HashMap<String, String> dataitem = checkInlist.get(position);

        // Saved so onActivityResult can check whether the scan came from the "Hospitalized" row.
        mDataitem = dataitem;
        Log.d("@@@@", "position="+position);
        Log.d("@@@@", "dataitem="+dataitem);
        Log.d("@@@@", "type="+dataitem.get(NodeName_Type));
        Log.d("@@@@", "item="+dataitem.get("item"));

        Class<?> myClass = null;

        switch (dataitem.get("type")) {
            case "W":
            case "Chrome": {
                Log.d("type", dataitem.get("type"));
                Log.d("display", dataitem.get("display"));

                // Usage is recorded only for these two display labels.
                if (
                        (dataitem.get("display")).equals("藥品查詢與衛教說明")
                                ||
                                (dataitem.get("display")).equals("衛教園地")
                ) {
                    CWSAPIUsage.doAPIUsage(this, "健康管家", dataitem.get("display"), "", hospitalID);
                }

                Bundle bundle2 = new Bundle();
                bundle2.putString("isURL", "Y");
                bundle2.putString("title", dataitem.get("display"));
                // Replaces the %hospitalID% placeholder: an item ending "?h=%hospitalID%" with
                // hospitalID "3" becomes "?h=3".
                String theURL = dataitem.get("item").replace("%hospitalID%",
                        hospitalID);

                // hospital_id and hospital_Exam_id are read as parallel arrays; the exam ID at the
                // matching index replaces hospitalID, which is kept when no entry matches.
                String hexamhospitalID = hospitalID;
                String[] arr_id = getResources().getStringArray(tw.org.galranix.R.array.hospital_id);
                String[] arr_exmid = getResources().getStringArray(tw.org.galranix.R.array.hospital_Exam_id);
                for(int i = 0; i < arr_id.length; ++i)
                {
                    if(hospitalID.equals(arr_id[i]))
                    {
                        hexamhospitalID = arr_exmid[i];
                        break;
                    }
                }

                theURL = theURL.replace("%hexamhospitalID%",
                        hexamhospitalID
                );

                // Diagnosis rows for exam hospital "6" take item_chiayi in place of the built URL;
                // "" + keeps a missing display_type from throwing.
                try {
                    if (("" + dataitem.get(XML_Tag)).equals(Display_Diagnosis)
                    && hexamhospitalID.equals(ChiayiHospital)
                    )theURL = dataitem.get("item_chiayi");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                bundle2.putString("URL", theURL);
                Log.d("URL", ("" + theURL));
                bundle2.putInt("level", iLevel);

                Intent goImageViewer = new Intent(this, CImageViewer.class);
                goImageViewer.putExtras(bundle2);

                Log.d("type", dataitem.get("type"));
                // "Chrome" rows open the URL in an external browser package; "W" rows start
                // CImageViewer with isURL "Y". The viewer intent is built in both cases but
                // started only for "W".
                if (dataitem.get("type").equals("Chrome")) {
                    Log.d("Chrome", "goChrome");
                    Intent advancedLink = new Intent(Intent.ACTION_VIEW, Uri.parse(theURL));
                    advancedLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    advancedLink.setPackage("com.android.chrome");
                    context.startActivity(advancedLink);
                } else {
                    startActivity(goImageViewer);
                }

                break;
            }
            // WB rows open the item exactly as written, with no placeholder substitution.
            case "WB":
                String strURL = dataitem.get("item");

                if ((dataitem.get("display")).equals("巡迴體檢中心")) {
                    CWSAPIUsage.doAPIUsage(this, "健康管家", "長庚巡迴體檢中心", "", hospitalID);
                }

                Intent goURL = new Intent(Intent.ACTION_VIEW, Uri.parse(strURL));
                goURL.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                goURL.setPackage("com.android.chrome");

                this.startActivity(goURL);
                break;
            // Relaunches this activity one level deeper with the same type, so the same XML is
            // parsed again. Level 1 passes iLevel 2 and iLevel2 = position; level 2 keeps iLevel2
            // and adds iLevel3 = position. At level 3 no iLevel is put, so the new screen reads 0,
            // runs neither drill-down branch and lists the file's top level.
            case "L": {
                Log.d("@@@@", "Case L");
                Bundle bundle = new Bundle();
                bundle.putString("hospitalID", hospitalID);
                bundle.putString("hospitalName", hospitalName);
                bundle.putString("title", dataitem.get("display"));
                bundle.putString("type", type);
                bundle.putInt("iLevel1", iLevel1);

                if (iLevel == 1) {
                    Log.d("@@@@", "iLevel 1");
                    bundle.putInt("iLevel", 2);
                    bundle.putInt("iLevel2", position);
                } else if (iLevel == 2) {
                    Log.d("@@@@", "iLevel 2");
                    bundle.putInt("iLevel", 3);
                    bundle.putInt("iLevel2", iLevel2);
                    bundle.putInt("iLevel3", position);
                }

                Intent goNextMenu = new Intent(this, CStaticData.class);
                goNextMenu.putExtras(bundle);
                startActivity(goNextMenu);
                break;
            }
            // Loads the activity class named by item and passes the hospital and helper context
            // on. A row with a "method" value is handed to GetWS.doMethod and returns without
            // starting anything here. Otherwise the class is started for result with result_Error.
            case "C": {
                String strclass = dataitem.get("item").toString();
                String theFunctionID = dataitem.get("Function");


                if (strclass != null) {
                    Log.d("myClass", strclass);
                } else {
                    Log.d("myClass", "class null");
                }
                if (theFunctionID != null) {
                    Log.d("Function", theFunctionID);
                } else {
                    Log.d("Function", "");
                }


                try {
                    myClass = Class.forName(strclass);
                } catch (ClassNotFoundException e) {
                    Log.d("Error", "Class Error");
                    e.printStackTrace();
                }

                Bundle bundle = new Bundle();
                bundle.putString("hospital", hospitalID);
                bundle.putString("hospitalID", hospitalID);
                bundle.putString("hospitalName", hospitalName);
                bundle.putString("hospitalExamID", hospitalExamID);
                bundle.putString("hospitalExamName", hospitalExamName);
                bundle.putString("helperPatNumber", helperPatNumber);
                bundle.putString("helperIDNumber", helperIDNumber);
                bundle.putString("theFunctionID", theFunctionID);
                bundle.putString("title", "" + dataitem.get("display"));

                if (dataitem.get("flag") != null && !dataitem.get("flag").equals("")) {
                    bundle.putString("flag", dataitem.get("flag"));
                }

                if(dataitem.get("method") != null && !dataitem.get("method").equals(""))
                {
                    String tmpParams = dataitem.get("method_param");
                    String[] params = null;
                    if(tmpParams != null && !tmpParams.equals(""))
                    {
                        // A method_param of "a,b" becomes {"a","b"}; an absent or empty value
                        // passes null.
                        params = tmpParams.split(",");
                    }
                    GetWS gw = new GetWS(this);
                    gw.doMethod(dataitem.get("method"), params, myClass, bundle);
                    return;
                }

                // Only rows with checkInternet "true" tell the next screen whether a connection is
                // available.
                if(dataitem.get("checkInternet") != null && dataitem.get("checkInternet").equals("true")){
                    bundle.putBoolean("internet", CCommon.haveInternet(this));
                }

                Intent nextIntent = new Intent(this, myClass);
                nextIntent.putExtras(bundle);
                startActivityForResult(nextIntent, result_Error);

                break;
            }
            // H rows show the item as a non-URL page in CImageViewer with an empty imageFile.
            case "H": {
                Bundle bundle = new Bundle();
                bundle.putString("isURL", "N");
                bundle.putString("title", dataitem.get("display"));
                bundle.putString("URL", dataitem.get("item"));

                bundle.putString("imageFile", "");

                bundle.putInt("level", iLevel);

                Intent goImageViewer = new Intent(this, CImageViewer.class);
                goImageViewer.putExtras(bundle);

                startActivity(goImageViewer);

                break;
            }
            // P rows pass the item as an image file name to CImageViewer.
            case "P": {
                Bundle bundle2 = new Bundle();
                bundle2.putString("isURL", "N");
                bundle2.putString("title", dataitem.get("display"));

                bundle2.putString("imageFile", dataitem.get("item"));

                bundle2.putInt("level", iLevel);

                Intent goImageViewer = new Intent(this, CImageViewer.class);
                goImageViewer.putExtras(bundle2);

                startActivity(goImageViewer);

                break;
            }
            case Type_Scan:
                Log.d("@@@@", "Type_Scan");
                // Asks for the camera with request code 0; doAction starts the scan.
                permissionPresenter.requestCameraPermission(0);
                break;
            case Type_Selector:
                // Selector rows pass their "go" value to CCommon.activitySelector.
                CCommon.activitySelector(CStaticData.this, dataitem.get("go"));
                break;
            case Type_EHealthpay:

                CWSAPIUsage.doAPIUsage(this, "門診", "醫指付+", "", hospitalID);

                // The current hospital with ID "W" gets a message instead of the payment app.
                if (CM999I01_MainMenu.theHospitalNow.hospital_id.equals("W")) {
                    CCommonAPI.showMessageDlg(CStaticData.this, "", this.getString(tw.org.galranix.R.string.common_no_epay));
                    break;
                }
                // Launches the payment app when installed; otherwise offers its store page.
                final String _app = getString(tw.org.galranix.R.string.detect_app_EHealthpay);
                if (CCommon.detectAppInstalled(this, _app))
                    startActivity(getPackageManager().getLaunchIntentForPackage(_app));
                else {
                    AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
                    dlgAlert.setMessage(
                            getResources().getString(tw.org.galranix.R.string.payment_disable_msg));
                    dlgAlert.setPositiveButton(
                            getResources().getString(tw.org.galranix.R.string.payment_disable_yes)
                            , new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // If the store intent throws, the web address for the app is
                                    // opened, but only when some activity can handle it; otherwise
                                    // the exception text is toasted.
                                    try {
                                        //要goooooooooooooooooogle market
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(tw.org.galranix.R.string.uri_market) + _app)));
                                    } catch (Exception ex) {
                                        //失敗了，改成用網頁開啟//
                                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                                Uri.parse(getString(tw.org.galranix.R.string.URI_URL) + _app));
                                        PackageManager packageManager = getPackageManager();
                                        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
                                        if (list != null && list.size() > 0) {
                                            startActivity(intent);
                                        } else
                                            Toast.makeText(CStaticData.this, ex.getMessage(), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                    dlgAlert.setNegativeButton(tw.org.galranix.R.string.payment_disable_cancel, null);
                    dlgAlert.create();
                    dlgAlert.show();
                }

                break;
            // Requires a testType, then asks M19Presenter.ws81 for results and sets observer to
            // handle them. Each CWS81 record becomes [date, value, unit], with the date text
            // reformatted from yyyyMMdd to yyyy/MM/dd. Unit and reference range come from the
            // first record. An empty list makes get(0) throw, which lands in the ErrUser dialog.
            case Type_Creatinine: {
                String _display = dataitem.get("display");
                String testType = dataitem.get("testType");

                if (testType == null || testType.equals("")) {
                    AlertDialog.Builder showDlg = new AlertDialog.Builder(this);
                    /*error*/
                    CCommon.showErrorMessage(getApplicationContext(), "Err01", "" , showDlg);
                    return;
                }
                M11_GlobalVar gb = M11_GlobalVar.getInstance();

                String strIdentifyNumber = gb.memberInfo.IdentifyNumber;

                M19Presenter m19Presenter = new M19Presenter(new WeakReference<Context>(this), this, hospitalID);
                m19Presenter.ws81(hospitalID, strIdentifyNumber, testType, "Trans");
                // Receives the presenter result through taskOnPostExecute.
                observer = new Observer() {
                    @Override
                    public void onPostExecute(Object o) {

                        try {
                            List<CWS81> newDataList = (List<CWS81>) o;
                            ArrayList<ArrayList<String>> chartDataArrayList = new ArrayList<>();

                            for (CWS81 newData : newDataList) {
                                ArrayList<String> newDateArrayList = new ArrayList<>();

                                String RCVDAT = newData.getRcvdat();
                                String strDate = CCommon.myDateFormat(RCVDAT, "yyyyMMdd", "yyyy/MM/dd");

                                newDateArrayList.add(strDate);
                                newDateArrayList.add(newData.getLabresuval());
                                newDateArrayList.add(newData.getLabvalun());
                                chartDataArrayList.add(newDateArrayList);
                            }
                            Log.v("", "");

                            Bundle bundle1 = new Bundle();
                            bundle1.putString("hospitalID", hospitalID);
                            bundle1.putString("hospitalName", hospitalName);
                            bundle1.putString("itemName", _display);
                            bundle1.putSerializable("itemArrayList", chartDataArrayList);
                            bundle1.putString("unit", newDataList.get(0).getLabvalun());
                            bundle1.putString("Reference", newDataList.get(0).getLabrefcval());

                            Intent intent = new Intent(CStaticData.this, M11_I04_02_PhyMeaSure_Record.class);
                            intent.putExtras(bundle1);
                            startActivity(intent);
                        } catch (Exception ex) {
                            AlertDialog.Builder showDlg = new AlertDialog.Builder(CStaticData.this);
                            /*error*/
                            CCommon.showErrorMessage(getApplicationContext(), "ErrUser", ex.getMessage(), showDlg);

                        }

                    }
                };
                break;
            }
            // Starts the installed app named by item; when no launch intent exists, opens its
            // store page by package name.
            case "APP": {
                String strPackage = dataitem.get("item");

                Log.d("@@@@", "Case APP");
                Intent intent = getPackageManager().getLaunchIntentForPackage(strPackage);
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                } else {
                    //Go to play store
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("market://details?id=" + strPackage));
                    this.startActivity(intent);
                }
                break;
            }
            case "M":
                // Stored so onLocationResult and permission callbacks can repeat the lookup for
                // the same destination.
                selectedItem = dataitem.get("item");
                generalPresenter.checkGPS(dataitem.get("item"));
                break;
        }
    }

    @Override
    public void doAction(int doType) {
        // Debug builds skip the camera and open the check-in screen with a fixed test URL; other
        // builds start a QR scan.
        if (ConfigUtils.getIsDebug()) {
            Log.d("doAction", "getIsDebug");
            String testURL = "https://app.hospital.example/qrcode/checkapp.html?hiddenCode=HIDDEN_CODE_PLACEHOLDER";
            CCommon.Scan.goCheckInActivity(this, testURL);
        } else {
            Log.d("doAction", "else");
            CCommon.Scan.ScanQR(this);
        }
    }

    /**
     * Counts REG_RECORD rows whose ISFIRST is not 'Y'. A count of 0 selects M06_I09_CallDeptList,
     * any other count M06_I00_UserList. Returns null when the cursor is null or empty or the class
     * cannot be loaded.
     */
    public Class<?> goWhere(SQLiteDatabase db) {
        Class<?> myClass = null;
        // 拿到Database 裡面應有的Table的資訊
        Cursor c2 = db.rawQuery(
                "Select count(*) RecCount FROM REG_RECORD "
                        + " WHERE ISFIRST<>'Y' ", null);
        if (c2 != null) {
            // 把指標移動到第一筆資料
            if (c2.moveToFirst()) {
                int RecCount = c2.getInt(c2.getColumnIndexOrThrow("RecCount"));

                if (RecCount == 0) {
                    try {

                        myClass = Class
                                .forName("tw.org.galranix.M06_I09_CallDeptList");
                    } catch (ClassNotFoundException e) {
                        Log.v("Error", "Class Error");
                        e.printStackTrace();
                    }
                } else {
                    try {
                        myClass = Class
                                .forName("tw.org.galranix.M06_I00_UserList");


                    } catch (ClassNotFoundException e) {
                        Log.v("Error", "Class Error");
                        e.printStackTrace();
                    }
                }

                c2.close();
            }
        }
        return myClass;
    }


    @Override
    public void onClick(View v) {
        // The back button goes through beforeFinish so the top-level rating check still runs.
        if (v.getId() == tw.org.galranix.R.id.btnFloorBack) {
            beforeFinish();
        } else if (v.getId() == R.id.btn_right) {
            // Clearing isHealthLogin makes backLoginOrMain send the health manager menu to the
            // logon screen.
            M11_GlobalVar gb = M11_GlobalVar.getInstance();
            gb.isHealthLogin = false;
            isAlreadyEvaluated();
        } else if (v.getId() == R.id.btn_boo) {
            // The chat page gets hospitalID as a query parameter and opens in an external browser
            // package.
            String link = "https://chatbot.hospital.example/?chatwebId=CHATWEB_ID_PLACEHOLDER&traceTag=app_public&hospitalId=" + hospitalID;

            Intent advancedLink = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            advancedLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            advancedLink.setPackage("com.android.chrome");
            this.startActivity(advancedLink);

        }
    }

    /**
     * Only top-level secretary and healthmgr_list menus may show the rating dialog; deeper levels
     * and other types just close.
     */
    private void beforeFinish() {
        if (iLevel == 1) {
            if (type.equals("secretary") || type.equals("healthmgr_list"))
                isAlreadyEvaluated();
            else
                finish();
        } else
            finish();
    }

    /**
     * haveDt "Y" (from WS65 or after a WS64 submit) skips rating and leaves. Without a device ID
     * or member info the screen just finishes. Otherwise the rating dialog is shown.
     */
    private void isAlreadyEvaluated() {
        if (M11_GlobalVar.getInstance().haveDt.equals("Y"))
            backLoginOrMain(M11_GlobalVar.getInstance().isHealthLogin);
        else if (spDeviceID.equals("") || M11_GlobalVar.getInstance().memberInfo == null) {
            finish();
        } else {
            showEvaluationDialog();
        }
    }

    /**
     * Non-health-manager menus simply close. healthmgr_list goes to the start activity when logged
     * in, else to the logon screen, clearing the task above that screen before finishing.
     */
    private void backLoginOrMain(boolean isLogin) {
        if (!type.equals("healthmgr_list")) {
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("hospitalID", hospitalID);
            bundle.putString("hospitalName", hospitalName);
            Intent intent;
            if (isLogin) {
                intent = new Intent(this, CCommon.getStartActivity(this));
            } else {
                intent = new Intent(this, M11_I01_Logon.class);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Looks up star_0 to star_4 by resource name. Tapping star i checks stars 0 to i and clears
     * the rest; tapping star_2 checks three and later sends "3". The positive button, labelled
     * cancel, leaves without rating; the negative, labelled sure, submits through WS64.
     */
    private void showEvaluationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.dialog_evaluation, null);

        for (int i = 0; i < 5; i++) {
            CheckBox c = (CheckBox) view.findViewById(
                    getResources().getIdentifier(
                            "star_" + String.valueOf(i), "id", getPackageName()));
            checkBoxArrayList.add(c);
            // Captured per iteration so each listener knows its own star index.
            int _i = i;
            checkBoxArrayList.get(_i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < 5; i++) {
                        checkBoxArrayList.get(i).setChecked(false);
                    }
                    for (int i = 0; i <= _i; i++) {
                        checkBoxArrayList.get(i).setChecked(true);
                    }
                    _starSize = _i;
                }
            });
        }
        builder.setView(view);
        builder.setMessage(getString(tw.org.galranix.R.string.evaluationMsg));
        builder.setPositiveButton(getString(tw.org.galranix.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                backLoginOrMain(M11_GlobalVar.getInstance().isHealthLogin);
            }
        });
        builder.setNegativeButton(getString(tw.org.galranix.R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String _star = "";
                for (int i = 0; i < checkBoxArrayList.size(); i++) {
                    if (checkBoxArrayList.get(i).isChecked())
                        _star += "★";
                    else
                        _star += "☆";
                }
                // With no star tapped, _starSize is still 0, so "1" is sent.
                getWS64(evaluationType, String.valueOf(_starSize + 1));
            }
        });
        builder.show();
    }

    /**
     * Calls CWS64 on a worker thread with the member ID, device ID, type and stars. The handler
     * reports a service error or a false result. On success it sets haveDt to "Y" and calls
     * beforeFinish, which now reaches backLoginOrMain through isAlreadyEvaluated.
     */
    private void getWS64(String Type, String Stars) {
        final CWS64 myWebServices = new CWS64();
        WS64_Result = false;
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        // This local handler hides the field handler and serves only the WS64 reply.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                myDialog.dismiss();
                if (!myWebServices.strErrorID.equals("")) {
                    AlertDialog.Builder showDlg = new AlertDialog.Builder(CStaticData.this);
                    /*error*/
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, showDlg);
                    return;
                }

                if (!WS64_Result) {
                    AlertDialog.Builder showDlg = new AlertDialog.Builder(CStaticData.this);
                    /*error*/
                    CCommon.showErrorMessage(getApplicationContext(), "Err01", "", showDlg);
                    return;
                }

                M11_GlobalVar.getInstance().haveDt = "Y";

                beforeFinish();
            }
        };
        new Thread() {
            public void run() {
                M11_GlobalVar gb = M11_GlobalVar.getInstance();

                String strIdentifyNumber = gb.memberInfo.IdentifyNumber;

                WS64_Result = myWebServices.getWS64(strIdentifyNumber, spDeviceID, Type, Stars);
                handler.sendEmptyMessage(0);
            }
        }.start();

    }

    /**
     * Asks WS65, off the UI thread, for the rating state of the member ID or device ID. The call
     * is skipped when both are empty, leaving haveDt unchanged. The reply is stored in the global
     * haveDt.
     */
    private class getWS65 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {

            CWS65 myWebServices = new CWS65();

            String strIdentifyNumber = "", Type = "";

            if (M11_GlobalVar.getInstance().memberInfo == null ||
                    M11_GlobalVar.getInstance().memberInfo.equals("")) {
                strIdentifyNumber = "";
            } else {
                M11_GlobalVar gb = M11_GlobalVar.getInstance();
                strIdentifyNumber = gb.memberInfo.IdentifyNumber;
            }

            Type = evaluationType;

            if ((strIdentifyNumber == null || strIdentifyNumber.equals(""))
                    && (spDeviceID == null || spDeviceID.equals("")))
                return null;

            M11_GlobalVar.getInstance().haveDt
                    = myWebServices.getWS65(strIdentifyNumber, spDeviceID, Type);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }


    @Override
    public void onBackPressed() {
        // beforeFinish replaces the default back handling. At the top level it can show the
        // rating dialog.
        beforeFinish();
    }

    @Override
    public void taskOnPostExecute(Object o) {
        // Forwards the M19Presenter result to the observer set by the last Creatinine row.
        observer.onPostExecute(o);
    }

    /**
     * On RESULT_OK, a request code other than result_Error is read as a ZXing scan; result_Error
     * replies come from "C" row activities. Cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.d("CStaticData", "onActivityResult");

        Log.d("@@@@", "type="+mDataitem.get(NodeName_Type));
        Log.d("@@@@", "item="+mDataitem.get("item"));

        // "" + turns a missing item into the text "null", so the comparisons below do not throw.
        String str = "" + mDataitem.get("item");


        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode != result_Error) {
                IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
                if (intent == null) {
                    super.onActivityResult(requestCode, resultCode, intent);
                    return;
                }
                if (scanningResult != null) {
                    // A hospitalization code must be 9 characters: today's date as yyyyMMdd
                    // followed by one character equal to hospitalID. With hospitalID "3", today's
                    // date plus "3" passes; a short code fails [1], another day fails [2], another
                    // ID fails [3].
                    if (str.equals("Hospitalized")) {
                        Log.d("onActivityResult", "住院QR-Code報到");
                        String theContents = scanningResult.getContents(); //掃描的內容
                        Log.d("theContents", theContents);
                        if (theContents.length() != 9) {
                            CCommonAPI.showMessageDlg(
                                    CStaticData.this,
                                    "",
                                    getString(R.string.common_qr_hospitalize_error) + "[1]"
                            );
                        } else {
                            String Date = theContents.substring(0, 8);
                            Log.d("Date", Date);
                            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyyMMdd");
                            LocalDate localDate = LocalDate.now();

                            String now = dtf.format(localDate);
                            Log.d("now", now);

                            if (!Date.equals(now)) {
                                CCommonAPI.showMessageDlg(
                                        CStaticData.this,
                                        "",
                                        getString(R.string.common_qr_hospitalize_error) + "[2]");
                            } else {
                                String theQRHospitalID = theContents.substring(8, 9);
                                Log.d("theQRHospitalID", theQRHospitalID);
                                if (!theQRHospitalID.equals(hospitalID)) {
                                    CCommonAPI.showMessageDlg(
                                            CStaticData.this,
                                            "",
                                            getString(R.string.common_qr_hospitalize_error) + "[3]");
                                } else {
                                    Bundle bundle = new Bundle();
                                    Intent intent1 = new Intent(this, CCommonPatientLogon.class);
                                    bundle.putString("hospital", hospitalID);
                                    bundle.putString("hospitalID", hospitalID);
                                    bundle.putString("theFunctionID", "HospitalizedCheckIn");
                                    intent1.putExtras(bundle);
                                    startActivity(intent1);
                                }

                            }
                        }
                    } else {
                        // Scans from any other row go straight to the check-in screen with their
                        // raw contents.
                        Log.d("@@@@", "onActivityResult=" + scanningResult.getContents());
                        CCommon.Scan.goCheckInActivity(this, scanningResult.getContents());
                    }
                }
            } else {
                if (intent != null && intent.getExtras() != null) {
                    Bundle extras = intent.getExtras();
                    // getBoolean yields false when KEY_BACK is absent, which shows errMsg instead.
                    Boolean bBACK = extras.getBoolean("KEY_BACK"); //是否強迫結束..

                    if (bBACK) {
                        // Passes RESULT_OK up so the activity that opened this menu can also
                        // close.
                        setResult(RESULT_OK); //標示完成..
                        finish();
                        return;
                    } else {
                        //顯示錯誤訊息.
                        String strerrMsg = extras.getString("errMsg");
                        AlertDialog.Builder showDlg = new AlertDialog.Builder(CStaticData.this);
                        /*error*/
                        CCommon.showErrorMessage(getApplicationContext(), "ErrUser", strerrMsg, showDlg);

                    }
                }
            }
        }
    }

    @Override
    public void goLocationSetting() {
        // Offers a shortcut to the system location settings; "no" just closes the dialog.
        DialogHelper dh = new DialogHelper(CStaticData.this);
        dh.createDialog(-1,
                tw.org.galranix.R.string.PERMISSION_MESSAGE_LOCATION02,
                tw.org.galranix.R.string.sure,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                }, tw.org.galranix.R.string.no, null);
    }

    @Override
    public void permissionGranted() {
        // When no timeout thread is running: a showing progress dialog is dismissed. With no
        // connection Err02 is shown. Otherwise a progress dialog opens and a new 20-second timeout
        // thread starts.
        if (thread == null) thread = new MyThread();
        if (!thread.isAlive()) {
            if (myDialog != null && myDialog.isShowing()) {
                myDialog.dismiss();
            } else if (!CCommon.haveInternet(CStaticData.this)) {
                AlertDialog.Builder showDlg = new AlertDialog.Builder(CStaticData.this);
                /*error*/
                CCommon.showErrorMessage(CStaticData.this, "Err02", "", showDlg);
            } else {
                myDialog = ProgressDialog.show(
                        CStaticData.this,
                        "",
                        getString(tw.org.galranix.R.string.loading),
                        true);
                thread = new MyThread();
                thread.start();

            }
        }
    }

    /**
     * Every message closes the progress dialog. A timeout shows LOCATION_NOT_FOUND. Any other
     * code, such as GET_LOCATION_SUCCESS, interrupts the timeout thread so it never posts later.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (myDialog != null && myDialog.isShowing())
                myDialog.dismiss();

            switch (msg.what) {
                case GET_LOCATION_TIMEOUT:
                    DialogHelper dh = new DialogHelper(CStaticData.this);
                    dh.creat(tw.org.galranix.R.string.LOCATION_NOT_FOUND);
                    break;
                default:
                    break;
            }
            if (msg.what != GET_LOCATION_TIMEOUT) {
                if (thread != null) thread.interrupt();
            }
        }
    };


    /**
     * Sleeps 20 * 1000 = 20000 ms, then posts GET_LOCATION_TIMEOUT. An interrupt ends the sleep
     * and the thread without posting.
     */
    private class MyThread extends Thread {
        @Override
        public void run() {
            try {
                Thread.sleep(20 * 1000);
                handler.sendEmptyMessage(GET_LOCATION_TIMEOUT);
            } catch (InterruptedException e) {
                //用不到.
            }
        }
    }

    private GeneralPresenter generalPresenter;
    private MyThread thread;

    @Override
    public void onLocationResult(Location location, String dAddr) {
        // A null fix requests the fused location again for the same destination.
        if (location == null) {
            generalPresenter.getFusedLocation(selectedItem);
            return;
        }
        try {
            // Posting success closes the dialog and stops the timeout before the maps page opens.
            handler.sendEmptyMessage(GET_LOCATION_SUCCESS);
            String lat = location.getLatitude() + "";
            String lng = location.getLongitude() + "";
            // Latitude 25.0 and longitude 121.5 give saddr "25.0,121.5", with dAddr from the
            // presenter as the destination.
            String sAddr = lat + "," + lng;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);

            intent.setData(Uri.parse("http://maps.google.com/maps?f=d&saddr=" + sAddr + "&daddr=" + dAddr + "&hl=tw"));
            startActivity(intent);
        } catch (Exception e) {
        } finally {
            // Location updates stop after the fix whether or not the maps intent starts.
            generalPresenter.stopFusedLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Code 99 is the location request; granted starts the fused lookup for selectedItem.
            case 99:
                int result = grantResults[0];
                switch (result) {
                    case PackageManager.PERMISSION_GRANTED:
                        generalPresenter.getFusedLocation(selectedItem);
                        break;
                    case PackageManager.PERMISSION_DENIED:
                        // When no rationale may be shown after a denial, the app's details
                        // settings screen is offered so the user can grant location there.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) { //永前拒絕了
                            DialogHelper dh = new DialogHelper(CStaticData.this);
                            dh.createDialog(
                                    -1,
                                    tw.org.galranix.R.string.PERMISSION_MESSAGE_LOCATION,
                                    tw.org.galranix.R.string.sure,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            String newPackage = "package:";
                                            try {
                                                newPackage += getApplication().getPackageName();
                                            } catch (Exception ex) {
                                            }
                                            // Builds the "package:<name>" URI for this app; if
                                            // reading the name throws, the bare scheme is used.
                                            intent.setData(Uri.parse(newPackage));

                                            intent.putExtra("cmp", "com.android.settings/.applications.InstalledAppDetails");
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            startActivity(intent);
                                        }
                                    },
                                    tw.org.galranix.R.string.no, null);
                        }
                        break;
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }
}
