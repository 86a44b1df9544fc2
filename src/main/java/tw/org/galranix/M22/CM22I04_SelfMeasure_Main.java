/*
 * Shows, for one patient, the newest and second-newest self-measured value of each of four measure
 * types in a two-group expandable list. onCreate reads patient and hospital identifiers from the
 * starting Intent, then fetches the four types one after another. Each fetch runs on a worker
 * thread that stores its array in the shared mySelfMeasure slot, and the Handler starts the next
 * fetch only after the previous one succeeded. After the fourth fetch, bindDatas folds each array
 * into one summary record that MyExpAdapter reads, and tapping a row opens the single-record
 * screen with that row's index.
 */
package tw.org.galranix.M22;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import tw.org.galranix.R;
import tw.org.galranix.M22.baseclass.CPrenatalVisitBasic;
import tw.org.galranix.M22.baseclass.CPrenatalVisitSelectSelfMeasure;
import tw.org.galranix._common_ys.CCommonAPI;

/**********************************************************************
 * class 名稱：	自行檢測血壓與體重清單頁

 * 功能說明：	顯示自行檢測血壓與體重之最近兩筆記錄
 **********************************************************************/
public class CM22I04_SelfMeasure_Main extends AppCompatActivity
{
	/**
	 * Four summary records built by bindDatas, one per slot of mySelfMeasure, and read by the
	 * adapter by child position.
	 */
	private CPrenatalVisitSelectSelfMeasure[] mySelfMeasureMain;		//自行檢測之最新與較早資料
	
	private ExpandableListView eplvData;
	private ProgressDialog myDialog;													//讀取中圖示
	private String chtno = "";																//病歷號碼
	private String brndat = "";																//生日
	private String hospitalID = "";														//醫院代號
	private String hospitalName = "";													//醫院名稱
	private int iItem = -1;
	
	private CPrenatalVisitBasic myPrenatalBasic;							//產前基本資料
	private CPrenatalVisitSelectSelfMeasure[] mySelfMeasureS06;		//自行檢測血壓(收縮壓)
	private CPrenatalVisitSelectSelfMeasure[] mySelfMeasureS07;		//自行檢測血壓(舒張壓)
	private CPrenatalVisitSelectSelfMeasure[] mySelfMeasureS17;		//自行檢測體重
	/**
	 * Raw web-service results indexed 0 to 3 in fetch order S06, S07, S17, S18; each slot is
	 * written on a worker thread and read only after the whole fetch chain has finished.
	 */
	private CPrenatalVisitSelectSelfMeasure [][]mySelfMeasure;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m22i04_layout_self_measure_main);
		// bindDatas runs from a Handler message on the main thread, so it comes after onCreate
		// returns and after initUI has assigned eplvData.
		initData();
		initUI();
	}
	//==========================================================================================
	// 設定畫面資料
	//==========================================================================================
	private void initData()
	{
		getBundleData();
		// Four slots, one per measure code requested below; the inner arrays come from the web
		// service.
		mySelfMeasure = new CPrenatalVisitSelectSelfMeasure[4][];
		// Starts the chain at S06; the remaining codes are requested from the Handler in
		// getSelfMeasure.
		getSelfMeasure("S06");
	}
	
	//==========================================================================================
	// 設定畫面顯示
	//==========================================================================================
	private void initUI()
	{
		eplvData = (ExpandableListView) findViewById(R.id.eplv_m22i04_datas);
		eplvData.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
			{
				// Both groups open the single-record page with the child index, so the newest and
				// older rows of the same type pass the same kind value, 0 to 3.
				if(groupPosition == 0)
				{
					goM22I05(childPosition);
				}else{
					goM22I05(childPosition);
				}

				return false;
			}
		});
		
		eplvData.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener(){

		@Override
		public boolean onGroupClick(ExpandableListView parent, View v,int groupPosition, long id)
		{
			// Returning true consumes the click, so the groups stay as loadExpListData expanded
			// them and the user cannot collapse them.
			return true;
		}});
		Button btn_back = (Button) findViewById(R.id.btn_m22i04_back);
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				CM22I04_SelfMeasure_Main.this.finish();
			}
		});
	}	
	
	//==========================================================================================
	// 取得前一頁傳入的資料
	//==========================================================================================
	private void getBundleData()
	{
		// Precondition: the starting Intent must carry these extras, since getExtras returns null
		// when it has none.
		Bundle myBundle = this.getIntent().getExtras();
		chtno = myBundle.getString("chtno");
		brndat = myBundle.getString("brndat");
		hospitalID = myBundle.getString("hospitalID");
		hospitalName = myBundle.getString("hospitalName");
		myPrenatalBasic = (CPrenatalVisitBasic) myBundle.getSerializable("PrenatalBasic");
	}

	//==========================================================================================
	// 進入單次記錄頁
	//==========================================================================================
	private void goM22I05(int Kind)
	{
		Bundle	myBundle = new Bundle();
		myBundle.putString("chtno", chtno);
		myBundle.putString("brndat", brndat);
		myBundle.putString("hospitalID", hospitalID);
		myBundle.putString("hospitalName", hospitalName);
		// Kind is the list row index, 0 to 3, in the measure order S06, S07, S17, S18.
		myBundle.putInt("kind",Kind);
		
		Intent myIntent = new Intent();
		myIntent.putExtras(myBundle);
		myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//結束指定 顯示 Activity 以上 Activity 並顯示指定 Activity
		myIntent.setClass(CM22I04_SelfMeasure_Main.this, tw.org.galranix.M22.CM22I05_SelfMeasure_Single.class); //連結 Activity, 設定要接續的下一個畫面
		startActivity(myIntent);   //執行 Activity
	}
	
	//==========================================================================================
	// 自行檢測記錄
	//==========================================================================================
	private void getSelfMeasure(final String itid)
	{
		// A new web-service object for each call; the same instance carries strErrorID and
		// strErrMsg from the worker thread to the Handler.
		final CPrenatalVisitSelectSelfMeasure	myWebServices = new CPrenatalVisitSelectSelfMeasure();
		// Each step of the chain shows its own dialog and dismisses it on both the error and
		// success paths, so at most one is open at a time.
		myDialog = ProgressDialog.show(CM22I04_SelfMeasure_Main.this, "", getString(R.string.loading), true);
		// Created on the main thread, so handleMessage runs there and may touch views and start
		// the next fetch.
		final Handler dHandler = new Handler()
		{
			public void handleMessage(Message msg)
			{
				// An empty strErrorID means success; any other value shows strErrMsg and stops the
				// chain, so later codes are not fetched and the list is never filled.
				if (!myWebServices.strErrorID.equals(""))
				{
					CCommonAPI.showMessageDlg(CM22I04_SelfMeasure_Main.this, "", myWebServices.strErrMsg);
					myDialog.dismiss();
				}else
				{
					myDialog.dismiss();
					// Each success fetches the next code, S06 to S07 to S17 to S18; only after S18
					// are all four slots set, so bindDatas runs then.
					if(itid=="S06")
					{
						getSelfMeasure("S07");
					}else if(itid=="S07")
					{
						getSelfMeasure("S17");
					}else if(itid=="S17")
					{
						getSelfMeasure("S18");
					}else if(itid=="S18")
					{
						bindDatas();
					}
				}
			}
		};
		new Thread()
		{
			public void run() 
			{
				// The slot is chosen by the code, so each index follows the fetch order and not
				// the arrival time.
				if(itid=="S06")
				{
					mySelfMeasure[0] = myWebServices.getWSPrenatalVisitSelectSelfMeasure(chtno, brndat, hospitalID, itid);
				}else if(itid=="S07")
				{
					mySelfMeasure[1] = myWebServices.getWSPrenatalVisitSelectSelfMeasure(chtno, brndat, hospitalID, itid);
				}else if(itid=="S17")
				{
					mySelfMeasure[2] = myWebServices.getWSPrenatalVisitSelectSelfMeasure(chtno, brndat, hospitalID, itid);
				}else if(itid=="S18")
				{
					mySelfMeasure[3] = myWebServices.getWSPrenatalVisitSelectSelfMeasure(chtno, brndat, hospitalID, itid);
				}
				// Sent whether or not the call failed; the Handler tells the two cases apart by
				// strErrorID.
				dHandler.sendEmptyMessage(0);	
			}
		}.start();
	}
	
	//==========================================================================================
	// 將自行檢測記錄重組，分成最新與較早兩組
	//==========================================================================================
	private void bindDatas()
	{
		// One summary per slot; the length 4 matches the slots of mySelfMeasure.
		mySelfMeasureMain = new CPrenatalVisitSelectSelfMeasure[4];
		for(int i=0;i<mySelfMeasureMain.length;i++)
		{
			CPrenatalVisitSelectSelfMeasure aSelfMeasure = new CPrenatalVisitSelectSelfMeasure();
			// Element 0 is taken as the newest record and element 1 as the next one; for example,
			// a slot holding three records fills LAST from [0], LAST2 from [1] and ignores [2].
			if(mySelfMeasure[i].length>0)
			{
				aSelfMeasure.ITID = mySelfMeasure[i][0].ITID;
				aSelfMeasure.ITNM = mySelfMeasure[i][0].ITID;
				aSelfMeasure.DATLAST = mySelfMeasure[i][0].DAT;
				aSelfMeasure.TMLAST = mySelfMeasure[i][0].TM;
				aSelfMeasure.VALLAST = mySelfMeasure[i][0].VAL;
				if(mySelfMeasure[i].length>1)
				{
					aSelfMeasure.DATLAST2 = mySelfMeasure[i][1].DAT;
					aSelfMeasure.TMLAST2 = mySelfMeasure[i][1].TM;
					aSelfMeasure.VALLAST2 = mySelfMeasure[i][1].VAL;
				}else
				{
					// Only one record: the older fields get the "-" placeholder, which the adapter
					// checks to blank the date.
					aSelfMeasure.DATLAST2 = "-";
					aSelfMeasure.TMLAST2 = "-";
					aSelfMeasure.VALLAST2 = "-";
				}
			}else
			{
				// No records: identifier and name come from row i of aryMeasureType, and every
				// value field gets the "-" placeholder.
				aSelfMeasure.ITID =CPrenatalVisitSelectSelfMeasure.aryMeasureType[i][0];
				aSelfMeasure.ITNM = CPrenatalVisitSelectSelfMeasure.aryMeasureType[i][1];
				aSelfMeasure.DATLAST = "-";
				aSelfMeasure.DATLAST2 = "-";
				aSelfMeasure.TMLAST = "-";
				aSelfMeasure.TMLAST2 = "-";
				aSelfMeasure.VALLAST = "-";
				aSelfMeasure.VALLAST2 = "-";
			}
			mySelfMeasureMain[i]=aSelfMeasure;
		}
		loadExpListData();
	}
	
	//==========================================================================================
	// ExpandableListView的資料
	//==========================================================================================
	private void loadExpListData()
	{
		MyExpAdapter myExpAdapter = new MyExpAdapter(this);
		eplvData.setAdapter(myExpAdapter);
		// Both groups start expanded, and the group click listener keeps them that way.
		eplvData.expandGroup(0);
		eplvData.expandGroup(1);
	}
	
	/**
	 * Holds the four text views of one child row.
	 */
	public final class ViewHolder
	{
		TextView txt_ITNM;
		TextView txt_DAT;
		TextView txt_VAL;
		TextView txt_Unit;
	};

	//==========================================================================================
	// 顯示自行檢測紀錄
	//==========================================================================================
	class MyExpAdapter extends BaseExpandableListAdapter
	{
		private Context mContext = null;
		private LayoutInflater mInflater = null;
			 
		public MyExpAdapter(Context context)
		{
			this.mContext = context;
			this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		public Object getChild(int groupPosition, int childPosition) 
		{
			return childPosition;
		}

		public long getChildId(int groupPosition, int childPosition) 
		{
			return 0;
		}

		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) 
		{
			// A new row is inflated on every call and the passed convertView is not reused, so
			// each child view is built from scratch.
			convertView = mInflater.inflate(R.layout.m22i04_cell_child, null);
			
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.txt_ITNM = (TextView) convertView.findViewById(R.id.txt_m22i04_cell_itnm);
			viewHolder.txt_DAT = (TextView) convertView.findViewById(R.id.txt_m22i04_cell_dat);
			viewHolder.txt_VAL = (TextView) convertView.findViewById(R.id.txt_m22i04_cell_val);
			viewHolder.txt_Unit = (TextView) convertView.findViewById(R.id.txt_m22i04_cell_unit);	
			// Group 0 shows the newest fields and group 1 the older ones; the child position picks
			// both the aryMeasureType row and the summary record.
			switch(groupPosition)
			{
				case 0:
				{
					viewHolder.txt_ITNM.setText(CPrenatalVisitSelectSelfMeasure.aryMeasureType[childPosition][1] );
					// The date is formatted only when a value exists; with the "-" placeholder the
					// date stays blank while "-" itself is shown as the value.
					if(!mySelfMeasureMain[childPosition].VALLAST.equals("-"))
					{
						viewHolder.txt_DAT.setText(CCommonAPI.dateFormat(CM22I04_SelfMeasure_Main.this, mySelfMeasureMain[childPosition].DATLAST, "yyyy/MM/dd"));
					}else
					{
						viewHolder.txt_DAT.setText("");
					}
					viewHolder.txt_VAL.setText(mySelfMeasureMain[childPosition].VALLAST);
					viewHolder.txt_Unit.setText(CPrenatalVisitSelectSelfMeasure.aryMeasureType[childPosition][2] );
					break;
				}
				case 1:
				{
					viewHolder.txt_ITNM.setText(CPrenatalVisitSelectSelfMeasure.aryMeasureType[childPosition][1] );
					if(!mySelfMeasureMain[childPosition].VALLAST2.equals("-"))
					{
						viewHolder.txt_DAT.setText(CCommonAPI.dateFormat(CM22I04_SelfMeasure_Main.this, mySelfMeasureMain[childPosition].DATLAST2, "yyyy/MM/dd"));
						// In the older group the unit is set only when an older value exists, so a
						// placeholder row shows no unit.
						viewHolder.txt_Unit.setText(CPrenatalVisitSelectSelfMeasure.aryMeasureType[childPosition][2] );
					}else
					{
						viewHolder.txt_DAT.setText("");
					}
					viewHolder.txt_VAL.setText(mySelfMeasureMain[childPosition].VALLAST2);
					break;
				}
			}
			return convertView;
		}

		public int getChildrenCount(int groupPosition) 
		{
			// Four children per group, one per measure type; the same count serves both groups.
			return mySelfMeasureMain.length;
		}

		public Object getGroup(int groupPosition) 
		{
			return groupPosition;
		}

		public int getGroupCount() 
		{
			// Two fixed groups: newest records and older records.
			return 2;
		}

		public long getGroupId(int groupPosition) 
		{
			return 0;
		}

		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) 
		{
			TextView textView = new TextView(mContext);
			// Group rows reuse convertView when one is given; the TextView created above is
			// replaced by the one found in the row.
			if(null == convertView)   
			{  
				LayoutInflater flater = (LayoutInflater)mContext   
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);   
					//引用row_group成同一object   
				convertView = flater.inflate(R.layout.m22i04_row_group,null); 
			}		
			switch(groupPosition)
			{
				case 0:
					{
						textView = (TextView)convertView.findViewById(R.id.txt_m22i04_group_name);
						textView.setText("最新資料" );
						break;
					}
				case 1:
					{
						textView = (TextView)convertView.findViewById(R.id.txt_m22i04_group_name);
						textView.setText("較早資料" );
						break;
					}
			}
			return convertView;
		}

		public boolean hasStableIds() 
		{
			return false;
		}

		public boolean isChildSelectable(int arg0, int arg1)
		{
			// Children must be selectable for the child click listener set in initUI to fire.
			return true;
		}
	}
}
