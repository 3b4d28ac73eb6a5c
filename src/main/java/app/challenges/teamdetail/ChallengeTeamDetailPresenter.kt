/*
 * Drives a challenge team detail screen: it shows the team's title and image and a join/leave
 * button, and loads pages of the team leaderboard into the view. setChallengeAndTeam must run
 * before onAttach, loadFirstPage or any button handler, because they all read lateinit fields that
 * throw if unset. Every leaderboard fetch shares the injected paginator. Each request adds the
 * paginator's paging params, and each success stores the returned offset reference. A membership
 * call therefore resets the offset first, then chains a fresh fetch and updates the local team
 * copy.
 */
package app.challenges.teamdetail

import app.challenges2.LeaderboardUserItem
import app.errors.ErrorPresenter
import app.loader.DataLoader
import app.paging.PagingQuery
import app.presenter.BasePresenter
import challenge.ui.ChallengeTeamStatusUtilsKt
import challenges3.ChallengesRepository
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.challenges.mvp.views.TeamDetailView
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeam
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeamUserStatus
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ChallengeTeamDetailPresenter @Inject constructor(
    compositeDisposable: CompositeDisposable,
    errorHandler: ErrorPresenter,
    private val challengeDataManager: ChallengesRepository,
    val paginator: PagingQuery
) : BasePresenter<TeamDetailView>(compositeDisposable, errorHandler), DataLoader {

    /**
     * Snapshot of the status passed to setChallengeAndTeam. applyMembershipPrompt compares against
     * it, so the activity result is true only while the prompt differs from this starting prompt.
     * Changing the prompt and then changing it back yields false.
     */
    private lateinit var originalStatus: ChallengeTeamUserStatus

    private lateinit var challengeId: String
    private lateinit var team: ChallengeTeam

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.ChallengeTeamDetail.INSTANCE
    fun setChallengeAndTeam(challengeId: String, team: ChallengeTeam) {
        this.challengeId = challengeId
        this.team = team
        this.originalStatus = team.status
    }

    /**
     * Wraps each response body item as a LeaderboardUserItem. After success it saves the paging
     * offsetRef, which is null when the response carried no paging.
     */
    private fun fetchLeaderboardPage(): Single<Pair<List<LeaderboardUserItem>, LifeWorksPaging?>> {
        // The params map starts empty on each call, and the paginator fills it from its current
        // offset.
        return challengeDataManager.getChallengeLeaderboardRanking(challengeId, team.teamId, paginator.addPagingParams(mutableMapOf()))
            .map { response -> Pair(response.body.map { LeaderboardUserItem(it) }, response.paging) }
            .doAfterSuccess { paginator.setOffsetRef(it.second?.offsetRef) }
    }

    private fun showLeaderboardPage(page: Pair<List<LeaderboardUserItem>, LifeWorksPaging?>) {
        // A missing paging object counts as the last page, so the view stops asking for more.
        view.showItems(page.first, page.second?.isLastPage ?: true)
    }

    private fun applyMembershipPrompt(membershipPrompt: ChallengeTeamUserStatus.MembershipPrompt) {
        // the status stores the prompt's value as its first field
        this.team = team.copy(status = team.status.copy(membershipPrompt.label))
        updateMembershipPromptView()
        view.setActivityResult(this.team.status.membershipPrompt != this.originalStatus.membershipPrompt)
    }

    private fun updateMembershipPromptView() {
        view.setJoinLeaveButtonText(ChallengeTeamStatusUtilsKt.getTeamStatusLabel(team.status.membershipPrompt))
    }

    private fun resetPaginationAndShowLoading() {
        // Clears the offset so the fetch that follows the membership call starts at the first
        // page.
        paginator.resetOffset()
        view.stopLoading()
    }

    fun onJoinLeaveClicked() {
        when (team.status.membershipPrompt) {
            ChallengeTeamUserStatus.MembershipPrompt.JOIN_TEAM -> {
                view.setJoinLeaveLoading(true)
                resetPaginationAndShowLoading()
                // The leaderboard fetch runs only after the membership call completes. doFinally
                // clears the loading flag on both success and error, and errors go to showFailure.
                addDisposable(
                    challengeDataManager.leaveChallenge(challengeId, team.teamId)
                        .andThen(fetchLeaderboardPage())
                        .doFinally { view.setJoinLeaveLoading(false) }
                        .subscribe({
                            showLeaderboardPage(it)
                            applyMembershipPrompt(ChallengeTeamUserStatus.MembershipPrompt.LEAVE_TEAM)
                        }, ::showFailure)
                )
            }
            ChallengeTeamUserStatus.MembershipPrompt.LEAVE_TEAM -> {
                // Only asks the view for confirmation; no request is sent here.
                view.showLeaveConfirmation(team.name)
            }
            else -> {
                //nothing need to be done
            }
        }
    }

    fun joinTeam() {
        view.setJoinLeaveLoading(true)
        resetPaginationAndShowLoading()
        addDisposable(
            challengeDataManager.joinChallenge(challengeId, team.teamId)
                .andThen(fetchLeaderboardPage())
                .doFinally { view.setJoinLeaveLoading(false) }
                .subscribe({
                    // If the first page comes back empty after the call, the screen closes with a
                    // true result instead of showing an empty list.
                    if (it.first.isEmpty()) {
                        view.setActivityResult(true)
                        view.goBackToPrevious()
                    } else {
                        showLeaderboardPage(it)
                        applyMembershipPrompt(ChallengeTeamUserStatus.MembershipPrompt.JOIN_TEAM)
                    }
                }, ::showFailure)
        )
    }

    /**
     * Uses the paginator's current offset, so any call after a successful page continues from the
     * stored offsetRef.
     */
    override fun loadFirstPage() {
        addDisposable(
            fetchLeaderboardPage().subscribe(::showLeaderboardPage, ::showFailure)
        )
    }

    override fun onAttach() {
        view.setDataLoader(this)
        // The button is hidden for NONE. Any other prompt sets the button's label.
        if (team.status.membershipPrompt == ChallengeTeamUserStatus.MembershipPrompt.NONE) {
            view.hideJoinLeaveButton()
        } else {
            updateMembershipPromptView()
        }
        view.showTitle(team.name)
        view.showImage(team.image)
    }
}
