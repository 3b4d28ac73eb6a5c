/*
 * View contract the bank-account edit screen exposes for filling the fee description, account
 * fields and auto-withdraw checkbox.
 */
package com.lanmelix.android.wallet.mvp.views;

public interface WalletEditWithdrawBacsView extends WalletWithdrawReviewView {

	void showBacsDescription(String fee);

	void setAccountName(String name);

	void setSortCode(String sortCode);

	void setAccountNumber(String accountNumber);

	void setAutoWithdrawChecked(boolean checked);

}
