/*
 * Feeds patient progress rows (name and flow status) to a ListView from a list of
 * CGetOprPtdynamic. The list is sorted by name once when the adapter is built. getView reuses rows
 * through a ViewHolder stored in each view's tag and colors rows in alternating stripes.
 */
package tw.org.galranix.M12;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import tw.org.galranix.M12.BaseClass.CGetOprPtdynamic;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

public class RoomListViewAdapter extends BaseAdapter {
    private boolean isAscending = false;
    private final List<CGetOprPtdynamic> mValues;
    private LayoutInflater myInflater;
    private View mHeaderView;
    private View mFooterView;


    private Context mContext;

    public RoomListViewAdapter(Context context, List<CGetOprPtdynamic> items) {
        myInflater = LayoutInflater.from(context);
        mValues = items;
        // Sorting happens only here, so items appended to the list later keep their added order.
        new CCommon.SortData(true, mValues).sortName();
        mContext = context;
    }


    @Override
    public int getCount() {
        // 回傳目前有的資料列數(i.e. 有幾個Item)，
        // 此為原始資料(mValues)的 size
        if (mValues != null) {
            return mValues.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // 回傳原始資料中該位置的項目
        if (mValues != null) {
            return mValues.get(position);
        } else {
            // 如果為null則回傳null
            return null;
        }

    }

    @Override
    public long getItemId(int position) {
        // ListView每一個item會有一個id，這裡回傳item的位置
        return position;
    }

    /* 錄取元件重複置入資源（執行個體）ViewHolder */
    public final class ViewHolder {

        public View mView;//項目view

        public TextView mCnm, mPtflow;

        public RelativeLayout layout_sort_name;
        public RelativeLayout layout_sort_update;

        public ImageView img_sort_name;
        public ImageView img_sort_update;
        public LinearLayout layout_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A fresh row is inflated only when there is no recycled one; its looked-up views are
        // cached in the tag so later binds skip findViewById.
        if (convertView == null) {

            // Inflated without a parent, so root layout params in the item XML are not applied.
            convertView = myInflater.inflate(R.layout.fragment_room_list_item, null);

            holder = new ViewHolder();
            //茲將傳進來的convertView再填入holder類別中，以為作為輸出的記錄體
            holder.mCnm = (TextView) convertView.findViewById(R.id.tv_cnm);
            holder.mPtflow = (TextView) convertView.findViewById(R.id.tv_ptflow);
            holder.layout_list_item = (LinearLayout) convertView.findViewById(R.id.layout_list_item);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Alternates background per row: position 0 gets colorGreen04, position 1 colorGreen03,
        // and so on; it is set on every bind because recycled rows keep their old color.
        if (position % 2 != 0) {
            holder.layout_list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGreen03));
        } else {
            holder.layout_list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGreen04));
        }


        holder.mCnm.setText(mValues.get(position).Cnm);
        holder.mPtflow.setText(mValues.get(position).Ptflow);

        return convertView;
    }

}
