/*
 * Builds the settings screen as one list of components and renders it in a hub view. loadData
 * pairs the user's profile with the cached consents, then concatenates the section builders in a
 * fixed order: notifications, user testing, wellbeing, wallet and support. It collects their items
 * into one list, composes it and renders it once. Each entry carries a click callback that either
 * routes through an injected router, opens a help link, or shows a dialog built from the same few
 * helpers. The injected lateinit fields must be set before loadData or any click runs, or Kotlin
 * throws when they are read.
 */
package app.settings

import android.content.Context
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import app.account.AppIntroStore
import app.challenges.ChallengeMoreHubPresenter as ChallengeOrigin
import app.components.DividerComponent
import email.EmailLauncher
import app.image.NorriToCallback
import app.logout.LifeWorksLogout
import app.logout.ObservableExtensionsKt
import app.prefs.SharedPreferencesProvider
import app.settings.model.UserSettingsFlags
import app.text3.addIf
import app.text3.isNotEmptyOrNull
import user.UserDataManager
import app.webview.links.HelpLink
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.challenges.routing.ChallengeRouter
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent
import com.lanmelix.android.lifeworksdata.core.FeatureFence
import com.lanmelix.android.lifeworksdata.core.FencedFeature
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import com.lanmelix.android.more.routing.MoreRouter
import com.lanmelix.android.termsofuse.routing.TermsRouter
import com.lanmelix.android.usersettings.routing.SettingsRouter
import com.lanmelix.android.prisavel.routing.WellbeingRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import termsofuse.data.ConsentRepository
import feature.FeatureFlag
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import spacing.Margin
import spacing.Padding
import java.util.Locale

/**
 * Relies on its base presenter for compositeDisposable, the nullable view and
 * renderNorriToComposer; every dialog and render call is skipped when view is null.
 */
class SettingsPresenter : NorriToPresenter<HubView>() {

    @Inject
    lateinit var challengeRouter: ChallengeRouter

    @Inject
    lateinit var moreRouter: MoreRouter

    @Inject
    lateinit var termsRouter: TermsRouter

    @Inject
    lateinit var sharedPreferenceProvider: SharedPreferencesProvider

    /**
     * Despite its name, this object feeds four things: its isEnabled gates the update entry, label
     * and description form the build version row, and isAvailable gates the build type row, which
     * shows its key.
     */
    @Inject
    lateinit var appInstallationHelper: UserSettingsFlags

    /**
     * Only its seen categories are read; they decide whether the app intro entry is offered.
     */
    @Inject
    lateinit var appIntroHelper: AppIntroStore

    @Inject
    lateinit var lifeWorksEnvironmentManager: LifeWorksEnvironmentManager

    @Inject
    lateinit var lifeworksLogout: LifeWorksLogout

    /**
     * Asked only about USER_TESTING_CARD, which decides whether the whole help-us section exists.
     */
    @Inject
    lateinit var fenceFeatureHelper: FeatureFence

    /**
     * Supplies the cached consents; only whether any non-mandatory one exists affects the screen.
     */
    @Inject
    lateinit var termsOfUseDataManager: ConsentRepository

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var settingsRouter: SettingsRouter

    @Inject
    lateinit var wellbeingRouter: WellbeingRouter

    override fun getAnalyticsScreen(): AnalyticScreen {
        return AnalyticScreen.Settings.INSTANCE
    }

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * Consent loading errors become an empty list, so they only hide the consent entry, while a
     * profile error fails the zip and reaches showLoadError. The zip emits one pair,
     * flatMapObservable turns it into the item stream, and toList gathers everything so the view
     * renders once. The subscription is kept in compositeDisposable so it can be disposed together
     * with the others held there.
     */
    override fun loadData() {
        compositeDisposable.add(
            Single.zip(
                userDataManager.profile,
                termsOfUseDataManager.getCachedConsents().onErrorReturn { emptyList() },
                zipProfileConsent()
            )
                .flatMapObservable(flatMapSettingsItems(this@SettingsPresenter))
                .toList()
                .subscribe(
                    showItems(this@SettingsPresenter),
                    showLoadError(this@SettingsPresenter)
                )
        )
    }

    /**
     * For a shared account the filter drops the profile, so flatMap never runs and the
     * notification section, header included, is left out.
     */
    private fun buildProfileItems(profile: Profile): Observable<ListItem> {
        return Observable.just(profile)
            .filter(this::isNotSharedAccount)
            .flatMap(buildNotificationItems(this@SettingsPresenter))
    }

    private fun isNotSharedAccount(profile: Profile) = !profile.isSharedAccount

    /**
     * The profile argument is ignored, because the filter upstream has already decided. It always
     * yields three items: a header, then the push and the email notification entries, each routed
     * by the click context.
     */
    private fun buildNotificationItems(presenter: SettingsPresenter) = { _: Profile ->
        Observable.fromIterable(buildList<ListItem> {
            add(
                presenter.createHeaderEntry(StringRes(R.string.settings_profile_settings_title_notifications))
            )

            add(
                presenter.createActionEntry(
                    StringRes(R.string.settings_profile_settings_push_notifications)
                ) { context ->
                    presenter.settingsRouter.goToPushNotificationSetting(context)
                }
            )

            add(
                presenter.createActionEntry(
                    StringRes(R.string.settings_profile_settings_email_notifications)
                ) { context ->
                    presenter.settingsRouter.goToEmailNotificationSetting(context)
                }
            )
        })
    }

    /**
     * Both PELVILIN entries require the flag to be enabled and isPersonalAccountAction to be
     * false. The language banner entry follows the same rule under EMPLOYEE_ASSISTANCE, so the
     * list can hold zero, one, two or three entries.
     */
    private fun buildWellbeingItems(): Observable<ListItem> {
        val items = buildList<ListItem> {
            FeatureFlag.PELVILIN.apply {
                if (isEnabled && !isPersonalAccountAction) {
                    add(
                        createActionEntry(
                            StringRes(R.string.settings_app_settings_title_pelvilin_topics)
                        ) {
                            // Passes 0 and the PELVILIN_MAX_CATEGORIES value. When that flag has
                            // no int value the elvis supplies 0, so the call becomes (context, 0,
                            // 0).
                            wellbeingRouter.goToPelvilinWalkthrough(
                                it,
                                0,
                                FeatureFlag.PELVILIN_MAX_CATEGORIES.intValue
                                    ?: 0
                            )
                        })
                    add(
                        createActionEntry(
                            StringRes(R.string.fragment_challenge_improve_data_title)
                        ) {
                            // The origin travels as a map entry whose key is a plain string
                            // literal, so the compiler cannot check it against what the challenge
                            // screen reads.
                            challengeRouter.goToChallengeMore(
                                it, mapOf(
                                    "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;ORIGIN_KEY" to ChallengeOrigin.Origin.SETTINGS
                                )
                            )
                        }
                    )
                }
            }

            FeatureFlag.EMPLOYEE_ASSISTANCE.apply {
                if (isEnabled && !isPersonalAccountAction) {
                    add(
                        createActionEntry(
                            StringRes(R.string.reset_language_banner_setting)
                        ) { _ ->
                            resetLanguageBanner()
                        }
                    )
                }
            }
        }

        // The wellbeing header is handed to startWithIfListNotEmpty as a Single beside the
        // entries, not added to the list itself.
        val wellbeingItems = ObservableExtensionsKt.startWithIfListNotEmpty(Observable.fromIterable(items),
            Single.just(createHeaderEntry(StringRes(R.string.navigation_group_title_wellbeing_hub))))

        return wellbeingItems
    }

    /**
     * Removes both banner keys from the default preferences, each through its own editor and
     * apply, then confirms with a success dialog whose OK button dismisses it. With no view
     * attached, the preferences are still cleared but no dialog appears.
     */
    private fun resetLanguageBanner() {
        with(sharedPreferenceProvider.defaultPrefs) {
            edit().remove("request_global_content").apply()
        }
        with(sharedPreferenceProvider.defaultPrefs) {
            edit().remove("force_hide_language_banner").apply()
        }
        view?.showDialog(
            message = StringRes(R.string.reset_language_banner_message),
            title = StringRes(R.string.dictionary_success),
            positiveButtonText = StringRes(R.string.dialog_info_ok),
            positiveCallback = DismissDialogAction
        )
    }

    /**
     * The hub view's dialog by the names the presenter gives its parts. The view takes the message before the
     * title, and every callback, those of the buttons not shown and of the checkbox too; the dialog has no other
     * button, no checkbox and no list, and can be cancelled.
     */
    private fun HubView.showDialog(
        message: AndroidString?,
        title: AndroidString?,
        positiveButtonText: AndroidString?,
        positiveCallback: (AlertDialog) -> Unit
    ) = showDialog(message, title, true, positiveButtonText, null, null, null, null, null,
        {}, positiveCallback, DismissDialogAction, DismissDialogAction)

    /**
     * Closes whichever dialog it is given; the local showDialog overload uses it for the positive
     * button and both trailing callbacks.
     */
    private object DismissDialogAction : Function1<AlertDialog,Unit> {
        override fun invoke(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    /**
     * Holds at most the payment methods entry, under the same enabled and not-personal-account
     * rule as the wellbeing flags. Its header is the account title, passed through
     * startWithIfListNotEmpty.
     */
    private fun buildWalletItems(): Observable<ListItem> {

        val walletItems = buildList<ListItem> {
            FeatureFlag.WALLET.apply {
                if (isEnabled && !isPersonalAccountAction) {
                    add(
                        createActionEntry(
                            StringRes(R.string.settings_app_settings_title_app_payment_methods)
                        ) {
                            settingsRouter.goToPaymentMethodsSettings(it)
                        }
                    )
                }
            }
        }

        val walletItemsObs = ObservableExtensionsKt.startWithIfListNotEmpty(Observable.fromIterable(walletItems),
            Single.just(createHeaderEntry(StringRes(R.string.settings_app_settings_title_account))))

        return walletItemsObs
    }

    /**
     * Entries are appended in display order. The header, about, terms, privacy, divider, build
     * version and logout rows are always present; every other row depends on a flag, a helper or
     * the zipped data.
     */
    private fun buildSupportItems(zipped: Pair<Profile, List<Consent>>): Observable<ListItem> {
        return Observable.fromIterable(buildList<ListItem> {
            add(
                createHeaderEntry(StringRes(R.string.settings_app_settings_title_support))
            )

            // The entry is built from the UpdateAppAction object, which opens the update link in a
            // browser.
            if (appInstallationHelper.isEnabled) {
                add(
                    createActionEntry(
                        StringRes(R.string.activity_app_update_button),
                        UpdateAppAction
                    )
                )
            }

            // The intro entry appears only after at least one intro category has been seen. It
            // reopens the intro with KEY_IS_ONBOARDING set to false.
            val seenCategories = appIntroHelper.getSeenCategories()
            if (seenCategories.isNotEmpty()) {
                add(createActionEntry(
                    StringRes(R.string.settings_app_settings_title_app_intro),
                    {
                        moreRouter.goToAppIntro(
                            it,
                            mapOf("KEY_IS_ONBOARDING" to false)
                        )
                    }
                )
                )
            }

            add(
                createActionEntry(
                    StringRes(R.string.settings_app_settings_title_about),
                    AboutAction
                )
            )

            // addIf takes an element already built, so the personalisation entry is created even
            // when the flag is off.
            addIf(
                condition = FeatureFlag.ENHANCED_PERSONALISATION.isEnabled,
                element = createActionEntry(StringRes(R.string.settings_app_settings_title_personalisation)) {
                    settingsRouter.goToPersonalisationSettings(it)
                }
            )

            // Tagging is offered if either feed posts or comments are enabled. With both off, the
            // entry is never created.
            if (FeatureFlag.FEED_POST.isEnabled || FeatureFlag.COMMENTS.isEnabled) {
                createActionEntry(StringRes(R.string.settings_app_settings_title_tagging)) {
                    settingsRouter.goToTaggingSettings(it)
                }.let(::add)
            }

            add(
                createActionEntry(
                    StringRes(R.string.settings_app_settings_title_terms_and_conditions),
                    TermsAction
                )
            )

            // consent settings are only offered when there are optional consents
            val allNonMandatoryConsents = zipped.second.filterNot { it.mandatory }
            // For consents [mandatory A, optional B], filterNot leaves [B], so the entry is shown.
            // If every consent is mandatory, or the consent load failed and gave an empty list,
            // nothing remains and the entry is hidden.
            addIf(
                condition = allNonMandatoryConsents.isNotEmptyOrNull(),
                element = createActionEntry(
                    StringRes(R.string.compositor_jit_consent_page_title),
                    { context -> settingsRouter.goToConsentSettings(context) }
                )
            )

            add(
                createActionEntry(
                    StringRes(R.string.settings_app_settings_title_privacy_policy),
                    PrivacyPolicyAction
                )
            )

            val profile = zipped.first

            // Uses the same shared-account test as buildProfileItems, so shared accounts see
            // neither notifications nor account deletion.
            if (!profile.isSharedAccount) {
                add(
                    createActionEntry(
                        StringRes(R.string.settings_app_settings_delete_account),
                        DeleteAccountAction
                    )
                )
            }

            // A divider separates the tappable entries above it from the informational rows below.
            add(
                DividerComponent(
                    "SupportDividerComponent",
                    ImageColorRes(ColorRes(R.color.background_color_surface)),
                    ImageColorRes(ColorRes(R.color.divider_color_contour)), Margin.Zero.INSTANCE
                )
            )

            // Shows label followed by description in parentheses; for a label of 5.2 and a
            // description of 120 the row reads "5.2 (120)".
            add(
                createTitleAndDescription(
                    StringRes(R.string.settings_app_settings_title_build_version),
                    BasicString("${appInstallationHelper.label} (${appInstallationHelper.description})")
                )
            )

            // The environment name is uppercased, so an environment named staging shows as "API:
            // STAGING" after the key.
            if (appInstallationHelper.isAvailable) {
                add(
                    createTitleAndDescription(
                        BasicString("Build Type"),
                        BasicString("${appInstallationHelper.key} | API: ${lifeWorksEnvironmentManager.currentEnvironment.name.uppercase(Locale.getDefault())}")
                    )
                )
            }

            // The logout row has an empty description, and its callback only asks for
            // confirmation; the logout itself runs from the dialog's positive button.
            add(
                createTitleAndDescription(
                    title = StringRes(R.string.logout),
                    description = EmptyString.EMPTY,
                    callback = NorriToCallback("LogOutClickEvent") { _ ->
                        confirmLogout()
                    }
                )
            )
        })
    }

    /**
     * When the fence check is false the list stays empty, and no header is emitted on its own.
     */
    private fun buildUserTestingItems(): Observable<ListItem> {
        val items = buildList<ListItem> {
            if (fenceFeatureHelper.isFeatureFenced(FencedFeature.USER_TESTING_CARD)) {
                add(createHeaderEntry(StringRes(R.string.settings_app_settings_title_help_us)))

                add(createActionEntry(StringRes(R.string.settings_app_settings_title_user_feedback)
                ) { _ -> showFeedbackDialog() })
            }
        }

        return Observable.fromIterable(items)
    }

    /**
     * Both the component id and the event id are made from the title's string form plus a fixed
     * suffix. The click context is forwarded unchanged to the given action.
     */
    private fun createActionEntry(
        title: AndroidString,
        action: (Context) -> Unit
    ): ListItem {
        return TextComponent(
            "${title}BodyEntry",
            title,
            TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk1, Gravity.START), MatchParent.INSTANCE, null, null, null,
            ImageRes(R.drawable.bg_transparent_ripple),
            Padding.Sides(R.dimen.smallmedium, R.dimen.xsmall, R.dimen.smallmedium, R.dimen.xsmall), null, false, null, null, null, null, null, null, 0,
            NorriToCallback("${title}BodyEvent") { context: Context ->
                action(context)
            }
        )
    }

    /**
     * Rows built without a callback pass null as onClick; the logout row is the only caller here
     * that supplies one.
     */
    private fun createTitleAndDescription(
        title: AndroidString,
        description: AndroidString,
        callback: NorriToCallback<(Context) -> Unit>? = null
    ): ListItem =
        TitleAndDescriptionComponent(
            componentId = "${title}TitleAndDescriptionComponent",
            title = title,
            titleTextStyle = TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk1, Gravity.START),
            description = description,
            descriptionTextStyle = TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.START),
            itemViewPadding = Padding.All(R.dimen.xsmall),
            onClick = callback
        )

    /**
     * Headers carry no click callback and use the surface background colour and semibold secondary
     * text, which sets them apart from the entries.
     */
    private fun createHeaderEntry(title: AndroidString): ListItem {
        return TextComponent(
            "${title}HeaderEntry",
            title,
            TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_mk2, Gravity.START), MatchParent.INSTANCE, null, null, null,
            ImageColorRes(ColorRes(R.color.background_color_surface)),
            Padding.All(R.dimen.xsmall), null, false, null, null, null, null, null,
            true, 0, null
        )
    }

    /**
     * Receives the whole list at once from toList, composes it into a single composable and
     * renders it, with true as the second argument.
     */
    private fun showItems(presenter: SettingsPresenter) = { items: List<ListItem> ->

        NorriToComposer().compose(items).let { composable ->

            presenter.renderNorriToComposer(composable, true)
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, with sign-up, opt-out and cancel texts. Matching
     * positions with the local overload, the sign-up handler sits in the positive callback slot,
     * the email handler in the next one, and the dismisser last.
     */
    private fun showFeedbackDialog() {
        view?.showDialog(
            StringRes(R.string.settings_app_settings_dialog_user_feedback_content),
            StringRes(R.string.settings_app_settings_dialog_user_feedback_title),
            false,
            StringRes(R.string.activity_signup_title),
            StringRes(R.string.settings_app_settings_dialog_user_feedback_opt_out),
            StringRes(R.string.dictionary_cancel), null, null, null, null,
            { dialog ->
                val context = dialog.context

                signUpForFeedback(context)
            },
            { dialog ->
                val context = dialog.window?.context ?: return@showDialog

                sendFeedbackEmail(context)
            },
            DismissFeedbackDialogAction
        )
    }

    private fun confirmLogout() {
        // Shows a cancellable dialog with Yes and No. Yes triggers performLogout, the following
        // callback dismisses the dialog, and the checkbox and last slots get no-op lambdas.
        view?.showDialog(
            StringRes(R.string.settings_profile_logout_confirm_message),
            StringRes(R.string.settings_profile_logout_confirm_title), true,
            StringRes(R.string.dictionary_yes),
            StringRes(R.string.dictionary_no), null, null, null, null, {},
            { performLogout() },
            DismissConfirmDialogAction, {}
        )
    }

    /**
     * Opens the general feedback sign-up link in a browser, using the dialog's context.
     */
    private fun signUpForFeedback(context: Context) {
        HelpLink.GENERAL_FEEDBACK_SIGN_UP.openInBrowser(context)
    }

    /**
     * Both strings are resolved through the given context, so they follow its current locale; the
     * last argument is null.
     */
    private fun sendFeedbackEmail(context: Context) {
        EmailLauncher.sendEmail(
            context,
            context.getString(R.string.settings_app_settings_dialog_user_feedback_opt_out_email_address),
            context.getString(R.string.settings_app_settings_dialog_user_feedback_opt_out),
            null
        )
    }

    /**
     * Only delegates to LifeWorksLogout; nothing here dismisses the confirmation dialog or
     * refreshes the list.
     */
    private fun performLogout() {
        lifeworksLogout.logout()
    }

    /**
     * Every error in the load chain ends here, whether from the profile or from building items.
     * The throwable is discarded and the view, if any, is reset.
     */
    private fun showLoadError(presenter: SettingsPresenter): (Throwable) -> Unit = { _: Throwable ->
        presenter.view?.reset()
    }

    /**
     * UpdateAppAction opens its link in a browser; the About, terms, privacy and delete-account
     * actions below open theirs in a web view.
     */
    private object UpdateAppAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            HelpLink.UPDATE_APP.openInBrowser(context)
        }
    }

    private object AboutAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            HelpLink.ABOUT.openInWebView(context)
        }
    }

    private object TermsAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            HelpLink.TERMS_AND_CONDITIONS.openInWebView(context)
        }
    }

    private object PrivacyPolicyAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            HelpLink.PRIVACY_POLICY.openInWebView(context)
        }
    }

    private object DeleteAccountAction : (Context) -> Unit {
        override fun invoke(context: Context) {
            HelpLink.DELETE_ACCOUNT.openInWebView(context)
        }
    }

    /**
     * Only pairs its two inputs, so the later steps receive the profile and the consents together.
     */
    private fun zipProfileConsent() = { profile: Profile, consents: List<Consent> ->
        profile to consents
    }

    /**
     * Behaves exactly like DismissDialogAction; it is used as the logout dialog's dismisser.
     */
    private object DismissConfirmDialogAction : (AlertDialog) -> Unit {
        override fun invoke(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    /**
     * Also just dismisses; it is used as the feedback dialog's last callback.
     */
    private object DismissFeedbackDialogAction : (AlertDialog) -> Unit {
        override fun invoke(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    /**
     * All five builders run as soon as this lambda is invoked, because buildList evaluates
     * immediately; concatArray only fixes the order of emission. For a shared account with every
     * flag off and the fence closed, only the support section is emitted.
     */
    private fun flatMapSettingsItems(presenter: SettingsPresenter) = { settings: Pair<Profile, List<Consent>> ->
        Observable.concatArray(
            presenter.buildProfileItems(settings.first),
            presenter.buildUserTestingItems(),
            presenter.buildWellbeingItems(),
            presenter.buildWalletItems(),
            presenter.buildSupportItems(settings))
    }
}
