package app.pririrel;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.eap.ui.EapQuickLinkPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

/**
 * Quick-link screen using the sticky footer layout, with the plain toolbar and surface background.
 */
public final class StickyFooterConfig implements BundleProvider {

    public static final int ARG_LIMIT = 8;

    public StickyFooterConfig() {
        // Home-up is set on the builder returned by setStickyFooterAttributes, so it is applied
        // after the sticky footer options and before the Bundle is made.
        screenArgs = new NorriToBundleBuilder(EapQuickLinkPresenter.class)
                        .setCustomToolbarLayoutRes(R.layout.toolbar)
                        .setBackgroundColour(R.color.background_color_surface)
                        .setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER)
                        .setStickyFooterAttributes(false, R.color.background_color_surface, false)
                .setHomeUpEnabled(true)
                .toBundle();
    }

    private final Bundle screenArgs;

    @Override
    public Bundle getArgs() {
        return screenArgs;
    }
}
