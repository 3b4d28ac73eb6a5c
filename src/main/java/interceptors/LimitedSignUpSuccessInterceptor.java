package interceptors;

import android.os.Bundle;

import app.routing2.BundleProvider;
import renvelor.upsell.RenveLorSignUpSuccessScreen;

import norrito.NorriToBundleBuilder;

/**
 * The hub screen of SignUpRouter.gotoRenveLorSignUpSuccess: the personal account is ready.
 */
public final class LimitedSignUpSuccessInterceptor implements BundleProvider {
    private final Bundle arguments = new NorriToBundleBuilder(RenveLorSignUpSuccessScreen.class).toBundle();

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
