/*
 * Fragment that lists a hospital's departments and opens the doctor list for the one chosen. On
 * resume, if nothing is loaded yet, it asks M17_Presenter for WSG01 data. The presenter answers
 * through Task_onPostExecute, which tells replies apart by the class of the first list element. A
 * CWSG01 list fills the ListView. Tapping a row sends that department's code, cut to five
 * characters, as a WSG02 request, and the CWSG02 list that returns is passed to M17_I03_01
 * together with the fragment's arguments and the selected department name.
 */
package tw.org.galranix.M17;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import tw.org.galranix.M17.model.CWSG01;
import tw.org.galranix.M17.model.CWSG02;
import tw.org.galranix.M17.presenter.M17_Contract;
import tw.org.galranix.M17.presenter.M17_I03_Contract;
import tw.org.galranix.M17.presenter.M17_I03_Presenter;
import tw.org.galranix.M17.presenter.M17_Presenter;
import tw.org.galranix.R;
import tw.org.galranix.util.LogUtils;
import tw.org.galranix.util.view.BaseFragment;
import tw.org.galranix.util.view.DialogHelper;

public class M17_I03_F_Dept extends BaseFragment implements M17_Contract.IView, M17_I03_Contract.IView {

    //元件
    private List<CWSG01> mData;
    private M17_I03_ExpandableListAdapter expandableListAdapter; //list adapter2
    private String hospitalID = "";
    private String hospitalName = "";
    /**
     * Set on a tap before the WSG02 request, so the reply can use it as M17_I03_01's header title.
     * It is reset to "" when the tap fails.
     */
    private String selectDept = "";
    /**
     * Overwritten in onCreate with the argument value.
     */
    private String isVideo = "N"; //Y:是否要呼叫視訊診療
    //static
    private static final String Hospital = "hospital";
    /**
     * newInstance writes these keys and onCreate reads them back.
     */
    private static final String HospitalName = "hospitalName";
    //other
    private ListView listView;
    private M17_Presenter presenter;
    private M17_I03_Presenter m17_i03_presenter;
    private int lastExpandedPosition = -1;
    private DialogHelper dialogHelper;

    public M17_I03_F_Dept() {
    }

    /**
     * The video flag is stored under "isVedio", the same key onCreate reads, so the two must stay
     * in step.
     */
    public static M17_I03_F_Dept newInstance(String hospitalID, String hospitalName, String isVideo) {
        M17_I03_F_Dept fragment = new M17_I03_F_Dept();
        Bundle args = new Bundle();
        args.putString(Hospital, hospitalID);
        args.putString(HospitalName, hospitalName);
        args.putString("isVedio", isVideo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        hospitalID = getArguments().getString(Hospital);
        hospitalName = getArguments().getString(HospitalName);
        isVideo = getArguments().getString("isVedio");
        dialogHelper = new DialogHelper(getActivity()); //AlertDialog 控制
        // Both presenters get this fragment as their view. M17_Presenter delivers its replies to
        // Task_onPostExecute.
        presenter = new M17_Presenter(getActivity(), this);
        m17_i03_presenter = new M17_I03_Presenter(this);
    }

    @Override
    public void onResume(){
        super.onResume();

        // Fetches only while no department list is held, so coming back to this screen does not
        // reload.
        if(mData==null && (expandableListAdapter == null || expandableListAdapter.getItem() ==null)){
            presenter.Test_WSG01(hospitalID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.m17_i03_fragment_dept, container, false);
        bindView(view);
        return view;
    }

    private void bindView(View view) {

        // Click positions index mData directly. This matches the rows because setListView builds
        // the adapter from the same mData.
        listView = (ListView) view.findViewById(R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    selectDept = mData.get(position).deptName;

                    // Codes of five or more characters are cut. For example, "ABCDEFG" becomes
                    // "ABCDE", while "ABC" is sent unchanged.
                    String deptId = mData.get(position).deptId; //科別代碼
                    // 要傳入前五碼
                    if (deptId != null && deptId.length() >= 5) {
                        deptId = deptId.substring(0, 5);
                    }
                    presenter.Test_WSG02(deptId);
                }catch (Exception ex){
                    selectDept = "";
                    dialogHelper.creat(ex.toString());
                }
            }
        });
    }

    //讓System執行結束
    @Override //status result
    public void Task_onPostExecute(Object data) {

        // The class of the first element decides the kind of reply, so a reply list is expected to
        // hold one type.
        LogUtils.debug("", "");
        if (data != null && data instanceof List) {
            //是否有子目錄
            List<?> tmpData = (List<?>) data;

            if (tmpData.get(0) instanceof CWSG01) {
                @SuppressWarnings("unchecked")
                List<CWSG01> tempData = (List<CWSG01>) data;
                mData = tempData;

                setListView();
            }else if(tmpData.get(0) instanceof CWSG02){
                //取得List的資料
                Intent mIntent = new Intent(getActivity(), M17_I03_01.class);
                // The fragment's own argument bundle is extended and sent, so the hospital keys
                // from newInstance reach M17_I03_01 too. The added keys stay in the arguments
                // afterwards.
                Bundle mBundle = getArguments();
                mBundle.putString("HeaderTitle", selectDept);
                mBundle.putString("isVideo", isVideo); //是否要呼叫從視訊診療上來的from
                // The cast needs the presenter's reply to be an ArrayList of Parcelable items.
                mBundle.putParcelableArrayList("WSG02_Data", (ArrayList<? extends Parcelable>) data);
                //開啟活動頁面
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
            }
        }
    }

    //List
    private void setListView() {
        // A new adapter is built every time a department list arrives.
        M17_I03_F_Dept_Adapter mAdapter = new M17_I03_F_Dept_Adapter(getActivity(), mData);
        listView.setAdapter(mAdapter);
    }


    @Override
    public void getExpandableListData(List<List<CWSG01>> data) {
        LogUtils.debug("", "");
    }
}
