/*
 * Calls a presenter makes on the More screen: show a profile or company header, set list items,
 * toggle the loading state, and start navigation. MoreFragment implements all of them.
 */
package com.lanmelix.android.more.mvp.views;

import androidx.annotation.NonNull;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import java.util.List;

import listitems.ListItem;

public interface MoreView extends MvpView {

    void showProfile(@NonNull Profile profile);
    void setItems(@NonNull List<? extends ListItem<?>> items);

    void showCompany(@NonNull Company company);

    // Navigation
    void openFaq();
    void openRewards();
    void openWallet();
    void goToFamilyHome();

    void openAccessibilityTips();

    void showLoading();

    void hideLoading();

    void openVelvaTia();

}
