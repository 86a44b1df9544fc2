/*
 * Shows the stored S32 self-measurements for the patient and hospital passed in through the intent
 * extras, and opens the recording screen to add a new one. Each onResume starts a background fetch
 * behind a progress dialog. The worker thread fills mySelfMeasure and signals a main-thread
 * Handler, which either shows the service's error message or binds a new MyAdapter to the list.
 * The adapter reads mySelfMeasure only after that fetch, formats each date, and turns each value
 * (in seconds) into minutes and seconds, highlighting rows of 120 minutes or more. The intent
 * extras are passed on unchanged to the recording screen.
 */
package tw.org.galranix.M22;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import tw.org.galranix.R;
import tw.org.galranix.M22.baseclass.CPrenatalVisitBasic;
import tw.org.galranix.M22.baseclass.CPrenatalVisitSelectSelfMeasure;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM22I06_MeasureS32_Main extends AppCompatActivity {

    private String chtno = "";
    private String brndat = "";
    private String hospitalID = "";
    private String hospitalName = "";
    private int iItem = -1;

    private ProgressDialog myDialog;

    private CPrenatalVisitSelectSelfMeasure[] mySelfMeasure;
    private CPrenatalVisitBasic myPrenatalBasic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.m22i06_layout_measure_s32);

        // The extras must be read before any fetch, because getSelfMeasure in onResume sends
        // chtno, brndat and hospitalID to the service.
        getBundleData();
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is reloaded every time the screen comes to the front, so a record saved on the
        // recording screen shows up after that screen finishes.
        getSelfMeasure();
    }

    private void initUI() {
        ((Button) findViewById(R.id.btn_m22i06_new)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                goM22I07SelfMeasure32();
            }
        });
        ((Button) findViewById(R.id.btn_m22i06_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }

    /**
     * Expects all five extras from the caller; getExtras returns null when the intent carries
     * none.
     */
    private void getBundleData() {
        Bundle myBundle = this.getIntent().getExtras();
        chtno = myBundle.getString("chtno");
        brndat = myBundle.getString("brndat");
        hospitalID = myBundle.getString("hospitalID");
        hospitalName = myBundle.getString("hospitalName");
        myPrenatalBasic = (CPrenatalVisitBasic) myBundle.getSerializable("PrenatalBasic");
    }

    private void goM22I07SelfMeasure32() {
        Bundle myBundle = new Bundle();
        myBundle.putString("chtno", chtno);
        myBundle.putString("brndat", brndat);
        myBundle.putString("hospitalID", hospitalID);
        myBundle.putString("hospitalName", hospitalName);
        myBundle.putSerializable("PrenatalBasic", myPrenatalBasic);

        Intent intent = new Intent();
        intent.putExtras(myBundle);
        // With CLEAR_TOP, if a recording screen is already in the task, the activities above it
        // are closed instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(CM22I06_MeasureS32_Main.this, CM22I07_Measure_S32_Record.class);
        startActivity(intent);
    }

    private void getSelfMeasure(){
        final CPrenatalVisitSelectSelfMeasure myWebServices = new CPrenatalVisitSelectSelfMeasure();

        myDialog = ProgressDialog.show(
                CM22I06_MeasureS32_Main.this,
                "",
                getString(R.string.loading), true);

        // A Handler created without a Looper binds to the creating thread, here the main thread,
        // so handleMessage may touch the views.
        final Handler mHandler = new Handler() {

            public void handleMessage(Message msg) {
                // A non-empty strErrorID is treated as failure; the list then keeps whatever
                // adapter it had before. Both branches dismiss the progress dialog.
                if(!myWebServices.strErrorID.equals("")) {
                    //裝置連線錯誤
                    CCommonAPI.showMessageDlg(CM22I06_MeasureS32_Main.this, "", myWebServices.strErrMsg);

                    myDialog.dismiss();
                }
                else {
                    myDialog.dismiss();

                    // A new adapter is created on each successful fetch, so the list always
                    // reflects the array fetched last.
                    MyAdapter adapter = new MyAdapter(CM22I06_MeasureS32_Main.this);
                    ListView lstDatas = (ListView) findViewById(R.id.lst_m22i06_datas);
                    lstDatas.setAdapter(adapter);
                }

            }
        };

        // The service call runs off the main thread. mySelfMeasure is written before the message
        // is sent, so the handler sees the finished array.
        new Thread() {

            public void run() {
                mySelfMeasure = myWebServices.getWSPrenatalVisitSelectSelfMeasure(chtno, brndat, hospitalID,"S32");
                mHandler.sendEmptyMessage(0);
            }

        }.start();
    }

    /**
     * Holds the row's views and the panel's background as it was at inflation, so recycled rows
     * can be reset before they are restyled.
     */
    public final class ViewHolder {
        TextView txtDT;
        TextView txtValue;
        LinearLayout vPanel;
        Drawable defaultBg;
    }

    private class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyAdapter(Context c) {
            mInflater = LayoutInflater.from(c);
        }

        @Override
        public int getCount() {
            // Only called once the adapter is attached, which happens after a fetch with no error.
            return mySelfMeasure.length;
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
            final ViewHolder holder;

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.m22i06_row_item, null);
                holder = new ViewHolder();
                holder.txtDT = (TextView) convertView.findViewById(R.id.txt_m22i06_row_measure_dt);
                holder.txtValue = (TextView) convertView.findViewById(R.id.txt_m22i06_row_measure_vaule);
                holder.vPanel = (LinearLayout) convertView.findViewById(R.id.lv_m22i06_row_panel);
                holder.defaultBg = holder.vPanel.getBackground();
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The raw DAT value is reformatted for display as yyyy/MM/dd.
            holder.txtDT.setText(CCommonAPI.dateFormat(CM22I06_MeasureS32_Main.this,mySelfMeasure[position].DAT,"yyyy/MM/dd"));
            holder.vPanel.setBackground(holder.defaultBg);

            // A missing value arrives as the text "null" rather than a null reference; those rows
            // show an empty value.
            if(!mySelfMeasure[position].VAL.equals("null")){

                // VAL is read as seconds and any fraction is dropped by the int cast, e.g. "754.9"
                // gives 754.
                int elapsedMilliss = (int)(Double.valueOf(mySelfMeasure[position].VAL) / 1.0);

                // For 754 seconds, 754 / 60 = 12 minutes and 754 % 60 = 34 seconds, which are
                // shown as 12分34秒.
                int elapsedMill = elapsedMilliss / 60;
                int s = elapsedMilliss % 60;

                holder.txtValue.setText(String.format("%02d分%02d秒",elapsedMill,s));

               // 120 minutes matches the recording screen's stop limit. Rows are recycled, so the
               // background is restored to the row's original one before this check.
               if((elapsedMill)>=120){
                   holder.vPanel.setBackground(getResources().getDrawable(R.drawable.m22i06_row_bg_note));
               }

            } else {
                holder.txtValue.setText("");
            }


            return convertView;
        }
    }
}
