/*
 * Supplies navigation arguments that open PaymentMethodsPresenter under a toolbar titled with the
 * payment methods string, with no subtitle and home-up enabled.
 */
package app.settings2;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;
import app.settings.PaymentMethodsPresenter;
import norrito.NorriToBundleBuilder;

public final class PaymentMethodsKey implements BundleProvider {
    public static final int STABLE = 8;
    private final Bundle arguments = new NorriToBundleBuilder(PaymentMethodsPresenter.class).withTitleAndSubtitle(new StringRes(R.string.settings_app_settings_title_app_payment_methods), null, R.layout.toolbar).setHomeUpEnabled(true).toBundle();

    @Override
    public Bundle getArgs() {
        // The bundle is built once per instance and handed out as the same object each time.
        return this.arguments;
    }
}
