package listitems;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that carries one item of data and binds it into the holder its layout gives. It is
 * a loading-list row: the layout is its view type, and the diff asks isSameItem and
 * isContentSame of rows of its own kind; a payload replaces the item.
 */
public interface ListItem<T> extends items.ListItem<T> {

    T getItem();

    void setItem(T item);

    int getLayoutId();

    void bindViewHolder(RecyclerView.ViewHolder holder, int position);

    boolean isSameItem(ListItem<T> other);

    boolean isContentSame(ListItem<T> other);

    @Override
    default int getViewType() {
        return getLayoutId();
    }

    @Override
    default void bind(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    default boolean isSameItem(items.ListItem<?> other) {
        return other instanceof ListItem && isSameItem((ListItem<T>) other);
    }

    @SuppressWarnings("unchecked")
    @Override
    default boolean hasSameContents(items.ListItem<?> other) {
        return other instanceof ListItem && isContentSame((ListItem<T>) other);
    }

    @SuppressWarnings("unchecked")
    @Override
    default void applyPayload(Object payload) {
        setItem((T) payload);
    }
}
