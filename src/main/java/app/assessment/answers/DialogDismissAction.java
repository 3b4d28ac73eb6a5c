/*
 * Closes the dialog it receives and then runs the wrapped callback, so the callback only runs once
 * the dialog has been dismissed.
 */
package app.assessment.answers;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DialogDismissAction extends Lambda implements Function1 {
    final Function0<Unit> action;

    DialogDismissAction(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    public final void dismissAndInvoke(AlertDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        this.action.invoke();
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an AlertDialog or the cast throws.
        dismissAndInvoke((AlertDialog) o);
        return Unit.INSTANCE;
    }
}
