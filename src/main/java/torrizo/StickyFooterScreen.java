/*
 * Supplies arguments that show the custom tier activity presenter in a sticky footer layout with a
 * rounded close button, on the surface background, with a transparent colour among the footer
 * attributes; built once and reused.
 */
package torrizo;

import android.os.Bundle;

import app.routing2.BundleProvider;
import app.tiering.TierCustomActivityPresenter;

import norrito.NorriToBundleBuilder;

public final class StickyFooterScreen implements BundleProvider {

    public static final int PRIORITY = 8;
    private final Bundle args;

    public StickyFooterScreen() {
        this.args = new NorriToBundleBuilder(TierCustomActivityPresenter.class)
                .setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER_WITH_ROUNDED_CLOSE_BUTTON)
                .setBackgroundColour(com.lanmelix.android.R.color.background_color_surface)
                .setStickyFooterAttributes(false, android.R.color.transparent, false)
                .toBundle();
    }

    @Override
    public Bundle getArgs() {
        return this.args;
    }
}
