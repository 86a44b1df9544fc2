/*
 * Runs the home-care video screen: it reads hospital and patient values from the launching Intent,
 * fetches a hint message to show, and on the yes button fetches a meeting link and opens it
 * through CCommonAPI.openURLinChrome. Each fetch runs on a plain background thread under a
 * progress dialog, then posts an empty message to a Handler that updates the UI on the main
 * thread. Errors are read from the static strErrMsg of CWSERHOMECARE_MESSAGE or
 * CWSERHOMECARE_VIDEOSEL once the thread is done. The destroyed flag drops a reply that arrives
 * after the activity is gone.
 */
package tw.org.galranix.M29_HomeCareVideo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import tw.org.galranix.R;
import tw.org.galranix.M29_HomeCareVideo.Common.CM29Base;
import tw.org.galranix.M29_HomeCareVideo.DataClass.CWSERHOMECARE_MESSAGE;
import tw.org.galranix.M29_HomeCareVideo.DataClass.CWSERHOMECARE_MESSAGE_Return;
import tw.org.galranix.M29_HomeCareVideo.DataClass.CWSERHOMECARE_VIDEOSEL;
import tw.org.galranix.M29_HomeCareVideo.DataClass.CWSERHOMECARE_VIDEOSEL_Return;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM29I01_HomeCareVedio extends CM29Base {

    //Data
    private String hospitalID = "";
    private String hospitalName = "";
    private String patNumber = "";
    private String idNumber = "";
    private String idType = "";
    private String birthday = "";

    /**
     * Filled by the worker thread in getMessage and read by its handler; only the first entry is
     * shown.
     */
    private ArrayList<CWSERHOMECARE_MESSAGE_Return> theMessage;
    /**
     * Filled by the worker thread in geturl; only the first entry's meetingUrl is opened.
     */
    private ArrayList<CWSERHOMECARE_VIDEOSEL_Return> alUrls;
    /**
     * Set in onDestroy so handlers firing after the screen closes return before touching views or
     * the dialog.
     */
    private boolean destroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m29i01_activity_home_care_video);
        // The bundle must be read before getMessage, which passes these values to the service
        // call.
        getBundleData();
        initUI();
        getMessage();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        // Dismissing here keeps the progress dialog from outliving the activity window.
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void initUI(){
        super.initUI();
        ((LinearLayout) findViewById(R.id.ll_m29i01_Message)).setVisibility(View.GONE);
        Button btnYes = (Button) findViewById(R.id.btn_m29i01_yes);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                geturl();
            }
        });
        Button btnNo = (Button) findViewById(R.id.btn_m29i01_no);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void getBundleData(){
        // Each new Object(){} is an anonymous class, so getEnclosingMethod yields the current
        // method's name for the log.
        Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());

        //Bundle data
        Bundle bundle = getIntent().getExtras();
        // Each extra missing from the Intent leaves its field null.
        hospitalID = bundle.getString("hospitalID");
        hospitalName = bundle.getString("hospitalName");
        patNumber = bundle.getString("patNumber");
        idNumber = bundle.getString("idNumber");
        idType = bundle.getString("idType");
        birthday = bundle.getString("birthday");

        Log.d("--End--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
    }

    private void getMessage(){
        myDialog = ProgressDialog.show(CM29I01_HomeCareVedio.this, "",
                getString(R.string.loading), true);
        // Built on the main thread, so handleMessage runs there and may touch views; the worker
        // thread only signals it.
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (destroyed) {
                    return;
                }
                myDialog.dismiss();
                // A non-empty error text takes priority over the list; with no error and an empty
                // list, a no-data notice is shown instead.
                if(!CWSERHOMECARE_MESSAGE.strErrMsg.equals("")){
                    myDialog.dismiss();
                    CCommonAPI.showMessageDlgAndBack(CM29I01_HomeCareVedio.this, "", CWSERHOMECARE_MESSAGE.strErrMsg);
                }else{
                    if(theMessage.size() > 0){
                        ((LinearLayout) findViewById(R.id.ll_m29i01_Message)).setVisibility(View.VISIBLE);
                        CWSERHOMECARE_MESSAGE_Return messageObject = theMessage.get(0);
                        TextView txtMessage = (TextView) findViewById(R.id.txt_m29i01_message);
                        txtMessage.setText(messageObject.hintMessage);
                    }else{
                        CCommonAPI.showMessageDlgAndBack(CM29I01_HomeCareVedio.this, "", "查無資料");
                    }
                }
            }
        };

        new Thread() {
            public void run() {
                // Runs off the main thread; theMessage is assigned before the signal, so the
                // handler reads the finished list.
                theMessage = CWSERHOMECARE_MESSAGE.getMessage(hospitalID, patNumber,
                            idNumber, idType, birthday);
                handler.sendEmptyMessage(0);
            }
        }.start();

    }

    private void geturl(){
        // Each press of the yes button shows a new dialog and starts its own fetch thread.
        myDialog = ProgressDialog.show(CM29I01_HomeCareVedio.this, "",
                getString(R.string.loading), true);
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (destroyed) {
                    return;
                }
                myDialog.dismiss();
                if(!CWSERHOMECARE_VIDEOSEL.strErrMsg.equals("")){
                    myDialog.dismiss();
                    CCommonAPI.showMessageDlgAndBack(CM29I01_HomeCareVedio.this, "", CWSERHOMECARE_VIDEOSEL.strErrMsg);
                }else{
                    // Only the first entry is used; any further entries are ignored.
                    if(alUrls.size() > 0){
                        CWSERHOMECARE_VIDEOSEL_Return urlObject = alUrls.get(0);
                        CCommonAPI.openURLinChrome(CM29I01_HomeCareVedio.this, urlObject.meetingUrl);
                    }else{
                        CCommonAPI.showMessageDlgAndBack(CM29I01_HomeCareVedio.this, "", "查無資料");
                    }
                }
            }
        };

        new Thread() {
            public void run() {
                // Same hand-off as getMessage: assign alUrls, then signal the main-thread handler.
                alUrls = CWSERHOMECARE_VIDEOSEL.getURL(hospitalID, patNumber, idNumber, idType, birthday);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }
}
