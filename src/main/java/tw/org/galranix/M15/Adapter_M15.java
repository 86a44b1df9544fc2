/*
 * Lists the entries of a check-in result, one card per entry, each card showing six labeled lines.
 * The constructor takes the entry list from a CWSIT01. getView builds the six rows of a card once
 * and keeps them in a ViewHolder tag for reuse. It then fills each row by matching a public field
 * name of the entry against a name table, showing that field's String value under the paired
 * label. Without data the list has no items.
 */
package tw.org.galranix.M15;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import tw.org.galranix.M15.BaseClass.CWSIT01;
import tw.org.galranix.M15.BaseClass.CWSIT01_Info;
import tw.org.galranix.R;

public class Adapter_M15 extends BaseAdapter {

    private LayoutInflater myInflater;
    private CWSIT01 mData;

    /**
     * Same list object as data.Info, not a copy; it stays null when the constructor gets null
     * data, which getCount treats as zero items.
     */
    private List<CWSIT01_Info> info;
    private Context mContext;

    public Adapter_M15(Context c, CWSIT01 data) {
        myInflater = LayoutInflater.from(c);
        mData = data;
        mContext = c;
        if (data != null)
            info = mData.Info;
    }

    /**
     * Field names read from each entry by reflection; index i pairs with the label at index i of
     * mappingTable_info_res, so both arrays must keep the same order and length. Example: index 2
     * reads the field DRCNM and labels it with CheckIn_ListItem_Reg_03.
     */
    private String[] mappingTable_info = {"SHF",
            "RGSDPTCNM",
            "DRCNM",
            "OPDVSSQNO",
            "VSSITE",
            "VSNO"};

    private int[] mappingTable_info_res = {R.string.CheckIn_ListItem_Reg_01,
            R.string.CheckIn_ListItem_Reg_02,
            R.string.CheckIn_ListItem_Reg_03,
            R.string.CheckIn_ListItem_Reg_04,
            R.string.CheckIn_ListItem_Reg_05,
            R.string.CheckIn_ListItem_Reg_06,};

    public int getCount() {
        if (info != null) {
            return info.size();
        } else {
            return 0;
        }
    }

    public Object getItem(int arg0) {
        return null;
    }

    public long getItemId(int arg0) {
        return 0;
    }

    /**
     * Keeps the six row layouts of one card in label order, so a recycled card can be refilled
     * without inflating again.
     */
    public final class ViewHolder {
        List<LinearLayout> layout_item = new ArrayList<>();
        TextView tv_title;
        TextView tv_content;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;


        if (convertView == null) {
            // A new card gets one inflated row per label, appended to the root only when the root
            // is a LinearLayout; the holder keeps every row either way, in label order.
            convertView = myInflater.inflate(R.layout.layout_empty, null);
            holder = new ViewHolder();
            for (int i = 0; i < mappingTable_info_res.length; i++) {
                View temp = myInflater.inflate(R.layout.item_reg_list, null);
                holder.layout_item.add((LinearLayout) temp.findViewById(R.id.layout_item));

                if (convertView instanceof LinearLayout)
                    ((LinearLayout) convertView).addView(temp);
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Fill each row by reading the matching public field of the item via reflection
        for (int i = 0; i < mappingTable_info_res.length; i++) {
            // For row i, each public field of the entry is compared by name with
            // mappingTable_info[i]; a row whose name matches no public field is not written, so a
            // recycled card keeps that row's earlier text.
            Class<?> name = info.get(position).getClass();
            Field[] testp = name.getFields();
            for (int j = 0; j < testp.length; j++) {

                String fieldName = testp[j].getName();
                if (mappingTable_info[i].equals(fieldName)) {
                    ((TextView) holder.layout_item.get(i).findViewById(R.id.tv_title)).
                            setText(mContext.getString(mappingTable_info_res[i]));

                    try {
                        // The value is read as a String; a non-String or unreadable field throws
                        // and is only printed, leaving that row's content as it was.
                        Field f = info.get(position).getClass().getDeclaredField(fieldName);
                        f.setAccessible(true);

                        String result = (String) f.get(info.get(position));
                        ((TextView) holder.layout_item.get(i).findViewById(R.id.tv_content)).
                                setText(result);

                        Log.v("", "");
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                Log.v("s", fieldName);
            }
        }

        // The background is set on both new and recycled cards.
        convertView.setBackgroundResource(R.drawable.white_panel);
        return convertView;

    }


}
