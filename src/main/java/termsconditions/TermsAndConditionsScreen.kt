/*
 * A hub screen that shows terms and conditions as a vertical run of text components. loadData
 * reads the list of TermsAndConditionsModel entries and an optional toolbar title from hubData. It
 * maps each model to a TextComponent whose padding depends on the model's position and type, then
 * renders them all in one composed pass. hubData also supplies the analytics screen, with Unknown
 * as the fallback.
 */
package termsconditions

import android.view.Gravity
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.termsandconditions.models.TermsAndConditionsModel
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlAndroidString
import norrito.factory.NorriToComposer
import injection.ComponentVisitor
import spacing.Padding

class TermsAndConditionsScreen : NorriToPresenter<HubView>() {

    companion object {
        private const val ARG_TERMS_AND_CONDITIONS = "com.lanmelix.android.termsAndConditions.TermsAndConditionsCompositor;ARG_TERMS_AND_CONDITIONS"
        private const val ARG_TOOLBAR_TITLE = "com.lanmelix.android.termsAndConditions.TermsAndConditionsCompositor;ARG_TOOLBAR_TITLE"
    }

    /**
     * The screen injects its dependencies by handing itself to the visitor.
     */
    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun loadData() {

        val list = mutableListOf<TextComponent>()

        // hubData must hold a list of models under this key. A missing entry makes the non-null
        // cast throw.
        val termsAndConditions = hubData[ARG_TERMS_AND_CONDITIONS] as List<TermsAndConditionsModel>

        (hubData[ARG_TOOLBAR_TITLE] as? AndroidString)?.let { view?.setToolbarTitle(it) }

        val componentList = mutableListOf<TextComponent>()

        // Each model's text becomes the component text, and its toString serves as the first
        // argument. The HTML flag is set only when that text is an HtmlAndroidString.
        termsAndConditions.forEachIndexed { index, model ->

            val componentPair = TextComponent(model.text.toString(),
                    model.text,
                    TextStyleModel(model.style, model.textColor, Gravity.START, model.text is HtmlAndroidString), Padding.Only(
                    R.dimen.xsmall
                    ,
                    when (index) {
                        // The first model gets xsmall for the second padding value, and every
                        // later model gets zero.
                        0 -> {
                            R.dimen.xsmall
                        }
                        else -> {
                            R.dimen.zero
                        }
                    },
                    R.dimen.xsmall
                    ,
                    when (model) {
                        is TermsAndConditionsModel.Title -> {
                            // Title models get zero for the fourth padding value, while every
                            // other model type gets xsmall.
                            R.dimen.zero
                        }
                        else -> {
                            R.dimen.xsmall
                        }
                    }
            )
            )

            componentList.add(componentPair)
        }


        list.addAll(componentList)
        // All components are composed and rendered together in a single call.
        renderNorriToComposer(NorriToComposer().compose(list), true)
    }

    override fun getAnalyticsScreen(): AnalyticScreen {
        // This key is a plain literal, unlike the companion constants. A missing value, or one of
        // another type, gives AnalyticScreen.Unknown.
        return hubData["ARG_ANALYTIC_SCREEN"] as? AnalyticScreen ?: AnalyticScreen.Unknown.INSTANCE
    }

}
