package com.lanmelix.android.commonui.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;

import snaphelper.CarouselSnapHelper;

/**
 * A horizontal grid carousel that scrolls with CarouselSnapHelper. A GridLayoutManager starts with
 * one span. updatePeekingModel later sets the snap peek amount and the span count. It also sets
 * the shared peeking model, zeroing it when every item fits in one row and otherwise copying it
 * from the caller's model.
 */
public final class GridCarouselPagerRecyclerView extends CarouselRecyclerView {

    private final CarouselSnapHelper snapHelper;
    /**
     * Initialised after the superclass constructor has run, so getContext() is already available
     * here.
     */
    private final GridLayoutManager layoutManager =
            new GridLayoutManager(getContext(),1,RecyclerView.HORIZONTAL,false);

    public GridCarouselPagerRecyclerView(@NonNull Context context) {
        super(context);
        setLayoutManager(layoutManager);
        snapHelper = new CarouselSnapHelper(1);
        snapHelper.attachToRecyclerView(this);
        setUpCarousel();
    }

    public final void updatePeekingModel(
            int listSize,
            int rowSize,
            int peekAmount,
            @NonNull CarouselPeekingModel carouselPeekingModel
    ) {
        snapHelper.setPeekAmount(peekAmount);
        // For example, listSize 0 gives 1 span, listSize 2 with rowSize 3 gives 2, and listSize 5
        // with rowSize 3 gives 3.
        int spanCount = (listSize < rowSize) ? ((listSize == 0) ? 1 : listSize) : rowSize;
        // When the items fit without scrolling, all peeking and spacing is cleared. The values are
        // copied field by field into the view's own model, not shared with the caller's.
        if (listSize <= rowSize) {
            getMCarouselPeekingModel().setItemPeekAmount(ZeroPx.INSTANCE);
            getMCarouselPeekingModel().setOffsetBetweenItems(ZeroPx.INSTANCE);
            getMCarouselPeekingModel().setOffsetBeginningOfCarousel(ZeroPx.INSTANCE);
            getMCarouselPeekingModel().setOffsetEndOfCarousel(ZeroPx.INSTANCE);
        } else {
            getMCarouselPeekingModel().setItemPeekAmount(carouselPeekingModel.getItemPeekAmount());
            getMCarouselPeekingModel().setOffsetBetweenItems(carouselPeekingModel.getOffsetBetweenItems());
            getMCarouselPeekingModel().setOffsetBeginningOfCarousel(carouselPeekingModel.getOffsetBeginningOfCarousel());
            getMCarouselPeekingModel().setOffsetEndOfCarousel(carouselPeekingModel.getOffsetEndOfCarousel());
        }
        // The span count is set last, after the peeking values are in place.
        layoutManager.setSpanCount(spanCount);
    }

    public GridCarouselPagerRecyclerView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(layoutManager);
        snapHelper = new CarouselSnapHelper(1);
        snapHelper.attachToRecyclerView(this);
        setUpCarousel();
    }
}
