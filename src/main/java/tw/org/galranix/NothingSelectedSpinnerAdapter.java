/*
 * Lets a Spinner show a prompt until the user picks a real entry, by putting a disabled row in
 * front of an ArrayAdapter's items. Every position-based call subtracts one before reaching the
 * wrapped adapter. Data-change observers and the stable-id and emptiness queries pass straight
 * through to it.
 */
package tw.org.galranix;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/**
 * Wraps a spinner adapter and puts a prompt row at position 0 ("nothing selected"); the wrapped
 * items follow, shifted by one, so callers subtract 1 from the selected position.
 */
public class NothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {
    private final ArrayAdapter<CharSequence> adapter;
    /**
     * Layout resource inflated for the prompt row in the closed spinner.
     */
    private final int nothingSelectedLayout;
    private final Context context;

    public NothingSelectedSpinnerAdapter(ArrayAdapter<CharSequence> adapter, int nothingSelectedLayout, Context context) {
        this.adapter = adapter;
        this.nothingSelectedLayout = nothingSelectedLayout;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are not recycled between the prompt row and the items.
        if (position == 0)
            return LayoutInflater.from(context).inflate(nothingSelectedLayout, parent, false);
        return adapter.getView(position - 1, null, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The prompt is not offered in the drop-down list.
        if (position == 0)
            return new View(context);
        return adapter.getDropDownView(position - 1, null, parent);
    }

    @Override
    public int getCount() {
        int count = adapter.getCount();
        // Three items give four positions, the prompt plus the three shifted items; an empty
        // adapter gives zero, so the prompt only shows when there is something to choose.
        return count == 0 ? 0 : count + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : adapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // The prompt has no item, so getItem gives null for it and its id is -1.
        return position == 0 ? -1 : adapter.getItemId(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // With one view type the spinner may pass either kind of view back for reuse, which is why
        // both view methods ignore convertView.
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers attach to the wrapped adapter, so its notifyDataSetChanged refreshes the
        // spinner.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 is disabled so the prompt cannot be chosen from the list.
        return position != 0;
    }
}
