/*
 * Edit screen for PayPal withdrawal details on top of WalletEditWithdrawFragment, with a single
 * email input. Its PayPalEditPresenter is built from the parcelled WalletWithdrawDetails alone and
 * fills the input through setPayPalEmail. The done action validates the email and passes the
 * result to the presenter; showWithdrawDetails writes the typed email into the details before the
 * base class opens the confirm screen.
 */
package com.lanmelix.android.wallet.mvp.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.LwTextInputLayout;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;

import app.wallet.presenter.PayPalEditPresenter;

public class WalletEditWithdrawPaypalFragment extends WalletEditWithdrawFragment<WalletEditBaseView, WalletEditWithdrawPaypalView>
		implements WalletEditWithdrawPaypalView {

	private LwTextInputLayout paypalEmailInput;

	@Override
	public CharSequence getCardTitle() {
		return getString(R.string.fragment_wallet_withdraw_paypal_card_title);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_wallet_edit_withdraw_paypal;
	}

	@Override
	protected WalletEditWithdrawPaypalView getMvpView() {
		return this;
	}

	@Override
	protected void bindViews(View view) {
		paypalEmailInput = view.findViewById(R.id.fragment_wallet_withdraw_floating_hint_paypal);
	}

	@Override
	protected PayPalEditPresenter createPresenter() {
		// Missing arguments fail at once; a bundle without the details key yields a null details
		// object for the presenter.
		if(getArguments() == null) {
			throw new RuntimeException("Intent needs WalletWithdrawDetails");
		}
		WalletWithdrawDetails withdrawDetails = getArguments().getParcelable("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS");
		return new PayPalEditPresenter(withdrawDetails);
	}

	@Override
	public void setPayPalEmail(String payPalEmail) {
		paypalEmailInput.getEditText().setText(payPalEmail);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 5555 is the request code used when opening the confirm screen
		if(requestCode == WalletWithdrawFragment.REQUEST_CODE_WITHDRAW && resultCode == Activity.RESULT_OK) {
			// Only a successful confirm result is forwarded with its data to the host activity,
			// which then finishes; other results are ignored.
			getActivity().setResult(Activity.RESULT_OK, data);
			getActivity().finish();
		}
	}

	@Override
	public void showWithdrawDetails(WalletWithdrawDetails walletWithdrawDetails) {
		// Mutates the caller's details object, storing the typed email as a plain String via
		// toString.
		walletWithdrawDetails.setPaypalEmail(paypalEmailInput.getText().toString());
		super.showWithdrawDetails(walletWithdrawDetails);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case R.id.action_wallet_done:
				getPresenter().setStates(paypalEmailInput.validate());
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Called after super.onViewCreated so the inflated views exist; it uses this layout's own
		// toolbar id and the PayPal title.
		setUpToolbar(view.findViewById(R.id.fragment_paypal_edit_toolbar), R.string.dialog_withdraw_done_title_paypal);
	}
}
