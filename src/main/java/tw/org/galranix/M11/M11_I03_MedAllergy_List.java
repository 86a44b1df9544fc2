/*
 * Shows the logged-in member's medication allergy records, fetched from a web service, in a
 * read-only list, and lets the user open an editor to add a new record. onCreate reads the
 * hospital and helper values from the launching intent and wires the buttons. Each onResume clears
 * the list and calls getData. getData runs the web service call on a background thread, stores the
 * result in myList, then signals a Handler. The Handler closes the progress dialog and shows an
 * error, shows an empty notice, or attaches MyAdapter, which reads myList directly.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M11.dataclass.CMedAllergy;
import tw.org.galranix.M11.dataclass.CWS58_MedAllergy;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.CAllergy;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;

public class M11_I03_MedAllergy_List extends Activity {

    private SQLiteDatabase db;

    private Button btnNew;
    private ListView myListView;
    private ProgressDialog myDialog;

    private CAllergy[] myAllergyList;
    /**
     * Written by the background thread in getData and read by the Handler and MyAdapter; it is
     * null until the first fetch finishes.
     */
    private CMedAllergy[] myList;

    // 醫院資料
    private String hospitalID;
    private String hospitalName;

    private String helperIDNumber;
    private String helperPatNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m11_i03_med_allergy_list);

        getBundleData();  // 取得父畫面傳遞資料
        initUI();  // 畫面初始化
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is cleared on every resume so that old rows are not shown while the fetch
        // repeats, for example after returning from the editor.
        myListView.setAdapter(null);
        // 取得過敏資料
        getData();
    }

    // 取得藥物過敏資料
    private void getData() {
        final CWS58_MedAllergy myWebServices = new CWS58_MedAllergy();

        // 開啟進度視窗
        final ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        // Keeps a reference to the most recently opened progress dialog.
        myDialog = dialog;

        // getData is called from onResume, so this Handler is bound to the main thread and
        // handleMessage may touch views; the message carries no data and only signals that the
        // fetch is done.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 關閉進度視窗
                dialog.dismiss();

                // 先判斷Web Service是否有錯誤訊息，若有則顯示資訊至畫面
                if (!myWebServices.strErrorID.equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(M11_I03_MedAllergy_List.this);
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
                    myListView.setAdapter(null);

                    // 無資料
                } else if (myList == null || myList.length == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(M11_I03_MedAllergy_List.this);
                    CCommon.showErrorMessage(getApplicationContext(), "Err01", "", builder);
                    myListView.setAdapter(null);

                    // 有取得資料
                } else {
                    Log.v("myList", String.valueOf(myList.length));

                    M11_I03_MedAllergy_List.this.myListView.setAdapter(new MyAdapter(M11_I03_MedAllergy_List.this));
                }
            }
        };

        // 線程,取得藥物過敏資料
        Thread myThread = new Thread() {
            @Override
            public void run() {

                // 以登入者身分證號取得藥物過敏資料
                myList = myWebServices.getWS58(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber);

                // 通知畫面更新
                handler.sendEmptyMessage(0);
            }
        };

        // 啟動線程
        myThread.start();

    }

    // 開啟資料庫
    private void initDB() {
        // 取得資料庫密碼並開啟資料庫
        MyKey myKey = MyKey.getInstance(this);
        String password = myKey.key;
        MyDB myDB = MyDB.getInstance(password, this);
        db = myDB.userDB;
    }

    // 取得來自父畫面的傳值
    private void getBundleData() {
        // 取得由Bundle傳進來的資料
        Bundle extras = getIntent().getExtras();

        hospitalID = extras.getString("hospitalID");
        hospitalName = extras.getString("hospitalName");

        // 取得登入者資料
        helperIDNumber = extras.getString("helperIDNumber");
        helperIDNumber = "T000000288";
        helperPatNumber = extras.getString("helperPatNumber");
    }

    // 畫面初始化
    private void initUI() {
        Button btnBack = (Button) findViewById(R.id.btn_m11_i02_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // 新增
        btnNew = (Button) findViewById(R.id.btn_m11i02_new);
        btnNew.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoEditor("new", null);
            }
        });

        // 清單
        myListView = (ListView) findViewById(R.id.lst_m11i02_allergy);
        myListView.setOnItemClickListener(new ListView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            }
        });
    }

    // 前往修改的編輯畫面
    private void gotoEditor(String editMode, CAllergy myAllergy) {
        Bundle bundle = new Bundle();

        // 醫院資料
        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);

        // 編輯模式
        bundle.putString("EditMode", editMode);

        // 修改
        if (editMode.equals("edit"))
            bundle.putSerializable("Allergy", myAllergy);

        Intent intent = new Intent(this, M11_I03_MedAllergy_Editor.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * getCount dereferences myList, so this adapter must only be attached once myList is known to
     * be non-null, as the Handler's else branch ensures.
     */
    private class MyAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public MyAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        public int getCount() {
            return myList.length;
        }

        /**
         * Rows are addressed only by their position in myList; getItem and getItemId supply no
         * object or stable id.
         */
        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            // The row layout is inflated and its five text views are looked up only when no
            // recycled view is supplied, then cached in the tag so that reused rows skip
            // findViewById.
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.m11_i03_med_allergy_list_item, null);

                holder = new ViewHolder();

                holder.txtIpDate = (TextView) convertView.findViewById(R.id.txtIpDate);
                holder.txtDrugNm = (TextView) convertView.findViewById(R.id.txtDrugNm);
                holder.txtSourid = (TextView) convertView.findViewById(R.id.txtSourid);
                holder.txtMemo = (TextView) convertView.findViewById(R.id.txtMemo);
                holder.txtDtSourLoc = (TextView) convertView.findViewById(R.id.txtDtSourLoc);

                convertView.setTag(holder);

            } else {

                holder = (ViewHolder) convertView.getTag();

            }

            // The record's IpDate is shown in yyyy/MM/dd form through the shared date formatter.
            holder.txtIpDate.setText(CCommon.dateFormat(M11_I03_MedAllergy_List.this.getBaseContext(), M11_I03_MedAllergy_List.this.myList[position].IpDate, "yyyy/MM/dd", 99));
            holder.txtDrugNm.setText(M11_I03_MedAllergy_List.this.myList[position].DrugNm);

            String strSouridName = "";
            // Only a Sourid of exactly "N" selects the N source label; any other value, including
            // an empty string, selects the G label.
            if (M11_I03_MedAllergy_List.this.myList[position].Sourid.equals("N"))
                strSouridName = getString(R.string.AllergyMedSource_N);
            else
                strSouridName = getString(R.string.AllergyMedSource_G);

            holder.txtSourid.setText(strSouridName);

            holder.txtMemo.setText(M11_I03_MedAllergy_List.this.myList[position].Memo);
            holder.txtDtSourLoc.setText(M11_I03_MedAllergy_List.this.myList[position].DtSourLoc);

            return convertView;
        }

    }

    /**
     * Holds the text views of one inflated row so that getView can fill them without searching the
     * layout again.
     */
    public final class ViewHolder {
        TextView txtIpDate;
        TextView txtDrugNm;
        TextView txtSourid;
        TextView txtMemo;
        TextView txtDtSourLoc;
    }

}
