package app.offers.repository;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.giftcards.responses.GiftCardOrder;
import com.lanmelix.android.lifeworksdata.offers.responses.Offer;

import app.rx.TransformerFactory;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Every call passes the API result through the transformer from createObservableTransformer before
 * returning it. Nothing is cached or retained here.
 */
public class OfferRepository {

    /**
     * This is written fully qualified because this class shares its simple name with the API type
     * it wraps.
     */
    private giftcards.OfferRepository api;

    private TransformerFactory transformer;

    public OfferRepository(giftcards.OfferRepository api,
                           TransformerFactory transformer) {
        this.api = api;
        this.transformer = transformer;
    }

    /**
     * API call to get the gift card orders from the backend
     */
    public Single<LifeWorksResponse<List<GiftCardOrder>>> fetchGiftCardOrders(String userId, Map<String,Object> parameters) {
        return api.getGiftCardOrders(userId,parameters)
                .compose(transformer.createObservableTransformer());
    }

    /**
     * API to get the offer for given offerId
     */
    public Observable<LifeWorksResponse<Offer>> getOffer(String offerId){
        return api.getOffer(offerId)
                .compose(transformer.createObservableTransformer());
    }

    /**
     * API call to get the offers from the backend
     */
    public Observable<LifeWorksResponse<List<Offer>>> getOffers(Map<String,Object> parameters) {
        return api.getOffers(parameters)
                .compose(transformer.createObservableTransformer());
    }

    /**
     * API call to get the gift card orders from the backend
     */
    public Single<LifeWorksResponse<List<GiftCardOrder>>> fetchGiftCardOrdersFiltered(String categoryId, Map<String, Object> parameters) {
        return api.getGiftCardOrdersByUser(categoryId, parameters)
                .compose(transformer.createObservableTransformer());
    }
}
