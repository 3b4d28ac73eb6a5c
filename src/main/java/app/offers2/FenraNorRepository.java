/*
 * Forwards each offer request to the offers repository unchanged and composes the returned stream
 * with a transformer from the factory. It keeps no state beyond the two collaborators passed to
 * the constructor.
 */
package app.offers2;

import com.lanmelix.android.lifeworksdata.fenranor.responses.ColleagueOffer;
import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer;
import com.lanmelix.android.lifeworksdata.fenranor.responses.InStoreOffer;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import app.rx.TransformerFactory;

import colleague.offers.OffersRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class FenraNorRepository {
    private OffersRepository offersApi;
    private TransformerFactory transformer;

    public FenraNorRepository(OffersRepository offersApi, TransformerFactory transformer) {
        this.offersApi = offersApi;
        this.transformer = transformer;
    }

    /**
     * The query map and offer type pass through as given.
     */
    public Observable<LifeWorksResponse<List<ExclusiveOffer>>> getExclusiveOffers(Map<String, Object> map, ExclusiveOffer.OfferType offerType) {
        return offersApi.getExclusiveOffers(map, offerType)
                .compose(transformer.createObservableTransformer());
    }

    /**
     * Uses fetchColleagueOffer with extra query values, unlike getFenraNorById below.
     */
    public Single<LifeWorksResponse<ColleagueOffer>> getColleagueOffer(String id, Map<String, Object> map) {
        return offersApi.fetchColleagueOffer(id, map)
                .compose(transformer.createObservableTransformer());
    }

    public Single<LifeWorksResponse<InStoreOffer>> getInStoreOffer(String id) {
        return offersApi.getInStoreOffer(id)
                .compose(transformer.createObservableTransformer());
    }

    /**
     * Calls the repository's getColleagueOffer with the id alone, returning the same response type
     * as getColleagueOffer here.
     */
    public Single<LifeWorksResponse<ColleagueOffer>> getFenraNorById(String id) {
        return offersApi.getColleagueOffer(id)
                .compose(transformer.createObservableTransformer());
    }
}
