/*
 * Drives the check-in screen. The user picks a saved family member or types an ID, and
 * onQueryListener stores the id, id type and birthday, then calls getWS70WS71. That method fills
 * hasReservs and canReservOpds on a worker thread and posts a what-code to handler, which runs on
 * the main thread, dismisses myDialog, reports errors and swaps the frame to Fragment_ReserveList,
 * which reads those public lists. getWS72 sends dgno with the same stored identity, so
 * onQueryListener must run before either call. On success, the confirmation dialog's button calls
 * getWS70WS71 again to refresh the lists.
 */
package tw.org.galranix.M13;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

import tw.org.galranix.M12.BaseClass.CGetOpRoomList;
import tw.org.galranix.M12.Fragment_Family;
import tw.org.galranix.M12.Fragment_Query;
import tw.org.galranix.M13.BaseClass.CCanReservOpd;
import tw.org.galranix.M13.BaseClass.CHasReserv;
import tw.org.galranix.M13.BaseClass.CReservOpd;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.CustomListener;
import tw.org.galranix.util.view.AppCompatActivityParent;
import tw.org.galranix.util.view.DialogHelper;

/**
 * activity 醫院現場報到
 */

public class M13_I01_MedQuickReserve extends AppCompatActivityParent implements CustomListener {

	/**
	 * Values for showFragment. Flag_Fragment_Reserve also serves, as the string "6", as the list
	 * fragment's tag.
	 */
	public final static int Flag_Fragment_User = 1;
	public final static int Flag_Fragment_Input = 2;
	public final static int Flag_Fragment_Reserve = 6;


	/**
	 * What-codes posted by the worker threads to handler; each selects one branch in
	 * handleMessage.
	 */
	private static final int Result_WS70WS71 = 123;
	/**
	 * 全域可用參數
	 */
	private ProgressDialog myDialog;

	private boolean isRefresh=false;

	/**
	 * Written on a worker thread and read on the main thread only after handler receives
	 * Result_WS70WS71. They are public so Fragment_ReserveList can read them.
	 */
	public List<CHasReserv> hasReservs;
	public List<CCanReservOpd> canReservOpds;
	public CGetOpRoomList[] roomList;
	/**
	 * These three are set only in onQueryListener and are null until then.
	 */
	private String mId;
	private String mIdType;
	private String mBirthday;

    private static final int Result_WS72 = 72;
    public CReservOpd reservOpds;


	/**
	 * A new instance is created on each call, so handler reads the error fields of the latest
	 * request.
	 */
	private WebService_M13 webService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m13_i01_med_quick_reg);// 區塊畫面


		setHeaderBar(R.string.MedQuick_Title, leftListener, 0, null, 0);
		
		// 取得畫面上的元件，及初值設定
		bindData();
		// 註冊OnListener
		bindView();
		// On recreation the fragment manager restores the frame's fragment, so adding one again
		// would stack a second fragment. The initial fragment is therefore added only on the first
		// launch.
		if (savedInstanceState == null) {
			// 第一次進入程式時，顯示第一個Fragment
			try {
				// 依據是否有新增成員決定一開始顯示的fragment為何
				setRadioChecked();
			} catch (Exception e) {
				e.printStackTrace();
				// If the family check throws, the ID input fragment is shown instead.
				initFragment(Fragment_Query.newInstance(0));
			}
		}

	}

	/**
	 * @throws Exception
	 *
	 * 依據是否有新增成員決定一開始顯示的fragment為何
	 */
	private void setRadioChecked() throws Exception {

		// Checking the button fires RadioGroupListener, which replaces the frame with
		// Fragment_Family. That only works because bindView has already registered the listener.
		if (CCommon.isFamilyExist(getApplicationContext())) {
			((RadioButton) findViewById(R.id.btn_select_User)).setChecked(true);
		}else{
            initFragment(Fragment_Query.newInstance(0));
		}

	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	

	/**
	 * 註冊OnListener
	 */
	private void bindView() {
		// 註冊RadioGroup的OnCheckedChangeListener
		((RadioGroup) findViewById(R.id.radio))
				.setOnCheckedChangeListener(new RadioGroupListener());

	}

	/* === 畫面操作 Start === */

	/**
	 * Radio Button 選擇時的檢查與動作
	 */
	class RadioGroupListener implements android.widget.RadioGroup.OnCheckedChangeListener {
		// 選擇時的檢查與動作
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Any other checked id leaves the frame unchanged.
			if (checkedId == R.id.btn_select_User) {
				showFragment(Flag_Fragment_User);
			} else if (checkedId == R.id.btn_select_IDNumber) {
				showFragment(Flag_Fragment_Input);
			}
		}
	}

	/**
	 * left Button的Listener
	 */
	private View.OnClickListener leftListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// back
			finishFragment();
		}
	};

	/**
	 * 畫面初始化
	 * @param fragment
	 */
	private void initFragment(Fragment fragment) {
		// Adds without a back-stack entry, so back on this fragment finishes the activity.
		FragmentTransaction transaction = getFragmentManager()
				.beginTransaction();
		transaction.add(R.id.frame, fragment);
		transaction.commit();
	}
	
	
	/**
	 * 回上頁
	 */
	
	private void finishFragment() {
		Fragment fr_main = getFragmentManager().findFragmentById(R.id.frame);

		if(fr_main!=null){
			// The list fragment was pushed with addToBackStack, so popping returns to the family
			// or query fragment. Anything else ends the activity.
			if (fr_main instanceof Fragment_ReserveList) {

				fr_main.getFragmentManager().popBackStack();
				return;

			} else {

				finish();

			}

		}else {
			finish();
		}

	}

	/**
	 * @param keyCode
	 * @param event
	 * @return 點到back
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Fragment fr_main = getFragmentManager().findFragmentById(R.id.frame);
		boolean isHandle = false;


		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			// Same rule as finishFragment for the hardware back key. True is returned only when
			// the back stack was popped; other keys return false.
			if (fr_main!=null&&fr_main instanceof Fragment_ReserveList) {
				((Fragment_ReserveList) fr_main).getFragmentManager().popBackStack();
				isHandle = true;
			} else {
				finish();
			}
			break;

		}

		return isHandle;
	}

	@Override
	public void onQueryListener(String id,String idType,String birthday,Object obj) {
		// Stored here because getWS72 reuses the same identity for check-in.
		this.mId=id;
		this.mIdType=idType;
		this.mBirthday=birthday;
		getWS70WS71();
	}




	/* === 畫面操作 End === */


	// ***********************************************************************
	// 使用Handler類別來接收Thread送來的訊息
	Handler handler;
	{

        // Created in an instance initializer, which runs during construction on the main thread.
        // handleMessage therefore runs on the UI thread.
        handler =  new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// 帶回從Thread傳來的訊息
				// 把回來的訊息放到畫面上


				if (myDialog != null) {
					// The progress dialog is closed for every message, before the message is
					// handled.
					if (myDialog.isShowing()) {
						myDialog.dismiss();
					}
				}

				switch (msg.what) {
                    case Result_WS70WS71:
                        try{
                            CCommon.KeyBoardAction keyBoardAction = new CCommon.KeyBoardAction( M13_I01_MedQuickReserve.this );
                            keyBoardAction.hideKeyboard();
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                        // A null list counts as zero. Example: null and an empty list give 0 + 0 =
                        // 0, so both become null and an error is shown. The list fragment is still
                        // displayed afterwards.
                        if (( hasReservs != null ?  hasReservs.size() : 0 )
                                +( canReservOpds != null ?  canReservOpds.size() : 0 ) ==0) {
                            hasReservs = null;
                            canReservOpds = null;
                            AlertDialog.Builder builder = new AlertDialog.Builder( context );
                            // 放錯誤訊息
                            if (!webService.strErrorID.equals("")) {
                                CCommon.showErrorMessage( context, webService.strErrorID, webService.strErrMsg, builder);
                            } else {
                                CCommon.showErrorMessage( context, "ErrUser", webService!=null?webService.strErrMsg:"",builder );
                            }
                        }

                        showFragment( Flag_Fragment_Reserve );

                        break;


                    case Result_WS72:

                        // Three outcomes: a service error, a null result (failure text), or
                        // success. wsListener is told each time before the dialog, so the view
                        // passed to getWS72 is shown on failure and hidden on success.
                        if(!webService.strErrorID.equals("")){
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            if(wsListener!=null)
                                wsListener.onWSFinished(false);
                            CCommonAPI.showMessageDlgAndBack(context, webService.strErrorID, webService.strErrMsg );
                        }else {
                            if(reservOpds == null){
                                if(wsListener!=null)
                                    wsListener.onWSFinished(false);
                                AlertDialog.Builder builder = new AlertDialog.Builder( context );
                                CCommonAPI.showMessageDlgAndBack(
                                        context, "ErrUser", getString(R.string.MedQuick_ReserveFailedMsg) );
                            }
                            else {
                                if(wsListener!=null)
                                    wsListener.onWSFinished(true);
                                showWS72SuccessMsg();
                            }
                        }
                        break;

				}
			}
		};
	}

	/* === WebService Start === */

    public ReservOpdListener reservOpdListener;

    public interface ReservOpdListener{
        void onReservOpd();
    }

    private String strInfo = "";

    /**
     * 呼叫WS72顯示結果
     */
    private void showWS72SuccessMsg() {
        if (reservOpds != null) {
            Log.d( "[showWS72SuccessMsg]resv_info", reservOpds.resv_info );

            String reservSuccessMsg = "";

            reservSuccessMsg = reservOpds.resv_info;

            // An empty resv_info is replaced by text built around Getdgno. For example, Getdgno
            // "12" gives the first message string, then "12", then the second message string.
            if ( reservSuccessMsg.equals("") ) {
                String strDoctorName = reservOpds.Getdgno;
                reservSuccessMsg = getString(R.string.MedQuick_ReserveSuccessMsg_01) + strDoctorName +
						getString(R.string.MedQuick_ReserveSuccessMsg_02);
            }

                DialogHelper helper = new DialogHelper(this);
                helper.createDialog( -1, reservSuccessMsg, R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming reloads both lists with the stored identity. handler then
                        // shows the list fragment again.
                        getWS70WS71();
                    }
                }, -1, null);
        }
    }



	/**
	 * WS_70--醫院現場報到－查詢已預領號碼
	 * 
	 */
	public void getWS70WS71() {
		webService= new WebService_M13();


		// 先展開ProgressDialog(轉圈圈)
		 if(myDialog != null && myDialog.isShowing() ){
             return;
         }
		myDialog = ProgressDialog.show(M13_I01_MedQuickReserve.this, "", getString(R.string.loading), true);
		// 開一條Thread，執行下面的動作
		new Thread() {
			@Override
			public void run() {
				// 執行WebService
				hasReservs =  webService.WS70(hospitalID,"",mId,mIdType,mBirthday);
				canReservOpds =  webService.WS71(hospitalID,"",mId,mIdType,mBirthday);
				// 回傳主執行緒
				handler.sendEmptyMessage(Result_WS70WS71);
			}
		}.start();

	}





    /**
     * WS_72--醫院現場報到－報到
     */
    public void getWS72(String dgno, final View view){

        // Replaced on each call, so only the latest check-in's view is updated when handler
        // reports the result.
        wsListener = new WSListener() {
            @Override
            public void onWSFinished(boolean isSuccess) {
                if (view != null) {

                    if(!isSuccess)
                        view.setVisibility(View.VISIBLE);
                    else {
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        };

        webService= new WebService_M13();

        // 先展開ProgressDialog(轉圈圈)
        myDialog= ProgressDialog.show(this, "", getString(R.string.loading), true);

        // Copied into a final local so the anonymous thread can use it.
        final String dgno_ = dgno;

        // 開一條Thread，執行下面的動作
        new Thread() {
            @Override
            public void run() {
                // 執行WebService
                reservOpds = webService.WS72(hospitalID, "", mId, mIdType, mBirthday,dgno_);

                handler.sendEmptyMessage(Result_WS72);
            }
        }.start();
    }

    interface WSListener {
        void onWSFinished(boolean isSuccess);
    }

    private WSListener wsListener;

	/* === WebService End === */

	/* === Fragment 畫面切換 Start === */
	
	/**
	 * fragment畫面切換
	 */
	public void showFragment(int showView) {
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment tmpFragment;

		switch (showView) {

		// 顯示Fragment_Family
		case Flag_Fragment_User:
            Fragment_Family fragment_User = Fragment_Family.newInstance( true ,0);
            transaction.replace( R.id.frame, fragment_User );
            break;

            // 顯示Fragment_Query
            case Flag_Fragment_Input:
                Fragment_Query fragment_Query = Fragment_Query.newInstance( 0 );
                transaction.replace( R.id.frame, fragment_Query ,"NewTag");
                break;

		case Flag_Fragment_Reserve:
            // Finds a list only if one was added earlier through this case with tag "6".
            tmpFragment = getFragmentManager().findFragmentByTag( String.valueOf( Flag_Fragment_Reserve) );

            if( tmpFragment instanceof Fragment_ReserveList ){
                transaction.detach( tmpFragment ).commitNow();
                transaction.attach( tmpFragment ).commitNow();
                return;
            }
            else {
                Fragment_ReserveList fragment_Reserve = Fragment_ReserveList.newInstance();
                // The new list is tagged "6" and put on the back stack, so back returns to the
                // previous fragment.
                transaction.replace(R.id.frame, fragment_Reserve, String.valueOf(Flag_Fragment_Reserve)).addToBackStack( null );
            }
			break;

		}

        // commitAllowingStateLoss lets the swap happen even after state was saved, as when handler
        // messages arrive late. Such a change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
	}
	
	/* === Fragment 畫面切換 End === */


	/**
	 * 呼叫activityForReuslt回傳的資料，做相對應的資訊輸出。
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		String strMsg = "";
		// Only RESULT_OK shows a dialog. The "errMsg" extra is shown if present; otherwise the
		// Err01 message is shown.
		if (resultCode == Activity.RESULT_OK) {
			if (data != null) {
				Bundle extras = data.getExtras();

				if (extras != null) {
					strMsg = extras.getString("errMsg");
				} else {
					strMsg = "";
				}
				if (!"".equals(strMsg)) {

					DialogHelper helper = new DialogHelper(M13_I01_MedQuickReserve.this);
					helper.creat(strMsg);

				} else {
					DialogHelper helper = new DialogHelper(M13_I01_MedQuickReserve.this);
					helper.creat(CCommon.showErrorMessage2( M13_I01_MedQuickReserve.this,
					 "Err01", ""));
				}

			} else {
				DialogHelper helper = new DialogHelper(M13_I01_MedQuickReserve.this);
				helper.creat(CCommon.showErrorMessage2( M13_I01_MedQuickReserve.this,
						"Err01", ""));
			}
		}
	}

	@Override
	public Object onCallBackListener(Object obj) {
		return null;
	}
}
