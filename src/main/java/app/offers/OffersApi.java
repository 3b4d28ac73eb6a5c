/*
 * Retrofit service for listing offers, fetching one offer by id, and listing a user's spot-reward
 * and gift-card orders, each response wrapped in a LifeWorksResponse envelope. List endpoints take
 * a QueryMap whose entries become query parameters.
 */
package app.offers;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.giftcards.responses.GiftCardOrder;
import com.lanmelix.android.lifeworksdata.offers.responses.Offer;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface OffersApi {
    @GET("/offers")
    Observable<LifeWorksResponse<List<Offer>>> listOffers(@QueryMap Map<String, Object> params);

    @GET("/offers/{offerId}")
    Observable<LifeWorksResponse<Offer>> getOffer(@Path("offerId") String offerId);

    /**
     * Spot-reward orders come back as the same GiftCardOrder type as the gift-card endpoint below,
     * so both lists can be handled alike.
     */
    @GET("/views/users/{user_id}/spot-reward-orders")
    Single<LifeWorksResponse<List<GiftCardOrder>>> listSpotRewardOrders(
            @Path("user_id") String userId,
            @QueryMap Map<String, Object> params);
    @GET("/views/users/{user_id}/gift-card-orders")
    Single<LifeWorksResponse<List<GiftCardOrder>>> listGiftCardOrders(
            @Path("user_id") String userId,
            @QueryMap Map<String, Object> params);
}
