/*
 * Adds leaderboard reload entry points, for sent recognition or a reset, to the shared presenter
 * contract.
 */
package app.colleagues;

import java.util.ArrayList;

import mvp.presenter.PresenterContract;

import app.recycler.BundleWrapper;

public interface LeaderboardPresenterContract extends PresenterContract<com.lanmelix.android.leaderboard.mvp.views.LeaderboardView, BundleWrapper> {
    void onRecognitionSent(ArrayList<String> userIds);
    void resetLeaderboard();
}
