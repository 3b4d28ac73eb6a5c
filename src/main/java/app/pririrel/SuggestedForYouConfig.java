/*
 * Builds, once and in the constructor, the arguments for the recommended articles screen. It has
 * home-up, a "suggested for you" title with no subtitle on the plain toolbar layout, and a surface
 * background. getArgs returns that Bundle.
 */
package app.pririrel;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.eap.ui.EapRecommendedArticlesFragment;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class SuggestedForYouConfig implements BundleProvider {

    public static final int ARG_LIMIT = 8;

    public SuggestedForYouConfig() {
        screenArgs = new NorriToBundleBuilder(EapRecommendedArticlesFragment.class)
                .setHomeUpEnabled(true)
                .withTitleAndSubtitle(new StringRes(R.string.suggested_for_you), null, R.layout.toolbar)
                .setBackgroundColour(R.color.background_color_surface)
                .toBundle();
    }

    private final Bundle screenArgs;

    @Override
    public Bundle getArgs() {
        return screenArgs;
    }
}
