/*
 * Supplies fixed arguments for PrimaryToolbarPresenter in the sticky-footer layout, with home-up,
 * an empty title on the white toolbar layout and a primary-coloured navigation button.
 */
package app.screenconfig;

import android.os.Bundle;

import app.obteza.program.PrimaryToolbarPresenter;
import app.routing2.BundleProvider;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import norrito.NorriToBundleBuilder;
import norrito.NorriToBundleBuilder.LayoutType;

public final class PrimaryToolbarScreen implements BundleProvider {

    public static final int version = 8;

    /**
     * Uses the same footer settings as BaseStickyFooterScreen, but the page background is the
     * surface colour instead of base, so footer and page share one colour.
     */
    private final Bundle bundle = new NorriToBundleBuilder(PrimaryToolbarPresenter.class)
            .setHomeUpEnabled(true)
            .withTitleAndSubtitle(EmptyString.EMPTY, null, R.layout.toolbar_white)
            .setNavigationButtonColor(new ColorRes(R.color.primary))
            .setLayout(LayoutType.STICKY_FOOTER)
            .setStickyFooterAttributes(false, R.color.background_color_surface, true)
            .setBackgroundColour(R.color.background_color_surface)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
