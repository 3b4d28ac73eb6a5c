/*
 * Retrofit service declaring GET calls for cinema merchants, a single merchant, a user's cinema
 * ticket orders and the cinema feature banner, each wrapped in a LifeWorksResponse envelope. Path
 * segments are filled from the annotated arguments, and each QueryMap entry becomes a query
 * parameter.
 */
package app.cinemas;

import com.lanmelix.android.lifeworksdata.cinemas.responses.Cinema;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemaOrder;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemasBannerPayload;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemasInfo;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface CinemaApi {

    @GET("/merchants")
    Observable<LifeWorksResponse<List<Cinema>>> listMerchants(@QueryMap Map<String, Object> params);

    /**
     * Unlike the merchant calls, this yields a Single, so subscribers get one order list or one
     * error rather than a stream.
     */
    @GET("/views/users/{user_id}/cinema-ticket-orders")
    Single<LifeWorksResponse<List<CinemaOrder>>> listCinemaOrders(@Path("user_id") String userId,
                                                                  @QueryMap Map<String, Object> params);

    @GET("/merchants/{merchant_id}")
    Observable<LifeWorksResponse<Cinema>> getMerchant(@Path("merchant_id") String id);

    @GET("/primary-features/benefit_cinema")
    Observable<LifeWorksResponse<CinemasInfo<CinemasBannerPayload>>> getCinemasBanner();
}
