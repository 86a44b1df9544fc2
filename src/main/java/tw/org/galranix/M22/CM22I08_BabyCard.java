/*
 * Shows a vaccination card for the newborns tied to a mother's chart number, birth date and
 * hospital. The activity reads these from the intent extras and fetches the newborn records on a
 * worker thread, while a progress dialog is shown. A main-thread handler then stores a vaccine row
 * for each newborn and builds a pager with one page per baby, plus a list with one row per
 * scheduled vaccine. The record array, the birth date and the vaccine cursor are fields shared by
 * the pager listener, the list adapter and setChecked. Each of these sets the birth date or cursor
 * for the current page and then rebinds the list.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.sqlcipher.Cursor;

import tw.org.galranix.R;
import tw.org.galranix.M03_Reg.M03_I13_Reg_Doctor_List;
import tw.org.galranix.M22.baseclass.CPrenatalVisitBasic;
import tw.org.galranix.M22.baseclass.CVaccine;
import tw.org.galranix.M22.baseclass.CWSPrenatalVisitBRNP;
import tw.org.galranix._common_ys.CCommonAPI;

/**
 * Most member fields are filled from the intent extras or the web-service result, then read by the
 * adapters and click listeners.
 */
public class CM22I08_BabyCard extends AppCompatActivity {

    //----------Member Variables----------
    private ProgressDialog myDialog;
    /**
     * Chart number sent to the web service together with brndat and hospitalID.
     */
    private String chtno = "";
    private String brndat = "";
    /**
     * Key matched against the first column of artReg, both to show or hide the registration button
     * and to pick the division passed to registration.
     */
    private String hospitalID = "";
    private String hospitalName = "";
    private CPrenatalVisitBasic myPrenatalBasic;
    /**
     * Newborn records returned by the web service; the pager position indexes this array.
     */
    private CWSPrenatalVisitBRNP[] myPrenatalVisitBRNP;
    private int iItem = -1;
    /**
     * Each row holds a hospital key, a division code, a division display name and a flag where "N"
     * hides the registration button.
     */
    public static final String[][] artReg ={
            {"1","1AC20A", "健兒門診", "Y"},
            {"2","23210A", "健兒門診", "Y"},
            {"3","4AC20A", "健兒門診", "Y"},
            {"6","6AC20A6A100D","健兒門診","Y"},
            {"8","8AC20A", "健兒門診", "Y"},

            {"5","5A100I", "健兒門診", "Y"},
            {"V","VAC00A", "健兒門診", "Y"},
            {"M","MA100A", "健兒門診", "Y"},
            {"T","TA000A", "健兒門診", "Y"},

            {"E","", "", "N"},
            {"N","", "", "N"},
    };
    /**
     * Birth date of the newborn on the current page, parsed with "yyyy/MM/dd HH:mm"; due dates are
     * counted from it.
     */
    private Calendar myBNDT;
    /**
     * Stored vaccine flags for the current newborn, one column per schedule row named "Vaccine"
     * plus the row position.
     */
    private Cursor myDBVaccine;


    //----------Override Function----------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m22i08_layout_baby_card);
        // Extras are read first because initUI needs hospitalID, and the fetch needs all three
        // keys.
        getBundleData();
        initUI();
        getWSPrenatalVisitBRNP();
    }

    private void initUI(){

        Button btn = (Button) findViewById(R.id.btn_m22i08_back);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The last matching row wins, and an unknown key falls back to row 0. For example, key "E"
        // matches index 9, whose flag "N" hides the button.
        int myIndex = 0;
        for(int i =0 ; i < artReg.length ; i++){
            if(hospitalID.equals(artReg[i][0])){
                myIndex = i;
            }
        }

        btn = (Button) findViewById(R.id.btn_m22i08_reg);
        if(!(artReg[myIndex][3].equals("N"))){
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goReg();
                }
            });
        }else{
            btn.setVisibility(View.GONE);
        }

        ViewPager pager0=(ViewPager)findViewById(R.id.vp_m22i08_datas);

        pager0.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.d("ViewPage","onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("ViewPage","onPageSelected");
                // The selected page picks the newborn. Its birth date and vaccine cursor are
                // reloaded before the list is rebuilt, so due dates and check marks follow the
                // shown baby.
                String myDTString = myPrenatalVisitBRNP[position].NBBIRTH;
                try {
                    myBNDT = CCommonAPI.dateStringToCalendar(myDTString,"yyyy/MM/dd HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                myDBVaccine = CVaccine.get_DBVaccine(myPrenatalVisitBRNP[position].NBRNCHTNO);
                bindDatas();

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.d("ViewPage","onPageScrollStateChanged");
            }
        });



    }
    /**
     * Repeats the artReg lookup from initUI and passes the matched division code and name with the
     * hospital to the doctor-list screen. The QR-code URL and origin type are left empty.
     */
    private void goReg(){
        int myIndex = 0;
        for(int i =0 ; i < artReg.length ; i++){
            if(hospitalID.equals(artReg[i][0])){
                myIndex = i;
            }
        }

        Bundle myBundle = new Bundle();
        myBundle.putString("divID",artReg[myIndex][1]);
        myBundle.putString("divCName",artReg[myIndex][2]);
        myBundle.putString("hospital", hospitalID);
        myBundle.putString("hospitalName",hospitalName);
        myBundle.putString("qrCodeUrl","");
        myBundle.putString("fromType","");

        Intent intent = new Intent();
        intent.putExtras(myBundle);
        // If the doctor-list activity is already in the task, the activities above it are cleared
        // instead of a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(CM22I08_BabyCard.this, M03_I13_Reg_Doctor_List.class);
        startActivity(intent);
    }
    private void getBundleData(){
        Bundle myBundle = this.getIntent().getExtras();
        this.chtno = myBundle.getString("chtno");
        this.brndat = myBundle.getString("brndat");
        this.hospitalID = myBundle.getString("hospitalID");
        this.hospitalName = myBundle.getString("hospitalName");
        // The prenatal basics arrive as a Serializable extra under "PrenatalBasic".
        this.myPrenatalBasic = (CPrenatalVisitBasic) myBundle.getSerializable("PrenatalBasic");
    }

    //----------Custom Function----------
    private void getWSPrenatalVisitBRNP() {
        // The worker thread and the handler share this object. The handler reads strErrorID and
        // strErrMsg that the web-service call left behind.
        final CWSPrenatalVisitBRNP myWebServices = new CWSPrenatalVisitBRNP();
        this.myDialog = ProgressDialog.show(CM22I08_BabyCard.this, "", getString(R.string.loading), true);

        // A Handler built with no Looper argument binds to the creating thread's looper, here the
        // main thread, so handleMessage can touch views.
        Handler handler = new Handler() {
            public void handleMessage(Message msg) {

                // A non-empty error ID shows the message and stops, so no pages or rows are built.
                if (! myWebServices.strErrorID.equals("")) {
                    CCommonAPI.showMessageDlg(CM22I08_BabyCard.this, "", myWebServices.strErrMsg);
                    myDialog.dismiss();
                    return;
                }

                myDialog.dismiss();
                // When records exist, a stored vaccine row is ensured per newborn chart number
                // before paging. With zero records, the list shows only the vaccine names.
                if (myPrenatalVisitBRNP.length > 0) {
                    for (int i = 0 ; i < myPrenatalVisitBRNP.length ; i++){
                        if(!(myPrenatalVisitBRNP[i].equals(""))) {
                            CVaccine.insertVaccineData(myPrenatalVisitBRNP[i].NBRNCHTNO);
                        }
                    }
                    bindPages();
                }
                else{
                    bindDatas();
                }
            }
        };
        // The network call runs off the main thread. The array is assigned before the empty
        // message is posted, so the handler sees the result.
        new Thread() {
            public void run() {
                myPrenatalVisitBRNP = myWebServices.getWSPrenatalVisitBRNP(chtno, brndat, hospitalID);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * A new adapter is set on each call, which makes the list redraw every row from the current
     * fields.
     */
    private void bindDatas(){
        final ListView myLV = (ListView) findViewById(R.id.lv_m22i08_datas);
        MyAdapter myAdapter = new MyAdapter(this);
        myLV.setAdapter(myAdapter);
    }

    private class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        public MyAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        /**
         * One row per artVaccine entry. Column 0 is the month offset from birth, column 1 the
         * timing text and column 2 the vaccine text.
         */
        public int getCount() {
            return CWSPrenatalVisitBRNP.artVaccine.length;

        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Recycled rows reuse the holder stored in the tag instead of looking up child views
            // again.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.m22i08_row_baby_card_item, null);
                holder = new ViewHolder();
                holder.txtVaccineDesc  = (TextView) convertView.findViewById(R.id.txt_m22i08_row_vaccine_desc);
                holder.txtVaccineDateDesc = (TextView) convertView.findViewById(R.id.txt_txt_m22i08_row_vaccine_desc);
                holder.txtVaccineDate = (TextView) convertView.findViewById(R.id.txt_m22i08_row_vaccine_date);
                holder.lv_Row = (LinearLayout) convertView.findViewById(R.id.lv_m22i08_row);
                holder.imgChecked = (ImageView) convertView.findViewById(R.id.img_m22i08_row_vaccine_check);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // 設定內容


            final ViewPager pager0=(ViewPager)findViewById(R.id.vp_m22i08_datas);

            holder.txtVaccineDateDesc.setText(CWSPrenatalVisitBRNP.artVaccine[position][1]);
            holder.txtVaccineDesc.setText(CWSPrenatalVisitBRNP.artVaccine[position][2]);

            // The due date is the birth date plus artVaccine[position][0] months, shown as
            // yyyy/MM/dd. A value of "6" moves the birth day six months forward and drops the time
            // of day.
            if(myPrenatalVisitBRNP.length > 0) {
                String myDTString = myPrenatalVisitBRNP[pager0.getCurrentItem()].NBBIRTH;

                try {
                    myBNDT = CCommonAPI.dateStringToCalendar(myDTString,"yyyy/MM/dd HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                // Months are added to a clone so that myBNDT stays the birth date for the next
                // row.
                Calendar myVaccineDate = (Calendar) myBNDT.clone();
                myVaccineDate  = CCommonAPI.addMonth(myVaccineDate,Integer.valueOf(CWSPrenatalVisitBRNP.artVaccine[position][0]).intValue());
                holder.txtVaccineDate.setText(sdf.format(myVaccineDate.getTime()));

                //  取接種資料
                final String strField = "Vaccine" + String.valueOf(position);
                Log.d("FieldName",strField);

                // Only the cursor's first record is read, since one stored row is kept per newborn
                // chart number.
                if(myDBVaccine.moveToFirst()) {
                    Log.d("moveToFirst", "GO");
                    Log.d("value",myDBVaccine.getString(myDBVaccine.getColumnIndexOrThrow(strField)));

                    // A stored "Y" shows the check icon, and a tap writes "N". Any other value
                    // shows the empty icon, and a tap writes "Y".
                    if (myDBVaccine.getString(myDBVaccine.getColumnIndexOrThrow(strField)).equals("Y")) {
                        holder.imgChecked.setImageResource(R.drawable.check01);
                        holder.imgChecked.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The chart number is taken from the pager's current page when the
                                // tap happens, not when the row was bound.
                                String myChtNo = myPrenatalVisitBRNP[pager0.getCurrentItem()].NBRNCHTNO;
                                setChecked(myChtNo, strField, "N");
                            }
                        });

                    } else {
                        holder.imgChecked.setImageResource(R.drawable.uncheck01);
                        holder.imgChecked.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewPager pager0 = (ViewPager) findViewById(R.id.vp_m22i08_datas);
                                String myChtNo = myPrenatalVisitBRNP[pager0.getCurrentItem()].NBRNCHTNO;
                                setChecked(myChtNo, strField, "Y");
                            }
                        });
                    }
                }
            }
            else{
                // With no newborn records, there is no birth date to count from, so the date and
                // the check icon are hidden.
                holder.imgChecked.setVisibility(View.GONE);
                holder.txtVaccineDate.setVisibility(View.GONE);
            }

            // Row parity, position mod 2, picks alternating backgrounds. Positions 0, 2, 4 get
            // colorm22rowsingleodd and positions 1, 3, 5 get colorm22rowsingleeven.
            BigInteger bi, bi1, bi3;
            bi = new BigInteger(String.valueOf(position));
            bi1 = new BigInteger("2");
            bi3= bi.mod(bi1);
            Log.d("bi3 : ", String.valueOf(bi3));
            if (String.valueOf(bi3).equals("0")){
                holder.lv_Row.setBackgroundColor(getResources().getColor(R.color.colorm22rowsingleodd));
            } else{
                holder.lv_Row.setBackgroundColor(getResources().getColor(R.color.colorm22rowsingleeven));
            }

            return convertView;
        }
    }

    /**
     * Saves the flag, re-reads the cursor for the current page and rebinds the list, so each icon
     * and its click action match the stored value.
     */
    private void setChecked(String patNo,String field,String value){
        Log.d("PatNo",patNo);
        Log.d("Field",field);
        Log.d("Value",value);

        CVaccine.updateVaccine(patNo,field,value);
        final ViewPager pager0=(ViewPager)findViewById(R.id.vp_m22i08_datas);
        myDBVaccine = CVaccine.get_DBVaccine(myPrenatalVisitBRNP[pager0.getCurrentItem()].NBRNCHTNO);
        bindDatas();
    }
    /**
     * Builds one page per newborn record, showing the chart number and the raw birth string.
     */
    private class MyPageAdapter extends PagerAdapter {

        private Context mContext;

        public MyPageAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView = inflater.inflate(R.layout.m22i08_page_babys, null);

            TextView  txtNBRNCHTNO = (TextView) myView.findViewById(R.id.txt_m22i08_page_nbrnchtno);
            txtNBRNCHTNO.setText(myPrenatalVisitBRNP[position].NBRNCHTNO);

            TextView  txtNBBIRTH = (TextView) myView.findViewById(R.id.txt_m22i08_page_nbbirth);
            txtNBBIRTH.setText(myPrenatalVisitBRNP[position].NBBIRTH);

            TextView txtLastMark = (TextView) myView.findViewById(R.id.txt_m22i08_page_last_mark);
            TextView txtNextMark = (TextView) myView.findViewById(R.id.txt_m22i08_page_next_mark);
            txtLastMark.setVisibility(View.GONE);
            txtNextMark.setVisibility(View.GONE);
            // Edge marks appear only with two or more records. With three records, page 0 shows
            // only the next mark, page 1 shows both and page 2 shows only the previous mark.
            if(myPrenatalVisitBRNP.length > 1){

                if(position > 0){
                    txtLastMark.setVisibility(View.VISIBLE);
                }
                if(position != myPrenatalVisitBRNP.length-1){
                    txtNextMark.setVisibility(View.VISIBLE);
                }
            }

            ((ViewPager) container).addView(myView, 0);
            return myView;

        }

        /**
         * Removes the view that instantiateItem added, which is also the key returned for that
         * page.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return myPrenatalVisitBRNP.length;
        }

        /**
         * instantiateItem returns the page view itself as its key, so identity comparison matches
         * a view to its page.
         */
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    /**
     * Installs the page adapter, rebuilds the list and then loads the vaccine cursor for record 0,
     * the page the pager starts on.
     */
    private void bindPages(){
        final ViewPager pager0;
        pager0=findViewById(R.id.vp_m22i08_datas);
        pager0.setAdapter(new MyPageAdapter(this));

        bindDatas();

        myDBVaccine = CVaccine.get_DBVaccine(myPrenatalVisitBRNP[0].NBRNCHTNO);

    }

    /**
     * Caches a row's child views so getView can skip the lookups when a row is recycled.
     */
    public final class ViewHolder {
        TextView txtVaccineName;
        TextView txtVaccineDesc;
        TextView txtVaccineDateDesc;
        TextView txtVaccineDate;
        LinearLayout lv_Row;
        ImageView imgChecked;

    }


}
