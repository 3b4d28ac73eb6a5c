/*
 * Builds the fixed MFA landing screen and hands the user on to the next MFA step when the button
 * is tapped. loadData sets a result on the view, then renders one composer: a title, a hero image,
 * three explanatory texts with a help link, and a Get Started button. The flow data is read lazily
 * from hubData under "ARG_MFA_FLOW_DATA" and is only needed inside the button callback, which
 * passes it on under the same key. Activity results go through the base presenter first and then
 * to the injected navigator. Both lateinit fields are read only in callbacks, so they must be set
 * before the button is tapped or a result arrives.
 */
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
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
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
     * Used only by the Get Started callback. Reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authenticationRouter: AuthenticationRouter

    /**
     * Its declared type is NorriToNavigator, whatever its name says. It receives every activity
     * result code delivered to this presenter.
     */
    @Inject
    lateinit var mfaSetupFlowResultHelper: NorriToNavigator

    /**
     * The cast runs on first access, which is the first Get Started tap. If the entry is missing
     * or of another type, the failure happens at that tap rather than when the screen loads. Later
     * taps reuse the cached value.
     */
    private val mfaFlowData by lazy {
        hubData["ARG_MFA_FLOW_DATA"] as MFAFlowData
    }

    /**
     * The visitor is given this concrete presenter, so it picks the overload written for
     * MfaLandingPresenter.
     */
    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun getAnalyticsScreen() = AnalyticScreen.MFALanding.INSTANCE

    /**
     * The base handling runs first. Only resultCode is forwarded, together with this presenter.
     * requestCode is ignored here, so results from any request reach the navigator the same way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        super.onActivityResult(requestCode, resultCode)
        mfaSetupFlowResultHelper.handleNorriToResult(this, resultCode)
    }

    override fun loadData() {
        // This runs before rendering. If view is null the call is skipped, but the composer is
        // still built and passed on.
        view?.setResult(2)
        // The components are listed top to bottom in the order given. The hero image padding uses
        // the two-value Padding.Only form with ZeroPx first and xxxlarge second. In the "Learn
        // more" text, the styled span is bold, in the primary label colour, and opens the MFA help
        // page in a WebView when tapped. Only the button is wrapped in a ComponentHolder. Its
        // callback, tagged "GetStarted", passes the context and a one-entry map with the lazily
        // read flow data to the router.
        renderNorriToComposer(
            NorriToComposer()
                .withComponents(
                    listOf<ListItem>(
                        TextComponent(
                            "TopTitle",
                            StyledStringRes(
                                R.string.mfa_setup_landing_title, emptyList<Any>(), emptyList(),
                            ),
                            TextStyleModel(R.style.Text_Subhead_SemiBold),
                            Padding.All(R.dimen.xsmall),
                        ),
                        ImageComponent(
                            componentId = "MFALandingHeroImage",
                            image = ImageRes(R.drawable.illu_mfa_lock),
                            gravity = Gravity.CENTER,
                            padding = Padding.Only(ZeroPx.INSTANCE, DimenRes(R.dimen.xxxlarge))
                        ),
                        TextComponent(
                            "ImageTitle",
                            StyledStringRes(
                                R.string.mfa_setup_protect_your_account, emptyList<Any>(),
                                listOf(
                                    LocalizedSpannableData(
                                        listOf(LwSpanStyle.Bold)
                                    )
                                ),
                            ),
                            TextStyleModel(R.style.Text_Title_Regular),
                            Padding.Only(R.dimen.zero, R.dimen.smallmedium, R.dimen.zero, R.dimen.zero)
                        ),
                        TextComponent(
                            "YourOrganisationText",
                            StringRes(R.string.mfa_setup_your_organisation_requires_mfa),
                            TextStyleModel(R.style.Text_Body_Regular),
                            Padding.Only(
                                R.dimen.zero, R.dimen.xxsmall,
                                R.dimen.zero, R.dimen.xxsmall
                            )
                        ),
                        TextComponent(
                            "WhatIsMFAText",
                            StringRes(R.string.mfa_setup_explanation),
                            TextStyleModel(R.style.Text_Body_Regular),
                            Padding.Only(
                                R.dimen.xsmall, R.dimen.zero,
                                R.dimen.xsmall,
                                R.dimen.xxsmall
                            )
                        ),
                        TextComponent(
                            "LinkText",
                            StyledStringRes(
                                R.string.mfa_setup_learn_more, emptyList<Any>(),
                                listOf(
                                    LocalizedSpannableData(
                                        listOf(
                                            LwSpanStyle.Bold,
                                            LwSpanStyle.Color(ColorRes(R.color.label_color_primary)),
                                            LwSpanStyle.ClickEvent(
                                                clickEvent = { context -> HelpLink.MFA_HELP.openInWebView(context) }
                                            )
                                        )
                                    )
                                ),
                            ),
                            TextStyleModel(
                                R.style.Text_Body_Regular,
                            ),
                            Padding.Only(
                                R.dimen.xsmall, R.dimen.zero,
                                R.dimen.xsmall, R.dimen.zero
                            )
                        ),

                        ComponentHolder(
                            ButtonComponent(
                                componentId = "GetStartedButton",
                                title = StringRes(R.string.dictionary_get_started),
                                margin = Margin.All(DimenRes(R.dimen.xsmall)),
                                clickEvent = NorriToCallback("GetStarted") { context ->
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
