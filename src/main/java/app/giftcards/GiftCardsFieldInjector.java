/*
 * Static setters that write each of the six injected fields of GiftCardOffersPresenter directly. A
 * presenter whose field was never set here, or through any other route, throws from the matching
 * getter the first time that getter is used.
 */
package app.giftcards;

import app.giftcard.GiftCardOfferMapper;
import app.giftcard.OfferIdChecker;
import app.offers.repository.OfferRepository;
import com.lanmelix.android.giftcards.routing.GiftCardsRouter;
import norrito.factory.NorriToComposer;
import paging.Paginator;

public final class GiftCardsFieldInjector {

    /**
     * No null check is done. Passing null leaves the field unset, and the getter throws later, on
     * first use.
     */
    public static void setOffersDataManager(GiftCardOffersPresenter instance, OfferRepository offerRepository) {
        instance.offersDataManager = offerRepository;
    }

    public static void setConverter(GiftCardOffersPresenter instance, GiftCardOfferMapper converter) {
        instance.converter = converter;
    }

    public static void setGiftCardsRouter(GiftCardOffersPresenter instance, GiftCardsRouter giftCardsRouter) {
        instance.giftCardsRouter = giftCardsRouter;
    }

    public static void setGiftCardTypeHelper(GiftCardOffersPresenter instance, OfferIdChecker offerIdChecker) {
        instance.giftCardTypeHelper = offerIdChecker;
    }

    public static void setNorriToComposer(GiftCardOffersPresenter instance, NorriToComposer norriToComposer) {
        instance.norriToComposer = norriToComposer;
    }

    public static void setQueryPaginator(GiftCardOffersPresenter instance, Paginator paginator) {
        instance.queryPaginator = paginator;
    }

}
