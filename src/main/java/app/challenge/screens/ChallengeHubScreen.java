/*
 * Builds arguments for ChallengeHomePresenter with an up button, a titled toolbar from
 * R.layout.toolbar, pull-to-refresh and inner horizontal recycler views enabled.
 */
package app.challenge.screens;

import android.os.Bundle;

import app.challenges.ChallengeHomePresenter;
import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import norrito.NorriToBundleBuilder;
import app.routing2.BundleProvider;

public final class ChallengeHubScreen implements BundleProvider {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public Bundle getArgs() {
        // Unlike the other screens, the builder runs again on every call instead of being cached
        // in a field.
        Bundle bundle = new NorriToBundleBuilder(ChallengeHomePresenter.class).setHomeUpEnabled(true).withTitleAndSubtitle(new StringRes(R.string.fragment_challenge_hub_page_title), null, R.layout.toolbar).setShouldEnableInnerHorizontalRecyclerViews(true).setShouldEnablePullToRefresh(true).toBundle();
        return bundle;
    }
}
