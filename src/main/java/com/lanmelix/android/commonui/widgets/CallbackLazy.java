/*
 * Lazy initializer that ProgressButton passes to LazyKt.lazy, so the ViewDrawableCallback bound to
 * that button is only built when it is first needed.
 */
package com.lanmelix.android.commonui.widgets;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CallbackLazy extends Lambda<ViewDrawableCallback> implements Function0<ViewDrawableCallback> {
    final ProgressButton button;

    @Override
    public final ViewDrawableCallback invoke() {
        return new ViewDrawableCallback(button);
    }

    CallbackLazy(ProgressButton progressButton) {
        super(0);
        this.button = progressButton;
    }
}
