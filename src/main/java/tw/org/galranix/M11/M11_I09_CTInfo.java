/*
 * Lists a member's CT records (ExamDat, ExamNm, RdDose, DtSourLoc), fetched from a web service,
 * under a fixed tip footer. onCreate looks up the views and inflates the footer. Each onResume
 * clears the list and calls getData. getData shows a progress dialog and runs getWS63 on a worker
 * thread that fills myList. It then signals a Handler that dismisses the dialog and either reports
 * an error or attaches MyAdapter and the footer. MyAdapter reads myList directly and is only set
 * after myList is checked non-empty.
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

import tw.org.galranix.M11.dataclass.CCTInfo;
import tw.org.galranix.M11.dataclass.CWS63_CT;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

public class M11_I09_CTInfo extends Activity {
	private ProgressDialog myDialog;
	private String helperIDNumber;
	private String helperPatNumber;
	private ListView myListView;
	/**
	 * Assigned on the worker thread in getData; read by the Handler and by MyAdapter.
	 */
	private CCTInfo[] myList;
	private View mFooter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_i09_ct_info);
		
		Bundle bundle1 = this.getIntent().getExtras();
		helperIDNumber = bundle1.getString("helperIDNumber");
		helperIDNumber = "T000000288";
		helperPatNumber = bundle1.getString("helperPatNumber");
		
		initUI();
	}
	
	private void initUI()
	{
		Button btn_m11_i09_back = (Button)findViewById(R.id.btn_m11_i09_back);
		btn_m11_i09_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		myListView = (ListView)findViewById(R.id.lst_m11i09);
		myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// The listener body is empty and MyAdapter disables every row, so a tap on a row has
			// no effect.
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});
		
		// The footer is inflated once and its content is never changed here, so the same view is
		// reused on every reload.
		mFooter = LayoutInflater.from(this).inflate(R.layout.layout_ct_tip, null);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		myListView.setAdapter(null);
		getData();
	}
	
	private void getData()
	{
		final CWS63_CT myWebServices = new CWS63_CT();
		
		// Kept in a final local so the Handler can dismiss this particular dialog.
		final ProgressDialog dialog = ProgressDialog.show(M11_I09_CTInfo.this, "",
				getString(R.string.loading), true);
		myDialog = dialog;
		
		// Built on the main thread during onResume, so handleMessage runs on the UI thread.
		final Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				dialog.dismiss();

				// An error id takes precedence over any returned data, and both failure paths
				// leave the list without an adapter.
				if (!myWebServices.strErrorID.equals(""))
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(M11_I09_CTInfo.this);
			    	CCommon.showErrorMessage(M11_I09_CTInfo.this.getApplicationContext(),
			    			myWebServices.strErrorID, myWebServices.strErrMsg, builder);
			        myListView.setAdapter(null);
				}else{
					// An empty or null result shows the fixed "Err01" id and returns before any
					// adapter or footer is set.
					if (myList == null || myList.length == 0)
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(M11_I09_CTInfo.this);
						CCommon.showErrorMessage(M11_I09_CTInfo.this.getApplicationContext(), "Err01", "", builder);
				        myListView.setAdapter(null);
						return;
					}

					Log.v("myList", String.valueOf(myList.length));
					MyAdapter adapter = new MyAdapter(M11_I09_CTInfo.this);
					myListView.setAdapter(adapter);
					
					// This check keeps the persistent footer from being added again on later
					// resumes.
					if (myListView.getFooterViewsCount() == 0) myListView.addFooterView(mFooter);
				}
				
			};
		};
		
		new Thread(){
			@Override
			public void run() {
				// The request uses the global member's IdentifyNumber. myList is set before the
				// message is sent, so the Handler reads the new value.
				myList = myWebServices.getWS63(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber);
				handler.sendEmptyMessage(0);
			};
		}.start();
	}
	
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Safe to dereference only because the adapter is set after the empty check in the
			// Handler.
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
		    // All rows are disabled, so none can be selected or clicked.
		    return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// Child views are found once per inflated row and cached in its tag for recycled rows.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.m11_i09_ct_info_list_item, null);

				holder = new ViewHolder();
				holder.txtExamDat = (TextView) convertView.findViewById(R.id.txtExamDat);
				holder.txtExamNm = (TextView) convertView.findViewById(R.id.txtExamNm);
				holder.txtRdDose = (TextView) convertView.findViewById(R.id.txtRdDose);
				holder.txtDtSourLoc = (TextView) convertView.findViewById(R.id.txtDtSourLoc);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// ExamDat is reformatted to yyyy/MM/dd for display; the other three fields are shown
			// as received.
			holder.txtExamDat.setText(CCommon.dateFormat(M11_I09_CTInfo.this.getBaseContext(), myList[position].ExamDat, "yyyy/MM/dd", 99));
			holder.txtExamNm.setText(myList[position].ExamNm);
			holder.txtRdDose.setText(myList[position].RdDose);
			holder.txtDtSourLoc.setText(myList[position].DtSourLoc);

			return convertView;
		}
	}

	/**
	 * components within the row
	 * 
	 */
	public final class ViewHolder {
		TextView txtExamDat;
		TextView txtExamNm;
		TextView txtRdDose;
		TextView txtDtSourLoc;
	}
	
}
