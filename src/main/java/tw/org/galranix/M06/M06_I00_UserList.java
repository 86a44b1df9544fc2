/*
 * Shows the family members stored in the local database for one hospital and lets the user pick
 * one to see that person's outpatient queue status. onCreate reads the hospital ID and name from
 * the launching intent, wires the buttons and the list, fills the list through getData, and then
 * registers a FinishActivity broadcast receiver, which onDestroy unregisters. getData turns each
 * database row into a map whose NAME_DISPLAY entry feeds the list. goOPD later reads the tapped
 * row's map by position and forwards its identity fields to M06_I01_User_OPD. Other buttons open
 * the department list or the registration query, passing the hospital ID and name along.
 */
package tw.org.galranix.M06;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import tw.org.galranix.M04_RegQuery.M04_i07_Reg_Query;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.FinishActivity;

public class M06_I00_UserList extends Activity {
    private ListView lstUser;
    /**
     * One map per list row, in cursor order; goOPD relies on list positions matching the indexes
     * here.
     */
    private ArrayList<HashMap<String, String>> mylist;
    private String hospitalID;
    private String hospitalName;
    private Button btnBack; // 回主畫面
    private SimpleAdapter adapter;
    private Button btnToDept;
    /**
     * Helper registered for the FINISH_ACTIVITY broadcast at the end of onCreate and unregistered
     * in onDestroy, so each creation pairs with one release.
     */
    FinishActivity fActivity;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m06_i00_user);

        // The launching intent must carry extras with hospital and hospitalName; hospitalName is
        // only forwarded to other screens, never shown here.
        Bundle bundle = this.getIntent().getExtras();
        hospitalID = bundle.getString("hospital");
        hospitalName = bundle.getString("hospitalName");
        // 按鈕
        btnBack = (Button) findViewById(R.id.btn_activity_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        lstUser = (ListView) findViewById(R.id.lst_m06i00_user);
        lstUser.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                goOPD(position);
            }
        });
        // btnBack is reassigned to a second back button; the first button keeps the listener
        // already attached to its view, so both buttons close the screen.
        btnBack = (Button) findViewById(R.id.btn_m06i00_back);
        btnToDept = (Button) findViewById(R.id.btn_m06i00_user_select_dept);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        btnToDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                toDept();//按鈕功能:前往M06流程
            }
        });

        findViewById(R.id.btn_m06i00_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.btn_m06i00_query_reg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRegQuery();
            }
        });

        // getData has to come after the lstUser lookup because it toggles that list's visibility
        // and sets its adapter.
        getData();
        fActivity = new FinishActivity(this, this);
        fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fActivity.unregistBroad();
    }

    /**
     * The registration query screen receives the hospital ID and name as extras.
     */
    private void toRegQuery() {
        Bundle extBundle = new Bundle();
        extBundle.putString("hospital", this.hospitalID);
        extBundle.putString("hospitalName", this.hospitalName);

        Bundle extras = new Bundle();
        extras.putString("hospital", this.hospitalID);
        extras.putString("hospitalName", this.hospitalName);

        Intent intent = new Intent(this, M04_i07_Reg_Query.class);  //掛號資訊查詢
        intent.putExtras(extras);
        startActivity(intent);
    }

    private void toID() {
        Log.e("M06I00", "待處理 toID [就程式無呼叫]");
    }


    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any screens stacked above an existing department list and
     * returns to that list, instead of stacking a second copy.
     */
    private void toDept() {
        Bundle bundle = new Bundle();
        bundle.putString("hospital", hospitalID);
        bundle.putString("hospitalName", hospitalName);

        Intent intent = new Intent(M06_I00_UserList.this, M06_I09_CallDeptList.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens whichever start screen CCommon.getStartActivity picks and passes only the hospital ID.
     */
    private void Back() {
        Bundle bundle = new Bundle();
        bundle.putString("hospital", hospitalID);
        //將Bundle物件assign給intent
        Intent intent = new Intent(M06_I00_UserList.this, CCommon.getStartActivity(this));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * position indexes mylist directly, which works because the adapter was built from mylist in
     * the same order. The hospital ID is forwarded together with the row's name, birthday, ID
     * number, ID type and display name.
     */
    private void goOPD(int position) {
        // 取得使用者原始資料,以供取不同資料
        HashMap<String, String> myMap = mylist.get(position);

        //將要傳遞到下一個畫面的值指到Bundle中
        Bundle bundle = new Bundle();

        //取得list中的值並丟到bundle裏
        {
            bundle.putString("hospital", this.hospitalID);
            bundle.putString("USERNAME", myMap.get("USERNAME"));
            bundle.putString("BIRTHDAY", myMap.get("BIRTHDAY"));
            bundle.putString("IDNUMBER", myMap.get("IDNUMBER"));
            bundle.putString("IDTYPE", myMap.get("IDTYPE"));
            bundle.putString("NAME_DISPLAY", myMap.get("NAME_DISPLAY"));
        }

        //將Bundle物件assign給intent
        Intent intent = new Intent(M06_I00_UserList.this, M06_I01_User_OPD.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Reads all family rows, starting with the empty-state layout shown and the list hidden, then
     * swaps the two when at least one row exists.
     */
    private void getData() {
        Cursor cursor;
        cursor = DataBaseHelper.getMyFamilyAllData(this);
        //原本進來就不顯示協助綁定記錄
        LinearLayout layout = (LinearLayout) findViewById(R.id.l_m06i00_nouser);
        layout.setVisibility(View.VISIBLE);
        lstUser.setVisibility(View.GONE);
        mylist = new ArrayList<HashMap<String, String>>();
        // With zero rows the empty-state layout stays visible and no adapter is set.
        if (cursor.getCount() > 0) {
            // 有協助綁定記錄才顯示
            LinearLayout layout2 = (LinearLayout) findViewById(R.id.l_m06i00_nouser);
            layout2.setVisibility(View.GONE);
            lstUser.setVisibility(View.VISIBLE);
            // 有記錄就放入mylist中
            if (cursor != null && cursor.moveToFirst()) {
                // The loop runs getCount times after moveToFirst and calls moveToNext at the end
                // of each pass, so each row is read once.
                for (int inx = 0; inx < cursor.getCount(); inx++) {
                    String idType = cursor.getString(cursor
                            .getColumnIndexOrThrow(FamilyTableColumn.IDTYPE
                                    .getName()));
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("IDTYPE", idType);
                    map.put("BIRTHDAY", cursor
                            .getString(cursor
                                    .getColumnIndexOrThrow(FamilyTableColumn.BIRTHDAY
                                            .getName())));
                    String idNumber = "";
                    // ID type 0 takes the patient-number column as the identifier; any other type,
                    // including null, takes the ID column.
                    if ("0".equals(idType)) {
                        idNumber = cursor
                                .getString(cursor
                                        .getColumnIndexOrThrow(FamilyTableColumn.PATIENT_NUMBER.getName()));
                    } else {
                        idNumber = cursor.getString(cursor.getColumnIndexOrThrow(FamilyTableColumn.ID.getName()));

                    }

                    map.put("IDNUMBER", idNumber);
                    // USERNAME keeps the stored name. NAME_DISPLAY below falls back to the
                    // FirstTimeReg text plus the first five characters of the identifier when the
                    // name is empty or equals that text. For example, the identifier A123456789
                    // shows as that text followed by A1234...
                    map.put("USERNAME", cursor.getString(cursor
                            .getColumnIndexOrThrow(FamilyTableColumn.NAME
                                    .getName())));
                    // 如果姓名為空值或是首次看診則顯示看診卡號
                    if (cursor
                            .getString(
                                    cursor.getColumnIndexOrThrow(FamilyTableColumn.NAME
                                            .getName())).toString().equals("")
                            || cursor
                            .getString(
                                    cursor.getColumnIndexOrThrow(FamilyTableColumn.NAME
                                            .getName()))
                            .toString()
                            .equals(getResources().getString(
                                    R.string.FirstTimeReg))) {
                        // Shows at most the first five characters of idNumber; shorter numbers
                        // are shown whole.
                        map.put("NAME_DISPLAY", getResources().getString(
                                    R.string.FirstTimeReg) + idNumber.substring(0, Math.min(5, idNumber.length())) + "...");

                    } else {
                        map.put(
                                "NAME_DISPLAY",
                                cursor.getString(cursor
                                        .getColumnIndexOrThrow(FamilyTableColumn.NAME
                                                .getName())));
                    }

                    mylist.add(map);
                    cursor.moveToNext();
                }
            }

            // Only NAME_DISPLAY is bound, to txtListItem in list_items; the other keys stay in the
            // map for goOPD.
            adapter = new SimpleAdapter(this, mylist, R.layout.list_items,
                    new String[]{"NAME_DISPLAY"}, new int[]{R.id.txtListItem});

            lstUser.setAdapter(adapter);
            lstUser.setTextFilterEnabled(true);


        } else {
            LinearLayout layout2 = (LinearLayout) findViewById(R.id.l_m06i00_nouser);
            layout2.setVisibility(View.VISIBLE);
            lstUser.setVisibility(View.GONE);
        }

        // The cursor is closed once here, after both branches, so it is released on the empty path
        // and the non-empty path alike.
        if (cursor != null) {
            cursor.close();
        }
    }
}
