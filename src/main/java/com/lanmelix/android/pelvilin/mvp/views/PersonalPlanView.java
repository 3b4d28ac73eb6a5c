/*
 * Calls a personal plan presenter makes on its view: title and subtitle state, showing or
 * replacing plan items, revealing content and enabling the next step.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;

import java.util.List;

import app.pelvilin.session.CategoryImage;

public interface PersonalPlanView extends MvpView {

    void setSubtitleVisible(boolean visible);

    void showContent();

    void setTitleForState(boolean canEdit);

    void showPlanItems(List<CategoryImage> itemList);

    void updatePlanItems(List<CategoryImage> items);

    void enableNext();
}
