/*
 * A list component that shows its own items in a nested vertical RecyclerView and, once loaded,
 * calls onAction on the visible items that implement ProgressCallback. bindViewHolder binds the
 * component's lazily built adapter to the holder and stores a ScrollOnLayout callback in
 * pendingCallback. markLoaded, onAttach and onHeightChanged run that callback, but only once
 * loaded is true. The callback notifies the visible range right away if a first visible position
 * exists. Otherwise it registers a global layout listener that waits for one and then removes
 * itself. onViewRecycled clears the callback so it no longer reaches that holder.
 */
package app.scroll;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking.ProgressCallback;
import app.ui.views.RecyclerViewKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.hubkitcomponents.LocalContentWebComponent;

import norrito.factory.BaseComponent;
import norrito.factory.CompositionViewHolderFactory;
import items.ListItem;
import items.RecyclableItem;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollPageComponent extends BaseComponent implements RecyclableItem, LocalContentWebComponent.Callback {
    /**
     * Identifies the component; it takes part in equals, hashCode and toString.
     */
    private final String componentId;
    /**
     * The page's items, which are bound into the adapter on every bind and also take part in
     * equality.
     */
    private final List<ListItem<?>> items;
    /**
     * A color resource id, resolved through ContextCompat at bind time, not a color value.
     */
    private final int backgroundColor;
    /**
     * Created on the first getAdapter call and then reused for every bind of this component.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);
    /**
     * Stays null until setListener is called, and onAttach skips the notification in that case.
     */
    private PageListener listener;
    private boolean loaded;
    /**
     * Holds the ScrollOnLayout for the most recently bound holder. It is null before the first
     * bind and after recycling.
     */
    private Function0<Unit> pendingCallback;
    /**
     * Set to true in the constructor and in onAttach; nothing in this class sets it to false.
     */
    private boolean attached;

    static {
        new Companion(null);
    }

    public ScrollPageComponent(String componentId, List<? extends ListItem<?>> items, int backgroundColor) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(items, "items");
        this.componentId = componentId;
        // Stores the caller's list itself after an unchecked cast, so later changes to that list
        // show through here.
        this.items = (List<ListItem<?>>) (List) items;
        this.backgroundColor = backgroundColor;
        // A new component counts as attached before any onAttach call.
        this.attached = true;
    }

    /**
     * Static bridge used by the nested layout callback and listener to reach the private helper
     * below.
     */
    public static final boolean hasFirstVisibleItemOf(ScrollPageComponent scrollPageComponent, LinearLayoutManager linearLayoutManager) {
        return scrollPageComponent.hasFirstVisibleItem(linearLayoutManager);
    }

    /**
     * Static bridge that lets the nested callback and listener trigger notifyItemsInRange.
     */
    public static final void notifyItemsInRangeOf(ScrollPageComponent scrollPageComponent, LinearLayoutManager linearLayoutManager) {
        scrollPageComponent.notifyItemsInRange(linearLayoutManager);
    }

    private final boolean hasFirstVisibleItem(LinearLayoutManager linearLayoutManager) {
        // -1 is RecyclerView's NO_POSITION, which is returned when no child is laid out, for
        // example before the first layout pass or with an empty adapter.
        return linearLayoutManager.findFirstVisibleItemPosition() != -1;
    }

    // Notifies the visible items that implement ProgressCallback, with the end index clamped to the adapter's data
    private final void notifyItemsInRange(LinearLayoutManager linearLayoutManager) {
        ProgressCallback progressCallback;
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        List<ListItem> data = getAdapter().getItems();
        Intrinsics.checkNotNullExpressionValue(data, "mAdapter.data");
        // Clamps the end index to the adapter's data. If the layout reports 12 while the adapter
        // holds 10 items (last index 9), lastPosition becomes 9; if it reports 4, it stays 4.
        if (lastPosition <= CollectionsKt.getLastIndex(data)) {
            lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        } else {
            List<ListItem> clampedData = getAdapter().getItems();
            Intrinsics.checkNotNullExpressionValue(clampedData, "mAdapter.data");
            lastPosition = CollectionsKt.getLastIndex(clampedData);
        }
        // An empty adapter gives a last index of -1, and a layout with nothing shown reports -1;
        // in either case the loop is skipped.
        if (lastPosition >= 0) {
            // The subList end is exclusive, hence the +1. The start is the first visible position,
            // which both callers check is not -1. With first 2 and last 5, items 2 to 5 are
            // notified.
            for (ListItem listItem : getAdapter().getItems().subList(linearLayoutManager.findFirstVisibleItemPosition(), lastPosition + 1)) {
                if (listItem instanceof ProgressCallback) {
                    progressCallback = (ProgressCallback) listItem;
                } else {
                    progressCallback = null;
                }
                if (progressCallback != null) {
                    progressCallback.onAction();
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.component_sanjay_scroll_page;
    }

    public final boolean getLoaded() {
        return this.loaded;
    }

    /**
     * Only the first call has an effect: it sets the flag and runs the callback if a holder is
     * bound. If no holder is bound yet, the callback runs later from onAttach or onHeightChanged.
     */
    public final void markLoaded() {
        if (!getLoaded()) {
            this.loaded = true;
            Function0<Unit> callback = this.pendingCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    /**
     * Replaces any listener set earlier.
     */
    public final void setListener(PageListener pageListener) {
        Intrinsics.checkNotNullParameter(pageListener, "listener");
        this.listener = pageListener;
    }

    /**
     * A web item of this page changed height. Once the page is loaded, the pending layout
     * callback runs again, so the page's position follows the new height.
     */
    @Override
    public void onHeightChanged() {
        if (getLoaded() && this.pendingCallback != null) {
            this.pendingCallback.invoke();
        }
    }

    @Override
    public void onAttach() {
        this.attached = true;
        PageListener pageListener = this.listener;
        if (pageListener != null) {
            pageListener.onPageShown();
        }
        if (getLoaded()) {
            Function0<Unit> callback = this.pendingCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The holder must be a RecyclerHolder built for this layout; any other holder makes the
        // cast throw.
        RecyclerHolder recyclerHolder = (RecyclerHolder) viewHolder;
        recyclerHolder.getRecyclerView().setBackgroundColor(ContextCompat.getColor(recyclerHolder.itemView.getContext(), this.backgroundColor));
        RecyclerView.LayoutManager layoutManager = recyclerHolder.getRecyclerView().getLayoutManager();
        if (layoutManager != null) {
            // Drops child views the layout manager still holds from an earlier binding before the
            // adapter and items are bound again.
            layoutManager.removeAllViews();
        }
        RecyclerViewKt.bindAdapter(recyclerHolder.getRecyclerView(), getAdapter(), this.items);
        // Replaces any earlier callback so that it targets this holder. bind itself does not run
        // it, so notification waits for loaded to be true.
        this.pendingCallback = new ScrollOnLayout(recyclerHolder, this);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Once cleared, later calls to markLoaded, onAttach or onHeightChanged no longer reach the
        // recycled holder.
        this.pendingCallback = null;
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final List<ListItem<?>> getItems() {
        return this.items;
    }

    /**
     * Returns the same adapter on every call, built by AdapterFactory the first time.
     */
    public final LoadingRecyclerAdapter getAdapter() {
        return (LoadingRecyclerAdapter) this.adapter$delegate.getValue();
    }

    public final boolean getAttached() {
        return this.attached;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollPageComponent)) {
            return false;
        }
        ScrollPageComponent otherComponent = (ScrollPageComponent) other;
        if (!Intrinsics.areEqual(getComponentId(), otherComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, otherComponent.items)) {
            return false;
        }
        return this.backgroundColor == otherComponent.backgroundColor;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, using multiplier 31, so equal
        // components get equal hashes.
        return (getComponentId().hashCode() * 31 + this.items.hashCode()) * 31 + Integer.hashCode(this.backgroundColor);
    }

    @Override
    public String toString() {
        return "SanjayScrollPageComponent(componentId=" + getComponentId() + ", items=" + this.items + ", backgroundColor=" + this.backgroundColor + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Function passed to lazy. Each invoke builds a new adapter with a new view holder factory,
     * but lazy calls it at most once per component.
     */
    static final class AdapterFactory extends Lambda implements Function0 {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        AdapterFactory() {
            super(0);
        }

        @Override
        public final LoadingRecyclerAdapter invoke() {
            return new LoadingRecyclerAdapter(new CompositionViewHolderFactory());
        }
    }

    /**
     * Expects the item view itself to be a RecyclerView, and the cast throws otherwise. It
     * installs a vertical, non-reversed LinearLayoutManager and removes item animations.
     */
    public static final class RecyclerHolder extends RecyclerView.ViewHolder {
        static {
            new Companion(null);
        }

        private final RecyclerView recyclerView;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public RecyclerHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setItemAnimator(null);
            this.recyclerView = recyclerView;
        }

        public final RecyclerView getRecyclerView() {
            return this.recyclerView;
        }
    }

    /**
     * The callback stored in pendingCallback, which captures the bound holder and its page. Each
     * invoke checks the visibility again instead of reusing an earlier result.
     */
    static final class ScrollOnLayout extends Lambda implements Function0 {
        final RecyclerHolder $holder;
        final ScrollPageComponent $page;

        ScrollOnLayout(RecyclerHolder recyclerHolder, ScrollPageComponent scrollPageComponent) {
            super(0);
            this.$holder = recyclerHolder;
            this.$page = scrollPageComponent;
        }

        @Override
        public Object invoke() {
            // Returns Unit because the Kotlin Function0 contract expects a value.
            attachLayoutListener();
            return Unit.INSTANCE;
        }

        // Notifies the visible items now, or after the next layout if nothing is visible yet
        public final void attachLayoutListener() {
            LinearLayoutManager linearLayoutManager;
            RecyclerView.LayoutManager layoutManager = this.$holder.getRecyclerView().getLayoutManager();
            // Any layout manager other than a LinearLayoutManager makes the callback do nothing.
            // RecyclerHolder installs a LinearLayoutManager itself.
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            } else {
                linearLayoutManager = null;
            }
            if (linearLayoutManager != null) {
                ScrollPageComponent scrollPageComponent = this.$page;
                RecyclerHolder recyclerHolder = this.$holder;
                if (hasFirstVisibleItemOf(scrollPageComponent, linearLayoutManager)) {
                    notifyItemsInRangeOf(scrollPageComponent, linearLayoutManager);
                } else {
                    // Each invoke that finds nothing visible registers its own listener on the
                    // view tree.
                    recyclerHolder.getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(
                            new VisibleItemsLayoutListener(scrollPageComponent, linearLayoutManager, recyclerHolder));
                }
            }
        }

        /**
         * Stays registered through layout passes in which nothing is visible, and checks again on
         * each global layout of the tree.
         */
        public static final class VisibleItemsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
            final ScrollPageComponent page;
            final LinearLayoutManager layoutManager;
            final RecyclerHolder holder;

            VisibleItemsLayoutListener(ScrollPageComponent scrollPageComponent, LinearLayoutManager linearLayoutManager, RecyclerHolder recyclerHolder) {
                this.page = scrollPageComponent;
                this.layoutManager = linearLayoutManager;
                this.holder = recyclerHolder;
            }

            @Override
            public void onGlobalLayout() {
                // Removes itself once a visible item exists and the items were notified
                if (hasFirstVisibleItemOf(this.page, this.layoutManager)) {
                    notifyItemsInRangeOf(this.page, this.layoutManager);
                    this.holder.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        }
    }
}
