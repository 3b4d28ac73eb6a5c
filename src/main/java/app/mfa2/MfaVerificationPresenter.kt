/*
 * Shows an MFA code entry screen and submits the stored auth token plus the entered code to the
 * auth repository. loadData sets a result, then renders a description, a code field built by the
 * injected MfaCodeInputState, an FAQ link, a stateful login button, a help-centre link and legal
 * text. loadingStateSubject is shared by the code field and the button: a login attempt emits
 * START_LOADING when it subscribes and STOP_LOADING if it fails. On success the response body is
 * stored, a new result is set and the view closes. On failure the error code goes back into the
 * helper and the hub is refreshed so the field can show it. The request subscription is added to
 * compositeDisposable.
 */
package app.mfa2

import android.view.Gravity
import app.account.AuthInfoHolder
import app.account.MfaCodeInputState
import app.image.NorriToCallback
import app.image.StateBinding
import io.reactivex.rxkotlin.addTo
import app.webview.links.HelpLink
import auth2.AuthRepository
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.StatefulButtonComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import norrito.factory.NorriToComposer
import injection.ComponentVisitor
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import spacing.Margin
import spacing.Padding

/**
 * The MFA verification screen NorriTo presenter.
 */
class MfaVerificationPresenter : NorriToPresenter<HubView>() {

    /**
     * This one instance builds the code field, reports whether the code is complete, supplies the
     * code at login and stores the error code afterwards.
     */
    @Inject
    lateinit var mfaVerificationHelper: MfaCodeInputState

    /**
     * Only loginWithWamToken is called on it.
     */
    @Inject
    lateinit var authDataManager: AuthRepository

    /**
     * Written only in the success branch of loginWithToken and never read in this class.
     */
    @Inject
    lateinit var mfaLoginVerificationResultHolder: AuthInfoHolder

    /**
     * A PublishSubject keeps no past values, so a subscriber attached after an emission misses it.
     * It is given to both the code field and the login button.
     */
    private val loadingStateSubject = PublishSubject.create<StatefulButtonComponent.State>()

    /**
     * Cast on the first login attempt, not at load. The cached value is reused for every retry
     * after a failure.
     */
    private val authToken by lazy {
        hubData["ARG_AUTH_TOKEN"] as String
    }

    /**
     * The visitor is given this concrete presenter, so it picks the overload written for
     * MfaVerificationPresenter.
     */
    override fun handleAction(injector: ComponentVisitor) = injector.visit(this)

    override fun getAnalyticsScreen() = AnalyticScreen.LoginMFAVerification.INSTANCE

    override fun loadData() {
        // Set before rendering. A successful login later replaces it with 4.
        view?.setResult(5)

        // Six components are added inside apply, in the order they appear on screen.
        renderNorriToComposer(
            NorriToComposer().apply {
                add(
                    TextComponent(
                        ID_DESCRIPTION,
                        StringRes(R.string.mfa_verification_description),
                        TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk1, Gravity.START),
                        Padding.Only(R.dimen.xsmall, R.dimen.xsmall, R.dimen.xsmall, R.dimen.xxsmall),
                    )
                )
                // The helper builds this component itself. It receives the shared loading subject
                // and the padding to use.
                add(
                    mfaVerificationHelper.createCodeInputField(
                        loadingStateSubject,
                        Padding.Only(R.dimen.xsmall, R.dimen.xxsmall, R.dimen.xsmall, R.dimen.xxxsmall),
                    )
                )
                // Its span is bold, in the primary label colour, and opens the pre-login FAQ in a
                // WebView when tapped.
                add(
                    TextComponent(
                        ID_CODE_NOT_WORKING_LINK,
                        StyledStringRes(
                            R.string.mfa_verification_code_not_working_help_text,
                            emptyList<Any>(),
                            listOf(
                                LocalizedSpannableData(
                                    listOf(
                                        LwSpanStyle.Bold,
                                        LwSpanStyle.Color(ColorRes(R.color.label_color_primary)),
                                        LwSpanStyle.ClickEvent(
                                            clickEvent = { context -> HelpLink.PRE_LOGIN_FAQ.openInWebView(context) }
                                        )
                                    )
                                )
                            ),
                        ),
                        TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk1, Gravity.START),
                        Padding.Only(R.dimen.xsmall, R.dimen.xxsmall, R.dimen.xsmall, R.dimen.xssmall),
                    )
                )
                // isEnabled is read from isCodeComplete once, when this list is built, so it is a
                // snapshot for this render. The button also receives the presenter's
                // compositeDisposable and the loading subject, each wrapped in a StateBinding.
                add(
                    StatefulButtonComponent(
                        componentId = ID_LOGIN_ACTION_BUTTON,
                        title = StringRes(R.string.activity_prelogin_login_button_label),
                        margin = Margin.Only(
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xssmall),
                            DimenRes(R.dimen.xsmall),
                            DimenRes(R.dimen.xxsmall),
                        ),
                        compositeDisposable = StateBinding(compositeDisposable),
                        stateHandler = StateBinding(loadingStateSubject),
                        isEnabled = mfaVerificationHelper.isCodeComplete(),
                        clickEvent = NorriToCallback(Unit) {
                            // The content is cleared before the request starts. After a failure
                            // the hub is refreshed, which rebuilds it.
                            view?.clearContent()
                            loginWithToken()
                        }
                    )
                )
                // Unlike the FAQ link, this span is also underlined. It opens the pre-login help
                // centre.
                add(
                    TextComponent(
                        ID_HELP_CENTRE_LINK,
                        StyledStringRes(
                            R.string.activity_login_help_centre,
                            emptyList<Any>(),
                            listOf(
                                LocalizedSpannableData(
                                    listOf(
                                        LwSpanStyle.Bold,
                                        LwSpanStyle.Underline,
                                        LwSpanStyle.Color(ColorRes(R.color.label_color_primary)),
                                        LwSpanStyle.ClickEvent(
                                            clickEvent = { context -> HelpLink.PRE_LOGIN_HELP_CENTRE.openInWebView(context) }
                                        )
                                    )
                                )
                            ),
                        ),
                        TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk1, Gravity.START),
                        Padding.Only(R.dimen.xsmall, R.dimen.xxsmall, R.dimen.xsmall, R.dimen.xxxsmall),
                    )
                )
                // Styled like the help-centre link, but it opens the pre-login terms and
                // conditions.
                add(
                    TextComponent(
                        ID_LEGAL_TEXT,
                        StyledStringRes(
                            R.string.login_legal_text,
                            emptyList<Any>(),
                            listOf(
                                LocalizedSpannableData(
                                    listOf(
                                        LwSpanStyle.Bold,
                                        LwSpanStyle.Underline,
                                        LwSpanStyle.Color(ColorRes(R.color.label_color_primary)),
                                        LwSpanStyle.ClickEvent(
                                            clickEvent = { context -> HelpLink.PRE_LOGIN_TERMS_AND_CONDITIONS.openInWebView(context) }
                                        )
                                    )
                                )
                            ),
                        ),
                        TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk1, Gravity.START),
                        Padding.Only(R.dimen.xsmall, R.dimen.xxxsmall, R.dimen.xsmall, R.dimen.xxsmall),
                    )
                )
            },
            true
        )
    }

    /**
     * Flow: tap, then clear content, then call loginWithWamToken(authToken, current code).
     * Subscribing emits START_LOADING, and exactly one of the two branches below runs. Each tap
     * creates a new subscription in compositeDisposable. STOP_LOADING is sent only on error,
     * because success closes the view.
     */
    private fun loginWithToken() {
        authDataManager.loginWithWamToken(
            authToken,
            mfaVerificationHelper.getCode(),
        )
            .doOnSubscribe { loadingStateSubject.onNext(StatefulButtonComponent.State.START_LOADING) }
            .subscribe(
                { response ->
                    mfaLoginVerificationResultHolder.authInfo = response.body
                    // The result is set before close so that it is in place when the view closes.
                    view?.setResult(4)
                    view?.close()
                },
                { error ->
                    loadingStateSubject.onNext(StatefulButtonComponent.State.STOP_LOADING)
                    // The code must be stored before updateState, because the refresh rebuilds the
                    // field from the helper. The error is treated as a LifeWorksThrowable to read
                    // its errorCode.
                    mfaVerificationHelper.setErrorCode((error as LifeWorksThrowable).errorCode)
                    // This calls refreshHub(false, true).
                    updateState(false)
                }
            )
            .addTo(compositeDisposable)
    }

    /** Shows the screen again after a failed attempt, so the code field reads the stored error. */
    private fun updateState(refreshing: Boolean) = refreshHub(refreshing, true)

    /**
     * These are the component IDs used in loadData. The code field's ID comes from the helper
     * instead.
     */
    companion object {

        private const val ID_DESCRIPTION = "Description"
        private const val ID_CODE_NOT_WORKING_LINK = "CodeNotWorkingLink"
        private const val ID_LOGIN_ACTION_BUTTON = "LoginButton"
        private const val ID_HELP_CENTRE_LINK = "HelpCentreLink"
        private const val ID_LEGAL_TEXT = "LegalText"
    }
}
