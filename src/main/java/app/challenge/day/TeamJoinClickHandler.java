/*
 * Handles the join button on one team row, as a one-argument function that receives the Android
 * context. When the team's status prompts joining, it shows a progress toolbar, starts the
 * repository request for the challenge and team, and reports success or failure through the
 * presenter's message helpers.
 */
package app.challenge.day;

import android.content.Context;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeam;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeamUserStatus;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class TeamJoinClickHandler extends Lambda implements Function1 {
    final ChallengeTeam team;
    final ChallengePresenter presenter;

    TeamJoinClickHandler(ChallengeTeam team, ChallengePresenter presenter) {
        super(1);
        this.team = team;
        this.presenter = presenter;
    }

    public final void onJoinClick(final Context it) {
        // Any other membership prompt makes the tap do nothing.
        if (team.getStatus().getMembershipPrompt() == ChallengeTeamUserStatus.MembershipPrompt.JOIN_TEAM) {
            presenter.getCoordinator().getNavigator().updateToolbar(true, true, it.getString(R.string.view_team_joining_team, team.getName()));
            // Subscription goes into the presenter's disposables, so detach cancels a join still
            // in flight; the context is kept for the result message.
            ChallengePresenter.access$getDisposables$p(presenter).add(presenter.getChallengeDataManager().leaveChallenge(presenter.getMUuid(), team.getTeamId())
                    .subscribe(
                            () -> ChallengePresenter.access$notifyTeamJoined(presenter, it, team.getName()),
                            throwable -> ChallengePresenter.access$notifyTeamJoinError(presenter, it)
                    ));
        }
    }

    @Override
    public Object invoke(Object context) {
        // The argument is cast to Context, so a non-Context value throws ClassCastException.
        onJoinClick((Context) context);
        return Unit.INSTANCE;
    }
}
