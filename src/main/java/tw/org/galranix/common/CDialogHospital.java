/*
 * Shows a dialog that lists the hospital branches CHospitals reads from a JSON file, and reports
 * the tapped row to the host activity. Android calls onAttach before onCreateDialog, so the
 * listener is captured before the click handler exists.
 */
package tw.org.galranix.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import tw.org.galranix.R;
import tw.org.galranix.dataclass.Common.CHospitals;

public class CDialogHospital extends DialogFragment {
    public interface Listener{
        public void onSelectHospitalClick(int position);
    }
    private Listener mListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try{
            // The host activity must implement Listener; otherwise a plain ClassCastException is
            // thrown and the attach fails.
            mListener = (Listener)activity;
        }catch(ClassCastException e){
            Log.d("excetopn", e.toString());
            throw new ClassCastException();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ArrayList<CHospitals> arrHospitals = CHospitals.getHospitalsArrayListFromJsonFile(getContext());


        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_common_hospital_select, null);
        ListView listView = (ListView)view.findViewById(R.id.lst_dialog_hospital_select);
        // Rows follow the order of arrHospitals, so the position sent to the listener is an index
        // into that same list.
        listView.setAdapter(new CDialogHospitalSelectAdapter(arrHospitals, getActivity()));

        //標頭設置
        View viewTitle = getActivity().getLayoutInflater().inflate(R.layout.dialog_common_title, null);
        TextView textView = (TextView)viewTitle.findViewById(R.id.txt_common_dialog_title);
        textView.setText("選擇院區");
        builder.setCustomTitle(viewTitle);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is passed; nothing here closes the dialog after a row is
                // tapped.
                mListener.onSelectHospitalClick(position);
            }
        });


        builder.setView(view);

        // The empty listener is enough, because AlertDialog closes itself when one of its buttons
        // is pressed.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        return builder.create();
    }
}
