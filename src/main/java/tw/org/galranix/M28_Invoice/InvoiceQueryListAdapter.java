/*
 * Feeds the invoice list with one row per entry from three parallel string lists: date, clinic
 * type and price. The caller supplies these lists, and the adapter stores them by reference. The
 * row count comes from the date list, so the other two lists must be at least as long. Row views
 * are recycled, and a ViewHolder cached in each view's tag saves repeating the view lookups.
 */
package tw.org.galranix.M28_Invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tw.org.galranix.R;

public class InvoiceQueryListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> aryLstDate;
    private ArrayList<String> aryClinicType;
    private ArrayList<String> aryLstPrice;

    public InvoiceQueryListAdapter(Context context, ArrayList<String> aryLstDate, ArrayList<String> aryLstClinicType, ArrayList<String> aryLstPrice) {
        this.context = context;
        this.aryLstDate = aryLstDate;
        this.aryClinicType = aryLstClinicType;
        this.aryLstPrice = aryLstPrice;
    }

    @Override
    public int getCount() {
        // The date list alone sets the count, so a shorter clinic-type or price list would fail at
        // that index in getView.
        return aryLstDate.size();
    }

    @Override
    public Object getItem(int position) {
        return aryLstDate.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids, so the position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // A new row is inflated and its three text views are looked up once, then cached in the
        // tag. Recycled rows take the holder back from their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            view = layoutInflater.inflate(R.layout.layout_list_view_row_items_invoice_query, parent, false);
            viewHolder.txvDate = (TextView) view.findViewById(R.id.txvDate);
            viewHolder.txvClinicType = (TextView) view.findViewById(R.id.txvClinicType);
            viewHolder.txvPrice = (TextView) view.findViewById(R.id.txvPrice);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.txvDate.setText(aryLstDate.get(position));
        viewHolder.txvClinicType.setText(aryClinicType.get(position));
        // The price is shown with a fixed suffix label, for example "120" followed by a space and
        // the label.
        viewHolder.txvPrice.setText(aryLstPrice.get(position) + " 明細");

        return view;
    }

    /**
     * Holds the row's three text views so that rebinding a recycled row skips findViewById.
     */
    static class ViewHolder {
        TextView txvDate;
        TextView txvClinicType;
        TextView txvPrice;

    }
}
