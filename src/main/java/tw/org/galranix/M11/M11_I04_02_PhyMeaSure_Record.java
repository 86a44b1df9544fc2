/*
 * Shows the history of one measurement item, handed in through the Intent extras, as a list and a
 * line chart. Each row holds a date-time, a value and a hospital name. onCreate runs initUI to
 * find the views and set their listeners. It then runs getBundleData to read the extras, build the
 * filtered list of rows that have values, draw the chart and set up editing, and finally initDB to
 * open the user database. The checkbox c_onlyValue decides whether the adapter, the chart and the
 * edit handler work on all rows or only on rows with values. A confirmed edit goes to a web
 * service, and on success the list and chart are refreshed.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M11.dataclass.CMedAllergy;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.common.CConst;
import tw.org.galranix.dataclass.CAllergy;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.Helper_Measure;
import tw.org.galranix.util.model.Date;
import tw.org.galranix.util.model.SingleLineTextView;

public class M11_I04_02_PhyMeaSure_Record extends Activity {

    /**
     * Rows whose value is null or empty, and their original indexes in itemArraylists. Both lists
     * are filled together in getBundleData, so entry i of one matches entry i of the other.
     */
    private ArrayList<ArrayList<String>> removeListItems;
    private ArrayList<Integer> removeItemsIndex;

    private CAllergy[] myAllergyList;
    private CMedAllergy[] myList;
    private ProgressDialog myDialog;

    /**
     * Created only in getData, and only when itemArraylists has rows. The checkbox handler and the
     * edit callback refresh the list through it.
     */
    MyAdapter mAdapter;
    private ListView myListView;

    /**
     * tag is sent as the item key in the modify request, and editing is only set up when it is
     * non-null.
     */
    private String hospitalID, hospitalName, tag;
    /**
     * Unchecked means the adapter and chart read itemArraylists; checked means they read
     * notEmptyData. List positions from clicks index into whichever list is currently shown.
     */
    private CheckedTextView c_onlyValue;
    private boolean isSelectAll = true;
    private Button btnInspectionPrompt;
    private String itemName, itemUnit, itemReference;
    /**
     * The row picked for editing, captured on item click and read again when the dialog is
     * confirmed. _date must contain a space between its date and time parts.
     */
    private String _value = "", _date = "";
    /**
     * Each row is a list of strings: index 0 is the date-time as "yyyy/MM/dd HH:mm", index 1 is
     * the value and index 2 is the hospital. notEmptyData holds the same row objects as
     * itemArraylists, so setting a value through one list also shows in the other.
     */
    private ArrayList<ArrayList<String>> itemArraylists, notEmptyData;
    private int selectType;
    private int nowRowBackground;
    /**
     * "H" shows the hospital column in the header and the rows; "S" enables editing rows.
     */
    private String queryType;
    private TextView txtTitle;
    private SingleLineTextView txt_phy_value, txt_phy_hospital;

    //---- MP Chart ----//
    private ArrayList<String> x_dates;   //X軸的日期
    private ArrayList<String> displayData;   //Y軸要顯示的值
    /**
     * Holds {min, max} of the values in the list last passed to initGraph. getYMax sets it before
     * both axis setters read it.
     */
    private float data_min_max[];
    private int yMax, yMin;


    /**
     * SQLCipher user database taken from the MyDB singleton with the stored key, passed to the web
     * service helper when an edit is sent.
     */
    private SQLiteDatabase db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m11_i04_phy_measure_record);

        // initUI must run first because getBundleData writes to the title, button, header,
        // checkbox and list views it finds.
        initUI();
        getBundleData();
        initDB();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Detaching the adapter and letting getData attach a new one rebuilds the rows on every
        // resume; when there are no rows the list stays without an adapter.
        myListView.setAdapter(null);

        getData();
    }

    /**
     * Caches a row's subviews in the row view's tag, so recycled rows skip the findViewById
     * lookups.
     */
    public final class ViewHolder {
        SingleLineTextView txtDate, txtHospital;
        TextView txtValue;
        RelativeLayout layout_item;
    }

    /**
     * Opens the database from the key held by MyKey; it must run before any edit is confirmed,
     * because the web service helper gets db then.
     */
    private void initDB(){
        MyKey mKey = MyKey.getInstance(this);
        db = MyDB.getInstance(mKey.key, this).userDB;
    }

    private class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        /**
         * The count follows the checkbox, so toggling it and calling notifyDataSetChanged switches
         * the list between all rows and rows with values.
         */
        @Override
        public int getCount() {
            if (!c_onlyValue.isChecked()) {
                return itemArraylists.size();
            } else {
                return notEmptyData.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.m11_i04_phy_measure_record_list_item, null);
                holder = new ViewHolder();
                holder.txtDate = (SingleLineTextView) convertView.findViewById(R.id.phy_record_list_item_date);
                holder.txtValue = (TextView) convertView.findViewById(R.id.phy_record_list_item_value);
                holder.txtHospital = (SingleLineTextView) convertView.findViewById(R.id.phy_record_list_item_hospital);
                holder.layout_item = (RelativeLayout) convertView.findViewById(R.id.layout_list_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Rows alternate colours by position: position 0 gets colorGreen03, position 1 gets
            // colorGreen04, and so on.
            if (position % 2 != 0) {
                holder.layout_item.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.colorGreen04));
            } else {
                holder.layout_item.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.colorGreen03));
            }

            if (!c_onlyValue.isChecked()) {
                holder.txtDate.setText(itemArraylists.get(position).get(0));
                holder.txtValue.setText(itemArraylists.get(position).get(1));
                holder.txtHospital.setText(itemArraylists.get(position).get(2));
            } else {
                holder.txtDate.setText(notEmptyData.get(position).get(0));
                holder.txtValue.setText(notEmptyData.get(position).get(1));
                holder.txtHospital.setText(notEmptyData.get(position).get(2));
            }

            // Matches the header column set in getBundleData, so row cells and header stay aligned
            // for queryType "H".
            if (queryType != null && queryType.equals("H")) {
                holder.txtHospital.setVisibility(View.VISIBLE);
            } else {
                holder.txtHospital.setVisibility(View.GONE);
            }


            return convertView;
        }

    }

    /**
     * Binds a new adapter only when rows exist, so with an empty list the ListView keeps the null
     * adapter set in onResume.
     */
    private void getData() {
        if (itemArraylists != null && itemArraylists.size() > 0) {
            mAdapter = new MyAdapter(this);
            myListView.setAdapter(mAdapter);
        }
    }

    /**
     * Expects extras carrying a serialized "itemArrayList"; without the extras or that list, the
     * reads or the loop below throw.
     */
    private void getBundleData() {
        Bundle myBundle = this.getIntent().getExtras();
        hospitalID = myBundle.getString("hospitalID");
        hospitalName = myBundle.getString("hospitalName");
        tag = myBundle.getString("tag");
        nowRowBackground = ContextCompat.getColor(getBaseContext(), R.color.colorGreen03);
        itemArraylists = (ArrayList<ArrayList<String>>) myBundle.getSerializable("itemArrayList");

        notEmptyData = new ArrayList<ArrayList<String>>();
        removeListItems = new ArrayList<ArrayList<String>>();
        removeItemsIndex =new ArrayList<Integer>();
        // Splits rows by value. For example, values "5.2", "" and null put row 0 in notEmptyData
        // and rows 1 and 2, with indexes 1 and 2, in the removal lists.
        for (int i = 0; i < itemArraylists.size(); i++) {
            ArrayList<String> data = itemArraylists.get(i);
            if (data.get(1) != null && !data.get(1).isEmpty()) {
                notEmptyData.add(data);
            }
            //無值的資料記錄至移除清單
            if(data.get(1) == null || data.get(1).equals("")) {
                removeListItems.add(data);
                removeItemsIndex.add(i);
            }
        };


        itemName = myBundle.getString("itemName");
        itemUnit = myBundle.getString("unit");
        itemReference = myBundle.getString("Reference");
        // The reference-range button appears only when a non-empty reference was passed;
        // showInspectionPrompt repeats the same check.
        if(itemReference != null && !itemReference.equals("")){
            btnInspectionPrompt.setVisibility(View.VISIBLE);
        }else{
            btnInspectionPrompt.setVisibility(View.GONE);
        }

        //設定title
        txtTitle.setText(itemName);

        //設定單位
        txt_phy_value.setText(txt_phy_value.getText() + "(" + itemUnit + ")");

        // The hospital header column is shown only for queryType "H", the same rule getView uses
        // for each row cell.
        queryType = myBundle.getString("queryType");
        if (queryType != null && queryType.equals("H")) {
            txt_phy_hospital.setVisibility(View.VISIBLE);
        } else {
            txt_phy_hospital.setVisibility(View.GONE);
        }

        // The first chart uses the checkbox state from the layout; later toggles do not redraw it,
        // and only a successful edit calls initGraph again.
        if (!c_onlyValue.isChecked()) {
            initGraph(itemArraylists);
        } else {
            initGraph(notEmptyData);
        }

        // Editing needs queryType "S", a connection at setup time and a non-null tag. The listener
        // is set once here, so connectivity is not checked again on later clicks.
        if (queryType != null && queryType.equals("S") && CCommon.haveInternet(this) && tag != null) {
            myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> adapterView, View view, final int position, long id) {

                    // Reads the text typed in the dialog built by dataModifyDialog; an empty entry
                    // is sent as "0".
                    DialogInterface.OnClickListener yesBtn = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int what) {
                            Log.d("dialog click","yes");
                            try {
                                Dialog d = (Dialog) Dialog.class.cast(dialog);
                                EditText edt = (EditText) d.findViewById(R.id.Phy_CustomEdittext);
                                String value = edt.getText().toString();
                                if (value == null || value.equals("")){
                                    value = "0";
                                }
                                final String newData = value;

                                // On success, the callback writes the new value at the clicked
                                // position of the list shown at that moment, redraws the chart
                                // from that list and refreshes the rows. Because the row objects
                                // are shared, the other list sees the change too.
                                Helper_Measure.WebServices ws = new Helper_Measure.WebServices(M11_I04_02_PhyMeaSure_Record.this, db, CConst.WS51N_Action.MODIFY, new Helper_Measure.WebServices.Response() {
                                    @Override
                                    public void finish(Boolean Success) {
                                        if (Success) {
                                            if (!c_onlyValue.isChecked()) {
                                                itemArraylists.get(position).set(1, newData);
                                                initGraph(itemArraylists);
                                            } else {
                                                notEmptyData.get(position).set(1, newData);
                                                initGraph(notEmptyData);
                                            }
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });

                                // Turns "yyyy/MM/dd HH:mm" into an eight-digit date and a
                                // four-digit time for the record key; a _date without a space
                                // throws here and is caught below, so nothing is sent.
                                String[] tempDT = _date.split(" ");
                                String date = Date.myDateFormat(tempDT[0], "yyyy/MM/dd", "yyyyMMdd");
                                String time = Date.myDateFormat(tempDT[1], "HH:mm", "HHmm");

                                // The record key is the member's IdentifyNumber followed by the
                                // date and time digits; the value goes as typed, or "0" when
                                // empty.
                                ws.doModifyData(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber + date + time, tag, value);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };

                    // Captures the clicked row from the list currently shown, before the dialog
                    // opens, so yesBtn can read _date when it is confirmed.
                    if (!c_onlyValue.isChecked()) {
                        _value = itemArraylists.get(position).get(1);
                        _date = itemArraylists.get(position).get(0);
                    } else {
                        _value = notEmptyData.get(position).get(1);
                        _date = notEmptyData.get(position).get(0);
                    }

                    // Passing null as the second listener leaves the other dialog button with no
                    // handler of its own.
                    Helper_Measure.dataModifyDialog(M11_I04_02_PhyMeaSure_Record.this, itemName, _value, _date, yesBtn, null);
                }
            });
        }
    }


    /**
     * Finds the views and attaches the back, checkbox and reference-prompt handlers; it sets no
     * data, which getBundleData fills in afterwards.
     */
    private void initUI() {
        Button btnBack = (Button) findViewById(R.id.btn_m11_i04_02_back);
        btnBack.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtTitle = (TextView) findViewById(R.id.txt_m11i0402_title);
		c_onlyValue = (CheckedTextView) findViewById(R.id.only_value);

        c_onlyValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getOnlyValue();
            }
        });

        txt_phy_value = (SingleLineTextView) findViewById(R.id.txt_phy_value);
        btnInspectionPrompt = (Button) findViewById(R.id.btn_m11i0402_inspectionPrompt);
        btnInspectionPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInspectionPrompt();
            }
        });

        myListView = (ListView) findViewById(R.id.lst_m11i0402);

        txt_phy_hospital = (SingleLineTextView) findViewById(R.id.txt_phy_hospital);
    }

    /**
     * Fills the InspectionPrompt string with the unit, or an empty string when it is null, and the
     * reference range, then shows it through CCommon's message dialog under "ErrUser".
     */
    private void showInspectionPrompt() {
        if(itemReference != null && !itemReference.equals("")) {
            String msg = getString(R.string.InspectionPrompt, (itemUnit != null ? itemUnit : ""), itemReference);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            CCommon.showErrorMessage(getApplicationContext(), "ErrUser", msg, builder);
        }
    }

    /**
     * The checkbox is toggled by hand on each click, and the rows are refreshed so getCount and
     * getView switch lists; the chart is left as it was.
     */
    private void getOnlyValue() {
        c_onlyValue.setChecked(!c_onlyValue.isChecked());

        mAdapter.notifyDataSetChanged();
    }

    private void doRemoveItem() {
        removeListItems = new ArrayList<ArrayList<String>>();
        for (int i = 0; i < removeListItems.size(); i++) {
            removeListItems.remove(removeListItems.get(i));
        }
        mAdapter.notifyDataSetChanged();
    }

    // 無檢索資料加回原本清單中
    private void doAddItem(){
        if(removeListItems.size() > 0){
            for(int i = 0; i < removeListItems.size(); i++) {
                itemArraylists.add(removeItemsIndex.get(i), removeListItems.get(i));
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    // ----------- initGraph ------//
    private void initGraph(ArrayList<ArrayList<String>> itemArrayList) {
        // The chart works on a shallow copy, so reversing its order leaves the list order
        // untouched.
        ArrayList<ArrayList<String>> tempItemArrayList = new ArrayList<ArrayList<String>>();
        for (int i = 0; i < itemArrayList.size(); i++) {
            tempItemArrayList.add(itemArrayList.get(i));
        }
        LineChart mChart = (LineChart) findViewById(R.id.line_chart);
        // setChart runs before the empty check, so the no-data text is set even when the method
        // returns early.
        setChart(mChart);

        //無資料則不顯示圖
        if(tempItemArrayList.size() == 0)
            return;

        // Reverses the copy so points are drawn in the opposite order of the list rows.
        Collections.reverse(tempItemArrayList);
        mChart.getDescription().setEnabled(false);
        // setData fills the chart first; getYMax must run before setYAxisLeft and setYAxisRight,
        // because both read data_min_max.
        setData(mChart,tempItemArrayList);
        getYMax(tempItemArrayList);

        Legend legend = mChart.getLegend();
        legend.setMaxSizePercent(0.8f);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setTextSize(12f);
        legend.setTextColor(Color.BLACK);
        legend.setWordWrapEnabled(true);
        legend.setEnabled(false); //圖例legend不顯示

        XAxis xl = mChart.getXAxis();
        xl.setDrawLabels(false);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextSize(12);
        xl.setTextColor(Color.BLACK);
        xl.setDrawGridLines(false);
        xl.setAxisLineColor(Color.BLACK);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.BLACK);
        // Up to four rows gives one label per row; five or more gives five labels, so 3 rows give
        // 3 labels and 10 rows give 5.
        leftAxis.setLabelCount((tempItemArrayList.size() <= 4 ? tempItemArrayList.size() : 5), false);
        setYAxisLeft(leftAxis);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        setYAxisRight(rightAxis);
    }

    private void getYMax(ArrayList<ArrayList<String>> tempItemArrayList) {
        data_min_max = getMaxAndMin(tempItemArrayList);

        if (data_min_max == null && data_min_max.length != 2) {
            Log.e("data_min_max Error", "null or length !=2");
        }
    }

    /**
     * Empty or unparsable values count as 0. For example, "5.5", "abc" and "" give the values 5.5,
     * 0 and 0, so the result is {0, 5.5}. A null value makes Float.valueOf throw; that is caught
     * and then mapped to 0.
     */
    private float[] getMaxAndMin(ArrayList<ArrayList<String>> tempItemArrayList) {
        if (tempItemArrayList == null || tempItemArrayList.size() == 0)
            return new float[]{0.0f, 0.0f};
        ArrayList<Float> data = new ArrayList<Float>();
        for (int i = 0; i < tempItemArrayList.size(); i++) {
            ArrayList<String> itemData = tempItemArrayList.get(i);
            String title = itemData.get(1);
            float temp = 0.0f;
            try {
                temp = Float.valueOf(title);
            } catch (Exception e) {
                e.printStackTrace();
            }
            data.add(title == null || title.equals("") ? 0.0f : Float.valueOf(temp));
        }
        if (data.size() == 0)
            return new float[]{0.0f, 0.0f};

        return new float[]{Collections.min(data), Collections.max(data)};
    }

    /**
     * Fills x_dates with the first ten characters of each date-time, the yyyy/MM/dd part, and
     * displayData with the raw values. A date string shorter than ten characters throws, and
     * nothing here catches it.
     */
    private void getGraphDatas(ArrayList<ArrayList<String>> tempItemArrayList) {
        x_dates = new ArrayList<String>();
        displayData = new ArrayList<String>();
        for (int x = 0; x < tempItemArrayList.size(); x++) {
            ArrayList<String> itemData = tempItemArrayList.get(x);
            x_dates.add(itemData.get(0).substring(0, 10));
            displayData.add(itemData.get(1));
        }
    }

    /**
     * Runs on every initGraph call, so each redraw after an edit replays the 1.5-second X
     * animation.
     */
    private void setChart(LineChart mChart) {
        mChart.setNoDataText(getString(R.string.MPChartNoDataText));

        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);

        // enable dragging
        mChart.setDragEnabled(true);

        // enable scaling and dragging
        mChart.setScaleEnabled(true);

        mChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);

        mChart.animateX(1500);

        mChart.getAxisLeft().setDrawLimitLinesBehindData(true);
    }

    /**
     * Only the minimum is pinned to the data minimum, and the library picks the left maximum. When
     * data_min_max is missing, both bounds are automatic.
     */
    private void setYAxisLeft(YAxis leftAxis) {

        leftAxis.setDrawAxisLine(false); //Y軸左側線不顯示
        leftAxis.setGridColor(Color.BLACK);

        leftAxis.setTextColor(Color.BLACK); //y軸文字顏色

        if(data_min_max != null && data_min_max.length == 2)
            leftAxis.setAxisMinimum(data_min_max[0]);

        leftAxis.setDrawLabels(true); //顯示Y軸文字
        leftAxis.setXOffset(15); //設定文字與Y軸距離
    }

    /**
     * Pins both bounds to the data range; the right axis draws no labels, only its grid.
     */
    private void setYAxisRight(YAxis rightAxis) {
        rightAxis.setDrawAxisLine(false); //Y軸右側線不顯示

        rightAxis.setTextColor(Color.BLACK);
        rightAxis.setGridColor(Color.BLACK);

        if(data_min_max != null && data_min_max.length == 2) {
            rightAxis.setAxisMaximum(data_min_max[1]);
            rightAxis.setAxisMinimum(data_min_max[0]);
        }

        rightAxis.setDrawLabels(false);
        rightAxis.setXOffset(10);
    }

    /**
     * Each point's x is the row's index in the full list, so rows with empty values leave gaps:
     * values "4", "" and "6" give points (0,4) and (2,6). A non-empty value that fails to parse is
     * plotted as 0.
     */
    private void setData(LineChart mChart, ArrayList<ArrayList<String>> arrayList) {
        //設定x軸y軸資料
        getGraphDatas(arrayList);

        // create a dataset and give it a type
        ArrayList<Entry> yValues = new ArrayList<Entry>();
        int maxSize =  displayData.size();
        for (int i = 0; i < maxSize; i++) {
            if(displayData.get(i) != null && !displayData.get(i).equals("")) {
                float temp = 0.0f;
                try {
                    temp = Float.valueOf(displayData.get(i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                yValues.add(new Entry(i, temp));
            }
        }

        LineDataSet set1 = new LineDataSet(yValues, "");
        setLineStyle(set1
                , getResources().getColor(R.color.colorLineChart)
                , getResources().getColor(R.color.colorLineChart)
                , getResources().getColor(R.color.colorLineChart));

        Log.e("M11_I04", "待處理");

        // create a data object with the datasets
        LineData data = new LineData(set1);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(10f);

        //顯示數值
        data.setDrawValues(true);
        // set data
        mChart.setData(data);

        // Limits the visible x span to at most six index units, so longer histories are reached by
        // dragging the chart.
        mChart.setVisibleXRange(0, 6);
    }

    private void setGraphData(LineDataSet set1
            , ArrayList<Entry> yValues
            , int maxSize
            , ArrayList<String> displayData
            , int selectType) {


        for (int i = 0; i < maxSize; i++) {
            if(displayData.get(i) != null && !displayData.get(i).equals(""))
                yValues.add(new Entry(i, Float.valueOf(displayData.get(i))));
        }

        setLineStyle(set1
                , getResources().getColor(R.color.colorRed)
                , getResources().getColor(R.color.colorLineChart)
                , getResources().getColor(R.color.colorLineChart));
        Log.e("M11_I04", "待處理");
    }

    /**
     * Every data set is bound to the left axis, so its bounds from setYAxisLeft set the vertical
     * scale.
     */
    private void setLineStyle(LineDataSet set1
            , int setColor
            , int setCircleColor
            , int setCircleHoleColor) {
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setLineWidth(2f);
        set1.setColor(setColor);
        set1.setCircleColor(setCircleColor);
        set1.setCircleHoleColor(setCircleHoleColor);
        set1.setDrawCircleHole(true);
    }

    class MyValueFormatter implements IValueFormatter{

        private DecimalFormat mFormat;

        public MyValueFormatter() {
            mFormat = new DecimalFormat(".0");
        }

        @Override
        public String getFormattedValue(float value, Entry entry,
                                        int dataSetIndex, ViewPortHandler viewPortHandler) {
            mFormat.format(value);
            return mFormat.format(value);
        }

    }
}
