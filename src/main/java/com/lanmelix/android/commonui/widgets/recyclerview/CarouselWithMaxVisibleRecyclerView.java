package com.lanmelix.android.commonui.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A horizontal carousel whose children are sized so that a chosen number fits across the list at
 * once, less the space held back for peeking and gaps. The count starts at 1 and is changed
 * through setMFullyVisibleItems.
 */
public final class CarouselWithMaxVisibleRecyclerView extends CarouselRecyclerView {

    private int maxFullyVisibleItems = 1;

    public CarouselWithMaxVisibleRecyclerView(@NonNull Context context) {
        super(context);
        setUpCarousel();
        setLayoutManager(
                new LinearLayoutManager(
                        getContext(),
                        HORIZONTAL,
                        false
                )
        );
    }

    public CarouselWithMaxVisibleRecyclerView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        setUpCarousel();
        setLayoutManager(
                new LinearLayoutManager(
                        getContext(),
                        HORIZONTAL,
                        false
                )
        );
    }

    /**
     * Uses integer division. A 1000 px list showing 3 gives 333, then both reductions are
     * subtracted. A count of 0 throws ArithmeticException.
     */
    @Override protected int calculateChildWidth(@NonNull View child) {
        return
                (getRecyclerViewWidth() / maxFullyVisibleItems)
                - getSizeReductionFromPeekAmount()
                - getSizeReductionFromSpaceBetweenItems();
    }

    public final int getMFullyVisibleItems() {
        return maxFullyVisibleItems;
    }

    public final void setMFullyVisibleItems(int value) {
        // Only stores the value and requests no layout.
        maxFullyVisibleItems = value;
    }
}
