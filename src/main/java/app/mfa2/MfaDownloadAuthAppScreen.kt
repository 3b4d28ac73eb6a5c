/*
 * Builds a fixed, static list of components and renders it once from loadData, with a continue
 * button as its only interactive element. The injected router and navigator are lateinit, so they
 * must be set before the click callback or an activity result uses them. The flow data is read
 * lazily from hubData the first time the button is clicked, and is then passed on under the same
 * key. Activity results go to the base class first, and then only the result code goes on to the
 * navigator.
 */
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
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx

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

    companion object {}

    override fun getAnalyticsScreen(): AnalyticScreen
        = AnalyticScreen.MFADownloadAuthApp.INSTANCE

    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authenticationRouter: AuthenticationRouter

    @Inject
    lateinit var mfaSetupFlowResultHelper: NorriToNavigator

    /**
     * The cast is to a non-null type, so a missing or differently typed entry throws on first
     * access, which happens only inside the continue callback.
     */
    private val flowData: MFAFlowData by lazy { hubData["ARG_MFA_FLOW_DATA"] as MFAFlowData }

    /**
     * The visitor receives this presenter typed as MfaDownloadAuthAppScreen, not as the base
     * presenter.
     */
    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        super.onActivityResult(requestCode, resultCode)
        // The request code is dropped here, so the navigator handles every returned result the
        // same way, whatever request started it.
        mfaSetupFlowResultHelper.handleNorriToResult(this, resultCode)
    }

    override fun loadData() {
        // This runs on every load and sets the view result before any content is built.
        view?.setResult(2)
        val composer = NorriToComposer()
        // addAll keeps the list order, so the components appear top to bottom as written.
        renderNorriToComposer(
            composer.addAll(
                listOf<ListItem>(
                    TextComponent(
                        "StepTitle",
                        StringRes(R.string.mfa_setup_step_1),
                        TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk2),
                        Padding.Only(ZeroPx.INSTANCE, DimenRes(R.dimen.medium))
                    ),
                    TextComponent(
                        "Title",
                        StringRes(R.string.mfa_setup_step_1_title),
                        TextStyleModel(R.style.Text_Headline_SemiBold),
                        Padding.Only(R.dimen.zero, R.dimen.xxsmall, R.dimen.zero, R.dimen.xsmall)
                    ),
                    TextComponent(
                        "Description",
                        StringRes(R.string.mfa_setup_step_1_description),
                        TextStyleModel(R.style.Text_Body_Regular),
                        Padding.Only(R.dimen.xsmall, R.dimen.zero, R.dimen.xsmall, R.dimen.small)
                    ),
                    ImageComponent(
                        componentId = "MFADownloadAuthAppHeroImage",
                        image = ImageRes(R.drawable.illu_mfa_app),
                        gravity = 17
                    ),
                    ComponentHolder(
                        ButtonComponent(
                            componentId = "ContinueButton",
                            title = StringRes(R.string.dictionary_continue),
                            margin = Margin.All(DimenRes(R.dimen.xsmall)),
                            clickEvent = NorriToCallback("ContinueEvent") {
                                // The callback argument is handed straight to the router, and the
                                // flow data is re-sent under the key it was read from.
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
