/*
 * Shows two tabs for exam status lookups: family members read from the local database, and
 * hospital departments fetched from a web service and grouped into an expandable list. onCreate
 * loads family rows synchronously, then starts the department fetch on a background thread; a
 * main-thread Handler builds the group and child lists when it returns. Tab 0 shows the family
 * list and tab 1 the department tree, each rebinding its adapter on selection. Tapping either kind
 * of row starts CM30I02_ExamRoomStatus with qryType USER or DEPT plus the query values in a
 * Bundle. Two further helpers fetch exam-room data into theExamRoomOpd and report errors or empty
 * results in a dialog.
 */
package tw.org.galranix.M30_ExamStatus;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.SimpleExpandableListAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tw.org.galranix.M30_ExamStatus.Common.CM30Base;
import tw.org.galranix.M30_ExamStatus.DataClass.CDept4WSITC02;
import tw.org.galranix.M30_ExamStatus.DataClass.CExamRoomOpd;
import tw.org.galranix.M30_ExamStatus.WebServices.CWSITC02_Dept;
import tw.org.galranix.M30_ExamStatus.WebServices.CWSITC09_DeptExamRoomOpd;
import tw.org.galranix.M30_ExamStatus.WebServices.CWSITC10_PatientExamOpd;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CIdTypes;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.FamilyTableColumn;

public class CM30I01_ExamStatusQuery extends CM30Base {

    /**
     * Holds the department tree; its visibility is swapped against the family ListView by
     * setTypeSelection.
     */
    private ExpandableListView mEPLDept;

    /**
     * One map per distinct department group, keyed deptGroupID and deptGroupName, in first-seen
     * order.
     */
    private List<Map<String, String>> myGrouplist;
    /**
     * Child rows per group, same outer index as myGrouplist; each map carries group and department
     * IDs and names for the adapter.
     */
    private List<List<Map<String, String>>> myDeptList;
    /**
     * Parallel to myDeptList with identical indexes, so a clicked (group, child) position finds
     * its CDept4WSITC02 under the key deptInfo.
     */
    private List<List<Map<String, CDept4WSITC02>>> myDeptListObj;
    /**
     * Family rows with keys IDTYPE, BIRTHDAY, IDNUMBER, USERNAME and NAME_DISPLAY; list positions
     * match the family ListView rows.
     */
    private ArrayList<HashMap<String, String>> myFamilyData;

    /**
     * Filled when the activity object is built; selectFamily indexes it by the numeric IDTYPE
     * stored for a family member.
     */
    private ArrayList<CIdTypes> aryIDTypes = CIdTypes.getIdTypeAryLstFromJsonFile();
    /**
     * Written by the background thread in getWSDept and read by its Handler only after the message
     * arrives.
     */
    private ArrayList<CDept4WSITC02> theDept;
    /**
     * Shared result slot for both exam-room fetch helpers, written on a worker thread before the
     * Handler reads it.
     */
    private ArrayList<CExamRoomOpd> theExamRoomOpd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initUI, because initUI reads myFamilyData.size() and would fail
        // on a null list.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m30i01_activity_exam_statut_query);
        getBundleData();
        initData();
        initUI();
    }

    @Override
    protected void initUI() {
        super.initUI();

        this.mEPLDept = (ExpandableListView) findViewById(R.id.lv_m30i01_dept);

        bindTabLayoutRelate();

        TabLayout tabLayoutType = findViewById(R.id.tabs_m30i01_select_type);
        Log.d("myFamilyData", String.valueOf(myFamilyData.size()));
        if(myFamilyData.size()>0) {
            // Selecting an already selected tab fires only onTabReselected, which does nothing
            // here, so setTypeSelection is called directly to bind the family list.
            tabLayoutType.getTabAt(0).select();
            setTypeSelection();
        }

        ListView lvActFamily = findViewById(R.id.lv_m30i01_family);
        lvActFamily.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                selectFamily(position);
            }
        });

        // The expand indicator is placed in a band ending at the right edge of the screen,
        // starting CCommonAPI.GetDipsFromPixel(50) before it.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        int iStart = width - CCommonAPI.GetDipsFromPixel(50);
        int iEnd = width - CCommonAPI.GetDipsFromPixel(0);
        mEPLDept.setIndicatorBoundsRelative(iStart, iEnd);
        mEPLDept.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Uses the parallel object list rather than the display maps, so the full
                // department record can be passed on as a Serializable extra.
                CDept4WSITC02 myDeptInfo = (CDept4WSITC02) myDeptListObj.get(groupPosition).get(childPosition).get("deptInfo");
                Log.d("myDeptInfo", myDeptInfo.deptName);
                goM30I02_Dept(myDeptInfo);
                // Returning false reports the click as not consumed.
                return false;
            }
        });
    }

    private void initData() {
        // Family data is read synchronously here; the department call only starts a thread, and
        // its lists stay null until the Handler runs.
        loadFamilyData();
        getWSDept();
    }

    private void bindTabLayoutRelate() {
        TabLayout tsbLayoutType = (TabLayout) findViewById(R.id.tabs_m30i01_select_type);
        // Only onTabSelected acts; the other two callbacks are empty, which is why initUI calls
        // setTypeSelection itself.
        tsbLayoutType.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // called when a tab is selected
                        setTypeSelection();

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // called when a tab is unselected
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // called when a tab is reselected
                    }
                }
        );
    }

    private void setTypeSelection() {
        TabLayout tsbLayoutType = findViewById(R.id.tabs_m30i01_select_type);
        ListView lvActFamily = (ListView) findViewById(R.id.lv_m30i01_family);

        Log.d("getSelectedTabPosition", String.valueOf(tsbLayoutType.getSelectedTabPosition()));

        // Position 0 is the family view and 1 the department view; any other position changes
        // nothing.
        switch (tsbLayoutType.getSelectedTabPosition()) {
            case 0:
                lvActFamily.setVisibility(View.VISIBLE);
                mEPLDept.setVisibility(View.GONE);
                // A new adapter is built on each selection, so the view always reflects the
                // current contents of the backing lists.
                bindFamily();
                break;
            case 1:
                lvActFamily.setVisibility(View.GONE);
                mEPLDept.setVisibility(View.VISIBLE);
                bindDept();
                break;
            default:
                break;
        }
    }

    private void loadFamilyData() {
        Cursor cursorPatient;

        // Each row becomes one map; the loop runs getCount() times, advancing with moveToNext
        // after each row.
        cursorPatient = DataBaseHelper.getMyFamilyAllData(this);
        myFamilyData = new ArrayList<HashMap<String, String>>();
        if ((cursorPatient != null) && cursorPatient.moveToFirst()) {
            for (int i = 0; i < cursorPatient.getCount(); i++) {
                HashMap<String, String> item = new HashMap<String, String>();
                String idType = cursorPatient.getString(cursorPatient.getColumnIndexOrThrow(FamilyTableColumn.IDTYPE.getName()));
                item.put("IDTYPE", idType);
                item.put("BIRTHDAY", cursorPatient.getString(cursorPatient.getColumnIndexOrThrow(FamilyTableColumn.BIRTHDAY.getName())));
                String idNumber;
                // ID type "0" takes the patient number column as the ID; every other type takes
                // the ID column.
                if ("0".equals(idType)) {
                    idNumber = cursorPatient.getString(cursorPatient.getColumnIndexOrThrow(FamilyTableColumn.PATIENT_NUMBER.getName()));
                } else {
                    idNumber = cursorPatient.getString(cursorPatient.getColumnIndexOrThrow(FamilyTableColumn.ID.getName()));
                }
                item.put("IDNUMBER", idNumber);
                item.put("USERNAME", cursorPatient.getString(cursorPatient.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())));
                // An empty name, or one equal to the FirstTimeReg text, is displayed as that label
                // plus up to the first five characters of idNumber. A null idNumber adds none.
                if (!cursorPatient.getString(cursorPatient.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals("") && !cursorPatient.getString(cursorPatient.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals(getResources().getString(R.string.FirstTimeReg))) {
                    item.put("NAME_DISPLAY", cursorPatient.getString(cursorPatient.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())));
                } else {
                    item.put("NAME_DISPLAY", getResources().getString(R.string.FirstTimeReg) +
                            (idNumber == null ? "" : idNumber.substring(0, Math.min(5, idNumber.length()))) +
                            "...");
                }
                myFamilyData.add(item);
                cursorPatient.moveToNext();
            }
        }
        // The cursor is closed even when it had no rows.
        if (cursorPatient != null) {
            cursorPatient.close();
        }
    }

    private void bindFamily() {
        // Only NAME_DISPLAY is shown, in txtListItem; the other keys stay in the map for
        // selectFamily.
        SimpleAdapter listItemAdapter = new SimpleAdapter(this,
                myFamilyData,
                R.layout.list_items,
                new String[]{"NAME_DISPLAY"},
                new int[]{R.id.txtListItem}
        );

        ListView lvActFamily = (ListView) findViewById(R.id.lv_m30i01_family);
        lvActFamily.setAdapter(listItemAdapter);
        lvActFamily.setTextFilterEnabled(true);
    }

    private void bindDept() {
        // Group rows show deptGroupName in groupto and child rows show deptName in childto, taken
        // from myGrouplist and myDeptList.
        SimpleExpandableListAdapter mAdapter = new SimpleExpandableListAdapter(
                this,
                myGrouplist,
                R.layout.group,
                new String[]{"deptGroupName"},
                new int[]{R.id.groupto},
                myDeptList,
                R.layout.child,
                new String[]{"deptName"},
                new int[]{R.id.childto}
        );
        mEPLDept.setAdapter(mAdapter);
    }

    private void getWSDept() {
        myDialog = ProgressDialog.show(this, "",
                "[WS030001]" + getString(R.string.loading), true);
        // Created on the main thread inside onCreate, so handleMessage runs on the UI thread and
        // may touch views.
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // The service reports failure through its static strErrMsg; on a non-empty message
                // the lists are left unbuilt.
                if (!CWSITC02_Dept.strErrMsg.equals("")) {
                    myDialog.dismiss();
                    CCommonAPI.showMessageDlgAndBack(CM30I01_ExamStatusQuery.this, "", CWSITC02_Dept.strErrMsg);
                    return;
                }

                myGrouplist = new ArrayList<Map<String, String>>();
                myDeptList = new ArrayList<List<Map<String, String>>>();
                myDeptListObj = new ArrayList<List<Map<String, CDept4WSITC02>>>();
                int i, j;
                // For each department, a scan of existing groups ends with j equal to the group
                // count only when its group ID is new.
                for (i = 0; i < theDept.size(); i++) {
                    for (j = 0, j=0; j < myGrouplist.size(); j++) {
                        if (myGrouplist.get(j).get("deptGroupID").equals(theDept.get(i).deptGroupID))
                            break;
                    }
                    // A new group also collects, in original order, every department sharing its
                    // ID. Example: groups A, B, A give groups [A, B], with A holding departments 0
                    // and 2 and B holding department 1.
                    if (j == myGrouplist.size()) {
                        Map<String, String> m = new HashMap<String, String>();
                        m.put("deptGroupID", theDept.get(i).deptGroupID);
                        m.put("deptGroupName", theDept.get(i).deptGroupName);
                        myGrouplist.add(m);
                        //把下級也建出來
                        List<Map<String, String>> c = new ArrayList<Map<String, String>>();
                        List<Map<String, CDept4WSITC02>> cObj = new ArrayList<Map<String, CDept4WSITC02>>();
                        // Reusing j is harmless here, since the outer loop resets it before the
                        // next group scan.
                        for (j = 0; j < theDept.size(); j++) {
                            if (theDept.get(j).deptGroupID.equals(theDept.get(i).deptGroupID)) {
                                Map<String, String> child = new HashMap<String, String>();
                                child.put("deptGroupID", theDept.get(j).deptGroupID);
                                child.put("deptGroupName", theDept.get(j).deptGroupName);
                                child.put("deptID", theDept.get(j).deptID);
                                child.put("deptName", theDept.get(j).deptName);
                                c.add(child);

                                Map<String, CDept4WSITC02> childObj = new HashMap<String, CDept4WSITC02>();
                                childObj.put("deptInfo", theDept.get(j));
                                cObj.add(childObj);
                            }
                        }
                        // Both child lists are added together so their indexes stay aligned with
                        // myGrouplist.
                        myDeptList.add(c);
                        myDeptListObj.add(cObj);
                    }
                }
                TabLayout tabLayoutType = findViewById(R.id.tabs_m30i01_select_type);
                Log.d("myFamilyData", String.valueOf(myFamilyData.size()));
                // With no family members the department tab is selected, which fires onTabSelected
                // and binds the lists just built.
                if(myFamilyData.size()==0) {
                    tabLayoutType.getTabAt(1).select();
                }
            }
        };

        new Thread() {
            @Override
            public void run() {
                // Runs off the UI thread; the Handler message is sent only after theDept has been
                // assigned.
                theDept = CWSITC02_Dept.getDepts(CM999I01_MainMenu.theHospitalNow.hospital_id, "");
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    private void selectFamily(int position) {
        HashMap<String, String> item = myFamilyData.get(position);
        // IDTYPE is parsed as an index into aryIDTypes, so "0" maps to its first entry; a
        // non-numeric or null value throws NumberFormatException.
        String strIDType = aryIDTypes.get(Integer.valueOf(item.get("IDTYPE"))).id_type;
        // A null IDNUMBER becomes the empty string; any other value passes through unchanged.
        String strID = (item.get("IDNUMBER") == null ? "" : item.get("IDNUMBER").equals("") ? "" : item.get("IDNUMBER"));
        String strBirthday = item.get("BIRTHDAY");
        Log.d("strIDType", strIDType);
        Log.d("strID", strID);
        Log.d("strBirthday", strBirthday);

        goM30I02_User(strIDType, strID, strBirthday);
    }

    private void goM30I02_Dept(CDept4WSITC02 myDeptInfo) {
        // The anonymous Object subclasses exist only to obtain a class name and, through
        // getEnclosingMethod, this method's name for the log message.
        Log.d("--Start--", new Object() {
        }.getClass().getName() + '.' + new Object() {
        }.getClass().getEnclosingMethod().getName());
        Bundle bundle = new Bundle();
        final Intent intent = new Intent();
        intent.setClass(this, CM30I02_ExamRoomStatus.class);
        // The receiving screen tells the two query kinds apart by qryType, here DEPT with the
        // whole department record.
        bundle.putString("qryType", "DEPT");
        bundle.putSerializable("theDept", myDeptInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void goM30I02_User(String strIDType, String strID, String strBirthday) {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + '.' + new Object() {
        }.getClass().getEnclosingMethod().getName());
        Bundle bundle = new Bundle();
        final Intent intent = new Intent();
        intent.setClass(this, CM30I02_ExamRoomStatus.class);
        // USER queries carry the ID type code, ID and birthday as separate string extras in place
        // of a department object.
        bundle.putString("qryType", "USER");
        bundle.putString("strIDType", strIDType);
        bundle.putString("strID", strID);
        bundle.putString("strBirthday", strBirthday);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The parameter shadows the theDept field; the worker thread and the Handler both use this
     * department, not the fetched list.
     */
    private void getWSDeptOpd(final CDept4WSITC02 theDept) {
        myDialog = ProgressDialog.show(this, "",
                "[WS030002]" + getString(R.string.loading), true);
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // Errors come from CWSITC09_DeptExamRoomOpd.strErrMsg and are shown with
                // showMessageDlg, not the AndBack variant used for the department list.
                if (!CWSITC09_DeptExamRoomOpd.strErrMsg.equals("")) {
                    myDialog.dismiss();
                    CCommonAPI.showMessageDlg(CM30I01_ExamStatusQuery.this, "", CWSITC09_DeptExamRoomOpd.strErrMsg);
                    return;
                }

                // An empty result shows a no-data message; otherwise the department screen is
                // opened for this department.
                if (theExamRoomOpd.size() == 0) {
                    CCommonAPI.showMessageDlg(CM30I01_ExamStatusQuery.this, "", "[WS030002]\n" + getString(R.string.common_no_data));
                    return;
                } else {
                    goM30I02_Dept(theDept);
                }
            }
        };

        new Thread() {
            @Override
            public void run() {
                theExamRoomOpd = CWSITC09_DeptExamRoomOpd.getWSExamRoomOpd(CM999I01_MainMenu.theHospitalNow.hospital_id, theDept.deptID);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }


    private void getUserOpd(String strIDType, String strID, String strBirthday) {
        Log.d("strIDType", strIDType);
        Log.d("strID", strID);
        Log.d("strBirthday", strBirthday);
        myDialog = ProgressDialog.show(this, "",
                "[WS030002]" + getString(R.string.loading), true);
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // Checked before the result size, so an error message takes precedence over the
                // no-data message.
                if (!CWSITC10_PatientExamOpd.strErrMsg.equals("")) {
                    myDialog.dismiss();
                    CCommonAPI.showMessageDlg(CM30I01_ExamStatusQuery.this, "", CWSITC10_PatientExamOpd.strErrMsg);
                    return;
                }

                // When exam-room rows are present, the handler takes no further step after
                // dismissing the dialog.
                if (theExamRoomOpd.size() == 0) {
                    CCommonAPI.showMessageDlg(CM30I01_ExamStatusQuery.this, "", "[WS030003]\n" + getString(R.string.common_no_data));
                    return;
                }
            }
        };

        new Thread() {
            @Override
            public void run() {
                // The final parameters are captured by the anonymous thread and sent with the
                // current hospital ID.
                theExamRoomOpd = CWSITC10_PatientExamOpd.getWSExamRoomOpd(CM999I01_MainMenu.theHospitalNow.hospital_id, strIDType, strID, strBirthday);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

}
