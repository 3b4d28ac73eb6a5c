/*
 * Routes a link from a web view to the right handler. External links open through UrlLauncher,
 * directly or after a dialog when showDialogAlways is set; EAP search, category, article and
 * health coaching links go to EapRouter; anything else goes to ExternalUrlHandler. The checks run
 * in a fixed order and the first match wins.
 */
package app.web.routing;

import android.content.Context;
import android.net.Uri;

import browser.UrlLauncher;
import app.routing.Route;
import app.webview.links.BaseUrlHandler;
import app.webview.links.ExternalUrlHandler;
import appcore.InternalLinkChecker;

import com.lanmelix.android.lifehome.routing.EapRouter;

import kotlin.Unit;

import javax.inject.Inject;

public final class WebUrlRouter extends BaseUrlHandler {

    private final InternalLinkChecker urlAnalyser;
    private final EapRouter eapRouter;
    private final ExternalUrlHandler commonWebUrlHandler;

    @Inject
    public WebUrlRouter(InternalLinkChecker urlAnalyser,
                        EapRouter eapRouter, ExternalUrlHandler commonWebUrlHandler) {
        this.urlAnalyser = urlAnalyser;
        this.eapRouter = eapRouter;
        this.commonWebUrlHandler = commonWebUrlHandler;
    }

    /**
     * Tries to handle webview links like EAP content, article screen, custom tabs etc.
     * Returns false if the link could not be handled
     */
    @Override
    protected boolean openUrl(final Context context, final String url,
                              final boolean showDialogAlways) {
        boolean handled = true;
        // Checked first, so any URL treated as external is opened as is and never reaches the EAP
        // checks below.
        if (urlAnalyser.isExternalLink(url, false, InternalLinkChecker.companion.internalHosts(null))) {
            if (showDialogAlways) {
                // The launch sits inside the dialog's callback, so the URL opens only when that
                // callback runs.
                createDialog(context, () -> {
                    UrlLauncher.openUrl(context, url);
                    return Unit.INSTANCE;
                }).show();
            } else {
                UrlLauncher.openUrl(context, url);
            }
        } else if (urlAnalyser.isEapSearchLink(url)) {
            //search link clicked
            String searchParam = Uri.parse(url)
                    .getQueryParameter(Route.ROUTE_EAP_SEARCH.getQueryParameterName());
            // A search link without the query parameter still opens search, with an empty string
            // as the term.
            eapRouter.goToEapSearch(context,
                    searchParam == null ? "" : searchParam);
        } else if (urlAnalyser.isCategoryLink(url)) {
            //category link clicked
            eapRouter.goToEapSubCategoryContent(context, url);
        } else if (urlAnalyser.isArticleLink(url)) {
            eapRouter.goToEapArticle(context, null, url);
        } else if (urlAnalyser.isHealthCoachingLink(url)) {
            eapRouter.goToHealthCoaching(context);
        } else {
            //handle some common other links, the caller's dialog flag is passed on
            handled = commonWebUrlHandler.handleUrl(context, url, showDialogAlways);
        }
        // Every branch but the last reports true; only ExternalUrlHandler's result can make this
        // false.
        return handled;
    }


}
