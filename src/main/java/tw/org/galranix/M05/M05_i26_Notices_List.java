/*
 * Lists the reminder rows in the encrypted Notification table whose time is later than three days
 * ago, ordered by time, and lets the user edit them. The Edit button switches the list to edit
 * mode, where each row shows delete and change-time buttons. Deletions are only staged in memory
 * until Save, which deletes the rows, cancels their alarms and reloads the list. Changing a time
 * writes the new time to the table and schedules a wake-up broadcast whose request code is the
 * row's alarmsn. When started with a "pid" extra, the list scrolls once to the row with that
 * alarmsn.
 */
package tw.org.galranix.M05;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.CImageViewer;
import tw.org.galranix.CgmhActivity;
import tw.org.galranix.M05.BaseClass.CMyNotices;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.model.FinishActivity;

public class M05_i26_Notices_List extends Activity {
	//--------Data---------------
	private SQLiteDatabase db;
	/**
	 * myNoticesList is the array the adapter shows; getData rebuilds it from the table and
	 * cancelAlarmData shrinks it. myNoticesListTemp is scratch space for copying, and
	 * myNoticesListDelete holds rows staged for removal until Save.
	 */
	private CMyNotices[] myNoticesList,myNoticesListTemp,myNoticesListDelete;
	/**
	 * Time in yyyyMMddHHmm form for the row being edited. The date dialog and setAlarm share it,
	 * so it must be set before setAlarm runs.
	 */
	private String strNoticesDateTime;

	private Button btnEdit,btnSave,btnPush,btnBack;
	private ListView myListView ;
	private boolean bEditMode; // false:normal,true:Edit
	/**
	 * Position of the row whose alarmsn equals notifyPID. It keeps its previous value, initially
	 * 0, when no row matches.
	 */
	private int alertIDIndex = 0;
	/**
	 * notifyPID comes from the "pid" extra and is set to null after the first scroll. hospital and
	 * hospitalName are passed on to the push list and the map link.
	 */
	private String notifyPID, hospital, hospitalName;
	private Context context;
	FinishActivity fActivity;
	
	protected AlertDialog dialog_datetime;
	private View view_datetime;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.m05_i26_notices_list);

	    //----取資料------
		context=this;
		
		// The launching intent must carry extras, or bunde is null and the getString calls below
		// throw.
		Bundle bunde = this.getIntent().getExtras();
		notifyPID = bunde.getString("pid");
		hospital = bunde.getString("hospital");
		hospitalName = bunde.getString("hospitalName");
		
	    db=MyDB.getInstance(MyKey.getInstance(this).key,this).userDB;

	    btnBack = (Button) findViewById(R.id.btn_activity_back);
		btnBack.setOnClickListener(new Button.OnClickListener(){
		      public void onClick(View v){
		    	  finish();
		      }
		});
	    
	    btnEdit = (Button) findViewById(R.id.btn_m05i26_edit);
	    
	    btnEdit.setOnClickListener(new Button.OnClickListener(){
		      public void onClick(View v){
		    	  toEditMode();
		      }
		});
	    btnSave = (Button) findViewById(R.id.btn_m05i26_save);
	    btnSave.setOnClickListener(new Button.OnClickListener(){
		      public void onClick(View v){
		    	  toNormalMode();
		      }
	    });
	    btnPush = (Button) findViewById(R.id.btn_m05i26_user_push_notices);
	    btnPush.setOnClickListener(new Button.OnClickListener(){
	 	      public void onClick(View v){
	 	    	  goPushNotices();
	 	      }	     
	    });
	    //---建構列表物件-----
	    myListView = (ListView) findViewById(R.id.lst_m05i26_notices);
	    // Start in normal mode with empty rather than null arrays, so the copy loops in
	    // cancelAlarmData and doRealDelete work on the first deletion.
	    bEditMode = false;
	    myNoticesListTemp=new CMyNotices[0];
	    myNoticesListDelete=new CMyNotices[0];
		
	    getData();
	    
	    //結束activity
		//注册釋放函式
		fActivity = new FinishActivity(context, this);
		// Lets a FINISH_ACTIVITY broadcast close this screen. The receiver is paired with the
		// unregistration in onDestroy.
		fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		fActivity.unregistBroad();
	}
	
	private void btn_m05i26_toRegRec(){
		Log.d("M05I26","待處理");
	}

	/**
	 * Staged deletions are applied before the reload, so the deleted rows are not read back from
	 * the table. Leaving with Back instead of Save never applies them.
	 */
	private void toNormalMode(){
		doRealDelete();
		bEditMode = false;
		btnEdit.setVisibility(View.VISIBLE);
		btnSave.setVisibility(View.INVISIBLE);
		getData();	//列表資料
	}
	/**
	 * The delete array is cleared afterwards, so a later save does not repeat these deletions.
	 */
	private void doRealDelete() {
		if(myNoticesListDelete!=null){
			// For each staged row, the table row is deleted first. Then the pending broadcast
			// scheduled for it is cancelled.
			for(CMyNotices anItem : myNoticesListDelete){
		    	//1. 取消Alarm
			   deleteAlarmData(anItem.alarmID);

			   Intent intent = new Intent(CgmhActivity.BC_ACTION);
			   intent.setPackage(getPackageName());
			   AlarmManager alarm = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
			   // This matches the PendingIntent built in setAlarm because the request code
			   // (alarmsn), the action and the package are the same. Extras take no part in the
			   // match. Integer.valueOf throws if alarmID is not numeric.
			   PendingIntent alarmIntent = PendingIntent.getBroadcast(this, Integer.valueOf(anItem.alarmID), intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
			   if(alarm!= null){
				   alarm.cancel(alarmIntent);
			   }
			}
			myNoticesListDelete=new CMyNotices[0];
		}
	}

	/**
	 * Reloading from the table rebuilds every row with its delete and change buttons visible.
	 */
	private void toEditMode(){
		bEditMode = true;
		btnEdit.setVisibility(View.INVISIBLE);
		btnSave.setVisibility(View.VISIBLE);
		getData();	//列表資料
	}
	
	//------------------取得資料並放入列表--------------------------------------------
	public void getData(){
		int i;
		
		    Cursor cursor;
		    String sSQL;
		    
		    
		    myNoticesList=new CMyNotices[0];
			    
		    // The time is computed to minute precision. The string round trip keeps year through
		    // minute of the current time.
		    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
		    String currentDate=sdf.format(new Date());
		    
		    
	        Calendar c = Calendar.getInstance();   
	        c.set(Calendar.YEAR, Integer.valueOf(currentDate.substring(0, 4)));
	        c.set(Calendar.MONTH, (Integer.valueOf(currentDate.substring(4, 6))-1));
	        c.set(Calendar.DAY_OF_MONTH, Integer.valueOf(currentDate.substring(6, 8)));
	        c.set(Calendar.HOUR_OF_DAY, Integer.valueOf(currentDate.substring(8, 10)));
	        c.set(Calendar.MINUTE, Integer.valueOf(currentDate.substring(10, 12)));
	     
	        // Calendar.add rolls across month and year boundaries, so three days before the 2nd of
	        // a month lands in the previous month.
	        c.add(Calendar.DATE, -3);   
	        String date = sdf.format(c.getTime());			

		    
		    // The cutoff is a plain string comparison. It gives time order only because both sides
		    // have the fixed 12-digit yyyyMMddHHmm width. A row exactly at the cutoff is excluded.
		    sSQL="select * from Notification where date_notification >'"+date+"' order by date_notification";
	        cursor=db.rawQuery(sSQL, null);

		    // With no matching rows, myNoticesList stays the empty array set above and the list
		    // shows nothing.
		    if((cursor!=null) && cursor.moveToFirst()){
		    	myNoticesList = new CMyNotices[cursor.getCount()];
		        
		    	for(i=0;i<cursor.getCount();i++){
		    		CMyNotices anNotices= new CMyNotices();
		    		anNotices.hospitalID 	= cursor.getString(cursor.getColumnIndexOrThrow("hospitalID"));
		    		anNotices.noticesDateTime = cursor.getString(cursor.getColumnIndexOrThrow("date_notification"));
		    		anNotices.noticesMessage= cursor.getString(cursor.getColumnIndexOrThrow("msg"));
		    		anNotices.alarmID= cursor.getString(cursor.getColumnIndexOrThrow("alarmsn"));
		    		// When several rows match, the last one wins.
		    		if(notifyPID!=null && notifyPID!="" && notifyPID.equals(anNotices.alarmID)){
		    			alertIDIndex = i;
		    		}
		    		anNotices.regCode = cursor.getString(cursor.getColumnIndexOrThrow("regCode"));
		    		// shis and ehis are kept in the pointID and spointID columns, which may be
		    		// absent. Both fall back to empty strings so the map link can still be built.
		    		try {
			    		anNotices.shis = cursor.getString(cursor.getColumnIndexOrThrow("pointID"));
		    			anNotices.ehis = cursor.getString(cursor.getColumnIndexOrThrow("spointID"));
		    		} catch(IllegalStateException e) {
		    			anNotices.shis = "";
		    			anNotices.ehis = "";
		    		} catch (Exception e) {
		    			anNotices.shis = "";
		    			anNotices.ehis = "";
		    		}
		    		
		    		myNoticesList[i]=anNotices;
		    		cursor.moveToNext();
		    	}
		    	cursor.close();
		    }

				    
		    MyAdapter myAdapter = new MyAdapter(this);                           //抓資料
		    myListView.setAdapter(myAdapter);                            			//顯示
		    
		    // 直接跳到點下的那筆
		    myListView.post(new Runnable() {
			    @Override
			    public void run() {
			    	if(notifyPID!=null && notifyPID!="") {
			    		myListView.setSelection(Integer.valueOf(alertIDIndex));
			    		// 跳過後必需要把notifyPID清成空的
			    		notifyPID = null;
			    	}
			    }
			});
	}
	
	//------------------跳到推播列表--------------------------------------------
	public void goPushNotices(){
		Bundle bunde = new Bundle();
		bunde.putString("hospital", hospital);
		bunde.putString("hospitalName", hospitalName);		
        // CLEAR_TOP reuses an existing push-list activity in the task and finishes the activities
        // above it. Only the hospital extras are passed.
        Intent it = new Intent(this,M05_I27_PushNotificationList.class);
        // 清除其上的Activity並重新產生此Activity
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
        
        it.putExtras(bunde);
        startActivity(it);
	}	
	
	//------------------轉為顯示字串--------------------------------------------
	private String FormatDate(String iDate){
		String sFDate="";
		
		
		sFDate = iDate.substring(0, 8);
		sFDate = CCommon.dateFormat(getApplicationContext(), sFDate, "yyyy/MM/dd", 99);
		sFDate = sFDate+" "+iDate.substring(8, 10)+":"+iDate.substring(10, 12);

		return sFDate;
	}

	
	//------------------ Save Click--------------------------------------------
	private void saveAlarm(final int i) {
		strNoticesDateTime = myNoticesList[i].noticesDateTime;
		view_datetime = LayoutInflater.from(this).inflate(R.layout.diglog_date_and_time_picker, null);
		dialog_datetime = new AlertDialog.Builder(this).create();
		dialog_datetime.setView(view_datetime);
		final DatePicker dp_date = (DatePicker) view_datetime.findViewById(R.id.dp_date);
		final TimePicker tp_time = (TimePicker) view_datetime.findViewById(R.id.tp_time);
		// DatePicker months are zero-based, hence the -1 here and the +1 when reading the value
		// back.
		dp_date.updateDate(Integer.valueOf(strNoticesDateTime.substring(0, 4)), Integer.valueOf(strNoticesDateTime.substring(4, 6)) - 1,
				Integer.valueOf(strNoticesDateTime.substring(6, 8)));
		tp_time.setHour(Integer.valueOf(strNoticesDateTime.substring(8, 10)));
		tp_time.setMinute(Integer.valueOf(strNoticesDateTime.substring(10, 12)));
		view_datetime.findViewById(R.id.btn_date_time_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picked time is stored and the alarm set again under the row's alarmsn.
				strNoticesDateTime = String.format("%04d%02d%02d%02d%02d", dp_date.getYear(), dp_date.getMonth() + 1,
						dp_date.getDayOfMonth(), tp_time.getHour(), tp_time.getMinute());
				dialog_datetime.dismiss();
				// setAlarm reads strNoticesDateTime, so the assignment above must come first. The
				// shown entry is updated afterwards, and notifyDataSetChanged redraws it.
				setAlarm(i);
				myNoticesList[i].noticesDateTime = strNoticesDateTime;
				((BaseAdapter) myListView.getAdapter()).notifyDataSetChanged();
			}
		});
		view_datetime.findViewById(R.id.btn_date_time_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog_datetime.dismiss();
			}
		});
		dialog_datetime.show();
	}

	
	//------------------ Save To Alarm--------------------------------------------
	private void setAlarm(int iPos){
		
		// 將訊息和時間存檔	
		String strAppr = myNoticesList[iPos].noticesMessage;		
		// The returned alarmsn is used both as the PendingIntent request code and as the "pid"
		// extra. That extra is what a later launch of this screen matches against.
		String alarmID =saveAlarmData(myNoticesList[iPos].hospitalID, myNoticesList[iPos].regCode, strNoticesDateTime,strAppr); 

		
	    Calendar calendar = Calendar.getInstance();
	    calendar.set(Calendar.YEAR, Integer.valueOf(strNoticesDateTime.substring(0, 4)));
	    calendar.set(Calendar.MONTH, Integer.valueOf(strNoticesDateTime.substring(4, 6))-1);
	    calendar.set(Calendar.DAY_OF_MONTH,Integer.valueOf(strNoticesDateTime.substring(6, 8)));
	    calendar.set(Calendar.HOUR_OF_DAY,Integer.valueOf(strNoticesDateTime.substring(8, 10)));
	    calendar.set(Calendar.MINUTE,Integer.valueOf(strNoticesDateTime.substring(10, 12)));	    
	    // Seconds are zeroed so the alarm is due at the start of the chosen minute.
	    calendar.set(Calendar.SECOND, 0);
	    
	    // 設定排程觸發時送出的廣播
	    // 要執行的動作個廣播接收者，而不是廣播的發送者
	    Intent intent = new Intent();
	    Bundle bunde = new Bundle();
	    bunde.putString("msg", strAppr);
	    bunde.putString("pid", alarmID);
	    intent.setPackage(getPackageName());
	    intent.putExtras(bunde);
	    intent.setAction(CgmhActivity.BC_ACTION); // Broadcast filter
	    // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
	    // request code. AlarmManager.set then replaces any alarm already scheduled for it, so
	    // rescheduling a row does not leave two alarms.
	    PendingIntent alarmIntent = PendingIntent.getBroadcast(this, Integer.valueOf(alarmID), intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
	    
	    // 設定報警器
	    AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
	    if(alarm!= null){
	    	alarm.set(AlarmManager.RTC_WAKEUP, 
        			  calendar.getTimeInMillis(), 
        			  alarmIntent);		       
	    }
	}
	
	//------------------建立提醒--------------------------------------------
	private String saveAlarmData(String hospitalID,String regCode, String sDateTime, String sExam){
		String alarmID;
		String sSQL;
		Cursor cursor;

		// A row is identified here by hospital and regCode, not by alarmsn. An existing row gets
		// only its time updated and keeps its alarmsn. Otherwise a new row is inserted.
		cursor=db.rawQuery("select alarmsn from Notification where " +
				" hospitalID = ? " +
				" and  regCode= ? ", new String[]{String.valueOf(hospitalID), String.valueOf(regCode)});
		
		if((cursor!=null) && cursor.moveToFirst()){
			//更新
			alarmID = Integer.toString(cursor.getInt(cursor.getColumnIndex("alarmsn")));
	    	sSQL="update Notification set date_notification=? where alarmsn=? and hospitalid=? ";
	    	try{
	    		db.execSQL(sSQL, new Object[]{sDateTime, alarmID, hospitalID});
	    	}catch(Exception e){
	    		e.printStackTrace();
	    	}
	    	cursor.close();
		}else{
			//新增
			cursor=db.rawQuery("select max(alarmsn) as alarmsn from Notification",null);
			
			if((cursor!=null)&& cursor.moveToFirst()){
				// A new id is one above the current highest alarmsn; for example, 5007 gives 5008.
				alarmID = Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow("alarmsn"))+1);
			}else{
				alarmID ="5001";
			}

			// Only these five columns are written, so pointID and spointID are left to the table
			// defaults. getData falls back to empty strings if those columns are absent.
			sSQL="insert into Notification(alarmsn,hospitalid,regCode,date_notification,msg)"+
	    			" values(?,?,?,?,? )";

			// SQL errors are printed and swallowed, and the id is still returned, so setAlarm
			// schedules the alarm either way.
			try{
				db.execSQL(sSQL, new Object[]{alarmID, hospitalID, regCode, sDateTime, sExam});
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		if(cursor!=null) cursor.close();

		return alarmID;
	}
	
	//------------------Cancel Click--------------------------------------------
	private void cancelAlarm(final int i) {
		final int i2Del =i;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		 
		builder.setMessage(getResources().getString(R.string.WantDeleteNotices));
		builder.setPositiveButton(getResources().getString(R.string.sure),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					  cancelAlarmData(i2Del);
				}
			});

		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.create();
		builder.show();
		
		
	}

	//------------------ Cancel To Alarm--------------------------------------------
	private void cancelAlarmData(int iPos){ // 先從列表移除，儲存時才真正刪除

		// Grows the delete array by one by copying, then rebuilds myNoticesList without position
		// iPos. With four rows and iPos 1, old indices 0, 2 and 3 move to 0, 1 and 2. Nothing
		// touches the table or the alarms until Save.
		int i,i2Del;
		// 把移除的資料放入delete 陣列
		myNoticesListTemp = myNoticesListDelete;
		myNoticesListDelete=new CMyNotices[myNoticesListTemp.length+1];
		for(i=0;i<myNoticesListTemp.length;i++){
			myNoticesListDelete[i]=this.myNoticesListTemp[i];
		}
		myNoticesListDelete[myNoticesListDelete.length-1] = myNoticesList[iPos];

		// 將目前列表資料置換
		myNoticesListTemp = myNoticesList;
		myNoticesList=new CMyNotices[myNoticesListTemp.length-1];
		
		i2Del=0;
		for(i=0;i<myNoticesListTemp.length;i++){
			// 跳過這一行
			if(i==iPos) {
			} else {
				if(i>iPos) {
					i2Del = i-1;
				} else {
					i2Del = i;
				}
				myNoticesList[i2Del] = this.myNoticesListTemp[i];
			}
		}
		
		
		// A fresh adapter makes the list redraw against the shorter array, so row positions again
		// match array indices.
		MyAdapter myAdapter = new MyAdapter(this);                           //抓資料
		myListView.setAdapter(myAdapter);                            //顯示
		
	}
	private void deleteAlarmData(String alarmID){ // 移除提醒
		String sSQL;
		
		
		sSQL="delete from Notification where alarmsn=? ";
		try{
    		// Failures are printed and swallowed, so doRealDelete still cancels the alarm for the
    		// row.
    		db.execSQL(sSQL, new Object[]{alarmID});
    	}catch(Exception e){
    		e.printStackTrace();
    	}
			
	}

	//------------------資料的類別------------------------------------------
    public final class ViewHolder{
		/**
		 * Caches a row's child views in the row's tag, so recycled rows skip the findViewById
		 * lookups.
		 */
		TextView txtDate;
		TextView txtMessage;
		
		Button btnDelete;
		Button btnChange;
		
		ImageView map;
    }
  
    //-----------------列表的Adapter----------------------------------------------
    private class MyAdapter extends BaseAdapter{
        private LayoutInflater mInflater; 
            
        public MyAdapter(Context context){
        	mInflater=LayoutInflater.from(context);
        }
        
        @Override
        public int getCount(){
         // Reads the field on every call, so after the array is replaced the list only needs a new
         // adapter or notifyDataSetChanged.
         return myNoticesList.length;      
        }
      
        @Override
        public Object getItem(int arg0){
         return null;
        }
      
        @Override
        public long getItemId(int arg0){
         return 0;
        }
      
        @Override
        public View getView(final int position, View convertView, ViewGroup parent){
         ViewHolder holder;
  
         if(convertView==null){            
             convertView = mInflater.inflate(R.layout.m05_i26_notices_list_item, null);
             
             holder = new ViewHolder();
               
             holder.txtDate = (TextView)convertView.findViewById(R.id.txt_m05i26_notices_list_item_date);
             holder.txtMessage= (TextView)convertView.findViewById(R.id.txt_m05i26_notices_list_item_message);
             
             holder.btnDelete = (Button)convertView.findViewById(R.id.btn_m05i26_notices_list_item_message_delete);
             
             holder.btnChange = (Button)convertView.findViewById(R.id.btn_m05i26_changetime);
             
             holder.map = (ImageView)convertView.findViewById(R.id.map_icon);
             convertView.setTag(holder);
         }else {
        	 holder = (ViewHolder)convertView.getTag();
         }

         //------- 轉為顯示字串----------------------------------------------------
         holder.txtDate.setText(FormatDate(myNoticesList[position].noticesDateTime));
         holder.txtMessage.setText(myNoticesList[position].noticesMessage);
         // GONE also removes the space the buttons take in normal mode. Each bind reapplies the
         // state, because recycled rows keep their last visibility.
         if(bEditMode){
        	 holder.btnDelete.setVisibility(View.VISIBLE);
        	 holder.btnChange.setVisibility(View.VISIBLE);
         }else{
        	 holder.btnDelete.setVisibility(View.GONE);
        	 holder.btnChange.setVisibility(View.GONE);
         }
         
         // Listeners are set again on every bind because a recycled row would otherwise act on the
         // position it was first bound to.
         holder.btnDelete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				cancelAlarm(position);
			}
		});
         
         holder.btnChange.setOnClickListener(new View.OnClickListener() {
        	 
				
				@Override
				public void onClick(View v) {
					saveAlarm(position);
				}
		});
         
         
			
    			 
         // The index is captured, but the link values are read from myNoticesList at click time. A
         // row without pointID data sends empty strings to getNavigationUrl.
         int mIPos = position;
         //----------地圖事件---------------------------------------------------
     	 holder.map.setOnClickListener(new View.OnClickListener() {              
     		@Override              
     		public void onClick(View v) {  
     			Intent intent = new Intent(M05_i26_Notices_List.this, CImageViewer.class);
     			Bundle bunde = new Bundle();
     			bunde.putString("isURL", "Y");
     			bunde.putString("URL", CImageViewer.getNavigationUrl(hospital, myNoticesList[mIPos].shis, myNoticesList[mIPos].ehis));
     			bunde.putString("title", context.getString(R.string.navigation));
     	        intent.putExtras(bunde);
     	        startActivity(intent);
     		}              
     	 });
     	 
         return convertView;
        }
    }

}
