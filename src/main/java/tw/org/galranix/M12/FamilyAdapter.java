/*
 * A RecyclerView adapter that turns each map in myData into one row of the list_items layout,
 * showing the map's NAME_DISPLAY value as the row's text. onCreateViewHolder inflates a row and
 * wraps it in a ViewHolder, and onBindViewHolder then fills that holder's text for a given
 * position.
 */
package tw.org.galranix.M12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import tw.org.galranix.R;

public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.ViewHolder> {
    // 自訂 Adapter 需要一個 Model
    // 這邊我們使用 HashMap<K, V> 來儲存資料
    private ArrayList<HashMap<String, String>> myData;
    // 需要產生的子物件
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtListItem;
        public ImageView imageView;
        /**
         * Looks up both child views once per inflated row, so binding a recycled row needs no
         * further searches of the view tree.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            txtListItem = (TextView) itemView.findViewById(R.id.txtListItem);
            imageView = (ImageView) itemView.findViewById(R.id.imageView1);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView; the parent is passed only so
        // the layout's root parameters resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_items, parent, false);
        ViewHolder holder = new ViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the text is bound; the image view keeps whatever the layout gives it.
        holder.txtListItem.setText(myData.get(position).get("NAME_DISPLAY"));
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
