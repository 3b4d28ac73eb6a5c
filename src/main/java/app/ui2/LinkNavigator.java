/*
 * Implements LinkHandler by handing web URLs to an ExternalUrlHandler and profile links to a
 * ProfileRouter; both come in through the injected constructor.
 */
package app.ui2;

import android.content.Context;

import app.links.LinkHandler;
import app.webview.links.ExternalUrlHandler;

import com.lanmelix.android.userprofile.routing.ProfileRouter;

import javax.inject.Inject;

public final class LinkNavigator implements LinkHandler {
    private final ExternalUrlHandler webUrlHandler;
    private final ProfileRouter profileRouter;

    @Inject
    public LinkNavigator(ExternalUrlHandler commonWebUrlHandler, ProfileRouter profileRouter) {
        this.webUrlHandler = commonWebUrlHandler;
        this.profileRouter = profileRouter;
    }
    @Override
    public void openUrl(Context context, String url) {
        webUrlHandler.handleUrl(context, url, true);
    }
    @Override
    public void openProfile(Context context, String userId) {
        // A null user id becomes an empty string before routing, so the router never receives
        // null.
        profileRouter.goToProfileDetails(context, userId != null ? userId : "");
    }
}
