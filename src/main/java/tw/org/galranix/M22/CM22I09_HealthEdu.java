/*
 * Shows a fixed list of health-education document titles and, when a row is tapped, opens
 * CImageViewer with that row's title and web address. The static table aryHealthEdu drives
 * everything: column 0 is the text drawn in each row and column 1 is the address passed on. The
 * adapter and the click handler both index the table by ListView position, so a row on screen and
 * its target always come from the same entry. Rows take alternating background colors by index
 * parity. The back button simply finishes the activity.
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
import tw.org.galranix.M22.Common.CImageViewer;

public class CM22I09_HealthEdu extends AppCompatActivity {

    /**
     * Each entry is {title, address}, and its index is its ListView position. Adding, removing or
     * reordering entries needs no other change, because getCount, getView and goWebURL all read
     * this table directly.
     */
    public static final String[][] aryHealthEdu = {
            {"安胎衛教手冊", "https://webapp.hospital.example/article/document/art_atch/00470-20200630-184341.pdf"},
            {"待產衛教手冊", "https://webapp.hospital.example/article/document/art_atch/680-20200703-092610.pdf"},
            {"懷孕終止衛教手冊", "https://webapp.hospital.example/article/document/art_atch/678-20200725-170501.pdf"},
            {"親子同室衛教手冊", "https://webapp.hospital.example/article/document/art_atch/00285-20200618-102723.pdf"},
            {"產後衛教手冊", "https://webapp.hospital.example/article/document/art_atch/00487-20200617-145857.pdf"},
            {"認識產後憂鬱症", "https://webapp.hospital.example/article/document/art_atch/00344-20200617-095241.pdf"},
            {"認識媽媽手~談狹窄性肌腱滑膜炎", "https://webapp.hospital.example/article/document/art_atch/00345-20200612-140119.pdf"},
            {"新生兒篩檢", "https://webapp.hospital.example/article/document/art_atch/00559-20200618-171437.pdf"},
            {"新生兒困難哺乳衛教資料", "https://webapp.hospital.example/article/document/art_atch/00568-20200617-150332.pdf"},
            {"嬰兒出院護理指導", "https://webapp.hospital.example/article/document/art_atch/00123-20200619-141329.pdf"},
            {"新生兒高膽紅素血症", "https://webapp.hospital.example/article/document/art_atch/645-20200617-155254.pdf"},
            {"兒童預防接種", "https://webapp.hospital.example/article/document/art_atch/00177-20200803-133630.pdf"},
            {"嬰幼兒副食品添加衛教資料", "https://webapp.hospital.example/article/document/art_atch/00234-20200617-132836.pdf"},
            {"寶寶痰多叩背須知", "https://webapp.hospital.example/article/document/art_atch/00062-20200720-214746.pdf"},
            {"早產兒出院前準備與居家照護", "https://webapp.hospital.example/article/document/art_atch/00442-20200720-215255.pdf"},
            {"小兒發燒處理", "https://webapp.hospital.example/article/document/art_atch/00072-20200725-105432.pdf"},
            {"嬰幼兒副食品添加衛教資料", "https://webapp.hospital.example/article/document/art_atch/00234-20200617-132836.pdf"},
            {"我是初產婦，該如何選擇自然生產用力姿式", "https://webapp.hospital.example/cghsdm/PDAS_WRT/Files/UploadEdu/2/95195214320191105121123158_決策輔助表_我是初產婦，該如何選擇自然生產用力姿式.pdf"},
            {"我有生產風險，該如何選擇生產方式？", "https://webapp.hospital.example/cghsdm/PDAS_WRT/Files/UploadEdu/2/82453732820191022092702746_決策輔助表_我有生產風險該如何選擇生產方式.pdf"},
            {"在獲得醫療人員提供完整的資訊以及協助下，產婦住院期間是否要實施親子同室",
                    "https://webapp.hospital.example/cghsdm/PDAS_WRT/Files/UploadEdu/2/187936009220200115093151479_決策輔助表-在獲得醫療人員提供完整的資訊以及協助下，產婦住院期間是否要實施親子同室.pdf"},
            {"沒有醫療需求情況下，生產後的我該如何餵養我的寶寶", "https://webapp.hospital.example/cghsdm/PDAS_WRT/Files/UploadEdu/2/97216140720191022094623781_11決策輔助表-沒有醫療需求狀況下，生產後的我該如何餵養我的寶寶.pdf"},
            {"照顧沒有母乳的寶寶，我該選擇水解蛋白的配方奶嗎？", "https://webapp.hospital.example/cghsdm/PDAS_WRT/Files/UploadEdu/11/183434243120200814102850089_決策輔助表-照顧沒有母乳的寶寶，我該選擇水解蛋白的配方奶嗎？.pdf"},
            {"早產兒開放性動脈導管，我該選擇如何治療", "https://webapp.hospital.example/cghsdm/PDAS_WRT/Files/UploadEdu/13/38505419620200102155048249_決策輔助工具_早產兒開放性動脈導管.pdf"},
            {"新生兒處於生命末期 我的選擇是什麼？", "https://webapp.hospital.example/cghsdm/PDAS_WRT/Files/UploadEdu/2/155989761520191021114524440_決策輔助表-新生兒處於生命末期%20我的選擇是甚麼.pdf"}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUI runs, because initUI finds the ListView and the
        // back button inside it.
        setContentView(R.layout.m22i09_layout_healthedu);

        initUI();
    }

    /**
     * Component
     */
    private void initUI()
    {
        // Adapter
        MyAdapter myadp = new MyAdapter(CM22I09_HealthEdu.this);
        // The adapter is stateless apart from its inflater, and it reads rows straight from
        // aryHealthEdu, so it can be set before any click handling.
        ListView my_lst = (ListView) this.findViewById(R.id.lv_m22i09_datas);
        my_lst.setAdapter(myadp);

        my_lst.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id){
                // The list has no header or footer rows, so position is a direct index into
                // aryHealthEdu.
                goWebURL(position);
            }
        });

        // button Listener: go back
        Button btn_back = (Button) this.findViewById(R.id.btn_m22i09_back);
        btn_back.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){

                finish();
            }
        });

    }

    /**
     *  Go Web URL (zoom up view)
     */
    private void goWebURL(int position)
    {
        Bundle params = new Bundle();
        Intent inte_URL = new Intent(CM22I09_HealthEdu.this, CImageViewer.class);
        inte_URL.putExtras(params);

        params = new Bundle();
        // CImageViewer receives these extras: isURL, title, URL and level. Only the title and URL
        // depend on the tapped row; isURL and level are the same for every row.
        params.putString("isURL", "Y");
        params.putString("title", aryHealthEdu[position][0]);
        params.putString("URL", aryHealthEdu[position][1]);
        params.putInt("level", 0);
        inte_URL.putExtras(params);
        // A new CImageViewer is started on each tap, so the viewer can be opened again and again
        // from this list.
        startActivity(inte_URL);
    }

    /**
     *  My Adapter
     */
    private class MyAdapter extends BaseAdapter
    {
        /**
         * The inflater is created once from the activity context and reused for every row view
         * that has to be built.
         */
        private LayoutInflater mInflater;

        public MyAdapter(Context context)
        {
            this.mInflater = LayoutInflater.from(context);
        }

        /**
         * The row count equals the table length, so every position that getView or the click
         * handler receives is a valid table index.
         */
        @Override
        public int getCount() {
            // 設定繪製數量
            return aryHealthEdu.length;
        }

        /**
         * Row data is looked up by position in getView and goWebURL, so nothing in this class
         * calls these two methods.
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
            // ListView hands back an earlier row view in convertView when one can be reused.
            // Inflation and findViewById run only when it is null, and the holder cached in the
            // tag is reused otherwise.
            ViewHolder holder = null;
            if(convertView == null) {
                // 綁定 Layout
                convertView = mInflater.inflate(R.layout.m22i09_row_healthedu, null);

                holder = new ViewHolder();
                // 設定顯示控制項
                holder.txtItemName = (TextView) convertView.findViewById(R.id.txt_m22i09_row_edu_item);
                // 設定條列底色
                holder.lv_Row = (LinearLayout) convertView.findViewById(R.id.lv_m22i09_row);
                // 建立元件 Bind
                convertView.setTag(holder);
            }
            else {
                // The tag always holds a ViewHolder here, because every view this adapter returns
                // had one attached when it was inflated.
                holder = (ViewHolder) convertView.getTag();
            }
            // Bind data
            holder.txtItemName.setText(aryHealthEdu[position][0]);
            // color
            BigInteger bi1 = new BigInteger(String.valueOf(position));
            // bi3 is position mod 2. For example, position 4 gives "0" and the
            // colorm22rowsingleodd color, and position 5 gives "1" and colorm22rowsingleeven.
            BigInteger bi2 = new BigInteger("2");
            BigInteger bi3 = bi1.mod(bi2);
            Log.d("bi3 : ", String.valueOf(bi3));

            // Both branches set a color, so a recycled row never keeps the background of the
            // position it showed before.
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
     * Holds the two child views that getView looks up once per inflated row, so later binds on
     * recycled rows skip the lookups.
     */
    public final class ViewHolder{
        TextView txtItemName;
        LinearLayout lv_Row;
    }
}
