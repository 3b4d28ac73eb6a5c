package interceptors;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.mfa2.MfaVerificationScreen;

import norrito.NorriToBundleBuilder;

/**
 * The hub screen of AuthenticationRouter.gotoMFAFinaliseSetup: the code that confirms the MFA set-up.
 */
public final class FinaliseSetupInterceptor implements BundleProvider {
    private final Bundle arguments = new NorriToBundleBuilder(MfaVerificationScreen.class).toBundle();

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
