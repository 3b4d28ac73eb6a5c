/*
 * Runs a feed post search and turns the results into list components for the hub view. On load, it
 * fetches the profile and company together, builds a filter from the search query (narrowed to a
 * group when hub data holds a group id), requests a page of posts, drops posts it can't display,
 * and renders the rest with their paging info. The profile step has to finish before any post is
 * mapped, because it sets profile and feedViewHolderHelper, which createFeedComponent and several
 * callbacks read. List items report taps and actions through the FeedView callbacks. Some of these
 * forward to the lazily built feedView handler, and others send repository requests whose
 * responses patch the matching post by id.
 */
package app.feed.group

import analytics.AnalyticsEventTracker
import tracking.PostEventTracker
import android.app.Activity
import android.view.View
import app.analytics.FeedPostEvents
import app.analytics.FeedSearch
import app.company.CompanyRepository
import app.company.model.CompanyInfo
import hubscreen.HubView as FeedSearchView
import user.UserDataManager
import autoclose.SearchPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.feed.mvp.viewitems.FeedItemFactory
import norrito.factory.ComponentDefinition as NorriToComponent
import com.lanmelix.android.lifeworksdata.company.responses.Company
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.feed.parameters.Comment
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedFilterParams
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost
import com.lanmelix.android.lifeworksdata.feed.responses.MediaType
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinFeedPostData
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import com.lanmelix.android.lifeworksdata.user.responses.User
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import data.cache.ObservableCache
import feature.FeatureFlag
import feed.messages.FeedActionHandler
import feed.messages.FeedPostState
import feed.messages.FeedView
import app.feed.data.FeedRepository
import injection.ComponentVisitor
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import listitems.ListItem

class FeedPostSearchPresenter : SearchPresenter<FeedSearchView>(), FeedView {

    /**
     * These lateinit fields are filled by handleAction's visitor, so they must be injected before
     * loadData runs; reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var feedDataManager: FeedRepository
    @Inject lateinit var companyDataManager: CompanyRepository
    @Inject lateinit var userDataManager: UserDataManager
    @Inject lateinit var feedItemFactory: FeedItemFactory
    @Inject lateinit var analyticsEventTracker: AnalyticsEventTracker

    private lateinit var profile: Profile
    /**
     * Wraps the zipped profile/company source that loadProfileAndCompany builds, so that source
     * goes through ObservableCache.cache on every load.
     */
    private val profileCompanyCache: ObservableCache<Pair<Profile, Company>> = ObservableCache()
    private lateinit var feedViewHolderHelper: FeedPostState
    /**
     * Resolved once, on first use, and kept even when null, so the value depends on whether view
     * is a FeedSearchView at that moment.
     */
    private val feedView: FeedActionHandler? by lazy { (view as? FeedSearchView)?.createPresenter() }

    /**
     * Each call builds new params asking for at most 4 target users and a single limited comment.
     */
    private fun buildFeedQuery(): FeedFilterParams {
        return FeedFilterParams().withMaxTargetUser(4).withSingleLimitedComment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Acts only on an OK result for request code 10023, and only when hub data holds the
        // returned post.
        if (resultCode == Activity.RESULT_OK && requestCode == 10023) {
            if (hubData.containsKey("com.lanmelix.android.feed;EXTRA_FEEDPOST")) {
                val feedPost = hubData["com.lanmelix.android.feed;EXTRA_FEEDPOST"] as FeedPost
                // The safe casts make any item that isn't a ListItem wrapping a FeedPost fail the
                // match; matching items receive the returned post as payload.
                view?.filterItems({ itemDefinition -> ((itemDefinition as? ListItem<*>)?.item as? FeedPost)?.id == feedPost.id }, { itemDefinition -> itemDefinition.applyPayload(feedPost) })
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // An empty query shows the error state and sends no request.
        if (query.isNotEmpty()) {
            // Each step feeds the next: profile and company, then filter params, then the page
            // response, then the components with paging; an error at any step goes to
            // onFeedLoadError.
            compositeDisposable.add(loadProfileAndCompany()
                    .flatMap { createSearchQuery(it) }
                    .flatMap { fetchFeedPosts(it) }
                    .flatMap { filterAndMapPosts(it) }
                    .subscribe(::onFeedLoaded, ::onFeedLoadError))
        } else {
            view?.showError()
        }
    }

    private fun loadProfileAndCompany(): Observable<Pair<Profile, Company>> {
        val dataSource = Single.zip(userDataManager.profile, companyDataManager.cachedCompany, { profile, company -> Pair(profile, company) })
                .doOnSuccess { result ->
                    profile = result.first
                    // This side effect is what initialises profile and feedViewHolderHelper;
                    // showMessage and showPostDetails read profile, and createFeedComponent reads
                    // the helper.
                    feedViewHolderHelper = FeedPostState(result.first, result.second, this, FeatureFlag.COMMENTS.isEnabled())
                }
                .toObservable()
        return profileCompanyCache.cache(dataSource)
    }

    /**
     * The pair argument is not read; the filter carries the current query and a single limited
     * comment, but no target-user limit.
     */
    private fun createSearchQuery(it: Pair<Profile, Company>) =
            Observable.just(FeedFilterParams()
                    .withSearchTerm(query)
                    .withSingleLimitedComment())

    private fun fetchFeedPosts(query: FeedFilterParams): Observable<LifeWorksResponse<List<FeedPost>>> {
        // A non-null group id narrows the search; if the stored value isn't a String, the cast
        // throws inside flatMap and the chain ends in onFeedLoadError.
        val groupId = hubData["com.lanmelix.android.feed.norrito.presenters.FeedPostSearchHubPresenter;EXTRA_GROUP_ID"]
        if (groupId != null) {
            query.withGroupId(groupId as String)
        }
        // The filter params pass through pagination.withPaging before the request, so the page
        // sent follows the pagination state that onFeedLoaded advances.
        return feedDataManager.getFilteredFeedPosts(pagination.withPaging(query.params)).toObservable()
    }


    private fun filterAndMapPosts(response: LifeWorksResponse<List<FeedPost>>): Observable<Pair<List<NorriToComponent<Any?>>, LifeWorksPaging?>> {
        // Destructures the response into its post list and its paging, which may be null.
        val (posts, paging) = response

        // toList keeps the server order and still emits when every post is filtered out, so an
        // empty page renders as an empty list.
        return Observable.fromIterable(posts)
                .filter(::isDisplayable)
                .filter { it.postType != FeedPost.PostType.UNKNOWN }
                .map(::createFeedComponent)
                .toList()
                .toObservable()
                .map { fetched -> pairWithPaging(paging, fetched) }
    }

    // Posts of unknown type and pelvilin cards of unknown type are not shown.
    private fun isDisplayable(post: FeedPost): Boolean = post.postType != FeedPost.PostType.UNKNOWN
            && (post.data !is PelvilinFeedPostData || (post.data as PelvilinFeedPostData).cardType != PelvilinFeedPostData.CardType.UNKNOWN)

    /**
     * The factory result is cast unchecked to a component of Any?.
     */
    private fun createFeedComponent(post: FeedPost) = feedItemFactory.createItem(feedViewHolderHelper, post) as NorriToComponent<Any?>

    private fun pairWithPaging(paging: LifeWorksPaging?, list: List<NorriToComponent<Any?>>) = Pair(list, paging)

    private fun showCommentError(e: Throwable) {
        view?.showWarning(StringRes(R.string.fragment_feed_comments_posting_error))
    }

    /**
     * Matches the list item whose post id equals the response body's id and applies the body to it
     * as payload.
     */
    private fun updatePostFromResponse(response: LifeWorksResponse<FeedPost>) {
        view?.filterItems({ ((it as? ListItem<*>)?.item as? FeedPost)?.id == (response.body as FeedPost).id }, { it.applyPayload(response.body) })
    }

    private fun showGenericError(e: Throwable) {
        view?.showWarning(StringRes(R.string.generic_error_view_default_message))
    }

    private fun onFeedLoaded(result: Pair<List<NorriToComponent<Any?>>, LifeWorksPaging?>) {
        // The steps run in order: track the search, advance to the next page, update the result
        // count, then render. Null paging counts as the last page, so no further page is offered.
        analyticsEventTracker.track(FeedSearch.INSTANCE.buildEvent(query))
        pagination.nextPage()
        updateResultCountFromPaging(result.second)
        renderNorriToComposer(addComposables(result.first), result.second?.isLastPage() ?: true)
    }

    private fun onFeedLoadError(e: Throwable) {
        onError(e)
    }

    override fun onPostTapped(post: PelvilinSessionDataPost?) {}

    override fun onPostStateChanged(liked: Boolean, post: PelvilinSessionDataPost?, index: Int) {

    }

    override fun onPostAction(post: PelvilinSessionDataPost?, mediaType: MediaType?) {
    }

    override fun onRetry() {
    }

    override fun onLoadMore() {

    }

    override fun showUserProfile(user: User?) {
        feedView?.openUserProfile(user)
    }

    override fun showBadge(badge: Badge?) {
        feedView?.showBadge(badge)
    }

    override fun showEmptyState() {

    }

    override fun showSnackbar(message: String?) {
    }

    /**
     * Depends on profile, so it works only after the first load has finished.
     */
    override fun showMessage(message: String?) {
        feedView?.openProfileFeed(message, profile)
    }

    override fun showGroupSummary(accessGroup: CompanyInfo?) {
    }

    override fun showGroupDetails(company: CompanyInfo?) {
    }

    override fun showNotice(url: String?) {
        feedView?.openEapArticle(url)
    }

    override fun showFeedPost(index: Int, taskId: String, liked: Boolean, postType: FeedPost.PostType) {
        // The event is recorded before the request is sent, whatever the request's outcome.
        PostEventTracker.track(analyticsEventTracker, liked, postType)
        // A liked post is sent through updateFeedPost and any other post through deleteFeedPostAction. Both
        // requests use buildFeedQuery, which asks for at most 4 target users plus the latest
        // comment.
        compositeDisposable.add((if (liked) feedDataManager.updateFeedPost(taskId, buildFeedQuery().params) else feedDataManager.deleteFeedPostAction(taskId, buildFeedQuery().params))
                .subscribe({ response -> updatePostFromResponse(response) }, { e -> showGenericError(e) }))
    }

    override fun showPostDetails(taskId: String?, postType: FeedPost.PostType?) {
        feedView?.openProfilePost(taskId, postType, profile)
    }

    override fun setSubtitle(taskId: String?, liked: Boolean) {
        feedView?.openFeedPost(taskId, liked, true)
    }

    override fun showTooltip(sender: View?, message: String?) {
    }

    override fun showCounter(message: String?, color: Int) {
    }

    override fun hideProgress() {
        feedView?.showAlreadyRecognised()
    }

    override fun showErrorRes(iResId: Int) {
        view?.refresh(false)
    }

    override fun showLoadError(url: String?) {
        feedView?.shareUrl(url)
    }

    override fun showCount(count: Int) {
    }

    override fun hideView(sender: View?) {
    }

    override fun showPostMenu(taskId: String?, commentId: String?, position: Int) {
        // The comment event is tracked before posting. A successful response goes to
        // onCommentPosted, and a failure shows the comment-posting warning.
        analyticsEventTracker.track(FeedPostEvents.INSTANCE.commentedEvent())
        compositeDisposable.add(feedDataManager.addComment(taskId, Comment(commentId)).subscribe({ response -> onCommentPosted(response) }, { e -> showCommentError(e) }))
    }

    private fun onCommentPosted(response: LifeWorksResponse<*>?) {
    }

    /**
     * Reports this screen to analytics as the news feed search.
     */
    override fun getAnalyticsScreen(): AnalyticScreen? = AnalyticScreen.NewsFeedSearch.INSTANCE

    override fun handleAction(injector: ComponentVisitor) {
        // Passes this presenter to the visitor, which is how the @Inject fields above get their
        // values.
        injector.visit(this)
    }

    companion object
}
