/*
 * Shows the host activity's room list in a vertical RecyclerView with divider lines. The adapter
 * is built from M12_I03_Operation's roomList before the layout is inflated. If that cast or the
 * adapter construction throws, the error is printed and the view is returned without a list.
 */
package tw.org.galranix.M12;

import android.app.Activity;
import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import tw.org.galranix.R;

public class Fragment_Room extends Fragment {
    private RoomAdapter roomAdapter;
    private OnFragmentInteractionListener mListener;

    public Fragment_Room() {
    }
    public static Fragment_Room newInstance() {
        Fragment_Room fragment = new Fragment_Room();
        // Empty arguments bundle; this fragment takes no parameters.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before the null check below, since the adapter is created here.
        getData();
        View view = inflater.inflate(R.layout.fragment_room, container, false);
        if(roomAdapter != null) { // 如果取到資料才建立 recyclerview
            Log.e("Fragment_Room", "待處理 onCreateView");
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.roomView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Adds a 2-unit divider line in colorDivider between rows.
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(R.color.colorDivider).size(2).build());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(roomAdapter);
            recyclerView.setHasFixedSize(true);

        }
        return view;
    }


    /**
     * Forwards the uri only while mListener is non-null, and onAttach sets it to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mListener =null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void getData(){
        try {
            // Fails with ClassCastException when hosted elsewhere; the exception is caught and
            // roomAdapter stays null.
            roomAdapter = new RoomAdapter(getActivity(),((M12_I03_Operation)getActivity()).roomList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
