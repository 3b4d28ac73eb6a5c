/*
 * Adapts a Context action that may be null to Kotlin's one-argument function type, so it can serve
 * as a click callback.
 */
package ui.letushelp;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Forwards the click to the wrapped action when one was given.
final class NullSafeClickAction
extends Lambda implements Function1 {
    final Function1<Context, Unit> action;

    public final void onClick(Context it) {
        Function1<Context, Unit> action = this.action;
        if (action != null) {
            action.invoke(it);
        }
    }

    @Override
    public Object invoke(Object p1) {
        // Always returns Unit and drops whatever the wrapped action returns.
        this.onClick((Context) p1);
        return Unit.INSTANCE;
    }

    NullSafeClickAction(Function1<? super Context, Unit> action) {
        super(1);
        this.action = (Function1<Context, Unit>) action;
    }
}
