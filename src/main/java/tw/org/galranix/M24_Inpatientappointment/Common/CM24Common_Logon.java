/*
 * Identity screen with two pages in a ViewPager: a list of saved family members read from the
 * local database, and manual entry of ID type, ID number and birthday. Tabs and pages stay in sync
 * both ways, and the ID page is selected when no family member is saved. Either path builds a
 * CPatQuery, and goNext routes it by the "theNext" extra: "doReg" opens CM24I02_RegableList and
 * "doQuery" opens CM24I11_InPatRegList. In both cases the hospital ID, hospital name and theNext
 * are passed along unchanged.
 */
package tw.org.galranix.M24_Inpatientappointment.Common;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import tw.org.galranix.R;
import tw.org.galranix.M24_Inpatientappointment.CM24I02_RegableList;
import tw.org.galranix.M24_Inpatientappointment.CM24I11_InPatRegList;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CPatQuery;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.FamilyTableColumn;

/**
 * 驗證身份頁面
 */
public class CM24Common_Logon extends CM24Base {


    //viewpager區
    private ViewPager myPager;
    private MyPagerAdapter myAdapter;
    /**
     * Holds the two pages in tab order: index 0 is the family list and index 1 is the ID input,
     * matching the tab positions added in onCreate.
     */
    private List<View> mListViews;
    private View vFamily;
    private View vIdInput;

    private Spinner cmbIDType;
    /**
     * One map per saved member, with keys IDTYPE, BIRTHDAY, IDNUMBER, USERNAME and NAME_DISPLAY. A
     * row's list position is its index here, which go4Family relies on.
     */
    private ArrayList<HashMap<String, String>> myFamily;
    /**
     * Must be "doReg" or "doQuery" for goNext to start another screen. Any other value makes the
     * query button and list taps do nothing.
     */
    private String theNext;
    private ListView lvFamily;

    /**
     * Shared by the date picker, which writes it, and by updateBirthday and go4Input, which format
     * it. Its starting value comes from CCommonAPI.initBirthday.
     */
    Calendar myBirthday = CCommonAPI.initBirthday(Calendar.getInstance());

    /**
     * The pages are fixed, pre-inflated views. instantiateItem attaches the stored view and
     * returns that same view as the page key, which is why isViewFromObject can compare by
     * identity.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(mListViews.get(arg1), 0);
            return mListViews.get(arg1);
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(mListViews.get(arg1));
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the pager saves no state of its own across recreation.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }

    public final class ViewHolder {
        TextView txtHospital;
        ImageView imgHospital;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m24common_activity_logon);

        //TITLE Setting區
        setTitleBack();
        //TITLE Setting區結束


        //Viewpage的區塊
        getBundlgData();

        // Inflated with no parent; the adapter attaches them to the pager when it instantiates
        // each page.
        LayoutInflater mInflater = getLayoutInflater();
        vFamily = mInflater.inflate(R.layout.m24common_activity_select_family, null);
        vIdInput = mInflater.inflate(R.layout.m24common_activity_user_login, null);
        mListViews = new ArrayList<View>();
        mListViews.add(vFamily);
        mListViews.add(vIdInput);

        myAdapter = new MyPagerAdapter();
        myPager = (ViewPager) findViewById(R.id.p_m24_selected);
        myPager.setAdapter(myAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_m24common);
        tabLayout.addTab(tabLayout.newTab().setText("選親友"));
        tabLayout.addTab(tabLayout.newTab().setText("輸入證號"));

        // Tapping a tab moves the pager to that page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                myPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Swiping the pager selects the matching tab, completing the two-way sync.
        myPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));


        // Runs after the pages are inflated, because initUI looks up views inside vIdInput and
        // vFamily.
        initUI();


    }

    /**
     * 取值
     */
    private void getBundlgData() {
        Bundle extras = this.getIntent().getExtras();
        hospitalID = extras.getString("hospitalID");
        hospitalName = extras.getString("hospitalName");
        theNext = extras.getString("theNext");
        Log.d("theNext", theNext);
    }

    /**
     * 初始化主要視圖元件
     */
    private void initUI() {
        //輸入區
        cmbIDType = (Spinner) vIdInput.findViewById(R.id.cmb_m24common_idtype);
        // cmbIDType must be assigned first, since getRegType configures it.
        getRegType();

        EditText edtBirthday = (EditText) vIdInput.findViewById(R.id.edt_m24common_birthday);
        // The picker's month is zero-based like Calendar.MONTH, so it is stored without
        // adjustment.
        final DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myBirthday.set(Calendar.YEAR, year);
                myBirthday.set(Calendar.MONTH, monthOfYear);
                myBirthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateBirthday();
            }
        };

        edtBirthday.setOnClickListener(
                new Button.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker opens on the date currently held in myBirthday.
                        new DatePickerDialog(
                                CM24Common_Logon.this,
                                android.app.AlertDialog.THEME_HOLO_LIGHT,
                                dateListener,
                                myBirthday.get(Calendar.YEAR),
                                myBirthday.get(Calendar.MONTH),
                                myBirthday.get(Calendar.DAY_OF_MONTH)
                        ).show();
                    }

                }
        );


        //取親友資訊，無親友時切到輸入證號頁
        getFamily();

        //送出鍵
        Button btnSendQuery = (Button) vIdInput.findViewById(R.id.btn_m24common_send_query);
        btnSendQuery.setOnClickListener(
                new Button.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        go4Input();
                    }

                }
        );

    }


    /**
     * 讀取我的病患
     */
    private void getFamily() {

        Cursor families = DataBaseHelper.getMyFamilyAllData(CM24Common_Logon.this);
        myFamily = new ArrayList<HashMap<String, String>>();
        // moveToFirst is false for an empty cursor, so the loop is skipped and myFamily stays
        // empty, which later switches to the ID page.
        if (families != null && families.moveToFirst()) {
            for (int i = 0; i < families.getCount(); i++) {
                HashMap<String, String> mHashMap = new HashMap<String, String>();

                //證號類別
                mHashMap.put("IDTYPE", families.getString(families.getColumnIndexOrThrow(FamilyTableColumn.IDTYPE.getName())));
                mHashMap.put("BIRTHDAY", families.getString(families.getColumnIndexOrThrow(FamilyTableColumn.BIRTHDAY.getName())));
                String strTmpId="";
                //證號類別為0時取病歷號，否則取證號
                if("0".equals( families.getString(families.getColumnIndexOrThrow(FamilyTableColumn.IDTYPE.getName())) ) ) {
                    strTmpId = families.getString(families.getColumnIndexOrThrow(FamilyTableColumn.PATIENT_NUMBER.getName()));
                }else{
                    strTmpId = families.getString(families.getColumnIndexOrThrow(FamilyTableColumn.ID.getName()));
                }
                mHashMap.put("IDNUMBER", strTmpId);

                //姓名
                mHashMap.put("USERNAME", families.getString(families.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())));

                // Members with no name yet, or named with the first-time placeholder, are labelled
                // with that placeholder plus the first five characters of the ID. An ID shorter
                // than five characters is shown whole.
                if( families.getString(families.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals("") ||
                        families.getString(families.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals(getResources().getString(R.string.FirstTimeReg)) ) {

                    mHashMap.put("NAME_DISPLAY", getResources().getString(R.string.FirstTimeReg) + strTmpId.substring(0,Math.min(5, strTmpId.length())) + "..." );

                }else{

                    mHashMap.put("NAME_DISPLAY", families.getString(families.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())) );

                }

                //add the row data
                myFamily.add(mHashMap);
                // The loop is bounded by getCount, and each pass advances the cursor by exactly
                // one row.
                families.moveToNext();

            }
        }

        // All values are copied into maps first, so the adapter no longer needs the cursor after
        // it is closed.
        if (families != null) {
            families.close();
        }

        // Only NAME_DISPLAY is shown in each row. The other keys stay in the maps for go4Family.
        SimpleAdapter listItemAdapter = new SimpleAdapter(
                this,
                myFamily,
                R.layout.list_items,
                new String[]{"NAME_DISPLAY"},
                new int[]{R.id.txtListItem}
        );
        lvFamily = (ListView) vFamily.findViewById(R.id.lv_m24common_family);
        lvFamily.setAdapter(listItemAdapter);
        lvFamily.setOnItemClickListener(
                new ListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        go4Family(position);
                    }
                }
        );

        // Selecting tab 1 moves the pager to the ID input page through the tab listener.
        if (myFamily.size() == 0) {
            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_m24common);
            tabLayout.getTabAt(1).select();
        }


    }

    /**
     * 將生日欄位更新
     */
    private void updateBirthday() {

        // Display format, for example "1990/03/05". go4Input formats the same date as "19900305"
        // for the query.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
        EditText edtBirthday = (EditText) findViewById(R.id.edt_m24common_birthday);
        edtBirthday.setText(sdf.format(myBirthday.getTime()));
    }

    /**
     * 選查詢身份
     */
    private void getRegType() {

        String[] idTypes = getResources().getStringArray(R.array.idTypes);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, R.layout.spinner_style, idTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cmbIDType.setPrompt(getString(R.string.id_type));
        cmbIDType.setAdapter(adapter);
        // Starts on the second entry of the idTypes array rather than the first.
        cmbIDType.setSelection(1);

    }

    /**
     * 進行查詢
     */
    private void go4Input() {


        CPatQuery myPatQ = new CPatQuery();
        // idTypes_id is read in parallel with the display array idTypes: the spinner position
        // indexes the code array, so both arrays need the same length and order.
        String[] idTypes = getResources().getStringArray(R.array.idTypes_id);
        myPatQ.strIDType = idTypes[cmbIDType.getSelectedItemPosition()];
        String strIDNumber = ((EditText) vIdInput.findViewById(R.id.edt_m24common_id_num)).getText().toString();
        // Upper-cased, so IDs typed in lower case are sent in the same form as upper-case ones.
        myPatQ.strIDNumber = strIDNumber.toUpperCase();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.TAIWAN);
        myPatQ.strBirthday = sdf.format(myBirthday.getTime());

        Log.d("strIDType", myPatQ.strIDType);
        Log.d("strIDNumber", myPatQ.strIDNumber);
        Log.d("strBirthday", myPatQ.strBirthday);

        goNext(myPatQ);

    }

    /**
     * 選親友進行查詢
     *
     * @param position
     */
    private void go4Family(int position) {

        HashMap<String, String> myHashMap = myFamily.get(position);

        CPatQuery myPatQ = new CPatQuery();
        String[] arrIdTypes = getResources().getStringArray(R.array.idTypes_id);

        String strIdNumber="";
        // A null or empty stored ID is sent as an empty string.
        if( myHashMap.get("IDNUMBER")!=null && !myHashMap.get("IDNUMBER").equals("")){
            strIdNumber = myHashMap.get("IDNUMBER");
        }

        // The stored IDTYPE is parsed as a position into idTypes_id, so "1" picks the second code.
        // A non-numeric value would throw NumberFormatException.
        myPatQ.strIDType = arrIdTypes[Integer.valueOf(myHashMap.get("IDTYPE").toString())];
        myPatQ.strIDNumber = strIdNumber;
        // The stored birthday is passed as stored, without the yyyyMMdd formatting that the manual
        // path applies.
        myPatQ.strBirthday = myHashMap.get("BIRTHDAY").toString();

        myPatQ.strUserName = myHashMap.get("USERNAME").toString();

        goNext(myPatQ);

    }


    /**
     * 進入下個流程
     */
    private void goNext(CPatQuery myPatQ) {
        Log.d("next", theNext);
        // Routing depends only on theNext; both branches receive the same query object.
        if (theNext.equals("doReg")) {
            goReg(myPatQ);
        } else if (theNext.equals("doQuery")) {
            goQuery(myPatQ);
        }

    }

    /**
     * 進入查詢流程
     *
     * @param myPatQ
     */
    private void goQuery(CPatQuery myPatQ) {


        Bundle bundle = new Bundle();

        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        bundle.putString("theNext", theNext);
        bundle.putSerializable("patQuery", myPatQ);

        Intent intents = new Intent(CM24Common_Logon.this, CM24I11_InPatRegList.class);
        intents.putExtras(bundle);
        startActivity(intents);

    }

    /**
     * 進入登記流程
     *
     * @param myPatQ
     */
    private void goReg(CPatQuery myPatQ) {
        // Same bundle keys as goQuery; only the destination activity differs.
        Bundle bundle = new Bundle();

        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        bundle.putString("theNext", theNext);
        bundle.putSerializable("patQuery", myPatQ);

        Intent intents = new Intent(CM24Common_Logon.this, CM24I02_RegableList.class);
        intents.putExtras(bundle);
        startActivity(intents);
    }

}
