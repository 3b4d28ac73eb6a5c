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
     * The inner builder goes through static q and then static s; only the outermost result's a()
     * produces the Bundle returned by getArgs.
     */
    private final Bundle bundle = NorriToBundleBuilder.s(
            NorriToBundleBuilder.q(
                    new NorriToBundleBuilder(WalkthroughPresenter.class)
                            .l(new StringRes(R.string.composition_program_hub_walkthrough_title, null, 2, null), null, R.layout.toolbar)
                            .b(true)
                            .g(R.color.background_color_surface),
                    false, 0, false, 6, null),
            false, 0, 2, null).a();
    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
