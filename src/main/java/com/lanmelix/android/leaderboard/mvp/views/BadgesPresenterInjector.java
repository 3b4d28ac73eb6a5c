/*
 * Writes a RecognitionBadgesPresenter directly into a SelectBadgeFragment's mPresenter field.
 */
package com.lanmelix.android.leaderboard.mvp.views;

import app.colleagues.RecognitionBadgesPresenter;

public final class BadgesPresenterInjector {

    public static void setPresenter(SelectBadgeFragment view, RecognitionBadgesPresenter presenter) {
        view.mPresenter = presenter;
    }
}
