package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;

import app.pelvilin.session.ToolbarMode;

import java.util.List;

/**
 * View for a pelvilin session. The presenter drives progress, session details, content and moving
 * to the next post.
 */
public interface PelvilinSessionView extends MvpView {

    void setProgress(float progress);

    void showSessionDetails(String title, List<String> onboardingInfo, String imageUrl, String imageDesc, float videoCompletion);

    void showSessionContent(PelvilinSessionDataPost post, ToolbarMode mode,float videoCompletion);

    void hideContent();

    void showNextPost(PelvilinSessionDataPost post, ToolbarMode mode,float videoCompletion);

}
