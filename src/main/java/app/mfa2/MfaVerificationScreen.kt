/*
 * Builds the screen's components from loadData, and wires the code input field and continue button
 * to the same PublishSubject. Through that subject, verifyDevice can switch the button between
 * loading states. A click clears the view and sends the flow data, the session and the entered
 * code to the repository, with the subscription held by compositeDisposable. On success, the
 * stored error is cleared and navigation is handed to the view as a context action. On failure,
 * loading stops and handleFailure picks the next step; refreshHub then rebuilds everything,
 * re-reading the stored error and whether the code is complete.
 */
package app.mfa2

import app.account.NorriToNavigator
import app.account.MfaCodeInputState

import app.components2.ComponentHolder

import app.image.NorriToCallback
import app.image.StateBinding

import io.reactivex.rxkotlin.addTo

import autoclose.NorriToPresenter

import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.authentication.routing.AuthenticationRouter
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.StatefulButtonComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable
import com.lanmelix.android.lifeworksdata.mfa.models.MFAFlowData
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle

import norrito.factory.NorriToComposer

import injection.ComponentVisitor

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import mfa.MfaFlowRepository

import spacing.Margin
import spacing.Padding

/**
 * Step 3 of the MFA setup flow: verifies the entered code via
 * [MfaFlowRepository.verifyDeviceCode].
 *
 * On success it continues to the MFA success screen; on failure it either shows
 * the "generate new code" dialog or reloads the screen with the error code set.
 */
class MfaVerificationScreen : NorriToPresenter<HubView>() {

    companion object {}

    override fun getAnalyticsScreen(): AnalyticScreen
        = AnalyticScreen.MFAActivationCode.INSTANCE

    @Inject
    lateinit var mfaSetupFlowResultHelper: NorriToNavigator

    @Inject
    lateinit var authenticationRouter: AuthenticationRouter

    @Inject
    lateinit var mfaDataManager: MfaFlowRepository

    @Inject
    lateinit var mfaVerificationHelper: MfaCodeInputState

    /**
     * A PublishSubject only delivers events to observers that are already subscribed. The button
     * must therefore be subscribed before START_LOADING is emitted, or it misses that state.
     */
    private val stateSubject: PublishSubject<StatefulButtonComponent.State> =
        PublishSubject.create<StatefulButtonComponent.State>()

    private val flowData: MFAFlowData by lazy {
        hubData["ARG_MFA_FLOW_DATA"] as MFAFlowData
    }

    /**
     * Read lazily on the first verification; the cast to non-null String throws if the entry is
     * absent or not a String.
     */
    private val session: String by lazy {
        hubData["ARG_MFA_SESSION"] as String
    }

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        super.onActivityResult(requestCode, resultCode)
        // The request code is not forwarded, so the navigator sees only the result code.
        mfaSetupFlowResultHelper.handleNorriToResult(this, resultCode)
    }

    override fun loadData() {
        // This is set again on every load, including reloads after a failed verification.
        view?.setResult(2)
        val composer = NorriToComposer()
        composer.add(
            TextComponent(
                "StepTitle",
                StringRes(R.string.mfa_setup_step_3),
                TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk2),
                Padding.Only(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.medium), DimenRes(R.dimen.xsmall))
            )
        )
        composer.add(
            TextComponent(
                "Title",
                StringRes(R.string.mfa_verification_title),
                TextStyleModel(R.style.Text_Headline_SemiBold),
                Padding.Only(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xxsmall), DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xsmall))
            )
        )
        // The one span group makes the styled part bold and gives it the primary label colour, and
        // tapping it runs MfaHelpLinkAction; the empty list means no format arguments are
        // supplied.
        composer.add(
            TextComponent(
                "Description",
                StyledStringRes(R.string.mfa_verification_description_with_learn_more, emptyList<Any>(),
                    listOf(
                        LocalizedSpannableData(listOf(
                            LwSpanStyle.Bold,
                            LwSpanStyle.Color(ColorRes(R.color.label_color_primary)),
                            LwSpanStyle.ClickEvent(clickEvent = MfaHelpLinkAction)
                        ))
                    )
                ),
                TextStyleModel(R.style.Text_Body_Regular),
                Padding.Only(DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xssmall))
            )
        )
        // The input field gets the same subject as the button, so both observe the same state
        // events.
        composer.add(
            mfaVerificationHelper.createCodeInputField(
                stateSubject,
                Padding.Symmetric(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xssmall))
            )
        )
        // This is read only when the screen is built, so the button's initial enabled state
        // reflects the code as it was at build or reload time.
        val isCodeComplete = mfaVerificationHelper.isCodeComplete()
        // The button gets the presenter's compositeDisposable, so its subscriptions are disposed
        // together with the verification request.
        composer.add(
            ComponentHolder(
                StatefulButtonComponent(
                    componentId = "ContinueButton",
                    title = StringRes(R.string.dictionary_continue),
                    compositeDisposable = StateBinding(compositeDisposable),
                    stateHandler = StateBinding(stateSubject),
                    margin = Margin.All(DimenRes(R.dimen.xsmall)),
                    isEnabled = isCodeComplete,
                    clickEvent = NorriToCallback(Unit) {
                        // The content is cleared before the request starts, and it comes back only
                        // through a reload after a non-invalid-code failure.
                        view?.clearContent()
                        verifyDevice()
                    }
                )
            )
        )
        renderNorriToComposer(composer, true)
    }

    private fun verifyDevice() {
        // doOnSubscribe emits START_LOADING as soon as the request is subscribed, before any
        // network result arrives.
        mfaDataManager.verifyDeviceCode(flowData, session, mfaVerificationHelper.getCode())
            .doOnSubscribe { stateSubject.onNext(StatefulButtonComponent.State.START_LOADING) }
            .subscribe({ response ->
                mfaVerificationHelper.setErrorCode(null)
                // Navigation is deferred to the view, which supplies the context; the success
                // screen receives only the wamToken from the response body.
                view?.setContextAction { context ->
                    authenticationRouter.gotoMFASuccess(context, mapOf(
                        "ARG_WAM_TOKEN" to response.body.wamToken
                    ))
                }
            }, {
                // STOP_LOADING is sent before handleFailure runs, so the button is already out of
                // loading before a dialog shows or the screen reloads.
                stateSubject.onNext(StatefulButtonComponent.State.STOP_LOADING)
                handleFailure(it as LifeWorksThrowable)
            }).addTo(compositeDisposable)
    }

    private fun handleFailure(throwable: LifeWorksThrowable) {
        // The helper decides which error codes count as an invalid code, and only those open the
        // new-code dialog.
        if (mfaVerificationHelper.isInvalidCodeError(throwable.errorCode)) {
            showNewCodeDialog()
        } else {
            // The error must be stored before reload, because the rebuilt input field reads it
            // during loadData.
            mfaVerificationHelper.setErrorCode(throwable.errorCode)
            reload(false)
        }
    }

    private fun showNewCodeDialog() {
        // Of the callbacks passed here, the first does nothing and the second sets result 3 and
        // closes the screen. The last two only dismiss the dialog, leaving the user on this step.
        view?.showDialog(
            StringRes(R.string.mfa_verification_generate_new_code_message),
            StringRes(R.string.mfa_verification_generate_new_code_title),
            false,
            StringRes(R.string.mfa_verification_generate_new_code_action),
            null, null, null, null, null, {},
            { view?.setResult(3); view?.close() },
            { it.dismiss() }, { it.dismiss() },
        )
    }

    /** Builds the screen again, so the code field shows the stored error. */
    private fun reload(refreshing: Boolean) = refreshHub(refreshing, true)
}
