/*
 * Holds a header row view for a RecyclerView; the constructor leaves headerTitle null.
 */
package tw.org.galranix.M12;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RoomHeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView headerTitle;

    public RoomHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
