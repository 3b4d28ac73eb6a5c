/*
 * Shows one consent document to a user, lets them tick its checkbox footers, and posts their
 * choices. loadData resolves the user id, from the bundle when a token and id were passed or
 * otherwise from the profile. It then fetches the consent, keeps the first copy in consent and
 * builds the list: subheader, content, footers and a save button. Checkbox callbacks change footer
 * values in place and push enable or disable states through buttonStateSubject. A save click runs
 * submitConsent, then onSubmitSuccess, which may launch a route, sets a result and closes. consent
 * and userId must be loaded before any callback runs.
 */
package app.consent

import app.routing3.DefaultGotoAdapter
import android.content.Context
import android.view.Gravity
import autoclose.NorriToPresenter
import app.image.NorriToCallback
import app.image.StateBinding
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.CheckBoxComponent
import com.lanmelix.android.hubkitcomponents.StatefulButtonComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Footer
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Type
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Value
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import app.components2.ComponentHolder
import formatting.HtmlFormatter
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import app.routing2.RouteLauncher
import app.routing2.ScreenConfig
import io.reactivex.rxkotlin.addTo
import spacing.Padding.All
import spacing.Padding.Symmetric
import termsofuse.data.ConsentRepository
import app.text3.StringUtilsKt.isNotNullOrEmpty
import user.UserDataManager

class ConsentDetailFragment : NorriToPresenter<HubView>() {

    /**
     * Set to true by any checkbox change. It is read only when the save button label is built, so
     * it affects the label only when the list is rebuilt.
     */
    private var inSaveMode = false
    /**
     * Assigned once, by the first successful load. Later loads reuse this object, so footer values
     * changed by checkboxes survive rebuilds. Reading it before the first load throws, because it
     * is lateinit.
     */
    private lateinit var consent: Consent
    /**
     * Set inside loadData's flatMap and read by submitConsent and onSubmitSuccess.
     */
    private lateinit var userId: String
    /**
     * A PublishSubject has no replay, so a state emitted before the button subscribes is lost. It
     * carries ENABLE, DISABLE, START_LOADING and STOP_LOADING.
     */
    private val buttonStateSubject = PublishSubject.create<StatefulButtonComponent.State>()

    @Inject
    lateinit var analyticsHelper: DefaultGotoAdapter

    @Inject
    lateinit var termsOfUseDataManager: ConsentRepository

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var parsedRoutingInfoRouter: RouteLauncher

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun onViewCreated() {
        // A missing entry or a non-String value both give null here, so either one asks the view
        // to close.
        val userToken = hubData[BUNDLE_FOR_USER_TOKEN] as? String
        if (userToken.isNullOrEmpty()){
            view?.close()
        }
    }

    override fun loadData() {
        // Any Boolean stored under this key, true or false, triggers the reset. Only a missing
        // entry skips it.
        val isNorriTo = hubData[HUB_KIT_HOME_UP_ENABLED] as? Boolean
        if (isNorriTo != null) {
            view?.reset()
        }
        val parsingDeepLinkRoute = hubData[PARSING_INFO_FOR_ROUTE_TO_GO] as? ScreenConfig
        // This is a non-null cast, so a missing or non-String consent type throws here.
        val consentType = hubData[CONSENT_TYPE] as String
        val fromSettings = hubData[COMING_FROM_SETTINGS] as? Boolean ?: false
        val userToken = hubData[BUNDLE_FOR_USER_TOKEN] as? String
        val userIdExtra = hubData[BUNDLE_FOR_USER_ID] as? String
        // The bundle path needs both the token and the user id to pass isNotNullOrEmpty. Otherwise
        // the id comes from the profile.
        val canUseTokenAndUserId = isNotNullOrEmpty(userToken) && isNotNullOrEmpty(userIdExtra)

        // The user id comes from the bundle when a token was passed, otherwise from the profile
        val userSource: Single<out Any?> =
            if (canUseTokenAndUserId) Single.just(userIdExtra) else userDataManager.getProfileWithFallback()

        // Chain order: user source, then the consent request, then the response body, then the
        // list items, then rendering. The subscription is tied to compositeDisposable.
        compositeDisposable.add(
            userSource.flatMap { user ->
                val userId: String = if (canUseTokenAndUserId) {
                    // Reached only when canUseTokenAndUserId is true, which already required
                    // userIdExtra to pass isNotNullOrEmpty.
                    userIdExtra!!
                } else {
                    (user as Profile).id
                }
                // Kept for the later post and for the sign-up result.
                this.userId = userId
                termsOfUseDataManager.getConsent(this.userId, consentType, userToken)
            }
                .map { it.body }
                .map {
                    // A later fetch discards its body here, so the user's in-memory checkbox edits
                    // are not overwritten.
                    if (!::consent.isInitialized) {
                        consent = it
                    }

                    val children = ArrayList<ListItem>()

                    // A null or empty subheader adds no component.
                    if (isNotNullOrEmpty(consent.subHeader)) {
                        children.add(
                            TextComponent(
                                "SubheaderText",
                                HtmlBasicString(consent.subHeader!!),
                                TextStyleModel(
                                    R.style.Text_Subhead_Regular,
                                    R.color.label_color_mk1,
                                    Gravity.START
                                ),
                                Symmetric(R.dimen.xsmall)
                            )
                        )
                    }
                    if (isNotNullOrEmpty(consent.content)) {
                        children.add(
                            TextComponent(
                                "ContentText",
                                HtmlBasicString(consent.content!!),
                                TextStyleModel(
                                    R.style.Text_Subhead_Regular,
                                    R.color.label_color_mk1,
                                    Gravity.START
                                ),
                                Symmetric(R.dimen.xsmall)
                            )
                        )
                    }

                    // The index counts every footer, so ids stay distinct across types. For
                    // example, footers [text, checkbox] become Text0 and Checkbox1.
                    consent.footers?.forEachIndexed { i, item ->
                        val footerItem = createFooterItem(item, i, fromSettings)
                        children.add(footerItem)
                    }

                    val saveButtonTitle = createSaveButtonLabel(fromSettings)
                    // The initial enabled state comes from isConsentComplete. After that, only
                    // buttonStateSubject changes it.
                    children.add(
                        ComponentHolder(
                            StatefulButtonComponent(
                                componentId = "SaveButton",
                                title = saveButtonTitle,
                                stateHandler = StateBinding(buttonStateSubject),
                                isEnabled = isConsentComplete(),
                                compositeDisposable = StateBinding(compositeDisposable),
                                clickEvent = NorriToCallback("SaveButtonEvent") {
                                    // The click callback supplies the Context used for route
                                    // launching. The other values are captured from this load.
                                    submitConsent(it, parsingDeepLinkRoute, consentType, fromSettings, userToken, canUseTokenAndUserId)
                                },
                                itemViewPadding = All(R.dimen.xsmall)
                            )
                        )
                    )

                    // Item order is subheader, content, each footer, then the save button.
                    children
                }
                .subscribe(
                    {
                        // The consent header is shown through the view rather than as a list item.
                        view?.showMessage(HtmlFormatter.format(consent.header))
                        renderNorriToComposer(NorriToComposer().compose(it), true)
                    },
                    { onError(it) }
                )
        )
    }

    /**
     * Example: from settings with no change gives close, from settings after a change gives save,
     * and any other entry gives continue.
     */
    private fun createSaveButtonLabel(saveConsent: Boolean): AndroidString {
        if (saveConsent){
            return if (inSaveMode){
                StringRes(R.string.dictionary_save)
            }else{
                StringRes(R.string.dictionary_close)
            }
        }else{
            return StringRes(R.string.dictionary_continue)
        }
    }


    private fun createFooterItem(item: Footer, i: Int, saveConsent: Boolean): ListItem {
        // Each non-checkbox footer becomes plain text. content!! throws for a footer with null
        // content.
        if (item.type == Type.CHECKBOX) {
            // A PENDING checkbox is rewritten to DECLINED. It starts unchecked and counts as not
            // accepted in isConsentComplete and collectAcceptedFlags.
            if (item.value == Value.PENDING) {
                item.value = Value.DECLINED
            }
            return CheckBoxComponent(
                "Checkbox$i",
                title = HtmlBasicString(item.content!!),
                titleTextStyle = TextStyleModel(
                    R.style.Text_Subhead_Regular,
                    R.color.label_color_mk1,
                    Gravity.START
                ),
                itemViewPadding = Symmetric(R.dimen.zero, R.dimen.xssmall),
                isChecked = item.value == Value.ACCEPTED,
                checkboxStyle = CheckBoxComponent.CheckBoxPlacement.CHECKBOX_AT_START,
                onCheckedChangeEvent = NorriToCallback(item) { _, value, _ ->
                    if (saveConsent) refreshHub(false, false)

                    // This is written after the refreshHub call, so it is true for any rebuild
                    // that happens afterwards.
                    inSaveMode = true
                    // Changes the shared footer object, which both isConsentComplete and
                    // collectAcceptedFlags read.
                    item.value = if (value) Value.ACCEPTED else Value.DECLINED

                    // Re-evaluated on every toggle. For example, unticking one of two accepted
                    // mandatory boxes sends DISABLE.
                    buttonStateSubject.onNext(
                        if (isConsentComplete()) StatefulButtonComponent.State.ENABLE
                        else StatefulButtonComponent.State.DISABLE
                    )
                }
            )
        } else {
            return TextComponent(
                "Text$i",
                HtmlBasicString(item.content!!),
                TextStyleModel(
                    R.style.Text_Subhead_Regular,
                    R.color.label_color_mk1,
                    Gravity.START
                ),
                Symmetric(R.dimen.xsmall, R.dimen.xssmall)
            )
        }
    }

    // A mandatory consent is complete only when every checkbox footer is accepted
    private fun isConsentComplete(): Boolean {
        // Example: checkboxes [ACCEPTED, DECLINED] give any true, so the result is incomplete.
        // Null footers make the chain null, and null == false is false, so a mandatory consent
        // without footers is incomplete. An empty footer list is complete.
        if (consent.mandatory) {
            return consent.footers?.filter { it.type == Type.CHECKBOX }?.any { it.value != Value.ACCEPTED } == false
        }

        // A non-mandatory consent is always complete, so its button is enabled from the start.
        return true
    }

    private fun submitConsent(context: Context, parsingDeepLinkRoute: ScreenConfig?, consentType: String,
                              fromSettings: Boolean, userToken: String?, isTokenNotNull: Boolean ) {
        // Shows loading until the request succeeds or fails.
        buttonStateSubject.onNext(StatefulButtonComponent.State.START_LOADING)

        // Sends one flag per checkbox footer, in footer order.
        termsOfUseDataManager.postConsent(
            userId, consentType,
            collectAcceptedFlags(consent), userToken)
            .subscribe(
                { onSubmitSuccess(context, parsingDeepLinkRoute, consentType, fromSettings, userToken, isTokenNotNull) },
                {
                    // On failure, loading stops so the button can be pressed again, and the error
                    // is reported.
                    buttonStateSubject.onNext(StatefulButtonComponent.State.STOP_LOADING)
                    reportError(it)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun onSubmitSuccess(context: Context, parsingDeepLinkRoute: ScreenConfig?, consentType: String,
                                fromSettings: Boolean, userToken: String?, isTokenNotNull: Boolean) {
        // Stops loading before any navigation or closing.
        buttonStateSubject.onNext(StatefulButtonComponent.State.STOP_LOADING)
        // The route is launched before the result is set and the view closes.
        parsingDeepLinkRoute?.let {
            // This is a non-null cast, so a route with no bundle entry under this key throws here.
            val bundleExtra = hubData[BUNDLE_FOR_ROUTE_TO_GO] as ArrayList<Any>
            parsedRoutingInfoRouter.launch(context, it, bundleExtra)
        }

        when {
            // Settings takes priority over signUp. A consent that is neither gets no result and
            // just closes.
            fromSettings -> view?.setResult(SETTINGS_RESULT_CODE)
            // For sign-up, the result carries the consent type and the accepted flags as a
            // BooleanArray.
            consent.signUp -> view?.let { hubView ->
                val result = mutableMapOf<String, Any>(
                    BUNDLE_FOR_CONSENT_TYPE to consentType,
                    BUNDLE_FOR_CONSENT_PREFERENCE to collectAcceptedFlags(consent).toBooleanArray()
                )
                // Token and id are passed back only when they came from the bundle.
                if (isTokenNotNull) {
                    result[BUNDLE_FOR_USER_TOKEN] = userToken!!
                    result[BUNDLE_FOR_USER_ID] = userId
                }
                hubView.setResult(CONSENT_RESULT_CODE, result)
            }
        }
        // Reached on every successful post, whichever branch above ran.
        view?.close()
    }

    /**
     * Non-checkbox footers are skipped. Null footers give an empty list.
     */
    private fun collectAcceptedFlags(consent: Consent): List<Boolean> {
        return consent.footers?.filter { it.type == Type.CHECKBOX }?.map { it.value == Value.ACCEPTED } ?: emptyList()
    }

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.ConsentDetail.INSTANCE

    companion object {
        /**
         * A qualified bundle key. Only its presence is checked in loadData.
         */
        private const val HUB_KIT_HOME_UP_ENABLED =
            "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HOME_UP_ENABLED"
        private const val PARSING_INFO_FOR_ROUTE_TO_GO = "PARSING_INFO_FOR_ROUTE_TO_GO"
        private const val CONSENT_TYPE = "CONSENT_TYPE"
        private const val COMING_FROM_SETTINGS = "COMING_FROM_SETTINGS"
        private const val BUNDLE_FOR_USER_TOKEN = "USER_TOKEN"
        private const val BUNDLE_FOR_USER_ID = "USER_ID"
        private const val BUNDLE_FOR_ROUTE_TO_GO = "BUNDLE_FOR_ROUTE_TO_GO"
        /**
         * Same string as CONSENT_TYPE, so the result uses the same key as the input bundle.
         */
        private const val BUNDLE_FOR_CONSENT_TYPE = "CONSENT_TYPE"
        private const val BUNDLE_FOR_CONSENT_PREFERENCE = "CONSENT_PREFERENCES"
        /**
         * Result code set when the screen was opened from settings.
         */
        private const val SETTINGS_RESULT_CODE = 1234
        /**
         * Result code for the sign-up result map.
         */
        private const val CONSENT_RESULT_CODE = 4567
    }
}
