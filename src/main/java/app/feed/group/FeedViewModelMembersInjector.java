/*
 * Static setters that assign dependencies directly into fields of a FeedPostSearchPresenter, one
 * field per method, without null checks. A repeated call overwrites the earlier value.
 */
package app.feed.group;

import analytics.AnalyticsEventTracker;

import app.company.CompanyRepository;

import com.lanmelix.android.feed.mvp.viewitems.FeedItemFactory;

import app.feed.data.FeedRepository;

import user.UserDataManager;

public final class FeedViewModelMembersInjector {

    /**
     * The FeedRepository is stored in the feedDataManager field.
     */
    public static void injectDataSource(FeedPostSearchPresenter o, FeedRepository feedRepository) {
        o.feedDataManager = feedRepository;
    }

    public static void injectUserDataManager(FeedPostSearchPresenter o, UserDataManager  userDataManager) {
        o.userDataManager = userDataManager;
    }

    public static void injectCompanyDataManager(FeedPostSearchPresenter o, CompanyRepository  companyDataManager) {
        o.companyDataManager = companyDataManager;
    }

    /**
     * The argument is an AnalyticsEventTracker, whatever the method name says, and it fills
     * analyticsEventTracker.
     */
    public static void injectFeedService(FeedPostSearchPresenter o, AnalyticsEventTracker analyticsEventTracker) {
        o.analyticsEventTracker = analyticsEventTracker;
    }

    public static void injectViewItemFactory(FeedPostSearchPresenter o, FeedItemFactory feedItemFactory) {
        o.feedItemFactory = feedItemFactory;
    }
}
