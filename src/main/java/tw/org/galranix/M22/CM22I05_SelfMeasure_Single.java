/*
 * Shows one kind of self-measured value for a patient as a list and a line chart, and lets the
 * user add a new reading with a date and time. onCreate reads the intent extras, sets up the title
 * and buttons, then calls getSelfMeasure, which fetches the records on a worker thread; its
 * main-thread Handler then builds the list adapter and the chart from the shared mySelfMeasure
 * array. The New button opens showLabDataDialog, whose Save calls newSelfMeasure; after a
 * successful insert, newSelfMeasure calls getSelfMeasure again, so the list and chart are rebuilt.
 * iItem picks a row of aryMeasureType: column 0 is sent to both web services, column 1 is the
 * label, and column 2 is the unit shown after each value.
 */
package tw.org.galranix.M22;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import tw.org.galranix.R;
import tw.org.galranix.M22.baseclass.CPrenatalVisitBasic;
import tw.org.galranix.M22.baseclass.CPrenatalVisitSelectSelfMeasure;
import tw.org.galranix.M22.baseclass.CWSPrenatalVisitInsertSelfMeasure;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM22I05_SelfMeasure_Single extends AppCompatActivity {

    /**
     * Patient and hospital identifiers taken from the extras and passed unchanged to every
     * web-service call.
     */
    private String chtno = "", brndat = "", hospitalID = "", hospitalName="";

    private CPrenatalVisitBasic myPrenatalBasic;
    /**
     * Records for the current measure type. A worker thread replaces this array on each load, and
     * the adapter and chart read it only after the Handler message arrives.
     */
    private CPrenatalVisitSelectSelfMeasure mySelfMeasure[];

    /**
     * Row index into aryMeasureType. It stays -1 until getBundleData runs, and every lookup needs
     * a valid index.
     */
    private int iItem = -1;

    /**
     * Holds the progress dialog from the most recent load or insert. Each Handler dismisses it on
     * both the error path and the success path.
     */
    private ProgressDialog myDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of calls matters: getBundleData must run first, because initToolBar indexes
        // with iItem and getSelfMeasure sends the identifiers to the service.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m22i05_layout_self_measure_single);


        getBundleData();
        initToolBar();
        initUI();

        getSelfMeasure();


    }

    private void getBundleData(){

        // getExtras returns null when the intent has no extras, and the next line would then
        // throw.
        Bundle localBundle = getIntent().getExtras();
        chtno = localBundle.getString("chtno");
        brndat = localBundle.getString("brndat");

        hospitalID = localBundle.getString("hospitalID");
        hospitalName = localBundle.getString("hospitalName");

        // Bundle.getInt returns 0 when "kind" is absent, so that case falls back to the first
        // measure type.
        iItem = localBundle.getInt("kind");

        myPrenatalBasic = (CPrenatalVisitBasic) localBundle.getSerializable("PrenatalBasic");
    }


    private void initToolBar() {
        TextView titlebar = findViewById(R.id.txt_m22i05_title);
        // The title is the label column of the selected measure type.
        titlebar.setText(CPrenatalVisitSelectSelfMeasure.aryMeasureType[iItem][1]);


        Button btnBack = findViewById(R.id.btn_m22i05_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initUI() {

        Button btnNew = findViewById(R.id.btn_m22i05_new);
        btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLabDataDialog("new");
            }
        });




    }

    private void getSelfMeasure() {

        final CPrenatalVisitSelectSelfMeasure myWebServices = new CPrenatalVisitSelectSelfMeasure();
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

        // The Handler is created on the main thread, so handleMessage runs there and may touch
        // views and dialogs.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // An empty strErrorID means success. On error, the list and chart keep whatever
                // they showed before.
                if (!myWebServices.strErrorID.equals("")) {
                    CCommonAPI.showMessageDlg(CM22I05_SelfMeasure_Single.this, "", myWebServices.strErrMsg);
                    myDialog.dismiss();
                    return;
                }

                myDialog.dismiss();

                //show
                final ListView lvDatas = findViewById(R.id.lv_m22i05_datas);
                // A new adapter is attached on each load, so the ListView picks up the array that
                // was just replaced.
                final MyAdapter adapter = new MyAdapter(CM22I05_SelfMeasure_Single.this);
                lvDatas.setAdapter(adapter);


                // The chart is rebuilt from the same array, after the adapter.
                showChart();

            }
        };

        (new Thread() {
            public void run() {
                // The blocking call runs off the main thread. The array is assigned before the
                // message is sent, so the Handler sees the new data.
                mySelfMeasure = myWebServices.getWSPrenatalVisitSelectSelfMeasure(chtno, brndat, hospitalID, CPrenatalVisitSelectSelfMeasure.aryMeasureType[iItem][0]);
                handler.sendEmptyMessage(0);
            }
        }).start();

    }

    /**
     * VAL is the raw text from the input field. strDT is normally yyyyMMddHHmmss, or the unparsed
     * button text if parsing failed in the save handler.
     */
    private void newSelfMeasure(final String VAL, final String strDT) {

        Log.d("TEST",VAL);

        final CWSPrenatalVisitInsertSelfMeasure myWebServices = new CWSPrenatalVisitInsertSelfMeasure();

        // A one-element array is used so the anonymous thread can write a result.
        final boolean[] bNewOK = new boolean[1];

        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (!myWebServices.strErrorID.equals("")) {

                    CCommonAPI.showMessageDlg(CM22I05_SelfMeasure_Single.this, "", myWebServices.strErrMsg);
                    myDialog.dismiss();
                    return;
                }



                myDialog.dismiss();

                // After a successful insert the records are reloaded, so the new reading appears
                // in both the list and the chart.
                getSelfMeasure();

            }
        };

        (new Thread() {
            public void run() {
                bNewOK[0] = myWebServices.getWSPrenatalVisitInsertSelfMeasure(chtno, brndat, hospitalID, CPrenatalVisitSelectSelfMeasure.aryMeasureType[iItem][0], VAL, strDT);
                handler.sendEmptyMessage(0);
            }
        }).start();

    }

    /**
     * Only strType "new" fills the timestamp and saves. With any other value, Save just closes the
     * dialog.
     */
    private void showLabDataDialog(final String strType) {

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View inputView = layoutInflater.inflate(R.layout.m22i05_dialog_new, null);

        final AlertDialog dlgLabData = new AlertDialog.Builder(this).create();
        dlgLabData.setView(inputView);

        //初始化元件，與按鈕事件
        final EditText txtValue = inputView.findViewById(R.id.edt_m22i05_inputvalue_value);



        txtValue.setHint("請輸入" + CPrenatalVisitSelectSelfMeasure.aryMeasureType[iItem][1]);

        Button btnSave = inputView.findViewById(R.id.btn_m22i05_dlg_save);
        final Button btnDateTime = inputView.findViewById(R.id.btn_m22i05_inputvalue_datetime);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String strError = "";

                //check
                if (txtValue.getText().toString().trim().length() == 0) {
                    // Missing fields are collected into a newline-separated list; only the value
                    // field is checked.
                    strError += (strError.equals("") ? "" : "\n") + CPrenatalVisitSelectSelfMeasure.aryMeasureType[iItem][1];
                }

                if (!strError.equals("")) {
                    CCommonAPI.showMessageDlg(CM22I05_SelfMeasure_Single.this, "錯誤", "-- 未輸入資料 --\n" + strError);
                    return;
                }

                if (strType.equals("new")){
                    String strDT=btnDateTime.getText().toString();
                    Log.d("strDT",strDT);
                    try {
                        // The button text has the form yyyy/MM/dd HH:mm, as built below. It is
                        // reparsed and rewritten as yyyyMMddHHmmss, so the seconds always become
                        // 00.
                        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                        Date date = dateFormat2.parse(strDT);

                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                        strDT=formatter.format(date);
                        Log.d("strDT - new ",strDT);



                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }

                    newSelfMeasure(txtValue.getText().toString(),strDT);
                }


                // The dialog closes right after the insert starts; the insert's result is reported
                // by newSelfMeasure's Handler.
                dlgLabData.dismiss();
            }
        });

        Button btnCan = inputView.findViewById(R.id.btn_m22i05_dlg_cancel);
        btnCan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlgLabData.dismiss();
            }
        });

        // A one-element array lets the listeners below replace the held timestamp. It starts as 14
        // characters (with seconds) and becomes 12 characters after the picker is confirmed. The
        // substring calls need at least 12 characters.
        final String strInputDateTime[] = {""};

        // Produces the yyyyMMddHHmmss form that the substring offsets below depend on: year 0-4,
        // month 4-6, day 6-8, hour 8-10, minute 10-12.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");

        // Only "new" seeds the timestamp with the current time; otherwise it stays "" and the
        // substring calls below fail.
        if (strType.equals("new")) {
            Date curDate = new Date(System.currentTimeMillis()); // 獲取當前時間
            strInputDateTime[0] = formatter.format(curDate);
        }


        //set date&time
        btnDateTime.setText(CCommonAPI.dateFormat(getApplicationContext(), strInputDateTime[0].substring(0, 8).toString(), "yyyy/MM/dd") + " " +
                strInputDateTime[0].substring(8, 10).toString() + ":" +
                strInputDateTime[0].substring(10, 12).toString());

        btnDateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View viewDT = LayoutInflater.from(CM22I05_SelfMeasure_Single.this).inflate(R.layout.m22i05_dialog_datetime, null);
                AlertDialog.Builder dlgDT = new AlertDialog.Builder(CM22I05_SelfMeasure_Single.this);
                dlgDT.setTitle("設定時間");
                dlgDT.setView(viewDT);

                final DatePicker myDatePicker = viewDT.findViewById(R.id.dlg_dt_date);
                // DatePicker months are zero-based, so 1 is subtracted here and added back in the
                // positive-button handler.
                myDatePicker.updateDate(Integer.valueOf(strInputDateTime[0].substring(0, 4)), Integer.valueOf(strInputDateTime[0].substring(4, 6)) - 1, Integer.valueOf(strInputDateTime[0].substring(6, 8)));

                final TimePicker myTimePicker = viewDT.findViewById(R.id.dlg_dt_time);
                myTimePicker.setCurrentHour(Integer.valueOf(strInputDateTime[0].substring(8, 10)));
                myTimePicker.setCurrentMinute(Integer.valueOf(strInputDateTime[0].substring(10, 12)));

                dlgDT.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The label is rebuilt in the same layout as the initial one, so the save
                        // handler's yyyy/MM/dd HH:mm parse still matches.
                        String txtdt = CCommonAPI.dateFormat(getApplicationContext(), new DecimalFormat("0000").format(myDatePicker.getYear()) + new DecimalFormat("00").format(myDatePicker.getMonth() + 1) + new DecimalFormat("00").format(myDatePicker.getDayOfMonth()), "yyyy/MM/dd") + " " +
                                new DecimalFormat("00").format(myTimePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(myTimePicker.getCurrentMinute());

                        // The timestamp is stored without seconds. The 12 characters are enough
                        // for the substring offsets when the picker is reopened.
                        strInputDateTime[0] = new DecimalFormat("0000").format(myDatePicker.getYear()) + new DecimalFormat("00").format(myDatePicker.getMonth() + 1) + new DecimalFormat("00").format(myDatePicker.getDayOfMonth()) +
                                new DecimalFormat("00").format(myTimePicker.getCurrentHour()) + new DecimalFormat("00").format(myTimePicker.getCurrentMinute());
                        btnDateTime.setText(txtdt);
                    }
                });

                // Cancel leaves both the label and the held timestamp unchanged.
                dlgDT.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                dlgDT.show();
            }
        });


        dlgLabData.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
            }
        });

        dlgLabData.show();
    }

    /**
     * Caches a row's views in the row's tag, so recycled rows skip findViewById.
     */
    public final class ViewHolder {
        LinearLayout lv_Row;
        TextView txtDT;
        TextView txtValue;
    }

    /**
     * Rows are read directly from mySelfMeasure by position; getItem and getItemId return
     * placeholders.
     */
    private class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The array must be non-null here. The adapter is attached only after a load completes
            // without an error ID.
            return mySelfMeasure.length;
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

            final ViewHolder holder;

            // A new row is inflated only when there is no recycled view; otherwise the cached
            // holder is reused.
            if (convertView == null) {


                convertView = mInflater.inflate(R.layout.m22i05_row_self_measure_item, null);
                holder = new ViewHolder();


                holder.txtDT = convertView.findViewById(R.id.txt_m22i05_row_measure_dt);
                holder.txtValue = convertView.findViewById(R.id.txt_m22i05_row_measure_vaule);


                holder.lv_Row = convertView.findViewById(R.id.lv_m22i05_row);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String strDT=mySelfMeasure[position].DAT;
            // Only the date part of DAT is shown in the row, formatted as yyyy/MM/dd.
            String strFormatDT=CCommonAPI.dateFormat(CM22I05_SelfMeasure_Single.this, strDT, "yyyy/MM/dd");
            holder.txtDT.setText(strFormatDT);
            // The service marks a missing value with the text "null". Such rows show a date with
            // an empty value instead of "null" plus the unit.
            if(!mySelfMeasure[position].VAL.equals("null")){
                holder.txtValue.setText(mySelfMeasure[position].VAL+" "+CPrenatalVisitSelectSelfMeasure.aryMeasureType[iItem][2]);
            }else {
                holder.txtValue.setText("");
            }


            // Alternates row colours by the parity of position: positions 0, 2, 4 get
            // colorm22rowsingleodd, and 1, 3, 5 get colorm22rowsingleeven.
            BigInteger bi1= new BigInteger(String.valueOf(position));
            BigInteger bi2= new BigInteger("2");
            BigInteger bi3=bi1.mod(bi2);
            Log.d("bi3 : ",String.valueOf(bi3));
            if(String.valueOf(bi3).equals("0")){
                holder.lv_Row.setBackgroundColor(CM22I05_SelfMeasure_Single.this.getResources().getColor(R.color.colorm22rowsingleodd));
            }else{
                holder.lv_Row.setBackgroundColor(CM22I05_SelfMeasure_Single.this.getResources().getColor(R.color.colorm22rowsingleeven));
            }


            return convertView;
        }


    }


    /**
     * Builds a single-line chart from mySelfMeasure and replaces the previous chart in the layout.
     */
    private void showChart() {



        final int DATA_COUNT = mySelfMeasure.length;
        double dbHigh = 0;

        final XYSeries resultSeries = new XYSeries("測量值");

        for (int i = 0; i < DATA_COUNT; i++) {

            // A value that cannot be parsed is treated as 0.0 and still plotted at 0. A "null"
            // value is left out of the series but still gets an x label below.
            Double dbValues = 0.0;
            try {
                if(!mySelfMeasure[i].VAL.equals("null"))
                    dbValues = Double.valueOf(mySelfMeasure[i].VAL);
            } catch (Exception e) {
                e.printStackTrace();
                dbValues = 0.0;
            }

            // Points are placed in reverse array order at x = length - i. With 3 records, index 0
            // goes to x=3 and index 2 to x=1.
            if(!mySelfMeasure[i].VAL.equals("null"))
                resultSeries.add(mySelfMeasure.length - i, dbValues);



            // dbHigh starts at 0, so the y range never goes below 0 and all-negative data leaves
            // it at 0.
            if (dbHigh < dbValues) {
                dbHigh = dbValues;
            }


        }


        // At least 2 slots are used, so the x range keeps some width with zero or one record.
        int intCount = DATA_COUNT < 2 ? 2 : DATA_COUNT;


        final XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(resultSeries);


        // Styling 線樣式
        final XYSeriesRenderer resultRenderer = new XYSeriesRenderer();
        resultRenderer.setColor(this.getResources().getColor(R.color.colorm22chatline));
        resultRenderer.setPointStyle(PointStyle.CIRCLE);
        resultRenderer.setFillPoints(true);
        final float fWidth = (float) 4;
        resultRenderer.setLineWidth(fWidth);
        resultRenderer.setDisplayChartValues(false);



        //Styling 圖樣式
        final XYMultipleSeriesRenderer multipleRenderer = new XYMultipleSeriesRenderer();
        // Numeric x labels are turned off, so only the text labels added below appear.
        multipleRenderer.setXLabels(0);//先不顯示


        //-----------X軸刻度設定-----------//

        multipleRenderer.setZoomButtonsVisible(false);

        //-----------圖表外框樣式-----------//

        multipleRenderer.setBarSpacing(0);//兩個長條間距

        multipleRenderer.setBarWidth(1080);//長條寬度，目前解析度長條寬就是這個大小
        multipleRenderer.setShowGrid(true);
        multipleRenderer.setMarginsColor(Color.WHITE);
        multipleRenderer.setApplyBackgroundColor(true);

        //-----------格線顏色-----------//
        multipleRenderer.setGridColor(this.getResources().getColor(R.color.colorm22chatAxisLine));
        multipleRenderer.setAxesColor(this.getResources().getColor(R.color.colorm22chatAxisLine));

        //-----------刻度顏色-----------//
        multipleRenderer.setXLabelsColor(this.getResources().getColor(R.color.colorm22chatAxisLine));
        multipleRenderer.setYLabelsColor(0, this.getResources().getColor(R.color.colorm22chatAxisLine));

        //-----------圖例樣式-----------//
        multipleRenderer.setShowLegend(false);

        //-----------圖表文字樣式(外框間距)-----------//
        float textSize = 10.0f;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, this.getResources().getDisplayMetrics());
        multipleRenderer.setLabelsTextSize(textSize);
        final int intMargins[] = {20, 30, 20, 20}; //Set margins as top, left, buttom, right around the chart
        multipleRenderer.setMargins(intMargins);
        multipleRenderer.setPointSize(textSize / 3);
        //-----------長條上文字大小-----------//
        resultRenderer.setChartValuesTextSize(textSize);





        // Adding the value to X render as labels
        for (int i = 0; i < mySelfMeasure.length; i++) {
            String strMMDD = mySelfMeasure[i].DAT;
            // Each x label is the raw DAT string, placed at the same reversed x as its point.
            multipleRenderer.addXTextLabel(mySelfMeasure.length - i, mySelfMeasure[i].DAT);
        }

        multipleRenderer.addSeriesRenderer(resultRenderer);

        // Creating the combined XY chart
        String[] types = new String[]{
                "Line"
        };
        GraphicalView mChartView = ChartFactory.getCombinedXYChartView(getBaseContext(), dataset, multipleRenderer, types);

        //設定筆刷
        multipleRenderer.setSelectableBuffer(10);
        //設定四周與邊緣的距離 [x最小值,x最大值,y最小值,y最大值]
        final double d2 = (intCount + 1) - 0.5;
        // Leaves 5% headroom above the highest value. For example, a maximum of 80 gives a top of
        // 84.
        final double d3 = dbHigh * 1.05;//上方多留一格
        // Panning is limited to x between 0.5 and d2, so the user can scroll left as far as x=1,
        // the last array entry.
        multipleRenderer.setPanLimits(new double[]{0.5, d2, 0, d3});
        //設定不能放大縮小
        multipleRenderer.setZoomEnabled(false, false);


        //顯示x軸範圍
        int intAfterMinus = intCount - 5;
        if (intAfterMinus < 1) {
            intAfterMinus = 1;
        }

        final double d1 = intAfterMinus - 0.5;//多空一個位置[x最小值,x最大值,y最小值,y最大值]


        final double[] dRange = new double[]{d1, d2, 0, d3};
        multipleRenderer.setInitialRange(dRange);

        multipleRenderer.setRange(dRange);



        //設定圖表顯示畫面(圖表本身)
        final LinearLayout layChart = findViewById(R.id.lo_m022i05_chart);
        // Old views are removed, so a reload replaces the chart instead of stacking a second one.
        layChart.removeAllViews();
        layChart.addView(mChartView);

    }


}
