package listing;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A loading-list row named the way the commonui list code names it. Its members stand for the
 * adapter's: the view type is getItemCount (the layout the row inflates), binding is
 * bindViewHolder and the payload goes to bindPayload.
 */
public interface ListItem<T> extends items.ListItem<T> {

    Object createPayload();

    int getItemCount();

    void bindViewHolder(RecyclerView.ViewHolder holder, int position);

    void bindPayload(Object payload);

    boolean areItemsTheSame(ListItem other);

    boolean areContentsTheSame(ListItem other);

    @Override
    default int getViewType() {
        return getItemCount();
    }

    @Override
    default void bind(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    @Override
    default boolean isSameItem(items.ListItem<?> other) {
        return other instanceof ListItem && areItemsTheSame((ListItem) other);
    }

    @Override
    default boolean hasSameContents(items.ListItem<?> other) {
        return other instanceof ListItem && areContentsTheSame((ListItem) other);
    }

    @Override
    default void applyPayload(Object payload) {
        bindPayload(payload);
    }
}
