/*
 * Shows the registrations that a hospital's web service returns for one patient, and offers to
 * copy them into local records, the family list and calendar events. Each onResume starts a worker
 * thread that checks the patient, queries registrations into myRegList and counts how many lack a
 * REG_RECORD row. The worker then posts one of six message codes to handler, which runs on the UI
 * thread. The handler dismisses the progress dialog, reacts to the code and, for results that
 * carry data, rebuilds the list through MyAdapter and the header text. Tapping a row opens the
 * detail screen. A broadcast of the finish action closes this screen through fActivity, which is
 * registered in onCreate and unregistered in onDestroy.
 */
package tw.org.galranix.M04_RegQuery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.M04_RegQuery.BaseClass.CRegisterion;
import tw.org.galranix.M04_RegQuery.BaseClass.CWS07_RegQuery;
import tw.org.galranix.R;
import tw.org.galranix._WebService.Notification.CWS23_Notification;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.Common.CNoon;
import tw.org.galranix.dataclass.Common.CPat;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.GoogleCalendar;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.FinishActivity;
import tw.org.galranix.util.model.SharedPreferencesHelper;
import tw.org.galranix.util.view.DialogHelper;

public class M04_i24_Reg_Query_List extends Activity {

	/**
	 * Set on the worker thread from CPat.patNumber_old after a successful patient query. It keys
	 * the REG_RECORD lookups and inserts, and it is passed to the detail screen.
	 */
	private String PatNumber;
    private SQLiteDatabase db;
	private ListView myListView;
	private Button btnBack;
    private Button btnBackHome;
	/**
	 * Replaced by the worker thread before doQueryPat runs. The handler, MyAdapter and goDetail
	 * all index into it, and getZeroData sets it to an empty array.
	 */
	private CRegisterion[] myRegList;
	private ProgressDialog myDialog;
	/**
	 * A new instance is made for each query. After the query, the handler reads its strErrorID,
	 * strErrMsg and strUserName.
	 */
	private CWS07_RegQuery myWebServices;
	private String hospitalID, hospitalName, IDType, credentials, id_2,
			strPassword, Birthday;
	private String strisFirst;
	private TextView txtIDNumber;
	
	private TextView txrIDType;
	/**
	 * Codes the worker posts to handler as msg.what, one per outcome of getData; the switch in
	 * handleMessage depends on the six values being distinct.
	 */
	private final int getZeroData=0;
	private final int getDataOK=1;
	private final int getDataFail=2;
	private final int queryPatIsZero=3;
	private final int queryPatExist=4;
	private final int offLine=5;
	
	private Context context;
    // 新增家人使用的對話框
    private DialogHelper mDialog;

    /**
     * Listens for the FINISH_ACTIVITY broadcast, so the back-home button also closes this screen.
     */
    FinishActivity fActivity;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m04_i24_qry_reg_list);

        context = this;
		// Must run before the text views are filled, because credentials and IDType come from the
		// extras.
		getBundleData();
		
		// 顯示證號
		txtIDNumber = (TextView) findViewById(R.id.txt_m04i24_idnumber);
		txtIDNumber.setText(credentials);
		
		// 顯示證號類別
		txrIDType = (TextView) findViewById(R.id.txt_m04i24_idtype);
		String[] idName = getResources().getStringArray(R.array.idTypes);
		// IDType is a 1-based numeric string, so "2" shows idName[1]. A non-numeric value throws
		// NumberFormatException here.
		txrIDType.setText(idName[Integer.valueOf(IDType) - 1]);
		
		btnBack = (Button) findViewById(R.id.btn_m04i24_back);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

        btnBackHome = (Button) findViewById(R.id.btn_back_home);
        btnBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any screen that has registered a FinishActivity receiver for this action gets
                // it, and this one registers for it below.
                Intent i = new Intent(FinishActivity.FINISH_ACTIVITY);
                sendBroadcast(i);
            }
        });

		myListView = (ListView) findViewById(R.id.lst_m04i24_register);
		myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				// The list position is used directly as the myRegList index, because MyAdapter
				// maps row i to myRegList[i].
				goDetail(index);
			}
		});

        // Opens the shared SQLCipher user database with the key from MyKey. The Family, REG_RECORD
        // and Notification queries below all use it.
        db = MyDB.getInstance(MyKey.getInstance(this).key,this).userDB;
		fActivity=new FinishActivity(this, this);
        fActivity.registBroad(FinishActivity.FINISH_ACTIVITY);

        if(CgmhActivity.isVedioQry){
            TextView t=(TextView)findViewById(R.id.txt_m03i16_title);
            t.setText("啟動視訊門診");
        }
	}

	// 取得Bundle的資訊
	private void getBundleData() {
		// The screen expects to be started with extras: getExtras returns null when there are
		// none, and the getString calls would then throw.
		Bundle myBundle = this.getIntent().getExtras();
		hospitalID = myBundle.getString("hospitalID");
		hospitalName = myBundle.getString("hospitalName");
		IDType = myBundle.getString("IDType");
		credentials = myBundle.getString("Credentials");
		id_2 = myBundle.getString("IDNumber");
		// The Credentials extra is optional; without it, the IDNumber extra is both displayed and
		// sent to the web services.
		if(credentials==null) {
            credentials = id_2;
        }
		Birthday = myBundle.getString("Birthday");
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fActivity.unregistBroad();
    }

    @Override
	public void onResume() {
		super.onResume();
		// The query runs on every resume, so coming back from the detail screen refreshes the
		// list, for example after a booking is cancelled there.
		getData();
	}

	// 點出看詳細資訊
	private void goDetail(int index) {
		// Both the hospital of this screen and the hospital of the chosen registration (the _reg
		// keys) are passed, because the two can differ.
		Bundle myBundle = new Bundle();
		myBundle.putString("hospitalID", hospitalID);
		myBundle.putString("hospitalName", hospitalName);

		myBundle.putString("hospitalID_reg", myRegList[index].hospitalId);
		myBundle.putString("hospitalName_reg", myRegList[index].hospitalName);

		myBundle.putString("IDType", IDType);
		myBundle.putString("IDNumber", credentials);
		myBundle.putString("Birthday", Birthday);

		myBundle.putString("calledNumber", myRegList[index].calledNumber);
		myBundle.putString("regCode", myRegList[index].regCode);
		myBundle.putString("regNumber", myRegList[index].regNumber);
		myBundle.putString("OPDDate", myRegList[index].OPDDate);
		myBundle.putString("OPDTimeID", myRegList[index].OPDTimeID);
		myBundle.putString("doctorCName", myRegList[index].doctorCName);
		myBundle.putString("roomCName", myRegList[index].roomCName);
		// The noon name is resolved here from OPDTimeID, so the detail screen receives the display
		// text as well as the ID.
		myBundle.putString("OPDTimeName",
				CNoon.getNoonNameFromID(this, myRegList[index].OPDTimeID));
        myBundle.putString("roomID", myRegList[index].roomID);

        myBundle.putString("OPDSECTION", myRegList[index].OPDSECTION);
        myBundle.putString("ESTIDATETIME", myRegList[index].ESTIDATETIME);

        myBundle.putString("divName", myRegList[index].divName);
        myBundle.putString("roomLocation", myRegList[index].roomLocation);
        // 姓名
        myBundle.putString("name",myRegList[index].name);

        // 醫生代碼
        myBundle.putString("doctorID", myRegList[index].doctorId);
        myBundle.putString("PatNumber",PatNumber);
        
		// true/false text
		myBundle.putString("shis", myRegList[index].shis);
		myBundle.putString("ehis", myRegList[index].ehis);
        Log.d("to ques", "A:" + myRegList[index].ques + "");
        // The whole registration is also passed as a Serializable, alongside the separate string
        // extras.
        myBundle.putSerializable("regInfo", myRegList[index]);


		Intent it = new Intent(this, M04_i25_Reg_Query_Detail.class);
		it.putExtras(myBundle);
		startActivity(it);
	}

	// 將選定結果加入Google Calendar
	@SuppressLint("SimpleDateFormat")
	private void addListToEvent()
	{		
		try
		{
			// Adds one calendar event for every registration in the list each time the list is
			// shown, which happens on every onResume; addEvent skips an event already there.
			for (int i = 0; i < myRegList.length; i++)
			{
				Calendar beginTime = Calendar.getInstance();
				Calendar endTime = Calendar.getInstance();
				
				String[] noonData = getResources().getStringArray(R.array.noonTypes);
				// "HH" is the 24-hour field, so the estimated time is read within 0-23; a time that
				// does not parse gives no event, as one at the current time would repeat on every
				// resume.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
				Date date=new Date();
				try {
					date = sdf.parse(myRegList[i].OPDDate+ " "+myRegList[i].ESTIDATETIME);
				} catch (ParseException e) {
					e.printStackTrace();
					continue;
				}
				beginTime.setTime(date);
				endTime.setTime(date);
				// Calendar.add carries into the next day when needed, so an estimated time of
				// 23:00 ends at 01:00 the following day.
				endTime.add(Calendar.HOUR, 2); // 結束 時間為 +2小時
				
				// 標題
				String title = myRegList[i].hospitalName + "(" + "門診" + ")";
				// 事件說明文字
				String description = "預定 "+date.getHours()+":"+date.getMinutes()+" " + myRegList[i].name +" "+ hospitalName + "(門診)";
				// 地點
				String location = myRegList[i].hospitalName;
				
				// Any exception from here ends the loop through the outer catch, so the
				// registrations after the failing one get no event.
				GoogleCalendar.getInstance().addEvent(this, beginTime, endTime, title, description, location);
			}
		}
		catch (Exception e)
		{	Log.d("Exception=", e.getMessage());	}
	}
	
	private void getData() {
		myWebServices = new CWS07_RegQuery();
        // The handler dismisses this dialog for every posted code, so each path of the worker must
        // post exactly one message.
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		new Thread() {
			public void run() {
                // Birthday is passed in two argument positions. Only a result of -1 is treated as
                // offline; any other value goes on to the registration query.
                int result =CPat.WS11_GETPATIENT(hospitalID, credentials, IDType, Birthday, Birthday);
                if(result==-1){
                    handler.sendEmptyMessage(offLine);
                }else{
                    // The patient number is read from a static field of CPat that the call above
                    // sets.
                    PatNumber= CPat.patNumber_old;
                    CRegisterion[] regList = myWebServices.queryRegistration(hospitalID, strisFirst, credentials, IDType, Birthday, strPassword);
                    // A service error is checked before the result, so an error is reported as
                    // getDataFail even when a list came back.
                    if (!myWebServices.strErrorID.equals("")) {
                        Log.d("strErrorID",""+myWebServices.strErrorID);
                        handler.sendEmptyMessage(getDataFail);
                        return;
                    }

                    if (regList == null || regList.length == 0) {
                        handler.sendEmptyMessage(getZeroData);
                        return;
                    }
                    // The array is assigned on the worker thread, and doQueryPat then uses it on
                    // that same thread before any message reaches the handler.
                    myRegList = regList;
                    doQueryPat();
                }
			}
		}.start();
	}

    // 判斷家人資料中是否尚無此證號
    private boolean checkNoSameDataInMyFamily(){
        // 同身分證號資料若已存在，則不新增
        String id = getID();

        // With no identifier there is nothing to match, so the family offer is not shown.
        if(id.equals("")){
            return false;
        }


        String queryWhere = FamilyTableColumn.ID.getName() + "=?";
        // For ID type "1" the identifier is matched against the patient-number column; other types
        // are matched against the ID column. This is the same split that addFamily uses when
        // inserting.
        if(IDType.equals("1")){
            queryWhere = FamilyTableColumn.PATIENT_NUMBER.getName() + "=?";
        }

        String sql = "SELECT " + FamilyTableColumn.ID.getName() +
                " FROM Family WHERE " + queryWhere + " COLLATE NOCASE" +
                " AND " +
                FamilyTableColumn.IDTYPE.getName() + "=?";
        // Family stores the type 0-based, so an IDType of "2" is matched against 1. COLLATE NOCASE
        // applies to the identifier comparison.
        Cursor c = db.rawQuery(sql, new String[]{id, String.valueOf(Integer.valueOf(IDType) - 1)});

        if (c.getCount() == 0) {
            c.close();
            return true;
        }
        c.close();
        return false;
    }


    private void addFamily(){
        // 將此證號新增至家人資料
        ContentValues newVal = new ContentValues();
        // Takes the name from the first registration. Only the two codes that follow a non-empty
        // list lead to this call.
        newVal.put(FamilyTableColumn.NAME.getName(), myRegList[0].name);
        newVal.put(FamilyTableColumn.BIRTHDAY.getName(), Birthday);

        if (Integer.valueOf(IDType) - 1 == 0) {
            newVal.put(FamilyTableColumn.PATIENT_NUMBER.getName(), getID());
        } else {
            newVal.put(FamilyTableColumn.ID.getName(), getID());
        }

        // Stored 0-based, in the form checkNoSameDataInMyFamily searches for, so the same number
        // is not offered twice.
        newVal.put(FamilyTableColumn.IDTYPE.getName(), Integer.valueOf(IDType) - 1);
        newVal.put(FamilyTableColumn.PUSH.getName(), "Y");

        db.insert("Family", null, newVal);

        // 新增至推播通知
        addNoti();
    }

    /**
     * Positive action of the add-family dialog: it inserts the row, starts the notification
     * request and then shows a success dialog.
     */
    private DialogInterface.OnClickListener yes = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            addFamily();
            mDialog.creat(R.string.add_family_success, null);
        }
    };

    /**
     * Called from the dialog click on the UI thread, so the local handler is bound to that thread
     * and dismisses the dialog there. The dialog is stored in the myDialog field in place of any
     * earlier one.
     */
    private void addNoti(){
        CWS23_Notification cCallWebServices = new CWS23_Notification();
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
            }
        };

        new Thread() {
            @Override
            public void run() {
                // 裝置token
                String deviceToken = SharedPreferencesHelper.getInstance(M04_i24_Reg_Query_List.this, "App").getDeviceToken();
                // Without a saved device token the web call is skipped, but a message is still
                // sent so the dialog closes.
                if (deviceToken != null && !"".equals(deviceToken)) {
                    cCallWebServices.setNotificationN(hospitalID, "A", deviceToken, "", "");
                }

                handler.sendEmptyMessage(0);
            }
        }.start();
    }

	/**
	 * Only ID type "2" is uppercased; other types, including a null IDType, return id_2 unchanged.
	 */
	private String getID() {
		if (IDType != null && IDType.equals("2")) {
			return id_2.toUpperCase();
		} else {
			return id_2;
		}
	}
	/**
	 * Prefers the identifier of the first registration when it is non-empty, overwriting id_2,
	 * which getID also reads. A 10-character value is returned uppercased; otherwise the first
	 * registration's idNumber is returned uppercased.
	 */
	private String getId() {
        if(myRegList!=null&&!myRegList[0].idNumber.equals("")){
            id_2=myRegList[0].idNumber;
        }

        if (id_2.length()==10) {
			return id_2.toUpperCase();
		} else {
            return myRegList[0].idNumber.toUpperCase();
		}
    }

    /**
     * Counts registrations with no matching REG_RECORD row, keyed by hospital, OPDSECTION as
     * DEPTCODE, date, doctor and patient number. For example, with three registrations of which
     * one is unrecorded, cnt is 1 and queryPatIsZero is posted; if all are recorded, queryPatExist
     * is posted.
     */
    private void doQueryPat(){
	    int cnt=0;
        for(int i=0;i<myRegList.length;i++){
            String SQL = "Select count(*) RecCount FROM REG_RECORD WHERE ";
            SQL = SQL + " HOSPITAL=? ";
            SQL = SQL + " AND DEPTCODE=? ";
            SQL = SQL + " AND DATE=? ";
            SQL = SQL + " AND DOCTORID=? ";
            SQL = SQL + " AND PATNUMBER=? ";
            String[] args = new String[]{String.valueOf(myRegList[i].hospitalId),
                    String.valueOf(myRegList[i].OPDSECTION), String.valueOf(myRegList[i].OPDDate),
                    String.valueOf(myRegList[i].doctorId), String.valueOf(PatNumber)};
            Cursor myCursor = db.rawQuery(SQL, args);
            if(myCursor != null && myCursor.getCount()>0) {
                myCursor.moveToFirst();
                // count(*) always yields exactly one row, so the getCount check passes and the
                // value decides whether the row is missing.
                if(myCursor.getInt(myCursor.getColumnIndexOrThrow("RecCount"))==0){
                    cnt=cnt+1;
                }
            }
            if(myCursor != null) {
                myCursor.close();
            }
        }
        if(cnt!=0){
            handler.sendEmptyMessage(queryPatIsZero);
        }else{
            handler.sendEmptyMessage(queryPatExist);
        }
    }
	
	private void saveRecord(){
		/* 準備将預約成功的紀錄寫到紀錄裡面 */
		String PatNumber_temp = PatNumber + "";
		String isFirst = "N";
		if (PatNumber_temp.equals("")) {
			isFirst = "Y";
		}
		for (int i = 0; i < myRegList.length; i++){
				// 增加記錄資料
				String SQL = "Select count(*) RecCount FROM REG_RECORD WHERE ";
				SQL = SQL + " HOSPITAL=? ";
				SQL = SQL + " AND DEPTCODE=? ";
				SQL = SQL + " AND DATE=? ";
				SQL = SQL + " AND DOCTORID=? ";
				SQL = SQL + " AND PATNUMBER=? ";
				String[] args = new String[]{String.valueOf(myRegList[i].hospitalId),
						String.valueOf(myRegList[i].OPDSECTION), String.valueOf(myRegList[i].OPDDate),
						String.valueOf(myRegList[i].doctorId), String.valueOf(PatNumber)};
				Cursor myCursor = db.rawQuery(SQL, args);
				if(myCursor != null && myCursor.getCount()>0)
				{
					myCursor.moveToFirst();
					// Only missing rows are inserted, so saving again, or auto-saving on every
					// resume, adds no duplicates.
					if(myCursor.getInt(myCursor.getColumnIndexOrThrow("RecCount"))==0)
					{
						SQL = "INSERT INTO REG_RECORD (HOSPITAL,DEPTCODE,DEPTNAME,DATE,DOCTOR,DOCTORID,IDNAMBER,BIRTHDAY,";
						SQL = SQL + "PASSWORD,OPDTIMEID,";
						SQL = SQL + "USERNAME,IDTYPE ,DEPTCODE_QRY ,PATNUMBER ,ISFIRST ";
						SQL = SQL + ") ";

						SQL = SQL + "VALUES ( ";
						SQL = SQL + "? ," ;
						// 科別、日期、醫師、醫師的ID、病歷號
						SQL = SQL + "?,";
						SQL = SQL + "?,"; // 這是紀錄，使用科別的「中」名
						SQL = SQL + "?,";
						SQL = SQL + "?,";
						SQL = SQL + "?,";
						SQL = SQL + "?,";
						SQL = SQL + "? ,";
						SQL = SQL + "'',"; // 紀錄沒有密碼
						// 時段
						SQL = SQL + "?,";
						// 姓名
						SQL = SQL + "?,";
						SQL = SQL + "'0',";
						// 查詢用科別代碼
						SQL = SQL + " ? ,";
						SQL = SQL + " ? ,";
						SQL = SQL + " ? ";

						SQL = SQL + ") ";
						// The order follows the placeholders: HOSPITAL, DEPTCODE, DEPTNAME, DATE,
						// DOCTOR, DOCTORID, IDNAMBER, BIRTHDAY, OPDTIMEID, USERNAME, DEPTCODE_QRY,
						// PATNUMBER, ISFIRST. PASSWORD and IDTYPE take the literals written into
						// the SQL, and IDNAMBER receives the patient number.
						Object[] values = new Object[]{String.valueOf(myRegList[i].hospitalId),
								String.valueOf(myRegList[i].OPDSECTION), String.valueOf(myRegList[i].divName),
								String.valueOf(myRegList[i].OPDDate), String.valueOf(myRegList[i].doctorCName),
								String.valueOf(myRegList[i].doctorId), String.valueOf(PatNumber),
								String.valueOf(Birthday), String.valueOf(myRegList[i].OPDTimeID),
								String.valueOf(myRegList[i].name), String.valueOf(myRegList[i].OPDSECTION),
								String.valueOf(PatNumber), isFirst};
						// 儲存紀錄
						db.execSQL(SQL, values);
					}
				}
				if(myCursor != null) {
					myCursor.close();
				}
		}
	}
	
/**
 * Row view cache stored as the convertView tag, so recycled rows skip the findViewById lookups.
 */
public final class ViewHolder {
		
		TextView txtDate;
		TextView txtNoon;
		TextView txtDoctor;
		TextView txtConType;
		TextView txtSeq;
		TextView txtCurSeq;
		ImageView imgAlarm;
        TextView txtLocation;
        TextView txtDiv;
	}
	
	/**
	 * Created with the activity on the UI thread, so handleMessage runs there even though getData
	 * posts from a worker thread.
	 */
	final Handler handler = new Handler(){
		public void handleMessage(Message msg) {

            // Dismissed before the switch, so every outcome, including the early returns, clears
            // the loading spinner.
            if (myDialog != null && myDialog.isShowing()) {
                myDialog.dismiss();
            }

            AlertDialog.Builder myBuilder = new AlertDialog.Builder(
                    M04_i24_Reg_Query_List.this);

            switch (msg.what) {
                case getZeroData:
                    // An empty result empties the list (e.g. after its last booking was cancelled)
                    // and returns before the list is built below.
                    myRegList = new CRegisterion[0];
                    myListView.setAdapter(new MyAdapter(M04_i24_Reg_Query_List.this));
                    CCommon.showErrorMessage(getApplicationContext(),"Err01", "", myBuilder);
                    return;
                case getDataFail:
                    Log.e("M04I24","待處理 2 getDataFail");

                    if(!myWebServices.strErrorID.equals(""))
                    {
                        // Shows the service's error text, then leaves this screen.
                        CCommonAPI.showMessageDlgAndBack(M04_i24_Reg_Query_List.this, "錯誤", myWebServices.strErrMsg);
                        return;
                    }

                    break;
                case queryPatIsZero:
                    // 是否自動儲存掛號紀錄
                    SharedPreferences settings = getSharedPreferences("USERDATA", 0);
                    String regAutoSave=settings.getString("regAutoSave", "N");
                    if("Y".equals(regAutoSave)){
                        saveRecord();
                    }else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(M04_i24_Reg_Query_List.this);
                        builder.setMessage(getResources().getString(R.string.AddToRecRecord));
                        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which){
                                saveRecord();
                            }
                        });
                        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                            }
                        });
                        builder.create();
                        builder.show();
                    }
                    // The family offer is checked independently of the save prompt, so both
                    // dialogs can appear together.
                    if(checkNoSameDataInMyFamily()){
                        mDialog= new DialogHelper(context);
                        mDialog.creat(R.string.ask_add_family, yes, null);
                    }
                    break;
                case queryPatExist:
                    if(checkNoSameDataInMyFamily()){
                        mDialog= new DialogHelper(context);
                        mDialog.creat(R.string.ask_add_family, yes, null);
                    }
                    break;
                case offLine:
                    CCommon.showErrorMessage(getApplicationContext(),"Err02", "", myBuilder);
                    return;
            }
            ((TextView)findViewById(R.id.txt_m04i24_recordcount)).setVisibility(View.GONE);
            myListView.setVisibility(View.GONE);

            final TextView txtUserName = (TextView) findViewById(R.id.txt_m04i24_username);
            txtUserName.setText(getString(R.string.yourBookList));
            final MyAdapter adapter = new MyAdapter(M04_i24_Reg_Query_List.this);
            myListView.setAdapter(adapter);

            Log.d("@@@@", "count=" + myListView.getCount());
            // Calendar events are added on every refresh that reaches this point, after the
            // adapter is set.
            addListToEvent();

            myListView.setVisibility(View.VISIBLE);

            String UserName = "";

            if (myWebServices.strUserName != null && !myWebServices.strUserName.equals(""))
                UserName = myWebServices.strUserName;

            if (UserName.equals("")) {
                // Without a user name from the service, the first five characters of credentials
                // are shown, so "ABCDEFGH" becomes "ABCDE...".
                txtUserName.setText(getResources().getString(R.string.FirstTimeReg) + credentials.toString().substring(0, 5) + "... "
                                + getResources().getString(R.string.YouHave) + " " + Integer.toString(myRegList.length) + " " + getResources().getString(R.string.RegRecs) + "：");
            } else {
                txtUserName.setText(UserName + " " + getResources().getString(R.string.YouHave) + " " + Integer.toString(myRegList.length)
                        + " " + getResources().getString(R.string.RegRecs) + "：");
            }
        }
	};

	/**
	 * Reads myRegList directly rather than a copy, so a new adapter must be set whenever the array
	 * is replaced. getItem and getItemId carry no data, so clicks rely on the position alone.
	 */
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return myRegList.length;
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
		public View getView(int index, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row is inflated only when there is no view to recycle; otherwise the cached
			// holder is reused.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.m04_i24_qry_reg_list_item, null);

				holder = new ViewHolder();
				holder.txtDate = (TextView) convertView.findViewById(R.id.txt_m04i24_item_date);
				holder.txtNoon = (TextView) convertView.findViewById(R.id.txt_m04i24_item_noonType);
				holder.txtDoctor = (TextView) convertView.findViewById(R.id.txt_m04i24_item_doctor);
				holder.txtConType = (TextView) convertView.findViewById(R.id.txt_m04i24_item_consultType);
				holder.txtSeq = (TextView) convertView.findViewById(R.id.txt_m04i24_item_seq);
				holder.imgAlarm= (ImageView)convertView.findViewById(R.id.img_m04i24_notices);
				holder.txtLocation = (TextView) convertView.findViewById(R.id.txt_m04i24_item_location);
				holder.txtDiv = (TextView) convertView.findViewById(R.id.txt_m04i24_item_div);


				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			String dateStr = CCommon.dateFormat(getApplicationContext(),myRegList[index].OPDDate, "yyyy/MM/dd",5);
			
			String dateAndNoon=dateStr+" "+ CNoon.getNoonNameFromID(M04_i24_Reg_Query_List.this, myRegList[index].OPDTimeID);

			holder.txtDate.setText(dateAndNoon);
			// The view held as txtNoon receives the hospital name; the noon name appears in the
			// date text above instead.
			holder.txtNoon.setText(myRegList[index].hospitalName);
			holder.txtDoctor.setText(myRegList[index].doctorCName);
			holder.txtConType.setText(myRegList[index].roomCName);
			holder.txtSeq.setText(myRegList[index].regNumber);
			holder.txtDiv.setText(myRegList[index].divName);
            holder.txtLocation.setText(myRegList[index].roomLocation);

			//判斷是否已進行推播設定
			String sql = "select date_notification from Notification where  hospitalID = ? " +
					" and  regCode= ? ";
			Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(myRegList[index].hospitalId),
					String.valueOf(myRegList[index].regCode)});
			if(cursor!=null&&cursor.getCount()>0&&cursor.moveToFirst()){
				holder.imgAlarm.setVisibility(View.VISIBLE);
			}else{
				holder.imgAlarm.setVisibility(View.GONE);
			}
			if(cursor!=null){
				cursor.close();
			}
			
			return convertView;
		}

	}
}
