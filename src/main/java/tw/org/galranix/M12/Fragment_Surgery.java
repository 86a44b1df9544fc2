/*
 * Shows the myList data of the hosting M12_I02_Surgery_List activity in a vertical RecyclerView
 * with one-pixel dividers. onCreateView inflates the layout and sets up the list only when the
 * layout root itself is a RecyclerView, taking the SurgeryAdapter built by getData.
 */
package tw.org.galranix.M12;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import tw.org.galranix.R;

/**
 * A fragment representing a list of Items.
 */
public class Fragment_Surgery extends Fragment {
    /**
     * Holds the last adapter built by getData; onCreateView uses a local copy of the same
     * reference.
     */
    private SurgeryAdapter surgeryAdapter;


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public Fragment_Surgery() {
    }

    public static Fragment_Surgery newInstance() {
        Fragment_Surgery fragment = new Fragment_Surgery();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_surgery_list, container, false);
        // findViewById on the root can match the root itself, which is how the list is found when
        // the root carries the list id.
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(R.color.colorDivider).size(1).build());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);

            SurgeryAdapter surgeryAdapter = getData();
            recyclerView.setAdapter(surgeryAdapter);
        }
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }


    /**
     * The host must be M12_I02_Surgery_List. If the cast or constructor throws, the trace is
     * printed and the field's previous value is returned. That value is null on first use, which
     * leaves the RecyclerView with no adapter.
     */
    private SurgeryAdapter getData() {
        try{
                surgeryAdapter = new SurgeryAdapter(  (   (M12_I02_Surgery_List)getActivity()       ).myList   )           ;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        finally {
            return surgeryAdapter;
        }

    }

}
