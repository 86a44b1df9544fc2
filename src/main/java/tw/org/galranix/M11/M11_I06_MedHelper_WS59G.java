/*
 * Lists the member's medication records from the WS59G service, and switches between query type
 * "M" and query type "S" with two segment buttons. Each fetch shows a progress dialog and runs the
 * service call on a worker thread that stores rows in myList. A main-thread Handler then dismisses
 * the dialog and either reports an error or binds MyAdapter. In each row, the drug-name area
 * fetches a URL through WS60 and opens it in CImageViewer. The row's record button starts the
 * WS59L screen for a result, and any message it returns is shown in a dialog.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import tw.org.galranix.CImageViewer;
import tw.org.galranix.M11.dataclass.CMedSearchList;
import tw.org.galranix.M11.dataclass.CWS59G_MedSearch;
import tw.org.galranix.M11.dataclass.CWS59L_MedRecord;
import tw.org.galranix.M11.dataclass.CWS60_MedEduDesc;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.view.DialogHelper;

public class M11_I06_MedHelper_WS59G extends Activity {

	private Button btn_query3Month,btnStatusMed;
	
	private ListView myListView;
	
	/**
	 * Written by worker threads and read by MyAdapter on the main thread. Each handler runs only
	 * after its thread has assigned the field, so binding always sees the finished result.
	 */
	private CMedSearchList[] myList;
	
	/**
	 * Read by the worker thread when it starts, so every caller of getWS59G sets it first.
	 */
	private String queryType;
	
	/**
	 * Holds only the most recently shown progress dialog. Each handler dismisses whatever this
	 * field points to when it runs.
	 */
	private ProgressDialog myDialog;
	
	/**
	 * Request code for starting M11_I06_MedHelper_WS59L; onActivityResult reacts only to results
	 * carrying it.
	 */
	private final int ws59L_result = 111;
	
	private String hospitalID, hospitalName;
	
	/**
	 * Written by the WS60 thread in queryMed and checked by its handler. It starts empty.
	 */
	String webUrl = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_i06_med_search);

		/*
		 * 接收外部參數
		 */
		getBundleData();

		/*
		 * 初始化UI
		 */
		initUI();

		// The first load uses the same query type as btn_query3Month's handler.
		queryType="M";
		
		getWS59G();

	}

	/**
	 * Expects the launching intent to carry extras. Without them, bunde is null and the first
	 * getString throws.
	 */
	private void getBundleData() {
		Bundle bunde = this.getIntent().getExtras();
		hospitalID = bunde.getString("hospitalID");
		hospitalName = bunde.getString("hospitalName");
	}

	private void initUI() {
		
		LinearLayout bottom = (LinearLayout) findViewById(R.id.layout_bottom);
		bottom.setVisibility(View.VISIBLE);
		
		TextView txt_title = (TextView) findViewById(R.id.txt_m11i06_title);
		txt_title.setText(R.string.MedSearch_h_title_59G);
		
		btn_query3Month = (Button) findViewById(R.id.switch_a);
		
		// Both segment handlers set queryType before reloading, and swap the selected and
		// unselected styles between the two buttons.
		btn_query3Month.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				queryType="M";
				setButtonStyle(btn_query3Month, true);
				setButtonStyle(btnStatusMed, false);
				getWS59G();
			}
		});
		
		btnStatusMed = (Button) findViewById(R.id.switch_b);
		btnStatusMed.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				queryType="S";
				setButtonStyle(btnStatusMed, true);
				setButtonStyle(btn_query3Month, false);
				getWS59G();
			}
		});
		
		myListView = (ListView) findViewById(R.id.lst_m11i06);
		// Whole-row clicks do nothing. Interaction goes through the name area and record button
		// wired in getView.
		myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int pos, long arg3) {
			}
		});
		
		Button btn_back = (Button) findViewById(R.id.btn_m11_i06_back);
		btn_back.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/*
	 * call WS59G
	 */
	private void getWS59G() {

		final CWS59G_MedSearch myWebServices = new CWS59G_MedSearch();

		// The dialog is shown before the thread starts, and the handler dismisses it.
		myDialog = ProgressDialog.show(this, "",getString(R.string.loading), true);
		// A Handler built with no arguments binds to the current thread's Looper, so handleMessage
		// runs on the UI thread, where views may be touched.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				myDialog.dismiss();
				MyAdapter mda = new MyAdapter(M11_I06_MedHelper_WS59G.this);
				
				// The service error is checked before emptiness. A non-empty strErrorID shows the
				// service message, a null or zero-length list shows code "Err07", and only
				// otherwise is the adapter bound. Clearing the adapter in both failure cases keeps
				// getCount from reading a stale or null myList.
				if (!myWebServices.strErrorID.equals("")){
					//回傳錯誤訊息
					AlertDialog.Builder builder = new AlertDialog.Builder(M11_I06_MedHelper_WS59G.this);
					CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
					myListView.setAdapter(null);
				}
				else if (myList == null || myList.length == 0) {
					AlertDialog.Builder builder = new AlertDialog.Builder(M11_I06_MedHelper_WS59G.this);
					CCommon.showErrorMessage(getApplicationContext(), "Err07", "", builder);
					myListView.setAdapter(null);
					return; 
				}
				else {
					Log.v("myList", String.valueOf(myList.length));
					myListView.setAdapter(mda);
				}
			}
		};

		new Thread() {
			public void run() {
				Log.d("59G", "call");
				// The network call runs off the main thread. It finishes assigning myList before
				// the message is sent.
				myList = myWebServices.getWS59G(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber, queryType);
				handler.sendEmptyMessage(0);
			};
		}.start();
	}

	/*
	 * call WS59L
	 */
	private void getWS59L(String DgNo) {

		// Follows the same dialog, thread and handler pattern as getWS59G, but calls WS59L for one
		// DgNo and overwrites myList. Its handler only reports errors and binds no adapter.
		final CWS59L_MedRecord myWebServices = new CWS59L_MedRecord();

		myDialog = ProgressDialog.show(this, "",
				getString(R.string.loading), true);
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				myDialog.dismiss();
				if (!myWebServices.strErrorID.equals("")){
					//回傳錯誤訊息
					AlertDialog.Builder builder = new AlertDialog.Builder(M11_I06_MedHelper_WS59G.this);
					CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
				}
				else if (myList == null || myList.length == 0) {
					AlertDialog.Builder builder = new AlertDialog.Builder(M11_I06_MedHelper_WS59G.this);
					CCommon.showErrorMessage(getApplicationContext(), "Err01", "", builder);
				}
			}
		};

		new Thread() {
			public void run() {
				myList = myWebServices.getWS59L(
						M11_GlobalVar.getInstance().memberInfo.IdentifyNumber, DgNo);
				handler.sendEmptyMessage(0);
			};
		}.start();
	}
	
	// 開啟連結
	private void openURL(String webURL, String medCode, String medName) {
		// Passes the hospital extras received in getBundleData on to CImageViewer, together with
		// the drug name as the title and the URL.
		Bundle bsData = new Bundle();
		
		bsData.putString("hospitalID", this.hospitalID);
		bsData.putString("hospitalName", this.hospitalName);
		bsData.putString("type", "w");
		bsData.putString("title", medName);
		bsData.putString("URL", webURL);
		
		bsData.putString("isURL", "Y");
		bsData.putInt("level", 1);
		Intent newActivity = new Intent(this, CImageViewer.class);
		newActivity.putExtras(bsData);
		startActivity(newActivity);
		
	}
	
	/*
	 * ws60
	 */
	private void queryMed(final String medCode,final String medName) {
		// Asks WS60 for the education URL of medCode, then opens it in the handler once the
		// response is back.
		final CWS60_MedEduDesc myWebServices = new CWS60_MedEduDesc();

		myDialog = ProgressDialog.show(this, "",
				getString(R.string.loading), true);
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				myDialog.dismiss();
				if (!myWebServices.strErrorID.equals("")){
					//回傳錯誤訊息
					AlertDialog.Builder builder = new AlertDialog.Builder(M11_I06_MedHelper_WS59G.this);
					CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
				} else if (webUrl == null || webUrl.equals("") || !webUrl.startsWith("http")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(M11_I06_MedHelper_WS59G.this);
					CCommon.showErrorMessage(getApplicationContext(), "Err01", "", builder);
				} else {
					openURL(webUrl, medCode, medName);
				}

			}
		};

		new Thread() {
			public void run() {
				webUrl = myWebServices.getWS60(medCode);
				handler.sendEmptyMessage(0);
			};
		}.start();

	}

	// 設定按鈕樣式
	private void setButtonStyle(Button mButton, boolean clickState) {
		// true applies the selected segment look, with white text; false applies the unselected
		// look.
		if (clickState) {
			mButton.setBackgroundResource(R.drawable.btn_segment);
			mButton.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
		} else {
			mButton.setBackgroundResource(R.drawable.btn_segment_unselect);
			mButton.setTextColor(ContextCompat.getColor(this, R.color.normalTextColor));
		}
	}

	/*
	 * List Adapter
	 */
	public final class ViewHolder {
		Button btnMedRecord;
		TextView txtIpDate;// 開立日期
		TextView txtDrugNm;// 藥品名稱
		TextView txtDose;// 總量
		TextView txtDays;// 天數
		TextView txtSourid;// 院內使用
		TextView txtDtSourLoc;// 科別/部門
		LinearLayout layoutMedName;
	}

	/**
	 * Reads myList on every call, which is why it is bound only after a non-empty result. Rows are
	 * addressed by position, so getItem returns null and getItemId returns 0.
	 */
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return myList.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Inflates and caches the child views only for a new row. A recycled row reuses the
			// ViewHolder stored in its tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.m11_i06_list_item_ws59g, null);

				holder = new ViewHolder();
				
				holder.txtIpDate = (TextView) convertView.findViewById(R.id.txtIpDate);
				holder.txtDrugNm = (TextView) convertView.findViewById(R.id.txtDrugNm);
				holder.txtDose = (TextView) convertView.findViewById(R.id.txtDose);
				holder.txtDays = (TextView) convertView.findViewById(R.id.txtDays);
				holder.txtSourid = (TextView) convertView.findViewById(R.id.txtSourid);
				holder.txtDtSourLoc = (TextView) convertView.findViewById(R.id.txtDtSourLoc);
				holder.layoutMedName = (LinearLayout) convertView.findViewById(R.id.layout_med_name);
				holder.btnMedRecord = (Button) convertView.findViewById(R.id.btn_MedRecord);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// 給欄位設定值
			holder.txtIpDate.setText(CCommon.dateFormat(getBaseContext(),myList[position].IpDate, "yyyy/MM/dd", 99));
			
			holder.txtDrugNm.setText(myList[position].DrugNm);
			
			holder.txtDose.setText(myList[position].Dose);
			
			holder.txtDays.setText(myList[position].Days);
			
			//用藥名稱
			holder.layoutMedName.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v){
					queryMed(myList[position].DgNo,myList[position].DrugNm);
				}
			});
			
			//院內使用
			String sourid;
			// Only the exact value "N" gives AllergyMedSource_N. Any other value, including an
			// empty one, shows AllergyMedSource_G.
			if (myList[position].Sourid.equals("N"))
				sourid = getString(R.string.AllergyMedSource_N);
			else
				sourid = getString(R.string.AllergyMedSource_G);
			
			holder.txtSourid.setText(sourid);
			
			holder.txtDtSourLoc.setText(myList[position].DtSourLoc);
			

			// 用藥紀錄按鈕
			holder.btnMedRecord.setOnClickListener(new Button.OnClickListener() {
				@Override
				public void onClick(View v) {

					Bundle bData = new Bundle();
					// WS59L reads this DgNo in its getBundleData and sends it to its service.
					bData.putString("DgNo",	myList[position].DgNo);
					
					Intent newActivity = new Intent(M11_I06_MedHelper_WS59G.this,  M11_I06_MedHelper_WS59L.class);
					newActivity.putExtras(bData);
					startActivityForResult(newActivity, ws59L_result);
				}
			});

			return convertView;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A result that came back without an intent would throw at getExtras.
		if (resultCode == RESULT_OK && requestCode == ws59L_result) {

			// Starts empty, so a result with no extras falls through to the generic "Err01" text.
			String errMsg = "";
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				errMsg = bundle.getString("errMsg");
			}

			// An empty message shows the generic text from showErrorMessage2. Otherwise the
			// message sent back by WS59L is shown as it stands.
			if ("".equals(errMsg)) {
				DialogHelper mDialogHelper = new DialogHelper(this);
				mDialogHelper.creat(CCommon.showErrorMessage2(this, "Err01", ""));
			} else {
				DialogHelper mDialogHelper = new DialogHelper(this);
				mDialogHelper.creat(errMsg);
			}
		}
	}
}
