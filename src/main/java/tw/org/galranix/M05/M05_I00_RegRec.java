/*
 * Shows the registration records kept in the encrypted local table REG_RECORD, newest first, in a
 * ListView fed by the inner adapter. In edit mode each row offers a delete button. Removals are
 * only staged in memory, by moving records from myRegRecList into myRegRecListDelete. DELETE
 * statements run when the save button returns to normal mode, which then reloads from the
 * database. In normal mode a row can start a quick re-registration from its stored fields, or a QR
 * check-in: the row's button records the identity fields, the scan result comes back through
 * onActivityResult, and checkIn then calls the web service with them.
 */
package tw.org.galranix.M05;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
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
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M03_Reg.M03_I13_Reg_Doctor_List;
import tw.org.galranix.M03_Reg.M03_I16_Reg_Register;
import tw.org.galranix.M05.BaseClass.CRegRec;
import tw.org.galranix.M12.Fragment_Query;
import tw.org.galranix.M15.BaseClass.CWSIT01;
import tw.org.galranix.M15.F_M15;
import tw.org.galranix.M15.M15_I01_Activity;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.ConfigUtils;
import tw.org.galranix.util.model.FinishActivity;

public class M05_I00_RegRec extends Activity implements View.OnClickListener{

	private Button btnToNorices;
	private Button btnBack;
	private Button btnEdit;
	private Button btnSave;
	private Button btnDeletaAll;
	private ListView myListView;
	private SQLiteDatabase db;
	/**
	 * Rows currently shown; the adapter indexes this array directly by position, so it must be
	 * replaced before a new adapter is set.
	 */
	private CRegRec[] myRegRecList; 
	/**
	 * Records removed from the screen but not yet removed from the table; emptied once
	 * doRealDelete has run.
	 */
	private CRegRec[] myRegRecListDelete;
	/**
	 * Scratch reference holding the old array while a resized copy is built.
	 */
	private CRegRec[] myRegRecListT;
	/**
	 * Read by getView to choose between the delete button and the register button on every row.
	 */
	private boolean bEditMode;
	/**
	 * Request code of the registration screen, so onActivityResult can tell its result from a scan
	 * result.
	 */
	private static final int REQUEST_OPDLIST_NONE=90;
	
	private String hospital;
	private String hospitalName;
	
	/**
	 * Kept in a field so the check-in callback can read the service's data after the call returns.
	 */
	private CCommon.Scan.DoWS doWS;
	/**
	 * Filled by a row's check-in button just before scanning and read by checkIn when the scan
	 * result arrives.
	 */
	private String selectedID;
	private String selectedIDType;
	private String selectedBirthday;
	
	/**
	 * Listens for the FINISH_ACTIVITY broadcast; registered in onCreate and released in onDestroy.
	 */
	FinishActivity fActivity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m05_i00_reg_rec);
		
		// The starting intent must carry extras; hospital and hospitalName are passed on to the
		// notices list and the doctor list screens.
		Bundle bundle = this.getIntent().getExtras();
		hospital = bundle.getString("hospital");
		hospitalName = bundle.getString("hospitalName");
		
		/* DB */
		MyKey myKey = MyKey.getInstance(this);
		db = MyDB.getInstance(myKey.key, this).userDB;

		/*find layout object*/
		btnToNorices = (Button)findViewById(R.id.btn_m05i00_tonotices);
		btnToNorices.setOnClickListener(this);
		btnBack = (Button)findViewById(R.id.btn_activity_back);
		btnBack.setOnClickListener(this);
		btnEdit = (Button)findViewById(R.id.btn_m05i00_edit);
		btnEdit.setOnClickListener(this);
		btnSave = (Button)findViewById(R.id.btn_m05i00_save);
		btnSave.setOnClickListener(this);
		btnDeletaAll = (Button)findViewById(R.id.btn_m05i00_delete_all);
		btnDeletaAll.setOnClickListener(this);
		
		myListView = (ListView)findViewById(R.id.lst_m05i00_reg_rec);
		
		// Start the staging arrays empty so the length-based copies in the delete methods work on
		// first use.
		myRegRecListDelete = new CRegRec[0];
		myRegRecListT = new CRegRec[0];
		
		// bEditMode is still false here, so the first build shows rows in normal mode.
		getData();
		
		fActivity = new FinishActivity(this, this);
		// Must stay paired with unregistBroad in onDestroy.
		fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);
	}	
	@Override
	  protected void onDestroy() {
	    super.onDestroy();
	    fActivity.unregistBroad();
	}
	

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_m05i00_tonotices){
			toNotices();
		}else if(v.getId() == R.id.btn_activity_back){
			finish();
		}else if(v.getId() == R.id.btn_m05i00_edit){
			/*進入刪除模式*/
			toEditMode();
		}else if(v.getId() == R.id.btn_m05i00_save){
			/*進入正常模式*/
			toNormalMode();
		}else if(v.getId() == R.id.btn_m05i00_delete_all){
			/*刪除全部*/
			deleteAllRec();
		}
	}

	/*顯示資料*/
	private void getData() {
		
		// Reset first so an empty table or a null cursor leaves zero rows instead of the previous
		// ones.
		myRegRecList = new CRegRec[0];
		int i;
		String sql = "select * from REG_RECORD  ORDER BY REC_DATETIME DESC ";
		Cursor cursor = db.rawQuery(sql, null);
		if (cursor != null && cursor.moveToFirst()) {
			//設定陣列大小
			myRegRecList = new CRegRec[cursor.getCount()];
			
			// The array is sized from the cursor count, and moveToNext at the end of each pass
			// keeps slot i aligned with row i.
			for (i = 0; i < cursor.getCount(); i++) {
				CRegRec myregrec = new CRegRec();
				
				myregrec.DEPTCODE = cursor.getString(cursor.getColumnIndexOrThrow("DEPTCODE"));
				myregrec.BIRTHDAY = cursor.getString(cursor.getColumnIndexOrThrow("BIRTHDAY"));
				myregrec.DATE = cursor.getString(cursor.getColumnIndexOrThrow("DATE"));
				myregrec.DEPTNAME = cursor.getString(cursor.getColumnIndexOrThrow("DEPTNAME"));
				myregrec.DOCTOR = cursor.getString(cursor.getColumnIndexOrThrow("DOCTOR"));
				myregrec.DOCTORID = cursor.getString(cursor.getColumnIndexOrThrow("DOCTORID"));
				myregrec.IDNAMBER = cursor.getString(cursor.getColumnIndexOrThrow("IDNAMBER"));
				myregrec.OPDTIMEID = cursor.getString(cursor.getColumnIndexOrThrow("OPDTIMEID"));
				myregrec.PASSWORD = cursor.getString(cursor.getColumnIndexOrThrow("PASSWORD"));
				myregrec.USERNAME = cursor.getString(cursor.getColumnIndexOrThrow("USERNAME"));
				myregrec.IDTYPE = cursor.getString(cursor.getColumnIndexOrThrow("IDTYPE"));
				myregrec.DEPTCODE_QRY = cursor.getString(cursor.getColumnIndexOrThrow("DEPTCODE_QRY"));
				myregrec.patNumber = cursor.getString(cursor.getColumnIndexOrThrow("PATNUMBER"));
				myregrec.isFirst = cursor.getString(cursor.getColumnIndexOrThrow("ISFIRST"));
				
				// HospitalID is used as a delete key and to look up the display name in the
				// hospital arrays.
				myregrec.HospitalID = cursor.getString(cursor.getColumnIndexOrThrow("HOSPITAL"));
				
				myRegRecList[i] = myregrec;
				cursor.moveToNext();
			}
			cursor.close();
		}

		// A fresh adapter each time makes the list redraw from the newly built array.
		MyAdapter adapter = new MyAdapter(this);
		myListView.setAdapter(adapter);
	}
	
	/*進入正常模式*/
	private void toNormalMode(){
		// Staged deletions are committed before the reload, so the rows read back no longer
		// include them; this is the only place where they reach the table.
		doRealDelete();
		bEditMode = false;
		btnEdit.setVisibility(Button.VISIBLE);
		btnSave.setVisibility(Button.INVISIBLE);
		btnDeletaAll.setVisibility(Button.GONE);
		getData();
	}
	/*實際對資料庫刪除*/
	private void doRealDelete() {
		// Each staged record deletes every row that matches all five key columns, so rows sharing
		// those values go together.
		for(int i = 0;i<myRegRecListDelete.length;i++){
			String sql = "DELETE FROM REG_RECORD WHERE ";
			sql += "HOSPITAL=? ";
			sql += "AND DEPTCODE=? ";
			sql += "AND DATE=? ";
			sql += "AND DOCTORID=? ";
			sql += "AND IDNAMBER=? ";
			try{
				db.execSQL(sql, new Object[]{
						myRegRecListDelete[i].HospitalID,
						myRegRecListDelete[i].DEPTCODE,
						myRegRecListDelete[i].DATE,
						myRegRecListDelete[i].DOCTORID,
						myRegRecListDelete[i].IDNAMBER});
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		// Cleared so the same records are not deleted again on the next save.
		myRegRecListDelete = new CRegRec[0];
	}
	/*取得 AlarmID*/
	private String getAlarmID(String patNumber) {
		// Returns the empty string when no Notification row matches.
		String alarmsn = "";
		String sql = "select alarmsn from Notification where ";
		sql += " regCode= '" + patNumber + "' ";
		Cursor cursor = db.rawQuery(sql, null);
		if (cursor != null && cursor.moveToFirst()) {
			alarmsn = cursor.getString(cursor.getColumnIndexOrThrow("alarmsn"));
			cursor.close();
		}
		return alarmsn;
	}
	/*進入刪除模式*/
	private void toEditMode(){
		// Reloading redraws every row with its delete button showing.
		bEditMode = true;
		btnEdit.setVisibility(Button.INVISIBLE);
		btnSave.setVisibility(Button.VISIBLE);
		btnDeletaAll.setVisibility(Button.VISIBLE);
		getData();
	}
	
	/*進入推播資料列表*/
	private void toNotices(){
		Bundle bundle = new Bundle();
		bundle.putString("hospital", hospital);
		bundle.putString("hospitalName", hospitalName);
		Intent intent = new Intent(M05_I00_RegRec.this,M05_i26_Notices_List.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	/*確定是否刪除?*/
	private void deleteRec(final int index) {
		
		AlertDialog.Builder builder =new AlertDialog.Builder(this);
		
		builder.setMessage(getResources().getString(R.string.RegRecDeleteMessage));
		builder.setPositiveButton(getResources().getString(R.string.sure),new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deleteRecReal(index);
			}
		});
		builder.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {				 
			}
		});
		builder.create();
		builder.show();
	}
	
	/*實際在APP 刪除 用來顯示*/
	private void deleteRecReal(int index) {

		// Grow the staging array by one: copy the old entries and append the chosen record, e.g.
		// with 2 staged the new array has length 3 and the record goes to slot 2.
		myRegRecListT = myRegRecListDelete;
		myRegRecListDelete = new CRegRec[myRegRecListT.length+1];
		
		int intCount = 0;
		for(int i= 0;i<myRegRecListT.length;i++){
			myRegRecListDelete[i] = myRegRecListT[i];
		}
		myRegRecListDelete[myRegRecListDelete.length-1] = myRegRecList[index];
		
		
		// Drop the chosen row by shifting later entries down. With 4 rows and index 1, j=0 goes to
		// 0, j=2 to 1 and j=3 to 2, leaving 3 rows.
		myRegRecListT = myRegRecList;
		myRegRecList = new CRegRec[myRegRecList.length-1];
		for(int j= 0;j<myRegRecListT.length;j++){
			if(j != index){
				intCount = j;
				if(intCount > index){
					intCount--;
				}
				myRegRecList[intCount] = myRegRecListT[j];
			}
		}

		// A new adapter makes the positions captured by row listeners match the shortened array.
		MyAdapter adapter = new MyAdapter(this);
		myListView.setAdapter(adapter);
	}
	
	/*都刪除嗎?*/
	private void deleteAllRec() {
		
		AlertDialog.Builder builder =new AlertDialog.Builder(this);
		
		builder.setMessage(getResources().getString(R.string.RegRecAllDeleteMessage));
		builder.setPositiveButton(getResources().getString(R.string.sure),new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deleteRecAllReal();
			}
		});
		builder.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {				 
			}
		});
		builder.create();
		builder.show();
	}

	private void deleteRecAllReal() {
		// Append every shown row after the already staged ones. With 1 staged and 3 shown, the new
		// array has length 4 and the shown rows fill slots 1 to 3.
		myRegRecListT = myRegRecListDelete;
		myRegRecListDelete = new CRegRec[myRegRecListT.length+myRegRecList.length];
		
		int i = 0;
		
		for(i= 0;i<myRegRecListT.length;i++){
			myRegRecListDelete[i] = myRegRecListT[i];
		}
		
		for(i= myRegRecListT.length;i<myRegRecListT.length+myRegRecList.length;i++){
			myRegRecListDelete[i] = myRegRecList[i - myRegRecListT.length];
		}
		// The screen is emptied, but the table changes only when save is pressed.
		myRegRecList = new CRegRec[0];

		MyAdapter adapter = new MyAdapter(this);
		myListView.setAdapter(adapter);
	}


	/*取得註冊需要的資料 跳到註冊頁面*/
	private void goRegister(int index) {
		// Carries the record's fields to the registration screen with the schedule fields empty
		// and isQuick set to Y; the IDNAMBER key receives patNumber, not the IDNAMBER field.
		Bundle bundle = new Bundle();
		
		String hiName = "";
		// hospital_id and hospital_name are read as parallel arrays: the name at the matching
		// index is used, the last match wins, and with no match the name stays empty.
		String[] hospitalID = this.getResources().getStringArray(R.array.hospital_id);
		String[] hospitalName = this.getResources().getStringArray(R.array.hospital_name);
		for(int i = 0;i<hospitalID.length;i++){
			if(myRegRecList[index].HospitalID.toString().equals(hospitalID[i])){
				hiName = hospitalName[i];
			}
		}
		
		/*醫院ID*/
		bundle.putString("hospitalID", myRegRecList[index].HospitalID.toString());
		/*醫院名稱*/
		bundle.putString("hospitalName", hiName);
		/*科別代號*/
		bundle.putString("divID", myRegRecList[index].DEPTCODE);
		/*科別代號(其他)*/
		bundle.putString("divID_qry", myRegRecList[index].DEPTCODE_QRY);
		/*ID type*/
		bundle.putString("IDType", myRegRecList[index].IDTYPE);
		/*科別名稱*/
		bundle.putString("divCName", myRegRecList[index].DEPTNAME);
		/*醫生名稱*/
		bundle.putString("doctorCName", myRegRecList[index].DOCTOR);
		/*醫生ID*/
		bundle.putString("doctorID", myRegRecList[index].DOCTORID);
		/*身分證*/
		bundle.putString("IDNAMBER", myRegRecList[index].patNumber);
		/*帳號密碼*/
		bundle.putString("PASSWORD", myRegRecList[index].PASSWORD);
		/*生日*/
		bundle.putString("BIRTHDAY", myRegRecList[index].BIRTHDAY);
		/*名稱*/
		bundle.putString("USERNAME", myRegRecList[index].USERNAME);
		/*是否初診*/
		bundle.putString("isFirst", myRegRecList[index].isFirst);
		
		
		/*無班表資料*/
		bundle.putString("OPDDate", "");
		/*看診時段(無看診時段)*/
		bundle.putString("OPDTimeID", "");
		/*診間號碼*/
		bundle.putString("roomCName", "");
		/*診間號碼ID*/
		bundle.putString("roomID", "");
		/*備註事項*/
		bundle.putString("memo", "");
		
		/*---------------------------------------------*/
		/*訊息用替代診號*/
		/*---------------------------------------------*/
		/*subDoctorID*/
		bundle.putString("subDoctorID", "");
		/*院內替代醫師號碼*/
		bundle.putString("shis", myRegRecList[index].shis);
		/*院外替代醫師號碼*/
		bundle.putString("ehis", myRegRecList[index].ehis);
		
		/*舊有資料快掛*/
		bundle.putString("isQuick", "Y");	
		
		// Started for a result under REQUEST_OPDLIST_NONE, so its return is handled by the
		// non-scan branch of onActivityResult.
		Intent intent = new Intent(M05_I00_RegRec.this,M03_I16_Reg_Register.class);
		intent.putExtras(bundle);
		/*使用startActivityForResult 從註冊頁面回來時，需要檢察是否有成功註冊*/
		startActivityForResult(intent,REQUEST_OPDLIST_NONE);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		
		// Results other than RESULT_OK are ignored for both scans and registration.
		if (resultCode == RESULT_OK) {
			/*掃描輸入*/
			IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
			if (result != null){
				String hiddenCode = CCommon.Scan.getHiddenCode(result.getContents());
				String codeType = CCommon.Scan.getType(result.getContents());
				// A null or empty hidden code shows the scan error instead of checking in.
				if (hiddenCode != null && !hiddenCode.equals("")) {
					checkIn(hiddenCode, codeType);
				} else {
					CCommon.Scan.ShowScanError(this);
				}
			/*別的頁面*/
			}else{

				if(requestCode==REQUEST_OPDLIST_NONE){
				    Bundle bundle = intent.getExtras();
					if (bundle != null) {
						
						AlertDialog.Builder builder =new AlertDialog.Builder(this);
						
						// The dialog shows unless errMsg, divID_qry or divCName is the empty
						// string; a missing key gives null, which also passes this test.
						String errMsg = bundle.getString("errMsg");
						final String divID_qry = bundle.getString("divID_qry");
						final String divCName = bundle.getString("divCName");
						final String hospitalID = bundle.getString("hospitalID");
						
						/*錯誤訊息*/
						if(!"".equals(errMsg) && !"".equals(divID_qry) && !"".equals(divCName)){

							/*有錯誤訊息 跳出錯誤訊息 */
							builder.setMessage(getResources().getString(R.string.ductorfull));
							// On confirmation, opens the doctor list for the returned department,
							// using the returned hospital ID and this activity's hospitalName
							// field.
							builder.setPositiveButton(getResources().getString(R.string.sure),new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,	int which) {
									/*看診時段名單*/
									Bundle bundle = new Bundle();
									bundle.putString("hospital", hospitalID);
									bundle.putString("hospitalName", hospitalName);
									bundle.putString("divID", divID_qry);
									bundle.putString("divCName", divCName);
									bundle.putString("qrCodeUrl", "");
									bundle.putString("fromType", "dept");
									Intent intent = new Intent(M05_I00_RegRec.this,M03_I13_Reg_Doctor_List.class);
									intent.putExtras(bundle);
									startActivity(intent);
								}
							});
							builder.setNegativeButton(R.string.cancel,null);
							builder.create();
							builder.show();
						}
					}					
				}
			}
		}
	}
	
	/**
	 * Sends the hidden code, the scan type and the identity fields stored by the row's check-in
	 * button to the web service.
	 */
	private void checkIn(final String hiddenCode, String type) {
		try {
			
						Fragment_Query.QueryCallbackListener listener = new Fragment_Query.QueryCallbackListener() {

							@Override
							public void onListener() {
								try
								{
									Log.v("tag", "callback");
								}catch(Exception e)
								{
									e.printStackTrace();
								}
							}
						
							@Override
							public void goNextListener(Object data) {
								// Only Fragment data leads on. The detail screen gets the hidden
								// code and the service's data, which is null if no service object
								// exists.
								if (data != null) {
									if (data instanceof Fragment) {
										Bundle bundle = new Bundle();
										bundle.putString("hiddenCode", hiddenCode);
										bundle.putBoolean(M15_I01_Activity.GoCheckInDetail, true);
										
										CWSIT01 tmp = null;
										if (doWS != null) {
											tmp = doWS.getMyData();
										}
										
										bundle.putParcelable(F_M15.P_Data, tmp);
										Intent intent = new Intent(M05_I00_RegRec.this,M15_I01_Activity.class);
										intent.putExtras(bundle);
										startActivity(intent);
									}
								}
							
							}

			};
			
			// Each check-in creates a new service object, replacing the one the callback reads
			// from.
			doWS = new CCommon.Scan.DoWS(this);
			doWS.go(selectedID, selectedIDType, selectedBirthday, hiddenCode, type, listener);
		} catch (Exception e) {
			CCommon.Scan.ShowScanError(this);
			e.printStackTrace();
		}
	}	
	
	/**
	 * Cached in each row's tag so a recycled row skips the findViewById lookups.
	 */
	public final class ViewHolder {		
		TextView txtDept;
		TextView txtDate;
		TextView txtDoctor;
		TextView txtName;
		Button btnDelete;
		Button btnReg;		
		Button btnCheckIn;
	}
	
	private class MyAdapter extends BaseAdapter {
		
		private LayoutInflater mInflater;
		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			// A null array counts as an empty list.
			if(myRegRecList!=null){
				return myRegRecList.length;
			}else{
				return 0;
			}
		}

		/**
		 * Item and id are unused placeholders; rows read myRegRecList directly by position.
		 */
		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup arg2) {
			final ViewHolder holder;
			// Inflate and look up the views only for a new row; recycled rows reuse the holder.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.m05_i00_reg_rec_item,null);
				holder = new ViewHolder();
				
				holder.txtDept = (TextView)convertView.findViewById(R.id.txt_m05i00dept);
				holder.txtDate = (TextView)convertView.findViewById(R.id.txt_m05i00_OPDDate);
				holder.txtDoctor = (TextView)convertView.findViewById(R.id.txt_m05i00_doctor);
				holder.btnDelete = (Button)convertView.findViewById(R.id.btn_m05i00_delete);
				holder.btnReg = (Button)convertView.findViewById(R.id.btn_m05i00_reg);
				
				holder.btnCheckIn = (Button) convertView.findViewById(R.id.btn_m05i00_check_in);
				holder.txtName = (TextView)convertView.findViewById(R.id.txt_m05i00_name);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.txtDate.setText(CCommon.dateFormat(getApplicationContext(), myRegRecList[position].DATE,"yyyy/MM/dd",99)); 
			holder.txtDoctor.setText(myRegRecList[position].DOCTOR);
			holder.txtDept.setText(myRegRecList[position].DEPTNAME);
			
			// Same lookup of the hospital display name as in goRegister.
			String hiName = "";
			String[] hospitalID = getResources().getStringArray(R.array.hospital_id);
			String[] hospitalName = getResources().getStringArray(R.array.hospital_name);
			for(int i = 0;i<hospitalID.length;i++){
				if(myRegRecList[position].HospitalID.toString().equals(hospitalID[i])){
					hiName = hospitalName[i];
				}
			}
			
			// An empty username, or one equal to the first-time label, shows the hospital name
			// with the label plus the first five characters of IDNAMBER and "..."; otherwise it
			// shows the hospital name and the username.
			if(myRegRecList[position].USERNAME.toString().equals("") || 
			   myRegRecList[position].USERNAME.toString().trim().equals(convertView.getResources().getString(R.string.FirstTimeReg))){
				holder.txtName.setText(hiName+"("+convertView.getResources().getString(R.string.FirstTimeReg)+ myRegRecList[position].IDNAMBER.toString().substring(0, 5)  +"...)");
			}else{
				holder.txtName.setText(hiName+"("+myRegRecList[position].USERNAME+")");
			}
			
			try{
				// Listeners are set on every bind because a recycled row may now show a different
				// position.
				holder.btnCheckIn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						// isFirst "N" checks in by patNumber with ID type "1"; otherwise the
						// stored IDTYPE and IDNAMBER are used. The birthday is taken in both
						// cases.
						if(myRegRecList[position].isFirst.equals("N")){
							selectedIDType = "1";
							selectedID = myRegRecList[position].patNumber;
							selectedBirthday = myRegRecList[position].BIRTHDAY;
						}else{
							selectedIDType = myRegRecList[position].IDTYPE;
							selectedID = myRegRecList[position].IDNAMBER;
							selectedBirthday = myRegRecList[position].BIRTHDAY;
						}
						
						/*測試模式以固定代碼報到，不掃描*/
						if (ConfigUtils.getIsDebug()) {
							checkIn("10D0D346E35D6960BE55839C05DEB0CA982B40E473913DCC73023096D16B463B", "0");
						} else {
							// The scan result comes back through onActivityResult, which calls
							// checkIn.
							CCommon.Scan.ScanQR(M05_I00_RegRec.this);
						}
					}
				});
				// The check-in button's state is set from the record's date; an exception here is
				// printed and the row is still bound.
				CCommon.Scan.setCheckInButton(myRegRecList[position].DATE, holder.btnCheckIn);
			}catch(Exception e){
				e.printStackTrace();
			}
			

			// The delete and register buttons exchange places depending on the mode.
			if(bEditMode){
				holder.btnDelete.setVisibility(Button.VISIBLE);
				holder.btnReg.setVisibility(Button.GONE);
			}else{
				holder.btnDelete.setVisibility(Button.GONE);
				holder.btnReg.setVisibility(Button.VISIBLE);
			}
			
			holder.btnDelete.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// deleteRec asks for confirmation before staging the removal of this position.
					deleteRec(position);
				}
			});

			holder.btnReg.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Starts the quick re-registration from this row's stored fields.
					goRegister(position);
				}
			});

			return convertView;
		}
		
	}

}
