/*
 * Shows a list of CGetOprPtdynamic rows (Cnm and Ptflow text) under an optional header row whose
 * two tappable areas re-sort the list. The constructor sorts the list once by name in ascending
 * order. After that, taps on the header reach doSort through a listener attached in
 * onBindViewHolder; doSort sorts mValues again, swaps the arrow icons on the header holder and
 * redraws every row. When a header or footer view is set, position 0 belongs to the header, and
 * data rows always read mValues at position minus one. The isAscending flag is shared by both sort
 * columns and flips after each tap.
 */
package tw.org.galranix.M12;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tw.org.galranix.M12.BaseClass.CGetOprPtdynamic;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

/**
 * {@link RecyclerView.Adapter} that can display a {@link CGetOprPtdynamic} with a sortable header.
 */
public class RoomRecyclerViewAdapter extends RecyclerView.Adapter<RoomRecyclerViewAdapter.ViewHolder> {
    /**
     * View-type codes compared in getItemViewType, onCreateViewHolder and onBindViewHolder to
     * decide which holder layout and which binding a position gets.
     */
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_FOOTER = 1;
    public final static int TYPE_NORMAL = 2;

    /**
     * Header and footer are ready-made views, not inflated ones; the ViewHolder constructor tells
     * row kinds apart by comparing its view with these exact instances.
     */
    private View mHeaderView;
    private View mFooterView;

    /**
     * Direction of the next header tap's sort. It starts false even though the constructor sorted
     * ascending, so the first tap sorts descending. doSort flips it after every tap, whichever
     * column was tapped.
     */
    private boolean isAscending = false;

    /**
     * Holds the caller's list by reference, so sorting and binding both act on the list the caller
     * passed in.
     */
    private final List<CGetOprPtdynamic> mValues; //person data list
    /**
     * Used only to load the row colours and the arrow drawables.
     */
    private Context mContext;

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Reports one item inserted at position 0, so an attached RecyclerView treats the header as a
     * new first row and shifts the existing rows down by one.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    /**
     * With neither a header nor a footer, every position is a normal row. Otherwise position 0 is
     * the header and every other position, including the last, is a normal row.
     */
    @Override
    public int getItemViewType(int position) { //判斷目前是哪一種ItemView
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }else if (position == 0) {
            return TYPE_HEADER;
        }else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Sorting by name in ascending order (true) happens once here, before the first bind, so rows
     * first appear in name order.
     */
    public RoomRecyclerViewAdapter(Context context, List<CGetOprPtdynamic> items) {
        mValues = items;
        CCommon.SortData sortData = new CCommon.SortData(true, mValues);
        sortData.sortName(); //排序名稱
        mContext = context;
    }

    /**
     * The header and footer holders wrap the stored views directly. Every other type inflates a
     * fresh row with attachToRoot false, so the RecyclerView does the attaching itself.
     */
    @Override
    public RoomRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new RoomRecyclerViewAdapter.ViewHolder(mHeaderView); //標頭
        }

        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new RoomRecyclerViewAdapter.ViewHolder(mFooterView);
        }

        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_room_list_item, parent, false);
        return new RoomRecyclerViewAdapter.ViewHolder(view);
    }

    /**
     * Called from the header's click listener with the tapped area's id and the header holder,
     * whose arrows it changes. Example: a first tap on the name area, with isAscending false,
     * sorts by name descending, shows a down arrow by name, hides the update arrow and sets
     * isAscending to true. A following tap on update then sorts by update ascending with an up
     * arrow.
     */
    public void doSort(int id, RoomRecyclerViewAdapter.ViewHolder holder){
        //do sort
        CCommon.SortData sortData;
        if(id == R.id.layout_sort_name) {
            holder.img_sort_name.setVisibility(View.VISIBLE);
            holder.img_sort_update.setVisibility(View.GONE);

            if (isAscending) {
                sortData = new CCommon.SortData(true, mValues); //true:正向排序; false:反向排序
                sortData.sortName(); //排序名稱
                holder.img_sort_name.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_drop_up_black_24dp));
            }else{ //反向排序
                sortData = new CCommon.SortData(false, mValues);
                sortData.sortName();
                holder.img_sort_name.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_drop_down_black_24dp));
            }
            // Rebinds every row, header included, so the new order and the alternating colours are
            // redrawn from mValues.
            notifyDataSetChanged();

        }else if(id == R.id.layout_sort_update) {
            holder.img_sort_update.setVisibility(View.VISIBLE);
            holder.img_sort_name.setVisibility(View.GONE);

            if (isAscending) {

                sortData = new CCommon.SortData(true, mValues);
                sortData.sortUpdate();
                holder.img_sort_update.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_drop_up_black_24dp));
            }
            else {
                sortData = new CCommon.SortData(false, mValues);
                sortData.sortUpdate();
                holder.img_sort_update.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_drop_down_black_24dp));
            }
            notifyDataSetChanged();
        }
        // Flips after either branch, so the direction alternates across both columns instead of
        // being tracked per column.
        isAscending = !isAscending;
    }

    @Override
    public void onBindViewHolder(final RoomRecyclerViewAdapter.ViewHolder holder, final int position) {
        // Built on every bind and captures this holder, so a tap changes the arrows of the holder
        // bound at the header position. The null check stops a tap from sorting when no list was
        // given.
        View.OnClickListener listener = new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if (null != mValues){
                    if(view.getId() == R.id.layout_sort_name) {
                        doSort(R.id.layout_sort_name, holder);

                    }else if(view.getId() == R.id.layout_sort_update) {
                        doSort(R.id.layout_sort_update, holder);
                    }
                }
            }};

        int viewType = getItemViewType(position);

        if (viewType == TYPE_NORMAL) {

            if ( holder instanceof RoomRecyclerViewAdapter.ViewHolder) {
                // Odd positions get colorGreen03 and even ones colorGreen04. With the header at 0,
                // the first data row (position 1) is Green03 and the second (position 2) is
                // Green04.
                if(position % 2 != 0)
                    holder.layout_list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGreen03));
                else
                    holder.layout_list_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGreen04));

                // The header takes position 0, so position 1 reads mValues index 0, position 2
                // reads index 1, and so on.
                holder.mCnm.setText(mValues.get(position-1).Cnm);
                holder.mPtflow.setText(mValues.get(position-1).Ptflow);
            }

        }else if (viewType == TYPE_HEADER) {

            // Only the header holder has the two sort areas, so the sort listener is attached here
            // and on no other row.
            holder.layout_sort_name.setOnClickListener(listener);
            holder.layout_sort_update.setOnClickListener(listener);
        }
    }

    /**
     * A null list yields zero rows, header included. Otherwise each non-null header or footer adds
     * one to the data count; for example, 5 items with only a header gives 6.
     */
    @Override
    public int getItemCount() {

        if (mValues == null) return 0;
        if (mHeaderView == null && mFooterView == null) {
            return mValues.size();
        } else if (mHeaderView == null && mFooterView != null){
            return mValues.size() + 1;
        } else if (mHeaderView != null && mFooterView == null){
            return mValues.size() + 1;
        } else {
            return mValues.size() + 2;
        }
    }

    /**
     * Non-static, so the constructor can compare its view with the adapter's header and footer.
     * Each final field must be set in every branch, so fields that don't belong to a row kind are
     * null; binding code may touch only the fields of the kind it has.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final LinearLayout layout_list_item;
        public final TextView mCnm;
        public final TextView mPtflow;

        public final RelativeLayout layout_sort_name;
        public final RelativeLayout layout_sort_update;
        public final ImageView img_sort_name;
        public final ImageView img_sort_update;

        public ViewHolder(View view) {
            super(view);

            if (itemView == mHeaderView) {

                layout_sort_name = (RelativeLayout) view.findViewById(R.id.layout_sort_name);
                layout_sort_update = (RelativeLayout) view.findViewById(R.id.layout_sort_update);
                img_sort_name = (ImageView) view.findViewById(R.id.img_sort_name);
                img_sort_update = (ImageView) view.findViewById(R.id.img_sort_update);
                mView = null;
                layout_list_item = null;
                mCnm = null;
                mPtflow = null;

            }else if (itemView == mFooterView) {

                layout_sort_name = null;
                layout_sort_update = null;
                img_sort_name = null;
                img_sort_update = null;
                mView = null;
                layout_list_item = null;
                mCnm = null;
                mPtflow = null;
            }else{ //normal position

                layout_sort_name = null;
                layout_sort_update = null;
                img_sort_name = null;
                img_sort_update = null;
                mView = view;
                // findViewById returns null for an id that isn't in fragment_room_list_item, so
                // these ids must match that layout.
                layout_list_item = (LinearLayout) view.findViewById(R.id.layout_list_item);
                mCnm = (TextView) view.findViewById(R.id.tv_cnm);
                mPtflow = (TextView) view.findViewById(R.id.tv_ptflow);
            }
        }

    }
}
