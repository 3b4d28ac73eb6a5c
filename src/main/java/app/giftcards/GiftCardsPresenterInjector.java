/*
 * Static setters that assign dependencies directly to fields of a GiftCardCategoriesPresenter, one
 * field per call, with no checks. injectOffersDataManager takes a StoreRepository and writes it to
 * the storeDataManager field.
 */
package app.giftcards;

import com.lanmelix.android.giftcards.routing.GiftCardsRouter;
import com.lanmelix.android.brabevo.routing.PerksRouter;

import app.giftcard.OfferIdChecker;
import store.data.StoreRepository;

public final class GiftCardsPresenterInjector {
    public static void injectGiftCardTypeHelper(GiftCardCategoriesPresenter presenter, OfferIdChecker giftCardTypeHelper) {
        presenter.giftCardTypeHelper = giftCardTypeHelper;
    }

    public static void injectGiftCardsRouter(GiftCardCategoriesPresenter presenter, GiftCardsRouter giftCardsRouter) {
        presenter.giftCardsRouter = giftCardsRouter;
    }

    public static void injectPerksRouter(GiftCardCategoriesPresenter presenter, PerksRouter perksRouter) {
        presenter.perksRouter = perksRouter;
    }

    /**
     * The parameter is named offersDataManager, but the value lands in storeDataManager. Callers
     * pass the store repository here.
     */
    public static void injectOffersDataManager(GiftCardCategoriesPresenter presenter, StoreRepository offersDataManager) {
        presenter.storeDataManager = offersDataManager;
    }
}
