/*
 * Adapter for the DragListView on the reorder screen. Its items are Pair<Long, CFunctions>: the
 * first value is the row id the drag library tracks, and the second supplies the function name
 * shown in the row. The constructor stores the row layout, the grab-handle view id and the
 * long-press flag before it hands over the list. onCreateViewHolder then inflates that layout, and
 * the inner ViewHolder passes the handle id and flag on to the library's holder.
 */
package tw.org.galranix.M999_MainMenu.DataClass;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import tw.org.galranix.R;

public class CReOrder_Function_Adapter extends DragItemAdapter<Pair<Long, CFunctions>, CReOrder_Function_Adapter.ViewHolder> {

    private int mLayoutId;
    private int mGrabHandleId;
    private boolean mDragOnLongPress;

    public CReOrder_Function_Adapter(ArrayList<Pair<Long, CFunctions>> list, int layoutId, int grabHandleId, boolean dragOnLongPress) {
        mLayoutId = layoutId;
        mGrabHandleId = grabHandleId;
        mDragOnLongPress = dragOnLongPress;
        // setItemList is the library call that installs the list the adapter binds from.
        setItemList(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(mLayoutId, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The super call runs the library's own per-row setup, and only then is the name filled
        // in.
        super.onBindViewHolder(holder, position);
        holder.txtFunctionName.setText(mItemList.get(position).second.function_name);
    }

    @Override
    public long getUniqueItemId(int position) {
        // The library identifies the row being dragged by this id, which here is the function's
        // sequence number taken from the Pair.
        return mItemList.get(position).first;
    }

    /**
     * An inner, non-static class, so its constructor can read mGrabHandleId and mDragOnLongPress
     * from the enclosing adapter.
     */
    class ViewHolder extends DragItemAdapter.ViewHolder {
        TextView txtFunctionName ;
        ImageView iv_functions;

        public ViewHolder(final View itemView) {
            super(itemView, mGrabHandleId, mDragOnLongPress);
            txtFunctionName = (TextView) itemView.findViewById(R.id.txt_m999i02_row_function_name);

        }

        @Override
        public void onItemClicked(View view) {
            Toast.makeText(view.getContext(), "Item clicked", Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean onItemLongClicked(View view) {
            Toast.makeText(view.getContext(), "Item long clicked", Toast.LENGTH_SHORT).show();
            // Returning true consumes the long click.
            return true;
        }
    }
}
