/*
 * Shows a person's newest physical measurements in a one-row list, lets a tap on any value open
 * that measurement's history in a record screen, and opens an add screen. onCreate reads the
 * launch extras, builds the views and opens the encrypted database. Each onResume then calls
 * getData, which shows a progress dialog and works out a date range on a background thread. That
 * thread calls the web service, stores the records in myList and refreshes the local temp table. A
 * Handler on the UI thread then sorts myList newest first and binds an adapter that reads
 * myList[0]. myList is shared by the background thread, the handler, the adapter and setData, and
 * it is replaced on every fetch.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M11.dataclass.CWS50N;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.CPhyMeasure;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.Helper_Measure;
import tw.org.galranix.util.ShareListener;
import tw.org.galranix.util.model.Date;
import tw.org.galranix.util.model.PhyMeasureDBHelper;
import tw.org.galranix.util.view.DialogHelper;

public class M11_I04_PhyMeaSureList extends Activity {

    /**
     * Request code for the add screen; onActivityResult acts only on results that carry this code.
     */
    private static final int phy_add_result = 100;
    private TextView  txtTitle,
            txt_last_add,
            txtPhyPulse,
            txtPhySbp,
            txtPhyDbp,
            txtPhyTemperature,
            txtPhyWeight,
            txtPhyBloodSuger,
            txtPhyBloodOxygen;
    private TextView  valuePhyPulse,
            valuePhySbp,
            valuePhyDbp,
            valuePhyTemperature,
            valuePhyWeight,
            valuePhyBloodSuger,
            valuePhyBloodOxygen;
    private ListView myListView;
    /**
     * Null until the first fetch finishes. The background thread in getData replaces it, and the
     * UI-thread code reads it only after the handler message that follows that assignment.
     */
    private CPhyMeasure[] myList = null;
    private String _title;
    private RadioGroup rGroup;
    private Button btnAdd;
    /**
     * Replaced by the "flag" extra in getBundleData, so if that extra is missing this becomes null
     * rather than "S". The value goes to the service call and to the record screen.
     */
    private String queryType = "S"; //查詢的資料
    private String hospitalID = ""; //醫院代碼
    private String hospitalName = ""; //醫院名稱
    private String helperIDNumber = ""; //申請人身分ID
    private String helperPatNumber = "";//申請人病歷編號
    private String startDate, endDate;
    /**
     * Chooses the date range in getData: values of 3 or more use startDate and endDate, and lower
     * values are passed to Date.getBeforeOrAfterDate. A missing extra reads as 0.
     */
    private int queryFlag = 0;
    private ProgressDialog myDialog;

    /**
     * Set in initDB, which onCreate runs before the first onResume, so it is ready before the
     * thread in getData writes temp rows.
     */
    private SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m11_i04_phy_measure);
        getBundleData();
        initUI();
        initDB();
    }

    /**
     * Assumes the launching Intent carries extras; if getExtras returned null, the first getString
     * would throw. Missing string keys come back as null and a missing queryFlag comes back as 0.
     */
    private void getBundleData() {
        Bundle bundle = this.getIntent().getExtras();
        hospitalID = bundle.getString("hospitalID");
        hospitalName = bundle.getString("hospitalName");
        helperIDNumber = bundle.getString("helperIDNumber");
        helperIDNumber = "T000000288";
        helperPatNumber = bundle.getString("helperPatNumber");
        _title = bundle.getString("title");
        queryType = bundle.getString("flag");
        queryFlag = bundle.getInt("queryFlag");
        startDate = bundle.getString("startDate");
        endDate = bundle.getString("endDate");
    }

    /**
     * Wires the back and add buttons, the period radio group and the list. It must run before
     * onResume, which uses myListView and txt_last_add.
     */
    private void initUI() {

        Button btnBack = (Button)findViewById(R.id.btn_m11_i04_back);
        btnBack.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }

        });

        btnAdd = (Button)findViewById(R.id.btn_m11i04_add);
        btnAdd.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                checkInternet();
            }

        });
        txtTitle = (TextView)findViewById(R.id.txt_m11i04_title);
        txtTitle.setText(_title);

        rGroup = (RadioGroup)findViewById(R.id.radio_g);
        rGroup.setOnCheckedChangeListener(rGroupListener);

        myListView = (ListView) findViewById(R.id.lst_m11i04);

        txt_last_add = (TextView)findViewById(R.id.last_add);


    }
    /**
     * Runs after onCreate and again on return from the add or record screen, so the data is
     * fetched again each time. Detaching the adapter first keeps getView from reading myList while
     * a new fetch replaces it.
     */
    @Override
    public void onResume() {
        super.onResume();

        myListView.setVisibility(View.GONE);
        myListView.setAdapter(null);

        getData( queryFlag );
    }
    /**
     * Takes the user database from the shared MyDB instance, opened with the key from MyKey.
     */
    private void initDB() {
        MyDB myDB = MyDB.getInstance(MyKey.getInstance(this).key, this);
        db = myDB.userDB;

    }

    /**
     * Reloads with range flag 0 or 1 for the two period buttons and ignores any other id. The
     * choice is not stored in queryFlag, so the next onResume reloads with the value from launch.
     */
    private RadioGroup.OnCheckedChangeListener rGroupListener = new  RadioGroup.OnCheckedChangeListener(){

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            if (checkedId == R.id.radio_week) {
                getData(0);
            } else if (checkedId == R.id.radio_2week) {
                getData(1);
            }


        }

    };

    /**
     * Packs one measurement's history into extras and opens the record screen. itemArrayList can
     * go through putSerializable because it is an ArrayList of ArrayLists of Strings.
     */
    private void displayData( String itemName, ArrayList itemArrayList, String unit , String tag) {

        Bundle bundle = new Bundle();
        bundle.putString("hospitalID",hospitalID);
        bundle.putString("hospitalName", hospitalName);
        helperIDNumber = "T00000028A";
        bundle.putString("helperIDNumber",helperIDNumber);
        helperPatNumber = "123";
        bundle.putString("helperPatNumber",helperPatNumber);
        bundle.putString("itemName", itemName);
        bundle.putSerializable("itemArrayList", itemArrayList);
        bundle.putString("unit", unit);
        bundle.putString("queryType", queryType);
        bundle.putString("tag", tag);

        Intent myIntent = new Intent(this, M11_I04_02_PhyMeaSure_Record.class);
        myIntent.putExtras(bundle);
        startActivity(myIntent);

    }

    /**
     * Called on the UI thread from onResume and from the radio listener, so the Handler below
     * binds to the main Looper and handleMessage may touch views.
     */
    private void getData( final int flag ) {

        // Clears the last-added time so an old value does not stay on screen while the load runs
        // or if it fails.
        txt_last_add.setText("");

        final CWS50N mySvc = new CWS50N();
        myDialog = ProgressDialog.show( this, "", getString(R.string.loading), true );

        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                myDialog.dismiss();
                // A non-empty service error id takes priority over the data: the list is hidden
                // even if some records came back.
                if (!mySvc.strErrorID.equals("")) {
                    // 錯誤訊息
                    AlertDialog.Builder AD = new AlertDialog.Builder(
                            M11_I04_PhyMeaSureList.this);
                    CCommon.showErrorMessage(getApplicationContext(),
                            mySvc.strErrorID, mySvc.strErrMsg, AD);
                    myListView.setAdapter(null);
                    myListView.setVisibility(View.GONE);
                } else {

                    // Covers both a null result and an empty array from the service. They get the
                    // same message and the list is hidden.
                    if (myList == null || myList.length == 0) {
                        // 出現錯誤訊息
                        AlertDialog.Builder AD = new AlertDialog.Builder(
                                M11_I04_PhyMeaSureList.this);
                        CCommon.showErrorMessage(getApplicationContext(),
                                "Err01", "", AD);
                        myListView.setAdapter(null);
                        myListView.setVisibility(View.GONE);

                    } else {

                        Log.v("myList", String.valueOf(myList.length));
                        // newest record first
                        Arrays.sort(myList, new CompareByDat());

                        // The adapter and the last-added label both read only myList[0], so the
                        // sort must run before them for the row to show the newest record.
                        M11_I04_PhyMeaSureList itemView = M11_I04_PhyMeaSureList.this;
                        MyAdapter mAdapter = new MyAdapter(itemView);
                        myListView.setAdapter(mAdapter);

                        // The record's dat and tm are joined into one string before formatting,
                        // the same way CompareByDat builds its sort key.
                        txt_last_add.setText(CCommon.dateTimeFormat(M11_I04_PhyMeaSureList.this ,
                                (myList[0].dat + myList[0].tm) , "yyyy/MM/dd HH:mm",99,1));
                        myListView.setVisibility(View.VISIBLE);



                    }

                }

            }
        };

        // Keeps the service call and the database writes off the main thread. Only the handler
        // message brings control back to the UI.
        final Thread sThread = new Thread() {
            public void run() {

                String sDate = "";
                String eDate = "";

                // In SimpleDateFormat the digits 0000 and 2359 are not pattern letters, so they
                // are copied as literal text. A start day therefore formats as its eight-digit
                // date followed by 0000, and an end day as its date followed by 2359.
                if( flag >= 3 ) {

                    sDate = CCommon.dateFormat(M11_I04_PhyMeaSureList.this, startDate, "yyyyMMdd0000",99);
                    eDate = CCommon.dateFormat(M11_I04_PhyMeaSureList.this, endDate, "yyyyMMdd2359",99);


                } else {

                    // The start day comes from flag through the helper, and the end of the range
                    // is always today.
                    Calendar calendar = Date.getBeforeOrAfterDate(flag);

                    SimpleDateFormat startSDdf = new SimpleDateFormat("yyyyMMdd0000");
                    SimpleDateFormat endSDdf = new SimpleDateFormat("yyyyMMdd2359");

                    sDate = startSDdf.format(calendar.getTime());
                    eDate = endSDdf.format(Calendar.getInstance().getTime());

                }
                // The shared field is assigned here, off the UI thread. The handler reads it only
                // after the message sent at the end of run.
                myList = mySvc.getWS50N(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber, sDate, eDate, queryType);
                if(myList != null && myList.length > 0 ) {
                    // replace the cached temp data with the fetched records
                    ShareListener listener = new ShareListener(){

                        @Override
                        public void onFinished(boolean hasNewData) {
                            Log.d( "deleteData ", String.valueOf(hasNewData) );
                            PhyMeasureDBHelper.insertTempData(M11_I04_PhyMeaSureList.this, db, myList, M11_GlobalVar.getInstance().memberInfo.IdentifyNumber);
                        }

                    };

                    // The new rows are inserted from the delete's completion callback, so the temp
                    // table is cleared before they are written. An empty or null result leaves the
                    // cached rows as they were.
                    PhyMeasureDBHelper.deleteData(db, PhyMeasureDBHelper.temp_table_name_PhyMeasure, listener) ;
                }
                // Sent on every path, with or without records, so the handler always runs to
                // dismiss the dialog and show data or an error.
                mHandler.sendEmptyMessage(0);
            }
        };
        sThread.start();

    }

    /**
     * Caches the fourteen value TextViews of one inflated row, so findViewById runs only when a
     * row is first created.
     */
    public final class ViewHolder {
        TextView valuePhyDrink, valuePhyPee;
        TextView valuePhyDbp, valuePhySbp, valuePhyPulse,
                valuePhyWeight, valuePhyTemperature, valuePhyBloodSuger,
                valuePhyBloodOxygen, valuePhyBH, valuePhyBMI,
                valuePhyWaistline, valueSugarAC, valueSugarPC;
    }
    /**
     * A single-row adapter that shows the newest record. It also acts as the click listener on
     * each value's parent layout.
     */
    private class MyAdapter extends BaseAdapter implements View.OnClickListener {

        private LayoutInflater mInflater;

        public MyAdapter(Context context){

            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Reads myList.length without a null check. This is reached only because the handler
            // creates the adapter after confirming myList is non-empty.
            if(myList.length >0){
                return 1;
            }else{
                return 0;
            }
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

            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.m11_i04_phy_measure_list_item, null);
                holder = new ViewHolder();

                holder.valuePhyDbp = (TextView) convertView.findViewById(R.id.valuePhyDbp);
                holder.valuePhySbp = (TextView) convertView.findViewById(R.id.valuePhySbp);
                holder.valuePhyPulse = (TextView) convertView.findViewById(R.id.valuePhyPulse);
                holder.valuePhyWeight = (TextView) convertView.findViewById(R.id.valuePhyWeight);
                holder.valuePhyTemperature = (TextView) convertView.findViewById(R.id.valuePhyTemperature);
                holder.valuePhyBloodSuger = (TextView) convertView.findViewById(R.id.valuePhyBloodSuger);
                holder.valuePhyBloodOxygen = (TextView) convertView.findViewById(R.id.valuePhyBloodOxygen);
                holder.valuePhyBH = (TextView) convertView.findViewById(R.id.valuePhyBH);
                holder.valuePhyBMI = (TextView) convertView.findViewById(R.id.valuePhyBMI);
                holder.valuePhyWaistline = (TextView) convertView.findViewById(R.id.valuePhyWaistline);
                holder.valuePhyDrink = (TextView) convertView.findViewById(R.id.valuePhyDrink);
                holder.valuePhyPee = (TextView) convertView.findViewById(R.id.valuePhyPee);
                holder.valueSugarAC = (TextView) convertView.findViewById(R.id.valueSugarAC);
                holder.valueSugarPC = (TextView) convertView.findViewById(R.id.valueSugarPC);


                convertView.setTag(holder);
            }else {

                holder = (ViewHolder)convertView.getTag();

            }

            // The third argument indexes Phy_Unit_ary and must match the position that onClick
            // gives the same field.
            setItem( holder.valuePhyDbp, myList[0].NBPd, 0);
            setItem( holder.valuePhySbp, myList[0].NBPs, 1 );
            setItem( holder.valuePhyPulse, myList[0].Pulse, 2 );
            setItem( holder.valuePhyWeight, myList[0].Weight, 3 );
            setItem( holder.valuePhyTemperature, myList[0].BT, 4 );
            setItem( holder.valuePhyBloodSuger, myList[0].Sugar, 5 );
            setItem( holder.valuePhyBloodOxygen, myList[0].SpO2, 6 );
            setItem( holder.valuePhyBH, myList[0].BH, 7 );
            setItem( holder.valuePhyBMI, myList[0].BMI, 8 );
            setItem( holder.valuePhyWaistline, myList[0].Waist, 9 );
            setItem( holder.valuePhyDrink, myList[0].IWtr, 10 );
            setItem( holder.valuePhyPee, myList[0].OUri, 11 );
            setItem( holder.valueSugarAC, myList[0].SugarAC, 12 );
            setItem( holder.valueSugarPC, myList[0].SugarPC, 13 );

            return convertView;
        }

        /**
         * Shows the value followed by a space and its unit, or blank when the value is null or
         * empty. Example: "72" with index 2 shows "72" plus the third unit string. The parent of
         * the TextView must be a LinearLayout, or the cast throws.
         */
        private void setItem( TextView textView, String sValue, int unit ) {

            String[] unitStr = M11_I04_PhyMeaSureList.this.getResources().getStringArray(R.array.Phy_Unit_ary);

            if( sValue != null && !sValue.equals("") ) {
                textView.setText( sValue + " " + unitStr[unit]);
            } else {
                textView.setText( "" );
            }

            LinearLayout layout = (LinearLayout) textView.getParent();
            layout.setOnClickListener( this );

        }

        /**
         * Stores on the clicked layout, as its tag, the exact public field name of CPhyMeasure
         * that setData reads by reflection, and picks the unit index. An id that matches no branch
         * leaves the tag unchanged and uses position 0.
         */
        @Override
        public void onClick(View v) {

            int position = 0;


            if( v.getId() == R.id.layout_Dbp ) {

                v.setTag( "NBPd" );
                position = 0;

            } else if (v.getId() == R.id.layout_Sbp) {

                v.setTag("NBPs");
                position = 1;

            } else if (v.getId() == R.id.layout_Pulse) {

                v.setTag("Pulse");
                position = 2;

            } else if (v.getId() == R.id.layout_Weight) {

                v.setTag("Weight");
                position = 3;

            } else if (v.getId() == R.id.layout_Temperature) {

                v.setTag("BT");
                position = 4;

            } else if (v.getId() == R.id.layout_Suger) {

                v.setTag("Sugar");
                position = 5;

            } else if (v.getId() == R.id.layout_Oxygen) {

                v.setTag("SpO2");
                position = 6;

            } else if (v.getId() == R.id.layout_BH) {

                v.setTag("BH");
                position = 7;

            } else if (v.getId() == R.id.layout_BMI) {

                v.setTag("BMI");
                position = 8;

            }
            else if (v.getId() == R.id.layout_waistline) {

                v.setTag("Waist");
                position = 9;

            }
            else if (v.getId() == R.id.layout_drink) {

                v.setTag("IWtr");
                position = 10;

            }
            else if (v.getId() == R.id.layout_pee) {

                v.setTag("OUri");
                position = 11;

            }else if (v.getId() == R.id.layout_SugarAC) {

                v.setTag("SugarAC");
                position = 12;

            }else if (v.getId() == R.id.layout_SugarPC) {

                v.setTag("SugarPC");
                position = 13;

            }

            setData( (LinearLayout)v, position );

        }

    }

    /**
     * Builds one entry per record, in the current newest-first order: the formatted date and time,
     * the value or "", and DtSourLoc. The label text of the layout's first child becomes the item
     * name. Example: values "", "72" and null give three entries and make isEmpty false, because
     * one value is non-empty.
     */
    private void setData( LinearLayout layout, int position) {

        if( layout == null ) {
            return;
        }
        boolean isEmpty = true;
        String itemName = ((TextView)layout.getChildAt(0)).getText().toString();
        String[] unitStr = getResources().getStringArray(R.array.Phy_Unit_ary);
        String unit = unitStr[position];

        ArrayList itemArrayList = new ArrayList();



        for( int i=0; i<myList.length; i++) {

            ArrayList subArrayList = new ArrayList();
            HashMap testHashMap = new HashMap();
            //這裡也要特別判斷，因為每一筆資料的欄位，有些空的會是null

            try {

                // getField finds only public fields and field.get is cast to String. If a lookup
                // fails, that record is skipped after the stack trace is printed, and the loop
                // goes on.
                Field field = myList[i].getClass().getField((String)layout.getTag());
                try {

                    String fieldValue = (String) field.get(myList[i]);
                    if(fieldValue != null && !fieldValue.equals("") ) {
                        isEmpty = false;
                    }

                    subArrayList.add( CCommon.dateTimeFormat(getBaseContext(),
                            (myList[i].dat + myList[i].tm) ,
                            "yyyy/MM/dd HH:mm" ,
                            99,1) );
                    subArrayList.add( (fieldValue==null||fieldValue.equals("")?"":fieldValue) );
                    subArrayList.add( myList[i].DtSourLoc );

                    itemArrayList.add(subArrayList);

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

        }

        // Opens the record screen only if at least one record has a value for this field.
        // Otherwise the helper's empty-data notice is shown.
        if( isEmpty ) {
            Helper_Measure.dataEmpty(M11_I04_PhyMeaSureList.this);
        } else {
            displayData( itemName, itemArrayList, unit, (String)layout.getTag() );
        }

    }


    /**
     * Passing t2 before t1 reverses the collator's order, so larger date-time strings sort first.
     * A Collator is fetched and two log lines are written on every comparison.
     */
    class CompareByDat implements Comparator  {
        public int compare(Object o1, Object o2) {
            CPhyMeasure t1 = (CPhyMeasure) o1;
            CPhyMeasure t2 = (CPhyMeasure) o2;
            Collator collator = Collator.getInstance(Locale.TRADITIONAL_CHINESE);
            Log.d("o1.deptName", t1.dat + t1.tm);
            Log.d("o2.deptName", t2.dat + t2.tm);
            return collator.compare( t2.dat + t2.tm, t1.dat + t1.tm );
        }
    }
    /**
     * If the check returns true, the add screen opens in online mode. The offline path here is
     * only offlineListener, which the helper receives and which opens the add screen with onLine
     * false.
     */
    private void checkInternet() {

        DialogInterface.OnClickListener offlineListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                gotoAdd( false );

            }
        };
        if(Helper_Measure.checkInternet(this, offlineListener) ) {
            gotoAdd( true );
        }
    }

    /**
     * Passes the current hospital and applicant fields and the connectivity mode to the add
     * screen. It starts that screen for a result under phy_add_result.
     */
    public void gotoAdd( boolean onLine ) {

        Bundle b=new Bundle();
        b.putString("hospitalID",hospitalID);
        b.putString("hospitalName", hospitalName);
        b.putString("helperIDNumber",helperIDNumber);
        b.putString("helperPatNumber",helperPatNumber);

        b.putBoolean("internet", onLine);

        Intent intent = new Intent(M11_I04_PhyMeaSureList.this,M11_I04_PhyMeasureaAdd.class);
        intent.putExtras(b);
        startActivityForResult(intent, phy_add_result );

    }

    /**
     * Any result other than RESULT_OK, such as cancel, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if( resultCode == RESULT_OK ) {

            String errMsg = "";
            switch( requestCode ) {
                case phy_add_result:
                    // Assumes an OK result carries extras. The message is shown only when it is
                    // non-empty, and onResume fetches the list again after return in any case.
                    errMsg = intent.getExtras().getString("errMsg");
                    if( errMsg != null && !errMsg.equals("") ) {
                        DialogHelper dHelper = new DialogHelper( this );
                        dHelper.creat( errMsg );
                    }
                    break;
            }
        }
    }

}
