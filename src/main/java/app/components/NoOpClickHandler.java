/*
 * Implements a one-argument Kotlin function as a shared INSTANCE. invoke casts its argument to
 * Context, rejects null through checkNotNullParameter and returns Unit.
 */
package app.components;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default click action of a featured image card: does nothing.
final class NoOpClickHandler extends Lambda implements Function1 {

    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    NoOpClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Context argument throws ClassCastException here before consume runs.
        consume((Context) o);
        return Unit.INSTANCE;
    }

    public final void consume(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
