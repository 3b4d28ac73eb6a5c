/*
 * Writes a ColleagueSearchPresenter directly into a SelectColleaguesFragment's mPresenter field.
 */
package com.lanmelix.android.leaderboard.mvp.views;

import app.colleagues.ColleagueSearchPresenter;

public final class UsersPresenterInjector {

    public static void setPresenter(SelectColleaguesFragment view, ColleagueSearchPresenter presenter) {
        view.mPresenter = presenter;
    }
}
