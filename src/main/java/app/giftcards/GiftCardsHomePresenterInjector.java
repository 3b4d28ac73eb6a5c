/*
 * Static setters that place each dependency into the matching public field of a
 * GiftCardsHomePresenter, with one setter for each of its seven injected fields. No argument is
 * checked, so a null leaves the field empty, and where the presenter has a getter for that field,
 * the getter throws on first read. The calls may come in any order but must all run before
 * loadData or any navigation callback.
 */
package app.giftcards;

import com.lanmelix.android.giftcards.routing.GiftCardsRouter;
import com.lanmelix.android.brabevo.routing.PerksRouter;

import app.giftcard.GiftCardOfferMapper;
import app.giftcard.OfferIdChecker;
import app.offers.repository.OfferRepository;
import app.paging.PagingQuery;
import app.prefs.SharedPreferencesProvider;

public final class GiftCardsHomePresenterInjector {
    public static void injectConverter(GiftCardsHomePresenter presenter, GiftCardOfferMapper converter) {
        presenter.converter = converter;
    }

    public static void injectGiftCardTypeHelper(GiftCardsHomePresenter presenter, OfferIdChecker giftCardTypeHelper) {
        presenter.giftCardTypeHelper = giftCardTypeHelper;
    }

    public static void injectGiftCardsRouter(GiftCardsHomePresenter presenter, GiftCardsRouter giftCardsRouter) {
        presenter.giftCardsRouter = giftCardsRouter;
    }

    public static void injectOffersDataManager(GiftCardsHomePresenter presenter, OfferRepository offersDataManager) {
        presenter.offersDataManager = offersDataManager;
    }

    /**
     * Sets the paginator whose paging parameters loadData adds to the offer query.
     */
    public static void injectOffsetQueryPaginator(GiftCardsHomePresenter presenter, PagingQuery offsetQueryPaginator) {
        presenter.offsetQueryPaginator = offsetQueryPaginator;
    }

    public static void injectPerksRouter(GiftCardsHomePresenter presenter, PerksRouter perksRouter) {
        presenter.perksRouter = perksRouter;
    }

    /**
     * The presenter has no getter for productFilter, so a null passed here raises no exception
     * later.
     */
    public static void injectProductFilter(GiftCardsHomePresenter presenter, SharedPreferencesProvider productFilter) {
        presenter.productFilter = productFilter;
    }
}
