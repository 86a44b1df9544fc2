/*
 * Renders each CWS79 as a row holding its DSDDESC text and a recommended-time line. That line is
 * built from a resource prefix followed by the DPTS value.
 */
package tw.org.galranix.M17;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import tw.org.galranix.M17.model.CWS79;
import tw.org.galranix.R;

public class M17_I04_01_Adapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater myInflater;
	private List<CWS79> mData;

	public M17_I04_01_Adapter(Context c, List<CWS79> mData) {
		myInflater = LayoutInflater.from(c);
		this.mData = mData;
		this.mContext = c;
	}

	@Override
	public int getCount() {
		// A null list shows no rows.
		if (mData != null)
			return mData.size();
		else
			return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Holds the two text views found once per inflated row, stored as the row's tag so recycled
	 * rows skip findViewById.
	 */
	private final class ViewHolder {
		TextView tv_content;
		TextView tv_time;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.m17_i04_01_list_item, null);
			holder = new ViewHolder();
			holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CharSequence show = "";
		// The "|" characters in DSDDESC become line breaks, for example "a|b" is shown on two lines.
		show = mData.get(position).DSDDESC;
		if (null != show)

			show = show.toString().replace("|", "\n");
		// A null DSDDESC is shown as an empty string.
		show = (show == null) ? "" : show;
		holder.tv_content.setText(show);
		holder.tv_time.setText(setSpannableString(mData.get(position).DPTS));

		return convertView;
	}


	/**
	 * Colours the resource prefix black and the appended value red. For example, with prefix
	 * "Time: " and value "10:00", characters 0–6 are black and 6–11 red.
	 */
	private SpannableString setSpannableString(String endStr) {
		String startStr = mContext.getString(R.string.DiversifyReg_04_RecommendTime);
		StringBuilder displayStr = new StringBuilder();
		displayStr.append(startStr);
		displayStr.append(endStr);
		SpannableString sStr = new SpannableString(displayStr);
		// Colours are ARGB ints with full alpha.
		sStr.setSpan(new ForegroundColorSpan(0xFF000000), 0, startStr.length(), 0);
		sStr.setSpan(new ForegroundColorSpan(0xFFFF0000), startStr.length(), displayStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sStr;
	}
}
