package app.mfa2;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

/**
 * Opens the app introduction (AppIntroPresenter) as a hub screen. The routing data passed with
 * the route (for example KEY_IS_ONBOARDING) reaches the presenter as its hub data.
 */
public final class AppIntroScreenArgs implements BundleProvider {

    private final Bundle arguments = new NorriToBundleBuilder(AppIntroPresenter.class)
            .setCustomToolbarLayoutRes(R.layout.toolbar).toBundle();

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
