/*
 * Single shared function of one Context that does nothing, used as the default click action where
 * a callback is required.
 */
package app.components;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyContextAction extends Lambda implements Function1 {

    public static final EmptyContextAction INSTANCE = new EmptyContextAction();

    EmptyContextAction() {
        super(1);
    }

    // Default click action: does nothing.
    public final void invoke(Context it) {
    }

    @Override
    public Object invoke(Object context) {
        // Handles the untyped Function1 call: casts the argument to Context, runs the empty action
        // and returns Unit.INSTANCE.
        invoke((Context) context);

        return Unit.INSTANCE;
    }

}
