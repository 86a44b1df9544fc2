/*
 * Presents a short menu of baby-related entries and opens the activity named by the tapped entry,
 * passing along four patient values. The values chtno, brndat, hospitalID and hospitalName arrive
 * as intent extras in onCreate and are forwarded unchanged. The target class is found at run time
 * from the application package name plus a suffix stored in aryBabyItems. An entry with an empty
 * suffix shows a message dialog instead of opening anything. Rows alternate background colors by
 * index parity, and the back button finishes the activity.
 */
package tw.org.galranix.M22;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigInteger;

import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM22I10_BabyMain extends AppCompatActivity {

    /**
     * Column 1 is appended directly to the package name, so it must begin with a dot. An empty
     * string marks an entry that has no screen yet.
     */
    public static final String[][] aryBabyItems = {  // 0 : List Name, 1: Class Name
            {"寶寶疫苗卡", ".M22.CM22I08_BabyCard"},
            {"寶寶成長指標", ""}
    };

    /**
     * These four fields are filled once from the launching intent and are only forwarded to the
     * next activity; nothing in this class reads them otherwise.
     */
    private String chtno = "";
    private String brndat = "";
    private String hospitalID = "";
    private String hospitalName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m22i10_layout_baby_main);

        // getBundleData runs before initUI, so the fields hold their values before any row can be
        // tapped.
        getBundleData();

        initUI();
    }

    /**
     *  get all bundle parms
     */
    private void getBundleData()
    {
        // Bundle.getString returns null for a missing key, and that null is what would then be
        // forwarded.
        Bundle b = this.getIntent().getExtras();
        chtno = b.getString("chtno");
        brndat = b.getString("brndat");
        hospitalID = b.getString("hospitalID");
        hospitalName = b.getString("hospitalName");
    }

    /**
     * Component
     */
    private void initUI()
    {
        // Adapter
        MyAdapter myadp = new MyAdapter(CM22I10_BabyMain.this);
        ListView my_lst = (ListView) this.findViewById(R.id.lst_m22i10_datas);
        my_lst.setAdapter(myadp);

        my_lst.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id){
                goBabyNext(position);
            }
        });


        // button Listener: go back
        Button btn_back = (Button) this.findViewById(R.id.btn_m22i10_back);
        btn_back.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){

                finish();
            }
        });

    }

    /**
     *  Other class
     */
    private void goBabyNext(int position)
    {
        // This check comes before the intent is built, so an entry without a class never reaches
        // Class.forName.
        if (aryBabyItems[position][1].equals("")) {
            // The message dialog is shown with an empty title, and the method returns without
            // leaving this screen.
            CCommonAPI.showMessageDlg(this, "", "服務尚未啟用");
            return;
        }
        Bundle params = new Bundle();
        params.putString("chtno", chtno);
        params.putString("brndat", brndat);
        params.putString("hospitalID", hospitalID);
        params.putString("hospitalName", hospitalName);

        Intent inte_URL = new Intent();
        inte_URL.putExtras(params);
        // FLAG_ACTIVITY_CLEAR_TOP means that if the target activity is already in the task, the
        // activities above it are closed and it is brought forward instead of stacking a second
        // copy.
        inte_URL.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            Log.d("Class", aryBabyItems[position][1]);
            // For example, package "tw.org.galranix" plus ".M22.CM22I08_BabyCard" gives
            // "tw.org.galranix.M22.CM22I08_BabyCard". If no class has that name, the exception below
            // is only logged and nothing opens.
            inte_URL.setClass(this, Class.forName(getApplicationContext().getPackageName() + aryBabyItems[position][1]));
            // The startActivity call sits inside the try block, so it runs only after
            // Class.forName has resolved the class.
            startActivity(inte_URL);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     *  My Adapter
     */
    private class MyAdapter extends BaseAdapter
    {
        private LayoutInflater mInflater;

        public MyAdapter(Context context)
        {
            this.mInflater = LayoutInflater.from(context);
        }

        /**
         * The row count follows the table, so adding an entry to aryBabyItems is enough to show
         * it.
         */
        @Override
        public int getCount() {
            // 設定繪製數量
            return aryBabyItems.length;
        }

        /**
         * Rows are resolved by position in getView and goBabyNext, so these two methods are not
         * relied on.
         */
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
            // Reuses the recycled row and its cached ViewHolder when ListView supplies one, and
            // inflates a new row only otherwise.
            if(convertView == null) {
                // 綁定 Layout
                convertView = mInflater.inflate(R.layout.m22i10_row_babyitem, null);

                holder = new ViewHolder();
                // 設定顯示控制項
                holder.txtItemName = (TextView) convertView.findViewById(R.id.txt_m22i10_row_title);
                // 設定條列底色
                holder.lv_Row = (LinearLayout) convertView.findViewById(R.id.lv_m22i10_row);
                // 建立元件 Bind
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Bind data
            String item = aryBabyItems[position][0];
            // Only column 0 is shown; the class suffix in column 1 is never displayed.
            holder.txtItemName.setText(item);

            // color
            BigInteger bi1 = new BigInteger(String.valueOf(position));
            // Even positions give remainder 0 and colorm22rowsingleodd, and odd positions give
            // colorm22rowsingleeven. For example, position 1 uses the even color.
            BigInteger bi2 = new BigInteger("2");
            BigInteger bi3 = bi1.mod(bi2);
            Log.d("bi3 : ", String.valueOf(bi3));

            if (String.valueOf(bi3).equals("0"))
            {
                holder.lv_Row.setBackgroundColor(getResources().getColor(R.color.colorm22rowsingleodd));
            }
            else
            {
                holder.lv_Row.setBackgroundColor(getResources().getColor(R.color.colorm22rowsingleeven));
            }

            return convertView;
        }
    }

    /**
     * Caches the title view and the row container for recycled rows.
     */
    public final class ViewHolder{
        TextView txtItemName;
        LinearLayout lv_Row;
    }
}
