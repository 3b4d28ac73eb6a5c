/*
 * Builds, once in the constructor, the navigation bundle for an upsell screen run by
 * RenveLorUpsellPresenter. It sets a create-account title with no subtitle on the toolbar layout,
 * up navigation, a surface background and a custom back handler.
 */
package app.upsell.args;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

import renvelor.upsell.RenveLorUpsellPresenter;

public final class CreateAccountUpsellArgs implements BundleProvider {

    public static final int FLAGS = 8;

    /**
     * getArgs hands back this same Bundle every time, so a caller that changes it changes it for
     * later callers too.
     */
    private final Bundle args;

    public CreateAccountUpsellArgs() {

        NorriToBundleBuilder builder = new NorriToBundleBuilder(RenveLorUpsellPresenter.class)
                .withTitleAndSubtitle(
                        new StringRes(R.string.upsell_create_account),
                        null,
                        R.layout.toolbar
                )
                .setHomeUpEnabled(true)
                .setBackgroundColour(R.color.background_color_surface)
                .setHasCustomBackHandler(true);

        // Only the leading flags are set; the header background and the refresh delay keep their
        // defaults.
        args = builder.setStickyHeaderAttributes(false, R.color.background_color_surface)
                .setRefreshAfterTime(false, 100)
                .toBundle();
    }

    @Override
    public Bundle getArgs() {
        return this.args;
    }
}
