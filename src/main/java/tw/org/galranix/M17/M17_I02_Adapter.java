/*
 * Backs the doctor search list with CWS48 rows, showing each row's DRCNM, DPCNM and LOCNM. It
 * filters rows by a substring of DRCNM. mData holds the rows currently shown. mUnFilterData is a
 * copy of the full list, taken the first time a filter runs. Every later filter starts from that
 * copy, so clearing the query brings back all rows.
 */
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

import tw.org.galranix.M17.model.CWS48;
import tw.org.galranix.R;

public class M17_I02_Adapter extends BaseAdapter implements Filterable {

	private List<CWS48> mData;
	/**
	 * Null until the first filter run. After that it holds the full list that every filter works
	 * from.
	 */
	private List<CWS48> mUnFilterData;
	private LayoutInflater myInflater;

	public M17_I02_Adapter(Context context, List<CWS48> list) {
		myInflater = LayoutInflater.from(context);
		mData = list;
	}

	@Override
	public int getCount() {
		return (mData != null ? mData.size() : 0);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public Object getItem(int position) {
		if (mData != null) {
			return mData.get(position);
		}
		return null;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// Only new rows inflate the layout and look up the three TextViews. Recycled rows get
			// them back from the tag.
			convertView = myInflater.inflate(R.layout.m17_i02_list_item, null);
			holder = new ViewHolder();
			holder.tv_doctor = (TextView) convertView.findViewById(R.id.tv_content1);
			holder.tv_dept = (TextView) convertView.findViewById(R.id.tv_content2);
			holder.tv_locnm = (TextView) convertView.findViewById(R.id.tv_locnm);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tv_doctor.setText(mData.get(position).DRCNM);
		holder.tv_dept.setText(mData.get(position).DPCNM);
		holder.tv_locnm.setText(mData.get(position).LOCNM);

		return convertView;
	}

	@Override
	public Filter getFilter() {
		Filter filter = new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults filterResults = new FilterResults();
				if (mUnFilterData == null) {
					// The full list is copied only once. Later calls reuse that copy rather than
					// the current, possibly filtered, mData.
					mUnFilterData = new ArrayList<>(mData);
				}
				if (constraint == null || constraint.length() == 0) {
					 if(mUnFilterData==null) return null;
					filterResults.values = mUnFilterData;
					filterResults.count = mUnFilterData.size();
				} else {

					List<CWS48> mRealData = new ArrayList<>();
					if(mUnFilterData==null) return null;
					for (CWS48 cws48 : mUnFilterData) {
						 // The check is a plain, case-sensitive contains. For example, "Lin" keeps
						 // "Lin Wei" but not "lin wei".
						 if (cws48.DRCNM.contains(constraint.toString())) {
							mRealData.add(cws48);
						 }

					}
					filterResults.values = mRealData;
					filterResults.count = mRealData.size();
				}
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				if (results == null) {
					notifyDataSetInvalidated();
					return;
				}
				// When nothing matches, mData is set to null, so getCount returns 0.
				if (results.count > 0) {
					mData = (List<CWS48>) results.values;
					notifyDataSetChanged();
				} else {
					mData = null;
					notifyDataSetChanged();
				}
			}
		};

		return filter;
	}

	private final class ViewHolder {
		TextView tv_dept;
		TextView tv_doctor;
		TextView tv_locnm;
	}


}
