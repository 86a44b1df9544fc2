/*
 * Shows the current call sequence for each doctor in one hospital department and session, and lets
 * the user jump from a row into registration. onCreate reads the hospital and department from the
 * intent extras, wires the buttons, and picks the initial session radio button by comparing the
 * time of day with a per-hospital start-time table. onResume, the refresh button, a session change
 * and a five-minute repeating runnable all call getSeqs. getSeqs fetches on a worker thread and
 * passes the array through a Handler back to the creating thread, which replaces myCOPDSeqList and
 * rebuilds the list adapter.
 */
package tw.org.galranix.M06;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import tw.org.galranix.M03_Reg.M03_I16_Reg_Register;
import tw.org.galranix.M06.BaseClass.COPDSeq;
import tw.org.galranix.M06.BaseClass.CWS09_DeptOPDSeq;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.model.FinishActivity;

public class M06_I12_CallQryList extends Activity{
	/**
	 * Refresh period in milliseconds: 5 * 60 * 1000 = 300000, five minutes.
	 */
	public static final int REFRESH_TIME = 5 * 60 * 1000;  
	private ListView myListView;
	private ArrayList<HashMap<String, String>> mylist; 
	private SimpleAdapter adapter;
	private String hospitalID;
	private String hospitalName;
	private String DeptCode;
	private String DeptNameCHT;
	/**
	 * Replaced only inside the getSeqs handler; MyAdapter and goRegister index straight into it,
	 * so a row position always refers to the latest fetched array.
	 */
	private COPDSeq[] myCOPDSeqList; 
	//noon type radio group
	public RadioGroup myRadioGroup;
	public RadioButton rNoonType1;
	public RadioButton rNoonType2;
	public RadioButton rNoonType3;
	/**
	 * True only while onCreate sets the initial session, so that check does not start a fetch;
	 * onResume does the first fetch instead.
	 */
	private boolean isActivityCreate;

	/**
	 * getSeqs sets this to "Y" and saves the first visible row, and the handler restores that row
	 * after rebuilding the list when the flag is "Y".
	 */
	private String strKeepScroll ;
	private int iviewedposition=0;
	private Button btnUpdateSeq;
	private Button btnSeqBack;
	private Button btnBackHome;
	private Handler refreshHandler = new Handler();
	private Button btnNotice;
	private String strNotice;

	FinishActivity fActivity;
	AlertDialog loadingDialog;

	/**
	 * Fetches, then reposts itself, giving one refresh chain. onCreate starts it and onDestroy
	 * removes it. Manual refreshes do not reset its timer.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			getSeqs();
			refreshHandler.postDelayed(this,REFRESH_TIME);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m06_i12_call_qry_list);
		strNotice="";
		// Extract information from the intent
		Intent myIntent = super.getIntent(); // gets the previously created intent
		// The starting intent must carry extras, because the bundle is read without a null check.
		Bundle myBundle = myIntent.getExtras();
		hospitalID = myBundle.getString("hospital");
		DeptCode = myBundle.getString("DeptCode");
		DeptNameCHT = myBundle.getString("DeptNameCHT");
		hospitalName=myBundle.getString("hospitalName");

		((TextView) findViewById(R.id.txtQryCallDeptTitle)).setText(DeptNameCHT);
		btnUpdateSeq=((Button) findViewById(R.id.btnUpdateSeq));
		btnSeqBack=(Button) findViewById(R.id.btnSeqBack);
		btnSeqBack.setOnClickListener(new OnClickListener() { 
			public void onClick(View v) {
				M06_I12_CallQryList.this.finish();
			}
		});
		btnBackHome=(Button) findViewById(R.id.btn_back_home);
		btnBackHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity also registered for this action in onCreate, so it receives its
                // own broadcast.
                Intent sendIntent = new Intent(FinishActivity.FINISH_ACTIVITY);
                //發送 廣播
                M06_I12_CallQryList.this.sendBroadcast(sendIntent);
            }
        });
		btnUpdateSeq.setOnClickListener(new OnClickListener() { 
			public void onClick(View v) {
				getSeqs();   
			}
		});

		btnNotice = findViewById(R.id.btn_m06i12_notices);
		btnNotice.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				showNotice();
			}
		});


		//radio button group for noon time
		myRadioGroup = (RadioGroup) findViewById(R.id.rgNoonTypes);
		rNoonType1=(RadioButton) findViewById(R.id.rNoonType1);
		rNoonType2=(RadioButton) findViewById(R.id.rNoonType2);
		rNoonType3=(RadioButton) findViewById(R.id.rNoonType3);
		myRadioGroup.setOnCheckedChangeListener(myChangeRadio);

		myListView=(ListView)findViewById(R.id.lstCurrSeq);
		strKeepScroll="N";
		//用 current time to define which radio button is checked
		Calendar c = Calendar.getInstance();
		int nowTimeHour=c.get(Calendar.HOUR_OF_DAY);
		int nowTimeMin=c.get(Calendar.MINUTE);
		// Encodes the clock as HHMM, so 14:05 becomes 1405, comparable with the table's numeric
		// start times.
		int nowTime=nowTimeHour*100+nowTimeMin;
		isActivityCreate=true;
		int intNoonTypeStart=0;
		String[] hospitalIDTable=getResources().getStringArray(R.array.hospital_id);
		String[] fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_0);

		// The hospital's position in hospital_id selects table noon_time_start_<position>. An
		// unknown hospital or a position above 11 keeps table 0.
		for(int i=0;i<hospitalIDTable.length;i++){
			String temp_hospitalID=hospitalIDTable[i];
			if(temp_hospitalID.equals(hospitalID)){
				switch (i){
					case 0:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_0);
						break;
					case 1:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_1);
						break;
					case 2:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_2);
						break;
					case 3:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_3);
						break;
					case 4:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_4);
						break;
					case 5:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_5);
						break;
					case 6:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_6);
						break;
					case 7:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_7);
						break;
					case 8:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_8);
						break;
					case 9:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_9);
						break;
					case 10:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_10);
						break;
					case 11:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_11);
						break;
					default:
						fetchedNoonTimeTable=getResources().getStringArray(R.array.noon_time_start_0);
						break;
				}
			}
		}
		// Entries 0 and 1 are read and then overwritten. Only entry 2 (session 2 start) and entry
		// 3 (session 3 start) decide the choice. Each needs at least four numeric entries, or
		// Integer.valueOf throws.
		intNoonTypeStart=Integer.valueOf(fetchedNoonTimeTable[0]);
		intNoonTypeStart=Integer.valueOf(fetchedNoonTimeTable[1]);
		int intNoonType2Start=Integer.valueOf(fetchedNoonTimeTable[2]);

		intNoonTypeStart=Integer.valueOf(fetchedNoonTimeTable[3]);
		// Latest session is tested first. With entries "1200" and "1730", 1405 is below 1730 but
		// at least 1200, so session 2 is checked. A time of 0900 falls through to session 1.
		if(nowTime>= intNoonTypeStart){
			myRadioGroup.check(rNoonType3.getId());
		}else if(nowTime>=intNoonType2Start){
			myRadioGroup.check(rNoonType2.getId());
		}else{
			myRadioGroup.check(rNoonType1.getId());
		}
		isActivityCreate=false;
		// The first timed refresh comes five minutes after creation; the immediate load is left to
		// onResume.
		refreshHandler.postDelayed(runnable,REFRESH_TIME);

		fActivity = new FinishActivity(this,this);
		fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);


	}

	@Override
	protected void onResume(){
		super.onResume();
		getSeqs();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		fActivity.unregistBroad();
		// Stops the refresh chain and closes any loading dialog still tracked, so neither outlives
		// the activity.
		refreshHandler.removeCallbacks(runnable);
		CCommonAPI.dismissLoadingDialog(loadingDialog);
	}

	private void showNotice(){
		Log.e("M06I12", "待處理 showNotice");
	}

	public void getSeqs(){ 
		strKeepScroll="Y";
		// Saved before the adapter is replaced, because a new adapter scrolls the list back to the
		// top.
		iviewedposition=myListView.getFirstVisiblePosition();  
		final CWS09_DeptOPDSeq myWebServices;
		myWebServices=new CWS09_DeptOPDSeq();					
		// Each call opens its own dialog, and loadingDialog tracks only the newest one.
		// Overlapping fetches each dismiss their own dialog, and a handler clears the field only
		// if it still holds that handler's dialog.
		final AlertDialog dialog = CCommonAPI.showLoadingDialog(M06_I12_CallQryList.this,
				getLayoutInflater(), DeptNameCHT +"\n"+ getString(R.string.m06_progress_loading));
		loadingDialog = dialog;
		dialog.show();
        // Created on the calling thread. Every caller shown runs on the main thread, including the
        // runnable posted to refreshHandler, so handleMessage may update views.
        final Handler handler = new Handler() 
		{
			public void handleMessage(Message msg) 
			{
				// The worker can finish after the activity is gone; touching dialogs or views then
				// is skipped.
				if (isDestroyed()) {
					return;
				}
				CCommonAPI.dismissLoadingDialog(dialog);
				if (loadingDialog == dialog) {
					loadingDialog = null;
				}

				// An empty strErrorID means success. Err05 is also let through to the display
				// code. Any other error shows strErrMsg and keeps the previous list.
				if(!myWebServices.strErrorID.equals("")&&
						!myWebServices.strErrorID.equals("Err05")){//有錯誤

					CCommonAPI.showMessageDlg(M06_I12_CallQryList.this, "", myWebServices.strErrMsg);
					return;
				}

				// Runs on the thread that created the handler, so views may be touched here;
				// the worker's list comes in the message and replaces myCOPDSeqList only here.
				myCOPDSeqList = (COPDSeq[]) msg.obj;
				myListView.setVisibility(android.view.View.VISIBLE);
				myListView.setAdapter(adapter);		
				myListView.setTextFilterEnabled(true);
				strNotice = myWebServices.strNotices;
				//取現在時間
				TextView lblDate2=(TextView)M06_I12_CallQryList.this.findViewById(R.id.txtDateNow);
				final Date now = new Date(); 
				// kk formats the hour as 1 to 24.
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd kk:mm");
				String strDateView=simpleDateFormat.format(now);
				lblDate2.setText(strDateView);

				// listview控制項
				MyAdapter myAdapter = new MyAdapter(M06_I12_CallQryList.this);
				myListView.setAdapter(myAdapter);
				if(strKeepScroll.equals("Y"))
					myListView.setSelection(iviewedposition);    

				// An empty result still installs the empty adapter first, so stale rows disappear
				// before Err01 is shown.
				if(myCOPDSeqList.length==0){
					android.app.AlertDialog.Builder loDialogBuilder= new android.app.AlertDialog.Builder(M06_I12_CallQryList.this);
					CCommon.showErrorMessage(getApplicationContext(),"Err01","",loDialogBuilder);
					return;
				}
			}
		};	    

		Thread seqFetchThread = new Thread(){
			public void run(){ 
				// Runs on the worker thread with the session taken from the radio selection at
				// that moment.
				COPDSeq[] seqs = myWebServices.getCOPDSeqList( hospitalID, getNoonTypeID(), DeptCode);
				
				// The array travels as msg.obj, so the field is written only on the handler's
				// thread.
				handler.sendMessage(handler.obtainMessage(0, seqs));
			}
		};
		seqFetchThread.start();
	}
	
	/**
	 * Maps the checked button to the session code "1", "2" or "3", and to "0" if nothing is
	 * checked.
	 */
	private String getNoonTypeID(){
		if (myRadioGroup.getCheckedRadioButtonId() == rNoonType1.getId()) {
    		return "1";
    	} else if (myRadioGroup.getCheckedRadioButtonId() == rNoonType2.getId()) {
    		return "2";
    	} else if (myRadioGroup.getCheckedRadioButtonId() == rNoonType3.getId()) {
    		return "3";
    	} else {
    		return "0";
    	}
	}
	
	private OnCheckedChangeListener myChangeRadio=new OnCheckedChangeListener(){
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Ignores the programmatic check made in onCreate.
			if (isActivityCreate) return;
			strKeepScroll="N";	 
			getSeqs();      
		}
	};

	/**
	 * Opens quick registration for the tapped row's doctor in this department. Date, room and
	 * patient fields are passed empty, and isQuick is "Y".
	 */
	private void goRegister(int index){
		Bundle myBundle = new Bundle();
		myBundle.putString("hospitalID", hospitalID);
		myBundle.putString("hospitalName",hospitalName);
		myBundle.putString("divID",DeptCode);
		myBundle.putString("divCName",DeptNameCHT);
		myBundle.putString("doctorCName", myCOPDSeqList[index].Doctor);
		myBundle.putString("doctorID", myCOPDSeqList[index].DoctorID);
		myBundle.putString("OPDDate", "");
		myBundle.putString("OPDTimeID", "");
		myBundle.putString("roomCName","");
		myBundle.putString("roomID", "");
		myBundle.putString("memo", "");
		myBundle.putString("subDoctorID","");
		myBundle.putString("BIRTHDAY", "");
		myBundle.putString("IDNAMBER", "");
		myBundle.putString("isQuick", "Y");
		Intent myIntent = new Intent(M06_I12_CallQryList.this, M03_I16_Reg_Register.class);			
		myIntent.putExtras(myBundle);
		startActivity(myIntent);
	}


	/**
	 * Rows map one-to-one onto myCOPDSeqList. getItem and getItemId are not used for lookup, since
	 * getView indexes the array directly.
	 */
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context){
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return myCOPDSeqList.length;
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Inflates and caches child views only for new rows; recycled rows reuse the
			// ViewHolder stored in the tag.
			if(convertView == null) {
				convertView = mInflater.inflate(R.layout.m06_i12_seq_query_item, null);
				holder = new ViewHolder();
				holder.txtDept=(TextView)convertView.findViewById(R.id.txtRealDeptNameCHT);
				holder.txtLocation=(TextView)convertView.findViewById(R.id.txt_m06i12_seqitem_location);
				holder.txtDoctor=(TextView)convertView.findViewById(R.id.txtDoctor);
				holder.txtCurSn=(TextView)convertView.findViewById(R.id.txtCallSeq);
				holder.txtWaitCn=(TextView)convertView.findViewById(R.id.txt_m06i12_seqitem_waitcnt);
				holder.txtMemo=(TextView)convertView.findViewById(R.id.txt_m06i01_memo2);
				holder.btnReg=(Button)convertView.findViewById(R.id.btn_m06i12_reg);
				holder.txt_m06i01_callnextnumber=(TextView)convertView.findViewById(R.id.txt_m06i01_callnextnumber);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder)convertView.getTag();
			}

			holder.txtDept.setText(myCOPDSeqList[position].DeptNameCHT);
			holder.txtLocation.setText(myCOPDSeqList[position].location);
			holder.txtDoctor.setText(myCOPDSeqList[position].Doctor);
			holder.txtCurSn.setText(myCOPDSeqList[position].CurrentSeq);
			holder.txtWaitCn.setText(myCOPDSeqList[position].WairCnt);
			holder.txtMemo.setText(myCOPDSeqList[position].memo);
			holder.txt_m06i01_callnextnumber.setText(myCOPDSeqList[position].callNextNumber);

			// Rebound on every call so a recycled row registers the doctor at its current
			// position, not at the row it showed before.
			holder.btnReg.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					goRegister(position);
				}
			});

			return convertView;
		}
	}


	/**
	 * Holds one row's child views so getView avoids repeated findViewById calls on recycled rows.
	 */
	public final class ViewHolder{
		TextView txtDept;
		TextView txtLocation;
		TextView txtDoctor;
		TextView txtWaitCn;
		TextView txtCurSn;
		TextView txtMemo;
		TextView txt_m06i01_callnextnumber;
		Button btnReg;
	}
}
