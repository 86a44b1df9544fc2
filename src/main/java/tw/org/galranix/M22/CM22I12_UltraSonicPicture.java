/*
 * Shows the ultrasound images of one accession as a slideshow in a WebView. onCreate reads the
 * intent extras, sets up the title and the WebView, and then getData fetches the thumbnail list on
 * a background thread. Back on the main thread, a Handler passes control to getThumbNail, which
 * downloads each image one at a time into that list. When the last image arrives the progress
 * dialog closes and loadPicture shows the entry at iPicPos; the next and previous buttons move
 * iPicPos with wraparound and reload. myThumbNailList and iPicPos are shared by the loader
 * threads, the handlers and the button listeners.
 */
package tw.org.galranix.M22;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import tw.org.galranix.R;
import tw.org.galranix.M22.baseclass.CAccessionNoList;
import tw.org.galranix.M22.baseclass.CPrenatalVisitBasic;
import tw.org.galranix.M22.baseclass.CThumbNail;
import tw.org.galranix.M22.baseclass.CThumbNailList;
import tw.org.galranix._common_ys.CCommonAPI;

/**
 * <pre>
 * 超音波圖片(產前系統)
 * </pre>
 */
public class CM22I12_UltraSonicPicture extends AppCompatActivity {
    /**
     * These start as empty strings and are overwritten by getBundleData from the intent extras.
     */
    private String chtno = "", brndat = "", hospitalID = "", hospitalName = "";
    private CPrenatalVisitBasic myPrenatalBasic;
    private CAccessionNoList myAccessionNo;
    /**
     * The background thread in getData assigns this list, and getThumbNail then fills each
     * element's myThumbNail in place, so an entry can lack an image until loading finishes.
     */
    private CThumbNailList[] myThumbNailList;
    private ProgressDialog myDialog;

    private WebView myPicWV;
    /**
     * Index into myThumbNailList of the picture on screen; the wrap rules in the button listeners
     * keep it between 0 and length-1.
     */
    private int iPicPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m22i12_activity_ultrasonic_pic);

        // getBundleData must run first, because initToolBar reads myAccessionNo.StudyDate and
        // getData reads myAccessionNo.AccessionNo.
        getBundleData();
        initToolBar();
        initUI();

        //取得資料
        getData();

        Button btnBack = (Button) findViewById(R.id.btn_m22i12_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //region ****************InitToolBar / InitUI / getBundleData / getData*****************
    private void initToolBar() {
        TextView title = (TextView) findViewById(R.id.txt_m22i12_title);

        // StudyDate is read as yyyyMMdd and shown as yyyy/MM/dd; if parsing fails the exception is
        // only logged and date keeps the current time, so the title then shows today's date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(myAccessionNo.StudyDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String strDate = simpleDateFormat.format(date);
        title.setText(strDate + "-" + "超音波影像");

        //左上BACK鍵
        Button btnBack = (Button) findViewById(R.id.btn_m22i12_back);

        btnBack.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initUI() {
        /**
         * 影像用WebView，並設定一些功能
         * --
         * 1. 支援縮放
         * 2. 內建縮放
         * 3. 關閉JS
         * 4. 不保留表單資料
         * 5. 不允許檔案存取
         * 6. 支援並開啟寬視圖模式
         * 7. 顯示概述模式
         */
        myPicWV = (WebView) findViewById(R.id.wv_m22i12_pictures);
        WebSettings webSettings = myPicWV.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSaveFormData(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //  下一張 / 上一張影像按鈕
        Button btnNextPic = (Button) findViewById(R.id.btn_m22i12_next_pic);
        Button btnPreviousPic = (Button) findViewById(R.id.btn_m22i12_previous_pic);

        // The guard stops indexing when the list is empty or not yet loaded; with 3 pictures,
        // pressing next at index 2 returns to 0.
        btnNextPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myThumbNailList == null || myThumbNailList.length == 0) {
                    return;
                }
                if (iPicPos + 1 == myThumbNailList.length) { //播放到最後一張則回到第一張
                    iPicPos = 0;
                } else {
                    iPicPos = iPicPos + 1;
                }
                loadPicture();
            }
        });

        btnPreviousPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myThumbNailList == null || myThumbNailList.length == 0) {
                    return;
                }
                // Moving back from index 0 gives -1, which wraps to length-1; with 3 pictures that
                // is index 2.
                iPicPos = iPicPos - 1;
                if (iPicPos < 0) {
                    iPicPos = myThumbNailList.length - 1;
                }
                loadPicture();
            }
        });
    }

    /**
     * getExtras is used directly, so the starting intent must carry extras, and myAccessionNo must
     * be among them for the calls that follow.
     */
    private void getBundleData() {
        Bundle myBundle = getIntent().getExtras();
        chtno = myBundle.getString("chtno");
        brndat = myBundle.getString("brndat");
        hospitalID = myBundle.getString("hospitalID");
        hospitalName = myBundle.getString("hospitalName");
        myPrenatalBasic = (CPrenatalVisitBasic) myBundle.getSerializable("PrenatalBasic");

        //get myAccessionNo
        myAccessionNo = (CAccessionNoList) myBundle.getSerializable("myAccessionNo");
    }

    private void getData() {
        final CThumbNailList myWebServices;
        myWebServices = new CThumbNailList();

        //顯示讀取中
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

        // The Handler is created on the main thread, so handleMessage runs there and can touch the
        // dialog and views. A non-empty strErrorID shows strErrMsg and stops. An empty list only
        // closes the dialog; otherwise image loading starts at index 0.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (!myWebServices.strErrorID.equals("")) {
                    CCommonAPI.showMessageDlg(CM22I12_UltraSonicPicture.this, "", myWebServices.strErrMsg);
                    myDialog.dismiss();
                } else {
                    // Loading Thumb Nail*****************************************************************************
                    int iPosition = 0;
                    if (myThumbNailList.length == 0) {
                        myDialog.dismiss();
                    } else {
                        getThumbNail(iPosition, myThumbNailList.length);
                    }
                }
            }
        };

        // The service call runs off the main thread and stores its result in the shared field
        // before posting the message, so the handler reads the new list.
        Thread thread = new Thread() {
            public void run() {
                myThumbNailList = myWebServices.getWSThumbNailList(myAccessionNo.AccessionNo);
                handler.sendEmptyMessage(0);
            }
        };
        thread.start();

    }

    //endregion

    private void getThumbNail(final int iPosition, final int iMax) {
        // Downloads image iPosition of iMax, and its handler then calls getThumbNail for
        // iPosition+1, so downloads run strictly one after another. With 3 entries the dialog
        // title goes [1/3], [2/3], [3/3]; after the third the dialog closes and picture iPicPos
        // (initially 0) is shown.
        final CThumbNail myWebServices;
        myWebServices = new CThumbNail();

        myDialog.setTitle(getString(R.string.loading) + "[" + String.valueOf(iPosition + 1) + "/" + String.valueOf(iMax) + "]");
        final Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (iPosition + 1 < iMax) {
                    int iNext = iPosition + 1;
                    getThumbNail(iNext, iMax);
                } else {
                    myDialog.dismiss();
                    loadPicture();
                }
            }
        };
        Thread thread = new Thread() {
            @Override
            public void run() {
                // The downloaded thumbnail is written into the existing list element, which is
                // where loadPicture and the pager adapter read it.
                myThumbNailList[iPosition].myThumbNail = myWebServices.getWSThumbNail(myThumbNailList[iPosition].link);
                handler.sendEmptyMessage(0);
            }
        };
        thread.start();
    }

    /**
     * Renders myThumbNailList[iPicPos] as an inline base64 JPEG scaled to the screen width; if
     * that entry or its image is null it returns early, leaving the previous picture and counter
     * as they were.
     */
    private void loadPicture() {
        // Display *******************************************************************************
        Display display = this.getWindowManager().getDefaultDisplay();

        @SuppressWarnings("deprecation")
        int iScreenWidth = display.getWidth();//螢幕寬度

        CThumbNailList myData = myThumbNailList[iPicPos];
        if (myData == null || myData.myThumbNail == null) {
            return;
        }

        //  Count
        TextView txtPicNow = (TextView) findViewById(R.id.txt_m22i13_picnow);

        // The counter is 1-based: index 0 of 5 pictures shows "1 / 5".
        txtPicNow.setText(String.valueOf(iPicPos + 1) + " / " + myThumbNailList.length);

        String strHTML = "<body><img src=\"data:image/jpeg;base64," + myData.myThumbNail.image + "\" width=\"" + iScreenWidth + "\"/></body>";
        // The image comes from the data URI inside the HTML; the asset folder is only the base
        // URL.
        myPicWV.loadDataWithBaseURL("file:///android_asset/", strHTML, "text/html", "utf-8", null);
    }

    /**
     * Builds one pager page per entry by decoding its base64 image into a Bitmap for an ImageView.
     * It reads the shared myThumbNailList, so each entry needs its thumbnail loaded before its
     * page is created.
     */
    private class MyPageAdapter extends PagerAdapter {
        private Context mContext;

        public MyPageAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its own root view, as returned by instantiateItem.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return myThumbNailList.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater myLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // The page is inflated without a parent and is then added to the pager itself at index
            // 0.
            View v = myLayoutInflater.inflate(R.layout.m22i12_page_ultrasonic_pic, null);

            //取出頁面的值
            CThumbNailList myData = myThumbNailList[position];

            //  Count
            TextView txtCount = (TextView) v.findViewById(R.id.txtTest);
            txtCount.setText(String.valueOf(position + 1) + " / " + myThumbNailList.length);

            //將圖片轉為Byte[]
            byte[] base64 = Base64.decode(myData.myThumbNail.image, Base64.DEFAULT);

            //將圖片跟ImageView結合，使ImageView顯示圖片
            Bitmap bMap = BitmapFactory.decodeByteArray(base64, 0, base64.length);
            ImageView img = (ImageView) v.findViewById(R.id.img_m22i12_page_ultrasonic_pic);
            img.setImageBitmap(bMap);

            ((ViewPager) container).addView(v, 0);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

    /**
     * Attaches MyPageAdapter to the ViewPager, starting at the first page; myThumbNailList must
     * already be set because getCount reads its length.
     */
    private void bindPages() {
        ViewPager vp = (ViewPager) findViewById(R.id.vp_m22i12_datas);

        PagerAdapter adapter = new MyPageAdapter(CM22I12_UltraSonicPicture.this);
        vp.setAdapter(adapter);
        vp.setCurrentItem(0); //初始在第一頁
    }
}
