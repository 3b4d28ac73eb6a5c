/*
 * Sets RecyclerView item offsets from two dimension values: an item spacing that is split in half
 * between neighbouring items, and an optional edge offset for the carousel's ends. The base class
 * picks which of the three offset methods runs for each item. Each method resolves the dimensions
 * against the context and writes both sides of outRect through the LayoutKt helpers, passing the
 * accessibility flag through. A NoValue edge offset means none was given, and the edge side then
 * gets the full item spacing instead.
 */
package app.carousel.decor;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.NoValue;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.views.LayoutKt;

/**
 * Offsets carousel items by a fixed spacing between items and, when set, a separate offset at the carousel's edges.
 */
public final class CarouselDimenDecoration extends CarouselItemDecoration {

    /**
     * Resolved and halved for each inner side, so two neighbours together leave one full gap: 16px
     * gives 8 + 8. With an odd value, integer division drops a pixel: 15px gives 7 + 7.
     */
    private AndroidDimen itemOffset;
    /**
     * A NoValue here makes the first and last items fall back to the full item spacing on their
     * edge side; any other value is used as is.
     */
    private AndroidDimen edgeOffset;

    public CarouselDimenDecoration(
        AndroidDimen offsetEdgesOfCarousel,
        AndroidDimen offsetBetweenItems
    ) {
        super();

        this.edgeOffset = offsetEdgesOfCarousel;
        this.itemOffset = offsetBetweenItems;
    }

    @Override
    public void offsetFirstItem(
        Context context,
        Rect outRect,
        RecyclerView recyclerView,
        boolean isInAccessibilityMode
    ) {
        // The edge side takes the edge offset when one is set, and the inner side always takes
        // half the spacing.
        AndroidDimen androidDimen = this.edgeOffset;
        if (!(androidDimen instanceof NoValue)) {
            LayoutKt.setRightOrLeft(outRect, isInAccessibilityMode, androidDimen.resolve(context));
            LayoutKt.setLeftOrRight(outRect, isInAccessibilityMode, this.itemOffset.resolve(context) / 2);
        } else {
            // No edge offset: with spacing 16, the first item gets 16 on its edge side and 8
            // toward its neighbour.
            LayoutKt.setRightOrLeft(outRect, isInAccessibilityMode, this.itemOffset.resolve(context));
            LayoutKt.setLeftOrRight(outRect, isInAccessibilityMode, this.itemOffset.resolve(context) / 2);
        }
    }

    @Override
    public void offsetMiddleItem(
        Context context,
        Rect outRect,
        RecyclerView recyclerView,
        boolean isInAccessibilityMode
    ) {
        LayoutKt.setRightOrLeft(outRect, isInAccessibilityMode, this.itemOffset.resolve(context) / 2);
        LayoutKt.setLeftOrRight(outRect, isInAccessibilityMode, this.itemOffset.resolve(context) / 2);
    }

    @Override
    public void offsetLastItem(
        Context context,
        Rect outRect,
        RecyclerView recyclerView,
        boolean isInAccessibilityMode
    ) {
        // Mirror of the first item: half the spacing on the inner side, and the edge offset or
        // else the full spacing on the edge side.
        if (!(this.edgeOffset instanceof NoValue)) {
            LayoutKt.setRightOrLeft(outRect, isInAccessibilityMode, this.itemOffset.resolve(context) / 2);
            LayoutKt.setLeftOrRight(outRect, isInAccessibilityMode, this.edgeOffset.resolve(context));
        } else {
            LayoutKt.setRightOrLeft(outRect, isInAccessibilityMode, this.itemOffset.resolve(context) / 2);
            LayoutKt.setLeftOrRight(outRect, isInAccessibilityMode, this.itemOffset.resolve(context));
        }
    }

    public CarouselDimenDecoration(
        AndroidDimen offsetEdgesOfCarousel,
        AndroidDimen offsetBetweenItems,
        int mask,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Bit 1 of mask replaces the edge offset with NoValue and bit 2 replaces the spacing with
        // ZeroPx, ignoring the passed arguments; mask 3 ignores both.
        this((mask & 1) != 0 ? NoValue.INSTANCE : offsetEdgesOfCarousel, (mask & 2) != 0 ? ZeroPx.INSTANCE : offsetBetweenItems);
    }

    /**
     * The new value takes effect the next time offsets are requested; items already laid out keep
     * their old offsets until then.
     */
    public final void setItemOffset(AndroidDimen offsetBetweenItems) {
        this.itemOffset = offsetBetweenItems;
    }

    public final void setEdgeOffset(AndroidDimen offsetEdgesOfCarousel) {
        this.edgeOffset = offsetEdgesOfCarousel;
    }
}
