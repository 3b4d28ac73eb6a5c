/*
 * Supplies fixed arguments for ProgramModuleOverviewFragment in the
 * collapsible-toolbar-and-sticky-footer layout. It uses the image toolbar layout with an empty
 * title and no subtitle, enables home-up, and colours the navigation button mk1 on a surface
 * background.
 */
package app.screenconfig;

import android.os.Bundle;

import app.obteza.program.ProgramModuleOverviewFragment;
import app.routing2.BundleProvider;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import norrito.NorriToBundleBuilder;
import norrito.NorriToBundleBuilder.LayoutType;

public final class CollapsibleToolbarScreen implements BundleProvider {

    public static final int version = 8;

    /**
     * setStickyFooterAttributes is applied after setBackgroundColour and setLayout but before withTitleAndSubtitle,
     * setHomeUpEnabled and setNavigationButtonColor, and is given android.R.color.transparent as its
     * second argument.
     */
    private final Bundle bundle = new NorriToBundleBuilder(ProgramModuleOverviewFragment.class)
            .setBackgroundColour(R.color.background_color_surface)
            .setLayout(LayoutType.COLLAPSIBLE_TOOLBAR_AND_STICKY_FOOTER)
            .setStickyFooterAttributes(false, android.R.color.transparent, false)
            .withTitleAndSubtitle(EmptyString.EMPTY, null, R.layout.toolbar_with_image)
            .setHomeUpEnabled(true)
            .setNavigationButtonColor(new ColorRes(R.color.mk1))
            .toBundle();

    /**
     * Returns the one Bundle built when this instance was created, so changes a caller makes to it
     * are seen by later callers.
     */
    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
