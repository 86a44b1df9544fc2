/*
 * Supplies the drawer rows for M17_I01, one per entry in the shared
 * CM999I01_MainMenu.theHospitalsAll, each showing that hospital's abbreviation. The rows come from
 * that shared list, while the ID and name arrays loaded in the constructor only decide whether any
 * rows appear. Row views are recycled through a ViewHolder stored in each view's tag.
 */
package tw.org.galranix.M17;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;
import tw.org.galranix.dataclass.Common.CHospitals;

public class M17_I01_RightList_Adapter extends BaseAdapter {
    private LayoutInflater myInflater;
    private String[] strHospitalID;
    private String[] strHospitalName;
    private List<String> mData;

    public M17_I01_RightList_Adapter(Context c) {
        myInflater = LayoutInflater.from(c);
        strHospitalID = c.getResources().getStringArray(R.array.h_id_list_ary);
        strHospitalName = c.getResources().getStringArray(R.array.h_name_list_ary);

    }

    public int getCount() {
        if (strHospitalID != null) {
            // The count follows theHospitalsAll, so drawer positions equal its indices, which
            // M17_I01 relies on when it handles taps.
            return CM999I01_MainMenu.theHospitalsAll.size();
        } else {
            return 0;
        }
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered, and the holder spares a
        // findViewById call each time a view is reused.
        if (convertView == null) {
            convertView = myInflater.inflate(
                    R.layout.navigation_drawer_data, null);
            holder = new ViewHolder();
            holder.txtData = (TextView) convertView.findViewById(R.id.txtData);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // If the position is out of range, the exception is caught and logged, and the row keeps
        // whatever text it had before.
        try {
            CHospitals aHospital = CM999I01_MainMenu.theHospitalsAll.get(position);
            holder.txtData.setText(aHospital.hospital_abb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }


    private final class ViewHolder {
        TextView txtData;
    }
}
