/*
 * Shows, for the hospital passed in the intent, an expandable list of department groups whose
 * children are divisions, and opens the consultation list for the division the user taps. onCreate
 * wires the buttons and list listeners, then hasData picks the source: if table DEPT_FOR_OPD
 * already has rows for the hospital, loadLocalData reads them via loadDB; otherwise getData
 * fetches them through CWS43_DeptInfo4OPDSeq on a worker thread, inserts them and reads them back
 * the same way. loadDB fills myGrouplist through loadDept, then calls loadDBDiv once per group, so
 * myItemlist index i holds the children of group i. The adapter and onChildClick rely on that
 * pairing.
 */
package tw.org.galranix.M06;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SimpleExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M06.BaseClass.CWS43_DeptInfo4OPDSeq;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.CDivision;
import tw.org.galranix.dataclass.Common.CDeptInfo;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.model.FinishActivity;

public class M06_I09_CallDeptList extends Activity {

	private ExpandableListView myExpandableList;
	private SimpleExpandableListAdapter adapter2 , adapter;
	private ListView myListView;
	private CDeptInfo[] myDeptInfoList , myDeptInfoList2;
	private CDivision[] myDivision;
	private CDivision[][] myDivisionList;                             // 科別清單
	private ArrayList<HashMap<String,String>> mylist;
	private List<Map<String,String>> myGrouplist;
	private List<List<Map<String,String>>> myItemlist;
	private ProgressDialog myDialog;
	private Button btnSelectUser, btnBack;
	/**
	 * Position of the group expanded through onGroupClick, or -1 when none is open.
	 */
	private int sign = -1;
	private String hospitalID, hospitalName;
	FinishActivity fActivity;
	private SQLiteDatabase db;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.m06_i09_call_dept_list);
		//接收來自上一layout的資料
		  Bundle bundle = this.getIntent().getExtras();
		  // The intent must carry extras, since bundle is dereferenced directly; hospitalID keys
		  // every DEPT_FOR_OPD query and insert and is forwarded to each screen opened from here.
		  hospitalID = bundle.getString("hospital");
		  hospitalName = bundle.getString("hospitalName");

		  Button btnDeptBack = (Button)findViewById(R.id.btnDeptBack);
		  btnDeptBack.setOnClickListener(new View.OnClickListener() {
		   public void onClick(View v) {
		    back();
		   }
		  });	// back

		  btnSelectUser = (Button) findViewById(R.id.btn_m04i07_User);
			btnSelectUser.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View v) {				  
					// 點選【人員資訊】：跳至[(M06_I00)人員清單]
					gotoUser();
				}
			});	// btnUserList
			Button btnHospital = (Button) findViewById(R.id.btn_m06i09_id);
			btnHospital.setOnClickListener(new Button.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});

		MyKey key = MyKey.getInstance(M06_I09_CallDeptList.this);
		MyDB myDB = MyDB.getInstance(key.key, M06_I09_CallDeptList.this);
		db = myDB.hospitalDB;

		myExpandableList = ((ExpandableListView) findViewById(R.id.lst_m06_i09_dept_list ));
    
		DisplayMetrics dm =new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int w = dm.widthPixels;
		// Puts the group indicator in a strip from 50 dp before the right edge to the right edge;
		// width 1080 px at density 3 gives left 1080 - 150 = 930 and right 1080 - 0 = 1080.
		int indCenterX = w - GetDipsFromPixel(50);
		int indCenterY = w - GetDipsFromPixel(0);
		myExpandableList.setIndicatorBoundsRelative(indCenterX,indCenterY);
				
		myExpandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

		    @Override
		    public boolean onChildClick(ExpandableListView parent, View v,
		            int groupPosition, int childPosition, long id) {
		        Map<String,String> dtemp = new HashMap<String,String>();                            
		        // myItemlist runs parallel to the adapter's groups and children, so this is the
		        // map from loadDBDiv holding divID (CODE) and divCName (NAME).
		        Map<String,String> temp = myItemlist.get(groupPosition).get(childPosition);
		        // 依照使用者點下的科別子選項，進入同科別會診清單
				Bundle bundle = new Bundle();
				bundle.putString("hospital", hospitalID);
				bundle.putString("hospitalName", hospitalName);
				bundle.putString("DeptCode", temp.get("divID"));
				bundle.putString("DeptNameCHT", temp.get("divCName"));

				Intent intent = new Intent(M06_I09_CallDeptList.this, M06_I12_CallQryList.class);
				intent.putExtras(bundle);
				startActivity(intent);
		        return false;
		    }            
		} );
		
		myExpandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener(){
			@Override
			public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition,
					long id) {
				// Manual toggle: with sign -1, clicking group 2 expands it and sets sign to 2;
				// clicking 2 again collapses it and resets -1; clicking 4 while 2 is open
				// collapses 2 and expands 4.
				if(sign==-1){
					myExpandableList.expandGroup(groupPosition);
					myExpandableList.setSelectedGroup(groupPosition);
					sign=groupPosition;
				}
				else if(sign==groupPosition){
					myExpandableList.collapseGroup(sign);
					sign=-1;
				}
				else{
					myExpandableList.collapseGroup(sign);
					myExpandableList.expandGroup(groupPosition);
					myExpandableList.setSelectedGroup(groupPosition);
					sign=groupPosition;
				}
				// Returning true marks the click as handled, so the list's default expand or
				// collapse does not run on top of the toggle above.
				return true;
			}
		});
		
		myExpandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener(){

			@Override
			public void onGroupExpand(int groupPosition) {
				// 同時只展開一個群組
				for (int i = 0; i < adapter.getGroupCount(); i++)
				{
				    // adapter must already be set when a group expands; collapsing all others
				    // keeps at most one group open, whoever called expandGroup.
				    if (i != groupPosition)
				    {
				    	myExpandableList.collapseGroup(i);
				    }
				}
				// With every other group collapsed, the flat position of this group equals
				// groupPosition, so this scrolls its header to the top with no offset.
				myExpandableList.setSelectionFromTop(groupPosition,0);
			}
		});
		// Any stored row for this hospital counts as cached data, so the web service is called
		// only when the table holds none for it.
		if(hasData())
			loadLocalData();
		else
			getData(); 
		
		btnBack = (Button) findViewById(R.id.btn_activity_back);
		btnBack.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {             
				finish();
			}
		});
	    fActivity = new FinishActivity(M06_I09_CallDeptList.this,this);
		// Registered here and unregistered in onDestroy, so the registration spans the activity's
		// lifetime.
		fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);

	} // onCreate()

	@Override
	public void onDestroy(){
		super.onDestroy();
		fActivity.unregistBroad();
	}
		
	//GetDipsFromPixel，將dp值換算為像素
	/*
	@param pixels
	dp值
	@return 相應的像素 
	*/
	public int GetDipsFromPixel(float pixels) { 
		// 取得螢幕密度
		final float scale = getResources().getDisplayMetrics().density; 
		// Adds 0.5 before truncating to round to the nearest pixel: 50 dp at density 1.5 gives 75
		// + 0.5 = 75.5, which becomes 75.
		return (int) (pixels * scale + 0.5f);
	}


 private void loadLocalData(){
	 myGrouplist = new ArrayList<Map<String,String>>();
	 myItemlist = new ArrayList<List<Map<String,String>>>();
	 loadDB();
	 // Group rows show DeptNameCHT in R.id.groupto and child rows show divCName in R.id.childto;
	 // these keys must match what loadDept and loadDBDiv put into the maps.
	 adapter = 
		new SimpleExpandableListAdapter(this, 
							         		myGrouplist,        
							         		R.layout.group,
							         		new String[]{"DeptNameCHT"},
							         		new int[]{R.id.groupto},
							         		myItemlist,    
							         		R.layout.child,   
							         		new String[]{"divCName"},   
							         		new int[]{R.id.childto}
					   );	 
	 myExpandableList.setAdapter(adapter);


 }
 private void loadDBDiv(String Group,int itemNum){
	 // DISTINCT merges duplicate CODE/NAME pairs, and ORDER BY GROUPCODE keeps divisions in the
	 // order getData inserted them, since GROUPCODE holds the insert index.
	 String sql= "SELECT DISTINCT CODE,NAME " +
				 "FROM DEPT_FOR_OPD " +
				 "WHERE HOSPITAL=? AND GROUPNAME=? ";
			 	sql+=" ORDER BY GROUPCODE ";
	 Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(hospitalID), String.valueOf(Group)});
	 List<Map<String,String>> child = new ArrayList<Map<String,String>>();

			if(cursor != null){ 
				if(cursor.getCount() > 0){
					cursor.moveToFirst();
					for(int i=0;i<cursor.getCount();i++)
					{
						Map<String,String> dtemp=new HashMap<String,String>();
						dtemp.put("divID",cursor.getString(cursor.getColumnIndexOrThrow("CODE")));  
						dtemp.put("divCName",cursor.getString(cursor.getColumnIndexOrThrow("NAME")));
						child.add(dtemp);
						cursor.moveToNext();
					}
				}// if(cursor.getCount() > 0)
				
			}//if(cursor != null)
			// Appended even when the query returns no rows, which keeps myItemlist aligned with
			// myGrouplist by index.
			myItemlist.add(child);
			if(cursor!= null){
				cursor.close(); 
			}
 }
 private void loadDept(){

		 // One row per GROUPNAME, ordered by its smallest GROUPCODE: if indexes 0 and 3 belong to
		 // group A and index 2 to group B, the order is A (min 0), then B (min 2).
		 String sql= "SELECT GROUPNAME " +
		 			 "FROM DEPT_FOR_OPD " +
		 			 "WHERE HOSPITAL=? " +
		 			 "GROUP BY GROUPNAME ORDER BY MIN(GROUPCODE) ";
		 Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(hospitalID)});
		 myGrouplist = new ArrayList<Map<String,String>>();
				if(cursor != null){ 
					if(cursor.getCount() > 0){
						cursor.moveToFirst();
						
						for(int i=0;i<cursor.getCount();i++){
							Map<String,String> temp=new HashMap<String,String>();
				         	temp.put("DeptNameCHT" ,cursor.getString(cursor.getColumnIndexOrThrow("GROUPNAME")));
				         	myGrouplist.add(temp);
				         	cursor.moveToNext();	
						}
						cursor.close();
					}// if(cursor.getCount() > 0)
					
				}//if(cursor != null)
				if(cursor!= null){
					cursor.close(); 
				}
 }

 private void loadDB(){
	 int i;
	 loadDept();
	 // Child lists are appended to a fresh myItemlist in the group order set by loadDept.
	 myDivisionList = new CDivision[myGrouplist.size()][];
	 myItemlist = new ArrayList<List<Map<String,String>>>();
		 for(i=0;i<myGrouplist.size();i++){   
			 Map<String,String> temp=new HashMap<String,String>();
			 loadDBDiv(myGrouplist.get(i).get("DeptNameCHT"),i);
		 }	
 }
 private boolean hasData(){
	 String sql= "SELECT * " +
		 		 "FROM DEPT_FOR_OPD " +
		 		 "WHERE HOSPITAL=? ";
	 try
		{
			Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(hospitalID)});
			// A null cursor or any exception counts as no data, which makes onCreate call getData.
			if(cursor == null)
				return false;
			
			if(cursor.getCount() > 0)
			{
				cursor.close();	 
				return true;				
			}
			else
			{
				cursor.close();
				return false;
			}			
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;                                                 
		} 	  
 }
 private void getData(){
	 
		final CWS43_DeptInfo4OPDSeq myWebServices = new CWS43_DeptInfo4OPDSeq();
		// Dismissed only in handleMessage, on both the error path and the success path.
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		// Created on the UI thread, so handleMessage runs there and can touch views after the
		// worker finishes.
		final Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg){
				// A non-empty strErrorID means the call failed; the error is shown and no adapter
				// is set.
				if(!myWebServices.strErrorID.equals("")){
					myDialog.dismiss();
					AlertDialog.Builder msgbox = new AlertDialog.Builder(M06_I09_CallDeptList.this);
					CCommon.showErrorMessage(M06_I09_CallDeptList.this.getApplicationContext(),myWebServices.strErrorID,myWebServices.strErrMsg,msgbox);
					return;
				}
				myExpandableList.setAdapter(adapter);
				myDialog.dismiss();
				// Reached only after a successful call; an empty result shows code Err01 through
				// CCommon.showErrorMessage.
				if(myDeptInfoList.length==0){//若無資料時顯示查無結果
				    AlertDialog.Builder b = new AlertDialog.Builder(M06_I09_CallDeptList.this);
					CCommon.showErrorMessage(M06_I09_CallDeptList.this.getApplicationContext(),"Err01","",b);
					
				}
			}
		};
		
		Thread trd = new Thread(){
			public void run(){
				// Runs off the UI thread; it hands results back only through myDeptInfoList and
				// adapter, then signals with the message sent at the end.
				myDeptInfoList = myWebServices.getDeptInfoListforOPD(hospitalID);
				// 如果沒有錯誤訊息時，組成科別清單
				if(myWebServices.strErrorID.equals("")){
					int i;
					myDivisionList = new CDivision[myDeptInfoList.length][];
					myGrouplist = new ArrayList<Map<String,String>>();
					myItemlist = new ArrayList<List<Map<String,String>>>();
					 for(i=0;i<myDeptInfoList.length;i++)
					 {
						    String table_name = "DEPT_FOR_OPD";
							// GROUPCODE is the response index i written inline, so the table keeps
							// the web service order that loadDept and loadDBDiv sort by.
							String strExec = "INSERT INTO " + table_name + "(" +
						 	 		 		 	"HOSPITAL," + 
						 	 		 		 	"CODE," +
						 	 		 		 	"NAME," +
						 	 		 		 	"GROUPNAME," +
						 	 		 		 	"GROUPCODE" +
						 	 		 		 ")" +
						 	 		 		 " VALUES " +
						 	 		 		 "(?,?,?,?,"+
						 	 		 		 Integer.toString(i)+
						 	 		 		 " )"; 

							try
							{
							    db.execSQL(strExec, new Object[]{
							    		hospitalID,
							    		myDeptInfoList[i].DeptCode,
							    		myDeptInfoList[i].DeptNameCHT,
							    		myDeptInfoList[i].GroupName}); 
							}
							catch (Exception e)
							{
								 // A failed insert is only printed, and the loop moves on to the
								 // next department.
								 e.printStackTrace();
							}   	

						 	 Map<String,String> temp=new HashMap<String,String>();
				         	 temp.put("DeptNameCHT" ,myDeptInfoList[i].DeptNameCHT);
				         	 temp.put("DeptCode",myDeptInfoList[i].DeptCode);
				         	 temp.put("DeptNameEN",myDeptInfoList[i].DeptNameEN);
				         	 myGrouplist.add(temp);
		         
			        		 List<Map<String,String>> child = new ArrayList<Map<String,String>>();
					         myItemlist.add(child);
					}
					 // loadDB replaces myGrouplist and myItemlist with lists read back from the
					 // table, so the adapter shows the stored groups and divisions rather than the
					 // maps built in this loop.
					 loadDB();
					 adapter = 
						new SimpleExpandableListAdapter(M06_I09_CallDeptList.this, 
					         		myGrouplist,        
					         		R.layout.group,
					         		new String[]{"DeptNameCHT"},
					         		new int[]{R.id.groupto},
					         		myItemlist,    
					         		R.layout.child,   
					         		new String[]{"divCName"},   
					         		new int[]{R.id.childto}
							);

				}	
				// Sent whether or not the call reported an error, so the handler runs on both
				// paths.
				handler.sendEmptyMessage(0);
			}
		};
		trd.start();  
	}
	
 
	private void back() {
		Bundle bundle = new Bundle();
		bundle.putString("hospital", hospitalID);
		// Opens the activity returned by CCommon.getStartActivity, passing only the hospital ID;
		// this activity stays open.
		Intent intent = new Intent(M06_I09_CallDeptList.this, CCommon.getStartActivity(M06_I09_CallDeptList.this));
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	/**
	 *  點選人員資訊：跳至M06_I00_UserList
	 */
	private void gotoUser() {
		Bundle bundle = new Bundle();
		bundle.putString("hospital", hospitalID);
		bundle.putString("hospitalName", hospitalName);
		Intent intent = new Intent(M06_I09_CallDeptList.this, M06_I00_UserList.class);
		// With CLEAR_TOP, if M06_I00_UserList is already in the task, the activities above it are
		// cleared and that instance receives the intent.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	private void gethospital(){
	} // gethospital()

	private void loadDivision(int i){
	}

}
