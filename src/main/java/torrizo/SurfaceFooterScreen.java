/*
 * Supplies arguments for the tier regression presenter with the same layout and footer attributes
 * as StickyFooterScreen, but with the surface colour resource instead of background_color_surface;
 * built once and reused.
 */
package torrizo;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.tiering.TierRegressionPresenter;

import norrito.NorriToBundleBuilder;

public final class SurfaceFooterScreen implements BundleProvider {

    public static final int PRIORITY = 8;
    private final Bundle args;

    public SurfaceFooterScreen() {
        this.args = new NorriToBundleBuilder(TierRegressionPresenter.class)
                .setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER_WITH_ROUNDED_CLOSE_BUTTON)
                .setBackgroundColour(com.lanmelix.android.R.color.surface)
                .setStickyFooterAttributes(false, android.R.color.transparent, false)
                .toBundle();
    }

    @Override
    public Bundle getArgs() {
        return this.args;
    }
}
