/*
 * Shows a titled screen whose WebView loads a bundled asset file, an inline page wrapping one
 * image, or a remote address, with remote PDF and Word files sent through the Google Drive viewer.
 * onCreate reads every option from the launching Intent's extras, wires the title-bar and
 * page-navigation buttons, installs a WebViewClient and starts the load. A progress dialog shown
 * before loading is dismissed through the main-thread handler, either when a page finishes or when
 * a background wait of up to 15 seconds ends, whichever comes first. Each finished page's cookie
 * is copied into cookieMap before cookies are cleared, and it is written back into CookieManager
 * before the next link navigation or reload.
 */
package tw.org.galranix.M22.Common;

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
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.LogUtils;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.model.SingleLineTextView;
import tw.org.galranix.util.model.WebViewCookie;

public class CImageViewer extends AppCompatActivity
{
    private static final String DISTRICT_NAVIGATION = "https://portal.example/?branch=%1$s&shis=%2$s&ehis=%3$s";
    /**
     * Fills the three positional placeholders in order, so getNavigationUrl("A", "1", "2") gives
     * branch=A, shis=1 and ehis=2; the values are inserted as given, without URL encoding.
     */
    public static String getNavigationUrl(String branch, String shis, String ehis){
        return String.format(DISTRICT_NAVIGATION, branch, shis, ehis);
    }

    /**
     * Extra keys the launching Intent uses for the title text, the address or asset path, and the
     * "Y" flag that selects remote loading.
     */
    public static final String TITLE = "title";
    public static final String URL = "URL";
    public static final String IS_URL = "isURL";

    private String sURL;
    private String isURL;
    private Button btnWVNext;
    private Button btnWVBack;
    private Button btnWVPrevious;
    private String session;

    private WebView myBrowser;
    private ProgressDialog myDialog;

    private Button btnClose, btnBack, btnBackHome;
    private SingleLineTextView txtTitle;

    FinishActivity fActivity;

    /**
     * Holds name and value pairs captured by setMap and replayed by getMap; onDestroy sets it to
     * null, so both methods check for null.
     */
    private Map<String, String> cookieMap = new HashMap<String, String>();

    /**
     * Created during instance setup on the main thread, so it is bound to the main looper and
     * handleMessage runs there even when the timer thread sends the message, which lets it touch
     * the dialog.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage (Message msg)
        {
            if (myDialog != null)
            {
                myDialog.dismiss();
            }
        }
    };

    class MyWebView extends WebView
    {
        public MyWebView (Context context)
        {
            super (context);
        }
        @Override
        public void reload ()
        {
            String url = this.getUrl ();
            String o_url = this.getOriginalUrl ();
            Log.v ("url", url);
            Log.v ("o_url", o_url);
            super.reload ();
        }
    }

    @Override
    public void onCreate (Bundle savedInstanceState)
    {

        super.onCreate (savedInstanceState);
        setContentView (R.layout.m22_layout_imageviewer);

        fActivity = new FinishActivity (CImageViewer.this, this);
        fActivity.registBroad (FinishActivity.FINISH_ACTIVITY);

        // Without extras the method returns right after finding the title view, so no buttons are
        // wired, nothing loads and no dialog or timer is created.
        Bundle bdMyExtras = this.getIntent ().getExtras ();

        txtTitle = (SingleLineTextView) findViewById (R.id.txtImageViwerTitle);

        if (bdMyExtras == null)
        {
            return;
        }

        txtTitle.setText (bdMyExtras.getString (TITLE));
        // Concatenating with "" turns a missing title into the text "null" instead of null, so the
        // equals check further down cannot throw.
        String strTitle = "" + bdMyExtras.getString (TITLE);
        int level = bdMyExtras.getInt ("level");

        btnBack = (Button) findViewById (R.id.btn_image_viewer_back);
        btnBack.setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View v)
            {
                finish ();
            }
        });

        btnClose = (Button) findViewById (R.id.btn_close);
        btnClose.setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View v)
            {
                finish ();
            }
        });
        // The close button shows only when ShowCloseBtn is exactly "Y"; a missing key defaults to
        // "N" and hides it with GONE.
        if (bdMyExtras.getString ("ShowCloseBtn", "N").equals ("Y"))
        {
            btnClose.setVisibility (View.VISIBLE);
        }
        else
        {
            btnClose.setVisibility (View.GONE);
        }


        btnBackHome = (Button) findViewById (R.id.btn_back_home);
        btnBackHome.setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick (View v)
            {
                // 發送broadcast收到訊息時finish
                Intent intent = new Intent (FinishActivity.FINISH_ACTIVITY);
                // The broadcast goes to every receiver registered for FINISH_ACTIVITY, including
                // the one this activity registered through fActivity in onCreate.
                CImageViewer.this.sendBroadcast (intent);
            }
        });
        // Levels 0 and 1 hide the home button with INVISIBLE rather than GONE, so it keeps its
        // place and modifyBarPosition can still read its left edge.
        if (level < 2)
        {
            btnBackHome.setVisibility (View.INVISIBLE);
        }

        myBrowser = (WebView) findViewById (R.id.mybrowser);

        WebSettings ws = myBrowser.getSettings ();

        ws.setSupportZoom (true);
        ws.setBuiltInZoomControls (true);
        ws.setJavaScriptEnabled (true);
        ws.setSaveFormData (false);


        ws.setAllowFileAccess (false);

        ws.setLoadWithOverviewMode (true);
        ws.setUseWideViewPort (true);

        btnWVBack = (Button) findViewById (R.id.btnImageViewerPrevoiusPage);
        btnWVBack.setOnClickListener (clickListener);

        btnWVNext = (Button) findViewById (R.id.btnImageViewerNextPage);
        btnWVNext.setOnClickListener (clickListener);

        Button btnReload = (Button) findViewById (R.id.btnImageViewerReload);
        btnReload.setOnClickListener (clickListener);
        LinearLayout llBtm = (LinearLayout) findViewById (R.id.llImageViewerButtom);
        // The bottom Previous, Next and Reload bar stays visible only when the title equals that
        // exact text; any other title hides it with GONE.
        if (!strTitle.equals ("健診服務說明"))
        {
            llBtm.setVisibility (View.GONE);
        }

        myBrowser.setWebViewClient (new WebViewClient ()
        {
            // Before the WebView follows a link, the cookies saved in cookieMap are set on the
            // target address; returning the superclass result leaves the navigation to the
            // WebView.
            public boolean shouldOverrideUrlLoading (WebView view, String url)
            {
                getMap (url);
                return super.shouldOverrideUrlLoading (view, url);
            }

            public void onPageStarted (WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted (view, url, favicon);
            }

            public void onReceivedError (WebView view, int errorCode, String description, String failingUrl)
            {
                super.onReceivedError (view, errorCode, description, failingUrl);
                LogUtils.debug ("", "");
            }

            public void onReceivedSslError (WebView view, SslErrorHandler handler, SslError error)
            {
                super.onReceivedSslError (view, handler, error);
                LogUtils.debug ("", "");
                // SSL 錯誤
            }

            public void onPageFinished (WebView view, java.lang.String url)
            {
                // setMap reads this page's cookie before clearCookies runs at the end of this
                // method, so the pair survives in cookieMap for the next navigation.
                setMap (url);
                handler.sendEmptyMessage (0);
                Log.v ("Log", "Load Finished");
                // Both buttons are disabled first and re-enabled only when history allows, so
                // after a first page with no history both stay off.
                btnWVBack.setEnabled (false);
                btnWVNext.setEnabled (false);
                if (view.canGoBack ())
                {
                    Log.v ("Log2", "Can Back");
                    btnWVBack.setEnabled (true);
                }
                if (view.canGoForward ())
                {
                    Log.v ("Log2", "Can Next");
                    btnWVNext.setEnabled (true);
                }
                super.onPageFinished (view, url);

                // 清除Cookie
                clearCookies ();

            }
        });

        // The dialog is created before any load starts, so the handler has a dialog to dismiss
        // until onDestroy.
        myDialog = ProgressDialog.show (this, "", getString (R.string.loading), true);

        sURL = "";
        isURL = bdMyExtras.getString (IS_URL);
        // Any IS_URL value other than "Y", including a missing key, takes the local branch.
        if (isURL == null || isURL.equals ("") || !isURL.equals ("Y"))
        { // 顯示的是圖片
            // An empty imageFile loads the URL extra as a path under the app's assets; otherwise
            // the file name is HTML-escaped into an img tag whose relative src resolves against
            // the asset base, drawn at full width with no page margin.
            if (bdMyExtras.getString ("imageFile").equals (""))
            {
                sURL = bdMyExtras.getString (URL);
                myBrowser.loadUrl ("file:///android_asset/" + sURL);
            }
            else
            {
                sURL = bdMyExtras.getString ("imageFile");
                myBrowser.loadDataWithBaseURL ("file:///android_asset/",
                    "<body style=\"margin:0;padding:0;border:0;\">" + "<img width=\"100%\" src='" + TextUtils.htmlEncode (sURL) + "' /></body>",
                    "text/html",
                    "utf-8",
                    null);
            }

        }
        else
        { // 顯示的是網路來源的資料
            // With no connection an error dialog is shown and sURL stays empty, so the timer
            // thread skips its wait and the loading dialog is dismissed at once.
            if (!CCommon.haveInternet (this))
            {
                CCommon.showErrorMessage (CImageViewer.this, "Err02", "", new AlertDialog.Builder (CImageViewer.this));
            }
            else
            {
                sURL = bdMyExtras.getString (URL);

                // The extension test is case-insensitive, so "REPORT.PDF" also goes to the Drive
                // viewer; the address is appended to the viewer's url parameter unchanged.
                if (sURL.toLowerCase ().endsWith (".pdf") || sURL.toLowerCase ().endsWith (".doc") || sURL.toLowerCase ().endsWith (".docx"))
                {
                    myBrowser.loadUrl ("https://drive.google.com/viewerng/viewer?embedded=true&url=" + sURL);
                }
                else
                {
                    myBrowser.loadUrl (sURL);
                }

            }
        }

        // Sleeps one second at a time, up to 15 times, then asks the handler to dismiss the
        // dialog; an interrupt ends the wait early, and onPageFinished sends the same message, so
        // whichever comes first closes the dialog.
        Thread thd = new Thread ()
        {
            public void run ()
            {

                int i = 0;
                if (sURL != "")
                {
                    while (i < 15)
                    {
                        try
                        {
                            Thread.sleep (1000);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace ();
                            break;
                        }
                        i++;
                    }
                }
                /*
                 * 設定 Handler,將結束通知傳給 Handler,讓他將 Dialog 關閉
                 */
                CImageViewer.this.handler.sendEmptyMessage (0);
            }
        };
        thd.start ();
    }

    private void clearCookies ()
    {
        WebViewCookie.removeCookie (this);
    }

    /**
     * Runs after the views have been laid out, so the edge positions read by modifyBarPosition are
     * real values.
     */
    public void onWindowFocusChanged (boolean hasFocus)
    {
        super.onWindowFocusChanged (hasFocus);
        modifyBarPosition ();
    }

    @Override
    protected void onDestroy ()
    {
        // The dialog is set to null so a late message from the timer thread finds nothing to
        // dismiss.
        if (myDialog != null)
        {
            myDialog.dismiss ();
            myDialog = null;
        }
        super.onDestroy ();
        // 清除Cookie
        clearCookies ();
        if (cookieMap != null)
        {
            cookieMap.clear ();
            cookieMap = null;
        }

        fActivity.unregistBroad ();
    }

    /**
     * Keeps the title centred unless it meets a button: if its left edge is at or before the back
     * button's right edge it is anchored right of that button, and if its right edge reaches the
     * home button's left edge it is anchored left of it. A back button ending at 120 px and a
     * title starting at 100 px adds RIGHT_OF. Both rules can land on the same params, and a
     * missing button counts as position 0.
     */
    public void modifyBarPosition ()
    {
        // 留給原本的button一個正常的位置
        Button leftButton = (Button) findViewById (R.id.btn_image_viewer_back);
        Button rightButton = (Button) findViewById (R.id.btn_back_home);
        int leftButtonPosition = leftButton == null ? 0 : leftButton.getRight ();
        int rightButtonPosition = rightButton == null ? 0 : rightButton.getLeft ();

        // 將textbox的置中拉回來
        if (txtTitle != null)
        {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // 置中
            layoutParams.addRule (RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule (RelativeLayout.CENTER_VERTICAL);

            if (txtTitle.getLeft () <= leftButtonPosition)
            {
                // 如果中間太左，則從右邊開始放
                layoutParams.addRule (RelativeLayout.RIGHT_OF, R.id.btn_image_viewer_back);
                // 資料綁回
                txtTitle.setLayoutParams (layoutParams);
            }
            if (txtTitle.getRight () >= rightButtonPosition)
            {
                // 如果中間太遠右，則從左邊開始放
                layoutParams.addRule (RelativeLayout.LEFT_OF, R.id.btn_back_home);
                // 資料綁回
                txtTitle.setLayoutParams (layoutParams);
            }
            txtTitle.setVisibility (View.VISIBLE);
        }

    }

    /**
     * Writes each stored pair to CookieManager as "name=value" for the given address, then flushes
     * the cookie store; with a null or empty map only the flush happens.
     */
    private void getMap (String url) {
        String result = "";
        if (cookieMap != null && cookieMap.size() > 0) {
            Set entries = cookieMap.entrySet();
            Iterator iIterator = entries.iterator();
            while (iIterator.hasNext()) {
                Map.Entry objEntry = (Map.Entry)iIterator.next();
                String objKeyObj = (String)objEntry.getKey();
                String objValueObj = (String)objEntry.getValue();

                result = objKeyObj + "=" + objValueObj;

                CookieManager.getInstance().setCookie(url, result);
            }
        }

        CookieManager.getInstance().flush();
    }

    /**
     * Stores the cookie string CookieManager holds for the address only when splitting on "="
     * gives exactly two parts: "sid=42" becomes key sid with value 42, while "a=1; b=2" splits
     * into three parts and is skipped. Returns true only when a pair was stored, and a later value
     * for the same name replaces the earlier one.
     */
    private boolean setMap (String url)
    {
        boolean result = false;

        String cookie = CookieManager.getInstance ().getCookie (url);
        if (cookie != null && !cookie.equals (""))
        { // 有cookie
            String[] strCookie = cookie.split ("=");
            if (strCookie != null && strCookie.length == 2)
            { // 將抓到的cookie加入至cookie map
                if (cookieMap == null)
                {
                    cookieMap = new HashMap<String, String> ();
                }
                cookieMap.put (strCookie[0], strCookie[1]);
                result = true;
            }

        }

        return result;
    }

    /**
     * Shared by the Previous, Next and Reload buttons; any view other than the first two is
     * treated as Reload.
     */
    View.OnClickListener clickListener = new View.OnClickListener ()
    {
        @Override
        public void onClick (View v)
        {
            if (v == btnWVNext)
            {
                myBrowser.goForward ();
            }
            else if (v == btnWVBack)
            {
                myBrowser.goBack ();
            }
            else
            { // v == btnWVReload
                // Reload does not pass through shouldOverrideUrlLoading, so the saved cookies are
                // pushed onto the current address here first; with no current address the reload
                // goes ahead without them.
                String url_now = myBrowser.getUrl ();
                if (url_now != null && !url_now.equals (""))
                {
                    getMap (url_now);
                }
                myBrowser.reload ();

            }
        }
    };
}
