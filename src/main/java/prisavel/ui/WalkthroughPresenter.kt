package prisavel.ui

import app.wellbeing3.WellbeingRepository
import autoclose.NorriToPresenter
import com.lanmelix.android.hubkitcomponents.ToggleableFullScreenCarouselComponent
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.prisavel.models.WalkthroughData
import injection.ComponentVisitor
import logging.Logger
import norrito.factory.NorriToComposer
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
        // One page of the horizontal carousel per step: its image, title and text together.
        pages.forEachIndexed { index, page ->
            composer.add(
                ToggleableFullScreenCarouselComponent(
                    componentId = "WalkthroughPage$index",
                    titleText = page.primaryText,
                    bodyText = page.secondaryText,
                    image = page.image,
                )
            )
        }
        renderNorriToComposer(composer, true)

        if (hubData[KEY_WELLBEING] == true) {
            compositeDisposable.add(
                wellbeingRepository.getCatalog().subscribe({ }, { Logger.logError(it) })
            )
        }
    }
}
