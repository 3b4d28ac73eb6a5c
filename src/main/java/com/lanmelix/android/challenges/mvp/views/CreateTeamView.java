/*
 * View contract that a team-creation presenter drives to report success, show the chosen image,
 * show progress, and report name or upload errors.
 */
package com.lanmelix.android.challenges.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

public interface CreateTeamView extends MvpView {

    void onTeamCreated();

    void showTeamImage(String path);
    void setProgressVisible(boolean loading);

    void showNameExistsError();
    void showImageUploadError();
    void setLoading(boolean loading);
}
