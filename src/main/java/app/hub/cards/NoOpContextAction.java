/*
 * Shared stateless click action that accepts a Context and returns Unit with no side effects;
 * PerksSearchItems uses it for results whose type matches none of the openers.
 */
package app.hub.cards;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpContextAction extends Lambda implements Function1 {
    public static final NoOpContextAction INSTANCE = new NoOpContextAction();

    NoOpContextAction() {
        super(1);
    }

    // Click action for results of an unknown type: does nothing
    public final void invokeWithContext(Context context) {
    }

    @Override
    public Object invoke(Object context) {
        invokeWithContext((Context) context);
        return Unit.INSTANCE;
    }
}
