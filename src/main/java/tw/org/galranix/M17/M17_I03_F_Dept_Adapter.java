/*
 * Feeds a list of CWSG01 departments to a ListView, one row per entry showing its deptName, and
 * reuses rows through a holder kept in the view tag.
 */
package tw.org.galranix.M17;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import tw.org.galranix.M17.model.CWSG01;
import tw.org.galranix.R;

public class M17_I03_F_Dept_Adapter extends BaseAdapter {
    private LayoutInflater myInflater;
    private List<CWSG01> mData;

    public M17_I03_F_Dept_Adapter(Context context, List<CWSG01> data) {
        myInflater = LayoutInflater.from(context);
        mData = data;
    }

    /**
     * A null list gives zero rows.
     */
    public int getCount() {
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    /**
     * Rows carry no item and the id is always 0, so click handlers must index their own list, as
     * M17_I03_F_Dept does with mData.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View contView = convertView;
        ViewHolder holder = null;

        if (convertView == null) {
            contView = myInflater.inflate(R.layout.m17_i03_dept_list_item, null);
            holder = new ViewHolder();
            holder.txtListItem = (TextView) contView.findViewById(R.id.tv_content1);
            contView.setTag(holder);
        } else {
            holder = (ViewHolder) contView.getTag();
        }

        // If setting the text fails, the exception is printed and a recycled row keeps its earlier
        // text.
        try{
            holder.txtListItem.setText(mData.get(position).deptName);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return contView;

    }

    private final class ViewHolder {

        TextView txtListItem;
    }
}
