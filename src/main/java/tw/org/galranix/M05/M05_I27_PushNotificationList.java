/*
 * Shows the device's push notifications for one hospital as a list, newest first, and lets the
 * user open or delete them. onCreate reads the hospital and notification extras and wires the
 * buttons and the list. getData then loads the records on a worker thread, sorts them with
 * SortNotification and copies each one into a string map in pushArrayList; a main-thread Handler
 * then attaches MyAdapter. bEditMode is shared by toEditMode, toNormalMode and the adapter to show
 * or hide the per-row delete buttons. delAlarm confirms a delete before delNotification calls the
 * service. A RESULT_OK return from a detail screen restarts this list with CLEAR_TOP.
 */
package tw.org.galranix.M05;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import tw.org.galranix.CImageViewer;
import tw.org.galranix.M05.BaseClass.CNotificationList;
import tw.org.galranix.M05.BaseClass.CNotificationRead;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.model.SharedPreferencesHelper;
import tw.org.galranix.util.model.SingleLineTextView;
import tw.org.galranix.util.view.DialogHelper;

public class M05_I27_PushNotificationList extends Activity {

	private Button btnEdit, btnSave, btnDelAll, btnToNotification, btnBack;
	private String hospitalID,hospitalName, pushID;
	private ListView pushListView;
	private CNotificationList[] myListTemp;
	private CNotificationList[] myListDelete;
	private CNotificationRead[] pushData;
	/**
	 * Request code given to startActivityForResult in goPushDetail; onActivityResult acts only
	 * when it comes back with RESULT_OK.
	 */
	private static final int notifyFlag = 123;
	private boolean bEditMode;// false:normal mode, true: edit mode
	private ProgressDialog myDialog;
	/**
	 * Sorted records from the last getData call; the layout listener checks its length before
	 * auto-opening row 0.
	 */
	private CNotificationList[] myList;
	FinishActivity fActivity;
	/**
	 * Read from the "comeFromPush" extra and cleared after the first list layout, so the auto-open
	 * of the newest row happens at most once.
	 */
	private boolean isComeFromPush = false;
	Map<String, ?> userPushInfo;
	/**
	 * Row data read by position in MyAdapter, goPushDetail and delNotification; each map holds
	 * pushDateTime, autor, content, contentType, isRead, notificationID, title and PUSHURL, so
	 * calling setAdapter after replacing or editing it redraws the rows.
	 */
	ArrayList<Map<String, String>> pushArrayList = new ArrayList<Map<String, String>>();  
	MyAdapter main_adapter = null;
	/**
	 * Filled on getData's worker thread, then shown by its handler and passed on to delete
	 * requests and to the detail screen.
	 */
	String spDeviceID = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m05_i27_push_notification_list);

		// 從選單 Activity 取得變數
		Bundle myBundle = this.getIntent().getExtras();
		hospitalID = myBundle.getString("hospital");
		hospitalName = myBundle.getString("hospitalName");
		pushID = myBundle.getString("notificationID");
		isComeFromPush = myBundle.getBoolean("comeFromPush");

		btnEdit = (Button) findViewById(R.id.btn_m05i27_edit);
		btnEdit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toEditMode();
			}

		});

		btnSave = (Button) findViewById(R.id.btn_m05i27_save);
		btnSave.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				toNormalMode();
			}

		});

		btnDelAll = (Button) findViewById(R.id.btn_m05i27_delete_all);
		btnDelAll.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					delAlarm(-1);
			}

		});

		btnToNotification = (Button) findViewById(R.id.btn_m05i27_Notices);
		btnToNotification.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				goRegNotices();
			}

		});

		btnBack = (Button) findViewById(R.id.btn_activity_back);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}

		});
		
		SharedPreferencesHelper sph = SharedPreferencesHelper.getInstance(this,"Notify");
		sph.setNotifyCountInit("NotifyCount");

		
		SharedPreferencesHelper shared = SharedPreferencesHelper.getInstance(this,"userPushInfo");
		userPushInfo = shared.getUserPushInfo();  

		// toString is called directly, so a null map from getUserPushInfo would throw here.
		Log.d("M05I27 tm", userPushInfo.toString());
		/******** 以下 功能一:顯示通知清單 ********/

		// 設置Adapter, 讓ListView與資料一一對應
		pushListView = (ListView) findViewById(R.id.lst_m05_i27_push_list);
		pushListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// arg2 is the row position and indexes pushArrayList; any exception from goPushDetail,
			// such as a null field, ends in the data-empty dialog.
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				try {
					goPushDetail(arg2);
				} catch (Exception ex) {
					ex.printStackTrace();
					DialogHelper dh = new DialogHelper(M05_I27_PushNotificationList.this);
					dh.creat(getString(R.string.Phy_MsgTitle_DataEmpty));
				}

			}

		});

		// The adapter must exist before getData runs, because getData's handler attaches it once
		// loading finishes.
		main_adapter = new  MyAdapter(this);
		fActivity = new FinishActivity(this,M05_I27_PushNotificationList.this);
		fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);
		myListTemp = new CNotificationList[0];
		myListDelete = new CNotificationList[0];
		getData();
	}

	public class MyAdapter extends BaseAdapter {
		private LayoutInflater myInflater;

		public MyAdapter(Context c) {
			myInflater = LayoutInflater.from(c);
		}

		public int getCount() {
			return pushArrayList.size();
		}

		public Object getItem(int position) {
			return pushArrayList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,ViewGroup parent) {
			final ViewHolder holder;

			// A new row is inflated only when there is no recycled view; the ViewHolder kept in
			// the tag avoids repeated findViewById on reuse.
			if (convertView == null) {
				convertView = myInflater.inflate(R.layout.m05_i27_push_notification_list_item, null);

				holder = new ViewHolder();
				holder.btnDelete = (Button)convertView.findViewById(R.id.btn_m05i27_notices_list_item_message_delete);
				if(pushArrayList.get(position).get("isRead").equalsIgnoreCase("Y"))
				{
					holder.txtPushDateTime = (SingleLineTextView) convertView.findViewById(R.id.txt_m05_i27_push_list_title);
				
				}
				else
				{
					holder.txtPushDateTime = (SingleLineTextView) convertView.findViewById(R.id.txt_m05_i27_push_list_title);
				
				}
				
				holder.txtContent = (TextView) convertView.findViewById(R.id.txt_m05_i27_push_list_content);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Visibility is set on every bind because a recycled row keeps whatever state its
			// previous position left.
			if (bEditMode) { // 編輯模式

				holder.btnDelete.setVisibility(View.VISIBLE);

			} else { // 一般模式
				holder.btnDelete.setVisibility(View.GONE);
			}
			// The listener is rebuilt on each bind so the captured position matches the row now
			// shown, not the one the view was first made for.
			holder.btnDelete.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					delAlarm(position);
				}
			});
			// The push-time label is followed by pushDateTime formatted through
			// CCommon.dateTimeFormat; a null pushDateTime throws at toString.
			String strDateTime = getString(R.string.push_time)
					+ CCommon.dateTimeFormat(
							M05_I27_PushNotificationList.this,
							pushArrayList.get(position).get("pushDateTime")
									.toString(),
							"yyyy/MM/dd HH:mm:ss", 5, 0);
			holder.txtPushDateTime.setText(strDateTime+  getString(R.string.push_read));
			// Rows whose isRead equals "Y" in any case end with two spaces and the read label; all
			// others show only the time.
			if(pushArrayList.get(position).get("isRead").equalsIgnoreCase("Y"))
			{
				holder.txtPushDateTime.setText(strDateTime+"  " +  getString(R.string.push_read));
			}
			else
			{
				holder.txtPushDateTime.setText(strDateTime);
			}
			holder.txtContent.setText(pushArrayList.get(position)
					.get("title").toString());

			return convertView;
		}

	}

	/**
	 * MyAdapter sets only btnDelete, txtPushDateTime and txtContent; the other fields are never
	 * assigned here.
	 */
	public final class ViewHolder {
		TextView txtID;
		Button btnDelete;
		SingleLineTextView txtPushDateTime;
		TextView txtContent;		

		TextView txtAutor;
		TextView txtContentType;
		TextView txtIsRead;
		TextView txtNotificationID;
		TextView txtTitle;
	}

	// 依推播時間由新到舊排序
	class SortNotification implements Comparator<Object> {
		/**
		 * Sorts newest first. pushDateTime is parsed as epoch milliseconds, so text that is not a
		 * number throws. Equal times compare as 0, and a missing or empty time sorts after real times.
		 */
		@Override
		public int compare(Object arg0, Object arg1) {
			Date date1 = null;
			Date date2 = null;
			
			CNotificationList m05List1 = (CNotificationList) arg0;
			CNotificationList m05List2 = (CNotificationList) arg1;
			
			if(m05List1.pushDateTime != null && !m05List1.pushDateTime.equals("")) {
				date1 = new Date(Long.valueOf(m05List1.pushDateTime));
			}
			if(m05List2.pushDateTime != null && !m05List2.pushDateTime.equals("")) {
				date2 = new Date(Long.valueOf(m05List2.pushDateTime));
			}
			
			if (date1 == null || date2 == null) {
				return date1 == null ? (date2 == null ? 0 : 1) : -1;
			}
			// Arguments are reversed to get newest first: times 2000 and 1000 give
			// Date(1000).compareTo(Date(2000)) = -1, so the 2000 record comes first.
			return date2.compareTo(date1);
		}
	}
	@Override
	protected void onDestroy()
	{
		
		super.onDestroy();
		// Drops the receiver registered in onCreate for FINISH_ACTIVITY.
		fActivity.unregistBroad();
	}

	/******************************************/
	@Override  
	 public boolean dispatchKeyEvent(KeyEvent event){  
		 // Every key goes to the default handling first; a back key additionally sends the
		 // FINISH_ACTIVITY broadcast, and returning true reports each key as handled.
		 super.dispatchKeyEvent(event);
		 if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				Intent intent = new Intent(FinishActivity.FINISH_ACTIVITY);
				sendBroadcast(intent);
			}
		 return true;  
	 }  
	
	/******************************************/
	/*
	 * 取得資料清單
	 */
	private void getData() {

		// Both lists are replaced before the worker starts, so a reload never shows old rows
		// together with new ones.
		myList = new CNotificationList[0];// 清空物件
		pushArrayList = new ArrayList<Map<String, String>>();//清空物件
		myDialog = ProgressDialog.show(this, "", getString(R.string.loading),
				true);
		// Built on the main thread, so handleMessage runs there and may touch views after the
		// worker signals.
		final Handler myHandler = new Handler() {
			public void handleMessage(Message what) {
				
				myDialog.dismiss();// 結束 轉圈圈顯示中
				((TextView) findViewById(R.id.txt_m05i27_divice_id)).setText(spDeviceID);
				// ----------------------------------------------取得資料後要做的事
				if (!CNotificationList.strErrorID.equals("")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
						M05_I27_PushNotificationList.this);
					CCommon.showErrorMessage(getApplicationContext(),
					CNotificationList.strErrorID,
					CNotificationList.strErrMsg, builder);
				}
				pushListView.setAdapter( main_adapter );
				Log.v("","");
				// 清單排版完成後，若由推播進入則直接開啟第一筆
				pushListView.addOnLayoutChangeListener(new  View.OnLayoutChangeListener() {  
                    @Override  
                    public void onLayoutChange(View v, int left, int top,int right, int bottom, int oldLeft, int oldTop,int oldRight, int oldBottom) {  
                    	pushListView.removeOnLayoutChangeListener(this); 
                    	if (isComeFromPush) {
        					isComeFromPush = false;
        					if (myList.length > 0) {
        						try {
        							goPushDetail(0);
        						} catch (Exception ex) {
        							ex.printStackTrace();
        							DialogHelper dh = new DialogHelper(M05_I27_PushNotificationList.this);
        							dh.creat(getString(R.string.Phy_MsgTitle_DataEmpty));
        						}
        					}
        				}
                    	Log.e("", "updated");
                    }  
                });  

			}
		};
		new Thread() {
			public void run() {
				spDeviceID = CCommon.getCGMHDeviceID(M05_I27_PushNotificationList.this);
				
				String pushIDLast = "";
				// pushID or an empty string is sent as the last notification id to
				// getNotificationList.
				if (pushID != null && pushID != "") {
					pushIDLast = pushID;
				}
				myList = CNotificationList.getNotificationList(
						M05_I27_PushNotificationList.this, hospitalID,
						spDeviceID, pushIDLast);
				// Sorting before the copy loop keeps pushArrayList in the same newest-first order
				// as myList.
				Arrays.sort(myList, new SortNotification());

				// 將資料顯示在ListView內
				for (int i = 0; i < myList.length; i++) {
					Map<String, String> Liststr = new HashMap<String, String>();
					Liststr.put("pushDateTime", myList[i].pushDateTime);
					Liststr.put("autor", myList[i].autor);
					Liststr.put("content", myList[i].content);
					Liststr.put("contentType", myList[i].contentType);
					Liststr.put("isRead", myList[i].isRead);
					Liststr.put("notificationID", myList[i].notificationID);
					Liststr.put("title", myList[i].title);
					Liststr.put("PUSHURL", myList[i].PUSHURL);
					pushArrayList.add( Liststr);
				}
				// Sent only after every row is copied, so the handler never attaches a half-filled
				// list.
				myHandler.sendEmptyMessage(0);
			}
		}.start();
	}

	// 切換至一般模式
	private void toNormalMode() {

		// Calling setAdapter again rebinds every row, which hides the delete buttons through
		// bEditMode.
		bEditMode = false;

		btnDelAll.setVisibility(View.INVISIBLE);
		
		btnEdit.setVisibility(View.VISIBLE);
		btnSave.setVisibility(View.INVISIBLE);

		// 刷新清單
		pushListView.setAdapter( main_adapter);
	}

	/**
	 * Position -1 means every row: it sends an empty notificationID and clears the whole list; any
	 * other position sends that row's id and removes only that row. Rows change only when
	 * CNotificationRead reports no error.
	 */
	private void delNotification(final int position) {
		myDialog = ProgressDialog.show(M05_I27_PushNotificationList.this, "", getString(R.string.loading),true);
		final Handler myHandler = new Handler() {
			public void handleMessage(Message what) {

				myDialog.dismiss();// 結束 轉圈圈顯示中
				if (!CNotificationRead.strErrorID.equals("")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							M05_I27_PushNotificationList.this);
					CCommon.showErrorMessage(getApplicationContext(),
							CNotificationRead.strErrorID,
							CNotificationRead.strErrMsg, builder);
				} else {
					if(position == -1 ) {
						pushArrayList = new ArrayList<Map<String, String>>(); 
					} else {
						pushArrayList.remove(position);
					}					
					pushListView.setAdapter(main_adapter);
				}
			}
		};
		new Thread() {
			public void run() {
				String runningNotificationID = "";
				// For example, position 3 sends row 3's notificationID, while -1 or an empty list
				// sends "". The request uses flag "2", whereas the detail screen sends "1".
				if(pushArrayList.size() > 0 && position != -1) {
					runningNotificationID = pushArrayList.get(position).get("notificationID").toString();
				}
					pushData = CNotificationRead.setNotificationRead(
							hospitalID, spDeviceID, runningNotificationID, "2");
					Log.v("Web Service", "WS25 Finished");
					myHandler.sendEmptyMessage(0);
			}
		}.start(); // end new Thread

	}

	// 切換至編輯模式
	private void toEditMode() {
		// Rebinding after setting bEditMode shows a delete button on each row.
		bEditMode = true;
		btnDelAll.setVisibility(View.VISIBLE);
		
		btnEdit.setVisibility(View.INVISIBLE);
		btnSave.setVisibility(View.VISIBLE);
		// 刷新清單
		pushListView.setAdapter( main_adapter );
	}

	// 訊息
	private void goPushDetail(int position) throws Exception  {
		/* Intent直接啟動其它程式元件 */
		Bundle bundle = new Bundle(); 

		// 帶變數給子Activity
		bundle.putString("hospitalID", hospitalID);
		bundle.putString("hospitalName", hospitalName);
		bundle.putString("pushTime", pushArrayList.get(position).get("pushDateTime"));
		bundle.putString("title", pushArrayList.get(position).get("title"));
		bundle.putString("content", pushArrayList.get(position).get("content"));
		bundle.putString("isRead", pushArrayList.get(position).get("isRead").toString());
		bundle.putString("notificationID", pushArrayList.get(position).get("notificationID").toString());
		bundle.putString("PUSHURL", pushArrayList.get(position).get("PUSHURL").toString());
		
		
		
		bundle.putString("deviceID", spDeviceID);
		if (pushArrayList.get(position).get("contentType").toLowerCase().equals("txt")) {
			bundle.putString("isURL", "N");
			Intent intent = new Intent();
			intent.setClass(M05_I27_PushNotificationList.this, M05_I28_PushNotificaiton_Detail.class);
			intent.putExtras(bundle);

			// When the list was opened for a specific notification, the child screen starts
			// without animation.
			if (pushID != null && pushID != "") {
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			}
			startActivityForResult(intent, notifyFlag);
			
		} else if (pushArrayList.get(position).get("contentType").toLowerCase().startsWith("doc")
				|| pushArrayList.get(position).get("contentType").toLowerCase().equals("pdf")
				|| pushArrayList.get(position).get("contentType").toLowerCase().equals("url")) {

			if (pushArrayList.get(position).get("content").startsWith("http") == true) {
				bundle.putString("isURL", "Y");
				bundle.putString("URL", pushArrayList.get(position).get("content"));
				bundle.putString("imageFile", "");
				Intent intent = new Intent();
				intent.setClass(M05_I27_PushNotificationList.this, CImageViewer.class);
				intent.putExtras(bundle);
				if (pushID != null && pushID != "") {
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				}
				startActivityForResult(intent, notifyFlag);

			} else {
				DialogHelper dh = new DialogHelper(this);
				dh.creat(getString(R.string.Phy_MsgTitle_DataEmpty));
			}
		} else {
			DialogHelper dh = new DialogHelper(this);
			dh.creat(getString(R.string.Phy_MsgTitle_DataEmpty));
		}
	}

	/**
	 * 回首頁選單
	 */
	private void back() {
		Bundle myBundle = new Bundle();
		myBundle.putString("hospital", hospitalID);
		// Starts whichever activity CCommon.getStartActivity returns, passing the hospital id.
		Intent intent = new Intent( this, CCommon.getStartActivity(this));
		intent.putExtras(myBundle);
		startActivity(intent);
	}

	private void goRegNotices() {
		Bundle myBundle = new Bundle();
		myBundle.putString("hospital", hospitalID);
		myBundle.putString("hospitalName", hospitalName);
		Intent intent = new Intent();
		intent.setClass(M05_I27_PushNotificationList.this,
				M05_i26_Notices_List.class);
		// CLEAR_TOP removes screens above an existing notices list instead of stacking a second
		// one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(myBundle);
		startActivity(intent);
	}
	
	private void delAlarm(final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// -1 comes from the delete-all button and asks a different question than a single-row
		// delete.
		if(position == -1) {
			builder.setMessage(getResources().getString(
					R.string.want_delete_all_push));
		} else {
			builder.setMessage(getResources().getString(
					R.string.WantDeleteNotices));
		}

		builder.setPositiveButton(getResources().getString(R.string.sure),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						delNotification(position);
					}
				});
		// Cancel only closes the dialog; nothing is deleted.
		builder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

					}
				});
		builder.create();
		builder.show();
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		// The detail screen's back button returns RESULT_OK with hospitalID and hospitalName. This
		// list then clears pushID and restarts itself with CLEAR_TOP and no notification id, so it
		// reloads without auto-opening a row.
		if (resultCode == RESULT_OK && requestCode == notifyFlag) {
			Bundle extras = data.getExtras();
			hospitalID = extras.getString("hospitalID");
			hospitalName = extras.getString("hospitalName");
			pushID = "";
			Bundle bundle_Push = new Bundle();
			bundle_Push.putString("hospital", hospitalID);
			bundle_Push.putString("hospitalName", hospitalName);
			Intent intent2 = new Intent(this, M05_I27_PushNotificationList.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent2.putExtras(bundle_Push);
			startActivity(intent2);
		}
	}
}
