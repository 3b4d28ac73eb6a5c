package items;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a LoadingRecyclerAdapter. The view type is the layout resource the holder factory
 * inflates; the item id, isSameItem and hasSameContents drive the adapter's diff.
 */
public interface ListItem<T> {

    int getViewType();

    long getItemId();

    void bind(RecyclerView.ViewHolder holder, int position);

    boolean isSameItem(ListItem<?> other);

    boolean hasSameContents(ListItem<?> other);

    /**
     * Takes the payload of LoadingRecyclerAdapter.updateItem before the row is rebound.
     */
    void applyPayload(Object payload);
}
