package app.assessment.answers;

import androidx.appcompat.app.c_2;

import iw.t_2;

import tw.a_2;
import tw.l_2;

import uw.o_2;
import uw.p_2;

/**
 * Dialog handler that closes the dialog, then runs the positive action once per call.
 */
final class DialogDismissAction extends p_2 implements l_2 {
    final a_2<t_2> action;

    DialogDismissAction(a_2<t_2> action) {
        super(1);
        this.action = action;
    }

    public final void dismissAndInvoke(c_2 dialog) {
        o_2.f(dialog, "dialog");
        // Dismiss comes first, so the action runs after the dialog is closed.
        dialog.dismiss();
        this.action.invoke();
    }

    @Override
    public Object b(Object o) {
        dismissAndInvoke((c_2) o);
        return t_2.a;
    }
}
