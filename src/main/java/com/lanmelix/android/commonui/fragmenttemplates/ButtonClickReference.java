/*
 * Adapts InfoDialogFragment.onButtonClicked to the two-argument function type that buildDialog
 * invokes on each button press.
 */
package com.lanmelix.android.commonui.fragmenttemplates;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ButtonClickReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object dialog, Object which) {
        // The button code arrives boxed and is unboxed before dispatch, for example to -2 for the
        // negative button.
        dispatchClick((AlertDialog) dialog, ((Number) which).intValue());
        return Unit.INSTANCE;
    }

    public final void dispatchClick(AlertDialog dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "p0");
        ((InfoDialogFragment) this.receiver).onButtonClicked(dialog, which);
    }

    ButtonClickReference(Object receiver) {
        // Fixes arity at 2 and binds the receiver, which must be an InfoDialogFragment or the cast
        // in dispatchClick fails.
        super(2, receiver, InfoDialogFragment.class, "invoke", "invoke(Landroidx/appcompat/app/AlertDialog;I)V", 0);
    }
}
