/*
 * Lists consent-signing jobs for a date range and lets the user open a job's document or start a
 * re-sign of a completed job. onCreate reads the token, job list, chart number and hospital from
 * the intent extras, wires the date button and the list listeners, and sets the range to the last
 * three months. onResume and the date dialog's confirm button both call getJobs, which queries on
 * a worker thread and swaps the result list in on the UI thread. A tap chains getWS958SignAdd into
 * getWSConsentDocURL, passing the first call's flag to the second, while a long press on a
 * COMPLETE job reveals its re-sign button, which leads through two dialogs to doReSign and then to
 * the new job's document. Each web-service step shows a progress dialog, stores its result from a
 * worker thread, then reads it in a Handler after checking the static error ID of its service
 * class.
 */
package tw.org.galranix.M25_Consent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import tw.org.galranix.R;
import tw.org.galranix.M25_Consent.Common.CM25Base;
import tw.org.galranix.M25_Consent.DataClass.CConsentDocUrl;
import tw.org.galranix.M25_Consent.DataClass.CConsentSignStatus;
import tw.org.galranix.M25_Consent.DataClass.CReturnCreateJobFormOld;
import tw.org.galranix.M25_Consent.DataClass.CToken;
import tw.org.galranix.M25_Consent.DataClass.CWS958_SignAdd;
import tw.org.galranix.M25_Consent.DataClass.CWSConsentDocURL;
import tw.org.galranix.M25_Consent.DataClass.CWSConsentJob;
import tw.org.galranix.M25_Consent.DataClass.CWSCreateJobFormOld;
import tw.org.galranix.M25_Consent.DataClass.ConcentJob.CConsentJob;
import tw.org.galranix.M25_Consent.DataClass.ConcentJob.CConsentJobWS;
import tw.org.galranix.M25_Consent.DataClass.ConcentJob.CConsentJobhists;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.dataclass.Common.CHospitals;

public class CM25I02_ConsentJobList extends CM25Base {
    /**
     * Created once in initUI but attached to the list only after a successful load; it reads
     * theJobs and iSelectResign at bind time, so replacing theJobs changes what it shows.
     */
    private MyJiobsAdapter      mAdapter;
    /**
     * Replaced first by the list from the extras and then by each web-service result; list
     * positions index straight into it for both clicks and binding.
     */
    private ArrayList<CConsentJob> theJobs;
    /**
     * Its Access value is sent with every web-service call made here.
     */
    private CToken              myToken;
    /**
     * Written on the worker thread in getJobs and read only in that method's handler, after the
     * message arrives.
     */
    private CConsentJobWS       theJobWs;
    /**
     * Inclusive start and end of the query range; the date dialog changes only year, month and
     * day, so the time of day set in initDate stays.
     */
    private Calendar            theDateStart;
    private Calendar            theDateEnd;

    /**
     * Written by the worker in getWSConsentDocURL and read in its handler.
     */
    private CConsentDocUrl      theDocURL;
    /**
     * Written by the worker in doReSign; its jobid is the new job whose document is then opened.
     */
    private CReturnCreateJobFormOld theCJFO;

    /**
     * Position of the one row whose re-sign button is visible; -1 hides every button.
     */
    private  int                iSelectResign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m25i02_consent_joblist);
        iSelectResign = -1;
        theJobs=new ArrayList<CConsentJob>();
        // Must run before anything that uses myToken, theChtNo or hospitalID, since those come
        // only from the extras.
        getBundleData();
        initToolBar();

        initUI();

        // The range must exist before onResume, which follows onCreate in the lifecycle and calls
        // getJobs, reads theDateStart and theDateEnd.
        initDate();

    }

    private void initDate(){
        Date    dateNow=new Date();
        theDateEnd = Calendar.getInstance();
        theDateEnd.setTime(dateNow);

        theDateStart = Calendar.getInstance();
        // The start is moved three months back from now through CCommonAPI.dateAddMonth with -3.
        theDateStart.setTime(CCommonAPI.dateAddMonth(dateNow,-3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the browser opened for a document reloads the
        // list.
        getJobs();
    }

    private void initToolBar(){
        Toolbar theToolBar=(Toolbar) findViewById(R.id.tb_m25i02);   //tool bar

        //date select dialog
        Button theDateSelect =(Button) findViewById(R.id.btn_m25i02_date_range);
        theDateSelect.setOnClickListener(v -> {
            showSelectDateRange();
        });
    }

    private void showSelectDateRange(){
        View       theView = getLayoutInflater().inflate(R.layout.dialog_m25i02_date_range, null);
        Date    today =new Date();
        DatePicker  dpDateStart= (DatePicker) theView.findViewById(R.id.dpStartDate);
        DatePicker  dpDateEnd= (DatePicker) theView.findViewById(R.id.dpEndDate);
        // The end date cannot be later than today.
        dpDateEnd.setMaxDate(today.getTime());
        // Moving the start raises the end picker's minimum, so the end can never be chosen before
        // the start; the listener below does the reverse for the start's maximum.
        dpDateStart.setOnDateChangedListener((datePicker, year, month, dayOfMonth) -> {
            Calendar    theDate=Calendar.getInstance();
            theDate.set(Calendar.YEAR,year);
            theDate.set(Calendar.MONTH,month);
            theDate.set(Calendar.DAY_OF_MONTH,dayOfMonth);
            dpDateEnd.setMinDate(theDate.getTime().getTime());
        });
        dpDateEnd.setOnDateChangedListener((datePicker, year, month, dayOfMonth) -> {
            Calendar    theDate=Calendar.getInstance();
            theDate.set(Calendar.YEAR,year);
            theDate.set(Calendar.MONTH,month);
            theDate.set(Calendar.DAY_OF_MONTH,dayOfMonth);
            dpDateStart.setMaxDate(theDate.getTime().getTime());
        });
        // Loads both pickers from the current range and sets their bounds before showing; for a
        // range from day 10 to day 20, end's minimum becomes day 10 and start's maximum day 20.
        dpDateStart.updateDate(theDateStart.get(Calendar.YEAR),theDateStart.get(Calendar.MONTH),theDateStart.get(Calendar.DAY_OF_MONTH));
        dpDateEnd.updateDate(theDateEnd.get(Calendar.YEAR),theDateEnd.get(Calendar.MONTH),theDateEnd.get(Calendar.DAY_OF_MONTH));
        dpDateEnd.setMinDate(theDateStart.getTime().getTime());
        dpDateStart.setMaxDate(theDateEnd.getTime().getTime());
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
        myAlertDialog.setView(theView);
        myAlertDialog.setTitle(getString(R.string.m25_select_date_range));
        myAlertDialog.setPositiveButton(getString(R.string.sure),
                (dialog, which) -> {
                    // Only year, month and day are copied back from the pickers; the dialog is
                    // dismissed before getJobs so the progress dialog replaces it.
                    theDateStart.set(Calendar.YEAR,dpDateStart.getYear());
                    theDateStart.set(Calendar.MONTH,dpDateStart.getMonth());
                    theDateStart.set(Calendar.DAY_OF_MONTH,dpDateStart.getDayOfMonth());
                    theDateEnd.set(Calendar.YEAR,dpDateEnd.getYear());
                    theDateEnd.set(Calendar.MONTH,dpDateEnd.getMonth());
                    theDateEnd.set(Calendar.DAY_OF_MONTH,dpDateEnd.getDayOfMonth());
                    dialog.dismiss();
                    getJobs();
                });
        myAlertDialog.setNegativeButton(getString(R.string.cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                });
        myAlertDialog.create().show();
    }

    @Override
    protected void initUI() {
        // Logs the class and method name: an anonymous class declared inside initUI reports initUI
        // as its enclosing method.
        Log.d("--Start--", new Object() {
        }.getClass().getName()+"."+new Object() {
        }.getClass().getEnclosingMethod().getName());
        super.initUI();
        ListView theLists =(ListView)findViewById(R.id.lv_m25i02_jobs);

        theLists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("onItemClick","onItemClick");
                // position indexes theJobs, the same list the adapter binds, so row and job match.
                CConsentJob theJobSingle=theJobs.get(position);
                getWS958SignAdd(theJobSingle);
            }
        });

        theLists.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Clearing first keeps at most one button visible, and a long press on a job that
                // is not COMPLETE hides the previous one.
                iSelectResign=-1;//reset all
                CConsentJob theJobSingle=theJobs.get(position);
                if(theJobSingle.jobinfo.JOB_STATUS.equals("COMPLETE")){
                    iSelectResign=position;
                }
                // Rebinds the rows so getView shows or hides each button against iSelectResign.
                mAdapter.notifyDataSetChanged();;

                // Returning true consumes the long press, so onItemClick does not also run for it.
                return true;
            }
        });
        mAdapter=new MyJiobsAdapter(this);
    }

    private void getJobs(){
        // The progress dialog stays until the handler runs; the code in brackets is part of the
        // shown text.
        myDialog= ProgressDialog.show(this,"","[WS025004]" + getString(R.string.loading), true);

        // Built on the UI thread without a Looper argument, so it binds to the main looper and
        // handleMessage may touch views.
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // A non-empty static error ID left by the service call marks failure; the list
                // then keeps its earlier content.
                if(CWSConsentJob.strsErrorID.trim().length()>0){
                    CCommonAPI.showWSErrorMessage(CM25I02_ConsentJobList.this,
                            CWSConsentJob.strsErrorID,
                            CWSConsentJob.strsErrMsg);
                }
                else {
                    theJobs=theJobWs.jobs;
                    ListView theLists =(ListView)findViewById(R.id.lv_m25i02_jobs);
                    // Setting the adapter again makes the list rebind to the new list and its
                    // size.
                    theLists.setAdapter(mAdapter);
                }
            }
        };
        new Thread(){
            @Override
            public void run() {

                Date    today=new Date();

                // the upper bound is exclusive, so query up to the day after the end date
                Calendar dateTo=(Calendar) theDateEnd.clone();
                dateTo.add(Calendar.DAY_OF_MONTH,1);
                // With an end date on the 20th, strTo names the 21st, so jobs from the whole 20th
                // fall inside the range.
                String  strTo = CCommonAPI.dateFormatFromCalendar(dateTo, "yyyy-MM-dd");
                String  strFrom = CCommonAPI.dateFormatFromCalendar(theDateStart, "yyyy-MM-dd");

                Log.d("strFrom", strFrom);
                Log.d("strTo", strTo);
                // Blocking network call, kept off the UI thread; the handler reads theJobWs only
                // after the message below is sent.
                theJobWs=CWSConsentJob.getWSConsentJobs(myToken.Access,strFrom,strTo);
                // The message's what value is never read; only its arrival matters.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    private String theChtNo;

    @Override
    protected void getBundleData(){
        super.getBundleData();
        Bundle myBundle=getIntent().getExtras();
        theJobs=(ArrayList<CConsentJob>)myBundle.getSerializable("theJobs");

        myToken=(CToken)myBundle.getSerializable("myToken");
        // The shared login passes the chart number; the query screen keeps it in its static field.
        theChtNo = myBundle.containsKey("theChtNo") ? myBundle.getString("theChtNo") : CM25I01_ConsentQuery.theChtNo;
        // hospitalID belongs to the base class and keeps its earlier value when the extra is
        // absent.
        if(myBundle.containsKey("hospitalID")) {
            hospitalID = myBundle.getString("hospitalID");
        }
        Log.d("hospitalID", "" + hospitalID);
    }


    /**
     * Holds a row's child views, stored with setTag, so a recycled row skips the findViewById
     * lookups.
     */
    public final class ViewHolder {
        LinearLayout lv_row;
        TextView  txt_temp_name;
        TextView  txt_hospital_name;
        TextView  txt_create_time;
        TextView  txt_jobattr7;
        LinearLayout  ll_sign;
        Button      btnResign;
        ArrayList<LinearLayout> theSigns;
    }

    private class MyJiobsAdapter extends BaseAdapter{
        private LayoutInflater mInflater;
        public MyJiobsAdapter(Context context){
            this.mInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return theJobs.size();
        }

        public Object getItem(int position) {

            return theJobs.get(position);
        }

        /**
         * The row position doubles as its id.
         */
        public long getItemId(int position) {

            return position;
        }
        public View getView(int position, View convertView, ViewGroup parent){
            ViewHolder holder;
            CConsentJob thisJob=theJobs.get(position);
            Log.d("thisJob",""+String.valueOf(position)+"|"+String.valueOf(thisJob.jobsignhists.size()));

            // A new row is inflated only when the list offers no view to reuse; otherwise the
            // saved holder is taken back from the tag.
            if(convertView==null){
                convertView = mInflater.inflate(R.layout.m25i02_row_job, null);
                holder = new ViewHolder();
                holder.lv_row = (LinearLayout) convertView.findViewById(R.id.lv_row_m25i02);
                holder.txt_temp_name = (TextView) convertView.findViewById(R.id.txt_m25i02_row_temp_name);
                holder.txt_hospital_name = (TextView) convertView.findViewById(R.id.txt_m25i02_row_hospital_name);
                holder.txt_create_time =  (TextView) convertView.findViewById(R.id.txt_m25i02_row_create_time) ;
                holder.txt_jobattr7 = (TextView) convertView.findViewById(R.id.txt_m25i02_row_jobattr7) ;
                holder.ll_sign = (LinearLayout) convertView.findViewById(R.id.ll_m25i02_raw_sign) ;
                holder.btnResign =  (Button) convertView.findViewById(R.id.btn_m25i02_row_job_resign) ;
                holder.theSigns= new ArrayList<LinearLayout>();
                convertView.setTag(holder);
            }
            else{
                holder = (ViewHolder)convertView.getTag();
            }


            holder.txt_temp_name.setText(thisJob.jobinfo.TEMP_NAME);
            // hospitalName comes from the base class and is the same for every row.
            holder.txt_hospital_name.setText(hospitalName);
            holder.txt_create_time.setText(thisJob.jobinfo.CREATE_TIME);

            String theStatus=CConsentSignStatus.getConsentSignStatusTWFromENG(thisJob.jobinfo.JOB_ATTR7);


            holder.txt_jobattr7.setText(thisJob.jobinfo.JOB_ATTR7);



            // A reused row still holds the previous job's signer lines, so they are removed before
            // this job's are added.
            holder.ll_sign.removeAllViews();
            CConsentSignStatus discoveredRide ;
            // One signer line per history entry; a job with no entries leaves the area empty.
            for(int i=0; i < thisJob.jobsignhists.size(); i++){
                CConsentJobhists theResign = thisJob.jobsignhists.get(i);


                LinearLayout theSing = (LinearLayout) ((LayoutInflater) getApplicationContext().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate( R.layout.m25i02_row_sign_detail, null);
                TextView    txt_detail_signer_name = theSing.findViewById(R.id.txt_m25i02_row_detail_signer_name);
                // The mapped status gives the text shown and an is_finished flag that sets the
                // color.
                discoveredRide = CConsentSignStatus.getSingStatusFromEng( theResign.SIGN_STATUS);
                TextView    txt_detail_sign_status = theSing.findViewById(R.id.txt_m25i02_row_detail_sign_status);

                txt_detail_signer_name.setText(theResign.SIGNER_NAME);
                txt_detail_sign_status.setText( discoveredRide.status_tw);
                // Only signatures not marked "Y" are colored red; each line is freshly inflated,
                // so no color carries over.
                if(discoveredRide.is_finished.equals("Y")) {
                }
                else {
                    txt_detail_sign_status.setTextColor(getColor(R.color.colorRed));
                }

                holder.theSigns.add(theSing);
                holder.ll_sign.addView(theSing, -1, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }

            // Hidden first because a reused row may carry a visible button from another position.
            holder.btnResign.setVisibility(View.GONE);
            if(position==iSelectResign){
                holder.btnResign.setVisibility(View.VISIBLE);
            }
            // Re-bound on each bind so the listener captures this row's job; the COMPLETE check
            // repeats the one done at long press.
            holder.btnResign.setOnClickListener(v -> {
                Log.d("JOB_STATUS",thisJob.jobinfo.JOB_STATUS);
                Log.d("JOB_ID",thisJob.jobinfo.JOB_ID);
                if(thisJob.jobinfo.JOB_STATUS.equals("COMPLETE")){
                    //show  dialog
                    showResignInfo(thisJob.jobinfo.JOB_ID);
                }

            });



            return convertView;
        }

    }

    /**
     * get 958 sign document
     */
    private void getWS958SignAdd(CConsentJob theJobSingle){

        // A one-element array lets the worker thread write a value the handler can read through
        // its captured final reference; "N" remains if the call does not set it.
        String[] strResult ={"N"};
        myDialog= ProgressDialog.show(this,"","[WS025001]" + getString(R.string.loading), true);

        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                // The 958 service reports failure through its own static error ID, and on failure
                // the document request is skipped.
                if(CWS958_SignAdd.strErrorID.trim().length()>0){
                    CCommonAPI.showWSErrorMessage(CM25I02_ConsentJobList.this,
                            CWS958_SignAdd.strErrorID,
                            CWS958_SignAdd.strErrMsg);
                }
                else {
                    // The 958 result is passed on as the document request's flag.
                    getWSConsentDocURL(theJobSingle.jobinfo.JOB_ID, strResult[0]);
                }
            }
        };
        new Thread(){
            @Override
            public void run() {

                // Looked up by chart number and the job's document ID.
                strResult[0] =CWS958_SignAdd.qryCWS958(theChtNo
                                                ,theJobSingle.jobinfo.JOB_DOC_ID);

                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * get docuemnts URL
     */
    private void getWSConsentDocURL(String jobid,String signAddNeed){
        CHospitals.getHospitalConsentIDFromID(this,hospitalID);

        myDialog= ProgressDialog.show(this,"","[WS025003]" + getString(R.string.loading), true);

        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                if(CWSConsentDocURL.strsErrorID.trim().length()>0){
                    CCommonAPI.showWSErrorMessage(CM25I02_ConsentJobList.this,
                            CWSConsentDocURL.strsErrorID,
                            CWSConsentDocURL.strsErrMsg);
                }
                else {
                    // An empty URL shows an error with code "ErrUser" instead of opening the
                    // browser.
                    if(theDocURL.url.trim().length()>0 ) {
                        CCommonAPI.openURLinChrome(CM25I02_ConsentJobList.this, theDocURL.url);
                    }
                    else{
                        CCommonAPI.showWSErrorMessage(CM25I02_ConsentJobList.this,
                                "ErrUser",
                                "查無文件");
                    }
                }

            }
        };
        new Thread(){
            @Override
            public void run() {
                theDocURL=CWSConsentDocURL.getSingleDocUrl(myToken.Access,
                                                    jobid,signAddNeed);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * create a new job from the old one for re-signing, then open its document
     */
    private void doReSign(String jobid,String reason){
        CHospitals.getHospitalConsentIDFromID(this,hospitalID);

        myDialog= ProgressDialog.show(this,"","[WS025005]" + getString(R.string.loading), true);

        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                if(CWSCreateJobFormOld.strsErrorID.trim().length()>0){
                    CCommonAPI.showWSErrorMessage(CM25I02_ConsentJobList.this,
                            CWSCreateJobFormOld.strsErrorID,
                            CWSCreateJobFormOld.strsErrMsg);
                }
                else {
                    // The new job's document is opened with flag "N", skipping the 958 step used
                    // for a tap.
                    getWSConsentDocURL(theCJFO.jobid,"N");
                }

            }
        };
        new Thread(){
            @Override
            public void run() {
                theCJFO=CWSCreateJobFormOld.doCreateJobFormOld(myToken.Access,
                                                    jobid,reason);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * First step of re-signing: the positive button moves on to askResignReason, the negative one
     * ends the flow.
     */
    private void showResignInfo(String jobid){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Set the dialog title
        builder.setTitle(getString(R.string.m25_resign_noti_title));
        // Set the alert dialog message
        builder.setMessage(getString(R.string.m25_resign_noti));
        // Set the positive button
        builder.setPositiveButton(getString(R.string.m25_resign_go),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        askResignReason(jobid);
                    }
                });

        //set the negative button
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.create().show();
    }

    //ask for reason
    private void askResignReason(String jobid){
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
        myAlertDialog.setTitle(getString(R.string.m25_resign_reason));
        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_m25i02_reason_input, null);
        myAlertDialog.setView(dialoglayout);

        //textfield
        TextInputEditText edit=(TextInputEditText)dialoglayout.findViewById(R.id.edt_m25i02_reason);
        // Each preset button copies its own label into the reason field.
        Button  btnReason1=(Button) dialoglayout.findViewById(R.id.btn_m25i02_dialog_reason_01);
        Button  btnReason2=(Button) dialoglayout.findViewById(R.id.btn_m25i02_dialog_reason_02);

        btnReason1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit.setText(btnReason1.getText());;
            }
        });

        btnReason2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit.setText(btnReason2.getText());;
            }
        });

        myAlertDialog.setPositiveButton(getString(R.string.m25_start_resign),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // An empty or blank reason shows an error and sends nothing.
                        if(edit.getText().toString().trim().length()==0) {
                            showMessageDlg(getString(R.string.error), getString(R.string.m25_input_resign_reason));
                            dialog.cancel();
                        }
                        else{
                            Log.d("text",edit.getText().toString());
                            Log.d("jobid",jobid);
                            // The reason is sent only when CCommonAPI.checkhasJCK accepts it;
                            // otherwise the m25_please_input_chinese message is shown.
                            if (CCommonAPI.checkhasJCK(edit.getText().toString())){
                                doReSign(jobid,edit.getText().toString());
                            }
                            else {
                                showMessageDlg(getString(R.string.error), getString(R.string.m25_please_input_chinese));
                            }

                        }
                    }
                });

        //set the negative button
        myAlertDialog.setNegativeButton(getString(R.string.m25_cancel_resign), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // The buttons exist only after show, so their layout is changed afterwards.
        Dialog dlg=myAlertDialog.create();
        dlg.show();
        Button button = ((AlertDialog) dlg).getButton(AlertDialog.BUTTON_POSITIVE);
        Button buttonN = ((AlertDialog) dlg).getButton(AlertDialog.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)button.getLayoutParams();
        // Weight 1 with width 0 splits the row equally, giving both buttons half the width each,
        // centered.
        layoutParams.weight = 1;
        layoutParams.gravity= Gravity.CENTER;
        layoutParams.width=0;

        LinearLayout.LayoutParams layoutParamsN = (LinearLayout.LayoutParams)buttonN.getLayoutParams();
        layoutParamsN.weight = 1;
        layoutParamsN.gravity= Gravity.CENTER;
        layoutParamsN.width=0;

        button.setLayoutParams(layoutParams);
        buttonN.setLayoutParams(layoutParamsN);
    }

}
