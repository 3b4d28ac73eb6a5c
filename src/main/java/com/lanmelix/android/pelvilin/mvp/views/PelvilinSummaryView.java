/*
 * Lists the calls a summary presenter can make on its view. Most take a ToolbarMode, and the
 * post-related ones also pass a progress value. Loading, progress and the empty and error states
 * are set separately from what is shown.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import app.pelvilin.session.ToolbarMode;

import java.util.List;

/**
 * View for the pelvilin summary screen: empty, error and loading states, progress, and posts
 * shown alone or alongside categories.
 */
public interface PelvilinSummaryView extends MvpView {

    void showEmptyState();

    void showError();

    void showPost(PelvilinSessionDataPost nextPost, float progress);

    void showCategoryInfo(ToolbarMode toolbarMode);

    void showCategories(ToolbarMode mode, List<PelvilinCategory> categories, boolean b);

    void setLoading(boolean value);

    void setProgress(float progress);

    void showCategory(ToolbarMode mode);

    void showPostWithCategories(ToolbarMode mode, PelvilinSessionDataPost post,
                                float progress, boolean showTransition);
}
