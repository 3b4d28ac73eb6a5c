/*
 * Singleton function that ignores its Context and returns Unit. The presenter passes it as the
 * context handler for not-started featured challenge cards.
 */
package app.challenges;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpContextHandler extends Lambda implements Function1 {
    public static final NoOpContextHandler INSTANCE = new NoOpContextHandler();

    public final void handleContext(Context it) {
    }

    @Override
    public Object invoke(Object context) {
        this.handleContext((Context) context);
        return Unit.INSTANCE;
    }

    NoOpContextHandler() {
        super(1);
    }
}
