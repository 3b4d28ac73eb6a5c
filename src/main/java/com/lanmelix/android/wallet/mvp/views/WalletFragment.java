/*
 * Shows the wallet landing screen: a ViewPager of wallet tabs linked to a tab strip, a toolbar
 * titled for the wallet, and a help menu item that opens wallet help through the router.
 * Dependencies are injected in onCreate, and the binding is built in onCreateView, wired in
 * onViewCreated and cleared in onDestroyView. The hosting activity must implement ActionableView,
 * and the pager can open on a tab passed in the arguments.
 */
package com.lanmelix.android.wallet.mvp.views;

import static app.text3.ActivityKt.setActionBarTitle;
import static app.text3.ActivityKt.setActionBarVisible;
import static app.text3.ActivityKt.setToolbar;
import static app.ui.views.ToolbarKt.setNavigationIconRes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.ui2.ContentInsetsTracker;
import app.ui2.ViewUtils;
import app.binding.LandWalletBinding;
import app.di.Injector;
import views.ActionableView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsFragment;
import com.lanmelix.android.wallet.routing.WalletRouter;

import javax.inject.Inject;

public class WalletFragment extends BaseAnalyticsFragment {

	/**
	 * Set in onAttach; the cast throws ClassCastException if the activity doesn't implement
	 * ActionableView.
	 */
	private ActionableView host;
	private LandWalletBinding binding;

	@Inject
	ContentInsetsTracker analytics;

	@Inject
	WalletRouter walletRouter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come first, because onResume and the help menu item use the injected
		// fields.
		Injector.getComponent(this).inject(this);
		// Without this, onCreateOptionsMenu is not called and the help item never appears.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = LandWalletBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The pager gets its adapter before setupToolbar links the tab strip to it.
		setupPager();
		setupToolbar();
	}

	@Override
	public void onAttach(Context context) {
		host = (ActionableView) context;
		super.onAttach(context);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports the toolbar height as the top inset, once the toolbar has been laid out.
		View toolbar = binding.toolbar;
		ViewUtils.runWhenLaidOut(toolbar, () -> analytics.setFragmentInsets(0, toolbar.getHeight(), 0, 0));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping the binding lets the old view tree be released; any use of the binding after
		// this point fails with NullPointerException.
		binding = null;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.wallet_landing_menu, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();
		if (id == R.id.action_wallet_help) {
			openWalletHelp();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	private void setupPager() {
		WalletPagerAdapter pagerAdapter = new WalletPagerAdapter(getChildFragmentManager(), getContext());
		binding.pager.setAdapter(pagerAdapter);

		// An initial tab requested by the caller is applied once and then consumed.
		if (getArguments() != null && getArguments().containsKey("com.lanmelix.android.routing.WalletRouteIntentParams;KEY_WALLET_INITIAL_FRAGMENT")) {
			final WalletPagerAdapter.WalletTab walletTab = (WalletPagerAdapter.WalletTab) getArguments()
					.get("com.lanmelix.android.routing.WalletRouteIntentParams;KEY_WALLET_INITIAL_FRAGMENT");
			getArguments().remove("com.lanmelix.android.routing.WalletRouteIntentParams;KEY_WALLET_INITIAL_FRAGMENT");
			final int tabIndex = pagerAdapter.getTabIndex(walletTab);
			// The index is applied only if it falls within the adapter's page count; otherwise the
			// pager stays on its default first page.
			if (tabIndex < binding.pager.getAdapter().getCount() && tabIndex >= 0) {
				binding.pager.setCurrentItem(tabIndex);
			}
		}
	}

	private void setupToolbar() {
		// When the host reports it was dismissed, the action bar is made visible and a back arrow
		// tinted with the surface colour is set on the toolbar.
		if (host.isDismissed()) {
			setActionBarVisible(getActivity(), true);
			setNavigationIconRes(binding.toolbar, R.drawable.ic_back_arrow, true, R.color.surface);
		}
		setToolbar(getActivity(), binding.toolbar);
		setActionBarTitle(getActivity(), getString(R.string.navigation_group_title_main_wallet));
		setupTabs();
	}

	private void setupTabs() {
		binding.tabs.setupWithViewPager(binding.pager);
	}

	private void openWalletHelp() {
		walletRouter.goToWalletHelp(requireContext());
	}

}
