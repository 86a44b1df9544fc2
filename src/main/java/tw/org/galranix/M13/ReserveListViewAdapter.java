/*
 * Flattens two booking lists into one ListView feed. The constructor builds a single merged row
 * list: a header row, then one row per item of the first list, then a header row and the items of
 * the second list. Each list is skipped entirely when null. getItemViewType maps each merged row
 * to one of four types, and getView inflates and caches a matching ViewHolder per type. For
 * bookable rows, getView wires a button that passes the row's Patopdno back to the hosting
 * activity.
 */
package tw.org.galranix.M13;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tw.org.galranix.M13.BaseClass.CCanReservOpd;
import tw.org.galranix.M13.BaseClass.CHasReserv;
import tw.org.galranix.R;

public class ReserveListViewAdapter extends BaseAdapter {
    //資料來源
    private final List<CHasReserv> mHasReserves;
    /**
     * Both source lists are kept only so getViewTypeCount can test them for null; rows are served
     * from mergeReserveData.
     */
    private final List<CCanReservOpd> mCanReserveOpds;
    private final Context mContext;
    private LayoutInflater myInflater;

    /**
     * Built once in the constructor; later changes to the source lists are not reflected here.
     */
    private List<MergeReserveData> mergeReserveData;

    //Header的物件
    public final class ViewHolder_Header_Has{
        TextView header_Dept;
        TextView header_DGno;
    }
    //Data的物件
    public final class ViewHolder_Data_Has{
        TextView tv_dept;
        TextView tv_DGno;
    }

    //Header的物件
    public final class ViewHolder_Header_Can{
        TextView header_Dept;
        TextView header_DatRange;
    }
    //Data的物件
    public final class ViewHolder_Data_Can {
        TextView tv_dept;
        TextView tv_date;
        Button btn_booking;
    }
    /**
     * headerType keeps its default 99 on data rows, so a row counts as a header only when it holds
     * Type_Header_Has or Type_Header_Can.
     */
    public class MergeReserveData{
        int headerType = 99;
        CHasReserv hasReservs;
        CCanReservOpd canReservOpds;
    }
    //組件
    private boolean mCanReg=false;
    public ReserveListViewAdapter(Context context, List<CHasReserv> hasRes, List<CCanReservOpd> canRes, boolean canReg) {
        mContext=context;
        //將context轉成LayoutInflater-> myInflater
        this.myInflater= LayoutInflater.from(mContext);
        // Fixed for the adapter's lifetime, so the booking button's visibility is decided once per
        // inflated row and never changes on reuse.
        mCanReg =canReg;
        mHasReserves= hasRes;
        mCanReserveOpds= canRes;
        mergeReserveData = new ArrayList<MergeReserveData>() ;
        // 每一組前面先放一筆 header,再放資料
        if (mHasReserves != null){
            // The loop runs size+1 times: i==0 emits the header and i-1 indexes the data. For
            // example, 2 booked and 1 bookable item give [HeaderHas, Has0, Has1, HeaderCan, Can0],
            // so getCount returns 5.
            for(int i=0;i<=mHasReserves.size();i++){
                MergeReserveData tempData = new MergeReserveData();
                if(i==0) {

                    tempData.headerType = Type_Header_Has;
                }
                else {
                    tempData.hasReservs = mHasReserves.get(i-1);
                    tempData.canReservOpds = null;
                }
                mergeReserveData.add(tempData);
            }
        }
        // The bookable section always follows the booked section, so its header position equals
        // the booked list's size+1, or 0 when that list is null.
        if (mCanReserveOpds != null){
            for(int i=0;i<=mCanReserveOpds.size();i++){
                MergeReserveData tempData = new MergeReserveData();
                if(i==0) {
                    tempData.headerType = Type_Header_Can;
                }
                else {
                    tempData.hasReservs = null;
                    tempData.canReservOpds = mCanReserveOpds.get(i-1);
                }
                mergeReserveData.add(tempData);
            }
        }
    }

    private static final int Type_Header_Has = 0, Type_Header_Can = 1, Type_Data_Has = 2, Type_Data_Can = 3;
    private int viewTypeCount =0;

    @Override
    public int getCount() {
        return mergeReserveData!=null?mergeReserveData.size():0;
    }

    @Override
    public Object getItem(int position) {
        return mergeReserveData!=null?mergeReserveData.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getViewTypeCount() {
        viewTypeCount =0;
        // The count is 4 per non-null list, giving 4 or 8. This stays above the largest type value
        // of 3; with both lists null it is 1 and the merged list is empty.
        viewTypeCount+=mHasReserves!=null?4:0;
        viewTypeCount+=mCanReserveOpds!=null?4:0;
        if(mHasReserves==null && mCanReserveOpds==null)
            viewTypeCount=1;

        return viewTypeCount;
    }
    @Override
    public int getItemViewType(int position) {

        Object comeData = getItem(position);
        if(comeData!=null){
            MergeReserveData curData = (MergeReserveData)comeData;
            // Header checks come first, because header rows have both data references null.
            if(curData.headerType == Type_Header_Has)return Type_Header_Has;
            else if(curData.headerType == Type_Header_Can)return Type_Header_Can;
            else if(curData.hasReservs != null)return Type_Data_Has;
            else if(curData.canReservOpds != null)return Type_Data_Can;
        }
        // Also reached by a row holding neither reference; 0 equals Type_Header_Has, so such a row
        // is drawn as a header.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);

        ViewHolder_Header_Has holder_header_has = null;
        ViewHolder_Header_Can holder_header_can = null;
        ViewHolder_Data_Has holder_data_has = null;
        ViewHolder_Data_Can holder_data_can = null;

        //先決定要給什麼樣的ViewHolder(分Type)
        if(convertView == null){
            // Each branch tags the new view with its holder, so a recycled convertView of the same
            // type can be cast back in the else block below.
            if(type ==  Type_Header_Has){
                //物件ViewHolder來裝FindViewById
                holder_header_has = new ViewHolder_Header_Has();
                //定義所要給物件(分Type)的布局
                convertView = myInflater.inflate(R.layout.fragment_has_reserve_header, null);
                convertView.setTag(holder_header_has);
            }
            else if(type == Type_Header_Can){
                holder_header_can = new ViewHolder_Header_Can();
                convertView = myInflater.inflate(R.layout.fragment_can_reserve_header, null);
                convertView.setTag(holder_header_can);
            }
            else if(type == Type_Data_Has){
                holder_data_has = new ViewHolder_Data_Has();
                convertView = myInflater.inflate(R.layout.fragment_has_reserve_list_item, null);
                // Only the two data types look up child views; the header holders are tagged but
                // never filled, and no text is set on header rows.
                holder_data_has.tv_dept = ((TextView)convertView.findViewById(R.id.tv_dept));
                holder_data_has.tv_DGno = ((TextView)convertView.findViewById(R.id.tv_DGno));
                convertView.setTag(holder_data_has);
            }
            else if(type == Type_Data_Can){
                holder_data_can = new ViewHolder_Data_Can();
                convertView = myInflater.inflate(R.layout.fragment_can_reserve_list_item, null);

                holder_data_can.tv_dept = ((TextView)convertView.findViewById(R.id.tv_dept));
                holder_data_can.tv_date = ((TextView)convertView.findViewById(R.id.tv_date));
                holder_data_can.btn_booking = ((Button)convertView.findViewById(R.id.btn_reserve));
                if(mCanReg)
                    holder_data_can.btn_booking.setVisibility(View.VISIBLE);
                else
                    holder_data_can.btn_booking.setVisibility(View.INVISIBLE);
                convertView.setTag(holder_data_can);
            }
        }else {//已經存在物件
            // The cast is valid only because ListView hands back a convertView of the same view
            // type reported by getItemViewType.
            if(type == Type_Header_Has){
                holder_header_has = (ViewHolder_Header_Has)convertView.getTag();
            }
            else if(type == Type_Header_Can){
                holder_header_can = (ViewHolder_Header_Can)convertView.getTag();
            }
            else if(type == Type_Data_Has){
                holder_data_has = (ViewHolder_Data_Has)convertView.getTag();
            }
            else if(type == Type_Data_Can){
                holder_data_can = (ViewHolder_Data_Can)convertView.getTag();
            }
        }
        if(type==Type_Data_Has){
            holder_data_has.tv_dept.setText(mergeReserveData.get(position).hasReservs.Dptcnm);
            holder_data_has.tv_DGno.setText(mergeReserveData.get(position).hasReservs.Getdgno);
        }
        else if(type==Type_Data_Can){
            holder_data_can.tv_dept.setText(mergeReserveData.get(position).canReservOpds.Dptcnm);

            final String datRange=mergeReserveData.get(position).canReservOpds.DatRange;
            holder_data_can.tv_date.setText(datRange);

            // A final copy is needed so the anonymous listener can capture the holder.
            final ViewHolder_Data_Can finalData_can = holder_data_can;
            // The listener is replaced on every bind, so a recycled button always acts on the
            // current position, not the row it was first inflated for.
            finalData_can.btn_booking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.v("Tag","booking"+finalData_can.tv_dept.getText()+" "+finalData_can.tv_date.getText());

                    // Any exception here, including a failed cast of the context, is caught and
                    // printed, so the click does nothing visible.
                    try {
                        ((M13_I01_MedQuickReserve)mContext).getWS72(mergeReserveData.get(position).canReservOpds.Patopdno, v);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        return convertView;
    }
}
