/*
 * Feeds a ListView with one row per hospital in the given list, reusing row views through the
 * binding stored in each view's tag. Each row shows the hospital name. The check image is visible
 * only when the row's hospital_id equals that of CM999I01_MainMenu.theHospitalNow. That static is
 * read on every getView, so the mark follows whichever hospital is current when the rows are
 * redrawn.
 */
package tw.org.galranix.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.databinding.DialogCommonRowHospitalSelectBinding;
import tw.org.galranix.dataclass.Common.CHospitals;

/**
 * Rows of the hospital select dialog: the hospital name, with a check mark on the hospital in use.
 */
public class CDialogHospitalSelectAdapter extends BaseAdapter {
    /**
     * The list is held by reference, so changes to it show once the adapter is told to redraw.
     */
    private ArrayList<CHospitals> arrHospitals;
    private Activity activity;

    public CDialogHospitalSelectAdapter(ArrayList<CHospitals> arrHospitals, Activity activity) {
        this.arrHospitals = arrHospitals;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return arrHospitals.size();
    }

    @Override
    public Object getItem(int position) {
        return arrHospitals.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DialogCommonRowHospitalSelectBinding binding;
        // A new row keeps its binding as the tag, so a recycled row skips the view lookups.
        if (convertView == null) {
            binding = DialogCommonRowHospitalSelectBinding.inflate(activity.getLayoutInflater(), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (DialogCommonRowHospitalSelectBinding) convertView.getTag();
        }
        CHospitals aHospital = arrHospitals.get(position);
        binding.txtCommonDialogRowHospitalName.setText(aHospital.hospital_name);
        // 目前院區打勾
        boolean isNow = CM999I01_MainMenu.theHospitalNow != null
                && aHospital.hospital_id.equals(CM999I01_MainMenu.theHospitalNow.hospital_id);
        // Set on every call, because a recycled row may still carry the mark of the hospital it
        // showed before. INVISIBLE keeps the image's space, so the names stay aligned.
        binding.imgCommonDialogRowHospitalChecked.setVisibility(isNow ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
