/*
 * Static setters that assign each dependency directly to the matching public field of a
 * GiftCardOrdersPresenter, with one setter for each of the six injected fields. No argument is
 * checked, so a null leaves the field empty and the presenter's getter for it throws on first use.
 * The setters can run in any order, but all of them must run before loadData.
 */
package app.giftcards;

import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;
import app.giftcard.OfferIdChecker;
import norrito.factory.NorriToComposer;
import app.offers.repository.OfferRepository;
import app.paging.PagingQuery;
import user.UserDataManager;

public final class GiftCardOrdersPresenterInjector {
    public static void injectGiftCardTypeHelper(GiftCardOrdersPresenter presenter, OfferIdChecker giftCardTypeHelper) {
        presenter.giftCardTypeHelper = giftCardTypeHelper;
    }

    public static void injectNorriToComposer(GiftCardOrdersPresenter presenter, NorriToComposer norriToComposer) {
        presenter.norriToComposer = norriToComposer;
    }

    public static void injectOffersDataManager(GiftCardOrdersPresenter presenter, OfferRepository offersDataManager) {
        presenter.offersDataManager = offersDataManager;
    }

    /**
     * The PagingQuery set here is the one instance shared by fetchGiftCardOrders, saveOffsetRef
     * and refresh.
     */
    public static void injectRefQueryPaginator(GiftCardOrdersPresenter presenter, PagingQuery refQueryPaginator) {
        presenter.refQueryPaginator = refQueryPaginator;
    }

    public static void injectTermsAndConditionsRouter(GiftCardOrdersPresenter presenter, TermsAndConditionsRouter termsAndConditionsRouter) {
        presenter.termsAndConditionsRouter = termsAndConditionsRouter;
    }

    public static void injectUserDataManager(GiftCardOrdersPresenter presenter, UserDataManager userDataManager) {
        presenter.userDataManager = userDataManager;
    }
}
