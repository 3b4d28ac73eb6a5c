package interceptors;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.mfa2.MfaSuccessFragment;

import norrito.NorriToBundleBuilder;

/**
 * The hub screen of AuthenticationRouter.gotoMFASuccess: MFA is set up.
 */
public final class SuccessInterceptor implements BundleProvider {
    private final Bundle arguments = new NorriToBundleBuilder(MfaSuccessFragment.class).toBundle();

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
