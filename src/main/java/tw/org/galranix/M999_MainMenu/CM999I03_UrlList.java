/*
 * Shows a list of links that are passed in the launching Intent, and opens the tapped link through
 * CCommonAPI.openURLinChrome. onCreate calls getBundleData before it creates the adapter, because
 * MyUrlAdapter reads the theURLs array directly for its count and rows. The screen reuses the
 * static_data_list layout, hides that layout's btn_boo button, and shows the title that was passed
 * in. A click handler maps each row position straight to the matching CURL entry.
 */
package tw.org.galranix.M999_MainMenu;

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
import android.widget.ListView;
import android.widget.TextView;

import tw.org.galranix.R;
import tw.org.galranix._common_ys.CBaseActivity;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.dataclass.Common.CURL;

public class CM999I03_UrlList extends CBaseActivity {
    /**
     * Null until getBundleData runs; getCount and getView dereference it.
     */
    CURL theURLs[];
    String strTitle = "";
    @Override
    public void onCreate(Bundle savedInstanceState){
        Log.d("CStaticData", "start");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.static_data_list);
        Button btnBoo = (Button) findViewById(R.id.btn_boo);
        btnBoo.setVisibility(View.GONE);
        // Must come before the adapter is attached because the list immediately asks getCount for
        // theURLs.length.
        getBundleData();

        // -------------
        // 查詢並列出清單
        // -------------
        MyUrlAdapter m00_menu_ListViewAdapter = new MyUrlAdapter(CM999I03_UrlList.this);
        final ListView m00_menu_ListView = (ListView) findViewById(R.id.lst_static_data);
        m00_menu_ListView.setAdapter(m00_menu_ListViewAdapter);
        m00_menu_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id ) {
                // Row positions match array indexes one-to-one because getView renders
                // theURLs[position].
                String strUrl = theURLs[position].url;
                CCommonAPI.openURLinChrome(CM999I03_UrlList.this, strUrl);
            }
        });

        // -------------
        // 設定標題
        // -------------
        TextView txt_m03i16_title = (TextView) findViewById(R.id.txt_m03i16_title);
        txt_m03i16_title.setText(strTitle);

        // ---------------------
        // 繪製header工具列
        // --------------------
        Button btnFloorBack = (Button) findViewById(R.id.btnFloorBack);
        btnFloorBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish ();
            }
        });

    }


    /**
     * Expects a CURL array under "URLs" and a title under "theTitle"; the title defaults to an
     * empty string when that key is absent.
     */
    @Override
    protected void getBundleData() {
        super.getBundleData();
        Intent it = getIntent();
        Bundle bundle = it.getExtras();

        //--------------------
        // 取出網址清單與標題
        //--------------------
        theURLs = (CURL[]) bundle.getSerializable("URLs");
        strTitle = bundle.getString("theTitle", "");
    }

    private class MyUrlAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyUrlAdapter(Context context) {
            this.mInflater=LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // One row per CURL entry.
            return theURLs.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns null; the click handler indexes theURLs itself instead of calling getItem.
            return null ;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            CURL row=theURLs[position];
            // A new view is inflated only when there is no recycled view; recycled rows reuse the
            // TextView cached in their tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.layout_menu_group, null);
                holder = new ViewHolder();
                holder.txtDisplay=(TextView)convertView.findViewById(R.id.tv_group);
                convertView.setTag(holder);
            }else {
                holder=(ViewHolder)convertView.getTag();
            }

            holder.txtDisplay.setText(row.display);
            return convertView;
        }
    }

    /**
     * Holds the row's TextView so that findViewById runs once per inflated view and not on every
     * bind.
     */
    public final class ViewHolder{
        TextView txtDisplay;
    }
}
