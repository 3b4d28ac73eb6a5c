/*
 * Contract between ChallengeTeamDetailPresenter and TeamDetailFragment. Through it the presenter
 * sets the title, the image and the button's text and visibility, fills the item list and feeds it
 * more pages, and asks for a leave confirmation with the team name. It also toggles the button's
 * progress, goes back and sets whether the caller should reload.
 */
package com.lanmelix.android.challenges.mvp.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

import java.util.List;

import listing.DataLoader;
import items.ListItem;

public interface TeamDetailView extends MvpView {

    void setJoinLeaveButtonText(@StringRes int textResource);

    void showTitle(@NonNull String title);

    void showImage(@Nullable ApiImage image);

    void setDataLoader(@NonNull DataLoader dataloader);

    void stopLoading();

    void hideJoinLeaveButton();

    void showItems(@NonNull List<? extends ListItem<?>> items, boolean isRefresh);

    void showLeaveConfirmation(@NonNull String teamName);

    void goBackToPrevious();

    void setJoinLeaveLoading(boolean loading);

    void setActivityResult(boolean shouldReload);
}
