/*
 * loadData picks an InformativeType from the hub data, shows its two string resources as a
 * headline and a body text, adds a Got it button that closes the view, and renders that list. The
 * enum is the only table of cases: a new case needs only a new constant with its title and text
 * resources, and no other code in the class has to change.
 */
package app.mfa2

import android.view.Gravity
import app.components2.ComponentHolder
import app.image.NorriToCallback
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import injection.ComponentVisitor
import norrito.factory.ListItem
import norrito.factory.NorriToComposer
import spacing.Padding

/**
 * Tells the user why the log-in or sign-up can't go on (account awaiting approval, company or
 * account deactivated, company unavailable). The type comes under KEY_INFORMATIVE_TYPE.
 */
class InformativeScreen : NorriToPresenter<HubView>() {

    /**
     * Each constant pairs a title resource with a body resource; loadData shows titleRes as the
     * headline and textRes as the description.
     */
    enum class InformativeType(val titleRes: Int, val textRes: Int) {
        APPROVAL_PENDING(R.string.auth_state_approval_pending_title, R.string.auth_state_approval_pending_text),
        COMPANY_DEACTIVATED(R.string.auth_state_company_deactivated_title, R.string.auth_state_company_deactivated_text),
        ACCOUNT_DEACTIVATED(R.string.auth_state_account_deactivated_title, R.string.auth_state_account_deactivated_text),
        COMPANY_UNAVAILABLE(R.string.auth_state_company_unavailable_title, R.string.auth_state_company_unavailable_text)
    }

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.AuthStateInfo.INSTANCE

    override fun handleAction(injector: ComponentVisitor) = injector.visit(this)

    override fun loadData() {
        // A missing key, or a value that is not an InformativeType, falls back to
        // APPROVAL_PENDING, so the screen always has text to show; for example,
        // COMPANY_DEACTIVATED stored under the key shows that case's title and text instead.
        val type = hubData["KEY_INFORMATIVE_TYPE"] as? InformativeType ?: InformativeType.APPROVAL_PENDING
        // The list has exactly two rows, the text and then the button. The button's callback
        // ignores its argument and closes the view, and it does nothing if the view is already
        // gone.
        val composer = NorriToComposer().addAll(
            listOf<ListItem>(
                ComponentHolder(
                    TitleAndDescriptionComponent(
                        componentId = "AuthStateInfo",
                        title = StringRes(type.titleRes),
                        titleTextStyle = TextStyleModel(R.style.Text_Headline_SemiBold, R.color.label_color_mk1, Gravity.START, false, null),
                        description = StringRes(type.textRes),
                        descriptionTextStyle = TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.START, false, null),
                        itemViewPadding = Padding.Symmetric(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.medium))
                    )
                ),
                ComponentHolder(
                    ButtonComponent(
                        componentId = "GotItButton",
                        title = StringRes(R.string.dictionary_got_it),
                        clickEvent = NorriToCallback("GotItEvent") { _ -> view?.close() }
                    )
                )
            )
        )
        renderNorriToComposer(composer, true)
    }
}
