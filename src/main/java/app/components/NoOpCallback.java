/*
 * Provides a Function0 singleton that does nothing and returns Unit. The arity 0 passed to Lambda
 * matches invoke taking no arguments.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Unit invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }

    NoOpCallback() {
        super(0);
    }

    public final void invokeNoOp() {
    }
}
