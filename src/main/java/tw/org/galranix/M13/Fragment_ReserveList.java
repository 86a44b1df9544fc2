/*
 * Shows the host activity's hasReservs and canReservOpds lists in a ListView through
 * ReserveListViewAdapter. The lists are read from the activity when the view is created, so a
 * refreshed activity list appears only after onCreateView runs again. mCanReg tells the adapter
 * whether any entries in canReservOpds exist.
 */
package tw.org.galranix.M13;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import tw.org.galranix.M13.dummy.DummyContent;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

/**
 * 醫院現場報到 - 已預約與可報到清單
 */
public class Fragment_ReserveList extends Fragment {


    private ReserveListViewAdapter mAdapter;
    private int mColumnCount = 1;
    private OnListFragmentInteractionListener mListener;

    /**
     * Stays false unless canReservOpds is non-null and non-empty at view creation.
     */
    private boolean mCanReg = false;

    private View mFooter;

    public Fragment_ReserveList()
    {
    }

    public static Fragment_ReserveList newInstance() {
        Fragment_ReserveList fragment = new Fragment_ReserveList();
        // The arguments bundle is empty; nothing in this fragment reads it.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reserve_list, container, false);

        ListView listLV= (ListView)view.findViewById(R.id.list);
        // The cast ties this fragment to M13_I01_MedQuickReserve. Under any other host activity it
        // throws ClassCastException.
        if ((( M13_I01_MedQuickReserve)getActivity()).canReservOpds!=null&&(( M13_I01_MedQuickReserve)getActivity()).canReservOpds.size()>0) {
            CCommon.DateTimeManager.getWeekOfToday();
            mCanReg=true;
        }

        // Both lists may be null here: the activity's handler nulls them when together they hold
        // zero entries, and then still shows this fragment.
        listLV.setAdapter(mAdapter = new ReserveListViewAdapter(getActivity(), (( M13_I01_MedQuickReserve)getActivity()).hasReservs,(( M13_I01_MedQuickReserve)getActivity()).canReservOpds, mCanReg));
        return view;
    }



    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(DummyContent.DummyItem item);
    }
}
