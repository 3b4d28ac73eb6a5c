package app.settings;

import androidx.appcompat.app.c_2;

import iw.Unit;

import tw.Function0;
import tw.l_2;
import uw.Intrinsics;
import uw.Lambda;

/**
 * Delete-button handler. The dialog argument only passes the Intrinsics.f check; the stored
 * removal action is then run.
 */
final class ConfirmDialogCallback extends Lambda implements l_2 {
    final Function0<Unit> $onConfirm;

    ConfirmDialogCallback(Function0<Unit> function0) {
        super(1);
        this.$onConfirm = function0;
    }

    @Override
    public Object b(Object o) {
        onConfirmed((c_2) o);
        return Unit.a;
    }

    public final void onConfirmed(c_2 it) {
        Intrinsics.f(it, "it");
        this.$onConfirm.invoke();
    }
}
