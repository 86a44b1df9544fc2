/*
 * Adapter that shows a list of strings as CheckedTextView cells in a GridView. It keeps a
 * reference to the caller's list, so the count and the cell text follow that list's current
 * contents. getView recycles cells through a ViewHolder kept in the view tag and inflates
 * gridview_invoice_items only when it is given no view to reuse.
 */
package tw.org.galranix.M28_Invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

import tw.org.galranix.R;

public class GridViewAdapterInvoice extends BaseAdapter {
    private Context context;
    private ArrayList<String> arrayListName;

    public GridViewAdapterInvoice(Context context, ArrayList<String> name) {
        this.context = context;
        this.arrayListName = name;
    }

    @Override
    public int getCount() {
        return arrayListName.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayListName.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        //如果view不存在
        if (view == null) {
            //创建出ViewHolder对象
            viewHolder = new ViewHolder();
            //实例化viewHolder里面的转换视图
            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is false so the cell gets the parent's layout params while the GridView
            // adds the view itself.
            view= inflater.inflate(R.layout.gridview_invoice_items,viewGroup,false);
            viewHolder.chkTxvName = view.findViewById(R.id.chkTxvName);

            //设置view里面有可用的view的对象
            view.setTag(viewHolder);

        }else {//如果view已经存在

            //把缓存中的ViewHolder对象给viewHolder
            viewHolder = (ViewHolder) view.getTag();
        }

        // A recycled cell still shows its old text until this line, so the text is set on both the
        // new-view and recycled paths.
        viewHolder.chkTxvName.setText(arrayListName.get(i));

        return view;
    }

    static class ViewHolder{
        CheckedTextView chkTxvName;
    }
}
