/*
 * Builds the routing Bundle once, in the constructor, for a RewardsIntroScreen page titled with
 * the dictionary how-it-works string and no subtitle; getArgs returns that same Bundle on each
 * call.
 */
package app.screenargs;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.NorriToBundleBuilder;

import rewards.carousel.RewardsIntroScreen;

import app.routing2.BundleProvider;

public final class DictionaryHowItWorksScreen implements BundleProvider {
    private final Bundle arguments;
    public static final int STABLE = 8;

    /**
     * Settings chain onto one builder before toBundle, so the sticky footer is set off on the
     * surface colour and time-based refresh is disabled, with 100 passed as its interval.
     */
    public DictionaryHowItWorksScreen() {
        // The sticky header and footer arguments not passed explicitly keep their defaults
        this.arguments = new NorriToBundleBuilder(RewardsIntroScreen.class).withTitleAndSubtitle(new StringRes(R.string.dictionary_how_it_works), null, R.layout.toolbar).setHomeUpEnabled(true).setBackgroundColour(R.color.background_color_surface).setStickyFooterAttributes(false, R.color.background_color_surface, false).setRefreshAfterTime(false, 100).toBundle();
    }

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
