package com.lanmelix.android.commonui.fragmenttemplates;

import androidx.appcompat.app.AlertDialog;

import iw.t_2;

import tw.p_2;

import uw.l_2;
import uw.o_2;

/**
 * Adapter that forwards the two-argument button callback from buildDialog to onButtonClicked on
 * the InfoDialogFragment given at construction.
 */
final class ButtonClickReference extends l_2 implements p_2 {
    @Override
    public Object invoke(Object dialog, Object which) {
        // The button code arrives boxed and is unboxed through Number.
        dispatchClick((AlertDialog) dialog, ((Number) which).intValue());
        return t_2.a;
    }

    public final void dispatchClick(AlertDialog dialog, int which) {
        o_2.f(dialog, "p0");
        ((InfoDialogFragment) this.j).onButtonClicked(dialog, which);
    }

    ButtonClickReference(Object receiver) {
        super(2, receiver, InfoDialogFragment.class, "invoke", "invoke(Landroidx/appcompat/app/AlertDialog;I)V", 0);
    }
}
