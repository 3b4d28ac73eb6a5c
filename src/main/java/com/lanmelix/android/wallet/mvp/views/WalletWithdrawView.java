/*
 * View contract for the wallet withdraw screen, based on the v2 MvpView. Through it the screen
 * toggles sections and progress, and shows the cards, the profile image, a congratulations message
 * or the cannot-withdraw minimum. It also navigates to the confirmation, amount or withdraw-flow
 * screens.
 */
package com.lanmelix.android.wallet.mvp.views;

import android.os.Parcelable;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethod;

import java.io.Serializable;

public interface WalletWithdrawView extends MvpView {
    void setSectionVisible(boolean visible);

    void showThirdCardDescription(String description);

    void navigateToWithdrawConfirmation(String userEmail, Parcelable extraWithdrawDetails, Serializable extraWithdrawMethod);

    void showCards(String cardOneTitle, String cardTwoTitle, String cardTwoDescription);

    void showProgress();

    void showProfileImage(ApiImage profileImage, Profile user);

    void showCannotWithdraw(String minimumWithdrawAmount);

    void showCongratulations(String firstName, String formattedValue);

    void openWalletFaq();

    void clearEmptyWalletViews();

    void showWithdrawMethod(WalletMethod withdrawMethod, Wallet wallet, String userEmail);

    void setProgressVisible(boolean visible);

    void setSectionTwoVisible(boolean visible);

    void fadeInWithdrawMethods();

    /**
     * withdrawFee is a boxed Double, so implementations must allow for null.
     */
    void navigateToWithdrawAmount(WalletMethod withdrawMethod, Wallet wallet, String userEmail, boolean isSsoLogin, Double withdrawFee);

    void setSeparatorText(String firstName);

    /**
     * Takes the same arguments as navigateToWithdrawAmount, including the nullable Double fee.
     */
    void navigateToWithdrawFlow(WalletMethod withdrawMethod, Wallet wallet, String userEmail, boolean isSsoLogin, Double withdrawFee);

}
