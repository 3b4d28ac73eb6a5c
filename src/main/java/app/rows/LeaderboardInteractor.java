/*
 * Callbacks that leaderboard rows use to report a user click, a position-row click and a period
 * tab choice.
 */
package app.rows;

import com.lanmelix.android.lifeworksdata.user.responses.User;

import leaderboard.LeaderboardListItemUserModel;
import leaderboard.LeaderboardPeriod;

public interface LeaderboardInteractor {
    void onUserClicked(User user);
    void onPositionClicked(LeaderboardListItemUserModel item);
    void onLeaderboardTypeSelected(LeaderboardPeriod selectedType);
}
