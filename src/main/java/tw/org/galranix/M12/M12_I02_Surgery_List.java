/*
 * Shows a patient's scheduled surgeries and copies each one into the device calendar. onCreate
 * reads the patient's identity from the launching Intent, then getWS46 shows a progress dialog and
 * calls the web service on a worker thread. The worker stores the result in myList and posts
 * Result_WS46 to the handler. On the main thread the handler shows an error, or adds calendar
 * events and swaps in Fragment_Surgery.
 */
package tw.org.galranix.M12;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.CGetOprSrce;
import tw.org.galranix.util.GoogleCalendar;
import tw.org.galranix.util.view.AppCompatActivityParent;

public class M12_I02_Surgery_List extends AppCompatActivityParent implements View.OnClickListener {

    private String idNumber, idType, birthday;

    private ProgressDialog myDialog;
    private static final int Result_WS46 = 1;

    private WebService_M12 webService;

    protected List<CGetOprSrce> myList;


    /**
     * Created while the activity is constructed, so it runs messages on the main thread; UI work
     * after the network call must go through it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The dialog is dismissed before any branch, so it closes on errors too.
            myDialog.dismiss();
            switch (msg.what) {
                case Result_WS46:
                    // A non-empty strErrorID from the service wins over the list result, and then
                    // no events are added.
                    if (!webService.strErrorID.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(M12_I02_Surgery_List.this);
                        CCommon.showErrorMessage(
                                getApplicationContext(),
                                webService.strErrorID,
                                webService.strErrMsg,
                                builder);
                    } else if (myList == null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(M12_I02_Surgery_List.this);
                        CCommon.showErrorMessage(
                                getApplicationContext(),
                                "Err01",
                                "",
                                builder);
                    } else {
                        // Events are written before the fragment is shown; a failure inside
                        // addListToEvent is caught there and does not stop the fragment swap.
                        addListToEvent(M12_I02_Surgery_List.this, myList);

                        FragmentManager manager = getFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.frame, Fragment_Surgery.newInstance());
                        transaction.commit();

                    }
            }
        }

    };

    private View.OnClickListener left = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            M12_I02_Surgery_List.this.finish();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("M12_I02_Surgery_List", "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m12_i02_surgery_list);
        setHeaderBar(R.string.Surgery_Title, null, 0, null, 0);

        bindData();
        getWS46();
    }



    @Override
    protected void bindData() {
        super.bindData();

        // Requires the launching Intent to carry extras with the keys "idNumber", "IDType" and
        // "Birthday"; a missing bundle throws here.
        Bundle bundle = getIntent().getExtras();
        idNumber = bundle.getString("idNumber");
        idType = bundle.getString("IDType");
        birthday = bundle.getString("Birthday");

    }

    /**
     * Builds a fresh WebService_M12 per call, so the handler reads the error fields of this
     * request only.
     */
    private void getWS46() {
        webService = new WebService_M12();
        myDialog = ProgressDialog.show(M12_I02_Surgery_List.this, "",
                getString(R.string.loading), true);
        new Thread() {
            public void run() {
                // myList is written on the worker thread and only read after the message below is
                // handled.
                myList = webService.WS46(hospitalID, "", idNumber, idType, birthday);
                handler.sendEmptyMessage(Result_WS46);
            }
        }.start();
    }

    /**
     * @param activity 需要插入行程的Activity
     * @param List     存储不同行程的列表
     */
    public void addListToEvent(Activity activity, List<CGetOprSrce> List) {
        try {
            // One calendar event per list item, in list order; an exception partway through skips
            // all remaining items.
            for (int i = 0; i < List.size(); i++) {
                /**---------------需要插入源日历中的日程相关内容------------*/
                Calendar startTime = Calendar.getInstance();
                Calendar endTime = Calendar.getInstance();
                SimpleDateFormat sdfStart = new SimpleDateFormat("yyyy/MM/dd");
                Date startD = new Date();
                try {
                    // On a parse failure startD keeps the current date and time, so the event
                    // falls on today.
                    startD = sdfStart.parse(List.get(i).Operdat);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                startTime.setTime(startD);
                // Start and end are set to the same instant.
                endTime.setTime(startD);
                String title = "";
                try {
                    // The ID number is shortened to its first four characters, e.g. "A123456789"
                    // becomes "A123**** "; an ID shorter than four characters or null throws and
                    // the fallback title omits it.
                    String id = idNumber.substring(0, 4) + "**** ";
                    // The pattern has no time fields, so a parsed date gives hours and minutes of
                    // 0 and the title starts "預定 0:0 ".
                    title = "預定 " + startD.getHours() + ":" + startD.getMinutes() + " " + id + List.get(i).Xdesc + "(手術)";
                } catch (Exception e) {
                    title = "預定 " + startD.getHours() + ":" + startD.getMinutes() + " " + List.get(i).Xdesc + "(手術)";
                }
                /**---------------插入日程------------------*/
                GoogleCalendar.getInstance().addEvent(activity, startTime, endTime, List.get(i).Loc + "(手術)", title, List.get(i).Loc);
            }
        } catch (Exception e1) {
            Log.d("Exception=", e1.getMessage());
        }
    }

    @Override
    public void onClick(View view) {

    }
}
