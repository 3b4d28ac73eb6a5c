/*
 * Static setters that place dependencies into fields of UrlDeepLinkDispatcherActivity. Each method
 * writes exactly one field and does nothing else, so the activity sees a dependency only after the
 * matching method has run. The four methods touch four distinct fields, so they can run in any
 * order.
 */
package deeplink;

import com.lanmelix.android.deeplink.mvp.views.UrlDeepLinkDispatcherActivity;

import app.deeplink.DeepLinkMatcher;

import appcore.AuthTokenStore;

import app.errors.ErrorPresenter;

import app.ignored.IgnoredScreenPresenter;

public final class DeepLinkActivityInjector {
    public static void injectRouter(UrlDeepLinkDispatcherActivity urlDeepLinkDispatcherActivity, AuthTokenStore routeHelper) {
        urlDeepLinkDispatcherActivity.routeHelper = routeHelper;
    }

    public static void injectSessionStore(UrlDeepLinkDispatcherActivity urlDeepLinkDispatcherActivity, ErrorPresenter analyticsHelper) {
        urlDeepLinkDispatcherActivity.analyticsHelper = analyticsHelper;
    }

    public static void injectTracker(UrlDeepLinkDispatcherActivity urlDeepLinkDispatcherActivity, IgnoredScreenPresenter presenter) {
        urlDeepLinkDispatcherActivity.presenter = presenter;
    }

    public static void injectFeatureFlags(UrlDeepLinkDispatcherActivity urlDeepLinkDispatcherActivity, DeepLinkMatcher urlToUriRouteHelper) {
        urlDeepLinkDispatcherActivity.urlToUriRouteHelper = urlToUriRouteHelper;
    }
}
