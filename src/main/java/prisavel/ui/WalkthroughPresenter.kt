package prisavel.ui

import android.view.Gravity
import app.wellbeing3.WellbeingRepository
import autoclose.NorriToPresenter
import com.lanmelix.android.R
import com.lanmelix.android.hubkitcomponents.ImageComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.prisavel.models.WalkthroughData
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import injection.ComponentVisitor
import logging.Logger
import norrito.factory.NorriToComposer
import spacing.Padding
import javax.inject.Inject

/**
 * The intro walkthrough of the wellbeing hub or of the programme hub: one page per
 * WalkthroughData (image, title, text), taken from the hub data under KEY_LIST. For the wellbeing
 * hub (KEY_WELLBEING true) the walkthrough is marked complete on the server once shown.
 */
class WalkthroughPresenter : NorriToPresenter<HubView>() {

    companion object {
        const val KEY_LIST = "KEY_LIST"
        const val KEY_WELLBEING = "KEY_WELLBEING"
    }

    @Inject
    lateinit var wellbeingRepository: WellbeingRepository

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun loadData() {
        @Suppress("UNCHECKED_CAST")
        val pages = hubData[KEY_LIST] as? List<WalkthroughData> ?: emptyList()
        val composer = NorriToComposer()
        pages.forEachIndexed { index, page ->
            composer.add(
                ImageComponent(
                    componentId = "WalkthroughImage$index",
                    image = page.image,
                    width = MatchParent.INSTANCE,
                    gravity = Gravity.CENTER_HORIZONTAL,
                    padding = Padding.Symmetric(R.dimen.xsmall, R.dimen.xsmall),
                )
            )
            composer.add(text("WalkthroughTitle$index", page, true))
            composer.add(text("WalkthroughText$index", page, false))
        }
        renderNorriToComposer(composer, true)

        if (hubData[KEY_WELLBEING] == true) {
            compositeDisposable.add(
                wellbeingRepository.getCatalog().subscribe({ }, { Logger.logError(it) })
            )
        }
    }

    private fun text(id: String, page: WalkthroughData, isTitle: Boolean): TextComponent =
        TextComponent(
            id,
            if (isTitle) page.primaryText else page.secondaryText,
            TextStyleModel(
                if (isTitle) R.style.Text_Title_SemiBold else R.style.Text_Body_Regular,
                R.color.label_color_mk1, Gravity.CENTER_HORIZONTAL, false, null
            ),
            null, null, null, null, null,
            Padding.Symmetric(R.dimen.xsmall, R.dimen.xxsmall),
            null, isTitle, null, null, null, null, null, null, 0, null, 524024, null
        )
}
