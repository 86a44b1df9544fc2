/*
 * Fragment that lists a hospital's doctors, filters them by search text, and opens a chosen
 * doctor's profile. After the activity is created it requests WS48 data through M17_Presenter and
 * passes reTry so the request can be repeated from a dialog. Task_onPostExecute handles both
 * replies. A list whose first element is CWS48 is shown through M17_I02_Adapter. A CWSG03 reply
 * for a tapped doctor is put into the fragment's arguments under "WSG03_Data" and opens
 * M17_I03_02, which reads that extra.
 */
package tw.org.galranix.M17;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.List;

import tw.org.galranix.M17.model.CWS48;
import tw.org.galranix.M17.model.CWSG03;
import tw.org.galranix.M17.presenter.M17_Contract;
import tw.org.galranix.M17.presenter.M17_Presenter;
import tw.org.galranix.R;
import tw.org.galranix.util.view.BaseFragment;
import tw.org.galranix.util.view.DialogHelper;

public class M17_I03_F_Doctor extends BaseFragment implements M17_Contract.IView {

    //元件
    private String hospitalID = "";
    private String hospitalName;
    /**
     * Replaced in onCreate by the "isVideo" argument. This key differs from the "isVedio" key
     * M17_I03_F_Dept uses.
     */
    private String isVideo = "N";//是否要呼叫從視訊診療上來的from
    //static
    private static final String Hospital = "hospital";
    private static final String HospitalName = "hospitalName";
    //other
    private ListView listView;
    private SearchView searchView;
    private M17_Presenter presenter;
    /**
     * Created when the doctor list arrives; until then search input is ignored.
     */
    private M17_I02_Adapter adapter;
    private DialogHelper dialogHelper;

    public M17_I03_F_Doctor() {

    }

    /**
     * The keys written here must match the ones onCreate reads.
     */
    public static M17_I03_F_Doctor newInstance(String hospitalID, String hospitalName, String isVideo) {
        M17_I03_F_Doctor fragment = new M17_I03_F_Doctor();
        Bundle args = new Bundle();
        args.putString(Hospital, hospitalID);
        args.putString(HospitalName, hospitalName);
        args.putString("isVideo", isVideo);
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
        isVideo = getArguments().getString("isVideo");
        presenter = new M17_Presenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.m17_i03_f_doctor, container, false);
        bindView(view);
        return view;
    }

    /**
     * onActivityCreated runs after onCreateView, so bindView has already looked up listView and
     * searchView before the request starts.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        presenter.Test_WS48(hospitalID, "", reTry);
    }

    /**
     * Passes itself again, so every retry still offers a further retry.
     */
    DialogInterface.OnClickListener reTry = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            presenter.Test_WS48(hospitalID, "", this); //重試
        }
    };

    private void bindView(View view){
        dialogHelper = new DialogHelper(getActivity());
        listView = (ListView) view.findViewById(R.id.list);
        searchView = (SearchView) view.findViewById(R.id.searchView);

        // The null check lets the fragment work with a layout that has no search view.
        if(searchView!=null) {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // Filtering is delegated to the adapter. onQueryTextSubmit returns false, so
                    // the SearchView's default submit handling still runs.
                    if (adapter != null) {
                        adapter.getFilter().filter(s);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * A list reply rebuilds the adapter and click listener each time. A list whose first element
     * is not CWS48 is ignored.
     */
    @Override
    public void Task_onPostExecute(Object data) {
        //是否有醫生
        if(data != null) {
            if (data instanceof List) {
                List tmpDatas = (List) data;
                if (tmpDatas.get(0) instanceof CWS48) {
                    adapter = new M17_I02_Adapter(getActivity(), tmpDatas);
                    if (listView != null) {
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // The item is read from the adapter rather than the raw reply
                                // list, so it follows what the adapter currently holds.
                                Object item = adapter.getItem(i);
                                // The doctor's DRNO asks for the details, which come back as a
                                // CWSG03 reply to this same method.
                                if (item instanceof CWS48){
                                    //取得此醫生的詳細資料
                                    presenter.Test_WSG03(((CWS48) item).DRNO);
                                } else {
                                    dialogHelper.creat(R.string.Dialog_Error_01);
                                }
                            }
                        });
                    }
                }
            } else if (data instanceof CWSG03) {
                try{
                    Intent mIntent = new Intent(getActivity(), M17_I03_02.class);
                    // The argument bundle is reused, so the hospital keys and video flag also
                    // reach M17_I03_02.
                    Bundle mBundle = getArguments();
                    mBundle.putParcelable("WSG03_Data", (Parcelable) data);
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                }catch (Exception ex){
                    // A failure here is only printed, and the profile screen does not open.
                    ex.printStackTrace();
                }

            }
        }
    }
}
