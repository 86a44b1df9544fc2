/*
 * Shows the hospitalized-services function list and routes a tap to the screen for that function.
 * onCreate loads the list into the static theFunctions, reads the hospital ID and name from the
 * launching intent, then binds the list view. The adapter and the tap handler both index
 * theFunctions by row position. A tap stores the chosen entry in the static theFunctionSelected,
 * then either sends the user to patient logon first or opens the function's activity by class
 * name.
 */
package tw.org.galranix.M26_HospitalizedServices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import tw.org.galranix.M26_HospitalizedServices.Common.CM26Base;
import tw.org.galranix.M26_HospitalizedServices.DataClass.CHSFunctions;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommonPatientLogon;

/**
 * 住院支援作業>住院支援作業功能表單選
 */
public class CM26I01_FunctionList extends CM26Base {
    public static ArrayList<CHSFunctions> theFunctions;
    public static CHSFunctions theFunctionSelected;
    /**
     * Parsed from the raw hospitalized_services resource in onCreate; a parse error is swallowed
     * and leaves it null.
     */
    private JSONArray aryFunctions = null;

    //region Overrides

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m26i01_avtivity_function_list);

        //parse json
        String str = CCommonAPI.getJsonStr(CM26I01_FunctionList.this, R.raw.hospitalized_services);
        Log.d("Json", str);

        try {
            aryFunctions = new JSONArray(str);
            Log.d("array_count", String.valueOf(aryFunctions.length()));
        } catch (JSONException je) {

        }

        // The rows shown come from CHSFunctions.getFunctions, not from aryFunctions. Because the
        // field is static, it is shared by every instance of this screen and is what the adapter
        // reads.
        theFunctions =  CHSFunctions.getFunctions(this);

        getBundleData();
        getBundleData();
        initUI();
    }

    @Override
    protected void getBundleData() {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a bundle holding hospital and hospitalName.
        Bundle bundleGet = getIntent().getExtras();
        hospitalID = bundleGet.getString("hospital");
        hospitalName = bundleGet.getString("hospitalName");
        Log.d("hospitalID", hospitalID + "");
        Log.d("hospitalName", hospitalName + "");

        Log.d("--End--", new Object() {
        }.getClass().getName() + "."+ new Object() {
        }.getClass().getEnclosingMethod().getName());
    }

    @Override
    protected void initUI() {
        super.initUI();

        ListView lv_function_list = findViewById(R.id.lv_m26i01_function_list);
        MyAdapter ma_function_adapter = new MyAdapter(this);
        lv_function_list.setAdapter(ma_function_adapter);
        lv_function_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CM26I01_FunctionList.this.goNext(position);
            }
        });
    }
    //endregion

    //region Methods

    private void goNext(int intFunctionListPos) {

        // The tapped position indexes theFunctions directly. LogonFirst must be non-null for the
        // check below. A value of Y sends the user to patient logon with the hospital ID under
        // both the hospitalID and hospital keys, plus the function's service_id, and then returns.
        theFunctionSelected = theFunctions.get(intFunctionListPos);
        //   LogonFirst : Y -> 需先登入 -> Logon Activity
        if (theFunctionSelected.LogonFirst.equals("Y")) {
            Bundle bundleSent = new Bundle();
            Intent intentForward = new Intent(CM26I01_FunctionList.this, CCommonPatientLogon.class);
            bundleSent.putString("hospitalID", hospitalID);
            bundleSent.putString("hospital", hospitalID);
            bundleSent.putString("hospitalName", hospitalName);
            bundleSent.putString("theFunctionID",theFunctionSelected.service_id);
            intentForward.putExtras(bundleSent);
            startActivity(intentForward);
            return;
        }

        //      跳到對應的Activity
        String strClass = theFunctionSelected.ServiceClass;
        Class targetClass;
        String strPackageName = getApplicationContext().getPackageName();

        try {
            // The class name is the app's package name with ServiceClass appended unchanged, so
            // ServiceClass must start with a dot: package a.b and ServiceClass .X give a.b.X. An
            // unknown name shows an error dialog instead of crashing.
            targetClass = Class.forName(strPackageName + strClass);
            Bundle bundleSent = new Bundle();
            Intent intentForward = new Intent(CM26I01_FunctionList.this, targetClass);
            bundleSent.putString("hospitalID", hospitalID);
            bundleSent.putString("hospitalName", hospitalName);
            intentForward.putExtras(bundleSent);
            startActivity(intentForward);
        } catch (ClassNotFoundException e) {
            CCommonAPI.showMessageDlg(CM26I01_FunctionList.this, "錯誤", "Class not found!");
        }


    }

    /**
     * Opens CM26I02_Logon with the hospital ID and name under the hospitalID and hospitalName
     * keys.
     */
    private void goM26I02Login() {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        Bundle bundleSent = new Bundle();
        Intent intentForward = new Intent(CM26I01_FunctionList.this, CM26I02_Logon.class);
        bundleSent.putString("hospitalID", hospitalID);
        bundleSent.putString("hospitalName", hospitalName);
        intentForward.putExtras(bundleSent);
        startActivity(intentForward);
    }
    //endregion

    //region Adpter
    public final class ViewHolder {
        /**
         * Cached in the row's tag so that recycled rows skip findViewById.
         */
        TextView txtFunctionName;
    }

    /**
     * Row count and row text come straight from the static theFunctions. getItem and getItemId
     * return placeholders, so clicks rely on the position alone.
     */
    private class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return theFunctions.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means no recycled row is available, so a new one is inflated and
            // its holder is stored as the tag; otherwise the stored holder is reused.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.common_item_users, null);
                holder = new ViewHolder();
                holder.txtFunctionName = convertView.findViewById(R.id.txt_li_common_item_user_id);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            CHSFunctions theFunction = theFunctions.get(position);
            holder.txtFunctionName.setText(theFunction.service_name);

            return convertView;
        }
    }
    //endregion
}
