/*
 * Shows one check-in result as a list, topped by a header with the result's title when it has one.
 * The data comes from the fragment arguments when the fragment was opened with the GoCheckInDetail
 * flag, otherwise from the host activity through CustomListener.onCallBackListener. onAttach runs
 * before onCreateView, so the listener is stored and the host's bottom bar hidden before bindData
 * asks for the data.
 */
package tw.org.galranix.M15;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import tw.org.galranix.M15.BaseClass.CWSIT01;
import tw.org.galranix.R;
import tw.org.galranix.util.CustomListener;
import tw.org.galranix.util.view.BaseFragment;

public class F_M15 extends BaseFragment   {

	public static String P_Data="P_Data";
    private CustomListener mListener;
    private ListView listView;

	/**
	 * 
	 * @param GoCheckInDetail 判斷是否要直接跳去check in Detail
	 */
	public static F_M15 newInstance(Parcelable data, boolean GoCheckInDetail) {
		// P_Data is put only when data is non-null, while the flag is always stored, so initPData
		// can tell which source to use.
		F_M15 f = new F_M15();
		Bundle args = new Bundle();

		if(data != null) {
			args.putParcelable(P_Data, data);
		}
		args.putBoolean(M15_I01_Activity.GoCheckInDetail, GoCheckInDetail);

		f.setArguments(args);
		return f;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Any failure while binding is printed and the inflated view is still returned, so the
		// fragment shows an empty list instead of failing to create.
		View rootView = inflater.inflate(R.layout.layout_list, container,
				false);
		try {
			bindView(rootView);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rootView;
	}
	
	private void bindView(View parent) throws Exception {
		listView = (ListView) parent.findViewById(R.id.list);
		// A layout without the list view skips data loading entirely.
		if(listView == null) {
			return;
		}
		bindData();
	}

	private void bindData() throws Exception {
		CWSIT01 data = null;
		data = initPData();

		// The header is added only for a non-empty title, and before setAdapter is called. If
		// initPData returns null, this line throws and onCreateView catches it, so no adapter is
		// set.
		if (data.InfoTitle != null && !data.InfoTitle.equals("")) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View convertView = inflater.inflate(R.layout.layout_list_header, null, false);
            TextView tv = (TextView)convertView.findViewById(R.id.list_header);
            if (tv !=null) {
                tv.setText(data.InfoTitle);
                listView.addHeaderView(convertView);
            }

        }

        listView.setAdapter(new Adapter_M15(getActivity(), data));

	}

	private CWSIT01 initPData() throws Exception {
		CWSIT01 data=null;
        // With the flag true, the Parcelable from the arguments is cast to CWSIT01; otherwise the
        // host's listener supplies it, which needs onAttach to have stored one.
        if(getArguments().getBoolean(M15_I01_Activity.GoCheckInDetail)) {
            data = getArguments().getParcelable(P_Data);
        }else{
            data = (CWSIT01)this.mListener.onCallBackListener(null);
        }
		return data;
	}


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Errors from hiding the host's bottom layout are printed and do not stop the attach.
        if (activity instanceof M15_I01_Activity) {
            try {
                ((M15_I01_Activity)activity).setLayoutBottom(false);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // With a host that is not a CustomListener, only a log line is written and mListener stays
        // null.
        if (activity instanceof CustomListener) {
            this.mListener = (CustomListener) activity;
        } else {
            Log.v("tag", "must implemenet CustomListener");
        }
    }
}
