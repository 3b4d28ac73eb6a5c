package app.settings;

import androidx.appcompat.app.c_2;

import iw.Unit;

import tw.l_2;
import uw.Intrinsics;
import uw.Lambda;

/**
 * Cancel-button handler: it only closes the dialog and never starts a removal. It holds no state,
 * so one INSTANCE serves every dialog.
 */
final class DismissDialogCallback extends Lambda implements l_2 {
    public static final DismissDialogCallback INSTANCE = new DismissDialogCallback();

    DismissDialogCallback() {
        super(1);
    }

    @Override
    public Object b(Object o) {
        dismissDialog((c_2) o);
        return Unit.a;
    }

    public final void dismissDialog(c_2 dialog) {
        Intrinsics.f(dialog, "dialog");
        dialog.dismiss();
    }
}
