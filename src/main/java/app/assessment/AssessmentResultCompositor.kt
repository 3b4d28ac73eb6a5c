package app.assessment

import android.text.TextUtils
import android.view.Gravity
import bmi.BmiCalculatorComponent
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.assessments.models.AssessmentSelectedAnswer
import com.lanmelix.android.assessments.models.AssessmentSelectedAnswerMeasurement
import com.lanmelix.android.assessments.models.AssessmentSelectedAnswerOption
import com.lanmelix.android.assessments.models.Gender
import com.lanmelix.android.assessments.models.TrimmedHistoricalAssessmentPreview
import com.lanmelix.android.assessments.routing.AssessmentRouter
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ArticleComponent
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.StatefulButtonComponent
import com.lanmelix.android.hubkitcomponents.TabsAndContentComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent
import com.lanmelix.android.lifehome.routing.EapRouter
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmojiString
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import norrito.factory.ListItem
import norrito.factory.NorriToComposer
import app.date.DateUtils
import app.components.CompoundDrawables
import app.text3.isNotEmptyOrNull
import extensions.normalized
import app.assessment.ui.AssessmentSectionFactory
import app.wellbeing.Assessment
import app.wellbeing.AssessmentResult
import app.graphql.AssessmentResultQuery
import app.components2.ComponentHolder
import app.image.NorriToCallback
import app.image.StateBinding
import injection.ComponentVisitor
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import app.graphql2.ApolloClientWrapper
import app.prefs.SharedPreferencesProvider
import autoclose.NorriToPresenter
import io.reactivex.rxkotlin.addTo
import spacing.Margin
import spacing.Padding
import app.text.styled.StyledText
import text.toAndroidString
import app.pager.TitleAndDescriptionPagerAdapter
import relativetime.RelativeTimeFormatter
import user.UserDataManager
import app.wellbeing3.WellbeingRepository

/**
 * AssessmentResultCompositor is a class that handles the assessment result UI.
 */
class AssessmentResultCompositor : NorriToPresenter<HubView>() {

    @Inject
    lateinit var mUserDataManager: UserDataManager

    @Inject
    lateinit var mWellbeingDataManger: WellbeingRepository

    @Inject
    lateinit var sharedPreferenceProvider: SharedPreferencesProvider

    @Inject
    lateinit var assessmentRouter: AssessmentRouter

    @Inject
    lateinit var eapRouter: EapRouter

    @Inject
    lateinit var analyticsTracker: ApolloClientWrapper

    /**
     * This holds the tier info of the first load only; see loadResults.
     */
    private var assessmentDigest: AssessmentResultQuery.TierRegressionInfo? = null
    private var hasRemainingTierPoints = false

    /**
     * This holds the action deferred until the regression pop up answers. It runs at most once and
     * is cleared once a Boolean answer arrives.
     */
    private var pendingRegressionAction: (() -> Unit)? = null

    override fun loadData() {
        // Results wait for the profile because the shared-account flag decides whether the retake
        // section is requested.
        mUserDataManager.profile
            .subscribe(::onProfileLoaded, ::onProfileError)
            .addTo(compositeDisposable)
    }

    /**
     * Loads the assessment and its result, then renders the assessment result screen.
     *
     * Handles optional assessment history, BMI section, feed-back groups, EAP recommendations,
     * and the retake assessment button.
     *
     * @param uuid the assessment UUID to build results for, either current or historical.
     * @param shouldRenderReTakeSection passed on to the assessment request.
     */
    private fun loadResults(uuid: String, shouldRenderReTakeSection: Boolean) {
        // This always requests the current assessment, whatever uuid is, because history, title,
        // answers and retake data come from it. Only the result differs for an archived uuid. If
        // the response has no assessment, or the result turns out missing further down, the stream
        // ends empty and handleError receives "result was null".
        mWellbeingDataManger.getAssessmentResult(
            norriToDetailId,
            sharedPreferenceProvider.defaultPrefs.getBoolean("request_global_content_assessment", false),
            shouldRenderReTakeSection
        )
            .filter { it.data?.assessment != null }
            .doOnNext {
                // The tier info is stored only from the first emission. Later reloads, after a
                // gender change or for an archived result, keep the regression state of the first
                // load and do not refresh it.
                if (assessmentDigest == null) {
                    assessmentDigest = it.data!!.tierRegressionInfo
                    // This must follow the assignment above, because getRemainingTierPoints reads
                    // assessmentDigest and returns 0 while it is null. For a current tier
                    // requiring 100 points with 40 earned, the result is 60 and the flag is true.
                    // The flag is false when there is no current tier, no required points, or
                    // earned points at or above the requirement.
                    hasRemainingTierPoints = getRemainingTierPoints() > 0
                }
            }
            .map { it.data!!.assessment!!.fragments.assessment }
            .flatMap { assessment ->
                when {
                    // The current assessment already carries its latest result
                    uuid == norriToDetailId -> {
                        // latestResult can be null. Such a pair is dropped by the filter below,
                        // and the stream then ends empty.
                        Observable.just(Pair(assessment,
                            assessment.result?.fragments?.assessmentResult))
                    }
                    // An archived assessment needs its result requested separately
                    else -> {
                        // An archived uuid needs a second request. A missing archive or result is
                        // dropped by the same filter.
                        mWellbeingDataManger.getHistoricalAssessmentResult(uuid)
                            .map {
                                Pair(
                                    assessment,
                                    it.data
                                        ?.historicalAssessment()
                                        ?.result()
                                        ?.fragments()
                                        ?.assessmentResult()
                                )
                            }
                    }
                }
            }
            .filter { it.second != null }
            .map { Pair(it.first, it.second!!) }
            .map { results ->
                val (assessment, digest) = results
                // The history section needs more than one entry. The gender link appears only for
                // the current assessment with a known gender and non-empty answers, because the
                // gender screen receives those answers with norriToDetailId. The retake button is
                // hidden only when retakeEnabled is explicitly false; null counts as enabled.
                // Whether a measurement exists decides which of the two spacings precedes the BMI
                // card.
                NorriToComposer()
                    // Start spacing
                    .than(
                        SpacingComponent("AssessmentResultHubStartSpacing", DimenRes(R.dimen.xlarge))
                    )
                    // History section
                    .thanAllIf(
                        assessment.history.isNotEmptyOrNull() && assessment.history!!.size > 1,
                        buildHistorySection(
                            uuid,
                            assessment.history.orEmpty(),
                            digest.minScaleLabel,
                            digest.maxScaleLabel()
                        )
                    )
                    // Big title
                    .than(
                        AssessmentSectionFactory.createTitleCard(
                            BasicString(assessment.title),
                            TextStyleModel(R.style.Text_Headline_SemiBold, R.color.label_color_mk1, Gravity.START),
                            padding = Padding.Symmetric(R.dimen.zero, R.dimen.xsmall)
                        )
                    )
                    // Based on gender section
                    .thanIf(
                        uuid == norriToDetailId && digest.gender() != null && assessment.answers.isNotEmptyOrNull(),
                        AssessmentSectionFactory.createTitleCard(
                            StringRes(R.string.fragment_self_assessment_results_based_on_gender),
                            TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_primary, Gravity.START),
                            titleWidth = WrapContent.INSTANCE,
                            padding = Padding.Symmetric(R.dimen.zero, R.dimen.xsmall),
                            onAction = NorriToCallback(results) { context ->
                                showRegressionPopUpOr {
                                    // Gender.of receives the result's gender, which the condition
                                    // above guarantees is not null.
                                    assessmentRouter.goToSelectGender(context, mapOf(
                                        "com.lanmelix.android.selfassessment2.composition.SelectGenderCompositor;GENDER_DATA_KEY" to
                                            Gender.of(digest.gender()),
                                        "com.lanmelix.android.selfassessment2.composition.SelectGenderCompositor;ANSWERS_KEY" to
                                            assessment.answers.orEmpty().mapSelectedAnswers(),
                                        "com.lanmelix.android.selfassessment2.composition.SelectGenderCompositor;UUID_KEY" to
                                            norriToDetailId
                                    ))
                                }
                            }
                        )
                    )
                    // Progress section
                    .than(
                        SpacingComponent("AssessmentResultHubProgressSpacing", DimenRes(R.dimen.small))
                    )
                    .than(
                        AssessmentSectionFactory.createContainerCard(
                            "ResultProgress${digest.digestTitle()}",
                            BasicString(digest.digestTitle()),
                            digest.percentageScore().toFloat(),
                            BasicString(digest.minScaleLabel),
                            BasicString(digest.maxScaleLabel()),
                            contentDescription = StringRes(
                                R.string.accessibility_discontinued_colored_progress,
                                listOf(digest.percentageScore().toInt(), digest.digestTitle())
                            )
                        )
                    )
                    .than(
                        SpacingComponent("AssessmentResultHubProgressEndSpacing", DimenRes(R.dimen.xsmall))
                    )
                    // Description section
                    .thanIf(
                        digest.digest() != null,
                        SpacingComponent("AssessmentResultHubDescriptionSpacing", DimenRes(R.dimen.xsmall))
                    )
                    .thanIf(
                        digest.digest() != null,
                        buildDescriptionComponent(digest.digest() ?: "")
                    )
                    // Bmi section
                    .thanIf(
                        digest.measurementResult() == null,
                        SpacingComponent("AssessmentResultHubNoMeasurementSpacing", DimenRes(R.dimen.xxsmall))
                    )
                    .thanIf(
                        digest.measurementResult() != null,
                        SpacingComponent("AssessmentResultHubMeasurementSpacing", DimenRes(R.dimen.xsmall))
                    )
                    .thanIf(
                        digest.measurementResult() != null,
                        digest.measurementResult()?.buildBmiComponent(Gender.of(digest.gender()))
                    )
                    // Retake section
                    .than(
                        SpacingComponent("AssessmentResultHubRetakeSpacing", DimenRes(R.dimen.xsmall))
                    )
                    .thanIf(
                        assessment.canBeRetaken != false,
                        buildRetakeButton(assessment.uuid)
                    )
                    // Points card
                    .than(
                        SpacingComponent("ResultsPointsAMonthSpacing", DimenRes(R.dimen.xssmall))
                    )
                    .than(
                        TextComponent(
                            "ResultsPointsAMonthText",
                            StringRes(R.string.assesment_results_points_a_month),
                            TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.CENTER)
                        )
                    )
                    // Feedback section
                    .than(
                        SpacingComponent("AssessmentResultHubFeedbackSpacing", DimenRes(R.dimen.xssmall))
                    )
                    .thanAllIf(
                        digest.feedback().isNotEmptyOrNull(),
                        digest.feedback().orEmpty().buildFeedbackSections()
                    )
                    // EAP articles section
                    .thanAllIf(
                        digest.content().isNotEmptyOrNull(),
                        digest.content().orEmpty().buildEapArticles()
                    )
                    // Footer
                    .thanIf(
                        (assessment.nextAssessment != null &&
                            assessment.uuid != assessment.nextAssessment?.uuid) ||
                            assessment.type.id == "thi",
                        assessment.buildFooterButton()
                    )
            }
            // Empty result
            .switchIfEmpty { it.onError(Exception("result was null")) }
            .subscribe(
                { renderNorriToComposer(it, true) },
                { reportError(it) }
            )
            .addTo(compositeDisposable)
    }

    // Helper functions

    /**
     * Maps the answers of the assessment to the selected answers handed to the gender selection.
     * @return the selected answers of the assessment
     */
    private fun List<Assessment.Answer>.mapSelectedAnswers(): List<AssessmentSelectedAnswer> =
        map { answer ->
            if (answer.measurements != null) {
                // Measurement answers must carry type, value and unit, and option answers must
                // carry optionUuids; the !! calls throw NullPointerException otherwise. An answer
                // with measurements is always sent as a measurement answer, even if it also has
                // option uuids.
                AssessmentSelectedAnswerMeasurement(
                    answer.questionUuid,
                    answer.measurements!!.map {
                        AssessmentSelectedAnswerMeasurement.AssessmentSelectedAnswerMeasurementItem(
                            it.measurementUuid,
                            it.measurementType!!,
                            it.value!!,
                            it.unit!!,
                            it.calculationType
                        )
                    }.toMutableList()
                )
            } else {
                AssessmentSelectedAnswerOption(
                    answer.questionUuid,
                    answer.optionUuids!!
                )
            }
        }

    /**
     * Builds the description text component.
     * @param description the text content of the description.
     * @return a [TitleAndDescriptionComponent] to be added to the screen.
     */
    private fun buildDescriptionComponent(description: String): ListItem = TitleAndDescriptionComponent(
        "AssessmentResultsDescription",
        StringRes(R.string.dictionary_summary),
        TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START),
        DimenRes(R.dimen.xxsmall),
        BasicString(description),
        TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.START),
        Padding.Symmetric(R.dimen.zero, R.dimen.xsmall),
        descriptionEllipsize = StateBinding(TextUtils.TruncateAt.END)
    )

    /**
     * Builds the feedback subsections (positive and areas of improvement).
     * @return a list of [ListItem] ready to be drawn by the composition.
     */
    private fun List<AssessmentResult.Feedback>.buildFeedbackSections(): List<ListItem> = listOf(
        buildFeedbackGroup(
            feedbackList = filter {
                // Types matching neither value, null included, fall back to POSITIVE, so they land
                // in the positive group rather than being dropped.
                FeedbackType.fromValue(it.type) == FeedbackType.POSITIVE
            },
            headerTitle = SmartStringRes(
                R.string.composition_assessment_result_what_you_are_doing_well,
                listOf(EmojiString(R.integer.emoji_smiling_face))
            )
        ),
        buildFeedbackGroup(
            feedbackList = filter {
                FeedbackType.fromValue(it.type) == FeedbackType.IMPROVEMENT
            },
            headerTitle = SmartStringRes(
                R.string.composition_assessment_result_area_of_improvement,
                listOf(EmojiString(R.integer.emoji_muscle))
            )
        ),
        listOf(
            SpacingComponent(
                "AssessmentResultHubFeedbackEndSpacing",
                DimenRes(R.dimen.small),
                ColorRes(R.color.base)
            )
        )
    ).flatten()

    /**
     * Builds a feedback group
     * @param feedbackList the feedbacks of a certain type to be displayed
     * @param headerTitle the title of the group
     * @return the list of ListItem containing the header and the feedback to display in a specific group,
     * or an empty list if there is no feedback.
     */
    private fun buildFeedbackGroup(
        feedbackList: List<AssessmentResult.Feedback>,
        headerTitle: AndroidString
    ): List<ListItem> =
        when {
            // A type with no feedback yields no items at all, so neither its header nor its
            // spacing appears. The end spacing is still added after both groups.
            feedbackList.isNotEmpty() -> {
                listOf(
                    SpacingComponent(
                        "AssessmentResultHubFeedbackForTypeSpacing$headerTitle",
                        DimenRes(R.dimen.small),
                        ColorRes(R.color.base)
                    ),
                    //  Header of the feedback group
                    AssessmentSectionFactory.createTitleCard(
                        headerTitle,
                        TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START),
                        background = ImageColorRes(ColorRes(R.color.base)),
                        padding = Padding.Symmetric(R.dimen.zero, R.dimen.xsmall)
                    ),
                    SpacingComponent(
                        "AssessmentResultHubFeedbackForTypeTabsSpacing$headerTitle",
                        DimenRes(R.dimen.xsmall),
                        ColorRes(R.color.base)
                    ),
                    // Build the feedbacks component
                    TabsAndContentComponent(
                        "TabsAndContentComponent$headerTitle",
                        TitleAndDescriptionPagerAdapter(
                            feedbackList.map {
                                // Titles and bodies are mapped from the same list in the same
                                // order, so tab i shows body i.
                                BasicString(it.title)
                            },
                            feedbackList.map {
                                HtmlBasicString(it.body, true)
                            }
                        ),
                        itemViewBackground = ImageColorRes(ColorRes(R.color.base))
                    )
                )
            }
            else -> emptyList()
        }

    /**
     * Builds the EAP articles section.
     * @return the ListItem instances containing the header card and the articles to display.
     */
    private fun List<AssessmentResult.Content>.buildEapArticles(): List<ListItem> = listOf(
        listOf(
            SpacingComponent(
                "AssessmentResultHubEAPTitleSpacing",
                DimenRes(R.dimen.small)
            ),
            // Header card containing the section header
            AssessmentSectionFactory.createTitleCard(
                StringRes(R.string.dictionary_recommendations),
                TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START),
                padding = Padding.Symmetric(R.dimen.zero, R.dimen.xsmall)
            ),
            SpacingComponent(
                "AssessmentResultHubEAPBodySpacing",
                DimenRes(R.dimen.xxsmall)
            )
        ),
        // One article and one divider per EAP article
        map { eapArticle ->
            listOf(
                ArticleComponent(
                    eapArticle.uuid,
                    BasicString(eapArticle.title),
                    eapArticle.thumbnail?.url,
                    ImageRes(EapContentType.fromValue(eapArticle.type?.title).placeholder),
                    ImageRes(EapContentType.fromValue(eapArticle.type?.title).placeholder),
                    EmptyString.EMPTY,
                    eapArticle.category?.title?.let { BasicString(it) } ?: EmptyString.EMPTY,
                    BasicString(DateUtils.getStringFromDate(eapArticle.lastModificationDate, "MMMM yyyy")),
                    BasicString(eapArticle.type?.title ?: ""),
                    ImageRes(EapContentType.fromValue(eapArticle.type?.title).iconImage),
                    ImageRes(R.drawable.bg_surface_ripple),
                    Padding.All(R.dimen.xsmall),
                    NorriToCallback(eapArticle.url) { context ->
                        eapArticle.url?.let { url ->
                            showRegressionPopUpOr {
                                // This is reached only when the article has a url. Without one,
                                // the click does nothing and the regression pop up is not shown.
                                eapRouter.goToEapArticle(
                                    context,
                                    eapArticle.category?.title?.let { BasicString(it) } ?: EmptyString.EMPTY,
                                    url
                                )
                            }
                        }
                    }
                ),
                SpacingComponent(
                    "AssessmentResultHubEAPBodySpacing${eapArticle.uuid}",
                    if (this.indexOf(eapArticle) != this.lastIndex)
                        DimenRes(R.dimen.divider) else DimenRes(R.dimen.zero),
                    ColorRes(R.color.divider_color_contour)
                )
            )
        }.flatten()
    ).flatten()

    /**
     * Retrieves the norriTo detail id from the hub data.
     * @return an String that represents the norriTo detail id.
     */
    private val norriToDetailId: String
        get() = hubData[HUB_KIT_DETAIL_ID_KEY] as String

    /**
     * Builds the footer button of the assessment result screen.
     * The button redirects the user to the next assessment or to the THI result.
     * @return a [ListItem] holding the ButtonComponent.
     */
    private fun Assessment.buildFooterButton(): ListItem =
        ComponentHolder(
            ButtonComponent(
                "ButtonFooter",
                resolveNextAssessmentLabel(StringRes(R.string.composition_assessment_results_view_health_score)),
                true,
                ButtonComponent.ButtonStyle.PRIMARY,
                clickEvent = NorriToCallback(nextAssessment) {
                    showRegressionPopUpOr {
                        if (nextAssessment != null) {
                            // Without a next assessment, the footer opens the THI result instead.
                            // The footer is built only when a next assessment with a different
                            // uuid exists or the type key is "thi". After navigating, the screen
                            // sets result code 1234 and closes. All three view calls do nothing
                            // once the view is gone.
                            view?.setContextAction { context ->
                                assessmentRouter.goToAssessment(context, nextAssessment!!.uuid)
                            }
                        } else {
                            view?.setContextAction { context -> assessmentRouter.goToThiResult(context) }
                        }
                        view?.finishWithCode(1234)
                        view?.close()
                    }
                }
            )
        )

    /**
     * Extends base footer label based on next assessment data availability.
     * @param baseLabel the default string if no next assessment is available.
     * @return the correct [AndroidString] for the next assessment.
     */
    private fun Assessment.resolveNextAssessmentLabel(baseLabel: AndroidString): AndroidString =
        nextAssessment?.title?.let {
            // With a next assessment title, the label reads as up next followed by that title.
            // Otherwise the base health score label is used.
            StringRes(R.string.dictionary_up_next, listOf(it))
        } ?: baseLabel

    /**
     * Builds the history section.
     * An empty [SpacingComponent] is returned in place of the history item if the assessment has no history.
     * @param uuid the uuid of the displayed assessment.
     * @param history the API returned history of the assessment.
     * @param minScaleLabel the API returned min scale label of the result.
     * @param maxScaleLabel the API returned max scale label of the result.
     * @return a list of [ListItem] instances.
     */
    private fun buildHistorySection(
        uuid: String,
        history: List<Assessment.History>,
        minScaleLabel: String,
        maxScaleLabel: String
    ): List<ListItem> = listOf(
        when {
            history.isNotEmpty() -> buildHistoryItem(
                uuid,
                history,
                minScaleLabel,
                maxScaleLabel
            )
            else -> SpacingComponent(
                "AssessmentResultHubHistorySpacing",
                DimenRes(R.dimen.xsmall)
            )
        },
        SpacingComponent(
            "AssessmentResultHubHistoryEndSpacing",
            DimenRes(R.dimen.xsmall)
        )
    )

    /**
     * Builds this assessment history item.
     * @param uuid the uuid of the displayed assessment.
     * @param history the list of history records.
     * @param minScaleLabel the API returned min scale label of the result.
     * @param maxScaleLabel the API returned max scale label of the result.
     * @return the text item showing when the displayed assessment was completed.
     */
    private fun buildHistoryItem(
        uuid: String,
        history: List<Assessment.History>,
        minScaleLabel: String,
        maxScaleLabel: String
    ): ListItem {
        // Entry 0 of the history is taken as the current assessment's entry. An archived uuid is
        // matched by archiveId, and first throws NoSuchElementException when no entry matches.
        val currentAssessmentHistory = when (norriToDetailId) {
            uuid -> history[0]
            else -> history.first { it.archiveId == uuid }
        }
        val span = Span()
        span.addSpan(StyledText.StyledTextOnly(StringRes(R.string.dictionary_completed)))
        span.addSpan(StyledText.StyledTextOnly(BasicString("\n")))
        // A history entry without a date shows an empty second line under the completed label.
        val relativeTime = currentAssessmentHistory.completedAt
            ?.let { RelativeTimeFormatter(it.time).formatLabel() } ?: EmptyString.EMPTY
        span.addSpan(
            StyledText.StyledTextOnly(
                relativeTime,
                LwSpanStyle.Color(ColorRes(R.color.label_color_primary)),
                LwSpanStyle.TypeFace("sans-serif-medium")
            )
        )
        return AssessmentSectionFactory.createTitleCard(
            span,
            TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START),
            titleWidth = WrapContent.INSTANCE,
            titleTextCompoundDrawable = CompoundDrawables(
                null, null, ImageRes(
                    R.drawable.ic_arrow_down,
                    ColorRes(R.color.primary),
                    false, AndroidDrawableSize.Square(R.dimen.xsmall), 255
                ), null
            ),
            padding = Padding.Symmetric(R.dimen.zero, R.dimen.xsmall),
            onAction = NorriToCallback(history) { context ->
                showRegressionPopUpOr {
                    assessmentRouter.goToHistoryAssessmentResults(context, mapOf(
                        "com.lanmelix.android.selfassessment2.composition.AssessmentHistoryResultsCompositor;PREVIEW_ITEMS_LIST_KEY" to
                            history.map { historyItem ->
                                val historyUuid = if (history.indexOf(historyItem) == 0)
                                    // The same rule applies here: the first entry is opened
                                    // through the current assessment id, and the others through
                                    // their archive ids. An entry without a result shows an empty
                                    // title and a score of 0.
                                    norriToDetailId else historyItem.archiveId
                                TrimmedHistoricalAssessmentPreview(
                                    historyUuid,
                                    historyItem.result?.digestTitle ?: "",
                                    historyItem.result?.percentageScore?.toFloat() ?: 0f,
                                    minScaleLabel,
                                    maxScaleLabel,
                                    historyItem.completedAt
                                )
                            }
                    ))
                }
            }
        )
    }

    /**
     * Builds the BMI component of the measurement.
     * @param gender the gender of the logged in user.
     * @return the BMI component.
     */
    private fun AssessmentResult.MeasurementResult.buildBmiComponent(
        gender: Gender
    ): ListItem = BmiCalculatorComponent(
        "BMIMeasurement",
        feedback?.title.toAndroidString(),
        BasicString("${score}"),
        ImageRes(gender.illuRes),
        Margin.Symmetric(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.zero)), NorriToCallback(Pair(this, gender)) { context ->
            showRegressionPopUpOr {
                // The score is passed as the same text shown on the BMI card. Missing info gives
                // an empty title and body.
                assessmentRouter.goToBMIDetailResults(
                    context, mapOf(
                        "com.lanmelix.android.selfassessment2.composition.BMIDetailResultCompositor;GENDER_DATA_KEY" to
                            gender,
                        "com.lanmelix.android.selfassessment2.composition.BMIDetailResultCompositor;MEASUREMENT_TITLE_KEY" to
                            (feedback?.title ?: ""),
                        "com.lanmelix.android.selfassessment2.composition.BMIDetailResultCompositor;MEASUREMENT_BODY_KEY" to
                            (feedback?.body ?: ""),
                        "com.lanmelix.android.selfassessment2.composition.BMIDetailResultCompositor;MEASUREMENT_SCORE_KEY" to
                            "${score}"
                    ))
            }
        }
    )

    /**
     * Builds the retake button, which starts a new attempt of the assessment.
     * @param assessmentUuid the uuid of the assessment to retake.
     * @return the stateful retake button.
     */
    private fun buildRetakeButton(assessmentUuid: String): ListItem {
        // A fresh subject is created per build, and it drives only this button's loading state.
        val stateHandler = PublishSubject.create<StatefulButtonComponent.State>()
        return StatefulButtonComponent(
            "RetakeAssessmentButton",
            StringRes(R.string.fragment_self_assessment_assessment_results_retake_assessment),
            StateBinding(compositeDisposable),
            StateBinding(stateHandler),
            Margin.Symmetric(DimenRes(R.dimen.zero), DimenRes(R.dimen.xsmall)),
            StatefulButtonComponent.ButtonStyle.LIGHT,
            clickEvent = NorriToCallback(assessmentUuid) {
                showRegressionPopUpOr {
                    // Loading starts before the request is made. On success the screen opens the
                    // assessment again, sets result code 1234 and closes. On failure loading only
                    // stops, so the button can be pressed again.
                    stateHandler.onNext(StatefulButtonComponent.State.START_LOADING)
                    // The request is held in compositeDisposable, so it ends together with the
                    // presenter.
                    compositeDisposable.add(
                        mWellbeingDataManger.retakeAssessment(
                            assessmentUuid,
                            sharedPreferenceProvider.defaultPrefs.getBoolean("request_global_content_assessment", false)
                        )
                            .map { it.data }
                            .subscribe(
                                {
                                    view?.setContextAction { context -> assessmentRouter.goToAssessment(context, assessmentUuid) }
                                    view?.finishWithCode(1234)
                                    view?.close()
                                },
                                { stateHandler.onNext(StatefulButtonComponent.State.STOP_LOADING) }
                            )
                    )
                }
            }
        )
    }

    // Regression

    /**
     * Returns the remaining points of the current tier, used by the regression message.
     * @return the remaining points, or 0 when unknown.
     */
    private fun getRemainingTierPoints(): Int = this.assessmentDigest
        ?.timePeriods
        ?.firstOrNull { it.isCurrent == true }
        ?.let { tier -> tier.pointGoal?.let { it - (tier.pointsEarned ?: 0) } } ?: 0

    /**
     * Shows the regression pop up before running [action], unless it was already acknowledged
     * or there are no remaining tier points.
     * @param action the callback to execute.
     */
    private fun showRegressionPopUpOr(action: () -> Unit) {
        val has_closed_regression_pop_up = sharedPreferenceProvider.defaultPrefs.getBoolean(
            REGRESSION_I_KNOW_THAT_SHARED_PREFERENCE_KEY, false)
        // Once acknowledged, the preference stays true, and every action runs at once from then
        // on. Without remaining tier points the pop up is never shown.
        if (has_closed_regression_pop_up || !hasRemainingTierPoints) {
            action()
            return
        }
        // Only one action waits for the pop up. A second click made before the pop up answers
        // replaces the first action.
        pendingRegressionAction = action
        view?.setContextAction {
            // The remaining points are passed as text, recomputed from the stored tier info. A
            // missing tier name is passed as an empty string.
            assessmentRouter.gotoRegressionPopUp(it, mapOf(
                "com.lanmelix.android.selfassessment2.composition.AssessmentRegressionPopUpHubPresenter;REMAINING_TIER_POINTS_KEY" to
                    getRemainingTierPoints().toString(),
                "com.lanmelix.android.selfassessment2.composition.AssessmentRegressionPopUpHubPresenter;TIER_NAME_KEY" to
                    (assessmentDigest?.currentTierDefinition?.name ?: "")
            ))
        }
    }

    /**
     * Closes the view, showing the regression pop up first if needed.
     */
    override fun onViewCreated() {
        showRegressionPopUpOr { view?.close() }
    }

    /**
     * Process results issued from internal views.
     * Executes the pending callback if the regression pop up was acknowledged.
     * @param resultCode representing the code of the result
     * @param requestCode what should be done with the information from the result.
     */
    override fun onActivityResult(resultCode: Int, requestCode: Int) {
        // Only one branch runs per result, in this order: a gender change wins over an archive id,
        // and an archive id wins over the regression answer.
        when {
            // If gender has been changed, reload the current assessment results
            hubData[GENDER_CHANGED_KEY] as? Boolean != null -> {
                view?.showLoading()
                // The key is removed before reloading so that a later result callback does not
                // reload again.
                hubData.remove(GENDER_CHANGED_KEY)
                // A reload after a gender change always requests the retake section, regardless of
                // the profile.
                loadResults(norriToDetailId, true)
            }
            hubData[ARCHIVE_ID_KEY] as? String != null -> {
                view?.showLoading()
                // The archive id is read before its key is removed below. loadResults receives the
                // string itself, so the removal does not affect this load. The retake section is
                // never requested for an archived result.
                loadResults(hubData[ARCHIVE_ID_KEY] as? String ?: "", false)
                hubData.remove(ARCHIVE_ID_KEY)
            }
            else -> {
                // Any Boolean answer, true or false, stores the acknowledgment, so from then on
                // every action skips the pop up. Only true runs the deferred action. The pending
                // action is cleared in both cases, but a missing or non-Boolean value leaves it
                // waiting.
                val result = hubData[REGRESSION_I_KNOW_THAT_KEY] as? Boolean
                result?.let {
                    // Avoids future regression pop-up displays
                    sharedPreferenceProvider.defaultPrefs.edit().putBoolean(
                        REGRESSION_I_KNOW_THAT_SHARED_PREFERENCE_KEY, true
                    ).apply()
                    if (it) {
                        pendingRegressionAction?.invoke()
                    }
                    pendingRegressionAction = null
                }
            }
        }
    }

    private fun onProfileLoaded(profile: Profile) {
        // Shared accounts never request the retake section on the first load.
        loadResults(norriToDetailId, !profile.isSharedAccount)
    }

    private fun onProfileError(e: Throwable) {
        reportError(e)
    }

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.AssessmentsResults.INSTANCE

    override fun handleAction(injector: ComponentVisitor) = injector.visit(this)

    enum class FeedbackType(val type: String) {
        POSITIVE("positive"),
        IMPROVEMENT("improvement");

        companion object {
            /**
             * @return the feedback type matching [value], or [POSITIVE] if none does.
             */
            fun fromValue(value: String?): FeedbackType =
                values().firstOrNull { it.type == value?.normalized() } ?: POSITIVE
        }
    }

    /**
     * An unknown or null content type falls back to ARTICLE for both placeholder and icon, while
     * the label still shows the raw content type name, or nothing when it is null.
     */
    enum class EapContentType(val mName: String, val placeholder: Int, val iconImage: Int) {
        ARTICLE("article", R.drawable.illu_eap_pattern_article, R.drawable.ic_article),
        PODCAST("podcast", R.drawable.illu_eap_pattern_podcast, R.drawable.ic_audio),
        VIDEO("video", R.drawable.illu_eap_pattern_video, R.drawable.ic_video);

        companion object {
            /**
             * @return the content type matching [value], or [ARTICLE] if none does.
             */
            fun fromValue(value: String?): EapContentType =
                values().firstOrNull { it.mName == value?.normalized() } ?: ARTICLE
        }
    }

    /**
     * Values in hubData are looked up and removed by these exact strings. The preference key keeps
     * the pop up acknowledgment across screens and launches.
     */
    companion object {
        private const val HUB_KIT_DETAIL_ID_KEY = "com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID"
        private const val ARCHIVE_ID_KEY = "com.lanmelix.android.selfassessment2.composition.AssessmentResultCompositor;ARCHIVE_ID_KEY"
        private const val GENDER_CHANGED_KEY = "com.lanmelix.android.selfassessment2.composition.AssessmentResultCompositor;GENDER_CHANGED_KEY"
        private const val REGRESSION_I_KNOW_THAT_KEY = "com.lanmelix.android.selfassessment2.composition.AssessmentResultCompositor;REGRESSION_I_KNOW_THAT_KEY"
        private const val REGRESSION_I_KNOW_THAT_SHARED_PREFERENCE_KEY = "com.lanmelix.android.selfassessment2.composition.AssessmentResultCompositor;REGRESSION_I_KNOW_THAT_SHARED_PREFERENCE_KEY"
    }
}
