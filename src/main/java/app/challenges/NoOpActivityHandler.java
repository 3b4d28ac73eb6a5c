package app.challenges;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function that ignores its Context and returns Unit. It backs the item cards' NorriToCallback in
 * the featured carousel.
 */
final class NoOpActivityHandler extends Lambda implements Function1 {
    public static final NoOpActivityHandler INSTANCE = new NoOpActivityHandler();

    public final void handleActivity(Context it) {
    }

    @Override
    public Object invoke(Object context) {
        this.handleActivity((Context) context);
        return Unit.INSTANCE;
    }

    NoOpActivityHandler() {
        super(1);
    }
}
