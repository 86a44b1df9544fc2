/*
 * Shows one page in a WebView under a title bar, in one of four modes chosen from the launch
 * extras: an image file, an asset page, raw HTML, or a remote address. A progress dialog is shown
 * before loading and closed through the handler, either when a page finishes or after a timed
 * background wait. On each finished page, a single cookie is copied into cookieMap and then every
 * WebView cookie is removed. The stored pair is written back before each in-page navigation or
 * reload, so the session survives between pages without lingering in the cookie store. A
 * FinishActivity broadcast registration lets the home button close the screen, and it is released
 * in onDestroy.
 */
package tw.org.galranix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.LogUtils;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.model.SingleLineTextView;
import tw.org.galranix.util.model.WebViewCookie;

public class CImageViewer extends Activity {

    /**
     * Extra keys read in onCreate: the address or asset path, the title text, and the "Y" flag
     * that selects remote loading.
     */
    public static final String URL = "URL";
    public static final String TITLE = "title";
    public static final String IS_URL = "isURL";
    /**
     * Positional format for getNavigationUrl; arguments fill branch, shis and ehis in that order.
     */
    private static final String DISTRICT_NAVIGATION = "https://navportal.hospital.example/?branch=%1$s&shis=%2$s&ehis=%3$s";

    private WebView myBrowser;
    private ProgressDialog myDialog;
    private SingleLineTextView txtTitle;
    private String isURL;
    /**
     * Read by the timer thread started at the end of onCreate to decide whether to wait before
     * closing the dialog.
     */
    private String sURL;
    private String session;
    private Button btnBack;
    private Button btnClose;
    private Button btnBackHome;
    private Button btnWVBack;
    private Button btnWVNext;

    /**
     * Inserts the three values as given, so ("A", "1", "2") yields a query of
     * branch=A&shis=1&ehis=2.
     */
    public static String getNavigationUrl(String branch, String shis, String ehis) {
        return String.format(DISTRICT_NAVIGATION, branch, shis, ehis);
    }

    InputStream input;
    FinishActivity finishActivity;
    /**
     * Holds cookie name/value pairs captured by setMap and replayed by getMap; onDestroy sets it
     * to null, so both helpers guard against null.
     */
    private Map<String, String> cookieMap = new HashMap<String, String>();

    /**
     * Built while the activity is constructed on the main thread, so dismiss runs there even when
     * the message comes from the timer thread; a second message finds the dialog already closed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            myDialog.dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v_image_viewer);


        // Registration happens before the extras check, so the early return below still leaves a
        // receiver for onDestroy to unregister.
        finishActivity = new FinishActivity(this, this);
        finishActivity.registBroad(FinishActivity.FINISH_ACTIVITY);
       

        Bundle bundle = getIntent().getExtras();

 
        txtTitle = (SingleLineTextView) findViewById(R.id.txtImageViwerTitle);

        if (bundle == null) {
            return;
        }
        
  

        txtTitle.setText(bundle.getString(TITLE));
        String sTemp = "" + bundle.getString(TITLE);
        // A missing "level" reads as 0, which hides the home button below.
        int iLevel = bundle.getInt("level");

        btnBack = (Button) findViewById(R.id.btn_image_viewer_back);
        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnClose = (Button) findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The close button appears only for the exact value "Y"; a missing extra defaults to "N".
        String showCloseBtn = bundle.getString("ShowCloseBtn", "N");
        if (showCloseBtn.equals("Y")) {
            btnClose.setVisibility(Button.VISIBLE);
        } else {
            btnClose.setVisibility(Button.GONE);
        }

        btnBackHome = (Button) findViewById(R.id.btn_back_home);
        btnBackHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the action registered in onCreate, which reaches this screen's own
                // FinishActivity receiver.
                Intent intent = new Intent(FinishActivity.FINISH_ACTIVITY);
                sendBroadcast(intent);
            }
        });

        if (iLevel < 2) {
            // INVISIBLE rather than GONE keeps the button's space, so modifyBarPosition still gets
            // a real left edge for it.
            btnBackHome.setVisibility(View.INVISIBLE);
        }
        
        

        
        
        myBrowser = (WebView) findViewById(R.id.mybrowser);


        WebSettings webSettings = myBrowser.getSettings();

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setAllowFileAccess(false);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

 
        btnWVBack = (Button) findViewById(R.id.btnImageViewerPrevoiusPage);
        btnWVBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                myBrowser.goBack();

            }
        });

        btnWVNext = (Button) findViewById(R.id.btnImageViewerNextPage);
        btnWVNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                myBrowser.goForward();
            }
        });

        Button imageViewerReload = (Button) findViewById(R.id.btnImageViewerReload);
        imageViewerReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stored cookies are replayed before reloading, because onPageFinished removed
                // them from the cookie store after the last load.
                String url = myBrowser.getUrl();
                if (url != null && !url.equals("")) {
                    getMap(url);
                }
                myBrowser.reload();

            }
        });


        LinearLayout llButtom = (LinearLayout) findViewById(R.id.llImageViewerButtom);

        // Without a title, "" + null gives "null", so the previous/next/reload bar stays hidden
        // unless the title matches this exact literal.
        if (!sTemp.equals("健診服務說明"))
            llButtom.setVisibility(View.GONE);


        myBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Cookies are restored for the target URL first; super returns false, so the
                // WebView itself then loads the URL.
                getMap(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
              LogUtils.debug("","");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                LogUtils.debug("","");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The cookie is captured before clearCookies runs at the end of this method; the
                // reverse order would find nothing to save.
                setMap(url);
                handler.sendEmptyMessage(0);
                Log.v("Log", "Load Finished");
                // 控制頁面按鈕
                btnWVBack.setEnabled(false);
                btnWVNext.setEnabled(false);
                if (view.canGoBack()) {
                    Log.v("Log2", "Can Back");
                    btnWVBack.setEnabled(true);
                }
                if (view.canGoForward()) {
                    Log.v("Log2", "Can Next");
                    btnWVNext.setEnabled(true);
                }
                super.onPageFinished(view, url);
                clearCookies();
            }


        });


        // Shown before any load begins; only the handler's messages close it.
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

        sURL = "";
        isURL = bundle.getString(IS_URL);

        // Remote loading needs isURL to be exactly "Y"; anything else, including a missing value,
        // takes one of the three local modes.
        if (isURL == null || isURL.equals("") || !isURL.equals("Y")) {
            if (bundle.getString("imageFile") != null && !("" + bundle.getString("imageFile")).equals("")) {
                sURL = bundle.getString("imageFile");
                // htmlEncode escapes quotes so the name stays inside the src attribute, and the
                // asset base URL resolves a relative name such as "a.png" against the app's asset
                // folder.
                String htmlString = "<body style=\"margin:0;padding:0;border:0;\"><img width=\"100%\" src='" + TextUtils.htmlEncode(sURL) + "' /></body>";
                myBrowser.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "utf-8", null);
            } else if (("" + bundle.getString("htmlCode")).equals("") || bundle.getString("htmlCode") == null) {
                sURL = bundle.getString(URL);
                // The URL extra is treated as a path relative to the asset folder.
                myBrowser.loadUrl("file:///android_asset/" + sURL);
            } else {
                Log.d("htmlCode", bundle.getString("htmlCode"));
                String pxHTMLCode = "<body style=\"margin:0;padding:0;border:0;\">" + bundle.getString("htmlCode") + "</body>";
                myBrowser.loadDataWithBaseURL(null, pxHTMLCode, "text/html", "UTF-8", null);

            }
        } else {

            // Without a connection nothing loads and sURL stays empty, so the timer thread closes
            // the dialog without waiting.
            if (!CCommon.haveInternet(this)) {
                CCommon.showErrorMessage(this, "Err02", "", new AlertDialog.Builder(this));
            } else {
                sURL = bundle.getString(URL);

                // The extension test is case-insensitive, so ".PDF" and ".Docx" also go to loadPDF
                // instead of the WebView.
                if (sURL.toLowerCase().endsWith(".pdf")|| sURL.toLowerCase().endsWith(".doc")|| sURL.toLowerCase().endsWith(".docx"))
                    loadPDF(sURL);
                else
                    myBrowser.loadUrl(sURL);
            }

        }


        // Dismiss the loading dialog after a delay in case the page never finishes loading
        new Thread() {
            @Override
            public void run() {


                // When a load was started, the thread waits fifteen one-second sleeps (about 15 s)
                // as a fallback in case the page never finishes.
                if (sURL != "") {
                    try {
                        for (int i = 0; i < 15; i++) {
                            sleep(1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // Sent through the handler because the dialog must be dismissed on the main
                // thread.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    private void loadPDF(String sURL) {
        // TODO 待處理 loadPDF
        String TAG = CImageViewer.class.getSimpleName();
        Log.e(TAG,"待處理 loadPDF");
    }

    private void clearCookies() {
        WebViewCookie.removeCookie(this);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        modifyBarPosition();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Drops any cookies still in the store and the captured pairs, then releases the receiver
        // registered in onCreate.
        clearCookies();
        if (cookieMap != null) {
            cookieMap.clear();
            cookieMap = null;
        }

        finishActivity.unregistBroad();
    }


    /**
     * Keeps the centred title from overlapping the buttons: the left limit is the back button's
     * right edge and the right limit is the home button's left edge. With a back button ending at
     * 120 and the title starting at 100, the title is anchored to the right of the back button.
     * Both rules can land on the same params, and the title is shown at the end.
     */
    public void modifyBarPosition() {
        int iLeftWidth = 0;
        int iRightWidth = 0;

        Button btnBack = (Button) findViewById(R.id.btn_image_viewer_back);
        Button btnClose = (Button) findViewById(R.id.btn_back_home);


        if (btnBack != null) {
            iLeftWidth = btnBack.getRight();
        }

        if (btnClose != null)
            iRightWidth = btnClose.getLeft();


        if (txtTitle != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);

            if (txtTitle.getLeft() <= iLeftWidth) {
                lp.addRule(RelativeLayout.RIGHT_OF, R.id.btn_image_viewer_back);
                txtTitle.setLayoutParams(lp);
            }

            if (txtTitle.getRight() >= iRightWidth) {
                lp.addRule(RelativeLayout.LEFT_OF, R.id.btn_back_home);
                txtTitle.setLayoutParams(lp);
            }

            txtTitle.setVisibility(SingleLineTextView.VISIBLE);
        }
    }

    /**
     * Writes each stored pair as "name=value" for the given URL, then flush persists the cookie
     * store before the load proceeds.
     */
    private void getMap(String url) {
        if (cookieMap != null && cookieMap.size() > 0) {
            for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                CookieManager.getInstance().setCookie(url, key + "=" + value);
            }
        }
        CookieManager.getInstance().flush();
    }

    /**
     * Stores a pair only when the URL's cookie string splits into exactly two parts: "sid=abc"
     * saves sid→abc, while "a=1; b=2" or a value containing "=" is skipped and returns false.
     */
    private boolean setMap(String url) {
        String cookie = CookieManager.getInstance().getCookie(url);

        if (cookie == null || cookie.equals(""))
            return false;

        String[] cookies = cookie.split("=");
        if (cookies != null && cookies.length == 2) {
            if (cookieMap == null)
                cookieMap = new HashMap<String, String>();
            cookieMap.put(cookies[0], cookies[1]);
            return true;
        } else {
            return false;
        }

    }

    class MyWebView extends WebView {

        public MyWebView(Context context) {
            super(context);
        }

        @Override
        public void reload() {
            String url = getUrl();
            String originalUrl = getOriginalUrl();
            Log.v("url", url);
            Log.v("o_url", originalUrl);
            super.reload();
        }


    }
}
