/*
 * View contract for a challenge detail screen, through which a presenter triggers navigation,
 * shows completion data, opens URIs, ends the screen and toggles loading.
 */
package com.lanmelix.android.challenges.mvp.views;

import android.net.Uri;

import app.survey.model.CustomerSegment;
import app.wellbeing.ChallengeCompletionData;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

public interface ChallengeDetailView extends MvpView {

    void navigateToChallengeDetail(String details, CustomerSegment segment);
    void showResult(ChallengeCompletionData completionComplete);
    void openUri(Uri uri);
    void finishWithResultOk();
    void close();
    void setLoading(boolean isLoading);
}
