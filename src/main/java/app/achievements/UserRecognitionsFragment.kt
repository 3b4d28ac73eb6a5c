/*
 * Loads the recognitions of the user stored in hubData one page at a time and shows them as list
 * items in a HubView. loadData fetches the logged-in profile first, and fetchRecognitions records
 * its id before anything reads isCurrentUser, because that lazy value depends on the id. The
 * response is mapped to list items plus paging data and then rendered. The shared Paginator moves
 * forward after each successful page and goes back to its default offset on refresh, on error and
 * after a recognition is given successfully.
 */
package app.achievements

import android.app.Activity
import android.content.Context
import android.view.Gravity
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.feed.routing.FeedRouter
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation
import com.lanmelix.android.lifeworksdata.recognition.responses.Recognition
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import com.lanmelix.android.lifeworksdata.user.responses.User
import com.lanmelix.android.userprofile.routing.ProfileRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.CharLimitedAndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MultipleAndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import app.components2.ComponentHolder
import app.errorview.ErrorViewData
import app.image.NorriToCallback
import autoclose.NorriToPresenter
import rendering.MessageComponentRenderer
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import user.UserDataManager
import io.reactivex.Single
import paging.Paginator
import profile.timeline.RecognitionPostItem
import querymap.EmptyQueryParams
import relativetime.RelativeTimeFormatter
import spacing.Margin
import statusview.RetryCallback
import formatting.HtmlFormatter
import javax.inject.Inject

class UserRecognitionsFragment : NorriToPresenter<HubView>()
{
    @Inject lateinit var feedRouter: FeedRouter

    @Inject lateinit var norriToComposer: NorriToComposer

    @Inject lateinit var messageComponentRenderer: MessageComponentRenderer

    /**
     * Set only in fetchRecognitions; reading it earlier, including through isCurrentUser, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loggedInUserId: String

    @Inject lateinit var userDataManager: UserDataManager

    @Inject lateinit var queryPaginator: Paginator

    @Inject lateinit var profileRouter: ProfileRouter

    /**
     * Read and cast once, on first use; if hubData has no User under this key, that first access
     * throws.
     */
    private val user by lazy { hubData["com.lanmelix.android.profile.compositor;USER_KEY"] as User }

    /**
     * Computed once and cached, so it keeps the result from the first comparison even if
     * loggedInUserId is set again on a later load.
     */
    private val isCurrentUser by lazy { loggedInUserId == user.id }

    override fun loadData()
    {
        // The profile must arrive before the recognitions request is built, so flatMap chains the
        // two; adding the subscription to compositeDisposable lets onActivityResult cancel a load
        // that is still running.
        compositeDisposable.add(
                userDataManager.getProfile()
                        .flatMap { profile ->
                            fetchRecognitions(profile)
                        }
                        .map { response ->
                            toRecognitionPage(response)
                        }
                        .subscribe(this::onRecognitionsLoaded, this::onLoadError)
        )
    }

    private fun fetchRecognitions(profile: Profile): Single<LifeWorksResponse<List<Recognition>>>
    {
        // Must come before the isCurrentUser reads below, since the lazy value compares against
        // this id.
        loggedInUserId = profile.id

        view?.showMessage(
                StringRes(if(isCurrentUser) R.string.composition_profile_my_recognitions else R.string.fragment_user_recognitions_toolbar_title)
        )

        // The empty state differs by viewer: for another user it gets the give-recognition title
        // and the action flag is true; on the user's own profile the action text is empty and the
        // flag is false. Its callback runs setupGiveRecognitionAction.
        view?.showItem(
                ErrorViewData(
                        ImageRes(R.drawable.illu_no_recognitions), Dp(150), Dp(195),
                        StringRes(R.string.fragment_recognitions_no_results_title),
                                StringRes(
                                        if(isCurrentUser)
                                        {
                                            R.string.fragment_recognition_profile_no_results_subtitle
                                        }
                                        else {
                                            R.string.fragment_recognition_give_recognition_no_results_subtitle
                                        }
                                ),
                                if (!isCurrentUser)
                                {
                                    StringRes(R.string.carousel_app_intro_give_recognition_title)
                                }
                                else {
                                    EmptyString.EMPTY
                                },
                        !isCurrentUser,
                        TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.CENTER),
                        TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.CENTER),
                        ImageColorRes(ColorRes(R.color.base)),
                                RetryCallback {
                                    setupGiveRecognitionAction()
                                },
                        false
                )
        )

        // Requests the displayed user's recognitions, not the logged-in user's, with the
        // paginator's current offset added to empty query params.
        return userDataManager.getUserRecognitions(
                user.id,
                queryPaginator.withPaging(EmptyQueryParams().params)
        )
    }

    private fun setupGiveRecognitionAction()
    {
        // The request code is what lets onActivityResult tell this result apart and reload the
        // list.
        view?.setContextAction {
            profileRouter.showGiveRecognition(
                    it,
                    listOf(user),
                    GIVE_RECOGNITION_REQUEST_CODE
            )
        }
    }

    private fun toRecognitionPage(response: LifeWorksResponse<List<Recognition>>): Pair<List<ListItem>, LifeWorksPaging?>
    {
        // The body is cast without a check, and paging may be null; onRecognitionsLoaded treats
        // null paging as the last page.
        return Pair(toRecognitionItems(response.body as List<Recognition>), response.paging)
    }

    private fun onRecognitionsLoaded(pair: Pair<List<ListItem>, LifeWorksPaging?>)
    {
        // Runs after toRecognitionItems has already checked isAtStart in the map step, so the
        // first page still counts as the start when the button is added.
        queryPaginator.nextPage()

        val norriToFactory =
                norriToComposer.withItems(items = pair.first)

        // With no paging data, `?: true` marks the list as complete, so no further page is
        // requested.
        renderNorriToComposer(norriToFactory, pair.second?.isLastPage() ?: true)
    }

    private fun onLoadError(e: Throwable)
    {
        onError(e)
    }

    // Appends a give recognition button to the list when viewing another user's recognitions.
    private fun addGiveRecognitionItem(recognitionItems: List<ListItem>): List<ListItem>
    {
        // The button is added only for another user, only when the page has items, and only on the
        // first page. Later pages therefore don't repeat it, and an empty list relies on the
        // empty-state action instead.
        return if(isCurrentUser || recognitionItems.isEmpty() || !queryPaginator.isAtStart())
        {
            recognitionItems
        }
        else {
            val giveRecognitionButton =
                    ComponentHolder(
                            ButtonComponent(
                                    componentId = "GiveRecognition",
                                    title = StringRes(R.string.dictionary_give_recognition),
                                    margin = Margin.All(DimenRes(R.dimen.xsmall)),
                                    clickEvent =
                                            NorriToCallback(key = "GiveRecognitionEvent") { context: Context ->
                                                profileRouter.showGiveRecognition(
                                                        context,
                                                        listOf(user),
                                                        GIVE_RECOGNITION_REQUEST_CODE
                                                )
                                            }
                            )
                    )

            // `+` returns a new list with the button as the last item, after that page's
            // recognitions.
            recognitionItems + giveRecognitionButton
        }
    }

    private fun toRecognitionItems(recognitions: List<Recognition>): List<ListItem>
    {
        // Each recognition becomes one item; an empty page also hides the keyboard before the
        // give-recognition check runs.
        return ArrayList<ListItem>(recognitions.map { toRecognitionItem(it) })
                .let { recognitionItems ->
                    val isEmpty = recognitionItems.isEmpty()

                    if (isEmpty)
                    {
                        view?.hideKeyboard()
                    }

                    addGiveRecognitionItem(recognitionItems)
                }
    }

    private fun toRecognitionItem(recognition: Recognition): ListItem
    {
        // Uses the first hit's user, which hides the class-level user in this method; an empty
        // recognitionHits list makes first() throw NoSuchElementException.
        val user =
                recognition.recognitionHits
                        .first()
                        .user

        // A null feedPostId becomes "" in both id arguments and in the callback key, so these
        // items still build but share the same empty id.
        return RecognitionPostItem(
                recognition.feedPostId ?: "",
                recognition.feedPostId ?: "",
                CharLimitedAndroidString(
                        messageComponentRenderer.render(recognition.messageComponents, false),
                        400
                ),
                MultipleAndroidString(
                        "",
                        listOf(
                                HtmlFormatter.format("- "),
                                when(user.id)
                                {
                                    // If the hit's user id equals the logged-in id (for example
                                    // both "42"), the attribution reads "- " plus the "you"
                                    // string; otherwise it is "- " plus the HTML-formatted full
                                    // name.
                                    loggedInUserId -> StringRes(R.string.dictionary_you)
                                    else           -> HtmlFormatter.format(user.fullName)
                                }
                        )
                ),
                recognition.badge,
                RelativeTimeFormatter(recognition.createdOn.time),
                        ImageUrl(
                                ImageUrlBuilder(
                                        recognition.badge.image,
                                        ImageUrlCropMode.Fill.INSTANCE,
                                        setOf(ImageUrlTransformation.CentreOnFace.INSTANCE)
                                ),
                                R.drawable.badge_placeholder_android,
                                R.drawable.badge_placeholder_android, false, null
                        ),
                        recognition.image?.let {
                            // Built only when the recognition has an image; otherwise null is
                            // passed and the item gets no image.
                            ImageUrl(
                                    ImageUrlBuilder(
                                            it,
                                            ImageUrlCropMode.Fill.INSTANCE,
                                            setOf(ImageUrlTransformation.CentreOnFace.INSTANCE)
                                    ),
                                    R.drawable.image_placeholder_android,
                                    R.drawable.illu_generic_load_image_error_padded, false, null
                            )
                        }, null,
                        NorriToCallback(key = recognition.feedPostId ?: "") { context: Context, feedPostId: String ->
                            feedRouter.goToFeedPost(
                                    context,
                                    feedPostId
                            )
                        }, 256, null
        )
    }

    override fun refreshHub(forceLoad: Boolean, showAdditionalLoading: Boolean)
    {
        // Resetting first makes the reload triggered by super start again from the first page
        // instead of appending after the last offset.
        queryPaginator.restoreDefaultOffset()

        super.refreshHub(forceLoad, showAdditionalLoading)
    }

    override fun onError(e: Throwable)
    {
        // Without this reset, a retry after a failed load would continue from an advanced offset
        // and skip the first page.
        queryPaginator.restoreDefaultOffset()
        super.onError(e)
    }

    override fun handleAction(injector: ComponentVisitor)
    {
        // Passes this presenter to the visitor; the @Inject lateinit fields have to be set before
        // loadData uses them.
        injector.visit(this)
    }

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.ProfileRecognition.INSTANCE

    override fun onActivityResult(requestCode: Int, resultCode: Int)
    {
        super.onActivityResult(requestCode, resultCode)

        // Only a successful result from the give-recognition screen started with this request code
        // triggers a reload. Clearing the disposables drops any load in flight, and
        // refreshHub(true, true) reloads from the default offset.
        if(resultCode == Activity.RESULT_OK && requestCode == GIVE_RECOGNITION_REQUEST_CODE)
        {
            queryPaginator.restoreDefaultOffset()
            compositeDisposable.clear()
            refreshHub(true, true)
        }
    }

    companion object
    {
        // Shared by both give-recognition entry points and onActivityResult, so results from
        // either one lead to the same reload.
        private const val GIVE_RECOGNITION_REQUEST_CODE = 22222
    }
}
