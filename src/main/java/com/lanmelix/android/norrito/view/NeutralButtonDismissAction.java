/*
 * A shared function that dismisses the AlertDialog passed in; ViewDefaults.showDialog$default uses
 * it as the default neutral-button action.
 */
package com.lanmelix.android.norrito.view;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NeutralButtonDismissAction extends Lambda implements Function1 {
    public static final NeutralButtonDismissAction INSTANCE = new NeutralButtonDismissAction();

    NeutralButtonDismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-AlertDialog argument fails the cast, before any dismiss or null check takes place.
        dismissDialog((AlertDialog) obj);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(AlertDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
