/*
 * Presenter that shows a full-screen success component titled with the programme name, then
 * requests articles for the programme id. After each response it waits a fixed number of seconds
 * and then closes the view with a result code. If the request fails, the view is dismissed
 * instead. The injected fields are filled by handleAction, which must run before loadData uses
 * them. The subscription is held in compositeDisposable.
 */
package app.obteza.program

import com.apollographql.apollo.api.Response
import autoclose.NorriToPresenter
import com.lanmelix.android.R
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.FullScreenSuccessComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import norrito.factory.NorriToComposer
import injection.ComponentVisitor
import io.reactivex.Single
import io.reactivex.SingleSource
import app.rx.TransformerFactory
import app.wellbeing3.WellbeingRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LeaveProgrammePresenter : NorriToPresenter<HubView>() {

    companion object {
        const val ARG_LEAVE_PROGRAMME_ID = "ARG_LEAVE_PROGRAMME_ID"
        const val ARG_LEAVE_PROGRAMME_NAME = "ARG_LEAVE_PROGRAMME_NAME"
        /**
         * Result code set on the view once the delay after the response has elapsed.
         */
        const val RESULT_PROGRAMME_LEFT = 7890
        /**
         * Number of seconds waited after the response, in TimeUnit.SECONDS.
         */
        const val LEAVE_PROGRAMME_MOCK_DELAY = 3L
    }

    @Inject
    lateinit var rxTransformerFactory: TransformerFactory

    @Inject
    lateinit var mWellbeingDataManager: WellbeingRepository

    override fun handleAction(injector: ComponentVisitor) {
        // Fills the @Inject fields below. loadData reads them and would throw if they were still
        // uninitialized.
        injector.visit(this)
    }

    override fun loadData() {
        // hubData must hold String values under both ARG keys, or the casts here and below throw.
        renderNorriToComposer(
            NorriToComposer()
                .add(
                    FullScreenSuccessComponent(
                        componentId = "LeavingObteZaProgrammeSummary",
                        titleText = StringRes(
                            R.string.leave_programme_success_screen_title,
                            listOf(hubData[ARG_LEAVE_PROGRAMME_NAME] as String),
                        ),
                        titleTextStyleModel = TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk1),
                        showProgress = false,
                    )
                ),
            true,
        )

        // The response content is ignored. Each emission starts a timer, so the subscriber is only
        // reached after the delay.
        compositeDisposable.add(
            mWellbeingDataManager.getArticles(hubData[ARG_LEAVE_PROGRAMME_ID] as String)
                .flatMapSingle { startLeaveDelay(it) }
                .compose(rxTransformerFactory.createFirstTransformer<Long>())
                .subscribe(
                    { onLeaveDelayElapsed(it as Long) },
                    { onLeaveFailed(it) }
                )
        )
    }

    /**
     * Single.timer emits 0L when the delay ends, so onLeaveDelayElapsed always receives 0.
     */
    private fun startLeaveDelay(apiResponse: Response<*>): SingleSource<Long> =
        Single.timer(LEAVE_PROGRAMME_MOCK_DELAY, TimeUnit.SECONDS)

    private fun onLeaveDelayElapsed(delay: Long) {
        // If no view is attached, neither the result nor the close is applied.
        view?.setResult(RESULT_PROGRAMME_LEFT)
        view?.close()
    }

    private fun onLeaveFailed(throwable: Throwable) {
        // On failure the view is dismissed without setting RESULT_PROGRAMME_LEFT.
        view?.dismiss()
    }
}
