/*
 * Base adapter for the older list screens. It keeps the items in a list, adds an optional loading
 * footer row after them, and asks a listener for more data as rows near the end are bound.
 * Positions below items.size() are data rows, and position items.size() is the footer only while
 * showLoading is set. Subclasses supply createItemViewHolder and may override getItemType and
 * onItemBound. Clickable holders report taps to onItemClicked, which turns the position into an
 * item for the click listener.
 */
package app.recycler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import java.util.ArrayList;
import java.util.List;

import checks.NonNullChecker;

@Deprecated
public abstract class ItemAdapter<TYPE, VIEWHOLDER extends BaseViewHolder<TYPE>> extends RecyclerView.Adapter<BaseViewHolder<TYPE>> {

    private ItemAdapter.LoadMoreListener loadMoreListener;
    private ItemAdapter.OnItemClickListener<TYPE> itemClickListener;
    private int footerCount;

    /**
     * Size of the list just before the last appendItems or setItems call.
     */
    public int previousItemCount = 0;
    protected List<TYPE> items = new ArrayList<>();
    private boolean showLoading;

    private void onItemClicked(View v, int index) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, getItem(index), index);
        }
    }


    /**
     * The footer always sits at index items.size(), so inserting or removing there matches where
     * getItemCount adds or drops the extra row.
     */
    private void notifyFooterChanged(boolean shown) {
        if (shown) {
            notifyItemInserted(items.size());
        } else {
            notifyItemRemoved(items.size());
        }
    }

    /**
     * Empty input returns early so no empty range is announced. For example, 10 existing items
     * plus 5 new ones give notifyItemRangeInserted(10, 5).
     */
    public void appendItems(List<TYPE> nextLeaders) {
        if (nextLeaders.isEmpty()) {
            return;
        }
        previousItemCount = items.size();
        int startPosition = items.size();
        items.addAll(nextLeaders);
        notifyItemRangeInserted(startPosition, nextLeaders.size());
    }

    @Override public int getItemCount() {
        return this.items.size() + (showLoading ? 1 : 0);
    }

    /**
     * Final so the footer check always runs first; types from getItemType must differ from
     * LOADING's value, or onCreateViewHolder would build a loading row for them.
     */
    @Override public final int getItemViewType(int position) {
        return isFooter(position) ? ItemType.LOADING.getValue() : getItemType(position);
    }

    public void clearItems() {
        setItems(new ArrayList<>());
    }

    /**
     * Valid positions are 0 up to items.size() - 1; the footer position fails this check.
     */
    public TYPE getItem(int position) {
        NonNullChecker.checkArgument(position >= 0 && position < items.size(), "Requesting item at position " +
                position + ". Out of the range [0," + items.size() + "[");
        return items.get(position);
    }

    protected int getItemType(int positon) {
        return ItemType.ITEM.getValue();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean isFooter(int position) {
        return position == items.size() && showLoading;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<TYPE> holder, int position) {
        // The footer position skips bind, so only data rows receive an item.
        if (position < items.size()) {
            holder.bind(items.get(position));
        }
        // With 20 items the limit is 20 - 7 = 13, so binding positions 14 to 20 (20 being the
        // footer) triggers a load. With 3 items the limit is 0, so every position above 0 does.
        // The listener is called on each such bind and must tolerate repeated calls.
        if (position > items.size() - Math.min(7, items.size()) && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
        onItemBound(holder, position);
    }

    @Override
    public BaseViewHolder<TYPE> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == ItemType.LOADING.getValue()) {
            holder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer_collection_loading, parent, false));
        } else {
            holder = createItemViewHolder(parent, viewType);
            if (holder.isClickable()) {
                holder.setClickListener(this::onItemClicked);
            }
        }
        return holder;
    }

    protected void onItemBound(BaseViewHolder<TYPE> holder, int position) {
        // default implementation left blank
    }

    /**
     * Returns early on no change, so the footer is never inserted or removed twice. The flag is
     * updated at once so getItemCount agrees with it, while the notification is posted to the main
     * thread.
     */
    public void setShowLoading(boolean loading) {
        if (loading == showLoading) {
            return;
        }
        this.showLoading = loading;
        new Handler(Looper.getMainLooper()).post(() -> notifyFooterChanged(loading));

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<TYPE> items) {
        previousItemCount = this.items.size();
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setLoadMoreListener(ItemAdapter.LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setItemClickListener(ItemAdapter.OnItemClickListener<TYPE> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected abstract VIEWHOLDER createItemViewHolder(ViewGroup viewGroup, int viewType);

    public void setFooterCount(int footerCount) {
        this.footerCount = footerCount;
    }

    /**
     * Values returned by getItemViewType: LOADING marks the footer, and ITEM is the default for
     * data rows.
     */
    @Deprecated
    public enum ItemType {
        ITEM(-1000),
        LOADING(-9999);

        private int mValue;

        ItemType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    @Deprecated
    public interface OnItemClickListener<TYPE> {
        void onItemClick(View v, TYPE item, int index);
    }

    @Deprecated
    public interface LoadMoreListener {
        void onLoadMore();
    }

    @Deprecated
    public class LoadingViewHolder extends BaseViewHolder<TYPE> {

        public LoadingViewHolder(View view) {
            super(view);
        }

        @Override public void bind(TYPE item) {
            // nothing to do
        }
    }
}
