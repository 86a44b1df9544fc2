/*
 * Adapts department groups to a two-level expandable list. Each group is an inner list of
 * CDeptInfo. A group row shows the GroupName of the group's first entry, with an arrow drawable
 * that follows its expansion. A child row shows the entry's DeptNameCHT. Both row kinds reuse
 * recycled views through holder objects kept in the view tag, and counts and lookups return zero
 * or null when the outer list is null.
 */
package tw.org.galranix.M17;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import tw.org.galranix.R;
import tw.org.galranix.dataclass.Common.CDeptInfo;

public class M17_I03_ExpandableListAdapter extends BaseExpandableListAdapter {


    private Context context;
    /**
     * The outer list holds the groups and each inner list holds that group's children. Every inner
     * list needs at least one entry, because getGroupView reads index 0 for the group name.
     */
    private List<List<CDeptInfo>> data;


    class GroupHolder {
        public TextView tv;
        public ImageView arrow;
    }

    class ChildHolder {
        public TextView tv;
    }


    public M17_I03_ExpandableListAdapter(Context context, List<List<CDeptInfo>> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Returns the whole backing list; M17_I03_F_Dept checks it for null when deciding whether to
     * fetch.
     */
    public Object getItem() {
        return data;
    }

    // child的數量
    @Override
    public int getChildrenCount(int groupPosition) {

        // Only a null outer list is guarded; a null inner list would throw here.
        if(data != null) {
            return data.get(groupPosition).size();
        }else{
            return 0;
        }
    }

    // 群组的數量
    @Override
    public int getGroupCount() {
        if(data != null) {
            return data.size();
        }else{
            return 0;
        }
    }

    // 获取指定组位置处的数据
    @Override
    public Object getGroup(int groupPosition) {
        if(data != null) {
            return data.get(groupPosition);
        }else{
            return null;
        }
    }

    // 获取指定组位置处的指定子项数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if(data != null) {
            return data.get(groupPosition).get(childPosition);
        }else{
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions. Since hasStableIds returns false, the list does not rely on them
        // staying the same across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder gh;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_menu_group, null);
            gh = new GroupHolder();
            gh.tv = (TextView) convertView.findViewById(R.id.tv_group);
            gh.arrow = (ImageView) convertView.findViewById(R.id.arrow);
            // The holder is stored in the tag so a recycled row skips findViewById.
            convertView.setTag(gh);
        } else {
            gh = (GroupHolder) convertView.getTag();
        }
        //List<List<CDeptInfo>>data CDdeptInfo里面的GroupName
        gh.tv.setText(data.get(groupPosition).get(0).GroupName);
        // The arrow image is reset on every bind, so a recycled row never keeps another group's
        // expansion state.
        if(isExpanded) {
            gh.arrow.setImageResource(R.drawable.group_select);
        } else {
            gh.arrow.setImageResource(R.drawable.group_notselect);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder ch;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_menu_child, null);
            ch = new ChildHolder();
            ch.tv = (TextView) convertView.findViewById(R.id.tv_child);
            convertView.setTag(ch);
        } else {
            ch = (ChildHolder) convertView.getTag();
        }
        ch.tv.setText(data.get(groupPosition).get(childPosition).DeptNameCHT);

        return convertView;
    }

    /**
     * Every child is selectable, so child clicks reach the list's click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
