/*
 * Zero-argument Kotlin function object that InnerSnapCarouselComponent passes to lazy; each invoke
 * returns a fresh LoadingRecyclerAdapter with its own CompositionViewHolderFactory.
 */
package carousel;

import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;

import norrito.factory.CompositionViewHolderFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SnapCarouselAdapterFactory extends Lambda<LoadingRecyclerAdapter> implements Function0<LoadingRecyclerAdapter> {

    public static final SnapCarouselAdapterFactory INSTANCE = new SnapCarouselAdapterFactory();

    SnapCarouselAdapterFactory() {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
    }

    @Override
    public final LoadingRecyclerAdapter invoke() {
        return new LoadingRecyclerAdapter(new CompositionViewHolderFactory());
    }

}
