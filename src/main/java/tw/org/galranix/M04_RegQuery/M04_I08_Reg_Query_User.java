/*
 * Lists the family members stored in the local database and lets the user pick one, either to run
 * a query or to hand the person back to the screen that opened this one. Flag_Query, read from the
 * launching intent, decides both the title and bottom bar and what a tap does. Mode 2 opens the
 * surgery list, modes 3 to 5 return the person through setResult, and any other value opens the
 * registration query list. The list is rebuilt in onResume, so edits made on other screens show up
 * when the user comes back.
 */
package tw.org.galranix.M04_RegQuery;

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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import tw.org.galranix.M12.M12_I01_Query_Surgery;
import tw.org.galranix.M12.M12_I02_Surgery_List;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.view.DialogHelper;

public class M04_I08_Reg_Query_User extends Activity {

    private ListView lstUser;
    private SimpleAdapter adapter;
    /** 查詢 */
    private Button btnInputIDNum;
    /** 回上一頁 */
    private Button btnBack;
    private ArrayList<HashMap<String, String>> mylist;

    private String hospitalID;
    private String hospitalName;

    /**
     * The initial 1 is always overwritten in onCreate. Bundle.getInt returns 0 when the extra is
     * missing, which falls into the registration branch.
     */
    private int Flag_Query = 1;

    /**
     * Request code for the registration query list; onActivityResult only reacts to this code.
     */
    private static final int reg_query_result = 24;
    private TextView layoutTitle;
    FinishActivity fActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m04_i08_query_reg_user);
        Bundle bundle = getIntent().getExtras();
        hospitalID = bundle.getString("hospital");
        hospitalName = bundle.getString("hospitalName");

        // Assumes the launching intent carries extras; getExtras returns null when it has none,
        // and the calls here would then fail.
        Flag_Query = bundle.getInt("Flag_Query");

        lstUser = (ListView) findViewById(R.id.lst_m04i08_user);

        layoutTitle = (TextView) findViewById(R.id.txtCallListTitle);
        LinearLayout layoutbottom = (LinearLayout) findViewById(R.id.l_m04i08_bottom);
        // Modes 3, 4 and 5 hide the bottom bar and set their own titles. Mode 2 only changes the
        // title, and any other value keeps the layout's defaults.
        switch (Flag_Query) {
            case 2:
                layoutTitle.setText(R.string.Surgery_Title);
                break;
            case 3:
                LinearLayout layout_bottom = (LinearLayout) findViewById(R.id.l_m04i08_bottom);
                layout_bottom.setVisibility(View.GONE);
                layoutTitle.setText("門診陪同就醫");
                break;
            case 4:
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.l_m04i08_bottom);
                        linearLayout.setVisibility(View.GONE);
                layoutTitle.setText("陪病及訪客登記輸入");
                break;
            case 5:
                LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.l_m04i08_bottom);
                linearLayout2.setVisibility(View.GONE);
                    layoutTitle.setText(R.string.wheel_chair_rent);

                break;
            default:
                break;
        }

        // The tapped position indexes mylist, which getData fills in cursor order, so rows and map
        // entries line up.
        lstUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                goQuery(position);
            }
        });
        btnBack = (Button) findViewById(R.id.btn_activity_back);
        btnBack.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        btnInputIDNum = (Button) findViewById(R.id.btn_m04i08_IDNumber);
        btnInputIDNum.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                gotoIDNumber();
            }
        });


        // The broadcast registered here is removed in onDestroy; the two calls must stay paired.
        fActivity = new FinishActivity(this, this);
        fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up family records added or changed while
        // this screen was hidden.
        getData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        fActivity.unregistBroad();
    }

    private void gotoIDNumber() {
        Bundle bundle = new Bundle();
        bundle.putString("hospital", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        Intent intent;
        // Entering an ID by hand goes to the surgery query in mode 2 and to the registration query
        // otherwise, including modes 3 to 5 even though their bottom bar is hidden.
        if (Flag_Query == 2) {
            intent = new Intent(this, M12_I01_Query_Surgery.class);
        } else {
            intent = new Intent(this, M04_i07_Reg_Query.class);
        }
        // CLEAR_TOP reuses an existing instance of the target already on the back stack and drops
        // the screens above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void goQuery(int position) {
        //包含idtype. idnumber. birthday. username
        HashMap<String, String> hashMap = mylist.get(position);

        Bundle bundle = new Bundle();
        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        String[] idTypes = getResources().getStringArray(R.array.idTypes_id);
        // IDTYPE is a numeric string used as an index into idTypes_id; for example, "0" sends
        // idTypes[0]. A non-numeric or out-of-range value throws.
        bundle.putString("IDType", idTypes[Integer.valueOf(hashMap.get("IDTYPE").toString())]);
        String strIDNumber = "";
        // A null or blank ID number is sent as an empty string.
        strIDNumber =  hashMap.get("IDNUMBER")!= null && !hashMap.get("IDNUMBER").equals("") ? hashMap.get("IDNUMBER") : "";
        bundle.putString("IDNumber", strIDNumber);
        bundle.putString("Birthday", hashMap.get("BIRTHDAY").toString());
        bundle.putString("USERNAME", hashMap.get("USERNAME"));
        Intent intent = new Intent();
        if (Flag_Query == 2) {
            // The surgery list also receives the hospital and ID under the lower-case keys
            // "hospital" and "idNumber", alongside the ones already in the bundle.
            bundle.putString("hospital", hospitalID);
            bundle.putString("idNumber", strIDNumber);
            intent = new Intent(this, M12_I02_Surgery_List.class);
        } else if (Flag_Query == 3) {
            // Modes 3 to 5 do not start a new screen. They write the chosen person into this
            // activity's own launching intent and return it to the caller as RESULT_OK.
            getIntent().putExtra("IDType", idTypes[Integer.valueOf(hashMap.get("IDTYPE").toString())]);
            strIDNumber = hashMap.get("IDNUMBER") != null && !hashMap.get("IDNUMBER").equals("") ? hashMap.get("IDNUMBER") : "";
            getIntent().putExtra("IDNumber", strIDNumber);
            getIntent().putExtra("Birthday", hashMap.get("BIRTHDAY").toString());
            getIntent().putExtra("USERNAME", hashMap.get("USERNAME"));
            Log.d("USERNAME", hashMap.get("USERNAME"));
            // Only mode 3 also returns Birthday and IsPass set to "N"; modes 4 and 5 return just
            // IDType, IDNumber and USERNAME.
            getIntent().putExtra("IsPass", "N");
            setResult(RESULT_OK, getIntent());
            finish();
            return;
        } else if (Flag_Query == 4) {
            getIntent().putExtra("IDType", idTypes[Integer.parseInt(hashMap.get("IDTYPE"))]);
            strIDNumber = hashMap.get("IDNUMBER") != null && !hashMap.get("IDNUMBER").equals("") ? hashMap.get("IDNUMBER") : "";
            getIntent().putExtra("IDNumber", strIDNumber);
            getIntent().putExtra("USERNAME", hashMap.get("USERNAME"));
            setResult(RESULT_OK, getIntent());
            finish();
            return;
        } else if (Flag_Query == 5) {
            getIntent().putExtra("IDType", idTypes[Integer.parseInt(hashMap.get("IDTYPE"))]);
            strIDNumber = hashMap.get("IDNUMBER") != null && !hashMap.get("IDNUMBER").equals("") ? hashMap.get("IDNUMBER") : "";
            getIntent().putExtra("IDNumber", strIDNumber);
            getIntent().putExtra("USERNAME", hashMap.get("USERNAME"));
            setResult(RESULT_OK, getIntent());
            finish();
            return;
        } else { //reg
            // The registration list reports back through onActivityResult under reg_query_result.
            intent = new Intent(this, M04_i24_Reg_Query_List.class);
        }

        intent.putExtras(bundle);
        startActivityForResult(intent, reg_query_result);
    }

    /**
     * 讀資料庫的資料
     */
    private void getData() {
        // Each pass builds a new list and a new adapter, so no row from an earlier load survives.
        Cursor c = DataBaseHelper.getMyFamilyAllData(M04_I08_Reg_Query_User.this);
        mylist = new ArrayList<HashMap<String, String>>();

        if (c != null) {
            // The loop runs getCount times, moving forward after each row. An empty or null cursor
            // leaves mylist empty and the list blank.
            if (c.moveToFirst() == true) {
                for (int i = 0; i < c.getCount(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("IDTYPE", c.getString(c.getColumnIndexOrThrow(FamilyTableColumn.IDTYPE.getName())));
                    map.put("BIRTHDAY", c.getString(c.getColumnIndexOrThrow(FamilyTableColumn.BIRTHDAY.getName())));
                    String id;
                    // For IDTYPE "0" the patient number is used as the ID; for any other type the
                    // ID column is used.
                    if ("0".equals(c.getString(c.getColumnIndexOrThrow(FamilyTableColumn.IDTYPE.getName())))) {
                        id = c.getString(c.getColumnIndexOrThrow(FamilyTableColumn.PATIENT_NUMBER.getName()));
                    } else {
                        id = c.getString(c.getColumnIndexOrThrow(FamilyTableColumn.ID.getName()));
                    }
                    map.put("IDNUMBER", id);
                    map.put("USERNAME", c.getString(c.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())));
                    // A blank name or the FirstTimeReg text is shown as the FirstTimeReg label
                    // plus the first five ID characters. An ID shorter than five characters is
                    // shown whole.
                    if(c.getString(c.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals(""))
                        map.put("NAME_DISPLAY", getResources().getString(R.string.FirstTimeReg)+id.substring(0,Math.min(5, id.length()))+"...");
                    else if(c.getString(c.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals(getResources().getString(R.string.FirstTimeReg)))
                        map.put("NAME_DISPLAY", getResources().getString(R.string.FirstTimeReg)+id.substring(0,Math.min(5, id.length()))+"...");
                    else
                        map.put("NAME_DISPLAY", c.getString(c.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())));



                    mylist.add(map);
                    c.moveToNext();
                }
            }
        }
        // The cursor is closed only after every row has been copied into mylist, because the
        // adapter reads from mylist and not from the cursor.
        if (c != null) {
            c.close();
        }
        // Only NAME_DISPLAY is shown; the other map keys are kept for goQuery.
        adapter = new SimpleAdapter(M04_I08_Reg_Query_User.this, mylist, R.layout.list_items, new String[] {
                "NAME_DISPLAY" }, new int[]{R.id.txtListItem});
        lstUser.setAdapter(adapter);
        lstUser.setTextFilterEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen is ignored, with no message.
        if (resultCode != RESULT_OK) { // check result code
            return;
        }

        if (requestCode == reg_query_result) { // 後端檢查傳回來的結果
            Bundle bundle = data.getExtras();
            String strErrMsg = "";
            // The dialog shows errMsg from the child's extras. If the child returned an empty
            // errMsg, the generic Err01 message is shown instead.
            if (bundle != null) {
                strErrMsg = bundle.getString("errMsg");
            }

            if (!"".equals(strErrMsg)) {
                new DialogHelper(this).creat(strErrMsg);
            } else {
                new DialogHelper(this).creat(CCommon.showErrorMessage2(this, "Err01", ""));
            }
        }
    }
}
