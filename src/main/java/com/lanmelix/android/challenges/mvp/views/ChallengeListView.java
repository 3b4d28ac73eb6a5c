/*
 * Contract for a screen that lists challenges. A presenter pushes items with a refresh flag, a
 * title, challenges built by a ChallengeViewFactory, loading and empty states, a banner and the
 * enabled state of a button. Through setDataLoader it hands the view the DataLoader that the list
 * uses.
 */
package com.lanmelix.android.challenges.mvp.views;

import androidx.annotation.NonNull;

import app.wellbeing.WellbeingGenericCellChallengeFragment;

import challenge.ChallengeViewFactory;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

import java.util.List;

import listing.DataLoader;
import items.ListItem;

public interface ChallengeListView extends MvpView {
    void showItems(List<ListItem> listItem, boolean isRefresh);

    void showTitle(String title);

    void showChallenges(ChallengeViewFactory challengeViewFactory);

    void setLoading(boolean isLoading);

    void showEmpty();

    void setDataLoader(@NonNull DataLoader dataloader);

    void showBanner(WellbeingGenericCellChallengeFragment winner);

    void setButtonEnabled(boolean buttonEnabled);
}
