package interceptors;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.mfa2.MfaVerificationPresenter;

import norrito.NorriToBundleBuilder;

/**
 * The hub screen of AuthenticationRouter.gotoMFALoginVerification: the code entry at log-in.
 */
public final class LoginVerificationInterceptor implements BundleProvider {
    private final Bundle arguments = new NorriToBundleBuilder(MfaVerificationPresenter.class).toBundle();

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
