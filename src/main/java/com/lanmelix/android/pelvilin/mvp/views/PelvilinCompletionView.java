/*
 * View contract for showing an intro or outro and for dismissing the screen.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;

public interface PelvilinCompletionView  extends MvpView{

    void showIntro();
    void showOutro();
    void dismiss();
}
