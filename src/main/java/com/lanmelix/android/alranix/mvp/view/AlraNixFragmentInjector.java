/*
 * Static setters write a gift-cards router and a presenter straight into two fields of an
 * AlraNixAvailableFundsFragment, and each call replaces whatever value the field held before.
 */
package com.lanmelix.android.alranix.mvp.view;

import com.lanmelix.android.giftcards.routing.GiftCardsRouter;

import alranix.AlraNixPresenter;

/**
 * Assigns injected dependencies to AlraNixAvailableFundsFragment by direct field writes, with
 * no null checks.
 */
public final class AlraNixFragmentInjector {
    public static void setGiftCardsRouter(AlraNixAvailableFundsFragment alraNixFragment,
                                          GiftCardsRouter router) {
        alraNixFragment.giftCardsRouter = router;
    }

    /**
     * Stores the given presenter in the fragment's alraNixPresenter field.
     */
    public static void setDataListener(AlraNixAvailableFundsFragment alraNixFragment,
                                       final AlraNixPresenter dataListener) {
        alraNixFragment.alraNixPresenter = dataListener;
    }
}
