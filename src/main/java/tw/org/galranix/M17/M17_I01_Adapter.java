/*
 * Provides a fixed six-row list whose rows show only string resources. The row position is both
 * the id and the selector, so inserting or moving an entry shifts which screen each row opens.
 */
package tw.org.galranix.M17;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import tw.org.galranix.R;

/**
 * Menu rows of M17_I01; row i is the title of the screen M17_I01_Presenter.go(i) opens, so the
 * order must follow that switch.
 */
public class M17_I01_Adapter extends BaseAdapter {
    private static final int[] menuTitles = {
            R.string.MobileRegister,        // 0 M03_I06_Reg_Dept_List
            R.string.DiversifyReg_02_Title, // 1 M17_I02
            R.string.DiversifyReg_03_Title, // 2 M17_I03
            R.string.DiversifyReg_04_Title, // 3 M17_I0405 (M17_Action 3)
            R.string.DiversifyReg_05_Title, // 4 M17_I0405 (M17_Action 4)
            R.string.DiversifyReg_06_Title  // 5 M17_I06
    };
    private LayoutInflater myInflater;

    public M17_I01_Adapter(Context c) {
        myInflater = LayoutInflater.from(c);
    }

    public int getCount() {
        return menuTitles.length;
    }

    public Object getItem(int position) {
        return null;
    }

    /**
     * The id is the position, which is the index the click handler uses to pick the screen.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row only when there is no recycled view, and caches its TextView in a
        // ViewHolder tag so reused rows skip the lookup.
        if (convertView == null) {
            convertView = myInflater.inflate(R.layout.list_items_deluxe, null);
            holder = new ViewHolder();
            holder.txtListItem = (TextView) convertView.findViewById(R.id.txtListItem);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // setText with an int loads the string resource, not the number.
        holder.txtListItem.setText(menuTitles[position]);
        return convertView;
    }

    private final class ViewHolder {
        TextView txtListItem;
    }
}
