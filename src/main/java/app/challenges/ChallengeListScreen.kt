/*
 * Presents a list of challenge previews in a hub view: loadData turns each preview from hubData
 * into an item whose tap opens that challenge and closes the hub, and getAnalyticsScreen picks an
 * analytics screen from the same list. Both read the list under one fixed key, so hubData must
 * hold it before either runs, and challengeRouter must be injected before any item is tapped.
 */
package app.challenges

import android.app.Activity
import zenlazo.challengePreviewItem
import zenlazo.openChallengePreview
import autoclose.NorriToPresenter
import app.image.NorriToCallback
import android.content.Context
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.challenges.routing.ChallengeRouter
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengePreview
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeStatus
import norrito.factory.NorriToComposer
import injection.ComponentVisitor
import javax.inject.Inject

class ChallengeListScreen : NorriToPresenter<HubView>() {

    @Inject lateinit var challengeRouter: ChallengeRouter

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun loadData() {
        // An absent entry makes this cast fail, because the result is declared as a non-null list.
        val list = hubData["com.lanmelix.android.challenges.mvp.presenter.ChallengeListCompositor;CHALLENGES_LIST_KEY"] as List<ChallengePreview>

        val challenges = list.map { preview -> challengePreviewItem(preview, NorriToCallback<(Context) -> Unit>(preview) { ctx ->
            openChallengePreview(preview, ctx as Activity, challengeRouter)
            // The view is nullable, so setting the result and closing are skipped when no view is
            // attached; the preview is always opened before the hub closes.
            view?.setResult(1234)
            view?.close()
        }) }
        val composer = NorriToComposer().compose(challenges)
       renderNorriToComposer(composer, true)
    }

    override fun getAnalyticsScreen(): AnalyticScreen {
        val list = hubData["com.lanmelix.android.challenges.mvp.presenter.ChallengeListCompositor;CHALLENGES_LIST_KEY"] as List<ChallengePreview>

        val status: ChallengeStatus = list.firstOrNull()?.status ?: ChallengeStatus.UNKNOWN

        // A specific status is used only when every preview shares the first one's status; for
        // example, [IN_PROGRESS, IN_PROGRESS] gives ChallengesInProgress, while [NOT_STARTED,
        // COMPLETED] or an empty list gives Unknown. All three completed variants map to
        // ChallengesCompleted.
        return when(if (list.all { it.status == status }) { status } else ChallengeStatus.UNKNOWN) {
            ChallengeStatus.NOT_STARTED -> AnalyticScreen.ChallengesNotStarted.INSTANCE
            ChallengeStatus.IN_PROGRESS -> AnalyticScreen.ChallengesInProgress.INSTANCE
            ChallengeStatus.COMPLETED -> AnalyticScreen.ChallengesCompleted.INSTANCE
            ChallengeStatus.COMPLETE_SUCCEEDED -> AnalyticScreen.ChallengesCompleted.INSTANCE
            ChallengeStatus.UNKNOWN -> AnalyticScreen.Unknown.INSTANCE
            ChallengeStatus.COMPLETE_FAILED -> AnalyticScreen.ChallengesCompleted.INSTANCE
        }
    }

    companion object
}
