/*
 * Displays a paged list of ListItem objects and loads more pages as the user nears the end. Each
 * submitted page goes through itemsSubject: on a computation thread, scan merges it with the
 * previous merged list and computes a DiffUtil result. On the main thread, onResultReceived stores
 * a copy of the merged list, and applyResult dispatches the diff and re-adds the footer item.
 * Binding one of the last seven rows calls the DataLoader unless a load is pending or the end was
 * reached. Loading, end, empty and error states go to an optional LoadingFooterView.
 */
package com.lanmelix.android.commonui.loadingrecyclerview.v2;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;

import com.lanmelix.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import loadinglist.BindableItem;
import items.DataLoader;
import loadinglist.InitializableHolder;
import items.ListItem;
import loadinglist.LoadingFooterView;
import items.RecyclableItem;
import loadinglist.ViewHolderFactory;

public class LoadingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface DataAppliedListener {

        void onApplied();
    }

    /**
     * Listener for the latest submission only; each submitItems call replaces it, and setItems
     * sets it to null.
     */
    private DataAppliedListener callback;

    /**
     * When true, applyResult adds no footer and binding near the end requests no more data.
     */
    private boolean endReached = false;
    /**
     * Blocks duplicate load requests; it is set when a load or submission starts and cleared by
     * applyResult or finishLoading.
     */
    private boolean loadingMore = false;
    /**
     * Read by mergeItems on the computation thread; while true, the next submitted list replaces
     * the merged list instead of being added to it.
     */
    private boolean refreshing;

    /**
     * Rows the adapter shows: a copy of the latest merged list, plus the footer at the end when
     * one is shown.
     */
    private List<ListItem> items = new ArrayList<>();

    // Stores data after every calculateDiff operation
    private Pair<List<ListItem>, DiffUtil.DiffResult> latestResult = Pair.create(Collections.emptyList(), null);
    /**
     * One-shot index into the merged list for the next submission; it must lie between 0 and that
     * list's size, and mergeItems clears it after use.
     */
    private Integer insertPosition;
    /**
     * Set by replaceAll; while true, mergeItems replaces the merged list with each submitted list.
     */
    private boolean replaceItems;

    /**
     * Each list accepted here becomes one merge and one diff; with no subscriber, a PublishRelay
     * drops the list.
     */
    private PublishRelay<List<ListItem>> itemsSubject = PublishRelay.create();
    private DataLoader loadMoreListener;
    private Disposable subscription;
    private ViewHolderFactory viewHolderFactory;
    private LoadingFooterView loadingView;
    /**
     * Placeholder appended to items as the last row; it is found again with indexOf, and its view
     * type selects the footer layout.
     */
    private PlaceholderAdapter footer;
    /**
     * Set by onLoadError so that the empty list it submits clears the footer states instead of
     * showing the empty view.
     */
    private boolean retrying;

    public LoadingRecyclerAdapter(@NonNull ViewHolderFactory factory) {
        this(factory, new PlaceholderAdapter(R.layout.component_loading_list_footer_view));
    }

    public LoadingRecyclerAdapter(@NonNull ViewHolderFactory factory, @NonNull PlaceholderAdapter footer) {
        this.viewHolderFactory = factory;
        this.footer = footer;
        // Subscribing here means lists submitted before the adapter is attached are still merged.
        subscribe();
    }

    private void subscribe() {
        // scan emits its seed before any merge, so skip(1) drops it; doAfterNext runs applyResult
        // only after onResultReceived has stored the new list.
        subscription = itemsSubject
                .observeOn(Schedulers.computation())
                .scan(latestResult, this::mergeItems)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext(this::applyResult)
                .subscribe(this::onResultReceived);
    }

    /**
     * The list changed here is a copy of the list that scan keeps as its accumulator, so the footer
     * added here stays out of the next merge. Removing the footer first keeps a single footer at
     * the end. It is re-added only for a non-empty list that has not reached its end and is not
     * refreshing.
     */
    private void applyResult(Pair<List<ListItem>, DiffUtil.DiffResult> result) {
        // items already holds the new list, so the diff from the old merged list reports each
        // insert, move and removal to the RecyclerView.
        result.second.dispatchUpdatesTo(this);
        removeFooter();
        if (!items.isEmpty() && !endReached && !refreshing) {
            items.add(footer);
            notifyItemInserted(items.size() - 1);
        }
        if (loadingView != null) {
            loadingView.setLoading(false, true);
        }
        if (callback != null) {
            callback.onApplied();
        }
        loadingMore = false;
        refreshing = false;
        // An empty result after a retry only clears the footer states; any other empty result
        // shows the empty view.
        if (!items.isEmpty() || retrying) {
            updateFooterState();
        } else {
            showEmpty(true);
        }
        retrying = false;
    }

    /**
     * Runs on the computation thread inside mergeItems; items of different classes are never
     * treated as the same item or as equal in content.
     */
    private DiffUtil.DiffResult calculateDiff(final List<ListItem> oldItems, final List<ListItem> newItems) {
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).getClass().equals(newItems.get(newItemPosition).getClass())
                        && oldItems.get(oldItemPosition).hasSameContents(newItems.get(newItemPosition));

            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return  oldItems.get(oldItemPosition).getClass().equals(newItems.get(newItemPosition).getClass())
                        && oldItems.get(oldItemPosition).isSameItem(newItems.get(newItemPosition));
            }
        });
    }

    /**
     * Stores a copy of the merged list as the adapter's data before applyResult dispatches the diff
     * for it. The footer shown for the previous list is removed first, so the adapter matches the
     * list the diff starts from.
     */
    @SuppressWarnings("unchecked")
    private void onResultReceived(Pair pair) throws Exception {
        // This is the pair scan keeps as its accumulator, so refreshItem can write into the list
        // the next merge starts from.
        this.latestResult = pair;
        removeFooter();
        // The copy keeps footer inserts out of the merged list, while the item objects themselves
        // stay shared with it.
        this.items = new ArrayList<>((List<ListItem>) pair.first);
    }

    private void removeFooter() {
        // indexOf matches by equals, and only the first match is removed.
        int footerPos = items.indexOf(footer);
        if (footerPos >= 0) {
            items.remove(footerPos);
            notifyItemRemoved(footerPos);
        }
    }

    /**
     * With 10 merged items and a page of 5, the result appends the 5 for 15 in total. With
     * insertPosition 2, they go in at indexes 2 to 6, and the old items from index 2 shift to 7 to
     * 14. While refreshing or replacing, the result is just the 5. The diff is always taken
     * against the previous merged list.
     */
    private Pair<List<ListItem>, DiffUtil.DiffResult> mergeItems(Pair<List<ListItem>, DiffUtil.DiffResult> last,
                                                     List<ListItem> newItems) {
        List<ListItem> merged;

        if (!refreshing && !replaceItems) {
            merged = new ArrayList<>(last.first);

            if (insertPosition != null) {
                merged.addAll(insertPosition, newItems);
                insertPosition = null;
            } else {
                merged.addAll(newItems);
            }

        } else {
            merged = new ArrayList<>(newItems);
        }

        return Pair.create(merged, calculateDiff(last.first, merged));
    }

    /**
     * Makes the next submitted list replace the current one, allows loading again and hides the
     * end, empty and error views.
     */
    private void startLoading() {
        if (!refreshing) {
            refreshing = true;
        }
        loadingMore = false;
        endReached = false;
        updateFooterState();
    }

    void setLoadingView(LoadingFooterView loadingView) {
        this.loadingView = loadingView;
    }

    public void showErrorFooter(boolean error) {
        if (loadingView != null) {
            loadingView.setLoading(false, false);
            loadingView.showError(error);
        }
    }

    public void showEndFooter(boolean showEndViews) {
        if (loadingView != null) {
            loadingView.setLoading(false, false);
            loadingView.showEnd(showEndViews);
        }
    }

    public void showLoadingFooter(boolean refreshing) {
        if (loadingView != null) {
            loadingView.setLoading(refreshing, true);
        }
    }

    public void showEmpty(boolean displayAsEmpty) {
        if (loadingView != null) {
            loadingView.setLoading(false, false);
            loadingView.showEmpty(displayAsEmpty);
        }
    }

    /**
     * Positions at or beyond the size are ignored; the payload changes the item object, which the
     * merged list shares, so the change carries into later merges.
     */
    public void updateItem(int position, @NonNull Object payload) {
        if (items.isEmpty()) {
            return;
        }
        if (position < items.size()) {
            items.get(position).applyPayload(payload);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
return items.get(position).getItemId();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * The position indexes the merged list, which does not hold the footer.
     */
    public void insertItems(int position, @NonNull List<ListItem> itemList, boolean endReached,
                            @Nullable DataAppliedListener listener) {
        this.insertPosition = position;
        submitItems(itemList, endReached, listener);
    }

    public void setItems(@NonNull List<ListItem> itemList, boolean endReached) {
        submitItems(itemList, endReached, null);
    }

    /**
     * loadingMore stays true until applyResult runs, so binding near the end starts no load
     * meanwhile; endReached is stored now and read when the result is applied.
     */
    public void submitItems(@NonNull List<ListItem> itemList, boolean endReached,
                            @Nullable DataAppliedListener dataAppliedListener) {
        this.callback = dataAppliedListener;
        this.endReached = endReached;
        loadingMore = true;
        itemsSubject.accept(itemList);
    }

    public void replaceAll(List<ListItem> items, boolean displayEndOfListView,
                           DataAppliedListener listener) {
        this.replaceItems = true;
        submitItems(items, displayEndOfListView, listener);
    }

    public void updateFooterState() {
        if(loadingView != null){
            loadingView.showEmpty(false);
            loadingView.showEnd(false);
            loadingView.showError(false);

        }

    }

    /**
     * Returns the live list with the footer; refreshItem expects a replaced item to have been put
     * here first.
     */
    public List<ListItem> getItems() {
        return items;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A detach disposes the subscription, so attaching again subscribes anew, and scan then
        // starts from latestResult.
        if (!itemsSubject.hasObservers() && subscription == null) {
            subscribe();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem listItem = items.get(position);
        if (listItem instanceof BindableItem) {
            ((BindableItem) listItem).beforeBind(holder, position);
        }
        listItem.bind(holder, position);
        if (listItem instanceof BindableItem) {
            ((BindableItem) listItem).afterBind(holder, position);
        }

        // The load threshold covers the last seven rows, footer included. With 20 items it is 13,
        // so binding positions 13 to 19 loads more; with 4 items it is 0, so any bind does.
        int secondLast = items.size() - Math.min(6 + 1, items.size());
        if (position >= secondLast && !loadingMore && !endReached) {
            if (loadMoreListener != null) {
                // Setting the flag before loadData stops further binds from repeating the request.
                loadingMore = true;
                loadMoreListener.loadData();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // The footer's view type doubles as the layout resource inflated for it, and it takes
        // precedence over the factory for that type.
        if (viewType == footer.getViewType()) {
            vh = new PlaceholderAdapter.PlaceholderViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(viewType, parent, false));
        } else {
            vh = viewHolderFactory.createViewHolder(parent, viewType);
        }
        if(vh instanceof InitializableHolder){
            ((InitializableHolder) vh).initialize();
        }
        return vh;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        if (subscription != null) {
            subscription.dispose();
            this.subscription = null;
        }

        this.loadingView = null;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The holder may have no adapter position, or one past a list that has since shrunk, so
        // the item lookup is skipped.
        if(holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION ||  holder.getBindingAdapterPosition()  >= items.size()){
            super.onViewRecycled(holder);
            return;
        }
        if (items.get(holder.getBindingAdapterPosition()) instanceof RecyclableItem) {
            ((RecyclableItem) items.get(holder.getBindingAdapterPosition())).onViewRecycled(holder);
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && position < items.size() && items.get(position) instanceof RecyclableItem) {
            ((RecyclableItem) items.get(position)).onAttach();
        }
    }

    public ListItem getItem(int position) {
        return items.get(position);
    }

    /**
     * A list of at most one row is empty or holds only the footer, so the end view is shown.
     */
    public void finishLoading() {
        loadingMore = false;
        if (items.size() <= 1) {
            showEndFooter(true);
        }
    }

    public void refreshItem(int position) {
        // An item replaced in getItems() is put into the merged list too, so the next page keeps it.
        if (position >= 0 && position < latestResult.first.size()) {
            latestResult.first.set(position, items.get(position));
        }
        // The row is redrawn even when its position is outside the merged list, as the footer's
        // is.
        this.notifyItemChanged(position);
    }

    /**
     * Expects a DataLoader to have been set; startLoadingState runs before loadingMore is set,
     * because it does nothing while a load is pending.
     */
    public void requestMore(boolean refreshing) {
        if (!loadingMore) {
            startLoadingState(refreshing);
            loadingMore = true;
            loadMoreListener.loadData();
        }
    }

    public void startLoadingState(boolean refreshing) {
        if (!loadingMore) {
            if (loadingView != null) {
                loadingView.setLoading(refreshing, false);
            }
            startLoading();
        }
    }

    /**
     * Submits an empty list while refreshing is set, so the merge replaces the list with nothing
     * and the diff removes every row; retrying then makes applyResult clear the footer states.
     */
    public void onLoadError(boolean refreshing) {
        if (!loadingMore) {
            if (loadingView != null) {
                loadingView.setLoading(refreshing, false);
            }
            retrying = true;
            startLoading();
            itemsSubject.accept(Collections.emptyList());
        }
    }

    public void setLoadMoreListener(DataLoader dataLoader) {
        this.loadMoreListener = dataLoader;
        if (loadMoreListener != null) {
            // An empty adapter starts the first load at once; otherwise only the loading indicator
            // is turned off.
            if (items.isEmpty()) {
                loadingMore = true;
                loadMoreListener.loadData();
            } else if (loadingView != null) {
                loadingView.setLoading(false, false);
            }
        }
    }

    public void setLoadMoreListener(DataLoader dataLoader, boolean onCreate) {
        this.loadMoreListener = dataLoader;
        // Loads only when onCreate is true, whatever the list already holds.
        if (loadMoreListener != null && onCreate) {
            loadingMore = true;
            loadMoreListener.loadData();
        }
    }
}
