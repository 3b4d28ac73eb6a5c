/*
 * A stateless one-argument function that dismisses the AlertDialog it is given; ViewDefaults uses
 * the shared INSTANCE as the default positive-button action.
 */
package com.lanmelix.android.norrito.view;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an AlertDialog fails this cast.
        dismissDialog((AlertDialog) obj);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(AlertDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
