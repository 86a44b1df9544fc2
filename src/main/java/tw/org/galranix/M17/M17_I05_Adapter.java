package tw.org.galranix.M17;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tw.org.galranix.M17.model.CWS77;
import tw.org.galranix.R;

/**
 * Filterable adapter over CWS77, and the counterpart of M17_I04_Adapter, but it matches on DTLDP.
 */
public class M17_I05_Adapter extends BaseAdapter implements Filterable {

    private LayoutInflater myInflater;
    private List<CWS77> mData;
    /**
     * Snapshot of the full list, taken on the first filter call, so later searches always run
     * against every item.
     */
    private List<CWS77> mUnFilterData;

    public M17_I05_Adapter(Context c, List<CWS77> mData){

        myInflater = LayoutInflater.from(c);
        this.mData = mData;
    }

    @Override
    public int getCount() {
        if(mData != null)
            return mData.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        if(mData != null)
            return mData.get(position);
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    private final class ViewHolder{
        TextView txtListItem;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null){
            convertView = myInflater.inflate(R.layout.m17_i0405_list_item, null);
            holder = new ViewHolder();
            holder.txtListItem = (TextView) convertView.findViewById(R.id.tv_content1);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        try{
            holder.txtListItem.setText(mData.get(i).DTLDP);
        }catch(Exception e){
            e.printStackTrace();
        }
        return convertView;
    }

	@Override
	public Filter getFilter() {
		return new Filter() {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults filterResults = new FilterResults();
				// This method will be called with a filter constraint
				// You job is to fill FilterResults object with Data
				// that should be visible by list after filtering
				if (mUnFilterData == null) {
					// The copy is made once, on the filter thread; if mData is null here, the
					// ArrayList constructor throws.
					mUnFilterData = new ArrayList<>(mData);

				}
				if (constraint == null || constraint.length() == 0) {
					if (mUnFilterData == null)
						return null;
					else {
						filterResults.values = mUnFilterData;
						filterResults.count = mUnFilterData.size();
						return filterResults;
					}
				} else {

					// This part does actual filtering and data should be added
					// to FilterResult object

					List<CWS77> FilterDataList = new ArrayList<>();
					if (mUnFilterData == null)
						return null;
					for (CWS77 o : mUnFilterData) {
						// The match is a case-sensitive substring test on DTLDP; a null DTLDP
						// throws.
						if (o.DTLDP.contains(constraint.toString()))
							FilterDataList.add(o);
					}
					filterResults.values = FilterDataList;
					filterResults.count = FilterDataList.size();
				}
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				if (results == null) {
					notifyDataSetInvalidated();
				} else {

					// When nothing matches, mData is set to null, so getCount returns 0 and
					// getItem returns null.
					if (results.count > 0) {
						// This is also pretty straight forward," we just need
						// to reset that data which is shown by listView to
						// filtered data and notify adapter about data change
						mData = (List<CWS77>) results.values;
						notifyDataSetChanged();
					} else {
						mData = null;
						notifyDataSetChanged();
					}
				}

			}
		};
	}
}
