/*
 * Zero-argument callback that turns off the action of the screen hosting the Compose view.
 */
package inappnotifications2;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import views.ActionableView;

final class CloseSheetHandler extends Lambda implements Function0 {
    public final ComposeView composeView;

    CloseSheetHandler(ComposeView composeView) {
        super(0);
        this.composeView = composeView;
    }

    @Override
    public Object invoke() {
        closeSheet();
        return Unit.INSTANCE;
    }

    public final void closeSheet() {
        Context context = this.composeView.getContext();
        // Only a Context that itself implements ActionableView is affected; with any other context
        // the call does nothing.
        ActionableView actionableView = context instanceof ActionableView ? (ActionableView) context : null;
        if (actionableView != null) {
            actionableView.setActionEnabled(false);
        }
    }
}
