package interceptors;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.mfa2.InformativeScreen;

import norrito.NorriToBundleBuilder;

/**
 * The hub screen of AuthenticationRouter.gotoAuthState: the notice for the KEY_INFORMATIVE_TYPE in the route's data.
 */
public final class AuthStateInterceptor implements BundleProvider {
    private final Bundle arguments = new NorriToBundleBuilder(InformativeScreen.class).toBundle();

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
