/*
 * Runs a feed screen: it fetches feed pages, an optional wellbeing carousel and an optional
 * language section through the repositories, turns them into list items for the view, and passes
 * taps to the navigator. A load starts in loadCompanyAndProfile, which hands the company and
 * profile to the subclass hook onCompanyProfileLoaded; loadItems then zips three sources, and
 * createItemsObserver appends each batch to the shared items list. refreshPosts clears the
 * subscriptions, the items, the paging cursor and the once-per-load flags, then reloads. Pelvilin
 * state (pelvilinPost and pelvilinIndex) is captured while pages load and reused when that card is
 * rebound. setNavigator must be called before any method that forwards to navigator.
 */
package app.feed.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.FeedPostEvents;
import app.articles.feed.FeaturedArticlesBuilder;
import app.company.CompanyRepository;
import app.eap.vertical.EapVerticalComponent;
import app.company.model.CompanyInfo;
import app.paging.PagingQuery;
import app.prefs.SharedPreferencesProvider;
import app.recycler.BundleWrapper;
import app.routing.Route;
import app.routing.UriRouter;
import app.settings.model.NullUtils;
import rendering.MessageComponentRenderer;
import com.lanmelix.android.feed.mvp.viewitems.CarouselFeedItem;
import com.lanmelix.android.feed.mvp.viewitems.FeedCardFactory;
import com.lanmelix.android.feed.mvp.viewitems.FeedItemFactory;
import com.lanmelix.android.feed.mvp.viewitems.ThumbnailFeedItem;
import com.lanmelix.android.feed.mvp.viewitems.UpsellWellnessFeedItem;
import com.lanmelix.android.feed.mvp.viewitems.WellbeingActivityFeedItem;
import com.lanmelix.android.feed.mvp.viewitems.WellbeingFeedItem;
import com.lanmelix.android.feed.mvp.viewitems.WellbeingNotificationFeedItem;
import com.lanmelix.android.feed.mvp.views.FeedView;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemBasic;
import com.lanmelix.android.lifeworksdata.feed.parameters.Comment;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedFilterParams;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedPostComment;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.feed.responses.MediaType;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinFeedPostData;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.lifeworksdata.feed.responses.WellbeingFeedPost;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.android.lifeworksdata.pelvilin.parameters.UpdateSessionBody;
import com.lanmelix.android.lifeworksdata.user.parameters.UserSearchParameters;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import feature.FeatureFlag;

import feed.messages.FeedActionHandler;
import feed.messages.FeedFilter;
import feed.messages.FeedPostState;

import logging.LogTags;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import user.UserDataManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import mvp.presenter.BasePresenter;

import analytics.AnalyticsEventTracker;
import tracking.PostEventTracker;

import items.DataLoader;
import items.ListItem;

import paging.Paginator;

import app.feed.data.FeedRepository;

import androidx.core.util.Pair;

/**
 * Subclasses supply the feature switches, the page filter params and the reaction to a loaded
 * company and profile. session is read but never assigned in this class, and every item built from
 * a post or wellbeing card reads its controller, so it must be set before items load.
 */
public abstract class AbstractFeedPresenter<V extends FeedView> extends BasePresenter<V, BundleWrapper>
        implements FeedPresenter<V>, feed.messages.FeedView, DataLoader {

    /**
     * Starts as ALL and is kept across refreshPosts; showFilterOptions hands it to the view.
     */
    FeedFilter filter = FeedFilter.ALL;
    protected Profile profile;
    protected Company company;
    /**
     * Copied from the paging block of the latest page response and passed to showFeedList with
     * every batch.
     */
    boolean lastPage;
    FeedPostState session;
    /**
     * Set by combineItems after the first batch so that wellbeing and language items are added
     * once; refreshPosts resets it.
     */
    boolean languageBannerAdded;
    protected FeedRepository feedRepository;
    /**
     * Holds every request subscription except the user search; detach and refreshPosts clear it.
     */
    CompositeDisposable disposables;
    protected UserDataManager userRepository;

    /**
     * Filled from the content-language header of the EAP content response and passed to the
     * language section; it stays null until such a header arrives.
     */
    private String contentLanguage;

    /**
     * Id of a promoted admin post already shown, so later pages drop it; refreshPosts resets it to
     * null.
     */
    private String adminAdPostId;
    /**
     * The most recent pelvilin data seen, from a page load or from loadPelvilinPost. onRetry
     * rebuilds its card from it and does nothing while it is null.
     */
    private PelvilinFeedPostData pelvilinPost;
    private FeedActionHandler navigator;
    private AnalyticsEventTracker tracker;
    private CompanyRepository companyRepository;
    /**
     * Cursor for feed pages. loadPostPage advances it and refreshPosts resets it.
     * loadPelvilinPost builds its own query, so it leaves this cursor alone.
     */
    private PagingQuery pagination = new PagingQuery();
    /**
     * Separate paging state for user search, moved on by nextPage after each result page.
     */
    private Paginator userSearch = new Paginator();
    /**
     * All items shown so far; each batch is appended and the whole list is handed to the view
     * again.
     */
    private List<ListItem> items = new ArrayList<>();

    private FeedCardFactory pelvilinMapper;
    private FeedItemFactory itemFactory;
    private UriRouter deepLinkRouter;
    private EapRouter eapRouter;
    private SharedPreferencesProvider preferences;

    /**
     * True when the page just fetched was requested as the first page. pelvilinIndex is
     * recomputed only then.
     */
    private boolean hasMorePages;
    /**
     * Position of the pelvilin card in the view's list, used for scrolling and rebinding. It
     * stays 0 until a first page containing such a card arrives.
     */
    private int pelvilinIndex = 0;
    /**
     * True while a user search is in flight, so showCounter ignores new calls until it succeeds or
     * fails.
     */
    private boolean searching;
    private Disposable searchDisposable;
    private String searchTerm;

    /**
     * pelvilinMapper is shared with itemFactory, so cards from page loads and cards rebuilt in
     * onRetry come from the same factory.
     */
    AbstractFeedPresenter(FeedRepository feedRepository,
                          UserDataManager userDataManager,
                          CompanyRepository companyRepository,
                          AnalyticsEventTracker tracker,
                          UriRouter deepLinkRouter,
                          EapRouter eapRouter,
                          SharedPreferencesProvider preferences,
                          MessageComponentRenderer renderer) {
        this.feedRepository = feedRepository;
        this.userRepository = userDataManager;
        this.companyRepository = companyRepository;
        this.disposables = new CompositeDisposable();
        this.pelvilinMapper = new FeedCardFactory();
        this.itemFactory = new FeedItemFactory(pelvilinMapper, renderer);
        this.tracker = tracker;
        this.deepLinkRouter = deepLinkRouter;
        this.eapRouter = eapRouter;
        this.preferences = preferences;
    }

    @Override
    public void showGroupDetails(CompanyInfo companyInfo) {
        getView().showGroupSubscription(companyInfo);
    }

    @Override
    public void onPostTapped(PelvilinSessionDataPost data) {
        navigator.openPelvilinReflection(data);
    }

    @Override
    public void showMessage(String userId) {
        navigator.openProfileFeed(userId, profile);
    }

    public void setNavigator(FeedActionHandler handler) {
        this.navigator = handler;
    }

    @Override
    public void setSubtitle(String postId, boolean newComment) {
        navigator.openFeedPost(postId, newComment, true);
    }

    @Override
    public void showErrorRes(int errorRes) {
        getView().showPostCount(errorRes);
    }

    /**
     * Fetches one post again with the subclass page params and replaces the row at position with
     * the fresh body; failures go to handleError.
     */
    void refreshPost(int position, String postId) {
        feedRepository.getFeedPost(postId, buildPageParams().getParams())
                .subscribe(new SingleObserver<LifeWorksResponse<FeedPost>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AbstractFeedPresenter.this.disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(LifeWorksResponse<FeedPost> feedPostLifeWorksResponse) {
                        FeedPost body = feedPostLifeWorksResponse.getBody();
                        getView().updatePost(position, body);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // A missing flag value becomes 0, so the walkthrough always gets an int.
        Integer maxSelectableCategories = FeatureFlag.PELVILIN_MAX_CATEGORIES.getIntValue();
        int maxCategoriesInt = maxSelectableCategories == null ? 0 : maxSelectableCategories;
        navigator.openPelvilinWalkthrough(maxCategoriesInt);
    }

    @Override
    public void showTooltip(View anchor, String postId) {
        // Requires profile to be loaded, since its id is read directly.
        getView().showPostHeader(anchor, profile.getId(), postId);
    }

    /**
     * Only one search runs at a time, and an empty term is ignored. A different term resets the
     * offset, so results start again from the first page, while the same term continues from the
     * next page. For example, searching "an" twice fetches page one and then page two, and
     * switching to "ann" restarts at page one.
     */
    @Override
    public void showCounter(String searchTerm, int position) {
        if (!searching && !TextUtils.isEmpty(searchTerm)) {
            searching = true;
            if (!TextUtils.isEmpty(this.searchTerm) && !this.searchTerm.equals(searchTerm)) {
                this.userSearch.restoreDefaultOffset();
            }
            this.searchTerm = searchTerm;
            UserSearchParameters parameters = new UserSearchParameters();
            parameters.withMyGroupOnly(false);
            parameters.withOrder(UserSearchParameters.SortOrder.ALPHABETICAL);
            if (!NullUtils.isNullOrEmpty(searchTerm)) {
                parameters.withSearchTerm(searchTerm);
            }
            userRepository.searchUsers(userSearch.withPaging(parameters.getParams()))
                    .subscribe(new SingleObserver<LifeWorksResponse<List<User>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            searchDisposable = d;
                        }

                        @Override
                        public void onSuccess(@NonNull LifeWorksResponse<List<User>> listLifeWorksResponse) {
                            // The offset advances only on success, so a failed page is fetched
                            // again on the next call.
                            userSearch.nextPage();
                            getView().showUsers(listLifeWorksResponse.getBody(), position);
                            searching = false;
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            handleError(e);
                            searching = false;
                        }
                    });
        }
    }

    @Override
    public void hideView(View view) {
        getView().showHeader(view);
    }

    @Override
    public void setFeedFilter(FeedFilter filter) {
        if (this.filter != filter) {
            this.filter = filter;
        }
        refreshPosts();
    }

    @Override
    public void showPostMenu(final String postId, String commentText, final int position) {
        // The comment event is tracked before the request, so it is recorded even if posting
        // fails.
        tracker.trackEvent(FeedPostEvents.INSTANCE.commentedEvent());
        feedRepository.addComment(postId, new Comment(commentText)).subscribe(new SingleObserver<LifeWorksResponse<FeedPostComment>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                AbstractFeedPresenter.this.disposables.add(disposable);
            }

            @Override
            public void onSuccess(@NonNull LifeWorksResponse<FeedPostComment> feedPostCommentLifeWorksResponse) {
                // On success the post is fetched again so the row shows the new comment.
                refreshPost(position, postId);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                handleError(e);
                getView().showPosition(position);
            }
        });
    }

    @Override
    public void showEmptyState() {
        getView().showRefreshing();
    }

    /**
     * Shared by every item load. On success the pelvilin position is taken from the batch before
     * it is appended: after refreshPosts the first batch lands at the start of the emptied items
     * list, so a batch index is also a list index.
     */
    protected SingleObserver<List<ListItem>> createItemsObserver() {
        return new SingleObserver<List<ListItem>>() {

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(@NonNull List<ListItem> item) {
                updatePelvilinPosition(item);
                getView().showError();
                items.addAll(item);
                getView().showFeedList(items, lastPage);
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors from loadFeaturedContent reach here, and the view is told to stop its
                // loading state.
                handleError(throwable);
                getView().showError();
                getView().hideHeader();
            }
        };
    }

    void loadItems() {
        // Disabled sources are replaced by an empty list or a zero-height transparent spacer, so
        // zip always receives three values.
        Single<List<ListItem>> globalContent = isPelvilinEnabled() ? loadWellbeingPosts() : Single.just(new ArrayList<>());
        Single<ListItem> languageObservable = isLanguageBannerEnabled() ? loadGlobalContent() : Single.just(new SpacingComponent("FeaturedArticleReplacementSpace",
                new DimenRes(com.lanmelix.android.R.dimen.zero),
                new ColorRes(android.R.color.transparent),null));

        // The batch order is wellbeing items, then the language section, then posts. The wellbeing
        // and language sources fall back to empty on error, but the posts source does not, so a
        // failed page fails the whole batch.
        Single.zip(globalContent, languageObservable, loadFeaturedContent(),
                (wellbeingItems, languageBanner, featuredItems) -> combineItems(wellbeingItems, languageBanner, featuredItems))
                .subscribe(createItemsObserver());
    }

    /**
     * Records the index of the first pelvilin post in the batch. Later pages leave the index
     * unchanged.
     */
    private void updatePelvilinPosition(List<ListItem> item) {
        if (hasMorePages) {
            for (ListItem listItem : item) {
                // Only listitems.ListItem wrappers are checked, and the first one holding
                // PelvilinFeedPostData sets the index.
                if (listItem instanceof listitems.ListItem && ((listitems.ListItem) listItem).getItem() instanceof PelvilinFeedPostData) {
                    pelvilinIndex = item.indexOf(listItem);
                    break;
                }
            }
        }
    }

    PagingQuery getPagination() {
        return pagination;
    }

    @Override
    public void showFilterOptions() {
        getView().showFeedControls(filter);
    }

    @Override
    public void loadPelvilinPost() {
        // The scroll happens before the request, so the view moves to the stored index even when
        // nothing is rebound.
        scrollToPelvilin();

        // Reads the head of the feed with default filter params, not buildPageParams. An empty
        // body, or a pelvilin post with an UNKNOWN card type, completes without binding.
        // Otherwise the result replaces the item at pelvilinIndex.
        feedRepository.getFeedPosts(new PagingQuery(Integer.valueOf(1)).addPagingParams(new FeedFilterParams().getParams()))
                .filter(r -> hasBody(r))
                .map(r -> firstPost(r))
                .filter(p -> isPelvilinPost(p))
                .doOnSuccess(p -> capturePelvilin(p))
                .map(p -> toPelvilinItem(p))
                .subscribe(new MaybeObserver<ListItem>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull ListItem listItem) {
                        getView().bindFeedItem(listItem, pelvilinIndex);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Failures are logged with a fixed message and also passed to handleError.
                        LogTags.logError(throwable, "Wellness post update failed");
                        handleError(throwable);
                    }

                    @Override
                    public void onComplete() {
                        // No op
                    }
                });
    }

    @Override
    public void detach() {
        // The search subscription is kept outside the composite, so it has to be disposed
        // separately. clear disposes the contents but leaves the composite usable for later
        // requests.
        disposeSearch();
        clearDisposables();
        super.detach();
    }

    /**
     * Decides whether loadItems fetches wellbeing posts or uses an empty list.
     */
    protected abstract boolean isPelvilinEnabled();

    /**
     * Read twice: by loadItems to choose the language source and by combineItems to include its
     * items.
     */
    protected abstract boolean isLanguageBannerEnabled();

    /**
     * Supplies the filter params for each page request and for refreshPost.
     */
    protected abstract FeedFilterParams buildPageParams();

    /**
     * Receives either the fresh pair or, after a failed fetch, the existing company and profile
     * fields. The flag is true from onStart and false from refreshPosts.
     */
    protected abstract void onCompanyProfileLoaded(Pair<Company, Profile> pair, boolean showPelvilin);

    private List<ListItem> prependPelvilinHeader(List<ListItem> wellbeingItems) {
        // The upsell header goes first in the post list when pelvilin is enabled but degraded.
        // loadFeaturedContent calls this for every fetched page.
        if (FeatureFlag.PELVILIN.isEnabled() && FeatureFlag.PELVILIN.isDegraded()) {
            wellbeingItems.add(0, new UpsellWellnessFeedItem(
                    new UpsellWellnessFeedItem.UpsellWellnessModel(this::onHeaderClick)));
        }
        return wellbeingItems;
    }

    private void disposeSearch() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }

    private void clearDisposables() {
        // The null check lets detach run even if disposables was never set.
        if (disposables != null) {
            disposables.clear();
        }
    }

    private void scrollToPelvilin() {
        // Uses the last recorded index, which is 0 until a first page with a pelvilin card
        // arrives.
        getView().showPostAtPosition(this.pelvilinIndex);
    }

    private ListItem buildItems(List<EapVerticalComponent> eapItems) {
        return FeaturedArticlesBuilder.buildFeaturedArticlesCarousel(eapItems);
    }

    // Wellbeing and language items are only added once, before the first page of posts.
    private List<ListItem> combineItems(List<ListItem> wellbeingItems, ListItem languageBanner, List<ListItem> featuredArticlesItem) {
        List<ListItem> items = new ArrayList<>();
        // Only the first batch after a refresh gets these items; later pages carry posts only.
        if (!languageBannerAdded) {
            items.addAll(wellbeingItems);
            if (isLanguageBannerEnabled()) {
                // A spacer placeholder from a disabled banner never reaches the view, because this
                // second check skips it.
                items.addAll(buildLanguageItems(languageBanner));
            }
            languageBannerAdded = true;
        }
        items.addAll(featuredArticlesItem);
        return items;
    }

    private List<ListItem<?>> buildLanguageItems(ListItem languageBanner) {
        // contentLanguage may still be null if no content-language header was seen.
        return FeaturedArticlesBuilder.buildFeaturedArticlesSection(languageBanner, contentLanguage, this::onLanguageConfirmed);
    }

    /**
     * Returns Unit because the callback is Kotlin-typed. It reads profile, so the profile must
     * already be loaded.
     */
    private Unit onLanguageConfirmed(Context context, Locale locale) {
        showLanguageDialog(context, locale, profile.getCountryCode());
        return Unit.INSTANCE;
    }

    private void showLanguageDialog(Context context,
                                    Locale fromLanguage,
                                    String countryCode) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // The message takes the language display name and a country name. The country comes from
        // the profile code, or from the locale's own country when the profile has none; for
        // example, a null code and Locale("fr", "CA") give the country of "CA".
        dialogBuilder.setMessage(new StringRes(com.lanmelix.android.R.string.eap_news_feed_language_dialog_description,
                Arrays.asList(fromLanguage.getDisplayName(),
                        new Locale("", countryCode != null ? countryCode : fromLanguage.getCountry()).getDisplayCountry()))
                .resolve(context));
        dialogBuilder.setPositiveButton(com.lanmelix.android.R.string.eap_go_to_life, (dialog, which) -> onGoToEapClicked(context, dialog, which));
        // The negative button has no listener and only closes the dialog.
        dialogBuilder.setNegativeButton(com.lanmelix.android.R.string.dictionary_got_it, null);
        dialogBuilder.show();
    }

    private void onGoToEapClicked(Context context, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed before routing to the EAP employee route.
        deepLinkRouter.route(context, Uri.parse(Route.ROUTE_EAP_EMPLOYEE.getRoutePath()));
    }

    private void onHeaderClick(View view) {
        // The header always opens the walkthrough with 0, unlike onLoadMore, which reads the
        // feature flag.
        this.navigator.openPelvilinWalkthrough(0);
    }

    private Single<ListItem> loadGlobalContent() {
        // The request_global_content preference, false by default, is passed through to
        // getEapContent. Invalid items are dropped. An error, or a response where nothing is
        // valid, ends as an empty list, so the Single succeeds and buildItems always runs, even
        // with no articles.
        return feedRepository.getEapContent(preferences.getDefaultPrefs()
                .getBoolean("request_global_content", false))
                .map(this::captureContentLanguage)
                .flatMapObservable(response -> toBodyItems(response))
                .filter(EapContentItemBasic::isValid)
                .map(this::toContentItem)
                .toList()
                .filter(list -> isNotEmpty(list))
                .onErrorResumeNext((Throwable t) -> emptyListOnError(t))
                .defaultIfEmpty(new ArrayList<>())
                .map(eapItems -> buildItems(eapItems))
                .toSingle();
    }

    private Single<List<ListItem>> loadFeaturedContent() {
        // Uses the shared pagination cursor, which loadPostPage advances as a side effect. Each
        // page gets the upsell header when the flags call for it.
        return feedRepository.getFeedPosts(getPagination().addPagingParams(buildPageParams().getParams()))
                .flatMapObservable(response -> loadPostPage(response))
                .toList()
                .map(wellbeingItems -> prependPelvilinHeader(wellbeingItems));
    }

    private Single<List<ListItem>> loadWellbeingPosts() {
        // Keeps supported and visible cards and wraps all of them in a single CarouselFeedItem. No
        // cards, or an error, give an empty list and no carousel. For example, three posts where
        // one is UNSUPPORTED and one is a NOTIFICATION with pension off give a carousel of one
        // card.
        return feedRepository.getWellbeingFeedPosts()
                .flatMapObservable(response -> toBodyItems2(response))
                .filter(post -> isSupported(post))
                .filter(post -> isVisible(post))
                .map(post -> toFeedItem(post))
                .toList()
                .filter(items -> isNonEmpty(items))
                .map(items -> wrapAsList(items))
                .onErrorResumeNext((Throwable t) -> emptyListOnError2(t))
                .defaultIfEmpty(new ArrayList<>())
                .toSingle();
    }

    private <R extends LifeWorksResponse> R captureContentLanguage(R response) throws Exception {
        // When headers are null, the previous contentLanguage is kept.
        if (response.getHeaders() != null) {
            contentLanguage = response.getHeader("content-language");
        }
        return response;
    }

    private static <T> ObservableSource<T> toBodyItems(LifeWorksResponse<List<T>> response) throws Exception {
        return Observable.fromIterable(response.getBody());
    }

    private static boolean isNotEmpty(List list) throws Exception {
        return !list.isEmpty();
    }

    private EapVerticalComponent toContentItem(EapContentItemBasic article) throws Exception {
        return FeaturedArticlesBuilder.toArticleItem(article, eapRouter);
    }

    private static <T> MaybeSource<List<T>> emptyListOnError(Throwable t) throws Exception {
        // The error is swallowed, so the language source becomes empty instead of failing the zip.
        return Maybe.just(new ArrayList<>());
    }

    private boolean shouldShowPost(WellbeingFeedPost post) {
        // NOTIFICATION cards are shown only when the pension and benefits flag is on; all other
        // card types pass.
        return isPensionEnabled() || !post.getCardType().equals(WellbeingFeedPost.CardType.NOTIFICATION);
    }

    private WellbeingFeedItem toFeedItem(WellbeingFeedPost post) {
        // ACTIVITY and NOTIFICATION have their own items; every other card type becomes a
        // thumbnail. Each item needs session to be set.
        switch (post.getCardType()) {
            case ACTIVITY:
                return new WellbeingActivityFeedItem(post, (feed.messages.FeedView) session.getController());
            case NOTIFICATION:
                return new WellbeingNotificationFeedItem(post, (feed.messages.FeedView) session.getController());
            default:
                return new ThumbnailFeedItem(post, (feed.messages.FeedView) session.getController());
        }
    }

    private boolean isPensionEnabled() {
        return FeatureFlag.PENSION_AND_BENEFITS.isEnabled();
    }

    private static <T> ObservableSource<T> toBodyItems2(LifeWorksResponse<List<T>> response) throws Exception {
        return Observable.fromIterable(response.getBody());
    }

    private static boolean isSupported(WellbeingFeedPost post) throws Exception {
        return !post.getCardType().equals(WellbeingFeedPost.CardType.UNSUPPORTED);
    }

    private boolean isVisible(WellbeingFeedPost post) throws Exception {
        return shouldShowPost(post);
    }

    private static boolean isNonEmpty(List list) throws Exception {
        return !list.isEmpty();
    }

    private static List wrapAsList(List items) throws Exception {
        return Collections.singletonList(new CarouselFeedItem(items));
    }

    private static MaybeSource emptyListOnError2(Throwable t) throws Exception {
        // Swallows wellbeing errors so that the feature only disappears from the batch.
        return Maybe.just(new ArrayList<>());
    }

    private ObservableSource<ListItem> loadPostPage(LifeWorksResponse<List<FeedPost>> response) throws Exception {
        // Read before the cursor moves, so it tells whether the page just fetched was the first
        // one.
        hasMorePages = getPagination().isFirstPage();
        lastPage = response.getPaging().isLastPage();
        // Stores the server's offset reference, which the next loadFeaturedContent sends.
        getPagination().setOffsetRef(response.getPaging().getOffsetRef());
        // The order matters. A promoted admin post passes isNotAdminAd on the page where it first
        // appears and is recorded just after, so on later pages a post with the same id is
        // dropped. For example, a promoted post with id "p1" on page one is shown, and "p1" on
        // page two is filtered out.
        return Observable.fromIterable(response.getBody())
                .filter(post -> isDisplayable(post))
                .filter(post -> isNotAdminAd(post))
                .map(post -> recordAdminAdPost(post))
                .filter(post -> isKnownPostType(post))
                .doOnNext(post -> capturePelvilinPost(post))
                .map(post -> toPostItem(post));
    }

    private static boolean isDisplayable(FeedPost post) throws Exception {
        // Drops posts of UNKNOWN type and pelvilin posts whose card type is UNKNOWN.
        if (FeedPost.PostType.UNKNOWN.equals(post.getPostType())) {
            return false;
        }
        if (post.getData() instanceof PelvilinFeedPostData && PelvilinFeedPostData.CardType.UNKNOWN
                .equals(((PelvilinFeedPostData)post.getData()).getCardType())) {
            return false;
        }
        return true;
    }

    private boolean isNotAdminAd(FeedPost post) throws Exception {
        // Posts without an id are never treated as the recorded admin post.
        return post.getId() == null || !post.getId().equals(adminAdPostId);
    }

    // Remembers the id of a promoted admin post so it is skipped on later pages.
    private FeedPost recordAdminAdPost(FeedPost post) throws Exception {
        if (FeedPost.PostType.ADMIN_AD_HOC.equals(post.getPostType()) &&
                post.getData() instanceof GenericFeedPostData && !GenericFeedPostData.PromotionType.REGULAR
                .equals(((GenericFeedPostData)post.getData()).getPromotionType())) {
            adminAdPostId = post.getId();
        }
        return post;
    }

    private static boolean isKnownPostType(FeedPost post) throws Exception {
        return post.getPostType() != FeedPost.PostType.UNKNOWN;
    }

    private void capturePelvilinPost(FeedPost post) throws Exception {
        // Only pelvilin posts are stored. If a page holds several, the last one seen is kept.
        if (post.getData() instanceof PelvilinFeedPostData) {
            this.pelvilinPost = (PelvilinFeedPostData) post.getData();
        }
    }

    private ListItem toPostItem(FeedPost post) throws Exception {
        // Needs session; the same itemFactory builds pelvilin and other post items.
        return itemFactory.createItem(session, post);
    }

    private FeedFilterParams newFilterParams() {
        // Reduced params for single-post updates: at most 4 target users and a single limited
        // comment.
        return new FeedFilterParams()
                .withMaxTargetUser(4)
                .withSingleLimitedComment();
    }

    private static boolean hasBody(LifeWorksResponse response) throws Exception {
        // Filters out a null or empty body; the body is cast to a List without a type check.
        return response.getBody() != null && !((List) response.getBody()).isEmpty();
    }

    private static FeedPost firstPost(LifeWorksResponse response) throws Exception {
        // Only the head of the feed is considered for the pelvilin card.
        return (FeedPost) ((List) response.getBody()).get(0);
    }

    private static boolean isPelvilinPost(FeedPost post) throws Exception {
        // Passes pelvilin posts only, and only when their card type is known.
        return post.getData() instanceof PelvilinFeedPostData && !PelvilinFeedPostData.CardType.UNKNOWN
                .equals(((PelvilinFeedPostData) post.getData()).getCardType());
    }

    private void capturePelvilin(FeedPost post) throws Exception {
        this.pelvilinPost = (PelvilinFeedPostData) post.getData();
    }

    private ListItem toPelvilinItem(FeedPost post) throws Exception {
        return itemFactory.createItem(session, post);
    }

    @Override
    public void goToNextSession() {
        // Rebinds the pelvilin card exactly as onRetry does.
        onRetry();
    }

    @Override
    public void onStart() {
        // The first load passes true to the company and profile hook.
        loadCompanyAndProfile(true);
    }

    /**
     * Requires profile to be loaded. The session is marked skipped first. Once that succeeds, the
     * pelvilin card is reloaded, and an incomplete post also opens its reflection.
     */
    @Override
    public void onPostStateChanged(boolean complete, PelvilinSessionDataPost dataPost, int position) {
        scrollToPelvilin();
        // Sends a skip for the current profile's session before any reload.
        userRepository.updateSession(profile.getId(), new UpdateSessionBody().withSkip(true))
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onComplete() {
                        loadPelvilinPost();
                        if (!complete) {
                            onPostTapped(dataPost);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        handleError(throwable);
                    }
                });
    }

    private void loadCompanyAndProfile(boolean isFirstLoad) {
        // Company comes from the repository cache and profile from the user store, and both must
        // succeed for the zip to emit.
        Single.zip(companyRepository.getCachedCompany(), userRepository.getProfile(), Pair::new)
                .subscribe(new SingleObserver<Pair<Company,Profile>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull Pair<Company,Profile> pair) {
                        onCompanyProfileLoaded(pair , isFirstLoad);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // On failure it falls back to the company and profile fields, which this
                        // class does not assign, and only when both are set. Otherwise it reports
                        // the error and tells the view to stop loading.
                        if (company != null && profile != null) {
                            onCompanyProfileLoaded(new Pair<Company,Profile>(company,profile) , isFirstLoad);
                        } else {
                            handleError(t);
                            getView().hideHeader();
                        }
                    }
                });
    }

    @Override
    public void showBadge(Badge badge) {
        navigator.showBadge(badge);
    }

    @Override
    public void shareWithUsers(String postId, int position, String... userIds) {
        // Marks the post as read for the given users. On completion it fetches a post for the row
        // and calls hideLoading; on failure it calls showLoading.
        userRepository.markPostsAsRead(postId, userIds).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                AbstractFeedPresenter.this.disposables.add(disposable);
            }

            @Override
            public void onComplete() {
                refreshPost(position, userIds[0]);
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
                getView().showLoading();
            }
        });
    }

    @Override
    public void onPostAction(PelvilinSessionDataPost generic, MediaType type) {
        // Opens the session at progress 0.
        navigator.openPelvilinSession(generic, type, 0f);
    }

    @Override
    public void onRetry() {
        // Does nothing until a pelvilin post has been captured. Otherwise it rebinds that card at
        // pelvilinIndex with the next-session action.
        if (pelvilinPost != null) {
            // The card is rebuilt from the stored post with the next-session action and put back
            // at the recorded index.
            getView().bindFeedItem(pelvilinMapper.createCard(pelvilinPost,
                    (feed.messages.FeedView) session.getController(), profile,
                    FeedCardFactory.SessionCardAction.GO_TO_NEXT_SESSION), pelvilinIndex);
        }
    }

    @Override
    public void showUserProfile(User user) {
        navigator.openUserProfile(user);
    }

    @Override
    public void updateSessionProgress(float progress) {
        scrollToPelvilin();
        // The profile is fetched again rather than read from the field, then the progress is sent.
        // After that the card is reloaded; errors are logged and handled. The subscription is
        // added to disposables.
        disposables.add(userRepository.getProfile()
                .flatMapCompletable(profile -> updateSessionProgress(progress, profile))
                .subscribe(() -> loadPelvilinPost(),
                        throwable -> onProgressError(throwable)));
    }

    private CompletableSource updateSessionProgress(float progress, Profile profile) throws Exception {
        return userRepository.updateSession(profile.getId(),
                new UpdateSessionBody().withProgress(progress));
    }

    private void onProgressError(Throwable throwable) throws Exception {
        LogTags.logError(throwable, "Wellness post update failed");
        handleError(throwable);
    }

    @Override
    public void showFeedPost(int position, String postId, boolean liked, FeedPost.PostType type) {
        // The like or unlike event is tracked before the request is made.
        PostEventTracker.track(tracker, liked, type);
        // Liked posts go through updateFeedPost and others through deleteFeedPostAction. Both use
        // the reduced single-post params.
        Single<LifeWorksResponse<FeedPost>> request = liked
                ? feedRepository.updateFeedPost(postId, newFilterParams().getParams())
                : feedRepository.deleteFeedPostAction(postId, newFilterParams().getParams());
        request.subscribe(new SingleObserver<LifeWorksResponse<FeedPost>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                AbstractFeedPresenter.this.disposables.add(disposable);
            }

            @Override
            public void onSuccess(LifeWorksResponse<FeedPost> feedPostLifeWorksResponse) {
                // The returned post replaces the row at position.
                getView().updatePost(position, feedPostLifeWorksResponse.getBody());
            }

            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }
        });
    }

    @Override
    public void trackPelvilinProgress(PelvilinSessionDataPost post, float progress) {
        // Opens the session with the post's own media type and the given progress.
        navigator.openPelvilinSession(post, post.getDataPostType(), progress);
    }

    @Override
    public void refreshPosts() {
        // Clearing subscriptions first disposes in-flight loads, so their results cannot be added
        // to the list being cleared.
        disposables.clear();
        items.clear();
        // Resetting these lets the promoted admin post and the header items appear again in the
        // new first batch.
        adminAdPostId = null;
        languageBannerAdded = false;
        // The next request asks for the first page, so hasMorePages becomes true and pelvilinIndex
        // is recomputed.
        getPagination().resetOffset();
        getView().showEmptyState();
        // The reload goes through the company and profile hook with false; filter is left as it
        // is.
        loadCompanyAndProfile(false);
    }

    @Override
    public void showLoadError(String url) {
        navigator.shareUrl(url);
    }

    @Override
    public void updatePost(FeedPost post) {
        getView().showPostDetail(post);
    }

    @Override
    public void hideProgress() {
        navigator.showAlreadyRecognised();
    }

    @Override
    public void showSnackbar(String url) {
        navigator.openLink(url);
    }

    @Override
    public void showCount(int count) {
        getView().showCount(count);
    }

    @Override
    public void showPostDetails(String postId, FeedPost.PostType postType) {
        // Passes the loaded profile along with the post, so profile must be set.
        navigator.openProfilePost(postId, postType, profile);
    }

    @Override
    public void showNotice(String benefitsLeafId) {
        navigator.openEapArticle(benefitsLeafId);
    }
}
