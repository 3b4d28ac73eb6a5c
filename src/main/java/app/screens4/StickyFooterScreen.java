/*
 * Builds navigation arguments for LetUsHelpScreen with the toolbar layout, the sticky-footer
 * layout type and an up button. The Bundle is built once per instance, and each getArgs call
 * returns that same object.
 */
package app.screens4;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.routing2.BundleProvider;
import app.velvezo.LetUsHelpScreen;
import norrito.NorriToBundleBuilder;

public final class StickyFooterScreen implements BundleProvider {

    public static final int SCREEN_VERSION = 8;

    private final Bundle args = new NorriToBundleBuilder(LetUsHelpScreen.class)
            .setCustomToolbarLayoutRes(R.layout.toolbar)
            .setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER)
            .setHomeUpEnabled(true)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return args;
    }

}
