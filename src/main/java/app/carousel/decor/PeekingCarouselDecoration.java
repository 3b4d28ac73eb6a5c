/*
 * Sets carousel item offsets from the peeking model held by the CarouselRecyclerView being
 * decorated, not from fields of its own, so a model change shows on the next offset pass. Inner
 * sides always get half the item spacing. The carousel's ends get the beginning or end offset when
 * one is set, and otherwise the peek amount plus the full spacing. A lone item that the model lets
 * take the full space gets the same offset on both sides.
 */
package app.carousel.decor;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.commonui.widgets.recyclerview.CarouselRecyclerView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.NoValue;

import app.ui.views.LayoutKt;

/**
 * Each offset method casts its parent, so this works only on a CarouselRecyclerView; any other
 * RecyclerView throws ClassCastException.
 */
public final class PeekingCarouselDecoration extends CarouselItemDecoration {

    @Override
    public void offsetFirstItem(
        Context context,
        Rect outRect,
        RecyclerView recyclerView,
        boolean isInAccessibilityMode
    ) {
        CarouselRecyclerView recycler = (CarouselRecyclerView) recyclerView;
        // This branch runs only when the adapter holds exactly one item and the model lets it take
        // the full space. The base class routes a one-item list here and never to offsetLastItem,
        // so the single-item case is handled only in this method.
        if (recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 1 && recycler.getMCarouselPeekingModel().getStandaloneItemTakesFullSpace()) {
            // The same value goes on both sides, so the lone item is centred: with no beginning
            // offset and spacing 16, it gets 16 on each side.
            int startOffset;
            if (!(recycler.getMCarouselPeekingModel().getOffsetBeginningOfCarousel() instanceof NoValue)) {
                startOffset = recycler.getMCarouselPeekingModel().getOffsetBeginningOfCarousel().resolve(context);
            } else {
                startOffset = recycler.getMCarouselPeekingModel().getOffsetBetweenItems().resolve(context);
            }
            LayoutKt.setRightOrLeft(outRect, isInAccessibilityMode, startOffset);
            LayoutKt.setLeftOrRight(outRect, isInAccessibilityMode, startOffset);
        } else {
            // Several items, or a lone item not set to take the full space: the edge side uses the
            // beginning offset when set, and the inner side gets half the spacing.
            if (!(recycler.getMCarouselPeekingModel().getOffsetBeginningOfCarousel() instanceof NoValue)) {
                LayoutKt.setRightOrLeft(outRect, isInAccessibilityMode, recycler.getMCarouselPeekingModel().getOffsetBeginningOfCarousel().resolve(context));
                LayoutKt.setLeftOrRight(outRect, isInAccessibilityMode, recycler.getMCarouselPeekingModel().getOffsetBetweenItems().resolve(context) / 2);
            } else {
                // Without a start offset the edge gets the peek width plus the full item spacing
                LayoutKt.setRightOrLeft(
                    outRect,
                    isInAccessibilityMode,
                    recycler.getMCarouselPeekingModel().getItemPeekAmount().resolve(context) + recycler.getMCarouselPeekingModel().getOffsetBetweenItems().resolve(context)
                );
                // With a peek amount of 40 and spacing 16, the edge side gets 40 + 16 = 56 and
                // this inner side gets 8.
                LayoutKt.setLeftOrRight(outRect, isInAccessibilityMode, recycler.getMCarouselPeekingModel().getOffsetBetweenItems().resolve(context) / 2);
            }
        }
    }

    @Override
    public void offsetMiddleItem(
        Context context,
        Rect outRect,
        RecyclerView recyclerView,
        boolean isInAccessibilityMode
    ) {
        // Half the spacing on both sides, so two middle neighbours together sit one full spacing
        // apart.
        CarouselRecyclerView recycler = (CarouselRecyclerView) recyclerView;
        LayoutKt.setRightOrLeft(outRect, isInAccessibilityMode, recycler.getMCarouselPeekingModel().getOffsetBetweenItems().resolve(context) / 2);
        LayoutKt.setLeftOrRight(outRect, isInAccessibilityMode, recycler.getMCarouselPeekingModel().getOffsetBetweenItems().resolve(context) / 2);
    }

    @Override
    public void offsetLastItem(
        Context context,
        Rect outRect,
        RecyclerView recyclerView,
        boolean isInAccessibilityMode
    ) {
        CarouselRecyclerView recycler = (CarouselRecyclerView) recyclerView;
        // Mirror of the first item: half the spacing on the inner side, and the end offset on the
        // edge side when one is set.
        if (!(recycler.getMCarouselPeekingModel().getOffsetEndOfCarousel() instanceof NoValue)) {
            LayoutKt.setRightOrLeft(outRect, isInAccessibilityMode, recycler.getMCarouselPeekingModel().getOffsetBetweenItems().resolve(context) / 2);
            LayoutKt.setLeftOrRight(outRect, isInAccessibilityMode, recycler.getMCarouselPeekingModel().getOffsetEndOfCarousel().resolve(context));
        } else {
            // Without an end offset the edge gets the peek width plus the full item spacing
            LayoutKt.setRightOrLeft(outRect, isInAccessibilityMode, recycler.getMCarouselPeekingModel().getOffsetBetweenItems().resolve(context) / 2);
            // Peek amount plus full spacing, for example 40 + 16 = 56, the same fallback the first
            // item uses.
            LayoutKt.setLeftOrRight(
                outRect,
                isInAccessibilityMode,
                recycler.getMCarouselPeekingModel().getItemPeekAmount().resolve(context) + recycler.getMCarouselPeekingModel().getOffsetBetweenItems().resolve(context)
            );
        }
    }
}
