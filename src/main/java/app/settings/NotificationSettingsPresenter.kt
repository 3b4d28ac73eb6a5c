/*
 * Shows and saves the user's notification switches for one contact channel, push or email, which
 * is read from the hub data on each use. loadData shows a disabled save item and maps each fetched
 * profile into list items: an optional notification-email section, then flag-gated switch
 * sections, which are composed and rendered. Switch toggles go into checkedStates and picking a
 * notification email goes into notificationEmail. Both also enable save. These two fields are
 * shared across rebuilds, so later profile emissions keep the user's choices. saveSettings sends
 * them through updateProfile, then finishes the view on success or offers a retry on failure.
 */
package app.settings

import android.content.Context
import android.view.Gravity
import user.UserDataManager
import formatting.HtmlFormatter
import app.image.NorriToCallback
import app.components.DividerComponent
import app.payment2.ContactChannel
import app.text3.addAllIf
import app.text3.isNotNullOrEmpty
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.SwitchComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.user.parameters.ProfileBody
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import com.lanmelix.android.lifeworksdata.user.responses.UserNotificationSettings
import com.lanmelix.android.userprofile.routing.ProfileRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import feature.FeatureFlag
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import spacing.Margin
import spacing.Padding
import ui.toolbar.ToolbarMenuItem

/**
 * Holds user edits in its own fields rather than in the rendered components, because every profile
 * emission replaces the whole item list.
 */
class NotificationSettingsPresenter : NorriToPresenter<HubView>() {

    /**
     * Injected fields are lateinit, so reading either one before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var profileRouter: ProfileRouter

    /**
     * Holds only switches the user has actually toggled, keyed by switch key, with the last toggle
     * winning. The whole map becomes the request body on save, so switches never touched are not
     * sent, and an untouched screen sends an empty map.
     */
    private val checkedStates = HashMap<String, Boolean>()
    /**
     * Holds the key of the chosen notification email. A tick is drawn on the email row whose key
     * ("email" or "secondary_email_address") equals this value, and for the email channel it is
     * sent as notificationEmailField.
     */
    private var notificationEmail: String? = null

    /**
     * Starts disabled and is enabled by a switch toggle, an email pick or a failed save. It is
     * disabled again when a save subscribes, so a request in flight cannot be sent twice.
     */
    private val saveAction: ToolbarMenuItem =
        ToolbarMenuItem(R.id.action_save, R.string.dictionary_save).apply {
            isEnabled = false
            setClickHandler { saveSettings() }
        }

    override fun handleAction(injector: ComponentVisitor) = injector.visit(this)

    /**
     * Expects the hub data to hold a ContactChannel under ACTION_NOTIFICATIONS_SETTINGS_FOR. A
     * missing entry makes the non-null cast throw. The when covers both channels without an else
     * branch.
     */
    override fun getAnalyticsScreen(): AnalyticScreen =
        when (getHubData()[ACTION_NOTIFICATIONS_SETTINGS_FOR] as ContactChannel) {
            ContactChannel.PUSH -> AnalyticScreen.SettingsPushNotifications.INSTANCE
            ContactChannel.EMAIL -> AnalyticScreen.SettingsEmailNotifications.INSTANCE
        }

    override fun loadData() {
        // The save item is shown before any profile arrives, so the toolbar is present but
        // disabled while loading.
        view?.showList(listOf(saveAction))

        // buildListItems runs for every profile emission. Switches are rebuilt from the profile's
        // values, overridden by any toggles held in checkedStates.
        val subscription = userDataManager.fetchProfile()
            .map(::buildListItems)
            .subscribe(::showItems, ::showError)

        // The fetch is kept in the same compositeDisposable as save requests.
        compositeDisposable.add(subscription)
    }

    /**
     * Builds sections in a fixed order: notification email, perks, wallet, recognition, posts and
     * comments, then grouping. If the channel has no settings object, only the email section is
     * returned.
     */
    private fun buildListItems(profileResponse: LifeWorksResponse<Profile>): List<ListItem> {
        // Only the first emission seeds the selection, so a later profile emission cannot replace
        // an email the user has picked but not yet saved.
        if (notificationEmail == null) {
            notificationEmail = (profileResponse.body as Profile).notificationEmailField
        }
        val items = mutableListOf<ListItem>()
        val profile = profileResponse.body as Profile
        items += buildEmailItems(profile)

        // A null settings object for the chosen channel ends the list after the email items.
        val settings = getSettingsForType(
            profile,
            getHubData()[ACTION_NOTIFICATIONS_SETTINGS_FOR] as ContactChannel
        ) ?: return items

        // buildPerksItems is evaluated as an argument before addAllIf runs, so the perks items are
        // built even when the condition is false.
        items.addAllIf(
            condition = getHubData()[ACTION_NOTIFICATIONS_SETTINGS_FOR] as ContactChannel == ContactChannel.EMAIL &&
                    FeatureFlag.PERKS_NEWSLETTER.isEnabled,
            buildPerksItems(settings)
        )

        items += buildWalletItems(settings)
        items += buildRecognitionItems(settings)
        items += buildPostItems(settings)
        items += buildGroupingItems(settings)
        return items
    }

    /**
     * Maps PUSH to the phone settings and EMAIL to the email settings. Either may be null.
     */
    private fun getSettingsForType(
        profile: Profile,
        channel: ContactChannel
    ): UserNotificationSettings? =
        when (channel) {
            ContactChannel.PUSH -> profile.userNotificationPhoneSettings
            ContactChannel.EMAIL -> profile.userNotificationEmailSettings
        }

    /**
     * Perks section: a header, the single "benefit_news" switch and a divider.
     */
    private fun buildPerksItems(settings: UserNotificationSettings) =
        buildList<ListItem> {
            add(
                createHeaderItem(
                    StringRes(R.string.menu_bottom_navigation_view_perks)
                )
            )
            add(
                createSwitchItem(
                    key = "benefit_news",
                    title = StringRes(R.string.settings_profile_settings_email_notifications_perks_email_title),
                    subTitle = StringRes(R.string.settings_profile_settings_email_notifications_perks_email_subtitle),
                    isChecked = settings.benefitNews
                )
            )

            add(createDividerItem("PerksNewsletter"))
        }

    /**
     * Everything is gated on one flag. With WALLET off the list is empty; with it on there is a
     * header, four switches and a divider.
     */
    private fun buildWalletItems(settings: UserNotificationSettings): MutableList<ListItem> {
        val items = mutableListOf<ListItem>()
        if (FeatureFlag.WALLET.isEnabled) {
            items.add(
                createHeaderItem(
                    title = StringRes(R.string.dictionary_cashback)
                )
            )
            items.add(
                createSwitchItem(
                    key = "wallet_cashback_track",
                    title = StringRes(R.string.settings_profile_settings_notifications_03_wallet_cashback_track_title),
                    subTitle = StringRes(R.string.settings_profile_settings_notifications_03_wallet_cashback_track_summary),
                    isChecked = settings.walletCashbackTrack
                )
            )
            items.add(
                createSwitchItem(
                    key = "wallet_available_to_withdraw",
                    title = StringRes(R.string.settings_profile_settings_notifications_04_wallet_available_to_withdraw_title),
                    subTitle = StringRes(R.string.settings_profile_settings_notifications_04_wallet_available_to_withdraw_summary),
                    isChecked = settings.walletAvailableToWithdraw
                )
            )
            items.add(
                createSwitchItem(
                    key = "wallet_withdraw_received",
                    title = StringRes(R.string.settings_profile_settings_notifications_05_wallet_withdraw_received_title),
                    subTitle = StringRes(R.string.settings_profile_settings_notifications_05_wallet_withdraw_received_summary),
                    isChecked = settings.walletWithdrawReceived
                )
            )
            items.add(
                createSwitchItem(
                    key = "wallet_withdraw_confirmed",
                    title = StringRes(R.string.settings_profile_settings_notifications_06_wallet_withdraw_confirmed_title),
                    subTitle = StringRes(R.string.settings_profile_settings_notifications_06_wallet_withdraw_confirmed_summary),
                    isChecked = settings.walletWithdrawConfirmed
                )
            )
            items.add(createDividerItem("WalletNotification"))
        }
        return items
    }

    private fun buildRecognitionItems(settings: UserNotificationSettings): MutableList<ListItem> {
        val items = mutableListOf<ListItem>()
        // With RECOGNITION on, the section has two or three switches. The leaderboard switch needs
        // RECOGNITION_LEADERBOARD as well.
        if (FeatureFlag.RECOGNITION.isEnabled) {
            items.add(
                createHeaderItem(
                    title = StringRes(R.string.settings_profile_settings_notifications_recognition_group_title)
                )
            )
            // Recognition switches without a summary pass EmptyString.EMPTY instead of a subtitle
            // resource.
            items.add(
                createSwitchItem(
                    key = "recognition_received",
                    title = StringRes(R.string.settings_profile_settings_notifications_07_recognition_received_title),
                    subTitle = EmptyString.EMPTY,
                    isChecked = settings.recognitionReceived
                )
            )
            items.add(
                createSwitchItem(
                    key = "milestone_reach",
                    title = StringRes(R.string.settings_profile_settings_notifications_08_milestone_reach_title),
                    subTitle = EmptyString.EMPTY,
                    isChecked = settings.milestoneReach
                )
            )

            if (FeatureFlag.RECOGNITION_LEADERBOARD.isEnabled) {
                items.add(
                    createSwitchItem(
                        key = "recognition_leaderboard_top",
                        title = StringRes(R.string.settings_profile_settings_notifications_09_recognition_leaderboard_top_title),
                        subTitle = StringRes(R.string.settings_profile_settings_notifications_09_recognition_leaderboard_top_summary),
                        isChecked = settings.recognitionLeaderboardTop
                    )
                )
            }
            items.add(createDividerItem("RecognitionNotification"))
        }
        return items
    }

    /**
     * The header appears if either FEED_POST or COMMENTS is on. For example, with FEED_POST off
     * and COMMENTS and RECOGNITION on, the section is the header, the comment switch, then the
     * divider.
     */
    private fun buildPostItems(settings: UserNotificationSettings): MutableList<ListItem> {
        val items = mutableListOf<ListItem>()
        if (FeatureFlag.FEED_POST.isEnabled || FeatureFlag.COMMENTS.isEnabled) {
            items.add(
                createHeaderItem(
                    StringRes(R.string.settings_profile_settings_notifications_posts_and_comments_group_title)
                )
            )
        }
        if (FeatureFlag.FEED_POST.isEnabled) {
            items.add(
                createSwitchItem(
                    key = "feed_post_mention",
                    title = StringRes(R.string.settings_profile_settings_notifications_10_feed_post_mention_title),
                    subTitle = StringRes(R.string.settings_profile_settings_notifications_10_feed_post_mention_summary),
                    isChecked = settings.feedPostMention
                )
            )
        }

        if (FeatureFlag.COMMENTS.isEnabled) {
            // The comment switch needs COMMENTS plus at least one of FEED_POST or RECOGNITION.
            if (FeatureFlag.FEED_POST.isEnabled || FeatureFlag.RECOGNITION.isEnabled) {
                items.add(
                    createSwitchItem(
                        key = "feed_post_comment_on_your_post",
                        title = StringRes(R.string.settings_profile_settings_notifications_11_feed_post_comment_on_your_post_title),
                        subTitle = StringRes(R.string.settings_profile_settings_notifications_11_feed_post_comment_on_your_post_summary),
                        isChecked = settings.feedPostCommentOnYourPost
                    )
                )
            }
        }

        // A divider is added only after something else was added, so an all-off section leaves no
        // stray divider.
        if (items.isNotEmpty()) {
            items.add(createDividerItem("PostNotification"))
        }
        return items
    }

    /**
     * The grouping section is the last one built and ends without a divider.
     */
    private fun buildGroupingItems(settings: UserNotificationSettings): MutableList<ListItem> {
        val items = mutableListOf<ListItem>()
        if (FeatureFlag.GROUPING.isEnabled) {
            items.add(
                createHeaderItem(
                    StringRes(R.string.settings_profile_settings_notifications_grouping_group_title)
                )
            )
            items.add(
                createSwitchItem(
                    key = "group_user_moved",
                    title = StringRes(R.string.settings_profile_settings_notifications_12_group_changes_title),
                    subTitle = StringRes(R.string.settings_profile_settings_notifications_12_group_changes_summary),
                    isChecked = settings.groupUserMoved
                )
            )
        }
        return items
    }

    /**
     * Built only for the EMAIL channel with SECONDARY_EMAIL_ADDRESS on; otherwise it returns an
     * empty list.
     */
    private fun buildEmailItems(profile: Profile): MutableList<ListItem> {
        val items = mutableListOf<ListItem>()
        if (FeatureFlag.SECONDARY_EMAIL_ADDRESS.isEnabled &&
            getHubData()[ACTION_NOTIFICATIONS_SETTINGS_FOR] as ContactChannel == ContactChannel.EMAIL
        ) {
            items += createHeaderItem(
                StringRes(R.string.dictionary_notification_email),
                Padding.Only(
                    R.dimen.xsmall,
                    R.dimen.xsmall,
                    R.dimen.xsmall,
                    R.dimen.xxxsmall
                )
            )

            // isLoa is true exactly when profile.isLeaveOfAbsenceUser is false. It decides whether
            // the primary row appears, which info text is shown, and whether the alternative row
            // is clickable.
            val isLoa = !profile.isLeaveOfAbsenceUser
            val hasAlternativeEmail = profile.secondaryEmailAddress.isNotNullOrEmpty()

            items += buildSecondaryEmailItem(isLoa)

            // In each row, isChecked controls only whether the row is clickable. The tick comes
            // from notificationEmail. Traces: isLoa with an alternative email gives primary row,
            // divider, alternative row, both clickable. isLoa without one gives the primary row
            // alone, not clickable. Not isLoa with an alternative gives only the alternative row,
            // not clickable.
            if (isLoa) {
                items += buildEmailItem(
                    StringRes(R.string.dictionary_primary),
                    HtmlFormatter.format(profile.email),
                    isChecked = hasAlternativeEmail,
                    "email"
                )
            }

            if (hasAlternativeEmail) {
                if (isLoa) {
                    items += createDividerItem("HasPrimaryEmail")
                }
                items += buildEmailItem(
                    StringRes(R.string.dictionary_alternative),
                    HtmlFormatter.format(profile.secondaryEmailAddress),
                    isChecked = isLoa,
                    "secondary_email_address"
                )
            }
        }
        return items
    }

    /**
     * The text resource is chosen by isClickEnabled: true gives the add/remove/change wording,
     * false gives the change-only wording. The span data colours a part of the text and makes it
     * open profile editing through profileRouter.
     */
    private fun buildSecondaryEmailItem(isClickEnabled: Boolean) = TextComponent(
        "NotificationEmailInfo",
        StyledStringRes(
            if (!isClickEnabled) {
                R.string.settings_profile_settings_notifications_secondary_email_change
            } else {
                R.string.settings_profile_settings_notifications_secondary_email_add_remove_change
            },
            emptyList<Any>(), listOf(
                LocalizedSpannableData(
                    listOf(
                        LwSpanStyle.Color(ColorRes(R.color.label_color_primary)),
                        LwSpanStyle.ClickEvent { context: Context ->
                            profileRouter.goToEditProfile(context)
                        }
                    )
                )
            )
        ),
        TextStyleModel(
            R.style.Text_Body_Regular,
            R.color.label_color_mk2,
            Gravity.START
        ),
        ImageColorRes(ColorRes(R.color.background_color_surface)),
        Padding.Only(
            DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE,
            DimenRes(R.dimen.xsmall),
            DimenRes(R.dimen.xsmall)
        )
    )

    /**
     * The component id is built from the title's string form, so the primary and alternative rows
     * get distinct ids only if their titles print differently.
     */
    private fun buildEmailItem(
        title: AndroidString,
        subTitle: AndroidString,
        isChecked: Boolean,
        key: String
    ) = TitleAndDescriptionComponent(
        componentId = "${title}TitleAndDescriptionComponent",
        title = title,
        titleTextStyle = TextStyleModel(
            R.style.Text_Body_Regular,
            R.color.label_color_mk2,
            Gravity.START
        ),
        description = subTitle,
        descriptionTextStyle = TextStyleModel(
            R.style.Text_Body_Regular,
            R.color.mk1,
            Gravity.START
        ),
        itemViewPadding = Padding.All(R.dimen.xsmall),
        icon = ImageRes(
            R.drawable.ic_tick,
            ColorRes(R.color.primary)
        ).takeIf { notificationEmail == key },
        onClick = if (isChecked) {
            // The click only changes local state. The new email reaches the server only when save
            // sends it as notificationEmailField.
            NorriToCallback("${title}ClickEvent") { _: Context ->
                saveAction.isEnabled = true
                notificationEmail = key
                refreshHub(false, true)
            }
        } else {
            null
        }
    )

    private fun showError(error: Throwable) = onError(error)

    /**
     * Each emission is composed from scratch and rendered, replacing the previous list.
     */
    private fun showItems(items: List<ListItem>) {
        val composer = NorriToComposer().compose(items)
        renderNorriToComposer(composer, true)
    }

    /**
     * The body is rebuilt on every call, so a retry from the error snackbar sends the state
     * current at that moment.
     */
    private fun saveSettings() {
        val profileBody = buildProfileBody()
        compositeDisposable.add(
            userDataManager.updateProfile(profileBody)
                .doOnSubscribe(::onSaveSubscribed)
                .subscribe(::onSaveSuccess, ::onSaveError)
        )
    }

    /**
     * Runs when the request subscribes, before any result arrives, so progress shows and save is
     * locked during the request.
     */
    private fun onSaveSubscribed(disposable: Disposable) {
        view?.showProgress()
        saveAction.isEnabled = false
    }

    /**
     * On success the screen closes and the response body is not read.
     */
    private fun onSaveSuccess(response: LifeWorksResponse<*>) {
        view?.finish()
    }

    /**
     * Restores the screen for another attempt: hides progress, offers a retry that calls
     * saveSettings again, and re-enables save.
     */
    private fun onSaveError(error: Throwable) {
        view?.hideProgress()
        view?.showSnackbar(
            StringRes(R.string.settings_language_error_message),
            StringRes(R.string.dictionary_try_again),
            { saveSettings() }
        )
        saveAction.isEnabled = true
    }

    /**
     * PUSH sends checkedStates as notificationApp. EMAIL sends it as notificationEmail along with
     * the chosen email key. Both read the channel the same way as getAnalyticsScreen.
     */
    private fun buildProfileBody(): ProfileBody {
        val contactChannel =
            getHubData()[ACTION_NOTIFICATIONS_SETTINGS_FOR] as ContactChannel
        return when (contactChannel) {
            ContactChannel.PUSH -> {
                ProfileBody(notificationApp = checkedStates)
            }
            ContactChannel.EMAIL -> {
                ProfileBody(
                    notificationEmail = checkedStates,
                    notificationEmailField = notificationEmail
                )
            }
        }
    }

    /**
     * A new callback is created per switch. The key arrives with each call, so one body serves
     * every switch. Values written here take precedence over profile values in createSwitchItem on
     * later rebuilds.
     */
    private fun createCheckedChangeListener(): NorriToCallback<(Context, String, Boolean) -> Unit> =
        NorriToCallback(Unit) { _: Context, key: String, isChecked: Boolean ->
            checkedStates[key] = isChecked
            saveAction.isEnabled = true
        }

    /**
     * The id is the title's string plus a fixed suffix. Default padding is xsmall on all sides;
     * the email header passes its own padding with a smaller last side.
     */
    private fun createHeaderItem(title: AndroidString, padding: Padding = Padding.All(R.dimen.xsmall)) = TextComponent(
        "${title}$NOTIFICATION_SETTINGS_HEADER",
        title,
        TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_mk2, Gravity.START),
        ImageColorRes(ColorRes(R.color.background_color_surface)),
        padding
    )

    /**
     * The shown state prefers the user's toggle. For example, if the profile says
     * walletCashbackTrack is true but the user switched it off, checkedStates holds false, and the
     * switch stays off after the next emission.
     */
    private fun createSwitchItem(
        key: String,
        title: AndroidString,
        subTitle: AndroidString,
        isChecked: Boolean
    ) = SwitchComponent(
        key,
        title,
        subTitle,
        checkedStates[key] ?: isChecked,
        TextStyleModel(
            R.style.Text_Subhead_Regular,
            R.color.label_color_mk1,
            Gravity.START
        ),
        TextStyleModel(
            R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.START
        ),
        ImageRes(R.drawable.bg_surface_ripple),
        Padding.Symmetric(R.dimen.smallmedium, R.dimen.xsmall),
        true, null, null,
        createCheckedChangeListener()
    )

    /**
     * The id is the key plus a suffix; for example, "WalletNotification" becomes
     * "WalletNotificationDividerComponent".
     */
    private fun createDividerItem(key: String) = DividerComponent(
        key + DIVIDER_COMPONENT,
        ImageColorRes(ColorRes(R.color.background_color_surface)),
        ImageColorRes(ColorRes(R.color.divider_color_contour)), Margin.Zero.INSTANCE
    )

    companion object {
        // Key under which the hub data carries the ContactChannel this screen edits.
        private const val ACTION_NOTIFICATIONS_SETTINGS_FOR =
            "com.lanmelix.android.settings.notifications.NOTIFICATIONS_SETTINGS_FOR"
        private const val DIVIDER_COMPONENT = "DividerComponent"
        private const val NOTIFICATION_SETTINGS_HEADER = "NotificationSettingsHeader"
    }
}
