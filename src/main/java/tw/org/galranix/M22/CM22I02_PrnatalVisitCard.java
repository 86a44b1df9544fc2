/*
 * Shows prenatal visit records as swipeable pages, one page per record fetched for the chart
 * number, date and hospital passed in the launching Intent. onCreate reads the extras, shows a
 * progress dialog and starts a worker thread that fetches the records. A Handler then dismisses
 * the dialog and either shows the error message or binds the ViewPager, so the page adapter only
 * runs once myPrenatalDetail has been filled. Each page lays out rows described by the static
 * CPrenatalVisitDetail.artItems table. Tapping a row that has data opens
 * CM22I03_PrenatalVisitSingle for that row, passing along the full record array.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import tw.org.galranix.R;
import tw.org.galranix.M22.baseclass.CPrenatalVisitBasic;
import tw.org.galranix.M22.baseclass.CPrenatalVisitDetail;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM22I02_PrnatalVisitCard extends AppCompatActivity {
    private ProgressDialog myDialog;
    private String chtno = "";
    private String brndat = "";
    private String hospitalID = "";
    private String hospitalName = "";

    private CPrenatalVisitBasic myPrenatalBasic;
    private CPrenatalVisitDetail[] myPrenatalDetail;

    /**
     * One flag per artItems row index. It is set to "Y" when an instantiated page shows a
     * non-empty value for that row, and goM22I03 reads it to decide whether a tap opens the detail
     * screen. Because the array is static, its flags are shared by every instance of this activity
     * in the process.
     */
    public static String[] aryCanGoNext = {"N","N","N","N","N","N","N","N","N","N"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m22i02_latout_pernatal_visit);
        // The extras must be read before the fetch, because the worker thread uses chtno, brndat
        // and hospitalID.
        getBundleData();
        getPrenatalDetail();
        initUI();
    }

    /**
     * Expects the launching Intent to carry all of these extras. In this class the basic record is
     * only forwarded to the next screen.
     */
    private void getBundleData(){
        Bundle bi = getIntent().getExtras();
        chtno = bi.getString("chtno");
        brndat = bi.getString("brndat");
        hospitalID = bi.getString("hospitalID");
        hospitalName = bi.getString("hospitalName");
        myPrenatalBasic = (CPrenatalVisitBasic) bi.getSerializable("PrenatalBasic");

    }
    /**
     * Called from the Handler after a successful fetch. It opens on the last record's page, so
     * with 5 records the pager starts at index 4.
     */
    private void bindPages(){
        ViewPager vp = (ViewPager)this.findViewById(R.id.vp_m22i02_datas);
        vp.setAdapter(new MyPageAdapter(this));

        vp.setCurrentItem(myPrenatalDetail.length-1);

        Button btn = (Button)findViewById(R.id.btn_m22i02_back);
        btn.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initUI(){
        Button btn = (Button)findViewById(R.id.btn_m22i02_back);
        btn.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The blocking fetch runs on a plain Thread. The Handler is created here on the main thread,
     * so its handleMessage, which dismisses the dialog and touches views, runs back on the main
     * thread once the worker sends its empty message.
     */
    private void getPrenatalDetail() {
        CPrenatalVisitDetail myWebServices = new CPrenatalVisitDetail();

        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        final Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                // A non-empty strErrorID marks a failed fetch. In that case no pages are bound and
                // only strErrMsg is shown.
                if(!myWebServices.strErrorID.equals("")) {
                    CCommonAPI.showMessageDlg(CM22I02_PrnatalVisitCard.this, "", myWebServices.strErrMsg);
                    myDialog.dismiss();
               }
               else
                {
                    myDialog.dismiss();
                    bindPages();
               }
            }
        };

        new Thread() {
            @Override
            public void run() {
                // myPrenatalDetail is written on the worker thread and is read only after this
                // message reaches the Handler.
                myPrenatalDetail = myWebServices.getWSPrenatalVisitDetail(chtno, brndat, hospitalID);
                mHandler.sendEmptyMessage(0);
            }
        }.start();

    }

    /**
     * Builds one page per record on demand. Views are looked up by resource names taken from
     * artItems, so every name must exist as an id in the page layout.
     */
    private class MyPageAdapter extends PagerAdapter {

        private Context mContext;

        public MyPageAdapter(Context c) {
            mContext = c;
        }

        @Override
        public int getCount() {
            return myPrenatalDetail.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final View vv = inflater.inflate(R.layout.m22i02_page_pernatal_visit, null);

            final CPrenatalVisitDetail p = myPrenatalDetail[position];

            Log.d("length", String.valueOf(CPrenatalVisitDetail.artItems.length));

            ((TextView) vv.findViewById(R.id.txt_m22i02_dodat)).setText(p.DODAT);
            // For each artItems row: column 1 names the label view, which gets the text in column
            // 3; column 2 names the value view; column 4 names the record field to read; column 6
            // is a suffix; column 7 set to "Y" makes the row layout named in column 0 tappable.
            for(int ci=0; ci< CPrenatalVisitDetail.artItems.length; ci++) {
                Log.d("TAG", "["+String.valueOf(ci)+"]");
                ((TextView) vv.findViewById(getResources().getIdentifier(CPrenatalVisitDetail.artItems[ci][1], "id", getPackageName())))
                        .setText(CPrenatalVisitDetail.artItems[ci][3]);

                TextView txt = (TextView) vv.findViewById(getResources().getIdentifier(CPrenatalVisitDetail.artItems[ci][2], "id", getPackageName()));

                try {
                    String sValue=CPrenatalVisitDetail.getObjectValue(p,CPrenatalVisitDetail.artItems[ci][4]);
                    // A field that reads as the text "null" is shown blank. A non-empty value gets
                    // the column 6 suffix, so "12" with the suffix "x" shows as "12x".
                    if(sValue.equals("null"))
                        sValue="";

                    if(!sValue.equals("")) {
                        if(!CPrenatalVisitDetail.artItems[ci][6].equals(""))
                            sValue += CPrenatalVisitDetail.artItems[ci][6];
                        // Marks this row index as having data on at least one built page, which
                        // lets a tap on that row navigate.
                        aryCanGoNext[ci] = "Y";
                    }
                    txt.setText(sValue);
                } catch (IllegalAccessException ie) {
                    ie.printStackTrace();
                }

                LinearLayout lyt = (LinearLayout) vv.findViewById(getResources().getIdentifier(CPrenatalVisitDetail.artItems[ci][0], "id", getPackageName()));
                if(CPrenatalVisitDetail.artItems[ci][7].equals("Y")) {
                    // ci is copied to a final local so the anonymous listener can capture it.
                    final int finalI = ci;
                    lyt.setOnClickListener(new Button.OnClickListener() {
                        public void onClick(View v) {
                            Log.d("Click", String.valueOf(finalI));
                            goM22I03(finalI);
                        }
                    });
                }

            }

            ViewPager vp = ((ViewPager)container);
            // The page must be both added to the container and returned, because isViewFromObject
            // matches the returned object against the view itself.
            vp.addView(vv, 0);

            return vv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager)container).removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            return v == obj;
        }

    }

    /**
     * Opens the single-item screen only when the row has been flagged "Y"; otherwise it shows a
     * message dialog. All extras are forwarded, together with the row index and the whole record
     * array, so the next screen needs no fetch of its own.
     */
    private void goM22I03(int item) {
        if(aryCanGoNext[item]=="Y") {
            Bundle bi = new Bundle();
            bi.putString("chtno", chtno);
            bi.putString("brndat", brndat);
            bi.putString("hospitalID", hospitalID);
            bi.putString("hospitalName", hospitalName);
            bi.putSerializable("PrenatalBasic", myPrenatalBasic);
            bi.putInt("item", item);
            Log.d("M22I02 item", String.valueOf(item));

            bi.putSerializable("PrenatalDetail", myPrenatalDetail);

            Intent it = new Intent();
            it.putExtras(bi);
            // If the target activity is already in the task, the activities above it are cleared.
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it.setClass(this, CM22I03_PrenatalVisitSingle.class);
            startActivity(it);
        } else {
            CCommonAPI.showMessageDlg(CM22I02_PrnatalVisitCard.this, "", "無資料");

        }
    }

}
