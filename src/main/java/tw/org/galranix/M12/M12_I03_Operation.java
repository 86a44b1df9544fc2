/*
 * Offers three ways to look up operation progress: by family member, by entered ID, or by
 * operating room. A radio group and buttons pick which fragment fills R.id.frame. Each lookup
 * (getWS45, getWS45R, getWS47) shows a progress dialog, runs its web call on a new thread, stores
 * the result in a public field, and posts a distinct code to the handler. The handler shows an
 * error if needed, then the matching result fragment, which reads oprData, oprDataList or
 * roomList. Result lists go on the back stack, so both the header back button and the back key pop
 * them before finishing.
 */
package tw.org.galranix.M12;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

import tw.org.galranix.M12.BaseClass.CGetOpRoomList;
import tw.org.galranix.M12.BaseClass.CGetOprPtdynamic;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.CustomListener;
import tw.org.galranix.util.view.AppCompatActivityParent;

public class M12_I03_Operation extends AppCompatActivityParent implements View.OnClickListener, CustomListener {
    private ProgressDialog myDialog;


    private RadioButton btnSelectUser, btnSelectIDInput;
    private Button btnSelectRoom;

    /**
     * Result of WS45 (query by person); set on the worker thread before Result_WS45 is posted.
     */
    public List<CGetOprPtdynamic> oprData;
    /**
     * Result of WS45R (query by room id); set before Result_WS45R is posted.
     */
    public List<CGetOprPtdynamic> oprDataList;

    /**
     * Room choices from WS47, set before Result_WS47 is posted.
     */
    public CGetOpRoomList[] roomList;

    /**
     * Flags passed to showFragment, and also as an argument to the fragments' newInstance methods.
     */
    public static final int Flag_Fragment_User = 1,
            Flag_Fragment_Input = 2,
            Flag_Fragment_Room = 3,
            Flag_Fragment_Room_List = 4,
            Flag_Fragment_Query_Result = 5;

    /**
     * Message codes are kept distinct so each response routes to its own branch; WS45R uses 145 to
     * differ from WS45's 45.
     */
    private static final int Result_WS45 = 45,
            Result_WS45R = 145,
            Result_WS47 = 47;


    private WebService_M12 webService;

    private CustomListener customListener;

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Each request opens its own dialog into myDialog, so this closes the dialog of the
            // latest request.
            myDialog.dismiss();

            switch (msg.what) {
                case Result_WS45:
                    if (!webService.strErrorID.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        CCommon.showErrorMessage(
                                context,
                                webService.strErrorID,
                                webService.strErrMsg,
                                builder);
                    } else if (oprData == null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        CCommon.showErrorMessage(
                                context,
                                "Err01",
                                "",
                                builder);
                    }
                    // The result fragment is shown after any error dialog as well, since the error
                    // branches do not break out early.
                    showFragment(Flag_Fragment_Query_Result);
                    break;

                case Result_WS45R:
                    if (!webService.strErrorID.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        CCommon.showErrorMessage(
                                context,
                                webService.strErrorID,
                                webService.strErrMsg,
                                builder);
                    } else if (oprDataList == null || oprDataList.size() == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        CCommon.showErrorMessage(
                                context,
                                "Err01",
                                "",
                                builder);
                    }
                    showFragment(Flag_Fragment_Room_List);
                    break;

                case Result_WS47:
                    if (!webService.strErrorID.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        CCommon.showErrorMessage(
                                context,
                                webService.strErrorID,
                                webService.strErrMsg,
                                builder);
                    } else if (roomList == null || roomList.length == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        CCommon.showErrorMessage(
                                context,
                                "Err01",
                                "",
                                builder);
                    }
                    showFragment(Flag_Fragment_Room);
                    break;


            }
        }

    };

    /**
     * Header back button: when a room list result is on screen it pops the back stack to the
     * previous fragment instead of closing the activity.
     */
    private View.OnClickListener leftListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Check Fragment
            Fragment fragment = getFragmentManager().findFragmentById(R.id.frame);
            if (fragment != null && fragment instanceof Fragment_RoomList) {
                ((Fragment_RoomList) fragment).getFragmentManager().popBackStack();
                return;
            }
            finish();
        }
    };


    @Override
    public Object onCallBackListener(Object object) {


        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.m12_i03_operation);
        setHeaderBar(R.string.Operation_Title, leftListener, 0, null, 0);


        bindData();
        bindView();

        // Only on a fresh start; after recreation the framework restores the fragment already in
        // R.id.frame, and adding another would stack two.
        if (savedInstanceState == null) {
            if (CCommon.isFamilyExist(getApplicationContext())) {
                // Checking the button fires RadioGroupListener when it changes the check state,
                // and that listener shows the family fragment; bindView must therefore run first.
                btnSelectUser.setChecked(true);
            } else {
                // add is used rather than replace because the frame is still empty at this point.
                initFragment(Fragment_Query.newInstance(Flag_Fragment_User));
            }
        }

    }


    private void bindView() {


        // Buttons
        btnSelectUser = findViewById(R.id.btn_select_User);
        btnSelectUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(Flag_Fragment_User);
            }
        });

        btnSelectIDInput = findViewById(R.id.btn_select_IDNumber);
        btnSelectIDInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(Flag_Fragment_Input);
            }
        });


        btnSelectRoom = findViewById(R.id.btn_select_room);
        btnSelectRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room button does not switch fragments directly; the room fragment appears
                // only once WS47 returns.
                getWS47();
            }
        });


        // Radio group
        RadioGroup radioGroup = findViewById(R.id.radio);
        radioGroup.setOnCheckedChangeListener(new RadioGroupListener());

    }

    // Init Fragment
    private void initFragment(Fragment fragment) {
        FragmentManager manager = this.getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.add(R.id.frame, fragment);
        transaction.commit();


    }

    // Switch Fragment
    public void showFragment(int flag) {
        FragmentManager manager = this.getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        switch (flag) {
            case Flag_Fragment_User:
                transaction.replace(R.id.frame, Fragment_Family.newInstance(false, 0));
                break;
            case Flag_Fragment_Input:
                // The ID-input choice shows Fragment_Query, built with the user flag.
                transaction.replace(R.id.frame, Fragment_Query.newInstance(Flag_Fragment_User));
                break;
            case Flag_Fragment_Room:
                transaction.replace(R.id.frame, Fragment_Room.newInstance());
                break;
            case Flag_Fragment_Room_List:
                // Both result lists use Fragment_RoomList and are added to the back stack; the
                // flag given tells them the source, Flag_Fragment_Input for a room query and
                // Flag_Fragment_User for a personal query.
                transaction.replace(R.id.frame, Fragment_RoomList.newInstance(Flag_Fragment_Input)).addToBackStack(null);
                break;
            case Flag_Fragment_Query_Result:
                transaction.replace(R.id.frame, Fragment_RoomList.newInstance(Flag_Fragment_User)).addToBackStack(null);
                break;
        }

        transaction.commit();


    }


    // Radio Group
    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.btn_select_User) showFragment(Flag_Fragment_User);
            else if (checkedId == R.id.btn_select_IDNumber) showFragment(Flag_Fragment_Input);
        }
    }

    /**
     * Starts the per-person query; the arguments are final so the worker thread can capture them.
     */
    public void getWS45(final String idNumber, final String IDType, final String Birthday) {
        webService = new WebService_M12();
        myDialog = ProgressDialog.show(M12_I03_Operation.this, "",
                getString(R.string.loading), true);
        new Thread() {
            public void run() {
                oprData = webService.WS45(hospitalID, "Zh-TW", idNumber, IDType, Birthday);

                handler.sendEmptyMessage(Result_WS45);
            }
        }.start();
    }


    /**
     * Called from RoomAdapter when a room row is tapped.
     */
    public void getWS45R(final String OpRoomId) {
        webService = new WebService_M12();
        myDialog = ProgressDialog.show(M12_I03_Operation.this, "",
                getString(R.string.loading), true);
        new Thread() {
            public void run() {
                oprDataList = webService.WS45R(hospitalID, "Zh-TW", OpRoomId);

                handler.sendEmptyMessage(Result_WS45R);
            }
        }.start();
    }

    private void getWS47() {
        webService = new WebService_M12();
        myDialog = ProgressDialog.show(M12_I03_Operation.this, "",
                getString(R.string.loading), true);

        new Thread() {
            public void run() {
                // An empty string is passed as the second argument here, where the WS45 calls pass
                // "Zh-TW".
                roomList = webService.WS47(hospitalID, "");
                handler.sendEmptyMessage(Result_WS47);
            }
        }.start();

    }

    @Override
    public void onQueryListener(String idNumber, String idType, String birthday, Object data) {
        getWS45(idNumber, idType, birthday);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment;
        fragment = getFragmentManager().findFragmentById(R.id.frame);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Mirrors leftListener so the hardware back key and the header button behave the
                // same.
                if(fragment != null && fragment instanceof Fragment_RoomList){
                    ((Fragment_RoomList) fragment).getFragmentManager().popBackStack();
                    return true;
                } else {
                    // For back on any other fragment the activity finishes; break then falls to
                    // return false, as do all other keys.
                    finish();
                    break;
                }
        }
        return false;
    }

    @Override
    public void onClick(View view) {

    }


}
