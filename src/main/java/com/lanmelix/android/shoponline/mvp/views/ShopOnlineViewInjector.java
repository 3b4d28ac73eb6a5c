/*
 * Assigns a RetailerPresenter to an OfferDialogFragment's mPresenter field.
 */
package com.lanmelix.android.shoponline.mvp.views;

import retailer.RetailerPresenter;

public final class ShopOnlineViewInjector {
	public static void setAdapter(OfferDialogFragment $this, RetailerPresenter presenter) {
		$this.mPresenter = presenter;
	}
}
