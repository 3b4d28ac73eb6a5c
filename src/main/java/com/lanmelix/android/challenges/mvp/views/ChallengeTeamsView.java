/*
 * Contract for a screen of challenge teams. It shows items with a boxed Boolean refresh flag, a
 * message, a banner, a progress indicator and a combined loading and error state. It navigates
 * either to a challenge detail or to a Fragment class opened for a result under a request code.
 * Its ListItem is listing.ListItem, not the items.ListItem used by the other views here.
 */
package com.lanmelix.android.challenges.mvp.views;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.survey.model.CustomerSegment;
import app.wellbeing.WellbeingGenericCellChallengeFragment;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

import java.util.List;

import listing.DataLoader;
import listing.ListItem;

public interface ChallengeTeamsView extends MvpView {
    void showMessage(String message);

    void showItems(List<ListItem> items, Boolean isRefresh);

    void setDataLoader(DataLoader dataloader);

    void showState(boolean isLoading, boolean isError, String errorMessage);

    void navigateToChallengeDetail(String challengeId, CustomerSegment participationType);

    void navigateForResult(Class<? extends Fragment> fragmentClass, Bundle args, int requestCode);

    void showBanner(WellbeingGenericCellChallengeFragment challenge);

    void showProgress();
}
