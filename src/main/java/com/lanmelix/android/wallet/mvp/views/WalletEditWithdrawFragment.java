/*
 * Abstract base for the withdrawal-details edit screens: subclasses supply the layout, card title,
 * view binding and presenter, while this class binds the shared amount, charge and save-details
 * views. createView inflates the subclass layout and binds the shared views before the subclass
 * ones. showWithdrawDetails packs the details together with values forwarded from this fragment's
 * own arguments and opens the confirm screen for a result. A successful result finishes the host
 * activity with that result, and onCreate turns on the options menu that carries the done action.
 */
package com.lanmelix.android.wallet.mvp.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;
import mvp.presenter.PresenterContract;
import app.recycler.BundleWrapper;
import app.ui.views.ToolbarKt;

public abstract class WalletEditWithdrawFragment<PRESENTER extends PresenterContract<VIEW, BundleWrapper>, VIEW extends WalletWithdrawReviewView> extends BaseMvpFragment<VIEW, BundleWrapper, PRESENTER>
		implements WalletWithdrawReviewView {

	private TextView amountToWithdrawView;
	private TextView chargeView;
	private CheckBox saveDetailsCheckBox;

	protected abstract CharSequence getCardTitle();
	protected abstract int getLayoutResId();
	protected abstract void bindViews(View view);

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view = inflater.inflate(getLayoutResId(), container, false);
		bindCommonViews(view);
		bindViews(view);
		return view;
	}

	@Override
	protected BundleWrapper createState(Bundle savedInstanceState) {
		return new BundleWrapper(savedInstanceState);
	}

	@Override
	public void showFieldError(String fee, boolean shouldShow) {
		// The charge text is built as HTML from the fee and card title and set even when hidden;
		// INVISIBLE rather than GONE keeps its space, so the layout does not shift when it
		// appears.
		chargeView.setText(Html.fromHtml(getString(R.string.fragment_wallet_edit_withdraw_fee, fee, getCardTitle())));
		chargeView.setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
	}

    /**
     * Every subclass layout must contain these ids; the scroll view is used without a null check,
     * so a layout lacking it throws NullPointerException. Scrolling to 0,0 starts the form at its
     * top.
     */
    protected void bindCommonViews(View view) {
		amountToWithdrawView = view.findViewById(R.id.fragment_wallet_withdraw_amount_to_withdraw);
		chargeView = view.findViewById(R.id.fragment_wallet_withdraw_amount_to_withdraw_charge);
		saveDetailsCheckBox = view.findViewById(R.id.fragment_wallet_withdraw_save_details);
		ScrollView scrollView = view.findViewById(R.id.fragment_wallet_withdraw_scrollview);
		scrollView.smoothScrollTo(0, 0);
	}

	protected void setUpToolbar(Toolbar toolbar, int titleRes) {
		// With any other host activity the toolbar is left untouched, including its close button.
		if(requireActivity() instanceof AppCompatActivity) {
			AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
			// setSupportActionBar must come first so that getSupportActionBar returns the action
			// bar backed by this toolbar.
			appCompatActivity.setSupportActionBar(toolbar);
			// applies the title resource to the support action bar
			appCompatActivity.getSupportActionBar().setTitle(titleRes);
			ToolbarKt.setNavigationIconRes(toolbar, R.drawable.ic_close_m, false, R.color.surface);
			toolbar.setNavigationContentDescription(R.string.dictionary_close);
			// The close icon finishes the whole host activity without setting a result.
			toolbar.setNavigationOnClickListener(this::closeScreen);
		}
	}

	private void closeScreen(View view) {
		requireActivity().finish();
	}

	@Override
	public void showReviewTitle(String title) {
		// The title is inserted into an HTML-formatted string resource and rendered with
		// Html.fromHtml.
		amountToWithdrawView.setText(Html.fromHtml(getString(R.string.fragment_wallet_edit_withdraw_amount_to_withdraw, title)));
	}

	@Override
	public void showWithdrawDetails(WalletWithdrawDetails walletWithdrawDetails) {
		Bundle extraBundle = new Bundle();
		// Layouts without a save-details box leave the details' save flag as it already was.
		if(saveDetailsCheckBox != null) {
			walletWithdrawDetails.setSaveDetailsEnabled(saveDetailsCheckBox.isChecked());
		}
		extraBundle.putParcelable("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS", walletWithdrawDetails);
		// Marks the confirm screen as opened from the edit flow.
		extraBundle.putBoolean("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_COMING_FROM_EDIT", true);
		// Arguments must be non-null here, which each subclass's createPresenter already requires.
		// A missing email defaults to an empty string, a missing SSO flag to false, and a missing
		// withdraw method is forwarded as null.
		extraBundle.putString("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_USER_EMAIL", getArguments().getString("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_USER_EMAIL", ""));
		extraBundle.putBoolean("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_IS_SSO_LOGIN", getArguments().getBoolean("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_IS_SSO_LOGIN", false));
		extraBundle.putSerializable("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_WITHDRAW_METHOD", getArguments().getSerializable("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_WITHDRAW_METHOD"));
		// The request code passed here is the one onActivityResult matches to recognise the
		// confirm screen's result.
		NewSecondaryActivity.launchForResult(getActivity(), WalletConfirmWithdrawFragment.class, extraBundle, WalletWithdrawFragment.REQUEST_CODE_WITHDRAW);
		// Replaces the default transition of the launch just started with a slide from the right,
		// so it must follow the launch call.
		getActivity().overridePendingTransition(R.anim.slide_in_from_right_fast, R.anim.slide_out_to_left_fast);
	}

	@Override
	public void setButtonEnabled(boolean enabled) {
		// Drives the checked state of the save-details box to the given flag.
		saveDetailsCheckBox.setChecked(enabled);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 5555 is the request code used when opening the confirm screen
		if(requestCode == WalletWithdrawFragment.REQUEST_CODE_WITHDRAW && resultCode == Activity.RESULT_OK) {
			// A successful confirm passes its data to the host activity's result and closes the
			// activity; anything else is ignored and not passed to super.
			getActivity().setResult(Activity.RESULT_OK, data);
			getActivity().finish();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Required for onCreateOptionsMenu to run, which is what puts the done action handled by
		// subclasses into the menu.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.wallet_confirm_and_edit_withdraw_menu, menu);
	}
}
