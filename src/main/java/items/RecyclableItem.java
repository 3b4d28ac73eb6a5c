package items;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that releases what it holds when its holder is recycled, and hears when its view is attached (shown).
 */
public interface RecyclableItem {

    void onViewRecycled(RecyclerView.ViewHolder holder);

    default void onAttach() {
    }
}
