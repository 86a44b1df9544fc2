/*
 * Lists the family members stored in the local database and, when one is tapped, hands that
 * member's ID, ID-type label and birthday to the host activity's CustomListener to run a query.
 * onCreateView first loads the rows into myData and a SimpleAdapter through getData, then attaches
 * the adapter, plus a footer when the showFooter argument is set and there is data. getInfo
 * fetches guidance text on a background thread, and a Handler writes it into the footer's text
 * view. The Listener_Flag argument decides whether the query also receives a callback that pushes
 * the next fragment onto the back stack.
 */
package tw.org.galranix.M12;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import tw.org.galranix.M12.WebServices.CWS83_MedQueryInfo;
import tw.org.galranix.M15.M15_I01_Activity;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.CustomListener;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.FamilyTableColumn;

public class Fragment_Family extends Fragment {

    /**
     * Set only between onAttach and onDetach; goQuery calls it.
     */
    private CustomListener mListener;
    private SimpleAdapter adapter;
    private ArrayList<HashMap<String, String>> myData;
    private TextView txtInfo; //服藥指引說明
    /**
     * Read from the arguments in onCreate; stays false when no arguments were set.
     */
    private boolean mIsShowFooter = false; //是否顯示footer
    private static String Show_Footer = "Show_Footer"; //Argument key
    /**
     * Values stored under Listener_Flag; goQuery tests only for Listener_Flag_CheckIn, so any
     * other value acts like the default.
     */
    public static final int Listener_Flag_Default = 0;
    public static final int Listener_Flag_CheckIn = 1;
    private static String Listener_Flag = "Listener_Flag";
    private View mFooter;//UI清單底部
    private String strInfo = ""; //服藥指引說明

    /**
     * The second parameter is stored under Listener_Flag, not used as a layout manager; pass
     * Listener_Flag_Default or Listener_Flag_CheckIn.
     */
    public static Fragment_Family newInstance(boolean showFooter, int girdLayoutManager) {
        Fragment_Family fragment = new tw.org.galranix.M12.Fragment_Family();
        Bundle args = new Bundle();
        args.putBoolean(Show_Footer, showFooter);
        args.putInt(Listener_Flag, girdLayoutManager);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments through this constructor, so settings must travel in the
     * arguments Bundle set by newInstance.
     */
    public Fragment_Family() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIsShowFooter = getArguments().getBoolean(Show_Footer);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so an M15_I01_Activity host gets its bottom layout set again after
        // returning from another screen.
        trySetLayoutBottom();
    }

    //嘗試設定M15底部版面
    private void trySetLayoutBottom() {
        if (getActivity() instanceof M15_I01_Activity) {
            // A failure inside the host activity is only printed, so resuming carries on.
            try {
                ((M15_I01_Activity) getActivity()).setLayoutBottom(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        //註冊使用者
        getData();

        View view = inflater.inflate(R.layout.fragment_family, container, false);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        // The footer is built only when there is at least one member and the footer argument is
        // true; otherwise txtInfo stays null and the fetched guidance text is not shown.
        if(myData!=null && myData.size() > 0 && mIsShowFooter ) {

            mFooter = LayoutInflater.from(getActivity())
                    .inflate(R.layout.layout_footer_med_quick, null);

            txtInfo = (TextView) mFooter.findViewById(R.id.txt_med_footer);

        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With a footer attached the footer itself is clickable at position myData.size(),
                // so this bound check ignores taps on it.
                if (myData != null && myData.size() > 0 && i < myData.size()) {
                    String textIDNumber = ((HashMap<String, String>) myData.get(i)).get("IDNUMBER");
                    String textIDType = ((HashMap<String, String>) myData.get(i)).get("IDTYPE");
                    String strTyp = "";
                    // A null or non-numeric IDTYPE throws here and is caught, leaving strTyp as
                    // the empty string.
                    try {
                        strTyp = CCommon.getIDType(Integer.valueOf(textIDType), getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String textBirthday = ((HashMap<String, String>) myData.get(i)).get("BIRTHDAY");
                    //查詢已建立使用者
                    goQuery(textIDNumber, strTyp, textBirthday);
                }
            }
        });
        // adapter is null only if building the SimpleAdapter threw, in which case the list stays
        // empty and no footer is added.
        if (adapter != null) {
            listView.setAdapter(adapter);
            if (mFooter != null) {
                listView.addFooterView(mFooter);
            }
        }
        // Called after the footer is created so the Handler can find txtInfo when the text
        // arrives.
        getInfo();
        return view;
    }

    //查詢已建立使用者
    private void goQuery(String textIDNumber, String strTyp, String textBirthday) {

        // onListener only logs; goNextListener swaps the given fragment into R.id.frame and adds
        // the swap to the back stack, so Back returns to this list.
        Fragment_Query.QueryCallbackListener queryCallbackListener = new Fragment_Query.QueryCallbackListener() {
            @Override
            public void onListener() {
                try {
                    Log.v("tag", "callback");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void goNextListener(Object fragment) {
                if (fragment != null && fragment instanceof Fragment) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.replace(R.id.frame, (Fragment) fragment).addToBackStack(null);
                    transaction.commit();
                }
            }
        };
        // Only in check-in mode does the listener get the callback; otherwise it receives null and
        // no fragment is pushed from here.
        if(getArguments().getInt(Listener_Flag) == Listener_Flag_CheckIn){
            mListener.onQueryListener(textIDNumber, strTyp, textBirthday, queryCallbackListener);
        }else {
            mListener.onQueryListener(textIDNumber, strTyp, textBirthday, null);
        }

    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (context instanceof CustomListener) {
            mListener = (CustomListener) context;
        } else {
            throw new ClassCastException(context.toString()
                    + " must implemenet CustomListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity once detached.
        mListener = null;
    }

    //取得註冊使用者
    private void getData() {
        // Builds one map per database row with the keys IDTYPE, BIRTHDAY, IDNUMBER, USERNAME and
        // NAME_DISPLAY, then wraps the list in a SimpleAdapter.
        Cursor cur = DataBaseHelper.getMyFamilyAllData(getActivity());
        myData = new ArrayList<HashMap<String, String>>();
        // An empty cursor fails moveToFirst, leaving myData empty, but the adapter is still
        // created over that empty list.
        if (cur != null && cur.moveToFirst()) {
            // Loops getCount times, stepping the cursor once at the end of each pass.
            for (int i = 0; i < cur.getCount(); i++) {
                HashMap<String, String> item = new HashMap<String, String>();
                String tmpIDTYPE = cur.getString(cur.getColumnIndexOrThrow(FamilyTableColumn.IDTYPE.getName()));
                item.put("IDTYPE", tmpIDTYPE);
                item.put("BIRTHDAY", cur.getString(cur.getColumnIndexOrThrow(FamilyTableColumn.BIRTHDAY.getName())));

                String tmpID = "";
                //身分類型為 0 時使用病歷號，否則使用 ID 資料
                if ("0".equals(tmpIDTYPE)) {
                    tmpID = cur.getString(cur.getColumnIndexOrThrow(FamilyTableColumn.PATIENT_NUMBER.getName()));
                } else {
                    tmpID = cur.getString(cur.getColumnIndexOrThrow(FamilyTableColumn.ID.getName()));
                }
                item.put("IDNUMBER", tmpID);

                //姓名(或ID)
                item.put("USERNAME", cur.getString(cur.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())));
                // A blank name, or one equal to the FirstTimeReg string, counts as unnamed and
                // gets the placeholder label built from the ID instead.
                if (!cur.getString(cur.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals("") &&
                        !cur.getString(cur.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())).toString().equals(getResources().getString(R.string.FirstTimeReg))) {
                    item.put("NAME_DISPLAY", cur.getString(cur.getColumnIndexOrThrow(FamilyTableColumn.NAME.getName())));
                } else {
                    // Shows the first five characters of the ID, e.g. "A1234" + "..."; an ID
                    // shorter than five characters is shown whole.
                    item.put("NAME_DISPLAY", getResources().getString(R.string.FirstTimeReg) + (tmpID.substring(0, Math.min(5, tmpID.length())) + "..."));
                }
                myData.add(item);
                cur.moveToNext();
            }
        }
        // Closed on both the empty and the filled path once all rows are copied out.
        if (cur != null) {
            cur.close();
        }
        try {
            // Binds each map's NAME_DISPLAY value to txtListItem in the list_items layout.
            adapter = new SimpleAdapter(getActivity(), myData, R.layout.list_items,
                    new String[]{"NAME_DISPLAY"}, new int[]{R.id.txtListItem});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取得服藥指引說明
     */
    private void getInfo() {
        // Created on the thread that runs onCreateView, so handleMessage runs there and may touch
        // txtInfo.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The web service reports failure through its static strErrMsg; on failure only a
                // log entry is written and the footer text is left unchanged.
                if (!CWS83_MedQueryInfo.strErrMsg.equals("")) {
                    Log.d("Error", CWS83_MedQueryInfo.strErrMsg);
                } else {
                    Log.d("strInfo", strInfo);
                    if (txtInfo != null) {
                        txtInfo.setText(strInfo);
                    }
                }
            }
        };
        // Runs the web service call away from the thread that built the views, then signals the
        // Handler with an empty message.
        Thread t = new Thread() {
            public void run() {
                // Uses the hospital id of the hospital currently held in
                // CM999I01_MainMenu.theHospitalNow.
                strInfo = CWS83_MedQueryInfo.getMedQueryInfo(CM999I01_MainMenu.theHospitalNow.hospital_id);
                handler.sendEmptyMessage(0);
            }
        };
        t.start();
    }
}
