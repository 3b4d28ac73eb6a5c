/*
 * Fetches an MFA session for the flow data held in hub data and turns it into a setup screen:
 * three text blocks, a QR image when the session has a URL, the secret code as a tappable caption,
 * a timeout warning and a continue button. loadData starts the request, buildSetupContent renders
 * on success and onSetupError hands failures to onError. The continue click reuses the same lazily
 * read flow data and adds the session to open the finalise step. Results coming back from other
 * screens go first to the injected navigator, and only a result code of 3 shows progress.
 */
package app.mfa2

import android.view.Gravity
import app.account.NorriToNavigator
import app.components2.ComponentHolder
import app.image.NorriToCallback
import io.reactivex.rxkotlin.addTo
import app.mfa.session.MfaSession
import app.text3.isNotNullOrEmpty
import autoclose.NorriToPresenter
import clipboard.TooltipHelper
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.authentication.routing.AuthenticationRouter
import com.lanmelix.android.commonui.resourcewrappers.QRCodeImage
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.mfa.models.MFAFlowData
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.FractionOfScreenWidth
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import formatting.HtmlFormatter
import norrito.factory.NorriToComposer
import injection.ComponentVisitor
import javax.inject.Inject
import mfa.MfaFlowRepository
import spacing.Margin
import spacing.Padding

class MfaQrCodeFragment : NorriToPresenter<HubView>() {

    @Inject
    lateinit var authenticationRouter: AuthenticationRouter

    @Inject
    lateinit var mfaDataManager: MfaFlowRepository

    @Inject
    lateinit var mfaSetupFlowResultHelper: NorriToNavigator

    /**
     * Read and cast on first access, then cached, so loadData and the continue click see the same
     * object; if the entry is absent or of another type, the cast throws at that first access.
     */
    private val mfaFlowData: MFAFlowData by lazy {
        hubData["ARG_MFA_FLOW_DATA"] as MFAFlowData
    }

    override fun getAnalyticsScreen(): AnalyticScreen
        = AnalyticScreen.MFAQRCode.INSTANCE

    /**
     * Passes this presenter to the visitor. The three lateinit fields above throw
     * UninitializedPropertyAccessException if read before they are set, so whatever fills them
     * must run before loadData or onActivityResult.
     */
    public override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        super.onActivityResult(requestCode, resultCode)

        // The navigator decides first. Only codes it rejects reach the check for 3, and any other
        // rejected code is ignored.
        if (mfaSetupFlowResultHelper.isValidAction(resultCode)) {
            mfaSetupFlowResultHelper.handleNorriToResult(this, resultCode)
        } else if (resultCode == 3) {
            view?.showProgress()
        }
    }

    override fun loadData() {
        // Result 2 is set before the request starts, so it stands even if the request fails.
        view?.setResult(2)
        // The subscription joins compositeDisposable, so disposing that container drops the
        // pending request and its callbacks.
        mfaDataManager.requestMfaSession(mfaFlowData)
            .subscribe(
                { mfaSession -> buildSetupContent(mfaSession) },
                { e -> onSetupError(e) })
            .addTo(compositeDisposable)
    }

    /**
     * Builds a fresh composer on every successful session and renders it once at the end.
     * Components are added in a fixed sequence, and only the QR image is optional.
     */
    private fun buildSetupContent(mfaSession: MfaSession) {
        val composer = NorriToComposer()

        composer.add(
            TextComponent(
                "StepTitle",
                StringRes(R.string.mfa_setup_step_2),
                TextStyleModel(
                    R.style.Text_Subhead_SemiBold,
                    R.color.label_color_mk2
                ),
                Padding.Only(
                    ZeroPx.INSTANCE, DimenRes(R.dimen.medium)
                )
            )
        )

        composer.add(
            TextComponent(
                "Title",
                StringRes(R.string.mfa_setup_step_2_title),
                TextStyleModel(
                    R.style.Text_Headline_SemiBold
                ),
                Padding.Only(
                    R.dimen.zero, R.dimen.xxsmall,
                    R.dimen.zero, R.dimen.xsmall
                )
            )
        )

        composer.add(
            TextComponent(
                "Description",
                StringRes(R.string.mfa_setup_step_2_description),
                TextStyleModel(
                    R.style.Text_Body_Regular
                ),
                Padding.Only(
                    R.dimen.xsmall, R.dimen.zero,
                    R.dimen.xsmall,
                    R.dimen.small
                )
            )
        )

        // Without a non-empty URL the QR image is left out and the next text follows the
        // description directly. The !! below depends on this check.
        if (mfaSession.url.isNotNullOrEmpty()) {
            composer.add(
                ImageComponent(
                    componentId = "QRCode",
                    image = QRCodeImage(
                        mfaSession.url!!,
                        FractionOfScreenWidth(1, 3)
                    ),
                    gravity = Gravity.CENTER
                )
            )
        }

        composer.add(
            TextComponent(
                "AlternativeMFAFlowDescription",
                StringRes(R.string.mfa_setup_step_2_alternative_flow),
                TextStyleModel(
                    R.style.Text_Body_SemiBold
                ),
                Padding.Only(
                    R.dimen.xsmall,
                    R.dimen.small,
                    R.dimen.xsmall,
                    R.dimen.xxsmall
                )
            )
        )

        // The secret code is passed through HtmlFormatter for display. The same raw code is also
        // the callback's payload and is handed to TooltipHelper.show on tap. The long positional
        // argument list must keep its order, because each null or flag fills a fixed parameter
        // slot of TextComponent.
        composer.add(
            TextComponent(
                "ManualCodeToCopy",
                HtmlFormatter.format(mfaSession.secretCode),
                TextStyleModel(
                    R.style.Text_Caption1_SemiBold,
                    R.color.label_color_primary
                ),
                MatchParent.INSTANCE, null, null, null, null,
                Padding.Only(
                    R.dimen.xsmall, R.dimen.zero,
                    R.dimen.xsmall,
                    R.dimen.xxsmall
                ),
                null, false, null,
                // TextComponent takes a plain description, so the copy-to-clipboard usage hint is not read out.
                StringRes(R.string.accessibility_mfa_secret_code),
                null, null, null, null, 0,
                NorriToCallback(mfaSession.secretCode) {
                    // `it` is the argument the callback receives, passed on unchanged with the
                    // secret code.
                    TooltipHelper.show(it, mfaSession.secretCode)
                }
            )
        )

        composer.add(
            TextComponent(
                "TimeoutWarning",
                StringRes(R.string.mfa_setup_step_2_timout_warning),
                TextStyleModel(
                    R.style.Text_Subhead_Regular
                ),
                Padding.Only(
                    R.dimen.xsmall, R.dimen.zero,
                    R.dimen.xsmall, R.dimen.zero
                )
            )
        )

        composer.add(
            ComponentHolder(
                ButtonComponent(
                    componentId = "ContinueButton",
                    title = StringRes(R.string.dictionary_continue),
                    margin = Margin.All(DimenRes(R.dimen.xsmall)),
                    clickEvent = NorriToCallback("ContinueEvent") {
                        // The keys must match what the finalise screen reads. It gets the same
                        // flow data this screen was opened with, plus the session value from the
                        // fetched MfaSession.
                        authenticationRouter.gotoMFAFinaliseSetup(
                            it,
                            mapOf(
                                "ARG_MFA_FLOW_DATA" to mfaFlowData,
                                "ARG_MFA_SESSION" to mfaSession.session
                            )
                        )
                    }
                )
            )
        )

        renderNorriToComposer(composer, true)
    }

    /**
     * On failure nothing is rendered. The error is handed to onError.
     */
    private fun onSetupError(e: Throwable) {
        onError(e)
    }
}
