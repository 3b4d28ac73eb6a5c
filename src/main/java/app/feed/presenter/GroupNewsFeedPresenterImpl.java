/*
 * Feed presenter for a single group. Post pages are requested for that group's id with includeMe
 * turned off, and narrowed by type when a filter other than ALL is chosen. When the company and
 * profile arrive, it works out whether subscriptions are enabled and then either shows the group
 * header and feed item or loads posts directly. Joining and leaving cancel pending requests first,
 * then replace group with a copy carrying the new subscription state; a failure shows the empty
 * feed. Pelvilin content and the language banner are off here.
 */
package app.feed.presenter;

import app.groups.GroupsRepository;
import app.company.CompanyRepository;
import app.company.model.CompanyInfo;
import app.prefs.SharedPreferencesProvider;

import rendering.MessageComponentRenderer;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.feed.mvp.views.FeedGroupView;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedFilterParams;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedSearchParams;
import com.lanmelix.android.lifeworksdata.groups.parameters.GroupIds;
import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import feature.FeatureFlag;

import feed.messages.FeedFilter;
import feed.messages.FeedPostState;

import app.feed.data.FeedRepository;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import user.UserDataManager;

import java.util.List;

import analytics.AnalyticsEventTracker;

import items.ListItem;

import androidx.core.util.Pair;

import app.routing.UriRouter;

public class GroupNewsFeedPresenterImpl extends AbstractFeedPresenter<FeedGroupView> implements GroupNewsFeedPresenter {
    /**
     * Replaced, not changed in place, by updateSubscription; showGroupSummary checks the
     * subscription state of the group it is given.
     */
    private CompanyInfo group;
    private GroupsRepository groupService;
    /**
     * Computed from the company settings in onCompanyProfileLoaded and passed on to showGroupFeed.
     */
    private boolean isSubscriptionEnabled;

    public GroupNewsFeedPresenterImpl(
            FeedRepository postService,
            UserDataManager commentService,
            CompanyRepository profileService,
            CompanyInfo group,
            GroupsRepository groupService,
            AnalyticsEventTracker analytics,
            UriRouter sessionStore,
            EapRouter router,
            SharedPreferencesProvider prefsProvider,
            MessageComponentRenderer imageLoader) {

        super(postService, commentService, profileService, analytics, sessionStore, router, prefsProvider, imageLoader);
        this.group = group;
        this.groupService = groupService;
    }

    @Override
    protected FeedFilterParams buildPageParams() {
        FeedFilterParams params = new FeedFilterParams();
        params.withIncludeMe(false);
        params.withSingleLimitedComment();
        params.withGroupId(group.getId());
        params.withMaxTargetUser(4);
        // FeedFilter.ALL sends no type; any other filter sends its API name as the type.
        if (filter != FeedFilter.ALL) {
            params.withTypeUser(filter.getApiName());
        }
        return params;
    }

    @Override
    protected boolean isPelvilinEnabled() {
        return false;
    }

    @Override
    protected boolean isLanguageBannerEnabled() {
        return false;
    }

    @Override
    protected SingleObserver<List<ListItem>> createItemsObserver() {
        return new SingleObserver<List<ListItem>>() {
            @Override
            public void onSuccess(List<ListItem> posts) {
                getView().hideLoading();
                // lastPage comes from the base presenter and tells the view whether more pages
                // follow.
                getView().showFeedList(posts, lastPage);
            }

            @Override
            public void onError(Throwable t) {
                handleError(t);
                getView().hideLoading();
                // On failure the header is hidden as well as the loading indicator.
                getView().hideHeader();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        };
    }

    /**
     * clear() cancels feed page loads and any join or leave still running, while the composite
     * stays usable for new requests.
     */
    protected void disposeRequests() {
        disposables.clear();
    }

    /**
     * Needs the profile from onCompanyProfileLoaded. Pending requests are cancelled first, so an
     * earlier page or leave request cannot report after the join; on success group is marked
     * subscribed.
     */
    public void joinGroup() {
        disposeRequests();
        groupService.fetchGroupsByIds(profile.getId(), new FeedSearchParams().build(), new GroupIds(group.getId()))
                .subscribe(new SingleObserver<LifeWorksResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull LifeWorksResponse<Object> groupResponse) {
                        updateSubscription(true);
                        getView().showSubscriptionChange(group);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        handleError(t);

                        //show empty state after joining failed
                        getView().showEmptyFeed();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    protected void updateSubscription(boolean isSubscribed) {
        // Replaces group with a new Group built from it and the flag; showSubscriptionChange then
        // receives that new object.
        group = new Group(group, isSubscribed);
    }

    @Override
    public void refreshFeed() {
        // Opens the post search scoped to this group's id.
        getView().openPostSearch(group.getId());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void loadData() {
        loadItems();
    }
    @Override
    public void onGroupLoadingStarted() {
        getView().hideFeedControls();
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.GroupNewsFeed.INSTANCE;
    }

    @Override
    public void showGroupSummary(CompanyInfo groupId) {
        // A subscribed group shows its actions; otherwise the summary tap joins the group.
        if (groupId.isSubscribed()) {
            getView().showGroupActions();
        } else {
            joinGroup();
        }
    }

    @Override
    public void leaveGroup() {
        // Works like joinGroup: it cancels pending requests, sends the request through
        // fetchGroupsByKey, and on success marks group unsubscribed.
        disposeRequests();
        groupService.fetchGroupsByKey(profile.getId(), group.getId(), new FeedSearchParams().build())
                .subscribe(new SingleObserver<LifeWorksResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull LifeWorksResponse<Object> groupResponse) {
                        updateSubscription(false);
                        getView().showSubscriptionChange(group);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        handleError(t);
                        //show empty state after leaving failed
                        getView().showEmptyFeed();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    protected void onCompanyProfileLoaded(Pair<Company, Profile> data, boolean useGroupsFeed) {
        this.profile = data.second;
        this.company = data.first;
        // Each level is null-checked first, so a company without settings or without grouping
        // gives false without reaching getSubscriptionEnabled.
        this.isSubscriptionEnabled = company.getCompanySettings() != null
                && company.getCompanySettings().getCompanySettingsGrouping() != null
                && company.getCompanySettings().getCompanySettingsGrouping().getSubscriptionEnabled();

        // The COMMENTS flag sets the state's last flag here, whereas the post presenter always
        // passes false.
        session = new FeedPostState(profile, company, this, FeatureFlag.COMMENTS.isEnabled());
        // With the groups feed, the view builds the group header using the session's controller
        // cast to FeedView; otherwise posts load at once.
        if (useGroupsFeed) {
            getView().showFeedItem(this);
            getView().showGroupFeed(group, session.getProfile(), isSubscriptionEnabled, (feed.messages.FeedView) session.getController());
        } else {
            loadData();
        }
    }
}
