/*
 * Runs one assessment on a scrolling hub screen: it loads the user profile and the assessment
 * together, renders the question items, collects answers pushed by those items, and submits them
 * to the wellbeing repository. Answers arrive on answerSubject and go into the parallel lists
 * questionsAnswered and selectedAnswers. The next question comes from the last answer's jumpTo
 * reference. submitAnswers sends a completion patch, which leads to a congratulations page,
 * confetti and a timed close, or a partial patch that closes the screen at once. loadData must run
 * before any answer or submit, because it sets the lateinit assessment in storeAssessment. Every
 * subscription goes into compositeDisposable, so disposing it cancels pending loads, patches and
 * timers.
 */
package app.assessment

import norrito.factory.BaseComponent
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import android.view.Gravity
import injection.ComponentVisitor
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.assessments.models.AssessmentSelectedAnswer
import com.lanmelix.android.assessments.routing.AssessmentRouter
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.norrito.view.HubView as NorriToView
import com.lanmelix.android.hubkitcomponents.PillImageComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollNorriToView
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter
import com.lanmelix.android.tiering.norrito.components.TierProgressComponent
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import app.graphql.AssessmentQuery
import app.graphql.AssessmentQuery.Assessment
import app.graphql.AssessmentQuery.Questionnaire
import app.graphql.PatchAssessmentMutation
import app.graphql.PatchAssessmentMutation.AnswerAssessmentQuestions
import app.image.NorriToCallback
import app.wellbeing.WellbeingAllTier
import app.survey.model.QuestionType
import app.errorview.ErrorViewData
import app.components.CompoundDrawables
import app.rewards.ui.ConfettiController
import app.analytics.AssessmentsScrollViewEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import user.UserDataManager
import pill.PillData
import app.scroll.ScrollPageComponent
import analytics.AnalyticsEventTracker
import items.ListItem as NorriToComponent
import app.prefs.SharedPreferencesProvider
import app.wellbeing3.WellbeingRepository
import spacing.Padding
import statusview.RetryCallback
import app.rx.TransformerFactory
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import app.assessment.answers.AssessmentQuestionsBuilder
import app.assessment.answers.QuestionTypeDispatcher
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AssessmentDetailPresenter : NorriToPresenter<ScrollNorriToView>() {

    @Inject
    lateinit var rxTransformerFactory: TransformerFactory

    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker

    /**
     * Set only by storeAssessment; reading it before the load emits throws
     * UninitializedPropertyAccessException, which submitAnswers and showCongratulations would hit.
     */
    private lateinit var assessment: Assessment
    /**
     * Stays null until loaded, and also when the response has no allTiers; it is passed to
     * TierProgressComponent as is.
     */
    private var tierNames: List<WellbeingAllTier>? = null
    /**
     * Set by showCongratulations so that onViewCreated does not submit the answers a second time
     * once the result page is on screen.
     */
    private var resultShown: Boolean = false

    @Inject
    lateinit var initializer: AssessmentQuestionsBuilder

    @Inject
    lateinit var upsellRouter: UpsellRouter

    @Inject
    lateinit var assessmentQuestionAnsweredManager: QuestionTypeDispatcher

    @Inject
    lateinit var confettiHelper: ConfettiController

    @Inject
    lateinit var sharedPreferenceProvider: SharedPreferencesProvider

    /**
     * Total questions in the questionnaire (0 when it is null). It is used only as the progress
     * total in refresh calls, whatever path the jumps take.
     */
    private var questionCount = 0

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var dataManager: WellbeingRepository

    @Inject
    lateinit var router: AssessmentRouter

    /**
     * The list that is rendered. showNextQuestion cuts it back to questionsAnswered.size + 1 items
     * before it appends the next question.
     */
    private var components: MutableList<ListItem> = mutableListOf()
    /**
     * Kept index-aligned with selectedAnswers: entry i of selectedAnswers answers question i here.
     * recordAnswer keeps the two lists the same length.
     */
    private var questionsAnswered: MutableList<Questionnaire> = mutableListOf()
    private var selectedAnswers: MutableList<AssessmentSelectedAnswer> = mutableListOf()

    /**
     * Question items push (question, answer) pairs here. There is one subscriber, added in
     * subscribeToAnswers.
     */
    private val answerSubject: PublishSubject<Pair<Questionnaire, AssessmentSelectedAnswer>> = PublishSubject.create()

    /**
     * Appends a first answer to both lists. A question already in the list means an earlier answer
     * was changed. In that case both lists are cut just after that question, so the later answers
     * from the old jump path are dropped, and the dispatcher gets the cut lists. Example: answered
     * [Q1, Q2, Q3], Q2 answered again: its index is 1, so both lists keep 2 entries.
     */
    private fun recordAnswer(questionnaire: Questionnaire, answer: AssessmentSelectedAnswer) {
        if (questionsAnswered.contains(questionnaire)) {
            questionsAnswered = questionsAnswered.subList(0, questionsAnswered.indexOf(questionnaire) + 1)
            // The index is looked up again on the list that has just been cut, but the question
            // keeps its position, so the cut length matches the line above.
            selectedAnswers = selectedAnswers.subList(0, questionsAnswered.indexOf(questionnaire) + 1)
            assessmentQuestionAnsweredManager.recordAnswer(
                questionnaire,
                answer,
                questionsAnswered,
                selectedAnswers
            )
        } else {
            questionsAnswered.add(questionnaire)
            selectedAnswers.add(answer)
        }
    }

    /**
     * Picks one of four completion strings from three flags. tierReached means the progress
     * difference is non-null and non-zero. bonusObtained means the difference is larger than this
     * assessment's own completion points. bonusPointsPercentage means the difference covers the
     * points still needed for the next tier. Example: difference 30, completion points 20,
     * remaining 25 gives all three flags and the first string. Difference 20, points 20, remaining
     * 25 gives only tierReached, so the last string. A null answerResult always falls to the last
     * string.
     */
    private fun buildCompletionSubtitle(assessment: Assessment, answerResult: AnswerAssessmentQuestions?): AndroidString {
        val tierReached = answerResult?.tierProgressPointsDifference() != null && answerResult.tierProgressPointsDifference()?.toInt() != 0
        val bonusObtained = (answerResult?.tierProgressPointsDifference() ?: 0) - (answerResult?.originalTierState()?.pointsForCompletingAssessment() ?: 0) > 0
        // With no tier points data the threshold is 0, so any non-negative difference sets
        // bonusPointsPercentage.
        val tierPoints = answerResult?.originalTierState()?.tierSummary()?.points()?.fragments()?.wellbeingTierPoints()?.remainingToReachNextTier ?: 0
        val maxAnswerPoints = answerResult?.tierProgressPointsDifference() ?: 0
        val bonusPointsPercentage = maxAnswerPoints >= tierPoints

        return when {
            // Each argument list is paired with a span list of the same length, one medium
            // typeface per placeholder. A missing tier name or bonus value becomes an empty
            // argument.
            tierReached && bonusObtained && bonusPointsPercentage -> StyledStringRes(
                com.lanmelix.android.R.string.composition_assessment_hub_feedback_assessment_completed_tier_reached_bonus_obtained,
                listOf(
                    assessment.title,
                    answerResult?.originalTierState()?.tierSummary()?.currentTier()?.fragments()?.wellbeingCurrentTier()?.name ?: "",
                    answerResult?.originalTierState()?.bonusPointsForCompletingAllAssessments()?.toString() ?: ""
                ),
                listOf(
                    LocalizedSpannableData(listOf(LwSpanStyle.TypeFace("sans-serif-medium"))),
                    LocalizedSpannableData(listOf(LwSpanStyle.TypeFace("sans-serif-medium"))),
                    LocalizedSpannableData(listOf(LwSpanStyle.TypeFace("sans-serif-medium")))
                )
            )
            // Reached when the bonus is earned but the difference is below the remaining tier
            // points, so no tier name is shown.
            tierReached && bonusObtained -> StyledStringRes(
                com.lanmelix.android.R.string.composition_assessment_hub_feedback_assessment_completed_bonus_obtained,
                listOf(
                    assessment.title,
                    answerResult?.originalTierState()?.bonusPointsForCompletingAllAssessments()?.toString() ?: ""
                ),
                listOf(
                    LocalizedSpannableData(listOf(LwSpanStyle.TypeFace("sans-serif-medium"))),
                    LocalizedSpannableData(listOf(LwSpanStyle.TypeFace("sans-serif-medium")))
                )
            )
            tierReached && bonusPointsPercentage -> StyledStringRes(
                com.lanmelix.android.R.string.composition_assessment_hub_feedback_assessment_completed_tier_reached,
                listOf(
                    assessment.title,
                    answerResult?.originalTierState()?.tierSummary()?.currentTier()?.fragments()?.wellbeingCurrentTier()?.name ?: ""
                ),
                listOf(
                    LocalizedSpannableData(listOf(LwSpanStyle.TypeFace("sans-serif-medium"))),
                    LocalizedSpannableData(listOf(LwSpanStyle.TypeFace("sans-serif-medium")))
                )
            )
            else -> StyledStringRes(
                com.lanmelix.android.R.string.composition_assessment_hub_feedback_assessment_completed,
                listOf(assessment.title),
                listOf(LocalizedSpannableData(listOf(LwSpanStyle.TypeFace("sans-serif-medium"))))
            )
        }
    }

    /**
     * With no answers yet it returns the first question; this throws if the questionnaire is null
     * (!!) or empty (first()). Otherwise it follows the last answer's jumpTo reference. A null
     * jumpTo, or a reference that matches no question, returns null, which callers treat as the
     * end of the path.
     */
    private fun findNextQuestion(): Questionnaire? =
        if (selectedAnswers.isEmpty()) {
            assessment.questionnaire!!.first()
        } else {
            val nextQuestionId = selectedAnswers.last().jumpTo()
            nextQuestionId?.let { nextId ->
                assessment.questionnaire?.firstOrNull { it.reference == nextId }
            }
        }

    /**
     * Builds the score label as the base completion points followed by "+extra" when the extra
     * points are non-zero. Example: points 20, difference 30 gives "20+10". Points 20, difference
     * 20 gives "20". Null points with difference 5 gives "+5".
     */
    private fun buildScoreDelta(answerResult: AnswerAssessmentQuestions?): AndroidString {
        val rawScore = if (answerResult?.originalTierState()?.pointsForCompletingAssessment() != null) answerResult.originalTierState()?.pointsForCompletingAssessment().toString() else ""
        val accumulatedScore = (answerResult?.tierProgressPointsDifference() ?: 0) - (answerResult?.originalTierState()?.pointsForCompletingAssessment() ?: 0)
        val prefixedSign = if (accumulatedScore != 0) "+$accumulatedScore" else ""
        return BasicString(rawScore + prefixedSign)
    }

    /**
     * Registers a context action that routes to this assessment's result, sets the result code,
     * and then closes the view, in that order. A view that is not the matching type skips its step
     * silently.
     */
    private fun navigateToResult() {
        (view as? NorriToView)?.setContextAction { context ->
            router.goToAssessmentResult(
                context, assessment.uuid
            )
        }
        (view as? ScrollNorriToView)?.setResult(1234)
        (view as? NorriToView)?.close()
    }

    /**
     * Called when no next question exists. A ready single-choice answer submits at once. A ready
     * answer of another type counts every answer and enables Next. An answer that is not ready
     * leaves the last answer out of the count and disables Next.
     */
    private fun showNextStep(isSelectedAnswerReady: Boolean) {
        if (isSelectedAnswerReady) {
            if (questionsAnswered.last().questionType == QuestionType.SINGLECHOICE) {
                submitAnswers()
            } else {
                (view as? ScrollNorriToView)?.refresh(
                    selectedAnswers.size,
                    total = questionCount,
                    enableNext = true,
                    scroll = false
                )
            }
        } else {
            (view as? ScrollNorriToView)?.refresh(
                selectedAnswers.size - 1,
                total = questionCount,
                enableNext = false,
                scroll = false
            )
        }
    }

    /**
     * Retry action of errorModel; it only closes the view.
     */
    private fun closeFromError() {
        (view as? NorriToView)?.close()
    }

    /**
     * Retry action of resultErrorModel; it does the same as closeFromError.
     */
    private fun closeFromResult() {
        (view as? NorriToView)?.close()
    }

    /**
     * Callback action for the congratulations pill image. When tier progress is non-zero, it waits
     * until scrolling ends on a TierProgressComponent and then enables that component's animation;
     * the close then comes from the tier component's own callback. With no progress it schedules
     * the close directly. If the view is not a ScrollNorriToView, nothing happens.
     */
    private class TierCloseAction(
        private val answerResult: AnswerAssessmentQuestions?,
        private val presenter: AssessmentDetailPresenter
    ) : () -> Unit {
        override fun invoke() {
            // Same non-null and non-zero test that decides in showCongratulations whether a
            // TierProgressComponent is added, so the listener has a component to find.
            if (answerResult?.tierProgressPointsDifference() != null && answerResult.tierProgressPointsDifference()?.toInt() != 0) {
                val scrollView = (presenter.view as? ScrollNorriToView) ?: return
                scrollView.addScrollEndListener(TierComponentPredicate) {
                    (it as TierProgressComponent)
                        .enableAnimation()
                }
            } else {
                presenter.scheduleClose()
            }
        }
    }

    /**
     * Replaces the question list with a single congratulations page keyed by the assessment uuid.
     * Scrolling stops first. The last element is a TierProgressComponent only when tier progress
     * is non-zero; otherwise it is a spacer. A null answerResult gives an empty points label, the
     * default subtitle and no tier component.
     */
    private fun showCongratulations(answerResult: AnswerAssessmentQuestions?) {
        (view as? ScrollNorriToView)?.stopScroll()
        resultShown = true
        // Builds a new composer, so none of the question components stay on the result page.
        val pageBuilder = NorriToComposer()
        val uniqueId = assessment.uuid

        val components = listOf<BaseComponent>(
            SpacingComponent(
                "AssessmentHeaderSpacing",
                DimenRes(com.lanmelix.android.R.dimen.xlarge)
            ),
            SpacingComponent(
                "AssessmentImageSpacing",
                DimenRes(com.lanmelix.android.R.dimen.xsmall)
            ),
            PillImageComponent(
                "PillImageComponent${assessment.uuid}",
                100,
                ImageUrl(
                    ImageUrlBuilder(assessment.icon?.url),
                    com.lanmelix.android.R.drawable.bg_base_circle,
                    com.lanmelix.android.R.drawable.bg_base_circle,
                    false,
                    null
                ),
                Dp(96),
                Dp(96),
                1,
                PillData(
                    100,
                    BasicString(answerResult?.originalTierState()?.pointsForCompletingAssessment()?.toString().orEmpty()),
                    CompoundDrawables(
                        ImageRes(
                            com.lanmelix.android.R.drawable.ic_cup_filled,
                            ColorRes(com.lanmelix.android.R.color.verified),
                            false,
                            AndroidDrawableSize.Square(com.lanmelix.android.R.dimen.subhead),
                            255
                        ),
                        null, null, null
                    ),
                    TextStyleModel(
                        com.lanmelix.android.R.style.Text_Subhead_SemiBold,
                        com.lanmelix.android.R.color.label_color_verified,
                        Gravity.START
                    ),
                    answerResult?.tierProgressPointsDifference() != null && answerResult.tierProgressPointsDifference()?.toInt() != 0,
                    answerResult?.tierProgressPointsDifference().let { it == null || it.toInt() == 0 }
                ),
                true,
                NorriToCallback(answerResult, TierCloseAction(answerResult, this))
            ),
            SpacingComponent(
                "CongratulationsSpacing",
                DimenRes(com.lanmelix.android.R.dimen.xsmall)
            ),
            TextComponent(
                "CongratulationsText",
                StringRes(com.lanmelix.android.R.string.dictionary_congratulations),
                TextStyleModel(
                    com.lanmelix.android.R.style.Text_Headline_SemiBold,
                    com.lanmelix.android.R.color.label_color_mk1,
                    Gravity.CENTER
                ),
                Padding.Symmetric(DimenRes(com.lanmelix.android.R.dimen.xsmall))
            ),
            SpacingComponent(
                "CompletionSubtitleSpacing",
                DimenRes(com.lanmelix.android.R.dimen.xsmall)
            ),
            TextComponent(
                "CompletionSubtitleText",
                buildCompletionSubtitle(assessment, answerResult),
                TextStyleModel(
                    com.lanmelix.android.R.style.Text_Title_Regular,
                    com.lanmelix.android.R.color.label_color_mk1,
                    Gravity.CENTER
                ),
                Padding.Symmetric(DimenRes(com.lanmelix.android.R.dimen.xsmall))
            ),
            SpacingComponent(
                "TierProgressSpacing",
                DimenRes(com.lanmelix.android.R.dimen.small)
            ),
            if (answerResult?.tierProgressPointsDifference() != null && answerResult.tierProgressPointsDifference()?.toInt() != 0)
                TierProgressComponent(
                    "TierProgressComponent${assessment.uuid}",
                    tierNames,
                    answerResult.originalTierState()?.tierSummary()?.currentTier()?.fragments()?.wellbeingCurrentTier(),
                    buildScoreDelta(answerResult),
                    answerResult.tierProgressPointsDifference() ?: 0,
                    answerResult.originalTierState()?.tierSummary()?.nextTier()?.fragments()?.wellbeingNextTier(),
                    answerResult.originalTierState()?.tierSummary()?.points()?.fragments()?.wellbeingTierPoints(),
                    Padding.Symmetric(DimenRes(com.lanmelix.android.R.dimen.small)),
                    false,
                    NorriToCallback(Unit) { scheduleClose() }
                )
            else SpacingComponent(
                "TierNoProgressSpacing",
                DimenRes(com.lanmelix.android.R.dimen.small)
            )
        )
        // Background surface colour for the whole result page; the components keep the order
        // listed above.
        val scrollPageComponent = ScrollPageComponent(
            uniqueId,
            components,
            com.lanmelix.android.R.color.background_color_surface
        )
        // Renders the result page; the same flag is passed here as for the question list renders.
        renderNorriToComposer(pageBuilder.add(scrollPageComponent), true)
    }

    /**
     * Starts the confetti, then navigates to the result after 2000 ms. Navigation runs on both
     * success and error, so the screen leaves in either case. The timer is added to
     * compositeDisposable, so disposing it cancels the pending navigation.
     */
    private fun startCloseTimer() {
        confettiHelper.startConfetti(0L)
        Single.timer(2000, TimeUnit.MILLISECONDS)
            .compose(rxTransformerFactory.createSingleTransformer())
            .subscribe(
                { navigateToResult() },
                { navigateToResult() }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Shared close path for TierCloseAction and the tier component callback, so both run the same
     * confetti and timer.
     */
    private fun scheduleClose() {
        startCloseTimer()
    }

    /**
     * Keeps the first questionsAnswered.size + 1 components. Example: 3 answered questions keep 4
     * items. subList throws IndexOutOfBoundsException if fewer exist. The next question's item is
     * appended only when the last answer is ready. The progress position counts that answer only
     * when it is ready, and the view scrolls only after a single-choice answer.
     */
    private fun showNextQuestion(isSelectedAnswerReady: Boolean, question: Questionnaire) {
        components = components.subList(0, questionsAnswered.size + 1)
        if (isSelectedAnswerReady) components.add(assessmentQuestionAnsweredManager.createItem(question, answerSubject, view, null))
        renderNorriToComposer(NorriToComposer().addAll(components), true)
        (view as? ScrollNorriToView)?.refresh(
            if (isSelectedAnswerReady) selectedAnswers.size else selectedAnswers.size - 1,
            total = questionCount,
            enableNext = false,
            scroll = questionsAnswered.last().questionType == QuestionType.SINGLECHOICE
        )
    }

    /**
     * Errors from the subject go to onError through onAnswerError.
     */
    private fun subscribeToAnswers() {
        compositeDisposable.add(
            answerSubject.subscribe(
                { onAnswerSelected(it) }, { onAnswerError(it) }
            )
        )
    }

    /**
     * Zip combiner; it keeps the profile for isSharedAccount and the raw response for the checks
     * that follow.
     */
    private fun combineProfileAndData(user: Profile, assessmentData: Response<*>): Pair<Profile, Response<*>> {
        return Pair(user, assessmentData)
    }

    /**
     * Drops responses with no data or a null assessment, so the !! casts in storeAssessment only
     * see a present assessment. A dropped emission renders nothing and raises no error.
     */
    private fun hasAssessmentData(it: Pair<Profile, Response<*>>): Boolean {
        val queryData = it.second.data() as AssessmentQuery.AssessmentQueryData?
        return queryData?.assessment != null
    }

    /**
     * Stores the assessment and maps the tier fragments; tierNames becomes null when allTiers is
     * absent.
     */
    private fun storeAssessment(pair: Pair<Profile, Response<*>>) {
        assessment = (pair.second.data()!! as AssessmentQuery.AssessmentQueryData).assessment!!
        tierNames = (pair.second.data() as AssessmentQuery.AssessmentQueryData?)?.allTiers?.map { it.fragments.allTier }
    }

    /**
     * Reads from the stored assessment, so it must run after storeAssessment; the pair argument is
     * not used.
     */
    private fun countQuestions(pair: Pair<Profile, Response<*>>) {
        questionCount = assessment.questionnaire?.size ?: 0
    }

    /**
     * Hands the shared answer lists, the subject and the dispatcher to the builder, so the items
     * it creates report into this presenter. The profile's isSharedAccount and the upsell router
     * are passed along with them.
     */
    private fun buildComponents(it: Pair<Profile, Response<*>>): List<ListItem> {
        val source = initializer.buildQuestionItems(
            assessment,
            questionsAnswered,
            selectedAnswers,
            answerSubject,
            assessmentQuestionAnsweredManager,
            view,
            it.first.isSharedAccount,
            upsellRouter
        )
        return source
    }

    /**
     * Appends to the existing list instead of replacing it.
     */
    private fun appendComponents(list: List<ListItem>) {
        components.addAll(list)
    }

    /**
     * Calls scrollUpdate by position: position is the answer count (0 on a first load), smooth is
     * true, total is questionCount and Next is disabled. The list argument is not used.
     */
    private fun scrollToLatest(list: List<ListItem>) {
        (view as? ScrollNorriToView)?.refresh(
            selectedAnswers.size,
            true,
            questionCount,
            false
        )
    }

    /**
     * A successful call whose errors() is non-empty is still treated as a failure and shows the result
     * error.
     */
    private fun onSubmitSuccess(response: Response<*>) {
        if (response.errors().isNullOrEmpty()) {
            // The data is read as PatchAssessmentMutation.Data. Null data passes null on, which
            // gives the plain subtitle and no tier component.
            showCongratulations((response.data() as PatchAssessmentMutation.Data?)?.answerAssessmentQuestions)
        } else {
            showResultErrorState()
            (view as? NorriToView)?.hideLoading()
        }
    }

    /**
     * Shows the result error state and hides the loading spinner that submitAnswers turned on.
     */
    private fun onSubmitError(it: Throwable) {
        showResultErrorState()
        (view as? NorriToView)?.hideLoading()
    }

    /**
     * Partial-submit success: sets the result code and closes without reading the response.
     */
    private fun onResultSubmitted(response: Response<*>) {
        (view as? ScrollNorriToView)?.setResult(1234)
        (view as? NorriToView)?.close()
    }

    /**
     * Partial-submit failure; handled the same way as a failed completion submit.
     */
    private fun onResultError(it: Throwable) {
        showResultErrorState()
        (view as? NorriToView)?.hideLoading()
    }

    /**
     * Called at the start of loadData; it passes errorModel to the view's removeItem.
     */
    private fun showErrorState() {
        (view as? NorriToView)?.removeItem(errorModel)
    }

    /**
     * Error model for the assessment load. Its retry button closes the screen.
     */
    private val errorModel = ErrorViewData(
        ImageRes(com.lanmelix.android.R.drawable.illu_assessment_error),
        WrapContent.INSTANCE,
        MatchParent.INSTANCE,
        StringRes(com.lanmelix.android.R.string.fragment_self_assessment_assessment_error_title),
        StringRes(com.lanmelix.android.R.string.fragment_program_module_error_subtitle),
        StringRes(com.lanmelix.android.R.string.family_home_button_text_got_it),
        true,
        TextStyleModel(com.lanmelix.android.R.style.Text_Title_SemiBold, com.lanmelix.android.R.color.label_color_mk1),
        TextStyleModel(com.lanmelix.android.R.style.Text_Subhead_Regular, com.lanmelix.android.R.color.label_color_mk2),
        ImageColorRes(ColorRes(com.lanmelix.android.R.color.base)),
        RetryCallback { closeFromError() },
        true
    )

    /**
     * Passes resultErrorModel to removeItem, then dismisses the view.
     */
    private fun showResultErrorState() {
        (view as? NorriToView)?.removeItem(resultErrorModel)
        (view as? NorriToView)?.dismiss()
    }

    /**
     * Differs from errorModel only in its title string and its retry action.
     */
    private val resultErrorModel = ErrorViewData(
        ImageRes(com.lanmelix.android.R.drawable.illu_assessment_error),
        WrapContent.INSTANCE,
        MatchParent.INSTANCE,
        StringRes(com.lanmelix.android.R.string.fragment_self_assessment_assessment_error_result_title),
        StringRes(com.lanmelix.android.R.string.fragment_program_module_error_subtitle),
        StringRes(com.lanmelix.android.R.string.family_home_button_text_got_it),
        true,
        TextStyleModel(com.lanmelix.android.R.style.Text_Title_SemiBold, com.lanmelix.android.R.color.label_color_mk1),
        TextStyleModel(com.lanmelix.android.R.style.Text_Subhead_Regular, com.lanmelix.android.R.color.label_color_mk2),
        ImageColorRes(ColorRes(com.lanmelix.android.R.color.base)),
        RetryCallback { closeFromResult() },
        true
    )

    /**
     * Renders the whole components field, which appendComponents has already extended, instead of
     * the list that was passed in.
     */
    private fun onComponentsLoaded(list: List<ListItem>) {
        renderNorriToComposer(
            NorriToComposer().addAll(components), true
        )
    }

    /**
     * Prints the stack trace to standard output, then passes the error on to onError.
     */
    private fun onLoadError(it: Throwable) {
        it.printStackTrace(System.out); onError(it)
    }

    /**
     * The answer is recorded first, so findNextQuestion and the readiness check see it as the last
     * entry. Readiness is checked against the last question, and the next question decides between
     * showing it and ending the path.
     */
    private fun onAnswerSelected(pair: Pair<Questionnaire, AssessmentSelectedAnswer>) {
        recordAnswer(pair.first, pair.second)
        val nextQuestion = findNextQuestion()
        val isSelectedAnswerReady = selectedAnswers.last().isSelectedAnswerReady(questionsAnswered.last())
        if (nextQuestion != null) showNextQuestion(isSelectedAnswerReady, nextQuestion) else showNextStep(isSelectedAnswerReady)
    }

    private fun onAnswerError(it: Throwable) {
        onError(it)
    }

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * Submits whatever has been answered so far, unless the congratulations page has already been
     * shown.
     */
    override fun onViewCreated() {
        if (!resultShown) {
            submitAnswers()
        }
    }

    /**
     * Attaches the confetti view and subscribes to answers before the items are built. A
     * PublishSubject does not replay, so an answer sent before subscribing would be lost. The
     * assessment id is read from hubData and cast to String, which throws if it is missing. A
     * preference, false by default, decides whether global content is requested. zip pairs the
     * first profile with each assessment response.
     */
    override fun loadData() {
        (view as? NorriToView)?.configureView { confettiHelper.attachConfettiView(it) }
        showErrorState()
        subscribeToAnswers()

        compositeDisposable.add(
            Observable.zip(
                userDataManager.getProfile().toObservable(),
                dataManager.getAssessment(
                    hubData["com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID"] as String,
                    sharedPreferenceProvider.defaultPrefs.getBoolean("request_global_content_assessment", false)
                ),
                BiFunction(::combineProfileAndData)
            )
                .filter(::hasAssessmentData)
                .doOnNext(::storeAssessment)
                .doOnNext(::countQuestions)
                .map(::buildComponents)
                .doOnNext(::appendComponents)
                .doOnNext(::scrollToLatest)
                .subscribe(::onComponentsLoaded, ::onLoadError)
        )
    }

    /**
     * Shows loading, then takes one of three paths. With no answers, it sets result 0 and closes.
     * If the last answer is ready and has no jump target, the assessment is complete: it tracks a
     * completed event and sends a patch that leads to the congratulations page. Otherwise it drops
     * an unready last answer, tracks an incomplete event, sends the remaining answers and closes.
     */
    private fun submitAnswers() {
        (view as? NorriToView)?.showLoading()
        // Converted before the branch; it is rebuilt below when the unready last answer is
        // removed.
        var answers = selectedAnswers.map { it.toAssessmentAnswersInput() }
        if (selectedAnswers.isEmpty()) {
            (view as? ScrollNorriToView)?.setResult(0)
            (view as? NorriToView)?.close()
        } else if (selectedAnswers.last().jumpTo() == null && selectedAnswers.last().isSelectedAnswerReady(questionsAnswered.last())) {
            analyticsEventTracker.track(AssessmentsScrollViewEvent.INSTANCE.createCompleted(assessment.uuid, assessment.title))
            compositeDisposable.add(dataManager.patchAssessment(assessment.uuid, Input.fromNullable(answers))
                .subscribe(
                    { response -> onSubmitSuccess(response) },
                    { error -> onSubmitError(error) }
                ))
        } else {
            // Only an answer that is not ready is dropped, so a ready answer that still has a jump
            // target is sent as part of a partial submit.
            if (!selectedAnswers.last().isSelectedAnswerReady(questionsAnswered.last())) {
                selectedAnswers.remove(selectedAnswers.last())
                answers = selectedAnswers.map { it.toAssessmentAnswersInput() }
            }
            analyticsEventTracker.track(AssessmentsScrollViewEvent.INSTANCE.createIncomplete(assessment.uuid, assessment.title))
            compositeDisposable.add(dataManager.patchAssessment(assessment.uuid, Input.fromNullable(answers))
                .subscribe(
                    { response -> onResultSubmitted(response) },
                    { error -> onResultError(error) }
                ))
        }
    }

    /**
     * Screen identifier used for analytics.
     */
    override fun getAnalyticsScreen(): AnalyticScreen {
        return AnalyticScreen.AssessmentDetail.INSTANCE
    }

    /**
     * Progress update on the scroll view: answered position of total, next enabled, scroll to the
     * newest question.
     */
    private fun ScrollNorriToView.refresh(position: Int, smooth: Boolean = false, total: Int, enableNext: Boolean, scroll: Boolean = false) =
        scrollUpdate(position, smooth, total, enableNext, scroll)

    /**
     * Selects the TierProgressComponent for the scroll-end listener set in TierCloseAction.
     */
    private object TierComponentPredicate : (NorriToComponent<*>) -> Boolean {
        override fun invoke(it: NorriToComponent<*>): Boolean {
            return it is TierProgressComponent
        }
    }
}
