package items;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that releases what it holds when its holder is recycled.
 */
public interface RecyclableItem {

    void onViewRecycled(RecyclerView.ViewHolder holder);
}
