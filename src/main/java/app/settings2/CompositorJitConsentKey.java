/*
 * Supplies navigation arguments that open ConsentSettingsFragment under a toolbar titled with the
 * consent page string, with no subtitle and home-up enabled; the bundle is built once per
 * instance.
 */
package app.settings2;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;
import app.settings.ConsentSettingsFragment;
import norrito.NorriToBundleBuilder;

public final class CompositorJitConsentKey implements BundleProvider {
    public static final int STABLE = 8;
    private final Bundle arguments = new NorriToBundleBuilder(ConsentSettingsFragment.class).withTitleAndSubtitle(new StringRes(R.string.compositor_jit_consent_page_title), null, R.layout.toolbar).setHomeUpEnabled(true).toBundle();

    @Override
    public Bundle getArgs() {
        // Returns the same Bundle object on every call, so any change a caller makes to it is seen
        // by later callers.
        return this.arguments;
    }
}
