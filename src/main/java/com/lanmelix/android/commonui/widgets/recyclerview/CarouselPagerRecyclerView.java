/*
 * A horizontal carousel that moves one page at a time. PagerSnapHelper is attached in each
 * constructor, followed by the base class's carousel setup and a left-to-right
 * LinearLayoutManager. It adds no state or methods of its own.
 */
package com.lanmelix.android.commonui.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public final class CarouselPagerRecyclerView extends CarouselRecyclerView {

    public CarouselPagerRecyclerView(@NonNull Context context) {
        super(context);
        // Both constructors attach PagerSnapHelper to this view, run setUpCarousel() and then set a
        // horizontal, non-reversed LinearLayoutManager, in the same order.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper makes each fling settle with a single item snapped to the centre.
        snapHelper.attachToRecyclerView(this);
        setUpCarousel();
        setLayoutManager(
                new LinearLayoutManager(
                        getContext(),
                        RecyclerView.HORIZONTAL,
                        false
                )
        );
    }

    public CarouselPagerRecyclerView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
        setUpCarousel();
        setLayoutManager(
                new LinearLayoutManager(
                        getContext(),
                        RecyclerView.HORIZONTAL,
                        false
                )
        );
    }
}
