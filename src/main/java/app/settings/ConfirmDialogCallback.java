/*
 * One-argument dialog callback that ignores the dialog it receives and runs the stored confirm
 * action, returning Unit.
 */
package app.settings;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfirmDialogCallback extends Lambda implements Function1 {
    final Function0<Unit> $onConfirm;

    ConfirmDialogCallback(Function0<Unit> function0) {
        super(1);
        this.$onConfirm = function0;
    }

    @Override
    public Object invoke(Object o) {
        onConfirmed((AlertDialog) o);
        return Unit.INSTANCE;
    }

    public final void onConfirmed(AlertDialog it) {
        // Throws if the dialog is null; the dialog is not dismissed here, only the wrapped action
        // runs.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onConfirm.invoke();
    }
}
