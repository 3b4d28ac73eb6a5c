/*
 * Fetches offers through two remote APIs. Offer lists and the option-based colleague offer come
 * from the FenraNor API, while getColleagueOffer uses the challenges service. Each method returns
 * the API stream as is, with no caching.
 */
package colleague.offers;

import com.lanmelix.android.lifeworksdata.fenranor.responses.ColleagueOffer;
import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer;
import com.lanmelix.android.lifeworksdata.fenranor.responses.InStoreOffer;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import fenranor.FenraNorApi;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import remoteapi.ChallengesApi;

/**
 * Repository for offers
 */
public class OffersRepository {

    private FenraNorApi api;

    public OffersRepository(FenraNorApi api, ChallengesApi colleagueService) {
        this.api = api;
        this.colleagueService = colleagueService;
    }

    private ChallengesApi colleagueService;

    /**
     * Only the COLLEAGUE type uses the FenraNor observable. Every other type, including null,
     * takes the in-store Single turned into an Observable, so both branches share one return type.
     */
    public Observable<LifeWorksResponse<List<ExclusiveOffer>>> getExclusiveOffers(Map<String, Object> options, ExclusiveOffer.OfferType type) {
        return type == ExclusiveOffer.OfferType.COLLEAGUE ?
                api.observeFenraNor(options) :
                api.getInStoreOffers(options).toObservable();
    }

    /**
     * Same response type as getColleagueOffer, but from the FenraNor API with query options.
     */
    public Single<LifeWorksResponse<ColleagueOffer>> fetchColleagueOffer(String id, Map<String, Object> options) {
        return api.getColleagueOffer(id, options);
    }

    public Single<LifeWorksResponse<InStoreOffer>> getInStoreOffer(String store) {
        return api.getInStoreOffer(store);
    }

    public Single<LifeWorksResponse<ColleagueOffer>> getColleagueOffer(String id) {
        return colleagueService.getColleagueOffer(id);
    }

}
