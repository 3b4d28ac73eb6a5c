/*
 * Builds the lazy playlist adapter for each AudioPlayerViewHolder; every invoke returns a new
 * LoadingRecyclerAdapter with its own CompositionViewHolderFactory, so holders sharing INSTANCE
 * never share adapters.
 */
package com.lanmelix.android.hubkitcomponents;

import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;

import norrito.factory.CompositionViewHolderFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LazyAdapterInitializer extends Lambda<LoadingRecyclerAdapter> implements Function0<LoadingRecyclerAdapter> {
    public static final LazyAdapterInitializer INSTANCE = new LazyAdapterInitializer();

    LazyAdapterInitializer() {
        super(0);
    }

    @Override
    public final LoadingRecyclerAdapter invoke() {
        return new LoadingRecyclerAdapter(new CompositionViewHolderFactory());
    }
}
