package app.screens3;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.giftcards.GiftCardOrdersPresenter;
import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

/**
 * Route to the gift card offers hosted by GiftCardOrdersPresenter. The Bundle is built once per
 * instance, and getArgs returns that same object every time.
 */
public final class GiftCardsScreen implements BundleProvider {
    @Override // app.routing2.BundleProvider
    public Bundle getArgs() {
        return this.bundle;
    }

    public static final int VERSION = 8;
    /**
     * The gift cards string is used both for the toolbar title and as the screen title.
     */
    private final Bundle bundle = new NorriToBundleBuilder(GiftCardOrdersPresenter.class).setHomeUpEnabled(true).setShouldEnablePullToRefresh(true).withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_gift_cards), null, R.layout.toolbar).setTitle(new StringRes(R.string.navigation_group_title_main_gift_cards)).toBundle();
}
