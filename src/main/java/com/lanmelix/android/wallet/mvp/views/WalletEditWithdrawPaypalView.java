/*
 * View contract that lets the PayPal edit presenter pre-fill the email input.
 */
package com.lanmelix.android.wallet.mvp.views;

public interface WalletEditWithdrawPaypalView extends WalletWithdrawReviewView {

	void setPayPalEmail(String payPalEmail);

}
