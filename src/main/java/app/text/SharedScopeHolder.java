package app.text;

import iw.Lazy;
import iw.LazyKt;

import app.coroutines.f0_2;
import app.coroutines.s0_2;
import kotlinx.coroutines.o_2;
import mw.g_2;

import tw.Function0;
import uw.Lambda;

public class SharedScopeHolder {
    /**
     * The dispatcher and the scope are each created by their own shared initializer and then kept
     * per holder.
     */
    private final Lazy<s0_2> dispatcherLazy = LazyKt.b(DispatcherInitializer.instance);
    private final Lazy<o_2> scopeLazy = LazyKt.b(ScopeInitializer.instance);
    /**
     * The cast assumes the created scope is also a g_2. If it is not, the call fails with
     * ClassCastException.
     */
    public g_2 getScope() {
        return (g_2) scopeLazy.getValue();
    }

    static final class DispatcherInitializer extends Lambda<s0_2> implements Function0<s0_2> {
        public final s0_2 invoke() {
            return f0_2.c();
        }

        public static final DispatcherInitializer instance = new DispatcherInitializer();

        DispatcherInitializer() {
            super(0);
        }
    }

    static final class ScopeInitializer extends Lambda<o_2> implements Function0<o_2> {
        public final o_2 invoke() {
            return f0_2.b();
        }

        public static final ScopeInitializer instance = new ScopeInitializer();

        ScopeInitializer() {
            super(0);
        }
    }
}
