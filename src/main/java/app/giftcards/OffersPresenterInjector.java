/*
 * Static setters that assign dependencies straight into fields of a GiftCardDetailsHubPresenter,
 * with no null checks and no required order. Setter names do not always match their fields:
 * injectCategoryHelper takes a FundsRepository and stores it in fundsDataManager.
 */
package app.giftcards;

import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;

import alranix.data.FundsRepository;

import app.giftcard.OfferIdChecker;
import app.offers.repository.OfferRepository;
import user.UserDataManager;

public final class OffersPresenterInjector {
    public static void injectCategoryHelper(GiftCardDetailsHubPresenter presenter, FundsRepository fundsDataManager) {
        presenter.fundsDataManager = fundsDataManager;
    }

    public static void injectGiftCardTypeHelper(GiftCardDetailsHubPresenter presenter, OfferIdChecker giftCardTypeHelper) {
        presenter.giftCardTypeHelper = giftCardTypeHelper;
    }

    /**
     * Stores the offer repository. Like the other setters, it overwrites any value already in the
     * field.
     */
    public static void injectOffersDataManager(GiftCardDetailsHubPresenter presenter, OfferRepository offersDataManager) {
        presenter.offersDataManager = offersDataManager;
    }

    public static void injectTermsAndConditionsRouter(GiftCardDetailsHubPresenter presenter, TermsAndConditionsRouter termsAndConditionsRouter) {
        presenter.termsAndConditionsRouter = termsAndConditionsRouter;
    }

    public static void injectUserDataManager(GiftCardDetailsHubPresenter presenter, UserDataManager userDataManager) {
        presenter.userDataManager = userDataManager;
    }
}
