/*
 * Contract for the two child screens LifeLandingFragment can place in its container.
 */
package com.lanmelix.android.lifehome.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

public interface LifeLandingView extends MvpView {

    void showNorriToContent();

    void showHwrArticle(String url);
}
