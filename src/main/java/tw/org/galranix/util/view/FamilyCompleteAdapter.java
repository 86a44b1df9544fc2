/*
 * List adapter for an auto-complete field over family members, with a Filter that narrows the list
 * by id number or name. Filtering runs on the full-list snapshot kept in mUnfilteredData and
 * publishes its result by replacing mList, which getCount, getItem and getView read. resetData
 * swaps in new data and drops the snapshot, so the next query starts from the new data. Unless
 * setShowAll(false) is called, every query shows the whole list.
 */
package tw.org.galranix.util.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tw.org.galranix.R;
import tw.org.galranix.dataclass.CFamilyInfo;

public class FamilyCompleteAdapter extends BaseAdapter implements Filterable {

	private List<CFamilyInfo> mList;

	private ArrayFilter mFilter;
	private Context context;
	private boolean isShowAll = true;
	private ArrayList<CFamilyInfo> mUnfilteredData;
	private boolean isShowing = false;

	public FamilyCompleteAdapter(List<CFamilyInfo> mList, Context context) {
		// The list is held by reference, and the filter's snapshot copies it on the first query.
		this.mList = mList;
		this.context = context;
	}

	public void resetData(List<CFamilyInfo> mList) {
		this.mList = mList;
		mUnfilteredData = null;
		notifyDataSetChanged();
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// convertView can be null on first use, in which case no listener is added here.
		if (convertView != null) convertView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				Log.v("","");
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				Log.v("","");
			}
		});
		return super.getDropDownView(position, convertView, parent);
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		super.notifyDataSetInvalidated();
	}

	@Override
	public int getCount() {
		if (mList == null) {
			return 0;
		}
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Indexes the current, possibly filtered list, so a position refers to the last published
		// result.
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when the list is filtered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.auto_complete_textview_layout, null);
			viewHolder = new ViewHolder();
			viewHolder.title = (TextView) convertView.findViewById(R.id.title);
			viewHolder.act_id = (TextView) convertView.findViewById(R.id.act_id);
			viewHolder.act_name = (TextView) convertView.findViewById(R.id.act_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Only the first row shows its title view; recycled rows must reset it, which the else
		// branch does.
		if (position == 0) {
			viewHolder.title.setVisibility(View.VISIBLE);
		} else {
			viewHolder.title.setVisibility(View.GONE);
		}

		CFamilyInfo familyInfo = this.mList.get(position);
		// act_id always holds the raw id number. act_name shows name(id) when a name exists, and
		// the id alone otherwise.
		viewHolder.act_id.setText(familyInfo.idNumber);
		if (familyInfo.name != null && !familyInfo.name.equals("")) {
			StringBuilder message = new StringBuilder();
			message.append(familyInfo.name);
			message.append("(");
			message.append(familyInfo.idNumber);
			message.append(")");
			SpannableString spannableString = new SpannableString(message);
			// The spans cover the parenthesized id after the name. For name "Amy" and id "A123",
			// the text "Amy(A123)" is gray and 0.8 size from index 3 to 9.
			spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), familyInfo.name.length(), message.length(), 0);
			spannableString.setSpan(new RelativeSizeSpan((float) 0.8), familyInfo.name.length(), message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			viewHolder.act_name.setText(spannableString);
		} else {
			viewHolder.act_name.setText(familyInfo.idNumber);
		}

		return convertView;
	}

	static class ViewHolder {
		public TextView act_id;
		public TextView act_name;
		public TextView title;
	}

	@Override
	public Filter getFilter() {

		// Created lazily and reused, so each adapter has a single filter instance.
		if (mFilter == null) {
			mFilter = new ArrayFilter();
		}
		return mFilter;
	}

	/**
	 * While the flag is true every query returns the full list with no filtering.
	 */
	public void setShowAll(boolean isShowAll) {
		this.isShowAll = isShowAll;
	}

	private class ArrayFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			// The unfiltered snapshot is taken from the current list and is taken again after
			// resetData.
			if (mUnfilteredData == null) {
				mUnfilteredData = new ArrayList<CFamilyInfo>(mList);
			}

			// A null or empty query, or show-all mode, returns the snapshot itself rather than a
			// copy.
			if (prefix == null || prefix.length() == 0 || isShowAll) {
				ArrayList<CFamilyInfo> list = mUnfilteredData;
				results.values = list;
				results.count = list.size();
			} else {
				String prefixString = prefix.toString();
				final ArrayList<CFamilyInfo> unfilteredDatas = mUnfilteredData;
				final int count = unfilteredDatas.size();

				final ArrayList<CFamilyInfo> newValues = new ArrayList<CFamilyInfo>(count);

				// Null entries are skipped. The id number is tested first and the name only as an
				// alternative, so each entry is added at most once.
				for (int i = 0; i < count; i++) {
					CFamilyInfo value = unfilteredDatas.get(i);
					if (value == null)
						continue;

					// Matching is a case-insensitive substring test, not a prefix test: the query
					// "12" matches the id "A123".
					if (value.idNumber != null && value.idNumber.toLowerCase().contains(prefixString.toLowerCase())) {
						newValues.add(value);
					} else if (value.name != null && value.name.toLowerCase().contains(prefixString.toLowerCase())) {
						newValues.add(value);
					}

				}

				results.values = newValues;
				results.count = newValues.size();
			}

			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Runs on the UI thread after performFiltering, which Filter runs on a worker thread.
			// The published list replaces mList until the next query or resetData.
			mList = (List<CFamilyInfo>) results.values;

			// An empty result invalidates the data set instead of reporting a change.
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}

	}

}
