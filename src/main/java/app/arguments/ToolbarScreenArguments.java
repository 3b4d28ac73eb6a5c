/*
 * Supplies a fixed argument Bundle that opens ConsentDetailFragment in a sticky-footer layout with
 * the surface background colour, a custom toolbar layout and its own back handling.
 */
package app.arguments;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.consent.ConsentDetailFragment;

import norrito.NorriToBundleBuilder;

import app.routing2.BundleProvider;

public final class ToolbarScreenArguments implements BundleProvider {

    public static final int SCREEN_VERSION = 8;

    /**
     * Built once when the instance is created, and getArgs hands back this same Bundle on every
     * call, so a caller that modifies it changes what later callers receive.
     */
    private final Bundle arguments = new NorriToBundleBuilder(ConsentDetailFragment.class)
            .setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER)
            .setBackgroundColour(R.color.background_color_surface)
            .setCustomToolbarLayoutRes(R.layout.toolbar)
            .setHasCustomBackHandler(true)
            .setStickyFooterAttributes(false, R.color.background_color_surface, false).toBundle();

    @Override
    public Bundle getArgs() {
        return arguments;
    }
}
