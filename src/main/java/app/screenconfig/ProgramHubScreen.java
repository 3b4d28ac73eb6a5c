/*
 * Supplies fixed arguments for ObtezaProgramHomePresenter in the generic layout, with a surface
 * background and home-up.
 */
package app.screenconfig;

import android.os.Bundle;

import app.obteza.program.ObtezaProgramHomePresenter;
import app.routing2.BundleProvider;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.NorriToBundleBuilder;
import norrito.NorriToBundleBuilder.LayoutType;

public final class ProgramHubScreen implements BundleProvider {

    public static final int version = 8;

    /**
     * Unlike GenericToolbarScreen, this enables inner horizontal recycler views and titles the
     * standard toolbar layout from fragment_program_hub_title, with no subtitle.
     */
    private final Bundle bundle = new NorriToBundleBuilder(ObtezaProgramHomePresenter.class)
            .setHomeUpEnabled(true)
            .setShouldEnableInnerHorizontalRecyclerViews(true)
            .withTitleAndSubtitle(new StringRes(R.string.fragment_program_hub_title), null, R.layout.toolbar)
            .setLayout(LayoutType.GENERIC)
            .setBackgroundColour(R.color.background_color_surface)
            .toBundle();
    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
