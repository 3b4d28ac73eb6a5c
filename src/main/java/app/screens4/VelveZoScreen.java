/*
 * Builds navigation arguments for ConfidentialVelveZoPresenter: the generic layout type, the
 * surface background, a toolbar with the support-form title, an up button and the custom back
 * handler flag. The Bundle is built once per instance, and getArgs returns that same object each
 * time.
 */
package app.screens4;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;
import app.velvezo.ConfidentialVelveZoPresenter;
import norrito.NorriToBundleBuilder;

public final class VelveZoScreen implements BundleProvider {

    public static final int SCREEN_VERSION = 8;

    private final Bundle args = new NorriToBundleBuilder(ConfidentialVelveZoPresenter.class)
            .setHomeUpEnabled(true)
            .setLayout(NorriToBundleBuilder.LayoutType.GENERIC)
            .setBackgroundColour(R.color.background_color_surface)
            .withTitleAndSubtitle(
                    new StringRes(R.string.support_form_toolbar_title),
                    null,
                    R.layout.toolbar
            )
            .setHasCustomBackHandler(true)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return args;
    }

}
