/*
 * Contract the join steps presenter uses to drive ChallengeJoinStepsFragment. Through it the
 * presenter shows list items, a loading or error state and the success title, and starts the
 * fitness service authorisations. It also reports a finished join with the challenge id and
 * participation type used for the redirect.
 */
package com.lanmelix.android.challenges.mvp.views;

import androidx.annotation.NonNull;

import app.fitness.FitnessSyncManager;
import app.survey.model.CustomerSegment;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

import java.util.List;

import items.ListItem;

public interface ChallengeJoinStepsView extends MvpView {

    void requestGoogleFitAuth(@NonNull FitnessSyncManager googleFitnessManager);

    void navigateToFitBitAuth(int requestCode);

    void showItems(@NonNull List<? extends ListItem<?>> items);

    void showLoading();

    void showError();

    void setSuccessTitle(@NonNull String challengeTitle);

    void onChallengeJoined(@NonNull String challengeId, @NonNull CustomerSegment participationType);
}
