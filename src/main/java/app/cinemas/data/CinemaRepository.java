/*
 * Wraps a CinemaApi and passes each call straight to it, returning the API's reactive stream
 * unchanged: a user's cinema orders as a Single, and banners, one merchant or a merchant list as
 * Observables. No caching, mapping or error handling happens here.
 */
package app.cinemas.data;

import app.cinemas.CinemaApi;

import com.lanmelix.android.lifeworksdata.cinemas.responses.Cinema;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemaOrder;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemasBannerPayload;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemasInfo;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class CinemaRepository {
    private CinemaApi api;

    /**
     * There is no null check, so a null API shows up as a NullPointerException on the first method
     * call.
     */
    public CinemaRepository(CinemaApi response) {
        this.api = response;
    }

    public Single<LifeWorksResponse<List<CinemaOrder>>> getCinemaOrders(String userId, Map<String, Object> queryMap) {
        return this.api.listCinemaOrders(userId, queryMap);
    }

    public Observable<LifeWorksResponse<CinemasInfo<CinemasBannerPayload>>> getCinemasBanners() {
        return this.api.getCinemasBanner();
    }

    public Observable<LifeWorksResponse<Cinema>> getCinema(String merchantId) {
        return this.api.getMerchant(merchantId);
    }

    public Observable<LifeWorksResponse<List<Cinema>>> getCinemas(Map<String, Object> map) {
        return this.api.listMerchants(map);
    }
}
