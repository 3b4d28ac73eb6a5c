package app.mfa2

import app.components2.ComponentHolder
import app.image.NorriToCallback
import app.webview.links.HelpLink
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import injection.ComponentVisitor
import norrito.factory.ListItem
import norrito.factory.NorriToComposer
import spacing.Padding

/**
 * For a user whose invitation is lost or expired: a new one is sent by the company, so this
 * screen says so and opens the pre-login help centre, where the user can ask for it.
 */
class ResendInvitationScreen : NorriToPresenter<HubView>() {

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.ResendInvitation.INSTANCE

    override fun handleAction(injector: ComponentVisitor) {
        // Nothing to inject.
    }

    override fun loadData() {
        val composer = NorriToComposer().addAll(
            listOf<ListItem>(
                ComponentHolder(
                    TitleAndDescriptionComponent(
                        componentId = "ResendInvitation",
                        title = StringRes(R.string.resend_invite_title),
                        description = StringRes(R.string.resend_invite_text),
                        itemViewPadding = Padding.All(R.dimen.xsmall)
                    )
                ),
                ComponentHolder(
                    ButtonComponent(
                        componentId = "HelpCentreButton",
                        title = StringRes(R.string.resend_invite_help_centre_button),
                        clickEvent = NorriToCallback("HelpCentreEvent") { context ->
                            HelpLink.PRE_LOGIN_HELP_CENTRE.openInWebView(context)
                        }
                    )
                )
            )
        )
        renderNorriToComposer(composer, true)
    }
}
