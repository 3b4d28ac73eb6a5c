/*
 * Each invoke call builds a new LoadingRecyclerAdapter that uses a WellbeingFeedViewHolderFactory,
 * so it serves as the factory for a Kotlin lazy value.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CarouselAdapterHolder extends Lambda<LoadingRecyclerAdapter> implements Function0<LoadingRecyclerAdapter> {
    public final static CarouselAdapterHolder INSTANCE = new CarouselAdapterHolder();

    @Override
    public final LoadingRecyclerAdapter invoke() {
        return new LoadingRecyclerAdapter(new WellbeingFeedViewHolderFactory());
    }

    CarouselAdapterHolder() {
        // Arity zero matches Function0's argument-free invoke.
        super(0);
    }
}
