/*
 * Supplies fixed arguments for ObtezaProgramHomePresenter in the generic layout: home-up, an empty
 * title on the white toolbar layout, a primary-coloured navigation button and a surface
 * background. ProgramHubScreen targets the same presenter with a titled toolbar and inner
 * horizontal scrolling instead.
 */
package app.screenconfig;

import android.os.Bundle;

import app.obteza.program.ObtezaProgramHomePresenter;
import app.routing2.BundleProvider;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import norrito.NorriToBundleBuilder;
import norrito.NorriToBundleBuilder.LayoutType;

public final class GenericToolbarScreen implements BundleProvider {

    public static final int version = 8;

    private final Bundle bundle = new NorriToBundleBuilder(ObtezaProgramHomePresenter.class)
            .setHomeUpEnabled(true)
            .withTitleAndSubtitle(EmptyString.EMPTY, null, R.layout.toolbar_white)
            .setNavigationButtonColor(new ColorRes(R.color.primary))
            .setLayout(LayoutType.GENERIC)
            .setBackgroundColour(R.color.background_color_surface)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
