/*
 * Declares Retrofit endpoints for in-store and colleague offers, each wrapped in
 * LifeWorksResponse; callers build the option maps, and every map entry becomes a query parameter.
 */
package fenranor;

import com.lanmelix.android.lifeworksdata.fenranor.responses.ColleagueOffer;
import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer;
import com.lanmelix.android.lifeworksdata.fenranor.responses.InStoreOffer;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * retrofit call setup for exclusive offers network requests
 */
public interface FenraNorApi {

    @GET("/instore-offers")
    Single<LifeWorksResponse<List<ExclusiveOffer>>> getInStoreOffers(@QueryMap Map<String, Object> options);

    /**
     * The offer id fills the path segment, and the options add query parameters on top of it.
     */
    @GET("/benefit/colleague-offer/{colleague_offer_id}")
    Single<LifeWorksResponse<ColleagueOffer>> getColleagueOffer(@Path(value = "colleague_offer_id") String offerUUID, @QueryMap Map<String, Object> options);

    @GET("/instore-offers/{instore_offer_id}")
    Single<LifeWorksResponse<InStoreOffer>> getInStoreOffer(@Path(value = "instore_offer_id") String offerUuid);

    /**
     * Unlike the other calls, this one emits through an Observable rather than a Single, over the
     * colleague offer path without an id.
     */
    @GET("/benefit/colleague-offer")
    Observable<LifeWorksResponse<List<ExclusiveOffer>>> observeFenraNor(@QueryMap Map<String, Object> options);

}
