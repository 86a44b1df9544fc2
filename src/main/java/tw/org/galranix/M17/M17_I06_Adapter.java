/*
 * Lists CMedical items by their display text, one row each from the list_items_deluxe layout.
 * getCount returns 0 for a null list.
 */
package tw.org.galranix.M17;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import tw.org.galranix.M17.model.CMedical;
import tw.org.galranix.R;

public class M17_I06_Adapter extends BaseAdapter {
	private LayoutInflater myInflater;
    private List<CMedical> mList;
    public M17_I06_Adapter(Context c, List<CMedical> listData) {
        myInflater = LayoutInflater.from(c);
        mList = listData;
    }

    @Override
    public int getCount() {
        if (mList != null)
            return mList.size();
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
     * Caches the text view found once per inflated row, so recycled rows skip findViewById.
     */
    private final class ViewHolder {
        TextView txtListItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a fresh row must be inflated. Otherwise the passed row is
        // reused with the holder from its tag.
        if (convertView == null) {
            convertView = myInflater.inflate(R.layout.list_items_deluxe, null);
            holder = new ViewHolder();
            holder.txtListItem = (TextView) convertView.findViewById(R.id.txtListItem);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any failure reading the item or setting its text is only logged. On a recycled row this
        // leaves the previous text in place.
        try {
        	CMedical cMedical = mList.get(position);
            holder.txtListItem.setText(cMedical.display);
        } catch (Exception e) {
			e.printStackTrace();
		}
        return convertView;
    }
}
