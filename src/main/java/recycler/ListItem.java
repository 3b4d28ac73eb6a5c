package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that carries one value (a category): its layout is its view type, and rows are
 * compared through their ids and values.
 */
public interface ListItem<T> extends items.ListItem<T> {

    T getCategory();

    void setCategory(T category);

    int getLayoutRes();

    void bindViewHolder(RecyclerView.ViewHolder holder, int position);

    boolean isItemTheSame(ListItem<T> other);

    boolean areContentsTheSame(ListItem<T> other);

    @Override
    default int getViewType() {
        return getLayoutRes();
    }

    @Override
    default void bind(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    default boolean isSameItem(items.ListItem<?> other) {
        return other instanceof ListItem && isItemTheSame((ListItem<T>) other);
    }

    @Override
    @SuppressWarnings("unchecked")
    default boolean hasSameContents(items.ListItem<?> other) {
        return other instanceof ListItem && areContentsTheSame((ListItem<T>) other);
    }

    @Override
    default void applyPayload(Object payload) {
    }
}
