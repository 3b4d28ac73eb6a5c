/*
 * Edit screen for bank-account withdrawal details: account name, sort code, account number and an
 * auto-withdraw checkbox. It builds on WalletEditWithdrawFragment, which inflates the layout and
 * binds the shared views before bindViews here binds this screen's own ones. The presenter is a
 * BankAccountEditPresenter made from the injected CompanyRepository and the WalletWithdrawDetails
 * parcelled in the arguments, and it fills the form through the setters. The done action validates
 * the three inputs and hands the results to the presenter; showWithdrawDetails copies the form
 * into the details before the base class opens the confirm screen.
 */
package com.lanmelix.android.wallet.mvp.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.LwTextInputLayout;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;

import javax.inject.Inject;

import app.company.CompanyRepository;
import app.di.Injector;
import app.wallet.presenter.BankAccountEditPresenter;

public class WalletEditWithdrawBacsFragment extends WalletEditWithdrawFragment<WalletWithdrawBaseView, WalletEditWithdrawBacsView>
		implements WalletEditWithdrawBacsView {

	private CheckBox autoWithdrawCheckBox;
	private LwTextInputLayout accountNameInput;
	private LwTextInputLayout sortCodeInput;
	private LwTextInputLayout accountNumberInput;
	@Inject CompanyRepository withdrawRepository;

	public WalletEditWithdrawBacsFragment() {}

	/**
	 * The bundle may be null here, but createPresenter then throws; callers must pass a bundle
	 * holding the parcelled WalletWithdrawDetails under the EXTRA_WITHDRAW_DETAILS key.
	 */
	public static WalletEditWithdrawBacsFragment newInstance(@Nullable Bundle bundle) {
		WalletEditWithdrawBacsFragment fragment = new WalletEditWithdrawBacsFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_wallet_edit_withdraw_bacs;
	}

	@Override
	protected void bindViews(View view) {
		autoWithdrawCheckBox = view.findViewById(R.id.fragment_wallet_withdraw_auto_withdraw);
		accountNameInput = view.findViewById(R.id.fragment_wallet_withdraw_account_name);
		sortCodeInput = view.findViewById(R.id.fragment_wallet_withdraw_sort_code);
		accountNumberInput = view.findViewById(R.id.fragment_wallet_withdraw_account_number);
	}

	@Override
	protected BankAccountEditPresenter createPresenter() {
		// Without arguments there are no withdrawal details, so presenter creation fails at once;
		// a bundle lacking the details key still passes this check and getParcelable then yields
		// null for the presenter.
		if(getArguments() == null) {
			throw new RuntimeException("Intent needs WalletWithdrawDetails");
		}
		WalletWithdrawDetails withdrawDetails = getArguments().getParcelable("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS");
		return new BankAccountEditPresenter(withdrawRepository, withdrawDetails);
	}

	@Override
	protected WalletEditWithdrawBacsView getMvpView() {
		return this;
	}

	@Override
	protected CharSequence getCardTitle() {
		return getString(R.string.fragment_wallet_withdraw_bacs_card_title);
	}

	@Override
	public void setAccountName(String name) {
		accountNameInput.getEditText().setText(name);
	}

	@Override
	public void setSortCode(String sortCode) {
		sortCodeInput.getEditText().setText(sortCode);
	}

	@Override
	public void setAccountNumber(String accountNumber) {
		accountNumberInput.getEditText().setText(accountNumber);
	}

	@Override
	public void showBacsDescription(String fee) {
		// The fee string is formatted into the auto-withdraw checkbox label rather than a separate
		// text view.
		autoWithdrawCheckBox.setText(getString(R.string.fragment_wallet_edit_withdraw_bacs_description_automatic, fee));
	}

	@Override
	public void setAutoWithdrawChecked(boolean checked) {
		autoWithdrawCheckBox.setChecked(checked);
	}

	@Override
	public void showWithdrawDetails(WalletWithdrawDetails walletWithdrawDetails) {
		// Mutates the details object passed in, overwriting its account fields and auto-withdraw
		// flag with the current form contents before the base class adds the save flag and
		// launches the confirm screen.
		walletWithdrawDetails.setAccountName(accountNameInput.getText());
		walletWithdrawDetails.setAccountSortCode(sortCodeInput.getText());
		walletWithdrawDetails.setAccountNumber(accountNumberInput.getText());
		walletWithdrawDetails.setAutoWithdrawEnabled(autoWithdrawCheckBox.isChecked());
		super.showWithdrawDetails(walletWithdrawDetails);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 5555 is the request code used when opening the confirm screen
		if(requestCode == WalletWithdrawFragment.REQUEST_CODE_WITHDRAW && resultCode == Activity.RESULT_OK) {
			// Only a successful result from the confirm screen is handled: it is forwarded with
			// its data to the host activity, which then finishes, so the edit screen closes with
			// the confirm outcome; other request codes and cancelled results are ignored.
			getActivity().setResult(Activity.RESULT_OK, data);
			getActivity().finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case R.id.action_wallet_done:
				// All three validate calls run because they are evaluated as separate arguments,
				// so every field is validated even when an earlier one fails; the presenter
				// receives the results in name, sort code, number order.
				getPresenter().setStates(
						accountNameInput.validate()
						, sortCodeInput.validate()
						, accountNumberInput.validate());
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after super.onViewCreated so the views inflated by the base class exist; the
		// toolbar is only configured when the host is an AppCompatActivity.
		setUpToolbar(view.findViewById(R.id.fragment_bac_edit_toolbar), R.string.dialog_withdraw_done_title_bacs);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // Injection precedes super.onCreate so withdrawRepository is set before any base-class
	    // lifecycle code runs; createPresenter passes it to the presenter and would otherwise pass
	    // null.
	    Injector.getComponent(this).inject(this);
		super.onCreate(savedInstanceState);
	}

}
