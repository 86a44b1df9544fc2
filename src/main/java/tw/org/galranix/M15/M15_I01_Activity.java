/*
 * Hosts the check-in screen: it reads a hidden code and a type from the launching Intent and
 * titles the header by that type. On a fresh start it either opens an F_M15 with a result passed
 * in the Intent or shows the query step. A query from the query step goes to CCommon.Scan.DoWS
 * together with the hidden code and type, and a later F_M15 fetches that call's data back through
 * onCallBackListener. F_M15 also calls setLayoutBottom to hide the bottom bar.
 */
package tw.org.galranix.M15;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import tw.org.galranix.M12.Fragment_Query;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.ConfigUtils;
import tw.org.galranix.util.CustomListener;
import tw.org.galranix.util.LogUtils;
import tw.org.galranix.util.view.Util_Query_Activity;

public class M15_I01_Activity extends Util_Query_Activity implements CustomListener{
	/**
	 * Static, so the chosen title resource is shared by all instances until the next onCreate
	 * overwrites it.
	 */
	static int CheckIn_Title = 0;
	private LinearLayout layoutBottom;
	public static String GoCheckInDetail ="GoCheckInDetail";
	
	public static final String HiddenCode = "hiddenCode";
	public static final String type = "type";
	
	private WebService_M15 webService_m15;
	private static final int Result_WSIT01 = 0;
	private CCommon.Scan.DoWS doWS;
	
	private String codeStr = "";
	private String tp = "0";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.util_query_layout);
		
		Intent in = getIntent();
		if(in != null){
			codeStr = in.getStringExtra(HiddenCode);
			// Callers that send no "type" keep the default "0", as CCommon.Scan.getType does.
			if (in.hasExtra(type)) tp = in.getStringExtra(type);
		}
		// Type "1" selects the CheckInCure title; any other value, including the default "0",
		// selects the plain check-in title.
		if(tp.equals("1")){  //檢查
			Log.d("@@@@", "檢查治療="+tp);
			CheckIn_Title = R.string.CheckInCure_Title;
		}else{
			Log.d("@@@@", "門診="+tp);
			CheckIn_Title = R.string.CheckIn_Title;
		}
		setHeaderBar(CheckIn_Title, leftListener, 0,null,0);

		
		// bindData runs before bindView, and both run before any fragment is added here, so
		// layoutBottom is already set when an attaching F_M15 calls setLayoutBottom.
		bindData();
		bindView();
		
		
		
		
		// Fragments are added only on a first creation; after a restore, the fragment manager
		// recreates the earlier ones.
		if(savedInstanceState == null){
			if(getIntent().getBooleanExtra(GoCheckInDetail, false) == true){
				try {
					goCheckInDetail();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{				
				try {
					setRadioChecked();
				} catch (Exception e) {
					e.printStackTrace();
					
					// Any failure while choosing the start screen falls back to the query fragment
					// with type 2.
					initFragment(Fragment_Query.newInstance(2));
				}
			}

			
		}

	}
	
	/** 設定radiobutton位置
	 * @throws Exception 
	 * 
	 * */
	private void setRadioChecked() throws Exception {
		// With a family record, the user radio button is checked; otherwise the query fragment
		// with type 2 is shown directly.
		if (CCommon.isFamilyExist(getApplicationContext())) {
            ((RadioButton)findViewById(R.id.btn_select_User)).setChecked(true);
        } else {
            initFragment(Fragment_Query.newInstance(2));
        }
	}
	
	/**
	 * 直接跳到check In detail畫面
	 * @throws Exception
	 */
	private void goCheckInDetail() throws Exception {
		Intent i = getIntent();
		
		// Without a P_Data extra, no fragment is shown.
		Parcelable cur = i.getExtras().getParcelable(F_M15.P_Data);
		if(cur == null){
			return;
		}
		
		initFragment(F_M15.newInstance(cur, true));
	}

	
	@Override
	protected void bindData() {
		super.bindData();
		// queryType 2 matches the Fragment_Query type used elsewhere in this activity, and the
		// footer is hidden.
		queryType = 2;
		isShowFooter = false;
		
		Intent in = getIntent();
		if(in != null){
			// The extras are read again here; a missing hidden code leaves codeStr null, which the
			// debug toast check allows for.
			codeStr = in.getStringExtra(HiddenCode);
			if (in.hasExtra(type)) tp = in.getStringExtra(type);
		}
		if(ConfigUtils.getIsDebug()){
			if(codeStr != null && !codeStr.equals(""))
				Toast.makeText(context,codeStr, Toast.LENGTH_SHORT).show();
		}
	
	}
	
	@Override
	protected void bindView() {
		super.bindView();
		layoutBottom = (LinearLayout)findViewById(R.id.layoutBottom);
	}


	/**
	 * Must be called after bindView has found layoutBottom; true shows it, and false removes it
	 * from the layout with GONE.
	 */
	public void setLayoutBottom(boolean bShow) throws Exception {
		if(bShow)
			layoutBottom.setVisibility(LinearLayout.VISIBLE);
		else
			layoutBottom.setVisibility(LinearLayout.GONE);
		
	}
	
	@Override
	protected void showFragment(int queryType) {
		super.showFragment(queryType);
	}

	@Override
	public void onQueryListener(String idNumber, String idType,
			String birthday, final Object clickTag) {
		Log.e("M15I01","待處理onQueryListener");
		// Each query makes a new DoWS, replacing the one onCallBackListener reads from, so the
		// fragment gets the latest query's data.
		doWS = new CCommon.Scan.DoWS(this);
		doWS.go(idNumber, idType, birthday, codeStr, tp, clickTag);

		LogUtils.debug("onQueryListener", "id = "+idNumber+"\n"+"idType = "+idType
				+"\n"+"birthday = "+birthday+"\n");
	}
	
	/**
	 * The result of the last check-in, shown by an F_M15 opened without GoCheckInDetail.
	 */
	@Override
	public Object onCallBackListener(Object clickBtnTag) {
		return doWS.getMyData();
	}

}
