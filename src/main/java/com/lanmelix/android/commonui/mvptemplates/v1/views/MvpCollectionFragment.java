/*
 * Adds an item list, an optional pull-to-refresh and an empty view to the loading fragment.
 * onCreate creates the adapter once and connects its load-more callback, footer and item clicks.
 * Each onCreateView finds the views, sets up the layout manager, decoration and adapter, forwards
 * WamRecyclerView scroll positions to overridable hooks and fills the empty view. setData fills
 * the adapter or appends to it, and showList and showEmpty swap containers and report the view
 * state to the presenter. onDestroyView drops the view references while the adapter lives on.
 */
package com.lanmelix.android.commonui.mvptemplates.v1.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.recycler.BaseViewHolder;
import app.recycler.BundleWrapper;
import app.recycler.ItemAdapter;

import app.ui2.ViewUtils;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.commonui.widgets.recyclerview.WamRecyclerView;

import java.util.List;

import checks.NonNullChecker;

import mvp.presenter.ListPresenterContract;

/**
 * An implementation of {@link BaseMvpLoadingFragment} that contains a {@link RecyclerView} and an
 * empty view
 *
 * {@link #scrollToTop()} resets the scroll offsets of a {@link WamRecyclerView} while its
 * scroll listener is detached.
 *
 * If subclass wants to listen for position changes that happen,
 * {@link #onScrolled(int, int)} and {@link #onScrollIdle(int, int)} should be overriden
 */
@Deprecated
public abstract class MvpCollectionFragment<VH extends BaseViewHolder<TYPE>, TYPE, STATE extends BundleWrapper, VIEW extends CollectionView<TYPE>, PRESENTER extends ListPresenterContract<TYPE, STATE, VIEW>>
        extends BaseMvpLoadingFragment<List<TYPE>, VIEW, STATE, PRESENTER> implements CollectionView<TYPE> {

    protected RecyclerView recyclerView;
    protected RelativeLayout recyclerContainer;
    protected RelativeLayout emptyContainer;
    protected SwipeRefreshLayout swipeRefresh;
    /**
     * Load-more callback given to the adapter; it asks the presenter for the next portion without
     * a reload.
     */
    private ItemAdapter.LoadMoreListener refreshListener = this::requestLoad;
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * Created once per fragment and set on every view the fragment creates.
     */
    private ItemAdapter<TYPE, VH> adapter;

    /**
     * Asks the presenter to load the next portion of data
     */
    private void requestLoad() {
        getPresenter().requestLoad(false);
    }

    /**
     * Forwards a click on an adapter item, along with the clicked view, to {@link #onItemClicked}
     */
    private void dispatchItemClick(View view, Object item, int position) {
        //noinspection unchecked
        onItemClicked(view, (TYPE) item, position);
    }

    /**
     * Reached only from a swipe, because the refresh listener is set only when swipe refresh is
     * enabled.
     */
    private void onRefresh() {
        getPresenter().reload();
    }

    /*
     * Hook for performing certain actions when item in list is clicked
     */
    @SuppressWarnings({"UnusedParameter", "WeakerAccess"})
    public void onItemClicked(@NonNull View view, @NonNull TYPE item, int position) {
        // Not implemented here
    }

    protected ItemAdapter<TYPE, VH> getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    protected abstract ItemAdapter<TYPE, VH> createAdapter();

    public void scrollToTop() {
        // Does nothing for a plain RecyclerView; the listener in place before the jump, which may
        // be null, is put back afterwards.
        if (getRecyclerView() instanceof WamRecyclerView) {
            WamRecyclerView recyclerView = (WamRecyclerView) getRecyclerView();
            WamRecyclerView.OnRecyclerViewScrollListener recyclerViewScrollListener = recyclerView
                    .getOnRecyclerViewScrollListener();
            recyclerView.setRecyclerViewScrollListener(null);

            recyclerView.scrollToPosition(0);
            recyclerView.resetScrollOffsets();
            recyclerView.setRecyclerViewScrollListener(recyclerViewScrollListener);

        }
    }

    /**
     * Defaults to false; onCreateView reads it to enable the refresh layout and to set its color
     * and listener.
     */
    protected boolean isSwipeRefreshEnabled() {
        return false;
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the adapter field, which the next lines use directly.
        getAdapter();
        adapter.setLoadMoreListener(refreshListener);
        adapter.setFooterCount(getFooterLayoutRes());
        adapter.setItemClickListener(this::dispatchItemClick);

        NonNullChecker.checkNotNull(adapter);
    }

    protected abstract int getFooterLayoutRes();

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super inflates the loading layout and puts getLayoutResId's layout into its content
        // container, so the collection views are looked up inside that tree.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        swipeRefresh = (SwipeRefreshLayout) ViewUtils
                .findView(v, R.id.fragment_mvp_collection_swipe_refresh_container);
        swipeRefresh.setEnabled(isSwipeRefreshEnabled());
        if (isSwipeRefreshEnabled()) {
            swipeRefresh.setColorSchemeColors(
                    ContextCompat.getColor(getContext(), R.color.primary));
            swipeRefresh.setOnRefreshListener(this::onRefresh);
        }

        recyclerView = (RecyclerView) ViewUtils.findView(v, R.id.fragment_mvp_collection_recycler_view);
        NonNullChecker.checkNotNull(recyclerView);

        recyclerContainer = (RelativeLayout) ViewUtils
                .findView(v, R.id.fragment_mvp_collection_recycler_view_container);
        NonNullChecker.checkNotNull(recyclerContainer);


        // Runs before the manager is set on the view, so a grid already has its footer span
        // lookup; getLayoutManager returns the same cached instance.
        setupLayoutManager();

        recyclerView.setLayoutManager(getLayoutManager());

        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        // The same adapter instance is set on each new RecyclerView.
        recyclerView.setAdapter(adapter);

        // Scroll events reach the hooks only when the view is a WamRecyclerView.
        if (recyclerView instanceof WamRecyclerView)
        {
            ((WamRecyclerView) recyclerView)
                    .setRecyclerViewScrollListener(new WamRecyclerView.OnRecyclerViewScrollListener() {
                @Override
                public void onDragStarted(int firstPartiallyVisibleItem,
                                          int lastPartiallyVisibleItem) {
                    onScrolled(firstPartiallyVisibleItem, lastPartiallyVisibleItem);
                }

                @Override
                public void onContentScrolled(int firstFullyVisibleItem,
                                              int firstPartiallyVisibleItem,
                                              int lastFullyVisibleItem,
                                              int lastPartiallyVisibleItem) {
                    onScrollRange(firstFullyVisibleItem, firstPartiallyVisibleItem,
                            lastFullyVisibleItem, lastPartiallyVisibleItem);
                }

                @Override
                public void onScrollSettled(int firstPartiallyVisibleItem,
                                            int lastPartiallyVisibleItem) {
                    onScrollIdle(firstPartiallyVisibleItem, lastPartiallyVisibleItem);
                }
            });
        }

        emptyContainer = (RelativeLayout) ViewUtils.findView(v, R.id
                .fragment_mvp_collection_empty_view_container);
        // Content is added only when the layout left the container empty: a non-zero
        // getEmptyLayoutResId is inflated, otherwise a default ErrorView is added.
        if ( emptyContainer.getChildCount() == 0) {
            if (getEmptyLayoutResId() != 0) {
                inflater.inflate(getEmptyLayoutResId(), emptyContainer, true);
            } else {
                ErrorView errorView = new ErrorView(getContext());
                emptyContainer.addView(errorView);
            }
        }

        NonNullChecker.checkNotNull(emptyContainer);

        return v;
    }

    /**
     * Zero means no custom layout, so a default ErrorView is used.
     */
    @LayoutRes
    protected int getEmptyLayoutResId() {
        return 0;
    }

    protected void onScrollRange(int firstFullyVisibleItem, int firstPartiallyVisibleItem,
            int lastFullyVisibleItem, int lastPartiallyVisibleItem) {
        // only hook
    }

    protected void onScrollIdle(int firstPartiallyVisibleItem, int lastPartiallyVisibleItem) {
        // only hook
    }

    protected void onScrolled(int firstPartiallyVisibleItem, int lastPartiallyVisibleItem) {
        // only hook
    }

    /**
     * Returns a {@link RecyclerView.ItemDecoration} to add to the recycler view
     * May return <code>null</code>
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // A null result adds no decoration.
        return null;
    }

    /**
     * Returns layout manager to be used by fragment
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Defaults to a LinearLayoutManager, made again for each view because onDestroyView clears
        // the field.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getActivity());
        }
        return layoutManager;
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The span count is read on each lookup, so footers follow a later change to the grid's span
     * count.
     */
    protected void setupLayoutManager() {
        NonNullChecker.checkNotNull(layoutManager = getLayoutManager());

        // Footer items take the full row of a grid
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // For a grid with 3 spans, a footer position gets size 3 and fills its row,
                    // and every other position gets 1.
                    if (adapter.isFooter(position)) {
                        return gridLayoutManager.getSpanCount();
                    }

                    return 1;
                }
            });
        }
    }

    protected RelativeLayout getRecyclerContainer() {
        return recyclerContainer;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        emptyContainer = null;
        swipeRefresh = null;
        // The adapter outlives the view, so it is taken off the old one; super has already
        // detached the presenter and cleared the loading containers.
        recyclerView.setAdapter(null);
        recyclerView = null;
        recyclerContainer = null;
        layoutManager = null;
    }

    protected SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    /**
     * Adds or resets list of items to be displayed by adapter.
     *
     * @param items List of items to set to adapter
     *
     * Calls {@link SwipeRefreshLayout#setRefreshing(boolean)} after data was set.
     */
    @Override
    public void setData(List<TYPE> items) {
        // super shows the content container and marks the load state as done.
        super.setData(items);
        // An empty adapter takes the list as its items; otherwise the list is added after the
        // existing ones as the next page.
        if (adapter.isEmpty()) {
            adapter.setItems(items);
        } else {
            adapter.appendItems(items);
        }
        // Ends a pull-to-refresh once its data has arrived.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mvp_collection;
    }

    /**
     * View interface method.
     * From {@link CollectionView}
     */
    @Override
    public void showList() {
        ((ListPresenterContract)getPresenter()).setViewState(
                ListPresenterContract.ListViewState.LIST_VIEW);
        recyclerContainer.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
    }

    protected View getEmptyContainer() {
        return emptyContainer;
    }

    /**
     * Clears items from adapter
     */
    @Override
    public void clearItems() {
        if (!adapter.isEmpty()) {
            // The count is read before clearing so that the removal covers every former row.
            final int count = adapter.getItemCount();
            adapter.clearItems();
            adapter.notifyItemRangeRemoved(0, count);
        }
    }

    public void resetScrollState() {
        // Only a WamRecyclerView keeps scroll offsets to reset.
        if (getRecyclerView() instanceof WamRecyclerView) {
            ((WamRecyclerView) getRecyclerView()).resetScrollOffsets();
        }
    }

    /**
     * View interface method.
     * From {@link CollectionView}
     */
    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    /**
     * View interface method.
     * From {@link CollectionView}
     */
    @Override
    public void showEmpty() {
        ((ListPresenterContract)getPresenter()).setViewState(
                ListPresenterContract.ListViewState.EMPTY_VIEW);
        // The view state given to the presenter matches the container made visible.
        recyclerContainer.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
    }

    /**
     * View interface method.
     * From {@link CollectionView}
     */
    @Override
    public void hideLoadingFooter() {
        // The adapter itself decides how the loading footer is hidden.
        adapter.setShowLoading(false);
    }

    /**
     * View interface method.
     * From {@link CollectionView}
     */
    @Override
    public void showLoadingFooter() {
        adapter.setShowLoading(true);
    }
}
