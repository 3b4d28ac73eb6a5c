/*
 * Sets each router field of a HubFragment directly, one static method per field. These methods
 * skip the null checks that the fragment's setters make.
 */
package hubscreen;

import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

public final class HubFragmentInjector {
    public static void injectFeedRouter(HubFragment hubFragment, FeedRouter feedRouter) {
        hubFragment.feedRouter = feedRouter;
    }

    public static void injectEapRouter(HubFragment hubFragment, EapRouter eapRouter) {
        hubFragment.mEapRouter = eapRouter;
    }

    public static void injectProfileRouter(HubFragment hubFragment, ProfileRouter profileRouter) {
        hubFragment.mProfileRouter = profileRouter;
    }

    public static void injectWellbeingRouter(HubFragment hubFragment, WellbeingRouter wellbeingRouter) {
        hubFragment.wellbeingRouter = wellbeingRouter;
    }
}
