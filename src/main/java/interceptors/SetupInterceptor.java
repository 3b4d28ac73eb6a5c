package interceptors;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.mfa2.MfaLandingPresenter;

import norrito.NorriToBundleBuilder;

/**
 * The hub screen of AuthenticationRouter.gotoMFASetup: the first page of the MFA set-up.
 */
public final class SetupInterceptor implements BundleProvider {
    private final Bundle arguments = new NorriToBundleBuilder(MfaLandingPresenter.class).toBundle();

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
