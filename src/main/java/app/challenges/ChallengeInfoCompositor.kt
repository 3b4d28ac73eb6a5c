/*
 * Loads one challenge from the repository and either renders its info screen or, when the
 * challenge is already joined, turns the screen into a route to the challenge detail. loadData
 * reads the id, participation type and origin from hubData and fetches the challenge.
 * resolveChallenge then wraps it in an Either: Left holds built content, Right holds the joined
 * challenge. handleChallengeState renders the Left, or installs a context action for the Right. A
 * click on the join button opens either the step join or habit selection, and a RESULT_OK coming
 * back closes this screen with a result, while load errors go to onError and the error item's
 * retry callback runs loadData again.
 */
package app.challenges

import android.app.Activity
import android.content.Context
import android.view.Gravity
import app.components2.ComponentHolder
import app.errorview.ErrorViewData
import app.image.NorriToCallback
import app.analytics.ChallengeJoinEvent
import app.survey.model.CustomerSegment as ChallengeParticipationType
import app.survey.model.TaskStatus
import app.survey.model.WellnessCategory
import app.wellbeing.WellbeingGenericCellChallengeFragment
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.challenges.routing.ChallengeRouter
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.commonutils.Either
import com.lanmelix.android.commonutils.Left
import com.lanmelix.android.commonutils.Right
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent
import statusview.RetryCallback
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import appcore.DateUtils.formatDate
import appcore.DateUtils.parseDateWithFormat as parseDate
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import io.reactivex.Observable
import javax.inject.Inject
import line.LineComponent
import app.components.ImageComponent as ImageShape
import spacing.Padding
import challenges3.ChallengesRepository
import analytics.AnalyticsEventTracker

/**
 * Shows the info of a challenge, with a join button while the challenge can still be joined.
 *
 * For an already joined challenge (unless it is requested to be shown anyway) no content is rendered;
 * a context action routing to the challenge detail is set instead.
 */
class ChallengeInfoCompositor : NorriToPresenter<HubView>() {

    /**
     * Injected repository that supplies the challenge; like the other lateinit fields, reading it
     * before it is set throws, so it must be filled before loadData runs.
     */
    @Inject
    internal lateinit var mChallengeDataManager: ChallengesRepository

    /**
     * Injected router used both for the detail route of a joined challenge and for the two join
     * routes of the button.
     */
    @Inject
    internal lateinit var mRouter: ChallengeRouter

    /**
     * Injected tracker; only the join button's click sends an event through it.
     */
    @Inject
    internal lateinit var analyticsEventTracker: AnalyticsEventTracker

    /**
     * Error item built once per presenter; loadData removes it before every load, and its
     * RetryCallback calls retry, which simply runs loadData again.
     */
    private val errorViewModel = ErrorViewData(
            ImageRes(R.drawable.illu_assessment_error),
            MatchParent.INSTANCE,
            WrapContent.INSTANCE,
            StringRes(R.string.generic_error_view_default_title),
            StringRes(R.string.generic_error_view_default_message),
            StringRes(R.string.dictionary_retry),
            true,
            TextStyleModel(
                    R.style.Text_Title_SemiBold,
                    R.color.label_color_mk1
            ),
            TextStyleModel(
                    R.style.Text_Subhead_Regular,
                    R.color.label_color_mk2
            ),
            ImageColorRes(ColorRes(R.color.background_color_surface)),
            RetryCallback { retry() },
            false
    )

    override fun loadData() {
        // Removing the error item first means a retry starts from a screen without the previous
        // failure's item.
        view?.removeItem(errorViewModel)

        // The id may be absent and is passed on as null, while the type below is a hard cast, so
        // hubData must hold a value under CHALLENGE_TYPE_KEY or this line throws.
        val challengeId: String? = (hubData[HUB_KIT_DETAIL_ID_KEY] as String?)
        val challengeType: ChallengeParticipationType = (hubData[CHALLENGE_TYPE_KEY] as ChallengeParticipationType)
        // Flushing is requested unless the screen was opened from the challenge settings: origin
        // null gives true, CHALLENGE_SETTINGS gives false.
        val shouldFlush: Boolean = origin != Origin.CHALLENGE_SETTINGS

        // The subscription is added to compositeDisposable so it can be disposed along with the
        // presenter's other work; success goes to handleChallengeState and any failure to
        // onLoadError.
        compositeDisposable.add(
                mChallengeDataManager.getChallengeLeaderboardData(challengeId, challengeType, shouldFlush)
                        .flatMap { resolveChallenge(it) }
                        .subscribe(this::handleChallengeState, this::onLoadError)
        )
    }

    /**
     * Picks the branch: a joined challenge yields Right unless SHOULD_SHOW_EVEN_IF_ALREADY_JOINED
     * is true, and every other case builds the full content as Left, so a joined challenge with
     * the flag set still shows the info screen.
     */
    private fun resolveChallenge(challenge: WellbeingGenericCellChallengeFragment): Observable<Either<NorriToComposer, WellbeingGenericCellChallengeFragment>> {
        return if (challenge.wasJoined() && !shouldShowEvenIfJoined()) {
            // The explicit Either type on the Right lets both branches of the if return the same
            // Observable type.
            Observable.just(Right(challenge) as Either<NorriToComposer, WellbeingGenericCellChallengeFragment>)
        } else {
            Observable.just(challenge).map { buildChallengeContent(it) }
        }
    }

    /**
     * Forwards the stream error to the presenter's onError handler.
     */
    private fun onLoadError(e: Throwable) {
        onError(e)
    }

    /**
     * Left content is rendered directly, while Right renders nothing and only sets a context
     * action. Other Either subtypes fall to the else branch and do nothing.
     */
    private fun handleChallengeState(state: Either<NorriToComposer, WellbeingGenericCellChallengeFragment>) = when (state) {
        is Left<*> -> renderNorriToComposer(state.value as NorriToComposer, true)
        is Right<*> -> view?.setContextAction { context ->
            val challenge = state.value as WellbeingGenericCellChallengeFragment
            // When the context action fires, it routes to the detail with the challenge's own id
            // and participation type, then closes this screen so it does not stay under the
            // detail.
            mRouter.goToChallengeDetail(context, challenge.challengeId(), challenge.participationType())
            view?.close()
        }
        else -> Unit
    }

    /**
     * Builds the screen top to bottom: hero image, spacing, title with subtitle, spacing,
     * introduction items, a line, spacing, and finally the join button only when canJoinChallenge
     * allows it.
     */
    private fun buildChallengeContent(challenge: WellbeingGenericCellChallengeFragment): Either<NorriToComposer, WellbeingGenericCellChallengeFragment> {
        val content = NorriToComposer()

        return Left(content
                .add(ImageComponent(
                        componentId = "ChallengeHeroImage",
                        image = ImageUrl(
                                ImageUrlBuilder(challenge.image()?.url()),
                                R.drawable.ic_challenge_big,
                                R.drawable.ic_challenge_big,
                                false,
                                null),
                        width = Dp(96),
                        height = Dp(96),
                        gravity = Gravity.CENTER_HORIZONTAL,
                        itemViewBackground = ImageColorRes(ColorRes(R.color.background_color_surface)),
                        imageStyle = ImageShape.RoundedImage.INSTANCE)
                )
                .add(SpacingComponent(
                        componentId = "ChallengeInfoDescriptionSpacing",
                        height = DimenRes(R.dimen.smallmedium))
                )
                .add(TitleAndDescriptionComponent(
                        componentId = "ChallengeInfoDescription",
                        title = BasicString(challenge.title()),
                        titleTextStyle = TextStyleModel(
                                R.style.Text_Headline_SemiBold,
                                R.color.label_color_mk1,
                                Gravity.START),
                        description = buildSubtitle(challenge),
                        descriptionTextStyle = TextStyleModel(
                                R.style.Text_Body_Regular,
                                R.color.label_color_mk2,
                                Gravity.START),
                        descriptionMaxLines = 2,
                        itemViewPadding = Padding.Symmetric(0, R.dimen.xsmall, 1, null))
                )
                .add(SpacingComponent(
                        componentId = "ChallengeInfoIntroductionSpacing",
                        height = DimenRes(R.dimen.small))
                )
                .addAll(buildIntroItems(challenge.introduction() ?: emptyList()))
                .add(LineComponent.create())
                .add(SpacingComponent(
                        componentId = "JoinNowButtonSpacing",
                        height = DimenRes(R.dimen.small))
                )
                .addIf(canJoinChallenge(challenge),
                        ComponentHolder(
                                ButtonComponent(
                                        componentId = "JoinNowButton",
                                        title = StringRes(R.string.dictionary_join_now),
                                        enabled = true,
                                        buttonStyle = ButtonComponent.ButtonStyle.PRIMARY,
                                        clickEvent = NorriToCallback<(Context) -> Unit>(challenge) { context ->
                                            analyticsEventTracker.track(ChallengeJoinEvent.INSTANCE.create(challenge.challengeId(), challenge.title()))
                                            // Only the PHYSICAL category goes to the step join
                                            // route; every other category goes to habit selection.
                                            if (challenge.category() == WellnessCategory.PHYSICAL) {
                                                mRouter.goToChallengeStepJoin(context, challenge.challengeId(), challenge.participationType())
                                            } else {
                                                // Habit selection is started with REQUEST_CODE, and
                                                // its result comes back through onActivityResult.
                                                mRouter.goToSelectHabits(context, challenge.challengeId(), challenge.participationType(), true, REQUEST_CODE)
                                            }
                                        }
                                )
                        )
                )
        ) as Either<NorriToComposer, WellbeingGenericCellChallengeFragment>
    }

    /**
     * Only RESULT_OK is handled, and the request code is not checked, so any returning screen that
     * reports OK closes this one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Passes the fixed result code 1234 back to whatever opened this screen, then
                // closes it.
                view?.setResult(1234)
                view?.close()
            }
        }
    }

    /**
     * Each introduction item becomes two list items, a title/description block followed by
     * spacing, so three items give six entries with ids ChallengeInfoIntroductionItem0 to 2.
     * indexOf returns the first equal element, so equal items share an id.
     */
    private fun buildIntroItems(introductionItems: List<WellbeingGenericCellChallengeFragment.Introduction>): List<ListItem> {
        return introductionItems.flatMap { introItem ->
            mutableListOf<ListItem>().apply {
                // The description is given as HTML text, and the extra true in its text style
                // differs from the subtitle's style.
                add(TitleAndDescriptionComponent(
                        componentId = "ChallengeInfoIntroductionItem${introductionItems.indexOf(introItem)}",
                        title = BasicString(getIntroText(introItem)),
                        titleTextStyle = TextStyleModel(
                                R.style.Text_Title_SemiBold,
                                R.color.label_color_mk1,
                                Gravity.START),
                        description = HtmlBasicString(introItem.info()),
                        descriptionTextStyle = TextStyleModel(
                                R.style.Text_Subhead_Regular,
                                R.color.label_color_mk1,
                                Gravity.START,
                                true),
                        itemViewPadding = Padding.Symmetric(0, R.dimen.xsmall, 1, null))
                )
                // This spacing id uses the raw title rather than the index, so two items with the
                // same title get the same spacing id.
                add(SpacingComponent(
                        componentId = "ChallengeInfoIntroductionItemSpacing${introItem.title()}",
                        height = DimenRes(R.dimen.small))
                )
            }
        }
    }

    /**
     * Trims surrounding whitespace from the item title before it is shown.
     */
    fun getIntroText(introItem: WellbeingGenericCellChallengeFragment.Introduction): String = introItem.title().trim()

    /**
     * Joining is allowed only for a challenge that was not joined: NOTSTARTED always qualifies,
     * INPROGRESS only for CORPORATE. So INPROGRESS with INDIVIDUAL gives false, and any joined
     * challenge gives false whatever its status.
     */
    private fun canJoinChallenge(challenge: WellbeingGenericCellChallengeFragment): Boolean {
        val isJoinAvailable = (challenge.status() == TaskStatus.NOTSTARTED ||
                (challenge.status() == TaskStatus.INPROGRESS && (challenge.participationType() == ChallengeParticipationType.CORPORATE)))
        return !challenge.wasJoined() && isJoinAvailable
    }

    /**
     * The branch follows the type passed in hubData, not challenge.participationType(). INDIVIDUAL
     * shows the duration text, using an empty string when durationInDays is null; every other type
     * shows the date range.
     */
    private fun buildSubtitle(challenge: WellbeingGenericCellChallengeFragment): AndroidString {
        return when (isIndividualChallenge()) {
            true -> StringRes(R.string.view_challenge_v1_info_tab_content_subtitle, listOf(challenge.durationInDays() ?: ""))
            false -> formatDateRange(challenge)
        }
    }

    /**
     * Both dates must be present, otherwise the subtitle is EmptyString. Each is parsed with the
     * ISO-like pattern and printed as day, full month name and 24-hour time, joined by " - ".
     */
    private fun formatDateRange(challenge: WellbeingGenericCellChallengeFragment): AndroidString {
        return challenge.startDateTime()?.let { startDate ->
            challenge.endDateTime()?.let { endDate ->
                BasicString(formatDate(parseDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"), "d MMMM HH:mm") + " - " +
                        formatDate(parseDate(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"), "d MMMM HH:mm"))
            }
        } ?: EmptyString.EMPTY
    }

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.ChallengeInfo.INSTANCE

    /**
     * A missing or non-Boolean value counts as false.
     */
    private fun shouldShowEvenIfJoined(): Boolean = hubData[SHOULD_SHOW_EVEN_IF_ALREADY_JOINED] as? Boolean ?: false

    /**
     * A safe cast, so a missing or other-typed value gives null, which loadData treats as a reason
     * to flush.
     */
    private val origin: Origin?
        get() = hubData[ORIGIN_KEY] as? Origin

    /**
     * A hard cast, so CHALLENGE_TYPE_KEY must be present, as in loadData.
     */
    private fun isIndividualChallenge() = (hubData[CHALLENGE_TYPE_KEY] as ChallengeParticipationType) == ChallengeParticipationType.INDIVIDUAL

    /**
     * Called from the error item's retry callback.
     */
    private fun retry() {
        loadData()
    }

    /**
     * Defines the origin from which the current screen was presented, in order to alter its behaviour where needed
     */
    enum class Origin {
        /**
         * User routed from the challenges settings list
         */
        CHALLENGE_SETTINGS
    }

    /**
     * hubData must be filled under these exact key strings for the getters and loadData to find
     * their values.
     */
    companion object {
        private const val HUB_KIT_DETAIL_ID_KEY = "com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID"
        private const val CHALLENGE_TYPE_KEY = "com.lanmelix.android.challenges.composition.ChallengeInfoPresenter;CHALLENGE_TYPE_KEY"
        private const val SHOULD_SHOW_EVEN_IF_ALREADY_JOINED = "com.lanmelix.android.challenges.composition.ChallengeInfoPresenter;SHOULD_SHOW_EVEN_IF_ALREADY_JOINED"
        private const val ORIGIN_KEY = "com.lanmelix.android.challenges.composition.ChallengeInfoPresenter;ORIGIN_KEY"
        /**
         * Request code passed to habit selection.
         */
        private const val REQUEST_CODE = 1324
    }
}
