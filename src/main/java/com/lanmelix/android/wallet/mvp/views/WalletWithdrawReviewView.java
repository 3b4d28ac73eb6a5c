package com.lanmelix.android.wallet.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;

/**
 * Interface that defines the operations required for displaying data and status
 * in the interface regarding a Wallet withdraw flow.
 */
public interface WalletWithdrawReviewView extends MvpView {

    /**
     * Show review title.
     */
    void showReviewTitle(String reviewTitle);

    /**
     * Show the given withdraw details.
     */
    void showWithdrawDetails(WalletWithdrawDetails details);

    /**
     * Set whether the button is enabled or not.
     */
    void setButtonEnabled(boolean status);

    /**
     * Show Field error.
     */
    void showFieldError(String fieldIdentifier, boolean hide);
}
