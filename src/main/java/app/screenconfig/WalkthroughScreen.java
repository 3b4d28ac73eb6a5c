package app.screenconfig;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

import prisavel.ui.WalkthroughPresenter;

public final class WalkthroughScreen implements BundleProvider {

    public static final int version = 8;

    /**
     * The builder goes through setStickyFooterAttributes and then the sticky header attributes (no
     * elevation, surface background); only the outermost toBundle() produces the Bundle returned by getArgs.
     */
    private final Bundle bundle = new NorriToBundleBuilder(WalkthroughPresenter.class)
                            .withTitleAndSubtitle(new StringRes(R.string.composition_program_hub_walkthrough_title), null, R.layout.toolbar)
                            .setHomeUpEnabled(true)
                            .setBackgroundColour(R.color.background_color_surface)
                            .setStickyFooterAttributes(false, R.color.background_color_surface, false)
            .setStickyHeaderAttributes(false, R.color.background_color_surface).toBundle();
    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
