/*
 * Fills a RecyclerView with operating rooms, one row per CGetOpRoomList showing its id and name.
 * Tapping a row asks the hosting M12_I03_Operation to load that room's patient list through
 * getWS45R. The adapter keeps the array it is given and reads it on each bind.
 */
package tw.org.galranix.M12;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tw.org.galranix.M12.BaseClass.CGetOpRoomList;
import tw.org.galranix.M12.BaseClass.CGetOprPtdynamic;
import tw.org.galranix.R;

public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.ViewHolder> {

    private Context mContext;

    private CGetOpRoomList[] mData;

    private OnInteractionListener mListener;


    public interface OnInteractionListener {
        void onCallBack(List<CGetOprPtdynamic> datalist);
    }

    /**
     * The array is kept by reference; a null array gives an empty list.
     */
    public RoomAdapter(Context context, CGetOpRoomList[] data) {
        this.mContext = context;
        this.mData = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView mRoomID;
        public TextView mRoomName;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            // Room ID and name
            mRoomID = view.findViewById(R.id.roomID);
            mRoomName = view.findViewById(R.id.roomName);


        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_room_item, parent, false);
        return new RoomAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mRoomID.setText(mData[position].opRoomId);
        holder.mRoomName.setText(mData[position].opRoomNm);
        // A new listener is set on each bind, so a recycled row always refers to its current
        // position.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's context must be an M12_I03_Operation; any other host fails the cast.
                AppCompatActivity activity = (AppCompatActivity) view.getContext();
                ((M12_I03_Operation) activity).getWS45R(mData[position].opRoomId);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null array, so a failed WS47 call shows an empty list.
        if (mData != null) {
            return mData.length;
        } else {
            return 0;
        }

    }

}
