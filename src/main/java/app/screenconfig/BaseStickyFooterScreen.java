/*
 * Supplies fixed arguments for showing JoinProgramCompositor in the sticky-footer layout. It sets
 * home-up, an empty title on the white toolbar layout and a primary-coloured navigation button.
 * The Bundle is built once per instance, and getArgs returns that same object on every call.
 */
package app.screenconfig;

import android.os.Bundle;

import app.obteza.program.JoinProgramCompositor;
import app.routing2.BundleProvider;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import norrito.NorriToBundleBuilder;
import norrito.NorriToBundleBuilder.LayoutType;

public final class BaseStickyFooterScreen implements BundleProvider {

    public static final int version = 8;

    /**
     * The footer uses the surface colour, while the page background is the base colour.
     */
    private final Bundle bundle = new NorriToBundleBuilder(JoinProgramCompositor.class)
            .setHomeUpEnabled(true)
            .setLayout(LayoutType.STICKY_FOOTER)
            .withTitleAndSubtitle(EmptyString.EMPTY, null, R.layout.toolbar_white)
            .setNavigationButtonColor(new ColorRes(R.color.primary))
            .setStickyFooterAttributes(false, R.color.background_color_surface, true)
            .setBackgroundColour(R.color.base)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
