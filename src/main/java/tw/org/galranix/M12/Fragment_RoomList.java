/*
 * Shows CGetOprPtdynamic records from the hosting M12_I03_Operation activity as a ListView with
 * two tappable sort headers. The flag given to newInstance picks the source list: Flag_One uses
 * the activity's oprData, and any other value uses oprDataList. onCreateView builds the adapter
 * from that list and keeps the same list in mValues. Header taps go through HeaderClick to doSort,
 * which sorts mValues through CCommon.SortData, swaps the arrow icon, flips a per-column toggle
 * and redraws the list. A RecyclerView setup with dividers and a header view runs only when the
 * inflated root is itself a RecyclerView.
 */
package tw.org.galranix.M12;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import tw.org.galranix.M12.BaseClass.CGetOprPtdynamic;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

public class Fragment_RoomList extends android.app.Fragment {
    private OnListFragmentInteractionListener mListener;

    /**
     * Defaults to Flag_One, which stays in effect when the fragment is created without arguments,
     * for example through the empty constructor.
     */
    int mFlag = Flag_One;
    RoomListViewAdapter mAdapter;
    private RoomListViewAdapter roomListViewAdapter;
    private RoomRecyclerViewAdapter roomRecyclerViewAdapter;
    /**
     * Bundle key under which newInstance stores the flag and onCreate reads it back.
     */
    private static String Flag_Data = "Flag";
    public static final int Flag_One = 1;
    public static final int Flag_Multi = 2;


    View.OnClickListener HeaderClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // mValues is filled only by getListViewData in onCreateView, so until then, or if that
            // lookup threw, a header tap does nothing instead of sorting a null list.
            if (null == mValues) return;
            if (view.getId() == R.id.layout_sort_name) {
                doSort(R.id.layout_sort_name);
            } else {
                if (view.getId() == R.id.layout_sort_update) {
                    doSort(R.id.layout_sort_update);
                }
            }
        }
    };

    /**
     * Each column keeps its own toggle, and both start false. The first tap on a column sorts with
     * false and shows the down arrow, and the next tap sorts with true and shows the up arrow.
     * Switching columns does not reset the other column's toggle.
     */
    private boolean isNameAscending = false;
    private boolean isUpdateAscending =false;

    /**
     * Assigned in onCreateView; doSort shows the icon of the column just sorted and hides the
     * other.
     */
    ImageView img_sort_name ,img_sort_update;


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public Fragment_RoomList() {
    }

    /**
     * Packs the flag into the arguments bundle so it survives the framework recreating the
     * fragment, since onCreate reads it from there.
     */
    public static Fragment_RoomList newInstance(int flag) {
        Fragment_RoomList fragment = new Fragment_RoomList();
        Bundle args = new Bundle();
        args.putInt(Flag_Data, flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mFlag = getArguments().getInt(Flag_Data);
        }
    }

    /**
     * Inflates the header row with the RecyclerView as parent but without attaching it (false), so
     * its layout params come from the list while the adapter decides where to place it.
     */
    private void setHeaderView(RecyclerView recyclerView, RoomRecyclerViewAdapter roomRecyclerViewAdapter) {
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View header = mInflater.inflate(R.layout.fragment_room_list_item_header, recyclerView, false);
        roomRecyclerViewAdapter.setHeaderView(header);
    }
    private List<CGetOprPtdynamic> mValues;
    /**
     * sortby is the id of the tapped header layout; any other id leaves the list and icons
     * untouched.
     */
    public void doSort(int sortby)
    {
        if (sortby==R.id.layout_sort_name)
        {
            img_sort_name.setVisibility(View.VISIBLE);
            img_sort_update.setVisibility(View.GONE);
            if (isNameAscending) {
                CCommon.SortData sortData = new CCommon.SortData(true, mValues);
                sortData.sortName();
                img_sort_name.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_drop_up_black_24dp));
            } else {
                CCommon.SortData sortData = new CCommon.SortData(false, mValues);
                sortData.sortName();
                img_sort_name.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_drop_down_black_24dp));
            }
            // notifyDataSetChanged makes the ListView redraw its rows after the sort. The toggle
            // flips only afterwards, so the arrow just drawn matches the flag that was used.
            mAdapter.notifyDataSetChanged();
            isNameAscending = !isNameAscending;
        }
        else  if (sortby==R.id.layout_sort_update)
        {
            img_sort_update.setVisibility(View.VISIBLE);
            img_sort_name.setVisibility(View.GONE);
            if (isUpdateAscending) {
                CCommon.SortData sortData = new CCommon.SortData(true, mValues);
                sortData.sortUpdate();
                img_sort_update.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_drop_up_black_24dp));
            }
            else
            {
                CCommon.SortData sortData = new CCommon.SortData(false, mValues);
                sortData.sortUpdate();
                img_sort_update.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_drop_down_black_24dp));
            }


            mAdapter.notifyDataSetChanged();
           isUpdateAscending = !isUpdateAscending;

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The sort headers, their arrow icons and the list are all looked up in this layout, so
        // each of those ids must exist in it.
        View view = inflater.inflate(R.layout.fragment_room_layout, container, false);
        RelativeLayout layout_sort_name = (RelativeLayout) view.findViewById(R.id.layout_sort_name);
        RelativeLayout layout_sort_update = (RelativeLayout) view.findViewById(R.id.layout_sort_update);
        layout_sort_name.setOnClickListener(HeaderClick);
        layout_sort_update.setOnClickListener(HeaderClick);
        img_sort_name=view.findViewById(R.id.img_sort_name);
        img_sort_update=view.findViewById(R.id.img_sort_update);
        ListView listView = (ListView) view.findViewById(R.id.list);
        // Also sets mValues, which the header taps depend on.
        mAdapter = getListViewData(mFlag);
        listView.setAdapter(mAdapter);



        // This checks the inflated root, not the list inside it, so the RecyclerView setup below
        // runs only for a layout whose root is a RecyclerView.
        if (view instanceof ListView) {
        } else if (view instanceof RecyclerView) {
            final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).build());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);

            RoomRecyclerViewAdapter roomRecyclerViewAdapter = getData(mFlag);
            recyclerView.setAdapter(roomRecyclerViewAdapter);
            setHeaderView(recyclerView, roomRecyclerViewAdapter);
            // The listener removes itself on its first call, so it runs for the first layout pass
            // only.
            recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    recyclerView.removeOnLayoutChangeListener(this);
                    Log.v("","");
                }
            });
        }
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(List<CGetOprPtdynamic> item);
    }

    /**
     * Builds the RecyclerView adapter from the activity list chosen by the flag, and the host must
     * be an M12_I03_Operation. If the cast or construction throws, the stack trace is printed. The
     * finally block then returns whatever adapter the field held before, which is null on the
     * first call.
     */
    private RoomRecyclerViewAdapter getData(int mFlag) {
        try{
            if (mFlag != Flag_One) {
                roomRecyclerViewAdapter = new RoomRecyclerViewAdapter(getActivity(), (((M12_I03_Operation) getActivity()).oprDataList));
            } else {
                roomRecyclerViewAdapter = new RoomRecyclerViewAdapter(getActivity(), (((M12_I03_Operation) getActivity()).oprData));
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        finally {
            return roomRecyclerViewAdapter;
        }

    }

    /**
     * Makes the same choice as getData, for the ListView adapter, and also points mValues at the
     * chosen activity list. On an exception the field's previous value is returned, which is null
     * if none was built. mValues may then stay null, so header taps are ignored.
     */
    private RoomListViewAdapter getListViewData(int mFlag) {
        try{
            if (mFlag != Flag_One) {
                mValues=(((M12_I03_Operation) getActivity()).oprDataList);
                roomListViewAdapter = new RoomListViewAdapter(getActivity(), (((M12_I03_Operation) getActivity()).oprDataList));
            } else {
                mValues=(((M12_I03_Operation) getActivity()).oprData);
                roomListViewAdapter = new RoomListViewAdapter(getActivity(), (((M12_I03_Operation) getActivity()).oprData));
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        finally {
            return roomListViewAdapter;
        }

    }


}
