/*
 * View contract for picking habits: the presenter pushes paged items, sets checked rows and the
 * done button state, and reports a successful join with its challenge id.
 */
package com.lanmelix.android.challenges.mvp.views;

import app.survey.model.CustomerSegment;
import items.ListItem;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

import java.util.List;

public interface SelectHabitsView extends MvpView {

    void showHabits(List<? extends ListItem<?>> items, boolean endReached);

    void showProgress();
    void showJoinedSuccess(String challengeId);

    void setItemChecked(int index, boolean checked);
    void clearSelection();
    void setDoneButtonEnabled(boolean enabled);

    void onJoinSucceeded(String challengeId, CustomerSegment segment);
}
