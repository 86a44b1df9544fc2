/*
 * Shows a patient's hospital admission record and lets them check in for it. onCreate reads the
 * hospital and patient identifiers from the launching intent, binds the views, then runs the
 * admission query on a worker thread. A Handler on the UI thread receives the result and fills the
 * patient panel or shows an error. The Check In button appears only when the query returned a
 * record, and doCheckIn sends fields of that first record to the check-in web service. Both web
 * service classes report failure through a class-level strErrMsg, which the handlers read after
 * the worker thread posts its message.
 */
package tw.org.galranix.M26_HospitalizedServices;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import tw.org.galranix.R;
import tw.org.galranix.M26_HospitalizedServices.Common.CM26Base;
import tw.org.galranix.M26_HospitalizedServices.DataClass.CWSREturn_WS35_3157E32;
import tw.org.galranix.M26_HospitalizedServices.DataClass.CWSReturn_WS35_3157E31;
import tw.org.galranix.M26_HospitalizedServices.WebServices.CWS35_3157E31_Hospitalized_Qry;
import tw.org.galranix.M26_HospitalizedServices.WebServices.CWS35_3157E32_CheckIn;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix._common_ys.CWebServiceBase;

/**
 * HospitalizedCheckIn - Page
 */
public class CM26I07_HospitalizedCheckIn extends CM26Base {
    /**
     * Filled by getBundleData from intent extras and passed unchanged to the admission query;
     * hospitalID is also sent with the check-in call and to the main menu.
     */
    private String hospitalID = "";
    private String pid = "";
    private String idType = "";
    private String brndat = "";
    private Button btnCheckIn;
    private Button btnCancel;
    private Button btnFinish;

    private LinearLayout ll_information;
    private LinearLayout ll_ok;


    private TextView txtErrMSg;

    private LinearLayout ll_patient_info;
    private TextView txtName;
    private TextView txtBIRTHDAY;
    private TextView txtINSUNM;
    private TextView txtLOCNM;
    private TextView txtDPTNM;
    private TextView txtDRCNM;
    private TextView txtPEADDATSEQFST;
    private TextView txtBEDNO;
    private TextView txtBEDFEE;

    private ImageView imgInfoIcon;

    /**
     * Assigned on a worker thread and read on the UI thread and by the check-in thread; only index
     * 0 is ever used.
     */
    private ArrayList<CWSReturn_WS35_3157E31> theCheckInInfoAry;
    private ArrayList<CWSREturn_WS35_3157E32> theCheckInInfoResultAry;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m26i07_hospitalized_checkin);
        // initUI must run before getCheckInData, because the query's handler touches views that
        // initUI looks up.
        getBundleData();
        initUI();
        getCheckInData();
    }

    /**
     * 取得上一頁傳過來的資料
     */
    @Override
    protected void getBundleData() {
        // The anonymous Object subclasses exist only to get the enclosing class and method names
        // for the start and end log markers.
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        // The intent must carry extras: b is used without a null check. Each string is logged
        // straight after being read.
        Bundle b = this.getIntent().getExtras();
        this.hospitalID = b.getString("hospitalID");
        // hospitalName is not declared in this class, so it is an inherited field; goMain forwards
        // it.
        this.hospitalName = b.getString("hospitalName");
        this.pid = b.getString("pid");
        this.idType = b.getString("idType");
        this.brndat = b.getString("brndat");

        Log.d("hospitalID", this.hospitalID);
        Log.d("pid", this.pid);
        Log.d("idType", this.idType);
        Log.d("brndat", this.brndat);
        Log.d("--End--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
    }

    /**
     * 初始化 UI
     */
    @Override
    protected void initUI() {
        super.initUI();

        //標題列
        initFunctionTitle();

        // Both result panels stay hidden until a web service response decides which one to show.
        this.ll_information = this.findViewById(R.id.ll_m26i07_information);
        this.ll_information.setVisibility(View.GONE);

        this.ll_ok = this.findViewById(R.id.ll_m26i07_ok);
        this.ll_ok.setVisibility(View.GONE);

        //錯誤訊息顯示
        this.txtErrMSg = this.findViewById(R.id.lbl_m26i07_error_msg);

        //Patient Info
        this.txtName = this.findViewById(R.id.txt_m26i07_name);
        this.txtBIRTHDAY = this.findViewById(R.id.txt_m26i07_birthday);
        this.txtINSUNM = this.findViewById(R.id.txt_m26i07_patient_type);
        this.txtLOCNM = this.findViewById(R.id.txt_m26i07_locnm);
        this.txtDPTNM = this.findViewById(R.id.txt_m26i07_dptnm);
        this.txtDRCNM = this.findViewById(R.id.txt_m26i07_drcnm);
        this.txtPEADDATSEQFST = this.findViewById(R.id.txt_m26i07_peaddatseqfst);
        this.txtBEDNO = this.findViewById(R.id.txt_m26i07_bednm);
        this.txtBEDFEE = this.findViewById(R.id.txt_m26i07_bedfee);
        this.ll_patient_info = this.findViewById(R.id.ll_m26i07_patient_info);

        this.imgInfoIcon = this.findViewById(R.id.img_m26i07_icon);

        //click:CheckIn
        this.btnCheckIn = this.findViewById(R.id.btn_m26i07_checkin);
        // The handler in getCheckInData hides this button and shows it again only after a record
        // has loaded.
        this.btnCheckIn.setOnClickListener(view -> doCheckIn());
        //click:Cancel
        this.btnCancel = this.findViewById(R.id.btn_m26i07_cancel);
        this.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes this screen and returns to the previous one.
                finish();
            }
        });
        //click:Finish
        this.btnFinish = this.findViewById(R.id.btn_m26i07_finish);
        this.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回首頁
                goMain();
            }
        });

    }

    /**
     * Initial Form Title
     */
    @Override
    protected void initFunctionTitle() {
        // The title sits inside the included header layout, so it is found through that view
        // rather than the activity.
        View incHeder = this.findViewById(R.id.inc_bar_header);
        TextView funTitle = incHeder.findViewById(R.id.txt_header_title);
        funTitle.setText(getString(R.string.m26i07_title));
    }

    /**
     * 執行：取得住院報到的資料
     */
    private void getCheckInData() {
        // Reuses an existing dialog rather than stacking a second one.
        if (this.myDialog == null) {
            this.myDialog = ProgressDialog.show(this, "", "[1]" + getString(R.string.loading), true);
        }

        // The Handler is built on the UI thread, so handleMessage runs there and may update views
        // after the worker thread finishes.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();

                Log.d("strErrMsg", CWS35_3157E31_Hospitalized_Qry.strErrMsg);

                // The button is hidden first, so an error or an empty result leaves no way to
                // start a check-in.
                Button checkInBtn = (Button) findViewById(R.id.btn_m26i07_checkin);
                checkInBtn.setVisibility(View.GONE);

                // A non-empty strErrMsg means the query failed. It is a class-level field, read
                // here only after the worker thread has posted.
                if (!CWS35_3157E31_Hospitalized_Qry.strErrMsg.equals("")) {
                    //停止LoadingDialog
                    myDialog.dismiss();
                    //顯示錯誤訊息
                    ll_information.setVisibility(View.VISIBLE);
                    ll_patient_info.setVisibility(View.GONE);
                    imgInfoIcon.setImageDrawable(getDrawable(R.drawable.icon_err));
                    txtErrMSg.setText(CWS35_3157E31_Hospitalized_Qry.strErrMsg);
                } else {
                    //停止LoadingDialog
                    myDialog.dismiss();

                    // Only the first record is shown. An empty list gets the shared no-data text,
                    // built by genWSSysErrMsg with code WS026031.
                    if (theCheckInInfoAry.size() > 0) {
                        CWSReturn_WS35_3157E31 theInfo = theCheckInInfoAry.get(0);
                        //顯示Patient Info
                        txtName.setText(theInfo.NAME);
                        txtBIRTHDAY.setText(theInfo.BIRTHDAY);
                        txtINSUNM.setText(theInfo.INSUNM);
                        txtLOCNM.setText(theInfo.LOCNM);
                        txtDPTNM.setText(theInfo.DPTNM);
                        txtDRCNM.setText(theInfo.DRCNM);
                        txtPEADDATSEQFST.setText(theInfo.PEADDATSEQFST);
                        txtBEDNO.setText(theInfo.BEDNO);
                        txtBEDFEE.setText(theInfo.BEDFEE);

                        checkInBtn.setVisibility(View.VISIBLE);
                    } else {
                        ll_information.setVisibility(View.VISIBLE);
                        imgInfoIcon.setImageDrawable(getDrawable(R.drawable.icon_err));
                        ll_patient_info.setVisibility(View.GONE);
                        txtErrMSg.setText(CWebServiceBase.genWSSysErrMsg(
                                getString(R.string.common_no_data),
                                "WS026031"));
                    }
                }
            }
        };

        new Thread() {
            @Override
            public void run() {
                // The list is assigned before the message is posted, so the handler reads the new
                // result.
                theCheckInInfoAry = CWS35_3157E31_Hospitalized_Qry.doWS34_3157E31(hospitalID, pid, idType, brndat);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * 執行住院報到的動作
     */
    private void doCheckIn() {
        // The dialog from the first load has already been dismissed, so isShowing is checked to
        // make sure progress is shown again for a second request.
        if (this.myDialog == null || !this.myDialog.isShowing()) {
            this.myDialog = ProgressDialog.show(this, "", "[1]" + getString(R.string.loading), true);
        }

        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();

                Log.d("strErrMsg", CWS35_3157E32_CheckIn.strErrMsg);
                // Every action view is hidden first; each outcome branch then reveals only its own
                // button.
                ll_patient_info.setVisibility(View.GONE);
                btnFinish.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                btnCheckIn.setVisibility(View.GONE);

                //顯示結果訊息
                ll_information.setVisibility(View.VISIBLE);

                // On error, Cancel returns so the user can leave. On success, the finish text and
                // the Finish button to the main menu are shown instead.
                if (!CWS35_3157E32_CheckIn.strErrMsg.equals("")) {
                    //停止LoadingDialog
                    myDialog.dismiss();
                    //顯示錯誤訊息
                    imgInfoIcon.setImageDrawable(getDrawable(R.drawable.icon_err));
                    txtErrMSg.setText(CWS35_3157E32_CheckIn.strErrMsg);
                    btnCancel.setVisibility(View.VISIBLE);
                } else {
                    //停止LoadingDialog
                    myDialog.dismiss();
                    //顯示報到完成訊息
                    imgInfoIcon.setImageDrawable(getDrawable(R.drawable.icon_ok));
                    txtErrMSg.setText(getString(R.string.m26i07_checkin_finish));
                    btnFinish.setVisibility(View.VISIBLE);
                }

            }
        };

        new Thread() {
            @Override
            public void run() {
                //取得執行報到所需的資料
                CWSReturn_WS35_3157E31 theInfo = theCheckInInfoAry.get(0);
                // The check-in request uses the hospital ID plus location, chart, department,
                // doctor, admission date and bed values from the queried record.
                theCheckInInfoResultAry = CWS35_3157E32_CheckIn.doWS35_3157E32(hospitalID,
                        theInfo.LOC, theInfo.CHTNO, theInfo.DPT, theInfo.DRID, theInfo.PEADDAT, theInfo.BEDNO);
                // Success is judged from strErrMsg in the handler, not from the returned list.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * 回首頁
     */
    private void goMain() {
        // The key here is "hospital", unlike the "hospitalID" key read in getBundleData. This
        // activity is not finished, so it stays on the back stack.
        Bundle bundle = new Bundle();
        Intent intent;
        bundle.putString("hospital", this.hospitalID);
        bundle.putString("hospitalName", this.hospitalName);
        intent = new Intent(this, CM999I01_MainMenu.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
