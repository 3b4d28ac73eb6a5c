/*
 * Renders a two-row success screen: a full-screen success component with title, text and image,
 * followed by a continue button. The route is read from the hub data once, when loadData runs, and
 * the button's callback captures it. Tapping the button opens that route as a VIEW intent limited
 * to this app's own package, then closes the view.
 */
package renvelor.upsell

import android.content.Intent
import android.net.Uri
import app.components2.ComponentHolder
import app.image.NorriToCallback
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.FullScreenSuccessComponent
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import injection.ComponentVisitor
import norrito.factory.ListItem
import norrito.factory.NorriToComposer

/**
 * Shown once the personal account is created from the upsell. Continue opens the feature the
 * user came for (ROUTE_TO_GO_AFTER_LOGIN_ARG, an app link) and closes this screen.
 */
class RenveLorSignUpSuccessScreen : NorriToPresenter<HubView>() {

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.RenveLorSignUpSuccess.INSTANCE

    override fun handleAction(injector: ComponentVisitor) = injector.visit(this)

    override fun loadData() {
        // A missing or non-string value gives null, and the button then only closes the screen.
        val route = hubData["ROUTE_TO_GO_AFTER_LOGIN_ARG"] as? String
        val composer = NorriToComposer().addAll(
            listOf<ListItem>(
                ComponentHolder(
                    FullScreenSuccessComponent(
                        componentId = "SignUpSuccess",
                        titleText = StringRes(R.string.renvelor_sign_up_success_title),
                        bodyText = StringRes(R.string.renvelor_sign_up_success_text),
                        image = ImageRes(R.drawable.ic_mfa_success)
                    )
                ),
                ComponentHolder(
                    ButtonComponent(
                        componentId = "ContinueButton",
                        title = StringRes(R.string.dictionary_continue),
                        clickEvent = NorriToCallback("ContinueEvent") { context ->
                            if (route != null) {
                                // setPackage keeps the intent inside this app, so only this app's
                                // activities can resolve the link. If none of them matches,
                                // startActivity throws ActivityNotFoundException and the close
                                // below is not reached.
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(route)).setPackage(context.packageName)
                                )
                            }
                            // view is nullable, so when no view is attached at the time of the tap
                            // nothing is closed.
                            view?.close()
                        }
                    )
                )
            )
        )
        renderNorriToComposer(composer, true)
    }
}
