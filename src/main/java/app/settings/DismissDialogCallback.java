/*
 * Stateless one-argument callback, shared through its single instance, that dismisses the dialog
 * passed to it and returns Unit; the presenter uses it as the cancel action.
 */
package app.settings;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissDialogCallback extends Lambda implements Function1 {
    public static final DismissDialogCallback INSTANCE = new DismissDialogCallback();

    DismissDialogCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        dismissDialog((AlertDialog) o);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(AlertDialog dialog) {
        // A null dialog throws before dismiss is reached.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
