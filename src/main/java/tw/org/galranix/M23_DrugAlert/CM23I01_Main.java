/*
 * Shows the drug-alert module's main menu, built from an embedded JSON array, and routes each tap
 * to another screen. onCreate runs in a fixed order: initDB prepares the database directory, opens
 * the database and stores a patient-setting row for the member's uppercased ID; getBundleData
 * reads the hospital extras; then the toolbar and list are built. Only after that is the patient
 * setting loaded, so the row it reads has already been written. If that setting shows the
 * disclaimer has not been accepted, a blocking dialog appears before the menu can be used. Tapping
 * a list row starts the Activity named in that JSON entry, and the settings button opens
 * CM23I02_Setting.
 */
package tw.org.galranix.M23_DrugAlert;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.M11.M11_GlobalVar;
import tw.org.galranix.M23_DrugAlert.Common.CDrugAlertDatabase;
import tw.org.galranix.M23_DrugAlert.Common.CM23Base;
import tw.org.galranix.M23_DrugAlert.Common.CPatSetting;
import tw.org.galranix.R;

public class CM23I01_Main extends CM23Base{
    /**
     * Holds the application context rather than this activity, and is reassigned on every
     * onCreate.
     */
    public static Context mContext;
    /**
     * Static handle to the SQLCipher database, assigned in initDB from CDrugAlertDatabase.getDB().
     */
    public static SQLiteDatabase mSQLite;

    /**
     * Menu definition: each entry has a display label, a type (goNext acts only on "C") and an
     * item, which is a fully qualified Activity class name resolved with Class.forName. Entry
     * order gives the list positions, so index 0 is the new-drug screen and index 1 is the
     * reminder list.
     */
    private String jsonFunctions =
            "[\n"
                    +"{\"display\":\"新增用藥清單\n\",\"type\":\"C\",\"item\":\"tw.org.galranix.M23_DrugAlert.CM23I03_DrugNew\"}\n"
                    +",{\"display\":\"用藥提醒清單\n\",\"type\":\"C\",\"item\":\"tw.org.galranix.M23_DrugAlert.CM23I04_DrugAlertList\"}\n"
            +"]";

    private CPatSetting myPatSetting;

    private String hospitalID = "";
    private String hospitalName = "";

    private JSONArray aryFunctions = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m23i01_activity_main);

        mContext = getApplicationContext();

        // initDB must run before CPatSetting.getPtSetting below, because it opens the database and
        // calls insertDRUGALERT_PAT_SETTINGData for the same uppercased ID.
        initDB();

        getBundleData();
        initToolBar();
        initUI();
        // 取得個人用藥設定
        myPatSetting = CPatSetting.getPtSetting(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber.toUpperCase());
        Log.d("myPatSetting", myPatSetting.IDNUMBER);

        procPat1stTime();
    }

    /**
     * The disclaimer appears only while DT_VIEWLINCENCE is null. Once the accept button calls
     * updateDT_VIEWLINCENCE, later launches skip it.
     */
    private void procPat1stTime(){

        if (myPatSetting.DT_VIEWLINCENCE == null){
            Log.d("M23I01","new");
            // first
            // 檢視線上藥品提醒資料庫免責聲明
            showLinenceDialog();
        }
    }

    /**
     * Accepting records the acceptance and keeps the user on this screen; declining finishes the
     * activity. Both handlers clear mAlertDialog after dismissing.
     */
    private void showLinenceDialog(){
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.drugAlertLinenceTitle));
        builder.setMessage("\n"+getString(R.string.drugAlertLinence)+"\n\n");
        builder.setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 設定為接受聲明
                CPatSetting.updateDT_VIEWLINCENCE(myPatSetting.IDNUMBER);
                dialog.dismiss();
                mAlertDialog = null;
            }
        });
        builder.setNegativeButton(getString(R.string.notaccept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mAlertDialog = null;
                // 結束本頁
                finish();
            }
        });
        // With cancel disabled, back presses and outside taps cannot close the dialog, so the only
        // ways out are the two buttons.
        builder.setCancelable(false);

        mAlertDialog = builder.create();
        mAlertDialog.show();

        // The buttons are fetched after show() because an AlertDialog creates its button views
        // while it is being shown.
        Button btnP = mAlertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE);
        Button btnN = mAlertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE);
        Button btnM = mAlertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL);

        btnP.setTextColor(getResources().getColor(R.color.colorWhite));
        btnN.setTextColor(getResources().getColor(R.color.colorWhite));

        // 這邊不能用 android.R...
        btnP.setBackground(getResources().getDrawable(R.drawable.light_blue_button));
        btnN.setBackground(getResources().getDrawable(R.drawable.light_blue_button));

        // Weight 1 with width 0 makes accept and decline split the button bar's width equally; the
        // 10-pixel left margin on accept separates the two.
        LinearLayout.LayoutParams llpOK = (LinearLayout.LayoutParams) btnP.getLayoutParams();
        llpOK.weight = 1;
        llpOK.width = 0;
        llpOK.gravity = Gravity.CENTER_HORIZONTAL;
        llpOK.leftMargin = 10;
        // 這邊不能用 android.Ｒ
        LinearLayout.LayoutParams llpCannel = (LinearLayout.LayoutParams) btnN.getLayoutParams();
        llpCannel.weight = 1;
        llpCannel.width = 0;
        llpCannel.gravity = Gravity.CENTER_HORIZONTAL;
    }

    private void initDB(){
        String strDBPath = CDrugAlertDatabase.getSQLPath(this);
        // The database file's parent directory is created if it is missing, before
        // CDrugAlertDatabase opens the database. mkdir creates only that last level.
        File fileDBPath = getDatabasePath(strDBPath);
        String strDataBaseDirectory=fileDBPath.getParent();
        File file = new File(strDataBaseDirectory);
        if (!file.exists()){
            file.mkdir();
        }

        mSQLite = CDrugAlertDatabase.getDB();
        CDrugAlertDatabase.initDataBase();

        Log.d("M23i01id", M11_GlobalVar.getInstance().memberInfo.IdentifyNumber);
        // 存取個人資料
        CPatSetting.insertDRUGALERT_PAT_SETTINGData(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber.toUpperCase());

    }

    private void getBundleData(){
        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

        // "hospital" and "hospitalName" are kept in fields so goNextClass can forward them to
        // child screens, under the keys "hospitalID" and "hospitalName".
        Bundle b = getIntent().getExtras();
        hospitalID = b.getString("hospital");
        hospitalName = b.getString("hospitalName");
        Log.d("M23I01hospitalID", hospitalID);
    }

    private void initToolBar(){
        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

        TextView txtTitle = (TextView)findViewById(R.id.txt_m23i01_title);
        txtTitle.setText(getString(R.string.m23i01_title));
    }

    private void initUI(){
        try {
            // If parsing throws, aryFunctions stays null.
            aryFunctions = new JSONArray(this.jsonFunctions);
            Log.d("array_count",String.valueOf(aryFunctions.length()));
        }catch ( JSONException e){
        }

        // listView
        ListView listURL = (ListView)findViewById(R.id.lv_m23i01_functions);
        MyAdapter adapter = new MyAdapter(this);
        listURL.setAdapter(adapter);
        // The clicked position indexes straight into aryFunctions, because the adapter shows the
        // entries in array order.
        listURL.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goNext(position);
            }
        });


        Button btnBreakfast = (Button)findViewById(R.id.btn_m23i01_setting);
        btnBreakfast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goM23I02Setting();
            }
        });

        Button btnBack = (Button)findViewById(R.id.btn_m23i01_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only entries of type "C" launch anything; other types and JSON errors leave the user on this
     * screen.
     */
    private void goNext(int position){
        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
        try{
            JSONObject jsonObject = aryFunctions.getJSONObject(position);
            Log.d("type", jsonObject.getString("type"));
            Log.d("json",jsonObject.toString());

            if (jsonObject.getString("type").equals("C")){
                goNextClass(jsonObject);
            }

        }catch (JSONException e) {

        }
    }

    /**
     * Resolves the entry's item string to a class by reflection and starts it. It passes the whole
     * entry as "json" plus the hospital values. A missing key or unknown class name is caught and
     * nothing is started.
     */
    private void goNextClass(JSONObject jsonObject){
        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

        final Class<?> nextClass;
        Bundle bundle = new Bundle();

        try {
            nextClass = Class.forName(jsonObject.getString("item"));
            Log.d("item", jsonObject.getString("item"));

            Intent intent = new Intent(this, nextClass);
            bundle.putString("json", jsonObject.toString());
            bundle.putString("hospitalID", hospitalID);
            bundle.putString("hospitalName", hospitalName);

            intent.putExtras(bundle);
            startActivity(intent);

        } catch (JSONException | ClassNotFoundException e ) {

        }

    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing CM23I02_Setting in the task and closes any
     * activities above it; otherwise a new instance starts. The bundle it attaches is empty.
     */
    private void goM23I02Setting(){
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // 若目標 Activity 已存在，清除其上的 Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.setClass(this, CM23I02_Setting.class);

        startActivity(intent);
    }
    /**
     * The row count comes from aryFunctions. getItem and getItemId return fixed values, so click
     * handling relies only on the position.
     */
    private class MyAdapter extends BaseAdapter{
        private LayoutInflater mInflater;

        public MyAdapter(Context context){
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return aryFunctions.length();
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

            ViewHolder holder = null;

            // Row layouts are inflated only when there is no recycled view. The TextView is cached
            // in the view's tag so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.common_item_users, null);
                holder = new ViewHolder();
                holder.txtDisplayName = (TextView)convertView.findViewById(R.id.txt_li_common_item_user_id);

                convertView.setTag(holder);

            }else {
                holder = (ViewHolder)convertView.getTag();
            }

            try {
                JSONObject jsonObject = aryFunctions.getJSONObject(position);
                // Each display string ends with "\n", so the label is shown with a trailing blank
                // line.
                holder.txtDisplayName.setText(jsonObject.getString("display"));

            }catch (JSONException e){
                e.printStackTrace();
            }

            return convertView;
        }

    }

    public final class ViewHolder{
        TextView txtDisplayName;


    }
}
