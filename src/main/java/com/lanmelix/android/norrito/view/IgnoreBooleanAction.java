/*
 * A one-argument function that casts its argument to Boolean and ignores it; ViewDefaults supplies
 * INSTANCE as the default checkbox action.
 */
package com.lanmelix.android.norrito.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreBooleanAction extends Lambda implements Function1 {
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws on a null argument.
        ignore(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void ignore(boolean bool) {
    }
}
