package adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that carries one item of data and binds it into the holder its layout gives. It is
 * a loading-list row: the layout is its view type, and the diff asks isSameItem and isSameContent
 * of rows of its own kind; a payload replaces the data.
 */
public interface AdapterItem<T> extends items.ListItem<T> {
    T getData();
    void setData(T data);
    int getLayoutId();
    void bindViewHolder(RecyclerView.ViewHolder holder, int position);
    boolean isSameItem(AdapterItem<T> other);
    boolean isSameContent(AdapterItem<T> other);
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
        return other instanceof AdapterItem && isSameItem((AdapterItem<T>) other);
    }
    @SuppressWarnings("unchecked")
    @Override
    default boolean hasSameContents(items.ListItem<?> other) {
        return other instanceof AdapterItem && isSameContent((AdapterItem<T>) other);
    }
    @SuppressWarnings("unchecked")
    @Override
    default void applyPayload(Object payload) {
        setData((T) payload);
    }
}
