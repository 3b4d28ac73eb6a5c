/*
 * One-argument Kotlin function that takes an AlertDialog and starts a logout through the
 * presenter's LifeWorksLogout, with no logout message and an empty string. It hands LogoutCallback
 * the same presenter, so the logout can carry on with that presenter's stored route.
 */
package renvelor.upsell;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.logout.LifeWorksLogout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfirmLogoutDialog extends Lambda implements Function1 {
    final RenveLorUpsellPresenter presenter;

  public final void onDialogShown(AlertDialog it) {
    Intrinsics.checkNotNullParameter(it, "it");
    presenter.getLifeworksLogout().logout(LifeWorksLogout.LogoutMessage.NONE, "", new LogoutCallback(presenter));
  }

    @Override
    public Object invoke(Object o) {
        this.onDialogShown((AlertDialog) o);
        return Unit.INSTANCE;
    }

    ConfirmLogoutDialog(final RenveLorUpsellPresenter presenter) {
        // super(1) declares arity one, which matches the single AlertDialog that invoke casts and
        // forwards.
        super(1);
        this.presenter = presenter;
    }

}
