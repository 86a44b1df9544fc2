/*
 * Loads a patient's accession records from a web service on a background thread, lists their study
 * dates, and opens CM22I12_UltraSonicPicture for the record that is tapped. onCreate reads the
 * extras, wires the listeners and starts getData. The worker thread derives a date range from the
 * EDC field of the CPrenatalVisitBasic extra, fills myAccessionNoList and then messages a Handler.
 * The Handler dismisses the progress dialog and attaches the adapter on the main thread. myDialog
 * is shared with onDestroy, which sets it to null so that a late message does nothing.
 */
package tw.org.galranix.M22;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tw.org.galranix.R;
import tw.org.galranix.M22.baseclass.CAccessionNoList;
import tw.org.galranix.M22.baseclass.CPrenatalVisitBasic;
import tw.org.galranix._common_ys.CCommonAPI;

/**
 *  Picture List serve
 */
public class CM22I11_Picture_Lists extends AppCompatActivity {
    // Bundle Data
    private String chtno = "";
    /**
     * brndat, hospitalID and hospitalName are only forwarded; chtno is also the key for the web
     * service query.
     */
    private String brndat = "";
    private String hospitalID = "";
    private String hospitalName = "";
    /**
     * Supplies EDC, a yyyyMMdd string used as the centre of the query range.
     */
    private CPrenatalVisitBasic myPrenatalBasic;

    /**
     * Written by the worker thread and read only after the Handler attaches the adapter. Because
     * the ListView has no rows until then, taps and getView never run before this array is
     * assigned.
     */
    private CAccessionNoList[] myAccessionNoList;

    // UI
    private ProgressDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m22i11_activity_picture_list);

        getBundleData();
        initUI();
        getData();
    }

    @Override
    protected void onDestroy() {
        // Setting myDialog to null here is the signal the Handler checks, so a reply that arrives
        // after destruction is dropped.
        if (myDialog != null) {
            myDialog.dismiss();
            myDialog = null;
        }
        super.onDestroy();
    }

    /**
     *  get all bundle parms
     */
    private void getBundleData()
    {
        Bundle b = this.getIntent().getExtras();
        chtno = b.getString("chtno");
        brndat = b.getString("brndat");
        hospitalID = b.getString("hospitalID");
        hospitalName = b.getString("hospitalName");
        // The extra is read with getSerializable and cast, so the launcher must put a
        // CPrenatalVisitBasic under "PrenatalBasic".
        myPrenatalBasic = (CPrenatalVisitBasic)b.getSerializable("PrenatalBasic");
    }

    /**
     * Component
     */
    private void initUI()
    {
        // The listener is attached now, but the adapter is set later by the Handler, so the list
        // stays empty while loading.
        ListView my_lst = (ListView) this.findViewById(R.id.lst_m22i11_data);
        my_lst.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id){
                g0M22I12UltraSonicPic(position);
            }
        });


        // button Listener
        Button btn_back = (Button) this.findViewById(R.id.btn_m22i11_back);
        btn_back.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                finish();
            }
        });

    }

    /**
     *  get Data
     */
    private void getData()
    {
        // A single service object is shared by the two threads. The worker fills it through the
        // call, and the Handler then reads its strErrorID and strErrMsg fields.
        final CAccessionNoList myWebServices = new CAccessionNoList();
        myDialog = ProgressDialog.show(CM22I11_Picture_Lists.this, "",
                getString(R.string.loading), true);
        // A Handler built with no arguments is bound to the Looper of the thread that creates it,
        // here the main thread. This lets handleMessage safely touch views.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The activity has already been destroyed, so there is nothing left to update.
                if (myDialog == null) {
                    return;
                }
                // A non-empty strErrorID means the query failed. The error text is shown, and no
                // adapter is set, so the list stays empty.
                if (!myWebServices.strErrorID.equals("")) {
                    CCommonAPI.showMessageDlg(CM22I11_Picture_Lists.this, "", myWebServices.strErrMsg);
                    myDialog.dismiss();
                    return;
                }
                // 關閉進度視窗
                myDialog.dismiss();

                // list data
                MyAdapter myadp = new MyAdapter(CM22I11_Picture_Lists.this);
                ListView lstDT = (ListView) findViewById(R.id.lst_m22i11_data);
                lstDT.setAdapter(myadp);
            }
        };
        // The network call runs off the main thread; its only contact back with the UI is the
        // message sent at the end.
        new Thread() {

            public void run() {
                // get data
                Log.d("BORNT", myPrenatalBasic.EDC);

                // The same pattern parses EDC and formats both range bounds, so the query uses
                // yyyyMMdd throughout.
                SimpleDateFormat simFormat = new SimpleDateFormat("yyyyMMdd");
                // If parsing fails, EDC keeps the current date, and the range is then built around
                // today.
                Date EDC = new Date();
                try {
                    EDC = simFormat.parse(myPrenatalBasic.EDC);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // range: one year before EDC to three months after
                Calendar cal = Calendar.getInstance();
                cal.setTime(EDC);
                // Calendar.add changes the year of a date in place. The month shift below also
                // carries into the next year, so an EDC in November gives an end in February of
                // the following year, with the day clamped to that month's length.
                cal.add(Calendar.YEAR, -1);
                Date begin = cal.getTime();
                // The calendar is reset to EDC because the year subtraction above moved it.
                cal.setTime(EDC);
                cal.add(Calendar.MONTH, 3);
                Date end = cal.getTime();

                // The range is sent as one string, "begin-end", with both bounds in yyyyMMdd form.
                myAccessionNoList = myWebServices.getWSAccessionNoList(chtno,
                        simFormat.format(begin)+"-"+simFormat.format(end));
                // The message is sent only after the array is assigned, so the Handler and the
                // adapter see the finished result.
                handler.sendEmptyMessage(0);
            }

        }.start();
    }

    /**
     *  Other Class (Ultrasound Picture)
     */
    private void g0M22I12UltraSonicPic(int myAccession_No)
    {
        Bundle params = new Bundle();
        params.putString("chtno", chtno);
        params.putString("brndat", brndat);
        params.putString("hospitalID", hospitalID);
        params.putString("hospitalName", hospitalName);
        // The tapped position indexes the same array the adapter drew from, so the record passed
        // on matches the row the user saw.
        params.putSerializable("myAccessionNo", myAccessionNoList[myAccession_No]);

        Intent inte_Drug = new Intent();
        inte_Drug.putExtras(params);
        // If CM22I12_UltraSonicPicture is already in the task, the activities above it are cleared
        // and it is reused, rather than a new copy being stacked.
        inte_Drug.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        inte_Drug.setClass(this, CM22I12_UltraSonicPicture.class);
        startActivity(inte_Drug);
    }

    /**
     *  ListView View Holder
     */
    public final class ViewHolder{

        TextView txtDT;
        LinearLayout lv_Row;
    }

    /**
     *  ListView Bind Adapter
     */
    private class MyAdapter extends BaseAdapter
    {
        private LayoutInflater mInflater;

        public MyAdapter(Context context)
        {
            this.mInflater = LayoutInflater.from(context);
        }

        /**
         * The row count is the number of records returned, so an empty array gives an empty list.
         */
        @Override
        public int getCount() {
            // 設定繪製數量
            return myAccessionNoList.length;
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
            // The first bind inflates the row and caches its views in the tag; later binds on
            // recycled rows reuse that cache.
            if(convertView == null) {
                // 綁定 Layout
                convertView = mInflater.inflate(R.layout.m22i11_row_cccession_no, null);

                holder = new ViewHolder();
                // 設定顯示控制項
                holder.txtDT = (TextView) convertView.findViewById(R.id.txt_m22i11_row_date);
                // 設定條列底色
                holder.lv_Row = (LinearLayout) convertView.findViewById(R.id.lv_m22i11_row);
                // 建立元件 Bind
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Bind data
            String DataDate = myAccessionNoList[position].StudyDate;
            // StudyDate is shown as the text CCommonAPI.dateFormat returns for the "yyyy/MM/dd"
            // display pattern.
            String DT = CCommonAPI.dateFormat(CM22I11_Picture_Lists.this, DataDate, "yyyy/MM/dd");
            holder.txtDT.setText(DT);
            return convertView;
        }
    }
}
