/*
 * Shows a single item, chosen by the "item" row index, across every prenatal visit record
 * forwarded from the card screen. The screen holds a reverse-ordered list of dates and values and,
 * when that item's artItems column 5 is "Y", a line chart. All data comes from the Intent extras,
 * so nothing is fetched here. onCreate must read the extras first, because the toolbar title, the
 * list and the chart all index artItems with iItem and read myPrenatalDetail. Values are read from
 * each record by field name through CCommonAPI.getObjectValue, using the name in artItems column
 * 4.
 */
package tw.org.galranix.M22;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigInteger;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import tw.org.galranix.R;
import tw.org.galranix.M22.baseclass.CPrenatalVisitBasic;
import tw.org.galranix.M22.baseclass.CPrenatalVisitDetail;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM22I03_PrenatalVisitSingle extends AppCompatActivity {
    private ProgressDialog myDialog;
    private String chtno = "";
    private String brndat = "";
    private String hospitalID = "";
    private String hospitalName = "";

    private CPrenatalVisitBasic myPrenatalBasic;
    private CPrenatalVisitDetail[] myPrenatalDetail;

    /**
     * Row index into artItems. It is -1 only until getBundleData runs; Bundle.getInt returns 0
     * when the "item" extra is absent.
     */
    private int iItem = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m22i03_layout_prenatalvisitsingle);

        getBundleData();
        initToolBar();
        initUI();
    }

    private void getBundleData(){
        Bundle bi = getIntent().getExtras();
        chtno = bi.getString("chtno");
        brndat = bi.getString("brndat");
        hospitalID = bi.getString("hospitalID");
        hospitalName = bi.getString("hospitalName");
        myPrenatalBasic = (CPrenatalVisitBasic) bi.getSerializable("PrenatalBasic");
        // Cast straight from the serializable extra, so it must be the CPrenatalVisitDetail[] that
        // the card screen put under "PrenatalDetail".
        myPrenatalDetail = (CPrenatalVisitDetail[]) bi.getSerializable("PrenatalDetail");
        iItem = bi.getInt("item");
    }

    private void initToolBar(){
        ((TextView) findViewById(R.id.txt_m22i03_title)).setText(CPrenatalVisitDetail.artItems[iItem][3]);
        Button btn = (Button)findViewById(R.id.btn_m22i03_back);
        btn.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

    }
    private void initUI(){
        MyAdapter adapter = new MyAdapter(this);
        ListView lsv = (ListView) findViewById(R.id.lst_m22i03_data);
        lsv.setAdapter(adapter);
        Log.d("M22I03 item", String.valueOf(iItem));
        Log.d("initUI data : ", CPrenatalVisitDetail.artItems[iItem][7]);
        // Column 5 set to "Y" means the item is charted; otherwise the chart container is hidden.
        if(CPrenatalVisitDetail.artItems[iItem][5].equals("Y")) {
            showChart();
        } else {
            ((LinearLayout) findViewById(R.id.lo_m022i03_chart)).setVisibility(View.GONE);
        }
        Button btn = (Button)findViewById(R.id.btn_m22i03_back);
        btn.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * Plots the item's value for each record at x = index + 1, labels that x position with the
     * record's DODAT, and opens on a window of at most the last six x positions.
     */
    private void showChart() {

        int sectionCount = myPrenatalDetail.length;

        double[] rd = new double[sectionCount];

        XYSeries renderer = new XYSeries("測量值");

        double maxYvalue = 0.0;
        Double dData;

        // A value that reads as "null", fails to parse as a double, or throws becomes 0.0. Zero
        // values are not added to the series, so those records leave a gap at their x position.
        for(int ci=0; ci < sectionCount; ci++) {
            try {
                if (!CCommonAPI.getObjectValue(myPrenatalDetail[ci], CPrenatalVisitDetail.artItems[iItem][4]).equals("null"))
                    dData = Double.valueOf(CCommonAPI.getObjectValue(myPrenatalDetail[ci], CPrenatalVisitDetail.artItems[iItem][4]));
                else
                    dData = 0.0;
            } catch (IllegalAccessException ie) {
                ie.printStackTrace();
                dData = 0.0;
            } catch (Exception e) {
                dData = 0.0;
            }

            if(dData != 0.0)
                renderer.add(ci+1, dData);

            // Tracks the largest value, starting from 0, to size the y axis. For example, values
            // 60, 62 and 65 give 65, and the y limit becomes 65 + 3.25 = 68.25.
            if(maxYvalue < dData)
                maxYvalue = dData;
            }

            // Forces at least two x slots, so a single record still gets an x range of 0.5 to 2.5.
            if(sectionCount<2)
                sectionCount=2;

        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(renderer);
        XYSeriesRenderer xys = new XYSeriesRenderer();
        xys.setColor(this.getResources().getColor(R.color.colorm22chatline));
        xys.setPointStyle(PointStyle.CIRCLE);
        xys.setFillPoints(true);
        xys.setLineWidth(4);
        xys.setDisplayChartValues(false);
        XYMultipleSeriesRenderer mrenderer = new XYMultipleSeriesRenderer();
        // Numeric x labels are switched off; the text labels added below show each record's DODAT
        // instead.
        mrenderer.setXLabels(0);
        mrenderer.setZoomButtonsVisible(false);
        mrenderer.setBarSpacing(0);
        mrenderer.setBarWidth(1080);
        mrenderer.setShowGrid(true);
        mrenderer.setMarginsColor(Color.WHITE);
        mrenderer.setApplyBackgroundColor(true);
        mrenderer.setGridColor(this.getResources().getColor(R.color.colorm22chatAxisLine));
        mrenderer.setAxesColor(this.getResources().getColor(R.color.colorm22chatAxisLine));
        mrenderer.setXLabelsColor(this.getResources().getColor(R.color.colorm22chatAxisLine));
        mrenderer.setYLabelsColor(0,this.getResources().getColor(R.color.colorm22chatAxisLine));
        mrenderer.setShowLegend(false);
        // 10sp converted to pixels for this screen's density. It sets the label text size, and the
        // point size is one third of it.
        float tx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, this.getResources().getDisplayMetrics());
        mrenderer.setLabelsTextSize(tx);
        mrenderer.setMargins(new int[] {20, 30, 20, 20});
        mrenderer.setPointSize(tx/3);
        xys.setChartValuesTextSize(tx);

        for(int ci=0; ci< myPrenatalDetail.length; ci++) {
            String sDODAT=myPrenatalDetail[ci].DODAT;
            mrenderer.addXTextLabel((ci+1),myPrenatalDetail[ci].DODAT);
        }
        mrenderer.addSeriesRenderer(xys);
        String[] types = new String[] { "Line" };
        GraphicalView gridV = ChartFactory.getCombinedXYChartView(getBaseContext(),
                dataset, mrenderer, types);

        mrenderer.setSelectableBuffer(10);
        // Panning is limited to the full x span, and on y from 0 to 5% above the largest value.
        // With zoom disabled, the user can only pan.
        mrenderer.setPanLimits(new double[] {0.5, sectionCount+0.5, 0, maxYvalue+(maxYvalue*0.05)});
        mrenderer.setZoomEnabled(false,false);
        // The window starts five slots before the last one, clamped to 1. With 8 records the range
        // is 2.5 to 8.5, which shows x 3 to 8; with 3 records it is 0.5 to 3.5.
        double xstart=sectionCount-5;
        if(xstart<1)
            xstart=1;
        double[] rangeLimit={xstart-0.5, sectionCount+0.5, 0, maxYvalue+(maxYvalue*0.05)};
        mrenderer.setInitialRange(rangeLimit);
        mrenderer.setRange(rangeLimit);
        LinearLayout chartLayout = (LinearLayout) findViewById(R.id.lo_m022i03_chart);
        chartLayout.removeAllViews();
        chartLayout.addView(gridV);
    }

    // 檢視歷史資料用
    public final class ViewHolder{
        TextView txtDT;
        TextView txtValue;
        LinearLayout lv_row;
    }

    /**
     * Lists every record in reverse array order, so position 0 shows the last record. With 4
     * records, positions 0 to 3 map to indices 3, 2, 1, 0.
     */
    private class MyAdapter extends BaseAdapter{
        private LayoutInflater mInflater;

        public MyAdapter(Context context){
            this.mInflater = LayoutInflater.from(context);
        }

        public int getCount(){
            return myPrenatalDetail.length;
        }

        public Object getItem(int position){
            return null;
        }

        public long getItemId(int position){
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent){
            ViewHolder holder = null;
            // Rows are inflated once and then reused. The holder keeps the three looked-up views
            // in the row's tag, so recycled rows skip findViewById.
            if(convertView == null){
                convertView = mInflater.inflate(R.layout.m22i03_cell_history, null);
                holder = new ViewHolder();
                holder.txtDT=(TextView)convertView.findViewById(R.id.txt_m22i03_cell_datetime);
                holder.txtValue=(TextView)convertView.findViewById(R.id.txt_m22i03_cell_value);
                holder.lv_row=(LinearLayout)convertView.findViewById(R.id.lv_m22i03_row);
                
                convertView.setTag(holder);
            }
            else{
                holder=(ViewHolder)convertView.getTag();
            }

            try {
                holder.txtDT.setText(myPrenatalDetail[myPrenatalDetail.length - position - 1].DODAT);
                Log.d("TEST", CPrenatalVisitDetail.artItems[iItem][4]);
                // Applies the same rule as the card page: "null" shows blank, and a non-empty
                // value gets the column 6 suffix.
                String sValue = CCommonAPI.getObjectValue(myPrenatalDetail[myPrenatalDetail.length - position - 1], CPrenatalVisitDetail.artItems[iItem][4]);

                if (sValue.equals("null"))
                    sValue = "";

                if (!sValue.equals("")) {
                    sValue += CPrenatalVisitDetail.artItems[iItem][6];
                }
                holder.txtValue.setText(sValue);
            } catch (IllegalAccessException ie) {
                ie.printStackTrace();
            }

            // Position mod 2 picks the row colour. A remainder of 0 uses colorm22rowodd and a
            // remainder of 1 uses colorm22roweven; for example, position 3 gives 1 and so
            // colorm22roweven.
            BigInteger bi = new BigInteger(String.valueOf(position)).mod(new BigInteger("2"));
            Log.d("bi3 : ", String.valueOf(bi));
            if(String.valueOf(bi).equals("0"))
                holder.lv_row.setBackgroundColor(getResources().getColor(R.color.colorm22rowodd));
            else
                holder.lv_row.setBackgroundColor(getResources().getColor(R.color.colorm22roweven));
            return convertView;
        }
    }

}
