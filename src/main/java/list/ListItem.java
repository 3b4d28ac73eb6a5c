package list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that shows one item through the holder its layout gives. It is a loading-list row:
 * the layout is its view type, the stable id its item id, and the diff asks isItemSame and
 * isContentSame of rows of its own kind. Its item is fixed, so a payload leaves it as it is.
 */
public interface ListItem<T> extends items.ListItem<T> {

    T getItem();

    int getLayoutRes();

    void bindViewHolder(RecyclerView.ViewHolder holder, int position);

    long getStableId();

    boolean isItemSame(ListItem<T> other);

    boolean isContentSame(ListItem<T> other);

    @Override
    default int getViewType() {
        return getLayoutRes();
    }

    @Override
    default long getItemId() {
        return getStableId();
    }

    @Override
    default void bind(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    default boolean isSameItem(items.ListItem<?> other) {
        return other instanceof ListItem && isItemSame((ListItem<T>) other);
    }

    @SuppressWarnings("unchecked")
    @Override
    default boolean hasSameContents(items.ListItem<?> other) {
        return other instanceof ListItem && isContentSame((ListItem<T>) other);
    }

    @Override
    default void applyPayload(Object payload) {
    }
}
