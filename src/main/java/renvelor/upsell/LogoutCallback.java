/*
 * Runs inside the logout with the LifeWorksLogout instance. It copies the presenter's
 * route-after-login onto the logout, when the hub data supplied one, and then sends the user to
 * the login screen.
 */
package renvelor.upsell;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.logout.LifeWorksLogout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogoutCallback extends Lambda implements Function1 {
    final RenveLorUpsellPresenter presenter;

    public final void onLogoutConfirmed(LifeWorksLogout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final String s = RenveLorUpsellPresenter.routeAfterLoginOf(presenter);
        // A null route means the hub data had no String under ROUTE_TO_GO_AFTER_LOGIN_ARG, so
        // setRoute is skipped.
        if (s != null) {
            it.setRoute(s);
        }
        // This runs after setRoute, so the copied route is already in place when logout moves on
        // to login.
        it.logoutToLogin();
    }

    @Override
    public Object invoke(Object o) {
        this.onLogoutConfirmed((LifeWorksLogout) o);
        return Unit.INSTANCE;
    }

    LogoutCallback(final RenveLorUpsellPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

}
