package com.lanmelix.android.shoponline.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

/**
 * View contract for showing the current user's profile with a logo URL and provider name.
 */
public interface ShopOnlineView extends MvpView {

	//region Members

	/**
	 * Show current user info
	 */
	void showProfile(String logoUrl, String wellnessProvider, Profile profile);

	/**
	 * The offer sheet was closed.
	 */
	void onOfferClosed();
	//endregion
}
