/*
 * Builds the hub's list items: challenge, assessment and program rows and featured cards, a
 * carousel of shortcuts gated by feature flags, tier points and tier regression cards, and a
 * let-us-help section. Each builder reads a query fragment or model, turns its status and counts
 * into strings, a progress value and an end icon, and wraps navigation in NorriToCallback closures
 * that capture a router. Private helpers (challengeItemsCardFor, buildFeaturedCard, styledTitle,
 * toChallengePreview) keep argument order and formatting in one place. Card taps reach
 * openChallenge, openAssessment or openFeaturedAssessment, which pick a navigation action from the
 * status and run it with the activity and router. Functions returning Observable emit at most one
 * item, and eapModalitiesObservable emits nothing when access is denied.
 */
package zenlazo

import analytics.AnalyticsEventTracker
import app.analytics.AssessmentsCompletedListEvent
import app.analytics.AssessmentsInProgressListEvent
import app.analytics.AssessmentsNotStartedListEvent
import app.analytics.RegressionCardClick
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.cards.CardGroup
import carousel.InnerCarouselComponent
import carousel.InnerCarouselPagerComponent
import com.lanmelix.android.R
import com.lanmelix.android.assessments.routing.AssessmentRouter
import com.lanmelix.android.obteza.models.ObtezaProgramPreview
import com.lanmelix.android.obteza.routing.ObtezaProgramRouter
import com.lanmelix.android.challenges.routing.ChallengeRouter
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPeekingModel
import com.lanmelix.android.commonutils.Either
import com.lanmelix.android.commonutils.Right
import com.lanmelix.android.hubkitcomponents.CircleNavigationComponent
import com.lanmelix.android.hubkitcomponents.FeaturedCardNotStartedComponent
import com.lanmelix.android.hubkitcomponents.FeaturedPercentageCardComponent
import com.lanmelix.android.hubkitcomponents.ProgressImageDescriptionCTAComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifehome.routing.EapRouter
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengePreview
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeStatus
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.android.tiering.norrito.components.RegressionPointsComponent
import com.lanmelix.android.tiering.norrito.components.TieringPointsComponent
import com.lanmelix.android.tiering.norrito.components.TieringPointsOldComponent
import com.lanmelix.android.tiering.routing.TieringRouter
import com.lanmelix.android.prisavel.models.WalkthroughData
import com.lanmelix.android.prisavel.routing.WellbeingRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import app.date.DateUtils.formatDate
import app.date.DateUtils.formatLocalized
import galranor.ComingFromScreen
import feature.FeatureFlag
import norrito.factory.ComponentDefinition
import norrito.factory.ListItem
import app.image.NorriToCallback
import app.image.StateBinding
import app.components.ImageDescriptionCtaComponent
import app.components.DividerComponent
import app.components.SectionHeaderComponent
import app.components.CardWithNextIconComponent
import io.reactivex.Observable
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import ui.letushelp.LetUsHelpCards
import logging.Logger
import app.assessment.answers.AssessmentNavigation
import app.assessment.answers.AssessmentResultNavigation
import app.assessment.answers.ChallengeNavigation
import app.assessment.answers.NavigationAction
import numberformat.formatNumber
import pill.PillData
import relativetime.RelativeTimeFormatter
import app.routing2.Router
import app.screenconfig.ContentScreen
import app.screenconfig.MinimalScreen
import spacing.Margin
import spacing.Padding
import app.wellbeing.Assessment
import app.wellbeing.FeaturedAssessmentFragment
import app.wellbeing.HealthRiskAssessmentCardFragment
import app.wellbeing.ProgramListItem
import app.wellbeing.WellbeingGenericCellChallengeFragment
import app.wellbeing.WellbeingSingleAssessmentCardFragment
import app.wellbeing.WellbeingTotalHealthIndexCardFragment
import app.graphql.TierRegressionInfoQuery
import app.graphql.TierSummaryQuery
import app.graphql.TorriZoQuery
import app.survey.model.CompletionStatus
import app.survey.model.ModuleIdentifier
import app.survey.model.ProgramIdentifier
import app.survey.model.ProgressStatus
import app.survey.model.StepStatus
import app.survey.model.TaskStatus
import app.survey.model.WellnessCategory

/**
 * Builds one surface-coloured card group: a section header whose "see all" opens the challenge
 * list, a title text, then the given rows with a divider component passed alongside them. The rows
 * are taken as built (see challengeItem), so their order in challengeItemsList is the order in
 * which they are added. obtezaProgramsCard uses the same layout for programs.
 */
fun challengesCard(
    challengeItemsList: List<ProgressImageDescriptionCTAComponent>,
    challengeRouter: ChallengeRouter,
): ListItem =
    CardGroup(
        "ChallengesCard",
        Margin.Horizontal(DimenRes(R.dimen.xsmall)),
        Padding.Horizontal(DimenRes(R.dimen.small)),
        DimenRes(R.dimen.two),
        ColorRes(R.color.background_color_surface),
        { false },
        true
    ).apply {
        // The header callback captures challengeRouter and calls goToChallenges with the context
        // that delivers the tap, so no context is held when the card is built.
        addComponent(
            SectionHeaderComponent(
                "TorriZoChallengesHeader",
                StringRes(R.string.fragment_challenge_hub_page_title),
                TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_mk2, 0),
                true,
                StringRes(R.string.dictionary_see_all),
                TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_primary, 0),
                EmptyString.EMPTY,
                null,
                R.color.background_color_surface,
                Padding.Zero.INSTANCE,
                NorriToCallback(Unit) { context: Context ->
                    challengeRouter.goToChallenges(context)
                }
            )
        )
        // TextComponent takes a long positional list; every null, false and the accessibility flag
        // must stay at its position in the constructor or values land in the wrong parameter. The
        // padding puts xxsmall above and medium below the text, zero at the sides.
        addComponent(
            TextComponent(
                "ChallengesCardText",
                StringRes(R.string.composition_challenges_start_building_healthier_habits),
                TextStyleModel(R.style.Text_Title_SemiBold, R.color.label_color_mk1, Gravity.START),
                MatchParent.INSTANCE, null, null, null, null,
                Padding.Only(ZeroPx.INSTANCE, DimenRes(R.dimen.xxsmall), ZeroPx.INSTANCE, DimenRes(R.dimen.medium)),
                null, false, null, null, null, null, null, null, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, null
            )
        )
        // The divider has a transparent background, the contour colour and a 90 dp first margin
        // with zero on the other three sides.
        addComponents(
            challengeItemsList,
            DividerComponent(
                "FirstThreeChallengesCardDividerComponent",
                ImageColorRes(ColorTransparent.TRANSPARENT),
                ImageColorRes(ColorRes(R.color.divider_color_contour)),
                Margin.Only(Dp(90), ZeroPx.INSTANCE, ZeroPx.INSTANCE, ZeroPx.INSTANCE)
            ),
            false
        )
    }

/**
 * Maps a ChallengePreview to a list row through challengeItemsCardFor. Status alone drives
 * progress and icon: COMPLETED gives 100 and the green tick, any other status gives 0 and the
 * primary-coloured arrow, so partial activity is never shown here. countToday is empty, so no
 * count line is built.
 */
fun challengePreviewItem(
    challenge: ChallengePreview,
    clickEvent: NorriToCallback<(Context) -> Unit>,
): ImageDescriptionCtaComponent {
    // A missing categoryLabel becomes an empty title rather than failing; the image falls back to
    // the base circle drawable for both placeholder and error slots.
    return challengeItemsCardFor(
        componentId = challenge.uuid,
        image =
            ImageUrl(
                ImageUrlBuilder(challenge.image, ImageUrlCropMode.Fill.INSTANCE),
                R.drawable.bg_base_circle,
                R.drawable.bg_base_circle, false, null
            ),
        title = BasicString(challenge.categoryLabel ?: ""),
        description = BasicString(challenge.title),
        countToday = emptyList(),
        percentageToday = if (challenge.status == ChallengeStatus.COMPLETED) 100 else 0,
        reward =
            challenge.reward?.let {
                // The pill shows the whole-number part of reward after toInt, and uses the same
                // number as its progress; with no reward the argument is null and no pill data is
                // passed.
                PillData(
                    progress = it.toInt(),
                    label = BasicString(it.toInt().toString())
                )
            },
        endIcon =
            if (challenge.status == ChallengeStatus.COMPLETED) {
                // The tick-or-arrow choice repeats the COMPLETED test made for percentageToday, so
                // the two always agree.
                ImageRes(R.drawable.ic_tick_circle, ColorRes(R.color.verified))
            } else {
                ImageRes(R.drawable.ic_next_arrow, ColorRes(R.color.primary))
            },
        clickEvent = clickEvent
    )
}

/**
 * Maps an Assessment to a list row. Unfinished assessments show a question-count line and their
 * percentageComplete cut to an int (66.7 becomes 66); COMPLETED ones show 100, the tick, and the
 * result's digest title as percentageScore. score reads percentageScore from the result chain
 * whatever the status, defaulting to 0 when any link is missing, then cut to an int. totalItem is
 * passed straight through.
 */
fun assessmentListItem(
    assessment: Assessment,
    totalItem: Boolean = false,
    clickEvent: NorriToCallback<(Context) -> Unit>,
): ImageDescriptionCtaComponent {
    return challengeItemsCardFor(
        componentId = assessment.uuid,
        image =
            ImageUrl(
                ImageUrlBuilder(assessment.icon?.url, ImageUrlCropMode.Fill.INSTANCE),
                R.drawable.bg_base_circle,
                R.drawable.bg_base_circle, false, null
            ),
        title = BasicString(assessment.type.title),
        description = BasicString(assessment.title),
        countToday =
            if (assessment.status != ProgressStatus.COMPLETED) {
                // The single Triple is an icon plus two copies of the same plural string; quantity
                // and format argument are both numberOfQuestions, so 12 questions selects the
                // plural form for 12 and shows 12.
                listOf(
                    Triple(
                        R.drawable.ic_query_outline,
                        PluralString(
                            R.plurals.view_self_assessment_list_item_nr_questions,
                            assessment.numberOfQuestions,
                            assessment.numberOfQuestions, emptyList()
                        ),
                        PluralString(
                            R.plurals.view_self_assessment_list_item_nr_questions,
                            assessment.numberOfQuestions,
                            assessment.numberOfQuestions, emptyList()
                        )
                    )
                )
            } else {
                emptyList()
            },
        percentageToday =
            if (assessment.status == ProgressStatus.COMPLETED) {
                100
            } else {
                assessment.percentageComplete.toInt()
            },
        reward =
            assessment.tierPoints?.let {
                PillData(
                    progress = it,
                    label = BasicString(it.toString())
                )
            },
        endIcon =
            if (assessment.status == ProgressStatus.COMPLETED) {
                ImageRes(R.drawable.ic_tick_circle, ColorRes(R.color.verified))
            } else {
                ImageRes(R.drawable.ic_next_arrow, ColorRes(R.color.primary))
            },
        totalItem = totalItem,
        percentageScore =
            if (assessment.status == ProgressStatus.COMPLETED) {
                // Any null link in result, fragments or assessmentResult, or a null digestTitle,
                // leaves percentageScore null.
                assessment.result?.fragments?.assessmentResult?.digestTitle()?.let { BasicString(it) }
            } else {
                null
            },
        score = (assessment.result?.fragments?.assessmentResult?.percentageScore() ?: 0).toInt(),
        clickEvent = clickEvent
    )
}

/**
 * Maps a challenge fragment to a list row. Progress is an integer percentage of today's tracked
 * activity against goal, computed only for started or finished statuses; for example tracked 3 and
 * goal 7 give 300 / 7 = 42. Only COMPLETED gets the tick; SUCCEEDED and FAILED show the arrow like
 * an in-progress challenge.
 */
fun challengeSummaryItem(
    challenge: WellbeingGenericCellChallengeFragment,
    clickEvent: NorriToCallback<(Context) -> Unit>,
): ImageDescriptionCtaComponent {
    // The when over TaskStatus covers every listed constant, including the generated $UNKNOWN, so
    // adding a status to the enum makes this expression fail to compile until it is handled.
    val percentageToday =
        when (challenge.status()) {
            TaskStatus.INPROGRESS,
            TaskStatus.COMPLETED,
            TaskStatus.FAILED,
            TaskStatus.SUCCEEDED ->
                if (challenge.activityToday() != null && challenge.goal() != 0) {
                    // Multiplying before dividing keeps integer precision: 3 * 100 / 7 = 42,
                    // whereas 3 / 7 * 100 would give 0. The null and zero-goal checks above keep
                    // this line from dividing by zero or dereferencing a missing activity.
                    challenge.activityToday()!!.tracked() * 100 / challenge.goal()
                } else {
                    0
                }

            // A challenge not yet started, or with a status this enum did not know, always shows 0
            // whatever activity exists.
            TaskStatus.NOTSTARTED, TaskStatus.`$UNKNOWN` -> 0
        }
    return challengeItemsCardFor(
        componentId = challenge.challengeId(),
        image =
            ImageUrl(
                ImageUrlBuilder(challenge.image()?.url(), ImageUrlCropMode.Fill.INSTANCE),
                R.drawable.bg_base_circle,
                R.drawable.bg_base_circle, false, null
            ),
        title = BasicString(challenge.categoryDisplayText()),
        description = BasicString(challenge.title()),
        countToday = emptyList(),
        percentageToday = percentageToday,
        reward =
            challenge.tierPoints()?.let {
                PillData(
                    progress = it,
                    label = BasicString(it.toString())
                )
            },
        endIcon =
            if (challenge.status() == TaskStatus.COMPLETED) {
                ImageRes(R.drawable.ic_tick_circle, ColorRes(R.color.verified))
            } else {
                ImageRes(R.drawable.ic_next_arrow, ColorRes(R.color.primary))
            },
        clickEvent = clickEvent
    )
}

/**
 * Arguments to ImageDescriptionCtaComponent up to score are positional, so this order must follow its
 * constructor. percentageScore comes before score.
 */
private fun challengeItemsCardFor(
    componentId: String,
    image: AndroidImage,
    title: AndroidString,
    description: AndroidString,
    countToday: List<Triple<Int, AndroidString, AndroidString>>,
    percentageToday: Int,
    reward: PillData?,
    endIcon: AndroidImage,
    totalItem: Boolean = false,
    percentageScore: AndroidString? = null,
    score: Int = 0,
    clickEvent: NorriToCallback<(Context) -> Unit>,
): ImageDescriptionCtaComponent =
    ImageDescriptionCtaComponent(
        componentId,
        image,
        title,
        description,
        countToday,
        percentageToday,
        reward,
        endIcon,
        percentageScore,
        score,
        ImageRes(R.drawable.bg_surface_ripple),
        null,
        totalItem,
        clickEvent
    )

/**
 * Builds a compact row for one of the first three challenges. A joined challenge gets the tick
 * outline and opens its detail; an unjoined one gets the plus outline and opens the info screen.
 * The chosen icon doubles as the image's placeholder and error drawable, so a failed image load
 * still shows join state.
 */
fun challengeItem(
    challenge: TorriZoQuery.FirstThreeChallenge,
    challengeRouter: ChallengeRouter,
): ProgressImageDescriptionCTAComponent {
    // isWasJoined is read once here and again inside the click callback; both read the same
    // captured challenge object.
    val icon = if (challenge.isWasJoined) R.drawable.ic_tick_outline else R.drawable.ic_plus_outline
    // Progress is 0 when there is no activity today or the goal is 0, otherwise an integer
    // percentage; it is capped at 100 when passed to the component, so tracked 12 against goal 10
    // gives 120 and shows 100.
    val progress =
        if (challenge.activityToday != null) {
            if (challenge.goal != 0) {
                // The !! relies on the null check just above; activityToday is read a second time
                // here rather than captured in a local.
                challenge.activityToday!!.tracked * 100 / challenge.goal
            } else {
                0
            }
        } else {
            0
        }
    // The component id is the fixed prefix plus challengeId, so two rows for the same challenge
    // would share an id.
    return ProgressImageDescriptionCTAComponent(
        "ProgressImageDescription" + challenge.challengeId,
        BasicString(challenge.categoryDisplayText),
        BasicString(challenge.title),
        if (progress <= 100) progress else 100,
        icon = ImageUrl(
            ImageUrlBuilder(challenge.image?.url),
            icon,
            icon, false, null
        ),
        clickEvent = NorriToCallback(challenge) { context: Context ->
            if (!challenge.isWasJoined) {
                // The participation type is handed to the info screen inside a map under a fixed
                // key string; the receiving screen must read the same key.
                challengeRouter.goToChallengeInfo(
                    context,
                    challenge.challengeId,
                    mapOf(
                        Pair(
                            "com.lanmelix.android.challenges.composition.ChallengeInfoPresenter;CHALLENGE_TYPE_KEY",
                            challenge.participationType
                        )
                    )
                )
            } else {
                // Joined challenges go straight to the detail screen with the participation type
                // as a direct argument rather than in a map.
                challengeRouter.goToChallengeDetail(
                    context,
                    challenge.challengeId,
                    challenge.participationType
                )
            }
        }
    )
}

/**
 * Builds a row for a wellbeing program. The first text slot is empty and the program title sits in
 * the second, with an accessibility description built from the title. A tap sends an
 * ObtezaProgramPreview to the join-program screen; that preview is built once here, so later
 * changes to program are not reflected.
 */
fun wellbeingProgramItem(
    program: ProgramListItem,
    wellbeingRouter: WellbeingRouter,
): ProgressImageDescriptionCTAComponent {
    val title = BasicString(program.title)
    // percentageComplete is cut to an int, so 49.9 shows as 49; it is passed on without a cap.
    val progress = program.progress.percentageComplete.toInt()
    // description is passed to the preview as is; it does not appear on the row.
    val description = program.description
    // The last constructor argument is the negation of wasJoined, so an already joined program
    // produces a preview with false there.
    val programPreview =
        ObtezaProgramPreview(
            program.programId,
            program.title,
            description,
            program.icon?.url,
            !program.wasJoined
        )
    // ctaIcon is explicitly null, so no trailing action icon is shown, unlike challengeItem; the
    // badge drawable is the image's fallback.
    return ProgressImageDescriptionCTAComponent(
        "ProgressImageDescription" + program.programId,
        EmptyString.EMPTY,
        title,
        progress,
        icon = ImageUrl(
            ImageUrlBuilder(program.icon?.url, ImageUrlCropMode.Fill.INSTANCE),
            R.drawable.badge_health,
            R.drawable.badge_health, false, null
        ),
        ctaIcon = null,
        contentDescription = SmartStringRes(R.string.dictionary_program, listOf(title)),
        clickEvent = NorriToCallback(programPreview) { context: Context ->
            wellbeingRouter.goToJoinWellbeingProgram(
                context,
                mapOf(
                    Pair(
                        "com.lanmelix.android.torrizo.compositor.WellbeingJoinProgramCompositor;EXTRA_PROGRAM_PREVIEW",
                        programPreview
                    )
                )
            )
        }
    )
}

/**
 * Builds a not-started style featured card for a promoted assessment.
 * promotedAssessment.assessment must be non-null, as the !! throws otherwise. The top-right "see
 * all" callback does nothing, and the card tap goes through openAssessment, which needs the tap
 * context to be an Activity because of the cast.
 */
fun featuredPromotedAssessment(
    promotedAssessment: TorriZoQuery.AssessmentPromotion,
    router: Router,
): FeaturedCardNotStartedComponent {
    // All card data comes from the assessment fragment reached through the promotion; the
    // promotion object itself supplies nothing else.
    val baseAssessment = promotedAssessment.assessment!!.fragments.assessment
    // tierPoints is widened to Long so buildFeaturedCard can feed it to the earn-points plural;
    // null tier points yield an empty line there.
    return buildFeaturedCard(
        componentId = baseAssessment.uuid,
        topLeftComponent = StringRes(R.string.composition_featured_card_started_promoted_assessment),
        image = ImageRes(R.drawable.image_featured_assessment_card),
        cardMainTitle = BasicString(baseAssessment.title),
        tierPoints = baseAssessment.tierPoints?.toLong(),
        topRightCTAEither = Right(StringRes(R.string.dictionary_see_all)) as Either<ImageRes, AndroidString>,
        topRightCTAOnClick = NorriToCallback(Unit) { _: Context -> },
        topLeftIconEnabled = false,
        margin = Margin.Only(
            DimenRes(R.dimen.xsmall),
            DimenRes(R.dimen.xxxsmall),
            DimenRes(R.dimen.xsmall),
            DimenRes(R.dimen.xxxsmall)
        ),
        itemClickEvent =
            NorriToCallback(
                baseAssessment
            ) { context: Context -> openAssessment(baseAssessment, context as Activity, router) }
    )
}

/**
 * Featured self-assessment card with caller-supplied id, title, points and callbacks. noMargin
 * replaces the first and third Margin.Only values with zero; the second and fourth always stay
 * xxxsmall, so vertical spacing is kept either way.
 */
fun featuredSelfAssessmentCard(
    componentId: String,
    title: String,
    tierPoints: Long?,
    topRightCTAEither: Either<ImageRes, AndroidString>,
    topRightCTAOnClick: NorriToCallback<(Context) -> Unit>,
    topLeftIconEnabled: Boolean,
    noMargin: Boolean,
    onClickListener: NorriToCallback<(Context) -> Unit>,
) = buildFeaturedCard(
    componentId = componentId,
    topLeftComponent = StringRes(R.string.fragment_self_assessment_hub_page_title),
    image = ImageRes(R.drawable.image_featured_assessment_card),
    cardMainTitle = BasicString(title),
    tierPoints = tierPoints,
    topRightCTAEither = topRightCTAEither,
    topRightCTAOnClick = topRightCTAOnClick,
    topLeftIconEnabled = topLeftIconEnabled,
    margin =
        Margin.Only(
            if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
            DimenRes(R.dimen.xxxsmall),
            if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
            DimenRes(R.dimen.xxxsmall)
        ),
    itemClickEvent = onClickListener
)

@JvmOverloads
fun featuredChallenge(
    challenge: WellbeingGenericCellChallengeFragment,
    router: ChallengeRouter,
    topRightCTAEither: Either<ImageRes, AndroidString> = Right(StringRes(R.string.dictionary_see_all)) as Either<ImageRes, AndroidString>,
    topRightCTAOnClick: (Context) -> Unit = { context: Context -> router.goToChallenges(context) },
    topLeftIconEnabled: Boolean = true,
    noMargin: Boolean = false,
) =
    buildFeaturedCard(
        componentId = challenge.challengeId(),
        topLeftComponent = StringRes(R.string.fragment_challenge_hub_page_title),
        image = ImageRes(R.drawable.image_featured_challenge_card),
        cardMainTitle = BasicString(challenge.title()),
        tierPoints = challenge.tierPoints()?.toLong(),
        topRightCTAEither = topRightCTAEither,
        topRightCTAOnClick = NorriToCallback(Unit, topRightCTAOnClick),
        topLeftIconEnabled = topLeftIconEnabled,
        margin =
            Margin.Only(
                if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
                DimenRes(R.dimen.xxxsmall),
                if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
                DimenRes(R.dimen.xxxsmall)
            ),
        itemClickEvent =
            NorriToCallback(
                challenge
            ) { context: Context -> openChallenge(challenge, context as Activity, router) }
    )

/**
 * Featured card for a promoted challenge. The promotion's challenge must be non-null, because of
 * the !!. Defaults differ from featuredChallenge: the top-right action does nothing and the
 * top-left icon is off, and margins are always the full xsmall.
 */
@JvmOverloads
fun featuredChallengePromotion(
    challengePromotion: TorriZoQuery.ChallengePromotion,
    router: Router,
    topRightCTAEither: Either<ImageRes, AndroidString> = Right(StringRes(R.string.dictionary_see_all)) as Either<ImageRes, AndroidString>,
    topRightCTAOnClick: (Context) -> Unit = {},
    topLeftIconEnabled: Boolean = false,
): FeaturedCardNotStartedComponent {
    // The wellbeing fragment inside the promotion is what both the card fields and openChallenge
    // use.
    val baseChallenge = challengePromotion.challenge!!.fragments.wellbeingGenericCellChallengeFragment
    return buildFeaturedCard(
        componentId = baseChallenge.challengeId(),
        topLeftComponent = StringRes(R.string.fragment_challenge_hub_page_title),
        image = ImageRes(R.drawable.image_featured_challenge_card),
        cardMainTitle = BasicString(baseChallenge.title()),
        tierPoints = baseChallenge.tierPoints()?.toLong(),
        topRightCTAEither = topRightCTAEither,
        topRightCTAOnClick = NorriToCallback(Unit, topRightCTAOnClick),
        topLeftIconEnabled = topLeftIconEnabled,
        margin = Margin.Only(
            DimenRes(R.dimen.xsmall),
            DimenRes(R.dimen.xxxsmall),
            DimenRes(R.dimen.xsmall),
            DimenRes(R.dimen.xxxsmall)
        ),
        itemClickEvent =
            NorriToCallback(
                baseChallenge
            ) { context: Context -> openChallenge(baseChallenge, context as Activity, router) }
    )
}

/**
 * Percentage card that points at the next pillar's assessment. The id falls back to the fixed
 * "NextAssessment" when the pillar or its assessment is missing; progress is 0 with showPercentage
 * off, the top-right text is empty, and both top-right and footer use the caller's callback. The
 * card tap reads the pillar chain again at tap time and does nothing if it is null then.
 */
fun nextAssessmentCard(
    featuredAssessment: WellbeingTotalHealthIndexCardFragment,
    router: Router,
    topRightCTAOnClick: NorriToCallback<(Context) -> Unit>,
    topLeftIconEnabled: Boolean,
    noMargin: Boolean,
) =
    FeaturedPercentageCardComponent(
        componentId = featuredAssessment.nextPillar()?.fragments()?.assessment()?.uuid ?: "NextAssessment",
        topRightCtaEither = Right(EmptyString.EMPTY) as Either<ImageRes, AndroidString>,
        topLeftIconEnabled = topLeftIconEnabled,
        title = HtmlBasicString(featuredAssessment.title(), false),
        topLeftText = BasicString(featuredAssessment.subtitle()),
        progress = 0f,
        showPercentage = false,
        image = ImageRes(R.drawable.badge_health),
        footerText = StringRes(R.string.dictionary_start_now),
        topRightCtaOnClick = topRightCTAOnClick,
        footerOnClick = topRightCTAOnClick,
        itemClickEvent = NorriToCallback(featuredAssessment.nextPillar()?.fragments()?.assessment())
        { context: Context ->
            if (featuredAssessment.nextPillar()?.fragments()?.assessment() != null) {
                // The !! is covered by the null check one line above; both read the chain freshly,
                // so they see the same fragment only if it has not changed between calls.
                openAssessment(
                    featuredAssessment.nextPillar()!!.fragments().assessment(),
                    context as Activity,
                    router
                )
            }
        },
        margin =
            Margin.Only(
                if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
                DimenRes(R.dimen.xxxsmall),
                if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
                DimenRes(R.dimen.xxxsmall)
            )
    )

/**
 * Percentage card for the total health index. Until the status is COMPLETED it offers "up next"
 * with the next assessment's title and opens that assessment; once complete it offers "view
 * results" and calls goToThiResult. The chosen text and callback serve both the footer and the
 * whole-card tap, while the top-right keeps the caller's callback.
 */
fun upNextAssessmentCard(
    featuredAssessment: WellbeingTotalHealthIndexCardFragment,
    router: AssessmentRouter,
    topRightCTAOnClick: NorriToCallback<(Context) -> Unit>,
    topLeftIconEnabled: Boolean,
    noMargin: Boolean,
): FeaturedPercentageCardComponent {
    // ctaText and clickEvent are declared without a value and assigned once in each branch below;
    // the compiler checks both branches assign them before use.
    val ctaText: AndroidString
    val clickEvent: NorriToCallback<(Context) -> Unit>
    // Any status other than COMPLETED, including NOTSTARTED, INPROGRESS and $UNKNOWN, takes the
    // "up next" path.
    if (featuredAssessment.status() != ProgressStatus.COMPLETED) {
        // With no next assessment the title argument is an empty string, so the text still builds.
        ctaText = SmartStringRes(
            R.string.dictionary_up_next,
            listOf(featuredAssessment.nextPillar()?.fragments()?.assessment()?.title ?: "")
        )
        // The tap callback rechecks the pillar chain, so with no next assessment a tap does
        // nothing.
        clickEvent =
            NorriToCallback(featuredAssessment.nextPillar()?.fragments()?.assessment())
            { context: Context ->
                if (featuredAssessment.nextPillar()?.fragments()?.assessment() != null) {
                    openAssessment(
                        featuredAssessment.nextPillar()!!.fragments().assessment(),
                        context as Activity,
                        router
                    )
                }
            }
    } else {
        ctaText = StringRes(R.string.dictionary_view_results)
        // The string key passed to NorriToCallback here is a constant, not data, unlike the other
        // callbacks that pass the object they act on.
        clickEvent = NorriToCallback("GoToAssmessmentThiResult") { context: Context ->
            router.goToThiResult(context)
        }
    }
    // Positional arguments in order: id, top-right text, top-left icon flag, title, top-left text,
    // progress, showPercentage, image, footer text, top-right click, footer click, item click,
    // margin. The bracket id becomes the component id and its description (empty when null) the
    // top-right text. Progress drops the fraction before becoming a float, so 72.6 shows as 72.
    return FeaturedPercentageCardComponent(
        featuredAssessment.score().bracket().bracketId(),
        Right(BasicString(featuredAssessment.score().bracket().description() ?: "")) as Either<ImageRes, AndroidString>,
        topLeftIconEnabled,
        HtmlBasicString(featuredAssessment.title(), false),
        BasicString(featuredAssessment.subtitle()),
        featuredAssessment.score().percentage().toInt().toFloat(),
        true,
        ImageRes(R.drawable.badge_health),
        ctaText,
        topRightCTAOnClick,
        clickEvent,
        clickEvent,
        Margin.Only(
            if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
            DimenRes(R.dimen.xxxsmall),
            if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
            DimenRes(R.dimen.xxxsmall)
        )
    )
}

/**
 * Percentage card for a single assessment. Status picks the three derived values: the top-left
 * "completed … ago" text appears only when COMPLETED with a completedAt date; progress is the
 * inner assessment's percentageComplete while in progress, 100 when complete, 0 otherwise; and the
 * action text is "continue", "view results" or empty. The whole-card tap opens the assessment
 * through openAssessment.
 */
fun assessmentItem(
    featuredAssessment: WellbeingSingleAssessmentCardFragment,
    router: AssessmentRouter,
    topRightCTAEither: Either<ImageRes, AndroidString>,
    topRightCTAOnClick: NorriToCallback<(Context) -> Unit>,
    topLeftIconEnabled: Boolean,
    noMargin: Boolean,
): FeaturedPercentageCardComponent {
    // completedAt supplies epoch milliseconds to RelativeTimeFormatter; a completed assessment
    // with no date falls to the empty string.
    val topLeftComponent: AndroidString =
        if (featuredAssessment.status == ProgressStatus.COMPLETED && featuredAssessment.completedAt != null) {
            SmartStringRes(
                R.string.fragment_self_assessment_full_hra_completed_time_ago,
                listOf(
                    RelativeTimeFormatter(featuredAssessment.completedAt!!.time)
                        .formatLabel()
                )
            )
        } else {
            EmptyString.EMPTY
        }
    // The percentage comes from the nested assessment fragment, not the card fragment, so the two
    // must carry the same assessment.
    val progress =
        when (featuredAssessment.status) {
            ProgressStatus.INPROGRESS ->
                featuredAssessment.assessment.fragments.assessment.percentageComplete.toFloat()
            ProgressStatus.COMPLETED -> 100f
            ProgressStatus.NOTSTARTED, ProgressStatus.`$UNKNOWN` -> 0f
        }
    // Despite its name this value goes into the footer-text slot of the component; the top-right
    // text is the caller's topRightCTAEither.
    val topRightCTAText =
        when (featuredAssessment.status) {
            ProgressStatus.INPROGRESS -> StringRes(R.string.dictionary_continue)
            ProgressStatus.COMPLETED -> StringRes(R.string.dictionary_view_results)
            ProgressStatus.NOTSTARTED, ProgressStatus.`$UNKNOWN` -> EmptyString.EMPTY
        }
    // The caller's topRightCTAOnClick fills both the top-right and footer click slots, so tapping
    // "continue" or "view results" runs that callback, not openAssessment.
    return FeaturedPercentageCardComponent(
        featuredAssessment.assessment.fragments.assessment.uuid,
        topRightCTAEither,
        topLeftIconEnabled,
        BasicString(featuredAssessment.title),
        topLeftComponent,
        progress,
        true,
        ImageUrl(
            ImageUrlBuilder(featuredAssessment.icon?.url, ImageUrlCropMode.Fill.INSTANCE),
            R.drawable.badge_health,
            R.drawable.badge_health, false, null
        ),
        topRightCTAText,
        topRightCTAOnClick,
        topRightCTAOnClick,
        NorriToCallback(featuredAssessment.assessment.fragments.assessment)
        { context: Context ->
            openAssessment(
                featuredAssessment.assessment.fragments.assessment,
                context as Activity,
                router
            )
        },
        Margin.Only(
            if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
            DimenRes(R.dimen.xxxsmall),
            if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
            DimenRes(R.dimen.xxxsmall)
        )
    )
}

/**
 * Wraps title as the single format argument of a styled string resource, with one span data entry
 * that colours with label_color_primary. Used for the "next …" and "continue …" footer texts so
 * the item title stands out.
 */
private fun styledTitle(resId: Int, title: String): StyledStringRes =
    StyledStringRes(
        resId,
        listOf(title),
        listOf(
            LocalizedSpannableData(
                listOf(
                    LwSpanStyle.Color(ColorRes(R.color.label_color_primary))
                )
            )
        )
    )

/**
 * Percentage card for a featured assessment group. When the group is in progress with both counts
 * present, the top-left reads "x of y" and progress is the done share; for 5 assessments with 2
 * remaining that is 3 of 5 and (5 - 2) * 100 / 5 = 60f. The footer text follows the inner
 * assessment's own status, and the tap goes through openFeaturedAssessment, which uses the group
 * status.
 */
@JvmOverloads
fun featuredAssessmentItem(
    featuredAssessment: FeaturedAssessmentFragment,
    router: AssessmentRouter,
    topRightCTAEither: Either<ImageRes, AndroidString> = Right(StringRes(R.string.dictionary_see_all)) as Either<ImageRes, AndroidString>,
    topRightCTAOnClick: NorriToCallback<(Context) -> Unit> =
        NorriToCallback("GoToAssessmentDetail") { context: Context -> router.goToAssessment(context) },
    topLeftIconEnabled: Boolean = true,
    noMargin: Boolean = false,
): FeaturedPercentageCardComponent {
    // All three conditions are needed for the "x of y" text; if either count is null the code
    // falls through to the completed check and then to an empty string.
    val topLeftStringRes: AndroidString =
        if (featuredAssessment.status == ProgressStatus.INPROGRESS && featuredAssessment.assessmentsRemaining != null && featuredAssessment.numberOfAssessments != null) {
            StringRes(
                R.string.composition_featured_card_x_of_x_assessments,
                listOf(
                    featuredAssessment.numberOfAssessments!! - featuredAssessment.assessmentsRemaining!!.toInt(),
                    featuredAssessment.numberOfAssessments!!
                )
            )
        } else if (featuredAssessment.status == ProgressStatus.COMPLETED && featuredAssessment.completedAt != null)
            // The completed branch needs a completedAt date; completed with no date shows nothing
            // top-left.
            SmartStringRes(
                R.string.fragment_self_assessment_full_hra_completed_time_ago,
                listOf(RelativeTimeFormatter(featuredAssessment.completedAt!!.time).formatLabel())
            )
        else EmptyString.EMPTY

    // Integer arithmetic runs before toFloat, so the fraction is lost: 3 done of 7 gives 300 / 7 =
    // 42, then 42f. featuredCardNextAssessmentItem divides as a float instead and keeps 42.857.
    val newProgress =
        when (featuredAssessment.status) {
            ProgressStatus.INPROGRESS ->
                if (featuredAssessment.assessmentsRemaining != null && featuredAssessment.numberOfAssessments != null
                ) {
                    // A total of 0 would divide by zero, so that case and the missing-count case
                    // both fall back to the inner assessment's percentageComplete.
                    if (featuredAssessment.numberOfAssessments != 0) {
                        (
                            (featuredAssessment.numberOfAssessments!! - featuredAssessment.assessmentsRemaining!!.toInt()) *
                                100 / featuredAssessment.numberOfAssessments!!
                            ).toFloat()
                    } else {
                        featuredAssessment.assessment.fragments.assessment.percentageComplete.toFloat()
                    }
                } else {
                    featuredAssessment.assessment.fragments.assessment.percentageComplete.toFloat()
                }

            ProgressStatus.COMPLETED -> 100f
            ProgressStatus.NOTSTARTED, ProgressStatus.`$UNKNOWN` -> 0f
        }
    // baseAssessment is the same fragment used for the id and the tap; its status, not the group
    // status, chooses the footer text below.
    val baseAssessment = featuredAssessment.assessment.fragments.assessment
    // A NOTSTARTED assessment gets the styled "next" text and an INPROGRESS one the styled
    // "continue" text, each with the assessment title; $UNKNOWN gives an empty footer.
    val topRightCTAText =
        when (baseAssessment.status) {
            ProgressStatus.INPROGRESS ->
                styledTitle(R.string.composition_featured_card_continue_item, baseAssessment.title)
            ProgressStatus.COMPLETED -> StringRes(R.string.dictionary_view_results)
            ProgressStatus.NOTSTARTED ->
                styledTitle(R.string.composition_featured_card_next_item, baseAssessment.title)
            ProgressStatus.`$UNKNOWN` -> EmptyString.EMPTY
        }
    // As in assessmentItem, the caller's top-right callback also fills the footer slot; only the
    // whole-card tap uses openFeaturedAssessment.
    return FeaturedPercentageCardComponent(
        featuredAssessment.assessment.fragments.assessment.uuid,
        topRightCTAEither,
        topLeftIconEnabled,
        BasicString(featuredAssessment.title),
        topLeftStringRes,
        newProgress,
        true,
        ImageUrl(
            ImageUrlBuilder(featuredAssessment.icon?.url, ImageUrlCropMode.Fill.INSTANCE),
            R.drawable.badge_health,
            R.drawable.badge_health, false, null
        ),
        topRightCTAText,
        topRightCTAOnClick,
        topRightCTAOnClick,
        NorriToCallback(featuredAssessment)
        { context: Context ->
            openFeaturedAssessment(
                featuredAssessment,
                context as Activity,
                router
            )
        },
        Margin.Only(
            if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
            DimenRes(R.dimen.xxxsmall),
            if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
            DimenRes(R.dimen.xxxsmall)
        )
    )
}

/**
 * Percentage card for a challenge with today's activity. The top-left text depends on category:
 * habit and mental challenges show a tracked count, physical ones a step count formatted with
 * formatNumber, others empty, and no activity leaves it empty. Progress is a float share of goal,
 * for example 3 tracked of goal 4 gives 300 / 4 = 75f. The footer and whole-card taps both open
 * the challenge.
 */
@JvmOverloads
fun challengeItemCard(
    challenge: WellbeingGenericCellChallengeFragment,
    router: Router,
    topRightCTAEither: Either<ImageRes, AndroidString> = Right(StringRes(R.string.dictionary_see_all)) as Either<ImageRes, AndroidString>,
    topRightCTAOnClick: NorriToCallback<(Context) -> Unit> = NorriToCallback(Unit) { _: Context -> },
    topLeftIconEnabled: Boolean = false,
    noMargin: Boolean = false,
): FeaturedPercentageCardComponent {
    // activityToday is read once into a local for the top-left text, but the progress block below
    // calls challenge.activityToday() again.
    val activityToday = challenge.activityToday()
    // Null here means no activity today; it becomes an empty string when passed to the component.
    val topLeftComponent: AndroidString? =
        if (activityToday == null) {
            null
        } else {
            when (challenge.category()) {
                // HABITSWITCHING and MENTAL share the habits plural, with the raw tracked number
                // as both quantity and argument.
                WellnessCategory.HABITSWITCHING, WellnessCategory.MENTAL -> PluralString(
                    R.plurals.composition_featured_card_started_challenge_habits,
                    activityToday.tracked(),
                    activityToday.tracked(), emptyList()
                )

                // For steps the quantity stays the raw number so the plural form is chosen
                // correctly, while the shown argument is the formatted number.
                WellnessCategory.PHYSICAL -> PluralString(
                    R.plurals.composition_featured_card_started_challenge_steps,
                    activityToday.tracked(),
                    formatNumber(activityToday.tracked()), emptyList()
                )

                else -> EmptyString.EMPTY
            }
        }
    // Only started or finished statuses compute a share; NOTSTARTED and $UNKNOWN show 0 even with
    // activity recorded.
    val progress =
        when (challenge.status()) {
            TaskStatus.INPROGRESS,
            TaskStatus.COMPLETED,
            TaskStatus.FAILED,
            TaskStatus.SUCCEEDED ->
                if (challenge.activityToday() != null) {
                    // toFloat before multiplying keeps the fraction, so 1 tracked of goal 3 gives
                    // 33.333f rather than 33.
                    challenge.activityToday()!!.tracked().toFloat() * 100 / challenge.goal()
                } else {
                    0f
                }

            TaskStatus.NOTSTARTED, TaskStatus.`$UNKNOWN` -> 0f
        }
    // The same openChallenge callback is built twice, once for the footer slot and once for the
    // item slot; the caller's top-right callback defaults to doing nothing.
    return FeaturedPercentageCardComponent(
        challenge.challengeId(),
        topRightCTAEither,
        topLeftIconEnabled,
        BasicString(challenge.title()),
        topLeftComponent ?: EmptyString.EMPTY,
        progress,
        true,
        ImageUrl(
            ImageUrlBuilder(challenge.image()?.url(), ImageUrlCropMode.Fill.INSTANCE),
            R.drawable.ic_challenge_big,
            R.drawable.ic_challenge_big, false, null
        ),
        StringRes(R.string.composition_featured_card_started_view_challenge),
        topRightCTAOnClick,
        NorriToCallback(challenge)
        { context: Context ->
            openChallenge(
                challenge,
                context as Activity,
                router
            )
        },
        NorriToCallback(challenge)
        { context: Context ->
            openChallenge(
                challenge,
                context as Activity,
                router
            )
        },
        Margin.Only(
            if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
            DimenRes(R.dimen.xxxsmall),
            if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
            DimenRes(R.dimen.xxxsmall)
        )
    )
}

/**
 * Percentage card for the health risk assessment, driven by its next assessment. Unlike
 * featuredAssessmentItem the counts here are non-null, so an in-progress card always shows "x of
 * y". The footer text follows the next assessment's own status, and the card tap opens that next
 * assessment through openAssessment.
 */
fun featuredCardNextAssessmentItem(
    featuredAssessment: HealthRiskAssessmentCardFragment,
    router: AssessmentRouter,
    topRightCTAEither: Either<ImageRes, AndroidString>,
    topRightCTAOnClick: NorriToCallback<(Context) -> Unit>,
    topLeftIconEnabled: Boolean,
    noMargin: Boolean,
): FeaturedPercentageCardComponent {
    // nextAssessment supplies the footer text choice below; the id and tap read the same fragment
    // through the full path.
    val nextAssessment = featuredAssessment.nextAssessment.fragments.assessment
    return FeaturedPercentageCardComponent(
        featuredAssessment.nextAssessment.fragments.assessment.uuid,
        topRightCTAEither,
        topLeftIconEnabled,
        BasicString(featuredAssessment.title),
        if (featuredAssessment.status == ProgressStatus.INPROGRESS) {
            // The first number is assessments done, total minus remaining: 7 total and 4 remaining
            // gives 3 of 7.
            StringRes(
                R.string.composition_featured_card_x_of_x_assessments,
                listOf(
                    featuredAssessment.numberOfAssessments - featuredAssessment.assessmentsRemaining,
                    featuredAssessment.numberOfAssessments
                )
            )
        } else if (featuredAssessment.status == ProgressStatus.COMPLETED && featuredAssessment.completedAt != null) {
            // A COMPLETED card with no completedAt date shows an empty top-left text.
            SmartStringRes(
                R.string.fragment_self_assessment_full_hra_completed_time_ago,
                listOf(RelativeTimeFormatter(featuredAssessment.completedAt!!.time).formatLabel())
            )
        } else {
            EmptyString.EMPTY
        },
        when (featuredAssessment.status) {
            // Here the product is converted to float before dividing, so 3 of 7 gives 300f / 7 =
            // 42.857f; a total of 0 falls back to the next assessment's percentageComplete to
            // avoid dividing by zero.
            ProgressStatus.INPROGRESS ->
                if (featuredAssessment.numberOfAssessments != 0) {
                    ((
                        (featuredAssessment.numberOfAssessments - featuredAssessment.assessmentsRemaining) * 100
                        ).toFloat() / featuredAssessment.numberOfAssessments)
                } else {
                    featuredAssessment.nextAssessment.fragments.assessment.percentageComplete.toFloat()
                }

            ProgressStatus.COMPLETED -> 100f
            ProgressStatus.NOTSTARTED, ProgressStatus.`$UNKNOWN` -> 0f
        },
        true,
        ImageUrl(
            ImageUrlBuilder(featuredAssessment.icon?.url, ImageUrlCropMode.Fill.INSTANCE),
            R.drawable.badge_health,
            R.drawable.badge_health, false, null
        ),
        when (nextAssessment.status) {
            // "continue" and "next" are styled with the next assessment's title; a completed next
            // assessment shows "view results".
            ProgressStatus.INPROGRESS ->
                styledTitle(R.string.composition_featured_card_continue_item, nextAssessment.title)
            ProgressStatus.COMPLETED -> StringRes(R.string.dictionary_view_results)
            ProgressStatus.NOTSTARTED ->
                styledTitle(R.string.composition_featured_card_next_item, nextAssessment.title)
            ProgressStatus.`$UNKNOWN` -> EmptyString.EMPTY
        },
        topRightCTAOnClick,
        topRightCTAOnClick,
        NorriToCallback(featuredAssessment.nextAssessment.fragments.assessment)
        { context: Context ->
            openAssessment(
                featuredAssessment.nextAssessment.fragments.assessment,
                context as Activity,
                router
            )
        },
        Margin.Only(
            if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
            DimenRes(R.dimen.xxxsmall),
            if (!noMargin) DimenRes(R.dimen.xsmall) else ZeroPx.INSTANCE,
            DimenRes(R.dimen.xxxsmall)
        )
    )
}

/**
 * Percentage card for a promoted assessment, built from the promotion's assessment, which must be
 * non-null because of the !!. Progress is the raw percentageComplete for every status, not a
 * status-based value. The top-right and footer both call goToAssessment on the router, and the
 * whole-card tap opens the assessment itself through openAssessment.
 */
fun featuredPromotedAssessmentCard(
    promotedAssessment: TorriZoQuery.AssessmentPromotion,
    router: AssessmentRouter,
): FeaturedPercentageCardComponent {
    val baseAssessment = promotedAssessment.assessment!!.fragments.assessment
    // The completed branch uses lastUpdatedAt as the completion time, since this fragment is read
    // without a completedAt; completed with no date gives an empty string.
    val topLeftComponent: AndroidString =
        if (baseAssessment.status == ProgressStatus.INPROGRESS) {
            StringRes(R.string.composition_featured_card_started_promoted)
        } else if (baseAssessment.status == ProgressStatus.COMPLETED && baseAssessment.lastUpdatedAt != null) {
            SmartStringRes(
                R.string.fragment_self_assessment_full_hra_completed_time_ago,
                listOf(RelativeTimeFormatter(baseAssessment.lastUpdatedAt!!.time).formatLabel())
            )
        } else {
            EmptyString.EMPTY
        }
    // NOTSTARTED and $UNKNOWN share an empty footer text.
    val topRightCTAText =
        when (baseAssessment.status) {
            ProgressStatus.INPROGRESS -> StringRes(R.string.dictionary_continue)
            ProgressStatus.COMPLETED -> StringRes(R.string.dictionary_view_results)
            ProgressStatus.NOTSTARTED, ProgressStatus.`$UNKNOWN` -> EmptyString.EMPTY
        }
    // The top-right text is always "see all" and the top-left icon is always on here, regardless
    // of any caller choice; margins are the full xsmall on both sides.
    return FeaturedPercentageCardComponent(
        baseAssessment.uuid,
        Right(StringRes(R.string.dictionary_see_all)) as Either<ImageRes, AndroidString>,
        true,
        BasicString(baseAssessment.title),
        topLeftComponent,
        baseAssessment.percentageComplete.toFloat(),
        true,
        ImageUrl(
            ImageUrlBuilder(
                    baseAssessment.icon?.url,
                    ImageUrlCropMode.Fill.INSTANCE
                ),
            R.drawable.badge_health,
            R.drawable.badge_health, false, null
        ),
        topRightCTAText,
        NorriToCallback("GoToAssessmentDetail") { context: Context -> router.goToAssessment(context) },
        NorriToCallback("GoToAssessmentDetail") { context: Context -> router.goToAssessment(context) },
        NorriToCallback(baseAssessment)
        { context: Context -> openAssessment(baseAssessment, context as Activity, router) },
        Margin.Only(
            DimenRes(R.dimen.xsmall),
            DimenRes(R.dimen.xxxsmall),
            DimenRes(R.dimen.xsmall),
            DimenRes(R.dimen.xxxsmall)
        )
    )
}

/**
 * Percentage card for a promoted challenge, whose fragment must be non-null because of the !!.
 * Only HABITSWITCHING gets the habits count and only PHYSICAL the step count, so a MENTAL
 * challenge shows an empty top-left here, unlike challengeItemCard. The top-right action does
 * nothing; footer and whole-card taps open the challenge.
 */
fun featuredChallengePromotionCard(
    challengePromotion: TorriZoQuery.ChallengePromotion,
    router: Router,
): FeaturedPercentageCardComponent {
    // Every field below and both click callbacks use this fragment; the promotion wrapper is not
    // used after this line.
    val challenge = challengePromotion.challenge!!.fragments.wellbeingGenericCellChallengeFragment
    val activityToday = challenge.activityToday()
    // No activity today gives null, which becomes an empty string in the component call.
    val topLeftComponent: AndroidString? =
        if (activityToday == null) {
            null
        } else if (challenge.category() == WellnessCategory.HABITSWITCHING) {
            PluralString(
                R.plurals.composition_featured_card_started_challenge_habits,
                activityToday.tracked(),
                activityToday.tracked(), emptyList()
            )
        } else if (challenge.category() == WellnessCategory.PHYSICAL) {
            PluralString(
                R.plurals.composition_featured_card_started_challenge_steps,
                activityToday.tracked(),
                formatNumber(activityToday.tracked()), emptyList()
            )
        } else {
            EmptyString.EMPTY
        }
    // Started or finished statuses compute a share; NOTSTARTED and $UNKNOWN give 0f.
    val progress =
        when (challenge.status()) {
            TaskStatus.INPROGRESS,
            TaskStatus.COMPLETED,
            TaskStatus.FAILED,
            TaskStatus.SUCCEEDED ->
                if (challenge.activityToday() != null) {
                    // Dividing first and then multiplying in float: 3 / 4 = 0.75, then 75f. The
                    // order differs from challengeItemCard, but in float both give the same value
                    // apart from rounding.
                    challenge.activityToday()!!.tracked().toFloat() / challenge.goal() * 100
                } else {
                    0f
                }

            TaskStatus.NOTSTARTED, TaskStatus.`$UNKNOWN` -> 0f
        }
    // This call uses named arguments, which show the slot order that the positional calls
    // elsewhere in this file follow.
    return FeaturedPercentageCardComponent(
        componentId = challenge.challengeId(),
        topRightCtaEither = Right(StringRes(R.string.dictionary_see_all)) as Either<ImageRes, AndroidString>,
        topLeftIconEnabled = false,
        title = BasicString(challenge.title()),
        topLeftText = topLeftComponent ?: EmptyString.EMPTY,
        progress = progress,
        showPercentage = true,
        image =
            ImageUrl(
                ImageUrlBuilder(
                        challenge.image()?.url(),
                        ImageUrlCropMode.Fill.INSTANCE
                    ),
                R.drawable.ic_challenge_big,
                R.drawable.ic_challenge_big, false, null
            ),
        footerText = StringRes(R.string.composition_featured_card_started_view_challenge),
        topRightCtaOnClick = NorriToCallback(Unit) { _: Context -> },
        footerOnClick =
            NorriToCallback(challenge)
            { context: Context ->
                openChallenge(
                    challenge,
                    context as Activity,
                    router
                )
            },
        itemClickEvent =
            NorriToCallback(challenge)
            { context: Context ->
                openChallenge(
                    challenge,
                    context as Activity,
                    router
                )
            },
        margin = Margin.Only(
            DimenRes(R.dimen.xsmall),
            DimenRes(R.dimen.xxxsmall),
            DimenRes(R.dimen.xsmall),
            DimenRes(R.dimen.xxxsmall)
        )
    )
}

/**
 * Returns the tab titles for a program: "My path" always first, "Connect" second only with health.
 * The size and order must match programBundles for the same hasHealth, since both lists are passed
 * together to the tabs screen.
 */
fun programActionTitles(hasHealth: Boolean): ArrayList<AndroidString> {
    val actionTitles = arrayListOf<AndroidString>(StringRes(R.string.dictionary_my_path))
    if (hasHealth) {
        actionTitles.add(StringRes(R.string.dictionary_connect))
    }
    return actionTitles
}

fun programBundles(
    hasHealth: Boolean,
    programId: String,
): ArrayList<Bundle> {
    // Index 0 is the content screen that goes with "My path". The minimal screen is added at index
    // 1 only with health, matching programActionTitles. Both screens carry the program id under
    // the same detail key.
    val bundles =
        arrayListOf(
            ContentScreen()
                .args
                .also {
                    // putString writes into the args bundle taken from the new ContentScreen; also
                    // returns that same bundle, which is what the list holds.
                    it.putString(
                        "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID",
                        programId
                    )
                }
        )

    // Without health the list has one bundle, matching the single title from programActionTitles.
    if (hasHealth) {
        bundles.add(
            MinimalScreen()
                .args
                .also {
                    it.putString(
                        "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID",
                        programId
                    )
                }
        )
    }

    return bundles
}

/**
 * Percentage card for a program in the program carousel. The subtitle and progress come from
 * status and module counts, and the footer names the next module or offers "view program". The
 * top-right and footer both open the program's path and connect tabs; the whole-card tap opens the
 * next module's overview when there is one, otherwise the same tabs.
 */
fun programItem(
    program: ProgramListItem,
    hasHealth: Boolean,
    wellbeingRouter: WellbeingRouter,
): ComponentDefinition<*> {
    val title = BasicString(program.title)
    // The when tests in order, so the first true branch wins: completed with a date, completed, at
    // least one module done, then the total-module plural.
    val subtitle: AndroidString =
        when {
            // A completed program with a completedAt date shows the relative time; without a date
            // it falls to the plain "completed" string below.
            program.status == CompletionStatus.COMPLETED && program.completedAt != null ->
                SmartStringRes(
                    R.string.fragment_self_assessment_full_hra_completed_time_ago,
                    listOf(RelativeTimeFormatter(program.completedAt!!.time).formatLabel())
                )
            program.status == CompletionStatus.COMPLETED -> StringRes(R.string.dictionary_completed)
            // With modules done the text is "x of y": 2 completed of 5 gives the arguments 2 and
            // 5. At 0 completed it falls to the plural, with quantity and argument both
            // totalModules.
            program.progress.completedModules > 0 -> StringRes(
                R.string.composition_featured_card_started_x_of_y_modules,
                listOf(
                    program.progress.completedModules,
                    program.progress.totalModules
                )
            )
            else -> PluralString(
                R.plurals.composition_featured_card_y_modules,
                program.progress.totalModules,
                program.progress.totalModules, emptyList()
            )
        }
    // Only INPROGRESS computes a share, in integer arithmetic: 2 of 3 modules gives 200 / 3 = 66,
    // later shown as 66f; COMPLETED gives 100 and any other status 0.
    val progress =
        when (program.status) {
            CompletionStatus.INPROGRESS -> program.progress.completedModules * 100 / program.progress.totalModules
            CompletionStatus.COMPLETED -> 100
            else -> 0
        }
    // nextModule is read once into a local, which lets the compiler smart-cast it inside the
    // branch below.
    val nextModule = program.nextModule
    // A NOTSTARTED module gets the styled "next" text; any other module status gets the styled
    // "continue" text; no module gives "view program".
    val nextAction: AndroidString =
        if (nextModule != null) {
            if (nextModule.status == StepStatus.NOTSTARTED) {
                styledTitle(R.string.composition_featured_card_next_item, nextModule.title)
            } else {
                styledTitle(R.string.composition_featured_card_continue_item, nextModule.title)
            }
        } else {
            StringRes(R.string.dictionary_view_program)
        }
    // The titles and bundles are built fresh on each tap, so each navigation gets its own bundles;
    // the lambda takes a Context although the parameter is named view.
    val innerProgramAction: (Context) -> Unit = { view: Context ->
        wellbeingRouter.goToProgramMyPathConnectTabs(
            view,
            BasicString(program.title),
            true,
            programActionTitles(hasHealth),
            programBundles(hasHealth, program.programId)
        )
    }
    // The card is built with showPercentage = false, and the subtitle carries the module status
    // text.
    return FeaturedPercentageCardComponent(
        componentId = program.programId,
        topRightCtaEither = Right(StringRes(R.string.dictionary_view_program)) as Either<ImageRes, AndroidString>,
        topLeftIconEnabled = true,
        title = title,
        topLeftText = subtitle,
        progress = progress.toFloat(),
        showPercentage = false,
        image = ImageUrl(
            ImageUrlBuilder(
                program.icon?.url,
                ImageUrlCropMode.Fill.INSTANCE
            ),
            R.drawable.badge_health,
            R.drawable.badge_health, false, null
        ),
        footerText = nextAction,
        topRightCtaOnClick = NorriToCallback(program, innerProgramAction),
        footerOnClick = NorriToCallback(program, innerProgramAction),
        itemClickEvent = NorriToCallback(
            program,
            // with a next module the card opens that module's overview instead of the program tabs
            if (program.nextModule != null) {
                { context: Context ->
                    wellbeingRouter.goToProgramModuleOverview(
                        context,
                        mapOf(
                            Pair(
                                "com.lanmelix.android.torrizo.compositor.EXTRA_PROGRAM_ID;WellbeingModuleCompositor",
                                program.programId
                            ),
                            Pair(
                                "com.lanmelix.android.torrizo.compositor.EXTRA_MODULE_ID;WellbeingModuleCompositor",
                                program.nextModule!!.moduleId
                            )
                        )
                    )
                }
            } else {
                // Without a next module the card tap reuses innerProgramAction, so it opens the
                // same tabs as the footer.
                innerProgramAction
            }
        ),
        margin = Margin.Symmetric(ZeroPx.INSTANCE, DimenRes(R.dimen.xxxsmall))
    )
}

/**
 * Builds a carousel of circular shortcuts, one per enabled feature flag, in a fixed order:
 * assessments, programs, challenges, tiering, tier rewards. Flags are read when the function runs,
 * so a flag change shows only after the carousel is rebuilt. With every flag off the carousel is
 * still emitted, with an empty list.
 */
fun discoverWellbeingCarousel(
    assessmentRouter: AssessmentRouter,
    programRouter: ObtezaProgramRouter,
    challengeRouter: ChallengeRouter,
    tieringRouter: TieringRouter,
): Observable<ListItem> {
    val list = ArrayList<ComponentDefinition<*>>()
    // Each shortcut shares the caption style and mk1_dynamic icon tint; only id, title, icon,
    // gradient colours and the router call differ.
    if (FeatureFlag.ASSESSMENT.isEnabled) {
        list.add(
            CircleNavigationComponent(
                componentId = "AssessmentsCircleComponent",
                title = StringRes(R.string.fragment_self_assessment_hub_page_title),
                titleTextStyle =
                    TextStyleModel(
                        R.style.Text_Caption1_Regular,
                        R.color.label_color_surface
                    ),
                icon =
                    ImageRes(
                        R.drawable.ic_assessment,
                        ColorRes(R.color.mk1_dynamic)
                    ),
                backgroundStartRes = ColorRes(R.color.quaternary_light),
                backgroundEndRes = ColorRes(R.color.quaternary),
                clickEvent = NorriToCallback("Assessment") { context: Context ->
                    assessmentRouter.goToAssessment(context)
                }
            )
        )
    }

    // The programs shortcut uses programRouter.goToProgramHub, the same destination as the
    // programs card header.
    if (FeatureFlag.PROGRAM_SELF_SIGNUP.isEnabled) {
        list.add(
            CircleNavigationComponent(
                componentId = "ProgrammesCircleComponent",
                title = StringRes(R.string.dictionary_programs),
                titleTextStyle =
                    TextStyleModel(
                        R.style.Text_Caption1_Regular,
                        R.color.label_color_surface
                    ),
                icon =
                    ImageRes(
                        R.drawable.ic_heart_dark,
                        ColorRes(R.color.mk1_dynamic)
                    ),
                backgroundStartRes = ColorRes(R.color.primary_ultra_light),
                backgroundEndRes = ColorRes(R.color.primary_light),
                clickEvent = NorriToCallback("Programme") { context: Context ->
                    programRouter.goToProgramHub(context)
                }
            )
        )
    }

    // This shortcut is gated by the EAP_CHALLENGES flag, not a general challenges flag.
    if (FeatureFlag.EAP_CHALLENGES.isEnabled) {
        list.add(
            CircleNavigationComponent(
                componentId = "ChallengesCircleComponent",
                title = StringRes(R.string.fragment_challenge_hub_page_title),
                titleTextStyle =
                    TextStyleModel(
                        R.style.Text_Caption1_Regular,
                        R.color.label_color_surface
                    ),
                icon =
                    ImageRes(
                        R.drawable.ic_badge,
                        ColorRes(R.color.mk1_dynamic)
                    ),
                backgroundStartRes = ColorRes(R.color.secondary_light),
                backgroundEndRes = ColorRes(R.color.secondary),
                clickEvent = NorriToCallback("Challenges") { context: Context ->
                    challengeRouter.goToChallenges(context)
                }
            )
        )
    }
    // The tiering shortcut and the rewards shortcut below both use tieringRouter but open
    // different screens.
    if (FeatureFlag.TIERING.isEnabled) {
        list.add(
            CircleNavigationComponent(
                componentId = "TieringCircleComponent",
                title =
                    StringRes(
                        R.string.wellbeing_hub_discover_lifeworks_wellbeing_tiering
                    ),
                titleTextStyle =
                    TextStyleModel(
                        R.style.Text_Caption1_Regular,
                        R.color.label_color_surface
                    ),
                icon =
                    ImageRes(
                        R.drawable.ic_cup,
                        ColorRes(R.color.mk1_dynamic)
                    ),
                backgroundStartRes = ColorRes(R.color.query_light),
                backgroundEndRes = ColorRes(R.color.query),
                clickEvent = NorriToCallback("Tiering") { context: Context ->
                    tieringRouter.goToTabbedTierActivity(context)
                }
            )
        )
    }
    // TIERING_REWARDS also gates hasUnlockedRewards in tieringPointsComponent.
    if (FeatureFlag.TIERING_REWARDS.isEnabled) {
        list.add(
            CircleNavigationComponent(
                componentId = "TierRewardsCircleComponent",
                title =
                    StringRes(
                        R.string.composition_tier_rewards_title
                    ),
                titleTextStyle =
                    TextStyleModel(
                        R.style.Text_Caption1_Regular,
                        R.color.label_color_surface
                    ),
                icon =
                    ImageRes(
                        R.drawable.ic_gift,
                        ColorRes(R.color.mk1_dynamic)
                    ),
                backgroundStartRes = ColorRes(R.color.tertiary_light),
                backgroundEndRes = ColorRes(R.color.tertiary),
                clickEvent = NorriToCallback("TierRewards") { context: Context ->
                    tieringRouter.goToTierWellbeingRewards(context)
                }
            )
        )
    }

    // Observable.just emits the carousel once and completes; the list is captured as built above
    // and not watched for later changes.
    return Observable.just(
        InnerCarouselComponent(
            "DiscoverWellbeingItemsCarousel",
            list,
            DimenRes(R.dimen.xssmall),
            DimenRes(R.dimen.xxsmall),
            ImageColorRes(ColorRes(R.color.primary))
        )
    )
}

/**
 * Emits one card that opens the wellbeing intro; the walkthrough list is handed to the router
 * under KEY_LIST, together with KEY_WELLBEING set to true. The list is captured when the card is
 * built, so the intro shows that snapshot.
 */
fun wellbeingIntroCard(
    list: List<WalkthroughData>,
    wellbeingRouter: WellbeingRouter,
): Observable<ListItem> =
    Observable.just(
        // Title and subtitle in the light secondary colour on a primary card, with the next icon.
        CardWithNextIconComponent(
            "WhatIsWellbeingCard",
            StringRes(R.string.wellbeing_hub_discover_lifeworks_what_is_wellbeing),
            StringRes(R.string.wellbeing_hub_by_lifeworks),
            TextStyleModel(R.style.Text_Title_SemiBold, R.color.secondary_light, Gravity.START, false, null),
            TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.secondary_light, Gravity.START, false, null),
            R.drawable.ic_next_chevron_circle,
            false,
            R.color.primary,
            android.R.color.transparent,
            Margin.Only(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE),
            NorriToCallback(list) { context: Context ->
                    wellbeingRouter.goToWellbeingIntro(
                        context,
                        mapOf(
                            "KEY_LIST" to list,
                            "KEY_WELLBEING" to true
                        )
                    )
                }
        )
    )

/**
 * Opens a challenge from a wellbeing fragment by converting it with toChallengePreview and running
 * a ChallengeNavigation with the activity and router. Every featured challenge card in this file
 * comes here on tap.
 */
fun openChallenge(
    challengeFragment: WellbeingGenericCellChallengeFragment,
    activity: Activity,
    router: Router,
) {
    // The navigation action needs the activity and router set before navigate is called; the chain
    // sets both in that order.
    ChallengeNavigation(toChallengePreview(challengeFragment))
        .withActivity(activity)
        .withRouter(router)
        .navigate()
}

/**
 * Same navigation as openChallenge for callers that already hold a ChallengePreview, so no
 * conversion is needed.
 */
fun openChallengePreview(challengePreview: ChallengePreview, activity: Activity, router: Router) {
    ChallengeNavigation(challengePreview)
        .withActivity(activity)
        .withRouter(router)
        .navigate()
}

/**
 * Opens a featured assessment group by its status: INPROGRESS and NOTSTARTED go to the assessment
 * itself, COMPLETED goes to its results. Navigation uses the inner assessment's uuid, while the
 * status is the group's.
 */
fun openFeaturedAssessment(
    featuredAssessment: FeaturedAssessmentFragment,
    activity: Activity,
    router: Router,
) {
    val assessment =
        featuredAssessment.assessment.fragments.assessment
    val action: NavigationAction =
        when (featuredAssessment.status) {
            ProgressStatus.INPROGRESS ->
                AssessmentNavigation(
                    assessment.uuid
                )

            ProgressStatus.COMPLETED ->
                AssessmentResultNavigation(
                    assessment.uuid
                )

            ProgressStatus.NOTSTARTED ->
                AssessmentNavigation(
                    assessment.uuid
                )

            // An unknown status is logged with the uuid and the function returns without
            // navigating, so such a tap does nothing visible.
            ProgressStatus.`$UNKNOWN` -> {
                Logger.logError(
                    Exception("unknown assessment status for assessment with uuid " + assessment.uuid)
                )
                return
            }
        }
    // Reached only when one of the known statuses set action.
    action.withActivity(activity)
        .withRouter(router)
        .navigate()
}

/**
 * Opens an assessment and, when a tracker is given, first submits a list event matching its
 * status. Every caller in this file omits the tracker, so their taps send no events here.
 * Navigation goes to results only when COMPLETED; every other status, $UNKNOWN included, goes to
 * the assessment itself, unlike openFeaturedAssessment, which stops on $UNKNOWN.
 */
@JvmOverloads
fun openAssessment(
    assessment: Assessment,
    activity: Activity,
    router: Router,
    analyticsEventTracker: AnalyticsEventTracker? = null
) {
    // With a null tracker the safe calls skip event creation entirely; $UNKNOWN falls to the empty
    // else and sends nothing.
    when (assessment.status) {
        ProgressStatus.NOTSTARTED ->
            analyticsEventTracker?.submitEvent(
                AssessmentsNotStartedListEvent.INSTANCE.create(
                    assessment.uuid,
                    assessment.title
                )
            )
        ProgressStatus.INPROGRESS ->
            analyticsEventTracker?.submitEvent(
                AssessmentsInProgressListEvent.INSTANCE.create(
                    assessment.uuid,
                    assessment.title
                )
            )
        ProgressStatus.COMPLETED ->
            analyticsEventTracker?.submitEvent(
                AssessmentsCompletedListEvent.INSTANCE.create(
                    assessment.uuid,
                    assessment.title
                )
            )
        else -> {}
    }

    // The event is submitted before navigation starts, so it is recorded even if navigation does
    // not complete.
    val action: NavigationAction =
        if (assessment.status == ProgressStatus.COMPLETED) {
            AssessmentResultNavigation(assessment.uuid)
        } else {
            AssessmentNavigation(assessment.uuid)
        }
    action.withActivity(activity).withRouter(router).navigate()
}

/**
 * Copies a challenge fragment into a ChallengePreview with positional arguments that must follow
 * its constructor order. A missing image becomes an ApiImage with an empty url, a null goal
 * becomes 0, both dates are formatted as yyyy-MM-dd, and the participation type and category are
 * passed by enum name.
 */
private fun toChallengePreview(challenge: WellbeingGenericCellChallengeFragment): ChallengePreview =
    ChallengePreview(
        challenge.challengeId(),
        challenge.title(),
        ApiImage(challenge.image()?.url() ?: "", null, null, null),
        challenge.participationType().name,
        challenge.category().name,
        challenge.categoryDisplayText(),
        (challenge.goal() ?: 0).toInt(),
        formatDate(challenge.startDate(), "yyyy-MM-dd"),
        formatDate(challenge.endDate(), "yyyy-MM-dd"),
        challenge.wasJoined(),
        challenge.tierPoints(),
        challenge.subtitle(),
        challenge.status().toString()
    )

/**
 * Shared builder for the not-started featured cards. Tier points become a plural "earn" line, with
 * the points cut to an int for choosing the plural form and the Long value as the shown argument,
 * so 50 uses the form for 50 and shows 50; null points give an empty line.
 */
private fun buildFeaturedCard(
    componentId: String,
    topLeftComponent: AndroidString,
    image: AndroidImage,
    cardMainTitle: AndroidString,
    tierPoints: Long?,
    topRightCTAEither: Either<ImageRes, AndroidString>,
    topRightCTAOnClick: NorriToCallback<(Context) -> Unit>,
    topLeftIconEnabled: Boolean,
    margin: Margin,
    itemClickEvent: NorriToCallback<(Context) -> Unit>,
): FeaturedCardNotStartedComponent =
    FeaturedCardNotStartedComponent(
        componentId,
        topLeftComponent,
        image,
        cardMainTitle,
        tierPoints?.let {
            PluralString(R.plurals.composition_featured_card_earn_x_tier_points, it.toInt(), it, emptyList())
        } ?: EmptyString.EMPTY,
        topRightCTAEither,
        topRightCTAOnClick,
        topLeftIconEnabled,
        margin,
        itemClickEvent
    )

/**
 * Wraps the given program cards in a pager carousel with fixed peeking dimensions and primary and
 * contour colours; the background is the caller's. The list is used as given, so its order is the
 * page order.
 */
fun programCarousel(
    list: List<ComponentDefinition<*>>,
    background: ImageColorRes,
) = InnerCarouselPagerComponent(
    "ProgramCarousel",
    list,
    CarouselPeekingModel(
        false,
        DimenRes(R.dimen.xxsmall),
        DimenRes(R.dimen.xxsmall),
        DimenRes(R.dimen.xsmall),
        DimenRes(R.dimen.xsmall)
    ),
    false,
    ColorRes(R.color.primary),
    ColorRes(R.color.contour),
    background
)

/**
 * Identity predicate, used by filter below so that a false value is dropped and a true value
 * passes on.
 */
private fun isAccessAllowed(it: Boolean) = it

/**
 * Emits the let-us-help cards only when access is allowed. Observable.just(false) is filtered to
 * an empty stream, so the caller gets no item at all rather than an empty card; true passes the
 * filter and flatMap replaces it with the cards. The comingFrom default is DEFAULT.
 */
@JvmOverloads
fun eapModalitiesObservable(
    canAccessEapModalities: Boolean,
    eapRouter: EapRouter,
    comingFrom: ComingFromScreen = ComingFromScreen.DEFAULT,
): Observable<ListItem> = Observable.just(canAccessEapModalities)
    .filter(::isAccessAllowed)
    .flatMap { eapModalitiesComponent(eapRouter, comingFrom, it) }

/**
 * Asks LetUsHelpCards for the header cards with the base background, xsmall margins on all sides
 * and a tap that opens let-us-help. comingFrom is passed both to the cards and, inside a map under
 * a fixed key, to the destination screen, with the let-us-help title.
 */
private fun eapModalitiesComponent(eapRouter: EapRouter, comingFrom: ComingFromScreen, it: Boolean) =
    LetUsHelpCards.instance
        .getInformationalHeaderCards(
            ImageColorRes(ColorRes(R.color.base)),
            false,
            Margin.All(DimenRes(R.dimen.xsmall)),
            NorriToCallback(Unit) { context: Context ->
                eapRouter.goToLetUsHelp(
                    context,
                    mapOf(
                        "com.lanmelix.android.life.eapmodalities.letushelp.compositor.GOING_TO_LET_US_HELP_FROM_KEY" to comingFrom
                    ),
                    StringRes(R.string.eap_let_us_help)
                )
            },
            comingFrom
        )

/**
 * Wraps an already built item so it can be combined with the other Observable-returning builders;
 * it emits once and completes.
 */
fun componentObservable(component: ListItem): Observable<ListItem> = Observable.just(component)

/**
 * Reads the program id from the composition data under the same key programItem uses for the
 * module overview. Returns null when the key is absent; a value that is not a String makes the
 * cast throw.
 */
fun programFromComposition(compositionData: HashMap<String, Any>): ProgramIdentifier? {
    return if (compositionData.containsKey("com.lanmelix.android.torrizo.compositor.EXTRA_PROGRAM_ID;WellbeingModuleCompositor")) {
        ProgramIdentifier.builder()
            .setProgramId(compositionData["com.lanmelix.android.torrizo.compositor.EXTRA_PROGRAM_ID;WellbeingModuleCompositor"] as String)
            .build()
    } else {
        null
    }
}

/**
 * Builds a module identifier only when both the program and module keys are present; either one
 * missing gives null. The keys match the map built in programItem's card tap, and both values must
 * be Strings for the casts to succeed.
 */
fun wellbeingModuleFromComposition(compositionData: HashMap<String, Any>): ModuleIdentifier? {
    return if (
        compositionData.containsKey("com.lanmelix.android.torrizo.compositor.EXTRA_PROGRAM_ID;WellbeingModuleCompositor") &&
        compositionData.containsKey("com.lanmelix.android.torrizo.compositor.EXTRA_MODULE_ID;WellbeingModuleCompositor")
    ) {
        ModuleIdentifier.builder()
            .setProgramId(compositionData["com.lanmelix.android.torrizo.compositor.EXTRA_PROGRAM_ID;WellbeingModuleCompositor"] as String)
            .setModuleId(compositionData["com.lanmelix.android.torrizo.compositor.EXTRA_MODULE_ID;WellbeingModuleCompositor"] as String)
            .build()
    } else {
        null
    }
}

/**
 * Same card layout as challengesCard, with the programs title and a "see all" header action that
 * opens the program hub through programRouter.
 */
fun obtezaProgramsCard(
    programsList: List<ProgressImageDescriptionCTAComponent>,
    programRouter: ObtezaProgramRouter,
): ListItem =
    CardGroup(
        "ObteZaProgramsCard",
        Margin.Horizontal(DimenRes(R.dimen.xsmall)),
        Padding.Horizontal(DimenRes(R.dimen.small)),
        DimenRes(R.dimen.two),
        ColorRes(R.color.background_color_surface),
        { false },
        true
    ).apply {
        // The header callback captures only programRouter; the tap context is supplied when it
        // fires.
        addComponent(
            SectionHeaderComponent(
                "TorriZoObteZaProgramsHeader",
                StringRes(R.string.dictionary_programs),
                TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_mk2, 0),
                true,
                StringRes(R.string.dictionary_see_all),
                TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_primary, 0),
                EmptyString.EMPTY,
                null,
                R.color.background_color_surface,
                Padding.Zero.INSTANCE,
                NorriToCallback(Unit) { context: Context ->
                    programRouter.goToProgramHub(context)
                }
            )
        )
        // The positional nulls and flags mirror the challenges card text and must stay in
        // constructor order.
        addComponent(
            TextComponent(
                "ProgramsNotJoinedCardText",
                StringRes(R.string.composition_list_three_programs_card_title),
                TextStyleModel(R.style.Text_Title_SemiBold, R.color.label_color_mk1, Gravity.START),
                MatchParent.INSTANCE, null, null, null, null,
                Padding.Only(ZeroPx.INSTANCE, DimenRes(R.dimen.xxsmall), ZeroPx.INSTANCE, DimenRes(R.dimen.medium)),
                null, false, null, null, null, null, null, null, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, null
            )
        )
        // Rows are added in list order with a divider inset 90 dp on its first side, matching the
        // challenges card.
        addComponents(
            programsList,
            DividerComponent(
                "ProgramsNotJoinedCardDividerComponent",
                ImageColorRes(ColorTransparent.TRANSPARENT),
                ImageColorRes(ColorRes(R.color.divider_color_contour)),
                Margin.Only(Dp(90), ZeroPx.INSTANCE, ZeroPx.INSTANCE, ZeroPx.INSTANCE)
            ),
            false
        )
    }

/**
 * Builds the tier regression card for one time period. level is the period's position in the list,
 * points and goal default to 0, remaining points are goal minus earned, and days remaining count
 * whole days to the period end. Taps on the card submit a click event only in the
 * CARD_FULL_DESCRIPTION style, then open the regression screen with the tier name; the alert opens
 * the tooltip. With no router both taps do nothing beyond that event.
 */
fun tieringTimePeriodComponent(
    componentId: String,
    timePeriodsList: List<TierRegressionInfoQuery.TierTimePeriod>,
    currentTimePeriod: TierRegressionInfoQuery.TierTimePeriod,
    currentTierName: String? = null,
    margin: Margin = Margin.Symmetric(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xxxsmall)),
    tieringRouter: TieringRouter? = null,
    style: RegressionPointsComponent.RegressionPointsStyle =
        RegressionPointsComponent.RegressionPointsStyle.CARD_FULL_DESCRIPTION,
    eventTracker: AnalyticsEventTracker,
): ListItem {
    // indexOf uses equality; a period missing from the list gives -1, which also makes the
    // regression check false. For periods [A, B, C] with C current, level is 2 and B is checked:
    // 40 earned of goal 50 gives true.
    val level = timePeriodsList.indexOf(currentTimePeriod)
    // Null points and goals count as 0; earning more than the goal makes the remaining value
    // passed below negative, for example goal 100 and earned 120 give -20.
    val pointsEarned = (currentTimePeriod.pointsEarned ?: 0).toInt()
    val pointGoal = (currentTimePeriod.pointGoal ?: 0).toInt()
    // ChronoUnit.DAYS.between counts whole 24-hour spans, so an end 36 hours away gives 1; a
    // missing end date compares now with now and gives 0.
    val daysRemaining = ChronoUnit.DAYS.between(
        Instant.now(),
        currentTimePeriod.timePeriod?.to?.toInstant() ?: Instant.now()
    ).toInt()
    // the previous period missing its goal means the tier was regressed
    val hasMaxTierRegression =
        level > 0 && timePeriodsList[level - 1].let { (it.pointsEarned ?: 0).toInt() < (it.pointGoal ?: 0).toInt() }
    // A missing period start or end formats the current date with "MMM. dd" instead, and a null
    // tier name becomes an empty string.
    return RegressionPointsComponent(
        componentId,
        level,
        pointsEarned,
        pointGoal,
        pointGoal - pointsEarned,
        daysRemaining,
        hasMaxTierRegression,
        formatLocalized(currentTimePeriod.timePeriod?.from ?: Date(), "MMM. dd"),
        formatLocalized(currentTimePeriod.timePeriod?.to ?: Date(), "MMM. dd"),
        currentTierName ?: "",
        style,
        NorriToCallback("onItemClicked") { context: Context ->
            if (style == RegressionPointsComponent.RegressionPointsStyle.CARD_FULL_DESCRIPTION) {
                // The analytics event fires only for the full-description style; other styles
                // navigate without it.
                eventTracker.submitEvent(RegressionCardClick.INSTANCE.buildEvent())
            }
            // The tier name goes to the regression screen under EXTRA_CURRENT_TIER_NAME, empty
            // when null.
            tieringRouter?.goToTierRegression(
                context,
                mapOf(Pair("EXTRA_CURRENT_TIER_NAME", currentTierName ?: ""))
            )
        },
        NorriToCallback("onAlertClicked") { context: Context ->
            tieringRouter?.goToRegressionTooltip(context)
        },
        margin
    )
}

/**
 * Builds the tier points card from a tier summary: tier name, ribbon drawable, two text rows and
 * the rewards flags. shouldUseNewDesign chooses between the new and old components; only the new
 * one receives the full query data, and the two use different margins.
 */
fun tieringPointsComponent(
    data: TierSummaryQuery.Data,
    tieringRouter: TieringRouter,
    showTieringRewards: Boolean,
    shouldUseNewDesign: Boolean = true
): ListItem {
    // Any missing fragment leaves its local null, and every value read from it below has a
    // default, so an empty summary still builds a card.
    val currentTier = data.currentTier?.fragments?.wellbeingCurrentTier
    val nextTier = data.nextTier?.fragments?.wellbeingNextTier
    val tierPoints = data.tierPointsValue?.fragments?.wellbeingTierPoints

    val name = BasicString(currentTier?.name ?: "")
    // A missing current tier is treated as rank 0.
    val tierRank = currentTier?.rank ?: 0
    // Ranks 1 to 4 map to ribbons; any other rank, including the 0 default, yields -1.
    val tierRibbon = when (tierRank) {
        1 -> R.drawable.ic_bronze_ribbon
        2 -> R.drawable.ic_silver_ribbon
        3 -> R.drawable.ic_gold_ribbon
        4 -> R.drawable.ic_platinum_ribbon
        else -> -1
    }
    // Points and remaining points default to 0 when the tier points fragment is missing.
    val pointsEarned = tierPoints?.earned?.total ?: 0
    val nextTierName = nextTier?.name ?: ""
    val remainingPoints = tierPoints?.remainingToReachNextTier ?: 0
    // The first row switches at 25: 25 points uses the under-25 string, 26 uses the over-25 plural
    // with the raw number for the form and the formatted number as shown text.
    val firstRow: AndroidString = when {
        pointsEarned <= 25 -> StringRes(R.string.composition_tier_points_view_item_title_under_25_points)
        else -> PluralString(
            R.plurals.composition_tier_points_view_item_title_over_25_points,
            pointsEarned,
            formatNumber(pointsEarned), emptyList()
        )
    }

    // Tests run in order, so rank 4 takes the platinum text before any points check.
    val secondRow: AndroidString = when {
        // At rank 4 neither the remaining points nor the next tier name are used.
        tierRank == 4 -> StringRes(R.string.composition_tier_points_view_item_subtitle_platinum)
        // Under the threshold the row gets the formatted remaining points and the next tier name
        // as two arguments; above it the remaining points pick the plural form and the tier name
        // follows as an extra argument.
        pointsEarned <= 25 -> {
            StringRes(
                R.string.composition_tier_points_view_item_subtitle_under_25_points,
                listOf(formatNumber(remainingPoints), nextTierName)
            )
        }

        else -> {
            PluralString(
                R.plurals.composition_tier_points_view_item_subtitle_over_25_points,
                remainingPoints,
                formatNumber(remainingPoints),
                listOf(nextTierName)
            )
        }
    }

    // Both at least 25 points and the TIERING_REWARDS flag are needed; showTieringRewards is a
    // separate caller value passed alongside it.
    val hasUnlockedRewards = pointsEarned >= 25 && FeatureFlag.TIERING_REWARDS.isEnabled

    // Both components share the id "TieringPointsComponent", so either design fills the same list
    // slot.
    return if (shouldUseNewDesign) {
        TieringPointsComponent(
            "TieringPointsComponent",
            name,
            tierRibbon,
            firstRow,
            secondRow,
            showTieringRewards,
            hasUnlockedRewards,
            data,
            StateBinding(tieringRouter),
            Margin.Only(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE)
        )
    } else {
        // The old component takes no query data and uses xsmall margins on all sides, while the
        // new one keeps zero vertical margins.
        TieringPointsOldComponent(
            "TieringPointsComponent",
            name,
            tierRibbon,
            firstRow,
            secondRow,
            showTieringRewards,
            hasUnlockedRewards,
            StateBinding(tieringRouter),
            Margin.All(DimenRes(R.dimen.xsmall))
        )
    }
}
