package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;

/**
 * View for the feedback step of a session: the presenter passes the chosen answer on to it.
 */
public interface ChallengeDetailView extends MvpView {

    void onFeedbackSelected(boolean selected);
}
