package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

/**
 * End of a series when other categories were selected: lists them so the user can pick the next
 * active one.
 */
public interface ChallengeStrategy extends EndOfSeriesView {

    void setContinueLabel(String label);

    void showCategory(PelvilinCategory category);

    void hideOtherInterestsItem();

    void setSkipLinkVisible(boolean visible);

    void onDone();
}
