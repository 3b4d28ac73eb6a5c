/*
 * loadData reads an ObtezaProgramPreview from the hub data and renders its image, title and
 * description, with a footer button whose callback calls join. join shows progress and subscribes
 * to the repository's getVideos for the preview's id. On success it sets RESULT_PROGRAMME_JOINED
 * and closes the view; on failure it hands the error to onError. The repository is an injected
 * field that join reads, so it has to be set before the button is tapped.
 */
package app.obteza.program

import android.content.Context
import android.view.Gravity
import app.brilanix.createImageComponent
import app.components2.ComponentHolder
import app.image.NorriToCallback
import app.wellbeing3.WellbeingRepository
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.hubkitcomponents.ButtonComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.obteza.models.ObtezaProgramPreview
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import injection.ComponentVisitor
import norrito.factory.NorriToComposer
import spacing.Padding
import javax.inject.Inject

/**
 * The join screen of a programme: the image, title and description of the preview the programme
 * card passes. Only a programme that can be joined gets the Join button, in the sticky footer; it
 * sends the join and closes with 1234, so the hub below reloads its programmes.
 */
class PrimaryToolbarPresenter : NorriToPresenter<HubView>() {

    /**
     * This is lateinit, so reading it while it is unset throws, which would happen if join ran
     * before injection.
     */
    @Inject
    lateinit var mWellbeingDataManager: WellbeingRepository

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun loadData() {
        // If there is no preview under the key, or the value is of another type, loadData returns
        // early and nothing is rendered.
        val preview = hubData[EXTRA_PROGRAM_PREVIEW] as? ObtezaProgramPreview ?: return
        renderNorriToComposer(
            NorriToComposer()
                .add(createImageComponent("JoinProgramImage", preview.imageUrl, R.drawable.badge_health, DimenRes(R.dimen.xxxlarge), 1))
                .add(
                    TitleAndDescriptionComponent(
                        componentId = "JoinProgramDescription",
                        title = BasicString(preview.title),
                        titleTextStyle = TextStyleModel(R.style.Text_Headline_SemiBold, R.color.label_color_mk1, Gravity.START),
                        description = BasicString(preview.description),
                        descriptionTextStyle = TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.START),
                        itemViewPadding = Padding.All(R.dimen.xsmall),
                    )
                )
                .addFooter(
                    preview.canJoin,
                    listOf(
                        ComponentHolder(
                            ButtonComponent(
                                componentId = "JoinProgramButton",
                                title = StringRes(R.string.dictionary_join),
                                clickEvent = NorriToCallback<(Context) -> Unit>(preview) { join(preview) },
                            )
                        )
                    )
                ),
            true,
        )
    }

    /**
     * The whole request goes through getVideos with the preview's id. The subscription is kept in
     * compositeDisposable along with the presenter's other subscriptions.
     */
    private fun join(preview: ObtezaProgramPreview) {
        view?.showProgress()
        compositeDisposable.add(
            mWellbeingDataManager.getVideos(preview.id)
                .subscribe(
                    {
                        // The result is set before close so that it is in place when the screen
                        // goes. With view?. both calls are skipped if the view is already gone.
                        view?.setResult(RESULT_PROGRAMME_JOINED)
                        view?.close()
                    },
                    { onError(it) }
                )
        )
    }

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.ProgramJoin.INSTANCE

    companion object {
        const val EXTRA_PROGRAM_PREVIEW = "com.lanmelix.android.torrizo.compositor.WellbeingJoinProgramCompositor;EXTRA_PROGRAM_PREVIEW"
        /**
         * This is the result code the caller checks, so a change here has to be matched where that
         * result is read.
         */
        const val RESULT_PROGRAMME_JOINED = 1234
    }
}
