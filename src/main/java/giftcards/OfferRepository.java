package giftcards;

import app.offers.OffersApi;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.giftcards.responses.GiftCardOrder;
import com.lanmelix.android.lifeworksdata.offers.responses.Offer;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * The offers web source: each call goes straight to OffersApi, with no scheduling or error
 * mapping; app.offers.repository.OfferRepository adds those.
 */
public class OfferRepository {

    private final OffersApi api;

    public OfferRepository(OffersApi api) {
        this.api = api;
    }

    public Single<LifeWorksResponse<List<GiftCardOrder>>> getGiftCardOrders(String userId, Map<String, Object> parameters) {
        return api.listGiftCardOrders(userId, parameters);
    }

    /**
     * The spot-reward orders of the user, which share the gift-card order type.
     */
    public Single<LifeWorksResponse<List<GiftCardOrder>>> getGiftCardOrdersByUser(String userId, Map<String, Object> parameters) {
        return api.listSpotRewardOrders(userId, parameters);
    }

    public Observable<LifeWorksResponse<Offer>> getOffer(String offerId) {
        return api.getOffer(offerId);
    }

    public Observable<LifeWorksResponse<List<Offer>>> getOffers(Map<String, Object> parameters) {
        return api.listOffers(parameters);
    }
}
