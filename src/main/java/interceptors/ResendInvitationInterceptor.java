package interceptors;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.mfa2.ResendInvitationScreen;

import norrito.NorriToBundleBuilder;

/**
 * The hub screen of SignUpRouter.gotoResendInvitation: how to get a new invitation.
 */
public final class ResendInvitationInterceptor implements BundleProvider {
    private final Bundle arguments = new NorriToBundleBuilder(ResendInvitationScreen.class).toBundle();

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
