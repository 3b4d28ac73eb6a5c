/*
 * A one-argument function object that checks that a String is non-null, discards it and returns
 * Unit. Its shared INSTANCE fills a required String callback when no reaction is wanted.
 */
package com.lanmelix.android.tiering.norrito.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Callback that accepts a string and does nothing with it.
final class IgnoreStringAction extends Lambda implements Function1 {
    public static final IgnoreStringAction INSTANCE = new IgnoreStringAction();

    @Override
    public Object invoke(Object obj) {
        consume((String) obj);
        return Unit.INSTANCE;
    }

    IgnoreStringAction() {
        super(1);
    }

    public final void consume(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
