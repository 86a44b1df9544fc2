/*
 * Shows a list of CMedical rows at one of two levels, chosen by the flag argument, and handles
 * taps according to that level. At Flag_Medical_Hospital a tap opens a new instance of this
 * fragment at Flag_Medical_Type for the tapped row's display and id. At Flag_Medical_Type a tap
 * passes the row position and arg_id to the presenter's goWebView. onCreate reads the arguments
 * and builds the presenter, onCreateView binds the list and asks the presenter for data, and that
 * data comes back through getAdapter.
 */
package tw.org.galranix.M17;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import tw.org.galranix.M17.model.CMedical;
import tw.org.galranix.M17.model.M17_Shared;
import tw.org.galranix.M17.presenter.M17_I06_Contract;
import tw.org.galranix.M17.presenter.M17_I06_Presenter;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.LogUtils;
import tw.org.galranix.util.view.BaseFragment;

public class M17_I06_F extends BaseFragment implements M17_I06_Contract.IView{
    //<editor-fold desc="▶ Init">
    private int flag;
    private ListView listView;
    private Snackbar mSnackbar;
    private String arg_display;
    private String arg_id;


    /**
     * Filled by getAdapter and indexed by row position in the hospital-level tap handler, so
     * getAdapter must have run before such a tap.
     */
    private List<CMedical> mData;





    //</editor-fold>

    private M17_I06_Presenter presenter;



    /**
     * Android re-creates fragments through a public no-argument constructor, so state comes from
     * the argument Bundle rather than from constructor parameters.
     */
    public M17_I06_F(){flag = -1;}

    /**
     * Stores the three values under the M17_Shared keys that onCreate reads back;
     * newInstance(Flag_Medical_Type, "A", "7") yields flag 1, header "A" and arg_id "7".
     */
    public static M17_I06_F newInstance(int flag,String arg_display,String arg_id){
        M17_I06_F fragment = new M17_I06_F();
        Bundle args = new Bundle();
        args.putInt(M17_Shared.Flag_Medical,flag);
        args.putString(M17_Shared.Arg_Display,arg_display);
        args.putString(M17_Shared.Arg_ID,arg_id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            flag = getArguments().getInt(M17_Shared.Flag_Medical);
            arg_display = getArguments().getString(M17_Shared.Arg_Display);
            arg_id = getArguments().getString(M17_Shared.Arg_ID);
        }
        // Must exist before onCreateView runs, because bindView calls presenter.setAdapter.
        presenter = new M17_I06_Presenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.m17_i06_f, container, false);
        // A failure in bindView is only printed, so the view is still returned, possibly without
        // its tap listener or data.
        try{
            bindView(rootView);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        if(mHeader!=null) mHeader.setText(arg_display);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        // Made once with empty text and reused by showSnack; when there is no view it stays null.
        if(view != null)
            mSnackbar = Snackbar.make(view,"",Snackbar.LENGTH_SHORT);
        else
            LogUtils.debug("TAG_Process","getView null");
    }


    //**********************************************************************//
    //------------------------action function----------------------------//
    //**********************************************************************//
    private void bindView(View view) throws Exception{
        listView = (ListView)view.findViewById(R.id.list);
        if(listView != null){
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    switch (flag){
                        case M17_Shared.Flag_Medical_Hospital:
                            // Position i lines up with mData because the adapter was built from
                            // the same list, in the same order.
                            CMedical cMedical = mData.get(i);
                            FragmentTransaction ft = getFragmentManager().beginTransaction();
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            // add together with addToBackStack keeps this list underneath, so Back
                            // returns to it.
                            ft.add(R.id.frame, M17_I06_F.newInstance(M17_Shared.Flag_Medical_Type,cMedical.display,cMedical.id))
                                    .addToBackStack(null);
                            ft.commit();
                            break;
                        case M17_Shared.Flag_Medical_Type:
                            presenter.goWebView(getActivity(),i,arg_id);
                            break;
                    }
                }//endonItemClick
            });
        }
        // Hands the level and parent id read in onCreate to the presenter after the listener is in
        // place.
        presenter.setAdapter(getActivity(),flag,arg_id);
    }


    @Override
    public void getAdapter(List<CMedical> data) {
        // mData is a separate copy while the adapter keeps the list it was given, so positions
        // agree only while that list stays unchanged.
        mData = new ArrayList<>(data);
        M17_I06_Adapter adapter = new M17_I06_Adapter(getActivity(),data);
        listView.setAdapter(adapter);
    }

    @Override
    public void showSnack(String message) {
        CCommon.trySnackbar(mSnackbar,message);
    }


    @Override
    public void onDestroy() {
        // getFragment runs before super.onDestroy, and cancelTask runs after it.
        presenter.getFragment(getActivity(),flag);
        super.onDestroy();

        presenter.cancelTask();
    }

    @Override
    public void setHeader(String header) {
        if(mHeader != null)
            mHeader.setText(header);
    }


}
