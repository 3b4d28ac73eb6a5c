package app.mfa2

import android.view.Gravity
import app.account.NorriToNavigator
import app.image.NorriToCallback
import app.components2.ComponentHolder
import app.webview.links.HelpLink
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
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import javax.inject.Inject
import spacing.Margin
import spacing.Padding

/**
 * The Mfa landing screen as NorriTo.
 */
class MfaLandingPresenter : NorriToPresenter<HubView>() {

    /**
     * Read only inside the Get Started callback, which opens the download-authenticator step with
     * the flow data attached.
     */
    @Inject
    lateinit var authenticationRouter: AuthenticationRouter

    /**
     * Receives every result that comes back to this screen, through onActivityResult.
     */
    @Inject
    lateinit var mfaSetupFlowResultHelper: NorriToNavigator

    /**
     * The cast runs on first read, and only the Get Started callback reads this, so a missing or
     * wrongly typed "ARG_MFA_FLOW_DATA" entry fails on tap, not when the screen opens. The same
     * key passes the data on to the next screen, so both sides must keep the string in step.
     */
    private val mfaFlowData by lazy {
        hubData["ARG_MFA_FLOW_DATA"] as MFAFlowData
    }

    /**
     * Fills the lateinit fields above. Reading one before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun getAnalyticsScreen() = AnalyticScreen.MFALanding.INSTANCE

    /**
     * Only resultCode is forwarded and requestCode is ignored, so every result that returns to
     * this screen reaches the navigator, whichever screen sent it. super runs first, so the base
     * presenter sees the result before the navigator acts on it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        super.onActivityResult(requestCode, resultCode)
        mfaSetupFlowResultHelper.handleNorriToResult(this, resultCode)
    }

    override fun loadData() {
        // Set before rendering. Nothing else in this class sets a result, so the view holds 2
        // unless something outside this presenter changes it.
        view?.setResult(2)
        renderNorriToComposer(
            NorriToComposer()
                .withComponents(
                    listOf<ListItem>(
                        TextComponent(
                            id = "TopTitle",
                            text = StyledStringRes(
                                resId = R.string.mfa_setup_landing_title,
                            ),
                            style = TextStyleModel(resId = R.style.Text_Subhead_SemiBold),
                            padding = Padding.All(R.dimen.xsmall),
                        ),
                        ImageComponent(
                            id = "MFALandingHeroImage",
                            image = ImageRes(resId = R.drawable.illu_mfa_lock),
                            contentAlignment = Gravity.CENTER,
                            padding = Padding.Only(top = DimenRes(R.dimen.xxxlarge))
                        ),
                        TextComponent(
                            id = "ImageTitle",
                            text = StyledStringRes(
                                resId = R.string.mfa_setup_protect_your_account,
                                localizedSpanData = listOf(
                                    LocalizedSpannableData(
                                        spanStyles = listOf(LwSpanStyle.Bold)
                                    )
                                ),
                            ),
                            style = TextStyleModel(resId = R.style.Text_Title_Regular),
                            padding = Padding.Only(top = R.dimen.smallmedium)
                        ),
                        TextComponent(
                            id = "YourOrganisationText",
                            text = StringRes(resId = R.string.mfa_setup_your_organisation_requires_mfa),
                            style = TextStyleModel(resId = R.style.Text_Body_Regular),
                            padding = Padding.Only(
                                top = R.dimen.xxsmall,
                                bottom = R.dimen.xxsmall
                            )
                        ),
                        TextComponent(
                            id = "WhatIsMFAText",
                            text = StringRes(resId = R.string.mfa_setup_explanation),
                            style = TextStyleModel(resId = R.style.Text_Body_Regular),
                            padding = Padding.Only(
                                start = R.dimen.xsmall,
                                end = R.dimen.xsmall,
                                bottom = R.dimen.xxsmall
                            )
                        ),
                        TextComponent(
                            id = "LinkText",
                            text = StyledStringRes(
                                resId = R.string.mfa_setup_learn_more,
                                localizedSpanData = listOf(
                                    LocalizedSpannableData(
                                        spanStyles = listOf(
                                            LwSpanStyle.Bold,
                                            LwSpanStyle.Color(ColorRes(R.color.label_color_primary)),
                                            LwSpanStyle.ClickEvent(
                                                onClick = { context -> HelpLink.MFA_HELP.openInWebView(context) }
                                            )
                                        )
                                    )
                                ),
                            ),
                            style = TextStyleModel(
                                resId = R.style.Text_Body_Regular,
                            ),
                            padding = Padding.Only(
                                start = R.dimen.xsmall,
                                end = R.dimen.xsmall
                            )
                        ),

                        ComponentHolder(
                            component = ButtonComponent(
                                id = "GetStartedButton",
                                label = StringRes(resId = R.string.dictionary_get_started),
                                margin = Margin.All(DimenRes(R.dimen.xsmall)),
                                onClick = NorriToCallback("GetStarted") { context ->
                                    authenticationRouter.gotoMFADownloadAuthApp(
                                        context,
                                        mapOf("ARG_MFA_FLOW_DATA" to mfaFlowData)
                                    )
                                }
                            )
                        )
                    )
                ),
            true
        )
    }
}
