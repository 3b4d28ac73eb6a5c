/*
 * Presents the main feed. Post pages carry only the selected filter type. The header's parts
 * depend on feature flags, EAP tile eligibility and whether the SOCIAL bottom item is visible.
 * When the company and profile arrive, it builds the session, renders the header and then either
 * shows the feed item or loads posts. Pelvilin content is on, and the language banner follows a
 * feature flag.
 */
package app.feed.presenter;

import app.company.CompanyRepository;
import app.company.model.CompanyInfo;
import app.prefs.SharedPreferencesProvider;

import rendering.MessageComponentRenderer;

import galranor.EapTileProvider;
import galranor.ComingFromScreen;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.feed.mvp.views.FeedPostView;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedFilterParams;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import feature.FeatureFlag;

import feed.messages.FeedFilter;
import feed.messages.FeedPostState;

import app.feed.data.FeedRepository;

import user.UserDataManager;

import javax.inject.Inject;

import app.navigation.BottomNavigationItem;

import androidx.core.util.Pair;

import app.routing.UriRouter;

import analytics.AnalyticsEventTracker;

public class NewsFeedPresenterImpl extends AbstractFeedPresenter<FeedPostView> implements NewsFeedPresenter {

    private final EapTileProvider eapTileProvider;

    @Inject
    public NewsFeedPresenterImpl(FeedRepository postService,
                                 UserDataManager commentService,
                                 CompanyRepository companyService,
                                 EapTileProvider eapTileProvider,
                                 AnalyticsEventTracker analytics,
                                 EapRouter router,
                                 UriRouter data,
                                 SharedPreferencesProvider prefsProvider,
                                 MessageComponentRenderer imageLoader) {
        super(postService, commentService, companyService, analytics, data, router, prefsProvider, imageLoader);
        this.eapTileProvider = eapTileProvider;
    }

    // Feed modes: 1 = posting enabled, 2 = EAP tile eligible, 3 = posting disabled
    private int getDefaultFeedMode() {
        // Gives mode 1 when either FEED_POST or RECOGNITION is on, else 3; this method never gives
        // 2.
        boolean isPostEnabled = FeatureFlag.FEED_POST.isEnabled() ||
                FeatureFlag.RECOGNITION.isEnabled();
        return isPostEnabled
                ? 1
                : 3;
    }

    private int getFeedMode(Profile profile) {
        // Eligibility wins over the flags: an eligible profile gets mode 2 whatever the flags are.
        return eapTileProvider.isEligible(profile, ComingFromScreen.DEFAULT)
                ? 2
                : getDefaultFeedMode();
    }

    private void showFeedMode(int feedEntry) {
        // Post comments are always hidden first; only mode 1 then shows the post image, and modes
        // 2 and 3 add nothing.
        getView().hidePostComments();
        switch (feedEntry) {
            case 1:
                getView().showPostImage();
                break;
        }
    }

    private void showPostEntry(int feedEntry) {
        // showPostLikes always runs; mode 1 adds showPostEmpty, mode 2 adds showPostError, and
        // mode 3 adds nothing.
        getView().showPostLikes();
        switch (feedEntry) {
            case 1:
                getView().showPostEmpty();
                break;
            case 2:
                getView().showPostError();
                break;
        }
    }

    private void showProfileEntry(Profile profile) {
        if (eapTileProvider.isEligible(profile, ComingFromScreen.DEFAULT)) {
            getView().showPostComments();
        }
    }

    private void showSocialEntry() {
        // Acts only when SOCIAL is among the visible bottom navigation items.
        if (BottomNavigationItem.getVisibleItems().contains(BottomNavigationItem.SOCIAL)) {
            getView().hidePostLoading();
        }
    }

    @Override
    public void onNewsClicked() {
        getView().hidePostLikes();
    }


    @Override
    protected boolean isPelvilinEnabled() {
        // Pelvilin content appears only on the main feed; the group feed returns false.
        return true;
    }

    @Override
    protected boolean isLanguageBannerEnabled() {
        // The banner follows the EMPLOYEE_ASSISTANCE flag.
        return FeatureFlag.EMPLOYEE_ASSISTANCE.isEnabled();
    }

    @Override
    public void renderHeader() {
        if (profile == null) {
            // profile not loaded yet
            return;
        }
        // Example: an eligible profile with FEED_POST on gets showPostComments, then showPostLikes
        // and showPostError from mode 2, then hidePostComments and showPostImage from default mode
        // 1. The entry uses the eligibility-aware mode, while the feed section uses the default
        // one.
        showProfileEntry(profile);
        showSocialEntry();
        showPostEntry(getFeedMode(profile));
        showFeedMode(getDefaultFeedMode());

        // company is set together with profile in onCompanyProfileLoaded, so it is present once
        // profile is.
        getView().showPostApiImage(company.getSquareLogo());
    }

    @Override
    protected FeedFilterParams buildPageParams() {
        // Unlike the group feed, no group id or includeMe option is sent; FeedFilter.ALL adds no
        // type.
        FeedFilterParams params = new FeedFilterParams();
        params.withSingleLimitedComment();
        params.withMaxTargetUser(4);
        if (filter != FeedFilter.ALL) {
            params.withTypeUser(filter.getApiName());
        }

        return params;
    }

    @Override
    public void refreshFeed() {
        // Passes no group id, where the group feed passes its own.
        getView().openPostSearch(null);
    }

    @Override
    public void loadData() {
        loadItems();
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.NewsFeed.INSTANCE;
    }

    @Override
    public void showGroupSummary(CompanyInfo group) {
    }

    @Override
    public void onSettingsClicked() {
        getView().showPostLoading();
    }

    @Override
    protected void onCompanyProfileLoaded(Pair<Company, Profile> data, boolean useGroupsFeed) {
        this.profile = data.second;
        this.company = data.first;
        session = new FeedPostState(profile, company, this, FeatureFlag.COMMENTS.isEnabled());

        // The header is rendered before the branch, so it appears whether the feed item is shown
        // or posts are loaded.
        renderHeader();
        if (useGroupsFeed) {
            getView().showFeedItem(this);
        } else {
            loadData();
        }
    }

}
