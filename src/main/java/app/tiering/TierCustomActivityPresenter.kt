/*
 * Shows one custom tier activity, identified by an id read from hubData, as a stack of hub
 * components, and lets the user claim it and move on to the next activity. loadData subscribes to
 * a cached copy of the repository's tier rewards query and hands each response to
 * onTieringDataLoaded. That method picks the selected activity and a suggested next activity,
 * works out whether the claim would reach the next tier, and calls renderTierCard. The card's
 * content depends on the activity's status and on the presenter's own rewardClaimed flag, which
 * only claimActivity changes. A successful claim clears the cached response and asks the view to
 * refresh, and the next render then shows the claimed state.
 */
package app.tiering

import app.analytics.TieringFeedbackDoneClick
import app.analytics.TieringFeedbackNextActivityClick
import android.view.Gravity
import autoclose.NorriToPresenter
import data.cache.ObservableCache
import app.image.NorriToCallback
import challenges.TieringFrequency
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.commonutils.Left
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.ImageDescriptionCtaCardComponent
import com.lanmelix.android.hubkitcomponents.PillImageComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.tiering.norrito.components.TierProgressComponent
import com.lanmelix.android.tiering.routing.TieringRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MultipleAndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import app.components.CompoundDrawables
import android.widget.ImageView
import norrito.factory.NorriToComposer
import app.rewards.ui.ConfettiController
import app.components2.ComponentHolder
import injection.ComponentVisitor
import app.graphql.CustomActivityQuery
import html.fromHtml
import io.reactivex.Observable
import javax.inject.Inject
import com.apollographql.apollo.api.Response
import pill.PillData
import tiering.TieringRank
import app.tiering2.TierRewardsRepository
import io.reactivex.rxkotlin.addTo
import spacing.Padding
import analytics.AnalyticsEventTracker
import app.survey.model.ActivityStatus
import app.wellbeing.WellbeingAllTier
import app.wellbeing.WellbeingCurrentTier
import app.wellbeing.WellbeingCustomTierActivity
import app.wellbeing.WellbeingNextTier
import app.wellbeing.WellbeingTierPoints
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx

/**
 * This presenter renders one custom tier activity as a NorriTo card, lets the user mark it done,
 * and afterwards offers the next not-started activity.
 */
class TierCustomActivityPresenter : NorriToPresenter<HubView>() {

    /**
     * Component ids for the claimed-state and next-activity components, the confetti timing
     * values, and the rank used when the current tier has none.
     */
    companion object {
        private const val NEXT_ACTIVITY_KEY = "NextPromotedActivity"
        private const val REACHED_ACTIVITY_KEY = "ReachNextTierInfoText"
        private const val REACHED_SPACING_KEY = "ReachNextTierInfoSpacing"
        /**
         * Passed to startConfetti, and also the first part of resultDelay: 2_175 + 1_500 = 3_675.
         */
        private const val CONFETTI_DURATION = 2_175L
        private const val CONFETTI_TIME = 1_500L
        /**
         * Fallback for TieringRank.fromRank when currentTier or its rank is null.
         */
        private const val UNKNOWN_RANK = 0
    }

    /**
     * The injected fields are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tierCustomActivityConfettiHelper: ConfettiController
    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker
    /**
     * Wraps the repository query in createTierDataObservable. claimActivity clears it after a
     * successful claim so that a later load does not reuse the response from before the claim.
     */
    @Inject
    lateinit var customActivityData: ObservableCache<Response<CustomActivityQuery.Data>>
    @Inject
    lateinit var mTieringDataManager: TierRewardsRepository
    @Inject
    lateinit var tieringRouter: TieringRouter

    private val confettiDuration: Long by lazy { CONFETTI_DURATION }
    /**
     * Timer delay passed to setTimer: 3_675, the confetti duration plus CONFETTI_TIME.
     */
    private val resultDelay: Long by lazy { confettiDuration + CONFETTI_TIME }

    /**
     * Set true only when acknowledgeTier succeeds and false when it fails. renderTierCard uses it
     * to choose between the normal card and the congratulations card.
     */
    private var rewardClaimed = false
    /**
     * Read on each access. The cast throws if the hubData entry is missing or is not a String, so
     * loadData needs this entry to be present.
     */
    private val customActivityId
        get() = hubData["com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID"] as String

    /**
     * Receives each emission of the cached query and turns it into one card render.
     */
    private fun onTieringDataLoaded(response: Response<CustomActivityQuery.Data>) {
        val data = response.data
        // If data, the selected activity or any fragment along this chain is null, nothing is
        // rendered and the fallback only hides the keyboard.
        data?.customTierActivity()
            ?.fragments()
            ?.customTierActivity()
            ?.let { selectedActivity ->
                val nextPromotedActivity = data.customTierActivityList()
                    ?.firstOrNull {
                        // The next activity is the first NOTSTARTED entry in list order that is
                        // not the activity on screen. For example, with [A completed, B not
                        // started (on screen), C not started] it is C. It is null when there is no
                        // such entry.
                        it.fragments().customTierActivity().status() == ActivityStatus.NOTSTARTED &&
                            it.fragments().customTierActivity().activityId() != customActivityId
                    }
                // The tier lists are mapped again for canReachNextTier, so both calls get the same
                // values from the same response.
                renderTierCard(
                    activity = selectedActivity,
                    nextActivity = nextPromotedActivity?.fragments()?.customTierActivity(),
                    allTiers = data.allTiers()?.map { it.fragments().allTier() },
                    currentTier = data.currentTier()?.fragments()?.wellbeingCurrentTier(),
                    nextTier = data.nextTier()?.fragments()?.wellbeingNextTier(),
                    tierPoints = data.tierPoints()?.fragments()?.wellbeingTierPoints(),
                    canReachNextTier = canReachNextTier(
                        allTiers = data.allTiers()?.map { it.fragments().allTier() },
                        currentTier = data.currentTier()?.fragments()?.wellbeingCurrentTier(),
                        nextTier = data.nextTier()?.fragments()?.wellbeingNextTier(),
                        selectedActivity = selectedActivity,
                        tierPoints = data.tierPoints()?.fragments()?.wellbeingTierPoints()
                    ),
                    rewardClaimed = rewardClaimed
                )
            }
            ?: view?.hideKeyboard()
    }

    /**
     * Builds the whole card from one response. Before any claim, a not-completed activity shows
     * its description, the "done" button and either tier progress or the current-points row. After
     * a claim, it shows a congratulations title, a completion subtitle and optionally the
     * reach-next-tier text. When the activity is completed and a next activity exists, a
     * call-to-action card for that next activity is added.
     */
    private fun renderTierCard(
        activity: WellbeingCustomTierActivity,
        nextActivity: WellbeingCustomTierActivity?,
        allTiers: List<WellbeingAllTier>?,
        currentTier: WellbeingCurrentTier?,
        nextTier: WellbeingNextTier?,
        tierPoints: WellbeingTierPoints?,
        canReachNextTier: Boolean,
        rewardClaimed: Boolean
    ) {
        // The header timer and the confetti are set up before the components are composed, on
        // every render.
        updateHeaderState(activity, nextActivity, rewardClaimed)
        updateConfetti(activity, rewardClaimed)

        // Components appear in the order they are added. Each addIf is skipped when its condition
        // is false, so one composer describes every state of the card.
        val components = NorriToComposer()
            .add(SpacingComponent(componentId = "PointFrequencySpacing", height = DimenRes(R.dimen.small)))
            .add(
                TextComponent(
                    "PointFrequencyText",
                    StringRes(TieringFrequency.fromName(activity.points()?.frequency()?.rawValue.orEmpty()).labelResource),
                    TextStyleModel(
                        R.style.Text_Body_SemiBold,
                        R.color.label_color_mk1
                    )
                )
            )
            .add(
                SpacingComponent(
                    componentId = "TierCustomActivityImageSpacing",
                    height = DimenRes(R.dimen.small)
                )
            )
            .add(
                PillImageComponent(
                    componentId = "PillImageComponent${activity.activityId()}",
                    progress = if (isCompleted(activity)) 100 else 0,
                    image = ImageUrl(
                        ImageUrlBuilder(activity.image()?.url()),
                        R.drawable.bg_base_circle,
                        R.drawable.bg_base_circle, false, null
                    ),
                    height = Dp(96),
                    width = Dp(96),
                    pillLayoutData = PillData(
                        progress = if (isCompleted(activity)) 100 else 0,
                        label = activity.points()?.let { points -> BasicString(points.points().toString()) }
                            ?: EmptyString.EMPTY,
                        imageResource = CompoundDrawables(
                            ImageRes(
                                R.drawable.ic_cup_filled,
                                ColorRes(if (!isCompleted(activity)) R.color.primary else R.color.verified), false,
                                AndroidDrawableSize.Square(R.dimen.subhead), 255
                            ), null, null, null
                        ),
                        textStyleModel = TextStyleModel(
                            R.style.Text_Subhead_SemiBold,
                            if (!isCompleted(activity)) R.color.label_color_primary else R.color.label_color_verified,
                            Gravity.START
                        ),
                        isVerified = rewardClaimed
                    ),
                    shouldAnimate = rewardClaimed
                )
            )
            .add(SpacingComponent("PromotedActivitySpacing", DimenRes(R.dimen.xsmall)))
            .addIf(
                condition = !rewardClaimed,
                component = TextComponent(
                    "PromotedActivityText",
                    StringRes(R.string.dictionary_custom_activity),
                    TextStyleModel(
                        R.style.Text_Body_Regular,
                        R.color.label_color_mk2
                    )
                )
            )
            .addIf(condition = !rewardClaimed, component = SpacingComponent("TitleSpacing", DimenRes(R.dimen.xxsmall)))
            .add(
                TextComponent(
                    "TitleText",
                    buildTitleString(rewardClaimed, activity),
                    TextStyleModel(
                        R.style.Text_Headline_SemiBold,
                        R.color.label_color_mk1
                    ),
                    Padding.Symmetric(DimenRes(R.dimen.xsmall))
                )
            )
            .add(SpacingComponent("SubtitleSpacing", DimenRes(R.dimen.xsmall)))
            .add(
                TextComponent(
                    "SubtitleText",
                    buildActivitySubtitle(rewardClaimed, canReachNextTier, activity, nextTier),
                    buildSubtitleStyle(rewardClaimed),
                    Padding.Symmetric(DimenRes(R.dimen.xsmall))
                )
            )
            .addIf(
                condition = rewardClaimed && canReachNextTier,
                component = SpacingComponent(REACHED_SPACING_KEY, DimenRes(R.dimen.xsmall))
            )
            .addIf(
                condition = rewardClaimed && canReachNextTier,
                component = TextComponent(
                    REACHED_ACTIVITY_KEY,
                    StringRes(R.string.promoted_activity_reaching_next_tier_info),
                    TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk1),
                    Padding.Symmetric(DimenRes(R.dimen.xsmall))
                )
            )
            .add(SpacingComponent("TierProgressComponent", DimenRes(R.dimen.small)))
            .addIf(
                condition = currentTier != null && !rewardClaimed && !isCurrentTier(currentTier, allTiers),
                component = TierProgressComponent(
                    "TierProgressComponent${activity.activityId()}",
                    allTiers,
                    currentTier,
                    (if (!isCompleted(activity)) activity.points()?.points() ?: 0 else 0)
                        .toString().fromHtml(),
                    if (!isCompleted(activity)) activity.points()?.points() ?: 0 else 0,
                    nextTier,
                    tierPoints,
                    Padding.Symmetric(DimenRes(R.dimen.small)), false,
                    NorriToCallback(activity.activityId()) {
                        // In the tier-progress path the claim request comes from this callback,
                        // because dispatchClaimState only enables the component's animation when
                        // claim is true.
                        claimActivity(activity.activityId())
                    }
                )
            )
            .addIf(
                condition = currentTier != null && !rewardClaimed && isCurrentTier(currentTier, allTiers),
                component = ImageComponent(
                    componentId = "TierActivityRankImage",
                    image = ImageRes(
                        R.drawable.ic_cup_filled,
                        ColorRes(TieringRank.fromRank(currentTier?.rank ?: UNKNOWN_RANK).darkColor)
                    ),
                    height = DimenRes(R.dimen.smallmedium),
                    width = DimenRes(R.dimen.smallmedium),
                    gravity = Gravity.CENTER,
                    padding = Padding.Only(ZeroPx.INSTANCE, ZeroPx.INSTANCE, ZeroPx.INSTANCE, DimenRes(R.dimen.xxxsmall)),
                    imageScaleType = ImageView.ScaleType.CENTER_INSIDE,
                    imageViewBackground = ImageRes(R.drawable.bg_base_oval)
                )
            )
            .addIf(
                condition = currentTier != null && !rewardClaimed && isCurrentTier(currentTier, allTiers),
                component = SpacingComponent("EarnedPointsSpacing", DimenRes(R.dimen.xxxsmall))
            )
            .addIf(
                condition = currentTier != null && !rewardClaimed && isCurrentTier(currentTier, allTiers),
                component = TextComponent(
                    "EarnedPointsText",
                    StyledStringRes(
                        R.string.dictionary_current_points,
                        listOf(tierPoints?.earned?.total?.toString()?.fromHtml() ?: EmptyString.EMPTY),
                        listOf(LocalizedSpannableData(listOf(LwSpanStyle.Color(ColorRes(R.color.label_color_mk1)))))
                    ),
                    TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_mk2)
                )
            )
            .addIf(
                condition = !isCompleted(activity),
                component = ComponentHolder(
                    ButtonComponent(
                        componentId = "YesIveDoneItButton",
                        title = StringRes(R.string.dictionary_yes_i_have_done_it),
                        buttonStyle = ButtonComponent.ButtonStyle.PRIMARY,
                        clickEvent = NorriToCallback(Pair(currentTier, activity)) {
                            // The click is tracked before the claim path is chosen, so it is
                            // recorded even if the claim later fails.
                            analyticsEventTracker.track(
                                TieringFeedbackDoneClick.INSTANCE.buildEvent(
                                    activity.activityId(),
                                    activity.title()
                                )
                            )
                            // This is true exactly when the TierProgressComponent was added, since
                            // rewardClaimed is false whenever this button is shown. In that case
                            // the progress animation is started. Otherwise, for example when the
                            // user is already on the first-ranked tier, the claim is sent
                            // directly.
                            val claim = currentTier != null && !isCurrentTier(currentTier, allTiers)
                            dispatchClaimState(claim, activity.activityId())
                            // The view is disabled right after dispatch, while the claim result is
                            // still pending.
                            this.view?.setEnabled(false)
                        }
                    )
                )
            )
            .addIf(
                condition = isCompleted(activity) && nextActivity != null,
                component = ComponentHolder(
                    ImageDescriptionCtaCardComponent(
                        nextActivity?.activityId() ?: NEXT_ACTIVITY_KEY,
                        ImageUrl(
                            ImageUrlBuilder(nextActivity?.image()?.url()),
                            R.drawable.bg_base_circle,
                            R.drawable.bg_base_circle, false, null
                        ), null,
                        StringRes(R.string.dictionary_next_custom_activity),
                        TextStyleModel(
                            R.style.Text_Caption1_SemiBold,
                            R.color.label_color_primary,
                            Gravity.START
                        ),
                        nextActivity?.title()?.fromHtml() ?: EmptyString.EMPTY,
                        TextStyleModel(
                            R.style.Text_Subhead_SemiBold,
                            R.color.label_color_mk1,
                            Gravity.START
                        ),
                        Left(listOf(Triple(R.drawable.ic_clock,
                        buildPointsLabel(nextActivity), buildPointsLabel(nextActivity)
                        ))), null, 0, null, false,
                        Padding.Only(
                            DimenRes(R.dimen.small),
                            DimenRes(R.dimen.two),
                            DimenRes(R.dimen.small),
                            DimenRes(R.dimen.small)
                        ),
                        MultipleAndroidString(
                             ", ",
                            listOf(
                                StringRes(R.string.dictionary_next_custom_activity),
                                nextActivity?.title()?.fromHtml() ?: EmptyString.EMPTY
                            )
                        ),
                        null, NorriToCallback(nextActivity) { context ->
                            analyticsEventTracker.track(
                                TieringFeedbackNextActivityClick.INSTANCE.buildEvent(
                                    nextActivity?.activityId() ?: "",
                                    nextActivity?.title() ?: ""
                                )
                            )
                            // Navigation happens only when the next activity has an id. The result
                            // code is set and the screen is closed either way.
                            nextActivity?.activityId()?.let { activityId ->
                                tieringRouter.goToTierCustomActivity(
                                    context = context,
                                    extras = mapOf(
                                        "com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID" to activityId
                                    )
                                )
                            }
                            // The same result code that claimActivity sets on success.
                            view?.setResult(1234)
                            view?.close()
                        }, null
                    )
                )
            )
        // Sends the composed list to the view in one call.
        renderNorriToComposer(components, true)
    }

    /**
     * A null activity or a missing frequency passes an empty name to TieringFrequency.fromName.
     */
    private fun buildPointsLabel(activity: WellbeingCustomTierActivity?): StringRes =
        StringRes(TieringFrequency.fromName(activity?.points()?.frequency()?.rawValue.orEmpty()).labelResource)

    /**
     * Chooses the subtitle. Claimed with enough points: the message about reaching the next tier,
     * filled with the activity title and the next tier's name (empty if unknown). Claimed
     * otherwise: the completion message with the title. Not claimed: the activity description as
     * HTML.
     */
    private fun buildActivitySubtitle(
        rewardClaimed: Boolean,
        hadEnoughPointForNextTier: Boolean,
        activity: WellbeingCustomTierActivity,
        nextTier: WellbeingNextTier?
    ): AndroidString =
        if (rewardClaimed) {
            // hadEnoughPointForNextTier is the canReachNextTier value computed for this same
            // response.
            if (hadEnoughPointForNextTier) {
                StyledStringRes(
                    R.string.promoted_activity_completed_activity_and_reached_next_tier,
                    listOf(activity.title(), nextTier?.name.orEmpty()),
                    listOf(
                        LocalizedSpannableData(
                            listOf(
                                LwSpanStyle.Color(ColorRes(R.color.label_color_mk1)),
                                LwSpanStyle.TypeFace("sans-serif-medium"))
                        )
                    )
                )
            } else {
                StyledStringRes(
                    R.string.promoted_activity_completed_activity,
                    listOf(activity.title()),
                    listOf(
                        LocalizedSpannableData(
                            listOf(
                                LwSpanStyle.Color(ColorRes(R.color.label_color_mk1)),
                                LwSpanStyle.TypeFace("sans-serif-medium"))
                        )
                    )
                )
            }
        } else {
            // A missing description gives an empty subtitle instead of hiding the component.
            activity.description()?.fromHtml() ?: EmptyString.EMPTY
        }

    /**
     * After a claim the subtitle is shown in the larger title style, and before a claim in body
     * style, with the same color in both cases.
     */
    private fun buildSubtitleStyle(rewardClaimed: Boolean) =
        if (rewardClaimed) {
            TextStyleModel(
                R.style.Text_Title_Regular,
                R.color.label_color_mk1
            )
        } else {
            TextStyleModel(
                R.style.Text_Body_Regular,
                R.color.label_color_mk1
            )
        }

    /**
     * After a claim the title is a fixed congratulations string, and before a claim the raw
     * activity title without HTML parsing.
     */
    private fun buildTitleString(rewardClaimed: Boolean, activity: WellbeingCustomTierActivity): AndroidString =
        if (rewardClaimed) {
            StringRes(R.string.dictionary_congratulations)
        } else {
            BasicString(activity.title())
        }

    /**
     * Only COMPLETED counts, so any other status keeps the card in its not-completed layout.
     */
    private fun isCompleted(activity: WellbeingCustomTierActivity): Boolean {
        return activity.status() == ActivityStatus.COMPLETED
    }

    /**
     * True when the current tier's rank equals the rank of the first entry in allTiers. It is also
     * true when both are null, for example when allTiers is empty and currentTier is null. Callers
     * that need a real tier also check currentTier != null.
     */
    private fun isCurrentTier(currentTier: WellbeingCurrentTier?, allTiers: List<WellbeingAllTier>?): Boolean {
        val firstRank = allTiers?.firstOrNull()?.rank()
        return firstRank == currentTier?.rank
    }

    /**
     * Any error from the load closes the screen instead of showing an error state.
     */
    private fun onTieringDataError(throwable: Throwable) {
        view?.dismiss()
    }

    /**
     * The confetti view is attached on every render. Confetti starts only once the activity is
     * completed and claimed here.
     */
    private fun updateConfetti(activity: WellbeingCustomTierActivity, rewardClaimed: Boolean) {
        view?.configureView { tierCustomActivityConfettiHelper.attachConfettiView(it) }
        if (isCompleted(activity) && rewardClaimed) {
            tierCustomActivityConfettiHelper.startConfetti(confettiDuration)
        }
    }

    private fun updateHeaderState(
        activity: WellbeingCustomTierActivity,
        nextActivity: WellbeingCustomTierActivity?,
        rewardClaimed: Boolean
    ) {
        // The timer is turned on only when the activity is completed, a next activity exists and
        // the claim succeeded here. The delay is 3_675.
        view?.setTimer(
            isCompleted(activity) && nextActivity != null && rewardClaimed,
            resultDelay,
            250L
        )
    }

    /**
     * Decides how the "done" tap continues: either animate the tier progress, whose callback later
     * claims, or claim at once.
     */
    private fun dispatchClaimState(claimRequested: Boolean, customActivityId: String) {
        if (claimRequested) {
            // Finds TierProgressComponent entries in the view and enables the animation on each
            // one. No claim is sent from this branch.
            view?.filterItems(
                { it is TierProgressComponent },
                { (it as TierProgressComponent).enableAnimation() }
            )
        } else {
            claimActivity(customActivityId)
        }
    }

    /**
     * Sends the acknowledgement and re-renders through a refresh on both success and failure. The
     * subscription is kept in compositeDisposable so it is disposed along with the presenter's
     * other work.
     */
    private fun claimActivity(customActivityId: String) {
        view?.hideProgress()
        mTieringDataManager.acknowledgeTier(customActivityId)
            .subscribe(
                {
                    // The result code is set before the refresh, so the caller sees a change even
                    // if the user leaves during the reload.
                    view?.setResult(1234)
                    rewardClaimed = true
                    // The cached response is cleared so the refresh does not render the pre-claim
                    // data with the new rewardClaimed value.
                    customActivityData.clear()
                    view?.refresh(true)
                },
                { error ->
                    rewardClaimed = false
                    // On failure the warning is shown and the card is refreshed with rewardClaimed
                    // false, so the not-claimed layout comes back.
                    view?.showWarning(StringRes(R.string.generic_error_view_default_message))
                    view?.refresh(true)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * True when the user is not on the first-ranked tier, a next tier exists, and earned points
     * plus this activity's points reach the next tier's threshold. For example, a threshold of 500
     * with 420 earned and an activity worth 100 gives 520 ≥ 500, so the result is true.
     */
    private fun canReachNextTier(
        allTiers: List<WellbeingAllTier>?,
        currentTier: WellbeingCurrentTier?,
        nextTier: WellbeingNextTier?,
        selectedActivity: WellbeingCustomTierActivity,
        tierPoints: WellbeingTierPoints?
    ): Boolean {
        // The threshold is the points of the allTiers entry with the next tier's rank. If the rank
        // is null or has no match, the threshold is 0, so any total passes once nextTier is
        // non-null.
        val pointsRequireForTheNextTier =
            (allTiers?.find { tier -> nextTier?.rank != null && tier.rank() == nextTier?.rank }?.points())
                ?: 0
        // Missing earned points count as 0, and so do missing activity points below.
        val earnedPoints = tierPoints?.earned?.total ?: 0
        return !isCurrentTier(currentTier, allTiers) &&
            nextTier != null &&
            earnedPoints + (selectedActivity.points()?.points() ?: 0) >= pointsRequireForTheNextTier
    }

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * The repository request is built with the current customActivityId and handed to the cache,
     * which decides whether the request runs or a cached response is used.
     */
    private fun createTierDataObservable(): Observable<Response<CustomActivityQuery.Data>> {
        return customActivityData.cache(
            mTieringDataManager.getTierRewards(customActivityId)
        )
    }

    /**
     * The subscription is kept in compositeDisposable, and every emission re-renders the card
     * through onTieringDataLoaded.
     */
    override fun loadData() {
        val disposable = createTierDataObservable().subscribe(::onTieringDataLoaded, ::onTieringDataError)
        compositeDisposable.add(disposable)
    }

    /**
     * Reports the Unknown screen for analytics.
     */
    override fun getAnalyticsScreen(): AnalyticScreen {
        return AnalyticScreen.Unknown.INSTANCE
    }
}
