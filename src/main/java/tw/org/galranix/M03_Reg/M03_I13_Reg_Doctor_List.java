/*
 * Shows a clinic timetable for one hospital, filtered by department or doctor, and lets the user
 * open a bookable slot. onCreate reads its parameters either from a deep-link URI or from intent
 * extras, then starts a chain of loads: getDatePeriod, then bindDateReaio, then getDrSch, then
 * getDrSch2. Each service call runs on a worker thread and posts an empty message to a main-thread
 * Handler. That Handler dismisses the shared progress dialog and checks the static error ID left
 * by the service class. The loaded periods, dates and schedule rows live in fields that later
 * steps and the adapter read. getDrSch2 turns the checked date's entries into rows of four
 * time-slot buttons, and goRegister opens either an external URL or the register screen for a
 * tapped slot.
 */
package tw.org.galranix.M03_Reg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Vector;

import tw.org.galranix.CImageViewer;
import tw.org.galranix.R;
import tw.org.galranix.M03_Reg.BaseClass.CODPDate;
import tw.org.galranix.M03_Reg.BaseClass.CSchedule;
import tw.org.galranix.M03_Reg.BaseClass.CSchedulePeriod;
import tw.org.galranix.M03_Reg.BaseClass.CWS03_SchedulePeriod;
import tw.org.galranix.M03_Reg.BaseClass.CWS04_getOPDDate;
import tw.org.galranix.M15.M15_I01_Activity;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix._common_ys.CBaseActivity;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.common.CDialogHospital;
import tw.org.galranix.common.CEHorizontalScrollView;
import tw.org.galranix.dataclass.CWS98_DeptMsg;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.view.DialogHelper;

/**
 * Handles its own clicks through onClick and acts as the listener for the hospital picker dialog,
 * which calls back into onSelectHospitalClick.
 */
public class M03_I13_Reg_Doctor_List extends CBaseActivity implements View.OnClickListener, CDialogHospital.Listener {
	//設定檔
	public static final String USER_SETTING = "USERDATA";

	
	private Button btnDate;
	private Button btnDatePriod;
	private ImageView btnNextDate;
	private ImageView btnLastDate;
	private Button btnNotice;
	private RadioGroup rgDates;
	private TextView txtTitle;

	/**
	 * Bounds of the selected period, copied from the CSchedulePeriod strings, which getDatePeriod
	 * parses as yyyyMMdd. bindDateReaio writes them on its worker thread, and getDrSch later
	 * passes them to the schedule query.
	 */
	private String strStartDate, strEndDate;
	
	private DialogHelper dialogHelper;
	
	//科別名稱
	private String divCName = "";
	//科別代碼
	private String divID = "";
	//醫院ID
	private String hospitalID = "";
	//醫院名稱
	private String hospitalName = "";
	private ArrayList<CWS98_DeptMsg> myWS98Data;
	//日期區間
	private CSchedulePeriod[] mySchedulePeriod;
	
	/**
	 * A new picker is created on each tap of the hospital button, and onSelectHospitalClick
	 * dismisses it.
	 */
	private CDialogHospital dlgHospital;
	/**
	 * Shared by the three loaders, and each one assigns a fresh dialog. myChangeRadio reads it to
	 * skip rebuilds while a load is in progress.
	 */
	private ProgressDialog myDialog;
	//目前選到的日期區間
	private int selectedPeriodIndex = 0;
	//日期
	private CODPDate[] myDateList;
	//班表
	private CSchedule[] myODP;
	//房間
	private String[] strRooms;
	//日期區間
	private String[] strDatePriod;
	//日期
	private String[] strDateList;
	
	/**
	 * Grid with one row per strRooms entry and four columns, where the column is OPDTimeID 0 to 3.
	 * A cell with no entry holds a blank CSchedule, so the adapter never meets null.
	 */
	private CSchedule[][] myODP9;
	
	private String strNotice;
	
	private ListView myListView;
	//醫生ID
	private String dr = ""; 
	private Button btnBack;
	private Button btnBackHome;
	
	//判斷是否需要顯示第一個時段
	private boolean bNoon0;
	//來源
	private String fromType = "";
	private String qrCodeUrl = ""; 
	String hiddenCode = "";
	/**
	 * Registered for the FINISH_ACTIVITY broadcast in onCreate and unregistered in onDestroy. The
	 * home button sends that broadcast.
	 */
	FinishActivity fActivity;
	
	/**
	 * Child index of the last checked date radio, recorded after each rebuild.
	 */
	private int selectDateIndex = 0;
	
	CEHorizontalScrollView scroller;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m03_i13_reg_doctor_list);
		dialogHelper = new DialogHelper(this);
		btnBackHome = (Button)findViewById(R.id.btn_back_home);
		btnBackHome.setOnClickListener(this);
		
		bNoon0 = false;
		
		strNotice = "";
		
		
		fActivity = new FinishActivity(this, this);
		fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);
		
		// Whether a URI is present decides where every parameter comes from: query parameters on
		// the deep-link path, or extras otherwise.
		Intent startIntent = getIntent();
		Uri uri = getIntent().getData();
		if( uri != null )
		{
			fromType = "QRCode";
			hospitalID = uri.getQueryParameter("hospitalID");
			hiddenCode = uri.getQueryParameter("hiddenCode");
			type = uri.getQueryParameter("type");
			Log.d("Demo_type", "" + type);
			// A non-empty hiddenCode hands the user to M15 and finishes here, before any view is
			// wired or any data is requested.
			if(hiddenCode!=null && !hiddenCode.equals("")){
				Intent intent = new Intent(this,M15_I01_Activity.class);
				Bundle bundle = new Bundle();
				bundle.putString("hiddenCode", hiddenCode);
				intent.putExtras(bundle);
				startActivity( intent );
				finish();
				
				return;
			}

			// The hospital name is looked up case-insensitively in the parallel resource arrays.
			// If no ID matches, hospitalName stays "".
			if(hospitalID !=null && !hospitalID.equals("")){
				String [] Hospital_ID = getResources().getStringArray(R.array.hospital_id);
				String [] Hospital_Name = getResources().getStringArray(R.array.hospital_name);
				for( int i = 0; i < Hospital_ID.length; i++ )
				{
					
					if(hospitalID!=null && hospitalID.equalsIgnoreCase(Hospital_ID[i]))
					{
						
						hospitalName = Hospital_Name[i];
						break;
					}
				}
				dr = uri.getQueryParameter("doctorID");
			}
			// With type "2" the loop only logs the matching name, and onCreate returns before the
			// buttons, the radio listener and getData are set up.
			if(type!=null && !type.equals("") && type.equals("2")){
				String [] Hospital_ID = getResources().getStringArray(R.array.hospital_id);
				String [] Hospital_Name = getResources().getStringArray(R.array.hospital_name);
				
				Log.d("Demo_hospitalID", hospitalID);
						for( int i = 0; i < Hospital_ID.length; i++ )
						{
							if( hospitalID.equals(Hospital_ID[i] ) )
							{
								Log.d("Demo_hospitalName", Hospital_Name[i]);
								
							}
						}

				Log.e("M03I13", "待處理[1]");
				return;
			}
		}
		else
		{
			// Extras path. The bundle, hospital and fromType are read without null checks, so
			// callers must supply them.
			Bundle bundle = startIntent.getExtras();
			
			this.getSharedPreferences(USER_SETTING, MODE_PRIVATE);
			hospitalID = bundle.getString("hospital");
			hospitalName = bundle.getString("hospitalName");
			// Appending "" turns a missing extra into the text "null", so only an explicit empty
			// string falls back to "N".
			isVideo = bundle.getString("isVideo")+"";
			if(isVideo.equals("")){
				isVideo = "N";
			}
			
			divID = bundle.getString("divID");
			divCName = bundle.getString("divCName");
			qrCodeUrl = bundle.getString("qrCodeUrl");
			fromType = bundle.getString("fromType");
			Log.d("fromType", fromType);
			//從M17進入
			if( fromType.equals("From_M17") )
			{
				dr = bundle.getString("DRNO");
				Button btnHospitalSelect = (Button) findViewById(R.id.btn_hospital_select);
				btnHospitalSelect.setText(CM999I01_MainMenu.theHospitalNow.hospital_abb);
				btnHospitalSelect.setVisibility(View.VISIBLE);
				

				btnHospitalSelect.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Log.d("TEST", "1");
						dlgHospital = new CDialogHospital();
						Log.d("TEST", "2");
						dlgHospital.show(getSupportFragmentManager(), "hospital");
					}
				});
				
			}else if(fromType.equalsIgnoreCase("QRCode")){
				// qrcode的routine放在這
				
				String[] aqrcode = qrCodeUrl.split("=|&");
				// The URL is split on "=" or "&". For "x?a=H1&b=D9" that gives x?a, H1, b, D9:
				// four tokens, so hospitalID becomes H1 and dr becomes D9. Any other token count
				// returns RESULT_OK toward the department list and finishes.
				if (aqrcode.length != 4) {
					Intent intent = new Intent(this, M03_I06_Reg_Dept_List.class);
					Bundle bundle2 = new Bundle();
					bundle2.putString("hospital", hospitalID);
					bundle2.putString("hospitalName", hospitalName);
					bundle2.putString("isVideo", isVideo);
					bundle2.putString("errMsg", "");
					intent.putExtras(bundle2);
					setResult(RESULT_OK, intent);
					finish();
					return;
				} else {
					hospitalID = aqrcode[1];
					dr = aqrcode[3];
				}

			}
		}

		//此頁的回上層
		btnBack = (Button)findViewById(R.id.btn_m03_i13_back);
		btnBack.setOnClickListener(this);

		btnDate = (Button)findViewById(R.id.btn_m03i13_date_selection);
		btnDate.setOnClickListener(this);
		
		btnDatePriod = (Button)findViewById(R.id.btn_m03i13_dateperiod);
		btnDatePriod.setOnClickListener(this);

		btnNotice = (Button)findViewById(R.id.btn_m03i133_notices);
		btnNotice.setOnClickListener(this);
		
		btnNextDate = (ImageView)findViewById(R.id.navigation_right);
		btnLastDate = (ImageView)findViewById(R.id.navigation_left);
		
		btnNextDate.setOnClickListener(this);
		btnLastDate.setOnClickListener(this);
		
		txtTitle = (TextView)findViewById(R.id.txtM03I13Title);
		
		txtTitle.setText(divCName);
		
		myListView = (ListView)findViewById(R.id.lst_m03_i13_doctor_list);
		// Empty until the worker in getDatePeriod replaces it, so length checks never see null.
		mySchedulePeriod = new CSchedulePeriod[0];
		
		rgDates = (RadioGroup)findViewById(R.id.rg_m03i13_dates);
		// The listener is attached before getData runs. getData shows the progress dialog
		// synchronously, so myDialog exists before any radio change can reach the listener.
		rgDates.setOnCheckedChangeListener(myChangeRadio);
		
		//加入資料到listview
		getData();
		
		// When the date strip reaches an edge, the arrow on that side is hidden, and it is shown
		// again once the strip scrolls away from that edge.
		scroller = (CEHorizontalScrollView) findViewById(R.id.rg_m03i13_datelist);
		//滑動至左或右端要隱藏相對應的按鈕
		scroller.setScrollStateListener(new CEHorizontalScrollView.IScrollStateListener() {
			
			@Override
			public void onScrollMostRight() {
				View parent = (View) scroller.getParent();
				parent.findViewById(R.id.navigation_right).setVisibility(View.INVISIBLE);
				
			}
			
			@Override
			public void onScrollMostLeft() {
				View parent = (View) scroller.getParent();
				parent.findViewById(R.id.navigation_left).setVisibility(View.INVISIBLE);
			}
			
			@Override
			public void onScrollFromMostLeft() {
				View parent = (View) scroller.getParent();
				parent.findViewById(R.id.navigation_left).setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onScrollFromMostRight() {
				View parent = (View) scroller.getParent();
				parent.findViewById(R.id.navigation_right).setVisibility(View.VISIBLE);
			}
		});
		
		initUI();
		
		Log.v("", "");	
	}

	private RadioGroup.OnCheckedChangeListener myChangeRadio = new RadioGroup.OnCheckedChangeListener() {
		//日期change
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Rebuilds from the already loaded myODP only while no progress dialog is showing, so
			// checks made during a load do not run a rebuild from partial data. The date button is
			// disabled around the synchronous rebuild.
			if( !myDialog.isShowing() )
			{
				btnDate.setEnabled(false);
				getDrSch2();
				btnDate.setEnabled(true);
				selectDateIndex = group.indexOfChild(group.findViewById(checkedId));
			}
		}
	};

	@Override
	protected void initUI() {
		Button btnM03I13Msg  = (Button)findViewById(R.id.btn_m03i13_message);
		btnM03I13Msg.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v)
			{
				getWS98();
			}
		});
	}
	
	protected void onDestroy() 
	{
		super.onDestroy();
		fActivity.unregistBroad();
	}

	/**
	 * Uses the department page when divID is empty-free and the hospital register page when divID
	 * is "". The page is passed to CImageViewer with isURL "Y" and a fixed title.
	 */
	private void getWS98()
	{
		Bundle bundle = new Bundle();
		bundle.putString("isURL", "Y");
		bundle.putString("title", "訊息");
		String url = "https://register.hospital.example/Department_showim/"+hospitalID+"/"+divID;
		if(divID.equals(""))
			url = "https://register.hospital.example/Register/"+hospitalID;
		bundle.putString("URL", url);
		Log.d("URL", url);
		
		Intent intent = new Intent();
		intent.setClass(M03_I13_Reg_Doctor_List.this, CImageViewer.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	/**
	 * Loads the outpatient dates for period index. The worker thread reads the period bounds and
	 * calls getOPDDate, and the main-thread handler then rebuilds the date strip and moves on to
	 * the schedule.
	 */
	private void bindDateReaio(final int index){
		myDialog = ProgressDialog.show( M03_I13_Reg_Doctor_List.this, "", getString(R.string.loading), true );
		
		final Handler handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg) {
				
				// Dismissed first so that the error branch and the success branch both close the
				// dialog.
				myDialog.dismiss();
				try {
					
					scroller.scrollTo(0, 0);
				} catch (Exception e) {
				
				}
				// The service class reports failure through a static error ID. When it is set, the
				// grid is cleared by an empty strRooms and a fresh adapter before the error is
				// shown.
				if( !CWS04_getOPDDate.strErrorID.equals("") )
				{
					AlertDialog.Builder builder = new AlertDialog.Builder( M03_I13_Reg_Doctor_List.this );
					Log.d("bindDateReaio", "Err1");
					strRooms = new String[0];
					MyAdapter srcAdapter = new MyAdapter(M03_I13_Reg_Doctor_List.this);
					myListView.setAdapter(srcAdapter);
					CCommon.showErrorMessage( M03_I13_Reg_Doctor_List.this.getApplicationContext(), CWS04_getOPDDate.strErrorID, CWS04_getOPDDate.strErrMsg, builder );
					return;
				}
				
				// Every radio is hidden, and then the first min(dates, radios) are relabelled and
				// shown. With 10 dates and 7 radios, only 7 are shown and strDateList entries 7 to
				// 9 stay null.
				btnDatePriod.setText(strDatePriod[index]);
				//讓按鈕不可視
				for(int i=0; i<rgDates.getChildCount(); i++)
				{
					((RadioButton)findViewById(rgDates.getChildAt(i).getId())).setVisibility(View.GONE);
				}
				//設定日期
				strDateList = new String[myDateList.length];
					for(int i=0; i<myDateList.length; i++)
					{
						if(i<rgDates.getChildCount())
						{
							String strDate = CCommon.dateFormat( getApplicationContext(), myDateList[i].OPDDate, "MM/dd\n", 2 );
							
							RadioButton tmdRB =(RadioButton)findViewById(rgDates.getChildAt(i).getId());
							tmdRB.setText(strDate);
							tmdRB.setVisibility(View.VISIBLE);
							
							
							strDateList[i] = myDateList[i].OPDDate;
						}
					}
				
				// With no periods, an empty adapter and the service's message are shown. Otherwise
				// the schedule for the same bounds is fetched next.
				if( mySchedulePeriod.length == 0 )
				{
					Log.d("bindDateReaio", "No Data");
					AlertDialog.Builder builder = new AlertDialog.Builder( M03_I13_Reg_Doctor_List.this );
					MyAdapter srcAdapter = new MyAdapter(M03_I13_Reg_Doctor_List.this);
					myListView.setAdapter(srcAdapter);
					CCommon.showErrorMessage( M03_I13_Reg_Doctor_List.this.getApplicationContext(), CWS04_getOPDDate.strErrorID, CWS04_getOPDDate.strErrMsg, builder );
				}
				else
				{
					Log.v("test", "getDrSch");
					getDrSch();
					Log.v("test", " End getDrSch");
				}
			}
		};
		
		//執行緒
		new Thread()
		{
			//執行
			public void run()
			{
				// These fields are written on the worker thread and read on the main thread only
				// after the message arrives.
				strStartDate = mySchedulePeriod[index].BeginDateString;
				strEndDate = mySchedulePeriod[index].EndDateString;
			   	myDateList = CWS04_getOPDDate.getOPDDate( hospitalID, divID, strStartDate, strEndDate, dr, isVideo );
			   
			   	handler.sendEmptyMessage(0);
			}

		}.start();
	}
	
	/**
	 * Fetches the schedule periods, builds their labels on the worker, and then loads period 0.
	 */
	private void getDatePeriod()
	{
		myDialog = ProgressDialog.show( M03_I13_Reg_Doctor_List.this, "", getString(R.string.loading), true );
		
		final Handler handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg) {

				// A service error closes the dialog, shows that error ID, and stops the chain
				// before any date is loaded.
				if( !CWS03_SchedulePeriod.strErrorID.equals("") )
				{
					myDialog.dismiss();
					AlertDialog.Builder builder = new AlertDialog.Builder( M03_I13_Reg_Doctor_List.this );
					CCommon.showErrorMessage( M03_I13_Reg_Doctor_List.this.getApplicationContext(), CWS03_SchedulePeriod.strErrorID, "", builder );
					return;
				}
				myDialog.dismiss();
				// An empty period list shows Err01 and stops the chain.
				if( mySchedulePeriod.length == 0 )
				{
					AlertDialog.Builder builder = new AlertDialog.Builder( M03_I13_Reg_Doctor_List.this );
					CCommon.showErrorMessage( M03_I13_Reg_Doctor_List.this.getApplicationContext(), "Err01", "", builder );
					return;
				}
				// The label is that of period 0, which bindDateReaio(0) loads next.
				btnDatePriod.setText(strDatePriod[0]);
				bindDateReaio(0);
			}
		};
		
		//執行緒
		new Thread()
		{
			//執行
			public void run()
			{
				// The labels are built on the worker, so strDatePriod is complete before the
				// handler or the chooser reads it.
				mySchedulePeriod = CWS03_SchedulePeriod.getSchedulePeriod( hospitalID );
				strDatePriod = new String[mySchedulePeriod.length];
				for( int i = 0; i < mySchedulePeriod.length; i++ )
				{
					String strStart = mySchedulePeriod[i].BeginDateString;
					String strEnd = mySchedulePeriod[i].EndDateString;
					
					// Each bound is parsed as yyyyMMdd. An unparseable bound keeps its new Date()
					// value, the current time, and only prints the stack trace.
					SimpleDateFormat sdf = new SimpleDateFormat( "yyyyMMdd" );
				    java.util.Date dateStart = new java.util.Date();
				    java.util.Date dateEnd = new java.util.Date();
				    
				    try {
				    	dateStart = sdf.parse( strStart );
				    } catch (ParseException e) {
				        e.printStackTrace();
				    }
				    
				    try {
				    	dateEnd = sdf.parse( strEnd );
				    } catch (ParseException e) {
				        e.printStackTrace();
				    }
				    
				    SimpleDateFormat showSdf = new SimpleDateFormat( "yyyy/MM/dd" );
				    strDatePriod[i] = showSdf.format(dateStart) + " ~ " + showSdf.format(dateEnd);
				}
				handler.sendEmptyMessage(0);
            }
        }.start();
		
	}
	
	/**
	 * Starts the whole load chain. onCreate and onSelectHospitalClick both call it.
	 */
	private void getData() {
		getDatePeriod();//取得日期區間
	}

	
	
	@Override
	public void onClick(View v) {
		
		if( v.getId() == R.id.btn_m03_i13_back )
		{
			// For From_M17 or dept the activity just finishes. Every other source opens the
			// department list with fromQR "Y" and leaves this screen on the stack.
			if(fromType!=null && (fromType.equals("From_M17") || fromType.equals("dept")))
			{
				finish();
				return;
			}else{
				Bundle bundle = new Bundle();
				bundle.putString("hospital", hospitalID);
				bundle.putString("hospitalName", hospitalName);
				bundle.putString("fromQR", "Y");
				
				Intent intent = new Intent(this, M03_I06_Reg_Dept_List.class);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		}
		else if( v.getId() == R.id.btn_m03i13_date_selection )
		{
			goDateSelection();
		}
		else if( v.getId() == R.id.btn_m03i13_dateperiod )
		{
			getDatePriod();
		}
		else if( v.getId() == R.id.btn_m03i133_notices )
		{
			showNotice();
		}
		else if( v.getId() == R.id.navigation_right )
		{
			//動作未完成不可觸發
			btnNextDate.setEnabled(false);
			nextDate();
			btnNextDate.setEnabled(true);
		}
		else if( v.getId() == R.id.navigation_left )
		{
			//動作未完成不可觸發
			btnLastDate.setEnabled(false);
			lastDate();
			btnLastDate.setEnabled(true);
		}
		else if(v.getId() == R.id.btn_back_home){
			// For From_M17 or dept the start activity is brought forward with CLEAR_TOP and
			// SINGLE_TOP. Otherwise the FINISH_ACTIVITY broadcast closes the listening screens,
			// and a deep-link launch first starts the start activity with the hospital extras.
			if(fromType!=null && (fromType.equals("From_M17") || fromType.equals("dept"))){
				Intent myIntent = new Intent(this, CCommon.getStartActivity(this));
				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(myIntent);
			}else{
				if(getIntent().getData() != null){
					Bundle bundle = new Bundle();
						
					bundle.putString("hospital", hospitalID);
					bundle.putString("hospitalName", hospitalName);
		
					Intent intent = new Intent(this, CCommon.getStartActivity(this));
					intent.putExtras(bundle);
					startActivity(intent);
					sendBroadcast(new Intent(FinishActivity.FINISH_ACTIVITY));
		
				}
				sendBroadcast(new Intent(FinishActivity.FINISH_ACTIVITY));
				
			}
		}
	}
	public void goDateSelection()
	{
	}
	//上一天
	private void lastDate()
	{
		// Finds the checked radio's child index and moves one step left. Index 0 stays where it
		// is.
		int iChecked = rgDates.indexOfChild(findViewById(rgDates.getCheckedRadioButtonId()));
		
		if( iChecked > 0 )
		{
			int index = rgDates.getChildAt( iChecked-1 ).getId();
			rgDates.check( index );
		}
	}
	//下一天
	private void nextDate()
	{
		int iChecked = rgDates.indexOfChild(findViewById(rgDates.getCheckedRadioButtonId()));
		
		
		// The upper bound is the last fetched date that has a radio button.
		if( iChecked < Math.min(myDateList.length, rgDates.getChildCount())-1 )
		{
			// With 5 fetched dates and 7 buttons, the bound is 4, so the last step right goes from
			// index 3 to index 4.
			int index = rgDates.getChildAt( iChecked+1 ).getId();
			rgDates.check( index );
		}
	}
	//顯示公告
	private void showNotice()
	{
		Log.e("M03I13", "待處理 showNotice");
	}

	/**
	 * Scrolls the date strip to the start and checks the first radio, which can rebuild the grid
	 * from the current data. It then shows a single-choice list of periods with the current one
	 * selected.
	 */
	private void getDatePriod() {
		
			scroller.scrollTo(0, 0);
			
			((RadioButton)findViewById(rgDates.getChildAt(0).getId())).setChecked(true);
			AlertDialog.Builder alt_bld = new AlertDialog.Builder( M03_I13_Reg_Doctor_List.this );
			alt_bld.setTitle(getResources().getString(R.string.SelectDatePeriod));
			alt_bld.setSingleChoiceItems(strDatePriod, selectedPeriodIndex, new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int item) {
			    
			    	 ((Button)findViewById(R.id.btn_m03i13_dateperiod)).setText(strDatePriod[item]);
			    	 selectedPeriodIndex = item;
			    	 // The chosen period is remembered as the dialog's next default, and its dates
			    	 // and schedule are reloaded.
			    	 bindDateReaio(item);
			    	 // Dismiss the dialog
			    	 dialog.dismiss();
			    } 
			});
			AlertDialog alert = alt_bld.create();
			alert.show();
	}

	
	//點選主醫院選項
	public void onSelectHospitalClick(int idx)
	{
		dlgHospital.dismiss();
		
		CM999I01_MainMenu.theHospitalNow = CM999I01_MainMenu.theHospitals.get(idx);
		
		((Button)findViewById( R.id.btn_hospital_select ) ).setText( CM999I01_MainMenu.theHospitalNow.hospital_abb );
		
		hospitalID = CM999I01_MainMenu.theHospitals.get(idx).hospital_id;
		hospitalName = CM999I01_MainMenu.theHospitals.get(idx).hospital_name;
		
		getData();
	}
	
	/**
	 * Caches one row's views in the row's tag so recycled rows skip findViewById.
	 */
	public final class ViewHolder{
	    TextView txtDate;
	    Button btnNoon0;
	    Button btnNoon1;
	    Button btnNoon2;
	    Button btnNoon3;
	}
	/**
	 * Shows one row per strRooms entry, each with four slot buttons drawn from
	 * myODP9[position][0..3].
	 */
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			if( strRooms == null || strRooms.length == 0 )
				return 0;
			else
				return strRooms.length;
		}

		public Object getItem(int arg0) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// A new row is inflated and its holder attached only when there is no recycled view.
			if(convertView == null )  
	        {  
				convertView = mInflater.inflate(R.layout.m03_i14_reg_doctor_detail_listitem, null);
				
				holder = new ViewHolder();
				/* 得到各个控件的对象 */
				
				holder.txtDate = (TextView) convertView.findViewById(R.id.txt_m03i14_date);
				holder.btnNoon0 = (Button) convertView.findViewById(R.id.btn_m03i14_item_noon_0);
				holder.btnNoon1 = (Button) convertView.findViewById(R.id.btn_m03i14_item_noon_1);
				holder.btnNoon2 = (Button) convertView.findViewById(R.id.btn_m03i14_item_noon_2);
				holder.btnNoon3 = (Button) convertView.findViewById(R.id.btn_m03i14_item_noon_3);
				convertView.setTag(holder);
	               
				
	        }
	        else  
	        {  
	        	holder = (ViewHolder)convertView.getTag();
	        }  
			
			// Hides the first column's button when the checked date has no slot 0 entry.
			if(bNoon0 == false)
				holder.btnNoon0.setVisibility(Button.GONE);
			
			holder.txtDate.setText(strRooms[position]);
			
			// The text is HTML built in getDrSch2. A blank placeholder cell shows an empty button.
			holder.btnNoon0.setText(Html.fromHtml(myODP9[position][0].ButtonString));
			holder.btnNoon1.setText(Html.fromHtml(myODP9[position][1].ButtonString));
			holder.btnNoon2.setText(Html.fromHtml(myODP9[position][2].ButtonString));
			holder.btnNoon3.setText(Html.fromHtml(myODP9[position][3].ButtonString));
	
			// Regable "N" gets the unavailable background. A placeholder's Regable is "", so it
			// gets the normal background, but goRegister ignores it because it is not "Y".
			if ( myODP9[position][0].Regable.equals("N")) {
				holder.btnNoon0.setBackgroundResource(R.drawable.btn_reg_cannot);
			}else{
				holder.btnNoon0.setBackgroundResource(R.drawable.btn_reg);
			}

			if (myODP9[position][1].Regable.equals("N")) {
				holder.btnNoon1.setBackgroundResource(R.drawable.btn_reg_cannot);
			}else{
				holder.btnNoon1.setBackgroundResource(R.drawable.btn_reg);
			}
			
			if (myODP9[position][2].Regable.equals("N")) {
				holder.btnNoon2.setBackgroundResource(R.drawable.btn_reg_cannot);
			}else{
				holder.btnNoon2.setBackgroundResource(R.drawable.btn_reg);
			}
			
			if (myODP9[position][3].Regable.equals("N")) {
				holder.btnNoon3.setBackgroundResource(R.drawable.btn_reg_cannot);
			}else{
				holder.btnNoon3.setBackgroundResource(R.drawable.btn_reg);
			}
			
			// Listeners are rebound on every call because a recycled view may now show a different
			// position.
			holder.btnNoon0.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					goRegister(position, 0);
				}
			});
			holder.btnNoon1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					goRegister(position, 1);
				}
			});
			holder.btnNoon2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					goRegister(position, 2);
				}
			});
			holder.btnNoon3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					goRegister(position, 3);
				}
			});
			
			return convertView;
		}
	}
	/**
	 * Acts only on Regable "Y". A non-empty strsiteurl is opened externally. Otherwise the slot's
	 * fields are passed to the register screen, along with the queried department as divID_qry and
	 * divCName_qry.
	 */
	private void goRegister(int day, int index) {
		if (!myODP9[day][index].Regable.equals("Y")) {
			return;
		}
		
		Log.d("strsiteurl", ""+myODP9[day][index].strsiteurl );
		
		if( !myODP9[day][index].strsiteurl.equals("") )
		{
			CCommonAPI.openURLinChrome(this, myODP9[day][index].strsiteurl);
			return;
		}
		
		Bundle bundle = new Bundle();
		bundle.putString("hospitalID", hospitalID);
		bundle.putString("hospitalName", hospitalName);
		bundle.putString("divID", myODP9[day][index].DeptCode);
		bundle.putString("divCName", myODP9[day][index].DeptNameCHT);
		bundle.putString("divID_qry", divID);
		bundle.putString("divCName_qry", divCName);
		bundle.putString("doctorCName", myODP9[day][index].DoctorName);
		bundle.putString("doctorID", myODP9[day][index].DoctorID);
		bundle.putString("OPDDate", myODP9[day][index].OPDDate);
		bundle.putString("OPDTimeID", myODP9[day][index].OPDTimeID);
		bundle.putString("roomCName", myODP9[day][index].roomCName);
		bundle.putString("pointID", myODP9[day][index].pointID);
		bundle.putString("spointID", myODP9[day][index].spointID);
		bundle.putString("roomID", myODP9[day][index].roomID);
		bundle.putString("memo", myODP9[day][index].memo);
		bundle.putString("subDoctorID", myODP9[day][index].subDoctorID);
		bundle.putString("subDoctorCName", myODP9[day][index].subDoctorCName);
		bundle.putString("isQuick", "N");
		bundle.putString("isVideo", isVideo);
		
		Log.e("M03I13", "待處理 goRegister");
		
		Intent intent = new Intent(this, M03_I16_Reg_Register.class);
		intent.putExtras( bundle );
		startActivity( intent );
		return;
	}
	
	/**
	 * Builds the grid for the checked date. Each entry's roomID is replaced by a running count
	 * within its time slot, so the k-th slot-0, slot-1, slot-2 and slot-3 entries share row k. For
	 * slots 0, 1, 1, 2 the roomIDs become 1, 1, 2, 1, strRooms becomes [1, 2], row 1 fills columns
	 * 0 to 2, and row 2 fills only column 1.
	 */
	private void getDrSch2(){
		bNoon0=false;
		
		// The checked radio's child index selects its date in strDateList.
		int iChecked = rgDates.indexOfChild(findViewById(rgDates.getCheckedRadioButtonId()));
		String strDate = "";
		//日期
		strDate = this.strDateList[iChecked];
		Vector<String> itemV = new Vector<String>();
		
		// For QRCode and From_M17 the list belongs to one doctor, so the title shows the first
		// entry's doctor name.
		if( fromType!=null && (fromType.equals("QRCode")||fromType.equals("From_M17")))
		{
			if( myODP.length > 0 )
				txtTitle.setText(myODP[0].DoctorName);
		}
		
		int iLen= 0;
		strRooms = new String[0];
		int mCount = 0;
		int aCount = 0;
		int nCount = 0;
		int eCount = 0;
		//各時段依序編號作為診間序號
		for(int i=0; i<myODP.length; i++)
		{
			if(myODP[i].OPDDate.equals(strDate))
			{
				if(myODP[i].OPDTimeID.equals("0"))
				{
					mCount++;
					bNoon0=true;
					myODP[i].roomID = Integer.toString(mCount);
				}
				if(myODP[i].OPDTimeID.equals("1"))
				{
					aCount++;
					myODP[i].roomID = Integer.toString(aCount);
				}
				if(myODP[i].OPDTimeID.equals("2"))
				{
					nCount++;
					myODP[i].roomID = Integer.toString(nCount);
				}
				if(myODP[i].OPDTimeID.equals("3"))
				{
					eCount++;
					myODP[i].roomID = Integer.toString(eCount);
				}
				
				// When an entry shows a new row key, strRooms is rebuilt from the vector and iLen
				// grows by one, so keys stay unique and keep first-seen order.
				if(iLen==0){
					itemV.add(new String(myODP[i].roomID));
					strRooms = new String[itemV.size()];
					itemV.copyInto(strRooms);
					iLen++;
				}else{
					boolean bget=false;
					for(int j=0;j<iLen; j++){
						if(myODP[i].roomID.equals(strRooms[j])){
							bget=true;
						}
					}
				
					if(!bget){
						itemV.add(new String(myODP[i].roomID));
						strRooms = new String[itemV.size()];
						itemV.copyInto(strRooms);
						iLen++;
					}
				}
			}
		}
		
		
		//宣告四個時段資料
		myODP9 = new CSchedule[iLen][4];
		
		// Every cell is first given a blank CSchedule with empty strings, so the adapter's reads
		// of ButtonString and Regable never see null.
		for(int i=0; i<iLen; i++)
		{
			for(int j=0; j<4; j++)
			{
				CSchedule schedule = new CSchedule();
				schedule.OPDDate="";
				schedule.OPDTimeID="";
				schedule.DeptCode="";
				schedule.DeptNameCHT="";
				schedule.DoctorID="";
				schedule.DoctorName="";
				schedule.subDoctorID="";
				schedule.subDoctorCName="";
				schedule.roomID="";
				schedule.memo = "";
				schedule.Regable="";
				schedule.isFull = "";
				schedule.ButtonString="";
				myODP9[i][j] = schedule;
				
			}
		}
		
		for(int i=0; i<myODP.length; i++)
		{
			if(myODP[i].OPDDate.equals(strDate))
			{
				// Finds the entry's row by roomID. An entry whose OPDTimeID is none of 0 to 3
				// keeps its service roomID, which can still add a row, but the range check keeps
				// it out of the grid.
				int index = -1;
				for(int j=0; j<iLen; j++)
				{
					if( myODP[i].roomID.equals(strRooms[j].toString()) )
					{
						index = j;
						break;
					}
				}
				
				//依不同時段存入對應的資料格位
				if(index>-1 && Integer.valueOf(myODP[i].OPDTimeID)<4 && Integer.valueOf(myODP[i].OPDTimeID)>=0)
				{
					// A copy is placed in the grid, so the text built below does not change myODP.
					CSchedule schedule = new CSchedule();
					schedule.OPDDate = myODP[i].OPDDate;
					schedule.OPDTimeID = myODP[i].OPDTimeID;
					schedule.DeptCode = myODP[i].DeptCode;
					schedule.DeptNameCHT = myODP[i].DeptNameCHT;
					schedule.DoctorID = myODP[i].DoctorID;
					schedule.DoctorName = myODP[i].DoctorName;
					schedule.subDoctorID = myODP[i].subDoctorID;
					schedule.subDoctorCName = myODP[i].subDoctorCName;
					schedule.roomID = myODP[i].roomID;
					schedule.memo = myODP[i].memo;
					schedule.Regable = myODP[i].Regable;
					schedule.pointID=myODP[i].pointID;
					schedule.spointID=myODP[i].spointID;
					schedule.isFull= myODP[i].isFull;
					schedule.strsiteurl = myODP[i].strsiteurl;
					
					schedule.ButtonString="";
					// The button shows the doctor's name, or the department name for QRCode and
					// From_M17. It is black when Regable is "N" and blue otherwise, with optional
					// lines for the memo, a substitute doctor and a full status.
					if(schedule.OPDDate.trim().length()>0){
						if( !fromType.equalsIgnoreCase("QRCode") && !fromType.equals("From_M17") ){
						
							if(schedule.Regable.equals("N")){
								schedule.ButtonString = "<font color='black'>"+schedule.DoctorName+"</font>";
								if(!schedule.memo.equals("")){
									schedule.ButtonString = schedule.ButtonString+"<br/><small><font color='black'>"+schedule.memo+"</font></small>";
								}
							}else{
								schedule.ButtonString = "<font color='blue'>"+schedule.DoctorName+"</font>";
								if(!schedule.memo.equals("")){
									schedule.ButtonString = schedule.ButtonString+"<br/><small><font color='blue'>"+schedule.memo+"</font></small>";
								}
							}
							
						}
						else
						{
							if(schedule.Regable.equals("N")){
								schedule.ButtonString = "<font color='black'>"+schedule.DeptNameCHT+"</font>";
								if(!schedule.memo.equals("")){
									schedule.ButtonString = schedule.ButtonString+"<br/><small><font color='black'>"+schedule.memo+"</font></small>";
								}
							}else{
								schedule.ButtonString = "<font color='blue'>"+schedule.DeptNameCHT+"</font>";
								if(!schedule.memo.equals("")){
									schedule.ButtonString = schedule.ButtonString+"<br/><small><font color='blue'>"+schedule.memo+"</font></small>";
								}
							}
						}
						if(!schedule.subDoctorID.equals("")){
							schedule.ButtonString = schedule.ButtonString+"<br/><small><font color='blue'>"+schedule.subDoctorCName+getResources().getString(R.string.strReplace)+"</font></small>";
						}
						if(schedule.isFull.equals("Y")){
							schedule.ButtonString = schedule.ButtonString+"<br/><small><font color='red'>"+getResources().getString(R.string.sRegFull)+"</font></small>";
						}
					}
					
					
					// The column is the numeric OPDTimeID. The per-slot counters give each entry a
					// distinct cell, so no cell is written twice.
					myODP9[index][Integer.valueOf(myODP[i].OPDTimeID)] = schedule;
				}
			}
		}
		
		// The first column's header follows bNoon0, matching the button hiding in the adapter.
		if( bNoon0 ==false){
			((TextView) findViewById(R.id.lbl_m03i13_noon0)).setVisibility(View.GONE);
		}else{
			((TextView) findViewById(R.id.lbl_m03i13_noon0)).setVisibility(View.VISIBLE);
		}
		
		// A new adapter makes the list re-read strRooms and myODP9.
		MyAdapter srcAdapter = new MyAdapter(M03_I13_Reg_Doctor_List.this);

		
		myListView.setAdapter(srcAdapter);
		
	}
	
	/**
	 * Hides the schedule area, fetches the period's entries on a worker, and on success shows the
	 * area and builds the grid for the checked date. Both failure cases show Err01.
	 */
	private void getDrSch()
	{
		LinearLayout ll = (LinearLayout) findViewById(R.id.date_schedule);
		ll.setVisibility(View.GONE);
		
		myDialog = ProgressDialog.show( M03_I13_Reg_Doctor_List.this, "", getString(R.string.loading), true );
		
		final Handler handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg) {
				
				myDialog.dismiss();
				if( !CWS04_getOPDDate.strErrorID.equals("") )
				{
					Log.d("getDrSch", "err1");
					AlertDialog.Builder builder = new AlertDialog.Builder( M03_I13_Reg_Doctor_List.this );
					CCommon.showErrorMessage( M03_I13_Reg_Doctor_List.this.getApplicationContext(), "Err01", "", builder );
					return;
				}
				if( myODP == null || myODP.length == 0 )
				{
					Log.d("getDrSch", "err2");
					AlertDialog.Builder builder = new AlertDialog.Builder( M03_I13_Reg_Doctor_List.this );
					CCommon.showErrorMessage( M03_I13_Reg_Doctor_List.this.getApplicationContext(), "Err01", "", builder );
					return;
				}
				LinearLayout ll = (LinearLayout) findViewById(R.id.date_schedule);
				ll.setVisibility(View.VISIBLE);
				
				getDrSch2();
				
				// Saved after the grid is built, from the same service call's static notices.
				strNotice = CWS04_getOPDDate.strNotices;
				
		    }
		};
		
		new Thread()
		{
			//執行
			public void run()
			{
			   	myODP = CWS04_getOPDDate.getOPDList( hospitalID, divID, strStartDate, dr, strEndDate, isVideo );
				handler.sendEmptyMessage(0);
			}

		}.start();
	}
	/**
	 * Defaults to "N" because field initializers run before onCreate, so the deep-link path, which
	 * never sets it, still sends "N" to the services and the register screen.
	 */
	String isVideo = "N";
	/**
	 * Set only from the deep-link type parameter.
	 */
	String type = "";
}
