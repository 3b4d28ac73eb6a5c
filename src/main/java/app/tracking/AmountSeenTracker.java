/*
 * Reports how much of each list row is on screen to rows whose ListItem implements
 * AmountSeenListener. After attach registers one inner ScrollTracker as both a scroll and a
 * layout-change listener, every scroll or layout change recomputes visible width and height
 * percentages for the view holders that RecyclerViewKt.forEachViewHolder hands out. The last
 * reported percentages are kept per item id, so a row's callback fires only when one of its two
 * numbers changes. detach stops the callbacks and forgets those stored values.
 */
package app.tracking;

import android.graphics.Rect;
import android.view.View;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import items.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.views.RecyclerViewKt;

public final class AmountSeenTracker {
    private final ScrollTracker scrollTracker = new ScrollTracker();

    private RecyclerView recyclerView;

    /**
     * Scratch rectangles reused for every row on every pass, so measuring allocates nothing per
     * scroll frame; they are reset before each row is measured.
     */
    private final Rect visibleRect = new Rect(0, 0, 0, 0);
    private final Rect drawingRect = new Rect(0, 0, 0, 0);

    /**
     * Last reported width and height percent per ListItem id; entries live until detach clears
     * them.
     */
    private final LongSparseArray<AmountSeenData> seenDataMap = new LongSparseArray<>();

    public AmountSeenTracker() {
    }

    /**
     * Returns without any work while recyclerView is null, that is before attach or after detach.
     */
    private final void trackVisibleItems() {
        RecyclerView attachedRecyclerView = this.recyclerView;
        if (attachedRecyclerView != null) {
            RecyclerViewKt.forEachViewHolder(attachedRecyclerView, new Function2<RecyclerView.ViewHolder, ListItem<?>, Unit>() {
                public final void trackAmountSeen(RecyclerView.ViewHolder viewHolder, ListItem<?> loadingRecyclerViewItem
                ) {
                    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                    Intrinsics.checkNotNullParameter(loadingRecyclerViewItem, "loadingRecyclerViewItem");
                    if (loadingRecyclerViewItem instanceof AmountSeenListener) {
                        long itemId = loadingRecyclerViewItem.getItemId();
                        // Unseen ids start at 0 by 0 percent, so a row first measured as 0 percent
                        // in both directions triggers no callback; putting the instance back
                        // stores the object that the setters below update.
                        AmountSeenData seenData = seenDataMap.get(itemId, new AmountSeenData(0, 0));
                        seenDataMap.put(itemId, seenData);
                        // Cleared first so no values from the previous row are carried into this
                        // one.
                        visibleRect.setEmpty();
                        drawingRect.setEmpty();
                        int itemViewHeight = viewHolder.itemView.getHeight();
                        int itemViewWidth = viewHolder.itemView.getWidth();
                        // Rows with zero width or height, such as ones not yet laid out, are
                        // skipped and keep their stored values.
                        if (itemViewHeight > 0 && itemViewWidth > 0) {
                            AmountSeenListener amountSeenListener = (AmountSeenListener) loadingRecyclerViewItem;
                            if (amountSeenListener.isTrackingEnabled()) {
                                viewHolder.itemView.getLocalVisibleRect(visibleRect);
                                viewHolder.itemView.getDrawingRect(drawingRect);
                                // Percent is the visible rectangle's bottom over the drawing
                                // rectangle's bottom: a 200px tall row whose visible rect ends at
                                // 120 gives 0.6, which becomes 60. Math.rint rounds halves to the
                                // even neighbour, so 62.5 becomes 62.
                                float visiblePercentageHeight = (float) visibleRect.bottom / drawingRect.bottom;
                                int heightPercentage = (int) (float) Math.rint((double) (visiblePercentageHeight * 100));
                                float visiblePercentageWidth = (float) visibleRect.right / drawingRect.right;
                                int widthPercentage = (int) (float) Math.rint(visiblePercentageWidth * 100);
                                // Only a change in either value is reported, and the stored pair
                                // is updated before the callback runs.
                                if (seenData.getWidthPercent() != widthPercentage || seenData.getHeightPercent() !=
                                        heightPercentage) {
                                    seenData.setWidthPercent(widthPercentage);
                                    seenData.setHeightPercent(heightPercentage);
                                    amountSeenListener.onItemAmountSeen(viewHolder, widthPercentage, heightPercentage);
                                }
                            }
                        }
                    }

                }

                @Override
                public Unit invoke(RecyclerView.ViewHolder viewHolder, ListItem<?> loadingRecyclerViewItem) {
                    this.trackAmountSeen(viewHolder, loadingRecyclerViewItem);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Registers the same ScrollTracker for scroll and layout-change events; the stored map is not
     * cleared here.
     */
    public final void attach(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(this.scrollTracker);
        recyclerView.addOnLayoutChangeListener(this.scrollTracker);
    }

    /**
     * Removes both listeners and clears the stored percentages, so a later attach reports each
     * row's visibility again starting from 0 by 0.
     */
    public final void detach(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = null;
        this.seenDataMap.clear();
        recyclerView.removeOnScrollListener(this.scrollTracker);
        recyclerView.removeOnLayoutChangeListener(this.scrollTracker);
    }

    /**
     * Mutable per-item record of the last reported percentages; equality and hash cover both
     * fields.
     */
    private static final class AmountSeenData {
        private int widthPercent;
        private int heightPercent;

        public AmountSeenData(int widthPercent, int heightPercent) {
            this.widthPercent = widthPercent;
            this.heightPercent = heightPercent;
        }

        public final int getHeightPercent() {
            return this.heightPercent;
        }

        public final int getWidthPercent() {
            return this.widthPercent;
        }

        public final void setHeightPercent(int heightPercent) {
            this.heightPercent = heightPercent;
        }

        public final void setWidthPercent(int widthPercent) {
            this.widthPercent = widthPercent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AmountSeenData)) {
                return false;
            } else {
                AmountSeenData otherData = (AmountSeenData) other;
                if (this.widthPercent != otherData.widthPercent) {
                    return false;
                } else {
                    return this.heightPercent == otherData.heightPercent;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.widthPercent);
            result = result * 31 + Integer.hashCode(this.heightPercent);
            return result;
        }

        @Override
        public String toString() {
            return "AmountSeenData(lastWidthSeenInPercent=" + this.widthPercent + ", lastHeightSeenInPercent=" + this.heightPercent + ")";
        }
    }

    /**
     * Both a scroll and a layout change trigger a full recomputation over the list's view holders;
     * the scroll deltas and layout bounds are ignored.
     */
    private final class ScrollTracker extends RecyclerView.OnScrollListener implements View.OnLayoutChangeListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            AmountSeenTracker.this.trackVisibleItems();
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            AmountSeenTracker.this.trackVisibleItems();
        }
    }
}
