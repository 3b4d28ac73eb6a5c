package interceptors;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.mfa2.MfaDownloadAuthAppScreen;

import norrito.NorriToBundleBuilder;

/**
 * The hub screen of AuthenticationRouter.gotoMFADownloadAuthApp: where to get an authenticator app.
 */
public final class DownloadAuthAppInterceptor implements BundleProvider {
    private final Bundle arguments = new NorriToBundleBuilder(MfaDownloadAuthAppScreen.class).toBundle();

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
