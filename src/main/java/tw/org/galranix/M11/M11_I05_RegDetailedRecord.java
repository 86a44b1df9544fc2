/*
 * Shows a member's registration records, fetched from the WS62 web service, as a list that cannot
 * be clicked. Each onResume clears the list and calls getData. getData shows a progress dialog and
 * calls WS62 with the member's identify number on a worker thread. The result goes into myList,
 * and the thread then signals a Handler on the UI thread. The Handler shows an error for an error
 * ID or an empty result; otherwise it binds MyAdapter, which reads myList directly by position.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.ListView;
import android.widget.TextView;

import tw.org.galranix.M11.dataclass.CPersonalRegRecord;
import tw.org.galranix.M11.dataclass.CWS62_HealthPassport;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

public class M11_I05_RegDetailedRecord extends Activity {
	private Button btnNew;
	private ListView myListView;
	/**
	 * Written by the fetch thread and read by the Handler and the adapter; every fetch replaces
	 * it.
	 */
	private CPersonalRegRecord[] myList;
	
	private String hospitalID;
	private String hospitalName;
	
	private ProgressDialog myDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_i05_reg_detailed_record);
		getBundleData();
		initUI();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// The list is cleared on every resume and refilled when the fetch finishes.
		myListView.setAdapter(null);
		getData();
		
		
	}
	
	private void getData() {
		final CWS62_HealthPassport myWebServices = new CWS62_HealthPassport();
		final ProgressDialog dialog = ProgressDialog.show(M11_I05_RegDetailedRecord.this, "",
				M11_I05_RegDetailedRecord.this.getString(R.string.loading), true);
		myDialog = dialog;
		final Handler handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				dialog.dismiss();
				// An error ID is checked first, then a null or empty array, which shows "Err01";
				// both cases leave the list empty.
				if ( !myWebServices.strErrorID.equals("") )
				{
					AlertDialog.Builder builder = new AlertDialog.Builder( M11_I05_RegDetailedRecord.this );
					CCommon.showErrorMessage( M11_I05_RegDetailedRecord.this.getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder );
					myListView.setAdapter(null);
				} else if ( myList == null || myList.length == 0 )
				{
					AlertDialog.Builder builder = new AlertDialog.Builder( M11_I05_RegDetailedRecord.this );
					CCommon.showErrorMessage( M11_I05_RegDetailedRecord.this.getApplicationContext(), "Err01", "", builder );
					myListView.setAdapter(null);
				}
				else
				{
					Log.v("myList", "" + myList.length);
					
					MyAdapter adapter = new MyAdapter(M11_I05_RegDetailedRecord.this);
					myListView.setAdapter(adapter);
				}
			}
		};
		
		Thread checkUpdate = new Thread() {
			public void run() {
				// WS62 may return null or an empty array, and the Handler treats both as no data.
				myList = myWebServices.WS62(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber);
				handler.sendEmptyMessage(0);
			}
		};
		
		checkUpdate.start();
	}	
	
	
	/**
	 * Holds no copy of the data; every call reads the activity's myList, which the Handler has
	 * already checked is non-null and non-empty before this adapter is built.
	 */
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		/**
		 * Returning false for every row disables it, so rows take no taps even though a click
		 * listener is set.
		 */
		public boolean isEnabled(int position) {
			// inhibit List onItemClick
			return false;
		}

		@Override
		public int getCount() {
			return myList.length;
		}

		@Override
		public Object getItem(int arg0) {
			// No item object or id is exposed, since getView looks up each row by position in
			// myList.
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row is inflated only when there is no recycled view; its four TextViews are
			// cached in a ViewHolder tag so reused rows skip findViewById.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.m11_i05_reg_detailed_record_item, null);
				 
				holder = new ViewHolder();
				holder.txtType = (TextView) convertView
						.findViewById(R.id.txtRegDetailType);
				holder.txtHospitalName = (TextView) convertView
						.findViewById(R.id.txtRegDetailHospital);
				holder.txtDate = (TextView) convertView
						.findViewById(R.id.txtRegDetailDate);
				holder.txtDiagnosis = (TextView) convertView
						.findViewById(R.id.txtRegDetailDiagnosis);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.txtType.setText(myList[position].strType);
			// The raw date is reformatted to "yyyy/MM/dd" through CCommon.dateFormat before
			// display.
			holder.txtDate.setText(CCommon.dateFormat(M11_I05_RegDetailedRecord.this.getBaseContext(), myList[position].strDate, "yyyy/MM/dd",99));
			holder.txtHospitalName.setText(myList[position].strHospitalName);
			holder.txtDiagnosis.setText(myList[position].strDiagnosis);
			
			return convertView;
		}
	}
		
		public final class ViewHolder {
		TextView txtType;
		TextView txtHospitalName;
		TextView txtDate;
		TextView txtDiagnosis;
	}
		
		private void getBundleData(){
			 // getExtras is read without a null check, so the starting Intent must carry extras.
			 Bundle bundle = this.getIntent().getExtras();
			 this.hospitalID = bundle.getString("hospitalID");
			 this.hospitalName = bundle.getString("hospitalName");
		 }
		 
		private void initUI() {
			Button btnBack = (Button) findViewById(R.id.btn_m11_i05_back);
			btnBack.setOnClickListener(new Button.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
			myListView = (ListView) findViewById(R.id.lst_m11i05);
			// The listener is empty, so a tap on a row does nothing.
			myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
				}
			});
		}
	
	
}
