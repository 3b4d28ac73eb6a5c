/*
 * Builds arguments for UpdateHabitsPresenter in a sticky-footer layout with a rounded close button
 * on the surface background. It also sets the custom-back-handler flag, and the bundle is built
 * once and reused.
 */
package app.challenge.screens;

import android.os.Bundle;

import app.challenges.UpdateHabitsPresenter;
import com.lanmelix.android.R;
import norrito.NorriToBundleBuilder;
import norrito.NorriToBundleBuilder.LayoutType;
import app.routing2.BundleProvider;

public final class RoundedCloseFooterScreen implements BundleProvider {
    public static final int MODULE_VERSION = 8;
    /**
     * The footer colour is passed as a raw resource id, not an R.color constant.
     */
    private final Bundle bundle = new NorriToBundleBuilder(UpdateHabitsPresenter.class).setLayout(LayoutType.STICKY_FOOTER_WITH_ROUNDED_CLOSE_BUTTON).setBackgroundColour(R.color.background_color_surface).setHasCustomBackHandler(true).setStickyFooterAttributes(false, 17170445, false).toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
