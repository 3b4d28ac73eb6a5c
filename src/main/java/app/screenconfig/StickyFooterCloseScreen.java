/*
 * Supplies fixed arguments for ProgramModuleCompletedPresenter in the sticky-footer layout with a
 * rounded close button, home-up and a custom back handler flag.
 */
package app.screenconfig;

import android.os.Bundle;

import app.obteza.program.ProgramModuleCompletedPresenter;
import app.routing2.BundleProvider;

import com.lanmelix.android.R;

import norrito.NorriToBundleBuilder;
import norrito.NorriToBundleBuilder.LayoutType;

public final class StickyFooterCloseScreen implements BundleProvider {

    public static final int version = 8;

    /**
     * The footer and the page background both use the surface colour.
     */
    private final Bundle bundle = new NorriToBundleBuilder(ProgramModuleCompletedPresenter.class)
            .setHomeUpEnabled(true)
            .setLayout(LayoutType.STICKY_FOOTER_WITH_ROUNDED_CLOSE_BUTTON)
            .setStickyFooterAttributes(false, R.color.background_color_surface, false)
            .setBackgroundColour(R.color.background_color_surface)
            .setHasCustomBackHandler(true)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
