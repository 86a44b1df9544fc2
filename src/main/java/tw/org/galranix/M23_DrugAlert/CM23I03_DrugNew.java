/*
 * Lets the user scan a drug-bag QR code, takes the visit number out of it, fetches that visit's
 * prescription from a web service on a background thread, and stores it for reminders. The scan
 * button starts the scanner, and the result comes back through onActivityResult to procQRCode.
 * procQRCode keeps the text from a fixed search URL onward and splits it on "|". getWSDrugs shows
 * a progress dialog and runs the call on a new thread that fills alDrugs, then signals a Handler.
 * The Handler dismisses the dialog, checks for errors, frequency codes and expiry, then writes the
 * drugs and schedules notifications before closing. onCreate must load hospitalID and myPatSetting
 * before any scan.
 */
package tw.org.galranix.M23_DrugAlert;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.Date;

import tw.org.galranix.R;
import tw.org.galranix.M11.M11_GlobalVar;
import tw.org.galranix.M23_DrugAlert.Common.CM23Base;
import tw.org.galranix.M23_DrugAlert.Common.CPatSetting;
import tw.org.galranix.M23_DrugAlert.dataclass.CM23DrugAlert;
import tw.org.galranix.M23_DrugAlert.dataclass.CM23Drugs;
import tw.org.galranix.M23_DrugAlert.dataclass.CWS180_Drugs;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;

public class CM23I03_DrugNew extends CM23Base {

	/**
	 * Request code handled in onActivityResult: a result under it either closes this screen with
	 * RESULT_OK when KEY_BACK is true, or shows its errMsg.
	 */
	private static final int result_Error = 123;
	private String hospitalID = "";
	private String hospitalName = "";

	private CPatSetting myPatSetting;
	// -----------批次物件-----------
	private ProgressDialog myDialog;
	/**
	 * Filled by the worker thread in getWSDrugs and read by the Handler only after that thread
	 * posts its message, so the Handler sees the finished list.
	 */
	private ArrayList<CWS180_Drugs> alDrugs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m23i03_activity_drugnew);
		// -----MemberInfo-----
		myPatSetting = CPatSetting.getPtSetting(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber.toUpperCase());
		Log.d( "myPatSetting", myPatSetting.IDNUMBER);
        // ------------Bundle-----------------
        getBundleData();

		initUI();

	}

	/**
	 * -----取得這一頁Bundle-----
	 */
	private void getBundleData() {
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
		Bundle myBundle = getIntent().getExtras();
		// Both values come from the launching screen's extras, and getWS180 later sends
		// hospitalID.
		this.hospitalID = myBundle.getString("hospitalID");
		this.hospitalName = myBundle.getString("hospitalName");
	}

	private void initUI() {
		Button btn_scan = (Button) findViewById(R.id.btn_m23i03_sacn);
		btn_scan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The scanner's result returns through the default branch of onActivityResult.
				CCommon.Scan.ScanQR( CM23I03_DrugNew.this );
			}
		});

		Button btn_back = (Button) findViewById(R.id.btn_m23i03_back);
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


	public void onClickScanQR() {
	}

	// 接收 onActivityResult
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		super.onActivityResult(requestCode, resultCode, intent);
		// Results other than RESULT_OK, such as a cancelled scan, are ignored.
		if (resultCode == RESULT_OK) {

			switch (requestCode) {
				case result_Error:
					if (intent != null && intent.getExtras() != null) {
						Bundle mBundle = intent.getExtras();
						boolean bBack = mBundle.getBoolean("KEY_BACK");
						if (bBack) {
							setResult(RESULT_OK);
							finish();
							break;
						}
						String errMsg = mBundle.getString("errMsg");
						AlertDialog.Builder dialog = new AlertDialog.Builder(this);
						CCommon.showErrorMessage(getApplicationContext(), "ErrUser", errMsg, dialog);
					}
					break;
				default:
					// Any request code other than result_Error is treated as a possible scanner
					// result.
					IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
					// A null intent means nothing was returned, so handling ends here.
					if (intent == null) {
						super.onActivityResult(requestCode, resultCode, intent);
						return;
					}
					if (scanningResult != null) {
						Log.d("@@@@", "onActivityResult=" + scanningResult.getContents());
						procQRCode(scanningResult.getContents());
						return;
					}
			}
		}
	}

	private void procQRCode(String myQRCode) {
		//-----Get URLText----------------------------------------
		String myURL;

		// Only codes containing the fixed search URL are accepted. Any text before it is dropped,
		// so "abc" followed by the URL and "|123" becomes the URL plus "|123".
		if(myQRCode.contains("https://www.cgmh.org.tw/tw/Services/DrugSearch")){
			myURL = myQRCode.substring(myQRCode.indexOf("https://www.cgmh.org.tw/tw/Services/DrugSearch"));
		}else{
			Log.d("TEST","FAIL");
			return;
		}

		Log.d( "TEST", myURL);

		// The part after the first "|" is taken as the OPDNO; a code with no "|" is ignored.
		String[] myResult = myURL.split("\\|");
		if (myResult.length < 2) return;
		Log.d( "TEST", myResult[1]);

		getWSDrugs(myResult[1]);
	}

	//------------------取得Drug RawData-------------------
	private void getWSDrugs(String OPDNO) {
		final CWS180_Drugs myWebServices = new CWS180_Drugs();
		// The dialog is shown here on the UI thread. The Handler is created on this same thread,
		// so it can dismiss the dialog when the worker finishes.
		this.myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		final Handler myHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				CM23I03_DrugNew.this.myDialog.dismiss();
				//----有錯誤訊息，就顯示----
				if (!myWebServices.strErrorID.equals("")) {
					CCommonAPI.showMessageDlg(CM23I03_DrugNew.this, "", myWebServices.strErrMsg);
					return;
				}
				// Across all drugs, the bag counts as current if at least one end date is still
				// ahead. It is rejected if any drug has one of the five listed frequency codes.
				Boolean xIsNotOverDate = false;
				Boolean xIsUseFul = false;

				for( int i = 0; i < alDrugs.size(); i++){
					CWS180_Drugs m = alDrugs.get(i);

					Date CurrentDate = new Date();
					// endate is parsed as yyyyMMdd and moved 24 hours later, so a drug still
					// counts as current through its whole end day.
					Date EndDate = CM23DrugAlert.addHoursToJavaUtilDate(CM23DrugAlert.yyyyMMdd2Date(m.endate), 24);
					if( EndDate.compareTo(CurrentDate) > 0){
						xIsNotOverDate = true;
					}

					if( m.frq.equals("PRN") || m.frq.equals("IRRE") || m.frq.equals("QXH") || m.frq.equals("BIW") || m.frq.equals("TIW")){
						xIsUseFul = true;
					}
				}

				// The frequency check runs before the expiry check, so a bag failing both shows
				// only the frequency message.
				if(xIsUseFul){
					CCommonAPI.showMessageDlg(CM23I03_DrugNew.this, "", "抱歉你的處方內容不適用用藥提醒系統，我們在努力改善中");
					return;
				}

				if(!xIsNotOverDate){
					CCommonAPI.showMessageDlg(CM23I03_DrugNew.this, "", "此藥袋已過期");
					return;
				}


				// ------Create DB---------------------------------------------------------------------------
				CM23Drugs.newDB_DRUGALERT_DRUGS(myPatSetting.IDNUMBER, alDrugs);


				// ------Alert DB---------------------------------------------------------------------------
				CM23DrugAlert.doNotificationProc( CM23I03_DrugNew.this, myPatSetting.IDNUMBER);

				// The screen closes only after storing and scheduling. Each rejection above
				// returns early and leaves the screen open for another scan.
				CM23I03_DrugNew.this.finish();

			}
		};
		// ---使用Thread處理網路---
		new Thread() {
			@Override
			public void run() {
				// The network call runs off the UI thread. The empty message sent next hands
				// control back to the Handler on the UI thread.
				alDrugs = myWebServices.getWS180(hospitalID , myPatSetting.IDNUMBER, "2", OPDNO);
				myHandler.sendEmptyMessage(0);
			}
		}.start();
	}
}
