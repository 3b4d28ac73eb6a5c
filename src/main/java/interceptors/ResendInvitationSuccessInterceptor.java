package interceptors;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.mfa2.ResendInvitationSuccessScreen;

import norrito.NorriToBundleBuilder;

/**
 * The hub screen of SignUpRouter.gotoResendInvitationSuccess: the invitation is on its way.
 */
public final class ResendInvitationSuccessInterceptor implements BundleProvider {
    private final Bundle arguments = new NorriToBundleBuilder(ResendInvitationSuccessScreen.class).toBundle();

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
