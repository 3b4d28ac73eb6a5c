/*
 * Shows one empty-state card chosen by a WalletEmptyState constant. newInstance stores the
 * constant's name in the arguments, and onCreate turns it back into the enum. onViewCreated then
 * fills the image, title, description, button and instructions from that constant. The button
 * opens the shop-online landing screen through the injected ShopOnlineRouter.
 */
package com.lanmelix.android.wallet.mvp.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsFragment;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.android.shoponline.routing.ShopOnlineRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import java.util.Collections;

import javax.inject.Inject;

import app.di.Injector;

public class WalletWithdrawEmptyItemFragment extends BaseAnalyticsFragment {

	private static final String FRAGMENT_TYPE_KEY = "fragmentType";
	private WalletEmptyState emptyItemType;
	@Inject ShopOnlineRouter shopOnlineRouter;
	/**
	 * Storing name() keeps the argument a plain String; onCreate reverses it with valueOf.
	 */
	public static WalletWithdrawEmptyItemFragment newInstance(WalletEmptyState emptyState) {
		Bundle arguments = new Bundle();
		arguments.putString(FRAGMENT_TYPE_KEY, emptyState.name());

		WalletWithdrawEmptyItemFragment fragment = new WalletWithdrawEmptyItemFragment();
		fragment.setArguments(arguments);

		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
	    // Injection comes first so shopOnlineRouter is set before anything else in onCreate runs.
	    Injector.getComponent(this).inject(this);
		super.onCreate(savedInstanceState);
		// requireArguments throws IllegalStateException when there are no arguments, and valueOf
		// throws when the stored name is missing or matches no constant, so the fragment must be
		// created through newInstance.
		emptyItemType = WalletEmptyState.valueOf(requireArguments().getString(FRAGMENT_TYPE_KEY));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Returns its own inflated layout; attachToRoot is false because the framework attaches
		// the view itself.
		return inflater.inflate(R.layout.fragment_wallet_withdraw_empty_item, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (emptyItemType != null) {
			ImageView imageView = view.findViewById(R.id.fragment_wallet_withdraw_empty_item_image);
			emptyItemType.getImage().applyToImageView(imageView);
			TextView title = view.findViewById(R.id.fragment_wallet_withdraw_empty_title);
			title.setText(emptyItemType.getTitle().resolve(view.getContext()));
			TextView description = view.findViewById(R.id.fragment_wallet_withdraw_empty_description);
			description.setText(emptyItemType.getDescription().resolve(view.getContext()));
			Button button = view.findViewById(R.id.fragment_wallet_withdraw_empty_button);
			button.setText(emptyItemType.getButtonText().resolve(view.getContext()));
			// A button text of type EmptyString hides the button with INVISIBLE, keeping its
			// space; the click listener is attached either way.
			button.setVisibility(!(emptyItemType.getButtonText() instanceof EmptyString) ? View.VISIBLE : View.INVISIBLE);
			button.setOnClickListener(this::openShopOnline);
			CompatCompoundDrawableTextView instructions = view.findViewById(R.id.fragment_wallet_withdraw_empty_instructions);
			instructions.setText(emptyItemType.getInstructionsText().resolve(view.getContext()));
			// The instructions follow the same rule: an EmptyString text makes the view INVISIBLE.
			instructions.setVisibility(emptyItemType.getInstructionsText() instanceof EmptyString ? View.INVISIBLE : View.VISIBLE);
		}
	}

	private void openShopOnline(View v) {
		// Passes no extra routing parameters; requireContext needs the fragment to be attached
		// when the click arrives.
		shopOnlineRouter.gotoShopOnlineLandFragment(requireContext(), Collections.emptyMap());
	}


}
