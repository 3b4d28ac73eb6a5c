/*
 * Drives the detail view of one feed post and its comments. onStart loads the cached company and
 * the user profile together, builds the FeedPostState and lets the view create its adapter.
 * clearResults, also reached through refresh, loads the post and a comments page in parallel and
 * shows them with the post as row 0. The FeedView and DataLoader callbacks coming from list items
 * send taps to the router, send comments, likes and read marks to the repositories, and run paged
 * user searches for suggestions. Each request registers with the shared CompositeDisposable, so
 * detach cancels all of them.
 */
package app.feed.presenter;

import android.view.View;

import app.analytics.FeedPostEvents;
import app.company.CompanyRepository;
import app.company.model.CompanyInfo;
import app.recycler.BundleWrapper;
import app.settings.model.NullUtils;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.feed.mvp.viewitems.CommentFeedItem;
import com.lanmelix.android.feed.mvp.viewitems.FeedItemFactory;
import com.lanmelix.android.feed.mvp.views.FeedCommentsView;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.feed.parameters.Comment;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedFilterParams;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedPostComment;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedSortParams;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.feed.responses.MediaType;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.android.lifeworksdata.user.parameters.UserSearchParameters;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import feature.FeatureFlag;

import feed.messages.FeedActionHandler;
import feed.messages.FeedPostState;
import feed.messages.FeedView;

import app.feed.data.FeedRepository;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import user.UserDataManager;

import java.util.ArrayList;
import java.util.List;

import mvp.presenter.BasePresenter;

import items.DataLoader;
import listitems.ListItem;

import paging.Paginator;

import analytics.AnalyticsEventTracker;
import tracking.PostEventTracker;

import rendering.MessageComponentRenderer;

import validation.NotEmptyValidator;

import androidx.core.util.Pair;

public class FeedPostPresenter extends BasePresenter<FeedCommentsView, BundleWrapper>
        implements FeedPostPresenterContract, FeedView, DataLoader {

    private FeedRepository postService;
    private UserDataManager commentService;
    private CompanyRepository profileService;

    /**
     * Pages the post's comments: onInitialDataLoaded advances it after each page it shows, and
     * reset rewinds it.
     */
    private Paginator commentsRequestFactory;
    /**
     * Pages user suggestions: each successful search moves it to the next page, and a changed
     * query or reset rewinds it.
     */
    private Paginator usersRequestFactory;

    /**
     * Built only in onCompanyProfileLoaded from profile and company. Item creation and the comment
     * hint read it, so the post should be loaded after the profile.
     */
    private FeedPostState feedFilter;

    private String postId;
    /**
     * Last known copy of the post, stored by loadPost and replaced by every onPostUpdated.
     */
    private FeedPost feedPost;

    private NotEmptyValidator commentValidator;
    private CompositeDisposable disposables;
    private FeedActionHandler router;
    private FeedItemFactory postItemFactory;
    private AnalyticsEventTracker analytics;

    /**
     * True while a user search is in flight; searchUsers drops any further call until the search
     * ends.
     */
    private boolean isLoadingUsers = false;
    private Disposable commentsDisposable;

    private Company company;
    private Profile profile;
    private MessageComponentRenderer imageLoader;

    public FeedPostPresenter(
            FeedRepository postService,
            CompanyRepository profileService,
            UserDataManager commentService,
            Paginator usersRequestFactory,
            Paginator commentsRequestFactory,
            String postId,
            NotEmptyValidator commentValidator,
            CompositeDisposable disposables,
            FeedActionHandler router,
            FeedItemFactory postItemFactory,
            AnalyticsEventTracker analytics,
            MessageComponentRenderer imageLoader
    ) {
        this.postService = postService;
        this.commentService = commentService;
        this.profileService = profileService;
        this.usersRequestFactory = usersRequestFactory;
        this.commentsRequestFactory = commentsRequestFactory;
        this.postId = postId;
        this.commentValidator = commentValidator;
        this.disposables = disposables;
        this.router = router;
        this.postItemFactory = postItemFactory;
        this.analytics = analytics;
        this.imageLoader = imageLoader;
    }

    /**
     * clear() keeps the composite usable for later requests. Every post, comment, refresh, search
     * and share request shares it, so all of them are cancelled. The latest share request is also
     * held in commentsDisposable, which is disposed explicitly.
     */
    private void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
        disposeCommentRequest();
    }

    private ListItem createCommentItem(FeedPostComment comment) {
        return new CommentFeedItem(comment, this, imageLoader);
    }

    /**
     * Request options for the like and unlike responses in showFeedPost: at most 4 target users
     * and a single limited comment.
     */
    private FeedFilterParams createCommentParams() {
        return new FeedFilterParams()
                .withMaxTargetUser(4)
                .withSingleLimitedComment();
    }

    /**
     * Picks the comment field hint from the post type, so feedPost and feedFilter must already be
     * set. A NEW_RECOGNITION post is cast to GenericFeedPostData: if the profile user is among its
     * targets, for example a recognition naming the viewer, the recognition hint is used,
     * otherwise the generic one. Types without a case also fall back to the generic hint.
     */
    private int getCommentHint() {
        switch (feedPost.getPostType()) {
            case NEW_RECOGNITION:
                GenericFeedPostData feedData = (GenericFeedPostData) feedPost.getData();
                return feedFilter.containsProfileUser(feedData.getTargets())
                        ? R.string.fragment_feed_recognition_post_comment_field_hint
                        : R.string.fragment_feed_post_comment_field_generic_hint;

            case MILESTONE_USER:
            case MOST_RECOGNIZED:
            case ANNIVERSARY:
            case BIRTHDAY_USER:
                return R.string.fragment_feed_generic_celebration_post_comment_field_hint;

            case NEW_USER:
                return R.string.fragment_feed_new_user_post_comment_field_hint;

            case BIRTHDAY_COMPANY:
                return R.string.fragment_feed_birthday_post_comment_field_hint;

            default:
                return R.string.fragment_feed_post_comment_field_generic_hint;
        }
    }

    /**
     * Requests the current comments page, oldest first, with paging taken from
     * commentsRequestFactory, and maps it to list items plus the last-page flag.
     */
    private Single<Pair<List<ListItem>, Boolean>> loadComments() {
        return postService.getFeedPostComments(postId, commentsRequestFactory.withPaging(new FeedSortParams()
                .withSort(FeedSortParams.SortType.CREATED_ASC)
                .build()))
                .flatMap(this::mapCommentsPage);
    }

    /**
     * Options used by refreshPost; the same limits as createCommentParams.
     */
    private FeedFilterParams createPostParams() {
        return new FeedFilterParams()
                .withSingleLimitedComment()
                .withMaxTargetUser(4);
    }

    /**
     * Stores the post in feedPost before mapping it to a row, so getCommentHint can read it once
     * the zip in clearResults completes.
     */
    private Single<ListItem> loadPost() {
        return postService.getFeedPost(postId, createPostRequestParams().build())
                .flatMap(FeedPostPresenter::wrapPost)
                .doOnSuccess(this::storePost)
                .map(this::createPostItem);
    }

    private boolean isValidComment(String query) {
        return commentValidator.validate(query);
    }

    /**
     * Pairs the built items with whether the response's paging reports the last page.
     */
    private static Pair<List<ListItem>, Boolean> toCommentsPage(LifeWorksResponse<List<FeedPostComment>> response, List<ListItem> items) throws Exception {
        return Pair.create(items, response.getPaging().isLastPage());
    }

    /**
     * Builds one CommentFeedItem per comment in response order; an empty body gives an empty list,
     * which still carries the paging flag.
     */
    private SingleSource<Pair<List<ListItem>, Boolean>> mapCommentsPage(LifeWorksResponse<List<FeedPostComment>> response) throws Exception {
        return Observable.fromIterable(response.getBody())
                .map(this::createCommentItem)
                .toList()
                .map(items -> toCommentsPage(response, items));
    }

    private static SingleSource<FeedPost> wrapPost(LifeWorksResponse<FeedPost> response) throws Exception {
        return Single.just(response.getBody());
    }

    private void storePost(FeedPost post) throws Exception {
        this.feedPost = post;
    }

    private ListItem createPostItem(FeedPost feedPost) throws Exception {
        return postItemFactory.createItem(feedFilter, feedPost);
    }

    /**
     * With COMMENTS off, the loaded comments are dropped and only the post row can be shown. The
     * post row is inserted only while the paginator is at its start, so later calls don't repeat
     * it. The paginator then advances so the next load asks for the following page.
     */
    private void onInitialDataLoaded(Pair<ListItem, Pair<List<ListItem>, Boolean>> data) throws Exception {
        List<ListItem> items = FeatureFlag.COMMENTS.isEnabled()
                ? data.second.first : new ArrayList<>();

        if (commentsRequestFactory.isAtStart()) {
            items.add(0, data.first);
        }

        getView().setHintResource(getCommentHint());
        getView().showComments(items, data.second.second);
        commentsRequestFactory.nextPage();
    }

    /**
     * A failure of either the post or the comments request lands here, and onCommentsLoaded lets
     * the view leave its loading state.
     */
    private void onInitialLoadError(Throwable t) throws Exception {
        handleError(t);
        getView().onCommentsLoaded();
    }

    @Override
    public void showMessage(String feedPostId) {
        router.openProfileFeed(feedPostId, this.profile);
    }

    @Override
    public void setSubtitle(String title, boolean isPublic) {
        router.openFeedPost(title, false, false);
    }

    @Override
    public void showErrorRes(int resourceId) {
        getView().notifyCommentChanged(resourceId);
    }

    /**
     * Needs the profile from loadCompanyProfile; the view receives the profile id together with
     * the typed query.
     */
    @Override
    public void showTooltip(View anchor, String query) {
        getView().showSuggestions(anchor, profile.getId(), query);
    }

    /**
     * The caption is used as the user search query, and resourceId is ignored.
     */
    @Override
    public void showCounter(String caption, int resourceId) {
        searchUsers(caption);
    }

    @Override
    public void hideView(View anchor) {
        getView().showSuggestionsAnchored(anchor);
    }

    /**
     * Tracks the commented event, then adds a comment to the item with itemId. On success that
     * item is fetched again and the row at position is updated; on failure only that row's loading
     * indicator is hidden.
     */
    @Override
    public void showPostMenu(final String itemId, final String caption, int position) {
        analytics.trackEvent(FeedPostEvents.INSTANCE.commentedEvent());
        postService.addComment(itemId, new Comment(caption))
                .subscribe(new SingleObserver<LifeWorksResponse<FeedPostComment>>() {
                    @Override
                    public void onSuccess(LifeWorksResponse<FeedPostComment> response) {
                        refreshPost(position, itemId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        handleError(t);
                        getView().hideLoadingOnError(position);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Searches across all groups in alphabetical order, and a null or empty query searches without
     * a term. Paging comes from usersRequestFactory, which moves on only after a successful page.
     */
    @Override
    public void searchUsers(String query) {
        if (!isLoadingUsers) {
            isLoadingUsers = true;
            UserSearchParameters userSearchParameters = new UserSearchParameters();
            userSearchParameters.withMyGroupOnly(false);
            userSearchParameters.withOrder(UserSearchParameters.SortOrder.ALPHABETICAL);
            if (!NullUtils.isNullOrEmpty(query)) {
                userSearchParameters.withSearchTerm(query);
            }

            commentService.searchUsers(usersRequestFactory.withPaging(userSearchParameters.build()))
                    .subscribe(new SingleObserver<LifeWorksResponse<List<User>>>() {
                        @Override
                        public void onSuccess(LifeWorksResponse<List<User>> response) {
                            usersRequestFactory.nextPage();
                            getView().showUserSuggestions(response.getBody());
                            isLoadingUsers = false;

                        }

                        @Override
                        public void onError(Throwable t) {
                            handleError(t);
                            // Resetting the flag on error as well keeps later searches possible
                            // after a failure.
                            isLoadingUsers = false;
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });
        }
    }

    /**
     * Only toggles the send button from the validator's result; nothing is sent.
     */
    @Override
    public void searchPosts(String query) {
        if (isValidComment(query)) {
            getView().setSendButtonActive();
        } else {
            getView().setSendButtonInactive();
        }
    }

    /**
     * Invalid text is not sent. On success the post is fetched again into row 0, the new comment
     * is appended to the list, and the view is told the send succeeded.
     */
    @Override
    public void onQueryChanged(String query) {
        if (isValidComment(query)) {
            analytics.trackEvent(FeedPostEvents.INSTANCE.commentedEvent());
            postService.addComment(postId, new Comment(query)).subscribe(new SingleObserver<LifeWorksResponse<FeedPostComment>>() {
                @Override
                public void onSuccess(LifeWorksResponse<FeedPostComment> response) {
                    // Only GenericFeedPostData keeps a local count to bump; other data types wait
                    // for the fetch in refreshPost.
                    if (feedPost.getData() instanceof GenericFeedPostData) {
                        ((GenericFeedPostData) feedPost.getData()).incrementCommentCount();
                    }
                    refreshPost(0, feedPost.getId());
                    getView().addComment(new CommentFeedItem(response.getBody(), FeedPostPresenter.this, imageLoader));
                    getView().onCommentSuccess();
                }

                @Override
                public void onError(Throwable t) {
                    handleError(t);
                    getView().showPostError();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }
            });
        }
    }

    /**
     * zip emits only when both the post and the comments page load, as a pair of the post item and
     * a pair of comment items and the last-page flag. Either failure goes to onInitialLoadError.
     */
    @Override
    public void clearResults() {
        disposables.add(Single.zip(
                loadPost(),
                loadComments(),
                Pair::new)
                .subscribe(this::onInitialDataLoaded, this::onInitialLoadError));
    }

    @Override
    public void detach() {
        // Disposed requests call neither onSuccess nor onError, so isLoadingUsers is reset below;
        // otherwise user search would stay blocked after the view attaches again.
        clearDisposables();
        isLoadingUsers = false;
        super.detach();
    }

    @Override
    public void onStart() {
        // Only the company and profile are loaded here; the post and its comments come from
        // clearResults.
        super.onStart();

        loadCompanyProfile();
    }

    @Override
    public void refresh() {
        clearResults();
    }

    @Override
    public void showBadge(Badge badge) {
        router.showBadge(badge);
    }

    /**
     * This disposable is added to the composite and also kept in commentsDisposable, which only
     * holds the latest share.
     */
    @Override
    public void sharePost(String category, int position, String... ids) {
        // Marks the given ids as read under category. On completion, ids[0] is fetched again into
        // row 0, so ids must hold at least one id.
        commentService.markPostsAsRead(category, ids).subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
                refreshPost(0, ids[0]);
                getView().onDismiss();
            }

            @Override
            public void onError(Throwable t) {
                handleError(t);
                getView().onRetry();
            }

            @Override
            public void onSubscribe(Disposable d) {
                commentsDisposable = d;
                disposables.add(d);
            }
        });
    }

    /**
     * Fetches itemId again, stores the result as feedPost and updates row 0 through onPostUpdated,
     * then updates the row at position as well. With position 0 the same row is updated twice.
     * Errors only go to handleError.
     */
    protected void refreshPost(final int position, final String itemId) {
        postService.getFeedPost(itemId, createPostParams().build())
                .subscribe(new SingleObserver<LifeWorksResponse<FeedPost>>() {
                    @Override
                    public void onSuccess(LifeWorksResponse<FeedPost> response) {
                        onPostUpdated(response.getBody());
                        getView().onCommentUpdated(position, response.getBody());
                    }

                    @Override
                    public void onError(Throwable t) {
                        handleError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    @Override
    public void showUserProfile(User user) {
        router.openUserProfile(user);
    }

    /**
     * A like goes through updateFeedPost, anything else through deleteFeedPostAction. Either result
     * replaces feedPost and row 0.
     */
    @Override
    public void showFeedPost(int position, String postId, boolean isLike, FeedPost.PostType type) {
        // The event is tracked before the request is made, whatever the request's outcome.
        PostEventTracker.track(analytics, isLike, type);

        Single<LifeWorksResponse<FeedPost>> observable = isLike
                ? postService.updateFeedPost(postId, createCommentParams().build())
                : postService.deleteFeedPostAction(postId, createCommentParams().build());

        observable.subscribe(new SingleObserver<LifeWorksResponse<FeedPost>>() {
            @Override
            public void onSuccess(LifeWorksResponse<FeedPost> response) {
                onPostUpdated(response.getBody());
            }

            @Override
            public void onError(Throwable t) {
                handleError(t);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * Used for the initial post load: one limited comment and at most 4 target users.
     */
    protected FeedFilterParams createPostRequestParams() {
        return new FeedFilterParams()
                .withShowLimitedComments(1)
                .withMaxTargetUser(4);
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.NewsFeedPost.INSTANCE;
    }

    @Override
    public void reset() {
        // Rewinds both paginators so the restarted load begins from the first page of comments and
        // of users.
        commentsRequestFactory.restoreDefaultOffset();
        usersRequestFactory.restoreDefaultOffset();
        getView().restartLoading();
    }

    @Override
    public void showLoadError(String message) {
        router.shareUrl(message);
    }

    @Override
    public void onSearchQueryChanged(String query) {
        // A changed query starts again from the first users page; a null or blank query clears the
        // suggestions instead of searching.
        usersRequestFactory.restoreDefaultOffset();
        if (!NullUtils.isNullOrBlank(query)) {
            searchUsers(query);
        } else {
            getView().clearSuggestions();
        }
    }

    @Override
    public void hideProgress() {
        router.showAlreadyRecognised();
    }

    /**
     * Row 0 always shows feedPost, so every post update goes through here.
     */
    public void onPostUpdated(FeedPost feedPost) {
        this.feedPost = feedPost;
        getView().onCommentUpdated(0, this.feedPost);
    }

    /**
     * Only the latest share request is disposed here; earlier ones are reached through the
     * composite.
     */
    public void disposeCommentRequest() {
        if (commentsDisposable != null) {
            commentsDisposable.dispose();
        }
    }

    /**
     * Sets profile, company and feedFilter before initAdapter, so items created by the adapter can
     * use them. The FeedPostState gets this presenter and false as its last flag.
     */
    void onCompanyProfileLoaded(Pair<Company, Profile> pair) {
        this.profile = pair.second;
        this.company = pair.first;
        this.feedFilter = new FeedPostState(profile, company, this, false);
        getView().initAdapter(this);
    }

    /**
     * Reads the cached company and the profile together. If either fails, only handleError runs
     * and the adapter is never initialized.
     */
    void loadCompanyProfile() {
        disposables.add(Single.zip(
                profileService.getCachedCompany(),
                commentService.getProfile(),
                Pair::new)
                .subscribe(this::onCompanyProfileLoaded, this::handleError));
    }

    @Override
    public void showPostDetails(String companyId, FeedPost.PostType postType) {
        router.openProfilePost(companyId, postType, profile);
    }

    @Override
    public void showNotice(String pictureUrl) {
        router.openLink(pictureUrl);
    }

    /**
     * These FeedView and DataLoader callbacks do nothing in this presenter.
     */
    @Override
    public void showGroupSummary(CompanyInfo group) {
    }

    @Override
    public void showGroupDetails(CompanyInfo group) {
    }

    @Override
    public void onPostTapped(PelvilinSessionDataPost companyId) {
    }

    @Override
    public void onPostStateChanged(boolean isLiked, PelvilinSessionDataPost snackble, int position){
    }

    @Override
    public void onPostAction(PelvilinSessionDataPost post, MediaType mediaType) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showSnackbar(String text) {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRetry() {

    }
}
