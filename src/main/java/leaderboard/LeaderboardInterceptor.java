/*
 * Gives the route arguments that open the community screen on its leaderboard tab.
 */
package leaderboard;

import android.os.Bundle;

import app.routing2.BundleProvider;

import com.lanmelix.android.socialhome.mvp.views.SocialHomeFragment;

/**
 * Opens the community screen on its leaderboard tab.
 */
public final class LeaderboardInterceptor implements BundleProvider {

    @Override
    public Bundle getArgs() {
        // A new Bundle is built on every call, unlike the set-up interceptors, which build theirs
        // once. A caller that changes the result therefore leaves later calls unaffected.
        Bundle arguments = new Bundle();
        arguments.putInt(SocialHomeFragment.START_TAB_ID_KEY, SocialHomeFragment.TAB_LEADERBOARD);
        return arguments;
    }
}
