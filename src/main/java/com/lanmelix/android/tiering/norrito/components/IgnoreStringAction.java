package com.lanmelix.android.tiering.norrito.components;

import iw.Unit;

import tw.Function1;

import uw.Intrinsics;
import uw.Lambda;

// Callback that accepts a string and does nothing with it.
final class IgnoreStringAction extends Lambda implements Function1 {
    /**
     * Shared instance that holds no state.
     */
    public static final IgnoreStringAction INSTANCE = new IgnoreStringAction();

    /**
     * The argument is cast to String, so any other type throws ClassCastException.
     */
    @Override
    public Object b(Object obj) {
        consume((String) obj);
        return Unit.a;
    }

    IgnoreStringAction() {
        super(1);
    }

    public final void consume(String it) {
        Intrinsics.f(it, "it");
    }
}
