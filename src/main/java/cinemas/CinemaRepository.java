/*
 * Cinema data for the screens. Each method forwards its arguments unchanged to a call on the web
 * source and applies the one shared transformer, so threading and error handling are the same for
 * every call. This class keeps no results, and every subscription goes back to the web source.
 */
package cinemas;

import com.lanmelix.android.lifeworksdata.cinemas.responses.Cinema;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemaOrder;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemasBannerPayload;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemasInfo;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import java.util.List;
import java.util.Map;

import app.rx.TransformerFactory;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Cinema data for the screens: the web source's calls, each run off the main thread with network
 * errors mapped, answering on the main thread.
 */
public final class CinemaRepository {

    /**
     * Fully qualified because it has the same simple name as this class.
     */
    private final app.cinemas.data.CinemaRepository webSource;
    private final TransformerFactory transformerFactory;

    public CinemaRepository(app.cinemas.data.CinemaRepository webSource, TransformerFactory transformerFactory) {
        this.webSource = webSource;
        this.transformerFactory = transformerFactory;
    }

    @SuppressWarnings("unchecked")
    public Single<LifeWorksResponse<List<CinemaOrder>>> getCinemaOrders(String userId, Map<String, Object> query) {
        // Unlike the other methods, this one returns a Single, so the same transformer from
        // createObservableTransformer is applied to a Single here.
        return webSource.getCinemaOrders(userId, query).compose(transformerFactory.createObservableTransformer());
    }

    @SuppressWarnings("unchecked")
    public Observable<LifeWorksResponse<List<Cinema>>> getMerchants(Map<String, Object> query) {
        // The names differ here: getMerchants calls getCinemas, and getCinemasBanner below calls
        // getCinemasBanners.
        return webSource.getCinemas(query).compose(transformerFactory.createObservableTransformer());
    }

    @SuppressWarnings("unchecked")
    public Observable<LifeWorksResponse<Cinema>> getCinema(String merchantId) {
        return webSource.getCinema(merchantId).compose(transformerFactory.createObservableTransformer());
    }

    @SuppressWarnings("unchecked")
    public Observable<LifeWorksResponse<CinemasInfo<CinemasBannerPayload>>> getCinemasBanner() {
        return webSource.getCinemasBanners().compose(transformerFactory.createObservableTransformer());
    }
}
