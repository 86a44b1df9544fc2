/*
 * Shows the WS59L records for one DgNo received from the WS59G screen, loading them once in
 * onCreate. The service call runs on a worker thread, and a main-thread Handler handles the
 * result. A service error or an empty result is never shown here: the message is put in an
 * "errMsg" extra, returned with RESULT_OK, and the activity finishes. A successful load binds a
 * read-only adapter and appends the tip footer below the rows.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import tw.org.galranix.M11.dataclass.CMedSearchList;
import tw.org.galranix.M11.dataclass.CWS59L_MedRecord;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

public class M11_I06_MedHelper_WS59L extends Activity {

	private Button btn_query3Month,btnStatusMed;
	
	private ListView myListView;
	
	private CMedSearchList[] myList;
	
	private ProgressDialog myDialog;
	
	/**
	 * Taken from the "DgNo" extra and sent with the member's identify number to WS59L.
	 */
	private String _dgNo;
	
	private final int ws59L_result = 111;

	/**
	 * Inflated once in initUI and attached only after a successful load.
	 */
	private View mFooter;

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
		
		// The list stays empty until the worker thread's result arrives.
		myListView.setAdapter(null);
		
		getData();

	}

	private void getBundleData() {
		// Requires extras on the launching intent; without them, bunde is null and getString
		// throws.
		Bundle bunde = this.getIntent().getExtras();
		_dgNo = bunde.getString("DgNo");
	}

	private void initUI() {
		
		TextView txt_title = (TextView) findViewById(R.id.txt_m11i06_title);
		txt_title.setText(R.string.MedSearch_h_title_59L);
		
		btn_query3Month = (Button) findViewById(R.id.switch_a);
		
		btnStatusMed = (Button) findViewById(R.id.switch_b);
		
		mFooter = LayoutInflater.from(this).inflate(R.layout.layout_ws59l_tip, null);
		
		myListView = (ListView) findViewById(R.id.lst_m11i06);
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

	@Override
	protected void onDestroy() {
		// Dismisses a dialog still showing if the activity is destroyed mid-load, so the dialog
		// does not outlive its window.
		if (myDialog != null && myDialog.isShowing()) {
			myDialog.dismiss();
		}
		super.onDestroy();
	}

	/*
	 * call WS59L
	 */
	private void getData() {

		final CWS59L_MedRecord myWebServices = new CWS59L_MedRecord();

		myDialog = ProgressDialog.show(this, "",getString(R.string.loading), true);
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				myDialog.dismiss();
				// Both failure branches return a message and finish. A service error returns
				// strErrMsg, and an empty list returns the ErrMsg01 string. Because that string is
				// non-empty, the caller shows it as it stands.
				if (!myWebServices.strErrorID.equals("")){
					Intent intent = new Intent(M11_I06_MedHelper_WS59L.this,M11_I06_MedHelper_WS59G.class);
					Bundle bundle = new Bundle();
					bundle.putString("errMsg", myWebServices.strErrMsg);
					intent.putExtras(bundle);
					// The error text is sent back with RESULT_OK, because the caller only
					// reacts to that code and to its own request code.
					setResult(RESULT_OK, intent);
					finish();
				}
				else if (myList == null || myList.length == 0) {
					Intent intent = new Intent(M11_I06_MedHelper_WS59L.this,M11_I06_MedHelper_WS59G.class);
					Bundle bundle = new Bundle();
					bundle.putString("errMsg", getString(R.string.ErrMsg01));
					intent.putExtras(bundle);
					setResult(RESULT_OK, intent);
					finish();
				} else {
					MyAdapter mda = new MyAdapter(M11_I06_MedHelper_WS59L.this);
					// The adapter is set before the footer is added, and only when myList has
					// rows, so getCount never reads null.
					myListView.setAdapter(mda);
					myListView.addFooterView(mFooter);
				}
			}
		};

		new Thread() {
			public void run() {
				// The member's identify number comes from the M11_GlobalVar singleton. The result
				// is assigned before the message is sent.
				myList = myWebServices.getWS59L(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber, _dgNo);
				handler.sendEmptyMessage(0);
			};
		}.start();
	}

	/*
	 * List Adapter
	 */
	public final class ViewHolder {
		TextView txtIpDate;// 開立日期
		TextView txtDrugNm;// 藥品名稱
		TextView txtDose;// 總量
		TextView txtDays;// 天數
		TextView txtDtSourLoc;// 科別/部門
	}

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
		public boolean isEnabled(int position) {
			return false;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Inflates and caches the views only for a new row. A recycled row reuses the
			// ViewHolder stored in its tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.m11_i06_list_item_ws59l, null);

				holder = new ViewHolder();
				holder.txtIpDate = (TextView) convertView.findViewById(R.id.txtIpDate);
				holder.txtDrugNm = (TextView) convertView.findViewById(R.id.txtDrugNm);
				holder.txtDose = (TextView) convertView.findViewById(R.id.txtDose);
				holder.txtDays = (TextView) convertView.findViewById(R.id.txtDays);
				holder.txtDtSourLoc = (TextView) convertView.findViewById(R.id.txtDtSourLoc);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// 給欄位設定值
			holder.txtIpDate.setText(CCommon.dateFormat(getBaseContext(),myList[position].IpDate, "yyyy/MM/dd", 99));
			
			holder.txtDrugNm.setText(myList[position].DrugNm);
			
			holder.txtDose.setText(myList[position].Dose);
			
			holder.txtDays.setText(myList[position].Days);
			
			holder.txtDtSourLoc.setText(myList[position].DtSourLoc);

			return convertView;
		}
	}
}
