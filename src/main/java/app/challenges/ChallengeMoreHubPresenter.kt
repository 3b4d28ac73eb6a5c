/*
 * Builds the challenge "more" hub screen. It reads the origin, challenge id, participation type
 * and category from the hub data and picks a content strategy from them. It then loads that
 * strategy's list items and, when opened from a challenge, pairs them with the challenge's
 * leaderboard data before rendering. handleAction must run first, because configure creates the
 * strategy that loadData, refresh and onActivityResult all call into. With challenge data the hub
 * shows a header, an about link, the strategy items, optional tips tabs, help entries and a leave
 * button; without it, only the strategy items plus a toolbar help icon and a message. Leaving goes
 * through a confirmation dialog, and on success the view closes with a result flag asking the
 * caller to finish.
 */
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
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import app.components.CompoundDrawables
import app.components.DividerComponent
import app.components.ImageComponent as ImageScaleType
import norrito.factory.NorriToComposer
import io.reactivex.rxkotlin.addTo
import app.wellbeing.WellbeingGenericCellChallengeFragment
import help.NeedHelpComponent
import injection.ComponentVisitor as ChallengesComponent
import android.content.Context
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import norrito.factory.ListItem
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

/**
 * Holds no list state of its own: every load builds a new composer from the strategy's items, and
 * the hub data values are read again through getters on each access.
 */
class ChallengeMoreHubPresenter : NorriToPresenter<HubView>() {

    /**
     * Opens the challenge info screen from both the hero image and the About header.
     */
    @Inject lateinit var mRouter: ChallengeRouter
    /**
     * Supplies the leaderboard data for the challenge cell and the close or delete calls used when
     * leaving.
     */
    @Inject lateinit var mDataManager: ChallengesRepository

    /**
     * Set once in configure; reading it before handleAction has run throws, as with any unset
     * lateinit property.
     */
    lateinit var mContentStrategy: ChallengeScreenContract
    /**
     * Hard cast: a missing or wrongly typed origin entry throws here. configure, aboutTitle and
     * combineWithChallenge all read origin, so the hub data must always carry it.
     */
    private val origin: Origin
        get() = hubData[ORIGIN_KEY] as Origin
    /**
     * Soft cast, so an absent or other-typed value gives null; configure and showLeaveDialog force
     * it with !! on the paths that need it.
     */
    private val participationType: CustomerSegment?
        get() = hubData[CHALLENGE_PARTICIPATION_TYPE_KEY] as? CustomerSegment
    /**
     * False when the type is null, so leaveRequest falls through to the delete call in that case.
     */
    private val isIndividual: Boolean
        get() = participationType == CustomerSegment.INDIVIDUAL
    private val aboutTitle: StringRes
        get() {
            // Same test configure uses to pick ChallengePresenter, so the step wording appears
            // exactly when that strategy is active. For example, origin CHALLENGE with category
            // PHYSICAL still gives the step title.
            val isActiveLiving = origin == Origin.SETTINGS || category == WellnessCategory.PHYSICAL
            return if (isActiveLiving) StringRes(R.string.dictionary_about_step_challenge) else StringRes(R.string.dictionary_about_habitude_challenge)
        }

    /**
     * Where the hub was opened from. Only CHALLENGE fetches leaderboard data, and only SETTINGS
     * turns on the resync flag of ChallengePresenter.
     */
    enum class Origin {
        CHALLENGE,
        SETTINGS
    }

    /**
     * The injector receives this presenter before configure runs, and configure passes the same
     * injector on to the chosen strategy.
     */
    override fun handleAction(injector: ChallengesComponent) {
        injector.visit(this)
        configure(injector)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Cancelled or other non-OK results are dropped; only successful ones reach the strategy,
        // with their request code.
        if (resultCode == Activity.RESULT_OK) {
            mContentStrategy.onResult(requestCode)
        }
    }

    private fun configure(injector: ChallengesComponent) {
        // Origin SETTINGS gives ChallengePresenter(true), and origin CHALLENGE with category
        // PHYSICAL gives ChallengePresenter(false). Origin CHALLENGE with any other category, or
        // none, gives ChallengeDetailPresenter, which needs both the challenge id and the
        // participation type in the hub data or the !! throws.
        mContentStrategy = if (origin == Origin.SETTINGS || category == WellnessCategory.PHYSICAL) {
            val showResync = origin == Origin.SETTINGS
            ChallengePresenter(showResync)
        } else {
            ChallengeDetailPresenter(getChallengeId()!!, participationType!!)
        }
        // The strategy is injected before its callback is set and before any load, since
        // loadContent calls straight into it.
        mContentStrategy.inject(injector)
        // When the strategy reports a change, the caller is given RESULT_OK and the whole hub is
        // loaded again, the same steps refresh takes.
        mContentStrategy.setResultCallback {
            getView()?.setResult(Activity.RESULT_OK)
            loadContent()
        }
    }

    override fun loadData() = loadContent()

    /**
     * Subscribes to getContent twice, so the strategy's content is requested twice per load. The
     * first stream carries the content through combineWithChallenge to rendering and swallows its
     * errors. The second discards the list, and its only effect is to route an error to
     * onLoadFailed. Each call adds two more disposables to compositeDisposable.
     */
    private fun loadContent() {
        mContentStrategy.getContent(getView())
            .flatMap(this::combineWithChallenge)
            .subscribe(
                this::onContentLoaded,
                this::ignoreError)
            .addTo(compositeDisposable)

        compositeDisposable.add(
            mContentStrategy.getContent(getView()).subscribe(
                this::ignoreList,
                this::onLoadFailed
            ))
    }

    /**
     * The original exception is not passed on, so onError always gets the same generic message.
     * This also runs from doOnError in combineWithChallenge, so a leaderboard failure is reported
     * here while the first stream's copy of that error is swallowed.
     */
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
        // Only CHALLENGE origin asks the data manager for the leaderboard cell, passing the
        // possibly null id and participation type.
        val challengeObs = if (origin == Origin.CHALLENGE) {
            // Get Challenge cell from data manager
            mDataManager.getChallengeLeaderboardData(getChallengeId(), participationType, false)
                .doOnError { onLoadFailed(it) }
        } else {
            Observable.empty()
        }
        // Each emitted challenge becomes a pair with the same items, so several emissions render
        // several times. If the stream completes without emitting, which is always the case for
        // SETTINGS origin, defaultIfEmpty yields one pair with a null challenge.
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

    /**
     * Branches on whether a challenge came back. With one, the full hub is composed around the
     * strategy's items; without one, the fallback block shows those items alone. pair.first is
     * cast to List<ListItem>, so the strategy has to supply list items.
     */
    private fun onContentLoaded(
        pair: kotlin.Pair<List<Any>, WellbeingGenericCellChallengeFragment?>
    ) {
        // Components are added in display order, so a component's place in this chain is its place
        // on screen. The tips heading, the tabs and their spacers appear only when the strategy's
        // canGoBack() is true, and the leave button only when wasJoined() is true.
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
                            R.drawable.ic_challenge_big,
                            false,
                            null
                        ),
                        Dp(96),
                        Dp(96),
                        1,
                        elevation = DimenRes(R.dimen.standard_elevation),
                        itemViewBackground = ImageColorRes(ColorRes(R.color.background_color_surface)),
                        padding = Padding.Only(
                            ZeroPx.INSTANCE,
                            DimenRes(R.dimen.xxxsmall),
                            ZeroPx.INSTANCE,
                            DimenRes(R.dimen.smallmedium),
                        ),
                        imageStyle = ImageScaleType.RoundedImage.INSTANCE,
                        clickEvent = NorriToCallback<(Context) -> Unit>(challenge) {
                            // Tapping the hero image opens challenge info for this challenge,
                            // passing its participation type and a CHALLENGE_SETTINGS origin; the
                            // About header click below sends the same arguments.
                            mRouter.goToChallengeInfo(
                                it,
                                challenge.challengeId(),
                                mapOf(
                                    "com.lanmelix.android.challenges.composition.ChallengeInfoPresenter;CHALLENGE_TYPE_KEY" to challenge.participationType(),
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
                        ImageColorRes(ColorRes(R.color.background_color_surface)),
                        Padding.Symmetric(DimenRes(R.dimen.xsmall))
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
                        ImageColorRes(ColorRes(R.color.background_color_surface)),
                        null,
                        Margin.Only(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE, ZeroPx.INSTANCE, ZeroPx.INSTANCE),
                        4,
                        null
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
                        MatchParent.INSTANCE,
                        CompoundDrawables(
                            null, null,
                            ImageRes(
                                R.drawable.ic_next_arrow,
                                ColorRes(R.color.primary),
                                true,
                                AndroidDrawableSize.Square(R.dimen.xsmall),
                                255),
                            null),
                        null, null,
                        ImageRes(R.drawable.bg_surface_ripple),
                        Padding.All(DimenRes(R.dimen.xsmall)),
                        null, false, null, null, null, null, null, null, 0,
                        NorriToCallback<(Context) -> Unit>(
                            "ChallengeAboutLabelClickEvent") {
                            mRouter.goToChallengeInfo(
                                it,
                                challenge.challengeId(),
                                mapOf(
                                    "com.lanmelix.android.challenges.composition.ChallengeInfoPresenter;CHALLENGE_TYPE_KEY" to challenge.participationType(),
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
                .addAll(pair.first as List<ListItem>)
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
                        Padding.Symmetric(DimenRes(R.dimen.xsmall))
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
                        componentId = "TabsAndContentComponent",
                        adapter = TitleAndDescriptionPagerAdapter(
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
                        style = TabsAndContentComponent.TabsStyle.CHALLENGE,
                        itemViewPadding = DimenRes(R.dimen.xsmall),
                        itemViewBackground = ImageColorRes(ColorRes(R.color.background_color_base))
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
                        Padding.Symmetric(DimenRes(R.dimen.xsmall)),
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
                            // The leave label is a single underlined span built from the string
                            // resource.
                            addSpan(
                                StyledText.StyledTextOnly(
                                    StringRes(R.string.dictionary_leave_challenge),
                                    LwSpanStyle.Underline
                                )
                            )
                        },
                        buttonStyle = ButtonComponent.ButtonStyle.SMALL_LIGHT_TRANSPARENT_BORDERLESS,
                        buttonWidth = WrapContent.INSTANCE,
                        margin = Margin.All(DimenRes(R.dimen.xsmall)),
                        gravity = 17,
                        clickEvent = NorriToCallback<(Context) -> Unit>("LeaveChallenge") {
                            // Nothing is left until the user confirms in this dialog.
                            showLeaveDialog()
                        }
                    )
                )
            // Each load builds a new composer, so every call renders the full set of components
            // again.
            renderNorriToComposer(compositor, true)
        } ?: {
            // Runs when no challenge came back, either because the origin is SETTINGS or because
            // the leaderboard stream emitted nothing.
            getView()?.apply {
                // Toolbar help item whose icon is always shown as an action; tapping it offers the
                // link wearables option.
                val questionIcon = ToolbarMenuItem(
                    R.id.action_wallet_help,
                    R.string.dictionary_help
                ).apply {
                    icon = ImageRes(
                        R.drawable.ic_info_outline,
                        ColorRes(R.color.primary),
                        false
                    )
                    showAsActionFlags = MenuItem.SHOW_AS_ACTION_ALWAYS
                    clickHandler = {
                        getView()?.showOptions(
                            StringRes(R.string.dictionary_link_wearables)
                        ) { it.withZendesk() }
                    }
                }

                // The help item is the only toolbar entry passed here.
                showList(listOf(questionIcon))
                showMessage(StringRes(R.string.fragment_challenge_improve_data_title))
                // Only the strategy's items are rendered, with none of the header, tips or leave
                // components.
                renderNorriToComposer(NorriToComposer().addAll(pair.first as List<ListItem>), true)
            }
        }.invoke()
    }

    /**
     * Reports the same analytics screen whatever the origin or strategy.
     */
    override fun getAnalyticsScreen(): AnalyticScreen {
        return AnalyticScreen.ChallengesSettings.INSTANCE
    }

    /**
     * Null when the entry is absent or not a String. The leaderboard fetch and the leave requests
     * receive that null as it is, while ChallengeDetailPresenter forces it with !!.
     */
    private fun getChallengeId(): String? = hubData[CHALLENGE_ID_KEY] as? String

    /**
     * Only PHYSICAL matters here: together with origin, it decides both the strategy and the About
     * title.
     */
    private val category: WellnessCategory?
        get() = hubData[CHALLENGE_CATEGORY_KEY] as? WellnessCategory

    /**
     * Any type other than INDIVIDUAL gets the generic leave text; leaveDialogTitle below splits
     * the same way.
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


    /**
     * Needs a participation type: both text helpers receive it with !!, so opening the dialog
     * without one throws. The confirming action shows progress and starts leaveRequest. Progress
     * is hidden again only on failure, because on success the view closes.
     */
    private fun showLeaveDialog() {
        getView()?.apply {
            showDialog(
                leaveDialogDescription(participationType!!),
                leaveDialogTitle(participationType!!),
                true,
                StringRes(R.string.dictionary_leave),
                StringRes(R.string.dictionary_cancel),
                null, null, null, null, { },
                { getView()?.showProgress()
                    // The request is added to compositeDisposable alongside the presenter's other
                    // subscriptions.
                    compositeDisposable.add(leaveRequest().subscribe(
                        {
                            // On success the caller gets RESULT_OK plus a flag asking it to finish
                            // the activity after leaving, and then this view closes.
                            getView()?.setResult(
                                Activity.RESULT_OK,
                                mapOf("com.lanmelix.android.challenges.ChallengeV1TopFragment;SHOULD_FINISH_ACTIVITY_AFTER_LEAVING_CHALLENGE" to true)
                            )
                            getView()?.close()
                        },
                        { getView()?.hideProgress()
                            // The failure's detail is dropped in favour of a generic warning
                            // message.
                            getView()?.showWarning(StringRes(R.string.generic_error_view_default_message)) }
                    ))
                },
                { it.dismiss() }, { it.dismiss() }
                )
        }
    }

    /**
     * An individual challenge is closed; any other or missing type is deleted. Both calls take the
     * possibly null challenge id.
     */
    private fun leaveRequest(): Completable {
        return if (isIndividual)
            mDataManager.closeChallenge(getChallengeId())
        else
            mDataManager.deleteChallenge(getChallengeId())
    }

    /**
     * Keys for the hub data entries read by origin, participationType, getChallengeId and
     * category. Whoever opens this hub must store an Origin, a CustomerSegment, a String and a
     * WellnessCategory under them.
     */
    companion object {
        // Keys of the values read from the hub data
        const val CHALLENGE_ID_KEY = "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;CHALLENGE_ID_KEY"
        const val ORIGIN_KEY = "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;ORIGIN_KEY"
        const val CHALLENGE_PARTICIPATION_TYPE_KEY = "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;CHALLENGE_PARTICIPATION_TYPE_KEY"
        const val CHALLENGE_CATEGORY_KEY = "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;CHALLENGE_CATEGORY_KEY"
    }

    /**
     * Sets RESULT_OK before reloading, matching the strategy's result callback.
     */
    override fun refresh() {
        getView()?.setResult(Activity.RESULT_OK)
        loadContent()
    }
}
