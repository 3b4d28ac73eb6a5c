/*
 * Holds lazily created coroutine dispatchers from Dispatchers: the main one and the default one.
 * getScope hands out the default dispatcher as a CoroutineContext, creating it on the first call
 * and reusing it afterwards.
 */
package app.text;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class SharedScopeHolder {
    /**
     * Kotlin's lazy without a mode locks on first access, so concurrent first reads still produce
     * one value.
     */
    private final Lazy<MainCoroutineDispatcher> dispatcherLazy = LazyKt.lazy(DispatcherInitializer.instance);
    private final Lazy<CoroutineDispatcher> scopeLazy = LazyKt.lazy(ScopeInitializer.instance);
    /**
     * The cast assumes the created scope is also a CoroutineContext. If it is not, the call fails with
     * ClassCastException.
     */
    public CoroutineContext getScope() {
        return (CoroutineContext) scopeLazy.getValue();
    }

    static final class DispatcherInitializer extends Lambda<MainCoroutineDispatcher> implements Function0<MainCoroutineDispatcher> {
        public final MainCoroutineDispatcher invoke() {
            return Dispatchers.getMain();
        }

        /**
         * This shared initializer is stateless, so one object serves every holder.
         */
        public static final DispatcherInitializer instance = new DispatcherInitializer();

        DispatcherInitializer() {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
        }
    }

    static final class ScopeInitializer extends Lambda<CoroutineDispatcher> implements Function0<CoroutineDispatcher> {
        public final CoroutineDispatcher invoke() {
            return Dispatchers.getDefault();
        }

        /**
         * Like DispatcherInitializer, this initializer is stateless and shared.
         */
        public static final ScopeInitializer instance = new ScopeInitializer();

        ScopeInitializer() {
            super(0);
        }
    }
}
