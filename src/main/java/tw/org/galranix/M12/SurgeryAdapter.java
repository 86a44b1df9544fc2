/*
 * Binds a list of CGetOprSrce records to fragment_surgery_list_item rows, one row per list
 * element, showing each record's Loc, Operdat and Xdesc strings in three text views.
 */
package tw.org.galranix.M12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tw.org.galranix.R;
import tw.org.galranix.dataclass.CGetOprSrce;

/**
 * {@link RecyclerView.Adapter} that can display a {@link CGetOprSrce}
 */
public class SurgeryAdapter extends RecyclerView.Adapter<SurgeryAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller's list is what gets bound. It must not be null, because
     * getItemCount reads its size without a check.
     */
    private final List<CGetOprSrce> mValues;

    public SurgeryAdapter(List<CGetOprSrce> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_surgery_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Position maps straight to the list index, since this adapter has no header row.
        holder.mLoc.setText(mValues.get(position).Loc);
        holder.mOperdat.setText(mValues.get(position).Operdat);
        holder.mXdesc.setText(mValues.get(position).Xdesc);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets text; an id
     * missing from the layout would leave its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mLoc ;
        public final TextView mOperdat ;
        public final TextView mXdesc ;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mLoc = (TextView) view.findViewById(R.id.tv_Loc);
            mOperdat = (TextView) view.findViewById(R.id.tv_Operdat);
            mXdesc = (TextView) view.findViewById(R.id.tv_Xdesc);
        }
    }
}
