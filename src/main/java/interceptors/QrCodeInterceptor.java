package interceptors;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.mfa2.MfaQrCodeFragment;

import norrito.NorriToBundleBuilder;

/**
 * The hub screen of AuthenticationRouter.gotoMFAQRCode: the authenticator QR code of the MFA set-up.
 */
public final class QrCodeInterceptor implements BundleProvider {
    private final Bundle arguments = new NorriToBundleBuilder(MfaQrCodeFragment.class).toBundle();

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
