/*
 * Adapter for a spinner or list that shows the `id_type_name` of each `CIdTypes` entry in a row
 * inflated from `common_spinner_id_types`. The count follows the list passed in, which is held by
 * reference. `getItem` returns null and `getItemId` returns 0, so callers must map a selected
 * position back to their own list.
 */
package tw.org.galranix._common_ys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tw.org.galranix.R;

public class CAdapterIdTypes extends BaseAdapter {
    Context context;
    ArrayList<CIdTypes> al_id_types;
    LayoutInflater inflter;

    public CAdapterIdTypes(Context applicationContext, ArrayList<CIdTypes> al_id_types) {
        this.context = applicationContext;
        this.al_id_types = al_id_types;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return al_id_types.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and any recycled view passed in is ignored.
        view = inflter.inflate(R.layout.common_spinner_id_types, null);
        TextView txt_sp_id_type_name = (TextView) view.findViewById(R.id.txt_sp_id_type_name);
        txt_sp_id_type_name.setText(al_id_types.get(i).id_type_name);
        return view;
    }
}
