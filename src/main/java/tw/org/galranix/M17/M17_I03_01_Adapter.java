/*
 * Turns a list of CWSG02 into rows that show the doctor name, job titles and specialty. A
 * ViewHolder kept in each row's tag saves repeated view lookups.
 */
package tw.org.galranix.M17;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import tw.org.galranix.M17.model.CWSG02;
import tw.org.galranix.R;

public class M17_I03_01_Adapter extends BaseAdapter {
    private List<CWSG02> mData;
    private Context mContext;
    private LayoutInflater myInflater;

    public M17_I03_01_Adapter(Context context, List<CWSG02> list) {
        myInflater = LayoutInflater.from(context);
        mData = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return (mData != null ? mData.size() : 0);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public Object getItem(int position) {

        // Returns null for every position, so callers must take rows from their own list by
        // position.
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = myInflater.inflate(R.layout.m17_i03_01_list_item, null);
            holder = new ViewHolder();
            holder.content_doctor = (TextView) convertView.findViewById(R.id.content_doctor);
            holder.content_jobTitle = (TextView) convertView.findViewById(R.id.content_jobTitle);
            holder.content_skill = (TextView) convertView.findViewById(R.id.content_skill);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // mData is not null here, because getCount returns 0 for a null list and then no rows are
        // drawn.
        holder.content_doctor.setText(mData.get(position).getDoctorName());
        holder.content_jobTitle.setText(mData.get(position).getJobTitles());
        holder.content_skill.setText(mData.get(position).getSpecialty());
        return convertView;
    }

    private final class ViewHolder {
        TextView content_doctor;
        TextView content_jobTitle;
        TextView content_skill;
    }
}
