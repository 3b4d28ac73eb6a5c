package app.challenges

import android.app.Activity
import android.view.Gravity
import android.view.MenuItem
import autoclose.NorriToPresenter
import app.image.NorriToCallback
import app.survey.model.CustomerSegment
import app.survey.model.WellnessCategory
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.challenges.routing.ChallengeRouter
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TabsAndContentComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import app.components.CompoundDrawables
import app.components.DividerComponent
import components.ImageScaleType
import norrito.factory.NorriToComposer
import io.reactivex.rxkotlin.addTo
import app.wellbeing.WellbeingGenericCellChallengeFragment
import help.NeedHelpComponent
import injection.ChallengesComponent
import io.reactivex.Completable
import io.reactivex.Observable
import app.pager.TitleAndDescriptionPagerAdapter
import challenges3.ChallengesRepository
import spacing.Margin
import spacing.Padding
import strategy.ChallengeDetailPresenter
import challenge.ui.ChallengePresenter
import challenge.ui.ChallengeScreenContract
import app.text.styled.StyledText
import ui.toolbar.ToolbarMenuItem
import javax.inject.Inject

class ChallengeMoreHubPresenter : NorriToPresenter<HubView>() {

    @Inject lateinit var mRouter: ChallengeRouter
    @Inject lateinit var mDataManager: ChallengesRepository

    lateinit var mContentStrategy: ChallengeScreenContract
    private val origin: Origin
        get() = hubData[ORIGIN_KEY] as Origin
    private val participationType: CustomerSegment?
        get() = hubData[CHALLENGE_PARTICIPATION_TYPE_KEY] as? CustomerSegment
    private val isIndividual: Boolean
        get() = participationType == CustomerSegment.INDIVIDUAL
    private val aboutTitle: StringRes
        get() {
            val isActiveLiving = origin == Origin.SETTINGS || category == WellnessCategory.PHYSICAL
            return if (isActiveLiving) StringRes(R.string.dictionary_about_step_challenge) else StringRes(R.string.dictionary_about_habitude_challenge)
        }

    enum class Origin {
        CHALLENGE,
        SETTINGS
    }

    /**
     * Injection must come first so the repository and router are set. configure must also run
     * before loadData, because mContentStrategy is lateinit.
     */
    override fun handleAction(injector: ChallengesComponent) {
        injector.inject(this)
        configure(injector)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Only successful results are forwarded. Cancelled or failed ones are dropped, along with
        // their request code.
        if (resultCode == Activity.RESULT_OK) {
            mContentStrategy.onResult(requestCode)
        }
    }

    private fun configure(injector: ChallengesComponent) {
        // This uses the same condition as aboutTitle, so the strategy and the About heading stay
        // consistent.
        mContentStrategy = if (origin == Origin.SETTINGS || category == WellnessCategory.PHYSICAL) {
            val showResync = origin == Origin.SETTINGS
            ChallengePresenter(showResync)
        } else {
            // Reaching this branch requires both the challenge id and the participation type in
            // hubData. The !! throws if either is missing.
            ChallengeDetailPresenter(getChallengeId()!!, participationType!!)
        }
        mContentStrategy.inject(injector)
        // When the strategy reports a change, the result is marked OK so the caller can react, and
        // the content reloads.
        mContentStrategy.setResultCallback {
            getView()?.setResult(Activity.RESULT_OK)
            loadContent()
        }
    }

    override fun loadData() = loadContent()

    private fun loadContent() {
        // getContent is subscribed twice. This first stream drops its errors, so a failure leaves
        // the screen as it was.
        mContentStrategy.getContent(getView())
            .flatMap(this::combineWithChallenge)
            .subscribe(
                this::onContentLoaded,
                this::ignoreError)
            .addTo(compositeDisposable)

        // This second subscription discards its list and exists only so that a failure reaches
        // onError. Removing it would make load errors silent.
        compositeDisposable.add(
            mContentStrategy.getContent(getView()).subscribe(
                this::ignoreList,
                this::onLoadFailed
            ))
    }

    private fun onLoadFailed(e: Throwable) {
        onError(Throwable("Couldn't fetch content"))
    }

    @Suppress("unused")
    private fun ignoreError(e: Throwable) {}

    @Suppress("unused")
    private fun ignoreList(ignore: List<Any>) {}

    private fun combineWithChallenge(
        items: List<Any>
    ): Observable<kotlin.Pair<List<Any>, WellbeingGenericCellChallengeFragment?>> {
        val challengeObs = if (origin == Origin.CHALLENGE) {
            // Get Challenge cell from data manager
            mDataManager.getChallengeLeaderboardData(getChallengeId(), participationType, false)
        } else {
            // An empty stream here, not an error, so the content still shows through
            // defaultIfEmpty.
            Observable.empty()
        }
        // Each emitted challenge becomes its own pair and render. When nothing is emitted,
        // defaultIfEmpty still delivers the items once, paired with null.
        return challengeObs
            .map { pairWithChallenge(items, it) }
            .defaultIfEmpty(items to null)
    }

    private fun pairWithChallenge(
        items: List<Any>,
        challenge: WellbeingGenericCellChallengeFragment
    ): kotlin.Pair<List<Any>, WellbeingGenericCellChallengeFragment?> {
        return items to challenge
    }

    private fun onContentLoaded(
        pair: kotlin.Pair<List<Any>, WellbeingGenericCellChallengeFragment?>
    ) {
        // A non-null challenge builds the full settings layout. A null one, which is what SETTINGS
        // origin always yields, falls through to the help-toolbar layout below.
        pair.second?.let { challenge ->

            var compositor = NorriToComposer()

            // Hero image
            compositor = compositor
                .add(
                    ImageComponent(
                        "ChallengeHeroImage",
                        ImageUrl(
                            ImageUrlBuilder(challenge.image()?.url()),
                            R.drawable.ic_challenge_big,
                            R.drawable.ic_challenge_big
                        ),
                        Dp(96),
                        Dp(96),
                        1,
                        surfaceElevation = DimenRes(R.dimen.standard_elevation),
                        surfaceTint = ImageColorRes(ColorRes(R.color.background_color_surface)),
                        padding = Padding.Only(
                            bottom = DimenRes(R.dimen.smallmedium),
                            top = DimenRes(R.dimen.xxxsmall),
                        ),
                        scaleType = ImageScaleType.RoundedImage,
                        action = NorriToCallback(challenge) {
                            // The hero image and the About label open the same info screen with
                            // the same type and origin arguments.
                            mRouter.goToChallengeInfo(
                                it,
                                challenge.challengeId(),
                                mapOf(
                                    "com.lanmelix.android.challenges.composition.ChallengeInfoPresenter;CHALLENGE_TYPE_KEY" to challenge.type(),
                                    "com.lanmelix.android.challenges.composition.ChallengeInfoPresenter;ORIGIN_KEY" to ChallengeInfoCompositor.Origin.CHALLENGE_SETTINGS,
                                ),
                            )
                        },
                    )
                ).add(
                    // Title
                    TextComponent(
                        "ChallengeTitle",
                        BasicString(challenge.title()),
                        TextStyleModel(
                            R.style.Text_Title_SemiBold,
                            R.color.label_color_mk1,
                            17 // CENTER_HORIZONTAL | CENTER_VERTICAL
                        ),
                        background = ImageColorRes(ColorRes(R.color.background_color_surface)),
                        padding = Padding.Symmetric(DimenRes(R.dimen.xsmall))
                    )
                )
                .add(
                    SpacingComponent(
                        "ChallengeSettingsAboutSpacing",
                        DimenRes(R.dimen.smallmedium),
                        ColorRes(R.color.background_color_surface)
                    )
                )
                .add(
                    DividerComponent(
                        "ChallengeSettingsAboutDividerComponent",
                        backgroundColor = ImageColorRes(ColorRes(R.color.background_color_surface)),
                        margin = Margin.Only(start = DimenRes(R.dimen.xsmall))
                    )
                )
                .add(
                    // AboutHeader
                    TextComponent(
                        "ChallengeAboutLabel",
                        aboutTitle,
                        TextStyleModel(
                            R.style.Text_Subhead_SemiBold,
                            R.color.label_color_mk1,
                            Gravity.START
                        ),
                        actionDrawables = CompoundDrawables(
                            rightDrawable = ImageRes(
                                R.drawable.ic_next_arrow,
                                ColorRes(R.color.primary),
                                true,
                                AndroidDrawableSize.Square(R.dimen.xsmall))),
                        background = ImageRes(R.drawable.bg_surface_ripple),
                        padding = Padding.All(DimenRes(R.dimen.xsmall)),
                        action = NorriToCallback(
                            "ChallengeAboutLabelClickEvent") {
                            mRouter.goToChallengeInfo(
                                it,
                                challenge.challengeId(),
                                mapOf(
                                    "com.lanmelix.android.challenges.composition.ChallengeInfoPresenter;CHALLENGE_TYPE_KEY" to challenge.type(),
                                    "com.lanmelix.android.challenges.composition.ChallengeInfoPresenter;ORIGIN_KEY" to ChallengeInfoCompositor.Origin.CHALLENGE_SETTINGS
                                )
                            )
                        }
                    )
                )
                .add(
                    SpacingComponent(
                        "ChallengeSettingsBodySpacing",
                        DimenRes(R.dimen.xxsmall)
                    )
                )
                .addAll(pair.first)
                .add(
                    SpacingComponent(
                        "ChallengeSettingsTipsSpacing",
                        DimenRes(R.dimen.small)
                    )
                )
                .addIf(
                    mContentStrategy.canGoBack(),
                    TextComponent(
                        "ChallengeTips",
                        StringRes(R.string.challenge_more_challenge_tips),
                        TextStyleModel(
                            R.style.Text_Subhead_SemiBold,
                            R.color.label_color_mk1,
                            Gravity.START
                        ),
                        padding = Padding.Symmetric(DimenRes(R.dimen.xsmall))
                    )
                )
                .addIf(
                    mContentStrategy.canGoBack(),
                    SpacingComponent(
                        "ChallengeSettingsTabsSpacing",
                        DimenRes(R.dimen.xsmall)
                    )
                )
                .addIf(
                    mContentStrategy.canGoBack(),
                    TabsAndContentComponent(
                        contentDescription = "TabsAndContentComponent",
                        pagerAdapter = TitleAndDescriptionPagerAdapter(
                            listOf(
                                StringRes(R.string.challenge_more_tracking_steps),
                                StringRes(R.string.challenge_more_using_wearable),
                                StringRes(R.string.challenge_more_phone_track_steps),
                                StringRes(R.string.challenge_more_sync_steps),
                                StringRes(R.string.challenge_more_resync_steps)
                            ),
                            listOf(
                                StringRes(R.string.challenge_more_tracking_steps_description),
                                StringRes(R.string.challenge_more_using_wearable_description),
                                StringRes(R.string.challenge_more_phone_track_steps_description),
                                StringRes(R.string.challenge_more_sync_steps_description),
                                StringRes(R.string.challenge_more_resync_steps_description)
                            ),
                            TextStyleModel(
                                R.style.Text_Body_Regular,
                                R.color.label_color_mk2,
                                Gravity.START
                            )
                        ),
                        tabsStyle = TabsAndContentComponent.TabsStyle.CHALLENGE,
                        paddingTop = DimenRes(R.dimen.xsmall),
                        paddingBottom = DimenRes(R.dimen.xsmall),
                        backgroundColor = ImageColorRes(ColorRes(R.color.background_color_base))
                    )
                )
                .addIf(
                    mContentStrategy.canGoBack(),
                    SpacingComponent(
                        "ChallengeSettingsAppHelpCentreSpacing",
                        DimenRes(R.dimen.small)
                    )
                )
                .add(
                    TextComponent(
                        "AppHelpCenter",
                        StringRes(R.string.fragment_more_view_app_support_and_feedback),
                        TextStyleModel(
                            R.style.Text_Subhead_SemiBold,
                            R.color.label_color_mk1,
                            Gravity.START
                        ),
                        padding = Padding.Symmetric(DimenRes(R.dimen.xsmall)),
                    )
                )
                .add(
                    SpacingComponent(
                        "ChallengeSettingsNeedHelpSpacing",
                        DimenRes(R.dimen.xxsmall)
                    )
                )
                .add(NeedHelpComponent.create())
                // Leave challenge button
                .addIf(
                    challenge.wasJoined(),
                    ButtonComponent(
                        "LeaveChallengeButton",
                        Span().apply {
                            addSpan(
                                StyledText.StyledTextOnly(
                                    resourceRes = StringRes(R.string.dictionary_leave_challenge),
                                    styles = arrayOf<LwSpanStyle>(LwSpanStyle.Underline)
                                )
                            )
                        },
                        style = ButtonComponent.ButtonStyle.SMALL_LIGHT_TRANSPARENT_BORDERLESS,
                        minWidth = WrapContent,
                        margin = Margin.All(DimenRes(R.dimen.xsmall)),
                        nativePadding = 17,
                        action = NorriToCallback("LeaveChallenge") {
                            showLeaveDialog()
                        }
                    )
                )
            render(compositor, true)
        } ?: {
            getView()?.apply {
                // The toolbar help action only exists in the layout with no challenge.
                val questionIcon = ToolbarMenuItem(
                    id = R.id.action_wallet_help,
                    title = R.string.dictionary_help
                ).apply {
                    icon = ImageRes(
                        R.drawable.ic_info_outline,
                        ColorRes(R.color.primary),
                        false
                    )
                    showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
                    clickHandler = {
                        getView()?.showOptions(
                            StringRes(R.string.dictionary_link_wearables)
                        ) { withZendesk() }
                    }
                }

                showList(listOf(questionIcon))
                showMessage(StringRes(R.string.fragment_challenge_improve_data_title))
                // Without a challenge, only the strategy's own items are rendered.
                render(NorriToComposer().addAll(pair.first), true)
            }
        }.invoke()
    }

    override fun getAnalyticsScreen(): AnalyticScreen {
        return AnalyticScreen.ChallengesSettings
    }

    /**
     * This may be null. The leaderboard and leave calls receive it as is.
     */
    private fun getChallengeId(): String? = hubData[CHALLENGE_ID_KEY] as? String

    private val category: WellnessCategory?
        get() = hubData[CHALLENGE_CATEGORY_KEY] as? WellnessCategory

    /**
     * This branches on INDIVIDUAL the same way as leaveDialogTitle and leaveRequest, so text and
     * request always match.
     */
    private fun leaveDialogDescription(participationType: CustomerSegment): AndroidString {
        return if (participationType == CustomerSegment.INDIVIDUAL) {
            StringRes(R.string.challenge_setting_leave_individual_challenge)
        } else {
            StringRes(R.string.leave_challenge_dialog_description)
        }
    }

    private fun leaveDialogTitle(participationType: CustomerSegment): AndroidString {
        return if (participationType == CustomerSegment.INDIVIDUAL) {
            StringRes(R.string.challenge_setting_leave_individual_challenge_title)
        } else {
            StringRes(R.string.leave_challenge_dialog_title)
        }
    }


    private fun showLeaveDialog() {
        getView()?.apply {
            // participationType!! throws if the participation type was not passed in hubData.
            showDialog(
                description = leaveDialogDescription(participationType!!),
                title = leaveDialogTitle(participationType!!),
                positiveText = StringRes(R.string.dictionary_leave),
                negativeText = StringRes(R.string.dictionary_cancel),
                onPositiveClicked = { getView()?.showProgress()
                    compositeDisposable.add(leaveRequest().subscribe(
                        {
                            // The extra flag tells the receiving screen to finish its activity
                            // after leaving. It is set before close() so the result is in place
                            // when the screen goes.
                            getView()?.setResult(
                                Activity.RESULT_OK,
                                mapOf("com.lanmelix.android.challenges.ChallengeV1TopFragment;SHOULD_FINISH_ACTIVITY_AFTER_LEAVING_CHALLENGE" to true)
                            )
                            getView()?.close()
                        },
                        { getView()?.hideProgress()
                            // On failure the dialog action leaves the screen open, so the user can
                            // retry.
                            getView()?.showWarning(StringRes(R.string.generic_error_view_default_message)) }
                    ))
                }
                )
        }
    }

    private fun leaveRequest(): Completable {
        // Any non-INDIVIDUAL participation type, including a missing one, uses the corporate leave
        // call.
        return if (isIndividual)
            mDataManager.leaveIndividualChallenge(getChallengeId())
        else
            mDataManager.leaveCorporateChallenge(getChallengeId())
    }

    companion object {
        // Keys of the values read from the hub data
        const val CHALLENGE_ID_KEY = "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;CHALLENGE_ID_KEY"
        const val ORIGIN_KEY = "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;ORIGIN_KEY"
        const val CHALLENGE_PARTICIPATION_TYPE_KEY = "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;CHALLENGE_PARTICIPATION_TYPE_KEY"
        const val CHALLENGE_CATEGORY_KEY = "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;CHALLENGE_CATEGORY_KEY"
    }

    /**
     * The result is marked OK on every refresh, even if nothing changed, and then the content
     * reloads.
     */
    override fun refresh() {
        getView()?.setResult(Activity.RESULT_OK)
        loadContent()
    }
}
