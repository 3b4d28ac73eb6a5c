package app.mfa2

import app.account.NorriToNavigator

import app.components2.ComponentHolder

import app.image.NorriToCallback

import autoclose.NorriToPresenter

import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.authentication.routing.AuthenticationRouter
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.mfa.models.MFAFlowData
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes

import norrito.factory.NorriToComposer
import norrito.factory.ListItem

import injection.ComponentVisitor

import javax.inject.Inject

import spacing.Margin
import spacing.Padding

/**
 * Step 1 of the MFA setup flow: asks the user to download an authenticator app
 * and continues to the MFA QR code screen.
 */
class MfaDownloadAuthAppScreen : NorriToPresenter<HubView>() {

    companion object

    override fun getAnalyticsScreen(): AnalyticScreen
        = AnalyticScreen.MFADownloadAuthApp.INSTANCE

    @Inject
    lateinit var authenticationRouter: AuthenticationRouter

    @Inject
    lateinit var mfaSetupFlowResultHelper: NorriToNavigator

    /**
     * Read lazily on first use, which is the continue click rather than load. The cast throws if
     * "ARG_MFA_FLOW_DATA" is missing from hubData or holds another type.
     */
    private val flowData: MFAFlowData by lazy { hubData["ARG_MFA_FLOW_DATA"] as MFAFlowData }

    override fun handleAction(injector: ComponentVisitor) {
        // Fills the @Inject fields. They are lateinit and throw if read before this runs.
        injector.visit(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        super.onActivityResult(requestCode, resultCode)
        // requestCode is ignored, so every result from a screen opened here goes to
        // mfaSetupFlowResultHelper after the base handling.
        mfaSetupFlowResultHelper.handleNorriToResult(this, resultCode)
    }

    override fun loadData() {
        // The result is reset to 2 on each load.
        view?.setResult(2)
        val composer = NorriToComposer()
        // Items render top to bottom in list order, with the continue button last.
        renderNorriToComposer(
            composer.addAll(
                listOf<ListItem>(
                    TextComponent(
                        id = "StepTitle",
                        text = StringRes(R.string.mfa_setup_step_1),
                        textStyleModel = TextStyleModel(styleResId = R.style.Text_Subhead_SemiBold, colorResId = R.color.label_color_mk2),
                        padding = Padding.Only(top = DimenRes(R.dimen.medium))
                    ),
                    TextComponent(
                        id = "Title",
                        text = StringRes(R.string.mfa_setup_step_1_title),
                        textStyleModel = TextStyleModel(styleResId = R.style.Text_Headline_SemiBold),
                        padding = Padding.Only(top = R.dimen.xxsmall, bottom = R.dimen.xsmall)
                    ),
                    TextComponent(
                        id = "Description",
                        text = StringRes(R.string.mfa_setup_step_1_description),
                        textStyleModel = TextStyleModel(styleResId = R.style.Text_Body_Regular),
                        padding = Padding.Only(left = R.dimen.xsmall, right = R.dimen.xsmall, bottom = R.dimen.small)
                    ),
                    ImageComponent(
                        id = "MFADownloadAuthAppHeroImage",
                        imageRes = ImageRes(R.drawable.illu_mfa_app),
                        gravity = 17
                    ),
                    ComponentHolder(
                        ButtonComponent(
                            id = "ContinueButton",
                            text = StringRes(R.string.dictionary_continue),
                            margin = Margin.All(DimenRes(R.dimen.xsmall)),
                            callback = NorriToCallback("ContinueEvent") {
                                // Forwards the flow data under the same key it was read from.
                                authenticationRouter.gotoMFAQRCode(it, mapOf("ARG_MFA_FLOW_DATA" to flowData))
                            }
                        )
                    )
                )
            ),
            true
        )
    }
}
