package com.lanmelix.android.commonui.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;

public final class CarouselPagerRecyclerView extends CarouselRecyclerView {

    public CarouselPagerRecyclerView(@NonNull Context context) {
        super(context);
        // Both constructors attach p_2 to this view, run setUpCarousel() and then set a
        // horizontal, non-reversed LinearLayoutManager, in the same order.
        p_2 snapHelper = new p_2();
        snapHelper.b(this);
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
        p_2 snapHelper = new p_2();
        snapHelper.b(this);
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
